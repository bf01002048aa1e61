/*
 * Checks the SAML login path. One test signs in with an empty user name and password and reads the
 * project list that the Retrieve Results action shows. The other points the server URL at a closed
 * port and checks that SamlUtil reports the refusal and yields no cookies. IdeFixture helpers
 * start the IDE once for the class and drive its dialogs.
 */
package com.renmetec.cxviewer.utils;

import com.renmetec.cxviewer.CxViewerPlugin;
import com.renmetec.cxviewer.ui.LoginMethod;
import com.renmetec.cxviewer.ws.CxWebService;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.ProjectDisplayData;
import com.renmetec.plugin.common.webbrowsering.SAMLLoginData;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JTable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.renmetec.cxviewer.IdeFixture.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The SAML sign-in through the plug-in-common stand-in.
 */
class SamlTest {

    @BeforeAll
    static void startIde() throws Exception {
        start();
    }

    @Test
    void signsInTheUserOfThisMachineAndListsWhatItMaySee() throws Exception {
        // The first two projects are made while logged in as alice, so the table lists them with
        // alice as owner.
        configure("alice", "alice123", LoginMethod.CREDENTIALS);
        CxWebService ws = CxViewerPlugin.getInstance().getCxWebService();
        ws.createAndRunProject("1", 1, 1, "Alice public", "", new byte[0], true, true);
        // The two projects differ only in name and in the two trailing flags. The assertion
        // expects the true, true one to be listed and the false, false one not.
        ws.createAndRunProject("1", 1, 1, "Alice private", "", new byte[0], false, false);

        // With no user name or password, the SAML login signs in as the account running the test,
        // which the assertion reads from the user.name property.
        configure("", "", LoginMethod.SAML);
        ws.createAndRunProject("1", 1, 1, "Mine", "", new byte[0], false, false);
        runAction("Retrieve Results");
        JDialog dialog = dialog("Renmetec Projects");
        List<String> rows = onEdt(() -> {
            JTable table = find(dialog, JTable.class, t -> true);
            List<String> names = new ArrayList<>();
            for (int row = 0; row < table.getRowCount(); row++) {
                // Each row becomes column 0 and column 1 joined by " by ", for example "Mine by "
                // followed by the account name.
                names.add(table.getValueAt(row, 0) + " by " + table.getValueAt(row, 1));
            }
            return names;
        });
        // The dialog is closed before the assertion, so a failing comparison does not leave it
        // open.
        click(dialog, "Cancel");
        String me = System.getProperty("user.name");
        assertEquals(List.of("Alice public by alice", "Mine by " + me), rows);
    }

    @Test
    void failsTheLoginWithTheReasonWhenTheServerCantBeReached() throws Exception {
        onEdt(() -> {
            // Nothing is expected to listen on port 1, so the login attempt is refused at connect
            // time.
            CxViewerPlugin.getInstance().getSettings().setServerUrl("http://localhost:1");
            return null;
        });
        SAMLLoginData data = new SamlUtil().getSamlLoginData();
        assertFalse(data.getCxWSResponseLoginData().isIsSuccesfull());
        assertTrue(data.getCxWSResponseLoginData().getErrorMessage().contains("Connection refused"), data.getCxWSResponseLoginData().getErrorMessage());
        assertTrue(new SamlUtil().getCxCookies(data).isEmpty());
    }
}
