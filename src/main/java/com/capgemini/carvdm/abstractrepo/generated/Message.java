/*
 * Holds one message record with six fields: name, criticality, referred item, file name, line and
 * description. Each field is a data holder that points back to this object and is entered in the
 * tuple metadata in a fixed order, and most methods work field by field in that order. The record
 * is read from XML elements or attributes, written back as nested XML, and validated only when
 * every field is defined. A containing list supplies the parent, and the parent chain turns a
 * field into a dotted selector path.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.datamodel.IOInteger;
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

/* Don't touch this! This class is generated! */

public class Message extends TupelInteractionData implements ReferenceManager {

	/**
	 * Set by the containing list when this record is appended or inserted; it stays null for a
	 * standalone record, and then getMyGlobalSelector yields only the local field name.
	 */
	private ReferenceManager parent;
	private IOString Name;
	private IOString Criticality;
	private IOString ReferredItem;
	private IOString Filename;
	private IOInteger Line;
	private IOText Description;

	/**
	 * Each holder is created, pointed back at this record, and appended to the metadata before the
	 * next one, so the metadata order is Name, Criticality, ReferredItem, Filename, Line,
	 * Description; MessageList's table description takes its column order from this sequence.
	 * init() and the change event come last, so that all six holders already exist.
	 */
	public Message() {
		setTupelMetaDataInfo(new TupelMetaDataInfo());
		Name = new IOString();
		Name.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Name", Name));
		Criticality = new IOString();
		Criticality.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Criticality", Criticality));
		ReferredItem = new IOString();
		ReferredItem.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "ReferredItem", ReferredItem));
		Filename = new IOString();
		Filename.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Filename", Filename));
		Line = new IOInteger();
		Line.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger", "Line", Line));
		Description = new IOText();
		Description.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText", "Description", Description));
		init();
		fireChangeEvent(new EventObject(this));
	}

	@Override
	public void computeChangeEvent(EventObject e) {

	}

	@Override
	public boolean isDef() {
		// Checks the fields in declaration order and returns false at the first undefined one;
		// true needs all six to be defined.
		if (!Name.isDef()) {
			return false;
		}
		if (!Criticality.isDef()) {
			return false;
		}
		if (!ReferredItem.isDef()) {
			return false;
		}
		if (!Filename.isDef()) {
			return false;
		}
		if (!Line.isDef()) {
			return false;
		}
		if (!Description.isDef()) {
			return false;
		}
		return true;
	}

	public Message getCopy() {
		// The new record gets fresh holders and only their values are copied, so the copy has no
		// parent until a list appends it.
		Message item = new Message();
		item.getName().setValue(getName().getValue());
		item.getCriticality().setValue(getCriticality().getValue());
		item.getReferredItem().setValue(getReferredItem().getValue());
		item.getFilename().setValue(getFilename().getValue());
		item.getLine().setValue(getLine().getValue());
		item.getDescription().setValue(getDescription().getValue());
		return item;
	}

	public void setCopy(Message item) {
		// Unlike getCopy, this keeps this record's own holder instances and lets each one copy
		// from the matching holder of item, so listeners registered on them stay in place.
		Name.setCopy(item.getName());
		Criticality.setCopy(item.getCriticality());
		ReferredItem.setCopy(item.getReferredItem());
		Filename.setCopy(item.getFilename());
		Line.setCopy(item.getLine());
		Description.setCopy(item.getDescription());
	}

	/*ReferenceManager*/
	@Override
	public JPanel getForm() {
		return new MessagePanel(this);
	}

	@Override
	public Object getParentIDT() {
		return getParent();
	}

	@Override
	public boolean hasUser(User user) {
		// A match is either this record itself or any of its six holders reporting the user.
		if (user == this) {
			return true;
		}

		return Name.hasUser(user) || Criticality.hasUser(user) || ReferredItem.hasUser(user) || Filename.hasUser(user) || Line.hasUser(user) || Description.hasUser(user);
	}

	/*ReferenceManager*/
	@Override
	public ReferenceManager getParent() {
		return parent;
	}

	@Override
	public void importFromXML(Element e) {
		// Attributes are handled first and child elements second, so a child element of the same
		// name is applied after its attribute. Names are normalized before they are compared
		// without regard to case: hyphens become underscores and everything up to the first colon
		// is dropped; for example "ns:line" becomes "line" and fills Line. Names that match no
		// field are ignored.
		NamedNodeMap map = e.getAttributes();
		for (int i = 0; i < map.getLength(); i++) {
			Node node = map.item(i);
			String attrName = node.getNodeName().replaceAll("-", "_");
			int colonIndex = attrName.indexOf(":");
			if (colonIndex > -1)
				attrName = attrName.substring(colonIndex + 1, attrName.length());
			if (attrName.equalsIgnoreCase("Name")) {
				Name.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("Criticality")) {
				Criticality.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("ReferredItem")) {
				ReferredItem.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("Filename")) {
				Filename.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("Line")) {
				// The raw attribute text goes to the integer holder; how it is converted is left
				// to IOInteger.setValue.
				Line.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("Description")) {
				Description.setValue(node.getNodeValue());
			}
		}
		NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName().replaceAll("-", "_");
				int colonIndex = childName.indexOf(":");
				if (colonIndex > -1)
					childName = childName.substring(colonIndex + 1, childName.length());
				Element childElement = (Element) child;
				if (childName.equalsIgnoreCase("Name")) {
					Name.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Criticality")) {
					Criticality.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("ReferredItem")) {
					ReferredItem.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Filename")) {
					Filename.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Line")) {
					Line.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Description")) {
					Description.importFromXML(childElement);
				}
			}
		}
	}

	/*ReferenceManager*/
	@Override
	public void loadFromXML(Element e) {
		// Unlike importFromXML, this reads only child elements, not attributes, and does no hyphen
		// or prefix handling; a name must equal the field name once lowercased, so "Referred-Item"
		// or "x:Name" is skipped.
		NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement = (Element) child;
				if (childName.toLowerCase().equals("name")) {
					Name.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("criticality")) {
					Criticality.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("referreditem")) {
					ReferredItem.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("filename")) {
					Filename.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("line")) {
					Line.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("description")) {
					Description.loadFromXML(childElement);
				}
			}
		}
	}

	/*ReferenceManager*/
	@Override
	public void setParent(ReferenceManager parent) {
		this.parent = parent;
	}

	public IOString getName() {
		return Name;
	}

	public void setName(IOString Name) {
		// Order matters: this record stops listening to the old holder, takes the new one, fires a
		// change on it with this record as the source, and only then registers as its listener.
		// The same pattern is repeated in every setter below.
		this.Name.getDataListeners().remove(this);
		this.Name = Name;
		Name.fireChangeEvent(new EventObject(this));
		Name.getDataListeners().append(this);
	}

	public IOString getCriticality() {
		return Criticality;
	}

	public void setCriticality(IOString Criticality) {
		this.Criticality.getDataListeners().remove(this);
		this.Criticality = Criticality;
		Criticality.fireChangeEvent(new EventObject(this));
		Criticality.getDataListeners().append(this);
	}

	public IOString getReferredItem() {
		return ReferredItem;
	}

	public void setReferredItem(IOString ReferredItem) {
		this.ReferredItem.getDataListeners().remove(this);
		this.ReferredItem = ReferredItem;
		ReferredItem.fireChangeEvent(new EventObject(this));
		ReferredItem.getDataListeners().append(this);
	}

	public IOString getFilename() {
		return Filename;
	}

	public void setFilename(IOString Filename) {
		this.Filename.getDataListeners().remove(this);
		this.Filename = Filename;
		Filename.fireChangeEvent(new EventObject(this));
		Filename.getDataListeners().append(this);
	}

	public IOInteger getLine() {
		return Line;
	}

	public void setLine(IOInteger Line) {
		this.Line.getDataListeners().remove(this);
		this.Line = Line;
		Line.fireChangeEvent(new EventObject(this));
		Line.getDataListeners().append(this);
	}

	public IOText getDescription() {
		return Description;
	}

	public void setDescription(IOText Description) {
		this.Description.getDataListeners().remove(this);
		this.Description = Description;
		Description.fireChangeEvent(new EventObject(this));
		Description.getDataListeners().append(this);
	}

	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
		// Writes two spaces per tab level, then the fields one level deeper in metadata order; for
		// example, tabs = 1 gives "  <Message>", then each field at level 2, then "  </Message>".
		for (int i = 0; i < tabs; i++) {
			writer.write("  ");
		}
		writer.write("<" + elementName + ">\n");
		Name.toXML(tabs + 1, "Name", writer);
		Criticality.toXML(tabs + 1, "Criticality", writer);
		ReferredItem.toXML(tabs + 1, "ReferredItem", writer);
		Filename.toXML(tabs + 1, "Filename", writer);
		Line.toXML(tabs + 1, "Line", writer);
		Description.toXML(tabs + 1, "Description", writer);
		for (int i = 0; i < tabs; i++) {
			writer.write("  ");
		}
		writer.write("</" + elementName + ">\n");
	}

	@Override
	public void toXML(int tabs, String elementName, Writer writer) throws IOException {
		toXMLStandard(tabs, elementName, writer);

	}

	/**
	 * No field is visited here, so both traversals below reach only this record itself.
	 */
	@Override
	public void childrenAccept(Visitor visitor) {
	}

	/*ReferenceManager*/
	@Override
	public void traverseTopDown(Visitor visitor) {
		accept(visitor);
	}

	/*ReferenceManager*/
	@Override
	public void traverseBottomUp(Visitor visitor) {
		accept(visitor);
	}

	@Override
	public String toString() {
		// Uses Name's text and falls back to Criticality when that text is null or empty.
		// MessageList uses this string as the selector for the element.
		String value = Name.toString();
		if (value == null || value.length() == 0) {
			value = Criticality.toString();
		}
		return value;
	}

	@Override
	public String toString(String tab) {
		return toString();
	}

	/*ReferenceManager*/
	@Override
	public String getMyGlobalSelector(InteractionData d) {
		// Builds the path by recursion through the parents. Example: a record named "M1" in a list
		// with no parent, asked about its Filename holder: the list returns "M1" for this record,
		// so the result is "M1.Filename".
		return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
	}

	/*ReferenceManager*/
	@Override
	public String getMySelector(InteractionData d) {
		// Matches by identity, not equality; a holder that isn't one of the six fields gives an
		// empty string.
		if (Name == d)
			return "Name";
		if (Criticality == d)
			return "Criticality";
		if (ReferredItem == d)
			return "ReferredItem";
		if (Filename == d)
			return "Filename";
		if (Line == d)
			return "Line";
		if (Description == d)
			return "Description";
		return "";
	}

	@Override
	public void update(boolean activ) {
		// MessageList calls this with false on a record just before removing it.
		Name.update(activ);
		Criticality.update(activ);
		ReferredItem.update(activ);
		Filename.update(activ);
		Line.update(activ);
		Description.update(activ);
	}

	public void initActions() {
		if (getActions().size() > 0) {
			return;
		}
	}

}
