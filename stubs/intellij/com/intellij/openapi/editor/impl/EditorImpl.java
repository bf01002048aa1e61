// Stand-in for the IntelliJ platform: the editor of one file, a read-only text area (not the real API; only what the plug-in calls).
package com.intellij.openapi.editor.impl;

import com.intellij.openapi.editor.CaretModel;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.editor.markup.MarkupModel;
import com.intellij.openapi.vfs.VirtualFile;

import java.awt.Font;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class EditorImpl implements Editor {
    private final VirtualFile file;
    private final JTextArea textArea = new JTextArea();
    private final JScrollPane component = new JScrollPane(textArea);
    private final Document document = new Document(textArea);
    private final CaretModel caretModel = new CaretModel(textArea);
    private final MarkupModel markupModel = new MarkupModel(textArea);

    public EditorImpl(VirtualFile file) throws IOException {
        this.file = file;
        // Decodes the file as UTF-8 and converts only \r\n line breaks, unlike IntelliJ, which
        // uses the file's detected charset and turns every line separator, lone \r included, into
        // \n.
        textArea.setText(new String(Files.readAllBytes(Paths.get(file.getPath())), StandardCharsets.UTF_8).replace("\r\n", "\n"));
        textArea.setEditable(false);
        textArea.getCaret().setVisible(true);
        textArea.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 13));
    }

    public VirtualFile getVirtualFile() {
        return file;
    }

    /** The text area. */
    public JTextArea getContentComponent() {
        return textArea;
    }

    /** The scroll pane around the text area. */
    public JScrollPane getComponent() {
        return component;
    }

    @Override
    public Document getDocument() {
        return document;
    }

    @Override
    public CaretModel getCaretModel() {
        return caretModel;
    }

    @Override
    public MarkupModel getMarkupModel() {
        return markupModel;
    }
}
