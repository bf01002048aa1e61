// Stand-in for JxBrowser 6 (an embedded Chromium browser): renders nothing and runs no JavaScript
// (not the real API; only what the plug-in calls).
package com.teamdev.jxbrowser.chromium;

/** A value of the page. Only objects exist here. */
public abstract class JSValue {
    public abstract JSObject asObject();
}
