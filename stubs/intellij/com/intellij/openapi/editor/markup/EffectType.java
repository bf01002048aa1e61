// Stand-in for the IntelliJ platform: text decoration kinds (not the real API; only what the plug-in calls).
package com.intellij.openapi.editor.markup;

public enum EffectType { LINE_UNDERSCORE, WAVE_UNDERSCORE, BOXED, STRIKEOUT }
