// Stand-in for the IntelliJ platform: an application-wide plug-in component (not the real API; only what the plug-in calls).
package com.intellij.openapi.components;

public interface ApplicationComponent {
    void initComponent();

    void disposeComponent();

    String getComponentName();
}
