/*
 * Checks on a background thread whether a server answers its resolver web service and, depending
 * on the login method, tries to log in, then hands the outcome to the credentials panel.
 * doInBackground goes from the resolver WSDL URL to a discovery call, then to the discovered
 * service URL and SOAP port, and ends with an SSO, SAML or username/password login. It reports
 * nothing through its return value. It writes serverReachable and cxWSResponseLoginData, and
 * done() reads both once the work finishes. Between the slow steps it checks for cancellation and
 * stops early if the task was cancelled.
 */
package com.renmetec.cxviewer.ui;

import com.renmetec.cxviewer.settings.AuthenticationData;
import com.renmetec.cxviewer.utils.CxUrl;

import com.renmetec.cxviewer.utils.SamlUtil;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.Credentials;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxIntelliJWebService;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxIntelliJWebServiceSoap;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseLoginData;
import com.renmetec.cxviewer.ws.generated.CxWSResolver.CxClientType;
import com.renmetec.cxviewer.ws.generated.CxWSResolver.CxWSResolver;
import com.renmetec.cxviewer.ws.generated.CxWSResolver.CxWSResponseDiscovery;
import com.renmetec.plugin.common.webbrowsering.SAMLLoginData;
import com.intellij.openapi.diagnostic.Logger;

import java.net.URL;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;
import javax.xml.ws.WebServiceException;

public class ValidateServerTask extends SwingWorker<Integer, String> {

  private LoginMethod loginMethod;
  private CxUrlAndCredentialsPanel credentialsPanel;
  private String serverUrl;
  private String username;
  private String password;
  /**
   * Set to true only after discovery succeeds, so it stays false if any step before that returns
   * early or throws.
   */
  private boolean serverReachable;
  /**
   * Stays null when no login is attempted, for example when there is no login method and no
   * credentials, or when the username or password fails validation.
   */
  private CxWSResponseLoginData cxWSResponseLoginData;
  private final Logger logger = Logger.getInstance(getClass());
  private AuthenticationData authenticationData;

  public ValidateServerTask(CxUrlAndCredentialsPanel credentialsPanel, String serverUrl) {
    this.credentialsPanel = credentialsPanel;
    this.serverUrl = serverUrl;
    authenticationData = new AuthenticationData();
  }

  /**
   * The two-argument constructor leaves username, password and loginMethod null, which makes the
   * task check reachability only.
   */
  public ValidateServerTask(CxUrlAndCredentialsPanel credentialsPanel, String serverUrl, String username, String password, LoginMethod loginMethod) {
    this(credentialsPanel, serverUrl);
    this.username = username;
    this.password = password;
    this.loginMethod = loginMethod;
  }

  @Override
  protected Integer doInBackground() throws Exception {
    // Every path returns null; the results travel through the fields that done() reads.
    if (isCancelled()) return null;

    final URL wsdlUrl = CxUrl.cxWSResolverWSDLUrlForServer(this.serverUrl);
    CxWSResolver cxWSResolver = null;
    // Create the web service client with the system class loader, then restore the IDE's loader
    ClassLoader ideaLoader = Thread.currentThread().getContextClassLoader();
    try {
      Thread.currentThread().setContextClassLoader(ClassLoader.getSystemClassLoader());
      cxWSResolver = new CxWSResolver(wsdlUrl);
    } finally {
      // This runs in finally, so the IDE's loader is put back even when the client constructor
      // throws.
      Thread.currentThread().setContextClassLoader(ideaLoader);
    }
    if (isCancelled()) return null;

    final CxWSResponseDiscovery discovery = cxWSResolver.getCxWSResolverSoap().getWebServiceUrl(CxClientType.INTELI_J, CxUrl.WEBSERVICE_INTERFACE_VERSION);
    // An unsuccessful discovery ends the task with serverReachable still false and no login data.
    if (!discovery.isIsSuccesfull()) return null;

    serverReachable = true;

    // SAML and SSO need no typed credentials. The plain login path needs both username and
    // password to be non-null.
    if (loginMethod == LoginMethod.SAML || loginMethod == LoginMethod.SSO ||
        (username != null && password != null)) {
      final URL webServiceUrl = new URL(discovery.getServiceURL());
      if (isCancelled()) return null;

      CxIntelliJWebService ws = new CxIntelliJWebService(webServiceUrl, CxUrl.WEBSERVICE_NAME);
      if (isCancelled()) return null;

      CxIntelliJWebServiceSoap cxPortalWebServiceSoap = null;
      try {
        cxPortalWebServiceSoap = ws.getCxIntelliJWebServiceSoap();
      } catch (WebServiceException e) {
        logger.error("Error communicating with the server. Can be due to incompatible version", e);
        // The exception is rethrown so that get() in done() raises an ExecutionException, which
        // becomes the login error message.
        throw e;
      }
      if (isCancelled()) return null;

      if (loginMethod == LoginMethod.SSO) {
        // The assert checks anything only when the JVM runs with assertions enabled.
        assert (CxUtils.isWindows());
        final Credentials credentials = new Credentials();
        credentials.setUser("");
        credentials.setPass("");
        cxWSResponseLoginData = cxPortalWebServiceSoap.ssoLogin(credentials, CxUrl.LCID);
      } else if (loginMethod == LoginMethod.SAML) {
        // The SAML path gets its result from SamlUtil's browser login rather than from the SOAP
        // port. getSamlLoginData does not throw, so a failure arrives as login data carrying an
        // error message.
        SamlUtil samlUtil = new SamlUtil();
        SAMLLoginData samlLoginData = samlUtil.getSamlLoginData();
        cxWSResponseLoginData = samlUtil.convertToIntellijLoginData(samlLoginData.getCxWSResponseLoginData());
      } else if (authenticationData.isUserNameValid(username) && authenticationData.isPasswordValid(password)) {
        final Credentials credentials = new Credentials();
        credentials.setUser(username);
        credentials.setPass(password);
        cxWSResponseLoginData = cxPortalWebServiceSoap.login(credentials, CxUrl.LCID);
      }
    }
    return null;
  }

  @Override
  protected void done() {
    // SwingWorker runs done() on the event-dispatch thread, so calling into the panel here is
    // allowed.
    super.done();
    // A cancelled task never reports to the panel. A failure reaches it as a refused login with
    // the failure's message.
    if (!isCancelled()) {
      try {
        get();
      } catch (InterruptedException | ExecutionException e) {
        cxWSResponseLoginData = new CxWSResponseLoginData();
        // A background exception arrives wrapped in an ExecutionException. The WebServiceException
        // rethrown above, for example, is its cause, so the cause's message is preferred.
        cxWSResponseLoginData.setErrorMessage(e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
      }
      credentialsPanel.setServerReachable(serverReachable, loginMethod, cxWSResponseLoginData);
    }
  }
}
