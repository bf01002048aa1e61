// Stand-in for the IntelliJ platform: kinds of message, each with a balloon colour (not the real API; only what the plug-in calls).
package com.intellij.openapi.ui;

import java.awt.Color;

public class MessageType {
    public static final MessageType ERROR = new MessageType(new Color(0xF7D7D7));
    public static final MessageType INFO = new MessageType(new Color(0xDDEEFF));
    public static final MessageType WARNING = new MessageType(new Color(0xF9F1C8));

    private final Color popupBackground;

    private MessageType(Color popupBackground) {
        this.popupBackground = popupBackground;
    }

    public Color getPopupBackground() {
        return popupBackground;
    }
}
