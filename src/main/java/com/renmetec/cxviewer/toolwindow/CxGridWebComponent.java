/*
 * Shows scan results in an embedded Chromium grid page and links that page both ways with shared
 * plugin state. A change to the shared query pushes a fillGridByQueryID call into the page, and a
 * change to the bound project calls navigate. Once the browser is initialised, three callbacks are
 * placed on window for each new script context and the page's event handlers are bound to them. A
 * row or graph-node selection then updates the shared path, and a state change updates the shared
 * result state. The constructor, displayQuery and the browser setup methods assert that they run
 * on the event-dispatch thread.
 */
package com.renmetec.cxviewer.toolwindow;

import com.renmetec.cxviewer.CxViewerPlugin;
import com.renmetec.cxviewer.utils.CxQuery;
import com.renmetec.cxviewer.utils.CxUrl;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.diagnostic.Logger;
import com.teamdev.jxbrowser.chromium.JSFunctionCallback;
import com.teamdev.jxbrowser.chromium.JSValue;
import com.teamdev.jxbrowser.chromium.events.ScriptContextAdapter;
import com.teamdev.jxbrowser.chromium.events.ScriptContextEvent;

import java.net.URL;
import java.util.Observable;
import java.util.Observer;

import javax.swing.SwingUtilities;

public class CxGridWebComponent extends CxWebComponent {

    private static final Logger logger = Logger.getInstance(CxGridWebComponent.class);

    public CxGridWebComponent() {
        assert SwingUtilities.isEventDispatchThread();

        // Observers are registered before the first displayQuery, so any later change to the query
        // re-fills the grid. displayQuery itself returns early while either query field is null.
        CxViewerPlugin.getInstance().getQuery().addObserver(new Observer() {
            public void update(Observable o, Object arg) {
                displayQuery();
            }
        });

        CxViewerPlugin.getInstance().getBindProject().addObserver(new Observer() {
            public void update(Observable o, Object arg) {
                navigate();
            }
        });

        displayQuery();
    }

    private void displayQuery() {
        assert SwingUtilities.isEventDispatchThread();
        final CxQuery query = CxViewerPlugin.getInstance().getQuery();
        // With no query type or id yet, nothing is sent to the page.
        if (query.getQueryType() == null || query.getQueryId() == null)
            return;
        // The call is guarded so that nothing runs if the loaded page does not define
        // fillGridByQueryID. Both values are quoted as JavaScript strings: for type 3 and id 42
        // the command calls fillGridByQueryID('3','42').
        String jsCommand = String.format("if (typeof fillGridByQueryID !== 'undefined'){ fillGridByQueryID(%s,%s);};",
                jsStringLiteral(String.valueOf(query.getQueryType())), jsStringLiteral(String.valueOf(query.getQueryId())));
        browser.executeJavaScript(jsCommand);
    }

    private static String jsStringLiteral(String value) {
        StringBuilder sb = new StringBuilder(value.length() + 2);
        sb.append('\'');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\') {
                sb.append("\\\\");
            } else if (c == '\'') {
                sb.append("\\'");
            } else if (c == '"') {
                sb.append("\\\"");
            } else if (c < 0x20 || c == '<' || c == '>' || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        sb.append('\'');
        return sb.toString();
    }

    protected void initBrowser() {
        assert SwingUtilities.isEventDispatchThread();
        super.initBrowser();
        initializeJavascriptEvents();
    }

    URL getComponentUrl() {
        // The grid page URL is always built with a path id of -1 here, next to the inherited scan
        // and project ids.
        long pathId = -1L;
        return CxUrl.cxWebClientGridPageUrl(scanId, projectId, pathId);
    }

    protected void initializeJavascriptEvents() {
        assert SwingUtilities.isEventDispatchThread();

        // Each listener runs whenever a script context is created, for example when the page loads
        // its scripts again. It re-registers its window function in that context, so the callback
        // stays available to the page. The browser field is reassigned to the event's browser.
        browser.addScriptContextListener(new ScriptContextAdapter() {
            public void onScriptContextCreated(ScriptContextEvent event) {
                browser = event.getBrowser();

                final JSValue window = browser.executeJavaScriptAndReturnValue("window");

                window.asObject().setProperty("ResultRowSelected",
                        new JSFunctionCallback() {
                            public Object invoke(Object... objects) {
                                // The page script coerces both ids to strings before calling. The
                                // update is queued with invokeLater so that observers of the
                                // shared path, whose displayPath asserts the event-dispatch
                                // thread, run on that thread.
                                final String scanId = objects[0].toString();
                                final String pathId = objects[1].toString();
                                ApplicationManager.getApplication().invokeLater(new Runnable() {
                                    public void run() {
                                        CxViewerPlugin.getInstance().getPath().setScanIdPathId(scanId, pathId);
                                    }
                                });
                                return null;
                            }
                        });
            }
        });

        browser.addScriptContextListener(new ScriptContextAdapter() {
            public void onScriptContextCreated(ScriptContextEvent event) {
                browser = event.getBrowser();

                JSValue window = browser.executeJavaScriptAndReturnValue("window");

                window.asObject().setProperty("StateUpdated",
                        new JSFunctionCallback() {
                            public Object invoke(Object... objects) {
                                // Receives the page state as a JSON string and stores it in the
                                // shared result state directly inside the callback. Observers such
                                // as CxTreeWebComponent then pass it on to their tree page.
                                CxViewerPlugin.getInstance().getResultState().setData(objects[0].toString());
                                return null;
                            }
                        });
            }
        });


        browser.addScriptContextListener(new ScriptContextAdapter() {
            public void onScriptContextCreated(ScriptContextEvent event) {
                browser = event.getBrowser();

                JSValue window = browser.executeJavaScriptAndReturnValue("window");

                window.asObject().setProperty("GraphNodeSelected",
                        new JSFunctionCallback() {
                            public Object invoke(Object... objects) {
                                // Unlike ResultRowSelected, the page script passes the node ids
                                // without string coercion, so toString() does the conversion here
                                // before the three ids are queued for setScanIdPathIdNodeId.
                                final String scanId = objects[0].toString();
                                final String pathId = objects[1].toString();
                                final String nodeId = objects[2].toString();
                                ApplicationManager.getApplication().invokeLater(new Runnable() {
                                    public void run() {
                                        CxViewerPlugin.getInstance().getPath().setScanIdPathIdNodeId(scanId, pathId, nodeId);
                                    }
                                });
                                return null;
                            }
                        });
            }
        });


        // Binds the page's handler objects to the window functions registered above. Each binding
        // is skipped when its handler object is undefined, so running this on a page without them
        // does nothing.
        String script = "if (typeof resultRowSelectedHandler !== 'undefined') { " +
                "resultRowSelectedHandler.bind('resultRowSelected', function(i_Event, eventArgs)" +
                "{" +
                "ResultRowSelected('' + eventArgs.ScanID, '' + eventArgs.PathID);" +
                "});" +
                "};" +
                "if (typeof graphNodeSelectedHandler !== 'undefined') { " +
                "graphNodeSelectedHandler.bind('graphNodeSelected', function(i_Event, eventArgs) {" +
                "GraphNodeSelected(eventArgs.Node.ScanID, eventArgs.Node.PathID, eventArgs.Node.NodeID);" +
                "});" +
                "};";

        browser.executeJavaScript(script);


        // StateUpdated takes a single string, so the event arguments are serialised with
        // JSON.stringify here and parsed again on the tree page.
        String stateUpdatedScript = "if (typeof stateUpdatedHandler !== 'undefined') {" +
                "stateUpdatedHandler.bind('stateUpdated', " +
                "function (i_Event, eventArgs) {" +
                "StateUpdated(JSON.stringify(eventArgs));" +
                "});" +
                "}";

        browser.executeJavaScript(stateUpdatedScript);
    }
}
