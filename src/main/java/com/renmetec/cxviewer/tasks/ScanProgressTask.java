/*
 * Polls the server in the background for the status of one scan run, once a second, updating the
 * progress bar and text until the status reaches an end state. A fresh status is fetched on the
 * first pass and then only every progressUpdateSleep passes; the last response is reused in
 * between. run leaves scanId and canceledByUser set for the platform's later call to onCancel or
 * onSuccess. On success the scan id is bound to the IDE project and a RetrieveProjectsTask is
 * queued to load the results.
 */
package com.renmetec.cxviewer.tasks;

import com.renmetec.cxviewer.CxViewerPlugin;
import com.renmetec.cxviewer.ui.CxUtils;
import com.renmetec.cxviewer.utils.CxWebServiceStopException;
import com.renmetec.cxviewer.ws.CxWebService;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CurrentStatusEnum;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSBasicRepsonse;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseRunID;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseScanStatus;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.ProjectDisplayData;
import com.bridenix.renmetec.cxviewer.dialog.RetrieveProjectsTask;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.progress.ProcessCanceledException;
import com.intellij.openapi.progress.ProgressIndicator;
import com.intellij.openapi.progress.Task;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.text.StringUtil;

import javax.xml.ws.WebServiceException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class asks the Server (repeatedly) whether a scan has finished.
 */
public class ScanProgressTask extends Task.Backgroundable {

    private final Logger logger = Logger.getInstance(getClass());

    private Project project;
    /**
     * Upload response from SendSourcesTask: its run id is polled and cancelled, and its project id
     * is bound in onSuccess.
     */
    private CxWSResponseRunID runScanResult;
    /**
     * Set at construction, so the elapsed time shown also counts any wait before run starts.
     */
    private long startTime;
    /**
     * Scan id from the latest fetched status; onSuccess reads it.
     */
    private Long scanId;
    /**
     * Set only when checkCanceled throws; onCancel contacts the server only when this is true.
     */
    private boolean canceledByUser;

    ScanProgressTask(CxWSResponseRunID runScanResult, @Nullable Project project) {
        // The final true makes the task cancellable; a null project gives an empty name in the
        // title.
        super(project, "Scanning '" + (project != null ? project.getName() : "") + "' Source folders", true);

        this.project = project;
        this.runScanResult = runScanResult;
        this.startTime = System.currentTimeMillis();

        setCancelTooltipText("Cancel Scan");
        setCancelText("Cancel Scan");
    }

    public void run(@NotNull ProgressIndicator indicator) {
        try {
            int passCount = 0;
            // Counted in one-second passes: with 5, fetches happen on passes 0, 5, 10 and so on,
            // while the elapsed time still refreshes every pass.
            final int progressUpdateSleep = CxViewerPlugin.getInstance().getSettings().updateStatusInterval;
            final CxWebService ws = CxViewerPlugin.getInstance().getCxWebService();
            final String runId = runScanResult.getRunId();
            CxWSResponseScanStatus cxWSResponseScanStatus = null;
            do {
                long totalTime = System.currentTimeMillis() - startTime;
                // The null check forces a fetch on the first pass whatever the interval.
                if (cxWSResponseScanStatus == null || passCount % progressUpdateSleep == 0) {
                    cxWSResponseScanStatus = ws.getStatusOfSingleScan(runId);
                    scanId = cxWSResponseScanStatus.getScanId();
                }

                int totalPercent = cxWSResponseScanStatus.getTotalPercent();
                // A reported 0 is raised to 1, so the fraction set below is at least 0.01.
                if (totalPercent == 0) {
                    totalPercent = 1;
                }
                indicator.setFraction(totalPercent / 100d);
                // For 125300 ms: 125 s gives second 5 and minute (125 - 5) / 60 = 2, shown as
                // 02:05. Minutes are not wrapped, so past an hour they read 61, 62 and so on.
                long second = (totalTime / 1000) % 60;
                long minute = ((totalTime / 1000) - second) / 60;

                String stageName = cxWSResponseScanStatus.getStageName();
                // A non-empty stage name is wrapped in quotes and spaces; an empty or null one
                // adds nothing.
                stageName = StringUtil.isEmpty(stageName) ? "" : " \"" + stageName + "\" ";

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(cxWSResponseScanStatus.getCurrentStatus()).append(stageName).append(", ");
                if (!StringUtil.isEmpty(cxWSResponseScanStatus.getStepMessage())) {
                    stringBuilder.append(cxWSResponseScanStatus.getStepMessage()).append(", ");
                }
                stringBuilder.append(String.format(" Time elapsed : %02d:%02d ", minute, second));

                // The text reads as the status, the optional quoted stage, the optional step
                // message, then the elapsed time, separated by commas.
                indicator.setText(stringBuilder.toString());
                try {
                    // This one-second sleep sets the pace of each pass, and so also the unit of
                    // the fetch interval.
                    Thread.sleep(1000);
                    // After a user cancel, this throws ProcessCanceledException, which the outer
                    // catch records. The platform then calls onCancel, which asks the server to
                    // stop the run.
                    indicator.checkCanceled();
                    passCount++;
                } catch (InterruptedException e) {
                    // An interrupt cancels without setting canceledByUser, so onCancel sends no
                    // cancel request.
                    logger.error(e);
                    indicator.cancel();
                    return;
                }
            } while (!isEnded(cxWSResponseScanStatus));

            // Cancelling the indicator here keeps onSuccess from running, and onCancel sends no
            // cancel for the ended run. Only FINISHED reaches onSuccess and the result retrieval.
            if (cxWSResponseScanStatus.getCurrentStatus() == CurrentStatusEnum.CANCELED) {
                indicator.cancel();
            } else if (cxWSResponseScanStatus.getCurrentStatus() == CurrentStatusEnum.FAILED || cxWSResponseScanStatus.getCurrentStatus() == CurrentStatusEnum.UNKNOWN) {
                // FAILED and UNKNOWN both show the server's stage message before cancelling.
                CxUtils.showInfoMessage(project, "Scan of '" + (project != null ? project.getName() : "") + "' aborted: \n" + cxWSResponseScanStatus.getStageMessage());
                indicator.cancel();
            }
        } catch (ProcessCanceledException ex) {
            canceledByUser = true;
        } catch (CxWebServiceStopException e) {
            // This exception cancels quietly, with no dialog.
            indicator.cancel();
        } catch (WebServiceException ex) {
            // The specific catches must stay ahead of the Exception catch, or they would never be
            // reached.
            CxUtils.showErrorDialog(project, "Renmetec server did not respond properly\nServer URL: \"" + CxViewerPlugin.getInstance().getSettings().getServerUrl() + "\"\nMake sure the server is up and running");
            logger.warn(ex);
            indicator.cancel();
        } catch (Exception e) {
            CxUtils.showErrorDialog(project, "Connection failure");
            logger.warn(e);
            indicator.cancel();
        }
    }

    /**
     * These four statuses end polling and each is logged; any other status keeps the loop running.
     */
    private boolean isEnded(CxWSResponseScanStatus cxWSResponseScanStatus) {
        if (cxWSResponseScanStatus.getCurrentStatus() == CurrentStatusEnum.CANCELED) {
            logger.info("return from scan with status canceled");
            return true;
        } else if (cxWSResponseScanStatus.getCurrentStatus() == CurrentStatusEnum.FAILED) {
            logger.info("return from scan with status failed");
            return true;
        } else if (cxWSResponseScanStatus.getCurrentStatus() == CurrentStatusEnum.FINISHED) {
            logger.info("return from scan with status Finished");
            return true;
        } else if (cxWSResponseScanStatus.getCurrentStatus() == CurrentStatusEnum.UNKNOWN) {
            logger.info("return from scan with status unknown");
            return true;
        }
        return false;
    }

    @Override
    public void onCancel() {
        try {
            // Only a user's cancel stops the run on the server; an ended run or a failed poll does not.
            if (!canceledByUser) return;
            final String runId = runScanResult.getRunId();
            final CxWebService ws = CxViewerPlugin.getInstance().getCxWebService();
            // Cancels the same run id that run was polling.
            CxWSBasicRepsonse cxWSBasicRepsonse = ws.CancelScan(runId);
            if (cxWSBasicRepsonse.isIsSuccesfull()) {
                logger.info("Scan is Cancelled in Renmetec Server");
            } else {
                String outputErrMsg = "Renmetec Server failed to cancel scan, error message: " + cxWSBasicRepsonse.getErrorMessage();
                CxUtils.showErrorDialog(project, outputErrMsg);
                logger.warn(outputErrMsg);
            }
        } catch (Exception e) {
            CxUtils.showErrorDialog(project, "Renmetec Server failed to cancel scan, error message: " + e.getMessage());
            logger.warn(e);
        } finally {
            // In finally so the base handling runs even when the cancel request throws.
            super.onCancel();
        }
    }

    @Override
    public void onSuccess() {
        super.onSuccess();

        // scanId comes from the fetch that reported FINISHED, since the loop only ends on a
        // fetched status.
        CxViewerPlugin.getInstance().getBindProject().setProjectIDScanId(project, runScanResult.getProjectID(), scanId);

        // Retrieve the scanned project's data
        final ProjectDisplayData projectDisplayData = new ProjectDisplayData();
        projectDisplayData.setProjectID(runScanResult.getProjectID());
        RetrieveProjectsTask retrieveProjectsTask = new RetrieveProjectsTask(projectDisplayData, project);
        retrieveProjectsTask.queue();
    }
}
