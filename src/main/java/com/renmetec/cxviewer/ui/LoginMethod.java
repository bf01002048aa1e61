/*
 * Lists the login methods: form credentials, current user (SSO), and SAML.
 */
package com.renmetec.cxviewer.ui;

public enum LoginMethod {
    CREDENTIALS
    , SSO
    , SAML
}
