// Stand-in for the IntelliJ platform: a menu action (not the real API; only what the plug-in calls).
package com.intellij.openapi.actionSystem;

public abstract class AnAction {
    private final Presentation templatePresentation = new Presentation();

    public AnAction() {
    }

    public AnAction(String text) {
        templatePresentation.setText(text);
    }

    public Presentation getTemplatePresentation() {
        return templatePresentation;
    }

    /** Runs before the action is shown; sets the event's Presentation. */
    public void update(AnActionEvent e) {
    }

    public abstract void actionPerformed(AnActionEvent e);
}
