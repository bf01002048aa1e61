/*
 * Binds three settings to a grid panel: a wrapping text area for filter patterns and two number
 * fields. The constructor builds the components before any accessor can be used. isModified
 * compares what the fields currently parse to with the stored settings, so the page reports a
 * change as soon as any field differs in value from its setting.
 */
package com.renmetec.cxviewer.ui;

import com.renmetec.cxviewer.settings.CxViewerSettings;
import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;

import java.awt.Dimension;
import java.awt.Insets;
import java.util.Objects;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Form of the Advanced settings page: filter patterns, max packed source size and update status
 * interval. A number field that is empty or not a number reads as null.
 */
public class CxViewerPackConfigureForm {
    private JPanel rootPanel;
    private JTextArea filterPatternsArea;
    private JTextField maxPackedSourceSizeField;
    private JTextField updateStatusIntervalField;

    public CxViewerPackConfigureForm() {
        $$$setupUI$$$();
    }

    public JPanel getRootPanel() {
        return rootPanel;
    }

    /**
     * Objects.equals compares by value and treats two nulls as equal, and the int setting is boxed
     * for the comparison. So an empty size field against a null maxPackedSourceSize counts as
     * unmodified, while an empty interval field always differs from the int setting. Filter
     * patterns compare as exact text, so a trailing space alone counts as a change.
     */
    public boolean isModified(CxViewerSettings settings) {
        return !Objects.equals(getFilterPatterns(), settings.filterPatterns) ||
                !Objects.equals(getMaxPackedSourceSize(), settings.maxPackedSourceSize) ||
                !Objects.equals(getUpdateStatusInterval(), settings.updateStatusInterval);
    }

    public String getFilterPatterns() {
        return filterPatternsArea.getText();
    }

    public void setFilterPatterns(String filterPatterns) {
        filterPatternsArea.setText(filterPatterns);
    }

    public Long getMaxPackedSourceSize() {
        // Trims before parsing, so " 200 " reads as 200. An empty field, "abc", or a number beyond
        // long range comes back as null. The number is taken in megabytes as entered, with no
        // conversion.
        try {
            return Long.valueOf(maxPackedSourceSizeField.getText().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public void setMaxPackedSourceSize(Long maxPackedSourceSize) {
        // Null is shown as an empty field, which getMaxPackedSourceSize reads back as null, so a
        // null setting survives being loaded into the form and read back unchanged.
        maxPackedSourceSizeField.setText(maxPackedSourceSize == null ? "" : String.valueOf(maxPackedSourceSize));
    }

    public Integer getUpdateStatusInterval() {
        try {
            // Parses like the size field but within int range, so "3000000000" reads as null.
            return Integer.valueOf(updateStatusIntervalField.getText().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public void setUpdateStatusInterval(int updateStatusInterval) {
        updateStatusIntervalField.setText(String.valueOf(updateStatusInterval));
    }

    /**
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        rootPanel = new JPanel();
        // Four rows by two columns: filter patterns, size, interval, then a growing spacer that
        // pins the first three rows to the top.
        rootPanel.setLayout(new GridLayoutManager(4, 2, new Insets(10, 10, 10, 10), -1, -1));
        final JLabel label1 = new JLabel();
        label1.setText("Filter patterns:");
        rootPanel.add(label1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        filterPatternsArea = new JTextArea();
        filterPatternsArea.setLineWrap(true);
        // Line wrap plus the scroll pane keep long pattern lists inside the 400 by 120 preferred
        // area, which grows both ways with the page.
        final JScrollPane scrollPane1 = new JScrollPane(filterPatternsArea);
        rootPanel.add(scrollPane1, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_WANT_GROW, null, new Dimension(400, 120), null));
        final JLabel label2 = new JLabel();
        label2.setText("Max packed source size (MB):");
        rootPanel.add(label2, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        maxPackedSourceSizeField = new JTextField();
        rootPanel.add(maxPackedSourceSizeField, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(80, -1), null));
        final JLabel label3 = new JLabel();
        label3.setText("Update status interval (seconds):");
        rootPanel.add(label3, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        updateStatusIntervalField = new JTextField();
        rootPanel.add(updateStatusIntervalField, new GridConstraints(2, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(80, -1), null));
        final Spacer spacer1 = new Spacer();
        rootPanel.add(spacer1, new GridConstraints(3, 0, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
        // Ties each label to its field, so accessibility tools announce each field with its label.
        label1.setLabelFor(filterPatternsArea);
        label2.setLabelFor(maxPackedSourceSizeField);
        label3.setLabelFor(updateStatusIntervalField);
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        return rootPanel;
    }
}
