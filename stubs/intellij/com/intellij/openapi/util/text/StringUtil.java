// Stand-in for the IntelliJ platform: string helpers (not the real API; only what the plug-in calls).
package com.intellij.openapi.util.text;

public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
