/*
 * Shows a single-selection table of projects from a given list and, when OK is pressed, queues a
 * RetrieveProjectsTask for the chosen project and closes. The list passed to the constructor feeds
 * both the table model and doOKAction, so a selection index is used directly as an index into that
 * list. OK stays disabled until a row is selected, and clicking a cell selects its row instead of
 * starting an edit.
 */
package com.renmetec.cxviewer.ui;

import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.ProjectDisplayData;
import com.bridenix.renmetec.cxviewer.dialog.RetrieveProjectsTask;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.ui.DialogWrapper;
import com.intellij.ui.components.JBLabel;
import com.intellij.ui.components.JBScrollPane;
import com.intellij.ui.table.TableView;
import com.intellij.util.ui.ColumnInfo;
import com.intellij.util.ui.ListTableModel;
import com.intellij.util.xml.ui.StringColumnInfo;

import java.awt.Dimension;
import java.util.EventObject;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

import net.miginfocom.swing.MigLayout;

import org.jetbrains.annotations.Nullable;

public class BindDialog extends DialogWrapper {

    /**
     * Built by createCenterPanel, which DialogWrapper calls during init().
     */
    private JPanel centralPanel;
    /**
     * Same list object the table model shows; doOKAction reads the chosen item from it by
     * selection index.
     */
    private final List<ProjectDisplayData> projectsData;
    private TableView<ProjectDisplayData> tableView;
    private final Project project;

    /**
     * init() comes last because it calls createCenterPanel, which needs projectsData to be
     * assigned already; project may be null.
     */
    public BindDialog(@Nullable Project project, List<ProjectDisplayData> projectDisplayDataList) {
        super(project);

        this.project = project;
        this.projectsData = projectDisplayDataList;
        setTitle("Renmetec Projects");
        setResizable(true);
        init();

    }

    @Nullable
    protected JComponent createCenterPanel() {
        centralPanel = new JPanel();
        JBLabel titleMessage = new JBLabel("Select Project:");

        ProjectDisplayTableModel projectDisplayTableModel = new ProjectDisplayTableModel(projectsData);

        // OK starts disabled. The selection listener below enables it while a row is selected.
        this.getOKAction().setEnabled(false);



        // Anonymous TableView that keeps every cell read-only and draws all cells with one shared
        // renderer.
        tableView = new TableView<ProjectDisplayData>(projectDisplayTableModel) {
            // One renderer instance is created per table and returned for every cell.
            DefaultTableCellRenderer defaultTableCellRenderer = new DefaultTableCellRenderer();

            public boolean isCellEditable(int row, int column) {
                return false;
            }

            @Override
            public TableCellRenderer getCellRenderer(int row, int column) {

                return defaultTableCellRenderer;
            }

            // A click on a cell selects that cell's row and returns false, so no editor opens; row
            // is used directly as an index into projectsData.
            @Override
            public boolean editCellAt(int row, int column, EventObject e) {
                Set<ProjectDisplayData> projectDisplayDatas = new HashSet<ProjectDisplayData>();
                projectDisplayDatas.add(projectsData.get(row));
                this.setSelection(projectDisplayDatas);
                return false;
            }

        };


        tableView.setRowSelectionAllowed(true);
        // Clearing the selection disables OK again, so doOKAction only runs while some row is
        // selected.
        tableView.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                BindDialog.this.getOKAction().setEnabled(!tableView.getSelectionModel().isSelectionEmpty());
            }
        });
        // With single selection, the minimum selection index in doOKAction is the one chosen row.
        tableView.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tableView.setDefaultRenderer(String.class, new DefaultTableCellRenderer());
        tableView.setMinimumSize(new Dimension(200, 300));

        // One column and one row constraint with 4-pixel gaps; each "wrap" below puts the label,
        // the scrolled table and the button panel on separate rows.
        centralPanel.setLayout(new MigLayout("", "4[]4", "4[]4"));
        JBScrollPane jbScrollPane = new JBScrollPane(tableView);
        centralPanel.add(titleMessage, "left,wrap");
        centralPanel.add(jbScrollPane, "grow,wrap");
        JPanel buttonPanel = new JPanel(new MigLayout("", "", "1[]1"));
        centralPanel.add(buttonPanel, "right,wrap");
        return centralPanel;
    }

    /**
     * Closes the dialog without queueing any task.
     */
    public void doCancelAction() {
        dispose();
    }




    @Override
    protected void doOKAction() {
        // OK is only enabled while a row is selected, so this index is not -1 here; with two rows
        // and the second selected it is 1, and projectsData.get(1) is queued.
        int minSelectionIndex = tableView.getSelectionModel().getMinSelectionIndex();
        ProjectDisplayData projectDisplayData = projectsData.get(minSelectionIndex);
        RetrieveProjectsTask retrieveProjectsTask = new RetrieveProjectsTask(projectDisplayData,project);
        // The task is queued first, then the dialog closes; the task runs independently of the
        // dialog.
        retrieveProjectsTask.queue();
        dispose();
    }

    /**
     * Rows come straight from the list given at construction, which is also the model's items, so
     * the table's selection by item finds them.
     */
    private class ProjectDisplayTableModel extends ListTableModel<ProjectDisplayData> {
        /**
         * The same list given to setItems; row count and cell values are read from it.
         */
        final List<ProjectDisplayData> projectsData;
        ColumnInfo[] columnInfos;

        public ProjectDisplayTableModel(List<ProjectDisplayData> projectDisplayDatas) {
            super();
            this.projectsData = projectDisplayDatas;
            setItems(projectDisplayDatas);
            // Three string columns whose order matches getValueAt: index 0 is the project name, 1
            // the owner and 2 the group, shown under "Team".
            columnInfos = new StringColumnInfo[]{new StringColumnInfo("Project Name"),
                    new StringColumnInfo("Owner"),
                    new StringColumnInfo("Team")};
            for (ColumnInfo columnInfo : columnInfos) {
                columnInfo.isCellEditable(false);
            }
            setColumnInfos(columnInfos);
        }

        @Override
        public int getRowCount() {
            // Row count follows the backing list, so rows added to it later show up on the next
            // repaint.
            return projectsData.size();
        }

        @Override
        public boolean isSortable() {
            return true;
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            ProjectDisplayData projectDisplayData = projectsData.get(rowIndex);
            // The column index picks the field; the group field fills the "Team" column.
            if (columnIndex == 0)
                return projectDisplayData.getProjectName();
            else if (columnIndex == 1)
                return projectDisplayData.getOwner();
            else if (columnIndex == 2)
                return projectDisplayData.getGroup();

            // Any column index other than 0, 1 or 2 gets an empty string.
            return "";
        }


        @Override
        public int getColumnCount() {
            // Always three, the columns built in the constructor.
            return columnInfos.length;
        }

        @Override
        public String getColumnName(int column) {
            return columnInfos[column].getName();
        }
    }

}
