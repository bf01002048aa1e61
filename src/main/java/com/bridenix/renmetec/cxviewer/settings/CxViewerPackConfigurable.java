/*
 * Advanced settings page that edits the filter patterns, the maximum packed source size and the
 * update status interval in the shared plugin settings. Like the root page, it builds its form
 * lazily and skips isModified, apply and reset until the form exists.
 */
package com.bridenix.renmetec.cxviewer.settings;

import com.renmetec.cxviewer.CxViewerPlugin;
import com.renmetec.cxviewer.settings.CxViewerSettings;
import com.renmetec.cxviewer.ui.CxViewerPackConfigureForm;
import com.intellij.openapi.options.Configurable;
import com.intellij.openapi.options.ConfigurationException;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.Nullable;

public class CxViewerPackConfigurable implements Configurable {
    /**
     * Loaded once when the class initialises and shared by every instance.
     */
    public static final Icon appIcon = new ImageIcon(CxViewerPackConfigurable.class.getResource("/com/renmetec/cxviewer/resources/appicon13x13.png"));
    private CxViewerPackConfigureForm form;

    @Nls
    @Override
    public String getDisplayName() {
        return "Advanced";
    }

    @Override
    public Icon getIcon() {
        return appIcon;
    }

    @Nullable
    @Override
    public String getHelpTopic() {
        return null;
    }

    @Nullable
    @Override
    public JComponent createComponent() {
        if (form == null) {
            form = new CxViewerPackConfigureForm();
        }
        return form.getRootPanel();
    }

    @Override
    public boolean isModified() {
        if (form != null) {
            CxViewerSettings settings = CxViewerPlugin.getInstance().getSettings();
            return form.isModified(settings);
        }
        return false;
    }

    @Override
    public void apply() throws ConfigurationException {
        if (form != null) {
            CxViewerSettings settings = CxViewerPlugin.getInstance().getSettings();
            // Filter patterns are stored before either check runs, so they are saved even when a
            // later check rejects the input.
            settings.filterPatterns = form.getFilterPatterns();
            // The size is turned into text so the numeric check can run on it before the value is
            // stored.
            UIUtils.validateNumber(String.valueOf(form.getMaxPackedSourceSize()), "Max Packed should be a number");
            settings.maxPackedSourceSize = form.getMaxPackedSourceSize();
            // The root page writes the same interval field, so whichever page applies last decides
            // the stored value.
            UIUtils.validateNotNull(form.getUpdateStatusInterval(), "Update status interval");
            settings.updateStatusInterval = form.getUpdateStatusInterval();
        }
    }

    @Override
    public void reset() {
        if (form != null) {
            CxViewerSettings settings = CxViewerPlugin.getInstance().getSettings();
            form.setFilterPatterns(settings.filterPatterns);
            form.setMaxPackedSourceSize(settings.maxPackedSourceSize);
            form.setUpdateStatusInterval(settings.updateStatusInterval);
        }
    }

    @Override
    public void disposeUIResources() {

    }
}
