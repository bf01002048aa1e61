// Stand-in for the IntelliJ platform: hears about projects opening and closing (not the real API; only what the plug-in calls).
package com.intellij.openapi.project;

public interface ProjectManagerListener {
    default void projectOpened(Project project) {
    }

    default boolean canCloseProject(Project project) {
        return true;
    }

    default void projectClosed(Project project) {
    }

    default void projectClosing(Project project) {
    }
}
