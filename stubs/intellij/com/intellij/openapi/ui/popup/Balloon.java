// Stand-in for the IntelliJ platform: a small undecorated window with an HTML message (not the real API; only what the plug-in calls).
package com.intellij.openapi.ui.popup;

import com.intellij.openapi.ui.MessageType;
import com.intellij.ui.awt.RelativePoint;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JEditorPane;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.HyperlinkListener;

public class Balloon {
    public enum Position { above, below, atLeft, atRight }

    private final String htmlContent;
    private final MessageType messageType;
    private final HyperlinkListener listener;
    private final long fadeoutTime;
    private JWindow window;

    Balloon(String htmlContent, MessageType messageType, HyperlinkListener listener, long fadeoutTime) {
        this.htmlContent = htmlContent;
        this.messageType = messageType;
        this.listener = listener;
        this.fadeoutTime = fadeoutTime;
    }

    public void show(RelativePoint target, Position position) {
        JEditorPane pane = new JEditorPane("text/html", htmlContent);
        pane.setEditable(false);
        pane.setFocusable(false);
        pane.setBackground(messageType.getPopupBackground());
        pane.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.GRAY), BorderFactory.createEmptyBorder(6, 8, 6, 8)));
        if (listener != null) pane.addHyperlinkListener(listener);
        pane.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                hide();
            }
        });
        window = new JWindow(SwingUtilities.getWindowAncestor(target.getComponent()));
        window.add(pane);
        window.pack();
        Point p = target.getScreenPoint();
        int w = window.getWidth(), h = window.getHeight();
        // Places the window 4 pixels off the point and centres it on the other axis, e.g. below a
        // point at (100, 50) with width 80 lands at (60, 54); unlike the platform's balloon, it
        // draws no pointer.
        switch (position) {
            case above: p.translate(-w / 2, -h - 4); break;
            case below: p.translate(-w / 2, 4); break;
            case atLeft: p.translate(-w - 4, -h / 2); break;
            default: p.translate(4, -h / 2); break;
        }
        window.setLocation(p);
        window.setVisible(true);
        if (fadeoutTime > 0) {
            Timer timer = new Timer((int) fadeoutTime, e -> hide());
            timer.setRepeats(false);
            timer.start();
        }
    }

    public void hide() {
        if (window != null) window.dispose();
    }
}
