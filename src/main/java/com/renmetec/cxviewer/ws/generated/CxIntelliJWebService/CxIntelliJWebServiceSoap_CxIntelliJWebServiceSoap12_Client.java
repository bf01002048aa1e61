/*
 * Runs a command-line smoke test of the web service through the port returned by
 * getCxIntelliJWebServiceSoap12. It resolves a WSDL location and builds the service object from it
 * and SERVICE_NAME. It then calls thirteen operations one after another in a fixed order, printing
 * a banner before each call and the result after it. Every call gets placeholder arguments (empty
 * strings, null objects, false, zero), and each block keeps its locals in its own scope, so no
 * value passes from one call to a later one. Because main declares throws Exception, the first
 * call that throws ends the run and skips the remaining blocks.
 */
package com.renmetec.cxviewer.ws.generated.CxIntelliJWebService;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

public final class CxIntelliJWebServiceSoap_CxIntelliJWebServiceSoap12_Client {

    /**
     * Qualified name of the service, namespace plus local part; together with wsdlURL it selects
     * which service declaration in the WSDL the proxy is built from.
     */
    private static final QName SERVICE_NAME = new QName("http://Renmetec.com/v7", "CxIntelliJWebService");

    /**
     * Private and empty so the class cannot be instantiated; it exists only to hold main.
     */
    private CxIntelliJWebServiceSoap_CxIntelliJWebServiceSoap12_Client() {
    }

    /**
     * Takes an optional first argument naming the WSDL; any further arguments are ignored.
     */
    public static void main(String args[]) throws Exception { 
        // Starts from CxIntelliJWebService.WSDL_LOCATION and keeps it unless the first argument
        // replaces it.
        URL wsdlURL = CxIntelliJWebService.WSDL_LOCATION;
        // The argument counts only when it is present and non-empty; with no arguments, or with an
        // empty string, the default location stays in force.
        if (args.length > 0 && args[0] != null && !"".equals(args[0])) { 
            File wsdlFile = new File(args[0]);
            try {
                // A path that exists on disk is converted to a file URL. Anything else is parsed
                // as a URL itself, so a misspelled local path reaches new URL, which throws
                // MalformedURLException when the string has no known protocol.
                if (wsdlFile.exists()) {
                    wsdlURL = wsdlFile.toURI().toURL();
                } else {
                    wsdlURL = new URL(args[0]);
                }
            } catch (MalformedURLException e) {
                // After a malformed argument the stack trace is printed and wsdlURL still holds
                // the default, so the run continues against the default WSDL instead of stopping.
                e.printStackTrace();
            }
        }
      
        // Builds the JAX-WS service from the chosen location and name; a failure to read the WSDL
        // surfaces here as an exception thrown out of main.
        CxIntelliJWebService ss = new CxIntelliJWebService(wsdlURL, SERVICE_NAME);
        // Every call below goes through this single proxy for the Soap12 port.
        CxIntelliJWebServiceSoap port = ss.getCxIntelliJWebServiceSoap12();  
        
        {
        System.out.println("Invoking runIncrementalScan...");
        // These are placeholder values for all five parameters. The CxWSResponseRunID result holds
        // a long ProjectID and a String RunId.
        java.lang.String _runIncrementalScan_sessionId = "";
        com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.ProjectSettings _runIncrementalScan_projectSettings = null;
        com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.LocalCodeContainer _runIncrementalScan_localCodeContainer = null;
        boolean _runIncrementalScan_visibleToUtherUsers = false;
        boolean _runIncrementalScan_isPublicScan = false;
        com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseRunID _runIncrementalScan__return = port.runIncrementalScan(_runIncrementalScan_sessionId, _runIncrementalScan_projectSettings, _runIncrementalScan_localCodeContainer, _runIncrementalScan_visibleToUtherUsers, _runIncrementalScan_isPublicScan);
        // String concatenation prints the result through its toString; a null result prints as the
        // text null.
        System.out.println("runIncrementalScan.result=" + _runIncrementalScan__return);


        }
        {
        System.out.println("Invoking getPresetList...");
        java.lang.String _getPresetList_sessionID = "";
        // Takes only the session id. The schema marks the ArrayOfPreset inside
        // CxWSResponsePresetList as minOccurs 0, so getPresetList on the result can return null.
        com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponsePresetList _getPresetList__return = port.getPresetList(_getPresetList_sessionID);
        System.out.println("getPresetList.result=" + _getPresetList__return);


        }
        {
        System.out.println("Invoking getScansDisplayData...");
        java.lang.String _getScansDisplayData_sessionID = "";
        // Project id 0L is the long default, not an id taken from a getProjectsDisplayData result.
        long _getScansDisplayData_projectID = 0L;
        com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseScansDisplayData _getScansDisplayData__return = port.getScansDisplayData(_getScansDisplayData_sessionID, _getScansDisplayData_projectID);
        System.out.println("getScansDisplayData.result=" + _getScansDisplayData__return);


        }
        {
        System.out.println("Invoking login...");
        com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.Credentials _login_applicationCredentials = null;
        // Null credentials and locale id 0. The CxWSResponseLoginData returned is only printed and
        // never read by the blocks that follow.
        int _login_lcid = 0;
        com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseLoginData _login__return = port.login(_login_applicationCredentials, _login_lcid);
        System.out.println("login.result=" + _login__return);


        }
        {
        System.out.println("Invoking getProjectsDisplayData...");
        java.lang.String _getProjectsDisplayData_sessionID = "";
        com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseProjectsDisplayData _getProjectsDisplayData__return = port.getProjectsDisplayData(_getProjectsDisplayData_sessionID);
        System.out.println("getProjectsDisplayData.result=" + _getProjectsDisplayData__return);


        }
        {
        System.out.println("Invoking getAssociatedGroupsList...");
        java.lang.String _getAssociatedGroupsList_sessionID = "";
        com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseGroupList _getAssociatedGroupsList__return = port.getAssociatedGroupsList(_getAssociatedGroupsList_sessionID);
        System.out.println("getAssociatedGroupsList.result=" + _getAssociatedGroupsList__return);


        }
        {
        System.out.println("Invoking getStatusOfSingleScan...");
        java.lang.String _getStatusOfSingleScan_sessionID = "";
        // Both ids are empty strings, not the RunId from an earlier CxWSResponseRunID.
        java.lang.String _getStatusOfSingleScan_runId = "";
        com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseScanStatus _getStatusOfSingleScan__return = port.getStatusOfSingleScan(_getStatusOfSingleScan_sessionID, _getStatusOfSingleScan_runId);
        System.out.println("getStatusOfSingleScan.result=" + _getStatusOfSingleScan__return);


        }
        {
        System.out.println("Invoking createAndRunProject...");
        java.lang.String _createAndRunProject_sessionID = "";
        com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.ProjectSettings _createAndRunProject_projectSettings = null;
        com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.LocalCodeContainer _createAndRunProject_localCodeContainer = null;
        // Same five-parameter shape and CxWSResponseRunID result as runIncrementalScan; here the
        // flag is spelled visibleToOtherUsers.
        boolean _createAndRunProject_visibleToOtherUsers = false;
        boolean _createAndRunProject_isPublicScan = false;
        com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseRunID _createAndRunProject__return = port.createAndRunProject(_createAndRunProject_sessionID, _createAndRunProject_projectSettings, _createAndRunProject_localCodeContainer, _createAndRunProject_visibleToOtherUsers, _createAndRunProject_isPublicScan);
        System.out.println("createAndRunProject.result=" + _createAndRunProject__return);


        }
        {
        System.out.println("Invoking getConfigurationSetList...");
        java.lang.String _getConfigurationSetList_sessionID = "";
        com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseConfigSetList _getConfigurationSetList__return = port.getConfigurationSetList(_getConfigurationSetList_sessionID);
        System.out.println("getConfigurationSetList.result=" + _getConfigurationSetList__return);


        }
        {
        System.out.println("Invoking ssoLogin...");
        // Like login, but the Credentials parameter is named encryptedCredentials; it is passed as
        // null here.
        com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.Credentials _ssoLogin_encryptedCredentials = null;
        int _ssoLogin_lcid = 0;
        com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseLoginData _ssoLogin__return = port.ssoLogin(_ssoLogin_encryptedCredentials, _ssoLogin_lcid);
        System.out.println("ssoLogin.result=" + _ssoLogin__return);


        }
        {
        System.out.println("Invoking runScanAndAddToProject...");
        java.lang.String _runScanAndAddToProject_sessionId = "";
        com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.ProjectSettings _runScanAndAddToProject_projectSettings = null;
        com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.LocalCodeContainer _runScanAndAddToProject_localCodeContainer = null;
        boolean _runScanAndAddToProject_visibleToUtherUsers = false;
        boolean _runScanAndAddToProject_isPublicScan = false;
        com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseRunID _runScanAndAddToProject__return = port.runScanAndAddToProject(_runScanAndAddToProject_sessionId, _runScanAndAddToProject_projectSettings, _runScanAndAddToProject_localCodeContainer, _runScanAndAddToProject_visibleToUtherUsers, _runScanAndAddToProject_isPublicScan);
        System.out.println("runScanAndAddToProject.result=" + _runScanAndAddToProject__return);


        }
        {
        System.out.println("Invoking cancelScan...");
        java.lang.String _cancelScan_sessionID = "";
        java.lang.String _cancelScan_runId = "";
        // cancelScan and isValidProjectName return the plain CxWSBasicRepsonse, the base type that
        // the list and run-id responses extend.
        com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSBasicRepsonse _cancelScan__return = port.cancelScan(_cancelScan_sessionID, _cancelScan_runId);
        System.out.println("cancelScan.result=" + _cancelScan__return);


        }
        {
        System.out.println("Invoking isValidProjectName...");
        java.lang.String _isValidProjectName_sessionID = "";
        java.lang.String _isValidProjectName_projectName = "";
        // The group id is sent as a string, while getScansDisplayData takes its project id as a
        // long.
        java.lang.String _isValidProjectName_groupId = "";
        com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSBasicRepsonse _isValidProjectName__return = port.isValidProjectName(_isValidProjectName_sessionID, _isValidProjectName_projectName, _isValidProjectName_groupId);
        System.out.println("isValidProjectName.result=" + _isValidProjectName__return);


        }

        // Reached only when all thirteen calls return normally; it ends the JVM with status zero
        // whatever the printed responses contained.
        System.exit(0);
    }

}
