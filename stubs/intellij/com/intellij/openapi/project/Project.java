// Stand-in for the IntelliJ platform: an open project, which is a folder (not the real API; only what the plug-in calls).
package com.intellij.openapi.project;

import java.io.File;

public class Project {
    private final File folder;

    public Project(File folder) {
        this.folder = folder.getAbsoluteFile();
    }

    public String getName() {
        return folder.getName();
    }

    public String getBasePath() {
        return folder.getPath();
    }

    @Override
    public String toString() {
        return "Project " + getName();
    }
}
