/*
 * Builds the content of its tool window: a new CxTreeGridComponent is wrapped as an untitled,
 * non-lockable content tab and added to the window's content manager.
 */
package com.renmetec.cxviewer.toolwindow;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.wm.ToolWindow;
import com.intellij.openapi.wm.ToolWindowFactory;
import com.intellij.ui.content.Content;
import com.intellij.ui.content.ContentManager;

/**
 * The class used to create the CxTreeGridComponent in a new tab
 */
public class CxGridTreeToolWindowFactory implements ToolWindowFactory {
    public void createToolWindowContent(Project project, ToolWindow toolWindow) {
        ContentManager contentManager = toolWindow.getContentManager();

        CxTreeGridComponent treeGrid = new CxTreeGridComponent();
        // The empty display name leaves the tab without a title, and false makes it non-lockable.
        Content content = contentManager.getFactory().createContent(treeGrid, "", false);
        contentManager.addContent(content);
    }
}
