// Stand-in for the maker's shared sign-in library (SAML): not the real library; only what the plug-in calls.
package com.renmetec.plugin.common.cxservergateway;

/** The scan server to sign in to. */
public interface ICxServer {

    /** Base URL of the server, e.g. http://localhost:8088. */
    String getServerUrl();
}
