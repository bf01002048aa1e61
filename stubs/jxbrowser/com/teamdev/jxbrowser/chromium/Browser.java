// Stand-in for JxBrowser 6 (an embedded Chromium browser): renders nothing and runs no JavaScript
// (not the real API; only what the plug-in calls).
package com.teamdev.jxbrowser.chromium;

import com.teamdev.jxbrowser.chromium.events.ConsoleEvent;
import com.teamdev.jxbrowser.chromium.events.ConsoleListener;
import com.teamdev.jxbrowser.chromium.events.FinishLoadingEvent;
import com.teamdev.jxbrowser.chromium.events.LoadListener;
import com.teamdev.jxbrowser.chromium.events.ScriptContextEvent;
import com.teamdev.jxbrowser.chromium.events.ScriptContextListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A browser that keeps what a page would get: its URL, the headers and cookies its request
 * carried (no request is made), a window object holding what the plug-in set on it, and the
 * scripts run in it (recorded, not run). Loads are synchronous on the calling thread.
 */
public class Browser {
    public static final String HTML_PAGE_URL = "data:text/html";

    private final BrowserContext context = BrowserContext.defaultContext();
    private final List<ScriptContextListener> scriptContextListeners = new CopyOnWriteArrayList<>();
    private final List<ConsoleListener> consoleListeners = new CopyOnWriteArrayList<>();
    private final List<LoadListener> loadListeners = new CopyOnWriteArrayList<>();
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private volatile LoadHandler loadHandler = new DefaultLoadHandler();

    // The current page.
    private String url = "about:blank";
    private String html;
    private JSObject window = new JSObject();
    private final List<String> scripts = new ArrayList<>();
    private Map<String, String> requestHeaders = new LinkedHashMap<>();
    private Map<String, String> requestCookies = new LinkedHashMap<>();

    /** Calls callback.invoke(browser); loads are synchronous, so the load has finished on return. */
    public static void invokeAndWaitFinishLoadingMainFrame(Browser browser, Callback<Browser> callback) {
        callback.invoke(browser);
    }

    public void loadURL(String url) {
        if (loadHandler != null && loadHandler.onLoad(new LoadParams(url))) {
            return;
        }
        HttpHeadersEx headers = new HttpHeadersEx();
        if (BrowserPreferences.getUserAgent() != null) {
            headers.setHeader("User-Agent", BrowserPreferences.getUserAgent());
        }
        NetworkDelegate delegate = context.getNetworkService().getNetworkDelegate();
        if (delegate != null) {
            delegate.onBeforeSendHeaders(new BeforeSendHeadersParams(url, headers));
        }
        startPage(url, null, headers.getHeaders(), context.getCookieStorage().cookiesFor(url));
        LoggerProvider.getBrowserLogger().info("Loaded URL: " + url);
        finishLoading(url);
    }

    public void loadHTML(String html) {
        startPage(HTML_PAGE_URL, html, new LinkedHashMap<>(), new LinkedHashMap<>());
        LoggerProvider.getBrowserLogger().info("Loaded HTML page (" + html.length() + " characters)");
        finishLoading(HTML_PAGE_URL);
    }

    private void startPage(String url, String html, Map<String, String> headers, Map<String, String> cookies) {
        synchronized (this) {
            this.url = url;
            this.html = html;
            this.window = new JSObject();
            this.scripts.clear();
            this.requestHeaders = headers;
            this.requestCookies = cookies;
        }
        for (ScriptContextListener listener : scriptContextListeners) {
            listener.onScriptContextCreated(new ScriptContextEvent(this));
        }
    }

    private void finishLoading(String validatedURL) {
        for (LoadListener listener : loadListeners) {
            listener.onFinishLoadingFrame(new FinishLoadingEvent(true, validatedURL));
        }
        fireChanged();
    }

    /** Records the script in the current page; nothing runs it. */
    public void executeJavaScript(String script) {
        synchronized (this) {
            scripts.add(script);
        }
        fireChanged();
    }

    /** "window" gives the page's window object; any other script is recorded and gives null. */
    public JSValue executeJavaScriptAndReturnValue(String script) {
        if ("window".equals(script.trim())) {
            synchronized (this) {
                return window;
            }
        }
        executeJavaScript(script);
        return null;
    }

    /**
     * Calls a function set on window as the page would, e.g. {@code QuerySelected('3', 45)}:
     * quoted strings (JavaScript escapes) arrive as String, numbers as Double, true/false as
     * Boolean, null as null. A missing function or a line that doesn't parse sends an ERROR to the
     * console listeners and gives null.
     */
    public Object callFromPage(String call) {
        CallParser parsed = new CallParser(call);
        String error = parsed.parse();
        if (error != null) {
            consoleError("Uncaught SyntaxError: " + error);
            return null;
        }
        Object function;
        synchronized (this) {
            function = window.getProperty(parsed.name);
        }
        if (function == null) {
            consoleError("Uncaught ReferenceError: " + parsed.name + " is not defined");
            return null;
        }
        if (!(function instanceof JSFunctionCallback)) {
            consoleError("Uncaught TypeError: " + parsed.name + " is not a function");
            return null;
        }
        return ((JSFunctionCallback) function).invoke(parsed.args.toArray());
    }

    private void consoleError(String message) {
        ConsoleEvent event = new ConsoleEvent(ConsoleEvent.Level.ERROR, message, getURL(), 1);
        for (ConsoleListener listener : consoleListeners) {
            listener.onMessage(event);
        }
    }

    public void addScriptContextListener(ScriptContextListener listener) {
        scriptContextListeners.add(listener);
    }

    public void addConsoleListener(ConsoleListener listener) {
        consoleListeners.add(listener);
    }

    public void addLoadListener(LoadListener listener) {
        loadListeners.add(listener);
    }

    public void setLoadHandler(LoadHandler handler) {
        loadHandler = handler;
    }

    /** The cookie storage of the default context, shared by all browsers. */
    public CookieStorage getCookieStorage() {
        return context.getCookieStorage();
    }

    /** Runs after every change of the page (load, script run); used by BrowserView. */
    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    private void fireChanged() {
        for (Runnable listener : changeListeners) {
            listener.run();
        }
    }

    /** The page's URL; {@link #HTML_PAGE_URL} for a page loaded with loadHTML. */
    public synchronized String getURL() {
        return url;
    }

    /** The HTML given to loadHTML, or null for a page loaded from a URL. */
    public synchronized String getHTML() {
        return html;
    }

    public synchronized List<String> getExecutedScripts() {
        return Collections.unmodifiableList(new ArrayList<>(scripts));
    }

    public synchronized Map<String, String> getRequestHeaders() {
        return Collections.unmodifiableMap(requestHeaders);
    }

    public synchronized Map<String, String> getRequestCookies() {
        return Collections.unmodifiableMap(requestCookies);
    }

    /** Parses {@code Name(arg, ...)} with an optional trailing semicolon. */
    private static final class CallParser {
        private final String s;
        private int pos;
        String name;
        final List<Object> args = new ArrayList<>();

        CallParser(String s) {
            this.s = s == null ? "" : s;
        }

        /** @return null when parsed, else what is wrong */
        String parse() {
            skipSpaces();
            int start = pos;
            while (pos < s.length() && (pos == start ? Character.isJavaIdentifierStart(s.charAt(pos))
                    : Character.isJavaIdentifierPart(s.charAt(pos)))) {
                pos++;
            }
            if (pos == start) {
                return "expected a function name at " + pos;
            }
            name = s.substring(start, pos);
            skipSpaces();
            if (!take('(')) {
                return "expected '(' at " + pos;
            }
            skipSpaces();
            if (!take(')')) {
                while (true) {
                    skipSpaces();
                    String error = value();
                    if (error != null) {
                        return error;
                    }
                    skipSpaces();
                    if (take(')')) {
                        break;
                    }
                    if (!take(',')) {
                        return "expected ',' or ')' at " + pos;
                    }
                }
            }
            skipSpaces();
            take(';');
            skipSpaces();
            return pos == s.length() ? null : "unexpected text at " + pos;
        }

        private String value() {
            if (pos >= s.length()) {
                return "missing argument at " + pos;
            }
            char c = s.charAt(pos);
            if (c == '\'' || c == '"') {
                return string(c);
            }
            for (String word : new String[] {"true", "false", "null"}) {
                if (s.startsWith(word, pos) && (pos + word.length() == s.length()
                        || !Character.isJavaIdentifierPart(s.charAt(pos + word.length())))) {
                    pos += word.length();
                    args.add(word.equals("null") ? null : Boolean.valueOf(word));
                    return null;
                }
            }
            int start = pos;
            while (pos < s.length() && "+-0123456789.eE".indexOf(s.charAt(pos)) >= 0) {
                pos++;
            }
            String number = s.substring(start, pos);
            if (!number.matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?")) {
                return "unexpected token at " + start;
            }
            args.add(Double.valueOf(number));
            return null;
        }

        private String string(char quote) {
            int start = pos++;
            StringBuilder sb = new StringBuilder();
            while (pos < s.length()) {
                char c = s.charAt(pos++);
                if (c == quote) {
                    args.add(sb.toString());
                    return null;
                }
                if (c != '\\') {
                    sb.append(c);
                    continue;
                }
                if (pos >= s.length()) {
                    break;
                }
                char e = s.charAt(pos++);
                switch (e) {
                    case 'n': sb.append('\n'); break;
                    case 't': sb.append('\t'); break;
                    case 'r': sb.append('\r'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'v': sb.append('\u000B'); break;
                    case 'u':
                        if (pos + 4 > s.length() || !s.substring(pos, pos + 4).matches("[0-9a-fA-F]{4}")) {
                            return "invalid \\u escape at " + (pos - 2);
                        }
                        sb.append((char) Integer.parseInt(s.substring(pos, pos + 4), 16));
                        pos += 4;
                        break;
                    default: sb.append(e);
                }
            }
            return "unterminated string starting at " + start;
        }

        private boolean take(char c) {
            if (pos < s.length() && s.charAt(pos) == c) {
                pos++;
                return true;
            }
            return false;
        }

        private void skipSpaces() {
            while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) {
                pos++;
            }
        }
    }
}
