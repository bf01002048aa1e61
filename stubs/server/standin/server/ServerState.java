// Stand-in for the static-analysis server: its in-memory data (users, teams, presets, projects,
// scan runs, scans and sessions). Not the real server; only what the plug-in's calls need.
package standin.server;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * All state of the stand-in server. Callers lock on the instance for compound work.
 */
final class ServerState {

    /** Team that users signed in through SAML join when they are not known yet. */
    static final String SAML_DEFAULT_TEAM = "Team A";

    /** Run timings, counted from the upload: queued, then three working stages, then done. */
    static final long QUEUED_UNTIL_MS = 1000;
    static final long PARSING_UNTIL_MS = 2500;
    static final long QUERYING_UNTIL_MS = 4000;
    static final long FINISHED_AT_MS = 5500;

    static final class Team {
        final String id;
        final String name;

        Team(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    static final class User {
        final String name;
        final String password; // null for users known only through SAML
        final Team team;

        User(String name, String password, Team team) {
            this.name = name;
            this.password = password;
            this.team = team;
        }
    }

    static final class Project {
        long id;
        String name;
        Team team;
        long presetId;
        String owner;
        boolean isPublic;
        final List<Scan> scans = new ArrayList<>(); // newest first
    }

    static final class Scan {
        long id;
        long queuedAt;
    }

    static final class Run {
        String id;
        Project project;
        long startedAt;
        List<String> files; // the uploaded zip's file entries
        int fileCount;
        Long canceledAt;
        long scanId; // set once the run has finished
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Team> teamsById = new LinkedHashMap<>();
    final Map<Long, String> presets = new LinkedHashMap<>();
    final Map<Long, String> configurationSets = new LinkedHashMap<>();
    final Map<Long, Project> projects = new LinkedHashMap<>();
    final Map<String, Run> runs = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>(); // SOAP session id -> user
    private final Map<String, String> restSessions = new HashMap<>(); // cxCookie -> user
    private long nextProjectId = 1;
    private long nextScanId = 1;
    private long nextRunId = 1;

    ServerState() {
        loadUsers();
        presets.put(1L, "Default");
        presets.put(2L, "All");
        presets.put(3L, "High and Medium");
        presets.put(4L, "OWASP Top 10");
        configurationSets.put(1L, "Default Configuration");
    }

    private void loadUsers() {
        InputStream in = ServerState.class.getResourceAsStream("users.txt");
        if (in == null) {
            throw new IllegalStateException("standin/server/users.txt is not on the class path");
        }
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split(",", 3);
                users.put(f[0].trim(), new User(f[0].trim(), f[1].trim(), team(f[2].trim())));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read users.txt", e);
        }
    }

    /** The team of that name, made on first use; ids are "1", "2", ... in order of appearance. */
    private Team team(String name) {
        for (Team t : teamsById.values()) {
            if (t.name.equals(name)) {
                return t;
            }
        }
        Team t = new Team(String.valueOf(teamsById.size() + 1), name);
        teamsById.put(t.id, t);
        return t;
    }

    synchronized User checkPassword(String name, String password) {
        User u = name == null ? null : users.get(name);
        return u != null && u.password != null && u.password.equals(password) ? u : null;
    }

    /** The known user of that name, or a new one in the default team (SAML sign-in). */
    synchronized User samlUser(String identity) {
        return users.computeIfAbsent(identity, n -> new User(n, null, team(SAML_DEFAULT_TEAM)));
    }

    synchronized String openSession(User u) {
        String id = UUID.randomUUID().toString();
        sessions.put(id, u.name);
        return id;
    }

    /** Opens a REST session and gives its cookie values: {cxCookie, CXCSRFToken}. */
    synchronized String[] openRestSession(User u) {
        String cookie = UUID.randomUUID().toString().replace("-", "");
        restSessions.put(cookie, u.name);
        return new String[]{cookie, UUID.randomUUID().toString().replace("-", "")};
    }

    synchronized User userOfSession(String sessionId) {
        String name = sessionId == null ? null : sessions.get(sessionId);
        return name == null ? null : users.get(name);
    }

    static boolean visible(Project p, User u) {
        return p.isPublic || p.owner.equals(u.name);
    }

    /** Why the name can't be a new project of that team for this user, or null if it can. */
    synchronized String projectNameError(User u, String name, String teamId) {
        if (name == null || name.trim().isEmpty()) {
            return "The project name is empty";
        }
        if (name.length() > 200) {
            return "The project name is longer than 200 characters";
        }
        for (char c : name.toCharArray()) {
            if (c < 32 || c == 127 || "\\/:*?\"<>|".indexOf(c) >= 0) {
                return "The project name holds a character that is not allowed (\\ / : * ? \" < > | or control characters)";
            }
        }
        Team team = teamId == null ? null : teamsById.get(teamId);
        if (team == null) {
            return "Unknown team: " + teamId;
        }
        if (team != u.team) {
            return "User " + u.name + " is not a member of team " + team.name;
        }
        for (Project p : projects.values()) {
            if (p.team == team && p.name.equalsIgnoreCase(name.trim())) {
                return "The team '" + team.name + "' already has a project named '" + name.trim() + "'";
            }
        }
        return null;
    }

    synchronized Project createProject(String name, String teamId, long presetId, User owner, boolean isPublic) {
        Project p = new Project();
        p.id = nextProjectId++;
        p.name = name.trim();
        p.team = teamsById.get(teamId);
        p.presetId = presetId;
        p.owner = owner.name;
        p.isPublic = isPublic;
        projects.put(p.id, p);
        return p;
    }

    synchronized Run startRun(Project p, byte[] zip) {
        Run r = new Run();
        r.id = String.valueOf(nextRunId++);
        r.project = p;
        r.startedAt = System.currentTimeMillis();
        r.files = files(zip);
        r.fileCount = r.files.size();
        runs.put(r.id, r);
        System.out.println("Run " + r.id + " of project '" + p.name + "': " + r.fileCount + " files " + r.files);
        return r;
    }

    private static List<String> files(byte[] zip) {
        List<String> files = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (!e.isDirectory()) {
                    files.add(e.getName());
                }
            }
        } catch (IOException e) {
            files.clear(); // not a readable zip: nothing to scan
        }
        return files;
    }

    /** True once the run can't change any more: canceled, failed or finished. */
    static boolean ended(Run r, long now) {
        long t = now - r.startedAt;
        return r.canceledAt != null || t >= (r.fileCount > 0 ? FINISHED_AT_MS : QUEUED_UNTIL_MS);
    }

    /** Turns every run that has finished by now into a scan of its project. */
    synchronized void settleRuns(long now) {
        for (Run r : runs.values()) {
            if (r.scanId == 0 && r.canceledAt == null && r.fileCount > 0 && now - r.startedAt >= FINISHED_AT_MS) {
                Scan s = new Scan();
                s.id = nextScanId++;
                s.queuedAt = r.startedAt;
                r.scanId = s.id;
                List<Scan> scans = r.project.scans;
                int i = 0;
                while (i < scans.size() && scans.get(i).queuedAt >= s.queuedAt) {
                    i++;
                }
                scans.add(i, s);
            }
        }
    }
}
