// Stand-in for JxBrowser 6 (an embedded Chromium browser): renders nothing and runs no JavaScript
// (not the real API; only what the plug-in calls).
package com.teamdev.jxbrowser.chromium.swing;

import com.teamdev.jxbrowser.chromium.Browser;
import com.teamdev.jxbrowser.chromium.events.ConsoleEvent;

import java.awt.BorderLayout;
import java.awt.Font;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Shows, as text, what the browser's page holds: its URL, the cookies and headers of its request,
 * the functions set on window and the scripts run in it. The line below calls a window function
 * as the page would, e.g. {@code QuerySelected('3','45')}.
 */
public class BrowserView extends JPanel {
    private final Browser browser;
    private final JTextArea text = new JTextArea();
    private final JTextField input = new JTextField();
    private final JLabel status = new JLabel(" ");

    public BrowserView(Browser browser) {
        // The panel shows a read-only text summary and an input line for calling window functions,
        // unlike JxBrowser's BrowserView, which draws the rendered Chromium page and offers no
        // such controls.
        super(new BorderLayout());
        this.browser = browser;
        text.setEditable(false);
        text.setLineWrap(true);
        text.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        add(new JScrollPane(text), BorderLayout.CENTER);

        JPanel south = new JPanel(new BorderLayout());
        south.add(new JLabel("Call from page: "), BorderLayout.WEST);
        south.add(input, BorderLayout.CENTER);
        south.add(status, BorderLayout.SOUTH);
        add(south, BorderLayout.SOUTH);

        input.addActionListener(e -> call(input.getText()));
        browser.addConsoleListener(event -> {
            if (event.getLevel() == ConsoleEvent.Level.ERROR) {
                onEdt(() -> status.setText(event.getMessage()));
            }
        });
        browser.addChangeListener(() -> onEdt(this::refresh));
        refresh();
    }

    public Browser getBrowser() {
        return browser;
    }

    private void call(String line) {
        status.setText("Called " + line.trim());
        try {
            Object result = browser.callFromPage(line);
            if (result != null) {
                status.setText("Called " + line.trim() + ", returned " + result);
            }
        } catch (RuntimeException e) {
            status.setText("Called " + line.trim() + ", threw " + e);
        }
        refresh();
    }

    private void refresh() {
        StringBuilder sb = new StringBuilder();
        sb.append("(Stand-in browser: the page is not rendered and no JavaScript runs.)\n\n");
        String html = browser.getHTML();
        sb.append("Page: ").append(html != null ? "HTML page loaded (" + html.length() + " characters)" : browser.getURL()).append("\n\n");
        appendMap(sb, "Request cookies", browser.getRequestCookies(), " = ");
        appendMap(sb, "Request headers", browser.getRequestHeaders(), ": ");
        List<String> names = browser.executeJavaScriptAndReturnValue("window").asObject().getPropertyNames();
        sb.append("Set on window:").append(names.isEmpty() ? " (none)" : "").append('\n');
        for (String name : names) {
            sb.append("  ").append(name).append('\n');
        }
        List<String> scripts = browser.getExecutedScripts();
        sb.append("\nScripts run in the page:").append(scripts.isEmpty() ? " (none)" : "").append('\n');
        for (int i = 0; i < scripts.size(); i++) {
            sb.append("  ").append(i + 1).append(". ").append(scripts.get(i)).append('\n');
        }
        text.setText(sb.toString());
        text.setCaretPosition(0);
    }

    private static void appendMap(StringBuilder sb, String title, Map<String, String> map, String separator) {
        sb.append(title).append(':').append(map.isEmpty() ? " (none)" : "").append('\n');
        for (Map.Entry<String, String> e : map.entrySet()) {
            sb.append("  ").append(e.getKey()).append(separator).append(e.getValue()).append('\n');
        }
        sb.append('\n');
    }

    private static void onEdt(Runnable r) {
        if (SwingUtilities.isEventDispatchThread()) {
            r.run();
        } else {
            SwingUtilities.invokeLater(r);
        }
    }
}
