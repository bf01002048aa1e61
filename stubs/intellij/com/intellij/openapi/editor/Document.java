// Stand-in for the IntelliJ platform: an editor's text, 0-based lines without their line break (not the real API; only what the plug-in calls).
package com.intellij.openapi.editor;

import com.intellij.openapi.util.TextRange;

import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

public class Document {
    private final JTextComponent text;

    public Document(JTextComponent text) {
        this.text = text;
    }

    public String getText() {
        return text.getText();
    }

    public String getText(TextRange range) {
        return getText().substring(range.getStartOffset(), range.getEndOffset());
    }

    public int getTextLength() {
        return text.getDocument().getLength();
    }

    public int getLineCount() {
        return text.getDocument().getDefaultRootElement().getElementCount();
    }

    public int getLineStartOffset(int line) {
        return lineElement(line).getStartOffset();
    }

    public int getLineEndOffset(int line) {
        // Swing's line element ends after its line break, and the last one after an extra implied one.
        int end = lineElement(line).getEndOffset();
        try {
            return end > getTextLength() || text.getDocument().getText(end - 1, 1).equals("\n") ? end - 1 : end;
        } catch (BadLocationException e) {
            throw new IndexOutOfBoundsException(e.getMessage());
        }
    }

    private javax.swing.text.Element lineElement(int line) {
        if (line < 0 || line >= getLineCount()) throw new IndexOutOfBoundsException("Wrong line: " + line);
        return text.getDocument().getDefaultRootElement().getElement(line);
    }
}
