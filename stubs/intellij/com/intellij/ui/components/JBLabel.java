// Stand-in for the IntelliJ platform: a label (not the real API; only what the plug-in calls).
package com.intellij.ui.components;

import javax.swing.JLabel;

public class JBLabel extends JLabel {
    public JBLabel(String text) {
        super(text);
    }
}
