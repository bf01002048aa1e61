/*
 * Drives the credentials login through the Retrieve Results action and its two dialogs. A refused
 * password reopens the credentials dialog with the server's message, Cancel ends the attempt
 * without further dialogs, and a change of login method drops the current session. Other tests
 * check that AuthenticationData looks the password up by user name, that CxRestClient keeps a
 * cookie value containing '=' intact against a local HttpServer, and that an SSO login returns
 * exactly the two REST cookies. The fixture's start() brings the IDE up once for all tests.
 */
package com.renmetec.cxviewer.ws;

import com.renmetec.cxviewer.CxViewerPlugin;
import com.renmetec.cxviewer.settings.AuthenticationData;
import com.renmetec.cxviewer.ui.LoginMethod;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.Credentials;
import com.renmetec.cxviewer.ws.rest.CxRestClient;
import com.sun.net.httpserver.HttpServer;

import java.awt.Window;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.renmetec.cxviewer.IdeFixture.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Logging in through Retrieve Results: with the stored credentials, again after a refused password,
 * quietly stopped by Cancel, and afresh after a settings change; the stored password; and the
 * current user's sign-in (SSO).
 */
class LoginTest {

    /**
     * Window titles that the fixture's dialog() is given to find the two dialogs.
     */
    private static final String CREDENTIALS_DIALOG = "Renmetec Server URL and Credentials";
    private static final String PROJECTS_DIALOG = "Renmetec Projects";

    @BeforeAll
    static void startIde() throws Exception {
        start();
    }

    @Test
    void asksAgainWithTheServersMessageAfterAWrongPassword() throws Exception {
        configure("alice", "wrong", LoginMethod.CREDENTIALS);
        runAction("Retrieve Results");
        JDialog dialog = dialog(CREDENTIALS_DIALOG);
        // The JTextArea in the reopened dialog holds the server's refusal message.
        assertEquals("Invalid user name or password", onEdt(() -> find(dialog, JTextArea.class, t -> true).getText()));
        onEdt(() -> {
            find(dialog, JPasswordField.class, f -> true).setText("alice123");
            return null;
        });
        // After OK with the corrected password, the projects dialog must appear, which shows that
        // the retry logged in.
        click(dialog, "OK");
        click(dialog(PROJECTS_DIALOG), "Cancel");
        // A fresh AuthenticationData reads back the corrected password, so the retry also stored
        // it.
        assertEquals("alice123", new AuthenticationData().getPassword());
    }

    @Test
    void stopsQuietlyOnCancelAndLogsInAfreshAfterASettingsChange() throws Exception {
        configure("bob", "wrong", LoginMethod.CREDENTIALS);
        runAction("Retrieve Results");
        click(dialog(CREDENTIALS_DIALOG), "Cancel");
        // The pause gives any retry or error dialog time to appear, so the count below would catch
        // it; without the pause, the check could pass before a late dialog shows.
        Thread.sleep(3000);
        assertEquals(0, onEdt(() -> {
            int shown = 0;
            for (Window window : Window.getWindows()) {
                // Counts only JDialogs that are showing; the IDE frame is a JFrame and disposed
                // dialogs report not showing, so neither adds to the count.
                shown += window.isShowing() && window instanceof JDialog ? 1 : 0;
            }
            return shown;
        }));

        configure("bob", "bob123", LoginMethod.CREDENTIALS);
        runAction("Retrieve Results");
        click(dialog(PROJECTS_DIALOG), "Cancel");
        // Session of the successful login, compared after the settings change.
        String session = CxViewerPlugin.getInstance().getCxWebService().getCxSessionId();
        onEdt(() -> {
            // Switching to SAML and back leaves the setting as it was, so only the change events
            // themselves can replace the session.
            CxViewerPlugin.getInstance().getSettings().setLoginMethod(LoginMethod.SAML);
            CxViewerPlugin.getInstance().getSettings().setLoginMethod(LoginMethod.CREDENTIALS);
            return null;
        });
        assertNotEquals(session, CxViewerPlugin.getInstance().getCxWebService().getCxSessionId());
    }

    @Test
    void keepsThePasswordEncryptedUnderTheUserName() throws Exception {
        configure("carol", "carol123", LoginMethod.CREDENTIALS);
        AuthenticationData data = new AuthenticationData();
        onEdt(() -> {
            // Switching the user name to alice yields an empty password rather than carol's,
            // showing that the password is looked up under the user name.
            data.setUserName("alice");
            return null;
        });
        assertEquals("", data.getPassword());
    }

    @Test
    void keepsTheWholeValueOfACookieWithAnEqualsSign() throws Exception {
        // Port 0 binds a free port; the handler answers the login path with a cookie whose value
        // ends in "==".
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        http.createContext("/cxrestapi/auth/login", exchange -> {
            exchange.getResponseHeaders().add("Set-Cookie", "cxCookie=YWJjZA==; Path=/; HttpOnly");
            // A length of -1 sends the 200 with no body, so only the headers matter to the client.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        http.start();
        try {
            Credentials credentials = new Credentials();
            credentials.setUser("alice");
            credentials.setPass("alice123");
            String url = "http://localhost:" + http.getAddress().getPort() + "/cxrestapi";
            // The URL is built from the port actually bound. The whole value, padding included,
            // must come back, not just the part before the first '='.
            assertEquals("YWJjZA==", new CxRestClient().login(url, credentials).get("cxCookie").getValue());
        } finally {
            // Stopped in finally with no delay, so a failed assertion does not leave the server
            // bound.
            http.stop(0);
        }
    }

    @Test
    void signsInTheCurrentUserWithSso() throws Exception {
        configure("", "", LoginMethod.SSO);
        CxWebService ws = CxViewerPlugin.getInstance().getCxWebService();
        // A refused login would wait on the credentials dialog; the timeout makes that a failure.
        assertTrue(assertTimeoutPreemptively(Duration.ofSeconds(40), () -> ws.getProjectsDisplayData()).isIsSuccesfull());
        // After the SSO login, the REST cookie map must hold exactly these two names, no more and
        // no fewer.
        assertEquals(Set.of("cxCookie", "CXCSRFToken"), ws.getCxRestApiCookies().keySet());
    }
}
