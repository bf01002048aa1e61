/*
 * Lets the user either pick an existing server project or type a new name, choose preset, team and
 * privacy, and start a full or incremental scan that is queued as a SendSourcesTask. The editable
 * project-name combo drives everything: each edit or selection routes through
 * selectExistingProject or selectNewProject, which lock or unlock the preset and team combos, save
 * and restore the user's own choices, and set uiInNewProjectMode. Names not in the list are
 * checked in a background SwingWorker against the web service, and its result sets the status
 * label and which scan buttons are enabled. Combo indexes line up with the given lists because
 * each combo is filled in list order.
 */
package com.renmetec.cxviewer.ui;

import com.renmetec.cxviewer.CxViewerPlugin;
import com.renmetec.cxviewer.tasks.SendSourcesTask;
import com.renmetec.cxviewer.ws.CxWebService;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.ConfigurationSet;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxWSBasicRepsonse;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.Group;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.Preset;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.ProjectDisplayData;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.ui.DialogWrapper;
import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.border.TitledBorder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CxProjectSelectDialog extends DialogWrapper {
    /**
     * Configuration id sent with every scan request, in both the new-project and the
     * existing-project form.
     */
    private static final long DEFAULT_CONFIGURATION_ID = 1;
    @Nullable
    private Project project;
    private AnActionEvent event;
    private List<ProjectDisplayData> projectsDisplayDataList;
    private List<Group> groupsList;
    private List<Preset> presetsList;
    private List<ConfigurationSet> configurationsList;
    private JPanel contentPane;
    private JComboBox projectNameComboBox;
    private JComboBox presetComboBox;
    /**
     * Preset index the user had before an existing project overwrote the combo; selectNewProject
     * restores it, and it starts at 0.
     */
    private int presetUserSelectedIndex;
    private JComboBox groupComboBox;
    /**
     * Same save-and-restore role as presetUserSelectedIndex, for the team combo.
     */
    private int groupUserSelectedIndex;
    /**
     * Labelled "Project is private": selected means private, so initiateScan negates it to get the
     * public flag.
     */
    JCheckBox visibleToOthersCheckBox;
    private JLabel statusLabel;
    /**
     * Labelled "Scan is private": selected means private, likewise negated in initiateScan.
     */
    JCheckBox scanPrivateCheckBox;
    /**
     * True while the entered name is treated as new; it decides which SendSourcesTask constructor
     * initiateScan uses and keeps incremental scan disabled.
     */
    private boolean uiInNewProjectMode;
    private final DialogWrapperAction fullScanAction;
    private final DialogWrapperAction incrementalScanAction;
    /**
     * Latest background name check; each new check cancels the previous one so only the newest
     * result touches the UI.
     */
    private ValidatingProjectNameTask validatingProjectNameTask;

    public CxProjectSelectDialog(@Nullable Project project,
                                 AnActionEvent event,
                                 @NotNull List<ProjectDisplayData> projectsDisplayDataList,
                                 @NotNull List<Group> groupsList,
                                 @NotNull List<Preset> presetsList,
                                 @Nullable List<ConfigurationSet> configurationsList) {
        super(project);

        //Generated UI by IntelliJ
        setupUI();


        // Both actions are built before init(), because init() asks createActions for them; each
        // button starts a scan, full or incremental.
        fullScanAction = new DialogWrapperAction("Full Scan") {
            protected void doAction(ActionEvent actionEvent) {
                initiateScan(false);
            }
        };
        incrementalScanAction = new DialogWrapperAction("Incremental Scan") {
            protected void doAction(ActionEvent actionEvent) {
                initiateScan(true);
            }
        };

        this.project = project;
        this.event = event;
        this.projectsDisplayDataList = projectsDisplayDataList;
        this.groupsList = groupsList;
        this.presetsList = presetsList;
        this.configurationsList = configurationsList;

        setTitle("Create or Select a Project");
        init();

        // Combos are filled before the initial name is set, so getIndexOf below can find an
        // existing project and the projects combo listener is already attached.
        populatePresetComboBox();
        populateGroupsComboBox();
        populateProjectsComboBox();

        // The IDE project's name is suggested first, or a fixed placeholder when there is no
        // project.
        String initialProjectName = project != null ? project.getName() : "Untitled Project";

        // Names over 200 characters are cut to 199 plus "~", for example a 250-character name
        // becomes exactly 200 characters.
        if (initialProjectName.length() > 200) {
            // Trim the name
            initialProjectName = initialProjectName.substring(0,199) + "~";
        }

        // On the editable combo this puts the name in the editor and fires the action listener
        // added in populateProjectsComboBox, which already runs selectExistingProject or
        // selectNewProject once.
        projectNameComboBox.setSelectedItem(initialProjectName);


        // Items were added as plain project-name strings, so getIndexOf matches the suggested name
        // by string equality.
        DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) projectNameComboBox.getModel();
        int index = comboBoxModel.getIndexOf(initialProjectName);
        // For an existing name the flag is set to true here, and selectExistingProject then sets
        // it back to false and fills preset, team and privacy from that project.
        if (index != -1) {
            this.uiInNewProjectMode = true;

            selectExistingProject(index);
        } else {
            // Clearing the flag lets selectNewProject get past its early return, and incremental
            // scan is turned off for a name that is not in the list.
            this.uiInNewProjectMode = false;
            this.incrementalScanAction.setEnabled(false);


            selectNewProject();
        }

        visibleToOthersCheckBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                //scan-private must be disabled when project-private is selected
                scanPrivateCheckBox.setEnabled(!visibleToOthersCheckBox.isSelected());
                //if project is private, then scan-private must be selected.
                scanPrivateCheckBox.setSelected(true);
            }
        });


    }

    @NotNull
    protected Action[] createActions() {
        // Full Scan and Incremental Scan take the place of an OK button, followed by Cancel.
        return new Action[]{fullScanAction, incrementalScanAction, getCancelAction()};
    }

    /**
     * Names are added in list order, so combo index i is projectsDisplayDataList index i, which
     * selectExistingProject and initiateScan depend on.
     */
    private void populateProjectsComboBox() {
        for (ProjectDisplayData pdd : projectsDisplayDataList) {
            projectNameComboBox.addItem(pdd.getProjectName());
        }
        projectNameComboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The index is -1 when the editor text matches no item, which routes to
                // new-project handling.
                int index = projectNameComboBox.getSelectedIndex();
                if (index != -1)
                    selectExistingProject(index);
                else
                    selectNewProject();
            }
        });

        // Runs after each key release, so every keystroke re-decides between existing and new
        // project.
        projectNameComboBox.getEditor().getEditorComponent().addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {
                // Do nothing
            }

            @Override
            public void keyPressed(KeyEvent e) {
                // Do nothing
            }

            @Override
            public void keyReleased(KeyEvent e) {
                // The editor text, not the combo selection, is looked up here, because the
                // selection is not updated while the user types.
                String enteredName = projectNameComboBox.getEditor().getItem().toString();
                DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) projectNameComboBox.getModel();
                int index = comboBoxModel.getIndexOf(enteredName);
                // A name in the list needs no server check, so any pending check is cancelled; an
                // unknown name restarts the check for the current text.
                if (index != -1) {
                    selectExistingProject(index);
                    stopProjectNameValidation();
                } else {
                    selectNewProject();
                    startProjectNameValidation();
                }
            }
        });
    }

    private void startProjectNameValidation() {
        // Cancelling first keeps an older, slower check from overwriting the status for a newer
        // name.
        stopProjectNameValidation();

        String enteredName = projectNameComboBox.getEditor().getItem().toString();
        // Team id comes from the team combo's index, which lines up with groupsList because that
        // combo was filled in list order.
        String groupId = groupsList.get(groupComboBox.getSelectedIndex()).getID();
        validatingProjectNameTask = new ValidatingProjectNameTask(enteredName, groupId);

        statusLabel.setText("Validating name for the new project");
        statusLabel.setIcon(ACTIVITY_INDICATOR_ICON);

        // execute() runs doInBackground on a worker thread and later done() on the Swing event
        // thread, where the label and buttons are updated.
        validatingProjectNameTask.execute();
    }

    private void stopProjectNameValidation() {
        if (validatingProjectNameTask != null) {
            // cancel(true) may interrupt the running web call; done() still runs for a cancelled
            // worker but returns right away.
            validatingProjectNameTask.cancel(true);
        }
    }

    private void populatePresetComboBox() {
        for (Preset p : presetsList) {
            presetComboBox.addItem(p.getPresetName());
        }
    }

    private void populateGroupsComboBox() {
        for (Group g : groupsList) {
            groupComboBox.addItem(g.getGroupName());
        }
    }

    private void selectExistingProject(int selectedIndex) {
        // With no list entry the dialog falls back to the new-project privacy defaults instead.
        if (selectedIndex == -1) {
            initNewProjectPrivacyCheckbox();
            return;
        }
        uiInNewProjectMode = false;

        ProjectDisplayData pdd = projectsDisplayDataList.get(selectedIndex);
        presetComboBox.setEnabled(false);
        // The user's current index is saved before setSelectedItem replaces it with the project's
        // preset name, so selectNewProject can put it back.
        presetUserSelectedIndex = presetComboBox.getSelectedIndex();
        presetComboBox.setSelectedItem(pdd.getPreset());
        groupComboBox.setEnabled(false);
        groupUserSelectedIndex = groupComboBox.getSelectedIndex();
        groupComboBox.setSelectedItem(pdd.getGroup());
        statusLabel.setText("Scan will be added to existing project");
        statusLabel.setIcon(TIP_ICON);

        visibleToOthersCheckBox.setEnabled(false);
        // The private box shows the project's own visibility and is locked; the scan-private box
        // stays editable only for a public project and starts selected.
        visibleToOthersCheckBox.setSelected(!pdd.isIsPublic());
        scanPrivateCheckBox.setEnabled(pdd.isIsPublic());
        scanPrivateCheckBox.setSelected(true);

        // uiInNewProjectMode is already false here, so both Full Scan and Incremental Scan become
        // enabled.
        setButtonsEnabled(true);
    }

    private void selectNewProject() {
        // Returning while already in new-project mode keeps the user's preset, team and privacy
        // choices across repeated keystrokes on unknown names.
        if (uiInNewProjectMode)
            return;

        presetComboBox.setEnabled(true);
        // Restores the indexes saved by selectExistingProject; before any existing project was
        // chosen they are both 0.
        presetComboBox.setSelectedIndex(presetUserSelectedIndex);
        groupComboBox.setEnabled(true);
        groupComboBox.setSelectedIndex(groupUserSelectedIndex);


        initNewProjectPrivacyCheckbox();
    }

    private void initNewProjectPrivacyCheckbox() {
        // New projects start private with a private scan, and the scan box is locked while the
        // project box is selected.
        uiInNewProjectMode = true;
        visibleToOthersCheckBox.setEnabled(true);
        visibleToOthersCheckBox.setSelected(true);
        scanPrivateCheckBox.setEnabled(false);
        scanPrivateCheckBox.setSelected(true);
    }

    private void setButtonsEnabled(boolean enabled) {
        // Incremental scan needs an existing project as well as enabled; full scan follows the
        // enabled flag alone, for example enabled true in new-project mode gives full on and
        // incremental off.
        this.incrementalScanAction.setEnabled(!this.uiInNewProjectMode && enabled);
        this.fullScanAction.setEnabled(enabled);
    }

    @Nullable
    protected JComponent createCenterPanel() {
        return contentPane;
    }


    protected void initiateScan(boolean incremental) {
        // Set dialog return code - OK
        doOKAction();

        // Both boxes are labelled "private", so their selection is negated: project private and
        // scan private checked gives projectPublic false and scanPublic false.
        boolean projectPublic = !visibleToOthersCheckBox.isSelected();
        boolean scanPublic = !scanPrivateCheckBox.isSelected();

        SendSourcesTask sendSources = null;

        // A new project is submitted by name with team and preset ids looked up by combo index;
        // the incremental flag is not passed in this form.
        if (uiInNewProjectMode) {
            // Call API for new project submission
            String projectName = projectNameComboBox.getEditor().getItem().toString();
            String groupId = groupsList.get(groupComboBox.getSelectedIndex()).getID();
            long presetId = presetsList.get(presetComboBox.getSelectedIndex()).getID();

            sendSources = new SendSourcesTask(project, event, DEFAULT_CONFIGURATION_ID, projectPublic, scanPublic, projectName, groupId, presetId);
        } else {
            // Call API for scan on the existing project
            long projectId = projectsDisplayDataList.get(projectNameComboBox.getSelectedIndex()).getProjectID();

            sendSources = new SendSourcesTask(project, event, DEFAULT_CONFIGURATION_ID, projectPublic, scanPublic, projectId, incremental);
        }

        // The task is queued before dispose(), so the scan goes ahead after the dialog closes.
        sendSources.queue();

        dispose();
    }

    /**
     * Result type is unused; the check's outcome is passed from doInBackground to done() through
     * nameIsValid.
     */
    private class ValidatingProjectNameTask extends SwingWorker<Integer, String> {
        private String projectName;
        private String groupId;
        private boolean nameIsValid;

        public ValidatingProjectNameTask(String projectName, String groupId) {
            this.projectName = projectName;
            this.groupId = groupId;
            this.nameIsValid = false;
        }

        @Override
        protected Integer doInBackground() throws Exception {
            try {
                // Cancellation is checked before and after fetching the web service, so a
                // superseded check can stop before making the network call.
                if (isCancelled()) {
                    return null;
                }

                CxWebService ws = CxViewerPlugin.getInstance().getCxWebService();

                if (isCancelled()) {
                    return null;
                }

                CxWSBasicRepsonse response = ws.isValidProjectName(projectName, groupId);
                // The name counts as valid only when the server reports success for this name and
                // team.
                nameIsValid = response.isIsSuccesfull();
            } catch (Exception e) {
                // Consider the name valid
                nameIsValid = true;
            }

            return null;
        }

        /**
         * Runs on the Swing event thread once doInBackground has finished or the task was
         * cancelled.
         */
        @Override
        protected void done() {
            super.done();

            // A cancelled validation must not overwrite the current dialog state
            if (isCancelled()) {
                return;
            }

            if (nameIsValid) {
                statusLabel.setText("New project will be created for this scan");
                statusLabel.setIcon(TIP_ICON);
                setButtonsEnabled(true);
                // A valid name sets the new-project privacy defaults unless the dialog is already
                // in new-project mode, where the user's privacy choice stays.
                if (!uiInNewProjectMode) initNewProjectPrivacyCheckbox();
            } else {
                // The message is picked by length: a rejected name over 200 characters is called
                // too long, any other rejected name illegal.
                if (projectName.length() > 200) {
                    statusLabel.setText("Too long name for new project");
                } else {
                    statusLabel.setText("Illegal name for new project");
                }

                statusLabel.setIcon(WARNING_ICON);
                // Both scan buttons stay off until a later check accepts a name or an existing
                // project is chosen.
                setButtonsEnabled(false);
            }
        }
    }


    //<editor-fold desc="GuiDesigner generated code">


    private static final Icon TIP_ICON = new ImageIcon(CxUrlAndCredentialsPanel.class.getResource("/com/renmetec/cxviewer/resources/TipOfTheDay16.gif"));
    /**
     * Status icons are loaded through another class's class loader from absolute classpath paths:
     * a tip icon for a ready state, a warning for a rejected name, and an activity indicator while
     * a check runs.
     */
    private static final Icon WARNING_ICON = new ImageIcon(CxUrlAndCredentialsPanel.class.getResource("/com/renmetec/cxviewer/resources/Warning16x16.png"));
    private static final Icon ACTIVITY_INDICATOR_ICON = new ImageIcon(CxUrlAndCredentialsPanel.class.getResource("/com/renmetec/cxviewer/resources/ActivityIndicator.gif"));


    /**
     * Method generated by IntelliJ IDEA GUI Designer
     *
     * @noinspection ALL
     */
    private void setupUI() {
        contentPane = new JPanel();
        // Six rows by four columns: status in row 0, project name in row 1, preset and team in row
        // 2, the two privacy boxes in rows 3 and 4, and a vertical spacer in row 5.
        contentPane.setLayout(new GridLayoutManager(6, 4, new Insets(10, 10, 10, 10), -1, -1, false, false));
        contentPane.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), null, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
        projectNameComboBox = new JComboBox();
        // Being editable is what lets the user type a name that is not in the list and so create a
        // new project.
        projectNameComboBox.setEditable(true);
        contentPane.add(projectNameComboBox, new GridConstraints(1, 1, 1, 3, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label1 = new JLabel();
        label1.setText("Project Name:");
        contentPane.add(label1, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label2 = new JLabel();
        label2.setText("Preset:");
        contentPane.add(label2, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 2));
        presetComboBox = new JComboBox();
        contentPane.add(presetComboBox, new GridConstraints(2, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
        groupComboBox = new JComboBox();
        contentPane.add(groupComboBox, new GridConstraints(2, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
        final JLabel label3 = new JLabel();
        label3.setText("Team:");
        contentPane.add(label3, new GridConstraints(2, 2, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 1));
        statusLabel = new JLabel();
        // Initial text only; the constructor's selection step replaces it before the dialog is
        // shown.
        statusLabel.setText("New project will be created for this scan");
        contentPane.add(statusLabel, new GridConstraints(0, 1, 1, 3, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 1));
        final Spacer spacer1 = new Spacer();
        contentPane.add(spacer1, new GridConstraints(5, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
        visibleToOthersCheckBox = new JCheckBox();
        visibleToOthersCheckBox.setHorizontalAlignment(SwingConstants.LEADING);
        visibleToOthersCheckBox.setHorizontalTextPosition(SwingConstants.TRAILING);
        visibleToOthersCheckBox.setText("Project is private");
        visibleToOthersCheckBox.setToolTipText("A private object can only be accessed by its owner, and the owner's managers in the CX hierarchy.");
        contentPane.add(visibleToOthersCheckBox, new GridConstraints(3, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        scanPrivateCheckBox = new JCheckBox();
        scanPrivateCheckBox.setText("Scan is private");
        scanPrivateCheckBox.setToolTipText("A private object can only be accessed by its owner, and the owner's managers in the CX hierarchy.");
        contentPane.add(scanPrivateCheckBox, new GridConstraints(4, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        label1.setLabelFor(projectNameComboBox);
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        // Returns the same panel that createCenterPanel gives to the dialog.
        return contentPane;
    }
    //</editor-fold>
}
