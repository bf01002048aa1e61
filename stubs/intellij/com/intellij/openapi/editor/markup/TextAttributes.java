// Stand-in for the IntelliJ platform: colours and font of highlighted text (not the real API; only what the plug-in calls).
package com.intellij.openapi.editor.markup;

import java.awt.Color;

public class TextAttributes {
    /**
     * The fields are final and there are no setters, unlike IntelliJ's TextAttributes, which is
     * mutable.
     */
    private final Color foregroundColor;
    private final Color backgroundColor;
    private final Color effectColor;
    private final EffectType effectType;
    private final int fontType;

    public TextAttributes(Color foregroundColor, Color backgroundColor, Color effectColor, EffectType effectType, int fontType) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.effectColor = effectColor;
        this.effectType = effectType;
        this.fontType = fontType;
    }

    public Color getForegroundColor() {
        return foregroundColor;
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    public Color getEffectColor() {
        return effectColor;
    }

    public EffectType getEffectType() {
        return effectType;
    }

    public int getFontType() {
        return fontType;
    }
}
