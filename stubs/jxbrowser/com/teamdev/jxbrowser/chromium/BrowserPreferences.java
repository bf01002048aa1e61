// Stand-in for JxBrowser 6 (an embedded Chromium browser): renders nothing and runs no JavaScript
// (not the real API; only what the plug-in calls).
package com.teamdev.jxbrowser.chromium;

public final class BrowserPreferences {
    private static volatile String userAgent;

    private BrowserPreferences() {
    }

    /** Sent as the User-Agent header of every page request. */
    public static void setUserAgent(String value) {
        userAgent = value;
    }

    public static String getUserAgent() {
        return userAgent;
    }
}
