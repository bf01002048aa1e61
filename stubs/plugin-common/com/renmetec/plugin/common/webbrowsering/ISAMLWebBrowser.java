// Stand-in for the maker's shared sign-in library (SAML): not the real library; only what the plug-in calls.
package com.renmetec.plugin.common.webbrowsering;

import com.renmetec.plugin.common.exception.SamlException;

/** The identity provider's sign-in, as seen through a browser. */
public interface ISAMLWebBrowser {

    /** Signs the user in at the identity provider for that server and gives the vouched identity. */
    String signIn(String serverUrl) throws SamlException;
}
