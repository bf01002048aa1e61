/*
 * Opens the IDE's Settings dialog from the "Settings..." item of the first menu and picks a page
 * by its path of display names in the dialog's tree. Text fields are edited by position on the
 * event thread, and the tests then check the validation labels and the saved CxViewerSettings.
 * Each dialog test closes the dialog with OK or Cancel and waits for it to hide, so the next
 * openSettings finds a fresh dialog. All tests share the plugin's settings object, so values saved
 * by one test stay in place for later ones. The last test calls the setters directly to show that
 * the project binding is dropped.
 */
package com.renmetec.cxviewer.ui;

import com.renmetec.cxviewer.CxViewerPlugin;
import com.renmetec.cxviewer.settings.AuthenticationData;
import com.renmetec.cxviewer.settings.CxViewerSettings;
import com.renmetec.cxviewer.utils.CxBindProject;
import com.intellij.openapi.application.Application;

import java.awt.Container;
import java.util.Collections;
import java.util.function.Consumer;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.renmetec.cxviewer.IdeFixture.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The settings pages in the IDE's Settings dialog, and the binding dropped on a
 * change of server, user or login method.
 */
class SettingsTest {

    @BeforeAll
    static void startIde() throws Exception {
        start();
    }

    private static CxViewerSettings settings() {
        return CxViewerPlugin.getInstance().getSettings();
    }

    private static JDialog openSettings() throws Exception {
        JMenuItem item = onEdt(() -> {
            for (java.awt.Component c : frame.getJMenuBar().getMenu(0).getMenuComponents()) {
                if (c instanceof JMenuItem && "Settings...".equals(((JMenuItem) c).getText())) {
                    return (JMenuItem) c;
                }
            }
            return null;
        });
        // The Settings dialog is modal, so clicking through invokeLater avoids blocking on it;
        // dialog() then waits for it to show.
        SwingUtilities.invokeLater(item::doClick);
        return dialog("Settings");
    }

    /** Shows the page at that path of display names and gives its component. */
    private static Container page(JDialog dialog, String... names) throws Exception {
        return onEdt(() -> {
            JTree tree = find(dialog, JTree.class, t -> true);
            // Walks every tree node; path[0] is the root, so a page named by n names has a path of
            // length n+1, e.g. "CxViewer Preferences" > "Advanced" has length 3.
            for (Object node : Collections.list(((DefaultMutableTreeNode) tree.getModel().getRoot()).depthFirstEnumeration())) {
                Object[] path = ((DefaultMutableTreeNode) node).getPath();
                if (path.length == names.length + 1) {
                    boolean match = true;
                    for (int i = 0; i < names.length; i++) {
                        match &= names[i].equals(path[i + 1].toString());
                    }
                    if (match) {
                        tree.setSelectionPath(new TreePath(path));
                        // Selecting the node puts its page on the right side of the dialog's split
                        // pane, which is returned as the page.
                        return (Container) find(dialog, javax.swing.JSplitPane.class, s -> true).getRightComponent();
                    }
                }
            }
            // Thrown inside onEdt when no node's path matches all the names.
            throw new AssertionError("no page " + String.join(" > ", names));
        });
    }

    private static void edit(Container page, Consumer<Container> edit) throws Exception {
        onEdt(() -> {
            edit.accept(page);
            return null;
        });
    }

    /**
     * Index counts plain text fields in component order. On the main preferences page, index 0 is
     * filled with the server URL and index 1 with the user name.
     */
    private static JTextField field(Container page, int index) {
        java.util.List<JTextField> fields = new java.util.ArrayList<>();
        collect(page, fields);
        return fields.get(index);
    }

    private static void collect(Container container, java.util.List<JTextField> fields) {
        for (java.awt.Component c : container.getComponents()) {
            // JPasswordField extends JTextField, so it is excluded here; a text field's own
            // children are not searched.
            if (c instanceof JTextField && !(c instanceof JPasswordField)) {
                fields.add((JTextField) c);
            } else if (c instanceof Container) {
                collect((Container) c, fields);
            }
        }
    }

    private static void waitForLabel(Container page, String text) throws Exception {
        // The label must match the text exactly.
        waitFor(text, () -> find(page, JLabel.class, l -> text.equals(l.getText())) != null);
    }

    @Test
    void checksTheServerUrlAndTheCredentialsAndSavesThem() throws Exception {
        JDialog dialog = openSettings();
        Container page = page(dialog, "CxViewer Preferences", "CxViewer Preferences");
        // A host without a scheme fails the syntax check, port 1 gives an unreachable server, and
        // the fixture server's own URL validates.
        edit(page, p -> field(p, 0).setText("localhost"));
        waitForLabel(page, "Url syntax: <protocol>://<host>");
        edit(page, p -> field(p, 0).setText("http://localhost:1"));
        waitForLabel(page, "Server Unreachable");
        edit(page, p -> field(p, 0).setText(server.baseUrl()));
        waitForLabel(page, "Server Url Validated");

        edit(page, p -> {
            button(p, "Use Credentials").doClick();
            field(p, 1).setText("alice");
            find(p, JPasswordField.class, f -> true).setText("nope");
        });
        click(page, "Test Connection");
        // The failed-login label is wrapped in HTML and is matched with that markup.
        waitForLabel(page, "<html><p>Invalid user name or password</p></html>");
        edit(page, p -> find(p, JPasswordField.class, f -> true).setText("alice123"));
        click(page, "Test Connection");
        waitForLabel(page, "Login Successful");

        click(dialog, "OK");
        waitFor("settings closed", () -> !dialog.isShowing());
        assertEquals(server.baseUrl(), settings().getServerUrl());
        assertEquals("alice", settings().getUserName());
        // The settings keep the password in another form than the plain text, while
        // AuthenticationData gives back the plain "alice123".
        assertNotEquals("alice123", settings().getPassword());
        assertEquals("alice123", new AuthenticationData().getPassword());
        assertEquals(LoginMethod.CREDENTIALS, settings().getLoginMethod());

        // As the next run of the IDE reads them.
        CxViewerSettings stored = new Application().getService(CxViewerSettings.class);
        assertEquals(server.baseUrl(), stored.getServerUrl());
        assertEquals("alice", stored.getUserName());
        // The reloaded settings hold the same stored password form as the live ones.
        assertEquals(settings().getPassword(), stored.getPassword());
    }

    @Test
    void enablesTheCredentialFieldsWhenTheStoredCredentialsLoginIsRestored() throws Exception {
        configure("alice", "alice123", LoginMethod.CREDENTIALS);
        JDialog dialog = openSettings();
        Container page = page(dialog, "CxViewer Preferences", "CxViewer Preferences");
        edit(page, p -> {
            // Switching to SAML and then calling resetView, which restores the stored credentials
            // login, must enable the user and password fields again.
            button(p, "SAML").doClick();
            find(p, CxUrlAndCredentialsPanel.class, c -> true).resetView();
        });
        assertTrue(onEdt(() -> field(page, 1).isEnabled() && find(page, JPasswordField.class, f -> true).isEnabled()));
        click(dialog, "Cancel");
        waitFor("settings closed", () -> !dialog.isShowing());
    }

    @Test
    void savesTheUpdateStatusInterval() throws Exception {
        JDialog dialog = openSettings();
        Container page = page(dialog, "CxViewer Preferences");
        // On the top page, the first text field holds the update status interval.
        edit(page, p -> field(p, 0).setText("9"));
        click(dialog, "OK");
        waitFor("settings closed", () -> !dialog.isShowing());
        assertEquals(9, settings().updateStatusInterval);
    }

    @Test
    void refusesAnEmptyOrNonNumericSizeOrInterval() throws Exception {
        JDialog dialog = openSettings();
        // On Advanced, field 0 is the max packed size, field 1 the update interval, and the text
        // area the filter patterns.
        Container page = page(dialog, "CxViewer Preferences", "Advanced");
        edit(page, p -> {
            find(p, JTextArea.class, a -> true).setText("!**/*.txt");
            field(p, 0).setText("");
        });
        // Apply with an empty size is refused with a label shown in the dialog. The interval is
        // checked next, once the size is a number.
        click(dialog, "Apply");
        waitForLabel(dialog, "Max Packed should be a number");
        edit(page, p -> {
            field(p, 0).setText("12");
            field(p, 1).setText("soon");
        });
        click(dialog, "Apply");
        waitForLabel(dialog, "Update status interval should be a number");
        edit(page, p -> field(p, 1).setText("4"));
        click(dialog, "OK");
        waitFor("settings closed", () -> !dialog.isShowing());
        assertEquals("!**/*.txt", settings().filterPatterns);
        assertEquals(12L, settings().maxPackedSourceSize);
        // Only the final, valid values are saved; the refused ones never reach the settings.
        assertEquals(4, settings().updateStatusInterval);
    }

    @Test
    void dropsTheBindingWhenServerUserOrLoginMethodChange() throws Exception {
        CxBindProject bind = CxViewerPlugin.getInstance().getBindProject();
        // Each change is tried on a fresh binding of project 5 and scan 6. The changed server URL,
        // user and login method stay in the shared settings afterwards.
        for (Consumer<CxViewerSettings> change : java.util.List.<Consumer<CxViewerSettings>>of(
                s -> s.setServerUrl("http://localhost:2"), s -> s.setUserName("bob"), s -> s.setLoginMethod(LoginMethod.SAML))) {
            onEdt(() -> {
                // The binding and the change run together on the event thread, so the ids are
                // checked only after the change has taken effect.
                bind.setProjectIDScanId(project(), 5, 6);
                change.accept(settings());
                return null;
            });
            assertEquals(CxBindProject.UNDEFINED, bind.getProjectID());
            assertEquals(CxBindProject.UNDEFINED, bind.getScanId());
        }
    }
}
