/*
 * Keeps a fixed set of named settings, each wrapped in a jaldano value holder, plus three nested
 * setting groups, and moves them between XML, copies, a Swing form and a configuration manager.
 * The constructor creates every child, points it back here through setParentIDT and records it in
 * the tuple metadata under its field name. The nested groups also get this object as data listener
 * and as ReferenceManager parent. Change events handled in computeChangeEvent rerun the
 * interconnection search. Most per-field methods walk the children in one fixed field order, and
 * the XML readers and writer match children by field name, so a new setting has to be added to
 * each of these lists.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.datamodel.InteractionData;

/**
 * Extends the jaldano tuple data type and also implements ReferenceManager, so it can be the
 * parent handed to the nested groups through setParent and can report its own parent when selector
 * paths are built.
 */
public class ExcelTransformationProperties
extends jaldano.datamodel.TupelInteractionData
implements
com.capgemini.carvdm.abstractrepo.generated.ReferenceManager
{
/**
 * ReferenceManager above this object in the tree; it stays null until setParent is given a value,
 * and while it is null getParentIDT falls back to the superclass value and getMyGlobalSelector
 * adds no prefix.
 */
private com.capgemini.carvdm.abstractrepo.generated.ReferenceManager parent;
/**
 * The two strategy fields and the layout field hold nested groups; each is named exactly like its
 * own type, and each one is created in the constructor, replaced only through its setter and
 * copied through its own getCopy.
 */
private NodeSizeStrategy NodeSizeStrategy;
private NodeContentStrategy NodeContentStrategy;
/**
 * The integer settings from here to AdjacenceTransparency, plus EdgeStrokeWidth, make 24 IOInteger
 * holders created once in the constructor; setters swap the holder object, while setCopy and the
 * XML readers call into the holder already in place.
 */
private jaldano.datamodel.IOInteger MaxNumberOfChildrenInLine;
private jaldano.datamodel.IOInteger ChildrenInLineDefault;
private jaldano.datamodel.IOInteger ChildrenInLineDescriptionDefault;
private jaldano.datamodel.IOInteger ChildrenInLineDefaultDuringReduction;
private jaldano.datamodel.IOInteger ChildrenInLineDescriptionDefaultDuringReduction;
private jaldano.datamodel.IOInteger OriginXNorthWest;
private jaldano.datamodel.IOInteger OriginYNorthWest;
private jaldano.datamodel.IOInteger XPadding;
private jaldano.datamodel.IOInteger YPadding;
private jaldano.datamodel.IOInteger TransformationFontSize;
private jaldano.datamodel.IOInteger LeafNodeWidth;
private jaldano.datamodel.IOInteger LeafNodeHeight;
private jaldano.datamodel.IOInteger LineBreak;
private jaldano.datamodel.IOInteger DescriptionLineBreak;
private jaldano.datamodel.IOInteger MaxDescriptionLength;
private jaldano.datamodel.IOInteger ShapeSize;
private jaldano.datamodel.IOInteger AdjacenceTextWidth;
private jaldano.datamodel.IOInteger AdjacenceTextHeight;
private jaldano.datamodel.IOInteger AdjacenceShapeWidth;
private jaldano.datamodel.IOInteger AdjacenceShapeHeight;
private jaldano.datamodel.IOInteger NumberOfAdjacencesInLine;
private jaldano.datamodel.IOInteger ShortTextAdjacenceLength;
private jaldano.datamodel.IOInteger AdjacenceTransparency;
/**
 * The only float setting; it is stored, copied, read and written in the same way as the integers,
 * through an IOFloat holder.
 */
private jaldano.datamodel.IOFloat EdgeLabelFontFactor;
private jaldano.datamodel.IOInteger EdgeStrokeWidth;
/**
 * The two string settings use IOString holders and follow the same copy and XML paths as the
 * numeric ones.
 */
private jaldano.datamodel.IOString EdgeRGBBackground;
private jaldano.datamodel.IOString EdgeRGBForeground;
/**
 * The three boolean flags use IOBoolean holders and come last among the scalar settings in every
 * per-field list.
 */
private jaldano.datamodel.IOBoolean MarkDynamicNodesWithCurrentNodeColor;
private jaldano.datamodel.IOBoolean ShowAdjacenceInfo;
private jaldano.datamodel.IOBoolean CompactAdjacences;
/**
 * Third nested group; like the two strategies it is rebuilt by getCopy through its own getCopy,
 * has this object as listener and parent, and is visited by childrenAccept and both traverse
 * methods.
 */
private DataModelLayoutProperties DataModelLayoutProperties;
@Override
public void computeChangeEvent(java.util.EventObject e)
{
	// Every change event routed to this object leads to one doSearchInternally call on the search
	// manager singleton; the event argument is not inspected, so the source of the change makes no
	// difference.
	com.capgemini.carvdm.search.CaRVInterConnectionSearchManager.getInstance().doSearchInternally();
}
@Override
public boolean isDef()
{
	// Checks the children in field order and returns false at the first one that does not report
	// defined, so true needs all 33 children, the nested groups included, to report defined.
	// Example: if only XPadding is undefined, the checks run through OriginYNorthWest, stop at
	// XPadding and never ask the children after it.
	if (!NodeSizeStrategy.isDef()) return false;
	if (!NodeContentStrategy.isDef()) return false;
	if (!MaxNumberOfChildrenInLine.isDef()) return false;
	if (!ChildrenInLineDefault.isDef()) return false;
	if (!ChildrenInLineDescriptionDefault.isDef()) return false;
	if (!ChildrenInLineDefaultDuringReduction.isDef()) return false;
	if (!ChildrenInLineDescriptionDefaultDuringReduction.isDef()) return false;
	if (!OriginXNorthWest.isDef()) return false;
	if (!OriginYNorthWest.isDef()) return false;
	if (!XPadding.isDef()) return false;
	if (!YPadding.isDef()) return false;
	if (!TransformationFontSize.isDef()) return false;
	if (!LeafNodeWidth.isDef()) return false;
	if (!LeafNodeHeight.isDef()) return false;
	if (!LineBreak.isDef()) return false;
	if (!DescriptionLineBreak.isDef()) return false;
	if (!MaxDescriptionLength.isDef()) return false;
	if (!ShapeSize.isDef()) return false;
	if (!AdjacenceTextWidth.isDef()) return false;
	if (!AdjacenceTextHeight.isDef()) return false;
	if (!AdjacenceShapeWidth.isDef()) return false;
	if (!AdjacenceShapeHeight.isDef()) return false;
	if (!NumberOfAdjacencesInLine.isDef()) return false;
	if (!ShortTextAdjacenceLength.isDef()) return false;
	if (!AdjacenceTransparency.isDef()) return false;
	if (!EdgeLabelFontFactor.isDef()) return false;
	if (!EdgeStrokeWidth.isDef()) return false;
	if (!EdgeRGBBackground.isDef()) return false;
	if (!EdgeRGBForeground.isDef()) return false;
	if (!MarkDynamicNodesWithCurrentNodeColor.isDef()) return false;
	if (!ShowAdjacenceInfo.isDef()) return false;
	if (!CompactAdjacences.isDef()) return false;
	if (!DataModelLayoutProperties.isDef()) return false;
	return true;
}

public int actionLoadOverallStandardUserCode(jaldano.User user)
{
	// Passes this whole object to the configuration manager singleton's loadOverallStandard; the
	// user argument is not passed on, and the result is 0 on every call that does not throw.
	com.capgemini.carvdm.BaseCaRVInputConfigurationManager.getInstance().loadOverallStandard(this);

	return 0;
}
public int actionStoreCurrentOverallAsStandardUserCode(jaldano.User user)
{
	// Same shape as the load action: the whole object goes to storeCurrentOverallAsStandard on the
	// manager singleton and the method returns 0.
	com.capgemini.carvdm.BaseCaRVInputConfigurationManager.getInstance().storeCurrentOverallAsStandard(this);

	return 0;
}
public int actiontakeOverallAsSpecificUserCode(jaldano.User user)
{
	// Forwards this object to the manager's takeOverallAsSpecific and returns 0; the method name
	// keeps its lower-case take, which the matching action class name repeats.
	com.capgemini.carvdm.BaseCaRVInputConfigurationManager.getInstance().takeOverallAsSpecific(this);

	return 0;
}
public int actionStoreCategoryStandardUserCode(jaldano.User user)
{
	// The category action is served by saveCategoryExcelTransformation on the manager, a method
	// name that differs from the action name; it also returns 0.
	com.capgemini.carvdm.BaseCaRVInputConfigurationManager.getInstance().saveCategoryExcelTransformation(this);

	return 0;
}
public ExcelTransformationProperties getCopy()
{
	// Builds a fresh instance, whose constructor already creates every child, and then fills it.
	// The nested groups are copied through their own getCopy and installed through the setters,
	// which makes the copy their parent and listener. The scalar settings keep the new instance's
	// own holders and only receive this object's values.
	ExcelTransformationProperties item = new ExcelTransformationProperties();
	// The local is declared with the type name while getCopy is called on the field of the same
	// name; Java prefers the variable when a simple name could mean either, so the call goes to
	// this instance's group.
	NodeSizeStrategy NodeSizeStrategyCopy = NodeSizeStrategy.getCopy(); 
	item.setNodeSizeStrategy(NodeSizeStrategyCopy);
	NodeContentStrategy NodeContentStrategyCopy = NodeContentStrategy.getCopy(); 
	item.setNodeContentStrategy(NodeContentStrategyCopy);
	// Values are transferred into the copy's own holders rather than handing over this object's
	// holders, so the copy never shares a scalar holder object with this one.
	item.getMaxNumberOfChildrenInLine().setValue(getMaxNumberOfChildrenInLine().getValue());
	item.getChildrenInLineDefault().setValue(getChildrenInLineDefault().getValue());
	item.getChildrenInLineDescriptionDefault().setValue(getChildrenInLineDescriptionDefault().getValue());
	item.getChildrenInLineDefaultDuringReduction().setValue(getChildrenInLineDefaultDuringReduction().getValue());
	item.getChildrenInLineDescriptionDefaultDuringReduction().setValue(getChildrenInLineDescriptionDefaultDuringReduction().getValue());
	item.getOriginXNorthWest().setValue(getOriginXNorthWest().getValue());
	item.getOriginYNorthWest().setValue(getOriginYNorthWest().getValue());
	item.getXPadding().setValue(getXPadding().getValue());
	item.getYPadding().setValue(getYPadding().getValue());
	item.getTransformationFontSize().setValue(getTransformationFontSize().getValue());
	item.getLeafNodeWidth().setValue(getLeafNodeWidth().getValue());
	item.getLeafNodeHeight().setValue(getLeafNodeHeight().getValue());
	item.getLineBreak().setValue(getLineBreak().getValue());
	item.getDescriptionLineBreak().setValue(getDescriptionLineBreak().getValue());
	item.getMaxDescriptionLength().setValue(getMaxDescriptionLength().getValue());
	item.getShapeSize().setValue(getShapeSize().getValue());
	item.getAdjacenceTextWidth().setValue(getAdjacenceTextWidth().getValue());
	item.getAdjacenceTextHeight().setValue(getAdjacenceTextHeight().getValue());
	item.getAdjacenceShapeWidth().setValue(getAdjacenceShapeWidth().getValue());
	item.getAdjacenceShapeHeight().setValue(getAdjacenceShapeHeight().getValue());
	item.getNumberOfAdjacencesInLine().setValue(getNumberOfAdjacencesInLine().getValue());
	item.getShortTextAdjacenceLength().setValue(getShortTextAdjacenceLength().getValue());
	item.getAdjacenceTransparency().setValue(getAdjacenceTransparency().getValue());
	// The float, string and boolean settings are copied with the same getValue and setValue
	// pairing; only the holder type differs.
	item.getEdgeLabelFontFactor().setValue(getEdgeLabelFontFactor().getValue());
	item.getEdgeStrokeWidth().setValue(getEdgeStrokeWidth().getValue());
	item.getEdgeRGBBackground().setValue(getEdgeRGBBackground().getValue());
	item.getEdgeRGBForeground().setValue(getEdgeRGBForeground().getValue());
	item.getMarkDynamicNodesWithCurrentNodeColor().setValue(getMarkDynamicNodesWithCurrentNodeColor().getValue());
	item.getShowAdjacenceInfo().setValue(getShowAdjacenceInfo().getValue());
	item.getCompactAdjacences().setValue(getCompactAdjacences().getValue());
	DataModelLayoutProperties DataModelLayoutPropertiesCopy = DataModelLayoutProperties.getCopy(); 
	item.setDataModelLayoutProperties(DataModelLayoutPropertiesCopy);
return item;
}

/**
 * Works in the opposite direction of getCopy: every child object of this instance is kept and
 * takes its state from the matching child of item, so the listener and parent links made in the
 * constructor are not touched here. item must not be null, and each of its getters must return a
 * child, since every result is passed straight on.
 */
public void setCopy(ExcelTransformationProperties item)
{	NodeSizeStrategy.setCopy(item.getNodeSizeStrategy());
	NodeContentStrategy.setCopy(item.getNodeContentStrategy());
	MaxNumberOfChildrenInLine.setCopy(item.getMaxNumberOfChildrenInLine());
	ChildrenInLineDefault.setCopy(item.getChildrenInLineDefault());
	ChildrenInLineDescriptionDefault.setCopy(item.getChildrenInLineDescriptionDefault());
	ChildrenInLineDefaultDuringReduction.setCopy(item.getChildrenInLineDefaultDuringReduction());
	ChildrenInLineDescriptionDefaultDuringReduction.setCopy(item.getChildrenInLineDescriptionDefaultDuringReduction());
	OriginXNorthWest.setCopy(item.getOriginXNorthWest());
	OriginYNorthWest.setCopy(item.getOriginYNorthWest());
	XPadding.setCopy(item.getXPadding());
	YPadding.setCopy(item.getYPadding());
	TransformationFontSize.setCopy(item.getTransformationFontSize());
	LeafNodeWidth.setCopy(item.getLeafNodeWidth());
	LeafNodeHeight.setCopy(item.getLeafNodeHeight());
	LineBreak.setCopy(item.getLineBreak());
	DescriptionLineBreak.setCopy(item.getDescriptionLineBreak());
	MaxDescriptionLength.setCopy(item.getMaxDescriptionLength());
	ShapeSize.setCopy(item.getShapeSize());
	AdjacenceTextWidth.setCopy(item.getAdjacenceTextWidth());
	AdjacenceTextHeight.setCopy(item.getAdjacenceTextHeight());
	AdjacenceShapeWidth.setCopy(item.getAdjacenceShapeWidth());
	AdjacenceShapeHeight.setCopy(item.getAdjacenceShapeHeight());
	NumberOfAdjacencesInLine.setCopy(item.getNumberOfAdjacencesInLine());
	ShortTextAdjacenceLength.setCopy(item.getShortTextAdjacenceLength());
	AdjacenceTransparency.setCopy(item.getAdjacenceTransparency());
	EdgeLabelFontFactor.setCopy(item.getEdgeLabelFontFactor());
	EdgeStrokeWidth.setCopy(item.getEdgeStrokeWidth());
	EdgeRGBBackground.setCopy(item.getEdgeRGBBackground());
	EdgeRGBForeground.setCopy(item.getEdgeRGBForeground());
	MarkDynamicNodesWithCurrentNodeColor.setCopy(item.getMarkDynamicNodesWithCurrentNodeColor());
	ShowAdjacenceInfo.setCopy(item.getShowAdjacenceInfo());
	CompactAdjacences.setCopy(item.getCompactAdjacences());
	DataModelLayoutProperties.setCopy(item.getDataModelLayoutProperties());
}

@Override
public javax.swing.JPanel getForm()
{
	// Creates a new panel bound to this object on every call; nothing caches it, so two calls give
	// two panels over the same settings.
	return new com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationPropertiesPanel(this);
}
/**
 * Returns the ReferenceManager parent; without one, the parent given to setParentIDT (a
 * configuration SpecificExcelTransform, which cannot be a ReferenceManager parent of this package).
 */
@Override
public Object getParentIDT()
{
	return getParent() != null ? getParent() : super.getParentIDT();
}
@Override
public boolean hasUser(jaldano.User user)
{
	// Identity test first: the object counts as its own user, even before any child is asked.
	if (user == this)
		return true;
		
	// Otherwise asks each child in field order and stops at the first true. Example: a user found
	// in NodeSizeStrategy means none of the other 32 children are asked.
	return NodeSizeStrategy.hasUser(user)||
			NodeContentStrategy.hasUser(user)||
			MaxNumberOfChildrenInLine.hasUser(user)||
			ChildrenInLineDefault.hasUser(user)||
			ChildrenInLineDescriptionDefault.hasUser(user)||
			ChildrenInLineDefaultDuringReduction.hasUser(user)||
			ChildrenInLineDescriptionDefaultDuringReduction.hasUser(user)||
			OriginXNorthWest.hasUser(user)||
			OriginYNorthWest.hasUser(user)||
			XPadding.hasUser(user)||
			YPadding.hasUser(user)||
			TransformationFontSize.hasUser(user)||
			LeafNodeWidth.hasUser(user)||
			LeafNodeHeight.hasUser(user)||
			LineBreak.hasUser(user)||
			DescriptionLineBreak.hasUser(user)||
			MaxDescriptionLength.hasUser(user)||
			ShapeSize.hasUser(user)||
			AdjacenceTextWidth.hasUser(user)||
			AdjacenceTextHeight.hasUser(user)||
			AdjacenceShapeWidth.hasUser(user)||
			AdjacenceShapeHeight.hasUser(user)||
			NumberOfAdjacencesInLine.hasUser(user)||
			ShortTextAdjacenceLength.hasUser(user)||
			AdjacenceTransparency.hasUser(user)||
			EdgeLabelFontFactor.hasUser(user)||
			EdgeStrokeWidth.hasUser(user)||
			EdgeRGBBackground.hasUser(user)||
			EdgeRGBForeground.hasUser(user)||
			MarkDynamicNodesWithCurrentNodeColor.hasUser(user)||
			ShowAdjacenceInfo.hasUser(user)||
			CompactAdjacences.hasUser(user)||
			DataModelLayoutProperties.hasUser(user)
			;
}
@Override
public com.capgemini.carvdm.abstractrepo.generated.ReferenceManager getParent()
{
	return this.parent;
}
@Override
public void importFromXML(org.w3c.dom.Element e)
{
	// Reads element e in two passes: first its attributes, which can set only scalar settings,
	// then its child elements, which also reach the three nested groups. A setting given both as
	// attribute and as child element ends with what the child element's import leaves, because
	// that pass runs second.
	org.w3c.dom.NamedNodeMap map = e.getAttributes();
	for( int i = 0; i < map.getLength(); ++i )
	{
		org.w3c.dom.Node node = map.item(i);
		// Attribute names are normalized before matching: each hyphen becomes an underscore and
		// anything up to the first colon is dropped. Example: cfg:XPadding becomes XPadding and
		// matches below, while x-padding becomes x_padding, which equals none of the names below.
		String attrName = node.getNodeName().replaceAll("-", "_");
		int colonIndex = attrName.indexOf(":");
		if(colonIndex > -1) //cut namespace if exists
		{
			attrName = attrName.substring(colonIndex+1, attrName.length());
		}
		{
			// Matching ignores case, so xpadding or XPADDING also set XPadding; the raw attribute
			// text goes to the holder's setValue, and an attribute whose name matches nothing is
			// skipped without an error.
			if(attrName.equalsIgnoreCase("MaxNumberOfChildrenInLine"))
				MaxNumberOfChildrenInLine.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("ChildrenInLineDefault"))
				ChildrenInLineDefault.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("ChildrenInLineDescriptionDefault"))
				ChildrenInLineDescriptionDefault.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("ChildrenInLineDefaultDuringReduction"))
				ChildrenInLineDefaultDuringReduction.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("ChildrenInLineDescriptionDefaultDuringReduction"))
				ChildrenInLineDescriptionDefaultDuringReduction.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("OriginXNorthWest"))
				OriginXNorthWest.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("OriginYNorthWest"))
				OriginYNorthWest.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("XPadding"))
				XPadding.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("YPadding"))
				YPadding.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("TransformationFontSize"))
				TransformationFontSize.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("LeafNodeWidth"))
				LeafNodeWidth.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("LeafNodeHeight"))
				LeafNodeHeight.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("LineBreak"))
				LineBreak.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("DescriptionLineBreak"))
				DescriptionLineBreak.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("MaxDescriptionLength"))
				MaxDescriptionLength.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("ShapeSize"))
				ShapeSize.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("AdjacenceTextWidth"))
				AdjacenceTextWidth.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("AdjacenceTextHeight"))
				AdjacenceTextHeight.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("AdjacenceShapeWidth"))
				AdjacenceShapeWidth.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("AdjacenceShapeHeight"))
				AdjacenceShapeHeight.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("NumberOfAdjacencesInLine"))
				NumberOfAdjacencesInLine.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("ShortTextAdjacenceLength"))
				ShortTextAdjacenceLength.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("AdjacenceTransparency"))
				AdjacenceTransparency.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("EdgeLabelFontFactor"))
				EdgeLabelFontFactor.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("EdgeStrokeWidth"))
				EdgeStrokeWidth.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("EdgeRGBBackground"))
				EdgeRGBBackground.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("EdgeRGBForeground"))
				EdgeRGBForeground.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("MarkDynamicNodesWithCurrentNodeColor"))
				MarkDynamicNodesWithCurrentNodeColor.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("ShowAdjacenceInfo"))
				ShowAdjacenceInfo.setValue(node.getNodeValue());
			else if(attrName.equalsIgnoreCase("CompactAdjacences"))
				CompactAdjacences.setValue(node.getNodeValue());
		}
	}
	// Second pass over the children of e: only Element nodes are considered, so text, whitespace
	// and comments between tags are skipped, and each match is handed to that child's own
	// importFromXML.
	org.w3c.dom.NodeList children = e.getChildNodes();
	for( int i = 0; i < children.getLength(); ++i )
	{
		org.w3c.dom.Node child = children.item(i);
		if( child instanceof org.w3c.dom.Element )
		{
			// Element names get the same hyphen and prefix treatment as the attribute names above
			// before they are compared.
			String childName = child.getNodeName().replaceAll("-", "_");
			int colonIndex = childName.indexOf(":");
			if(colonIndex > -1) //cut namespace if exists
			{
				childName = childName.substring(colonIndex+1, childName.length());
			}
			org.w3c.dom.Element childElement = (org.w3c.dom.Element)child;
			// Unlike the attribute chain, this one includes NodeSizeStrategy, NodeContentStrategy
			// and DataModelLayoutProperties. If two child elements carry the same name, both are
			// imported in document order, so the later one acts last.
			if(childName.equalsIgnoreCase("NodeSizeStrategy"))
				NodeSizeStrategy.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("NodeContentStrategy"))
				NodeContentStrategy.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("MaxNumberOfChildrenInLine"))
				MaxNumberOfChildrenInLine.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("ChildrenInLineDefault"))
				ChildrenInLineDefault.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("ChildrenInLineDescriptionDefault"))
				ChildrenInLineDescriptionDefault.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("ChildrenInLineDefaultDuringReduction"))
				ChildrenInLineDefaultDuringReduction.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("ChildrenInLineDescriptionDefaultDuringReduction"))
				ChildrenInLineDescriptionDefaultDuringReduction.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("OriginXNorthWest"))
				OriginXNorthWest.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("OriginYNorthWest"))
				OriginYNorthWest.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("XPadding"))
				XPadding.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("YPadding"))
				YPadding.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("TransformationFontSize"))
				TransformationFontSize.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("LeafNodeWidth"))
				LeafNodeWidth.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("LeafNodeHeight"))
				LeafNodeHeight.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("LineBreak"))
				LineBreak.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("DescriptionLineBreak"))
				DescriptionLineBreak.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("MaxDescriptionLength"))
				MaxDescriptionLength.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("ShapeSize"))
				ShapeSize.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("AdjacenceTextWidth"))
				AdjacenceTextWidth.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("AdjacenceTextHeight"))
				AdjacenceTextHeight.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("AdjacenceShapeWidth"))
				AdjacenceShapeWidth.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("AdjacenceShapeHeight"))
				AdjacenceShapeHeight.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("NumberOfAdjacencesInLine"))
				NumberOfAdjacencesInLine.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("ShortTextAdjacenceLength"))
				ShortTextAdjacenceLength.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("AdjacenceTransparency"))
				AdjacenceTransparency.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("EdgeLabelFontFactor"))
				EdgeLabelFontFactor.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("EdgeStrokeWidth"))
				EdgeStrokeWidth.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("EdgeRGBBackground"))
				EdgeRGBBackground.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("EdgeRGBForeground"))
				EdgeRGBForeground.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("MarkDynamicNodesWithCurrentNodeColor"))
				MarkDynamicNodesWithCurrentNodeColor.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("ShowAdjacenceInfo"))
				ShowAdjacenceInfo.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("CompactAdjacences"))
				CompactAdjacences.importFromXML(childElement);
			else if(childName.equalsIgnoreCase("DataModelLayoutProperties"))
				DataModelLayoutProperties.importFromXML(childElement);
		}
	}
}
@Override
public void loadFromXML(org.w3c.dom.Element e)
{
	// Reads only the child elements of e, never its attributes, and delegates each match to the
	// child's own loadFromXML; names without a match are ignored.
	org.w3c.dom.NodeList children = e.getChildNodes();
	for( int i = 0; i < children.getLength(); ++i )
	{
		org.w3c.dom.Node child = children.item(i);
		// Text, comments and other non-element nodes fall through this test and are skipped.
		if( child instanceof org.w3c.dom.Element )
		{
			// The raw node name is kept: there is no hyphen replacement or prefix removal here,
			// only lower-casing. Example: a child named XPADDING loads XPadding, but one named
			// cfg:XPadding matches nothing and is ignored.
			String childName = child.getNodeName();
			org.w3c.dom.Element childElement = (org.w3c.dom.Element)child;
			// The lower-case literals are the field names that toXMLStandard writes as element
			// names, so each element written there has a branch here; a new setting needs its
			// lower-cased field name added to this chain.
			if( childName.toLowerCase().equals( "nodesizestrategy" ) )
				NodeSizeStrategy.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "nodecontentstrategy" ) )
				NodeContentStrategy.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "maxnumberofchildreninline" ) )
				MaxNumberOfChildrenInLine.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "childreninlinedefault" ) )
				ChildrenInLineDefault.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "childreninlinedescriptiondefault" ) )
				ChildrenInLineDescriptionDefault.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "childreninlinedefaultduringreduction" ) )
				ChildrenInLineDefaultDuringReduction.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "childreninlinedescriptiondefaultduringreduction" ) )
				ChildrenInLineDescriptionDefaultDuringReduction.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "originxnorthwest" ) )
				OriginXNorthWest.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "originynorthwest" ) )
				OriginYNorthWest.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "xpadding" ) )
				XPadding.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "ypadding" ) )
				YPadding.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "transformationfontsize" ) )
				TransformationFontSize.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "leafnodewidth" ) )
				LeafNodeWidth.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "leafnodeheight" ) )
				LeafNodeHeight.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "linebreak" ) )
				LineBreak.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "descriptionlinebreak" ) )
				DescriptionLineBreak.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "maxdescriptionlength" ) )
				MaxDescriptionLength.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "shapesize" ) )
				ShapeSize.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "adjacencetextwidth" ) )
				AdjacenceTextWidth.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "adjacencetextheight" ) )
				AdjacenceTextHeight.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "adjacenceshapewidth" ) )
				AdjacenceShapeWidth.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "adjacenceshapeheight" ) )
				AdjacenceShapeHeight.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "numberofadjacencesinline" ) )
				NumberOfAdjacencesInLine.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "shorttextadjacencelength" ) )
				ShortTextAdjacenceLength.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "adjacencetransparency" ) )
				AdjacenceTransparency.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "edgelabelfontfactor" ) )
				EdgeLabelFontFactor.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "edgestrokewidth" ) )
				EdgeStrokeWidth.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "edgergbbackground" ) )
				EdgeRGBBackground.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "edgergbforeground" ) )
				EdgeRGBForeground.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "markdynamicnodeswithcurrentnodecolor" ) )
				MarkDynamicNodesWithCurrentNodeColor.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "showadjacenceinfo" ) )
				ShowAdjacenceInfo.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "compactadjacences" ) )
				CompactAdjacences.loadFromXML(childElement);
			else 
			if( childName.toLowerCase().equals( "datamodellayoutproperties" ) )
				DataModelLayoutProperties.loadFromXML(childElement);
		}
	}
}
@Override
public void setParent( com.capgemini.carvdm.abstractrepo.generated.ReferenceManager parent)
{
	this.parent = parent;
}
public ExcelTransformationProperties()
{
	// Installs a fresh metadata info before any child exists, so every TupelMetaData appended
	// below goes into this instance's own list, one entry per child in field order, each holding a
	// type name, the field name and the child object.
	setTupelMetaDataInfo(new jaldano.datamodel.TupelMetaDataInfo());

	
	// Nested groups are wired in four steps: the parentIDT back-pointer, a metadata entry whose
	// type name is the short class name, this object added to the group's data listeners, and
	// setParent(this) as ReferenceManager.
	NodeSizeStrategy = new com.capgemini.carvdm.abstractrepo.generated.NodeSizeStrategy();
	NodeSizeStrategy.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "NodeSizeStrategy", "NodeSizeStrategy", NodeSizeStrategy ));
	NodeSizeStrategy.getDataListeners().append(this);
	NodeSizeStrategy.setParent(this);
	NodeContentStrategy = new com.capgemini.carvdm.abstractrepo.generated.NodeContentStrategy();
	NodeContentStrategy.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "NodeContentStrategy", "NodeContentStrategy", NodeContentStrategy ));
	NodeContentStrategy.getDataListeners().append(this);
	NodeContentStrategy.setParent(this);
	// Scalar holders get only two steps, the parentIDT back-pointer and a metadata entry whose
	// type name is the fully qualified jaldano class name.
	MaxNumberOfChildrenInLine = new jaldano.datamodel.IOInteger();
	MaxNumberOfChildrenInLine.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOInteger", "MaxNumberOfChildrenInLine", MaxNumberOfChildrenInLine ));
	ChildrenInLineDefault = new jaldano.datamodel.IOInteger();
	ChildrenInLineDefault.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOInteger", "ChildrenInLineDefault", ChildrenInLineDefault ));
	ChildrenInLineDescriptionDefault = new jaldano.datamodel.IOInteger();
	ChildrenInLineDescriptionDefault.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOInteger", "ChildrenInLineDescriptionDefault", ChildrenInLineDescriptionDefault ));
	ChildrenInLineDefaultDuringReduction = new jaldano.datamodel.IOInteger();
	ChildrenInLineDefaultDuringReduction.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOInteger", "ChildrenInLineDefaultDuringReduction", ChildrenInLineDefaultDuringReduction ));
	ChildrenInLineDescriptionDefaultDuringReduction = new jaldano.datamodel.IOInteger();
	ChildrenInLineDescriptionDefaultDuringReduction.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOInteger", "ChildrenInLineDescriptionDefaultDuringReduction", ChildrenInLineDescriptionDefaultDuringReduction ));
	OriginXNorthWest = new jaldano.datamodel.IOInteger();
	OriginXNorthWest.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOInteger", "OriginXNorthWest", OriginXNorthWest ));
	OriginYNorthWest = new jaldano.datamodel.IOInteger();
	OriginYNorthWest.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOInteger", "OriginYNorthWest", OriginYNorthWest ));
	XPadding = new jaldano.datamodel.IOInteger();
	XPadding.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOInteger", "XPadding", XPadding ));
	YPadding = new jaldano.datamodel.IOInteger();
	YPadding.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOInteger", "YPadding", YPadding ));
	TransformationFontSize = new jaldano.datamodel.IOInteger();
	TransformationFontSize.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOInteger", "TransformationFontSize", TransformationFontSize ));
	LeafNodeWidth = new jaldano.datamodel.IOInteger();
	LeafNodeWidth.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOInteger", "LeafNodeWidth", LeafNodeWidth ));
	LeafNodeHeight = new jaldano.datamodel.IOInteger();
	LeafNodeHeight.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOInteger", "LeafNodeHeight", LeafNodeHeight ));
	LineBreak = new jaldano.datamodel.IOInteger();
	LineBreak.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOInteger", "LineBreak", LineBreak ));
	DescriptionLineBreak = new jaldano.datamodel.IOInteger();
	DescriptionLineBreak.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOInteger", "DescriptionLineBreak", DescriptionLineBreak ));
	MaxDescriptionLength = new jaldano.datamodel.IOInteger();
	MaxDescriptionLength.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOInteger", "MaxDescriptionLength", MaxDescriptionLength ));
	ShapeSize = new jaldano.datamodel.IOInteger();
	ShapeSize.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOInteger", "ShapeSize", ShapeSize ));
	AdjacenceTextWidth = new jaldano.datamodel.IOInteger();
	AdjacenceTextWidth.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOInteger", "AdjacenceTextWidth", AdjacenceTextWidth ));
	AdjacenceTextHeight = new jaldano.datamodel.IOInteger();
	AdjacenceTextHeight.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOInteger", "AdjacenceTextHeight", AdjacenceTextHeight ));
	AdjacenceShapeWidth = new jaldano.datamodel.IOInteger();
	AdjacenceShapeWidth.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOInteger", "AdjacenceShapeWidth", AdjacenceShapeWidth ));
	AdjacenceShapeHeight = new jaldano.datamodel.IOInteger();
	AdjacenceShapeHeight.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOInteger", "AdjacenceShapeHeight", AdjacenceShapeHeight ));
	NumberOfAdjacencesInLine = new jaldano.datamodel.IOInteger();
	NumberOfAdjacencesInLine.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOInteger", "NumberOfAdjacencesInLine", NumberOfAdjacencesInLine ));
	ShortTextAdjacenceLength = new jaldano.datamodel.IOInteger();
	ShortTextAdjacenceLength.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOInteger", "ShortTextAdjacenceLength", ShortTextAdjacenceLength ));
	AdjacenceTransparency = new jaldano.datamodel.IOInteger();
	AdjacenceTransparency.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOInteger", "AdjacenceTransparency", AdjacenceTransparency ));
	// EdgeLabelFontFactor is the one IOFloat, so its metadata entry names the IOFloat class
	// instead of IOInteger.
	EdgeLabelFontFactor = new jaldano.datamodel.IOFloat();
	EdgeLabelFontFactor.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOFloat", "EdgeLabelFontFactor", EdgeLabelFontFactor ));
	EdgeStrokeWidth = new jaldano.datamodel.IOInteger();
	EdgeStrokeWidth.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOInteger", "EdgeStrokeWidth", EdgeStrokeWidth ));
	// The two string holders are registered with the IOString class name, and the three flags
	// below with the IOBoolean class name.
	EdgeRGBBackground = new jaldano.datamodel.IOString();
	EdgeRGBBackground.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOString", "EdgeRGBBackground", EdgeRGBBackground ));
	EdgeRGBForeground = new jaldano.datamodel.IOString();
	EdgeRGBForeground.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOString", "EdgeRGBForeground", EdgeRGBForeground ));
	MarkDynamicNodesWithCurrentNodeColor = new jaldano.datamodel.IOBoolean();
	MarkDynamicNodesWithCurrentNodeColor.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOBoolean", "MarkDynamicNodesWithCurrentNodeColor", MarkDynamicNodesWithCurrentNodeColor ));
	ShowAdjacenceInfo = new jaldano.datamodel.IOBoolean();
	ShowAdjacenceInfo.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOBoolean", "ShowAdjacenceInfo", ShowAdjacenceInfo ));
	CompactAdjacences = new jaldano.datamodel.IOBoolean();
	CompactAdjacences.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "jaldano.datamodel.IOBoolean", "CompactAdjacences", CompactAdjacences ));
	// The layout group gets the same four wiring steps as the two strategy groups and so takes the
	// last place in the metadata list.
	DataModelLayoutProperties = new com.capgemini.carvdm.abstractrepo.generated.DataModelLayoutProperties();
	DataModelLayoutProperties.setParentIDT(this);
	getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData( "DataModelLayoutProperties", "DataModelLayoutProperties", DataModelLayoutProperties ));
	DataModelLayoutProperties.getDataListeners().append(this);
	DataModelLayoutProperties.setParent(this);
	// init runs only after all 33 children exist and are registered, so it can reach any of them;
	// the change event is fired last, on the fully built object.
	init();
	fireChangeEvent(new java.util.EventObject(this));
}
public NodeSizeStrategy getNodeSizeStrategy()
{
	// Returns the live group object, not a copy; getCopy copies from it and setCopy hands it to
	// another instance's group.
	return this.NodeSizeStrategy;
}
public void setNodeSizeStrategy( NodeSizeStrategy newNodeSizeStrategy )
{
	// Takes this object off the outgoing group's listener list before the swap. The argument must
	// not be null, because every step after the assignment calls into it.
	this.NodeSizeStrategy.getDataListeners().remove(this);
	this.NodeSizeStrategy = newNodeSizeStrategy;
	newNodeSizeStrategy.setParent(this);
	// The new group fires a change event with this object as its source before this object is
	// appended to the group's listeners.
	newNodeSizeStrategy.fireChangeEvent(new java.util.EventObject(this));
	newNodeSizeStrategy.getDataListeners().append(this);
	newNodeSizeStrategy.setParent(this);
}
public NodeContentStrategy getNodeContentStrategy()
{
	return this.NodeContentStrategy;
}
public void setNodeContentStrategy( NodeContentStrategy newNodeContentStrategy )
{
	// Same sequence as setNodeSizeStrategy: leave the old group's listeners, store the new group,
	// make this its parent, fire on it, then join its listeners.
	this.NodeContentStrategy.getDataListeners().remove(this);
	this.NodeContentStrategy = newNodeContentStrategy;
	newNodeContentStrategy.setParent(this);
	newNodeContentStrategy.fireChangeEvent(new java.util.EventObject(this));
	newNodeContentStrategy.getDataListeners().append(this);
	newNodeContentStrategy.setParent(this);
}
public jaldano.datamodel.IOInteger getMaxNumberOfChildrenInLine()
{
	// Returns the live holder, not a copy; getCopy relies on this to write values straight into
	// the new instance's holders.
	return this.MaxNumberOfChildrenInLine;
}
public void setMaxNumberOfChildrenInLine( jaldano.datamodel.IOInteger MaxNumberOfChildrenInLine )
{
	// Scalar setters use a shorter sequence than the group setters: leave the old holder's
	// listeners, store the new one, fire a change event on it with this as source, then join its
	// listeners, and no parent is set. The parameter shadows the field, so the unqualified name on
	// the lines after the assignment means the new holder.
	this.MaxNumberOfChildrenInLine.getDataListeners().remove(this);
	this.MaxNumberOfChildrenInLine = MaxNumberOfChildrenInLine;
	MaxNumberOfChildrenInLine.fireChangeEvent(new java.util.EventObject(this));
	MaxNumberOfChildrenInLine.getDataListeners().append(this);
}
public jaldano.datamodel.IOInteger getChildrenInLineDefault()
{
	return this.ChildrenInLineDefault;
}
public void setChildrenInLineDefault( jaldano.datamodel.IOInteger ChildrenInLineDefault )
{
	this.ChildrenInLineDefault.getDataListeners().remove(this);
	this.ChildrenInLineDefault = ChildrenInLineDefault;
	ChildrenInLineDefault.fireChangeEvent(new java.util.EventObject(this));
	ChildrenInLineDefault.getDataListeners().append(this);
}
public jaldano.datamodel.IOInteger getChildrenInLineDescriptionDefault()
{
	return this.ChildrenInLineDescriptionDefault;
}
public void setChildrenInLineDescriptionDefault( jaldano.datamodel.IOInteger ChildrenInLineDescriptionDefault )
{
	this.ChildrenInLineDescriptionDefault.getDataListeners().remove(this);
	this.ChildrenInLineDescriptionDefault = ChildrenInLineDescriptionDefault;
	ChildrenInLineDescriptionDefault.fireChangeEvent(new java.util.EventObject(this));
	ChildrenInLineDescriptionDefault.getDataListeners().append(this);
}
public jaldano.datamodel.IOInteger getChildrenInLineDefaultDuringReduction()
{
	return this.ChildrenInLineDefaultDuringReduction;
}
public void setChildrenInLineDefaultDuringReduction( jaldano.datamodel.IOInteger ChildrenInLineDefaultDuringReduction )
{
	this.ChildrenInLineDefaultDuringReduction.getDataListeners().remove(this);
	this.ChildrenInLineDefaultDuringReduction = ChildrenInLineDefaultDuringReduction;
	ChildrenInLineDefaultDuringReduction.fireChangeEvent(new java.util.EventObject(this));
	ChildrenInLineDefaultDuringReduction.getDataListeners().append(this);
}
public jaldano.datamodel.IOInteger getChildrenInLineDescriptionDefaultDuringReduction()
{
	return this.ChildrenInLineDescriptionDefaultDuringReduction;
}
public void setChildrenInLineDescriptionDefaultDuringReduction( jaldano.datamodel.IOInteger ChildrenInLineDescriptionDefaultDuringReduction )
{
	this.ChildrenInLineDescriptionDefaultDuringReduction.getDataListeners().remove(this);
	this.ChildrenInLineDescriptionDefaultDuringReduction = ChildrenInLineDescriptionDefaultDuringReduction;
	ChildrenInLineDescriptionDefaultDuringReduction.fireChangeEvent(new java.util.EventObject(this));
	ChildrenInLineDescriptionDefaultDuringReduction.getDataListeners().append(this);
}
public jaldano.datamodel.IOInteger getOriginXNorthWest()
{
	return this.OriginXNorthWest;
}
public void setOriginXNorthWest( jaldano.datamodel.IOInteger OriginXNorthWest )
{
	this.OriginXNorthWest.getDataListeners().remove(this);
	this.OriginXNorthWest = OriginXNorthWest;
	OriginXNorthWest.fireChangeEvent(new java.util.EventObject(this));
	OriginXNorthWest.getDataListeners().append(this);
}
public jaldano.datamodel.IOInteger getOriginYNorthWest()
{
	return this.OriginYNorthWest;
}
public void setOriginYNorthWest( jaldano.datamodel.IOInteger OriginYNorthWest )
{
	this.OriginYNorthWest.getDataListeners().remove(this);
	this.OriginYNorthWest = OriginYNorthWest;
	OriginYNorthWest.fireChangeEvent(new java.util.EventObject(this));
	OriginYNorthWest.getDataListeners().append(this);
}
public jaldano.datamodel.IOInteger getXPadding()
{
	return this.XPadding;
}
public void setXPadding( jaldano.datamodel.IOInteger XPadding )
{
	this.XPadding.getDataListeners().remove(this);
	// As in every scalar setter, this.XPadding is the field and plain XPadding is the argument, so
	// the event is fired on the incoming holder.
	this.XPadding = XPadding;
	XPadding.fireChangeEvent(new java.util.EventObject(this));
	XPadding.getDataListeners().append(this);
}
public jaldano.datamodel.IOInteger getYPadding()
{
	return this.YPadding;
}
public void setYPadding( jaldano.datamodel.IOInteger YPadding )
{
	this.YPadding.getDataListeners().remove(this);
	this.YPadding = YPadding;
	YPadding.fireChangeEvent(new java.util.EventObject(this));
	YPadding.getDataListeners().append(this);
}
public jaldano.datamodel.IOInteger getTransformationFontSize()
{
	return this.TransformationFontSize;
}
public void setTransformationFontSize( jaldano.datamodel.IOInteger TransformationFontSize )
{
	this.TransformationFontSize.getDataListeners().remove(this);
	this.TransformationFontSize = TransformationFontSize;
	TransformationFontSize.fireChangeEvent(new java.util.EventObject(this));
	TransformationFontSize.getDataListeners().append(this);
}
public jaldano.datamodel.IOInteger getLeafNodeWidth()
{
	return this.LeafNodeWidth;
}
public void setLeafNodeWidth( jaldano.datamodel.IOInteger LeafNodeWidth )
{
	this.LeafNodeWidth.getDataListeners().remove(this);
	this.LeafNodeWidth = LeafNodeWidth;
	LeafNodeWidth.fireChangeEvent(new java.util.EventObject(this));
	LeafNodeWidth.getDataListeners().append(this);
}
public jaldano.datamodel.IOInteger getLeafNodeHeight()
{
	return this.LeafNodeHeight;
}
public void setLeafNodeHeight( jaldano.datamodel.IOInteger LeafNodeHeight )
{
	this.LeafNodeHeight.getDataListeners().remove(this);
	this.LeafNodeHeight = LeafNodeHeight;
	LeafNodeHeight.fireChangeEvent(new java.util.EventObject(this));
	LeafNodeHeight.getDataListeners().append(this);
}
public jaldano.datamodel.IOInteger getLineBreak()
{
	return this.LineBreak;
}
public void setLineBreak( jaldano.datamodel.IOInteger LineBreak )
{
	this.LineBreak.getDataListeners().remove(this);
	this.LineBreak = LineBreak;
	LineBreak.fireChangeEvent(new java.util.EventObject(this));
	LineBreak.getDataListeners().append(this);
}
public jaldano.datamodel.IOInteger getDescriptionLineBreak()
{
	return this.DescriptionLineBreak;
}
public void setDescriptionLineBreak( jaldano.datamodel.IOInteger DescriptionLineBreak )
{
	this.DescriptionLineBreak.getDataListeners().remove(this);
	this.DescriptionLineBreak = DescriptionLineBreak;
	DescriptionLineBreak.fireChangeEvent(new java.util.EventObject(this));
	DescriptionLineBreak.getDataListeners().append(this);
}
public jaldano.datamodel.IOInteger getMaxDescriptionLength()
{
	return this.MaxDescriptionLength;
}
public void setMaxDescriptionLength( jaldano.datamodel.IOInteger MaxDescriptionLength )
{
	this.MaxDescriptionLength.getDataListeners().remove(this);
	this.MaxDescriptionLength = MaxDescriptionLength;
	MaxDescriptionLength.fireChangeEvent(new java.util.EventObject(this));
	MaxDescriptionLength.getDataListeners().append(this);
}
public jaldano.datamodel.IOInteger getShapeSize()
{
	return this.ShapeSize;
}
public void setShapeSize( jaldano.datamodel.IOInteger ShapeSize )
{
	this.ShapeSize.getDataListeners().remove(this);
	this.ShapeSize = ShapeSize;
	ShapeSize.fireChangeEvent(new java.util.EventObject(this));
	ShapeSize.getDataListeners().append(this);
}
public jaldano.datamodel.IOInteger getAdjacenceTextWidth()
{
	return this.AdjacenceTextWidth;
}
public void setAdjacenceTextWidth( jaldano.datamodel.IOInteger AdjacenceTextWidth )
{
	this.AdjacenceTextWidth.getDataListeners().remove(this);
	this.AdjacenceTextWidth = AdjacenceTextWidth;
	AdjacenceTextWidth.fireChangeEvent(new java.util.EventObject(this));
	AdjacenceTextWidth.getDataListeners().append(this);
}
public jaldano.datamodel.IOInteger getAdjacenceTextHeight()
{
	return this.AdjacenceTextHeight;
}
public void setAdjacenceTextHeight( jaldano.datamodel.IOInteger AdjacenceTextHeight )
{
	this.AdjacenceTextHeight.getDataListeners().remove(this);
	this.AdjacenceTextHeight = AdjacenceTextHeight;
	AdjacenceTextHeight.fireChangeEvent(new java.util.EventObject(this));
	AdjacenceTextHeight.getDataListeners().append(this);
}
public jaldano.datamodel.IOInteger getAdjacenceShapeWidth()
{
	return this.AdjacenceShapeWidth;
}
public void setAdjacenceShapeWidth( jaldano.datamodel.IOInteger AdjacenceShapeWidth )
{
	this.AdjacenceShapeWidth.getDataListeners().remove(this);
	this.AdjacenceShapeWidth = AdjacenceShapeWidth;
	AdjacenceShapeWidth.fireChangeEvent(new java.util.EventObject(this));
	AdjacenceShapeWidth.getDataListeners().append(this);
}
public jaldano.datamodel.IOInteger getAdjacenceShapeHeight()
{
	return this.AdjacenceShapeHeight;
}
public void setAdjacenceShapeHeight( jaldano.datamodel.IOInteger AdjacenceShapeHeight )
{
	this.AdjacenceShapeHeight.getDataListeners().remove(this);
	this.AdjacenceShapeHeight = AdjacenceShapeHeight;
	AdjacenceShapeHeight.fireChangeEvent(new java.util.EventObject(this));
	AdjacenceShapeHeight.getDataListeners().append(this);
}
public jaldano.datamodel.IOInteger getNumberOfAdjacencesInLine()
{
	return this.NumberOfAdjacencesInLine;
}
public void setNumberOfAdjacencesInLine( jaldano.datamodel.IOInteger NumberOfAdjacencesInLine )
{
	this.NumberOfAdjacencesInLine.getDataListeners().remove(this);
	this.NumberOfAdjacencesInLine = NumberOfAdjacencesInLine;
	NumberOfAdjacencesInLine.fireChangeEvent(new java.util.EventObject(this));
	NumberOfAdjacencesInLine.getDataListeners().append(this);
}
public jaldano.datamodel.IOInteger getShortTextAdjacenceLength()
{
	return this.ShortTextAdjacenceLength;
}
public void setShortTextAdjacenceLength( jaldano.datamodel.IOInteger ShortTextAdjacenceLength )
{
	this.ShortTextAdjacenceLength.getDataListeners().remove(this);
	this.ShortTextAdjacenceLength = ShortTextAdjacenceLength;
	ShortTextAdjacenceLength.fireChangeEvent(new java.util.EventObject(this));
	ShortTextAdjacenceLength.getDataListeners().append(this);
}
public jaldano.datamodel.IOInteger getAdjacenceTransparency()
{
	return this.AdjacenceTransparency;
}
public void setAdjacenceTransparency( jaldano.datamodel.IOInteger AdjacenceTransparency )
{
	this.AdjacenceTransparency.getDataListeners().remove(this);
	this.AdjacenceTransparency = AdjacenceTransparency;
	AdjacenceTransparency.fireChangeEvent(new java.util.EventObject(this));
	AdjacenceTransparency.getDataListeners().append(this);
}
public jaldano.datamodel.IOFloat getEdgeLabelFontFactor()
{
	return this.EdgeLabelFontFactor;
}
public void setEdgeLabelFontFactor( jaldano.datamodel.IOFloat EdgeLabelFontFactor )
{
	// Takes an IOFloat holder, matching the field type, and follows the same scalar sequence as
	// the integer setters.
	this.EdgeLabelFontFactor.getDataListeners().remove(this);
	this.EdgeLabelFontFactor = EdgeLabelFontFactor;
	EdgeLabelFontFactor.fireChangeEvent(new java.util.EventObject(this));
	EdgeLabelFontFactor.getDataListeners().append(this);
}
public jaldano.datamodel.IOInteger getEdgeStrokeWidth()
{
	return this.EdgeStrokeWidth;
}
public void setEdgeStrokeWidth( jaldano.datamodel.IOInteger EdgeStrokeWidth )
{
	this.EdgeStrokeWidth.getDataListeners().remove(this);
	this.EdgeStrokeWidth = EdgeStrokeWidth;
	EdgeStrokeWidth.fireChangeEvent(new java.util.EventObject(this));
	EdgeStrokeWidth.getDataListeners().append(this);
}
public jaldano.datamodel.IOString getEdgeRGBBackground()
{
	return this.EdgeRGBBackground;
}
public void setEdgeRGBBackground( jaldano.datamodel.IOString EdgeRGBBackground )
{
	this.EdgeRGBBackground.getDataListeners().remove(this);
	this.EdgeRGBBackground = EdgeRGBBackground;
	EdgeRGBBackground.fireChangeEvent(new java.util.EventObject(this));
	EdgeRGBBackground.getDataListeners().append(this);
}
public jaldano.datamodel.IOString getEdgeRGBForeground()
{
	return this.EdgeRGBForeground;
}
public void setEdgeRGBForeground( jaldano.datamodel.IOString EdgeRGBForeground )
{
	this.EdgeRGBForeground.getDataListeners().remove(this);
	this.EdgeRGBForeground = EdgeRGBForeground;
	EdgeRGBForeground.fireChangeEvent(new java.util.EventObject(this));
	EdgeRGBForeground.getDataListeners().append(this);
}
public jaldano.datamodel.IOBoolean getMarkDynamicNodesWithCurrentNodeColor()
{
	return this.MarkDynamicNodesWithCurrentNodeColor;
}
public void setMarkDynamicNodesWithCurrentNodeColor( jaldano.datamodel.IOBoolean MarkDynamicNodesWithCurrentNodeColor )
{
	this.MarkDynamicNodesWithCurrentNodeColor.getDataListeners().remove(this);
	this.MarkDynamicNodesWithCurrentNodeColor = MarkDynamicNodesWithCurrentNodeColor;
	MarkDynamicNodesWithCurrentNodeColor.fireChangeEvent(new java.util.EventObject(this));
	MarkDynamicNodesWithCurrentNodeColor.getDataListeners().append(this);
}
public jaldano.datamodel.IOBoolean getShowAdjacenceInfo()
{
	return this.ShowAdjacenceInfo;
}
public void setShowAdjacenceInfo( jaldano.datamodel.IOBoolean ShowAdjacenceInfo )
{
	this.ShowAdjacenceInfo.getDataListeners().remove(this);
	this.ShowAdjacenceInfo = ShowAdjacenceInfo;
	ShowAdjacenceInfo.fireChangeEvent(new java.util.EventObject(this));
	ShowAdjacenceInfo.getDataListeners().append(this);
}
public jaldano.datamodel.IOBoolean getCompactAdjacences()
{
	return this.CompactAdjacences;
}
public void setCompactAdjacences( jaldano.datamodel.IOBoolean CompactAdjacences )
{
	this.CompactAdjacences.getDataListeners().remove(this);
	this.CompactAdjacences = CompactAdjacences;
	CompactAdjacences.fireChangeEvent(new java.util.EventObject(this));
	CompactAdjacences.getDataListeners().append(this);
}
public DataModelLayoutProperties getDataModelLayoutProperties()
{
	return this.DataModelLayoutProperties;
}
public void setDataModelLayoutProperties( DataModelLayoutProperties newDataModelLayoutProperties )
{
	// Same group sequence as setNodeSizeStrategy; getCopy calls this to install the copied layout
	// group on the new instance.
	this.DataModelLayoutProperties.getDataListeners().remove(this);
	this.DataModelLayoutProperties = newDataModelLayoutProperties;
	newDataModelLayoutProperties.setParent(this);
	newDataModelLayoutProperties.fireChangeEvent(new java.util.EventObject(this));
	newDataModelLayoutProperties.getDataListeners().append(this);
	newDataModelLayoutProperties.setParent(this);
}
public void accept(com.capgemini.carvdm.abstractrepo.generated.Visitor visitor)
{
	// Double dispatch: the visit overload is chosen at compile time from the static type of this,
	// so the visitor needs an overload taking this class.
	visitor.visit(this);
}
@Override
public void toXMLStandard(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException
{
	// Indents with two spaces per tab level, writes an opening tag named elementName, then every
	// child with tabs + 1 in field order, then the closing tag at the original level. Example:
	// tabs = 1 and elementName Props give two spaces and <Props> on one line, children called with
	// tabs = 2, and two spaces and </Props> at the end.
	for( int i = 0; i < tabs; ++i )
		writer.write("  ");
	writer.write("<" + elementName + ">\n");
	// Each child element name is the exact field name, which is what loadFromXML and importFromXML
	// match on; renaming one side alone would make saved output load without that setting.
	NodeSizeStrategy.toXML(tabs+1, "NodeSizeStrategy", writer);
	NodeContentStrategy.toXML(tabs+1, "NodeContentStrategy", writer);
	MaxNumberOfChildrenInLine.toXML(tabs+1, "MaxNumberOfChildrenInLine", writer);
	ChildrenInLineDefault.toXML(tabs+1, "ChildrenInLineDefault", writer);
	ChildrenInLineDescriptionDefault.toXML(tabs+1, "ChildrenInLineDescriptionDefault", writer);
	ChildrenInLineDefaultDuringReduction.toXML(tabs+1, "ChildrenInLineDefaultDuringReduction", writer);
	ChildrenInLineDescriptionDefaultDuringReduction.toXML(tabs+1, "ChildrenInLineDescriptionDefaultDuringReduction", writer);
	OriginXNorthWest.toXML(tabs+1, "OriginXNorthWest", writer);
	OriginYNorthWest.toXML(tabs+1, "OriginYNorthWest", writer);
	XPadding.toXML(tabs+1, "XPadding", writer);
	YPadding.toXML(tabs+1, "YPadding", writer);
	TransformationFontSize.toXML(tabs+1, "TransformationFontSize", writer);
	LeafNodeWidth.toXML(tabs+1, "LeafNodeWidth", writer);
	LeafNodeHeight.toXML(tabs+1, "LeafNodeHeight", writer);
	LineBreak.toXML(tabs+1, "LineBreak", writer);
	DescriptionLineBreak.toXML(tabs+1, "DescriptionLineBreak", writer);
	MaxDescriptionLength.toXML(tabs+1, "MaxDescriptionLength", writer);
	ShapeSize.toXML(tabs+1, "ShapeSize", writer);
	AdjacenceTextWidth.toXML(tabs+1, "AdjacenceTextWidth", writer);
	AdjacenceTextHeight.toXML(tabs+1, "AdjacenceTextHeight", writer);
	AdjacenceShapeWidth.toXML(tabs+1, "AdjacenceShapeWidth", writer);
	AdjacenceShapeHeight.toXML(tabs+1, "AdjacenceShapeHeight", writer);
	NumberOfAdjacencesInLine.toXML(tabs+1, "NumberOfAdjacencesInLine", writer);
	ShortTextAdjacenceLength.toXML(tabs+1, "ShortTextAdjacenceLength", writer);
	AdjacenceTransparency.toXML(tabs+1, "AdjacenceTransparency", writer);
	EdgeLabelFontFactor.toXML(tabs+1, "EdgeLabelFontFactor", writer);
	EdgeStrokeWidth.toXML(tabs+1, "EdgeStrokeWidth", writer);
	EdgeRGBBackground.toXML(tabs+1, "EdgeRGBBackground", writer);
	EdgeRGBForeground.toXML(tabs+1, "EdgeRGBForeground", writer);
	MarkDynamicNodesWithCurrentNodeColor.toXML(tabs+1, "MarkDynamicNodesWithCurrentNodeColor", writer);
	ShowAdjacenceInfo.toXML(tabs+1, "ShowAdjacenceInfo", writer);
	CompactAdjacences.toXML(tabs+1, "CompactAdjacences", writer);
	DataModelLayoutProperties.toXML(tabs+1, "DataModelLayoutProperties", writer);
	for( int i = 0; i < tabs; ++i )
		writer.write("  ");
	writer.write("</" + elementName + ">\n");
}
@Override
public void toXML(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException
{
	// Delegates unchanged, so toXML and toXMLStandard write the same output.
	toXMLStandard(tabs, elementName, writer);
}
@Override
public void childrenAccept(com.capgemini.carvdm.abstractrepo.generated.Visitor visitor)
{
	// Visits only the three nested groups, never the scalar holders, and calls accept rather than
	// a traversal, so the visitor sees just one level below this object.
	if (this.NodeSizeStrategy!=null) this.NodeSizeStrategy.accept(visitor);
	if (this.NodeContentStrategy!=null) this.NodeContentStrategy.accept(visitor);
	if (this.DataModelLayoutProperties!=null) this.DataModelLayoutProperties.accept(visitor);
}
@Override
public void traverseTopDown(com.capgemini.carvdm.abstractrepo.generated.Visitor visitor)
{
	// Pre-order: this object is visited first, then each nested group's whole subtree in field
	// order, each finishing before the next starts.
	this.accept(visitor);
	if (this.NodeSizeStrategy!=null) this.NodeSizeStrategy.traverseTopDown(visitor);
	if (this.NodeContentStrategy!=null) this.NodeContentStrategy.traverseTopDown(visitor);
	if (this.DataModelLayoutProperties!=null) this.DataModelLayoutProperties.traverseTopDown(visitor);
}
@Override
public void traverseBottomUp(com.capgemini.carvdm.abstractrepo.generated.Visitor visitor)
{
	// Post-order: all three nested subtrees are traversed first and this object last; the scalar
	// holders are visited by neither traversal.
	if (this.NodeSizeStrategy!=null) this.NodeSizeStrategy.traverseBottomUp(visitor);
	if (this.NodeContentStrategy!=null) this.NodeContentStrategy.traverseBottomUp(visitor);
	if (this.DataModelLayoutProperties!=null) this.DataModelLayoutProperties.traverseBottomUp(visitor);
	this.accept(visitor);
}
@Override
public String toString()
{
	// Falls back to the content strategy's text only when the size strategy's text is null or
	// empty. Example: an empty string from NodeSizeStrategy and Name from NodeContentStrategy give
	// Name; if the first is non-empty, the second is never asked.
	String value = NodeSizeStrategy.toString();	if (value == null || value.length() == 0)
	{
		value = NodeContentStrategy.toString();	}
	return value;
}
@Override
public String toString(String tab)
{
	// The tab argument has no effect; the result always equals toString().
	return toString();
}
@Override
public String getMyGlobalSelector(InteractionData d)
{
	// Builds a dotted path from the top: the parent's selector for this object, a dot, then this
	// object's selector for d. Example: if the parent answers A for this object and d is XPadding,
	// the result is A.XPadding; without a parent it is just XPadding.
	return (getParent()!=null?getParent().getMyGlobalSelector(this)+".":"") + getMySelector(d);
}
@Override
public String getMySelector(InteractionData d)
{
	// Compares by reference, not equals, so only the child objects held right now are found; after
	// a setter swaps a holder, the old holder no longer gets a name here. Any object that is not a
	// current child yields the empty string.
	if( NodeSizeStrategy == d ) return "NodeSizeStrategy";
	if( NodeContentStrategy == d ) return "NodeContentStrategy";
	if( MaxNumberOfChildrenInLine == d ) return "MaxNumberOfChildrenInLine";
	if( ChildrenInLineDefault == d ) return "ChildrenInLineDefault";
	if( ChildrenInLineDescriptionDefault == d ) return "ChildrenInLineDescriptionDefault";
	if( ChildrenInLineDefaultDuringReduction == d ) return "ChildrenInLineDefaultDuringReduction";
	if( ChildrenInLineDescriptionDefaultDuringReduction == d ) return "ChildrenInLineDescriptionDefaultDuringReduction";
	if( OriginXNorthWest == d ) return "OriginXNorthWest";
	if( OriginYNorthWest == d ) return "OriginYNorthWest";
	if( XPadding == d ) return "XPadding";
	if( YPadding == d ) return "YPadding";
	if( TransformationFontSize == d ) return "TransformationFontSize";
	if( LeafNodeWidth == d ) return "LeafNodeWidth";
	if( LeafNodeHeight == d ) return "LeafNodeHeight";
	if( LineBreak == d ) return "LineBreak";
	if( DescriptionLineBreak == d ) return "DescriptionLineBreak";
	if( MaxDescriptionLength == d ) return "MaxDescriptionLength";
	if( ShapeSize == d ) return "ShapeSize";
	if( AdjacenceTextWidth == d ) return "AdjacenceTextWidth";
	if( AdjacenceTextHeight == d ) return "AdjacenceTextHeight";
	if( AdjacenceShapeWidth == d ) return "AdjacenceShapeWidth";
	if( AdjacenceShapeHeight == d ) return "AdjacenceShapeHeight";
	if( NumberOfAdjacencesInLine == d ) return "NumberOfAdjacencesInLine";
	if( ShortTextAdjacenceLength == d ) return "ShortTextAdjacenceLength";
	if( AdjacenceTransparency == d ) return "AdjacenceTransparency";
	if( EdgeLabelFontFactor == d ) return "EdgeLabelFontFactor";
	if( EdgeStrokeWidth == d ) return "EdgeStrokeWidth";
	if( EdgeRGBBackground == d ) return "EdgeRGBBackground";
	if( EdgeRGBForeground == d ) return "EdgeRGBForeground";
	if( MarkDynamicNodesWithCurrentNodeColor == d ) return "MarkDynamicNodesWithCurrentNodeColor";
	if( ShowAdjacenceInfo == d ) return "ShowAdjacenceInfo";
	if( CompactAdjacences == d ) return "CompactAdjacences";
	if( DataModelLayoutProperties == d ) return "DataModelLayoutProperties";
	return "";
}
@Override
public void update(boolean activ)
{
	// Passes the activ flag to every child in field order, the three groups included; this object
	// adds no logic of its own.
	NodeSizeStrategy.update(activ);
	NodeContentStrategy.update(activ);
	MaxNumberOfChildrenInLine.update(activ);
	ChildrenInLineDefault.update(activ);
	ChildrenInLineDescriptionDefault.update(activ);
	ChildrenInLineDefaultDuringReduction.update(activ);
	ChildrenInLineDescriptionDefaultDuringReduction.update(activ);
	OriginXNorthWest.update(activ);
	OriginYNorthWest.update(activ);
	XPadding.update(activ);
	YPadding.update(activ);
	TransformationFontSize.update(activ);
	LeafNodeWidth.update(activ);
	LeafNodeHeight.update(activ);
	LineBreak.update(activ);
	DescriptionLineBreak.update(activ);
	MaxDescriptionLength.update(activ);
	ShapeSize.update(activ);
	AdjacenceTextWidth.update(activ);
	AdjacenceTextHeight.update(activ);
	AdjacenceShapeWidth.update(activ);
	AdjacenceShapeHeight.update(activ);
	NumberOfAdjacencesInLine.update(activ);
	ShortTextAdjacenceLength.update(activ);
	AdjacenceTransparency.update(activ);
	EdgeLabelFontFactor.update(activ);
	EdgeStrokeWidth.update(activ);
	EdgeRGBBackground.update(activ);
	EdgeRGBForeground.update(activ);
	MarkDynamicNodesWithCurrentNodeColor.update(activ);
	ShowAdjacenceInfo.update(activ);
	CompactAdjacences.update(activ);
	DataModelLayoutProperties.update(activ);
}
/**
 * Public handles to the four action objects; they stay null until initActions creates them.
 */
public ExcelTransformationPropertiesLoadOverallStandardAction LoadOverallStandard;
public ExcelTransformationPropertiesStoreCurrentOverallAsStandardAction StoreCurrentOverallAsStandard;
public ExcelTransformationPropertiestakeOverallAsSpecificAction takeOverallAsSpecific;
public ExcelTransformationPropertiesStoreCategoryStandardAction StoreCategoryStandard;
public void initActions()
{
	// Guard: a non-empty action list ends the method at once, so calling initActions again neither
	// appends duplicates nor replaces the four fields.
	if (getActions().size() > 0 )
	{
		return;
	}

	// Each action is built around this object and appended in a fixed order, so the list holds
	// LoadOverallStandard, StoreCurrentOverallAsStandard, takeOverallAsSpecific and
	// StoreCategoryStandard in that order.
	LoadOverallStandard = new com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationPropertiesLoadOverallStandardAction(this);
	getActions().append( LoadOverallStandard );
	StoreCurrentOverallAsStandard = new com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationPropertiesStoreCurrentOverallAsStandardAction(this);
	getActions().append( StoreCurrentOverallAsStandard );
	takeOverallAsSpecific = new com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationPropertiestakeOverallAsSpecificAction(this);
	getActions().append( takeOverallAsSpecific );
	StoreCategoryStandard = new com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationPropertiesStoreCategoryStandardAction(this);
	getActions().append( StoreCategoryStandard );
}
}
