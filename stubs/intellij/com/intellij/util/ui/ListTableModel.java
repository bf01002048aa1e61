// Stand-in for the IntelliJ platform: a table model of a list of items, one column per ColumnInfo (not the real API; only what the plug-in calls).
package com.intellij.util.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ListTableModel<T> extends AbstractTableModel {
    private ColumnInfo[] columnInfos = new ColumnInfo[0];
    private List<T> items = new ArrayList<>();

    public ListTableModel() {
    }

    public void setColumnInfos(ColumnInfo[] columnInfos) {
        this.columnInfos = columnInfos;
        fireTableStructureChanged();
    }

    public ColumnInfo[] getColumnInfos() {
        return columnInfos;
    }

    public boolean isSortable() {
        return false;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
        fireTableDataChanged();
    }

    @Override
    public int getRowCount() {
        return items.size();
    }

    @Override
    public int getColumnCount() {
        return columnInfos.length;
    }

    @Override
    public String getColumnName(int column) {
        return columnInfos[column].getName();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object getValueAt(int row, int column) {
        return columnInfos[column].valueOf(items.get(row));
    }

    /**
     * Edits never reach the items. This stub has no setValueAt, so AbstractTableModel's empty one
     * is used, while the platform's model hands the value to the column.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean isCellEditable(int row, int column) {
        return columnInfos[column].isCellEditable(items.get(row));
    }
}
