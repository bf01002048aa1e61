// Stand-in for the maker's shared sign-in library (SAML): not the real library; only what the plug-in calls.
package com.renmetec.plugin.common.webbrowsering;

import com.renmetec.plugin.common.exception.SamlException;

/**
 * Stands for the identity provider: opens no window and vouches for the user signed in on this
 * machine (the user.name system property).
 */
public class SAMLWebBrowser implements ISAMLWebBrowser {

    @Override
    public String signIn(String serverUrl) throws SamlException {
        String user = System.getProperty("user.name");
        if (user == null || user.trim().isEmpty()) {
            throw new SamlException("SAML sign-in failed: no user is signed in on this machine");
        }
        return user.trim();
    }
}
