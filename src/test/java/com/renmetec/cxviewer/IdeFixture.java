/*
 * Shared static state for UI tests. start() must run first: it builds a temp folder holding config
 * and proj, writes four project files, picks a free port and starts StandInServer and StandInIde.
 * The later helpers read projectDir, server and frame from start(). Swing work goes through onEdt.
 * Conditions are polled with waitFor, components are found by a recursive search, and clicks are
 * queued with invokeLater so the test thread keeps running while a dialog opened by the click is
 * showing.
 */
package com.renmetec.cxviewer;

import com.renmetec.cxviewer.settings.AuthenticationData;
import com.renmetec.cxviewer.ui.LoginMethod;
import com.intellij.idea.StandInIde;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.project.ProjectManager;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.openapi.wm.ToolWindowManager;
import com.teamdev.jxbrowser.chromium.Browser;
import com.teamdev.jxbrowser.chromium.swing.BrowserView;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import standin.server.StandInServer;

/**
 * Runs the stand-in server and the stand-in IDE with the plug-in loaded from plugin.xml, on a new
 * project folder, and drives the IDE's windows as a user would.
 */
public final class IdeFixture {

    /**
     * Text that start() writes to src/pkg/Main.java, eight lines in all; main reads args[0] into
     * name and prints it.
     */
    public static final String MAIN_JAVA = "package pkg;\n\npublic class Main {\n    public static void main(String[] args) {\n"
            + "        String name = args[0];\n        System.out.println(name);\n    }\n}\n";

    /**
     * These three fields are null until start() assigns them.
     */
    public static StandInServer server;
    public static File projectDir;
    public static JFrame frame;

    private IdeFixture() {
    }

    /** Starts both, with a project of two sources, a README and a build output folder. */
    public static void start() throws Exception {
        File root = Files.createTempDirectory("cxviewer-test").toFile();
        // The property is set before StandInIde.start runs and points idea.config.path at the
        // config folder next to proj.
        System.setProperty("idea.config.path", new File(root, "config").getPath());
        // projectDir must be assigned before the write calls, because write resolves every path
        // against it.
        projectDir = new File(root, "proj");
        write("src/pkg/Main.java", MAIN_JAVA);
        write("src/pkg/Util.java", "package pkg;\n\nclass Util {\n}\n");
        // Plain text under target, so the project holds a .class file that is not Java source.
        write("target/pkg/Main.class", "not a source");
        write("README.txt", "readme\n");
        int port;
        // Port 0 asks the OS for a free port; try-with-resources closes the socket before
        // StandInServer.start binds that number.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = StandInServer.start(port);
        frame = StandInIde.start(projectDir);
    }

    /**
     * Creates missing parent folders and overwrites any existing file as UTF-8; for example
     * "README.txt" becomes <root>/proj/README.txt.
     */
    public static File write(String path, String text) throws IOException {
        File file = new File(projectDir, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    public static Project project() {
        // Takes the first open project and throws ArrayIndexOutOfBoundsException if none is open.
        return ProjectManager.getInstance().getOpenProjects()[0];
    }

    /** Stores what the URL and credentials page stores, on the event thread as the page does. */
    public static void configure(String user, String password, LoginMethod loginMethod) throws Exception {
        onEdt(() -> {
            AuthenticationData data = new AuthenticationData();
            data.setServerUrl(server.baseUrl());
            data.setUserName(user);
            data.setPassword(password);
            data.setLoginMethod(loginMethod);
            return null;
        });
    }

    /**
     * Calls the callable directly when already on the event thread, because
     * SwingUtilities.invokeAndWait throws an Error when called from that thread.
     */
    public static <T> T onEdt(Callable<T> callable) throws Exception {
        if (SwingUtilities.isEventDispatchThread()) {
            return callable.call();
        }
        // One-element arrays carry the result and the exception out of the lambda, since a lambda
        // may only capture effectively final locals.
        Object[] result = new Object[1];
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = callable.call();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        // A checked or runtime exception from the callable is rethrown on the calling thread.
        if (failure[0] != null) {
            throw failure[0];
        }
        // The cast is unchecked, so a wrong T fails only where the caller uses the value.
        @SuppressWarnings("unchecked") T t = (T) result[0];
        return t;
    }

    /** Polls until the probe gives a non-null value other than false; fails after 40 seconds. */
    public static <T> T waitFor(String what, Callable<T> probe) throws Exception {
        // The probe runs on the event thread about every 100 ms, so there are at most about 400
        // tries. An exception from the probe ends the wait at once.
        long end = System.currentTimeMillis() + 40_000;
        while (System.currentTimeMillis() < end) {
            T value = onEdt(probe);
            // Accepts Boolean.TRUE or any non-null object; a probe that returns false or null
            // keeps the loop going.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("Timed out waiting for " + what);
    }

    public static JDialog dialog(String title) throws Exception {
        return waitFor("dialog " + title, () -> {
            for (Window window : Window.getWindows()) {
                // The title must match exactly, and the first showing JDialog in Window.getWindows
                // order wins.
                if (window instanceof JDialog && window.isShowing() && title.equals(((JDialog) window).getTitle())) {
                    return (JDialog) window;
                }
            }
            return null;
        });
    }

    /** The message of the showing message dialog whose text holds the given part; the dialog is closed. */
    public static String message(String part) throws Exception {
        return waitFor("message with " + part, () -> {
            for (Window window : Window.getWindows()) {
                // String.valueOf turns a null message into "null", so contains never throws here.
                JOptionPane pane = window.isShowing() ? find(window, JOptionPane.class, p -> String.valueOf(p.getMessage()).contains(part)) : null;
                if (pane != null) {
                    // The first matching window is disposed before its text is returned, so a
                    // second call does not see it again.
                    window.dispose();
                    return String.valueOf(pane.getMessage());
                }
            }
            return null;
        });
    }

    /**
     * A pre-order depth-first search: each child is tested before its own children, and the
     * container passed in is never tested. It returns null when nothing matches.
     */
    public static <T extends Component> T find(Container container, Class<T> type, Predicate<T> predicate) {
        for (Component child : container.getComponents()) {
            if (type.isInstance(child) && predicate.test(type.cast(child))) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type, predicate);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static AbstractButton button(Container container, String text) {
        // Exact text match; the first button found in depth-first order is used.
        return find(container, AbstractButton.class, b -> text.equals(b.getText()));
    }

    public static void click(Container container, String text) throws Exception {
        AbstractButton button = waitFor("button " + text, () -> {
            AbstractButton b = button(container, text);
            // A button that exists but is disabled counts as not found, so the wait goes on until
            // it is enabled.
            return b != null && b.isEnabled() ? b : null;
        });
        // The click is queued, not waited on, so this returns before the click's effects happen.
        SwingUtilities.invokeLater(button::doClick);
    }

    /** Selects these files in the project tree. */
    public static void select(File... files) throws Exception {
        onEdt(() -> {
            // The first JTree in the frame is taken as the project tree. Every node must be a
            // DefaultMutableTreeNode holding a VirtualFile, or the casts throw ClassCastException.
            JTree tree = find(frame.getContentPane(), JTree.class, t -> true);
            List<TreePath> paths = new ArrayList<>();
            for (Object node : Collections.list(((DefaultMutableTreeNode) tree.getModel().getRoot()).depthFirstEnumeration())) {
                VirtualFile file = (VirtualFile) ((DefaultMutableTreeNode) node).getUserObject();
                for (File wanted : files) {
                    // File.equals compares paths as given, with no canonical form; a file with no
                    // matching node is skipped.
                    if (new File(file.getPath()).equals(wanted)) {
                        paths.add(new TreePath(((DefaultMutableTreeNode) node).getPath()));
                    }
                }
            }
            // The new paths replace the old selection; an empty argument list clears it.
            tree.setSelectionPaths(paths.toArray(new TreePath[0]));
            return null;
        });
    }

    /** The Tools menu item, after the menu ran the actions' update() as it does when it opens. */
    public static JMenuItem toolsItem(String text) throws Exception {
        return onEdt(() -> {
            JMenu tools = null;
            for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++) {
                // If several menus are titled Tools, the last one wins.
                if ("Tools".equals(frame.getJMenuBar().getMenu(i).getText())) {
                    tools = frame.getJMenuBar().getMenu(i);
                }
            }
            // JMenu.setSelected fires menu-selected and then menu-deselected events, so the menu's
            // listeners run without the popup being left open.
            tools.setSelected(true);
            tools.setSelected(false);
            // Only the menu's direct items are searched, not submenus; null comes back when no
            // text matches.
            for (Component c : tools.getMenuComponents()) {
                if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText())) {
                    return (JMenuItem) c;
                }
            }
            return null;
        });
    }

    public static void runAction(String text) throws Exception {
        JMenuItem item = toolsItem(text);
        // The item must exist, and it is checked only after toolsItem has run the update.
        if (!item.isEnabled()) {
            throw new AssertionError(text + " is disabled");
        }
        SwingUtilities.invokeLater(item::doClick);
    }

    /** Types a new name into the project selection dialog's name field, key by key as a user does. */
    public static void typeProjectName(JDialog dialog, String name) throws Exception {
        onEdt(() -> {
            // Uses the first editable combo box in the dialog, whose editor component must be a
            // JTextField.
            JComboBox<?> combo = find(dialog, JComboBox.class, JComboBox::isEditable);
            JTextField editor = (JTextField) combo.getEditor().getEditorComponent();
            editor.setText(name);
            // setText fires no key events, so one KEY_RELEASED for 'a' is sent to trigger the
            // editor's key listeners whatever the name is.
            editor.dispatchEvent(new KeyEvent(editor, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_A, 'a'));
            return null;
        });
    }

    /** The browsers of a tool window's views, in the order they were built (made on first show). */
    public static List<Browser> browsers(String toolWindowId) throws Exception {
        return onEdt(() -> {
            List<Browser> result = new ArrayList<>();
            // The tool window must be registered for the project. Contents are visited in
            // content-manager order, so the list keeps that order.
            for (com.intellij.ui.content.Content content : ToolWindowManager.getInstance(project()).getToolWindow(toolWindowId).getContentManager().getContents()) {
                collectBrowsers(content.getComponent(), result);
            }
            return result;
        });
    }

    /**
     * Appends in depth-first order and does not look inside a BrowserView once it is found.
     */
    private static void collectBrowsers(Container container, List<Browser> result) {
        for (Component child : container.getComponents()) {
            if (child instanceof BrowserView) {
                result.add(((BrowserView) child).getBrowser());
            } else if (child instanceof Container) {
                collectBrowsers((Container) child, result);
            }
        }
    }
}
