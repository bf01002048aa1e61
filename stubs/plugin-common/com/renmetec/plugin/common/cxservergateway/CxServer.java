// Stand-in for the maker's shared sign-in library (SAML): not the real library; only what the plug-in calls.
package com.renmetec.plugin.common.cxservergateway;

public class CxServer implements ICxServer {

    private final String serverUrl;
    /** Kept only; the stand-in reaches the server through serverUrl. */
    private final String restBaseUrl;

    /**
     * @param serverUrl   base URL of the server, used to reach it
     * @param restBaseUrl base URL of the server's REST interface as the caller knows it (kept only)
     */
    public CxServer(String serverUrl, String restBaseUrl) {
        this.serverUrl = serverUrl;
        this.restBaseUrl = restBaseUrl;
    }

    @Override
    public String getServerUrl() {
        return serverUrl;
    }
}
