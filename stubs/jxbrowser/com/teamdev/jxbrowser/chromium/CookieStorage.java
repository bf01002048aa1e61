// Stand-in for JxBrowser 6 (an embedded Chromium browser): renders nothing and runs no JavaScript
// (not the real API; only what the plug-in calls).
package com.teamdev.jxbrowser.chromium;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Cookies kept in memory; the ones for a page's host go with its request. */
public class CookieStorage {
    private static final long SESSION = -1;

    private static class Cookie {
        String name, value, domain, path;
        long expiresMicros;
        boolean secure, httpOnly;
    }

    private final List<Cookie> cookies = new ArrayList<>();

    public boolean setSessionCookie(String url, String name, String value, String domain, String path,
                                    boolean secure, boolean httpOnly) {
        return put(url, name, value, domain, path, SESSION, secure, httpOnly);
    }

    public boolean setCookie(String url, String name, String value, String domain, String path,
                             long expirationTimeInMicroseconds, boolean secure, boolean httpOnly) {
        return put(url, name, value, domain, path, expirationTimeInMicroseconds, secure, httpOnly);
    }

    /** Nothing to write: the cookies live in memory for the life of the process. */
    public void save() {
    }

    private synchronized boolean put(String url, String name, String value, String domain, String path,
                                     long expiresMicros, boolean secure, boolean httpOnly) {
        Cookie c = new Cookie();
        c.name = name;
        c.value = value;
        c.domain = domain == null || domain.isEmpty() ? hostOf(url) : domain;
        c.path = path == null || path.isEmpty() ? "/" : path;
        c.expiresMicros = expiresMicros;
        c.secure = secure;
        c.httpOnly = httpOnly;
        // A cookie of the same name, domain and path is replaced.
        for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
            Cookie old = it.next();
            if (old.name.equals(c.name) && old.domain.equalsIgnoreCase(c.domain) && old.path.equals(c.path)) {
                it.remove();
            }
        }
        cookies.add(c);
        return true;
    }

    /** Name to value of the unexpired cookies whose domain matches the URL's host. */
    synchronized Map<String, String> cookiesFor(String url) {
        Map<String, String> result = new LinkedHashMap<>();
        String host = hostOf(url);
        if (host == null) {
            return result;
        }
        long nowMicros = System.currentTimeMillis() * 1000L;
        for (Cookie c : cookies) {
            String domain = c.domain.startsWith(".") ? c.domain.substring(1) : c.domain;
            boolean hostMatches = host.equalsIgnoreCase(domain) || host.toLowerCase().endsWith("." + domain.toLowerCase());
            boolean alive = c.expiresMicros == SESSION || c.expiresMicros > nowMicros;
            if (hostMatches && alive) {
                result.put(c.name, c.value);
            }
        }
        return result;
    }

    static String hostOf(String url) {
        try {
            return url == null ? null : new URI(url).getHost();
        } catch (Exception e) {
            return null;
        }
    }
}
