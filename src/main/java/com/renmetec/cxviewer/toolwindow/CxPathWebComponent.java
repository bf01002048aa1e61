/*
 * Shows the path of a selected result in an embedded Chromium page and opens the matching source
 * when a step of that path is clicked. A change to the shared path pushes a buildPathByResultID
 * call into the page, and a change to the bound project calls navigate; the constructor does both
 * once at start. After browser initialisation, a PathSelected function is installed on window for
 * each script context and bound to the page's pathSelected event. That function opens the file at
 * the given position through CxSourceView, or shows an error balloon.
 */
package com.renmetec.cxviewer.toolwindow;

import com.renmetec.cxviewer.CxViewerPlugin;
import com.renmetec.cxviewer.utils.CxPath;
import com.renmetec.cxviewer.utils.CxSourceView;
import com.renmetec.cxviewer.utils.CxUrl;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.ui.MessageType;
import com.intellij.openapi.ui.popup.Balloon;
import com.intellij.openapi.ui.popup.BalloonBuilder;
import com.intellij.openapi.ui.popup.JBPopupFactory;
import com.intellij.ui.awt.RelativePoint;
import com.teamdev.jxbrowser.chromium.JSFunctionCallback;
import com.teamdev.jxbrowser.chromium.JSValue;
import com.teamdev.jxbrowser.chromium.events.ScriptContextAdapter;
import com.teamdev.jxbrowser.chromium.events.ScriptContextEvent;

import java.awt.Point;
import java.net.URL;
import java.util.Observable;
import java.util.Observer;

import javax.swing.SwingUtilities;

/**
 * Manages Path Web Panel
 */
public class CxPathWebComponent extends CxWebComponent {

    private static final Logger logger = Logger.getInstance(CxPathWebComponent.class);

    public CxPathWebComponent() {
        assert SwingUtilities.isEventDispatchThread();

        CxViewerPlugin.getInstance().getPath().addObserver(new Observer() {
            public void update(Observable o, Object arg) {
                displayPath();
            }
        });

        CxViewerPlugin.getInstance().getBindProject().addObserver(new Observer() {
            public void update(Observable o, Object arg) {
                navigate();
            }
        });

        navigate();
        displayPath();
    }

    private void displayPath() {
        assert SwingUtilities.isEventDispatchThread();

        final CxPath path = CxViewerPlugin.getInstance().getPath();
        // Nothing is sent until both the scan id and the path id are set. The node id is optional;
        // when present, the three-argument form of the call is used.
        if (path.getScanId() == null || path.getPathId() == null)
            return;
        String jsCommand;
        // All ids are sent as numeric literals. A non-numeric id throws NumberFormatException,
        // which is logged and ends the method without calling the page.
        try {
            if (path.getNodeId() == null) {
                jsCommand = String.format("if (typeof buildPathByResultID !== 'undefined') {buildPathByResultID(%s,%s);};",
                        jsNumberLiteral(String.valueOf(path.getScanId())), jsNumberLiteral(String.valueOf(path.getPathId())));
            } else {
                jsCommand = String.format("if (typeof buildPathByResultID !== 'undefined') {buildPathByResultID(%s,%s,%s);};",
                        jsNumberLiteral(String.valueOf(path.getScanId())), jsNumberLiteral(String.valueOf(path.getPathId())),
                        jsNumberLiteral(String.valueOf(path.getNodeId())));
            }
        } catch (NumberFormatException e) {
            logger.warn("Path identifiers are not numeric", e);
            return;
        }
        browser.executeJavaScript(jsCommand);
    }

    /**
     * Parses the value as a double and prints it back, so only numbers reach the script. For "12"
     * the result is "12.0"; for "abc" parseDouble throws NumberFormatException, which displayPath
     * catches.
     */
    private static String jsNumberLiteral(String value) {
        return String.valueOf(Double.parseDouble(value));
    }

    protected void initBrowser() {
        assert SwingUtilities.isEventDispatchThread();
        super.initBrowser();

        initializeJavascriptEvents();
    }

    URL getComponentUrl() {
        return CxUrl.cxWebClientPathPageUrl(scanId, projectId);
    }

    protected void initializeJavascriptEvents() {
        assert SwingUtilities.isEventDispatchThread();
        browser.addScriptContextListener(new ScriptContextAdapter() {
            public void onScriptContextCreated(ScriptContextEvent event) {
                // The listener re-registers PathSelected in every new script context and keeps the
                // browser field set to the event's browser.
                browser = event.getBrowser();

                final JSValue window = browser.executeJavaScriptAndReturnValue("window");

                window.asObject().setProperty("PathSelected",
                        new JSFunctionCallback() {
                            public Object invoke(Object... objects) {
                                // The page passes eight values, but only the first five are read.
                                // The casts require line, column and length to arrive as Double,
                                // and intValue truncates them, so 12.0 becomes 12.
                                final String fileName = objects[0].toString();
                                final int lineNumber = ((Double) objects[1]).intValue();
                                final int startChar = ((Double) objects[2]).intValue();
                                final int length = ((Double) objects[3]).intValue();
                                final String pathName = objects[4].toString();
                                // Opening the source is queued with invokeLater rather than run
                                // inside the JavaScript callback. When showSourceCode returns
                                // false, an error balloon names the file.
                                ApplicationManager.getApplication().invokeLater(new Runnable() {
                                    public void run() {
                                        if (!CxSourceView.showSourceCode(fileName, lineNumber, startChar, length, pathName)) {
                                            String errorMessage = "Can't find file named: \"" + fileName + "\"";
                                            final BalloonBuilder balloonBuilder =
                                                    JBPopupFactory.getInstance().createHtmlTextBalloonBuilder(
                                                            errorMessage, MessageType.ERROR, null);
                                            // The balloon fades after 2000 ms. It is anchored at
                                            // the horizontal middle of this component's top edge
                                            // and shown above it.
                                            balloonBuilder.setFadeoutTime(2000);
                                            Balloon balloon = balloonBuilder.createBalloon();
                                            int middlePoint = getSize().width / 2;
                                            balloon.show(new RelativePoint(CxPathWebComponent.this, new Point(middlePoint, 0)),
                                                    Balloon.Position.above);
                                        }
                                    }
                                });
                                return null;
                            }
                        });
            }
        });

        // The binding is skipped when the page defines no pathSelectedHandler. The argument order
        // here must match the indexes read in PathSelected.
        String script = "if (typeof pathSelectedHandler !== 'undefined') {" +
                "pathSelectedHandler.bind('pathSelected',function(i_Event, eventArgs) {" +
                "PathSelected(" +
                "eventArgs.Path.filename, " +
                "eventArgs.Path.line, " +
                "eventArgs.Path.column, " +
                "eventArgs.Path.length, " +
                "eventArgs.Path.name, " +
                "eventArgs.Path.nodeid, " +
                "eventArgs.Path.fullname, " +
                "eventArgs.Path.methodline" +
                ");});};";
        browser.executeJavaScript(script);
    }
}
