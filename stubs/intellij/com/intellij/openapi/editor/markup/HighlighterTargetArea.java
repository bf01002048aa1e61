// Stand-in for the IntelliJ platform: what a highlighter covers (not the real API; only what the plug-in calls).
package com.intellij.openapi.editor.markup;

public enum HighlighterTargetArea { EXACT_RANGE, LINES_IN_RANGE }
