// Stand-in for the IntelliJ platform: an editor's highlighters, painted with their background colour (not the real API; only what the plug-in calls).
package com.intellij.openapi.editor.markup;

import java.util.ArrayList;
import java.util.List;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.JTextComponent;

public class MarkupModel {
    private final JTextComponent text;
    private final List<RangeHighlighter> highlighters = new ArrayList<>();

    public MarkupModel(JTextComponent text) {
        this.text = text;
    }

    public RangeHighlighter[] getAllHighlighters() {
        return highlighters.toArray(new RangeHighlighter[0]);
    }

    public RangeHighlighter addRangeHighlighter(int startOffset, int endOffset, int layer, TextAttributes attributes, HighlighterTargetArea targetArea) {
        Object tag = null;
        // Only the background colour is painted, over the exact offsets; layer, target area,
        // foreground, font and effects are ignored, unlike IntelliJ, which honours them.
        if (attributes != null && attributes.getBackgroundColor() != null) {
            try {
                tag = text.getHighlighter().addHighlight(startOffset, endOffset, new DefaultHighlighter.DefaultHighlightPainter(attributes.getBackgroundColor()));
            } catch (BadLocationException e) {
                throw new IndexOutOfBoundsException(e.getMessage());
            }
        }
        RangeHighlighter highlighter = new RangeHighlighter(this, startOffset, endOffset, attributes, tag);
        highlighters.add(highlighter);
        return highlighter;
    }

    void remove(RangeHighlighter highlighter) {
        if (highlighters.remove(highlighter) && highlighter.tag != null) text.getHighlighter().removeHighlight(highlighter.tag);
    }
}
