// Stand-in for JxBrowser 6 (an embedded Chromium browser): renders nothing and runs no JavaScript
// (not the real API; only what the plug-in calls).
package com.teamdev.jxbrowser.chromium;

import java.util.logging.Logger;

public final class LoggerProvider {
    private LoggerProvider() {
    }

    /** Page loads are logged here at INFO. */
    public static Logger getBrowserLogger() {
        return Logger.getLogger(LoggerProvider.class.getName() + ".browser");
    }

    public static Logger getChromiumProcessLogger() {
        return Logger.getLogger(LoggerProvider.class.getName() + ".chromium");
    }

    public static Logger getIPCLogger() {
        return Logger.getLogger(LoggerProvider.class.getName() + ".ipc");
    }
}
