/*
 * Tupel data node that contains two child lists, ValueCluster and ValueConfigurations, and passes
 * most operations on to them in that fixed order. The constructor creates both lists and registers
 * each one in the tupel metadata, as a source of data events for this node and as a child whose
 * parent is this node, so child changes reach this node and child selectors resolve back through
 * it. Copying, XML import, loading and writing, visitor traversal, update and user lookup all
 * delegate to the children. The setters rewire the listener and parent links whenever a list is
 * replaced. Selectors form dotted paths by walking parent links upward.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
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

public class CaRVSpecificValue extends TupelInteractionData implements ReferenceManager {

	// containment declaration
	private ReferenceManager parent;
	/**
	 * Outside the constructor this is replaced through setValueCluster, which moves the listener
	 * and parent links to the new list along with the reference.
	 */
	private ValueClusterList ValueCluster;
	private ValueConfigurationItemList ValueConfigurations;

	// METHOD constructor
	public CaRVSpecificValue() {
		super();
		// The metadata info must exist before the child blocks below append their entries to it.
		setTupelMetaDataInfo(new TupelMetaDataInfo());
		// containment init
		{
			ValueCluster = new ValueClusterList();
			ValueCluster.setParentIDT(this);
			getTupelMetaDataInfo().append(
					new TupelMetaData("ValueClusterList", "ValueCluster", ValueCluster));
			// Registering this node as a data listener of the list lets changes inside the list
			// propagate up to this node.
			ValueCluster.getDataListeners().append(this);
			ValueCluster.setParent(this);
		}
		{
			ValueConfigurations = new ValueConfigurationItemList();
			ValueConfigurations.setParentIDT(this);
			getTupelMetaDataInfo().append(
					new TupelMetaData("ValueConfigurationItemList",
							"ValueConfigurations", ValueConfigurations));
			ValueConfigurations.getDataListeners().append(this);
			ValueConfigurations.setParent(this);
		}

		// init is called only after both children exist and are registered in the metadata.
		init();

		fireChangeEvent(new EventObject(this));
	}

	// METHOD computeChangeEvent
	public void computeChangeEvent(EventObject ev) {
	}

	// METHOD isDef
	public boolean isDef() {
		// The node counts as defined only when both lists report defined; the first undefined list
		// ends the check.
		if (!(ValueCluster.isDef()))
			return false;
		if (!(ValueConfigurations.isDef()))
			return false;
		return true;
	}

	// METHOD getCopy
	public CaRVSpecificValue getCopy() {
		// The new instance already has its own empty lists from the constructor; setValueCluster
		// and setValueConfigurations swap them for the copies returned by each list's getCopy.
		CaRVSpecificValue item = new CaRVSpecificValue();
		// copy for containment
		{
			ValueClusterList ValueCluster = this.ValueCluster.getCopy();
			item.setValueCluster(ValueCluster);
			// The setter has already appended item as a listener, so this remove-then-append pair
			// keeps that registration from being doubled.
			ValueCluster.getDataListeners().remove(item);
			ValueCluster.getDataListeners().append(item);
		}
		{
			ValueConfigurationItemList ValueConfigurations = this.ValueConfigurations
					.getCopy();
			item.setValueConfigurations(ValueConfigurations);
			ValueConfigurations.getDataListeners().remove(item);
			ValueConfigurations.getDataListeners().append(item);
		}

		return item;
	}

	// METHOD setCopy
	public void setCopy(CaRVSpecificValue item) {
		// copy for containment
		ValueCluster.setCopy(item.getValueCluster());
		// Copies state into the existing lists in place and keeps their current listener and
		// parent links, whereas getCopy installs new list objects.
		ValueConfigurations.setCopy(item.getValueConfigurations());

	}

	// METHOD getForm
	public JPanel getForm() {
		return new CaRVSpecificValuePanel(this);
	}

	// METHOD getParentIDT
	public Object getParentIDT() {
		// The reference-manager parent also serves as the data-model parent.
		return getParent();
	}

	// METHOD hasUser
	public boolean hasUser(User u) {
		// A user identical to this node matches at once; otherwise the result is true when either
		// list reports the user.
		if (u == this) {
			return true;
		}
		boolean result = false;
		result = ValueCluster.hasUser(u);

		// Because || short-circuits, ValueConfigurations is not asked when ValueCluster already
		// matched.
		result = result || ValueConfigurations.hasUser(u);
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
		}
		// -------------------------------------------------------
		// kindern
		// -------------------------------------------------------
		NodeList childs = e.getChildNodes();
		for (i = 0; i < childs.getLength(); i++) {
			Node node = childs.item(i);
			if (node instanceof Element) {
				// Example: a child element cv:Value-Cluster becomes Value_Cluster, which matches
				// neither name; ValueCluster or valuecluster match because the comparison ignores
				// case.
				name = node.getNodeName().replaceAll("-", "_");
				// strip namespace prefix
				int doppelpunkt = name.indexOf(":");
				if (doppelpunkt > -1)
					name = name.substring(doppelpunkt + 1, name.length());
				Element vater = (Element) node;
				if (name.equalsIgnoreCase("ValueCluster"))
					ValueCluster.importFromXML(vater);
				// ----------------------------------------------
				// containment
				// ----------------------------------------------
				if (name.equalsIgnoreCase("ValueConfigurations"))
					ValueConfigurations.importFromXML(vater);

			}
		}
	};

	// METHOD loadFromXML
	public void loadFromXML(Element e) {
		// fuer alle kindern
		NodeList nl = e.getChildNodes();
		// Unlike importFromXML, names are compared as they stand, without dash replacement or
		// prefix stripping, so x:ValueCluster is skipped; only the lower-cased names valuecluster
		// and valueconfigurations are loaded.
		for (int i = 0; i < nl.getLength(); i++) {
			Node node = nl.item(i);
			if (node instanceof Element) {
				String name = node.getNodeName();
				Element element = (Element) node;
				// namensabhaengige auswahl
				if (name.toLowerCase().equals("valuecluster")) {
					ValueCluster.loadFromXML(element);
				} else if (name.toLowerCase().equals("valueconfigurations")) {
					// Komposition
					ValueConfigurations.loadFromXML(element);
				}
			}
		}
	}

	// METHOD setParent
	public void setParent(ReferenceManager p) {
		parent = p;
	}

	// METHOD getValueCluster
	public ValueClusterList getValueCluster() {
		return ValueCluster;
	}

	// METHOD setValueCluster
	public void setValueCluster(ValueClusterList p) {
		// Detaching from the old list first means that changes to the discarded list no longer
		// reach this node.
		ValueCluster.getDataListeners().remove(this);
		ValueCluster = p;
		ValueCluster.setParent(this);
		// The change event fires on the new list before this node is added back as its listener.
		ValueCluster.fireChangeEvent(new EventObject(this));
		ValueCluster.getDataListeners().append(this);
		ValueCluster.setParent(this);
	}

	// METHOD getValueConfigurations
	public ValueConfigurationItemList getValueConfigurations() {
		return ValueConfigurations;
	}

	// METHOD setValueConfigurations
	public void setValueConfigurations(ValueConfigurationItemList p) {
		ValueConfigurations.getDataListeners().remove(this);
		ValueConfigurations = p;
		ValueConfigurations.setParent(this);
		ValueConfigurations.fireChangeEvent(new EventObject(this));
		ValueConfigurations.getDataListeners().append(this);
		ValueConfigurations.setParent(this);
	}

	// METHOD accept
	public void accept(Visitor visitor) {
		// Double dispatch: the Visitor overload for CaRVSpecificValue is chosen from the static
		// type of this.
		visitor.visit(this);
	}

	// METHOD toXMLStandard
	public void toXMLStandard(int tabs, String name, Writer writer)
			throws IOException {
		int i;
		// Each nesting level indents by two spaces and children are written one level deeper; for
		// example, tabs=1 writes "  <name>" and the children at four spaces.
		for (i = 0; i < tabs; i++)
			writer.write("  ");
		writer.write("<" + name + ">\n");
		ValueCluster.toXML(tabs + 1, "ValueCluster", writer);
		ValueConfigurations.toXML(tabs + 1, "ValueConfigurations", writer);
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
		// Visits only the two direct children, not this node, and skips a list that is null.
		if (ValueCluster != null)
			ValueCluster.accept(visitor);
		if (ValueConfigurations != null)
			ValueConfigurations.accept(visitor);
	}

	// METHOD traverseTopDown
	public void traverseTopDown(Visitor visitor) {
		// Top-down order: this node is visited before ValueCluster's subtree, which comes before
		// ValueConfigurations' subtree.
		accept(visitor);
		if (ValueCluster != null)
			ValueCluster.traverseTopDown(visitor);
		if (ValueConfigurations != null)
			ValueConfigurations.traverseTopDown(visitor);

	}

	// METHOD traverseBottomUp
	public void traverseBottomUp(Visitor visitor) {
		// Bottom-up order: both subtrees are walked first and this node is visited last.
		if (ValueCluster != null)
			ValueCluster.traverseBottomUp(visitor);
		if (ValueConfigurations != null)
			ValueConfigurations.traverseBottomUp(visitor);

		accept(visitor);

	}

	// METHOD toString without intention
	public String toString() {
		// Uses the ValueCluster text and falls back to ValueConfigurations when that text is null
		// or empty.
		String result = "";
		result = ValueCluster.toString();
		if ((result == null) || (result.length() == 0))
			result = ValueConfigurations.toString();
		return result;
	}

	// METHOD toString
	public String toString(String intention) {
		return toString();
	}

	// METHOD getMyGlobalSelector
	public String getMyGlobalSelector(InteractionData child) {
		// Example: if the parent's selector for this node is "a", the ValueCluster child yields
		// "a.ValueCluster"; with no parent it is just "ValueCluster", and an unknown child yields
		// "a.".
		return (getParent() != null ? getParent().getMyGlobalSelector(this)
				+ "." : "") + getMySelector(child);
	}

	// METHOD getMySelector
	public String getMySelector(InteractionData child) {
		// Children are compared by identity, so an equal but distinct list gives the empty
		// selector.
		if (ValueCluster == child)
			return "ValueCluster";
		else if (ValueConfigurations == child)
			return "ValueConfigurations";
		else
			return "";
	}

	// METHOD update
	public void update(boolean uebernimm) {
		// The flag is forwarded unchanged to both lists, ValueCluster first.
		ValueCluster.update(uebernimm);
		ValueConfigurations.update(uebernimm);

	}

	// METHOD initActions
	public void initActions() {
		if (getActions().size() > 0) {
			return;
		}
	}
}
