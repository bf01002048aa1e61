// Stand-in for JxBrowser 6 (an embedded Chromium browser): renders nothing and runs no JavaScript
// (not the real API; only what the plug-in calls).
package com.teamdev.jxbrowser.chromium;

/** There is no browser process to start; this only records that initialize was called. */
public final class BrowserCore {
    private static volatile boolean initialized;

    private BrowserCore() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initialize() {
        initialized = true;
    }
}
