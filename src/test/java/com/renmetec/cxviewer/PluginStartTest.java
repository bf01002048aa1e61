/*
 * Starts the IDE and checks that the plugin instance exists. It then checks the two toolbar
 * actions: Scan Sources is disabled with nothing or two items selected and enabled with one file,
 * while Retrieve Results stays enabled. Finally it shows the path window and then the grid tree
 * window, counting the browsers that appear in each. An appender on the log4j root logger is
 * attached before either window opens, so the browser's "Loaded HTML page" line from the first
 * page load is caught.
 */
package com.renmetec.cxviewer;

import com.intellij.openapi.wm.ToolWindowManager;
import com.teamdev.jxbrowser.chromium.LoggerProvider;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.jupiter.api.Test;

import static com.renmetec.cxviewer.IdeFixture.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The IDE loads the plug-in from plugin.xml; its component, service, actions and tool
 * windows are there, and the browser's log reaches the IDE's log.
 */
class PluginStartTest {

    @Test
    void startsThroughPluginXml() throws Exception {
        start();
        CxViewerPlugin plugin = CxViewerPlugin.getInstance();
        assertNotNull(plugin);

        // Nothing is selected in the project view yet, so the scan action must start disabled.
        assertFalse(toolsItem("Scan Sources").isEnabled());
        select(new java.io.File(projectDir, "README.txt"));
        assertTrue(toolsItem("Scan Sources").isEnabled());
        select(new java.io.File(projectDir, "README.txt"), new java.io.File(projectDir, "src"));
        assertFalse(toolsItem("Scan Sources").isEnabled());
        assertTrue(toolsItem("Retrieve Results").isEnabled());

        List<String> log = new ArrayList<>();
        // Records each event as "logger name: message", so the check below can match on the
        // browser's LoggerProvider class name used as the logger name.
        org.apache.log4j.Logger.getRootLogger().addAppender(new AppenderSkeleton() {
            protected void append(LoggingEvent event) {
                log.add(event.getLoggerName() + ": " + event.getRenderedMessage());
            }

            public void close() {
            }

            public boolean requiresLayout() {
                return false;
            }
        });
        // The window is shown on the event dispatch thread; the block returns null only so it fits
        // onEdt's value-returning form.
        onEdt(() -> {
            ToolWindowManager.getInstance(project()).getToolWindow(CxViewerPlugin.PATH_TOOL_WINDOW_ID).show(null);
            return null;
        });
        assertEquals(1, browsers(CxViewerPlugin.PATH_TOOL_WINDOW_ID).size());
        assertTrue(log.stream().anyMatch(line -> line.startsWith(LoggerProvider.class.getName() + ": Loaded HTML page")), log.toString());
        onEdt(() -> {
            ToolWindowManager.getInstance(project()).getToolWindow(CxViewerPlugin.GRID_TREE_TOOL_WINDOW_ID).show(null);
            return null;
        });
        // The grid tree window holds two browsers, against the path window's one.
        assertEquals(2, browsers(CxViewerPlugin.GRID_TREE_TOOL_WINDOW_ID).size());
    }
}
