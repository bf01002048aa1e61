/*
 * Binds the update status interval to a single text field on a grid-laid panel. The constructor
 * builds the components, so every getter and setter works only after it. isModified compares the
 * parsed field with the stored settings value, and the field is parsed again on each read rather
 * than cached.
 */
package com.bridenix.renmetec.cxviewer.settings;

import com.renmetec.cxviewer.settings.CxViewerSettings;
import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Form of the main settings page: the update status interval. A field that is empty or not a
 * number reads as null.
 */
public class CxViewerConfigureForm {
    private JPanel rootPanel;
    private JTextField updateStatusIntervalField;

    public CxViewerConfigureForm() {
        $$$setupUI$$$();
    }

    public JPanel getRootPanel() {
        return rootPanel;
    }

    /**
     * The parsed value is unboxed for the comparison. A null interval always counts as modified,
     * so a field holding "abc" or nothing keeps the page dirty even though no comparable value was
     * entered.
     */
    public boolean isModified(CxViewerSettings settings) {
        Integer interval = getUpdateStatusInterval();
        return interval == null || interval != settings.updateStatusInterval;
    }

    /**
     * Trims first, so " 7 " reads as 7. An empty field, "abc", or a value beyond int range such as
     * "3000000000" makes Integer.valueOf throw and comes back as null.
     */
    public Integer getUpdateStatusInterval() {
        try {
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
        // Two rows by two columns with 10-pixel margins; the -1 gaps leave the layout's default
        // spacing.
        rootPanel.setLayout(new GridLayoutManager(2, 2, new Insets(10, 10, 10, 10), -1, -1));
        final JLabel label1 = new JLabel();
        label1.setText("Update status interval (seconds):");
        rootPanel.add(label1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        updateStatusIntervalField = new JTextField();
        rootPanel.add(updateStatusIntervalField, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(80, -1), null));
        final Spacer spacer1 = new Spacer();
        // The spacer fills the second row and grows vertically, which keeps the label and field
        // pinned at the top of the page.
        rootPanel.add(spacer1, new GridConstraints(1, 0, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
        label1.setLabelFor(updateStatusIntervalField);
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        return rootPanel;
    }
}
