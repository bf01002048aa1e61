// Stand-in for JxBrowser 6 (an embedded Chromium browser): renders nothing and runs no JavaScript
// (not the real API; only what the plug-in calls).
package com.teamdev.jxbrowser.chromium;

public class BeforeSendHeadersParams {
    private final String url;
    private final HttpHeadersEx headers;

    public BeforeSendHeadersParams(String url, HttpHeadersEx headers) {
        this.url = url;
        this.headers = headers;
    }

    public String getURL() {
        return url;
    }

    public HttpHeadersEx getHeadersEx() {
        return headers;
    }
}
