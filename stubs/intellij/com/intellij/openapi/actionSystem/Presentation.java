// Stand-in for the IntelliJ platform: how an action's menu item looks (not the real API; only what the plug-in calls).
package com.intellij.openapi.actionSystem;

public class Presentation {
    private String text;
    private boolean enabled = true;
    private boolean visible = true;

    public Presentation() {
    }

    public Presentation(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
