/*
 * Zips the single file or folder selected in the IDE and uploads the archive to start a scan,
 * inside a modal, cancellable task. The first constructor targets a new server project; the second
 * reuses it to target an existing project id with a full or incremental scan. run zips, checks for
 * cancel, then uploads through one of three web service calls and keeps the response. Every
 * failure cancels the indicator so onSuccess is skipped; otherwise onSuccess queues a
 * ScanProgressTask for the returned run.
 */
package com.renmetec.cxviewer.tasks;

import com.renmetec.components.zipper.ZipListener;
import com.renmetec.components.zipper.Zipper;
import com.renmetec.cxviewer.CxViewerPlugin;
import com.renmetec.cxviewer.settings.CxViewerSettings;
import com.renmetec.cxviewer.ui.CxUtils;
import com.renmetec.cxviewer.utils.CxWebServiceStopException;
import com.renmetec.cxviewer.ws.CxWebService;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseRunID;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.PlatformDataKeys;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.progress.ProgressIndicator;
import com.intellij.openapi.progress.Task;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import java.io.File;
import java.io.IOException;

import javax.xml.ws.WebServiceException;

import org.apache.commons.io.FileUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SendSourcesTask extends Task.Modal {

    private final Logger logger = Logger.getInstance(getClass());

    private Project project;
    private AnActionEvent event;

    /**
     * True from the first constructor, false from the second; picks the upload call in
     * scanZipFile.
     */
    private boolean createNewProject;
    private String projectName;
    private String groupId;
    private long presetId;
    private long configurationId;
    /**
     * Stays -1 unless the second constructor sets it; used only when createNewProject is false.
     */
    private long projectId = -1;
    private boolean visibleToOthers;
    private boolean scanPublic;
    /**
     * Filled by scanZipFile and read by onSuccess.
     */
    private CxWSResponseRunID runScanResult;
    private boolean incrementalScan;

    /**
     * projectName, groupId and presetId are used only on the new-project path.
     */
    public SendSourcesTask(@Nullable Project project, AnActionEvent event, long configurationId, boolean visibleToOthers, boolean scanPublic, String projectName, String groupId, long presetId) {
        super(project, "Zipping project :" + ((project != null) ? project.getName() : "Untitled"), true);
        this.project = project;
        this.event = event;
        this.createNewProject = true;
        this.projectName = projectName;
        this.groupId = groupId;
        this.presetId = presetId;
        this.configurationId = configurationId;
        this.visibleToOthers = visibleToOthers;
        this.scanPublic = scanPublic;
    }

    public SendSourcesTask(Project project, AnActionEvent event, long configurationId, boolean visibleToOthers, boolean scanPublic, long projectId, boolean incrementalScan) {
        // The empty name, group and -1 preset are never used, since createNewProject is reset to
        // false below.
        this(project, event, configurationId, visibleToOthers, scanPublic, "", "", -1);
        this.projectId = projectId;
        this.incrementalScan = incrementalScan;
        this.createNewProject = false;
    }

    public void run(@NotNull ProgressIndicator indicator) {

        indicator.setText("Zipping files");
        byte[] fileContent = zipSources(indicator);

        // If zipping failed and cancelled the indicator, this throws ProcessCanceledException and
        // the upload is skipped.
        indicator.checkCanceled();
        scanZipFile(fileContent, indicator);
    }

    private byte[] zipSources(ProgressIndicator indicator) {
        VirtualFile[] selectedFiles = event.getData(PlatformDataKeys.VIRTUAL_FILE_ARRAY);
        // Checked only when assertions are enabled; exactly one selected file or folder is
        // expected.
        assert (selectedFiles.length == 1);
        File baseDir = new File(selectedFiles[0].getCanonicalPath());

        CxViewerSettings cxSettings = CxViewerPlugin.getInstance().getSettings();
        String filterPatterns = cxSettings.filterPatterns;
        // For a selected file, its name is added to the filter pattern string and its parent
        // folder becomes the zip root.
        if (!baseDir.isDirectory()) {
            filterPatterns = filterPatterns + ", " + baseDir.getName();
            baseDir = baseDir.getParentFile();
        }
        // The setting is in megabytes: 20 becomes 20 * 1024 * 1024 = 20971520 bytes; null falls
        // back to the constant.
        long maxZippedSourceSize = cxSettings.maxPackedSourceSize == null ? CxViewerSettings.MAX_PACKED_SOURCE_SIZE_CONSTANT : cxSettings.maxPackedSourceSize * 1024 * 1024;

        final ZipListener zl = new ZipListener() {
            @Override
            public void updateProgress(String fileName, long currSize) {
                // Shows the running compressed size, for example 1536000 bytes as "1 MB", with the
                // current file name on the second line.
                indicator.setText("Compressed size: " + FileUtils.byteCountToDisplaySize(currSize));
                indicator.setText2(fileName);
            }
        };

        try {
            Zipper z = new Zipper();
            byte[] zip = z.zip(baseDir, filterPatterns, maxZippedSourceSize, zl);
            // Clears the zipping text so it does not linger during the upload.
            indicator.setText("");
            indicator.setText2("");
            return zip;
        } catch (IOException ex) {
            // Logs the base dir and patterns, shows the message and cancels.
            logger.warn("Based Dir: " + baseDir + " Filter pattern: " + filterPatterns, ex);
            CxUtils.showErrorDialog(project, ex.getMessage());
            indicator.cancel();
        }
        return null;
    }

    private void scanZipFile(@NotNull byte[] fileContent, @NotNull ProgressIndicator indicator) {
        try {
            indicator.setText("Establishing Connection with Renmetec Server");

            CxWebService ws = CxViewerPlugin.getInstance().getCxWebService();

            // New project, incremental scan, or full scan added to an existing project, in that
            // order of precedence.
            if (createNewProject) {
                indicator.setText("Uploading files to new project");
                runScanResult = ws.createAndRunProject(groupId, presetId, configurationId, projectName, "", fileContent, visibleToOthers, scanPublic);
            } else if (incrementalScan) {
                indicator.setText("Uploading files for incremental scan");
                runScanResult = ws.runIncrementalScan(projectId, fileContent, visibleToOthers, scanPublic);
            } else {
                indicator.setText("Uploading files to existing project");
                runScanResult = ws.runScanAndAddToProject(projectId, fileContent, visibleToOthers, scanPublic);
            }
            // A response marked unsuccessful shows the server's error and cancels, so no polling
            // starts.
            if (!runScanResult.isIsSuccesfull()) {
                CxUtils.showErrorDialog(project, "Failed to upload sources to the server:\n" + runScanResult.getErrorMessage());
                indicator.cancel();
            }
        } catch (CxWebServiceStopException cwse) {
            // Cancels quietly, with no dialog.
            indicator.cancel();
        } catch (WebServiceException ex) {
            CxUtils.showErrorDialog(project, "Renmetec server did not respond properly\nServer URL: \"" + CxViewerPlugin.getInstance().getSettings().getServerUrl() + "\"\nMake sure the server is up and running");
            logger.warn(ex);
            indicator.cancel();
        } catch (Exception e) {
            CxUtils.showErrorDialog(project, "Connection failure");
            logger.warn(e);
            indicator.cancel();
        }
    }

    @Override
    public void onCancel() {
        super.onCancel();
    }

    @Override
    public void onSuccess() {
        super.onSuccess();

        // A zero project id is only logged; polling is still started.
        if (runScanResult.getProjectID() == 0) {
            logger.warn("Server returned projectId 0 from createAndRunProject or runScanAndAddToProject web service");
        }

        // Polling runs as a background task after this modal task closes.
        ScanProgressTask scanProgressTask = new ScanProgressTask(runScanResult, project);
        scanProgressTask.queue();
    }
}
