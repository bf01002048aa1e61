// Stand-in for the IntelliJ platform: a project's tool windows by id (not the real API; only what the plug-in calls).
package com.intellij.openapi.wm;

import com.intellij.openapi.project.Project;

import java.util.LinkedHashMap;
import java.util.Map;

public class ToolWindowManager {
    private static final Map<Project, ToolWindowManager> MANAGERS = new LinkedHashMap<>();
    private final Map<String, ToolWindow> toolWindows = new LinkedHashMap<>();

    public static synchronized ToolWindowManager getInstance(Project project) {
        return MANAGERS.computeIfAbsent(project, p -> new ToolWindowManager());
    }

    /** Called by the stand-in IDE for each tool window of plugin.xml. */
    public void register(ToolWindow toolWindow) {
        toolWindows.put(toolWindow.getId(), toolWindow);
    }

    public ToolWindow getToolWindow(String id) {
        return toolWindows.get(id);
    }
}
