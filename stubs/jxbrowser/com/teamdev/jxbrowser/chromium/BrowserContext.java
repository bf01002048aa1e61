// Stand-in for JxBrowser 6 (an embedded Chromium browser): renders nothing and runs no JavaScript
// (not the real API; only what the plug-in calls).
package com.teamdev.jxbrowser.chromium;

/** Network service and cookies shared by the browsers made on it. */
public class BrowserContext {
    private static final BrowserContext DEFAULT = new BrowserContext();

    private final NetworkService networkService = new NetworkService();
    private final CookieStorage cookieStorage = new CookieStorage();

    public static BrowserContext defaultContext() {
        return DEFAULT;
    }

    public NetworkService getNetworkService() {
        return networkService;
    }

    public CookieStorage getCookieStorage() {
        return cookieStorage;
    }
}
