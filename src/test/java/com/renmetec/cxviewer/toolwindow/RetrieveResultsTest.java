/*
 * Creates one server project with two finished scans through the web service and binds it with the
 * Retrieve Results dialog. The tests then work the browser views by calling page callbacks in one
 * view and checking the scripts that run in another. They also check the grid's request cookies
 * and headers and the editor opened for a path node. All tests share the binding made in
 * startIdeWithAScannedProject and the projectId it stores, and waits are used throughout because
 * the views update asynchronously.
 */
package com.renmetec.cxviewer.toolwindow;

import com.renmetec.cxviewer.CxViewerPlugin;
import com.renmetec.cxviewer.ui.LoginMethod;
import com.renmetec.cxviewer.utils.CxBindProject;
import com.renmetec.cxviewer.ws.CxWebService;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CurrentStatusEnum;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseRunID;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.editor.markup.RangeHighlighter;
import com.intellij.openapi.fileEditor.FileEditorManager;
import com.intellij.openapi.util.TextRange;
import com.teamdev.jxbrowser.chromium.Browser;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JTable;
import javax.swing.JWindow;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.renmetec.cxviewer.IdeFixture.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Retrieve Results binds a server project, the results window shows its scans and
 * pages, the views hand selections to each other, and a path node opens its source.
 */
class RetrieveResultsTest {

    /**
     * Server id of the project created in setup; the URL checks embed it.
     */
    private static long projectId;

    @BeforeAll
    static void startIdeWithAScannedProject() throws Exception {
        start();
        configure("alice", "alice123", LoginMethod.CREDENTIALS);
        CxWebService ws = CxViewerPlugin.getInstance().getCxWebService();
        // An in-memory zip with one entry holding MAIN_JAVA, sent for both scans.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("src/pkg/Main.java"));
            out.write(MAIN_JAVA.getBytes(StandardCharsets.UTF_8));
        }
        CxWSResponseRunID run = ws.createAndRunProject("1", 1, 1, "Retrieved", "", zip.toByteArray(), true, true);
        projectId = run.getProjectID();
        // The second scan is only started after the first reports FINISHED, so the project ends up
        // with two finished scans.
        waitFor("first scan", () -> ws.getStatusOfSingleScan(run.getRunId()).getCurrentStatus() == CurrentStatusEnum.FINISHED);
        Thread.sleep(1100);
        CxWSResponseRunID second = ws.runScanAndAddToProject(projectId, zip.toByteArray(), true, true);
        waitFor("second scan", () -> ws.getStatusOfSingleScan(second.getRunId()).getCurrentStatus() == CurrentStatusEnum.FINISHED);

        runAction("Retrieve Results");
        JDialog dialog = dialog("Renmetec Projects");
        onEdt(() -> {
            // Selects the first row before OK; the wait below confirms it was the project created
            // here.
            find(dialog, JTable.class, t -> true).setRowSelectionInterval(0, 0);
            return null;
        });
        click(dialog, "OK");
        // Binding counts as done once the project id matches and the grid window has two browsers
        // and the path window one.
        waitFor("bound project", () -> CxViewerPlugin.getInstance().getBindProject().getProjectID() == projectId
                && browsers("CxGrid").size() == 2 && browsers("CxPath").size() == 1);
    }

    @Test
    void selectsTheRowTypedIntoAndAllowsOkOnlyWithARowSelected() throws Exception {
        runAction("Retrieve Results");
        JDialog dialog = dialog("Renmetec Projects");
        JTable table = onEdt(() -> find(dialog, JTable.class, t -> true));
        // Starting an edit in row 0 must also select that row.
        onEdt(() -> table.editCellAt(0, 0));
        assertEquals(0, (int) onEdt(table::getSelectedRow));
        onEdt(() -> {
            table.clearSelection();
            return null;
        });
        // With no row selected, OK must be disabled.
        assertFalse(onEdt(() -> button(dialog, "OK").isEnabled()));
        click(dialog, "Cancel");
    }

    private static Browser browser(String toolWindowId, String page) throws Exception {
        // Returns the first browser in that window whose URL contains the page text, waiting while
        // none does.
        return waitFor(page, () -> browsers(toolWindowId).stream().filter(b -> b.getURL().contains(page)).findFirst().orElse(null));
    }

    private static void callFromPage(Browser browser, String call) throws Exception {
        // Runs the call as if the page's script had invoked the host.
        onEdt(() -> browser.callFromPage(call));
    }

    private static boolean ran(Browser browser, String script) {
        // Matches any script the browser has run so far by substring, including scripts run for
        // earlier tests on the same browser.
        return browser.getExecutedScripts().stream().anyMatch(s -> s.contains(script));
    }

    @Test
    void showsTheBoundProjectsScansNewestFirstAndLoadsTheChosenOne() throws Exception {
        CxBindProject bind = CxViewerPlugin.getInstance().getBindProject();
        List<Long> scanIds = new java.util.ArrayList<>();
        CxViewerPlugin.getInstance().getScans().getScans().forEach(s -> scanIds.add(s.getScanID()));
        // Scans are listed newest first: the second scan, id 2, before id 1.
        assertEquals(List.of(2L, 1L), scanIds);
        JComboBox<?> combo = onEdt(() -> find(browsersPanel(), JComboBox.class, c -> true));
        assertEquals(2, (int) onEdt(combo::getItemCount));
        onEdt(() -> {
            // Index 1 is the older scan, id 1; choosing it rebinds the scan and reloads the grid
            // with scanid=1 and pathid=-1.
            combo.setSelectedIndex(1);
            return null;
        });
        assertEquals(1L, bind.getScanId());
        Browser grid = browser("CxGrid", "ViewerGrid.aspx?scanid=1&projectid=" + projectId + "&pathid=-1");
        // The grid request must carry both the session cookie and the CSRF token cookie.
        assertTrue(grid.getRequestCookies().containsKey("cxCookie") && grid.getRequestCookies().containsKey("CXCSRFToken"), grid.getRequestCookies().toString());
        // The session header must equal the web service's session id, and the CSRF header must
        // repeat the cookie's value.
        assertEquals(CxViewerPlugin.getInstance().getCxWebService().getCxSessionId(), grid.getRequestHeaders().get("CX-SID"));
        assertEquals(grid.getRequestCookies().get("CXCSRFToken"), grid.getRequestHeaders().get("CXCSRFToken"));
        assertEquals("InteliJ", grid.getRequestHeaders().get("cxOrigin"));
    }

    private static java.awt.Container browsersPanel() throws Exception {
        // The first content of the CxGrid tool window is the panel that holds the scan combo box.
        return com.intellij.openapi.wm.ToolWindowManager.getInstance(project()).getToolWindow("CxGrid").getContentManager().getContents()[0].getComponent();
    }

    @Test
    void handsTheSelectedQueryToTheGrid() throws Exception {
        callFromPage(browser("CxGrid", "ViewerTree.aspx"), "QuerySelected('3','45')");
        Browser grid = browser("CxGrid", "ViewerGrid.aspx");
        // The query selected in the tree must reach the grid with the same two arguments.
        waitFor("grid query", () -> ran(grid, "fillGridByQueryID('3','45')"));
    }

    @Test
    void handsTheResultStateToTheTree() throws Exception {
        callFromPage(browser("CxGrid", "ViewerGrid.aspx"), "StateUpdated('{\"a\":1}')");
        Browser tree = browser("CxGrid", "ViewerTree.aspx");
        // The JSON text is passed through unchanged; its quotes come out escaped as \" inside the
        // script's string literal.
        waitFor("tree count", () -> ran(tree, "updateTreeResultCount(JSON.parse('{\\\"a\\\":1}'))"));
    }

    @Test
    void handsTheSelectedResultRowAndNodeToThePath() throws Exception {
        Browser grid = browser("CxGrid", "ViewerGrid.aspx");
        Browser path = browser("CxPath", "ViewerPath.aspx");
        callFromPage(grid, "ResultRowSelected('7','12')");
        // The quoted ids '7' and '12' reach the path page as the numbers 7.0 and 12.0.
        waitFor("path of row", () -> ran(path, "buildPathByResultID(7.0,12.0);"));
        callFromPage(grid, "GraphNodeSelected(7, 12, 3)");
        // A node selection passes the node number, here 3.0, as a third argument.
        waitFor("path of node", () -> ran(path, "buildPathByResultID(7.0,12.0,3.0);"));
    }

    private static String highlighted() throws Exception {
        return onEdt(() -> {
            Editor editor = FileEditorManager.getInstance(project()).getSelectedTextEditor();
            RangeHighlighter[] highlighters = editor == null ? new RangeHighlighter[0] : editor.getMarkupModel().getAllHighlighters();
            // Gives the text under the highlight only when exactly one highlighter exists;
            // otherwise it returns null, so a waitFor call keeps polling.
            return highlighters.length != 1 ? null
                    : editor.getDocument().getText(new TextRange(highlighters[0].getStartOffset(), highlighters[0].getEndOffset()));
        });
    }

    @Test
    void opensThePathNodesFileAtItsLineAndHighlightsTheName() throws Exception {
        Browser path = browser("CxPath", "ViewerPath.aspx");
        // The path has its backslashes escaped for both Java and the script. The next three
        // numbers are the line, the column and the length of the name, here 5, 16 and 4 for
        // 'name'.
        callFromPage(path, "PathSelected('\\\\src\\\\pkg\\\\Main.java', 5, 16, 4, 'name', 7, 'full', 3)");
        assertEquals("name", waitFor("highlight", RetrieveResultsTest::highlighted));
        int caret = onEdt(() -> FileEditorManager.getInstance(project()).getSelectedTextEditor().getCaretModel().getOffset());
        // The caret must sit where "name =" first occurs in MAIN_JAVA.
        assertEquals(MAIN_JAVA.indexOf("name ="), caret);

        // A column that misses the name: its first place on the line is highlighted instead.
        callFromPage(path, "PathSelected('\\\\src\\\\pkg\\\\Main.java', 6, 1, 4, 'name', 7, 'full', 3)");
        // The highlight must move to where "name)" first occurs in MAIN_JAVA.
        waitFor("moved highlight", () -> onEdt(() -> FileEditorManager.getInstance(project()).getSelectedTextEditor().getMarkupModel()
                .getAllHighlighters()[0].getStartOffset() == MAIN_JAVA.indexOf("name)")));

        // A name that ends its line.
        callFromPage(path, "PathSelected('\\\\README.txt', 1, 1, 6, 'readme', 7, 'full', 3)");
        assertEquals("readme", waitFor("highlight at line end", () -> {
            String text = highlighted();
            return "readme".equals(text) ? text : null;
        }));
    }

    @Test
    void showsABalloonForAFileThatIsNotInTheProject() throws Exception {
        // A path that no project file matches leads to a balloon instead of an editor.
        callFromPage(browser("CxPath", "ViewerPath.aspx"), "PathSelected('\\\\src\\\\Missing.java', 1, 1, 1, 'x', 1, 'x', 1)");
        waitFor("balloon", () -> {
            // The balloon is searched for among the showing JWindows; its message quotes the path
            // with single backslashes.
            for (Window window : Window.getWindows()) {
                if (window instanceof JWindow && window.isShowing()
                        && find((JWindow) window, JEditorPane.class, p -> text(p).contains("Can't find file named: \"\\src\\Missing.java\"")) != null) {
                    return true;
                }
            }
            // Null keeps waitFor polling until a matching balloon shows.
            return null;
        });
    }

    private static String text(JEditorPane pane) {
        try {
            // The range from 0 to the document length lies inside the document, so the checked
            // exception is only rethrown unchecked.
            return pane.getDocument().getText(0, pane.getDocument().getLength());
        } catch (javax.swing.text.BadLocationException e) {
            throw new IllegalStateException(e);
        }
    }
}
