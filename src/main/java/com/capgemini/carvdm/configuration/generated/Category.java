package com.capgemini.carvdm.configuration.generated;

import jaldano.User;
import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOString;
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
 *
 * This class models a category of the VDM configuration.
 *
 *
 */
public class Category extends TupelInteractionData implements ReferenceManager {
	
	/**
	 * This is null until setParent is called. The reference candidate lookups delegate to it.
	 */
	private ReferenceManager parent;
	
	private IOString Name;
	private IOString MetaCategory;
	private IOString DefaultMetaComponent;
	private IOString MetaAttributes;
	private IOString Component;
	private IOBoolean IsBasicCategory;
	private IOBoolean ToBeReducedByAdjacences;
	private IOBoolean Inactive;
	private IOBoolean ComputeLogicalPathesFromGraphModel;
	private IOText Description;
	private ExcelTransformAlternative ExcelTransformAlternative;

	/**
	 *
	 * The constructor initializes the attributes and their meta data and
	 * then calls init.
	 */
	public Category() {
		// The meta data info must exist before the appends below. It gets one entry per attribute,
		// with type name and field name, in declaration order.
		setTupelMetaDataInfo(new TupelMetaDataInfo());
		Name = new IOString();
		Name.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Name", Name));
		MetaCategory = new IOString();
		MetaCategory.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString", "MetaCategory", MetaCategory));
		DefaultMetaComponent = new IOString();
		DefaultMetaComponent.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString", "DefaultMetaComponent", DefaultMetaComponent));
		MetaAttributes = new IOString();
		MetaAttributes.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString", "MetaAttributes", MetaAttributes));
		Component = new IOString();
		Component.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Component", Component));
		IsBasicCategory = new IOBoolean();
		IsBasicCategory.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOBoolean", "IsBasicCategory", IsBasicCategory));
		ToBeReducedByAdjacences = new IOBoolean();
		ToBeReducedByAdjacences.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOBoolean", "ToBeReducedByAdjacences",
						ToBeReducedByAdjacences));
		Inactive = new IOBoolean();
		Inactive.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "Inactive", Inactive));
		ComputeLogicalPathesFromGraphModel = new IOBoolean();
		ComputeLogicalPathesFromGraphModel.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOBoolean", "ComputeLogicalPathesFromGraphModel",
						ComputeLogicalPathesFromGraphModel));
		Description = new IOText();
		Description.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOText", "Description", Description));
		ExcelTransformAlternative = new ExcelTransformAlternative();
		ExcelTransformAlternative.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("ExcelTransformAlternative", "ExcelTransformAlternative", ExcelTransformAlternative));
		// the DataObject has to be listen to the change events
		ExcelTransformAlternative.getDataListeners().append(this);
		// the Tupel has to be set the parent for children notifiing
		ExcelTransformAlternative.setParent(this);

		// init elements
		init();
		// The event is fired last, after init, so listeners see the fully built object.
		fireChangeEvent(new EventObject(this));
	}

	/**
	 * Change events from the ExcelTransformAlternative child, which the constructor registers this
	 * object for, arrive here and are ignored.
	 */
	@Override
	public void computeChangeEvent(EventObject e) {
	}
	

	/**
	 *
	 * The method isDef for tuples is true, if all elements defined first level
	 * on the tuple are defined.
	 */
	@Override
	public boolean isDef() {
		// The checks stop at the first undefined attribute. All eleven, including the
		// ExcelTransformAlternative child, must be defined.
		if (!Name.isDef()) {
			return false;
		}
		if (!MetaCategory.isDef()) {
			return false;
		}
		if (!DefaultMetaComponent.isDef()) {
			return false;
		}
		if (!MetaAttributes.isDef()) {
			return false;
		}
		if (!Component.isDef()) {
			return false;
		}
		if (!IsBasicCategory.isDef()) {
			return false;
		}
		if (!ToBeReducedByAdjacences.isDef()) {
			return false;
		}
		if (!Inactive.isDef()) {
			return false;
		}
		if (!ComputeLogicalPathesFromGraphModel.isDef()) {
			return false;
		}
		if (!Description.isDef()) {
			return false;
		}
		if (!ExcelTransformAlternative.isDef()) {
			return false;
		}
		return true;
	}

	/**
	 *
	 * The method getCopy copies the values of the attributes and calls the
	 * getCopy method of the ExcelTransformAlternative child. Creates and
	 * returns the copy of the object.
	 */
	public Category getCopy() {
		// The new item runs the full constructor, so it already owns fresh attribute objects and
		// has fired its first change event. Only the values are copied into those objects below.
		Category item = new Category();
		item.getName().setValue(getName().getValue());
		item.getMetaCategory().setValue(getMetaCategory().getValue());
		item.getDefaultMetaComponent().setValue(getDefaultMetaComponent().getValue());
		item.getMetaAttributes().setValue(getMetaAttributes().getValue());
		item.getComponent().setValue(getComponent().getValue());
		item.getIsBasicCategory().setValue(getIsBasicCategory().getValue());
		item.getToBeReducedByAdjacences().setValue(getToBeReducedByAdjacences().getValue());
		item.getInactive().setValue(getInactive().getValue());
		item.getComputeLogicalPathesFromGraphModel().setValue(getComputeLogicalPathesFromGraphModel().getValue());
		item.getDescription().setValue(getDescription().getValue());
		// The child is copied through its own getCopy rather than shared, and the setter makes the
		// new item its parent, so the copy and the original do not share the child.
		ExcelTransformAlternative excelTransformAlternativeCopy = ExcelTransformAlternative.getCopy();
		item.setExcelTransformAlternative(excelTransformAlternativeCopy);
		return item;
	}

	/**
	 *
	 * The method setCopy calls the setCopy method for each of the
	 * children of the object. The given argument is the copy, which should be
	 * set.
	 */
	public void setCopy(Category item) {
		// Each attribute takes its counterpart from item, which must not be null.
		Name.setCopy(item.getName());
		MetaCategory.setCopy(item.getMetaCategory());
		DefaultMetaComponent.setCopy(item.getDefaultMetaComponent());
		MetaAttributes.setCopy(item.getMetaAttributes());
		Component.setCopy(item.getComponent());
		IsBasicCategory.setCopy(item.getIsBasicCategory());
		ToBeReducedByAdjacences.setCopy(item.getToBeReducedByAdjacences());
		Inactive.setCopy(item.getInactive());
		ComputeLogicalPathesFromGraphModel.setCopy(item.getComputeLogicalPathesFromGraphModel());
		Description.setCopy(item.getDescription());
		ExcelTransformAlternative.setCopy(item.getExcelTransformAlternative());		
	}

	/**
	 *
	 * The call getForm creates the edit panel of the object and returns it to
	 * the caller.
	 */
	@Override
	public JPanel getForm() {
		return new CategoryPanel(this);
	}

	/**
	 *
	 * The method getParentIDT returns the parent of the object.
	 */
	@Override
	public Object getParentIDT() {
		// This returns the ReferenceManager parent set by setParent, and it is null until that
		// call.
		return getParent();
	}

	/**
	 *
	 * The method hasUser checks whether the user is this object or is found
	 * in one of its children. If it is found it returns true otherwise false.
	 */
	@Override
	public boolean hasUser(User user) {
		// The identity check comes first. The attributes are then asked in field order, and the
		// search stops at the first one that reports the user.
		if (user == this) {
			return true;
		}
		return Name.hasUser(user) 
				|| MetaCategory.hasUser(user) 
				|| DefaultMetaComponent.hasUser(user) 
				|| MetaAttributes.hasUser(user) 
				|| Component.hasUser(user) 
				|| IsBasicCategory.hasUser(user)
				|| ToBeReducedByAdjacences.hasUser(user) 
				|| Inactive.hasUser(user)
				|| ComputeLogicalPathesFromGraphModel.hasUser(user)
				|| Description.hasUser(user) 
				|| ExcelTransformAlternative.hasUser(user);
	}

	/**
	 *
	 * Getter of parent attribute.
	 */
	@Override
	public ReferenceManager getParent() {
		return parent;
	}

	/**
	 *
	 * The import of the class in the XML representation. The values are read
	 * from the attributes of the element as well as from its child elements.
	 */
	@Override
	public void importFromXML(Element e) {
		NamedNodeMap map = e.getAttributes();
		for (int i = 0; i < map.getLength(); i++) {
			Node node = map.item(i);
			String attrName = node.getNodeName().replaceAll("-", "_");

			// Hyphens are turned into underscores first. Then only the part after the first colon
			// is kept, so "cfg:Name" matches "Name". The match ignores case, and unknown
			// attributes are ignored.
			int colonIndex = attrName.indexOf(":");
			if (colonIndex > -1) {
				attrName = attrName.substring(colonIndex + 1, attrName.length());
			}

			if (attrName.equalsIgnoreCase("Name")) {
				Name.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("MetaCategory")) {
				MetaCategory.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("DefaultMetaComponent")) {
				DefaultMetaComponent.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("MetaAttributes")) {
				MetaAttributes.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("Component")) {
				Component.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("IsBasicCategory")) {
				IsBasicCategory.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("ToBeReducedByAdjacences")) {
				ToBeReducedByAdjacences.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("Inactive")) {
				Inactive.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("ComputeLogicalPathesFromGraphModel")) {
				ComputeLogicalPathesFromGraphModel.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("Description")) {
				Description.setValue(node.getNodeValue());
			}
		}

		// Child elements are handled after the attributes, so where both carry the same name the
		// child element is applied last. ExcelTransformAlternative can only come from a child
		// element. Text and comment nodes are skipped.
		NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (!(child instanceof Element)) {
				continue;
			}

			String childName = child.getNodeName().replaceAll("-", "_");

			int colonIndex = childName.indexOf(":");
			if (colonIndex > -1) {
				childName = childName.substring(colonIndex + 1, childName.length());
			}

			Element childElement = (Element) child;
			if (childName.equalsIgnoreCase("Name")) {
				Name.importFromXML(childElement);
			}
			else if (childName.equalsIgnoreCase("MetaCategory")) {
				MetaCategory.importFromXML(childElement);
			}
			else if (childName.equalsIgnoreCase("DefaultMetaComponent")) {
				DefaultMetaComponent.importFromXML(childElement);
			}
			else if (childName.equalsIgnoreCase("MetaAttributes")) {
				MetaAttributes.importFromXML(childElement);
			}
			else if (childName.equalsIgnoreCase("Component")) {
				Component.importFromXML(childElement);
			}
			else if (childName.equalsIgnoreCase("IsBasicCategory")) {
				IsBasicCategory.importFromXML(childElement);
			}
			else if (childName.equalsIgnoreCase("ToBeReducedByAdjacences")) {
				ToBeReducedByAdjacences.importFromXML(childElement);
			}
			else if (childName.equalsIgnoreCase("Inactive")) {
				Inactive.importFromXML(childElement);
			}
			else if (childName.equalsIgnoreCase("ComputeLogicalPathesFromGraphModel")) {
				ComputeLogicalPathesFromGraphModel.importFromXML(childElement);
			}
			else if (childName.equalsIgnoreCase("Description")) {
				Description.importFromXML(childElement);
			}
			else if (childName.equalsIgnoreCase("ExcelTransformAlternative")) {
				ExcelTransformAlternative.importFromXML(childElement);
			}
		}

	}

	/**
	 *
	 * The method loadFromXML loads the object from the XML Element. The
	 * children of the element are the attributes of the object saved by the
	 * toXMLStandard method.
	 */
	@Override
	public void loadFromXML(Element e) {
		NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (!(child instanceof Element)) {
				continue;
			}
			// Unlike importFromXML, the name is neither stripped of a prefix nor hyphen-mapped. It
			// must equal, in lower case, a tag name written by toXMLStandard. Unknown children are
			// ignored, and a repeated child is passed to loadFromXML once per occurrence.
			String childName = child.getNodeName();
			Element childElement = (Element) child;
			if (childName.toLowerCase().equals("name")) {
				Name.loadFromXML(childElement);
			}
			else if (childName.toLowerCase().equals("metacategory")) {
				MetaCategory.loadFromXML(childElement);
			}
			else if (childName.toLowerCase().equals("defaultmetacomponent")) {
				DefaultMetaComponent.loadFromXML(childElement);
			}
			else if (childName.toLowerCase().equals("metaattributes")) {
				MetaAttributes.loadFromXML(childElement);
			}
			else if (childName.toLowerCase().equals("component")) {
				Component.loadFromXML(childElement);
			}
			else if (childName.toLowerCase().equals("isbasiccategory")) {
				IsBasicCategory.loadFromXML(childElement);
			}
			else if (childName.toLowerCase().equals("tobereducedbyadjacences")) {
				ToBeReducedByAdjacences.loadFromXML(childElement);
			}
			else if (childName.toLowerCase().equals("inactive")) {
				Inactive.loadFromXML(childElement);
			}
			else if (childName.toLowerCase().equals("computelogicalpathesfromgraphmodel")) {
				ComputeLogicalPathesFromGraphModel.loadFromXML(childElement);
		}
			else if (childName.toLowerCase().equals("description")) {
				Description.loadFromXML(childElement);
			}
			else if (childName.toLowerCase().equals("exceltransformalternative")) {
				ExcelTransformAlternative.loadFromXML(childElement);
			}
		}
	}

	/**
	 *
	 * Setter of the parent attribute.
	 */
	@Override
	public void setParent(ReferenceManager parent) {
		this.parent = parent;
	}

	/**
	 *
	 * Returns the simple category candidates of the parent, giving access to
	 * the search plans for the reference search.
	 */
	@Override
	public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
		// This requires a parent. Before setParent is called, getParent() is null and this call
		// throws a NullPointerException.
		return getParent().getRefSimpleCategoryCandidates();
	}

	/**
	 *
	 * Returns the base attribute candidates of the parent, giving access to
	 * the search plans for the reference search.
	 */
	@Override
	public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
		return getParent().getRefBaseAttributeCandidates();
	}

	/**
	 *
	 * Getter of Name attribute.
	 */
	public IOString getName() {
		return Name;
	}

	/**
	 *
	 * Setter of Name attribute.
	 */
	public void setName(IOString Name) {
		// The order is: stop listening to the old attribute, swap, fire on the new one, then
		// listen to it. The argument must not be null, since it is dereferenced right away.
		this.Name.getDataListeners().remove(this);
		this.Name = Name;
		Name.fireChangeEvent(new EventObject(this));
		Name.getDataListeners().append(this);
	}

	/**
	 *
	 * Getter of MetaCategory attribute.
	 */
	public IOString getMetaCategory() {
		return MetaCategory;
	}

	/**
	 *
	 * Setter of MetaCategory attribute.
	 */
	public void setMetaCategory(IOString MetaCategory) {
		this.MetaCategory.getDataListeners().remove(this);
		this.MetaCategory = MetaCategory;
		MetaCategory.fireChangeEvent(new EventObject(this));
		MetaCategory.getDataListeners().append(this);
	}

	/**
	 *
	 * Getter of DefaultMetaComponent attribute.
	 */
	public IOString getDefaultMetaComponent() {
		return DefaultMetaComponent;
	}

	/**
	 *
	 * Setter of DefaultMetaComponent attribute.
	 */
	public void setDefaultMetaComponent(IOString DefaultMetaComponent) {
		this.DefaultMetaComponent.getDataListeners().remove(this);
		this.DefaultMetaComponent = DefaultMetaComponent;
		DefaultMetaComponent.fireChangeEvent(new EventObject(this));
		DefaultMetaComponent.getDataListeners().append(this);
	}

	/**
	 *
	 * Getter of MetaAttributes attribute.
	 */
	public IOString getMetaAttributes() {
		return MetaAttributes;
	}

	/**
	 *
	 * Setter of MetaAttributes attribute.
	 */
	public void setMetaAttributes(IOString MetaAttributes) {
		this.MetaAttributes.getDataListeners().remove(this);
		this.MetaAttributes = MetaAttributes;
		MetaAttributes.fireChangeEvent(new EventObject(this));
		MetaAttributes.getDataListeners().append(this);
	}

	/**
	 *
	 * Getter of Component attribute.
	 */
	public IOString getComponent() {
		return Component;
	}

	/**
	 *
	 * Setter of Component attribute.
	 */
	public void setComponent(IOString Component) {
		this.Component.getDataListeners().remove(this);
		this.Component = Component;
		Component.fireChangeEvent(new EventObject(this));
		Component.getDataListeners().append(this);
	}

	/**
	 *
	 * Getter of IsBasicCategory attribute.
	 */
	public IOBoolean getIsBasicCategory() {
		return IsBasicCategory;
	}

	/**
	 *
	 * Setter of IsBasicCategory attribute.
	 */
	public void setIsBasicCategory(IOBoolean IsBasicCategory) {
		this.IsBasicCategory.getDataListeners().remove(this);
		this.IsBasicCategory = IsBasicCategory;
		IsBasicCategory.fireChangeEvent(new EventObject(this));
		IsBasicCategory.getDataListeners().append(this);
	}

	/**
	 *
	 * Getter of ToBeReducedByAdjacences attribute.
	 */
	public IOBoolean getToBeReducedByAdjacences() {
		return ToBeReducedByAdjacences;
	}

	/**
	 *
	 * Setter of ToBeReducedByAdjacences attribute.
	 */
	public void setToBeReducedByAdjacences(IOBoolean ToBeReducedByAdjacences) {
		this.ToBeReducedByAdjacences.getDataListeners().remove(this);
		this.ToBeReducedByAdjacences = ToBeReducedByAdjacences;
		ToBeReducedByAdjacences.fireChangeEvent(new EventObject(this));
		ToBeReducedByAdjacences.getDataListeners().append(this);
	}

	/**
	 *
	 * Getter of Inactive attribute.
	 */
	public IOBoolean getInactive() {
		return Inactive;
	}

	/**
	 *
	 * Setter of Inactive attribute.
	 */
	public void setInactive(IOBoolean Inactive) {
		this.Inactive.getDataListeners().remove(this);
		this.Inactive = Inactive;
		Inactive.fireChangeEvent(new EventObject(this));
		Inactive.getDataListeners().append(this);
	}

	/**
	 *
	 * Getter of ComputeLogicalPathesFromGraphModel attribute.
	 */
	public IOBoolean getComputeLogicalPathesFromGraphModel() {
		return ComputeLogicalPathesFromGraphModel;
	}

	/**
	 *
	 * Setter of ComputeLogicalPathesFromGraphModel attribute.
	 */
	public void setComputeLogicalPathesFromGraphModel(IOBoolean ComputeLogicalPathesFromGraphModel) {
		this.ComputeLogicalPathesFromGraphModel.getDataListeners().remove(this);
		this.ComputeLogicalPathesFromGraphModel = ComputeLogicalPathesFromGraphModel;
		ComputeLogicalPathesFromGraphModel.fireChangeEvent(new EventObject(this));
		ComputeLogicalPathesFromGraphModel.getDataListeners().append(this);
	}

	/**
	 *
	 * Getter of Description attribute Text input.
	 */
	public IOText getDescription() {
		return Description;
	}

	/**
	 *
	 * Setter of Description attribute Text input.
	 */
	public void setDescription(IOText Description) {
		this.Description.getDataListeners().remove(this);
		this.Description = Description;
		Description.fireChangeEvent(new EventObject(this));
		Description.getDataListeners().append(this);
	}

	/**
	 *
	 * Getter of ExcelTransformAlternative attribute.
	 */
	public ExcelTransformAlternative getExcelTransformAlternative() {
		return ExcelTransformAlternative;
	}

	/**
	 *
	 * Setter of ExcelTransformAlternative attribute.
	 */
	public void setExcelTransformAlternative(ExcelTransformAlternative excelTransformAlternative) {
		ExcelTransformAlternative.getDataListeners().remove(this);
		ExcelTransformAlternative = excelTransformAlternative;
		excelTransformAlternative.setParent(this);
		excelTransformAlternative.fireChangeEvent(new EventObject(this));
		// This object is appended only after the change event fires, so it is not notified of the
		// swap through the new child's listener list. It was removed from the old child's
		// listeners at the top.
		excelTransformAlternative.getDataListeners().append(this);
		excelTransformAlternative.setParent(this);
	}

	/**
	 *
	 * The accept method is used by the visitor pattern. It calls the visit
	 * method of the visitor with this object.
	 */
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	/**
	 *
	 * The toXMLStandard controlles the export the very object to a destination,
	 * which is marked by the Writer object. The idea of StandardXML is that the
	 * XML representation is clear and represents every attribute as an element
	 * in the XML tree.
	 */
	@Override
	public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
		// The indentation is two spaces per level. With tabs 2 the tags are indented by four
		// spaces, and the attributes, written at tabs + 1, by six.
		for (int i = 0; i < tabs; i++) {
			writer.write("  ");
		}
		// The outer tag is the caller's elementName. loadFromXML does not check it and reads only
		// the children by name.
		writer.write("<" + elementName + ">\n");

		// These tag names are the ones loadFromXML matches in lower case, so renaming one here
		// breaks reloading. Their order has no effect on loading.
		Name.toXML(tabs + 1, "Name", writer);
		MetaCategory.toXML(tabs + 1, "MetaCategory", writer);
		DefaultMetaComponent.toXML(tabs + 1, "DefaultMetaComponent", writer);
		MetaAttributes.toXML(tabs + 1, "MetaAttributes", writer);
		Component.toXML(tabs + 1, "Component", writer);
		IsBasicCategory.toXML(tabs + 1, "IsBasicCategory", writer);
		ToBeReducedByAdjacences.toXML(tabs + 1, "ToBeReducedByAdjacences", writer);
		Inactive.toXML(tabs + 1, "Inactive", writer);
		ComputeLogicalPathesFromGraphModel.toXML(tabs + 1, "ComputeLogicalPathesFromGraphModel", writer);
		Description.toXML(tabs + 1, "Description", writer);
		ExcelTransformAlternative.toXML(tabs + 1, "ExcelTransformAlternative", writer);
		
		for (int i = 0; i < tabs; i++) {
			writer.write("  ");
		}
		writer.write("</" + elementName + ">\n");
	}

	/**
	 *
	 * The toXML exports the object in the standard XML representation by
	 * calling toXMLStandard.
	 */
	@Override
	public void toXML(int tabs, String elementName, Writer writer) throws IOException {
		toXMLStandard(tabs, elementName, writer);
	}

	/**
	 *
	 * Calls the {@link jaldano.datamodel.InteractionData#accept(Visitor)}
	 * method for all children in the result. The children are the immediate
	 * descendants of the object.
	 */
	@Override
	public void childrenAccept(Visitor visitor) {
	
		// Only ExcelTransformAlternative is visited. The scalar attributes are never passed to the
		// visitor.
		if (ExcelTransformAlternative != null) {
			ExcelTransformAlternative.accept(visitor);
		}
	}

	/**
	 *
	 * Executes the
	 * {@link jaldano.datamodel.InteractionData#traverseTopDown(Visitor)}
	 * recursively for all descendants. The execution begins with the object
	 * and, after visiting it, continues with the children of it.
	 */
	@Override
	public void traverseTopDown(Visitor visitor) {
		// This object is visited before its child. traverseBottomUp reverses the order.
		accept(visitor);
		
		if (ExcelTransformAlternative != null) {
			ExcelTransformAlternative.traverseTopDown(visitor);
		}
	}

	/**
	 *
	 * Executes the
	 * {@link jaldano.datamodel.InteractionData#traverseBottomUp(Visitor)}
	 * recursively for all descendants. The execution begins with the
	 * descendants and returns with the object.
	 */
	@Override
	public void traverseBottomUp(Visitor visitor) {
		if (ExcelTransformAlternative != null) {
			ExcelTransformAlternative.traverseBottomUp(visitor);
		}
		accept(visitor);
	}

	/**
	 *
	 * Returns the string representation.
	 */
	@Override
	public String toString() {
	
		// This falls back to MetaCategory when Name renders as null or empty.
		String value = (Name).toString();
		if (value == null || value.length() == 0)
			value = MetaCategory.toString();
		return value;
	}

	/**
	 *
	 * Returns the string representation.
	 */
	@Override
	public String toString(String tab) {
		return toString();
	}

	/**
	 *
	 * The getMyGlobalSelector returns the selection path to the object from the
	 * root of the tree. Selection means a path in form of
	 * "root.subobject.subsubobject" in a dot separated string representation.
	 */
	@Override
	public String getMyGlobalSelector(InteractionData d) {
		// If the parent yields "Config.Categories" for this object and d is the Name attribute,
		// the result is "Config.Categories.Name". Without a parent it is just "Name". For data
		// that is not an attribute here, the path ends with a dot.
		return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
	}

	/**
	 *
	 * The getMySelector returns the name of the attribute of this object that
	 * holds the given data, or an empty string if there is none.
	 */
	@Override
	public String getMySelector(InteractionData d) {
		// Matching is by identity, so an equal but distinct object gives "".
		if (Name == d) {
			return "Name";
		}
		if (MetaCategory == d) {
			return "MetaCategory";
		}
		if (DefaultMetaComponent == d) {
			return "DefaultMetaComponent";
		}
		if (MetaAttributes == d) {
			return "MetaAttributes";
		}
		if (Component == d) {
			return "Component";
		}
		if (IsBasicCategory == d) {
			return "IsBasicCategory";
		}
		if (ToBeReducedByAdjacences == d) {
			return "ToBeReducedByAdjacences";
		}
		if (Inactive == d) {
			return "Inactive";
		}
		if (ComputeLogicalPathesFromGraphModel == d) {
			return "ComputeLogicalPathesFromGraphModel";
		}
		if (Description == d) {
			return "Description";
		}
		if (ExcelTransformAlternative == d) {
			return "ExcelTransformAlternative";
		}
		return "";
	}

	/**
	 *
	 * Propagates the call to update to each attribute of the object.
	 */
	@Override
	public void update(boolean activ) {
		Name.update(activ);
		MetaCategory.update(activ);
		DefaultMetaComponent.update(activ);
		MetaAttributes.update(activ);
		Component.update(activ);
		IsBasicCategory.update(activ);
		ToBeReducedByAdjacences.update(activ);
		Inactive.update(activ);
		ComputeLogicalPathesFromGraphModel.update(activ);
		Description.update(activ);
		// The child receives the same flag as the scalar attributes.
		ExcelTransformAlternative.update(activ);
	}

	/**
	 *
	 * The initActions returns at once if the actions are already set up; no
	 * actions are added for this object.
	 */
	public void initActions() {
		if (getActions().size() > 0) {
			return;
		}
	}

}
