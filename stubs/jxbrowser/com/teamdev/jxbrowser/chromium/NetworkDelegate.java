// Stand-in for JxBrowser 6 (an embedded Chromium browser): renders nothing and runs no JavaScript
// (not the real API; only what the plug-in calls).
package com.teamdev.jxbrowser.chromium;

public interface NetworkDelegate {
    /** Called before a page request is sent; headers set on params go with the request. */
    void onBeforeSendHeaders(BeforeSendHeadersParams params);
}
