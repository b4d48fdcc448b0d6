/*
 * Builds an editable Swing form for one BoxViewElement model by pairing a fixed-text JLabel with
 * an editor panel for each attribute. The editor kind follows the value kind: string, text,
 * integer, boolean, float, or a nested list panel. The constructor seeds every editor from the
 * model, fills the inherited labels and components lists in one shared order, registers the form
 * as a view listener on the model, and lays the form out last. A change event goes to the model
 * first, then the form relays out, then the event climbs to the top-level container when that
 * container also listens. setEditable switches every editor together.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOBooleanPanel;
import jaldano.IOFloatPanel;
import jaldano.IOIntegerPanel;
import jaldano.IOStringPanel;
import jaldano.IOTextPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

/**
 * Inherits the labels and components lists and the formlayout and updatelayout calls from
 * TupelPanel; implementing ViewListener lets the constructor place this form in the model's
 * view-listener list and lets it receive fireChangeEvent and userUpdate calls.
 */
public class BoxViewElementPanel extends TupelPanel implements ViewListener {
   /**
    * The model this form edits, stored once by the constructor and handed out by getDataIDT.
    * Several forms may share one model, as main shows, and each of them forwards its change events
    * to it.
    */
   protected BoxViewElement data;

   /**
    * Each attribute owns a label, whose text repeats the field-name prefix, and an editor field.
    * Labels are created with the instance, but editor fields stay null until the constructor
    * assigns them, because each editor needs the model's current value.
    */
   protected JLabel ParentElementLabel = new JLabel("ParentElement");
   protected IOStringPanel ParentElementPanel;

   protected JLabel NameLabel = new JLabel("Name");
   protected IOStringPanel NamePanel;

   protected JLabel SourceLabel = new JLabel("Source");
   protected IOStringPanel SourcePanel;

   protected JLabel TargetLabel = new JLabel("Target");
   protected IOStringPanel TargetPanel;

   protected JLabel NoDirectionalLabel = new JLabel("NoDirectional");
   protected IOStringPanel NoDirectionalPanel;

   protected JLabel ShortNameLabel = new JLabel("ShortName");
   protected IOStringPanel ShortNamePanel;

   protected JLabel CurrentNotesLabel = new JLabel("CurrentNotes");
   protected IOStringPanel CurrentNotesPanel;

   protected JLabel URLLabel = new JLabel("URL");
   protected IOStringPanel URLPanel;

   protected JLabel OrientationLabel = new JLabel("Orientation");
   protected IOStringPanel OrientationPanel;

   protected JLabel DescriptionLabel = new JLabel("Description");
   /**
    * Description is the only attribute given an IOTextPanel; every other string-valued attribute
    * uses IOStringPanel.
    */
   protected IOTextPanel DescriptionPanel;

   protected JLabel AlignmentLabel = new JLabel("Alignment");
   protected IOStringPanel AlignmentPanel;

   protected JLabel WidthLabel = new JLabel("Width");
   /**
    * Whole-number attributes such as Width, Height, Space and the Shape geometry fields each use
    * an IOIntegerPanel.
    */
   protected IOIntegerPanel WidthPanel;

   protected JLabel HeightLabel = new JLabel("Height");
   protected IOIntegerPanel HeightPanel;

   protected JLabel SpaceLabel = new JLabel("Space");
   protected IOIntegerPanel SpacePanel;

   protected JLabel FixedSizeLabel = new JLabel("FixedSize");
   /**
    * Flag attributes such as FixedSize and the Hide group each use an IOBooleanPanel.
    */
   protected IOBooleanPanel FixedSizePanel;

   protected JLabel HideLabel = new JLabel("Hide");
   protected IOBooleanPanel HidePanel;

   protected JLabel HideTextLabel = new JLabel("HideText");
   protected IOBooleanPanel HideTextPanel;

   protected JLabel HideImportStateLabel = new JLabel("HideImportState");
   protected IOBooleanPanel HideImportStatePanel;

   protected JLabel ShowBorderLabel = new JLabel("ShowBorder");
   protected IOBooleanPanel ShowBorderPanel;

   protected JLabel PictureLabel = new JLabel("Picture");
   protected IOStringPanel PicturePanel;

   protected JLabel ShapeLabel = new JLabel("Shape");
   protected IOStringPanel ShapePanel;

   protected JLabel RGBBackgroundLabel = new JLabel("RGBBackground");
   protected IOStringPanel RGBBackgroundPanel;

   protected JLabel RGBForegroundLabel = new JLabel("RGBForeground");
   protected IOStringPanel RGBForegroundPanel;

   protected JLabel IsAdjacentLabel = new JLabel("IsAdjacent");
   protected IOBooleanPanel IsAdjacentPanel;

   protected JLabel AdjacenedNodeLabel = new JLabel("AdjacenedNode");
   protected IOStringPanel AdjacenedNodePanel;

   protected JLabel InfoLabel = new JLabel("Info");
   protected IOStringPanel InfoPanel;

   protected JLabel ChildrenInLineLabel = new JLabel("ChildrenInLine");
   protected IOIntegerPanel ChildrenInLinePanel;

   protected JLabel ChildrenInLineImportStateLabel = new JLabel("ChildrenInLineImportState");
   protected IOIntegerPanel ChildrenInLineImportStatePanel;

   protected JLabel ChildrenInLineDescriptionLabel = new JLabel("ChildrenInLineDescription");
   protected IOIntegerPanel ChildrenInLineDescriptionPanel;

   protected JLabel ChildrenInLineDuringReductionLabel = new JLabel("ChildrenInLineDuringReduction");
   protected IOIntegerPanel ChildrenInLineDuringReductionPanel;

   protected JLabel ChildrenInLineDescriptionDuringReductionLabel = new JLabel("ChildrenInLineDescriptionDuringReduction");
   protected IOIntegerPanel ChildrenInLineDescriptionDuringReductionPanel;

   protected JLabel LineBreakLabel = new JLabel("LineBreak");
   protected IOIntegerPanel LineBreakPanel;

   protected JLabel UseShortNameLabel = new JLabel("UseShortName");
   protected IOBooleanPanel UseShortNamePanel;

   protected JLabel HighLevelContentLabel = new JLabel("HighLevelContent");
   protected IOBooleanPanel HighLevelContentPanel;

   protected JLabel TechnicalIDLabel = new JLabel("TechnicalID");
   protected IOStringPanel TechnicalIDPanel;

   protected JLabel LogicalSizeLabel = new JLabel("LogicalSize");
   protected IOIntegerPanel LogicalSizePanel;

   protected JLabel FillLineLabel = new JLabel("FillLine");
   protected IOBooleanPanel FillLinePanel;

   protected JLabel BreakLineLabel = new JLabel("BreakLine");
   protected IOBooleanPanel BreakLinePanel;

   protected JLabel SuperTypeLabel = new JLabel("SuperType");
   protected IOStringPanel SuperTypePanel;

   protected JLabel SourceManyLabel = new JLabel("SourceMany");
   protected IOBooleanPanel SourceManyPanel;

   protected JLabel TargetManyLabel = new JLabel("TargetMany");
   protected IOBooleanPanel TargetManyPanel;

   protected JLabel BoxViewElementListLabel = new JLabel("BoxViewElementList");
   /**
    * Holds the nested panel for the model's BoxViewElementList; the field shares its exact name
    * with its type, which decides how the name is read in the constructor and in setEditable.
    */
   protected BoxViewElementListPanel BoxViewElementListPanel;

   protected JLabel AbstractionLevelLabel = new JLabel("AbstractionLevel");
   protected IOStringPanel AbstractionLevelPanel;

   protected JLabel OnlyVisualLabel = new JLabel("OnlyVisual");
   protected IOBooleanPanel OnlyVisualPanel;

   protected JLabel LogicalNameLabel = new JLabel("LogicalName");
   protected IOStringPanel LogicalNamePanel;

   protected JLabel LinesLabel = new JLabel("Lines");
   protected IOIntegerPanel LinesPanel;

   protected JLabel FontFactorLabel = new JLabel("FontFactor");
   /**
    * FontFactor is the only attribute edited through an IOFloatPanel.
    */
   protected IOFloatPanel FontFactorPanel;

   protected JLabel ComponentReferenceIdentLabel = new JLabel("ComponentReferenceIdent");
   protected IOStringPanel ComponentReferenceIdentPanel;

   protected JLabel PathReferenceIdentLabel = new JLabel("PathReferenceIdent");
   protected IOStringPanel PathReferenceIdentPanel;

   protected JLabel DataAssociationByAttributesLabel = new JLabel("DataAssociationByAttributes");
   protected IOBooleanPanel DataAssociationByAttributesPanel;

   protected JLabel SchemaFromValuesLabel = new JLabel("SchemaFromValues");
   protected IOBooleanPanel SchemaFromValuesPanel;

   protected JLabel IsColoredLabel = new JLabel("IsColored");
   protected IOBooleanPanel IsColoredPanel;

   protected JLabel BoldLabel = new JLabel("Bold");
   protected IOBooleanPanel BoldPanel;

   protected JLabel MetaComponentLabel = new JLabel("MetaComponent");
   protected IOStringPanel MetaComponentPanel;

   protected JLabel ShapeXLabel = new JLabel("ShapeX");
   protected IOIntegerPanel ShapeXPanel;

   protected JLabel ShapeYLabel = new JLabel("ShapeY");
   protected IOIntegerPanel ShapeYPanel;

   protected JLabel ShapeWidthLabel = new JLabel("ShapeWidth");
   protected IOIntegerPanel ShapeWidthPanel;

   protected JLabel ShapeHeightLabel = new JLabel("ShapeHeight");
   protected IOIntegerPanel ShapeHeightPanel;

   protected JLabel LabelVerticalAlignmentLabel = new JLabel("LabelVerticalAlignment");
   protected IOStringPanel LabelVerticalAlignmentPanel;

   protected JLabel StartFilterLabel = new JLabel("StartFilter");
   protected IOStringPanel StartFilterPanel;

   protected JLabel ContainsFilterLabel = new JLabel("ContainsFilter");
   protected IOStringPanel ContainsFilterPanel;

   protected JLabel EndFilterLabel = new JLabel("EndFilter");
   protected IOStringPanel EndFilterPanel;

   /**
    * A null model throws NullPointerException at the first call, before anything is stored or
    * registered. Every editor is seeded from the model's getter at this moment; this constructor
    * writes nothing back to the model.
    */
   public BoxViewElementPanel( BoxViewElement data) {
      super();

      // Runs on every construction, so building two forms over one model, as main does, calls
      // initActions on that model twice.
      data.initActions();
      this.data = data;
      // Appends this form to the model's view-listener list. Each construction appends once, so
      // the two forms in main give the model two entries; nothing in this class removes an entry.
      data.getViewListeners().append(this);

      // labels and components are appended in lockstep, so the label at position n belongs to the
      // editor at position n; this order, which follows the field declarations, is the order in
      // which the pairs reach formlayout. Adding, removing or moving an attribute means changing
      // its field pair, both appends here and its line in setEditable together.
      labels.append(ParentElementLabel);
      // Whatever the getter returns goes straight into the editor constructor with no checks here;
      // every following pair repeats this label, editor and append sequence.
      ParentElementPanel = new IOStringPanel(data.getParentElement());
      components.append(ParentElementPanel);

      labels.append(NameLabel);
      NamePanel = new IOStringPanel(data.getName());
      components.append(NamePanel);

      labels.append(SourceLabel);
      SourcePanel = new IOStringPanel(data.getSource());
      components.append(SourcePanel);

      labels.append(TargetLabel);
      TargetPanel = new IOStringPanel(data.getTarget());
      components.append(TargetPanel);

      labels.append(NoDirectionalLabel);
      NoDirectionalPanel = new IOStringPanel(data.getNoDirectional());
      components.append(NoDirectionalPanel);

      labels.append(ShortNameLabel);
      ShortNamePanel = new IOStringPanel(data.getShortName());
      components.append(ShortNamePanel);

      labels.append(CurrentNotesLabel);
      CurrentNotesPanel = new IOStringPanel(data.getCurrentNotes());
      components.append(CurrentNotesPanel);

      labels.append(URLLabel);
      URLPanel = new IOStringPanel(data.getURL());
      components.append(URLPanel);

      labels.append(OrientationLabel);
      OrientationPanel = new IOStringPanel(data.getOrientation());
      components.append(OrientationPanel);

      labels.append(DescriptionLabel);
      DescriptionPanel = new IOTextPanel(data.getDescription());
      components.append(DescriptionPanel);

      labels.append(AlignmentLabel);
      AlignmentPanel = new IOStringPanel(data.getAlignment());
      components.append(AlignmentPanel);

      labels.append(WidthLabel);
      WidthPanel = new IOIntegerPanel(data.getWidth());
      components.append(WidthPanel);

      labels.append(HeightLabel);
      HeightPanel = new IOIntegerPanel(data.getHeight());
      components.append(HeightPanel);

      labels.append(SpaceLabel);
      SpacePanel = new IOIntegerPanel(data.getSpace());
      components.append(SpacePanel);

      labels.append(FixedSizeLabel);
      FixedSizePanel = new IOBooleanPanel(data.getFixedSize());
      components.append(FixedSizePanel);

      labels.append(HideLabel);
      HidePanel = new IOBooleanPanel(data.getHide());
      components.append(HidePanel);

      labels.append(HideTextLabel);
      HideTextPanel = new IOBooleanPanel(data.getHideText());
      components.append(HideTextPanel);

      labels.append(HideImportStateLabel);
      HideImportStatePanel = new IOBooleanPanel(data.getHideImportState());
      components.append(HideImportStatePanel);

      labels.append(ShowBorderLabel);
      ShowBorderPanel = new IOBooleanPanel(data.getShowBorder());
      components.append(ShowBorderPanel);

      labels.append(PictureLabel);
      PicturePanel = new IOStringPanel(data.getPicture());
      components.append(PicturePanel);

      labels.append(ShapeLabel);
      ShapePanel = new IOStringPanel(data.getShape());
      components.append(ShapePanel);

      labels.append(RGBBackgroundLabel);
      RGBBackgroundPanel = new IOStringPanel(data.getRGBBackground());
      components.append(RGBBackgroundPanel);

      labels.append(RGBForegroundLabel);
      RGBForegroundPanel = new IOStringPanel(data.getRGBForeground());
      components.append(RGBForegroundPanel);

      labels.append(IsAdjacentLabel);
      IsAdjacentPanel = new IOBooleanPanel(data.getIsAdjacent());
      components.append(IsAdjacentPanel);

      labels.append(AdjacenedNodeLabel);
      AdjacenedNodePanel = new IOStringPanel(data.getAdjacenedNode());
      components.append(AdjacenedNodePanel);

      labels.append(InfoLabel);
      InfoPanel = new IOStringPanel(data.getInfo());
      components.append(InfoPanel);

      labels.append(ChildrenInLineLabel);
      ChildrenInLinePanel = new IOIntegerPanel(data.getChildrenInLine());
      components.append(ChildrenInLinePanel);

      labels.append(ChildrenInLineImportStateLabel);
      ChildrenInLineImportStatePanel = new IOIntegerPanel(data.getChildrenInLineImportState());
      components.append(ChildrenInLineImportStatePanel);

      labels.append(ChildrenInLineDescriptionLabel);
      ChildrenInLineDescriptionPanel = new IOIntegerPanel(data.getChildrenInLineDescription());
      components.append(ChildrenInLineDescriptionPanel);

      labels.append(ChildrenInLineDuringReductionLabel);
      ChildrenInLineDuringReductionPanel = new IOIntegerPanel(data.getChildrenInLineDuringReduction());
      components.append(ChildrenInLineDuringReductionPanel);

      labels.append(ChildrenInLineDescriptionDuringReductionLabel);
      ChildrenInLineDescriptionDuringReductionPanel = new IOIntegerPanel(data.getChildrenInLineDescriptionDuringReduction());
      components.append(ChildrenInLineDescriptionDuringReductionPanel);

      labels.append(LineBreakLabel);
      LineBreakPanel = new IOIntegerPanel(data.getLineBreak());
      components.append(LineBreakPanel);

      labels.append(UseShortNameLabel);
      UseShortNamePanel = new IOBooleanPanel(data.getUseShortName());
      components.append(UseShortNamePanel);

      labels.append(HighLevelContentLabel);
      HighLevelContentPanel = new IOBooleanPanel(data.getHighLevelContent());
      components.append(HighLevelContentPanel);

      labels.append(TechnicalIDLabel);
      TechnicalIDPanel = new IOStringPanel(data.getTechnicalID());
      components.append(TechnicalIDPanel);

      labels.append(LogicalSizeLabel);
      LogicalSizePanel = new IOIntegerPanel(data.getLogicalSize());
      components.append(LogicalSizePanel);

      labels.append(FillLineLabel);
      FillLinePanel = new IOBooleanPanel(data.getFillLine());
      components.append(FillLinePanel);

      labels.append(BreakLineLabel);
      BreakLinePanel = new IOBooleanPanel(data.getBreakLine());
      components.append(BreakLinePanel);

      labels.append(SuperTypeLabel);
      SuperTypePanel = new IOStringPanel(data.getSuperType());
      components.append(SuperTypePanel);

      labels.append(SourceManyLabel);
      SourceManyPanel = new IOBooleanPanel(data.getSourceMany());
      components.append(SourceManyPanel);

      labels.append(TargetManyLabel);
      TargetManyPanel = new IOBooleanPanel(data.getTargetMany());
      components.append(TargetManyPanel);

      labels.append(BoxViewElementListLabel);
      // In a constructor expression the name can only mean a type, so this builds the nested list
      // panel over the model's list object before assigning it to the field of the same name.
      BoxViewElementListPanel = new BoxViewElementListPanel(data.getBoxViewElementList());
      components.append(BoxViewElementListPanel);

      labels.append(AbstractionLevelLabel);
      AbstractionLevelPanel = new IOStringPanel(data.getAbstractionLevel());
      components.append(AbstractionLevelPanel);

      labels.append(OnlyVisualLabel);
      OnlyVisualPanel = new IOBooleanPanel(data.getOnlyVisual());
      components.append(OnlyVisualPanel);

      labels.append(LogicalNameLabel);
      LogicalNamePanel = new IOStringPanel(data.getLogicalName());
      components.append(LogicalNamePanel);

      labels.append(LinesLabel);
      LinesPanel = new IOIntegerPanel(data.getLines());
      components.append(LinesPanel);

      labels.append(FontFactorLabel);
      FontFactorPanel = new IOFloatPanel(data.getFontFactor());
      components.append(FontFactorPanel);

      labels.append(ComponentReferenceIdentLabel);
      ComponentReferenceIdentPanel = new IOStringPanel(data.getComponentReferenceIdent());
      components.append(ComponentReferenceIdentPanel);

      labels.append(PathReferenceIdentLabel);
      PathReferenceIdentPanel = new IOStringPanel(data.getPathReferenceIdent());
      components.append(PathReferenceIdentPanel);

      labels.append(DataAssociationByAttributesLabel);
      DataAssociationByAttributesPanel = new IOBooleanPanel(data.getDataAssociationByAttributes());
      components.append(DataAssociationByAttributesPanel);

      labels.append(SchemaFromValuesLabel);
      SchemaFromValuesPanel = new IOBooleanPanel(data.getSchemaFromValues());
      components.append(SchemaFromValuesPanel);

      labels.append(IsColoredLabel);
      IsColoredPanel = new IOBooleanPanel(data.getIsColored());
      components.append(IsColoredPanel);

      labels.append(BoldLabel);
      BoldPanel = new IOBooleanPanel(data.getBold());
      components.append(BoldPanel);

      labels.append(MetaComponentLabel);
      MetaComponentPanel = new IOStringPanel(data.getMetaComponent());
      components.append(MetaComponentPanel);

      labels.append(ShapeXLabel);
      ShapeXPanel = new IOIntegerPanel(data.getShapeX());
      components.append(ShapeXPanel);

      labels.append(ShapeYLabel);
      ShapeYPanel = new IOIntegerPanel(data.getShapeY());
      components.append(ShapeYPanel);

      labels.append(ShapeWidthLabel);
      ShapeWidthPanel = new IOIntegerPanel(data.getShapeWidth());
      components.append(ShapeWidthPanel);

      labels.append(ShapeHeightLabel);
      ShapeHeightPanel = new IOIntegerPanel(data.getShapeHeight());
      components.append(ShapeHeightPanel);

      labels.append(LabelVerticalAlignmentLabel);
      LabelVerticalAlignmentPanel = new IOStringPanel(data.getLabelVerticalAlignment());
      components.append(LabelVerticalAlignmentPanel);

      labels.append(StartFilterLabel);
      StartFilterPanel = new IOStringPanel(data.getStartFilter());
      components.append(StartFilterPanel);

      labels.append(ContainsFilterLabel);
      ContainsFilterPanel = new IOStringPanel(data.getContainsFilter());
      components.append(ContainsFilterPanel);

      labels.append(EndFilterLabel);
      EndFilterPanel = new IOStringPanel(data.getEndFilter());
      components.append(EndFilterPanel);

      // Called once, after all 62 label and editor pairs are in the lists; a pair appended after
      // this call would not have been present when it ran.
      formlayout();
   }

   /**
    * Hands out the model through the InteractionData type; it is the same object that was passed
    * to the constructor.
    */
   public InteractionData getDataIDT(){
         return data;
   }

   /**
    * The order matters to anyone changing it: the model receives the event first, this form relays
    * out only after that, and the top-level container receives the same event object last. A
    * container that is a ViewListener therefore sees the event after both the model and this form
    * have handled it.
    */
   public void fireChangeEvent(EventObject ev1) {
      data.fireChangeEvent(ev1);
      updatelayout();
      // getTopLevelAncestor returns null while the form is not inside a window or applet;
      // instanceof is then false, so the event stops here instead of throwing.
      Container container = this.getTopLevelAncestor();
      if ( container instanceof ViewListener ) {
        ((ViewListener) container).fireChangeEvent(ev1);
      }
   }

   /**
    * Builds one empty model and two forms over it, so the model holds both forms as view
    * listeners, then opens each form in its own DataFrame with the same title.
    */
   public static void main(String[] args) {
      BoxViewElement data = new BoxViewElement();
      BoxViewElementPanel dataPanel1 = new BoxViewElementPanel(data);
      BoxViewElementPanel dataPanel2 = new BoxViewElementPanel(data);
      new DataFrame("data-Formular", dataPanel1, 1);
      new DataFrame("data-Formular", dataPanel2, 1);
   }

   /**
    * Only the user's name is examined. For any name other than the two literals the method returns
    * at once; for either literal it falls through to the end. Neither path changes this form or
    * its model. A null user, or a null user name, throws NullPointerException from the first
    * equals call.
    */
   public void userUpdate ( User user ) {

      if ( !(user.getUserName().equals("Administrator") || user.getUserName().equals("admin"))) {
         boolean isSelf = user == data;
         return;
      }

   }

/**
 * Passes one flag to every editor, including the nested list panel, and leaves the labels as they
 * are. The list mirrors the constructor's attributes one for one; an editor missing here would
 * keep whatever editable state it had while the others switch.
 */
public void setEditable(boolean b) {
      ParentElementPanel.setEditable(b);
      NamePanel.setEditable(b);
      SourcePanel.setEditable(b);
      TargetPanel.setEditable(b);
      NoDirectionalPanel.setEditable(b);
      ShortNamePanel.setEditable(b);
      CurrentNotesPanel.setEditable(b);
      URLPanel.setEditable(b);
      OrientationPanel.setEditable(b);
      DescriptionPanel.setEditable(b);
      AlignmentPanel.setEditable(b);
      WidthPanel.setEditable(b);
      HeightPanel.setEditable(b);
      SpacePanel.setEditable(b);
      FixedSizePanel.setEditable(b);
      HidePanel.setEditable(b);
      HideTextPanel.setEditable(b);
      HideImportStatePanel.setEditable(b);
      ShowBorderPanel.setEditable(b);
      PicturePanel.setEditable(b);
      ShapePanel.setEditable(b);
      RGBBackgroundPanel.setEditable(b);
      RGBForegroundPanel.setEditable(b);
      IsAdjacentPanel.setEditable(b);
      AdjacenedNodePanel.setEditable(b);
      InfoPanel.setEditable(b);
      ChildrenInLinePanel.setEditable(b);
      ChildrenInLineImportStatePanel.setEditable(b);
      ChildrenInLineDescriptionPanel.setEditable(b);
      ChildrenInLineDuringReductionPanel.setEditable(b);
      ChildrenInLineDescriptionDuringReductionPanel.setEditable(b);
      LineBreakPanel.setEditable(b);
      UseShortNamePanel.setEditable(b);
      HighLevelContentPanel.setEditable(b);
      TechnicalIDPanel.setEditable(b);
      LogicalSizePanel.setEditable(b);
      FillLinePanel.setEditable(b);
      BreakLinePanel.setEditable(b);
      SuperTypePanel.setEditable(b);
      SourceManyPanel.setEditable(b);
      TargetManyPanel.setEditable(b);
      // Here the name resolves to the field, because Java lets a variable in scope obscure a type
      // of the same name; the call therefore reaches the nested list panel instance built in the
      // constructor.
      BoxViewElementListPanel.setEditable(b);
      AbstractionLevelPanel.setEditable(b);
      OnlyVisualPanel.setEditable(b);
      LogicalNamePanel.setEditable(b);
      LinesPanel.setEditable(b);
      FontFactorPanel.setEditable(b);
      ComponentReferenceIdentPanel.setEditable(b);
      PathReferenceIdentPanel.setEditable(b);
      DataAssociationByAttributesPanel.setEditable(b);
      SchemaFromValuesPanel.setEditable(b);
      IsColoredPanel.setEditable(b);
      BoldPanel.setEditable(b);
      MetaComponentPanel.setEditable(b);
      ShapeXPanel.setEditable(b);
      ShapeYPanel.setEditable(b);
      ShapeWidthPanel.setEditable(b);
      ShapeHeightPanel.setEditable(b);
      LabelVerticalAlignmentPanel.setEditable(b);
      StartFilterPanel.setEditable(b);
      ContainsFilterPanel.setEditable(b);
      EndFilterPanel.setEditable(b);
   }
}
