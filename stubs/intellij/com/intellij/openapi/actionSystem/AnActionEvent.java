// Stand-in for the IntelliJ platform: the context an action runs in (not the real API; only what the plug-in calls).
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

public class AnActionEvent {
    private final Project project;
    private final VirtualFile[] selectedFiles;
    private final Presentation presentation;

    public AnActionEvent(Project project, VirtualFile[] selectedFiles, Presentation presentation) {
        this.project = project;
        this.selectedFiles = selectedFiles;
        this.presentation = presentation;
    }

    public Project getProject() {
        return project;
    }

    public Presentation getPresentation() {
        return presentation;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData(DataKey<T> key) {
        return key == PlatformDataKeys.VIRTUAL_FILE_ARRAY ? (T) selectedFiles : null;
    }
}
