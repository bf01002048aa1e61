// Stand-in for the IntelliJ platform: a project's editor tabs (not the real API; only what the plug-in calls).
package com.intellij.openapi.fileEditor;

import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.editor.impl.EditorImpl;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JTabbedPane;

public class FileEditorManager {
    private static final Map<Project, FileEditorManager> MANAGERS = new LinkedHashMap<>();
    private final Map<VirtualFile, EditorImpl> editors = new LinkedHashMap<>();
    private final JTabbedPane tabs = new JTabbedPane();

    public static synchronized FileEditorManager getInstance(Project project) {
        return MANAGERS.computeIfAbsent(project, p -> new FileEditorManager());
    }

    /** The tabs, one per open file; the stand-in IDE shows them. */
    public JTabbedPane getComponent() {
        return tabs;
    }

    /** The editor of the selected tab, or null. */
    public Editor getSelectedTextEditor() {
        for (EditorImpl editor : editors.values()) {
            if (editor.getComponent() == tabs.getSelectedComponent()) return editor;
        }
        return null;
    }

    /** Opens the file in a tab (or finds its tab) and selects it. */
    public EditorImpl openEditor(VirtualFile file) {
        EditorImpl editor = editors.get(file);
        if (editor == null) {
            try {
                editor = new EditorImpl(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            editors.put(file, editor);
            tabs.addTab(file.getName(), null, editor.getComponent(), file.getPath());
        }
        tabs.setSelectedComponent(editor.getComponent());
        return editor;
    }
}
