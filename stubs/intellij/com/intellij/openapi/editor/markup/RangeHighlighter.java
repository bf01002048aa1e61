// Stand-in for the IntelliJ platform: a highlighted range of an editor (not the real API; only what the plug-in calls).
package com.intellij.openapi.editor.markup;

public class RangeHighlighter {
    private final MarkupModel model;
    private final int startOffset;
    private final int endOffset;
    private final TextAttributes textAttributes;
    final Object tag;

    RangeHighlighter(MarkupModel model, int startOffset, int endOffset, TextAttributes textAttributes, Object tag) {
        this.model = model;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.textAttributes = textAttributes;
        this.tag = tag;
    }

    public int getStartOffset() {
        return startOffset;
    }

    public int getEndOffset() {
        return endOffset;
    }

    public TextAttributes getTextAttributes() {
        return textAttributes;
    }

    /** Removes the highlight from its editor. */
    public void dispose() {
        model.remove(this);
    }
}
