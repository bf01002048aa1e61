/*
 * Provides the "Retrieve Results" action. It queues a background task that establishes server
 * credentials and requests a session id. It then switches to the event dispatch thread and queues
 * a modal task that fetches the project display list and shows a BindDialog with it. The modal
 * task reports failures in an error dialog and cancels its indicator, so onSuccess and the dialog
 * are skipped. retrieveResults runs after login even when login caught a
 * CxWebServiceStopException, because that catch only prints the stack trace.
 */
package com.renmetec.cxviewer.tasks;

import com.renmetec.cxviewer.CxViewerPlugin;
import com.renmetec.cxviewer.ui.BindDialog;
import com.renmetec.cxviewer.ui.CxUrlAndCredentialsDialog;
import com.renmetec.cxviewer.ui.CxUtils;
import com.renmetec.cxviewer.utils.CxWebServiceStopException;
import com.renmetec.cxviewer.ws.CxWebService;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.ProjectDisplayData;
import com.renmetec.cxviewer.ws.results.GetProjectDataResult;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.progress.ProgressIndicator;
import com.intellij.openapi.progress.Task;
import com.intellij.openapi.project.Project;

import java.util.List;

import javax.xml.ws.WebServiceException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BindModule extends AnAction {
	
	 private static final Logger logger = Logger.getInstance(BindModule.class);

	public BindModule() {
		super("Retrieve Results");
	}
	
	/**
	 * Enabled only while a project is open, so actionPerformed normally gets a non-null project.
	 * The action is always visible.
	 */
	@Override
	public void update(AnActionEvent e) {
		Project project = e.getProject();
		e.getPresentation().setEnabled(project != null);
		e.getPresentation().setVisible(true);
	}

	public void actionPerformed(AnActionEvent event) {

		Project project = event.getProject();
		PreRetrieveResultsTask loginTask = new PreRetrieveResultsTask(project);
		loginTask.queue();
	}
	
	
	private class PreRetrieveResultsTask extends Task.Backgroundable {

		Project project;
		private PreRetrieveResultsTask(@Nullable Project project) {
			// The false argument makes this background task non-cancellable.
			super(project, "CxRetrieveResults", false);
			this.project = project;

		}

		public void run(@NotNull ProgressIndicator progressIndicator) {
			login();
			retrieveResults();
		}

		private void retrieveResults() {
			// The modal task is queued from the event dispatch thread, not from this background
			// thread.
			ApplicationManager.getApplication().invokeLater(
					new Runnable() {

						public void run() {
							RetrieveTask task =
									new RetrieveTask(project);
							task.queue();
						}
					}
					);
		}

		private void login() {

			CxWebService ws = CxViewerPlugin.getInstance().getCxWebService();

			try {

				CxUrlAndCredentialsDialog.establishValidServerUrlAndCredentials(project);			
				// Requests a session id once credentials are in place; the returned value is not
				// used here.
				ws.getCxSessionId();
			} 
			catch (CxWebServiceStopException e1)
			{
				e1.printStackTrace();
			}

		}

	}
	
	
	private class RetrieveTask extends Task.Modal {
		
	    private Project project;
	    /**
	     * Set by run and read by onSuccess once run has completed without cancelling.
	     */
	    private List<ProjectDisplayData> projectsData;
	    
		private RetrieveTask(@Nullable Project project) {
			super(project, "Retrieving Information", false);
			this.project = project;
			
		}

		public void run(@NotNull ProgressIndicator indicator) {
	
			try {
	            CxWebService ws = CxViewerPlugin.getInstance().getCxWebService();
	            
	            indicator.setText("Retrieving Data");

	            GetProjectDataResult getProjectDataResult = new GetProjectDataResult();
	            getProjectDataResult.parseResponseObject(ws.getProjectsDisplayData());
	            // An unsuccessful response shows the server's error message and stops before
	            // projectsData is assigned.
	            if (!getProjectDataResult.isSuccesfullResponce())
	            {
	            	CxUtils.showErrorDialog(project,"Failed to retrieve project data:\n" + getProjectDataResult.getErrorMessage());
	            	// Cancelling here makes the framework skip onSuccess, so no BindDialog opens.
	            	indicator.cancel();
	                return;
	            }
	            
	            projectsData = getProjectDataResult.getProjectData();
	            
	        } catch (CxWebServiceStopException ex) {
	            // A stop exception cancels silently, without an error dialog.
	            indicator.cancel();
	            return;
	        } catch (WebServiceException e) {
	            // The message includes the configured server URL taken from settings.
	            CxUtils.showErrorDialog(project,"Renmetec server did not respond properly\n" +
	                    "Server URL: \""+CxViewerPlugin.getInstance().getSettings().getServerUrl()+"\"\n" +
	                    "Make sure the server is up and running");
	            logger.warn(e);
	            indicator.cancel();
	            return;
	        } catch (Exception e) {
	            // Any other failure gets a generic message; details go only to the log.
	            CxUtils.showErrorDialog(project,"Connection failure");
	            logger.warn(e);
	            indicator.cancel();
	            return;
	        }
		}

		@Override
		public void onCancel() {
			super.onCancel();
		}

		@Override
		public void onSuccess() {
			super.onSuccess();
	        // Shows the list assigned in run; this runs only when run finished without cancelling.
	        BindDialog bindDialog = new BindDialog(project,projectsData);
	        bindDialog.show();
		}
	}
	
	

}
