// Stand-in for the maker's shared sign-in library (SAML): not the real library; only what the plug-in calls.
package com.renmetec.plugin.common.webbrowsering;

import com.renmetec.plugin.common.sdk.CxWSResponseLoginData;

/** What a SAML sign-in gives: the login data and the session and CSRF cookies (null if it failed). */
public class SAMLLoginData {

    private final CxWSResponseLoginData loginData;
    private final CxCookie cxCookie;
    private final CxCookie cxrfCookie;

    public SAMLLoginData(CxWSResponseLoginData loginData, CxCookie cxCookie, CxCookie cxrfCookie) {
        this.loginData = loginData;
        this.cxCookie = cxCookie;
        this.cxrfCookie = cxrfCookie;
    }

    public CxWSResponseLoginData getCxWSResponseLoginData() {
        return loginData;
    }

    public CxCookie getCxCookie() {
        return cxCookie;
    }

    public CxCookie getCXRFCookie() {
        return cxrfCookie;
    }
}
