// Stand-in for the IntelliJ platform: service look-up (not the real API; only what the plug-in calls).
package com.intellij.openapi.components;

import com.intellij.openapi.application.ApplicationManager;

public class ServiceManager {
    public static <T> T getService(Class<T> serviceClass) {
        return ApplicationManager.getApplication().getService(serviceClass);
    }
}
