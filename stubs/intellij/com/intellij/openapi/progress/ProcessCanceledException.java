// Stand-in for the IntelliJ platform: thrown when a task is cancelled (not the real API; only what the plug-in calls).
package com.intellij.openapi.progress;

public class ProcessCanceledException extends RuntimeException {
}
