/*
 * Shows the result tree of a scan in an embedded Chromium page and links it both ways with shared
 * plugin state. A change to the bound project calls navigate, and each change of the shared result
 * state pushes its JSON into the page's updateTreeResultCount. After browser initialisation, a
 * QuerySelected function is placed on window for every new script context and bound to the page's
 * querySelected event. A selected query therefore updates the shared query that CxGridWebComponent
 * observes.
 */
package com.renmetec.cxviewer.toolwindow;

import com.renmetec.cxviewer.CxViewerPlugin;
import com.renmetec.cxviewer.utils.CxUrl;
import com.renmetec.cxviewer.utils.ResultState;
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

/**
 * Manages Tree Web Panel
 */
public class CxTreeWebComponent extends CxWebComponent {

    private static final Logger logger = Logger.getInstance(CxTreeWebComponent.class);

    public CxTreeWebComponent() {
        CxViewerPlugin.getInstance().getBindProject().addObserver(new Observer() {
            public void update(Observable o, Object arg) {
                navigate();
            }
        });

        // The observable is cast to ResultState to read its data, which CxGridWebComponent sets
        // from the grid page's StateUpdated callback.
        CxViewerPlugin.getInstance().getResultState().addObserver(new Observer() {
            public void update(Observable o, Object arg) {
                String data = ((ResultState) o).getData();
                updateTree(data);
            }
        });

        navigate();
    }

    /**
     * The JSON text is quoted as a string literal and parsed inside the page. A null value is
     * written as bare null, which JSON.parse returns as null. For {"a":1} the command calls
     * updateTreeResultCount(JSON.parse('{\"a\":1}')).
     */
    private void updateTree(String jsonString) {
        String jsCommand = String.format("updateTreeResultCount(JSON.parse(%s)); ",
                jsonString == null ? "null" : jsStringLiteral(jsonString));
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
        return CxUrl.cxWebClientTreePageUrl(scanId, projectId);
    }

    protected void initializeJavascriptEvents() {
        assert SwingUtilities.isEventDispatchThread();
        // The listener re-registers QuerySelected in every new script context and keeps the
        // browser field set to the event's browser.
        browser.addScriptContextListener(new ScriptContextAdapter() {
            public void onScriptContextCreated(ScriptContextEvent event) {
                browser = event.getBrowser();

                final JSValue window = browser.executeJavaScriptAndReturnValue("window");

                window.asObject().setProperty("QuerySelected",
                        new JSFunctionCallback() {
                            public Object invoke(Object... objects) {
                                // Both ids are read as strings and handed to setQuery through
                                // invokeLater. Observers of the shared query, such as the grid's
                                // displayQuery, which asserts the event-dispatch thread, therefore
                                // run on that thread.
                                final String queryType = objects[0].toString();
                                final String queryId = objects[1].toString();
                                ApplicationManager.getApplication().invokeLater(new Runnable() {
                                    public void run() {
                                        CxViewerPlugin.getInstance().getQuery().setQuery(queryType, queryId);
                                    }
                                });
                                return null;
                            }
                        });
            }
        });

        // The binding is skipped when the page defines no querySelectedHandler.
        String script = "if (typeof querySelectedHandler !== 'undefined') {" +
                "querySelectedHandler.bind('querySelected',function(i_Event, eventArgs){" +
                "QuerySelected(eventArgs.QueryType, eventArgs.QueryID);" +
                "});" +
                "}";
        browser.executeJavaScript(script);
    }
}
