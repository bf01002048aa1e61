// Stand-in for the IntelliJ platform: a file of the project (not the real API; only what the plug-in calls).
package com.intellij.psi;

import com.intellij.openapi.vfs.VirtualFile;

public class PsiFile {
    private final VirtualFile virtualFile;

    public PsiFile(VirtualFile virtualFile) {
        this.virtualFile = virtualFile;
    }

    public VirtualFile getVirtualFile() {
        return virtualFile;
    }

    public String getName() {
        return virtualFile.getName();
    }

    @Override
    public String toString() {
        return "PsiFile:" + getName();
    }
}
