// Stand-in for the IntelliJ platform: a place in a file to open (not the real API; only what the plug-in calls).
package com.intellij.openapi.fileEditor;

import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.impl.EditorImpl;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

public class OpenFileDescriptor {
    private final Project project;
    private final VirtualFile file;
    private final int line;
    private final int column;

    /** line and column are 0-based. */
    public OpenFileDescriptor(Project project, VirtualFile file, int line, int column) {
        this.project = project;
        this.file = file;
        this.line = line;
        this.column = column;
    }

    /** Opens the file's tab, selects it and puts the caret at the line and column. */
    public void navigate(boolean requestFocus) {
        EditorImpl editor = FileEditorManager.getInstance(project).openEditor(file);
        Document document = editor.getDocument();
        int l = Math.max(0, Math.min(line, document.getLineCount() - 1));
        int start = document.getLineStartOffset(l);
        editor.getCaretModel().moveToOffset(Math.min(start + Math.max(0, column), document.getLineEndOffset(l)));
        if (requestFocus) editor.getContentComponent().requestFocusInWindow();
    }
}
