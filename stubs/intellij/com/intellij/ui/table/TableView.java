// Stand-in for the IntelliJ platform: a table over a ListTableModel (not the real API; only what the plug-in calls).
package com.intellij.ui.table;

import com.intellij.util.ui.ListTableModel;

import java.util.Collection;
import java.util.List;

import javax.swing.JTable;

public class TableView<T> extends JTable {
    public TableView(ListTableModel<T> model) {
        super(model);
    }

    @SuppressWarnings("unchecked")
    public ListTableModel<T> getListTableModel() {
        return (ListTableModel<T>) getModel();
    }

    /** Selects exactly the rows of these items. */
    public void setSelection(Collection<T> selection) {
        clearSelection();
        List<T> items = getListTableModel().getItems();
        for (T item : selection) {
            int row = items.indexOf(item);
            if (row >= 0) addRowSelectionInterval(convertRowIndexToView(row), convertRowIndexToView(row));
        }
    }
}
