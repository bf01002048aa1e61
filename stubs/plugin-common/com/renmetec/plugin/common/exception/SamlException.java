// Stand-in for the maker's shared sign-in library (SAML): not the real library; only what the plug-in calls.
package com.renmetec.plugin.common.exception;

/** A SAML sign-in that could not be completed; the message gives the reason. */
public class SamlException extends Exception {

    public SamlException(String message) {
        super(message);
    }

    public SamlException(String message, Throwable cause) {
        super(message, cause);
    }
}
