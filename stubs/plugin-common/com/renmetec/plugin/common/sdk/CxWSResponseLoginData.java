// Stand-in for the maker's shared sign-in library (SAML): not the real library; only what the plug-in calls.
package com.renmetec.plugin.common.sdk;

/** Result of a sign-in; not successful until set so. */
public class CxWSResponseLoginData {

    private boolean isSuccesfull;
    private String sessionId;
    private String errorMessage;

    public boolean isIsSuccesfull() {
        return isSuccesfull;
    }

    public void setIsSuccesfull(boolean value) {
        isSuccesfull = value;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String value) {
        sessionId = value;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String value) {
        errorMessage = value;
    }
}
