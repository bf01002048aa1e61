// Stand-in for the IntelliJ platform: a component whose state is saved between runs (not the real API; only what the plug-in calls).
package com.intellij.openapi.components;

public interface PersistentStateComponent<T> {
    T getState();

    void loadState(T state);
}
