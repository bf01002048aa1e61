// Stand-in for the IntelliJ platform: makes a tool window's content (not the real API; only what the plug-in calls).
package com.intellij.openapi.wm;

import com.intellij.openapi.project.Project;

public interface ToolWindowFactory {
    void createToolWindowContent(Project project, ToolWindow toolWindow);
}
