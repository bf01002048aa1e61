/*
 * Holds one cookie's name, value, HttpOnly flag and Secure flag. All four are final, set once by
 * the constructor and only read afterwards.
 */
package com.renmetec.cxviewer.ws.session;

/**
 * One cookie the server set on a REST login.
 */
public class CxCookieData {
    private final String name;
    private final String value;
    private final boolean httpOnly;
    private final boolean secure;

    /**
     * No argument is checked, so name or value may be null.
     */
    public CxCookieData(String name, String value, boolean httpOnly, boolean secure) {
        this.name = name;
        this.value = value;
        this.httpOnly = httpOnly;
        this.secure = secure;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isHttpOnly() {
        return httpOnly;
    }

    public boolean isSecure() {
        return secure;
    }
}
