// Stand-in for the IntelliJ platform: configures a balloon (not the real API; only what the plug-in calls).
package com.intellij.openapi.ui.popup;

import com.intellij.openapi.ui.MessageType;

import javax.swing.event.HyperlinkListener;

public class BalloonBuilder {
    private final String htmlContent;
    private final MessageType messageType;
    private final HyperlinkListener listener;
    private long fadeoutTime;

    BalloonBuilder(String htmlContent, MessageType messageType, HyperlinkListener listener) {
        this.htmlContent = htmlContent;
        this.messageType = messageType;
        this.listener = listener;
    }

    /** Milliseconds the balloon stays after it shows; 0 keeps it until clicked. */
    public BalloonBuilder setFadeoutTime(long fadeoutTime) {
        this.fadeoutTime = fadeoutTime;
        return this;
    }

    public Balloon createBalloon() {
        return new Balloon(htmlContent, messageType, listener, fadeoutTime);
    }
}
