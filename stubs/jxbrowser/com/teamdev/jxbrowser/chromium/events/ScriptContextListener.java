// Stand-in for JxBrowser 6 (an embedded Chromium browser): renders nothing and runs no JavaScript
// (not the real API; only what the plug-in calls).
package com.teamdev.jxbrowser.chromium.events;

public interface ScriptContextListener {
    /** A new page got its fresh window object. */
    void onScriptContextCreated(ScriptContextEvent event);
}
