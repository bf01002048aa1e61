/*
 * Bridges java.util.logging into the IDE log. Each record that passes the handler's level and
 * filter is formatted and written to the IDE Logger of the given class.
 */
package com.renmetec.cxviewer.utils;

import com.intellij.openapi.diagnostic.Logger;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

/**
 * Passes java.util.logging records to the IDE's Logger for the given class, at the matching level.
 */
public class IntellijLoggingHandler extends Handler {

  private final Logger logger;

  public IntellijLoggingHandler(Class<?> loggerClass) {
    logger = Logger.getInstance(loggerClass);
  }

  @Override
  public void publish(LogRecord record) {
    if (!isLoggable(record)) {
      return;
    }
    String message = new SimpleFormatter().formatMessage(record);
    int level = record.getLevel().intValue();
    // Thresholds by numeric level. SEVERE (1000) and up goes to error, WARNING (900) to warn, INFO
    // (800) to info, and CONFIG (700) or anything finer to debug.
    if (level >= Level.SEVERE.intValue()) {
      logger.error(message);
    } else if (level >= Level.WARNING.intValue()) {
      logger.warn(message);
    } else if (level >= Level.INFO.intValue()) {
      logger.info(message);
    } else {
      logger.debug(message);
    }
  }

  @Override
  public void flush() {
  }

  @Override
  public void close() {
  }
}
