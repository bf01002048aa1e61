/*
 * Holds which IDE project and which server-side project and scan are currently bound, and notifies
 * Observable observers on every change. A change to the server URL, user name or login method in
 * the plugin settings clears the binding through reset().
 */
package com.renmetec.cxviewer.utils;

import com.renmetec.cxviewer.CxViewerPlugin;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.project.Project;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Observable;

import org.jetbrains.annotations.Nullable;

public class CxBindProject extends Observable implements PropertyChangeListener {

  /**
   * Sentinel for project and scan IDs that are not bound; reset() sets both IDs to it.
   */
  public static final long UNDEFINED = -1;
  private Project ideaProject;
  private long projectID;
  private long scanId;

  public CxBindProject() {
    reset();
    // Registration is deferred to a later task on the application's event queue. Until that task
    // runs, settings changes do not reset the binding.
    ApplicationManager.getApplication().invokeLater(new Runnable() {
      @Override
      public void run() {
        CxViewerPlugin.getInstance().getSettings().addPropertyChangeListener(CxBindProject.this);
      }
    });
  }

  /**
   * @param ideaProject Idea's project currently opened
   * @param projectID   server-side project ID.
   */
  public void setProjectID(Project ideaProject, long projectID) {
    this.ideaProject = ideaProject;
    this.projectID = projectID;
    // Observable skips notifyObservers unless setChanged was called first, so every setter pairs
    // the two calls.
    setChanged();
    notifyObservers();
  }

  public long getProjectID() {
    return projectID;
  }

  public long getScanId() {
    return scanId;
  }

  /**
   * @param scanId server-side scan ID.
   */
  public void setScanId(long scanId) {
    this.scanId = scanId;
    setChanged();
    notifyObservers();
  }

  /**
   * Sets all three values and notifies observers once, instead of sending two separate
   * notifications.
   */
  public void setProjectIDScanId(Project ideaProject, long projectID, long scanId) {
    this.ideaProject = ideaProject;
    this.projectID = projectID;
    this.scanId = scanId;
    setChanged();
    notifyObservers();
  }

  @Nullable
  public Project getIdeaProject() {
    return ideaProject;
  }

  public void reset() {
    ideaProject = null;
    projectID = UNDEFINED;
    scanId = UNDEFINED;
    setChanged();
    notifyObservers();
  }

  @Override
  public void propertyChange(PropertyChangeEvent evt) {
    // Events for any other property name leave the binding unchanged.
    if (evt.getPropertyName().equals("serverUrl") ||
        evt.getPropertyName().equals("userName") ||
            evt.getPropertyName().equals("loginMethodUpdated")) {
      reset();
    }
  }

}
