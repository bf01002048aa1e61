// Stand-in for the IntelliJ platform: the open projects and their listeners (not the real API; only what the plug-in calls).
package com.intellij.openapi.project;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProjectManager {
    private static final ProjectManager INSTANCE = new ProjectManager();
    private final List<Project> openProjects = new CopyOnWriteArrayList<>();
    private final List<ProjectManagerListener> listeners = new CopyOnWriteArrayList<>();

    public static ProjectManager getInstance() {
        return INSTANCE;
    }

    public void addProjectManagerListener(ProjectManagerListener listener) {
        listeners.add(listener);
    }

    public Project[] getOpenProjects() {
        return openProjects.toArray(new Project[0]);
    }

    /** Called by the stand-in IDE: adds the project and tells the listeners it opened. */
    public void openProject(Project project) {
        openProjects.add(project);
        for (ProjectManagerListener listener : listeners) {
            listener.projectOpened(project);
        }
    }
}
