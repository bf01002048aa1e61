// Stand-in for the IntelliJ platform: access to the one Application (not the real API; only what the plug-in calls).
package com.intellij.openapi.application;

public class ApplicationManager {
    private static final Application APPLICATION = new Application();

    public static Application getApplication() {
        return APPLICATION;
    }
}
