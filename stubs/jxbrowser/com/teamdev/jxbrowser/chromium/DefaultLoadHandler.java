// Stand-in for JxBrowser 6 (an embedded Chromium browser): renders nothing and runs no JavaScript
// (not the real API; only what the plug-in calls).
package com.teamdev.jxbrowser.chromium;

/** Cancels nothing. */
public class DefaultLoadHandler implements LoadHandler {
    @Override
    public boolean onLoad(LoadParams params) {
        return false;
    }

    @Override
    public boolean onCertificateError(CertificateErrorParams params) {
        return false;
    }
}
