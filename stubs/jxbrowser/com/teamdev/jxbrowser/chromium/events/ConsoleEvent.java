// Stand-in for JxBrowser 6 (an embedded Chromium browser): renders nothing and runs no JavaScript
// (not the real API; only what the plug-in calls).
package com.teamdev.jxbrowser.chromium.events;

/** A message of the page's console. */
public class ConsoleEvent {
    public enum Level { DEBUG, LOG, WARNING, ERROR }

    private final Level level;
    private final String message;
    private final String source;
    private final int lineNumber;

    public ConsoleEvent(Level level, String message, String source, int lineNumber) {
        this.level = level;
        this.message = message;
        this.source = source;
        this.lineNumber = lineNumber;
    }

    public Level getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }

    public String getSource() {
        return source;
    }

    public int getLineNumber() {
        return lineNumber;
    }
}
