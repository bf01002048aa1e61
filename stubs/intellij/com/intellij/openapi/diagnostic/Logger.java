// Stand-in for the IntelliJ platform: logger writing through log4j 1.2 (not the real API; only what the plug-in calls).
package com.intellij.openapi.diagnostic;

public class Logger {
    private final org.apache.log4j.Logger log;

    private Logger(String category) {
        log = org.apache.log4j.Logger.getLogger(category);
    }

    public static Logger getInstance(Class<?> cls) {
        return new Logger(cls.getName());
    }

    public static Logger getInstance(String category) {
        return new Logger(category);
    }

    public void debug(String message) {
        log.debug(message);
    }

    public void info(String message) {
        log.info(message);
    }

    public void warn(String message) {
        log.warn(message);
    }

    public void warn(Throwable t) {
        log.warn(String.valueOf(t), t);
    }

    public void warn(String message, Throwable t) {
        log.warn(message, t);
    }

    public void error(String message) {
        // Only logs here, unlike IntelliJ, whose error also reports the problem in the IDE and
        // fails tests.
        log.error(message);
    }

    public void error(Throwable t) {
        log.error(String.valueOf(t), t);
    }

    public void error(String message, Throwable t) {
        log.error(message, t);
    }
}
