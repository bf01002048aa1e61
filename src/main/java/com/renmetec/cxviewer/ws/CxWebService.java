/*
 * Holds one login session and one SOAP port to the server, shared by every caller. Each public
 * call first gets a session id, logging in under a lock when none exists, then sends the request
 * over the cached port, which the server's resolver supplies on first use. Login tries the
 * configured method in a loop and asks the user again after each refusal. A property change fired
 * by the settings resets the port, the session and the stopped flag, so the next call resolves and
 * logs in afresh. loadState fires no change and so resets nothing.
 */
package com.renmetec.cxviewer.ws;

import com.renmetec.cxviewer.CxViewerPlugin;
import com.renmetec.cxviewer.settings.AuthenticationData;
import com.renmetec.cxviewer.settings.CxViewerSettings;
import com.renmetec.cxviewer.ui.CxUrlAndCredentialsDialog;
import com.renmetec.cxviewer.ui.LoginMethod;
import com.renmetec.cxviewer.utils.CxUrl;
import com.renmetec.cxviewer.utils.CxWebServiceStopException;
import com.renmetec.cxviewer.utils.SamlUtil;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.Credentials;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxIntelliJWebService;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxIntelliJWebServiceSoap;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSBasicRepsonse;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseGroupList;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseLoginData;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponsePresetList;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseProjectsDisplayData;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseRunID;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseScanStatus;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseScansDisplayData;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.LocalCodeContainer;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.ProjectSettings;
import com.renmetec.cxviewer.ws.generated.CxWSResolver.CxClientType;
import com.renmetec.cxviewer.ws.generated.CxWSResolver.CxWSResolver;
import com.renmetec.cxviewer.ws.generated.CxWSResolver.CxWSResponseDiscovery;
import com.renmetec.cxviewer.ws.rest.CxRestClient;
import com.renmetec.cxviewer.ws.session.CxCookieData;
import com.renmetec.cxviewer.ws.session.CxLoginSessionData;
import com.renmetec.plugin.common.webbrowsering.SAMLLoginData;
import com.intellij.openapi.diagnostic.Logger;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import javax.xml.ws.WebServiceException;

import org.jetbrains.annotations.Nullable;

/**
 * The plug-in's one way to the server. It finds the service through the resolver, logs in by the
 * configured method when there is no session, and passes the session to every call. A change of
 * server URL, credentials or login method in the settings drops the session and the port.
 */
public class CxWebService implements PropertyChangeListener {

    private static final Logger logger = Logger.getInstance(CxWebService.class);

    /**
     * Both fields are volatile, so unlocked readers see the latest port and session. The shown
     * code only ever replaces sessionData as a whole, so a reader sees the session id and cookies
     * from the same login.
     */
    private volatile CxIntelliJWebServiceSoap port;
    private volatile CxLoginSessionData sessionData = new CxLoginSessionData();
    /**
     * Serializes logins, so concurrent callers trigger one login rather than one each.
     */
    private final Object loginLock = new Object();
    /**
     * Set when the user cancels the dialog after a refused login: calls then stop without asking
     * again, until the settings change.
     */
    private volatile boolean stopped;

    public CxWebService() {
        // Registers on the shared settings, which fire changes only from their server URL, user
        // name, password and login method setters.
        getSettings().addPropertyChangeListener(this);
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // PropertyChangeSupport skips events whose old and new values are equal, so only a real
        // change of one of those settings resets the connection here.
        port = null;
        sessionData = new CxLoginSessionData();
        // Clearing stopped lets calls ask the user again after a Cancel, now that the settings
        // differ.
        stopped = false;
    }

    /**
     * Logs in first when there is no session. Settings that are not valid stop the call; a refused
     * login asks for the URL and credentials again with the server's message, and Cancel ends in
     * CxWebServiceStopException.
     */
    public String getCxSessionId() throws CxWebServiceStopException {
        if (stopped) {
            throw new CxWebServiceStopException();
        }
        // Fast path without the lock once a session exists.
        String sessionId = sessionData.getCxSessionId();
        if (sessionId != null) {
            return sessionId;
        }
        synchronized (loginLock) {
            // Rechecked under the lock. A caller that waited while another thread logged in finds
            // the session and returns without a second login.
            if (sessionData.getCxSessionId() == null) {
                // If login throws, nothing is returned and the session id stays null, so the next
                // call tries again.
                login();
            }
            return sessionData.getCxSessionId();
        }
    }

    /**
     * The cookies of the current session's REST login; null before any login.
     */
    @Nullable
    public Map<String, CxCookieData> getCxRestApiCookies() throws CxWebServiceStopException {
        return sessionData.getCxRestApiCookies();
    }

    private void login() throws CxWebServiceStopException {
        String errorMessage = null;
        // Each pass makes one login attempt. The loop ends on success, on invalid settings or on
        // Cancel; after a refusal, the server's message feeds the next pass's dialog.
        while (true) {
            if (errorMessage != null) {
                try {
                    // The first pass skips the dialog, which shows only after a refusal.
                    CxUrlAndCredentialsDialog.showServerUrlAndCredentialsDialog(null, errorMessage);
                } catch (CxWebServiceStopException e) {
                    // Only Cancel sets stopped. The invalid-settings exit below leaves it clear,
                    // so a later call tries again.
                    stopped = true;
                    throw e;
                }
            }
            if (!new AuthenticationData().isValid()) {
                throw new CxWebServiceStopException();
            }
            // Resolves the port before logging in. A resolver failure throws WebServiceException
            // out of login and out of the lock, with the session left empty.
            CxIntelliJWebServiceSoap soap = getPort();
            // Built aside and published only on success, so a refused attempt leaves sessionData
            // as it was rather than half filled.
            CxLoginSessionData newSession = new CxLoginSessionData();
            CxWSResponseLoginData loginData;
            LoginMethod loginMethod = getSettings().getLoginMethod();
            if (loginMethod == LoginMethod.SAML) {
                SamlUtil samlUtil = new SamlUtil();
                SAMLLoginData samlLoginData = samlUtil.getSamlLoginData();
                // SAML takes both the SOAP login data and the REST cookies from the one SAML login
                // result.
                loginData = samlUtil.convertToIntellijLoginData(samlLoginData.getCxWSResponseLoginData());
                newSession.setCxRestApiCookies(samlUtil.getCxCookies(samlLoginData));
            } else {
                Credentials credentials = new Credentials();
                CxRestClient restClient = new CxRestClient();
                String restApiUrl = String.valueOf(CxUrl.cxRestApiServerUrl());
                if (loginMethod == LoginMethod.SSO) {
                    // SSO sends an empty user and password. The REST SSO login runs only after the
                    // SOAP login succeeded, so a refused login sets no cookies.
                    credentials.setUser("");
                    credentials.setPass("");
                    loginData = soap.ssoLogin(credentials, CxUrl.LCID);
                    if (loginData.isIsSuccesfull()) {
                        newSession.setCxRestApiCookies(restClient.ssoLogin(restApiUrl));
                    }
                } else {
                    AuthenticationData authenticationData = new AuthenticationData();
                    credentials.setUser(authenticationData.getUserName());
                    credentials.setPass(authenticationData.getPassword());
                    // The credentials go to SOAP first and are reused for the REST login only when
                    // SOAP accepts them.
                    loginData = soap.login(credentials, CxUrl.LCID);
                    if (loginData.isIsSuccesfull()) {
                        newSession.setCxRestApiCookies(restClient.login(restApiUrl, credentials));
                    }
                }
            }
            if (loginData.isIsSuccesfull()) {
                newSession.setCxSessionId(loginData.getSessionId());
                sessionData = newSession;
                logger.info("Logged in to " + getSettings().getServerUrl() + " by " + loginMethod);
                return;
            }
            // A refusal with no message shows "Login failed" in the next pass's dialog.
            errorMessage = loginData.getErrorMessage() == null ? "Login failed" : loginData.getErrorMessage();
            logger.info("Login refused: " + errorMessage);
        }
    }

    /**
     * Asks the server's resolver for the service URL and opens the port once; it is kept until the
     * settings change.
     */
    private CxIntelliJWebServiceSoap getPort() {
        // A local copy, so a reset by propertyChange during this call can't make it return null.
        CxIntelliJWebServiceSoap current = port;
        if (current != null) {
            return current;
        }
        try {
            URL resolverUrl = CxUrl.cxWSResolverWSDLUrlForServer(getSettings().getServerUrl());
            CxWSResolver resolver = new CxWSResolver(resolverUrl);
            CxWSResponseDiscovery discovery = resolver.getCxWSResolverSoap().getWebServiceUrl(CxClientType.INTELI_J, CxUrl.WEBSERVICE_INTERFACE_VERSION);
            if (!discovery.isIsSuccesfull()) {
                // A resolver refusal becomes a WebServiceException carrying the server's message.
                // The port stays null, so the next call resolves again.
                throw new WebServiceException(discovery.getErrorMessage());
            }
            CxIntelliJWebService ws = new CxIntelliJWebService(new URL(discovery.getServiceURL()), CxUrl.WEBSERVICE_NAME);
            current = ws.getCxIntelliJWebServiceSoap();
        } catch (MalformedURLException e) {
            throw new WebServiceException(e);
        }
        port = current;
        return current;
    }

    private CxViewerSettings getSettings() {
        return CxViewerPlugin.getInstance().getSettings();
    }

    public CxWSResponseProjectsDisplayData getProjectsDisplayData() throws CxWebServiceStopException {
        // Gets the session first, so the login and any dialog happen before the port is used, and
        // getPort then returns the port that login already opened.
        String sessionId = getCxSessionId();
        return getPort().getProjectsDisplayData(sessionId);
    }

    public CxWSResponseGroupList getGroupsList() throws CxWebServiceStopException {
        String sessionId = getCxSessionId();
        return getPort().getAssociatedGroupsList(sessionId);
    }

    public CxWSResponsePresetList getPresetsList() throws CxWebServiceStopException {
        String sessionId = getCxSessionId();
        return getPort().getPresetList(sessionId);
    }

    public CxWSResponseRunID createAndRunProject(String groupId, long presetId, long configurationId, String projectName, String description,
                                                 byte[] zippedSources, boolean visibleToOthers, boolean scanPublic) throws CxWebServiceStopException {
        String sessionId = getCxSessionId();
        ProjectSettings projectSettings = new ProjectSettings();
        projectSettings.setProjectName(projectName);
        projectSettings.setAssociatedGroupID(groupId);
        projectSettings.setPresetID(presetId);
        projectSettings.setScanConfigurationID(configurationId);
        projectSettings.setDescription(description);
        // The upload's file name comes from the project name; for example, "Demo" gives
        // "Demo.zip".
        return getPort().createAndRunProject(sessionId, projectSettings, codeContainer(projectName, zippedSources), visibleToOthers, scanPublic);
    }

    public CxWSResponseRunID runIncrementalScan(long projectId, byte[] zippedSources, boolean visibleToOthers, boolean scanPublic) throws CxWebServiceStopException {
        String sessionId = getCxSessionId();
        // An existing project is sent by ID alone, and the upload is named after that ID: project
        // 42 gives "42.zip".
        return getPort().runIncrementalScan(sessionId, existingProject(projectId), codeContainer(String.valueOf(projectId), zippedSources), visibleToOthers, scanPublic);
    }

    public CxWSResponseRunID runScanAndAddToProject(long projectId, byte[] zippedSources, boolean visibleToOthers, boolean scanPublic) throws CxWebServiceStopException {
        String sessionId = getCxSessionId();
        return getPort().runScanAndAddToProject(sessionId, existingProject(projectId), codeContainer(String.valueOf(projectId), zippedSources), visibleToOthers, scanPublic);
    }

    /**
     * Only the ID is set; the rest of ProjectSettings stays at its defaults.
     */
    private ProjectSettings existingProject(long projectId) {
        ProjectSettings projectSettings = new ProjectSettings();
        projectSettings.setProjectID(projectId);
        return projectSettings;
    }

    private LocalCodeContainer codeContainer(String name, byte[] zippedSources) {
        LocalCodeContainer localCodeContainer = new LocalCodeContainer();
        localCodeContainer.setFileName(name + ".zip");
        localCodeContainer.setZippedFile(zippedSources);
        return localCodeContainer;
    }

    public CxWSResponseScanStatus getStatusOfSingleScan(String runId) throws CxWebServiceStopException {
        String sessionId = getCxSessionId();
        return getPort().getStatusOfSingleScan(sessionId, runId);
    }

    public CxWSBasicRepsonse CancelScan(String runId) throws CxWebServiceStopException {
        String sessionId = getCxSessionId();
        return getPort().cancelScan(sessionId, runId);
    }

    public CxWSResponseScansDisplayData getScansDisplayData(long projectId) throws CxWebServiceStopException {
        String sessionId = getCxSessionId();
        return getPort().getScansDisplayData(sessionId, projectId);
    }

    public CxWSBasicRepsonse isValidProjectName(String projectName, String groupId) throws CxWebServiceStopException {
        String sessionId = getCxSessionId();
        return getPort().isValidProjectName(sessionId, projectName, groupId);
    }
}
