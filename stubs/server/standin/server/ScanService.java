// Stand-in for the static-analysis server's web service for the IDE plug-in: sign-in, projects,
// teams, presets, scan runs and scans, all answered from ServerState. Not the real server.
package standin.server;

import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.ArrayOfConfigurationSet;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.ArrayOfGroup;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.ArrayOfPreset;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.ArrayOfProjectDisplayData;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.ArrayOfScanDisplayData;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.ConfigurationSet;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.Credentials;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CurrentStatusEnum;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxDateTime;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxIntelliJWebServiceSoap;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSBasicRepsonse;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseConfigSetList;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseGroupList;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseLoginData;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponsePresetList;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseProjectsDisplayData;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseRunID;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseScanStatus;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSResponseScansDisplayData;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.Group;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.GroupType;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.LocalCodeContainer;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.Preset;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.ProjectDisplayData;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.ProjectSettings;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.ScanDisplayData;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Map;
import standin.server.ServerState.Project;
import standin.server.ServerState.Run;
import standin.server.ServerState.Scan;
import standin.server.ServerState.User;

/**
 * Answers the plug-in's SOAP calls by reading and changing one shared ServerState, and reports
 * every refusal as a response marked unsuccessful with a message rather than as an exception.
 * Every call except the two sign-ins first maps the session id to a user and fails with
 * INVALID_SESSION when it finds none. Calls that check, then create or list projects and runs hold
 * the state's lock throughout, so another call cannot land between a name check and the project it
 * allows, or between settling runs and reading them. A run's status comes from the milliseconds
 * since its upload, measured against ServerState's stage limits. It is checked in order: canceled,
 * queued, failed when the zip held no files, parsing, querying, reporting, and finally finished
 * with the scan id that settleRuns assigned.
 */
final class ScanService implements CxIntelliJWebServiceSoap {

    static final String INVALID_SESSION = "Invalid session: sign in again";

    private final ServerState state;

    ScanService(ServerState state) {
        this.state = state;
    }

    private static <T extends CxWSBasicRepsonse> T fail(T r, String message) {
        r.setIsSuccesfull(false);
        r.setErrorMessage(message);
        return r;
    }

    private static <T extends CxWSBasicRepsonse> T ok(T r) {
        r.setIsSuccesfull(true);
        return r;
    }

    @Override
    public CxWSResponseLoginData login(Credentials credentials, int lcid) {
        CxWSResponseLoginData r = new CxWSResponseLoginData();
        if (credentials == null) {
            return fail(r, "No credentials given");
        }
        User u = state.checkPassword(credentials.getUser(), credentials.getPass());
        if (u == null) {
            return fail(r, "Invalid user name or password");
        }
        r.setSessionId(state.openSession(u));
        return ok(r);
    }

    /** Signs in the user this server runs under, as a SAML identity is signed in. */
    @Override
    public CxWSResponseLoginData ssoLogin(Credentials encryptedCredentials, int lcid) {
        CxWSResponseLoginData r = new CxWSResponseLoginData();
        r.setSessionId(state.openSession(state.samlUser(System.getProperty("user.name"))));
        return ok(r);
    }

    @Override
    public CxWSResponseProjectsDisplayData getProjectsDisplayData(String sessionID) {
        CxWSResponseProjectsDisplayData r = new CxWSResponseProjectsDisplayData();
        synchronized (state) {
            User u = state.userOfSession(sessionID);
            if (u == null) {
                return fail(r, INVALID_SESSION);
            }
            ArrayOfProjectDisplayData list = new ArrayOfProjectDisplayData();
            for (Project p : state.projects.values()) {
                if (ServerState.visible(p, u)) {
                    ProjectDisplayData d = new ProjectDisplayData();
                    d.setProjectID(p.id);
                    d.setProjectName(p.name);
                    d.setOwner(p.owner);
                    d.setGroup(p.team.name);
                    d.setPreset(state.presets.get(p.presetId));
                    d.setIsPublic(p.isPublic);
                    list.getProjectDisplayData().add(d);
                }
            }
            r.setProjectList(list);
            return ok(r);
        }
    }

    @Override
    public CxWSResponseGroupList getAssociatedGroupsList(String sessionID) {
        CxWSResponseGroupList r = new CxWSResponseGroupList();
        User u = state.userOfSession(sessionID);
        if (u == null) {
            return fail(r, INVALID_SESSION);
        }
        Group g = new Group();
        g.setID(u.team.id);
        g.setGroupName(u.team.name);
        g.setType(GroupType.TEAM);
        ArrayOfGroup list = new ArrayOfGroup();
        list.getGroup().add(g);
        r.setGroupList(list);
        return ok(r);
    }

    @Override
    public CxWSResponsePresetList getPresetList(String sessionID) {
        CxWSResponsePresetList r = new CxWSResponsePresetList();
        if (state.userOfSession(sessionID) == null) {
            return fail(r, INVALID_SESSION);
        }
        ArrayOfPreset list = new ArrayOfPreset();
        for (Map.Entry<Long, String> e : state.presets.entrySet()) {
            Preset p = new Preset();
            p.setID(e.getKey());
            p.setPresetName(e.getValue());
            list.getPreset().add(p);
        }
        r.setPresetList(list);
        return ok(r);
    }

    @Override
    public CxWSResponseConfigSetList getConfigurationSetList(String sessionID) {
        CxWSResponseConfigSetList r = new CxWSResponseConfigSetList();
        if (state.userOfSession(sessionID) == null) {
            return fail(r, INVALID_SESSION);
        }
        ArrayOfConfigurationSet list = new ArrayOfConfigurationSet();
        for (Map.Entry<Long, String> e : state.configurationSets.entrySet()) {
            ConfigurationSet c = new ConfigurationSet();
            c.setID(e.getKey());
            c.setConfigSetName(e.getValue());
            list.getConfigurationSet().add(c);
        }
        r.setConfigSetList(list);
        return ok(r);
    }

    @Override
    public CxWSBasicRepsonse isValidProjectName(String sessionID, String projectName, String groupId) {
        CxWSBasicRepsonse r = new CxWSBasicRepsonse();
        User u = state.userOfSession(sessionID);
        if (u == null) {
            return fail(r, INVALID_SESSION);
        }
        String error = state.projectNameError(u, projectName, groupId);
        return error != null ? fail(r, error) : ok(r);
    }

    @Override
    public CxWSResponseRunID createAndRunProject(String sessionID, ProjectSettings projectSettings,
            LocalCodeContainer localCodeContainer, boolean visibleToOtherUsers, boolean isPublicScan) {
        CxWSResponseRunID r = new CxWSResponseRunID();
        synchronized (state) {
            User u = state.userOfSession(sessionID);
            if (u == null) {
                return fail(r, INVALID_SESSION);
            }
            if (projectSettings == null) {
                return fail(r, "No project settings given");
            }
            if (localCodeContainer == null || localCodeContainer.getZippedFile() == null) {
                return fail(r, "No source code given");
            }
            String error = state.projectNameError(u, projectSettings.getProjectName(), projectSettings.getAssociatedGroupID());
            if (error != null) {
                return fail(r, error);
            }
            if (!state.presets.containsKey(projectSettings.getPresetID())) {
                return fail(r, "Unknown preset id: " + projectSettings.getPresetID());
            }
            Project p = state.createProject(projectSettings.getProjectName(), projectSettings.getAssociatedGroupID(),
                    projectSettings.getPresetID(), u, visibleToOtherUsers);
            return started(r, p, localCodeContainer);
        }
    }

    @Override
    public CxWSResponseRunID runScanAndAddToProject(String sessionId, ProjectSettings projectSettings,
            LocalCodeContainer localCodeContainer, boolean visibleToUtherUsers, boolean isPublicScan) {
        return runOnExistingProject(sessionId, projectSettings, localCodeContainer);
    }

    @Override
    public CxWSResponseRunID runIncrementalScan(String sessionId, ProjectSettings projectSettings,
            LocalCodeContainer localCodeContainer, boolean visibleToUtherUsers, boolean isPublicScan) {
        return runOnExistingProject(sessionId, projectSettings, localCodeContainer);
    }

    /** The project keeps its own preset, team, owner and privacy; the call's flags are not used. */
    private CxWSResponseRunID runOnExistingProject(String sessionId, ProjectSettings projectSettings,
            LocalCodeContainer localCodeContainer) {
        CxWSResponseRunID r = new CxWSResponseRunID();
        synchronized (state) {
            User u = state.userOfSession(sessionId);
            if (u == null) {
                return fail(r, INVALID_SESSION);
            }
            if (projectSettings == null) {
                return fail(r, "No project settings given");
            }
            Project p = state.projects.get(projectSettings.getProjectID());
            if (p == null || !ServerState.visible(p, u)) {
                return fail(r, "Unknown project id: " + projectSettings.getProjectID());
            }
            if (localCodeContainer == null || localCodeContainer.getZippedFile() == null) {
                return fail(r, "No source code given");
            }
            return started(r, p, localCodeContainer);
        }
    }

    private CxWSResponseRunID started(CxWSResponseRunID r, Project p, LocalCodeContainer code) {
        Run run = state.startRun(p, code.getZippedFile());
        r.setProjectID(p.id);
        r.setRunId(run.id);
        return ok(r);
    }

    /** The run of that id if its project is visible to the user, else null. */
    private Run visibleRun(User u, String runId) {
        Run run = runId == null ? null : state.runs.get(runId);
        return run != null && ServerState.visible(run.project, u) ? run : null;
    }

    @Override
    public CxWSResponseScanStatus getStatusOfSingleScan(String sessionID, String runId) {
        CxWSResponseScanStatus r = new CxWSResponseScanStatus();
        r.setCurrentStatus(CurrentStatusEnum.UNKNOWN);
        synchronized (state) {
            User u = state.userOfSession(sessionID);
            if (u == null) {
                return fail(r, INVALID_SESSION);
            }
            Run run = visibleRun(u, runId);
            if (run == null) {
                return fail(r, "Unknown run id: " + runId);
            }
            long now = System.currentTimeMillis();
            state.settleRuns(now);
            long t = now - run.startedAt;
            if (run.canceledAt != null) {
                r.setCurrentStatus(CurrentStatusEnum.CANCELED);
                r.setStageName("Canceled");
                r.setStageMessage("The scan was canceled");
                r.setTotalPercent(percent(run.canceledAt - run.startedAt));
            } else if (t < ServerState.QUEUED_UNTIL_MS) {
                r.setCurrentStatus(CurrentStatusEnum.QUEUED);
                r.setStageName("Queued");
                r.setStepMessage("Waiting for the scan engine");
            } else if (run.fileCount == 0) {
                r.setCurrentStatus(CurrentStatusEnum.FAILED);
                r.setStageName("Failed");
                r.setStageMessage("No files to scan in the uploaded zip");
            } else if (t < ServerState.FINISHED_AT_MS) {
                r.setCurrentStatus(CurrentStatusEnum.WORKING);
                if (t < ServerState.PARSING_UNTIL_MS) {
                    r.setStageName("Parsing");
                    r.setStepMessage("Parsing " + run.fileCount + " files (" + percent(t) + "%)");
                } else if (t < ServerState.QUERYING_UNTIL_MS) {
                    r.setStageName("Querying");
                    r.setStepMessage("Running the queries of preset " + state.presets.get(run.project.presetId));
                } else {
                    r.setStageName("Reporting");
                    r.setStepMessage("Writing the results");
                }
                r.setTotalPercent(percent(t));
            } else {
                r.setCurrentStatus(CurrentStatusEnum.FINISHED);
                r.setStageName("Finished");
                r.setStepMessage("Scanned " + run.fileCount + " files");
                r.setTotalPercent(100);
                r.setScanId(run.scanId);
            }
            return ok(r);
        }
    }

    /** Progress of a working run after t ms: 1..99 between the queue and the end. */
    private static int percent(long t) {
        long p = (t - ServerState.QUEUED_UNTIL_MS) * 100 / (ServerState.FINISHED_AT_MS - ServerState.QUEUED_UNTIL_MS);
        return (int) Math.max(0, Math.min(99, p));
    }

    @Override
    public CxWSBasicRepsonse cancelScan(String sessionID, String runId) {
        CxWSBasicRepsonse r = new CxWSBasicRepsonse();
        synchronized (state) {
            User u = state.userOfSession(sessionID);
            if (u == null) {
                return fail(r, INVALID_SESSION);
            }
            Run run = visibleRun(u, runId);
            if (run == null) {
                return fail(r, "Unknown run id: " + runId);
            }
            long now = System.currentTimeMillis();
            state.settleRuns(now);
            if (run.canceledAt != null) {
                return fail(r, "The scan run " + runId + " is already canceled");
            }
            if (ServerState.ended(run, now)) {
                return fail(r, "The scan run " + runId + " has already " + (run.fileCount > 0 ? "finished" : "failed"));
            }
            run.canceledAt = now;
            return ok(r);
        }
    }

    @Override
    public CxWSResponseScansDisplayData getScansDisplayData(String sessionID, long projectID) {
        CxWSResponseScansDisplayData r = new CxWSResponseScansDisplayData();
        synchronized (state) {
            User u = state.userOfSession(sessionID);
            if (u == null) {
                return fail(r, INVALID_SESSION);
            }
            Project p = state.projects.get(projectID);
            if (p == null || !ServerState.visible(p, u)) {
                return fail(r, "Unknown project id: " + projectID);
            }
            state.settleRuns(System.currentTimeMillis());
            ArrayOfScanDisplayData list = new ArrayOfScanDisplayData();
            for (Scan s : p.scans) {
                ScanDisplayData d = new ScanDisplayData();
                d.setScanID(s.id);
                d.setQueuedDateTime(dateTime(s.queuedAt));
                list.getScanDisplayData().add(d);
            }
            r.setScanList(list);
            return ok(r);
        }
    }

    private static CxDateTime dateTime(long millis) {
        LocalDateTime t = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
        CxDateTime d = new CxDateTime();
        d.setYear(t.getYear());
        d.setMonth(t.getMonthValue());
        d.setDay(t.getDayOfMonth());
        d.setHour(t.getHour());
        d.setMinute(t.getMinute());
        d.setSecond(t.getSecond());
        return d;
    }
}
