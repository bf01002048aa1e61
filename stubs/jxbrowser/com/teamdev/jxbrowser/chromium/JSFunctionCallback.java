// Stand-in for JxBrowser 6 (an embedded Chromium browser): renders nothing and runs no JavaScript
// (not the real API; only what the plug-in calls).
package com.teamdev.jxbrowser.chromium;

/** A Java function set on a page object; the page calls it with JavaScript values. */
public interface JSFunctionCallback {
    Object invoke(Object... args);
}
