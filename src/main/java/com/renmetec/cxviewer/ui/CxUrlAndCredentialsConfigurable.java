/*
 * Plugs the server URL and credentials panel into the IDE settings tree, with one child settings
 * page beneath it. The panel exists only after createComponent, so each lifecycle call checks it
 * for null and otherwise forwards to it: isModified, apply to save, reset to resetView and
 * disposeUIResources to dispose.
 */
package com.renmetec.cxviewer.ui;

import com.bridenix.renmetec.cxviewer.settings.CxViewerPackConfigurable;
import com.intellij.openapi.options.Configurable;
import com.intellij.openapi.options.ConfigurationException;

import java.awt.FlowLayout;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.Nullable;

public class CxUrlAndCredentialsConfigurable implements Configurable, Configurable.Composite {
    private CxUrlAndCredentialsPanel cxUrlAndCredentialsPanel;


    @Override
    public Configurable[] getConfigurables() {
        // A new child instance is built on each call.
        return new Configurable[] {new CxViewerPackConfigurable()};
    }

    @Override
    @Nls
    public String getDisplayName() {
        return "CxViewer Preferences";
    }

    @Override
    @Nullable
    public String getHelpTopic() {
        return null;
    }

    /**
     * Create the settings component
     *
     * @return component
     */
    @Nullable
    public JComponent createComponent() {
        // Each call replaces the panel, so later lifecycle calls act on the newest one; no startup
        // error message is passed.
        cxUrlAndCredentialsPanel = new CxUrlAndCredentialsPanel(null);

        // The leading flow layout keeps the panel at its preferred size, aligned left, instead of
        // stretching it across the page.
        JPanel wrapper = new JPanel(new FlowLayout(FlowLayout.LEADING));
        wrapper.add(cxUrlAndCredentialsPanel);
        return wrapper;
    }

    @Override
    public boolean isModified() {
        if (cxUrlAndCredentialsPanel != null) return cxUrlAndCredentialsPanel.isModified();
        return false;
    }


    @Override
    public void apply() throws ConfigurationException {
        if (cxUrlAndCredentialsPanel != null) cxUrlAndCredentialsPanel.save();
    }

    @Override
    public void reset() {
        if (cxUrlAndCredentialsPanel != null)  cxUrlAndCredentialsPanel.resetView();
    }

    @Override
    public void disposeUIResources() {
        if (cxUrlAndCredentialsPanel != null)  cxUrlAndCredentialsPanel.dispose();
    }

    @Nullable
    public Icon getIcon() {
        return CxUrlAndCredentialsPanel.APP_ICON;
    }


}
