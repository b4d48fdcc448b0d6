/*
 * Builds a Swing form for one BaseComponentDep record by pairing a caption label with an input
 * panel for each of its 28 attributes, using the inherited labels and components lists. The
 * constructor creates the input panels from the record's current attribute objects, fills both
 * lists, registers the panel as a view listener on the record and then lays the form out. Change
 * events reaching fireChangeEvent go to the record, then trigger a relayout, then go up to the
 * enclosing window when that window listens too. setEditable switches all input panels together,
 * and main shows two forms bound to one shared record.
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

public class BaseComponentDepPanel extends TupelPanel implements ViewListener {
 /**
  * The record this form edits; set once in the constructor and used as the target of every
  * forwarded change event.
  */
 protected BaseComponentDep data;
 /**
  * Labels are created when the fields are initialized, which happens before the constructor body
  * runs, so they already exist when the constructor appends them.
  */
 protected JLabel ComponentLabel = new JLabel( "Component");
 protected IOStringPanel ComponentPanel;
 protected JLabel DescriptionLabel = new JLabel( "Description");
 /**
  * Description is the only attribute shown with an IOTextPanel; the other attributes use
  * IOStringPanel or, for flag values, IOBooleanPanel.
  */
 protected IOTextPanel DescriptionPanel;
 protected JLabel MetaComponentLabel = new JLabel( "MetaComponent");
 protected IOStringPanel MetaComponentPanel;
 protected JLabel CurrentNotesLabel = new JLabel( "CurrentNotes");
 protected IOStringPanel CurrentNotesPanel;
 protected JLabel TypeLabel = new JLabel( "Type");
 protected IOStringPanel TypePanel;
 protected JLabel URLLabel = new JLabel( "URL");
 protected IOStringPanel URLPanel;
 protected JLabel PictureLabel = new JLabel( "Picture");
 protected IOStringPanel PicturePanel;
 protected JLabel DiscriminatorLabel = new JLabel( "Discriminator");
 protected IOStringPanel DiscriminatorPanel;
 protected JLabel IsClusterLabel = new JLabel( "IsCluster");
 protected IOBooleanPanel IsClusterPanel;
 protected JLabel BusinessObjectLabel = new JLabel( "BusinessObject");
 protected IOStringPanel BusinessObjectPanel;
 protected JLabel BusinessFunctionLabel = new JLabel( "BusinessFunction");
 protected IOStringPanel BusinessFunctionPanel;
 protected JLabel BusinessProcessLabel = new JLabel( "BusinessProcess");
 protected IOStringPanel BusinessProcessPanel;
 protected JLabel BusinessContactLabel = new JLabel( "BusinessContact");
 protected IOStringPanel BusinessContactPanel;
 protected JLabel TechnologyLabel = new JLabel( "Technology");
 protected IOStringPanel TechnologyPanel;
 protected JLabel TechnologyContactLabel = new JLabel( "TechnologyContact");
 protected IOStringPanel TechnologyContactPanel;
 protected JLabel ImplicitImportLabel = new JLabel( "ImplicitImport");
 protected IOBooleanPanel ImplicitImportPanel;
 protected JLabel SourceComponentsLabel = new JLabel( "SourceComponents");
 protected IOStringPanel SourceComponentsPanel;
 protected JLabel TargetComponentsLabel = new JLabel( "TargetComponents");
 protected IOStringPanel TargetComponentsPanel;
 protected JLabel RequirementIdLabel = new JLabel( "RequirementId");
 protected IOStringPanel RequirementIdPanel;
 protected JLabel AbstractionLevelLabel = new JLabel( "AbstractionLevel");
 protected IOStringPanel AbstractionLevelPanel;
 protected JLabel RemarkLabel = new JLabel( "Remark");
 protected IOStringPanel RemarkPanel;
 protected JLabel RelByAttrLabel = new JLabel( "RelByAttr");
 protected IOBooleanPanel RelByAttrPanel;
 protected JLabel RelByConnectorLabel = new JLabel( "RelByConnector");
 protected IOBooleanPanel RelByConnectorPanel;
 protected JLabel ComponentReferenceIdentLabel = new JLabel( "ComponentReferenceIdent");
 protected IOStringPanel ComponentReferenceIdentPanel;
 protected JLabel PathReferenceIdentLabel = new JLabel( "PathReferenceIdent");
 protected IOStringPanel PathReferenceIdentPanel;
 protected JLabel DataAssociationByAttributesLabel = new JLabel( "DataAssociationByAttributes");
 protected IOBooleanPanel DataAssociationByAttributesPanel;
 protected JLabel SchemaFromValuesLabel = new JLabel( "SchemaFromValues");
 protected IOBooleanPanel SchemaFromValuesPanel;
 protected JLabel LogicalPathLabel = new JLabel( "LogicalPath");
 protected IOStringPanel LogicalPathPanel;
 
 public BaseComponentDepPanel(BaseComponentDep data) {
  // The record's actions are initialized before the panel reads any attributes or registers itself
  // on the record.
  data.initActions();
  this.data = data;
  // Nothing in this class removes the panel from this list again, so the record keeps a reference
  // to every panel built for it.
  data.getViewListeners().append(this);
  // Each label is appended directly before its input panel, so both lists stay the same length and
  // index i of one matches index i of the other; adding or moving an attribute means changing both
  // appends together.
  labels.append(ComponentLabel);
  // Each input panel is built from the attribute object returned by the record's getter rather
  // than from a copied value.
  this.ComponentPanel = new IOStringPanel(data.getComponent());
  components.append(ComponentPanel);
  labels.append(DescriptionLabel);
  this.DescriptionPanel = new IOTextPanel(data.getDescription());
  components.append(DescriptionPanel);
  labels.append(MetaComponentLabel);
  this.MetaComponentPanel = new IOStringPanel(data.getMetaComponent());
  components.append(MetaComponentPanel);
  labels.append(CurrentNotesLabel);
  this.CurrentNotesPanel = new IOStringPanel(data.getCurrentNotes());
  components.append(CurrentNotesPanel);
  labels.append(TypeLabel);
  this.TypePanel = new IOStringPanel(data.getType());
  components.append(TypePanel);
  labels.append(URLLabel);
  this.URLPanel = new IOStringPanel(data.getURL());
  components.append(URLPanel);
  labels.append(PictureLabel);
  this.PicturePanel = new IOStringPanel(data.getPicture());
  components.append(PicturePanel);
  labels.append(DiscriminatorLabel);
  this.DiscriminatorPanel = new IOStringPanel(data.getDiscriminator());
  components.append(DiscriminatorPanel);
  labels.append(IsClusterLabel);
  this.IsClusterPanel = new IOBooleanPanel(data.getIsCluster());
  components.append(IsClusterPanel);
  labels.append(BusinessObjectLabel);
  this.BusinessObjectPanel = new IOStringPanel(data.getBusinessObject());
  components.append(BusinessObjectPanel);
  labels.append(BusinessFunctionLabel);
  this.BusinessFunctionPanel = new IOStringPanel(data.getBusinessFunction());
  components.append(BusinessFunctionPanel);
  labels.append(BusinessProcessLabel);
  this.BusinessProcessPanel = new IOStringPanel(data.getBusinessProcess());
  components.append(BusinessProcessPanel);
  labels.append(BusinessContactLabel);
  this.BusinessContactPanel = new IOStringPanel(data.getBusinessContact());
  components.append(BusinessContactPanel);
  labels.append(TechnologyLabel);
  this.TechnologyPanel = new IOStringPanel(data.getTechnology());
  components.append(TechnologyPanel);
  labels.append(TechnologyContactLabel);
  this.TechnologyContactPanel = new IOStringPanel(data.getTechnologyContact());
  components.append(TechnologyContactPanel);
  labels.append(ImplicitImportLabel);
  this.ImplicitImportPanel = new IOBooleanPanel(data.getImplicitImport());
  components.append(ImplicitImportPanel);
  labels.append(SourceComponentsLabel);
  this.SourceComponentsPanel = new IOStringPanel(data.getSourceComponents());
  components.append(SourceComponentsPanel);
  labels.append(TargetComponentsLabel);
  this.TargetComponentsPanel = new IOStringPanel(data.getTargetComponents());
  components.append(TargetComponentsPanel);
  labels.append(RequirementIdLabel);
  this.RequirementIdPanel = new IOStringPanel(data.getRequirementId());
  components.append(RequirementIdPanel);
  labels.append(AbstractionLevelLabel);
  this.AbstractionLevelPanel = new IOStringPanel(data.getAbstractionLevel());
  components.append(AbstractionLevelPanel);
  labels.append(RemarkLabel);
  this.RemarkPanel = new IOStringPanel(data.getRemark());
  components.append(RemarkPanel);
  labels.append(RelByAttrLabel);
  this.RelByAttrPanel = new IOBooleanPanel(data.getRelByAttr());
  components.append(RelByAttrPanel);
  labels.append(RelByConnectorLabel);
  this.RelByConnectorPanel = new IOBooleanPanel(data.getRelByConnector());
  components.append(RelByConnectorPanel);
  labels.append(ComponentReferenceIdentLabel);
  this.ComponentReferenceIdentPanel = new IOStringPanel(data.getComponentReferenceIdent());
  components.append(ComponentReferenceIdentPanel);
  labels.append(PathReferenceIdentLabel);
  this.PathReferenceIdentPanel = new IOStringPanel(data.getPathReferenceIdent());
  components.append(PathReferenceIdentPanel);
  labels.append(DataAssociationByAttributesLabel);
  this.DataAssociationByAttributesPanel = new IOBooleanPanel(data.getDataAssociationByAttributes());
  components.append(DataAssociationByAttributesPanel);
  labels.append(SchemaFromValuesLabel);
  this.SchemaFromValuesPanel = new IOBooleanPanel(data.getSchemaFromValues());
  components.append(SchemaFromValuesPanel);
  labels.append(LogicalPathLabel);
  this.LogicalPathPanel = new IOStringPanel(data.getLogicalPath());
  components.append(LogicalPathPanel);
  // Layout runs only after all 28 label and panel pairs are in place.
  formlayout();
 }
 /**
  * Exposes the edited record through the generic InteractionData interface.
  */
 public InteractionData getDataIDT() { return data; }

 /**
  * The event first reaches the record, then the form is laid out again, so the record's state is
  * updated before the new layout is built.
  */
 public void fireChangeEvent(EventObject ev) {
  data.fireChangeEvent(ev);
  updatelayout();
  // Before the panel is placed in a window getTopLevelAncestor returns null, the instanceof test
  // fails and the event goes no further than the record.
  Container c =  getTopLevelAncestor();
  if (c instanceof ViewListener) ((ViewListener)c).fireChangeEvent(ev);
 }

 /**
  * Two forms are bound to the same record, so both are registered as its view listeners and show
  * one shared set of values in two separate windows.
  */
 public static void main(String[] args) {
  BaseComponentDep data = new BaseComponentDep();
  BaseComponentDepPanel dataPanel1 = new BaseComponentDepPanel(data);
  BaseComponentDepPanel dataPanel2 = new BaseComponentDepPanel(data);
  new DataFrame("data-Formular",dataPanel1,1);
  new DataFrame("data-Formular",dataPanel2,1);
 }

 public void userUpdate(User user) {
  // Only the user name is compared, and the comparison is case-sensitive: with any name other than
  // the two checked the method returns early, and with either of them it reaches the end with no
  // further steps.
  if (!user.getUserName().equals("Administrator") && !user.getUserName().equals("admin")) {
   boolean isSelf = (user == data);
   return;
  }
 }

  /**
   * The same flag goes to all 28 input panels while the labels are left alone, so a newly added
   * attribute needs its own line here as well.
   */
  public void setEditable(boolean b) {
        ComponentPanel.setEditable(b);
        DescriptionPanel.setEditable(b);
        MetaComponentPanel.setEditable(b);
        CurrentNotesPanel.setEditable(b);
        TypePanel.setEditable(b);
        URLPanel.setEditable(b);
        PicturePanel.setEditable(b);
        DiscriminatorPanel.setEditable(b);
        IsClusterPanel.setEditable(b);
        BusinessObjectPanel.setEditable(b);
        BusinessFunctionPanel.setEditable(b);
        BusinessProcessPanel.setEditable(b);
        BusinessContactPanel.setEditable(b);
        TechnologyPanel.setEditable(b);
        TechnologyContactPanel.setEditable(b);
        ImplicitImportPanel.setEditable(b);
        SourceComponentsPanel.setEditable(b);
        TargetComponentsPanel.setEditable(b);
        RequirementIdPanel.setEditable(b);
        AbstractionLevelPanel.setEditable(b);
        RemarkPanel.setEditable(b);
        RelByAttrPanel.setEditable(b);
        RelByConnectorPanel.setEditable(b);
        ComponentReferenceIdentPanel.setEditable(b);
        PathReferenceIdentPanel.setEditable(b);
        DataAssociationByAttributesPanel.setEditable(b);
        SchemaFromValuesPanel.setEditable(b);
        LogicalPathPanel.setEditable(b);
  }
}
