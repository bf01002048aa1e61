// Stand-in for the IntelliJ platform: a scroll pane (not the real API; only what the plug-in calls).
package com.intellij.ui.components;

import java.awt.Component;

import javax.swing.JScrollPane;

public class JBScrollPane extends JScrollPane {
    public JBScrollPane(Component view) {
        super(view);
    }
}
