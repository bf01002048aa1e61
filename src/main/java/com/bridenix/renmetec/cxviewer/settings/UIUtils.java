package com.bridenix.renmetec.cxviewer.settings;

import com.intellij.openapi.options.ConfigurationException;

/**
 * Checks of settings fields. Each refusal is a ConfigurationException whose message the settings
 * dialog shows.
 */
public class UIUtils {

    public static void validateNotNull(Object value, String fieldName) throws ConfigurationException {
        if (value == null) {
            throw new ConfigurationException(fieldName + " should be a number");
        }
    }

    public static void validateNumber(String text, String message) throws ConfigurationException {
        try {
            Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new ConfigurationException(message);
        }
    }
}
