/*
 * Declares the operations of a SOAP service as a JAX-WS endpoint interface, which
 * CxIntelliJWebService turns into a client proxy through getPort. Each method maps to one
 * operation. @WebMethod gives the operation name and SOAP action, the request and response wrapper
 * annotations name the classes that carry arguments and results as XML elements, and @WebParam and
 * @WebResult name those elements. Every operation except login and ssoLogin takes a session ID
 * string as its first argument. The three scan-starting operations return CxWSResponseRunID, while
 * getStatusOfSingleScan and cancelScan take a run ID string.
 */
package com.renmetec.cxviewer.ws.generated.CxIntelliJWebService;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://Renmetec.com/v7", name = "CxIntelliJWebServiceSoap")
@XmlSeeAlso({ObjectFactory.class})
public interface CxIntelliJWebServiceSoap {

    // The @WebParam names are matched exactly, case included, against the request wrapper's
    // elements, so a Java parameter may be renamed but its name attribute may not. The primitive
    // booleans are always sent and cannot be nil.
    @WebMethod(operationName = "RunIncrementalScan", action = "http://Renmetec.com/v7/RunIncrementalScan")
    @RequestWrapper(localName = "RunIncrementalScan", targetNamespace = "http://Renmetec.com/v7", className = "com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.RunIncrementalScan")
    @ResponseWrapper(localName = "RunIncrementalScanResponse", targetNamespace = "http://Renmetec.com/v7", className = "com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.RunIncrementalScanResponse")
    @WebResult(name = "RunIncrementalScanResult", targetNamespace = "http://Renmetec.com/v7")
    public CxWSResponseRunID runIncrementalScan(
        @WebParam(name = "sessionId", targetNamespace = "http://Renmetec.com/v7")
        java.lang.String sessionId,
        @WebParam(name = "projectSettings", targetNamespace = "http://Renmetec.com/v7")
        ProjectSettings projectSettings,
        @WebParam(name = "localCodeContainer", targetNamespace = "http://Renmetec.com/v7")
        LocalCodeContainer localCodeContainer,
        @WebParam(name = "visibleToUtherUsers", targetNamespace = "http://Renmetec.com/v7")
        boolean visibleToUtherUsers,
        @WebParam(name = "isPublicScan", targetNamespace = "http://Renmetec.com/v7")
        boolean isPublicScan
    );

    // Takes only the session ID. Its element is named SessionID here, while other operations use
    // sessionID or sessionId, and each casing must stay as written.
    @WebMethod(operationName = "GetPresetList", action = "http://Renmetec.com/v7/GetPresetList")
    @RequestWrapper(localName = "GetPresetList", targetNamespace = "http://Renmetec.com/v7", className = "com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.GetPresetList")
    @ResponseWrapper(localName = "GetPresetListResponse", targetNamespace = "http://Renmetec.com/v7", className = "com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.GetPresetListResponse")
    @WebResult(name = "GetPresetListResult", targetNamespace = "http://Renmetec.com/v7")
    public CxWSResponsePresetList getPresetList(
        @WebParam(name = "SessionID", targetNamespace = "http://Renmetec.com/v7")
        java.lang.String sessionID
    );

    // projectID is a primitive long, so a value is always sent and there is no way to send "no
    // project".
    @WebMethod(operationName = "GetScansDisplayData", action = "http://Renmetec.com/v7/GetScansDisplayData")
    @RequestWrapper(localName = "GetScansDisplayData", targetNamespace = "http://Renmetec.com/v7", className = "com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.GetScansDisplayData")
    @ResponseWrapper(localName = "GetScansDisplayDataResponse", targetNamespace = "http://Renmetec.com/v7", className = "com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.GetScansDisplayDataResponse")
    @WebResult(name = "GetScansDisplayDataResult", targetNamespace = "http://Renmetec.com/v7")
    public CxWSResponseScansDisplayData getScansDisplayData(
        @WebParam(name = "sessionID", targetNamespace = "http://Renmetec.com/v7")
        java.lang.String sessionID,
        @WebParam(name = "projectID", targetNamespace = "http://Renmetec.com/v7")
        long projectID
    );

    // One of only two operations without a session ID. It sends Credentials plus an int lcid and
    // returns CxWSResponseLoginData.
    @WebMethod(operationName = "Login", action = "http://Renmetec.com/v7/Login")
    @RequestWrapper(localName = "Login", targetNamespace = "http://Renmetec.com/v7", className = "com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.Login")
    @ResponseWrapper(localName = "LoginResponse", targetNamespace = "http://Renmetec.com/v7", className = "com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.LoginResponse")
    @WebResult(name = "LoginResult", targetNamespace = "http://Renmetec.com/v7")
    public CxWSResponseLoginData login(
        @WebParam(name = "applicationCredentials", targetNamespace = "http://Renmetec.com/v7")
        Credentials applicationCredentials,
        @WebParam(name = "lcid", targetNamespace = "http://Renmetec.com/v7")
        int lcid
    );

    // Takes only the session ID. The result is wrapped as GetProjectsDisplayDataResult inside
    // GetProjectsDisplayDataResponse.
    @WebMethod(operationName = "GetProjectsDisplayData", action = "http://Renmetec.com/v7/GetProjectsDisplayData")
    @RequestWrapper(localName = "GetProjectsDisplayData", targetNamespace = "http://Renmetec.com/v7", className = "com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.GetProjectsDisplayData")
    @ResponseWrapper(localName = "GetProjectsDisplayDataResponse", targetNamespace = "http://Renmetec.com/v7", className = "com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.GetProjectsDisplayDataResponse")
    @WebResult(name = "GetProjectsDisplayDataResult", targetNamespace = "http://Renmetec.com/v7")
    public CxWSResponseProjectsDisplayData getProjectsDisplayData(
        @WebParam(name = "sessionID", targetNamespace = "http://Renmetec.com/v7")
        java.lang.String sessionID
    );

    // Same session-only shape as getPresetList, including the capitalised SessionID element, and
    // returns CxWSResponseGroupList.
    @WebMethod(operationName = "GetAssociatedGroupsList", action = "http://Renmetec.com/v7/GetAssociatedGroupsList")
    @RequestWrapper(localName = "GetAssociatedGroupsList", targetNamespace = "http://Renmetec.com/v7", className = "com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.GetAssociatedGroupsList")
    @ResponseWrapper(localName = "GetAssociatedGroupsListResponse", targetNamespace = "http://Renmetec.com/v7", className = "com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.GetAssociatedGroupsListResponse")
    @WebResult(name = "GetAssociatedGroupsListResult", targetNamespace = "http://Renmetec.com/v7")
    public CxWSResponseGroupList getAssociatedGroupsList(
        @WebParam(name = "SessionID", targetNamespace = "http://Renmetec.com/v7")
        java.lang.String sessionID
    );

    // The run ID is a string here, while project IDs elsewhere are long. Its element is named
    // runId, unlike cancelScan's RunId.
    @WebMethod(operationName = "GetStatusOfSingleScan", action = "http://Renmetec.com/v7/GetStatusOfSingleScan")
    @RequestWrapper(localName = "GetStatusOfSingleScan", targetNamespace = "http://Renmetec.com/v7", className = "com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.GetStatusOfSingleScan")
    @ResponseWrapper(localName = "GetStatusOfSingleScanResponse", targetNamespace = "http://Renmetec.com/v7", className = "com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.GetStatusOfSingleScanResponse")
    @WebResult(name = "GetStatusOfSingleScanResult", targetNamespace = "http://Renmetec.com/v7")
    public CxWSResponseScanStatus getStatusOfSingleScan(
        @WebParam(name = "sessionID", targetNamespace = "http://Renmetec.com/v7")
        java.lang.String sessionID,
        @WebParam(name = "runId", targetNamespace = "http://Renmetec.com/v7")
        java.lang.String runId
    );

    // The result is unwrapped from CreateAndRunProjectResponse, whose CreateAndRunProjectResult
    // element holds the CxWSResponseRunID. The parameter elements here are capitalised
    // (ProjectSettings, LocalCodeContainer), unlike the lowercase names in runIncrementalScan, and
    // must stay that way.
    @WebMethod(operationName = "CreateAndRunProject", action = "http://Renmetec.com/v7/CreateAndRunProject")
    @RequestWrapper(localName = "CreateAndRunProject", targetNamespace = "http://Renmetec.com/v7", className = "com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CreateAndRunProject")
    @ResponseWrapper(localName = "CreateAndRunProjectResponse", targetNamespace = "http://Renmetec.com/v7", className = "com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CreateAndRunProjectResponse")
    @WebResult(name = "CreateAndRunProjectResult", targetNamespace = "http://Renmetec.com/v7")
    public CxWSResponseRunID createAndRunProject(
        @WebParam(name = "SessionID", targetNamespace = "http://Renmetec.com/v7")
        java.lang.String sessionID,
        @WebParam(name = "ProjectSettings", targetNamespace = "http://Renmetec.com/v7")
        ProjectSettings projectSettings,
        @WebParam(name = "LocalCodeContainer", targetNamespace = "http://Renmetec.com/v7")
        LocalCodeContainer localCodeContainer,
        @WebParam(name = "visibleToOtherUsers", targetNamespace = "http://Renmetec.com/v7")
        boolean visibleToOtherUsers,
        @WebParam(name = "isPublicScan", targetNamespace = "http://Renmetec.com/v7")
        boolean isPublicScan
    );

    // Session-only call returning CxWSResponseConfigSetList. The element name SessionID follows
    // the same capitalised form as getPresetList.
    @WebMethod(operationName = "GetConfigurationSetList", action = "http://Renmetec.com/v7/GetConfigurationSetList")
    @RequestWrapper(localName = "GetConfigurationSetList", targetNamespace = "http://Renmetec.com/v7", className = "com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.GetConfigurationSetList")
    @ResponseWrapper(localName = "GetConfigurationSetListResponse", targetNamespace = "http://Renmetec.com/v7", className = "com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.GetConfigurationSetListResponse")
    @WebResult(name = "GetConfigurationSetListResult", targetNamespace = "http://Renmetec.com/v7")
    public CxWSResponseConfigSetList getConfigurationSetList(
        @WebParam(name = "SessionID", targetNamespace = "http://Renmetec.com/v7")
        java.lang.String sessionID
    );

    // Same signature shape as login, taking Credentials and an int lcid, but the credentials go in
    // an element named encryptedCredentials, and the SsoLogin wrappers and action are used.
    @WebMethod(operationName = "SsoLogin", action = "http://Renmetec.com/v7/SsoLogin")
    @RequestWrapper(localName = "SsoLogin", targetNamespace = "http://Renmetec.com/v7", className = "com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.SsoLogin")
    @ResponseWrapper(localName = "SsoLoginResponse", targetNamespace = "http://Renmetec.com/v7", className = "com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.SsoLoginResponse")
    @WebResult(name = "SsoLoginResult", targetNamespace = "http://Renmetec.com/v7")
    public CxWSResponseLoginData ssoLogin(
        @WebParam(name = "encryptedCredentials", targetNamespace = "http://Renmetec.com/v7")
        Credentials encryptedCredentials,
        @WebParam(name = "lcid", targetNamespace = "http://Renmetec.com/v7")
        int lcid
    );

    // Takes the same parameter element names and types as runIncrementalScan and also returns
    // CxWSResponseRunID, but it is sent as a different operation and SOAP action.
    @WebMethod(operationName = "RunScanAndAddToProject", action = "http://Renmetec.com/v7/RunScanAndAddToProject")
    @RequestWrapper(localName = "RunScanAndAddToProject", targetNamespace = "http://Renmetec.com/v7", className = "com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.RunScanAndAddToProject")
    @ResponseWrapper(localName = "RunScanAndAddToProjectResponse", targetNamespace = "http://Renmetec.com/v7", className = "com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.RunScanAndAddToProjectResponse")
    @WebResult(name = "RunScanAndAddToProjectResult", targetNamespace = "http://Renmetec.com/v7")
    public CxWSResponseRunID runScanAndAddToProject(
        @WebParam(name = "sessionId", targetNamespace = "http://Renmetec.com/v7")
        java.lang.String sessionId,
        @WebParam(name = "projectSettings", targetNamespace = "http://Renmetec.com/v7")
        ProjectSettings projectSettings,
        @WebParam(name = "localCodeContainer", targetNamespace = "http://Renmetec.com/v7")
        LocalCodeContainer localCodeContainer,
        @WebParam(name = "visibleToUtherUsers", targetNamespace = "http://Renmetec.com/v7")
        boolean visibleToUtherUsers,
        @WebParam(name = "isPublicScan", targetNamespace = "http://Renmetec.com/v7")
        boolean isPublicScan
    );

    // The result is read from the CancelScanResult element of CancelScanResponse as a
    // CxWSBasicRepsonse. The run ID element here is capitalised RunId.
    @WebMethod(operationName = "CancelScan", action = "http://Renmetec.com/v7/CancelScan")
    @RequestWrapper(localName = "CancelScan", targetNamespace = "http://Renmetec.com/v7", className = "com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CancelScan")
    @ResponseWrapper(localName = "CancelScanResponse", targetNamespace = "http://Renmetec.com/v7", className = "com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CancelScanResponse")
    @WebResult(name = "CancelScanResult", targetNamespace = "http://Renmetec.com/v7")
    public CxWSBasicRepsonse cancelScan(
        @WebParam(name = "sessionID", targetNamespace = "http://Renmetec.com/v7")
        java.lang.String sessionID,
        @WebParam(name = "RunId", targetNamespace = "http://Renmetec.com/v7")
        java.lang.String runId
    );

    // Sends three strings, including the group ID as a string, and returns only the basic response
    // wrapper, so any validation outcome must be read from CxWSBasicRepsonse.
    @WebMethod(operationName = "IsValidProjectName", action = "http://Renmetec.com/v7/IsValidProjectName")
    @RequestWrapper(localName = "IsValidProjectName", targetNamespace = "http://Renmetec.com/v7", className = "com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.IsValidProjectName")
    @ResponseWrapper(localName = "IsValidProjectNameResponse", targetNamespace = "http://Renmetec.com/v7", className = "com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.IsValidProjectNameResponse")
    @WebResult(name = "IsValidProjectNameResult", targetNamespace = "http://Renmetec.com/v7")
    public CxWSBasicRepsonse isValidProjectName(
        @WebParam(name = "SessionID", targetNamespace = "http://Renmetec.com/v7")
        java.lang.String sessionID,
        @WebParam(name = "ProjectName", targetNamespace = "http://Renmetec.com/v7")
        java.lang.String projectName,
        @WebParam(name = "GroupId", targetNamespace = "http://Renmetec.com/v7")
        java.lang.String groupId
    );
}
