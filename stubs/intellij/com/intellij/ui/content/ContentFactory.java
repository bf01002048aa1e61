// Stand-in for the IntelliJ platform: makes tool window contents (not the real API; only what the plug-in calls).
package com.intellij.ui.content;

import javax.swing.JComponent;

public class ContentFactory {
    public Content createContent(JComponent component, String displayName, boolean isLockable) {
        return new Content(component, displayName);
    }
}
