/*
 * A tuple node of a data tree with five children: a BaseInterConnectionList, two IOInteger
 * counters, an InterConnectionCompareEntryList and an InterConnectionCompareValueList. The
 * constructor creates each child, sets this object as its IDT parent and records it in the tuple
 * metadata under its field name. It also subscribes this object to the change events of the three
 * lists and makes itself their reference parent. init then passes the metadata and actions to
 * BaseCaRVInputConfigurationManager. Most other methods fan out to the children in field order
 * (definedness, copying, XML reading and writing, traversal, user checks and update), and
 * setParent supplies the parent that getMyGlobalSelector uses to build dotted paths.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;

import jaldano.User;
import jaldano.datamodel.IOInteger;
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

@SuppressWarnings("unused")
public class InterConnectionArchive extends TupelInteractionData implements ReferenceManager {

	/** Reference to my parent in the IDT */
	private ReferenceManager parent;

	private BaseInterConnectionList ArchiveInterconnections;
	private IOInteger NumberOfArchiveEntries;
	private IOInteger NumberOfCurrentEntries;
	private InterConnectionCompareEntryList CompareEntries;
	private InterConnectionCompareValueList CompareValues;

	/**
	 * Creates a new InterConnectionArchive
	 * 
	 */
	public InterConnectionArchive() {
		// The metadata info must exist before the children are appended to it, and the append
		// order fixes the order in which they are recorded.
		setTupelMetaDataInfo(new TupelMetaDataInfo());
		ArchiveInterconnections = new BaseInterConnectionList();
		ArchiveInterconnections.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("BaseInterConnectionList", "ArchiveInterconnections", ArchiveInterconnections));
		// Only the three list children are subscribed here and given this object as reference
		// parent; the two IOInteger counters receive only setParentIDT.
		ArchiveInterconnections.getDataListeners().append(this);
		ArchiveInterconnections.setParent(this);
		NumberOfArchiveEntries = new IOInteger();
		NumberOfArchiveEntries.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger", "NumberOfArchiveEntries", NumberOfArchiveEntries));
		NumberOfCurrentEntries = new IOInteger();
		NumberOfCurrentEntries.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger", "NumberOfCurrentEntries", NumberOfCurrentEntries));
		CompareEntries = new InterConnectionCompareEntryList();
		CompareEntries.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("InterConnectionCompareEntryList", "CompareEntries", CompareEntries));
		CompareEntries.getDataListeners().append(this);
		CompareEntries.setParent(this);
		CompareValues = new InterConnectionCompareValueList();
		CompareValues.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("InterConnectionCompareValueList", "CompareValues", CompareValues));
		CompareValues.getDataListeners().append(this);
		CompareValues.setParent(this);
		// init runs only after all five children exist and are recorded, so the configuration
		// manager receives complete metadata.
		init();
		fireChangeEvent(new EventObject(this));
	}

	@Override
	public void computeChangeEvent(EventObject e) {
	}

	@Override
	public boolean isDef() {
		// Checks the children in field order and returns false at the first child that is not
		// defined; it returns true only when all five are defined.
		if (!ArchiveInterconnections.isDef()) {
			return false;
		}
		if (!NumberOfArchiveEntries.isDef()) {
			return false;
		}
		if (!NumberOfCurrentEntries.isDef()) {
			return false;
		}
		if (!CompareEntries.isDef()) {
			return false;
		}
		if (!CompareValues.isDef()) {
			return false;
		}
		return true;
	}

	/**
	 * Creates a copy of the complete InterConnectionArchive
	 * 
	 */
	public InterConnectionArchive getCopy() {
		// The new item builds its own children, and the list copies then replace them through the
		// setters, which rewire listeners and parent to the new item. The counters are copied by
		// value into the new item's own IOIntegers. The new item's parent is not set.
		InterConnectionArchive item = new InterConnectionArchive();
		BaseInterConnectionList ArchiveInterconnections = this.ArchiveInterconnections.getCopy();
		item.setArchiveInterconnections(ArchiveInterconnections);
		item.getNumberOfArchiveEntries().setValue(getNumberOfArchiveEntries().getValue());
		item.getNumberOfCurrentEntries().setValue(getNumberOfCurrentEntries().getValue());
		InterConnectionCompareEntryList CompareEntries = this.CompareEntries.getCopy();
		item.setCompareEntries(CompareEntries);
		InterConnectionCompareValueList CompareValues = this.CompareValues.getCopy();
		item.setCompareValues(CompareValues);
		return item;
	}

	/**
	 * Copies the values of the given item into this
	 * 
	 */
	public void setCopy(InterConnectionArchive item) {
		// Copies into the existing children instead of replacing them, so the listener and parent
		// wiring of this object stays as it is.
		ArchiveInterconnections.setCopy(item.getArchiveInterconnections());
		NumberOfArchiveEntries.setCopy(item.getNumberOfArchiveEntries());
		NumberOfCurrentEntries.setCopy(item.getNumberOfCurrentEntries());
		CompareEntries.setCopy(item.getCompareEntries());
		CompareValues.setCopy(item.getCompareValues());
	}

	/**
	 * returns the GUI Dialog Component
	 * 
	 */
	@Override
	public JPanel getForm() {
		return new InterConnectionArchivePanel(this);
	}

	/**
	 * Returns the superior of this
	 * 
	 */
	@Override
	public Object getParentIDT() {
		// Returns the same reference parent as getParent.
		return getParent();
	}

	/**
	 * Checks if the given user uses this
	 * 
	 */
	@Override
	public boolean hasUser(User user) {
		// Returns true if the user is this object itself or if any of the five children reports
		// that it has the user.
		if (user == this) {
			return true;
		}
		return (ArchiveInterconnections.hasUser(user) || NumberOfArchiveEntries.hasUser(user) || NumberOfCurrentEntries.hasUser(user)
				|| CompareEntries.hasUser(user) || CompareValues.hasUser(user));
	}

	/**
	 * Returns the superior of this
	 * 
	 */
	@Override
	public ReferenceManager getParent() {
		return parent;
	}

	/**
	 * Import the information of the xml file in this
	 * 
	 */
	@Override
	public void importFromXML(Element e) {
		// Attribute names are matched case-insensitively after hyphens become underscores and any
		// prefix up to the first colon is dropped. For example, "x:numberofarchiveentries" becomes
		// "numberofarchiveentries" and sets the first counter, while "number-of-archive-entries"
		// becomes "number_of_archive_entries" and matches nothing. Only the two counters can be
		// set from attributes.
		NamedNodeMap map = e.getAttributes();
		for (int i = 0; i < map.getLength(); i++) {
			Node node = map.item(i);
			{
				String attrName = node.getNodeName().replaceAll("-", "_");
				int colonIndex = attrName.indexOf(":");
				if (colonIndex > -1) {
					attrName = attrName.substring(colonIndex + 1, attrName .length());
				}
				if (attrName.equalsIgnoreCase("NumberOfArchiveEntries")) {
					NumberOfArchiveEntries.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("NumberOfCurrentEntries")) {
					NumberOfCurrentEntries.setValue(node.getNodeValue());
				}
			}
		}
		// Child elements are normalised the same way and sent to the matching child; text nodes,
		// comments and unknown names are skipped.
		NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName().replaceAll("-", "_");
				int colonIndex = childName.indexOf(":");
				if (colonIndex > -1) {
					childName = childName.substring(colonIndex + 1, childName .length());
				}
				Element childElement = (Element) child;
				// get the child of the Element e
				if (childName.equalsIgnoreCase("ArchiveInterconnections")) {
					ArchiveInterconnections.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("NumberOfArchiveEntries")) {
					NumberOfArchiveEntries.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("NumberOfCurrentEntries")) {
					NumberOfCurrentEntries.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("CompareEntries")) {
					CompareEntries.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("CompareValues")) {
					CompareValues.importFromXML(childElement);
				}
			}
		}
	}

	/**
	 * Import(Load) an child of the xml-file in this config
	 * 
	 */
	@Override
	public void loadFromXML(Element e) {
		// Unlike importFromXML, names here are only lower-cased, with no hyphen replacement or
		// prefix stripping, so "ns:CompareEntries" is ignored here even though importFromXML would
		// accept it.
		NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement = (Element) child;
				// get the child of the Element e
				if (childName.toLowerCase().equals("archiveinterconnections")) {
					ArchiveInterconnections.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("numberofarchiveentries")) {
					NumberOfArchiveEntries.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("numberofcurrententries")) {
					NumberOfCurrentEntries.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("compareentries")) {
					CompareEntries.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("comparevalues")) {
					CompareValues.loadFromXML(childElement);
				}
			}
		}
	}

	/**
	 * Setting the parent IDT
	 * 
	 */
	@Override
	public void setParent(ReferenceManager parent) {
		this.parent = parent;
	}

	public BaseInterConnectionList getArchiveInterconnections() {
		return ArchiveInterconnections;
	}

	/**
	 * Order of steps: unsubscribe from the old list, swap in the new one, set its parent, fire its
	 * change event with this as source, then subscribe. Because of this order, this archive does
	 * not receive the event it just fired. A null argument throws at setParent after the field has
	 * already been replaced.
	 */
	public void setArchiveInterconnections(BaseInterConnectionList ArchiveInterconnections) {
		this.ArchiveInterconnections.getDataListeners().remove(this);
		this.ArchiveInterconnections = ArchiveInterconnections;
		ArchiveInterconnections.setParent(this);
		ArchiveInterconnections.fireChangeEvent(new EventObject(this));
		ArchiveInterconnections.getDataListeners().append(this);
		ArchiveInterconnections.setParent(this);
	}

	public IOInteger getNumberOfArchiveEntries() {
		return NumberOfArchiveEntries;
	}

	/**
	 * The same sequence as the list setters, except that the counter setters never call setParent.
	 */
	public void setNumberOfArchiveEntries(IOInteger NumberOfArchiveEntries) {
		this.NumberOfArchiveEntries.getDataListeners().remove(this);
		this.NumberOfArchiveEntries = NumberOfArchiveEntries;
		NumberOfArchiveEntries.fireChangeEvent(new EventObject(this));
		NumberOfArchiveEntries.getDataListeners().append(this);
	}

	public IOInteger getNumberOfCurrentEntries() {
		return NumberOfCurrentEntries;
	}

	public void setNumberOfCurrentEntries(IOInteger NumberOfCurrentEntries) {
		this.NumberOfCurrentEntries.getDataListeners().remove(this);
		this.NumberOfCurrentEntries = NumberOfCurrentEntries;
		NumberOfCurrentEntries.fireChangeEvent(new EventObject(this));
		NumberOfCurrentEntries.getDataListeners().append(this);
	}

	public InterConnectionCompareEntryList getCompareEntries() {
		return CompareEntries;
	}

	public void setCompareEntries(InterConnectionCompareEntryList CompareEntries) {
		this.CompareEntries.getDataListeners().remove(this);
		this.CompareEntries = CompareEntries;
		CompareEntries.setParent(this);
		CompareEntries.fireChangeEvent(new EventObject(this));
		CompareEntries.getDataListeners().append(this);
		CompareEntries.setParent(this);
	}

	public InterConnectionCompareValueList getCompareValues() {
		return CompareValues;
	}

	public void setCompareValues(InterConnectionCompareValueList CompareValues) {
		this.CompareValues.getDataListeners().remove(this);
		this.CompareValues = CompareValues;
		CompareValues.setParent(this);
		CompareValues.fireChangeEvent(new EventObject(this));
		CompareValues.getDataListeners().append(this);
		CompareValues.setParent(this);
	}

	@Override
	public void init() {
		// The tuple metadata and the inherited actions are both passed to the manager's shared
		// instance.
		BaseCaRVInputConfigurationManager.getInstance().transformBaseSpecificUI(getTupelMetaDataInfo());
		BaseCaRVInputConfigurationManager.getInstance().transformBaseSpecificUI(getActions());
	}

	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
		// Each nesting level adds two spaces, and the children are written one level deeper in
		// field order. For example, tabs=1 and elementName "A" give "  <A>", then the children
		// indented by four spaces, then "  </A>", each on its own line.
		for (int i = 0; i < tabs; i++) {
			writer.write("  ");
		}
		writer.write("<" + elementName + ">" + "\n");
		ArchiveInterconnections.toXML(tabs + 1, "ArchiveInterconnections", writer);
		NumberOfArchiveEntries.toXML(tabs + 1, "NumberOfArchiveEntries", writer);
		NumberOfCurrentEntries.toXML(tabs + 1, "NumberOfCurrentEntries", writer);
		CompareEntries.toXML(tabs + 1, "CompareEntries", writer);
		CompareValues.toXML(tabs + 1, "CompareValues", writer);
		for (int i = 0; i < tabs; i++) {
			writer.write("  ");
		}
		writer.write("</" + elementName + ">" + "\n");
	}

	@Override
	public void toXML(int tabs, String elementName, Writer writer) throws IOException {
		toXMLStandard(tabs, elementName, writer);
	}

	@Override
	public void childrenAccept(Visitor visitor) {
		if (ArchiveInterconnections != null) {
			ArchiveInterconnections.accept(visitor);
		}
		if (CompareEntries != null) {
			CompareEntries.accept(visitor);
		}
		if (CompareValues != null) {
			CompareValues.accept(visitor);
		}
	}

	@Override
	public void traverseTopDown(Visitor visitor) {
		// Pre-order traversal: this node is visited before its list children, whereas
		// traverseBottomUp visits them first and this node last.
		accept(visitor);
		if (ArchiveInterconnections != null) {
			ArchiveInterconnections.traverseTopDown(visitor);
		}
		if (CompareEntries != null) {
			CompareEntries.traverseTopDown(visitor);
		}
		if (CompareValues != null) {
			CompareValues.traverseTopDown(visitor);
		}
	}

	@Override
	public void traverseBottomUp(Visitor visitor) {
		if (ArchiveInterconnections != null) {
			ArchiveInterconnections.traverseBottomUp(visitor);
		}
		if (CompareEntries != null) {
			CompareEntries.traverseBottomUp(visitor);
		}
		if (CompareValues != null) {
			CompareValues.traverseBottomUp(visitor);
		}
		accept(visitor);
	}

	@Override
	public String toString() {
		// Uses the list's text, falling back to the first counter when that text is null or empty;
		// NumberOfCurrentEntries never appears in the result.
		String value = ArchiveInterconnections.toString();
		if (value == null || value.length() == 0) {
			value = NumberOfArchiveEntries.toString();
		}
		return value;
	}

	@Override
	public String toString(String tab) {
		return toString();
	}

	@Override
	public String getMyGlobalSelector(InteractionData d) {
		// Asks the parent for its global path to this node and appends "." and the local selector.
		// For example, a parent path of "Root.Archive" and d == CompareValues give
		// "Root.Archive.CompareValues".
		return ((getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d));
	}

	@Override
	public String getMySelector(InteractionData d) {
		// Children are compared by identity. An element that is not one of the five children
		// yields "", so its global selector ends with "." when a parent is set.
		if (ArchiveInterconnections == d) {
			return "ArchiveInterconnections";
		} else if (NumberOfArchiveEntries == d) {
			return "NumberOfArchiveEntries";
		} else if (NumberOfCurrentEntries == d) {
			return "NumberOfCurrentEntries";
		} else if (CompareEntries == d) {
			return "CompareEntries";
		} else if (CompareValues == d) {
			return "CompareValues";
		}
		return "";
	}

	@Override
	public void update(boolean activ) {
		// Forwards the flag to all five children in field order.
		ArchiveInterconnections.update(activ);
		NumberOfArchiveEntries.update(activ);
		NumberOfCurrentEntries.update(activ);
		CompareEntries.update(activ);
		CompareValues.update(activ);
	}

	public void initActions() {
		if (getActions().size() > 0) {
			return;
		}
	}
}
