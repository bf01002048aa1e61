/*
 * Logs in to a server over REST and turns the reply's Set-Cookie headers into cookie data keyed by
 * cookie name. Both login paths post JSON through GeneralRestClient with the same header map,
 * which the constructor builds once. After that they share the same cookie parsing. The plain
 * login sends a Username/Password object, and the SSO login sends an empty body string.
 */
package com.renmetec.cxviewer.ws.rest;

import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.Credentials;
import com.renmetec.cxviewer.ws.session.CxCookieData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.RuntimeDelegate;

import org.apache.cxf.jaxrs.impl.RuntimeDelegateImpl;

/**
 * The Class CXRestClient
 *
 */

public class CxRestClient {

    private static final String LOGIN_REST_URL = "/auth/login";
    private static final String SSO_LOGIN_REST_URL = "/auth/ssologin";
    /**
     * getCustomHeaders hands out this same mutable map, so a caller's changes reach every later
     * request from this instance.
     */
    private Map<String, String> customHeaders;

    public CxRestClient() {
        customHeaders = new HashMap<String, String>();
        customHeaders.put("cxOrigin", "InteliJ");
    }

    public Map<String, CxCookieData> login(String serverUrl, Credentials credentials) {
        GeneralRestClient restClient = new GeneralRestClient();
        Map<String, String> credentialsMap = new HashMap<String, String>();
        credentialsMap.put("Username", credentials.getUser());
        credentialsMap.put("Password", credentials.getPass());
        // A non-200 reply throws inside Post, so no cookies are parsed and the exception reaches
        // the caller.
        Response response = restClient.Post(serverUrl, LOGIN_REST_URL, credentialsMap, getCustomHeaders());
        return createCookiesMap(response);
    }

    public Map<String, CxCookieData> ssoLogin(String serverUrl) {
        GeneralRestClient restClient = new GeneralRestClient();
        // Gson serializes the empty string as the JSON literal "", so the body is two quote
        // characters rather than empty.
        Response response = restClient.Post(serverUrl, SSO_LOGIN_REST_URL, "", getCustomHeaders());
        return createCookiesMap(response);
    }

    public Map<String, String> getCustomHeaders() {
        return customHeaders;
    }

    private Map<String, CxCookieData> createCookiesMap(Response response) {
        Map<String, CxCookieData> result = new HashMap<String, CxCookieData>();
        // Installs CXF's JAX-RS runtime delegate for the whole process on every call, before
        // header values are read as strings.
        RuntimeDelegate.setInstance(new RuntimeDelegateImpl());
        // A reply without Set-Cookie gives null here, and the loop then throws
        // NullPointerException instead of returning an empty map.
        List<String> cookieHeaders = response.getStringHeaders().get("Set-Cookie");
        for (String cookieHeader : cookieHeaders) {
            String[] components = cookieHeader.split(";");
            if (components.length >= 1) {
                // "SID=abc; Path=/; HttpOnly" gives name SID and value abc. Only the first '='
                // splits, so "a=b=c" gives name a and value "b=c".
                String[] nameValueComponents = components[0].split("=", 2);
                // A first part with no '=', such as "flag" in "flag; Path=/", is skipped.
                if (nameValueComponents.length >= 2) {
                    String cookieName = nameValueComponents[0];
                    String cookieValue = nameValueComponents[1];
                    Boolean httpOnly = false;
                    Boolean secure = false;

                    // Matching trims each part and ignores case, so " secure" and "HTTPONLY" both
                    // count.
                    for (String component : components) {
                        if (component.trim().equalsIgnoreCase("HttpOnly")) {
                            httpOnly = true;
                        } else if (component.trim().equalsIgnoreCase("Secure")) {
                            secure = true;
                        }
                    }
                    // If two headers set the same name, the later one replaces the earlier entry.
                    result.put(cookieName, new CxCookieData(cookieName, cookieValue, httpOnly, secure));
                }
            }
        }

        return result;
    }
}
