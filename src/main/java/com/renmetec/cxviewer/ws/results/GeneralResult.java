/*
 * Result for web service calls that carry nothing beyond the success flag and error message
 * handled by the base class; both parse hooks are empty, so no further data is read.
 */
package com.renmetec.cxviewer.ws.results;

import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSBasicRepsonse;

import org.jdom.Element;

/**
 * Class for a general result retrieved from the web service.
 */

public class GeneralResult extends SimpleResult
{	

    @Override
	protected void parseReturnValue(Element returnValueNode)
    {
    }

    @Override
    protected void parseReturnValue(CxWSBasicRepsonse responseObject)
    {
    }

    @Override
	public String toString()
	{
        String result;
        // Prints the runtime class name, for example GeneralResult() on success or
        // GeneralResult(Message=text) on failure.
        if (isSuccesfullResponce())
        {
            result = this.getClass().getSimpleName() + "()";
        }
        else
        {
            result = this.getClass().getSimpleName() + "(Message=" + getErrorMessage() + ")";
        }

		return result;
	}
}
