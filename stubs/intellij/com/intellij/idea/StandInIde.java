// Stand-in for the IntelliJ platform: a small IDE that loads META-INF/plugin.xml and opens one project folder (not the real IDE; only the host's part the plug-in needs).
package com.intellij.idea;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.Presentation;
import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.components.ApplicationComponent;
import com.intellij.openapi.fileEditor.FileEditorManager;
import com.intellij.openapi.fileEditor.OpenFileDescriptor;
import com.intellij.openapi.options.Configurable;
import com.intellij.openapi.options.ConfigurationException;
import com.intellij.openapi.progress.Task;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.project.ProjectManager;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.openapi.wm.ToolWindow;
import com.intellij.openapi.wm.ToolWindowFactory;
import com.intellij.openapi.wm.ToolWindowManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class StandInIde {
    public static void main(String[] args) throws Exception {
        start(new File(args[0]));
    }

    /** Loads the plug-in, opens the folder as the project and shows the IDE window; returns once both are done. */
    public static JFrame start(File projectFolder) throws Exception {
        Element plugin = new SAXBuilder().build(StandInIde.class.getClassLoader().getResource("META-INF/plugin.xml")).getRootElement();
        Application app = ApplicationManager.getApplication();
        Runtime.getRuntime().addShutdownHook(new Thread(app::saveSettings));
        SwingUtilities.invokeAndWait(() -> {
            for (Element c : children(plugin, "application-components", "component")) {
                Object component = newInstance(c.getChildTextTrim("implementation-class"));
                app.registerComponent(component);
                ((ApplicationComponent) component).initComponent();
            }
        });
        // Queued after the runnables the components passed to invokeLater, so it runs after them.
        JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(() -> frame[0] = open(plugin, new Project(projectFolder.getAbsoluteFile())));
        return frame[0];
    }

    private static JFrame open(Element plugin, Project project) {
        JFrame frame = new JFrame("Stand-in IDE - " + project.getName());
        JMenuBar menuBar = new JMenuBar();
        JMenu fileMenu = new JMenu("File");
        // Only applicationConfigurable entries reach Settings here; IntelliJ also shows
        // projectConfigurable ones, which this stub ignores.
        List<Element> configurables = children(plugin, "extensions", "applicationConfigurable");
        fileMenu.add(item("Settings...", () -> showSettings(frame, configurables)));
        JMenu toolsMenu = new JMenu("Tools");
        JMenu viewMenu = new JMenu("View");
        JPopupMenu treePopup = new JPopupMenu();
        menuBar.add(fileMenu);
        menuBar.add(viewMenu);
        menuBar.add(toolsMenu);
        frame.setJMenuBar(menuBar);

        // Project tree: its selection is the actions' VIRTUAL_FILE_ARRAY.
        JTree tree = new JTree(fileNode(new File(project.getBasePath())));
        ActionContext context = () -> {
            TreePath[] paths = tree.getSelectionPaths();
            return paths == null ? null : Arrays.stream(paths)
                    .map(p -> (VirtualFile) ((DefaultMutableTreeNode) p.getLastPathComponent()).getUserObject()).toArray(VirtualFile[]::new);
        };
        for (Element a : children(plugin, "actions", "action")) {
            AnAction action = (AnAction) newInstance(a.getAttributeValue("class"));
            String text = a.getAttributeValue("text") != null ? a.getAttributeValue("text") : action.getTemplatePresentation().getText();
            for (Object g : a.getChildren("add-to-group")) {
                String group = ((Element) g).getAttributeValue("group-id");
                // Only the ToolsMenu and ProjectViewPopupMenu groups are filled. An add-to-group
                // with any other group-id puts the action nowhere here, whereas IntelliJ adds it
                // to that group.
                if (group.equals("ToolsMenu")) toolsMenu.add(new ActionItem(action, text, project, context));
                if (group.equals("ProjectViewPopupMenu")) treePopup.add(new ActionItem(action, text, project, context));
            }
        }
        toolsMenu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                updateItems(toolsMenu.getPopupMenu());
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });
        tree.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                popup(e);
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                popup(e);
            }

            @Override
            public void mouseClicked(MouseEvent e) {
                TreePath path = tree.getPathForLocation(e.getX(), e.getY());
                if (e.getClickCount() == 2 && path != null) {
                    VirtualFile file = (VirtualFile) ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
                    if (!file.isDirectory()) new OpenFileDescriptor(project, file, 0, 0).navigate(true);
                }
            }

            private void popup(MouseEvent e) {
                TreePath path = tree.getPathForLocation(e.getX(), e.getY());
                if (!e.isPopupTrigger() || path == null) return;
                if (!tree.isPathSelected(path)) tree.setSelectionPath(path);
                updateItems(treePopup);
                treePopup.show(tree, e.getX(), e.getY());
            }
        });

        // Tool windows: hidden tabbed panes at the bottom and right until one is shown.
        JTabbedPane bottom = new JTabbedPane();
        JTabbedPane right = new JTabbedPane();
        JSplitPane middle = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, FileEditorManager.getInstance(project).getComponent(), right);
        JSplitPane top = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), middle);
        JSplitPane main = new JSplitPane(JSplitPane.VERTICAL_SPLIT, top, bottom);
        middle.setResizeWeight(1);
        main.setResizeWeight(1);
        top.setDividerLocation(240);
        for (JSplitPane split : new JSplitPane[]{middle, main}) {
            split.getRightComponent().setVisible(false);
            split.getRightComponent().addComponentListener(new ComponentAdapter() {
                @Override
                public void componentShown(ComponentEvent e) {
                    split.setDividerLocation(0.6);
                }
            });
        }
        for (Element t : children(plugin, "extensions", "toolWindow")) {
            String id = t.getAttributeValue("id");
            ToolWindow toolWindow = new ToolWindow(project, id, (ToolWindowFactory) newInstance(t.getAttributeValue("factoryClass")),
                    "right".equals(t.getAttributeValue("anchor")) ? right : bottom);
            ToolWindowManager.getInstance(project).register(toolWindow);
            viewMenu.add(item(id, () -> toolWindow.show(null)));
        }

        // Status area where background tasks show their progress.
        JPanel status = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
        status.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GRAY));
        status.add(new JLabel(project.getBasePath()));
        Task.statusArea = status;

        frame.add(main, BorderLayout.CENTER);
        frame.add(status, BorderLayout.SOUTH);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                for (Object component : ApplicationManager.getApplication().getComponents()) {
                    ((ApplicationComponent) component).disposeComponent();
                }
            }
        });
        frame.setSize(1200, 800);
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
        ProjectManager.getInstance().openProject(project);
        return frame;
    }

    /** The Settings dialog: the configurables (and their children) in a tree, the selected one's component on the right. */
    private static void showSettings(JFrame frame, List<Element> configurableElements) {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("Settings");
        Map<Configurable, JComponent> pages = new LinkedHashMap<>();
        for (Element e : configurableElements) root.add(settingsNode((Configurable) newInstance(e.getAttributeValue("instance")), pages));
        JDialog dialog = new JDialog(frame, "Settings", true);
        JTree tree = new JTree(root);
        tree.setRootVisible(false);
        for (int i = 0; i < tree.getRowCount(); i++) tree.expandRow(i);
        JPanel pagePanel = new JPanel(new BorderLayout());
        tree.addTreeSelectionListener(e -> {
            pagePanel.removeAll();
            // A page's component is made, and reset, when it is first shown.
            Configurable configurable = (Configurable) ((DefaultMutableTreeNode) e.getPath().getLastPathComponent()).getUserObject();
            if (pages.get(configurable) == null) {
                pages.put(configurable, configurable.createComponent());
                configurable.reset();
            }
            if (pages.get(configurable) != null) pagePanel.add(new JScrollPane(pages.get(configurable)));
            pagePanel.revalidate();
            pagePanel.repaint();
        });
        JLabel error = new JLabel(" ");
        error.setForeground(Color.RED);
        BooleanSupplier apply = () -> {
            for (Configurable configurable : pages.keySet()) {
                try {
                    if (configurable.isModified()) configurable.apply();
                } catch (ConfigurationException ex) {
                    error.setText(ex.getMessage());
                    return false;
                }
            }
            error.setText(" ");
            ApplicationManager.getApplication().saveSettings();
            return true;
        };
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton ok = new JButton("OK");
        ok.addActionListener(e -> {
            if (apply.getAsBoolean()) dialog.dispose();
        });
        JButton cancel = new JButton("Cancel");
        cancel.addActionListener(e -> dialog.dispose());
        JButton applyButton = new JButton("Apply");
        applyButton.addActionListener(e -> apply.getAsBoolean());
        buttons.add(ok);
        buttons.add(cancel);
        buttons.add(applyButton);
        JPanel south = new JPanel(new BorderLayout());
        south.add(error, BorderLayout.CENTER);
        south.add(buttons, BorderLayout.EAST);
        dialog.add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), pagePanel), BorderLayout.CENTER);
        dialog.add(south, BorderLayout.SOUTH);
        dialog.getRootPane().setDefaultButton(ok);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                for (Configurable configurable : pages.keySet()) configurable.disposeUIResources();
            }
        });
        tree.setSelectionRow(0);
        dialog.setSize(850, 560);
        dialog.setLocationRelativeTo(frame);
        dialog.setVisible(true);
    }

    private static DefaultMutableTreeNode settingsNode(Configurable configurable, Map<Configurable, JComponent> pages) {
        pages.put(configurable, null);
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(configurable) {
            @Override
            public String toString() {
                return configurable.getDisplayName();
            }
        };
        if (configurable instanceof Configurable.Composite) {
            for (Configurable child : ((Configurable.Composite) configurable).getConfigurables()) node.add(settingsNode(child, pages));
        }
        return node;
    }

    private static DefaultMutableTreeNode fileNode(File file) {
        VirtualFile virtualFile = new VirtualFile(file);
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(virtualFile) {
            @Override
            public String toString() {
                return virtualFile.getName();
            }
        };
        File[] children = file.listFiles();
        if (children != null) {
            Arrays.sort(children);
            for (File child : children) node.add(fileNode(child));
        }
        return node;
    }

    /** Runs each action's update() and shows its item as the Presentation says. */
    private static void updateItems(Container menu) {
        for (java.awt.Component c : menu.getComponents()) {
            if (c instanceof ActionItem) ((ActionItem) c).update();
        }
    }

    private static JMenuItem item(String text, Runnable runnable) {
        JMenuItem item = new JMenuItem(text);
        item.addActionListener(e -> runnable.run());
        return item;
    }

    @SuppressWarnings("unchecked")
    private static List<Element> children(Element root, String section, String name) {
        List<Element> result = new ArrayList<>();
        for (Object s : root.getChildren(section)) result.addAll(((Element) s).getChildren(name));
        return result;
    }

    private static Object newInstance(String className) {
        try {
            return Class.forName(className.trim()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + className, e);
        }
    }

    private interface ActionContext {
        VirtualFile[] selectedFiles();
    }

    private static class ActionItem extends JMenuItem {
        private final AnAction action;
        private final String text;
        private final Project project;
        private final ActionContext context;

        ActionItem(AnAction action, String text, Project project, ActionContext context) {
            super(text);
            this.action = action;
            this.text = text;
            this.project = project;
            this.context = context;
            addActionListener(e -> action.actionPerformed(event()));
        }

        private AnActionEvent event() {
            return new AnActionEvent(project, context.selectedFiles(), new Presentation(text));
        }

        void update() {
            AnActionEvent event = event();
            action.update(event);
            setText(event.getPresentation().getText());
            setEnabled(event.getPresentation().isEnabled());
            setVisible(event.getPresentation().isVisible());
        }
    }
}
