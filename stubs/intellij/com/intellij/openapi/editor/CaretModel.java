// Stand-in for the IntelliJ platform: an editor's caret (not the real API; only what the plug-in calls).
package com.intellij.openapi.editor;

import javax.swing.text.JTextComponent;

public class CaretModel {
    private final JTextComponent text;

    public CaretModel(JTextComponent text) {
        this.text = text;
    }

    public int getOffset() {
        return text.getCaretPosition();
    }

    public void moveToOffset(int offset) {
        text.setCaretPosition(offset);
    }
}
