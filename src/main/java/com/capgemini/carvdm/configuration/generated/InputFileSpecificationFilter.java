/*
 * Holds one input-file filter configuration made of a filter string, a header-line CSV
 * specification, a metadata-line CSV specification and a list of specific base mapping elements.
 * The constructor builds every child, registers it in the tuple metadata, and links the three
 * composite children back to this object as parent and data listener. Reference-candidate and
 * selector lookups walk up through the parent link. XML import and load route each child element
 * to its matching field by name, and toXML writes the fields in a fixed order. Two Swing actions,
 * created once by initActions, run the user-code methods, which hand this object to the
 * configuration manager singleton with semantic checks turned off.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.User;
import jaldano.datamodel.IOString;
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

public class InputFileSpecificationFilter extends TupelInteractionData implements ReferenceManager {

	/**
	 * Upward link used by the candidate lookups and the selector path; it stays null until
	 * setParent is called.
	 */
	private ReferenceManager            parent;
	private IOString FileFilter;
	private CSVSpecification HeaderLineCSVSpecification;
	private CSVSpecification MetaDataLineCSVSpecification;
	private SpecificBaseMetaMappingElementList SpecificBaseMapping;

	/**
	 * Both action fields stay null until initActions runs.
	 */
	public InputFileSpecificationFilterCreateDefaultSpecificBaseMetaMappingElementAction CreateDefaultSpecificBaseMetaMappingElement;
	public InputFileSpecificationFilterExtendDefaultSpecificBaseMetaMappingElementAction ExtendDefaultSpecificBaseMetaMappingElement;

	/**
	 * Each child is given this object as its parent IDT and is appended to the metadata under its
	 * type and field name; the three composite children also get this object as listener and
	 * parent, while FileFilter does not; init and the change event come last so they see all four
	 * children.
	 */
	public InputFileSpecificationFilter() {
		super();
		setTupelMetaDataInfo(new TupelMetaDataInfo());
		FileFilter = new IOString();
		FileFilter.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "FileFilter", FileFilter));
		HeaderLineCSVSpecification = new CSVSpecification();
		HeaderLineCSVSpecification.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("CSVSpecification", "HeaderLineCSVSpecification", HeaderLineCSVSpecification));
		HeaderLineCSVSpecification.getDataListeners().append(this);
		HeaderLineCSVSpecification.setParent(this);
		MetaDataLineCSVSpecification = new CSVSpecification();
		MetaDataLineCSVSpecification.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("CSVSpecification", "MetaDataLineCSVSpecification", MetaDataLineCSVSpecification));
		MetaDataLineCSVSpecification.getDataListeners().append(this);
		MetaDataLineCSVSpecification.setParent(this);
		SpecificBaseMapping = new SpecificBaseMetaMappingElementList();
		SpecificBaseMapping.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("SpecificBaseMetaMappingElementList", "SpecificBaseMapping", SpecificBaseMapping));
		SpecificBaseMapping.getDataListeners().append(this);
		SpecificBaseMapping.setParent(this);
		init();
		fireChangeEvent(new EventObject(this));
	}

	@Override
	public void computeChangeEvent(EventObject e) {
	}

	/**
	 * True only when all four children report defined; the checks stop at the first child that is
	 * not.
	 */
	public boolean isDef() {
		if (!FileFilter.isDef())
			return false;
		if (!HeaderLineCSVSpecification.isDef())
			return false;
		if (!MetaDataLineCSVSpecification.isDef())
			return false;
		if (!SpecificBaseMapping.isDef())
			return false;
		return true;
		}

	/**
	 * Semantic checks are switched off only while the manager builds the default mapping from this
	 * object; the constant 0 is what the action turns into Ok = true.
	 */
	public int actionCreateDefaultSpecificBaseMetaMappingElementUserCode(User user) {
		InteractionData.setSemanticCheck(false);
{ com.capgemini.carvdm.BaseCaRVInputConfigurationManager.getInstance().createDefaultMetaMapping(this); }
		InteractionData.setSemanticCheck(true);
		return 0;
	}

	/**
	 * Same pattern as the create action, but the manager extends the existing mapping instead of
	 * creating it.
	 */
	public int actionExtendDefaultSpecificBaseMetaMappingElementUserCode(User user) {
		InteractionData.setSemanticCheck(false);
{ com.capgemini.carvdm.BaseCaRVInputConfigurationManager.getInstance().extendDefaultMetaMapping(this); }
		InteractionData.setSemanticCheck(true);
		return 0;
	}

	/**
	 * The new instance starts with fresh children; only the filter value is copied in, while each
	 * composite child is replaced by its own copy through the setter, which also rewires listener
	 * and parent to the new instance.
	 */
	public InputFileSpecificationFilter getCopy() {
		InputFileSpecificationFilter item = new InputFileSpecificationFilter();
		item.getFileFilter().setValue(getFileFilter().getValue());
		CSVSpecification HeaderLineCSVSpecification = this.HeaderLineCSVSpecification.getCopy();
		item.setHeaderLineCSVSpecification(HeaderLineCSVSpecification);
		CSVSpecification MetaDataLineCSVSpecification = this.MetaDataLineCSVSpecification.getCopy();
		item.setMetaDataLineCSVSpecification(MetaDataLineCSVSpecification);
		SpecificBaseMetaMappingElementList SpecificBaseMapping = this.SpecificBaseMapping.getCopy();
		item.setSpecificBaseMapping(SpecificBaseMapping);
		return item;
	}

	/**
	 * Copies into the existing child objects rather than replacing them, so this object's listener
	 * and parent wiring stays as it is.
	 */
	public void setCopy(InputFileSpecificationFilter item) {
		FileFilter.setCopy(item.getFileFilter());
		HeaderLineCSVSpecification.setCopy(item.getHeaderLineCSVSpecification());
		MetaDataLineCSVSpecification.setCopy(item.getMetaDataLineCSVSpecification());
		SpecificBaseMapping.setCopy(item.getSpecificBaseMapping());
	}

	/**
	 * Builds a new panel on every call.
	 */
	public JPanel getForm() {
		return new InputFileSpecificationFilterPanel(this);
	}

	public Object getParentIDT() {
		return getParent();
	}
 
	/**
	 * True when the user is this object itself or when any of the four children reports it.
	 */
	public boolean hasUser(User user) {
		if (user == this)
			return true;
		return FileFilter.hasUser(user) || HeaderLineCSVSpecification.hasUser(user) || MetaDataLineCSVSpecification.hasUser(user) || SpecificBaseMapping.hasUser(user) ;
	}

	public ReferenceManager getParent() {
		return parent;
	}

	/**
	 * Attribute and element names are normalised by turning hyphens into underscores, dropping any
	 * prefix up to the first colon and comparing without case; for example "x:FILEFILTER" becomes
	 * "FILEFILTER" and matches, but "file-filter" becomes "file_filter" and does not.
	 */
	public void importFromXML(Element e) {
		NamedNodeMap map = e.getAttributes();
		for (int i = 0; i < map.getLength(); i++) {
			Node node = map.item(i);
			String attrName = node.getNodeName().replaceAll("-", "_");
			int colonIndex = attrName.indexOf(":");
			if (colonIndex > -1)
				attrName = attrName.substring(colonIndex + 1, attrName.length());
			// load attributes
			if (attrName.equalsIgnoreCase("FileFilter")) {
					FileFilter.setValue(node.getNodeValue());
			}
		}
		// load elements
		NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName().replaceAll("-", "_");
				int colonIndex = childName.indexOf(":");
				if (colonIndex > -1)
				  childName = childName.substring(colonIndex + 1, childName.length());

				Element childElement = (Element) child;
				if (childName.equalsIgnoreCase("FileFilter")) {
					FileFilter.importFromXML(childElement);
				} else
				if (childName.equalsIgnoreCase("HeaderLineCSVSpecification")) {
					HeaderLineCSVSpecification.importFromXML(childElement);
				} else
				if (childName.equalsIgnoreCase("MetaDataLineCSVSpecification")) {
					MetaDataLineCSVSpecification.importFromXML(childElement);
				} else
				if (childName.equalsIgnoreCase("SpecificBaseMapping")) {
					SpecificBaseMapping.importFromXML(childElement);
				}
			}
		}
	}

	/**
	 * Unlike importFromXML, this reads no attributes and keeps hyphens and prefixes; a child is
	 * matched only when its lowercased full name equals the field name, and other elements are
	 * skipped.
	 */
	public void loadFromXML(Element e) {
		// load elements
		NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement = (Element) child;
				if (childName.toLowerCase().equals("filefilter")) {
					FileFilter.loadFromXML(childElement);
				} else
				if (childName.toLowerCase().equals("headerlinecsvspecification")) {
					HeaderLineCSVSpecification.loadFromXML(childElement);
				} else
				if (childName.toLowerCase().equals("metadatalinecsvspecification")) {
					MetaDataLineCSVSpecification.loadFromXML(childElement);
				} else
				if (childName.toLowerCase().equals("specificbasemapping")) {
					SpecificBaseMapping.loadFromXML(childElement);
				}
			}
		}
	}

	public void setParent(ReferenceManager parent) {
		this.parent = parent;
	}

	/**
	 * Both candidate lookups are passed straight to the parent, so the parent must be set before
	 * they are called.
	 */
	public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
		return getParent().getRefSimpleCategoryCandidates();
	}

	public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
		return getParent().getRefBaseAttributeCandidates();
	}

	public IOString getFileFilter() {
		return FileFilter;
	}

	/**
	 * Stops listening to the old filter, fires a change on the new one and then listens to it;
	 * unlike the other setters it does not set the new child's parent.
	 */
	public void setFileFilter(IOString FileFilter) {
		this.FileFilter.getDataListeners().remove(this);
		this.FileFilter = FileFilter;
		FileFilter.fireChangeEvent(new EventObject(this));
		FileFilter.getDataListeners().append(this);
	}

	public CSVSpecification getHeaderLineCSVSpecification() {
		return HeaderLineCSVSpecification;
	}

	/**
	 * The old specification is removed from this object's listening but keeps its own parent link;
	 * the new one is adopted as child and listened to.
	 */
	public void setHeaderLineCSVSpecification(CSVSpecification HeaderLineCSVSpecification) {
		this.HeaderLineCSVSpecification.getDataListeners().remove(this);
		this.HeaderLineCSVSpecification = HeaderLineCSVSpecification;
		HeaderLineCSVSpecification.setParent(this);
		HeaderLineCSVSpecification.fireChangeEvent(new EventObject(this));
		HeaderLineCSVSpecification.getDataListeners().append(this);
		HeaderLineCSVSpecification.setParent(this);
	}

	public CSVSpecification getMetaDataLineCSVSpecification() {
		return MetaDataLineCSVSpecification;
	}

	public void setMetaDataLineCSVSpecification(CSVSpecification MetaDataLineCSVSpecification) {
		this.MetaDataLineCSVSpecification.getDataListeners().remove(this);
		this.MetaDataLineCSVSpecification = MetaDataLineCSVSpecification;
		MetaDataLineCSVSpecification.setParent(this);
		MetaDataLineCSVSpecification.fireChangeEvent(new EventObject(this));
		MetaDataLineCSVSpecification.getDataListeners().append(this);
		MetaDataLineCSVSpecification.setParent(this);
	}

	public SpecificBaseMetaMappingElementList getSpecificBaseMapping() {
		return SpecificBaseMapping;
	}

	public void setSpecificBaseMapping(SpecificBaseMetaMappingElementList SpecificBaseMapping) {
		this.SpecificBaseMapping.getDataListeners().remove(this);
		this.SpecificBaseMapping = SpecificBaseMapping;
		SpecificBaseMapping.setParent(this);
		SpecificBaseMapping.fireChangeEvent(new EventObject(this));
		SpecificBaseMapping.getDataListeners().append(this);
		SpecificBaseMapping.setParent(this);
	}

	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	/**
	 * Indents two spaces per level and writes the children one level deeper in a fixed order; with
	 * tabs = 1 the tags get two spaces and the children four.
	 */
	public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
		for (int i = 0; i < tabs; i++)
			writer.write("  ");
		writer.write("<" + elementName + ">\n");
		FileFilter.toXML(tabs + 1, "FileFilter", writer);
		HeaderLineCSVSpecification.toXML(tabs + 1, "HeaderLineCSVSpecification", writer);
		MetaDataLineCSVSpecification.toXML(tabs + 1, "MetaDataLineCSVSpecification", writer);
		SpecificBaseMapping.toXML(tabs + 1, "SpecificBaseMapping", writer);
		for (int i = 0; i < tabs; i++)
			writer.write("  ");
		writer.write("</" + elementName + ">\n");
	}

	public void toXML(int tabs, String elementName, Writer writer) throws IOException {
			toXMLStandard(tabs, elementName, writer);
	}

	/**
	 * Visits only the three composite children; FileFilter is not passed to the visitor.
	 */
	public void childrenAccept(Visitor visitor) {
		if (HeaderLineCSVSpecification != null)
			HeaderLineCSVSpecification.accept(visitor);
		if (MetaDataLineCSVSpecification != null)
			MetaDataLineCSVSpecification.accept(visitor);
		if (SpecificBaseMapping != null)
			SpecificBaseMapping.accept(visitor);
	}

	/**
	 * Pre-order: this object is visited before its composite children.
	 */
	public void traverseTopDown(Visitor visitor) {
		accept(visitor);
		if (HeaderLineCSVSpecification != null)
			HeaderLineCSVSpecification.traverseTopDown(visitor);
		if (MetaDataLineCSVSpecification != null)
			MetaDataLineCSVSpecification.traverseTopDown(visitor);
		if (SpecificBaseMapping != null)
			SpecificBaseMapping.traverseTopDown(visitor);
	}

	/**
	 * Post-order: the composite children are visited first and this object last.
	 */
	public void traverseBottomUp(Visitor visitor) {
		if (HeaderLineCSVSpecification != null)
			HeaderLineCSVSpecification.traverseBottomUp(visitor);
		if (MetaDataLineCSVSpecification != null)
			MetaDataLineCSVSpecification.traverseBottomUp(visitor);
		if (SpecificBaseMapping != null)
			SpecificBaseMapping.traverseBottomUp(visitor);
		accept(visitor);
	}

	/**
	 * Falls back to the header specification's text when the filter's text is null or empty.
	 */
	public String toString() {
		String value = FileFilter.toString();
		if (value == null || value.length() == 0)
			value = HeaderLineCSVSpecification.toString();
		return value;
	}

	@Override
	public String toString(String tab) {
		return toString();
	}

	/**
	 * Prefixes the local selector with the parent's selector for this object and a dot; at the
	 * root only the local name is returned, for example "HeaderLineCSVSpecification".
	 */
	public String getMyGlobalSelector(InteractionData d) {
		return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
	}

	/**
	 * Compares by identity, so an equal but distinct object gives the empty string.
	 */
	public String getMySelector(InteractionData d) {
		if (FileFilter == d)
			return "FileFilter";
		if (HeaderLineCSVSpecification == d)
			return "HeaderLineCSVSpecification";
		if (MetaDataLineCSVSpecification == d)
			return "MetaDataLineCSVSpecification";
		if (SpecificBaseMapping == d)
			return "SpecificBaseMapping";
		return "";
	}

	public void update(boolean activ) {
		FileFilter.update(activ);
		HeaderLineCSVSpecification.update(activ);
		MetaDataLineCSVSpecification.update(activ);
		SpecificBaseMapping.update(activ);
	}

	// Action
	public void initActions() {
		// Once the action list is non-empty, later calls return at once and the two actions are
		// not created again.
		if (getActions().size() > 0) return;
		CreateDefaultSpecificBaseMetaMappingElement = new InputFileSpecificationFilterCreateDefaultSpecificBaseMetaMappingElementAction(this);
		getActions().append(CreateDefaultSpecificBaseMetaMappingElement);
		ExtendDefaultSpecificBaseMetaMappingElement = new InputFileSpecificationFilterExtendDefaultSpecificBaseMetaMappingElementAction(this);
		getActions().append(ExtendDefaultSpecificBaseMetaMappingElement);
	}
}
