/*
 * Holds login state: a session id and a string-keyed map of cookie data for REST calls. Both are
 * null until set, and the setter keeps the caller's map itself rather than a copy.
 */
package com.renmetec.cxviewer.ws.session;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class CxLoginSessionData {
    @Nullable
    private String cxSessionId;
    @Nullable
    private Map<String, CxCookieData> cxRestApiCookies;

    @Nullable
    public String getCxSessionId() {
        return cxSessionId;
    }

    public void setCxSessionId(@Nullable String cxSessionId) {
        this.cxSessionId = cxSessionId;
    }

    @Nullable
    public Map<String, CxCookieData> getCxRestApiCookies() {
        return cxRestApiCookies;
    }

    public void setCxRestApiCookies(@Nullable Map<String, CxCookieData> cxRestApiCookies) {
        this.cxRestApiCookies = cxRestApiCookies;
    }
}
