/*
 * Builds a form for a single BaseConnectorDep: each attribute gets a fixed JLabel and an input
 * panel made from that attribute's current value. The constructor appends each label to the
 * inherited labels list and its input panel to the inherited components list in the same order, so
 * position n of one belongs to position n of the other. It then calls formlayout. The panel
 * registers itself as a view listener on its data object, and fireChangeEvent sends changes to
 * that object, redraws, and passes them to the enclosing window if that window is a ViewListener.
 * setEditable switches all input panels at once. The list panel's add and edit dialogs place this
 * form inside an InputDialog, calling inputlayout and cleanup around it.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOBooleanPanel;
import jaldano.IOStringPanel;
import jaldano.IOTextPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class BaseConnectorDepPanel extends TupelPanel implements
    ViewListener {

  /**
   * The item this form shows and edits; getDataIDT returns it and fireChangeEvent forwards to it.
   */
  protected BaseConnectorDep data;
  /**
   * Fields come in pairs: a JLabel whose text is the attribute name, followed by the input panel
   * for that attribute. The label is created with the field, but the input panel is created only
   * in the constructor, because it needs the data object's value.
   */
  protected JLabel ConnectorLabel = new JLabel("Connector");
  protected IOStringPanel ConnectorPanel;
  protected JLabel MetaCategoryLabel = new JLabel("MetaCategory");
  protected IOStringPanel MetaCategoryPanel;
  protected JLabel MetaComponentLabel = new JLabel("MetaComponent");
  protected IOStringPanel MetaComponentPanel;
  protected JLabel CategoryLabel = new JLabel("Category");
  protected IOStringPanel CategoryPanel;
  protected JLabel TypeLabel = new JLabel("Type");
  protected IOStringPanel TypePanel;
  /**
   * Named after the BusinessLabel attribute plus the Label suffix; the same pattern gives
   * TechnologyLabelLabel below.
   */
  protected JLabel BusinessLabelLabel = new JLabel("BusinessLabel");
  protected IOStringPanel BusinessLabelPanel;
  /**
   * Holds the caption for the TechnologyLabel attribute. Do not confuse it with TechnologyLabel
   * further down, which holds the caption for the Technology attribute.
   */
  protected JLabel TechnologyLabelLabel = new JLabel(
      "TechnologyLabel");
  protected IOStringPanel TechnologyLabelPanel;
  protected JLabel SecurityLabelLabel = new JLabel("SecurityLabel");
  protected IOStringPanel SecurityLabelPanel;
  protected JLabel CurrentNotesLabel = new JLabel("CurrentNotes");
  protected IOStringPanel CurrentNotesPanel;
  protected JLabel URLLabel = new JLabel("URL");
  protected IOStringPanel URLPanel;
  protected JLabel DescriptionLabel = new JLabel("Description");
  /**
   * Description uses IOTextPanel where most attributes use IOStringPanel; ValidStateVariablesPanel
   * is the only other IOTextPanel.
   */
  protected IOTextPanel DescriptionPanel;
  protected JLabel PictureLabel = new JLabel("Picture");
  protected IOStringPanel PicturePanel;
  protected JLabel SourceComponentLabel = new JLabel(
      "SourceComponent");
  protected IOStringPanel SourceComponentPanel;
  protected JLabel SourceEntityLabel = new JLabel("SourceEntity");
  protected IOStringPanel SourceEntityPanel;
  protected JLabel SourceEntityMultiplicityLabel = new JLabel(
      "SourceEntityMultiplicity");
  protected IOStringPanel SourceEntityMultiplicityPanel;
  protected JLabel SourceAttributeLabel = new JLabel(
      "SourceAttribute");
  protected IOStringPanel SourceAttributePanel;
  protected JLabel TargetComponentLabel = new JLabel(
      "TargetComponent");
  protected IOStringPanel TargetComponentPanel;
  protected JLabel TargetEntityLabel = new JLabel("TargetEntity");
  protected IOStringPanel TargetEntityPanel;
  protected JLabel TargetEntityMultiplicityLabel = new JLabel(
      "TargetEntityMultiplicity");
  protected IOStringPanel TargetEntityMultiplicityPanel;
  protected JLabel TargetAttributeLabel = new JLabel(
      "TargetAttribute");
  protected IOStringPanel TargetAttributePanel;
  protected JLabel IntermediateComponentLabel = new JLabel(
      "IntermediateComponent");
  protected IOStringPanel IntermediateComponentPanel;
  protected JLabel IntermediateEntityLabel = new JLabel(
      "IntermediateEntity");
  protected IOStringPanel IntermediateEntityPanel;
  protected JLabel IntermediateAttributeLabel = new JLabel(
      "IntermediateAttribute");
  protected IOStringPanel IntermediateAttributePanel;
  protected JLabel BusinessObjectLabel = new JLabel("BusinessObject");
  protected IOStringPanel BusinessObjectPanel;
  protected JLabel BusinessFunctionLabel = new JLabel(
      "BusinessFunction");
  protected IOStringPanel BusinessFunctionPanel;
  protected JLabel BusinessProcessLabel = new JLabel(
      "BusinessProcess");
  protected IOStringPanel BusinessProcessPanel;
  /**
   * Despite its name, this is the caption of the Technology attribute, paired with
   * TechnologyPanel; it is a different field from TechnologyLabelLabel.
   */
  protected JLabel TechnologyLabel = new JLabel("Technology");
  protected IOStringPanel TechnologyPanel;
  protected JLabel BusinessContactLabel = new JLabel(
      "BusinessContact");
  protected IOStringPanel BusinessContactPanel;
  protected JLabel TechnologyContactLabel = new JLabel(
      "TechnologyContact");
  protected IOStringPanel TechnologyContactPanel;
  protected JLabel ImplicitImportLabel = new JLabel("ImplicitImport");
  /**
   * ImplicitImport uses IOBooleanPanel and takes its value from getImplicitImport; NoDirection is
   * the only other boolean field.
   */
  protected IOBooleanPanel ImplicitImportPanel;
  protected JLabel RequirementIdLabel = new JLabel("RequirementId");
  protected IOStringPanel RequirementIdPanel;
  protected JLabel RGBBackgroundLabel = new JLabel("RGBBackground");
  protected IOStringPanel RGBBackgroundPanel;
  protected JLabel RGBForegroundLabel = new JLabel("RGBForeground");
  protected IOStringPanel RGBForegroundPanel;
  protected JLabel NoDirectionLabel = new JLabel("NoDirection");
  protected IOBooleanPanel NoDirectionPanel;
  protected JLabel AbstractionLevelLabel = new JLabel(
      "AbstractionLevel");
  protected IOStringPanel AbstractionLevelPanel;
  protected JLabel RemarkLabel = new JLabel("Remark");
  protected IOStringPanel RemarkPanel;
  protected JLabel ManagingComponentLabel = new JLabel(
      "ManagingComponent");
  protected IOStringPanel ManagingComponentPanel;
  protected JLabel LogicalPathLabel = new JLabel("LogicalPath");
  protected IOStringPanel LogicalPathPanel;
  protected JLabel SourceLogicalPathLabel = new JLabel(
      "SourceLogicalPath");
  protected IOStringPanel SourceLogicalPathPanel;
  protected JLabel TargetLogicalPathLabel = new JLabel(
      "TargetLogicalPath");
  protected IOStringPanel TargetLogicalPathPanel;
  protected JLabel ValidStateVariablesLabel = new JLabel(
      "ValidStateVariables");
  protected IOTextPanel ValidStateVariablesPanel;
  protected JLabel ThroughputLabel = new JLabel("Throughput");
  protected IOStringPanel ThroughputPanel;
  protected JLabel ConnectorMethodLabel = new JLabel(
      "ConnectorMethod");
  protected IOStringPanel ConnectorMethodPanel;
  protected JLabel StatusLabel = new JLabel("Status");
  protected IOStringPanel StatusPanel;
  protected JLabel ReleaseLabel = new JLabel("Release");
  protected IOStringPanel ReleasePanel;

  public BaseConnectorDepPanel(BaseConnectorDep data) {
    // initActions runs before anything else reads the data object. The panel then joins the data
    // object's view listeners, so updates to the item reach this form.
    data.initActions();
    this.data = data;

    data.getViewListeners().append(this);

    // Each attribute follows the same three steps: label, input panel built from the current
    // value, component. To add an attribute, add the two fields, three lines here in the position
    // where it should appear, and a line in setEditable.
    labels.append(ConnectorLabel);
    // The panel is built from whatever getConnector returns now; the other attributes below are
    // read the same way, through their own getters.
    ConnectorPanel = new IOStringPanel(data.getConnector());
    components.append(ConnectorPanel);
    labels.append(MetaCategoryLabel);
    MetaCategoryPanel = new IOStringPanel(data.getMetaCategory());
    components.append(MetaCategoryPanel);
    labels.append(MetaComponentLabel);
    MetaComponentPanel = new IOStringPanel(data.getMetaComponent());
    components.append(MetaComponentPanel);
    labels.append(CategoryLabel);
    CategoryPanel = new IOStringPanel(data.getCategory());
    components.append(CategoryPanel);
    labels.append(TypeLabel);
    TypePanel = new IOStringPanel(data.getType());
    components.append(TypePanel);
    labels.append(BusinessLabelLabel);
    BusinessLabelPanel = new IOStringPanel(data.getBusinessLabel());
    components.append(BusinessLabelPanel);
    labels.append(TechnologyLabelLabel);
    TechnologyLabelPanel = new IOStringPanel(
        data.getTechnologyLabel());
    components.append(TechnologyLabelPanel);
    labels.append(SecurityLabelLabel);
    SecurityLabelPanel = new IOStringPanel(data.getSecurityLabel());
    components.append(SecurityLabelPanel);
    labels.append(CurrentNotesLabel);
    CurrentNotesPanel = new IOStringPanel(data.getCurrentNotes());
    components.append(CurrentNotesPanel);
    labels.append(URLLabel);
    URLPanel = new IOStringPanel(data.getURL());
    components.append(URLPanel);
    labels.append(DescriptionLabel);
    // Text attributes are built the same way, only with IOTextPanel instead of IOStringPanel.
    DescriptionPanel = new IOTextPanel(data.getDescription());
    components.append(DescriptionPanel);
    labels.append(PictureLabel);
    PicturePanel = new IOStringPanel(data.getPicture());
    components.append(PicturePanel);
    labels.append(SourceComponentLabel);
    SourceComponentPanel = new IOStringPanel(
        data.getSourceComponent());
    components.append(SourceComponentPanel);
    labels.append(SourceEntityLabel);
    SourceEntityPanel = new IOStringPanel(data.getSourceEntity());
    components.append(SourceEntityPanel);
    labels.append(SourceEntityMultiplicityLabel);
    SourceEntityMultiplicityPanel = new IOStringPanel(
        data.getSourceEntityMultiplicity());
    components.append(SourceEntityMultiplicityPanel);
    labels.append(SourceAttributeLabel);
    SourceAttributePanel = new IOStringPanel(
        data.getSourceAttribute());
    components.append(SourceAttributePanel);
    labels.append(TargetComponentLabel);
    TargetComponentPanel = new IOStringPanel(
        data.getTargetComponent());
    components.append(TargetComponentPanel);
    labels.append(TargetEntityLabel);
    TargetEntityPanel = new IOStringPanel(data.getTargetEntity());
    components.append(TargetEntityPanel);
    labels.append(TargetEntityMultiplicityLabel);
    TargetEntityMultiplicityPanel = new IOStringPanel(
        data.getTargetEntityMultiplicity());
    components.append(TargetEntityMultiplicityPanel);
    labels.append(TargetAttributeLabel);
    TargetAttributePanel = new IOStringPanel(
        data.getTargetAttribute());
    components.append(TargetAttributePanel);
    labels.append(IntermediateComponentLabel);
    IntermediateComponentPanel = new IOStringPanel(
        data.getIntermediateComponent());
    components.append(IntermediateComponentPanel);
    labels.append(IntermediateEntityLabel);
    IntermediateEntityPanel = new IOStringPanel(
        data.getIntermediateEntity());
    components.append(IntermediateEntityPanel);
    labels.append(IntermediateAttributeLabel);
    IntermediateAttributePanel = new IOStringPanel(
        data.getIntermediateAttribute());
    components.append(IntermediateAttributePanel);
    labels.append(BusinessObjectLabel);
    BusinessObjectPanel = new IOStringPanel(data.getBusinessObject());
    components.append(BusinessObjectPanel);
    labels.append(BusinessFunctionLabel);
    BusinessFunctionPanel = new IOStringPanel(
        data.getBusinessFunction());
    components.append(BusinessFunctionPanel);
    labels.append(BusinessProcessLabel);
    BusinessProcessPanel = new IOStringPanel(data.getBusinessProcess());
    components.append(BusinessProcessPanel);
    labels.append(TechnologyLabel);
    TechnologyPanel = new IOStringPanel(data.getTechnology());
    components.append(TechnologyPanel);
    labels.append(BusinessContactLabel);
    BusinessContactPanel = new IOStringPanel(data.getBusinessContact());
    components.append(BusinessContactPanel);
    labels.append(TechnologyContactLabel);
    TechnologyContactPanel = new IOStringPanel(
        data.getTechnologyContact());
    components.append(TechnologyContactPanel);
    labels.append(ImplicitImportLabel);
    // Boolean attributes are passed to IOBooleanPanel; the label/component pairing is the same as
    // for strings.
    ImplicitImportPanel = new IOBooleanPanel(data.getImplicitImport());
    components.append(ImplicitImportPanel);
    labels.append(RequirementIdLabel);
    RequirementIdPanel = new IOStringPanel(data.getRequirementId());
    components.append(RequirementIdPanel);
    labels.append(RGBBackgroundLabel);
    RGBBackgroundPanel = new IOStringPanel(data.getRGBBackground());
    components.append(RGBBackgroundPanel);
    labels.append(RGBForegroundLabel);
    RGBForegroundPanel = new IOStringPanel(data.getRGBForeground());
    components.append(RGBForegroundPanel);
    labels.append(NoDirectionLabel);
    NoDirectionPanel = new IOBooleanPanel(data.getNoDirection());
    components.append(NoDirectionPanel);
    labels.append(AbstractionLevelLabel);
    AbstractionLevelPanel = new IOStringPanel(data.getAbstractionLevel());
    components.append(AbstractionLevelPanel);
    labels.append(RemarkLabel);
    RemarkPanel = new IOStringPanel(data.getRemark());
    components.append(RemarkPanel);
    labels.append(ManagingComponentLabel);
    ManagingComponentPanel = new IOStringPanel(
        data.getManagingComponent());
    components.append(ManagingComponentPanel);
    labels.append(LogicalPathLabel);
    LogicalPathPanel = new IOStringPanel(data.getLogicalPath());
    components.append(LogicalPathPanel);
    labels.append(SourceLogicalPathLabel);
    SourceLogicalPathPanel = new IOStringPanel(
        data.getSourceLogicalPath());
    components.append(SourceLogicalPathPanel);
    labels.append(TargetLogicalPathLabel);
    TargetLogicalPathPanel = new IOStringPanel(
        data.getTargetLogicalPath());
    components.append(TargetLogicalPathPanel);
    labels.append(ValidStateVariablesLabel);
    ValidStateVariablesPanel = new IOTextPanel(
        data.getValidStateVariables());
    components.append(ValidStateVariablesPanel);
    labels.append(ThroughputLabel);
    ThroughputPanel = new IOStringPanel(data.getThroughput());
    components.append(ThroughputPanel);
    labels.append(ConnectorMethodLabel);
    ConnectorMethodPanel = new IOStringPanel(data.getConnectorMethod());
    components.append(ConnectorMethodPanel);
    labels.append(StatusLabel);
    StatusPanel = new IOStringPanel(data.getStatus());
    components.append(StatusPanel);
    labels.append(ReleaseLabel);
    ReleasePanel = new IOStringPanel(data.getRelease());
    components.append(ReleasePanel);

    // formlayout runs last, after every label and component is in the lists, so the layout sees
    // the full form.
    formlayout();
  }

  public InteractionData getDataIDT() {
    // Gives callers the item as InteractionData, the type they work with.
    return data;
  }

  /**
   * The data object is notified first, then this form redraws through updatelayout, and last the
   * event goes up to the top-level window. The window is skipped when it is not a ViewListener or
   * when the panel is not yet in a window.
   */
  public void fireChangeEvent(EventObject ev) {
    data.fireChangeEvent(ev);
    updatelayout();
    Container container = getTopLevelAncestor();
    if (container instanceof ViewListener) {
      ((ViewListener) container).fireChangeEvent(ev);
    }
  }

  /**
   * Opens two windows on one data object to show that both forms listen to the same item.
   */
  public static void main(String args[]) {

    BaseConnectorDep data = new BaseConnectorDep();
    BaseConnectorDepPanel dataPanel1 = new BaseConnectorDepPanel(
        data);
    BaseConnectorDepPanel dataPanel2 = new BaseConnectorDepPanel(
        data);
    DataFrame frame1 = new DataFrame("data-Formular", dataPanel1,
        1);
    DataFrame frame2 = new DataFrame("data-Formular", dataPanel2,
        1);

  }

  /**
   * The list panel's userUpdate calls this on its first element panel.
   */
  public void userUpdate(User user) {

    // Only the user name is checked, against two fixed names; neither branch changes the fields'
    // editable state, which only setEditable does.
    if (!user.getUserName().equals("Administrator") && !user.getUserName().equals("admin")) {
      boolean isSelf = user == data;
      return;
    }

  }

  /**
   * Sets the editable state of every input panel, in the order the constructor built them. A panel
   * left out here would not follow the rest when the form is switched between read-only and
   * editable.
   */
  public void setEditable(boolean b) {
    ConnectorPanel.setEditable(b);
    MetaCategoryPanel.setEditable(b);
    MetaComponentPanel.setEditable(b);
    CategoryPanel.setEditable(b);
    TypePanel.setEditable(b);
    BusinessLabelPanel.setEditable(b);
    TechnologyLabelPanel.setEditable(b);
    SecurityLabelPanel.setEditable(b);
    CurrentNotesPanel.setEditable(b);
    URLPanel.setEditable(b);
    DescriptionPanel.setEditable(b);
    PicturePanel.setEditable(b);
    SourceComponentPanel.setEditable(b);
    SourceEntityPanel.setEditable(b);
    SourceEntityMultiplicityPanel.setEditable(b);
    SourceAttributePanel.setEditable(b);
    TargetComponentPanel.setEditable(b);
    TargetEntityPanel.setEditable(b);
    TargetEntityMultiplicityPanel.setEditable(b);
    TargetAttributePanel.setEditable(b);
    IntermediateComponentPanel.setEditable(b);
    IntermediateEntityPanel.setEditable(b);
    IntermediateAttributePanel.setEditable(b);
    BusinessObjectPanel.setEditable(b);
    BusinessFunctionPanel.setEditable(b);
    BusinessProcessPanel.setEditable(b);
    TechnologyPanel.setEditable(b);
    BusinessContactPanel.setEditable(b);
    TechnologyContactPanel.setEditable(b);
    ImplicitImportPanel.setEditable(b);
    RequirementIdPanel.setEditable(b);
    RGBBackgroundPanel.setEditable(b);
    RGBForegroundPanel.setEditable(b);
    NoDirectionPanel.setEditable(b);
    AbstractionLevelPanel.setEditable(b);
    RemarkPanel.setEditable(b);
    ManagingComponentPanel.setEditable(b);
    LogicalPathPanel.setEditable(b);
    SourceLogicalPathPanel.setEditable(b);
    TargetLogicalPathPanel.setEditable(b);
    ValidStateVariablesPanel.setEditable(b);
    ThroughputPanel.setEditable(b);
    ConnectorMethodPanel.setEditable(b);
    StatusPanel.setEditable(b);
    // Release is the last panel built and the last one switched here; a new attribute should be
    // added in both places.
    ReleasePanel.setEditable(b);
  }

}
