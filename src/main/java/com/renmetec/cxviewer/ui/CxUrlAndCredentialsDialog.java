/*
 * Shows the URL and credentials panel in a dialog and reports a cancel to callers as
 * CxWebServiceStopException. The static entry points build the dialog inside a FutureTask that
 * runs on the event dispatch thread, inline when already there or through invokeLater otherwise,
 * and then block on the task's result. OK writes the panel's values to the stored settings before
 * the dialog closes.
 */
package com.renmetec.cxviewer.ui;

import com.renmetec.cxviewer.settings.AuthenticationData;
import com.renmetec.cxviewer.utils.CxWebServiceStopException;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.ui.DialogWrapper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.Nullable;

public class CxUrlAndCredentialsDialog extends DialogWrapper {
    private CxUrlAndCredentialsPanel centerPanel;
    @Nullable
    private String errorMessage;


    public CxUrlAndCredentialsDialog(@Nullable Project project, @Nullable String errorMessage) {
        super(project);
        this.errorMessage = errorMessage;
        init();
        setTitle("Renmetec Server URL and Credentials");
        setResizable(true);

        setVerticalStretch(1.1F);
        this.pack();
    }

    @Nullable
    protected JComponent createCenterPanel() {
        centerPanel = new CxUrlAndCredentialsPanel(errorMessage);
        return centerPanel;
    }

    @Override
    protected void doOKAction() {
        // Saved before the base action closes and disposes the dialog and its panel.
        centerPanel.save();
        super.doOKAction();
    }

    @Override
    protected void dispose() {
        super.dispose();
        centerPanel.dispose();
    }

    public static void establishValidServerUrlAndCredentials(@Nullable final Project project) throws CxWebServiceStopException {
        // Opening the dialog blocks the calling thread until the user closes it, so this check
        // must be called off the event dispatch thread.
        assert !SwingUtilities.isEventDispatchThread();
        final AuthenticationData authenticationData = new AuthenticationData();

        // Stored settings that already pass validation skip the dialog entirely.
        if (authenticationData.isValid()) return;

        showServerUrlAndCredentialsDialog(project, null);
    }

    public static void showServerUrlAndCredentialsDialog(@Nullable final Project project, @Nullable final String errorMessage) throws CxWebServiceStopException {
        FutureTask<Integer> dialogTask = new FutureTask<Integer>(new Callable<Integer>() {
            public Integer call() {
                final CxUrlAndCredentialsDialog dialog =  new CxUrlAndCredentialsDialog(project, errorMessage);
                dialog.show();
                final int exitCode = dialog.getExitCode();
                dialog.dispose();
                return exitCode;
            }
        });

        // On the event dispatch thread the task runs inline, because waiting here for an
        // invokeLater task would block the very thread that has to run it.
        if (SwingUtilities.isEventDispatchThread()) {
            dialogTask.run();
        }
        else {
            ApplicationManager.getApplication().invokeLater(dialogTask);
        }

        try {
            // get blocks until the dialog closes; CANCEL_EXIT_CODE, an interrupt or a failure
            // inside the task all become CxWebServiceStopException, while any other exit code
            // returns normally.
            Integer result = dialogTask.get();
            if (result == DialogWrapper.CANCEL_EXIT_CODE) {
                throw new CxWebServiceStopException();
            }
        } catch (InterruptedException e) {
            throw new CxWebServiceStopException();
        } catch (ExecutionException e) {
            throw new CxWebServiceStopException();
        }
    }
}
