// Stand-in for the IntelliJ platform: a point relative to a component (not the real API; only what the plug-in calls).
package com.intellij.ui.awt;

import java.awt.Component;
import java.awt.Point;

import javax.swing.SwingUtilities;

public class RelativePoint {
    private final Component component;
    private final Point point;

    public RelativePoint(Component component, Point point) {
        this.component = component;
        this.point = point;
    }

    public Component getComponent() {
        return component;
    }

    public Point getPoint() {
        return point;
    }

    public Point getScreenPoint() {
        Point p = new Point(point);
        SwingUtilities.convertPointToScreen(p, component);
        return p;
    }
}
