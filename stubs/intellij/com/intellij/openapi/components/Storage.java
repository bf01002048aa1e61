// Stand-in for the IntelliJ platform: the file a persistent component is stored in (not the real API; only what the plug-in calls).
package com.intellij.openapi.components;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Storage {
    /** File name under the config dir's "options" folder. */
    String value();
}
