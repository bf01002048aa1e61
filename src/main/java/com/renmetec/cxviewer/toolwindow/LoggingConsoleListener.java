/*
 * Forwards the embedded browser's JavaScript console messages to the IDE log, mapping each console
 * level to the matching log level.
 */
package com.renmetec.cxviewer.toolwindow;

import com.intellij.openapi.diagnostic.Logger;
import com.teamdev.jxbrowser.chromium.events.ConsoleEvent;
import com.teamdev.jxbrowser.chromium.events.ConsoleListener;

public class LoggingConsoleListener implements ConsoleListener {

    private final Logger logger = Logger.getInstance(getClass());

    @Override
    public void onMessage(ConsoleEvent event) {
        // Levels not named in this switch are not logged.
        switch (event.getLevel()) {
            case DEBUG:
                logger.debug(createMessage(event));
                break;
            case LOG:
                logger.info(createMessage(event));
                break;
            case WARNING:
                logger.warn(createMessage(event));
                break;
            case ERROR:
                logger.error(createMessage(event));
                break;
        }
    }

    private String createMessage(ConsoleEvent event) {
        return "JxBrowser: " + event.getMessage() + " in " + event.getSource() + " line " + event.getLineNumber();
    }

}
