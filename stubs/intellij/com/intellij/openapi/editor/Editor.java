// Stand-in for the IntelliJ platform: a text editor (not the real API; only what the plug-in calls).
package com.intellij.openapi.editor;

import com.intellij.openapi.editor.markup.MarkupModel;

public interface Editor {
    Document getDocument();

    CaretModel getCaretModel();

    MarkupModel getMarkupModel();
}
