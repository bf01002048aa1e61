// Stand-in for the IntelliJ platform: a page of the Settings dialog (not the real API; only what the plug-in calls).
package com.intellij.openapi.options;

import javax.swing.Icon;
import javax.swing.JComponent;

public interface Configurable {
    String getDisplayName();

    default String getHelpTopic() {
        return null;
    }

    default Icon getIcon() {
        return null;
    }

    JComponent createComponent();

    boolean isModified();

    void apply() throws ConfigurationException;

    void reset();

    void disposeUIResources();

    /** A page with child pages. */
    interface Composite {
        Configurable[] getConfigurables();
    }
}
