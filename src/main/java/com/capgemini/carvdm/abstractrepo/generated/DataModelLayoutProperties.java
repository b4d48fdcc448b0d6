/*
 * Holds a fixed set of 22 layout settings: ten IOBoolean flags, ten IOInteger values and two
 * IOText values. Each one is a child data object that is registered by name in the tuple metadata.
 * Values can come in from XML in two ways: importFromXML reads attributes and child elements with
 * tolerant name matching, and loadFromXML reads child elements only. toXMLStandard writes the
 * values back out as nested elements using the same names. Copying, definedness checks, user
 * lookup, activation updates and selector paths all work by visiting the 22 fields in the same
 * fixed order. The parent reference links this object into a selector path and must be set by the
 * caller after construction.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOInteger;
import jaldano.datamodel.IOText;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.io.IOException;
import java.io.Writer;
import java.util.EventObject;

import javax.swing.JPanel;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Combines a tuple of typed data fields with the ReferenceManager role. Each field is a separate
 * IOBoolean, IOInteger or IOText object whose parent is this instance, so change events and
 * selectors can be traced back here.
 */
public class DataModelLayoutProperties extends TupelInteractionData implements ReferenceManager {

	/**
	 * Null until setParent is called. While it is null, getParent and getParentIDT return null and
	 * getMyGlobalSelector builds a path with no prefix.
	 */
	private ReferenceManager parent;
	/**
	 * The IOBoolean fields from here to InitialFlowLayout are all created in the constructor and
	 * are never null afterwards unless a setter is given null. Every method below relies on that
	 * and dereferences them without checks.
	 */
	private IOBoolean Horizontal;
	private IOBoolean Invert;
	private IOBoolean ResizeParent;
	private IOBoolean ResetEdges;
	private IOBoolean EdgeRooting;
	private IOBoolean MoveTree;
	private IOBoolean HideReflexiveRelationships;
	private IOBoolean HideBackwardRelationships;
	private IOBoolean HideEdgeLabels;
	private IOBoolean InitialFlowLayout;
	/**
	 * These ten IOInteger fields follow the same pattern: each one is created in the constructor,
	 * parented to this object and registered in the metadata under its own field name.
	 */
	private IOInteger GroupPadding;
	private IOInteger NodeDistance;
	private IOInteger LevelDistance;
	private IOInteger PreferredVerticalEdgeOffset;
	private IOInteger NumberOfInitialEntitiesInLine;
	private IOInteger DefaultEntityWidth;
	private IOInteger DefaultEntityHeigth;
	private IOInteger InitialHorizontalSpaceBetweenEntities;
	private IOInteger InitialVerticalSpaceBetweenEntities;
	private IOInteger MaximalNumberOfTransitiveDependencies;
	/**
	 * The two IOText fields come last in every ordered operation: construction, copying, XML
	 * output and update.
	 */
	private IOText IgnoredEntities;
	private IOText IgnoredRelations;



	/**
	 * Builds all 22 child fields and sets this object as the parent of each one. Each field is
	 * recorded in a fresh TupelMetaDataInfo as a triple of type-name string, property name and the
	 * field object itself. The order of the append calls sets the order of the metadata entries.
	 * Setting the parent and appending are the only wiring done here; the listener registration
	 * done by the setters does not happen for these initial objects.
	 */
	public DataModelLayoutProperties() {
		// The metadata container must exist before the first getTupelMetaDataInfo().append call,
		// or every following append would have nothing to add to.
		setTupelMetaDataInfo(new TupelMetaDataInfo());
		// Each field is created, parented and registered in three steps. The name string in
		// TupelMetaData matches the field name used by the XML readers and writers and by
		// getMySelector.
		Horizontal=new IOBoolean();
		Horizontal.setParentIDT(this);
		// The type name is passed as a plain string, so it must be kept in step with the field's
		// declared class by hand if a field's type is ever changed.
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","Horizontal",Horizontal));
		Invert=new IOBoolean();
		Invert.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","Invert",Invert));
		ResizeParent=new IOBoolean();
		ResizeParent.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","ResizeParent",ResizeParent));
		ResetEdges=new IOBoolean();
		ResetEdges.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","ResetEdges",ResetEdges));
		EdgeRooting=new IOBoolean();
		EdgeRooting.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","EdgeRooting",EdgeRooting));
		MoveTree=new IOBoolean();
		MoveTree.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","MoveTree",MoveTree));
		HideReflexiveRelationships=new IOBoolean();
		HideReflexiveRelationships.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","HideReflexiveRelationships",HideReflexiveRelationships));
		HideBackwardRelationships=new IOBoolean();
		HideBackwardRelationships.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","HideBackwardRelationships",HideBackwardRelationships));
		HideEdgeLabels=new IOBoolean();
		HideEdgeLabels.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","HideEdgeLabels",HideEdgeLabels));
		InitialFlowLayout=new IOBoolean();
		InitialFlowLayout.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","InitialFlowLayout",InitialFlowLayout));
		GroupPadding=new IOInteger();
		GroupPadding.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","GroupPadding",GroupPadding));
		NodeDistance=new IOInteger();
		NodeDistance.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","NodeDistance",NodeDistance));
		LevelDistance=new IOInteger();
		LevelDistance.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","LevelDistance",LevelDistance));
		PreferredVerticalEdgeOffset=new IOInteger();
		PreferredVerticalEdgeOffset.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","PreferredVerticalEdgeOffset",PreferredVerticalEdgeOffset));
		NumberOfInitialEntitiesInLine=new IOInteger();
		NumberOfInitialEntitiesInLine.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","NumberOfInitialEntitiesInLine",NumberOfInitialEntitiesInLine));
		DefaultEntityWidth=new IOInteger();
		DefaultEntityWidth.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","DefaultEntityWidth",DefaultEntityWidth));
		DefaultEntityHeigth=new IOInteger();
		DefaultEntityHeigth.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","DefaultEntityHeigth",DefaultEntityHeigth));
		InitialHorizontalSpaceBetweenEntities=new IOInteger();
		InitialHorizontalSpaceBetweenEntities.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","InitialHorizontalSpaceBetweenEntities",InitialHorizontalSpaceBetweenEntities));
		InitialVerticalSpaceBetweenEntities=new IOInteger();
		InitialVerticalSpaceBetweenEntities.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","InitialVerticalSpaceBetweenEntities",InitialVerticalSpaceBetweenEntities));
		MaximalNumberOfTransitiveDependencies=new IOInteger();
		MaximalNumberOfTransitiveDependencies.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","MaximalNumberOfTransitiveDependencies",MaximalNumberOfTransitiveDependencies));
		IgnoredEntities=new IOText();
		IgnoredEntities.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText","IgnoredEntities",IgnoredEntities));
		IgnoredRelations=new IOText();
		IgnoredRelations.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText","IgnoredRelations",IgnoredRelations));

		// init() and the first change event run only after all 22 fields exist and are registered.
		// Anything they reach through the metadata or the getters therefore sees non-null fields.
		init();
		// Announces the newly built object to listeners already attached through inherited state.
		// The event source is this object.
		fireChangeEvent(new EventObject(this));
	}

	/**
	 * Change events arriving here produce no reaction. A field changing its value does not cause
	 * any recomputation in this object.
	 */
	public void computeChangeEvent(EventObject e){
	}

    /**
     * Returns true only when every one of the 22 fields reports itself defined. It checks them in
     * declaration order and stops at the first undefined one. For example, if only NodeDistance is
     * undefined, the first eleven checks pass and the twelfth returns false.
     */
    public boolean isDef(){

		// Each check is a guard that exits early, so the fields after the first undefined one are
		// never asked.
		if (Horizontal.isDef()==false)
			return false;
		if (Invert.isDef()==false)
			return false;
		if (ResizeParent.isDef()==false)
			return false;
		if (ResetEdges.isDef()==false)
			return false;
		if (EdgeRooting.isDef()==false)
			return false;
		if (MoveTree.isDef()==false)
			return false;
		if (HideReflexiveRelationships.isDef()==false)
			return false;
		if (HideBackwardRelationships.isDef()==false)
			return false;
		if (HideEdgeLabels.isDef()==false)
			return false;
		if (InitialFlowLayout.isDef()==false)
			return false;
		if (GroupPadding.isDef()==false)
			return false;
		if (NodeDistance.isDef()==false)
			return false;
		if (LevelDistance.isDef()==false)
			return false;
		if (PreferredVerticalEdgeOffset.isDef()==false)
			return false;
		if (NumberOfInitialEntitiesInLine.isDef()==false)
			return false;
		if (DefaultEntityWidth.isDef()==false)
			return false;
		if (DefaultEntityHeigth.isDef()==false)
			return false;
		if (InitialHorizontalSpaceBetweenEntities.isDef()==false)
			return false;
		if (InitialVerticalSpaceBetweenEntities.isDef()==false)
			return false;
		if (MaximalNumberOfTransitiveDependencies.isDef()==false)
			return false;
		if (IgnoredEntities.isDef()==false)
			return false;
		if (IgnoredRelations.isDef()==false)
			return false;

		// Reached only when all 22 checks passed.
		return true;
	}

	/**
	 * Produces an independent instance by running the full constructor and then copying each value
	 * with getValue/setValue. The copy has its own field objects and metadata. Its parent is not
	 * copied and stays null until setParent is called on it.
	 */
	public DataModelLayoutProperties getCopy(){
		// Using the constructor means the copy goes through init() and fires its own initial
		// change event before any values are copied in.
		DataModelLayoutProperties item=new DataModelLayoutProperties();
		// Copying is by value, field by field, in declaration order. The copy never shares a field
		// object with the source.
		item.getHorizontal().setValue(getHorizontal().getValue());
		item.getInvert().setValue(getInvert().getValue());
		item.getResizeParent().setValue(getResizeParent().getValue());
		item.getResetEdges().setValue(getResetEdges().getValue());
		item.getEdgeRooting().setValue(getEdgeRooting().getValue());
		item.getMoveTree().setValue(getMoveTree().getValue());
		item.getHideReflexiveRelationships().setValue(getHideReflexiveRelationships().getValue());
		item.getHideBackwardRelationships().setValue(getHideBackwardRelationships().getValue());
		item.getHideEdgeLabels().setValue(getHideEdgeLabels().getValue());
		item.getInitialFlowLayout().setValue(getInitialFlowLayout().getValue());
		item.getGroupPadding().setValue(getGroupPadding().getValue());
		item.getNodeDistance().setValue(getNodeDistance().getValue());
		item.getLevelDistance().setValue(getLevelDistance().getValue());
		item.getPreferredVerticalEdgeOffset().setValue(getPreferredVerticalEdgeOffset().getValue());
		item.getNumberOfInitialEntitiesInLine().setValue(getNumberOfInitialEntitiesInLine().getValue());
		item.getDefaultEntityWidth().setValue(getDefaultEntityWidth().getValue());
		item.getDefaultEntityHeigth().setValue(getDefaultEntityHeigth().getValue());
		item.getInitialHorizontalSpaceBetweenEntities().setValue(getInitialHorizontalSpaceBetweenEntities().getValue());
		item.getInitialVerticalSpaceBetweenEntities().setValue(getInitialVerticalSpaceBetweenEntities().getValue());
		item.getMaximalNumberOfTransitiveDependencies().setValue(getMaximalNumberOfTransitiveDependencies().getValue());
		item.getIgnoredEntities().setValue(getIgnoredEntities().getValue());
		item.getIgnoredRelations().setValue(getIgnoredRelations().getValue());
		// The returned object has no parent, so its global selectors have no prefix until a parent
		// is assigned.
		return item;
	}

	/**
	 * Copies state from item into this object's existing field objects through each field's own
	 * setCopy. This differs from the setters: no field is replaced and no listener list is
	 * touched, so anything holding references to these fields keeps seeing them. The item must not
	 * be null, and neither may any of its fields.
	 */
	public void setCopy(DataModelLayoutProperties item){
		// Each field is handled by its own setCopy, so what exactly is copied per field is decided
		// by the field classes.
		Horizontal.setCopy(item.getHorizontal());
		Invert.setCopy(item.getInvert());
		ResizeParent.setCopy(item.getResizeParent());
		ResetEdges.setCopy(item.getResetEdges());
		EdgeRooting.setCopy(item.getEdgeRooting());
		MoveTree.setCopy(item.getMoveTree());
		HideReflexiveRelationships.setCopy(item.getHideReflexiveRelationships());
		HideBackwardRelationships.setCopy(item.getHideBackwardRelationships());
		HideEdgeLabels.setCopy(item.getHideEdgeLabels());
		InitialFlowLayout.setCopy(item.getInitialFlowLayout());
		GroupPadding.setCopy(item.getGroupPadding());
		NodeDistance.setCopy(item.getNodeDistance());
		LevelDistance.setCopy(item.getLevelDistance());
		PreferredVerticalEdgeOffset.setCopy(item.getPreferredVerticalEdgeOffset());
		NumberOfInitialEntitiesInLine.setCopy(item.getNumberOfInitialEntitiesInLine());
		DefaultEntityWidth.setCopy(item.getDefaultEntityWidth());
		DefaultEntityHeigth.setCopy(item.getDefaultEntityHeigth());
		InitialHorizontalSpaceBetweenEntities.setCopy(item.getInitialHorizontalSpaceBetweenEntities());
		InitialVerticalSpaceBetweenEntities.setCopy(item.getInitialVerticalSpaceBetweenEntities());
		MaximalNumberOfTransitiveDependencies.setCopy(item.getMaximalNumberOfTransitiveDependencies());
		IgnoredEntities.setCopy(item.getIgnoredEntities());
		IgnoredRelations.setCopy(item.getIgnoredRelations());
}


	/**
	 * Creates a new Swing panel bound to this object on every call; nothing is cached. Each caller
	 * gets a separate form instance.
	 */
	public JPanel getForm(){
	return new DataModelLayoutPropertiesPanel(this);
 }

	/**
	 * Exposes the ReferenceManager parent through the parent accessor expected by the data model.
	 * It is null before setParent.
	 */
	public Object getParentIDT(){
	return getParent();
}
	/**
	 * Returns true if the given user is this object itself, or if any of the 22 fields reports
	 * that user. Fields are asked in declaration order and the method stops at the first match.
	 */
	public boolean hasUser(User user){
		// This is an identity check, so it only matches when the caller passes this very instance
		// as the user.
		if (user==this)
			return true;
		// From here on, each field's hasUser result is trusted as it is; a true from any single
		// field is enough.
		if (Horizontal.hasUser(user))
			return true;
		if (Invert.hasUser(user))
			return true;
		if (ResizeParent.hasUser(user))
			return true;
		if (ResetEdges.hasUser(user))
			return true;
		if (EdgeRooting.hasUser(user))
			return true;
		if (MoveTree.hasUser(user))
			return true;
		if (HideReflexiveRelationships.hasUser(user))
			return true;
		if (HideBackwardRelationships.hasUser(user))
			return true;
		if (HideEdgeLabels.hasUser(user))
			return true;
		if (InitialFlowLayout.hasUser(user))
			return true;
		if (GroupPadding.hasUser(user))
			return true;
		if (NodeDistance.hasUser(user))
			return true;
		if (LevelDistance.hasUser(user))
			return true;
		if (PreferredVerticalEdgeOffset.hasUser(user))
			return true;
		if (NumberOfInitialEntitiesInLine.hasUser(user))
			return true;
		if (DefaultEntityWidth.hasUser(user))
			return true;
		if (DefaultEntityHeigth.hasUser(user))
			return true;
		if (InitialHorizontalSpaceBetweenEntities.hasUser(user))
			return true;
		if (InitialVerticalSpaceBetweenEntities.hasUser(user))
			return true;
		if (MaximalNumberOfTransitiveDependencies.hasUser(user))
			return true;
		if (IgnoredEntities.hasUser(user))
			return true;
		if (IgnoredRelations.hasUser(user))
			return true;
		// Reached only when neither this object nor any field matched.
		return false;
	}



	/**
	 * Returns the stored reference as it is. It is null until setParent has been called.
	 */
	public ReferenceManager getParent(){
		return parent;
}


	/**
	 * Fills field values from an element in two passes: first all attributes, then all child
	 * elements. Names in both passes are normalised the same way and then compared
	 * case-insensitively to the 22 field names. Names that match nothing are silently skipped.
	 * Child elements are handled after every attribute, so for a property given both ways the
	 * child's import runs last.
	 */
	public void importFromXML(Element e){
			// Attribute values are passed to setValue as raw strings. Parsing and rejecting bad
			// input is left to each IOBoolean, IOInteger or IOText.
			NamedNodeMap map = e.getAttributes();
			for(int i=0;i<map.getLength();i++){
				Node node = map.item(i);
				String attrName=node.getNodeName();
				// Hyphens become underscores before matching, and no field name contains an
				// underscore. So an attribute named "node-distance" normalises to "node_distance"
				// and matches nothing, while "nodedistance" or "NODEDISTANCE" does match
				// NodeDistance.
				attrName=attrName.replaceAll("-","_");
				// Everything up to and including the first colon is dropped, so a namespaced name
				// like "cfg:GroupPadding" is matched as "GroupPadding".
				int colonIndex=attrName.indexOf(":");
				if(colonIndex>-1){
					attrName=attrName.substring(colonIndex+1,attrName.length());
				}
				// This is an else-if chain that assigns at most one field per attribute. An
				// attribute that matches no name falls through with no effect.
				if(attrName.equalsIgnoreCase("Horizontal"))
						Horizontal.setValue(node.getNodeValue());
				else
				if(attrName.equalsIgnoreCase("Invert"))
						Invert.setValue(node.getNodeValue());
				else
				if(attrName.equalsIgnoreCase("ResizeParent"))
						ResizeParent.setValue(node.getNodeValue());
				else
				if(attrName.equalsIgnoreCase("ResetEdges"))
						ResetEdges.setValue(node.getNodeValue());
				else
				if(attrName.equalsIgnoreCase("EdgeRooting"))
						EdgeRooting.setValue(node.getNodeValue());
				else
				if(attrName.equalsIgnoreCase("MoveTree"))
						MoveTree.setValue(node.getNodeValue());
				else
				if(attrName.equalsIgnoreCase("HideReflexiveRelationships"))
						HideReflexiveRelationships.setValue(node.getNodeValue());
				else
				if(attrName.equalsIgnoreCase("HideBackwardRelationships"))
						HideBackwardRelationships.setValue(node.getNodeValue());
				else
				if(attrName.equalsIgnoreCase("HideEdgeLabels"))
						HideEdgeLabels.setValue(node.getNodeValue());
				else
				if(attrName.equalsIgnoreCase("InitialFlowLayout"))
						InitialFlowLayout.setValue(node.getNodeValue());
				else
				if(attrName.equalsIgnoreCase("GroupPadding"))
						GroupPadding.setValue(node.getNodeValue());
				else
				if(attrName.equalsIgnoreCase("NodeDistance"))
						NodeDistance.setValue(node.getNodeValue());
				else
				if(attrName.equalsIgnoreCase("LevelDistance"))
						LevelDistance.setValue(node.getNodeValue());
				else
				if(attrName.equalsIgnoreCase("PreferredVerticalEdgeOffset"))
						PreferredVerticalEdgeOffset.setValue(node.getNodeValue());
				else
				if(attrName.equalsIgnoreCase("NumberOfInitialEntitiesInLine"))
						NumberOfInitialEntitiesInLine.setValue(node.getNodeValue());
				else
				if(attrName.equalsIgnoreCase("DefaultEntityWidth"))
						DefaultEntityWidth.setValue(node.getNodeValue());
				else
				if(attrName.equalsIgnoreCase("DefaultEntityHeigth"))
						DefaultEntityHeigth.setValue(node.getNodeValue());
				else
				if(attrName.equalsIgnoreCase("InitialHorizontalSpaceBetweenEntities"))
						InitialHorizontalSpaceBetweenEntities.setValue(node.getNodeValue());
				else
				if(attrName.equalsIgnoreCase("InitialVerticalSpaceBetweenEntities"))
						InitialVerticalSpaceBetweenEntities.setValue(node.getNodeValue());
				else
				if(attrName.equalsIgnoreCase("MaximalNumberOfTransitiveDependencies"))
						MaximalNumberOfTransitiveDependencies.setValue(node.getNodeValue());
				else
				if(attrName.equalsIgnoreCase("IgnoredEntities"))
						IgnoredEntities.setValue(node.getNodeValue());
				else
				if(attrName.equalsIgnoreCase("IgnoredRelations"))
						IgnoredRelations.setValue(node.getNodeValue());
			}
		 // The second pass walks direct children only. Text, comment and other non-element nodes
		 // are skipped by the instanceof check below.
		 NodeList children = e.getChildNodes();
			for (int i = 0; i < children.getLength(); i++) {
				Node child = children.item(i);
				// Only element children carry field data. Whitespace text between elements is
				// ignored here.
				if (child instanceof Element) {
					String childName=child.getNodeName();
					childName=childName.replaceAll("-","_");
					int colonIndex=childName.indexOf(":");
					if(colonIndex>-1){
						childName=childName.substring(colonIndex+1,childName.length());
					}
				// The cast is safe because of the instanceof check above. The element is handed
				// whole to the matching field, which reads its own content.
				Element childElement = (Element) child;
					// Uses the same normalised, case-insensitive matching as the attribute pass. A
					// child element that matches no name is ignored, and if the same name repeats,
					// the field imports each occurrence in document order.
					if(childName.equalsIgnoreCase("Horizontal"))
						Horizontal.importFromXML(childElement);
				else
					if(childName.equalsIgnoreCase("Invert"))
						Invert.importFromXML(childElement);
				else
					if(childName.equalsIgnoreCase("ResizeParent"))
						ResizeParent.importFromXML(childElement);
				else
					if(childName.equalsIgnoreCase("ResetEdges"))
						ResetEdges.importFromXML(childElement);
				else
					if(childName.equalsIgnoreCase("EdgeRooting"))
						EdgeRooting.importFromXML(childElement);
				else
					if(childName.equalsIgnoreCase("MoveTree"))
						MoveTree.importFromXML(childElement);
				else
					if(childName.equalsIgnoreCase("HideReflexiveRelationships"))
						HideReflexiveRelationships.importFromXML(childElement);
				else
					if(childName.equalsIgnoreCase("HideBackwardRelationships"))
						HideBackwardRelationships.importFromXML(childElement);
				else
					if(childName.equalsIgnoreCase("HideEdgeLabels"))
						HideEdgeLabels.importFromXML(childElement);
				else
					if(childName.equalsIgnoreCase("InitialFlowLayout"))
						InitialFlowLayout.importFromXML(childElement);
				else
					if(childName.equalsIgnoreCase("GroupPadding"))
						GroupPadding.importFromXML(childElement);
				else
					if(childName.equalsIgnoreCase("NodeDistance"))
						NodeDistance.importFromXML(childElement);
				else
					if(childName.equalsIgnoreCase("LevelDistance"))
						LevelDistance.importFromXML(childElement);
				else
					if(childName.equalsIgnoreCase("PreferredVerticalEdgeOffset"))
						PreferredVerticalEdgeOffset.importFromXML(childElement);
				else
					if(childName.equalsIgnoreCase("NumberOfInitialEntitiesInLine"))
						NumberOfInitialEntitiesInLine.importFromXML(childElement);
				else
					if(childName.equalsIgnoreCase("DefaultEntityWidth"))
						DefaultEntityWidth.importFromXML(childElement);
				else
					if(childName.equalsIgnoreCase("DefaultEntityHeigth"))
						DefaultEntityHeigth.importFromXML(childElement);
				else
					if(childName.equalsIgnoreCase("InitialHorizontalSpaceBetweenEntities"))
						InitialHorizontalSpaceBetweenEntities.importFromXML(childElement);
				else
					if(childName.equalsIgnoreCase("InitialVerticalSpaceBetweenEntities"))
						InitialVerticalSpaceBetweenEntities.importFromXML(childElement);
				else
					if(childName.equalsIgnoreCase("MaximalNumberOfTransitiveDependencies"))
						MaximalNumberOfTransitiveDependencies.importFromXML(childElement);
				else
					if(childName.equalsIgnoreCase("IgnoredEntities"))
						IgnoredEntities.importFromXML(childElement);
				else
					if(childName.equalsIgnoreCase("IgnoredRelations"))
						IgnoredRelations.importFromXML(childElement);
				}
			}
    }

	/**
	 * A stricter reader than importFromXML. It ignores attributes entirely and matches only child
	 * element names, lower-cased and compared to lower-case field names. There is no hyphen
	 * replacement and no prefix stripping, so "cfg:NodeDistance" is not recognised. The names it
	 * accepts are exactly the ones toXMLStandard writes, with any letter case.
	 */
	public void loadFromXML(Element e){
			NodeList children = e.getChildNodes();
			for (int i = 0; i < children.getLength(); i++) {
				Node child = children.item(i);
				if (child instanceof Element) {
					String childName=child.getNodeName();
					Element childElement = (Element) child;
					// Lower-casing once per comparison means "HORIZONTAL", "Horizontal" and
					// "horizontal" all reach the Horizontal field. Unmatched elements fall through
					// the whole chain without effect.
					if(childName.toLowerCase().equals("horizontal"))
						Horizontal.loadFromXML(childElement);
				else
					if(childName.toLowerCase().equals("invert"))
						Invert.loadFromXML(childElement);
				else
					if(childName.toLowerCase().equals("resizeparent"))
						ResizeParent.loadFromXML(childElement);
				else
					if(childName.toLowerCase().equals("resetedges"))
						ResetEdges.loadFromXML(childElement);
				else
					if(childName.toLowerCase().equals("edgerooting"))
						EdgeRooting.loadFromXML(childElement);
				else
					if(childName.toLowerCase().equals("movetree"))
						MoveTree.loadFromXML(childElement);
				else
					if(childName.toLowerCase().equals("hidereflexiverelationships"))
						HideReflexiveRelationships.loadFromXML(childElement);
				else
					if(childName.toLowerCase().equals("hidebackwardrelationships"))
						HideBackwardRelationships.loadFromXML(childElement);
				else
					if(childName.toLowerCase().equals("hideedgelabels"))
						HideEdgeLabels.loadFromXML(childElement);
				else
					if(childName.toLowerCase().equals("initialflowlayout"))
						InitialFlowLayout.loadFromXML(childElement);
				else
					if(childName.toLowerCase().equals("grouppadding"))
						GroupPadding.loadFromXML(childElement);
				else
					if(childName.toLowerCase().equals("nodedistance"))
						NodeDistance.loadFromXML(childElement);
				else
					if(childName.toLowerCase().equals("leveldistance"))
						LevelDistance.loadFromXML(childElement);
				else
					if(childName.toLowerCase().equals("preferredverticaledgeoffset"))
						PreferredVerticalEdgeOffset.loadFromXML(childElement);
				else
					if(childName.toLowerCase().equals("numberofinitialentitiesinline"))
						NumberOfInitialEntitiesInLine.loadFromXML(childElement);
				else
					if(childName.toLowerCase().equals("defaultentitywidth"))
						DefaultEntityWidth.loadFromXML(childElement);
				else
					if(childName.toLowerCase().equals("defaultentityheigth"))
						DefaultEntityHeigth.loadFromXML(childElement);
				else
					if(childName.toLowerCase().equals("initialhorizontalspacebetweenentities"))
						InitialHorizontalSpaceBetweenEntities.loadFromXML(childElement);
				else
					if(childName.toLowerCase().equals("initialverticalspacebetweenentities"))
						InitialVerticalSpaceBetweenEntities.loadFromXML(childElement);
				else
					if(childName.toLowerCase().equals("maximalnumberoftransitivedependencies"))
						MaximalNumberOfTransitiveDependencies.loadFromXML(childElement);
				else
					if(childName.toLowerCase().equals("ignoredentities"))
						IgnoredEntities.loadFromXML(childElement);
				else
					if(childName.toLowerCase().equals("ignoredrelations"))
						IgnoredRelations.loadFromXML(childElement);
				}
			}
    }

	/**
	 * Sets the reference used for the selector path prefix. Nothing else in this object changes.
	 */
	public void setParent(ReferenceManager parent){
		this.parent=parent;
}


	/**
	 * Getters return the live field objects, not copies. Callers that change the returned object
	 * change this tuple's state directly.
	 */
	public IOBoolean getHorizontal(){
		return Horizontal;
	}

	/**
	 * Replaces a field object and moves this object's listener registration to the new one. It
	 * detaches from the old object first, then stores the new one, fires a change event on it, and
	 * finally registers this object as its listener. The old field must be non-null, which the
	 * constructor ensures.
	 */
	public void setHorizontal(IOBoolean Horizontal){
		// Removing first keeps the replaced object from notifying this tuple after it is no longer
		// stored here.
		this.Horizontal.getDataListeners().remove(this);
		this.Horizontal=Horizontal;
		// The event is fired before this object joins the new field's listener list, so this tuple
		// does not receive its own replacement event through that list.
		Horizontal.fireChangeEvent(new EventObject(this));
		// Registering last means only changes after the swap reach this object through the new
		// field. The setters for the other 21 fields follow the same four steps.
		Horizontal.getDataListeners().append(this);
	}
	public IOBoolean getInvert(){
		return Invert;
	}

	public void setInvert(IOBoolean Invert){
		this.Invert.getDataListeners().remove(this);
		this.Invert=Invert;
		Invert.fireChangeEvent(new EventObject(this));
		Invert.getDataListeners().append(this);
	}
	public IOBoolean getResizeParent(){
		return ResizeParent;
	}

	public void setResizeParent(IOBoolean ResizeParent){
		this.ResizeParent.getDataListeners().remove(this);
		this.ResizeParent=ResizeParent;
		ResizeParent.fireChangeEvent(new EventObject(this));
		ResizeParent.getDataListeners().append(this);
	}
	public IOBoolean getResetEdges(){
		return ResetEdges;
	}

	public void setResetEdges(IOBoolean ResetEdges){
		this.ResetEdges.getDataListeners().remove(this);
		this.ResetEdges=ResetEdges;
		ResetEdges.fireChangeEvent(new EventObject(this));
		ResetEdges.getDataListeners().append(this);
	}
	public IOBoolean getEdgeRooting(){
		return EdgeRooting;
	}

	public void setEdgeRooting(IOBoolean EdgeRooting){
		this.EdgeRooting.getDataListeners().remove(this);
		this.EdgeRooting=EdgeRooting;
		EdgeRooting.fireChangeEvent(new EventObject(this));
		EdgeRooting.getDataListeners().append(this);
	}
	public IOBoolean getMoveTree(){
		return MoveTree;
	}

	public void setMoveTree(IOBoolean MoveTree){
		this.MoveTree.getDataListeners().remove(this);
		this.MoveTree=MoveTree;
		MoveTree.fireChangeEvent(new EventObject(this));
		MoveTree.getDataListeners().append(this);
	}
	public IOBoolean getHideReflexiveRelationships(){
		return HideReflexiveRelationships;
	}

	public void setHideReflexiveRelationships(IOBoolean HideReflexiveRelationships){
		this.HideReflexiveRelationships.getDataListeners().remove(this);
		this.HideReflexiveRelationships=HideReflexiveRelationships;
		HideReflexiveRelationships.fireChangeEvent(new EventObject(this));
		HideReflexiveRelationships.getDataListeners().append(this);
	}
	public IOBoolean getHideBackwardRelationships(){
		return HideBackwardRelationships;
	}

	public void setHideBackwardRelationships(IOBoolean HideBackwardRelationships){
		this.HideBackwardRelationships.getDataListeners().remove(this);
		this.HideBackwardRelationships=HideBackwardRelationships;
		HideBackwardRelationships.fireChangeEvent(new EventObject(this));
		HideBackwardRelationships.getDataListeners().append(this);
	}
	public IOBoolean getHideEdgeLabels(){
		return HideEdgeLabels;
	}

	public void setHideEdgeLabels(IOBoolean HideEdgeLabels){
		this.HideEdgeLabels.getDataListeners().remove(this);
		this.HideEdgeLabels=HideEdgeLabels;
		HideEdgeLabels.fireChangeEvent(new EventObject(this));
		HideEdgeLabels.getDataListeners().append(this);
	}
	public IOBoolean getInitialFlowLayout(){
		return InitialFlowLayout;
	}

	public void setInitialFlowLayout(IOBoolean InitialFlowLayout){
		this.InitialFlowLayout.getDataListeners().remove(this);
		this.InitialFlowLayout=InitialFlowLayout;
		InitialFlowLayout.fireChangeEvent(new EventObject(this));
		InitialFlowLayout.getDataListeners().append(this);
	}
	public IOInteger getGroupPadding(){
		return GroupPadding;
	}

	public void setGroupPadding(IOInteger GroupPadding){
		this.GroupPadding.getDataListeners().remove(this);
		this.GroupPadding=GroupPadding;
		GroupPadding.fireChangeEvent(new EventObject(this));
		GroupPadding.getDataListeners().append(this);
	}
	public IOInteger getNodeDistance(){
		return NodeDistance;
	}

	public void setNodeDistance(IOInteger NodeDistance){
		this.NodeDistance.getDataListeners().remove(this);
		this.NodeDistance=NodeDistance;
		NodeDistance.fireChangeEvent(new EventObject(this));
		NodeDistance.getDataListeners().append(this);
	}
	public IOInteger getLevelDistance(){
		return LevelDistance;
	}

	public void setLevelDistance(IOInteger LevelDistance){
		this.LevelDistance.getDataListeners().remove(this);
		this.LevelDistance=LevelDistance;
		LevelDistance.fireChangeEvent(new EventObject(this));
		LevelDistance.getDataListeners().append(this);
	}
	public IOInteger getPreferredVerticalEdgeOffset(){
		return PreferredVerticalEdgeOffset;
	}

	public void setPreferredVerticalEdgeOffset(IOInteger PreferredVerticalEdgeOffset){
		this.PreferredVerticalEdgeOffset.getDataListeners().remove(this);
		this.PreferredVerticalEdgeOffset=PreferredVerticalEdgeOffset;
		PreferredVerticalEdgeOffset.fireChangeEvent(new EventObject(this));
		PreferredVerticalEdgeOffset.getDataListeners().append(this);
	}
	public IOInteger getNumberOfInitialEntitiesInLine(){
		return NumberOfInitialEntitiesInLine;
	}

	public void setNumberOfInitialEntitiesInLine(IOInteger NumberOfInitialEntitiesInLine){
		this.NumberOfInitialEntitiesInLine.getDataListeners().remove(this);
		this.NumberOfInitialEntitiesInLine=NumberOfInitialEntitiesInLine;
		NumberOfInitialEntitiesInLine.fireChangeEvent(new EventObject(this));
		NumberOfInitialEntitiesInLine.getDataListeners().append(this);
	}
	public IOInteger getDefaultEntityWidth(){
		return DefaultEntityWidth;
	}

	public void setDefaultEntityWidth(IOInteger DefaultEntityWidth){
		this.DefaultEntityWidth.getDataListeners().remove(this);
		this.DefaultEntityWidth=DefaultEntityWidth;
		DefaultEntityWidth.fireChangeEvent(new EventObject(this));
		DefaultEntityWidth.getDataListeners().append(this);
	}
	public IOInteger getDefaultEntityHeigth(){
		return DefaultEntityHeigth;
	}

	public void setDefaultEntityHeigth(IOInteger DefaultEntityHeigth){
		this.DefaultEntityHeigth.getDataListeners().remove(this);
		this.DefaultEntityHeigth=DefaultEntityHeigth;
		DefaultEntityHeigth.fireChangeEvent(new EventObject(this));
		DefaultEntityHeigth.getDataListeners().append(this);
	}
	public IOInteger getInitialHorizontalSpaceBetweenEntities(){
		return InitialHorizontalSpaceBetweenEntities;
	}

	public void setInitialHorizontalSpaceBetweenEntities(IOInteger InitialHorizontalSpaceBetweenEntities){
		this.InitialHorizontalSpaceBetweenEntities.getDataListeners().remove(this);
		this.InitialHorizontalSpaceBetweenEntities=InitialHorizontalSpaceBetweenEntities;
		InitialHorizontalSpaceBetweenEntities.fireChangeEvent(new EventObject(this));
		InitialHorizontalSpaceBetweenEntities.getDataListeners().append(this);
	}
	public IOInteger getInitialVerticalSpaceBetweenEntities(){
		return InitialVerticalSpaceBetweenEntities;
	}

	public void setInitialVerticalSpaceBetweenEntities(IOInteger InitialVerticalSpaceBetweenEntities){
		this.InitialVerticalSpaceBetweenEntities.getDataListeners().remove(this);
		this.InitialVerticalSpaceBetweenEntities=InitialVerticalSpaceBetweenEntities;
		InitialVerticalSpaceBetweenEntities.fireChangeEvent(new EventObject(this));
		InitialVerticalSpaceBetweenEntities.getDataListeners().append(this);
	}
	public IOInteger getMaximalNumberOfTransitiveDependencies(){
		return MaximalNumberOfTransitiveDependencies;
	}

	public void setMaximalNumberOfTransitiveDependencies(IOInteger MaximalNumberOfTransitiveDependencies){
		this.MaximalNumberOfTransitiveDependencies.getDataListeners().remove(this);
		this.MaximalNumberOfTransitiveDependencies=MaximalNumberOfTransitiveDependencies;
		MaximalNumberOfTransitiveDependencies.fireChangeEvent(new EventObject(this));
		MaximalNumberOfTransitiveDependencies.getDataListeners().append(this);
	}
	public IOText getIgnoredEntities(){
		return IgnoredEntities;
	}

	public void setIgnoredEntities(IOText IgnoredEntities){
		this.IgnoredEntities.getDataListeners().remove(this);
		this.IgnoredEntities=IgnoredEntities;
		IgnoredEntities.fireChangeEvent(new EventObject(this));
		IgnoredEntities.getDataListeners().append(this);
	}
	public IOText getIgnoredRelations(){
		return IgnoredRelations;
	}

	public void setIgnoredRelations(IOText IgnoredRelations){
		this.IgnoredRelations.getDataListeners().remove(this);
		this.IgnoredRelations=IgnoredRelations;
		IgnoredRelations.fireChangeEvent(new EventObject(this));
		IgnoredRelations.getDataListeners().append(this);
	}

	/**
	 * Lets a visitor act on this object as one node. The fields are not visited; see
	 * childrenAccept.
	 */
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	/**
	 * Writes one element named elementName with each of the 22 fields nested inside, in
	 * declaration order. Indentation is two spaces per tab level. For tabs=1 and elementName
	 * "Layout", the output starts with "  <Layout>", each field is written at tabs=2 (four
	 * spaces), and the output ends with "  </Layout>". Each line ends with "\n". Writer failures
	 * are passed to the caller as IOException and may leave partial output behind.
	 */
	public void toXMLStandard(int tabs, String elementName,Writer writer) throws IOException{
		// Indentation is written as separate calls to the writer, one per level. A tabs value of
		// zero or less writes no indentation.
		for(int i=0;i<tabs;i++)
			writer.write("  ");
		writer.write("<" + elementName+ ">\n");
		// The child element names written here are the same strings that loadFromXML and
		// importFromXML match. This lets output produced here be read back by either method.
		Horizontal.toXML(tabs + 1, "Horizontal", writer);
		Invert.toXML(tabs + 1, "Invert", writer);
		ResizeParent.toXML(tabs + 1, "ResizeParent", writer);
		ResetEdges.toXML(tabs + 1, "ResetEdges", writer);
		EdgeRooting.toXML(tabs + 1, "EdgeRooting", writer);
		MoveTree.toXML(tabs + 1, "MoveTree", writer);
		HideReflexiveRelationships.toXML(tabs + 1, "HideReflexiveRelationships", writer);
		HideBackwardRelationships.toXML(tabs + 1, "HideBackwardRelationships", writer);
		HideEdgeLabels.toXML(tabs + 1, "HideEdgeLabels", writer);
		InitialFlowLayout.toXML(tabs + 1, "InitialFlowLayout", writer);
		GroupPadding.toXML(tabs + 1, "GroupPadding", writer);
		NodeDistance.toXML(tabs + 1, "NodeDistance", writer);
		LevelDistance.toXML(tabs + 1, "LevelDistance", writer);
		PreferredVerticalEdgeOffset.toXML(tabs + 1, "PreferredVerticalEdgeOffset", writer);
		NumberOfInitialEntitiesInLine.toXML(tabs + 1, "NumberOfInitialEntitiesInLine", writer);
		DefaultEntityWidth.toXML(tabs + 1, "DefaultEntityWidth", writer);
		DefaultEntityHeigth.toXML(tabs + 1, "DefaultEntityHeigth", writer);
		InitialHorizontalSpaceBetweenEntities.toXML(tabs + 1, "InitialHorizontalSpaceBetweenEntities", writer);
		InitialVerticalSpaceBetweenEntities.toXML(tabs + 1, "InitialVerticalSpaceBetweenEntities", writer);
		MaximalNumberOfTransitiveDependencies.toXML(tabs + 1, "MaximalNumberOfTransitiveDependencies", writer);
		IgnoredEntities.toXML(tabs + 1, "IgnoredEntities", writer);
		IgnoredRelations.toXML(tabs + 1, "IgnoredRelations", writer);
		// The closing tag uses the same indentation as the opening tag, so the nested fields sit
		// one level deeper than both.
		for(int i=0;i<tabs;i++)
			writer.write("  ");
		writer.write("</" + elementName+ ">\n");
	}

	/**
	 * Delegates directly to toXMLStandard, which is the only output format here.
	 */
	public void toXML(int tabs, String elementName,Writer writer) throws IOException{
		toXMLStandard(tabs, elementName, writer);
	}

	/**
	 * Empty on purpose in the shown code: the 22 fields are not passed to the visitor. This is why
	 * both traversal methods below reach only this object.
	 */
	public void childrenAccept(Visitor visitor){
    }

	/**
	 * Top-down and bottom-up traversal behave the same here: each visits only this object once,
	 * because childrenAccept does nothing.
	 */
	public void traverseTopDown(Visitor visitor) {
	    accept(visitor);
	}

	/**
	 * Same result as traverseTopDown. There are no children to visit first.
	 */
	public void traverseBottomUp(Visitor visitor) {
	    accept(visitor);
	}

	/**
	 * Builds a display string from only the first two flags. It uses Horizontal's text, and falls
	 * back to Invert's text when that is null or empty. No other field affects the result.
	 */
	public String toString(){
      String value=Horizontal.toString();
     	// The null check runs before length(), so a null from Horizontal.toString() falls through
     	// to Invert instead of failing.
     	if(value==null||value.length()==0){
         	value=Invert.toString();
      }
      return value;
	}

	/**
	 * The tab argument is ignored, so the output is identical to toString() at any nesting depth.
	 */
	public String toString(String tab){
        return toString();
    }

	/**
	 * Builds a dotted path to d: the parent's path to this object, then ".", then this object's
	 * local name for d. For example, a parent that returns "Model.Layout" for this object and d
	 * being NodeDistance gives "Model.Layout.NodeDistance". Without a parent, the result is just
	 * "NodeDistance".
	 */
	public String getMyGlobalSelector(InteractionData d){
		// If d is not one of this object's fields, getMySelector returns "". The result is then
		// the parent path followed by a trailing dot, or an empty string when there is no parent.
		return (getParent()!=null?getParent().getMyGlobalSelector(this)+".":"")+getMySelector(d);
	}

	/**
	 * Maps a field object to its property name by identity (==), not equals. A different object
	 * holding equal data gets "". After a setter replaces a field, only the new object is
	 * recognised.
	 */
	public String getMySelector(InteractionData d){
			if(Horizontal==d)
					return "Horizontal";
			if(Invert==d)
					return "Invert";
			if(ResizeParent==d)
					return "ResizeParent";
			if(ResetEdges==d)
					return "ResetEdges";
			if(EdgeRooting==d)
					return "EdgeRooting";
			if(MoveTree==d)
					return "MoveTree";
			if(HideReflexiveRelationships==d)
					return "HideReflexiveRelationships";
			if(HideBackwardRelationships==d)
					return "HideBackwardRelationships";
			if(HideEdgeLabels==d)
					return "HideEdgeLabels";
			if(InitialFlowLayout==d)
					return "InitialFlowLayout";
			if(GroupPadding==d)
					return "GroupPadding";
			if(NodeDistance==d)
					return "NodeDistance";
			if(LevelDistance==d)
					return "LevelDistance";
			if(PreferredVerticalEdgeOffset==d)
					return "PreferredVerticalEdgeOffset";
			if(NumberOfInitialEntitiesInLine==d)
					return "NumberOfInitialEntitiesInLine";
			if(DefaultEntityWidth==d)
					return "DefaultEntityWidth";
			if(DefaultEntityHeigth==d)
					return "DefaultEntityHeigth";
			if(InitialHorizontalSpaceBetweenEntities==d)
					return "InitialHorizontalSpaceBetweenEntities";
			if(InitialVerticalSpaceBetweenEntities==d)
					return "InitialVerticalSpaceBetweenEntities";
			if(MaximalNumberOfTransitiveDependencies==d)
					return "MaximalNumberOfTransitiveDependencies";
			if(IgnoredEntities==d)
					return "IgnoredEntities";
			if(IgnoredRelations==d)
					return "IgnoredRelations";
		// Returned for null or for any object that is not one of the 22 current fields.
		return "";
    }

	/**
	 * Passes the same activ flag to all 22 fields in declaration order. This object keeps no
	 * activation state of its own.
	 */
	public void update(boolean activ){
		Horizontal.update(activ);
		Invert.update(activ);
		ResizeParent.update(activ);
		ResetEdges.update(activ);
		EdgeRooting.update(activ);
		MoveTree.update(activ);
		HideReflexiveRelationships.update(activ);
		HideBackwardRelationships.update(activ);
		HideEdgeLabels.update(activ);
		InitialFlowLayout.update(activ);
		GroupPadding.update(activ);
		NodeDistance.update(activ);
		LevelDistance.update(activ);
		PreferredVerticalEdgeOffset.update(activ);
		NumberOfInitialEntitiesInLine.update(activ);
		DefaultEntityWidth.update(activ);
		DefaultEntityHeigth.update(activ);
		InitialHorizontalSpaceBetweenEntities.update(activ);
		InitialVerticalSpaceBetweenEntities.update(activ);
		MaximalNumberOfTransitiveDependencies.update(activ);
		IgnoredEntities.update(activ);
		IgnoredRelations.update(activ);
    }

	 /**
	  * Returns right away when the inherited action list already has entries. In the shown code
	  * the method adds no actions itself in either case.
	  */
	 public void initActions(){
        if (getActions().size()>0)
            return;
    }


}
