// Stand-in for the IntelliJ platform: a file or folder, backed by java.io.File (not the real API; only what the plug-in calls).
package com.intellij.openapi.vfs;

import java.io.File;
import java.io.IOException;

public class VirtualFile {
    private final File file;

    public VirtualFile(File file) {
        this.file = file.getAbsoluteFile();
    }

    public String getName() {
        return file.getName();
    }

    public String getPath() {
        return file.getPath();
    }

    public String getCanonicalPath() {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            return file.getPath();
        }
    }

    public boolean isDirectory() {
        return file.isDirectory();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VirtualFile && ((VirtualFile) o).file.equals(file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }

    @Override
    public String toString() {
        return "file://" + getPath();
    }
}
