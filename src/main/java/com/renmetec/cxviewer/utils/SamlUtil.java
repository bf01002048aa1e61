/*
 * Runs a SAML browser login against the configured server and adapts its result for the rest of
 * the plugin. getSamlLoginData returns the login outcome and cookies without throwing.
 * convertToIntellijLoginData copies the outcome into the generated SOAP type that
 * ValidateServerTask stores. getCxCookies turns the two session cookies into CxCookieData entries
 * keyed by cookie name, and gives an empty map after a failed login.
 */
package com.renmetec.cxviewer.utils;

import com.renmetec.cxviewer.CxViewerPlugin;
import com.renmetec.cxviewer.ws.session.CxCookieData;
import com.renmetec.plugin.common.CxSAMLConnector;
import com.renmetec.plugin.common.cxservergateway.CxServer;
import com.renmetec.plugin.common.cxservergateway.ICxServer;
import com.renmetec.plugin.common.exception.SamlException;
import com.renmetec.plugin.common.sdk.CxWSResponseLoginData;
import com.renmetec.plugin.common.webbrowsering.ISAMLWebBrowser;
import com.renmetec.plugin.common.webbrowsering.SAMLLoginData;
import com.renmetec.plugin.common.webbrowsering.SAMLWebBrowser;

import java.util.HashMap;
import java.util.Map;

public class SamlUtil {

    /**
     * Never throws. On any exception the login data is unsuccessful with the exception's message,
     * and the cookies are null.
     */
    public SAMLLoginData getSamlLoginData() {
        SAMLLoginData res;
        try {
            String baseUrl = CxViewerPlugin.getInstance().getSettings().getServerUrl();

            // The configured server URL is passed as both CxServer arguments.
            ICxServer server = new CxServer(baseUrl, baseUrl);
            ISAMLWebBrowser saml = new SAMLWebBrowser();
            CxSAMLConnector connector = new CxSAMLConnector(server, saml, "cx-Intelij");
            res = connector.connect();
        } catch (SamlException exc) {
            CxWSResponseLoginData loginData = new CxWSResponseLoginData();
            loginData.setIsSuccesfull(false);
            loginData.setErrorMessage(exc.getMessage());

            res = new SAMLLoginData(loginData, null, null);
        } catch (Exception exc) {
            CxWSResponseLoginData loginData = new CxWSResponseLoginData();
            loginData.setErrorMessage(exc.getMessage());
            res = new SAMLLoginData(loginData, null, null);
        }
        return res;
    }
    
    public com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseLoginData convertToIntellijLoginData(com.renmetec.plugin.common.sdk.CxWSResponseLoginData sdkLoginData){
        // Only the success flag, session id and error message are copied; any other fields of the
        // new object keep their defaults.
        com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseLoginData converted = new com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseLoginData();
        converted.setIsSuccesfull(sdkLoginData.isIsSuccesfull());
        converted.setSessionId(sdkLoginData.getSessionId());
        converted.setErrorMessage(sdkLoginData.getErrorMessage());
        return converted;
    }

    public Map<String, CxCookieData> getCxCookies(SAMLLoginData samlLoginData) {
        HashMap restApiCookies = new HashMap();

        // A failed login from getSamlLoginData carries null cookies, so returning early here keeps
        // them from being dereferenced.
        if (!samlLoginData.getCxWSResponseLoginData().isIsSuccesfull()) {
            return restApiCookies;
        }
        // Each cookie is keyed by its own name, so if both cookies share a name the second entry
        // replaces the first.
        restApiCookies.put(samlLoginData.getCxCookie().getName(), 
                new CxCookieData(samlLoginData.getCxCookie().getName(), 
                samlLoginData.getCxCookie().getValue(), 
                samlLoginData.getCxCookie().isHTTPOnly(), 
                samlLoginData.getCxCookie().isSecure()));
        restApiCookies.put(samlLoginData.getCXRFCookie().getName(), 
                new CxCookieData(samlLoginData.getCXRFCookie().getName(),
                samlLoginData.getCXRFCookie().getValue(), 
                samlLoginData.getCXRFCookie().isHTTPOnly(), 
                samlLoginData.getCXRFCookie().isSecure()));
        return restApiCookies;
    }
}
