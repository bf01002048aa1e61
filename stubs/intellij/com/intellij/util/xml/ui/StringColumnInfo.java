// Stand-in for the IntelliJ platform: a column showing an item as text (not the real API; only what the plug-in calls).
package com.intellij.util.xml.ui;

import com.intellij.util.ui.ColumnInfo;

public class StringColumnInfo extends ColumnInfo<Object, String> {
    public StringColumnInfo(String name) {
        super(name);
    }

    @Override
    public String valueOf(Object item) {
        return item == null ? null : item.toString();
    }
}
