/*
 * A non-cancellable background task that first establishes server URL and credentials, then loads
 * three lists in order: existing projects, teams (groups) and presets. Each list is stored in a
 * field. When a response is unsuccessful, the server's error is shown for that list, the indicator
 * is cancelled and the later loads are skipped. Thrown exceptions are sorted into a silent stop, a
 * SAML error, a server-response error with the URL, or a generic connection failure. When run
 * completes without cancelling, onSuccess opens CxProjectSelectDialog with the three lists and the
 * triggering event.
 */
package com.renmetec.cxviewer.tasks;

import com.renmetec.cxviewer.CxViewerPlugin;
import com.renmetec.cxviewer.ui.CxProjectSelectDialog;
import com.renmetec.cxviewer.ui.CxUrlAndCredentialsDialog;
import com.renmetec.cxviewer.ui.CxUtils;
import com.renmetec.cxviewer.utils.CxWebServiceStopException;
import com.renmetec.cxviewer.ws.CxWebService;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseGroupList;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponsePresetList;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseProjectsDisplayData;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.Group;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.Preset;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.ProjectDisplayData;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.progress.ProgressIndicator;
import com.intellij.openapi.progress.Task;
import com.intellij.openapi.project.Project;

import java.util.List;

import javax.xml.ws.WebServiceException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LoadServerDataTask extends Task.Backgroundable {

    private final Logger logger = Logger.getInstance(getClass());
    /**
     * Kept only to pass on to CxProjectSelectDialog.
     */
    private AnActionEvent event;
    private Project project;
    private List<ProjectDisplayData> projectsDisplayDataList;
    private List<Group> groupsList;
    private List<Preset> presetsList;

    public LoadServerDataTask(@Nullable Project project, AnActionEvent event) {
        // The false argument makes the task non-cancellable, even though cancel text is set below.
        super(project, "Communicating with Renmetec server", false);
        this.project = project;
        this.event = event;
        super.setCancelText("Cancel Upload");
    }

    public void run(@NotNull ProgressIndicator indicator) {
        try {
            // Called before any request in this method is made.
            CxUrlAndCredentialsDialog.establishValidServerUrlAndCredentials(project);

            indicator.setText("Establishing Connection with Renmetec Server");
            CxWebService ws = CxViewerPlugin.getInstance().getCxWebService();

            indicator.setText("Loading Existing Projects");
            // Projects load first; a failure here means teams and presets are never requested.
            CxWSResponseProjectsDisplayData projectsDisplayDataListResponse = ws.getProjectsDisplayData();
            if (!projectsDisplayDataListResponse.isIsSuccesfull()) {
                CxUtils.showErrorDialog(project,"Failed to retrieve project data:\n" + projectsDisplayDataListResponse.getErrorMessage());
                indicator.cancel();
                return;
            }
            // The project list sits inside the response's wrapper and is unwrapped here.
            projectsDisplayDataList = projectsDisplayDataListResponse.getProjectList().getProjectDisplayData();

            indicator.setText("Loading Teams");
            // Requested only after the project list has loaded.
            CxWSResponseGroupList groupsListResponse = ws.getGroupsList();
            if (!groupsListResponse.isIsSuccesfull()) {
                CxUtils.showErrorDialog(project,"Failed to retrieve teams data:\n" + groupsListResponse.getErrorMessage());
                indicator.cancel();
                return;
            }
            groupsList = groupsListResponse.getGroupList().getGroup();

            indicator.setText("Loading Presets");
            // Requested last, after both projects and teams have loaded.
            CxWSResponsePresetList presetListResponse = ws.getPresetsList();
            if (!presetListResponse.isIsSuccesfull()) {
                CxUtils.showErrorDialog(project,"Failed to retrieve presets data:\n" + presetListResponse.getErrorMessage());
                indicator.cancel();
                return;
            }
            presetsList = presetListResponse.getPresetList().getPreset();

        } catch (CxWebServiceStopException ex) {
            // A stop exception cancels without showing any dialog.
            indicator.cancel();
        }
        catch (IndexOutOfBoundsException e)
        {
        	// Reported through the SAML error dialog, using the exception's message, and cancelled
        	// so onSuccess does not run.
        	CxUtils.showSamlError(project,e.getMessage());       	
        	indicator.cancel();
        }
        catch (WebServiceException e) {
            // Unlike the generic case below, this message names the configured server URL.
            CxUtils.showErrorDialog(project,"Renmetec server did not respond properly\n" +
                    "Server URL: \""+CxViewerPlugin.getInstance().getSettings().getServerUrl()+"\"\n" +
                    "Make sure the server is up and running");
            logger.warn(e);
            indicator.cancel();
        } catch (Exception e) {
            // Any other exception is reported generically and logged as a warning.
            CxUtils.showErrorDialog(project,"Connection failure");
            logger.warn(e);
            indicator.cancel();
        }
    }

    @Override
    public void onSuccess() {
        super.onSuccess();
        // The final constructor argument is passed as null; the lists are the ones run assigned.
        CxProjectSelectDialog projectSelectDialog = new CxProjectSelectDialog(project, event ,projectsDisplayDataList, groupsList, presetsList, null);
        projectSelectDialog.show();
    }

    /**
     * Adds nothing to the framework's cancel handling.
     */
    @Override
    public void onCancel() {
        super.onCancel();
    }


}
