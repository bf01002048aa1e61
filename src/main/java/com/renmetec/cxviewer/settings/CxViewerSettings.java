package com.renmetec.cxviewer.settings;

import com.renmetec.cxviewer.ui.LoginMethod;
import com.bridenix.renmetec.cxviewer.settings.ASSOCIATE_CHOICE;
import com.intellij.openapi.components.PersistentStateComponent;
import com.intellij.openapi.components.State;
import com.intellij.openapi.components.Storage;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import org.jetbrains.annotations.NotNull;

/**
 * Application-wide settings of the plug-in, kept between runs of the IDE. The server URL, user
 * name, password and login method fire a property change when they change; the password is held
 * as AuthenticationData encrypted it.
 */
@State(name = "CxViewerSettings", storages = {@Storage("cxviewer.xml")})
public class CxViewerSettings implements PersistentStateComponent<CxViewerSettings> {

    /**
     * Applies, in bytes, when no max packed source size is set.
     */
    public static final long MAX_PACKED_SOURCE_SIZE_CONSTANT = 200L * 1024 * 1024;

    /**
     * Folders and files that are no sources. Exclusions only, so that a single file appended to
     * them is the only inclusion.
     */
    public static final String DEFAULT_FILTER_PATTERNS =
            "!**/_cvs/**/*, !**/.svn/**/*, !**/.hg/**/*, !**/.git/**/*, !**/.idea/**/*, !**/.gradle/**/*, " +
            "!**/target/**/*, !**/build/**/*, !**/out/**/*, !**/bin/**/*, !**/node_modules/**/*, " +
            "!**/*.class, !**/*.jar, !**/*.war, !**/*.ear, !**/*.zip, !**/*.iml, !**/*.exe, !**/*.dll, " +
            "!**/*.so, !**/*.png, !**/*.jpg, !**/*.jpeg, !**/*.gif, !**/*.ico, !**/*.pdf";

    /**
     * Seconds between two polls of a running scan's status.
     */
    public int updateStatusInterval = 5;
    public String filterPatterns = DEFAULT_FILTER_PATTERNS;
    /**
     * Megabytes; null means MAX_PACKED_SOURCE_SIZE_CONSTANT bytes.
     */
    public Long maxPackedSourceSize = MAX_PACKED_SOURCE_SIZE_CONSTANT / (1024 * 1024);
    public ASSOCIATE_CHOICE associateChoice = ASSOCIATE_CHOICE.ALWAYS;

    private String serverUrl = "";
    private String userName = "";
    private String password = "";
    private LoginMethod loginMethod = LoginMethod.CREDENTIALS;

    private final transient PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    @NotNull
    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        String old = this.serverUrl;
        this.serverUrl = serverUrl == null ? "" : serverUrl;
        changeSupport.firePropertyChange("serverUrl", old, this.serverUrl);
    }

    @NotNull
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        String old = this.userName;
        this.userName = userName == null ? "" : userName;
        changeSupport.firePropertyChange("userName", old, this.userName);
    }

    /**
     * The encrypted password; AuthenticationData reads it in plain text.
     */
    @NotNull
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        String old = this.password;
        this.password = password == null ? "" : password;
        changeSupport.firePropertyChange("password", old, this.password);
    }

    @NotNull
    public LoginMethod getLoginMethod() {
        return loginMethod;
    }

    public void setLoginMethod(LoginMethod loginMethod) {
        LoginMethod old = this.loginMethod;
        this.loginMethod = loginMethod == null ? LoginMethod.CREDENTIALS : loginMethod;
        changeSupport.firePropertyChange("loginMethodUpdated", old, this.loginMethod);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    @Override
    public CxViewerSettings getState() {
        return this;
    }

    /**
     * Takes the stored values without firing property changes.
     */
    @Override
    public void loadState(CxViewerSettings state) {
        updateStatusInterval = state.updateStatusInterval;
        filterPatterns = state.filterPatterns;
        maxPackedSourceSize = state.maxPackedSourceSize;
        associateChoice = state.associateChoice;
        serverUrl = state.getServerUrl();
        userName = state.getUserName();
        password = state.getPassword();
        loginMethod = state.getLoginMethod();
    }
}
