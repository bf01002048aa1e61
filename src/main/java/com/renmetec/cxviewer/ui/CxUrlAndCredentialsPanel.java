/*
 * Edits the server URL, login method and credentials held in AuthenticationData, checking the
 * server as the user types. Every URL edit cancels the running ValidateServerTask and starts a new
 * one; setServerReachable shows its outcome and records serverStatus, and only an OK status lets
 * Test Connection start a login attempt through the same task field. The radio buttons pick the
 * login method, which decides whether the username and password fields are shown and validated.
 * save, resetView and isModified move values between the form and AuthenticationData, and dispose
 * cancels any task still running.
 */
package com.renmetec.cxviewer.ui;

import com.renmetec.cxviewer.settings.AuthenticationData;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseLoginData;
import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jetbrains.annotations.Nullable;

public class CxUrlAndCredentialsPanel extends JPanel {
    /**
     * Loaded from the classpath once when the class initialises and shared by every panel
     * instance; the configurable also reuses APP_ICON as its settings icon.
     */
    public static final Icon APP_ICON = new ImageIcon(CxUrlAndCredentialsPanel.class.getResource("/com/renmetec/cxviewer/resources/AppIcon16x16.png"));
    public static final Icon OK_ICON = new ImageIcon(CxUrlAndCredentialsPanel.class.getResource("/com/renmetec/cxviewer/resources/Success16x16.png"));
    public static final Icon FAIL_ICON = new ImageIcon(CxUrlAndCredentialsPanel.class.getResource("/com/renmetec/cxviewer/resources/Warning16x16.png"));
    public static final Icon ACTIVITY_INDICATOR_ICON = new ImageIcon(CxUrlAndCredentialsPanel.class.getResource("/com/renmetec/cxviewer/resources/ActivityIndicator.gif"));
    private JPanel topLevelPanel;
    private JTextField userNameField;
    private JPasswordField passwordField;
    private JTextField urlField;
    private JLabel urlStatusLabel;
    private JLabel credentialsStatusLabel;
    private JPanel errorMessagePanel;
    private JTextArea errorMessageTextArea;
    private JRadioButton useCurrentUserRadioButton;
    private JRadioButton useCredentialsRadioButton;
    private JLabel userNameLabel;
    private JLabel passwordLabel;
    private JButton testConnectionButton;
    private JRadioButton SAMLRadioButton;
    /**
     * The most recent server or login check; it is cancelled before being replaced, so at most one
     * check started here is left running.
     */
    private ValidateServerTask validateServerTask;
    /**
     * UNKNOWN while a check is pending, OK after the server answered, INVALID after bad URL syntax
     * or no answer; verifyCredentials refuses to log in unless it is OK.
     */
    private ServerStatus serverStatus;
    /**
     * Source for resetView and isModified, and target for save.
     */
    private AuthenticationData authenticationData;

    public CxUrlAndCredentialsPanel(@Nullable String errorMessage) {
        super(new BorderLayout());
        // Builds every component; each field used below is null until this runs.
        $$$setupUI$$$();

        authenticationData = new AuthenticationData();
        serverStatus = ServerStatus.UNKNOWN;

        add(topLevelPanel, BorderLayout.CENTER);
        setMaximumSize(topLevelPanel.getMaximumSize());
        setMinimumSize(topLevelPanel.getMinimumSize());
        setPreferredSize(topLevelPanel.getPreferredSize());

        // Any text change, including the setText calls made by resetView, starts a fresh server
        // check, so one begins as soon as the panel is built or reset with a valid URL.
        urlField.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                checkServerConnection();
            }

            public void removeUpdate(DocumentEvent e) {
                checkServerConnection();
            }

            public void changedUpdate(DocumentEvent e) {
                checkServerConnection();
            }
        });

        // Editing a credential only clears the old login result; it does not contact the server.
        userNameField.getDocument().addDocumentListener(new CredentialsListener());
        passwordField.getDocument().addDocumentListener(new CredentialsListener());

        useCredentialsRadioButton.setVisible(true);
        SAMLRadioButton.setVisible(true);
        // Off Windows the current-user option is hidden and disabled and username/password is
        // preselected.
        if (!CxUtils.isWindows()) {
            useCurrentUserRadioButton.setVisible(false);
            useCurrentUserRadioButton.setEnabled(false);
            useCredentialsRadioButton.setSelected(true);
            useCurrentUserRadioButton.setSelected(false);
            SAMLRadioButton.setSelected(false);
        }

        // Runs after the listeners are attached, so loading the stored URL already triggers the
        // first server check.
        resetView();

        if (errorMessage != null) {
            errorMessageTextArea.setText(errorMessage);
            errorMessagePanel.setVisible(true);
        } else {
            errorMessagePanel.setVisible(false);
        }

        setVisible(true);

        // A syntactically bad URL only shows the syntax hint; a good one goes on to
        // verifyCredentials, which also needs a validated server.
        testConnectionButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                final String serverUrl = getTrimmedUrlField();
                if (isValidUrl(serverUrl)) {
                    verifyCredentials();
                }
            }
        });

        // The flag is true for both the current-user and SAML buttons, so either one hides the
        // username and password fields.
        useCredentialsRadioButton.addActionListener(new UseWindowsSsoListener(false));
        useCurrentUserRadioButton.addActionListener(new UseWindowsSsoListener(true));
        SAMLRadioButton.addActionListener(new UseWindowsSsoListener(true));

    }

    private String getTrimmedUrlField() {
        return urlField.getText().trim();
    }

    private void clearCredentialsStatus() {
        credentialsStatusLabel.setText(null);
        credentialsStatusLabel.setIcon(null);
    }

    /**
     * The SSO button is checked first, then SAML; if neither is selected the result is
     * CREDENTIALS.
     */
    private LoginMethod loginMethod() {
        if (useCurrentUserRadioButton.isSelected()) {
            return LoginMethod.SSO;
        } else if (SAMLRadioButton.isSelected()) {
            return LoginMethod.SAML;
        } else {
            return LoginMethod.CREDENTIALS;
        }
    }

    private enum ServerStatus {
        OK
        , UNKNOWN
        , INVALID
    }

    /**
     * The URL is saved trimmed, while the username and password are saved exactly as typed.
     */
    void save() {
        authenticationData.setServerUrl(getTrimmedUrlField());
        authenticationData.setUserName(userNameField.getText());
        authenticationData.setPassword(new String(passwordField.getPassword()));
        authenticationData.setLoginMethod(loginMethod());
    }

    /**
     * For a bad URL, isValidUrl shows the error and marks the status INVALID, and no task starts.
     */
    private void checkServerConnection() {
        final String serverUrl = getTrimmedUrlField();
        if (isValidUrl(serverUrl)) {
            serverStatus = ServerStatus.UNKNOWN;
            setConnectingToServerView(urlStatusLabel);
            validateServerTask = new ValidateServerTask(this, serverUrl);
            validateServerTask.execute();
        }
    }

    private void setConnectingToServerView(JLabel label) {
        label.setText("Communicating with the server...");
        label.setIcon(ACTIVITY_INDICATOR_ICON);
        // The running check is cancelled here, before the caller replaces the field, so the old
        // task cannot later overwrite the labels with a stale result.
        if (validateServerTask != null) {
            validateServerTask.cancel(true);
        }
    }

    /**
     * Besides returning the verdict, a failed check writes the syntax hint to the URL status label
     * and sets serverStatus to INVALID; a passing check changes nothing.
     */
    private boolean isValidUrl(String serverUrl) {
        if (!authenticationData.isServerUrlValid(serverUrl)) {
            urlStatusLabel.setText("Url syntax: <protocol>://<host>");
            urlStatusLabel.setIcon(FAIL_ICON);
            serverStatus = ServerStatus.INVALID;
            return false;
        }
        return true;
    }

    private void verifyCredentials() {
        // Both values are read before the status check, but current-user and SAML logins pass them
        // on without any validation.
        final String username = userNameField.getText();
        final String password = new String(passwordField.getPassword());
        if (serverStatus != ServerStatus.OK) { //Server has not been validated.
            return;
        }

        if (loginMethod() == LoginMethod.SSO) {//Login using current windows user
            assert (CxUtils.isWindows());
            attemptLogin(username, password);
        } else  if (loginMethod() == LoginMethod.SAML) { //Login using SAML
            //Hide the preference window while the login runs; it is shown again once the server answers.
            SwingUtilities.getWindowAncestor(this).setVisible(false);
            attemptLogin(username, password);
        } else if (!authenticationData.isUserNameValid(username)) {
            credentialsStatusLabel.setText("Username should not be empty");
            credentialsStatusLabel.setIcon(FAIL_ICON);
        } else if (!authenticationData.isPasswordValid(password)) {
            // A password longer than MAX_PASSWORD_LENGTH gets the length message; any other
            // rejection from isPasswordValid gets the generic one.
            if (password.length() > AuthenticationData.MAX_PASSWORD_LENGTH) {//Over 400 characters is unreasonable for password
                credentialsStatusLabel.setText("Too long password");
            }
            else {
                credentialsStatusLabel.setText("Invalid password");
            }

            credentialsStatusLabel.setIcon(FAIL_ICON);
        } else {//Login using a username and password
            attemptLogin(username, password);
        }
    }

    /**
     * Shows the activity indicator on the credentials label, cancels any running check, then
     * starts a login task carrying the trimmed URL, the credentials and the selected method.
     */
    private void attemptLogin(String username, String password) {
        setConnectingToServerView(credentialsStatusLabel);
        validateServerTask = new ValidateServerTask(this, getTrimmedUrlField(), username, password, loginMethod());
        validateServerTask.execute();
    }

    boolean isModified() {
        LoginMethod loginMethod = loginMethod();

        return !authenticationData.getServerUrl().equals(getTrimmedUrlField()) ||
                !authenticationData.getUserName().equals(userNameField.getText()) ||
                !authenticationData.getPassword().equals(new String(passwordField.getPassword())) ||
                authenticationData.getLoginMethod() != loginMethod;
    }

    void resetView() {
        urlField.setText(authenticationData.getServerUrl());
        userNameField.setText(authenticationData.getUserName());
        passwordField.setText(authenticationData.getPassword());
        LoginMethod loginMethod = authenticationData.getLoginMethod();
        useCredentialsRadioButton.setSelected(loginMethod == LoginMethod.CREDENTIALS);
        useCurrentUserRadioButton.setSelected(loginMethod == LoginMethod.SSO);
        SAMLRadioButton.setSelected(loginMethod == LoginMethod.SAML);
        // SAML logins cannot be started from Test Connection, so the button is off whenever SAML
        // is the stored method.
        testConnectionButton.setEnabled(!SAMLRadioButton.isSelected());
        // The credential fields and their labels are shown and enabled only for the username and
        // password method.
        userNameField.setVisible(loginMethod == LoginMethod.CREDENTIALS);
        passwordField.setVisible(loginMethod == LoginMethod.CREDENTIALS);
        userNameField.setEnabled(loginMethod == LoginMethod.CREDENTIALS);
        passwordField.setEnabled(loginMethod == LoginMethod.CREDENTIALS);
        passwordLabel.setVisible(loginMethod == LoginMethod.CREDENTIALS);
        userNameLabel.setVisible(loginMethod == LoginMethod.CREDENTIALS);

        clearCredentialsStatus();
    }

    /**
     * Cancels and forgets the running check, so a second call does nothing.
     */
    void dispose() {
        if (validateServerTask != null) {
            validateServerTask.cancel(true);
            validateServerTask = null;
        }
    }

    /**
     * Shows the result of a server check or login attempt: a null login response means only
     * reachability was tested, so the credentials label is left cleared.
     */
    protected void setServerReachable(boolean serverReachable, LoginMethod loginMethod, CxWSResponseLoginData cxWSResponseLoginData) {
        clearCredentialsStatus();
        // The button stays disabled unless the server is reachable; it is re-enabled just below
        // unless SAML is selected.
        testConnectionButton.setEnabled(false);
        if (serverReachable) {
            urlStatusLabel.setText("Server Url Validated");
            urlStatusLabel.setIcon(OK_ICON);
            serverStatus = ServerStatus.OK;
            testConnectionButton.setEnabled(!SAMLRadioButton.isSelected());

            //Server is reachable. Check if credentials were supplied and if so display result to user.
            if (cxWSResponseLoginData != null) {
                if (cxWSResponseLoginData.isIsSuccesfull()) {
                    credentialsStatusLabel.setText("Login Successful");
                    credentialsStatusLabel.setIcon(OK_ICON);
                } else {
                    // Current-user failures always show the server's message under a domain
                    // heading; other methods show it only when the server sent one, and always get
                    // the failure icon.
                    if (loginMethod == LoginMethod.SSO) {
                        credentialsStatusLabel.setText("<html><p>Domain authentication failure, server returned: <br/>" + cxWSResponseLoginData.getErrorMessage() + "</p></html>");
                    } else {
                        if (cxWSResponseLoginData.getErrorMessage() != null) {
                            credentialsStatusLabel.setText("<html><p>" + cxWSResponseLoginData.getErrorMessage() + "</p></html>");
                        }
                    }
                    credentialsStatusLabel.setIcon(FAIL_ICON);
                    // The HTML text can wrap onto several lines, so the layout is recomputed to
                    // fit it.
                    topLevelPanel.revalidate();
                }

            }
        } else {
            urlStatusLabel.setText("Server Unreachable");
            urlStatusLabel.setIcon(FAIL_ICON);
            serverStatus = ServerStatus.INVALID;
        }

        // Always makes the window visible again, which undoes the hide done before a SAML login.
        SwingUtilities.getWindowAncestor(this).setVisible(true);
    }

    /**
     * Clears the last login result whenever the username or password text changes.
     */
    private class CredentialsListener implements DocumentListener {
        public void insertUpdate(DocumentEvent e) {
            clearCredentialsStatus();
        }

        public void removeUpdate(DocumentEvent e) {
            clearCredentialsStatus();
        }

        /**
         * Attribute-only changes leave the text the same, so the result stays.
         */
        public void changedUpdate(DocumentEvent e) {
        }
    }

    /**
     * Shows the username and password inputs when constructed with false and hides them when
     * constructed with true, then re-enables Test Connection unless SAML is selected.
     */
    private class UseWindowsSsoListener implements ActionListener {
        private final boolean ssoEnabled;

        UseWindowsSsoListener(boolean status) {
            ssoEnabled = status;
        }

        public void actionPerformed(ActionEvent e) {
            // Clears the result only when the fields are about to flip visibility: with
            // credentials showing, choosing SAML clears it, but switching from SAML to current
            // user keeps it.
            if (userNameField.isVisible() == ssoEnabled) {
                clearCredentialsStatus();
            }

            userNameField.setVisible(!ssoEnabled);
            passwordField.setVisible(!ssoEnabled);

            userNameLabel.setVisible(!ssoEnabled);
            passwordLabel.setVisible(!ssoEnabled);

            userNameField.setEnabled(!ssoEnabled);
            passwordField.setEnabled(!ssoEnabled);
            testConnectionButton.setEnabled(!SAMLRadioButton.isSelected());
        }
    }

    /**
     * Builds the form's components and layout.
     *
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        // Lays the form out on a ten-row, six-column grid: error message, URL status, URL, SAML,
        // current user, credentials, credentials status, username, password, and the Test
        // Connection row.
        topLevelPanel = new JPanel();
        topLevelPanel.setLayout(new GridLayoutManager(10, 6, new Insets(0, 0, 0, 0), -1, -1));
        topLevelPanel.setEnabled(true);
        topLevelPanel.setMaximumSize(new Dimension(700, 500));
        topLevelPanel.setMinimumSize(new Dimension(250, 260));
        topLevelPanel.setPreferredSize(new Dimension(500, 400));
        topLevelPanel.putClientProperty("html.disable", Boolean.FALSE);
        topLevelPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Renmetec Server", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, new Color(-16777216)));
        urlField = new JTextField();
        topLevelPanel.add(urlField, new GridConstraints(2, 1, 1, 5, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(400, -1), new Dimension(420, -1)));
        userNameField = new JTextField();
        topLevelPanel.add(userNameField, new GridConstraints(7, 1, 1, 5, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(200, -1), new Dimension(200, -1)));
        passwordField = new JPasswordField();
        topLevelPanel.add(passwordField, new GridConstraints(8, 1, 1, 5, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(200, -1), new Dimension(200, -1)));
        userNameLabel = new JLabel();
        userNameLabel.setText("Username");
        topLevelPanel.add(userNameLabel, new GridConstraints(7, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 1));
        passwordLabel = new JLabel();
        passwordLabel.setText("Password");
        topLevelPanel.add(passwordLabel, new GridConstraints(8, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 1));
        final JLabel label1 = new JLabel();
        label1.setText("Server URL");
        topLevelPanel.add(label1, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 1));
        urlStatusLabel = new JLabel();
        urlStatusLabel.setText("URL Status");
        topLevelPanel.add(urlStatusLabel, new GridConstraints(1, 1, 1, 5, GridConstraints.ANCHOR_SOUTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 1));
        credentialsStatusLabel = new JLabel();
        credentialsStatusLabel.setBackground(new Color(-1118482));
        credentialsStatusLabel.setText("Credentials Status");
        credentialsStatusLabel.setVisible(true);
        topLevelPanel.add(credentialsStatusLabel, new GridConstraints(6, 1, 1, 5, GridConstraints.ANCHOR_SOUTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, new Dimension(420, -1), 1));
        errorMessagePanel = new JPanel();
        errorMessagePanel.setLayout(new GridLayoutManager(1, 1, new Insets(3, 8, 3, 8), -1, -1));
        errorMessagePanel.setBackground(new Color(-13210));
        topLevelPanel.add(errorMessagePanel, new GridConstraints(0, 1, 1, 5, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, 3, 3, null, null, null));
        errorMessagePanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(-10066330)), null, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
        errorMessageTextArea = new JTextArea();
        errorMessageTextArea.setBackground(new Color(-13210));
        errorMessageTextArea.setEditable(false);
        errorMessageTextArea.setLineWrap(true);
        errorMessageTextArea.setText("ErrorMessage");
        errorMessagePanel.add(errorMessageTextArea, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, new Dimension(150, 15), null));
        useCredentialsRadioButton = new JRadioButton();
        useCredentialsRadioButton.setText("Use Credentials");
        topLevelPanel.add(useCredentialsRadioButton, new GridConstraints(5, 1, 1, 5, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 1));
        final Spacer spacer1 = new Spacer();
        topLevelPanel.add(spacer1, new GridConstraints(9, 5, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
        testConnectionButton = new JButton();
        testConnectionButton.setText("Test Connection");
        topLevelPanel.add(testConnectionButton, new GridConstraints(9, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(240, 25), new Dimension(200, -1)));
        final JLabel label2 = new JLabel();
        label2.setText("");
        topLevelPanel.add(label2, new GridConstraints(9, 2, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(31, 14), null));
        final Spacer spacer2 = new Spacer();
        topLevelPanel.add(spacer2, new GridConstraints(6, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, new Dimension(-1, 15), new Dimension(-1, 15), null));
        useCurrentUserRadioButton = new JRadioButton();
        useCurrentUserRadioButton.setText("Use Current User");
        topLevelPanel.add(useCurrentUserRadioButton, new GridConstraints(4, 1, 1, 5, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 1));
        SAMLRadioButton = new JRadioButton();
        SAMLRadioButton.setText("SAML");
        topLevelPanel.add(SAMLRadioButton, new GridConstraints(3, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 1));
        final ButtonGroup buttonGroup;
        // Grouping makes the three login buttons mutually exclusive, which loginMethod relies on
        // to return a single method.
        buttonGroup = new ButtonGroup();
        buttonGroup.add(useCredentialsRadioButton);
        buttonGroup.add(useCurrentUserRadioButton);
        buttonGroup.add(SAMLRadioButton);
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        // Returns the inner grid panel, not this wrapper panel.
        return topLevelPanel;
    }

}
