/*
 * Runs a modal progress task that asks the web service for the scan list of one chosen project
 * and, when that works, publishes the scans and opens the result tool windows. run makes the
 * network call under the progress indicator and stores the list in the scans field, and onSuccess
 * later reads that field, binds the project id and shows the windows. Each failure path cancels
 * the indicator, and all of them except a stop request also show an error dialog, so onSuccess
 * does not run with a null or empty list.
 */
package com.bridenix.renmetec.cxviewer.dialog;

import com.renmetec.cxviewer.CxViewerPlugin;
import com.renmetec.cxviewer.ui.CxUtils;
import com.renmetec.cxviewer.utils.CxWebServiceStopException;
import com.renmetec.cxviewer.ws.CxWebService;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseScansDisplayData;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.ProjectDisplayData;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.ScanDisplayData;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.progress.ProgressIndicator;
import com.intellij.openapi.progress.Task;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.wm.ToolWindow;
import com.intellij.openapi.wm.ToolWindowManager;

import java.util.List;

import javax.xml.ws.WebServiceException;

import org.jetbrains.annotations.NotNull;

public class RetrieveProjectsTask extends Task.Modal {
    private static final Logger logger = Logger.getInstance(RetrieveProjectsTask.class);
    /**
     * Null until run receives a successful, non-empty response; onSuccess relies on it being set.
     */
    private List<ScanDisplayData> scans;
    private Project project;
    private ProjectDisplayData projectDisplayData;

    public RetrieveProjectsTask(ProjectDisplayData projectDisplayData, Project project) {
        // The false argument makes the task not cancellable by the user, so cancelling happens
        // only through the indicator.cancel() calls in run.
        super(project, "Retrieving Projects", false);

        this.projectDisplayData = projectDisplayData;
        this.project = project;
    }

    @Override
    public void run(@NotNull ProgressIndicator indicator) {
        try {
            indicator.setText("Retrieving Project Data");
            CxWebService cxws = CxViewerPlugin.getInstance().getCxWebService();
            CxWSResponseScansDisplayData cxWSResponseScansDisplayData = cxws.getScansDisplayData(projectDisplayData.getProjectID());

            // A reply can arrive yet report failure; its error message is shown and the task
            // cancelled before the scan list is read.
            if (!cxWSResponseScansDisplayData.isIsSuccesfull()) {
                CxUtils.showErrorDialog(project, "Failed to retrieve scan results:\n" + cxWSResponseScansDisplayData.getErrorMessage());
                indicator.cancel();
                return;
            }

            scans = cxWSResponseScansDisplayData.getScanList().getScanDisplayData();
            // An empty list is also treated as failure; no return is needed because nothing
            // follows in the try block.
            if (scans.size() == 0) {
                CxUtils.showErrorDialog(project, "Retrieved results contain no scans");
                indicator.cancel();
            }
        } catch (CxWebServiceStopException e) {
            indicator.cancel();
        } catch (WebServiceException e) {
            CxUtils.showErrorDialog(project, "Renmetec server did not respond properly\nServer URL: \"" + CxViewerPlugin.getInstance().getSettings().getServerUrl() + "\"\nMake sure the server is up and running");
            logger.warn(e);
            indicator.cancel();
        } catch (Exception e) {
            CxUtils.showErrorDialog(project, "Connection failure");
            logger.warn(e);
            indicator.cancel();
        }
    }

    @Override
    public void onSuccess() {
        //bind the selected project id to the project
        CxViewerPlugin.getInstance().getBindProject().setProjectID(project, projectDisplayData.getProjectID());

        //now that all the data is ready, set scans to CxScans
        CxViewerPlugin.getInstance().getScans().setScans(scans);

        //show the tool windows
        ToolWindow gridTreeToolWindow = ToolWindowManager.getInstance(project).getToolWindow(CxViewerPlugin.GRID_TREE_TOOL_WINDOW_ID);
        // Passing null means no callback runs after the window is shown.
        gridTreeToolWindow.show(null);//set the Grid Tree Tool window visible

        ToolWindow pathToolWindow = ToolWindowManager.getInstance(project).getToolWindow(CxViewerPlugin.PATH_TOOL_WINDOW_ID);
        pathToolWindow.show(null);//set the Path Tool window visible
    }

    @Override
    public void onCancel() {
        super.onCancel();
    }
}
