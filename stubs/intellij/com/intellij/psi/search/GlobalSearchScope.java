// Stand-in for the IntelliJ platform: a set of files to search, here a folder (not the real API; only what the plug-in calls).
package com.intellij.psi.search;

import com.intellij.openapi.project.Project;

import java.io.File;

public class GlobalSearchScope {
    final File root;

    private GlobalSearchScope(File root) {
        this.root = root;
    }

    /** The files under the project folder. */
    public static GlobalSearchScope projectScope(Project project) {
        return new GlobalSearchScope(new File(project.getBasePath()));
    }
}
