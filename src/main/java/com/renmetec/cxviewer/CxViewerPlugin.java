/*
 * Holds the plugin's application-wide state: a CxScans, CxBindProject, CxQuery, ResultState and
 * CxPath made once in the constructor, a CxWebService made on first request, and settings fetched
 * from the service manager. Other code reaches these through getInstance(), which asks the running
 * application for this registered component. The static block configures log4j before the logger
 * is obtained. The constructor sets the embedded browser's user agent. initComponent routes the
 * JxBrowser loggers into an IntelliJ-backed handler and defers project listener registration to
 * the event dispatch thread.
 */
package com.renmetec.cxviewer;

import com.renmetec.cxviewer.settings.CxViewerSettings;
import com.renmetec.cxviewer.utils.CxBindProject;
import com.renmetec.cxviewer.utils.CxPath;
import com.renmetec.cxviewer.utils.CxQuery;
import com.renmetec.cxviewer.utils.CxScans;
import com.renmetec.cxviewer.utils.IntellijLoggingHandler;
import com.renmetec.cxviewer.utils.ResultState;
import com.renmetec.cxviewer.ws.CxWebService;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.components.ApplicationComponent;
import com.intellij.openapi.components.ServiceManager;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.project.ProjectManager;
import com.intellij.openapi.project.ProjectManagerListener;
import com.teamdev.jxbrowser.chromium.BrowserPreferences;
import com.teamdev.jxbrowser.chromium.LoggerProvider;

import org.apache.log4j.BasicConfigurator;
import org.jetbrains.annotations.NotNull;

public class CxViewerPlugin implements ApplicationComponent {

	/**
	 * Assigned in the static block, after log4j has been configured.
	 */
	private static final Logger logger;
	
	/**
	 * Null until the first getCxWebService call creates it.
	 */
	private CxWebService cxWebService;
	
    /**
     * Public identifiers for the grid tree and path tool windows.
     */
    public static final String GRID_TREE_TOOL_WINDOW_ID = "CxGrid";
    public static final String PATH_TOOL_WINDOW_ID = "CxPath";
    private CxScans scans;
    private CxBindProject bindProject;
    private CxQuery query;
    private CxPath path;
    private final ResultState resultState;
    
    static {
        // Gives log4j a default root configuration before any logger is obtained below.
        BasicConfigurator.configure();
        logger = Logger.getInstance(CxViewerPlugin.class);
    }

    public CxViewerPlugin() {
        logger.info("CxViewerPlugin created");
        // BrowserPreferences is static, so this user agent applies to the whole JxBrowser process
        // as soon as the component is built.
        BrowserPreferences.setUserAgent("Mozilla/5.0 AppleWebKit/537.36 (KHTML, like Gecko) Chrome/39.0.2171.52 Safari/537.36; InteliJ");

        scans = new CxScans();
        bindProject = new CxBindProject();
        query = new CxQuery();
        resultState = new ResultState();
        path = new CxPath();
    }

    /**
     * Looks the component up through ApplicationManager on every call instead of caching it in a
     * static field.
     */
    public static @NotNull
    CxViewerPlugin getInstance() {
        return ApplicationManager.getApplication().getComponent(CxViewerPlugin.class);
    }

    public void initComponent() {
        logger.info("CxViewerPlugin initialized");
        // Listener registration is deferred to the event dispatch thread, so initComponent returns
        // before registerProjectListener() runs.
        ApplicationManager.getApplication().invokeLater(new Runnable() {
            @Override
            public void run() {
                registerProjectListener();
            }
        });

        // One handler instance is attached to all three JxBrowser loggers, so browser, Chromium
        // process and IPC messages share it.
        IntellijLoggingHandler loggerAdapter = new IntellijLoggingHandler(LoggerProvider.class);
        //logger adaptor
        LoggerProvider.getBrowserLogger().addHandler(loggerAdapter);
        LoggerProvider.getChromiumProcessLogger().addHandler(loggerAdapter);
        LoggerProvider.getIPCLogger().addHandler(loggerAdapter);


    }

    public void disposeComponent() {
        logger.info("CxViewerPlugin disposed");
    }

    @NotNull
    public CxWebService getCxWebService() {
    	// Created once and then reused, so every caller after the first gets the same
    	// CxWebService.
    	if(cxWebService == null)
    		cxWebService = new CxWebService();
        return cxWebService;
    }

    @NotNull
    public String getComponentName() {
    
        return "CxViewerPlugin";
    }


    /**
     * Fetched from ServiceManager on each call rather than stored in a field.
     */
    public @NotNull
    CxViewerSettings getSettings() {
    	
        //noinspection ConstantConditions
        return ServiceManager.getService(CxViewerSettings.class);
    }
    
    /**
     * This getter and the ones below return the objects built in the constructor, so callers share
     * one instance of each for the component's lifetime.
     */
    public @NotNull
    CxScans getScans() {
        return scans;
    }
    
    public @NotNull
    CxBindProject getBindProject() {
        return bindProject;
    }
    
    public @NotNull
    CxQuery getQuery() {
        return query;
    }
    
    public @NotNull
    ResultState getResultState() {
        return resultState;
    }
    
    public @NotNull
    CxPath getPath() {
        return path;
    }

	/**
	 * Runs on the event dispatch thread through the invokeLater call in initComponent. Three of
	 * the four callbacks do nothing.
	 */
	private void registerProjectListener() {
		// canCloseProject always returns true, so this listener never blocks a project from closing.
		ProjectManager.getInstance().addProjectManagerListener(new ProjectManagerListener() {

			  @Override
			  public void projectOpened(Project project) {

			  }

			  @Override
			  public boolean canCloseProject(Project project) {
			    

			    return true;
			  }

			  @Override
			  public void projectClosed(Project project) {
			    
				  
			  }

			  @Override
			  public void projectClosing(Project project) {
			    
			  }
			});
	}


}
