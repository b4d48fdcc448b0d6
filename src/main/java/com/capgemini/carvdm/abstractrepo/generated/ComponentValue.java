/*
 * Tupel data node that pairs a string attribute, Component, with a contained list, Values. The
 * constructor creates both and registers them in the tupel metadata. Only Values is wired as a
 * source of data events and as a child whose parent is this node. Copying, XML import, loading and
 * writing, update, user lookup and selectors cover both fields, while visitor traversal covers
 * only Values. Replacing either field through its setter moves the listener link to the new
 * object.
 */
package com.capgemini.carvdm.abstractrepo.generated;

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

public class ComponentValue extends TupelInteractionData implements ReferenceManager {

	// attribute declaration
	// containment declaration
	private ReferenceManager parent;
	/**
	 * Scalar string attribute. The constructor does not register this node as its data listener,
	 * and visitor traversals do not descend into it.
	 */
	private IOString Component;
	private ValueItemList Values;

	// METHOD constructor
	public ComponentValue() {
		super();
		// The metadata info must exist before the field blocks below append their entries to it.
		setTupelMetaDataInfo(new TupelMetaDataInfo());
		// attribute init
		{
			Component = new IOString();
			Component.setParentIDT(this);
			getTupelMetaDataInfo().append(
					new TupelMetaData("jaldano.datamodel.IOString",
							"Component", Component));
		}
		// containment init
		{
			Values = new ValueItemList();
			Values.setParentIDT(this);
			getTupelMetaDataInfo().append(
					new TupelMetaData("ValueItemList", "Values", Values));
			// Registering as a data listener lets changes inside Values propagate up to this node.
			Values.getDataListeners().append(this);
			Values.setParent(this);
		}

		// init is called only after both fields exist and are registered in the metadata.
		init();

		fireChangeEvent(new EventObject(this));
	}

	// METHOD computeChangeEvent
	public void computeChangeEvent(EventObject ev) {
	}

	// METHOD isDef
	public boolean isDef() {
		// The node is defined only when both the string and the list report defined; the first
		// undefined one ends the check.
		if (!(Component.isDef()))
			return false;
		if (!(Values.isDef()))
			return false;
		return true;
	}

	// METHOD getCopy
	public ComponentValue getCopy() {
		// The new instance has its own fresh fields; the string value is copied into its existing
		// IOString, and the Values list is replaced by a copy through setValues.
		ComponentValue item = new ComponentValue();
		// copy for attribute
		item.getComponent().setValue(getComponent().getValue());
		// copy for containment
		{
			ValueItemList Values = this.Values.getCopy();
			item.setValues(Values);
		}

		return item;
	}

	// METHOD setCopy
	public void setCopy(ComponentValue item) {
		// copy for attribute
		Component.setCopy(item.getComponent());
		// copy for containment
		Values.setCopy(item.getValues());

	}

	// METHOD getForm
	public JPanel getForm() {
		return new ComponentValuePanel(this);
	}

	// METHOD getParentIDT
	public Object getParentIDT() {
		return getParent();
	}

	// METHOD hasUser
	public boolean hasUser(User u) {
		// A user identical to this node matches at once; otherwise Component is asked first, and
		// Values only when Component does not match.
		if (u == this) {
			return true;
		}
		boolean result = false;
		result = Component.hasUser(u);

		result = result || Values.hasUser(u);
		return result;
	}

	// METHOD getParent
	public ReferenceManager getParent() {
		return parent;
	}

	// METHOD importFromXML
	public void importFromXML(Element e) {
		String name;
		int i;
		// ----------------------------------------------
		// attributes
		// ----------------------------------------------
		NamedNodeMap map = e.getAttributes();
		for (i = 0; i < map.getLength(); i++) {
			Node node = map.item(i);
			name = node.getNodeName().replaceAll("-", "_");
			// strip namespace prefix
			int doppelpunkt = name.indexOf(":");
			if (doppelpunkt > -1)
				name = name.substring(doppelpunkt + 1, name.length());
			// An attribute named Component in any case, with its prefix stripped, sets the string
			// directly; for example, x:component="abc" gives abc.
			if (name.equalsIgnoreCase("Component"))
				Component.setValue(node.getNodeValue());
		}
		// -------------------------------------------------------
		// kindern
		// -------------------------------------------------------
		NodeList childs = e.getChildNodes();
		for (i = 0; i < childs.getLength(); i++) {
			Node node = childs.item(i);
			if (node instanceof Element) {
				name = node.getNodeName().replaceAll("-", "_");
				// strip namespace prefix
				int doppelpunkt = name.indexOf(":");
				if (doppelpunkt > -1)
					name = name.substring(doppelpunkt + 1, name.length());
				Element vater = (Element) node;
				// The value may also come from a child element, which is handled after all
				// attributes through IOString.importFromXML.
				if (name.equalsIgnoreCase("Component"))
					Component.importFromXML(vater);
				// ----------------------------------------------
				// containment
				// ----------------------------------------------
				if (name.equalsIgnoreCase("Values"))
					Values.importFromXML(vater);

			}
		}
	};

	// METHOD loadFromXML
	public void loadFromXML(Element e) {
		// fuer alle kindern
		NodeList nl = e.getChildNodes();
		// Names are compared as they stand, without dash replacement or prefix stripping; only
		// component and values, matched ignoring case, are loaded.
		for (int i = 0; i < nl.getLength(); i++) {
			Node node = nl.item(i);
			if (node instanceof Element) {
				String name = node.getNodeName();
				Element element = (Element) node;
				// namensabhaengige auswahl
				if (name.toLowerCase().equals("component")) {
					Component.loadFromXML(element);
				} else if (name.toLowerCase().equals("values")) {
					// Komposition
					Values.loadFromXML(element);
				}
			}
		}
	}

	// METHOD setParent
	public void setParent(ReferenceManager p) {
		parent = p;
	}

	// METHOD getComponent
	public IOString getComponent() {
		return Component;
	}

	// METHOD setComponent
	public void setComponent(IOString p) {
		// Detaches this node from the old string, fires a change event on the new string, then
		// listens to it.
		Component.getDataListeners().remove(this);
		Component = p;
		Component.fireChangeEvent(new EventObject(this));
		Component.getDataListeners().append(this);
	}

	// METHOD getValues
	public ValueItemList getValues() {
		return Values;
	}

	// METHOD setValues
	public void setValues(ValueItemList p) {
		// Detaching from the old list first means that changes to the discarded list no longer
		// reach this node; the change event fires before this node listens again.
		Values.getDataListeners().remove(this);
		Values = p;
		Values.setParent(this);
		Values.fireChangeEvent(new EventObject(this));
		Values.getDataListeners().append(this);
		Values.setParent(this);
	}

	// METHOD accept
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	// METHOD toXMLStandard
	public void toXMLStandard(int tabs, String name, Writer writer)
			throws IOException {
		int i;
		// Two spaces per nesting level; Component and then Values are written one level deeper
		// than this element.
		for (i = 0; i < tabs; i++)
			writer.write("  ");
		writer.write("<" + name + ">\n");
		Component.toXML(tabs + 1, "Component", writer);
		Values.toXML(tabs + 1, "Values", writer);
		for (i = 0; i < tabs; i++)
			writer.write("  ");
		writer.write("</" + name + ">\n");
	}

	// METHOD toXML
	public void toXML(int tabs, String name, Writer writer)
			throws IOException {
		toXMLStandard(tabs, name, writer);
	}

	// METHOD childrenAccept
	public void childrenAccept(Visitor visitor) {
		// Only Values is visited; the Component attribute is not treated as a visitable child.
		if (Values != null)
			Values.accept(visitor);
	}

	// METHOD traverseTopDown
	public void traverseTopDown(Visitor visitor) {
		// Top-down order: this node is visited before the Values subtree.
		accept(visitor);
		if (Values != null)
			Values.traverseTopDown(visitor);

	}

	// METHOD traverseBottomUp
	public void traverseBottomUp(Visitor visitor) {
		// Bottom-up order: the Values subtree is walked before this node is visited.
		if (Values != null)
			Values.traverseBottomUp(visitor);

		accept(visitor);

	}

	// METHOD toString without intention
	public String toString() {
		// Uses Component's text, or Values' text when that is null or empty; for example, an empty
		// component string makes the list's text the result.
		String result = "";
		result = Component.toString();
		if ((result == null) || (result.length() == 0))
			result = Values.toString();
		return result;
	}

	// METHOD toString
	public String toString(String intention) {
		return toString();
	}

	// METHOD getMyGlobalSelector
	public String getMyGlobalSelector(InteractionData child) {
		// Example: if the parent's selector for this node is "p", the Values child yields
		// "p.Values"; with no parent it is just "Values".
		return (getParent() != null ? getParent().getMyGlobalSelector(this)
				+ "." : "") + getMySelector(child);
	}

	// METHOD getMySelector
	public String getMySelector(InteractionData child) {
		// Children are compared by identity; any other object yields the empty selector.
		if (Component == child)
			return "Component";
		else if (Values == child)
			return "Values";
		else
			return "";
	}

	// METHOD update
	public void update(boolean uebernimm) {
		// The flag is forwarded unchanged to Component first, then to Values.
		Component.update(uebernimm);
		Values.update(uebernimm);

	}

	// METHOD initActions
	public void initActions() {
		if (getActions().size() > 0) {
			return;
		}
	}
}
