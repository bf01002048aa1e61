// Stand-in for JxBrowser 6 (an embedded Chromium browser): renders nothing and runs no JavaScript
// (not the real API; only what the plug-in calls).
package com.teamdev.jxbrowser.chromium;

/** Never raised here: the stand-in makes no real connection. */
public class CertificateErrorParams {
    private final Certificate certificate;
    private final String certificateError;

    public CertificateErrorParams(Certificate certificate, String certificateError) {
        this.certificate = certificate;
        this.certificateError = certificateError;
    }

    public Certificate getCertificate() {
        return certificate;
    }

    public String getCertificateError() {
        return certificateError;
    }
}
