/*
 * Builds a Swing form that shows the properties of one GraphModelViewElement, with one labelled
 * input panel per property, and registers the form as a view listener of that element. The
 * constructor pairs a fixed JLabel with a typed IO panel seeded from the matching getter and
 * appends both to the inherited labels and components lists before calling formlayout. A change
 * event passed to fireChangeEvent goes first to the data object, then causes a relayout of this
 * panel, and then goes on to the enclosing window if that window is itself a ViewListener.
 * setEditable switches every input panel between read-only and editable at once, and main opens
 * two frames that share one data object.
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
 * Acts both as a form (through TupelPanel) and as a ViewListener, so the same instance is
 * registered with the data object it displays and also receives events it forwards.
 */
public class GraphModelViewElementPanel extends TupelPanel implements  ViewListener {
    
    /**
     * The single data object behind every panel, returned by getDataIDT. Several panels may share
     * it, as main shows.
     */
    protected GraphModelViewElement data;    
    /**
     * Each property has a JLabel and a panel field, 47 of each, declared in the same order the
     * constructor appends them. The labels are created by field initializers, which Java runs
     * before the constructor body, so they already exist when they are appended. The panel fields
     * stay null until the constructor assigns them.
     */
    protected JLabel  NameLabel = new JLabel("Name"); 
    /**
     * The panel class follows the property's getter type: IOStringPanel for text values,
     * IOIntegerPanel for whole numbers, IOBooleanPanel for flags, IOFloatPanel for FontFactor
     * only, and IOTextPanel for Description only.
     */
    protected IOStringPanel NamePanel;           
    protected JLabel  TypeLabel = new JLabel("Type"); 
    protected IOStringPanel TypePanel;           
    protected JLabel  GraphIDLabel = new JLabel("GraphID"); 
    protected IOStringPanel GraphIDPanel;           
    protected JLabel  FullPathNameLabel = new JLabel("FullPathName"); 
    protected IOStringPanel FullPathNamePanel;           
    protected JLabel  LogicalPathLabel = new JLabel("LogicalPath"); 
    protected IOStringPanel LogicalPathPanel;           
    protected JLabel  ShortNameLabel = new JLabel("ShortName"); 
    protected IOStringPanel ShortNamePanel;           
    protected JLabel  DescriptionLabel = new JLabel("Description"); 
    /**
     * Description is the only property shown in an IOTextPanel rather than a single-line
     * IOStringPanel.
     */
    protected IOTextPanel DescriptionPanel;           
    protected JLabel  URLLabel = new JLabel("URL"); 
    protected IOStringPanel URLPanel;           
    protected JLabel  XPosLabel = new JLabel("XPos"); 
    protected IOIntegerPanel XPosPanel;           
    protected JLabel  OrigXPosLabel = new JLabel("OrigXPos"); 
    protected IOIntegerPanel OrigXPosPanel;           
    protected JLabel  YPosLabel = new JLabel("YPos"); 
    protected IOIntegerPanel YPosPanel;           
    protected JLabel  OrigYPosLabel = new JLabel("OrigYPos"); 
    protected IOIntegerPanel OrigYPosPanel;           
    protected JLabel  WidthLabel = new JLabel("Width"); 
    protected IOIntegerPanel WidthPanel;           
    protected JLabel  HeightLabel = new JLabel("Height"); 
    protected IOIntegerPanel HeightPanel;           
    protected JLabel  SourceLabel = new JLabel("Source"); 
    protected IOStringPanel SourcePanel;           
    protected JLabel  TargetLabel = new JLabel("Target"); 
    protected IOStringPanel TargetPanel;           
    /**
     * Boolean property, shown with an IOBooleanPanel, like IsAdjacent, HasAdjacenceNodes,
     * HideText, Hide, Bold, HasClusterChildren and OnlyVisual.
     */
    protected JLabel  NoDirectionalLabel = new JLabel("NoDirectional"); 
    protected IOBooleanPanel NoDirectionalPanel;           
    /**
     * SourceLabelLabel is the JLabel for the SourceLabel property; the doubled suffix comes from
     * the Label naming pattern applied to a property that already ends in Label. TargetLabelLabel
     * follows the same pattern.
     */
    protected JLabel  SourceLabelLabel = new JLabel("SourceLabel"); 
    protected IOStringPanel SourceLabelPanel;           
    protected JLabel  TargetLabelLabel = new JLabel("TargetLabel"); 
    protected IOStringPanel TargetLabelPanel;           
    protected JLabel  SourceSymbolLabel = new JLabel("SourceSymbol"); 
    protected IOStringPanel SourceSymbolPanel;           
    protected JLabel  TargetSymbolLabel = new JLabel("TargetSymbol"); 
    protected IOStringPanel TargetSymbolPanel;           
    protected JLabel  BorderStyleTypeLabel = new JLabel("BorderStyleType"); 
    protected IOStringPanel BorderStyleTypePanel;           
    protected JLabel  PictureLabel = new JLabel("Picture"); 
    protected IOStringPanel PicturePanel;           
    protected JLabel  ShapeLabel = new JLabel("Shape"); 
    protected IOStringPanel ShapePanel;           
    protected JLabel  RGBBackgroundLabel = new JLabel("RGBBackground"); 
    protected IOStringPanel RGBBackgroundPanel;           
    protected JLabel  RGBForegroundLabel = new JLabel("RGBForeground"); 
    protected IOStringPanel RGBForegroundPanel;           
    protected JLabel  InfoLabel = new JLabel("Info"); 
    protected IOStringPanel InfoPanel;           
    protected JLabel  IsAdjacentLabel = new JLabel("IsAdjacent"); 
    protected IOBooleanPanel IsAdjacentPanel;           
    protected JLabel  AdjacencedNodeLabel = new JLabel("AdjacencedNode"); 
    protected IOStringPanel AdjacencedNodePanel;           
    protected JLabel  HasAdjacenceNodesLabel = new JLabel("HasAdjacenceNodes"); 
    protected IOBooleanPanel HasAdjacenceNodesPanel;           
    protected JLabel  HideTextLabel = new JLabel("HideText"); 
    protected IOBooleanPanel HideTextPanel;           
    protected JLabel  HideLabel = new JLabel("Hide"); 
    protected IOBooleanPanel HidePanel;           
    protected JLabel  LineBreakLabel = new JLabel("LineBreak"); 
    protected IOIntegerPanel LineBreakPanel;           
    protected JLabel  BoldLabel = new JLabel("Bold"); 
    protected IOBooleanPanel BoldPanel;           
    protected JLabel  HasClusterChildrenLabel = new JLabel("HasClusterChildren"); 
    protected IOBooleanPanel HasClusterChildrenPanel;           
    protected JLabel  AbstractionLevelLabel = new JLabel("AbstractionLevel"); 
    protected IOStringPanel AbstractionLevelPanel;           
    protected JLabel  OnlyVisualLabel = new JLabel("OnlyVisual"); 
    protected IOBooleanPanel OnlyVisualPanel;           
    protected JLabel  LogicalNameLabel = new JLabel("LogicalName"); 
    protected IOStringPanel LogicalNamePanel;           
    protected JLabel  FontFactorLabel = new JLabel("FontFactor"); 
    /**
     * FontFactor is the only property backed by an IOFloatPanel.
     */
    protected IOFloatPanel FontFactorPanel;           
    protected JLabel  ComponentReferenceIdentLabel = new JLabel("ComponentReferenceIdent"); 
    protected IOStringPanel ComponentReferenceIdentPanel;           
    protected JLabel  PathReferenceIdentLabel = new JLabel("PathReferenceIdent"); 
    protected IOStringPanel PathReferenceIdentPanel;           
    protected JLabel  MetaComponentLabel = new JLabel("MetaComponent"); 
    protected IOStringPanel MetaComponentPanel;           
    protected JLabel  ShapeXLabel = new JLabel("ShapeX"); 
    protected IOIntegerPanel ShapeXPanel;           
    protected JLabel  ShapeYLabel = new JLabel("ShapeY"); 
    protected IOIntegerPanel ShapeYPanel;           
    protected JLabel  ShapeWidthLabel = new JLabel("ShapeWidth"); 
    protected IOIntegerPanel ShapeWidthPanel;           
    protected JLabel  ShapeHeightLabel = new JLabel("ShapeHeight"); 
    protected IOIntegerPanel ShapeHeightPanel;           
    protected JLabel  LabelVerticalAlignmentLabel = new JLabel("LabelVerticalAlignment"); 
    protected IOStringPanel LabelVerticalAlignmentPanel;           

    /**
     * Takes the element to show; a null argument fails with a NullPointerException on the first
     * call, before any field is set.
     */
    public GraphModelViewElementPanel(GraphModelViewElement data) {
        // initActions runs on the data object before this panel registers with it or reads any
        // getter.
        data.initActions();
        this.data = data;
        // Adds this panel to the data's view-listener list so it can be reached through that list.
        // Every panel built on the same object adds itself, so in main the list gains two entries.
        data.getViewListeners().append(this);
                
        // Each block appends a label and then its panel, keeping the two lists in step. The nth
        // label therefore belongs to the nth component. A new property must add both entries in
        // the same block, or every later label would line up with the wrong panel.
        labels.append(NameLabel);
        // Each panel is built from the getter value as it stands at construction time.
        NamePanel = new IOStringPanel(data.getName());
        components.append(NamePanel);
                
        labels.append(TypeLabel);
        TypePanel = new IOStringPanel(data.getType());
        components.append(TypePanel);
                
        labels.append(GraphIDLabel);
        GraphIDPanel = new IOStringPanel(data.getGraphID());
        components.append(GraphIDPanel);
                
        labels.append(FullPathNameLabel);
        FullPathNamePanel = new IOStringPanel(data.getFullPathName());
        components.append(FullPathNamePanel);
                
        labels.append(LogicalPathLabel);
        LogicalPathPanel = new IOStringPanel(data.getLogicalPath());
        components.append(LogicalPathPanel);
                
        labels.append(ShortNameLabel);
        ShortNamePanel = new IOStringPanel(data.getShortName());
        components.append(ShortNamePanel);
                
        labels.append(DescriptionLabel);
        // The text-area panel still fills one label/component slot like the single-line panels
        // around it.
        DescriptionPanel = new IOTextPanel(data.getDescription());
        components.append(DescriptionPanel);
                
        labels.append(URLLabel);
        URLPanel = new IOStringPanel(data.getURL());
        components.append(URLPanel);
                
        labels.append(XPosLabel);
        // Position and size values use integer panels. XPos and YPos each sit next to an OrigXPos
        // and OrigYPos entry, and the form keeps those pairs apart as separate fields.
        XPosPanel = new IOIntegerPanel(data.getXPos());
        components.append(XPosPanel);
                
        labels.append(OrigXPosLabel);
        OrigXPosPanel = new IOIntegerPanel(data.getOrigXPos());
        components.append(OrigXPosPanel);
                
        labels.append(YPosLabel);
        YPosPanel = new IOIntegerPanel(data.getYPos());
        components.append(YPosPanel);
                
        labels.append(OrigYPosLabel);
        OrigYPosPanel = new IOIntegerPanel(data.getOrigYPos());
        components.append(OrigYPosPanel);
                
        labels.append(WidthLabel);
        WidthPanel = new IOIntegerPanel(data.getWidth());
        components.append(WidthPanel);
                
        labels.append(HeightLabel);
        HeightPanel = new IOIntegerPanel(data.getHeight());
        components.append(HeightPanel);
                
        labels.append(SourceLabel);
        SourcePanel = new IOStringPanel(data.getSource());
        components.append(SourcePanel);
                
        labels.append(TargetLabel);
        TargetPanel = new IOStringPanel(data.getTarget());
        components.append(TargetPanel);
                
        labels.append(NoDirectionalLabel);
        NoDirectionalPanel = new IOBooleanPanel(data.getNoDirectional());
        components.append(NoDirectionalPanel);
                
        labels.append(SourceLabelLabel);
        SourceLabelPanel = new IOStringPanel(data.getSourceLabel());
        components.append(SourceLabelPanel);
                
        labels.append(TargetLabelLabel);
        TargetLabelPanel = new IOStringPanel(data.getTargetLabel());
        components.append(TargetLabelPanel);
                
        labels.append(SourceSymbolLabel);
        SourceSymbolPanel = new IOStringPanel(data.getSourceSymbol());
        components.append(SourceSymbolPanel);
                
        labels.append(TargetSymbolLabel);
        TargetSymbolPanel = new IOStringPanel(data.getTargetSymbol());
        components.append(TargetSymbolPanel);
                
        labels.append(BorderStyleTypeLabel);
        BorderStyleTypePanel = new IOStringPanel(data.getBorderStyleType());
        components.append(BorderStyleTypePanel);
                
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
                
        labels.append(InfoLabel);
        InfoPanel = new IOStringPanel(data.getInfo());
        components.append(InfoPanel);
                
        labels.append(IsAdjacentLabel);
        IsAdjacentPanel = new IOBooleanPanel(data.getIsAdjacent());
        components.append(IsAdjacentPanel);
                
        labels.append(AdjacencedNodeLabel);
        AdjacencedNodePanel = new IOStringPanel(data.getAdjacencedNode());
        components.append(AdjacencedNodePanel);
                
        labels.append(HasAdjacenceNodesLabel);
        HasAdjacenceNodesPanel = new IOBooleanPanel(data.getHasAdjacenceNodes());
        components.append(HasAdjacenceNodesPanel);
                
        labels.append(HideTextLabel);
        HideTextPanel = new IOBooleanPanel(data.getHideText());
        components.append(HideTextPanel);
                
        labels.append(HideLabel);
        HidePanel = new IOBooleanPanel(data.getHide());
        components.append(HidePanel);
                
        labels.append(LineBreakLabel);
        LineBreakPanel = new IOIntegerPanel(data.getLineBreak());
        components.append(LineBreakPanel);
                
        labels.append(BoldLabel);
        BoldPanel = new IOBooleanPanel(data.getBold());
        components.append(BoldPanel);
                
        labels.append(HasClusterChildrenLabel);
        HasClusterChildrenPanel = new IOBooleanPanel(data.getHasClusterChildren());
        components.append(HasClusterChildrenPanel);
                
        labels.append(AbstractionLevelLabel);
        AbstractionLevelPanel = new IOStringPanel(data.getAbstractionLevel());
        components.append(AbstractionLevelPanel);
                
        labels.append(OnlyVisualLabel);
        OnlyVisualPanel = new IOBooleanPanel(data.getOnlyVisual());
        components.append(OnlyVisualPanel);
                
        labels.append(LogicalNameLabel);
        LogicalNamePanel = new IOStringPanel(data.getLogicalName());
        components.append(LogicalNamePanel);
                
        labels.append(FontFactorLabel);
        // The getter result goes to the float panel's constructor, so it must fit what
        // IOFloatPanel accepts.
        FontFactorPanel = new IOFloatPanel(data.getFontFactor());
        components.append(FontFactorPanel);
                
        labels.append(ComponentReferenceIdentLabel);
        ComponentReferenceIdentPanel = new IOStringPanel(data.getComponentReferenceIdent());
        components.append(ComponentReferenceIdentPanel);
                
        labels.append(PathReferenceIdentLabel);
        PathReferenceIdentPanel = new IOStringPanel(data.getPathReferenceIdent());
        components.append(PathReferenceIdentPanel);
                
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
                
        // formlayout is called once, after the 47th label/component pair has been appended, so it
        // sees the complete lists.
        formlayout();
    }
    
    /**
     * Fulfils the ViewListener contract by returning the shared data object. GraphModelViewElement
     * must therefore be an InteractionData for this to compile.
     */
    @Override
    public InteractionData getDataIDT() {
        return data;
    }

    /**
     * Passes a change event on in a fixed order: first the data model, then this panel's own
     * layout, then the enclosing window.
     */
    @Override
    public void fireChangeEvent(EventObject ev) {
        // The data object gets the event before this panel updates its layout.
        data.fireChangeEvent(ev);
        // updatelayout runs after the data has handled the event.
        updatelayout();
        // getTopLevelAncestor returns null while the panel is not inside a window, and instanceof
        // is false for null, so an unattached panel stops after its own relayout. A window that
        // does not implement ViewListener also ends the chain here.
        Container top = getTopLevelAncestor();
        if (top instanceof ViewListener) {
            ((ViewListener) top).fireChangeEvent(ev);
        }   
    }
    
    /** Erzeuge zwei Frames mit je einem GraphModelViewElement-Data-Panel auf denselben Daten
    @param args ignored
    */
    public static void main(String args[]){
        // A new element with the default values from its no-argument constructor.
        GraphModelViewElement data = new GraphModelViewElement();
        // Two panels on the same object each call initActions on it and each register as a view
        // listener, so the object ends up with both panels in its listener list.
        GraphModelViewElementPanel dataPanel1 = new GraphModelViewElementPanel(data);
        GraphModelViewElementPanel dataPanel2 = new GraphModelViewElementPanel(data);
        // Each DataFrame gets the same title and the same final argument and differs only in which
        // panel it shows.
        new DataFrame("data-Formular", dataPanel1, 1);
        new DataFrame("data-Formular", dataPanel2, 1);
    }
    
    @Override
    public void userUpdate(User user) {
        if (!user.getUserName().equals("Administrator") && !user.getUserName().equals("admin")){
            boolean self = user == data;
            return;
        }
    }
    
    /**
     * Sets the same flag on all 47 input panels, one call each, in declaration order; the JLabels
     * are left alone. The panel fields are assigned only in the constructor, so this works on any
     * constructed instance. A property added later needs its own line here, or its panel keeps its
     * previous editable state.
     */
    public void setEditable(boolean onoff) {
        // Passing true makes every field editable, and false makes every field read-only; there is
        // no per-field choice through this method.
        NamePanel.setEditable(onoff);
        TypePanel.setEditable(onoff);
        GraphIDPanel.setEditable(onoff);
        FullPathNamePanel.setEditable(onoff);
        LogicalPathPanel.setEditable(onoff);
        ShortNamePanel.setEditable(onoff);
        // The text-area Description panel is switched through the same setEditable call as the
        // single-line panels.
        DescriptionPanel.setEditable(onoff);
        URLPanel.setEditable(onoff);
        XPosPanel.setEditable(onoff);
        OrigXPosPanel.setEditable(onoff);
        YPosPanel.setEditable(onoff);
        OrigYPosPanel.setEditable(onoff);
        WidthPanel.setEditable(onoff);
        HeightPanel.setEditable(onoff);
        SourcePanel.setEditable(onoff);
        TargetPanel.setEditable(onoff);
        // The boolean panels take the same flag as the text and number panels.
        NoDirectionalPanel.setEditable(onoff);
        SourceLabelPanel.setEditable(onoff);
        TargetLabelPanel.setEditable(onoff);
        SourceSymbolPanel.setEditable(onoff);
        TargetSymbolPanel.setEditable(onoff);
        BorderStyleTypePanel.setEditable(onoff);
        PicturePanel.setEditable(onoff);
        ShapePanel.setEditable(onoff);
        RGBBackgroundPanel.setEditable(onoff);
        RGBForegroundPanel.setEditable(onoff);
        InfoPanel.setEditable(onoff);
        IsAdjacentPanel.setEditable(onoff);
        AdjacencedNodePanel.setEditable(onoff);
        HasAdjacenceNodesPanel.setEditable(onoff);
        HideTextPanel.setEditable(onoff);
        HidePanel.setEditable(onoff);
        LineBreakPanel.setEditable(onoff);
        BoldPanel.setEditable(onoff);
        HasClusterChildrenPanel.setEditable(onoff);
        AbstractionLevelPanel.setEditable(onoff);
        OnlyVisualPanel.setEditable(onoff);
        LogicalNamePanel.setEditable(onoff);
        // The float panel for FontFactor is switched in the same pass.
        FontFactorPanel.setEditable(onoff);
        ComponentReferenceIdentPanel.setEditable(onoff);
        PathReferenceIdentPanel.setEditable(onoff);
        MetaComponentPanel.setEditable(onoff);
        ShapeXPanel.setEditable(onoff);
        ShapeYPanel.setEditable(onoff);
        ShapeWidthPanel.setEditable(onoff);
        ShapeHeightPanel.setEditable(onoff);
        // LabelVerticalAlignmentPanel is the last of the 47 panels, matching the last block
        // appended in the constructor.
        LabelVerticalAlignmentPanel.setEditable(onoff);
    }
}
