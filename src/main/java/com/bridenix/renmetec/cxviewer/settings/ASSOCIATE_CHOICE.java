package com.bridenix.renmetec.cxviewer.settings;

/**
 * When a scanned folder is associated with its server project.
 */
public enum ASSOCIATE_CHOICE {
    ALWAYS
}
