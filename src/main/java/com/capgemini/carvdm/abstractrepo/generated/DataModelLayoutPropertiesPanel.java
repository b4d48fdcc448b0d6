/*
 * Form for editing a DataModelLayoutProperties. Each property gets a label and an input seeded
 * from its getter: ten boolean, ten integer and two text inputs. These are appended pairwise to
 * the inherited labels and components lists before formlayout() runs. Change events travel upward:
 * the panel hands them to the data, refreshes its layout, then passes them to its top-level window
 * if that window is a ViewListener. setEditable switches all 22 inputs at once.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOBooleanPanel;
import jaldano.IOIntegerPanel;
import jaldano.IOTextPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class DataModelLayoutPropertiesPanel extends TupelPanel implements ViewListener {

  /**
   * The model that seeds every input; one object can back several panels at once, as main shows
   * with two windows on the same data.
   */
  protected DataModelLayoutProperties data;

  /**
   * Labels are built with the fields because they need only their text; each input panel is
   * created in the constructor, the first place where the data is available.
   */
  protected JLabel HorizontalLabel = new JLabel("Horizontal");
  protected IOBooleanPanel HorizontalPanel;

  protected JLabel InvertLabel = new JLabel("Invert");
  protected IOBooleanPanel InvertPanel;

  protected JLabel ResizeParentLabel = new JLabel("ResizeParent");
  protected IOBooleanPanel ResizeParentPanel;

  protected JLabel ResetEdgesLabel = new JLabel("ResetEdges");
  protected IOBooleanPanel ResetEdgesPanel;

  protected JLabel EdgeRootingLabel = new JLabel("EdgeRooting");
  protected IOBooleanPanel EdgeRootingPanel;

  protected JLabel MoveTreeLabel = new JLabel("MoveTree");
  protected IOBooleanPanel MoveTreePanel;

  protected JLabel HideReflexiveRelationshipsLabel = new JLabel("HideReflexiveRelationships");
  protected IOBooleanPanel HideReflexiveRelationshipsPanel;

  protected JLabel HideBackwardRelationshipsLabel = new JLabel("HideBackwardRelationships");
  protected IOBooleanPanel HideBackwardRelationshipsPanel;

  protected JLabel HideEdgeLabelsLabel = new JLabel("HideEdgeLabels");
  protected IOBooleanPanel HideEdgeLabelsPanel;

  protected JLabel InitialFlowLayoutLabel = new JLabel("InitialFlowLayout");
  protected IOBooleanPanel InitialFlowLayoutPanel;

  protected JLabel GroupPaddingLabel = new JLabel("GroupPadding");
  protected IOIntegerPanel GroupPaddingPanel;

  protected JLabel NodeDistanceLabel = new JLabel("NodeDistance");
  protected IOIntegerPanel NodeDistancePanel;

  protected JLabel LevelDistanceLabel = new JLabel("LevelDistance");
  protected IOIntegerPanel LevelDistancePanel;

  protected JLabel PreferredVerticalEdgeOffsetLabel = new JLabel("PreferredVerticalEdgeOffset");
  protected IOIntegerPanel PreferredVerticalEdgeOffsetPanel;

  protected JLabel NumberOfInitialEntitiesInLineLabel = new JLabel("NumberOfInitialEntitiesInLine");
  protected IOIntegerPanel NumberOfInitialEntitiesInLinePanel;

  protected JLabel DefaultEntityWidthLabel = new JLabel("DefaultEntityWidth");
  protected IOIntegerPanel DefaultEntityWidthPanel;

  protected JLabel DefaultEntityHeigthLabel = new JLabel("DefaultEntityHeigth");
  protected IOIntegerPanel DefaultEntityHeigthPanel;

  protected JLabel InitialHorizontalSpaceBetweenEntitiesLabel = new JLabel("InitialHorizontalSpaceBetweenEntities");
  protected IOIntegerPanel InitialHorizontalSpaceBetweenEntitiesPanel;

  protected JLabel InitialVerticalSpaceBetweenEntitiesLabel = new JLabel("InitialVerticalSpaceBetweenEntities");
  protected IOIntegerPanel InitialVerticalSpaceBetweenEntitiesPanel;

  protected JLabel MaximalNumberOfTransitiveDependenciesLabel = new JLabel("MaximalNumberOfTransitiveDependencies");
  protected IOIntegerPanel MaximalNumberOfTransitiveDependenciesPanel;

  protected JLabel IgnoredEntitiesLabel = new JLabel("IgnoredEntities");
  protected IOTextPanel IgnoredEntitiesPanel;

  protected JLabel IgnoredRelationsLabel = new JLabel("IgnoredRelations");
  protected IOTextPanel IgnoredRelationsPanel;


  /**
   * Builds the form in a fixed order: register with the data, add the 22 label and input pairs,
   * then lay out.
   */
  public DataModelLayoutPropertiesPanel(final DataModelLayoutProperties data) {
    super();

    // initActions is called on the data before this panel stores it and registers among its view
    // listeners.
    data.initActions();

    this.data = data;
    this.data.getViewListeners().append(this);

    // Each label is appended just before its input so the labels and components lists grow in the
    // same order; keep any new property at the same position in both lists and in setEditable.
    labels.append(HorizontalLabel);
    // Boolean properties come first, each shown through an IOBooleanPanel.
    HorizontalPanel = new IOBooleanPanel(data.getHorizontal());
    components.append(HorizontalPanel);

    labels.append(InvertLabel);
    InvertPanel = new IOBooleanPanel(data.getInvert());
    components.append(InvertPanel);

    labels.append(ResizeParentLabel);
    ResizeParentPanel = new IOBooleanPanel(data.getResizeParent());
    components.append(ResizeParentPanel);

    labels.append(ResetEdgesLabel);
    ResetEdgesPanel = new IOBooleanPanel(data.getResetEdges());
    components.append(ResetEdgesPanel);

    labels.append(EdgeRootingLabel);
    EdgeRootingPanel = new IOBooleanPanel(data.getEdgeRooting());
    components.append(EdgeRootingPanel);

    labels.append(MoveTreeLabel);
    MoveTreePanel = new IOBooleanPanel(data.getMoveTree());
    components.append(MoveTreePanel);

    labels.append(HideReflexiveRelationshipsLabel);
    HideReflexiveRelationshipsPanel = new IOBooleanPanel(data.getHideReflexiveRelationships());
    components.append(HideReflexiveRelationshipsPanel);

    labels.append(HideBackwardRelationshipsLabel);
    HideBackwardRelationshipsPanel = new IOBooleanPanel(data.getHideBackwardRelationships());
    components.append(HideBackwardRelationshipsPanel);

    labels.append(HideEdgeLabelsLabel);
    HideEdgeLabelsPanel = new IOBooleanPanel(data.getHideEdgeLabels());
    components.append(HideEdgeLabelsPanel);

    labels.append(InitialFlowLayoutLabel);
    InitialFlowLayoutPanel = new IOBooleanPanel(data.getInitialFlowLayout());
    components.append(InitialFlowLayoutPanel);

    labels.append(GroupPaddingLabel);
    // Integer properties start here; their order in the form is the order of these appends.
    GroupPaddingPanel = new IOIntegerPanel(data.getGroupPadding());
    components.append(GroupPaddingPanel);

    labels.append(NodeDistanceLabel);
    NodeDistancePanel = new IOIntegerPanel(data.getNodeDistance());
    components.append(NodeDistancePanel);

    labels.append(LevelDistanceLabel);
    LevelDistancePanel = new IOIntegerPanel(data.getLevelDistance());
    components.append(LevelDistancePanel);

    labels.append(PreferredVerticalEdgeOffsetLabel);
    PreferredVerticalEdgeOffsetPanel = new IOIntegerPanel(data.getPreferredVerticalEdgeOffset());
    components.append(PreferredVerticalEdgeOffsetPanel);

    labels.append(NumberOfInitialEntitiesInLineLabel);
    NumberOfInitialEntitiesInLinePanel = new IOIntegerPanel(data.getNumberOfInitialEntitiesInLine());
    components.append(NumberOfInitialEntitiesInLinePanel);

    labels.append(DefaultEntityWidthLabel);
    DefaultEntityWidthPanel = new IOIntegerPanel(data.getDefaultEntityWidth());
    components.append(DefaultEntityWidthPanel);

    labels.append(DefaultEntityHeigthLabel);
    DefaultEntityHeigthPanel = new IOIntegerPanel(data.getDefaultEntityHeigth());
    components.append(DefaultEntityHeigthPanel);

    labels.append(InitialHorizontalSpaceBetweenEntitiesLabel);
    InitialHorizontalSpaceBetweenEntitiesPanel = new IOIntegerPanel(data.getInitialHorizontalSpaceBetweenEntities());
    components.append(InitialHorizontalSpaceBetweenEntitiesPanel);

    labels.append(InitialVerticalSpaceBetweenEntitiesLabel);
    InitialVerticalSpaceBetweenEntitiesPanel = new IOIntegerPanel(data.getInitialVerticalSpaceBetweenEntities());
    components.append(InitialVerticalSpaceBetweenEntitiesPanel);

    labels.append(MaximalNumberOfTransitiveDependenciesLabel);
    MaximalNumberOfTransitiveDependenciesPanel = new IOIntegerPanel(data.getMaximalNumberOfTransitiveDependencies());
    components.append(MaximalNumberOfTransitiveDependenciesPanel);

    labels.append(IgnoredEntitiesLabel);
    // IgnoredEntities and IgnoredRelations are the only properties shown through IOTextPanel.
    IgnoredEntitiesPanel = new IOTextPanel(data.getIgnoredEntities());
    components.append(IgnoredEntitiesPanel);

    labels.append(IgnoredRelationsLabel);
    IgnoredRelationsPanel = new IOTextPanel(data.getIgnoredRelations());
    components.append(IgnoredRelationsPanel);

    // Runs once, after all 22 label and input pairs are in place.
    formlayout();
  }

  @Override
  public InteractionData getDataIDT() {
    // Returns the object given to the constructor, the same one whose view listeners include this
    // panel.
    return data;
  }

  /**
   * Wird vom Interaction-Klasse-View aufgerufen si dass ChangeEvent durchgereicht werden kann.
   *
   * Calls the data. Calls updatelayout(). Calls the Top-Level Ancestor if it implements ViewListener.
   *
   * @param ev
   * the event to be fired
   */
  @Override
  public void fireChangeEvent(final EventObject ev) {
    // The data is told first, then this panel's layout is refreshed, then the window holding the
    // panel.
    data.fireChangeEvent(ev);
    updatelayout();
    final Container container = this.getTopLevelAncestor();
    // getTopLevelAncestor is null while the panel is not in a window, and instanceof is false for
    // null, so in that case the event stops here.
    if (container instanceof ViewListener) {
      ((ViewListener)container).fireChangeEvent(ev);
    }
  }



  /**
   * Testmethode, die eine Instanz dieser Klasse konstruiert und ein Fenster mit dieser View laed.
   */
  public static void main(final String[] args) {
    // Test entry point: two panels on one data object, each in its own DataFrame, so both register
    // as listeners of the same model.
    final DataModelLayoutProperties data = new DataModelLayoutProperties();
    final DataModelLayoutPropertiesPanel dataPanel1 = new DataModelLayoutPropertiesPanel(data);
    final DataModelLayoutPropertiesPanel dataPanel2 = new DataModelLayoutPropertiesPanel(data);
    new DataFrame("data-Formular", dataPanel1, 1);
    new DataFrame("data-Formular", dataPanel2, 1);
  }

  @Override
  public void userUpdate(final User user) {
    // String.equals makes the match exact and case-sensitive, so only these two spellings take the
    // first branch, which changes nothing.
    if (user.getUserName().equals("Administrator") || user.getUserName().equals("admin")) { //$NON-NLS-1$ //$NON-NLS-2$
      //nothing to do: administrators have all rights
    } else {
      //Is the concerned user current user?
      final boolean isSelf = (user == this.data);
      //TODO: Rights
    }
  }

  /**
   * Applies the same flag to all 22 inputs; the labels are left as they are.
   */
  public void setEditable(final boolean b) {
    HorizontalPanel.setEditable(b);
    InvertPanel.setEditable(b);
    ResizeParentPanel.setEditable(b);
    ResetEdgesPanel.setEditable(b);
    EdgeRootingPanel.setEditable(b);
    MoveTreePanel.setEditable(b);
    HideReflexiveRelationshipsPanel.setEditable(b);
    HideBackwardRelationshipsPanel.setEditable(b);
    HideEdgeLabelsPanel.setEditable(b);
    InitialFlowLayoutPanel.setEditable(b);
    GroupPaddingPanel.setEditable(b);
    NodeDistancePanel.setEditable(b);
    LevelDistancePanel.setEditable(b);
    PreferredVerticalEdgeOffsetPanel.setEditable(b);
    NumberOfInitialEntitiesInLinePanel.setEditable(b);
    DefaultEntityWidthPanel.setEditable(b);
    DefaultEntityHeigthPanel.setEditable(b);
    InitialHorizontalSpaceBetweenEntitiesPanel.setEditable(b);
    InitialVerticalSpaceBetweenEntitiesPanel.setEditable(b);
    MaximalNumberOfTransitiveDependenciesPanel.setEditable(b);
    IgnoredEntitiesPanel.setEditable(b);
    IgnoredRelationsPanel.setEditable(b);
  }
}
