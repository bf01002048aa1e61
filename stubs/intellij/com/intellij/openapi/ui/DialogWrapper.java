// Stand-in for the IntelliJ platform: a modal dialog with a center panel and a row of action buttons (not the real API; only what the plug-in calls).
package com.intellij.openapi.ui;

import com.intellij.openapi.project.Project;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public abstract class DialogWrapper {
    public static final int OK_EXIT_CODE = 0;
    public static final int CANCEL_EXIT_CODE = 1;

    private final JDialog dialog = new JDialog(ideFrame(), Dialog.ModalityType.APPLICATION_MODAL);
    private final Action okAction = new DialogWrapperAction("OK") {
        @Override
        protected void doAction(ActionEvent e) {
            doOKAction();
        }
    };
    private final Action cancelAction = new DialogWrapperAction("Cancel") {
        @Override
        protected void doAction(ActionEvent e) {
            doCancelAction();
        }
    };
    private int exitCode = CANCEL_EXIT_CODE;

    /** The IDE's window, owner of dialogs and messages, so that closing a progress dialog closes none of them. */
    static Window ideFrame() {
        for (Frame frame : Frame.getFrames()) {
            if (frame.isShowing()) return frame;
        }
        return null;
    }
    private float verticalStretch = 1;

    protected DialogWrapper(Project project) {
        dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        dialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                doCancelAction();
            }
        });
    }

    protected abstract JComponent createCenterPanel();

    protected Action[] createActions() {
        return new Action[]{getOKAction(), getCancelAction()};
    }

    /** Builds the dialog from createCenterPanel() and createActions(). */
    protected void init() {
        JComponent center = createCenterPanel();
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        for (Action action : createActions()) {
            JButton button = new JButton(action);
            buttons.add(button);
            if (action == okAction) dialog.getRootPane().setDefaultButton(button);
        }
        JPanel content = new JPanel(new BorderLayout());
        content.setBorder(BorderFactory.createEmptyBorder(8, 8, 4, 8));
        if (center != null) content.add(center, BorderLayout.CENTER);
        content.add(buttons, BorderLayout.SOUTH);
        dialog.setContentPane(content);
        pack();
    }

    public Action getOKAction() {
        return okAction;
    }

    public Action getCancelAction() {
        return cancelAction;
    }

    public void setTitle(String title) {
        dialog.setTitle(title);
    }

    public void setResizable(boolean resizable) {
        dialog.setResizable(resizable);
    }

    /** Makes pack() give the dialog this many times its preferred height. */
    public void setVerticalStretch(float verticalStretch) {
        this.verticalStretch = verticalStretch;
    }

    public void pack() {
        dialog.pack();
        dialog.setSize(dialog.getWidth(), (int) (dialog.getHeight() * verticalStretch));
    }

    /** Shows the dialog and blocks until it closes. */
    public void show() {
        dialog.setLocationRelativeTo(dialog.getOwner());
        dialog.setVisible(true);
    }

    public int getExitCode() {
        return exitCode;
    }

    public boolean isOK() {
        return exitCode == OK_EXIT_CODE;
    }

    public void close(int exitCode) {
        this.exitCode = exitCode;
        dispose();
    }

    protected void doOKAction() {
        close(OK_EXIT_CODE);
    }

    public void doCancelAction() {
        close(CANCEL_EXIT_CODE);
    }

    /** Closes the window; may be called more than once. */
    protected void dispose() {
        dialog.dispose();
    }

    /** An action of a dialog button. */
    protected abstract class DialogWrapperAction extends AbstractAction {
        protected DialogWrapperAction(String name) {
            super(name);
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            doAction(e);
        }

        protected abstract void doAction(ActionEvent e);
    }
}
