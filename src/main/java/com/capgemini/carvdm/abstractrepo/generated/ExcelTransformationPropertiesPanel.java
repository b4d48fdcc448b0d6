/*
 * Builds a Swing form for editing one ExcelTransformationProperties object. The constructor puts
 * four actions supplied by the model on the toolbar, registers the panel as a view listener of the
 * model, appends one caption and one input widget per property, and then calls formlayout once.
 * Integer, float, string and boolean properties get the matching IO*Panel, while the two strategy
 * values and the nested layout properties get their own panel classes. A change event goes to the
 * model, then triggers a relayout, then passes up to the enclosing window when that window is
 * itself a ViewListener. setEditable switches every input widget at once, and main opens two
 * windows over one shared model.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOBooleanPanel;
import jaldano.IOFloatPanel;
import jaldano.IOIntegerPanel;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JLabel;

/**
 * Extends TupelPanel, whose inherited jtoolbar, labels and components fields are filled here;
 * implementing ViewListener lets the model call back into fireChangeEvent.
 */
public class ExcelTransformationPropertiesPanel extends TupelPanel implements ViewListener {

	/**
	 * Buttons created by the toolbar from the model's actions; the fields only keep a handle to
	 * each button.
	 */
	protected JButton LoadOverallStandardButton;
	protected JButton StoreCurrentOverallAsStandardButton;
	protected JButton takeOverallAsSpecificButton;
	protected JButton StoreCategoryStandardButton;

	/**
	 * Model being edited, assigned once in the constructor; other panels and actions can register
	 * on the same object, as main does with two panels.
	 */
	protected ExcelTransformationProperties data;

	/**
	 * Field initializers run after the superclass constructor and before the constructor body, so
	 * every caption label already exists when the body appends it; each caption text is the
	 * property name exactly as written.
	 */
	protected JLabel NodeSizeStrategyLabel = new JLabel("NodeSizeStrategy");
	/**
	 * The field has the same name as its type; in expressions such as the setEditable calls the
	 * name means the field, because a Java variable obscures a type of the same name, while new
	 * NodeSizeStrategyPanel(...) still names the type.
	 */
	protected NodeSizeStrategyPanel NodeSizeStrategyPanel;
	protected JLabel NodeContentStrategyLabel = new JLabel("NodeContentStrategy");
	protected NodeContentStrategyPanel NodeContentStrategyPanel;
	protected JLabel MaxNumberOfChildrenInLineLabel = new JLabel("MaxNumberOfChildrenInLine");
	protected IOIntegerPanel MaxNumberOfChildrenInLinePanel;
	protected JLabel ChildrenInLineDefaultLabel = new JLabel("ChildrenInLineDefault");
	protected IOIntegerPanel ChildrenInLineDefaultPanel;
	protected JLabel ChildrenInLineDescriptionDefaultLabel = new JLabel("ChildrenInLineDescriptionDefault");
	protected IOIntegerPanel ChildrenInLineDescriptionDefaultPanel;
	protected JLabel ChildrenInLineDefaultDuringReductionLabel = new JLabel("ChildrenInLineDefaultDuringReduction");
	protected IOIntegerPanel ChildrenInLineDefaultDuringReductionPanel;
	protected JLabel ChildrenInLineDescriptionDefaultDuringReductionLabel = new JLabel("ChildrenInLineDescriptionDefaultDuringReduction");
	protected IOIntegerPanel ChildrenInLineDescriptionDefaultDuringReductionPanel;
	protected JLabel OriginXNorthWestLabel = new JLabel("OriginXNorthWest");
	protected IOIntegerPanel OriginXNorthWestPanel;
	protected JLabel OriginYNorthWestLabel = new JLabel("OriginYNorthWest");
	protected IOIntegerPanel OriginYNorthWestPanel;
	protected JLabel XPaddingLabel = new JLabel("XPadding");
	protected IOIntegerPanel XPaddingPanel;
	protected JLabel YPaddingLabel = new JLabel("YPadding");
	protected IOIntegerPanel YPaddingPanel;
	protected JLabel TransformationFontSizeLabel = new JLabel("TransformationFontSize");
	protected IOIntegerPanel TransformationFontSizePanel;
	protected JLabel LeafNodeWidthLabel = new JLabel("LeafNodeWidth");
	protected IOIntegerPanel LeafNodeWidthPanel;
	protected JLabel LeafNodeHeightLabel = new JLabel("LeafNodeHeight");
	protected IOIntegerPanel LeafNodeHeightPanel;
	protected JLabel LineBreakLabel = new JLabel("LineBreak");
	protected IOIntegerPanel LineBreakPanel;
	protected JLabel DescriptionLineBreakLabel = new JLabel("DescriptionLineBreak");
	protected IOIntegerPanel DescriptionLineBreakPanel;
	protected JLabel MaxDescriptionLengthLabel = new JLabel("MaxDescriptionLength");
	protected IOIntegerPanel MaxDescriptionLengthPanel;
	protected JLabel ShapeSizeLabel = new JLabel("ShapeSize");
	protected IOIntegerPanel ShapeSizePanel;
	protected JLabel AdjacenceTextWidthLabel = new JLabel("AdjacenceTextWidth");
	protected IOIntegerPanel AdjacenceTextWidthPanel;
	protected JLabel AdjacenceTextHeightLabel = new JLabel("AdjacenceTextHeight");
	protected IOIntegerPanel AdjacenceTextHeightPanel;
	protected JLabel AdjacenceShapeWidthLabel = new JLabel("AdjacenceShapeWidth");
	protected IOIntegerPanel AdjacenceShapeWidthPanel;
	protected JLabel AdjacenceShapeHeightLabel = new JLabel("AdjacenceShapeHeight");
	protected IOIntegerPanel AdjacenceShapeHeightPanel;
	protected JLabel NumberOfAdjacencesInLineLabel = new JLabel("NumberOfAdjacencesInLine");
	protected IOIntegerPanel NumberOfAdjacencesInLinePanel;
	protected JLabel ShortTextAdjacenceLengthLabel = new JLabel("ShortTextAdjacenceLength");
	protected IOIntegerPanel ShortTextAdjacenceLengthPanel;
	protected JLabel AdjacenceTransparencyLabel = new JLabel("AdjacenceTransparency");
	protected IOIntegerPanel AdjacenceTransparencyPanel;
	protected JLabel EdgeLabelFontFactorLabel = new JLabel("EdgeLabelFontFactor");
	protected IOFloatPanel EdgeLabelFontFactorPanel;
	protected JLabel EdgeStrokeWidthLabel = new JLabel("EdgeStrokeWidth");
	protected IOIntegerPanel EdgeStrokeWidthPanel;
	protected JLabel EdgeRGBBackgroundLabel = new JLabel("EdgeRGBBackground");
	/**
	 * RGB colours are edited as plain strings; no format is checked in this class.
	 */
	protected IOStringPanel EdgeRGBBackgroundPanel;
	protected JLabel EdgeRGBForegroundLabel = new JLabel("EdgeRGBForeground");
	protected IOStringPanel EdgeRGBForegroundPanel;
	protected JLabel MarkDynamicNodesWithCurrentNodeColorLabel = new JLabel("MarkDynamicNodesWithCurrentNodeColor");
	protected IOBooleanPanel MarkDynamicNodesWithCurrentNodeColorPanel;
	protected JLabel ShowAdjacenceInfoLabel = new JLabel("ShowAdjacenceInfo");
	protected IOBooleanPanel ShowAdjacenceInfoPanel;
	protected JLabel CompactAdjacencesLabel = new JLabel("CompactAdjacences");
	protected IOBooleanPanel CompactAdjacencesPanel;
	protected JLabel DataModelLayoutPropertiesLabel = new JLabel("DataModelLayoutProperties");
	/**
	 * A nested group of properties shown as a whole sub-form inside this form.
	 */
	protected DataModelLayoutPropertiesPanel DataModelLayoutPropertiesPanel;


	public ExcelTransformationPropertiesPanel(ExcelTransformationProperties data) {
	
		// Must run first: the four jtoolbar.add calls below read the action fields
		// LoadOverallStandard, StoreCurrentOverallAsStandard, takeOverallAsSpecific and
		// StoreCategoryStandard, so moving this call below them would pass the toolbar those
		// fields before initActions has run.
		data.initActions();		
		LoadOverallStandardButton = jtoolbar.add(data.LoadOverallStandard);
		StoreCurrentOverallAsStandardButton = jtoolbar.add(data.StoreCurrentOverallAsStandard);
		takeOverallAsSpecificButton = jtoolbar.add(data.takeOverallAsSpecific);
		StoreCategoryStandardButton = jtoolbar.add(data.StoreCategoryStandard);

		// Stored before registering, so once the panel is on the listener list fireChangeEvent
		// already has a model to forward to.
		this.data = data;
		// Makes this panel one of possibly several view listeners on the same model; nothing in
		// this class removes it again.
		data.getViewListeners().append(this);
		//Labels and Inputfields
		//NodeSizeStrategy
		labels.append(NodeSizeStrategyLabel);
		// From here on each property appends exactly one label and one component, so the two lists
		// grow in lockstep and entry n of labels belongs to entry n of components. A new property
		// must be appended to both lists at the same point. Each widget is built from the getter's
		// value at construction time.
		NodeSizeStrategyPanel = new NodeSizeStrategyPanel(data.getNodeSizeStrategy());
		components.append(NodeSizeStrategyPanel);
		//NodeContentStrategy
		labels.append(NodeContentStrategyLabel);
		NodeContentStrategyPanel = new NodeContentStrategyPanel(data.getNodeContentStrategy());
		components.append(NodeContentStrategyPanel);
		//MaxNumberOfChildrenInLine
		labels.append(MaxNumberOfChildrenInLineLabel);
		// Every integer property from here through AdjacenceTransparency, plus EdgeStrokeWidth,
		// uses an IOIntegerPanel.
		MaxNumberOfChildrenInLinePanel = new IOIntegerPanel(data.getMaxNumberOfChildrenInLine());
		components.append(MaxNumberOfChildrenInLinePanel);
		//ChildrenInLineDefault
		labels.append(ChildrenInLineDefaultLabel);
		ChildrenInLineDefaultPanel = new IOIntegerPanel(data.getChildrenInLineDefault());
		components.append(ChildrenInLineDefaultPanel);
		//ChildrenInLineDescriptionDefault
		labels.append(ChildrenInLineDescriptionDefaultLabel);
		ChildrenInLineDescriptionDefaultPanel = new IOIntegerPanel(data.getChildrenInLineDescriptionDefault());
		components.append(ChildrenInLineDescriptionDefaultPanel);
		//ChildrenInLineDefaultDuringReduction
		labels.append(ChildrenInLineDefaultDuringReductionLabel);
		ChildrenInLineDefaultDuringReductionPanel = new IOIntegerPanel(data.getChildrenInLineDefaultDuringReduction());
		components.append(ChildrenInLineDefaultDuringReductionPanel);
		//ChildrenInLineDescriptionDefaultDuringReduction
		labels.append(ChildrenInLineDescriptionDefaultDuringReductionLabel);
		ChildrenInLineDescriptionDefaultDuringReductionPanel = new IOIntegerPanel(data.getChildrenInLineDescriptionDefaultDuringReduction());
		components.append(ChildrenInLineDescriptionDefaultDuringReductionPanel);
		//OriginXNorthWest
		labels.append(OriginXNorthWestLabel);
		OriginXNorthWestPanel = new IOIntegerPanel(data.getOriginXNorthWest());
		components.append(OriginXNorthWestPanel);
		//OriginYNorthWest
		labels.append(OriginYNorthWestLabel);
		OriginYNorthWestPanel = new IOIntegerPanel(data.getOriginYNorthWest());
		components.append(OriginYNorthWestPanel);
		//XPadding
		labels.append(XPaddingLabel);
		XPaddingPanel = new IOIntegerPanel(data.getXPadding());
		components.append(XPaddingPanel);
		//YPadding
		labels.append(YPaddingLabel);
		YPaddingPanel = new IOIntegerPanel(data.getYPadding());
		components.append(YPaddingPanel);
		//TransformationFontSize
		labels.append(TransformationFontSizeLabel);
		TransformationFontSizePanel = new IOIntegerPanel(data.getTransformationFontSize());
		components.append(TransformationFontSizePanel);
		//LeafNodeWidth
		labels.append(LeafNodeWidthLabel);
		LeafNodeWidthPanel = new IOIntegerPanel(data.getLeafNodeWidth());
		components.append(LeafNodeWidthPanel);
		//LeafNodeHeight
		labels.append(LeafNodeHeightLabel);
		LeafNodeHeightPanel = new IOIntegerPanel(data.getLeafNodeHeight());
		components.append(LeafNodeHeightPanel);
		//LineBreak
		labels.append(LineBreakLabel);
		LineBreakPanel = new IOIntegerPanel(data.getLineBreak());
		components.append(LineBreakPanel);
		//DescriptionLineBreak
		labels.append(DescriptionLineBreakLabel);
		DescriptionLineBreakPanel = new IOIntegerPanel(data.getDescriptionLineBreak());
		components.append(DescriptionLineBreakPanel);
		//MaxDescriptionLength
		labels.append(MaxDescriptionLengthLabel);
		MaxDescriptionLengthPanel = new IOIntegerPanel(data.getMaxDescriptionLength());
		components.append(MaxDescriptionLengthPanel);
		//ShapeSize
		labels.append(ShapeSizeLabel);
		ShapeSizePanel = new IOIntegerPanel(data.getShapeSize());
		components.append(ShapeSizePanel);
		//AdjacenceTextWidth
		labels.append(AdjacenceTextWidthLabel);
		AdjacenceTextWidthPanel = new IOIntegerPanel(data.getAdjacenceTextWidth());
		components.append(AdjacenceTextWidthPanel);
		//AdjacenceTextHeight
		labels.append(AdjacenceTextHeightLabel);
		AdjacenceTextHeightPanel = new IOIntegerPanel(data.getAdjacenceTextHeight());
		components.append(AdjacenceTextHeightPanel);
		//AdjacenceShapeWidth
		labels.append(AdjacenceShapeWidthLabel);
		AdjacenceShapeWidthPanel = new IOIntegerPanel(data.getAdjacenceShapeWidth());
		components.append(AdjacenceShapeWidthPanel);
		//AdjacenceShapeHeight
		labels.append(AdjacenceShapeHeightLabel);
		AdjacenceShapeHeightPanel = new IOIntegerPanel(data.getAdjacenceShapeHeight());
		components.append(AdjacenceShapeHeightPanel);
		//NumberOfAdjacencesInLine
		labels.append(NumberOfAdjacencesInLineLabel);
		NumberOfAdjacencesInLinePanel = new IOIntegerPanel(data.getNumberOfAdjacencesInLine());
		components.append(NumberOfAdjacencesInLinePanel);
		//ShortTextAdjacenceLength
		labels.append(ShortTextAdjacenceLengthLabel);
		ShortTextAdjacenceLengthPanel = new IOIntegerPanel(data.getShortTextAdjacenceLength());
		components.append(ShortTextAdjacenceLengthPanel);
		//AdjacenceTransparency
		labels.append(AdjacenceTransparencyLabel);
		AdjacenceTransparencyPanel = new IOIntegerPanel(data.getAdjacenceTransparency());
		components.append(AdjacenceTransparencyPanel);
		//EdgeLabelFontFactor
		labels.append(EdgeLabelFontFactorLabel);
		// EdgeLabelFontFactor is the only float property, hence IOFloatPanel.
		EdgeLabelFontFactorPanel = new IOFloatPanel(data.getEdgeLabelFontFactor());
		components.append(EdgeLabelFontFactorPanel);
		//EdgeStrokeWidth
		labels.append(EdgeStrokeWidthLabel);
		EdgeStrokeWidthPanel = new IOIntegerPanel(data.getEdgeStrokeWidth());
		components.append(EdgeStrokeWidthPanel);
		//EdgeRGBBackground
		labels.append(EdgeRGBBackgroundLabel);
		// The two colour properties are strings and use IOStringPanel.
		EdgeRGBBackgroundPanel = new IOStringPanel(data.getEdgeRGBBackground());
		components.append(EdgeRGBBackgroundPanel);
		//EdgeRGBForeground
		labels.append(EdgeRGBForegroundLabel);
		EdgeRGBForegroundPanel = new IOStringPanel(data.getEdgeRGBForeground());
		components.append(EdgeRGBForegroundPanel);
		//MarkDynamicNodesWithCurrentNodeColor
		labels.append(MarkDynamicNodesWithCurrentNodeColorLabel);
		// The three flags from here on use IOBooleanPanel.
		MarkDynamicNodesWithCurrentNodeColorPanel = new IOBooleanPanel(data.getMarkDynamicNodesWithCurrentNodeColor());
		components.append(MarkDynamicNodesWithCurrentNodeColorPanel);
		//ShowAdjacenceInfo
		labels.append(ShowAdjacenceInfoLabel);
		ShowAdjacenceInfoPanel = new IOBooleanPanel(data.getShowAdjacenceInfo());
		components.append(ShowAdjacenceInfoPanel);
		//CompactAdjacences
		labels.append(CompactAdjacencesLabel);
		CompactAdjacencesPanel = new IOBooleanPanel(data.getCompactAdjacences());
		components.append(CompactAdjacencesPanel);
		//DataModelLayoutProperties
		labels.append(DataModelLayoutPropertiesLabel);
		// Last entry; the nested layout properties get a full sub-panel built from the object
		// returned by getDataModelLayoutProperties.
		DataModelLayoutPropertiesPanel = new DataModelLayoutPropertiesPanel(data.getDataModelLayoutProperties());
		components.append(DataModelLayoutPropertiesPanel);
		// Called once, after all 33 label and component pairs have been appended.
		formlayout();	
	}
	
	/**
	 * Returns the model under its InteractionData type, so callers get the same object this panel
	 * edits.
	 */
	public InteractionData getDataIDT() {
		return data;
	}
	
	/**
	 * Propagate ChangeEvent through hierarchy and update the layout
	 */
	public void fireChangeEvent(EventObject ev) {
		// The order matters: the model is notified first, then the panel relays out, then the
		// event moves up.
		data.fireChangeEvent(ev);
		updatelayout();
		// getTopLevelAncestor returns null while the panel is not inside a window, and instanceof
		// is false for null, so in that case the event stops here.
		Container container = getTopLevelAncestor();
		if (container instanceof ViewListener)
			((ViewListener) container).fireChangeEvent(ev);
	}
	/**
	 * Demo entry point: two panels over one model, each registered as a view listener of that
	 * model and each shown in its own DataFrame titled "data-Formular".
	 */
	public static void main(String args[]) {
		// Create an Object from Class to start Window
		ExcelTransformationProperties data = new ExcelTransformationProperties();	
		ExcelTransformationPropertiesPanel dataPanel1 = new ExcelTransformationPropertiesPanel(data);
		ExcelTransformationPropertiesPanel dataPanel2 = new ExcelTransformationPropertiesPanel(data);
		new DataFrame("data-Formular", dataPanel1,1);
		new DataFrame("data-Formular", dataPanel2,1);
	}
	
	/**
	 * Called when the user changes
	 */
	public void userUpdate(User user) {
		// Administrators edit everything
		if (user.getUserName().equals("Administrator") || user.getUserName().equals("admin"))
			return;
		boolean isSelf = user == data;
	}
	/**
	 * Switches all 33 input widgets, including the two strategy panels and the nested sub-panel;
	 * toolbar buttons and labels are left as they are. Every field used here is assigned in the
	 * constructor, so none is null once construction has finished. A new property needs a line
	 * here as well.
	 */
	public void setEditable(boolean isEditable) {
		NodeSizeStrategyPanel.setEditable(isEditable);
		NodeContentStrategyPanel.setEditable(isEditable);
		MaxNumberOfChildrenInLinePanel.setEditable(isEditable);
		ChildrenInLineDefaultPanel.setEditable(isEditable);
		ChildrenInLineDescriptionDefaultPanel.setEditable(isEditable);
		ChildrenInLineDefaultDuringReductionPanel.setEditable(isEditable);
		ChildrenInLineDescriptionDefaultDuringReductionPanel.setEditable(isEditable);
		OriginXNorthWestPanel.setEditable(isEditable);
		OriginYNorthWestPanel.setEditable(isEditable);
		XPaddingPanel.setEditable(isEditable);
		YPaddingPanel.setEditable(isEditable);
		TransformationFontSizePanel.setEditable(isEditable);
		LeafNodeWidthPanel.setEditable(isEditable);
		LeafNodeHeightPanel.setEditable(isEditable);
		LineBreakPanel.setEditable(isEditable);
		DescriptionLineBreakPanel.setEditable(isEditable);
		MaxDescriptionLengthPanel.setEditable(isEditable);
		ShapeSizePanel.setEditable(isEditable);
		AdjacenceTextWidthPanel.setEditable(isEditable);
		AdjacenceTextHeightPanel.setEditable(isEditable);
		AdjacenceShapeWidthPanel.setEditable(isEditable);
		AdjacenceShapeHeightPanel.setEditable(isEditable);
		NumberOfAdjacencesInLinePanel.setEditable(isEditable);
		ShortTextAdjacenceLengthPanel.setEditable(isEditable);
		AdjacenceTransparencyPanel.setEditable(isEditable);
		EdgeLabelFontFactorPanel.setEditable(isEditable);
		EdgeStrokeWidthPanel.setEditable(isEditable);
		EdgeRGBBackgroundPanel.setEditable(isEditable);
		EdgeRGBForegroundPanel.setEditable(isEditable);
		MarkDynamicNodesWithCurrentNodeColorPanel.setEditable(isEditable);
		ShowAdjacenceInfoPanel.setEditable(isEditable);
		CompactAdjacencesPanel.setEditable(isEditable);
		DataModelLayoutPropertiesPanel.setEditable(isEditable);
	}
}
