// Stand-in for the IntelliJ platform: one column of a ListTableModel (not the real API; only what the plug-in calls).
package com.intellij.util.ui;

public abstract class ColumnInfo<Item, Aspect> {
    private final String name;

    public ColumnInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract Aspect valueOf(Item item);

    public boolean isCellEditable(Item item) {
        return false;
    }
}
