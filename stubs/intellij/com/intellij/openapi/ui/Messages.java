// Stand-in for the IntelliJ platform: modal message dialogs (not the real API; only what the plug-in calls).
package com.intellij.openapi.ui;

import com.intellij.openapi.project.Project;

import javax.swing.JOptionPane;

public class Messages {
    public static void showErrorDialog(Project project, String message, String title) {
        JOptionPane.showMessageDialog(DialogWrapper.ideFrame(), message, title, JOptionPane.ERROR_MESSAGE);
    }

    public static void showInfoMessage(Project project, String message, String title) {
        JOptionPane.showMessageDialog(DialogWrapper.ideFrame(), message, title, JOptionPane.INFORMATION_MESSAGE);
    }
}
