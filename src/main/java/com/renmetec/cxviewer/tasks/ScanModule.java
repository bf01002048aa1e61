package com.renmetec.cxviewer.tasks;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.PlatformDataKeys;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

/**
 * "Scan Sources" action. It scans the one file or folder selected, starting with the server data
 * the project selection dialog needs.
 */
public class ScanModule extends AnAction {

	public ScanModule() {
		super("Scan Sources");
	}

	@Override
	public void update(AnActionEvent e) {
		VirtualFile[] selectedFiles = e.getData(PlatformDataKeys.VIRTUAL_FILE_ARRAY);
		// Enabled only for an open project with exactly one file or folder selected.
		e.getPresentation().setEnabled(e.getProject() != null && selectedFiles != null && selectedFiles.length == 1);
		e.getPresentation().setVisible(true);
	}

	public void actionPerformed(AnActionEvent event) {
		Project project = event.getProject();
		LoadServerDataTask loadServerDataTask = new LoadServerDataTask(project, event);
		loadServerDataTask.queue();
	}
}
