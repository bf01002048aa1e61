// Stand-in for the IntelliJ platform: a job run off the event thread with a progress UI (not the real API; only what the plug-in calls).
package com.intellij.openapi.progress;

import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.project.Project;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.KeyboardFocusManager;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.WindowConstants;

public abstract class Task {
    private static final Logger LOG = Logger.getInstance(Task.class);
    /** Where background tasks show their progress; set by the stand-in IDE (null: not shown). */
    public static volatile JComponent statusArea;

    private final Project project;
    private final String title;
    private final boolean canBeCancelled;
    private final boolean modal;
    private String cancelText = "Cancel";
    private String cancelTooltipText;
    // Progress UI, only touched on the event thread.
    private JPanel progressPanel;
    private JDialog progressDialog;
    private Timer refresher;

    private Task(Project project, String title, boolean canBeCancelled, boolean modal) {
        this.project = project;
        this.title = title;
        this.canBeCancelled = canBeCancelled;
        this.modal = modal;
    }

    public abstract void run(ProgressIndicator indicator);

    /** Runs on the event thread after run ended normally without a cancel. */
    public void onSuccess() {
    }

    /** Runs on the event thread after run ended with the indicator cancelled or a ProcessCanceledException. */
    public void onCancel() {
    }

    public Task setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public Task setCancelTooltipText(String cancelTooltipText) {
        this.cancelTooltipText = cancelTooltipText;
        return this;
    }

    public Project getProject() {
        return project;
    }

    public String getTitle() {
        return title;
    }

    /** Shows the progress UI and runs the task on a new thread; a modal task's queue() on the event thread returns when it is done. */
    public void queue() {
        ProgressIndicator indicator = new ProgressIndicator();
        Runnable start = () -> {
            progressPanel = progressPanel(indicator);
            JComponent area = statusArea;
            if (modal) {
                progressDialog = new JDialog(KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow(), title, Dialog.ModalityType.APPLICATION_MODAL);
                progressDialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
                progressDialog.add(progressPanel);
                progressDialog.pack();
                progressDialog.setSize(Math.max(420, progressDialog.getWidth()), progressDialog.getHeight());
                progressDialog.setLocationRelativeTo(progressDialog.getOwner());
            } else if (area != null) {
                area.add(progressPanel);
                area.revalidate();
            }
            // Each task gets a new plain thread, unlike IntelliJ, which runs it on a pooled thread
            // with the indicator bound to that thread.
            new Thread(() -> work(indicator), title).start();
            if (progressDialog != null) progressDialog.setVisible(true);
        };
        if (SwingUtilities.isEventDispatchThread()) start.run();
        else SwingUtilities.invokeLater(start);
    }

    private void work(ProgressIndicator indicator) {
        Boolean success;
        try {
            run(indicator);
            success = !indicator.isCanceled();
        } catch (ProcessCanceledException e) {
            success = false;
        } catch (Throwable t) {
            LOG.error("Task '" + title + "' failed", t);
            // A failure is only logged and neither callback runs, unlike IntelliJ's Task, which
            // calls onThrowable here and, after any outcome, also onFinished; neither method
            // exists in this stub.
            success = null;
        }
        Boolean result = success;
        SwingUtilities.invokeLater(() -> {
            refresher.stop();
            if (progressDialog != null) {
                progressDialog.dispose();
            } else if (progressPanel.getParent() != null) {
                JComponent area = (JComponent) progressPanel.getParent();
                area.remove(progressPanel);
                area.revalidate();
                area.repaint();
            }
            if (result == Boolean.TRUE) onSuccess();
            else if (result == Boolean.FALSE) onCancel();
        });
    }

    private JPanel progressPanel(ProgressIndicator indicator) {
        JLabel titleLabel = new JLabel(title);
        titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD));
        JLabel text = new JLabel(" ");
        JLabel text2 = new JLabel(" ");
        JProgressBar bar = new JProgressBar(0, 1000);
        JPanel lines = new JPanel(new GridLayout(0, 1, 0, 2));
        lines.add(titleLabel);
        lines.add(text);
        lines.add(text2);
        lines.add(bar);
        JPanel panel = new JPanel(new BorderLayout(8, 0));
        panel.setBorder(BorderFactory.createEmptyBorder(6, 8, 6, 8));
        panel.add(lines, BorderLayout.CENTER);
        if (canBeCancelled) {
            JButton cancel = new JButton(cancelText);
            cancel.setToolTipText(cancelTooltipText);
            cancel.addActionListener(e -> {
                indicator.cancel();
                cancel.setEnabled(false);
            });
            JPanel east = new JPanel(new GridBagLayout());
            east.add(cancel);
            panel.add(east, BorderLayout.EAST);
        }
        refresher = new Timer(100, e -> {
            text.setText(indicator.getText() == null || indicator.getText().isEmpty() ? " " : indicator.getText());
            text2.setText(indicator.getText2() == null || indicator.getText2().isEmpty() ? " " : indicator.getText2());
            bar.setValue((int) (indicator.getFraction() * 1000));
        });
        refresher.start();
        return panel;
    }

    /** A task whose progress shows in the IDE window's status area. */
    public abstract static class Backgroundable extends Task {
        public Backgroundable(Project project, String title, boolean canBeCancelled) {
            super(project, title, canBeCancelled, false);
        }
    }

    /** A task whose progress shows in a modal dialog. */
    public abstract static class Modal extends Task {
        public Modal(Project project, String title, boolean canBeCancelled) {
            super(project, title, canBeCancelled, true);
        }
    }
}
