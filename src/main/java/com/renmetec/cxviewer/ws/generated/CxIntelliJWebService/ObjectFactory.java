/*
 * Builds new, empty instances of this package's request, response and data-holder classes so code
 * can assemble the objects exchanged in the XML web-service calls, with one no-argument method per
 * class. The @XmlRegistry mark is what JAXB looks for when it builds a binding context for this
 * package. Each method calls the matching constructor and returns the result, so the factory holds
 * no state and no call depends on another. A typical flow creates a request such as
 * GetScansDisplayData, fills it with setters, sends it, and then reads the paired response type,
 * for example GetScansDisplayDataResponse.
 */
package com.renmetec.cxviewer.ws.generated.CxIntelliJWebService;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.renmetec.cxviewer.ws.generated.CxIntelliJWebService package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Each call returns a fresh object; nothing is cached, so two calls never hand out the same
     * instance.
     */
    public Login createLogin() {
        return new Login();
    }

    public Credentials createCredentials() {
        return new Credentials();
    }

    public LoginResponse createLoginResponse() {
        return new LoginResponse();
    }

    /**
     * Payload types sit beside their wrappers: LoginResponse keeps this type in loginResult, and
     * SsoLoginResponse keeps the same type in ssoLoginResult.
     */
    public CxWSResponseLoginData createCxWSResponseLoginData() {
        return new CxWSResponseLoginData();
    }

    public GetAssociatedGroupsList createGetAssociatedGroupsList() {
        return new GetAssociatedGroupsList();
    }

    public GetAssociatedGroupsListResponse createGetAssociatedGroupsListResponse() {
        return new GetAssociatedGroupsListResponse();
    }

    public CxWSResponseGroupList createCxWSResponseGroupList() {
        return new CxWSResponseGroupList();
    }

    public GetPresetList createGetPresetList() {
        return new GetPresetList();
    }

    public GetPresetListResponse createGetPresetListResponse() {
        return new GetPresetListResponse();
    }

    public CxWSResponsePresetList createCxWSResponsePresetList() {
        return new CxWSResponsePresetList();
    }

    /**
     * The new request has SessionID, ProjectName and GroupId all null; JAXB leaves out null
     * elements when marshalling, which the schema permits because each has minOccurs 0.
     */
    public IsValidProjectName createIsValidProjectName() {
        return new IsValidProjectName();
    }

    public IsValidProjectNameResponse createIsValidProjectNameResponse() {
        return new IsValidProjectNameResponse();
    }

    public CxWSBasicRepsonse createCxWSBasicRepsonse() {
        return new CxWSBasicRepsonse();
    }

    /**
     * The returned request carries a null sessionID until setSessionID is called.
     */
    public GetProjectsDisplayData createGetProjectsDisplayData() {
        return new GetProjectsDisplayData();
    }

    public GetProjectsDisplayDataResponse createGetProjectsDisplayDataResponse() {
        return new GetProjectsDisplayDataResponse();
    }

    public CxWSResponseProjectsDisplayData createCxWSResponseProjectsDisplayData() {
        return new CxWSResponseProjectsDisplayData();
    }

    /**
     * Both boolean fields of the new request start false, and because they are primitives bound to
     * required schema elements, false is written for each unless a setter changes it.
     */
    public RunScanAndAddToProject createRunScanAndAddToProject() {
        return new RunScanAndAddToProject();
    }

    public ProjectSettings createProjectSettings() {
        return new ProjectSettings();
    }

    public LocalCodeContainer createLocalCodeContainer() {
        return new LocalCodeContainer();
    }

    public RunScanAndAddToProjectResponse createRunScanAndAddToProjectResponse() {
        return new RunScanAndAddToProjectResponse();
    }

    public CxWSResponseRunID createCxWSResponseRunID() {
        return new CxWSResponseRunID();
    }

    public GetConfigurationSetList createGetConfigurationSetList() {
        return new GetConfigurationSetList();
    }

    public GetConfigurationSetListResponse createGetConfigurationSetListResponse() {
        return new GetConfigurationSetListResponse();
    }

    public CxWSResponseConfigSetList createCxWSResponseConfigSetList() {
        return new CxWSResponseConfigSetList();
    }

    public CreateAndRunProject createCreateAndRunProject() {
        return new CreateAndRunProject();
    }

    public CreateAndRunProjectResponse createCreateAndRunProjectResponse() {
        return new CreateAndRunProjectResponse();
    }

    /**
     * This request has the same five fields as RunScanAndAddToProject, and both paired responses
     * hold a CxWSResponseRunID.
     */
    public RunIncrementalScan createRunIncrementalScan() {
        return new RunIncrementalScan();
    }

    public RunIncrementalScanResponse createRunIncrementalScanResponse() {
        return new RunIncrementalScanResponse();
    }

    public GetStatusOfSingleScan createGetStatusOfSingleScan() {
        return new GetStatusOfSingleScan();
    }

    /**
     * The result field starts null, and an unmarshalled response that lacks the optional
     * GetStatusOfSingleScanResult element also leaves it null, so readers of
     * getGetStatusOfSingleScanResult must handle null.
     */
    public GetStatusOfSingleScanResponse createGetStatusOfSingleScanResponse() {
        return new GetStatusOfSingleScanResponse();
    }

    public CxWSResponseScanStatus createCxWSResponseScanStatus() {
        return new CxWSResponseScanStatus();
    }

    /**
     * projectID is a primitive long, so the new request starts with 0 and always sends it, while
     * sessionID stays null until set.
     */
    public GetScansDisplayData createGetScansDisplayData() {
        return new GetScansDisplayData();
    }

    public GetScansDisplayDataResponse createGetScansDisplayDataResponse() {
        return new GetScansDisplayDataResponse();
    }

    public CxWSResponseScansDisplayData createCxWSResponseScansDisplayData() {
        return new CxWSResponseScansDisplayData();
    }

    public SsoLogin createSsoLogin() {
        return new SsoLogin();
    }

    public SsoLoginResponse createSsoLoginResponse() {
        return new SsoLoginResponse();
    }

    public CancelScan createCancelScan() {
        return new CancelScan();
    }

    public CancelScanResponse createCancelScanResponse() {
        return new CancelScanResponse();
    }

    public CxWSResponseSessionID createCxWSResponseSessionID() {
        return new CxWSResponseSessionID();
    }

    public ArrayOfGroup createArrayOfGroup() {
        return new ArrayOfGroup();
    }

    /**
     * Type is marked required in the binding but starts null here, like the five optional strings;
     * setType supplies it.
     */
    public Group createGroup() {
        return new Group();
    }

    public ArrayOfPreset createArrayOfPreset() {
        return new ArrayOfPreset();
    }

    public Preset createPreset() {
        return new Preset();
    }

    public ArrayOfProjectDisplayData createArrayOfProjectDisplayData() {
        return new ArrayOfProjectDisplayData();
    }

    public ProjectDisplayData createProjectDisplayData() {
        return new ProjectDisplayData();
    }

    public UserPermission createUserPermission() {
        return new UserPermission();
    }

    public CxDateTime createCxDateTime() {
        return new CxDateTime();
    }

    public ArrayOfConfigurationSet createArrayOfConfigurationSet() {
        return new ArrayOfConfigurationSet();
    }

    public ConfigurationSet createConfigurationSet() {
        return new ConfigurationSet();
    }

    public ArrayOfScanDisplayData createArrayOfScanDisplayData() {
        return new ArrayOfScanDisplayData();
    }

    public ScanDisplayData createScanDisplayData() {
        return new ScanDisplayData();
    }

}
