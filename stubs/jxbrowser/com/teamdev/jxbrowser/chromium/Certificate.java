// Stand-in for JxBrowser 6 (an embedded Chromium browser): renders nothing and runs no JavaScript
// (not the real API; only what the plug-in calls).
package com.teamdev.jxbrowser.chromium;

public class Certificate {
    private final String subjectName;
    private final String issuerName;
    private final boolean expired;

    public Certificate(String subjectName, String issuerName, boolean expired) {
        this.subjectName = subjectName;
        this.issuerName = issuerName;
        this.expired = expired;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public boolean hasExpired() {
        return expired;
    }
}
