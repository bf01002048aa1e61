// Stand-in for JxBrowser 6 (an embedded Chromium browser): renders nothing and runs no JavaScript
// (not the real API; only what the plug-in calls).
package com.teamdev.jxbrowser.chromium.swing;

import com.teamdev.jxbrowser.chromium.BeforeSendHeadersParams;
import com.teamdev.jxbrowser.chromium.NetworkDelegate;

/** Leaves the request headers as they are. */
public class DefaultNetworkDelegate implements NetworkDelegate {
    @Override
    public void onBeforeSendHeaders(BeforeSendHeadersParams params) {
    }
}
