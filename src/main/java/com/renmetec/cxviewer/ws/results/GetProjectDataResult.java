/*
 * Pulls the project display list out of a GetProjectsDisplayData response.
 * SimpleResult.parseResponseObject stores the success flag first and then calls the
 * CxWSBasicRepsonse hook here, which reads the list.
 */
package com.renmetec.cxviewer.ws.results;

import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSBasicRepsonse;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseProjectsDisplayData;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.ProjectDisplayData;

import java.util.List;

import org.jdom.Element;

/**
 * The projects of a GetProjectsDisplayData response. The list is read only from a successful
 * response and stays null otherwise.
 */
public class GetProjectDataResult extends SimpleResult
{
    private List<ProjectDisplayData> projectData;

    /**
     * This overload is empty, so projectData is filled only through the response-object overload.
     */
    @Override
    protected void parseReturnValue(Element returnValueNode)
    {
    }

    @Override
    protected void parseReturnValue(CxWSBasicRepsonse responseObject)
    {
        // The cast throws ClassCastException unless the caller passes a
        // CxWSResponseProjectsDisplayData.
        CxWSResponseProjectsDisplayData response = (CxWSResponseProjectsDisplayData) responseObject;
        // The success flag is already set here because parseResponseObject assigns it before
        // calling this hook.
        if (isSuccesfullResponce() && response.getProjectList() != null)
        {
            projectData = response.getProjectList().getProjectDisplayData();
        }
    }

    public List<ProjectDisplayData> getProjectData()
    {
        return projectData;
    }
}
