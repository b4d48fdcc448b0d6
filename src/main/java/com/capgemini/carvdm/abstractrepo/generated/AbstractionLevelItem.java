/*
 * Holds one record with three fields: the string AbstractionLevel and the booleans Hide and
 * DefaultHideValue. Each field is wrapped in an IO data object whose parent is this record, and
 * each is registered by name in the tuple metadata. importFromXML reads both attributes and child
 * elements, while loadFromXML reads only child elements. toXML writes each field as a nested
 * element. Selectors build a dotted path by asking the parent chain for each record's name, and
 * getForm returns an editing panel bound to this record.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.datamodel.IOBoolean;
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

// Tupel AbstractionLevelItem

// implements also a special form for data entry

public class AbstractionLevelItem extends TupelInteractionData implements ReferenceManager {
	private ReferenceManager parent;
	private IOString AbstractionLevel;
	private IOBoolean Hide;
	private IOBoolean DefaultHideValue;

	public AbstractionLevelItem() {
		// The metadata info must exist before any field is appended to it. Each field's parent is
		// set to this record before it is registered.
		this.setTupelMetaDataInfo(new TupelMetaDataInfo());
		this.AbstractionLevel = new IOString();
		this.AbstractionLevel.setParentIDT(this);
		this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "AbstractionLevel", this.AbstractionLevel));
		this.Hide = new IOBoolean();
		this.Hide.setParentIDT(this);
		this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "Hide", this.Hide));
		this.DefaultHideValue = new IOBoolean();
		this.DefaultHideValue.setParentIDT(this);
		this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DefaultHideValue", this.DefaultHideValue));
		// init and the first change event run only after all three fields are created and
		// registered.
		this.init();
		this.fireChangeEvent(new EventObject(this));
	}

	public void computeChangeEvent(EventObject e) {
		// user defined
	}

	/**
	 * True only when all three fields are defined; the first undefined field ends the check.
	 */
	public boolean isDef() {
		if (!this.AbstractionLevel.isDef())
			return false;
		if (!this.Hide.isDef())
			return false;
		if (!this.DefaultHideValue.isDef())
			return false;
		return true;
	}

	/**
	 * Builds a fresh record with its own field objects and metadata, and transfers only the
	 * values; the parent is not carried over.
	 */
	public AbstractionLevelItem getCopy() {
		AbstractionLevelItem item = new AbstractionLevelItem();
		item.getAbstractionLevel().setValue(this.getAbstractionLevel().getValue());
		item.getHide().setValue(this.getHide().getValue());
		item.getDefaultHideValue().setValue(this.getDefaultHideValue().getValue());
		return item;
	}

	/**
	 * Delegates to each field's own setCopy, so this record keeps its field objects and its
	 * parent.
	 */
	public void setCopy(AbstractionLevelItem item) {
		this.AbstractionLevel.setCopy(item.getAbstractionLevel());
		this.Hide.setCopy(item.getHide());
		this.DefaultHideValue.setCopy(item.getDefaultHideValue());
	}

	public JPanel getForm() {
		return new AbstractionLevelItemPanel(this);
	}

	public Object getParentIDT() {
		return this.getParent();
	}

	/**
	 * The record has the user when the user is this record itself, or when any of the three fields
	 * reports it.
	 */
	public boolean hasUser(User user1) {
		if (user1 == this) {
			return true;
		}
		return this.AbstractionLevel.hasUser(user1) || this.Hide.hasUser(user1) || this.DefaultHideValue.hasUser(user1);

	}

	public ReferenceManager getParent() {
		return this.parent;
	}

	public void importFromXML(Element e) {
		NamedNodeMap map = e.getAttributes();
		for (int i = 0; i < map.getLength(); i++) {
			Node node = map.item(i);
			// Attribute names are normalised before comparison: hyphens become underscores and any
			// prefix up to the first colon is dropped, so xs:Hide matches Hide. Names are then
			// compared ignoring case, and attributes matching no field are skipped.
			String attrName = node.getNodeName().replaceAll("-", "_");
			int colonIndex = attrName.indexOf(":");
			if (colonIndex > -1)
				attrName = attrName.substring(colonIndex + 1, attrName.length());
			if (attrName.equalsIgnoreCase("AbstractionLevel")) {
				this.AbstractionLevel.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("Hide")) {
				this.Hide.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("DefaultHideValue")) {
				this.DefaultHideValue.setValue(node.getNodeValue());
			}
		}
		// Child elements get the same normalisation, and each field imports its own element. Text
		// nodes and unknown elements are skipped. Children are handled after all attributes, so a
		// child element is processed after an attribute of the same name.
		NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName().replaceAll("-", "_");
				int colonIndex = childName.indexOf(":");
				if (colonIndex > -1)
					childName = childName.substring(colonIndex + 1, childName.length());
				Element childElement = (Element) child;
				if (childName.equalsIgnoreCase("AbstractionLevel")) {
					this.AbstractionLevel.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Hide")) {
					this.Hide.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DefaultHideValue")) {
					this.DefaultHideValue.importFromXML(childElement);
				}
			}
		}
	}

	/**
	 * Unlike importFromXML, this reads no attributes and does not strip prefixes or replace
	 * hyphens. Lowercasing still lets a child named abstractionLevel match.
	 */
	public void loadFromXML(Element e) {
		NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement = (Element) child;
				if (childName.toLowerCase().equals("abstractionlevel")) {
					this.AbstractionLevel.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("hide")) {
					this.Hide.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("defaulthidevalue")) {
					this.DefaultHideValue.loadFromXML(childElement);
				}
			}
		}
	}

	public void setParent(ReferenceManager par) {
		this.parent = par;
	}

	public IOString getAbstractionLevel() {
		return this.AbstractionLevel;
	}

	/**
	 * Moves this record's listener registration from the old field to the new one. The new field
	 * fires its change event before this record is appended to its listeners.
	 */
	public void setAbstractionLevel(IOString AbstractionLevel) {
		this.AbstractionLevel.getDataListeners().remove(this);
		this.AbstractionLevel = AbstractionLevel;
		this.AbstractionLevel.fireChangeEvent(new EventObject(this));
		this.AbstractionLevel.getDataListeners().append(this);
	}

	public IOBoolean getHide() {
		return this.Hide;
	}

	public void setHide(IOBoolean Hide) {
		this.Hide.getDataListeners().remove(this);
		this.Hide = Hide;
		this.Hide.fireChangeEvent(new EventObject(this));
		this.Hide.getDataListeners().append(this);
	}

	public IOBoolean getDefaultHideValue() {
		return this.DefaultHideValue;
	}

	public void setDefaultHideValue(IOBoolean DefaultHideValue) {
		this.DefaultHideValue.getDataListeners().remove(this);
		this.DefaultHideValue = DefaultHideValue;
		this.DefaultHideValue.fireChangeEvent(new EventObject(this));
		this.DefaultHideValue.getDataListeners().append(this);
	}

	public void accept(Visitor v) {
		v.visit(this);
	}

	/**
	 * Indents by two spaces per level and writes each field one level deeper, with the closing tag
	 * at the original depth. For example, tabs 1 and name Item produce two spaces, then <Item>,
	 * then fields indented four spaces.
	 */
	public void toXMLStandard(int tabs, String elementName, Writer f) throws java.io.IOException {
		for (int i = 0; i < tabs; i++)
			f.write("  ");
		f.write("<" + elementName + ">\n");
		this.AbstractionLevel.toXML(tabs + 1, "AbstractionLevel", f);
		this.Hide.toXML(tabs + 1, "Hide", f);
		this.DefaultHideValue.toXML(tabs + 1, "DefaultHideValue", f);
		for (int i = 0; i < tabs; i++)
			f.write("  ");
		f.write("</" + elementName + ">\n");
	}

	public void toXML(int tabs, String elementName, Writer f) throws java.io.IOException {
		this.toXMLStandard(tabs, elementName, f);
	}

	/**
	 * Empty, so both traversals visit only this record and not its fields.
	 */
	public void childrenAccept(Visitor v) {
	}

	public void traverseTopDown(Visitor v) {
		this.accept(v);
	}

	public void traverseBottomUp(Visitor v) {
		this.accept(v);
	}

	/**
	 * Falls back to the Hide text when the AbstractionLevel text is null or empty.
	 * DefaultHideValue is never used.
	 */
	public String toString() {
		String ret = this.AbstractionLevel.toString();
		if (ret == null || ret.length() == 0)
			ret = this.Hide.toString();
		return ret;
	}

	/**
	 * The delimiter is ignored.
	 */
	public String toString(String delim) {
		return this.toString();
	}

	public String getMyGlobalSelector(InteractionData sel1) {
		// Prefixes the parent's selector for this record followed by a dot. A record without a
		// parent yields just the field name, for example Hide.
		return (this.getParent() != null ? this.getParent().getMyGlobalSelector(this) + "." : "") + this.getMySelector(sel1);
	}

	/**
	 * Matches by identity, not equality. Any object that is not one of the three fields gives an
	 * empty string.
	 */
	public String getMySelector(InteractionData sel1) {
		if (this.AbstractionLevel == sel1)
			return "AbstractionLevel";
		if (this.Hide == sel1)
			return "Hide";
		if (this.DefaultHideValue == sel1)
			return "DefaultHideValue";
		return "";
	}

	public void update(boolean activ) {
		this.AbstractionLevel.update(activ);
		this.Hide.update(activ);
		this.DefaultHideValue.update(activ);
	}

	/**
	 * Does nothing, whether or not actions already exist.
	 */
	public void initActions() {
		if (this.getActions().size() > 0)
			return;
	}
}
