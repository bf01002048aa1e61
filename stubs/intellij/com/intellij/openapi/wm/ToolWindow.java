// Stand-in for the IntelliJ platform: a tool window, shown as a tab of the IDE window (not the real API; only what the plug-in calls).
package com.intellij.openapi.wm;

import com.intellij.openapi.project.Project;
import com.intellij.ui.content.ContentManager;

import javax.swing.JTabbedPane;

public class ToolWindow {
    private final Project project;
    private final String id;
    private final ToolWindowFactory factory;
    private final JTabbedPane host;
    private final ContentManager contentManager = new ContentManager();
    private boolean contentCreated;

    /** host: the tabbed pane of the IDE window it shows in (null: shown nowhere). */
    public ToolWindow(Project project, String id, ToolWindowFactory factory, JTabbedPane host) {
        this.project = project;
        this.id = id;
        this.factory = factory;
        this.host = host;
    }

    public String getId() {
        return id;
    }

    public ContentManager getContentManager() {
        return contentManager;
    }

    /** Creates the content on first show, makes the window visible and then runs runnable (if not null). */
    public void show(Runnable runnable) {
        if (!contentCreated) {
            contentCreated = true;
            factory.createToolWindowContent(project, this);
        }
        if (host != null) {
            if (host.indexOfComponent(contentManager.getComponent()) < 0) host.addTab(id, contentManager.getComponent());
            host.setSelectedComponent(contentManager.getComponent());
            host.setVisible(true);
            host.getParent().revalidate();
        }
        if (runnable != null) runnable.run();
    }

    public boolean isVisible() {
        return host != null && host.isVisible() && host.getSelectedComponent() == contentManager.getComponent();
    }
}
