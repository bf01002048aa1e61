/*
 * Posts a JSON-serialized object to a base URL plus resource path using Apache CXF, and returns
 * the reply only when the status is 200. Each call builds a fresh WebClient, so calls share no
 * state.
 */
package com.renmetec.cxviewer.ws.rest;

import com.google.gson.Gson;

import java.util.Map;

import javax.ws.rs.core.Response;

import org.apache.cxf.configuration.jsse.TLSClientParameters;
import org.apache.cxf.jaxrs.client.WebClient;
import org.apache.cxf.transport.http.HTTPConduit;
import org.jetbrains.annotations.NotNull;

/**
 * The Class GeneralRestClient
 *
 */

public class GeneralRestClient {

    public Response Post(String baseUrl, String resourcePath, Object jsonData, Map<String, String> customHeaders) {
        Gson gson = new Gson();
        // A Map becomes a JSON object, e.g. {"Username":"u","Password":"p"}, with key order taken
        // from the map.
        String serializedJsonObject = gson.toJson(jsonData);

        WebClient client = getWebClient(baseUrl);
        client.type("application/json");
        client.accept("application/json");

        addCustomHeaders(client, customHeaders);

        client.path(resourcePath);
        Response response = client.post(serializedJsonObject);

        // Any other status, including 201 or 204, throws, so callers only ever receive 200
        // responses.
        if (response.getStatus() != 200) {
            throw new RuntimeException("Failed Rest Client : HTTP error code : " + response.getStatus());
        }
        return response;
    }

    private void addCustomHeaders(WebClient client, Map<String, String> customHeaders) {
        // A null header map simply adds no extra headers.
        if (customHeaders == null || client == null) {
            return;
        }
        for (Map.Entry<String, String> header : customHeaders.entrySet()) {
            client.header(header.getKey(), new Object[]{header.getValue()});
        }
    }

    @NotNull
    private WebClient getWebClient(String baseUrl) {
        WebClient client = WebClient.create(baseUrl);
        HTTPConduit conduit = WebClient.getConfig(client).getHttpConduit();

        TLSClientParameters params = conduit.getTlsClientParameters();
        // The conduit may start without TLS parameters; creating and attaching them first lets the
        // next setting take effect.
        if (params == null) {
            params = new TLSClientParameters();
            conduit.setTlsClientParameters(params);
        }
        // Keeps the check that the server certificate's host name matches the URL host.
        params.setDisableCNCheck(false);
        return client;
    }
}
