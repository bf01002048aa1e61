// Stand-in for the IntelliJ platform: a tool window's contents, laid side by side in one panel (not the real API; only what the plug-in calls).
package com.intellij.ui.content;

import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class ContentManager {
    private final ContentFactory factory = new ContentFactory();
    private final List<Content> contents = new ArrayList<>();
    private JPanel component;

    public ContentFactory getFactory() {
        return factory;
    }

    public void addContent(Content content) {
        contents.add(content);
        getComponent().add(content.getComponent());
        getComponent().revalidate();
    }

    public Content[] getContents() {
        return contents.toArray(new Content[0]);
    }

    /** The panel holding the contents. */
    public JPanel getComponent() {
        if (component == null) component = new JPanel(new GridLayout(1, 0));
        return component;
    }
}
