// Stand-in for the IntelliJ platform: a settings page's refusal to apply (not the real API; only what the plug-in calls).
package com.intellij.openapi.options;

public class ConfigurationException extends Exception {
    public ConfigurationException(String message) {
        super(message);
    }
}
