// Stand-in for JxBrowser 6 (an embedded Chromium browser): renders nothing and runs no JavaScript
// (not the real API; only what the plug-in calls).
package com.teamdev.jxbrowser.chromium;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A page object (such as window): a map of property name to value. */
public class JSObject extends JSValue {
    private final Map<String, Object> properties = new LinkedHashMap<>();

    @Override
    public JSObject asObject() {
        return this;
    }

    public synchronized boolean setProperty(String name, Object value) {
        properties.put(name, value);
        return true;
    }

    public synchronized Object getProperty(String name) {
        return properties.get(name);
    }

    public synchronized List<String> getPropertyNames() {
        return new ArrayList<>(properties.keySet());
    }
}
