/*
 * Top-level settings page that edits the update status interval and groups two child pages, the
 * server URL and credentials page and the advanced page. Its form is built on the first
 * createComponent call, and isModified, apply and reset do nothing until then, since no edits can
 * exist without it. apply copies the form value into the shared plugin settings and reset copies
 * it back.
 */
package com.bridenix.renmetec.cxviewer.settings;

import com.renmetec.cxviewer.CxViewerPlugin;
import com.renmetec.cxviewer.settings.CxViewerSettings;
import com.renmetec.cxviewer.ui.CxUrlAndCredentialsConfigurable;
import com.intellij.openapi.options.Configurable;
import com.intellij.openapi.options.ConfigurationException;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.Nullable;

/**
 * Provides controller functionality for application settings.
 */
public class CxViewerConfigurable implements Configurable, Configurable.Composite {

    /**
     * Created lazily and then reused; null means no component has been requested yet.
     */
    private CxViewerConfigureForm form;
    private Configurable[] children;

    @Nls
    @Override
    public String getDisplayName() {
        return "CxViewer Preferences";
    }

    @Override
    public Icon getIcon() {
        // A new icon is loaded from the classpath on each call.
        return new ImageIcon(CxViewerConfigurable.class.getResource("/com/renmetec/cxviewer/resources/Renmetec13x13.png"));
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
            form = new CxViewerConfigureForm();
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
            // The check runs before the value is stored, so if it throws, the settings keep their
            // old interval.
            UIUtils.validateNotNull(form.getUpdateStatusInterval(), "Update status interval");
            settings.updateStatusInterval = form.getUpdateStatusInterval();
            // Every apply also sets the association choice to ALWAYS, whatever the form shows.
            settings.associateChoice = ASSOCIATE_CHOICE.ALWAYS;
        }

    }

    @Override
    public void reset() {
        if (form != null) {
            CxViewerSettings settings = CxViewerPlugin.getInstance().getSettings();

            form.setUpdateStatusInterval(settings.updateStatusInterval);
        }
    }

    @Override
    public void disposeUIResources() {
        // Only the child list is dropped; the next getConfigurables call builds new child pages
        // while the form stays cached.
        children = null;
    }

    @Override
    public Configurable[] getConfigurables() {
        if (children == null) {
            children = new Configurable[]{
                    new CxUrlAndCredentialsConfigurable(),
                    new CxViewerPackConfigurable()
            };
        }
        return children;
    }
}
