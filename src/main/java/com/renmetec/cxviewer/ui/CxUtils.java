/*
 * Shows error and info dialogs under the plug-in title, and tells whether the JVM runs on Windows.
 */
package com.renmetec.cxviewer.ui;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.ui.Messages;

import org.jetbrains.annotations.Nullable;

/**
 * Messages to the user, callable from any thread: they are shown on the event dispatch thread.
 */
public class CxUtils {

    private static final String TITLE = "CxViewer";

    public static void showErrorDialog(@Nullable final Project project, final String message) {
        // invokeLater queues the dialog on the event dispatch thread and returns at once, so the
        // caller neither blocks nor learns when the user closes it.
        ApplicationManager.getApplication().invokeLater(new Runnable() {
            public void run() {
                Messages.showErrorDialog(project, message, TITLE);
            }
        });
    }

    public static void showInfoMessage(@Nullable final Project project, final String message) {
        ApplicationManager.getApplication().invokeLater(new Runnable() {
            public void run() {
                Messages.showInfoMessage(project, message, TITLE);
            }
        });
    }

    public static void showSamlError(@Nullable final Project project, final String message) {
        showErrorDialog(project, "SAML sign-in failed:\n" + message);
    }

    public static boolean isWindows() {
        // Compares after lowercasing, so "Windows 10" and "windows" both match.
        return System.getProperty("os.name").toLowerCase().startsWith("windows");
    }
}
