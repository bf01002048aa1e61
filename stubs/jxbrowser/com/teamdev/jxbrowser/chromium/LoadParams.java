// Stand-in for JxBrowser 6 (an embedded Chromium browser): renders nothing and runs no JavaScript
// (not the real API; only what the plug-in calls).
package com.teamdev.jxbrowser.chromium;

public class LoadParams {
    private final String url;

    public LoadParams(String url) {
        this.url = url;
    }

    public String getURL() {
        return url;
    }
}
