// Stand-in for the IntelliJ platform: the data keys the plug-in reads (not the real API; only what the plug-in calls).
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.vfs.VirtualFile;

public class PlatformDataKeys {
    /** The files and folders selected in the project tree. */
    public static final DataKey<VirtualFile[]> VIRTUAL_FILE_ARRAY = DataKey.create("virtualFileArray");
}
