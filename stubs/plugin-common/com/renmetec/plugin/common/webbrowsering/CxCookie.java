// Stand-in for the maker's shared sign-in library (SAML): not the real library; only what the plug-in calls.
package com.renmetec.plugin.common.webbrowsering;

/** One cookie the server set at sign-in. */
public class CxCookie {

    private final String name;
    private final String value;
    private final boolean httpOnly;
    private final boolean secure;

    public CxCookie(String name, String value, boolean httpOnly, boolean secure) {
        this.name = name;
        this.value = value;
        this.httpOnly = httpOnly;
        this.secure = secure;
    }

    /** Parses one Set-Cookie header value, e.g. "cxCookie=ab12; Path=/; HttpOnly". */
    public static CxCookie parse(String setCookie) {
        String[] parts = setCookie.split(";");
        int eq = parts[0].indexOf('=');
        String name = eq < 0 ? parts[0].trim() : parts[0].substring(0, eq).trim();
        String value = eq < 0 ? "" : parts[0].substring(eq + 1).trim();
        boolean httpOnly = false;
        boolean secure = false;
        for (int i = 1; i < parts.length; i++) {
            httpOnly |= parts[i].trim().equalsIgnoreCase("HttpOnly");
            secure |= parts[i].trim().equalsIgnoreCase("Secure");
        }
        return new CxCookie(name, value, httpOnly, secure);
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isHTTPOnly() {
        return httpOnly;
    }

    public boolean isSecure() {
        return secure;
    }
}
