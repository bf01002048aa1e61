/*
 * Builds the content of its tool window: a new CxPathWebComponent is wrapped as an untitled,
 * non-lockable content tab and added to the window's content manager.
 */
package com.renmetec.cxviewer.toolwindow;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.wm.ToolWindow;
import com.intellij.openapi.wm.ToolWindowFactory;
import com.intellij.ui.content.Content;
import com.intellij.ui.content.ContentManager;

/**
 * The class used to create the CxPathWebComponent in a new tab
 */
public class CxPathToolWindowFactory implements ToolWindowFactory {
    public void createToolWindowContent(Project project, ToolWindow toolWindow) {
        ContentManager contentManager = toolWindow.getContentManager();

        CxPathWebComponent pathWebComponent = new CxPathWebComponent();
        // The empty display name leaves the tab without a title, and false makes it non-lockable.
        Content content = contentManager.getFactory().createContent(pathWebComponent, "", false);
        contentManager.addContent(content);
    }
}
