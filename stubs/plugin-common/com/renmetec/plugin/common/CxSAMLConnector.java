// Stand-in for the maker's shared sign-in library (SAML): not the real library; only what the plug-in calls.
package com.renmetec.plugin.common;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renmetec.plugin.common.cxservergateway.ICxServer;
import com.renmetec.plugin.common.exception.SamlException;
import com.renmetec.plugin.common.sdk.CxWSResponseLoginData;
import com.renmetec.plugin.common.webbrowsering.CxCookie;
import com.renmetec.plugin.common.webbrowsering.ISAMLWebBrowser;
import com.renmetec.plugin.common.webbrowsering.SAMLLoginData;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Signs in through SAML: the browser gets the identity from the identity provider, and the server
 * (POST {server}/cxrestapi/auth/samllogin with {"Identity":..,"Client":..}) opens a session for it.
 */
public class CxSAMLConnector {

    static final String SAML_LOGIN_PATH = "/cxrestapi/auth/samllogin";

    private final ICxServer server;
    private final ISAMLWebBrowser browser;
    private final String clientName;

    public CxSAMLConnector(ICxServer server, ISAMLWebBrowser browser, String clientName) {
        this.server = server;
        this.browser = browser;
        this.clientName = clientName;
    }

    public SAMLLoginData connect() throws SamlException {
        String identity = browser.signIn(server.getServerUrl());
        JsonObject request = new JsonObject();
        request.addProperty("Identity", identity);
        request.addProperty("Client", clientName);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.getServerUrl() + SAML_LOGIN_PATH).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(request.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = c.getResponseCode();
            JsonObject answer = readJson(status == 200 ? c.getInputStream() : c.getErrorStream());
            if (status != 200) {
                String message = text(answer, "ErrorMessage");
                throw new SamlException("SAML sign-in failed: " + (message != null ? message : "HTTP " + status));
            }
            CxCookie cxCookie = null;
            CxCookie csrfCookie = null;
            for (Map.Entry<String, List<String>> header : c.getHeaderFields().entrySet()) {
                if ("Set-Cookie".equalsIgnoreCase(header.getKey())) {
                    for (String value : header.getValue()) {
                        CxCookie cookie = CxCookie.parse(value);
                        if (cookie.getName().equals("cxCookie")) {
                            cxCookie = cookie;
                        } else if (cookie.getName().equals("CXCSRFToken")) {
                            csrfCookie = cookie;
                        }
                    }
                }
            }
            if (cxCookie == null || csrfCookie == null) {
                throw new SamlException("SAML sign-in failed: the server set no session cookies");
            }
            CxWSResponseLoginData loginData = new CxWSResponseLoginData();
            JsonElement ok = answer.get("IsSuccesfull");
            loginData.setIsSuccesfull(ok != null && ok.isJsonPrimitive() && ok.getAsBoolean());
            loginData.setSessionId(text(answer, "SessionId"));
            loginData.setErrorMessage(text(answer, "ErrorMessage"));
            return new SAMLLoginData(loginData, cxCookie, csrfCookie);
        } catch (IOException e) {
            throw new SamlException("SAML sign-in failed: " + e.getMessage(), e);
        }
    }

    private static JsonObject readJson(InputStream in) throws IOException {
        if (in == null) {
            return new JsonObject();
        }
        try (InputStream body = in) {
            JsonElement e = JsonParser.parseString(new String(body.readAllBytes(), StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String text(JsonObject json, String name) {
        JsonElement e = json.get(name);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }
}
