/*
 * Drives the Scan Sources action from start to finish. Each test selects files in the project view
 * and fills the project selection dialog. It then presses a scan button and checks the status
 * area, the uploads and run ids the server recorded, the plugin's bound project and the results
 * page URL. The whole class shares one login and a short status interval set in startIde. One test
 * sets maxPackedSourceSize and restores it in finally. Comparing server.lastRunId() before and
 * after shows whether a run reached the server at all.
 */
package com.renmetec.cxviewer.tasks;

import com.renmetec.cxviewer.CxViewerPlugin;
import com.renmetec.cxviewer.ui.LoginMethod;
import com.renmetec.cxviewer.utils.CxBindProject;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CurrentStatusEnum;
import com.intellij.openapi.progress.Task;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.renmetec.cxviewer.IdeFixture.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Scanning a folder or a file through the Scan Sources action, against the stand-in
 * server, up to the bound project and its results window; and cancelling a running scan.
 */
class ScanJobTest {

    private static final String SELECT_DIALOG = "Create or Select a Project";

    @BeforeAll
    static void startIde() throws Exception {
        start();
        configure("alice", "alice123", LoginMethod.CREDENTIALS);
        // A short update interval so the waits on scan progress and binding end quickly.
        settings().updateStatusInterval = 1;
    }

    private static com.renmetec.cxviewer.settings.CxViewerSettings settings() {
        return CxViewerPlugin.getInstance().getSettings();
    }

    /**
     * Pre-incremented at use, so the first folder scan creates "Folder scan 1" and later calls get
     * new names.
     */
    private static int scans;

    @Test
    void scansAFolderIntoANewProjectAndShowsItsResults() throws Exception {
        scanFolderIntoNewProject("Folder scan " + ++scans);
    }

    private void scanFolderIntoNewProject(String name) throws Exception {
        CxBindProject bind = CxViewerPlugin.getInstance().getBindProject();
        // Resetting the binding first means the later getScanId wait can only pass once this scan
        // has bound its own project.
        onEdt(() -> {
            bind.reset();
            return null;
        });
        select(projectDir);
        runAction("Scan Sources");
        JDialog dialog = dialog(SELECT_DIALOG);
        typeProjectName(dialog, name);
        // The typed name is checked by the dialog before Full Scan is pressed; the label confirms
        // it will create a new project.
        waitFor("name accepted", () -> find(dialog, JLabel.class, l -> "New project will be created for this scan".equals(l.getText())) != null);
        click(dialog, "Full Scan");

        String elapsed = waitFor("elapsed time", () -> {
            JLabel label = find(Task.statusArea, JLabel.class, l -> l.getText().contains("Time elapsed"));
            return label == null ? null : label.getText();
        });
        // The label must end with two-digit minutes and seconds, e.g. "Time elapsed : 00:03", with
        // optional trailing whitespace.
        assertTrue(elapsed.matches(".*Time elapsed : \\d\\d:\\d\\d\\s*"), elapsed);

        waitFor("bound scan", () -> bind.getScanId() != CxBindProject.UNDEFINED && CxViewerPlugin.getInstance().getScans().getScans() != null);
        assertEquals(project(), bind.getIdeaProject());
        // The upload holds exactly these three paths, relative to the selected folder and in this
        // order.
        assertEquals(Arrays.asList("README.txt", "src/pkg/Main.java", "src/pkg/Util.java"), server.uploadedFiles(server.lastRunId()));
        // The grid page URL must carry the scan id and project id that the binding now holds.
        waitFor("results page", () -> browsers("CxGrid").stream().anyMatch(b -> b.getURL().contains("ViewerGrid.aspx?scanid=" + bind.getScanId() + "&projectid=" + bind.getProjectID())));
    }

    @Test
    void scansASelectedFileAloneIntoAnExistingProject() throws Exception {
        // Creates "Single file" as a new project first, so the dialog below can pick it as an
        // existing one.
        scanFolderIntoNewProject("Single file");
        long projectId = CxViewerPlugin.getInstance().getBindProject().getProjectID();
        select(new File(projectDir, "src/pkg/Main.java"));
        runAction("Scan Sources");
        JDialog dialog = dialog(SELECT_DIALOG);
        onEdt(() -> {
            // The editable combo box is the project name field; putting an existing name in it
            // targets that project instead of a new one.
            find(dialog, javax.swing.JComboBox.class, javax.swing.JComboBox::isEditable).setSelectedItem("Single file");
            return null;
        });
        click(dialog, "Incremental Scan");
        // A single selected file is uploaded under its bare name, without its folder path.
        waitFor("upload", () -> server.uploadedFiles(server.lastRunId()).equals(List.of("Main.java")));
        // Two scans are expected: the folder scan above and this incremental one.
        waitFor("second scan", () -> CxViewerPlugin.getInstance().getScans().getScans().size() == 2);
        assertEquals(projectId, CxViewerPlugin.getInstance().getBindProject().getProjectID());
    }

    @Test
    void refusesAnIllegalProjectName() throws Exception {
        select(projectDir);
        runAction("Scan Sources");
        JDialog dialog = dialog(SELECT_DIALOG);
        typeProjectName(dialog, "bad/name");
        waitFor("name refused", () -> find(dialog, JLabel.class, l -> "Illegal name for new project".equals(l.getText())) != null);
        // A refused name keeps Full Scan disabled, so the dialog can only be cancelled.
        assertFalse(onEdt(() -> button(dialog, "Full Scan").isEnabled()));
        click(dialog, "Cancel");
    }

    @Test
    void keepsTheUsersPrivacyChoiceWhileANewNameIsChecked() throws Exception {
        select(projectDir);
        runAction("Scan Sources");
        JDialog dialog = dialog(SELECT_DIALOG);
        typeProjectName(dialog, "Public");
        waitFor("name accepted", () -> find(dialog, JLabel.class, l -> "New project will be created for this scan".equals(l.getText())) != null);
        onEdt(() -> {
            // This click turns privacy off; the assertion after the second name proves that
            // rechecking a name does not switch it back on.
            button(dialog, "Project is private").doClick();
            return null;
        });
        typeProjectName(dialog, "Public 2");
        waitFor("name accepted", () -> find(dialog, JLabel.class, l -> "New project will be created for this scan".equals(l.getText())) != null);
        assertFalse(onEdt(() -> button(dialog, "Project is private").isSelected()));
        click(dialog, "Cancel");
    }

    @Test
    void stopsWithTheZippersMessageOverTheSizeLimit() throws Exception {
        // Random bytes from a fixed seed barely compress and repeat from run to run, so 3 MiB of
        // them stays well above the limit after packing.
        byte[] noise = new byte[3 * 1024 * 1024];
        new Random(1).nextBytes(noise);
        File big = new File(projectDir, "target/data.txt");
        Files.write(big.toPath(), noise);
        settings().maxPackedSourceSize = 1L;
        try {
            String lastRun = server.lastRunId();
            select(big.getParentFile());
            runAction("Scan Sources");
            JDialog dialog = dialog(SELECT_DIALOG);
            typeProjectName(dialog, "Too big");
            click(dialog, "Full Scan");
            // For a setting of 1 the message quotes 1048576, which is 1 × 1024 × 1024 bytes.
            assertTrue(message("maximum size").contains("1048576"));
            // An unchanged last run id shows the scan stopped before any run was created on the
            // server.
            assertEquals(lastRun, server.lastRunId());
        } finally {
            // Cleared in finally so later tests in this class are not held to the limit, even when
            // an assertion fails.
            settings().maxPackedSourceSize = null;
        }
    }

    @Test
    void reportsAScanAbortedByTheServerWhenNothingIsLeftToSend() throws Exception {
        // This folder's upload arrives empty, as asserted below, and the server aborts the run
        // with its no-files message.
        select(new File(projectDir, "target/pkg"));
        runAction("Scan Sources");
        JDialog dialog = dialog(SELECT_DIALOG);
        typeProjectName(dialog, "Only classes");
        click(dialog, "Full Scan");
        assertTrue(message("aborted").endsWith("No files to scan in the uploaded zip"));
        assertEquals(List.of(), server.uploadedFiles(server.lastRunId()));
        // The ended run is not cancelled on the server, so no failed cancel is reported.
        Thread.sleep(2000);
        assertFalse(onEdt(() -> Arrays.stream(Window.getWindows()).anyMatch(w -> w.isShowing()
                && find(w, JOptionPane.class, p -> String.valueOf(p.getMessage()).contains("failed to cancel")) != null)));
    }

    @Test
    void cancelsARunningScanOnTheServer() throws Exception {
        select(projectDir);
        runAction("Scan Sources");
        JDialog dialog = dialog(SELECT_DIALOG);
        // Waits for any earlier scan's elapsed label to go away, so the next wait sees this run's
        // label and not a leftover one.
        waitFor("no running scan", () -> find(Task.statusArea, JLabel.class, l -> l.getText().contains("Time elapsed")) == null);
        typeProjectName(dialog, "Cancelled scan");
        click(dialog, "Full Scan");
        // The run id is read once the elapsed label appears, which is when this scan's run exists
        // on the server.
        String runId = waitFor("run started", () -> find(Task.statusArea, JLabel.class, l -> l.getText().contains("Time elapsed")) != null ? server.lastRunId() : null);
        click(Task.statusArea, "Cancel Scan");
        assertEquals(CurrentStatusEnum.CANCELED, waitFor("canceled", () -> {
            // Polls the run through the plugin's own web service; the wait returns the status only
            // once it is CANCELED.
            CurrentStatusEnum status = CxViewerPlugin.getInstance().getCxWebService().getStatusOfSingleScan(runId).getCurrentStatus();
            return status == CurrentStatusEnum.CANCELED ? status : null;
        }));
    }
}
