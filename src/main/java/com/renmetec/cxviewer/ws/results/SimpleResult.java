package com.renmetec.cxviewer.ws.results;

import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSBasicRepsonse;

import org.jdom.Element;

/**
 * Base of the results read from a web service response: the success flag and error message, and
 * hooks for what a subclass reads besides.
 */
public abstract class SimpleResult
{
    private boolean succesfullResponce;
    private String errorMessage;

    /**
     * Takes the success flag and error message, then lets the subclass read the rest.
     */
    public void parseResponseObject(CxWSBasicRepsonse responseObject)
    {
        succesfullResponce = responseObject.isIsSuccesfull();
        errorMessage = responseObject.getErrorMessage();
        parseReturnValue(responseObject);
    }

    protected abstract void parseReturnValue(Element returnValueNode);

    protected abstract void parseReturnValue(CxWSBasicRepsonse responseObject);

    public boolean isSuccesfullResponce()
    {
        return succesfullResponce;
    }

    public String getErrorMessage()
    {
        return errorMessage;
    }
}
