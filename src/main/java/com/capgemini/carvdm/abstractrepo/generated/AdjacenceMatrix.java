/*
 * Holds two fields, an IOBoolean and an AdjacenceItemList, and routes copying, validity checks,
 * XML reading and writing, visitor traversal and selector-path building through both. The
 * constructor registers each field in the tuple metadata under its selector name. It also makes
 * the list report data changes back to this object, which links in turn to its own
 * ReferenceManager parent. Two XML readers exist: importFromXML accepts dashes, namespace prefixes
 * and attribute values, while loadFromXML matches only exact child names after lowercasing.
 * getForm builds an AdjacenceMatrixPanel over this same instance.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.datamodel.IOBoolean;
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

public class AdjacenceMatrix extends TupelInteractionData implements ReferenceManager {

    /**
     * Owning ReferenceManager, assigned only through setParent; while it is null,
     * getMyGlobalSelector yields just the local selector.
     */
    private ReferenceManager parent;

    private IOBoolean ImmediateRedraw;
    private AdjacenceItemList AdjacenceItemList;

    public AdjacenceMatrix() {

	// The metadata container must exist before the two appends below. Entries are recorded as
	// ImmediateRedraw first and AdjacenceItemList second.
	this.setTupelMetaDataInfo(new TupelMetaDataInfo());

	ImmediateRedraw = new IOBoolean();
	ImmediateRedraw.setParentIDT(this);
	getTupelMetaDataInfo().append(
		new TupelMetaData("jaldano.datamodel.IOBoolean",
			"ImmediateRedraw", ImmediateRedraw));

	AdjacenceItemList = new AdjacenceItemList();
	AdjacenceItemList.setParentIDT(this);
	getTupelMetaDataInfo().append(
		new TupelMetaData("AdjacenceItemList", "AdjacenceItemList",
			AdjacenceItemList));

	// Subscribing as data listener and becoming the list's parent lets changes inside the list
	// reach this object and lets the list ask it for a selector path.
	AdjacenceItemList.getDataListeners().append(this);
	AdjacenceItemList.setParent(this);

	// Runs only after both fields are created and wired, so init sees a fully built tuple.
	init();

	// Announces the initial state once construction is complete.
	fireChangeEvent(new EventObject(this));
    }

    public void computeChangeEvent(EventObject e) {
    }

    /**
     * True only when both fields report defined; the boolean is checked first and short-circuits.
     */
    public boolean isDef() {
	if (ImmediateRedraw.isDef() == false)
	    return false;
	if (AdjacenceItemList.isDef() == false)
	    return false;
	return true;
    }

    /**
     * Builds a fresh instance and copies the boolean's value. It then installs a copy of this list
     * through setAdjacenceItemList, so the copied list is parented to and listened to by the new
     * instance, not this one.
     */
    public AdjacenceMatrix getCopy() {
	AdjacenceMatrix item = new AdjacenceMatrix();

	item.getImmediateRedraw().setValue(this.getImmediateRedraw().getValue());

	AdjacenceItemList itemList = AdjacenceItemList.getCopy();
	item.setAdjacenceItemList(itemList);

	return item;
    }

    /**
     * Copies into the existing field objects instead of replacing them, so registrations made on
     * those objects are kept.
     */
    public void setCopy(AdjacenceMatrix item) {

	ImmediateRedraw.setCopy(item.getImmediateRedraw());

	AdjacenceItemList.setCopy(item.getAdjacenceItemList());
    }

    public JPanel getForm() {
	return new AdjacenceMatrixPanel(this);
    }

    public Object getParentIDT() {
	return getParent();
    }

    /**
     * True if the given user is this object itself or if either field reports it; the list is not
     * asked once the boolean has answered true.
     */
    public boolean hasUser(User user) {
	if (user == this) {
	    // user has found !
	    return true;
	}
	boolean back = false;

	back = back || ImmediateRedraw.hasUser(user);
	back = back || AdjacenceItemList.hasUser(user);

	return back;
    }

    public ReferenceManager getParent() {
	return parent;
    }

    /**
     * Lenient reader: each name has '-' replaced by '_', any prefix up to the first ':' is
     * dropped, and the rest is compared case-insensitively. For example, attribute
     * 'ns:immediateredraw' becomes 'immediateredraw' and matches ImmediateRedraw.
     */
    public void importFromXML(Element e) {

	// set properties
	NamedNodeMap map = e.getAttributes();
	for (int i = 0; i < map.getLength(); i++) {
	    Node node = map.item(i);
	    String attrName = node.getNodeName().replaceAll("-", "_");
	    int colonIndex = attrName.indexOf(":");
	    if (colonIndex > -1)
		attrName = attrName.substring(colonIndex + 1, attrName.length());
	    if (attrName.equalsIgnoreCase("ImmediateRedraw"))
		ImmediateRedraw.setValue(node.getNodeValue());
	}

	// set child elements
	NodeList children = e.getChildNodes();
	for (int i = 0; i < children.getLength(); i++) {
	    Node child = children.item(i);
	    if (child instanceof Element) {
		String childName = child.getNodeName().replaceAll("-", "_");
		int colonIndex = childName.indexOf(":");
		if (colonIndex > -1)
		    childName = childName.substring(colonIndex + 1,
			    childName.length());
		Element childElement = (Element) child;
		if (childName.equalsIgnoreCase("ImmediateRedraw"))
		    ImmediateRedraw.importFromXML(childElement);
		else if (childName.equalsIgnoreCase("AdjacenceItem")) {
		    // Bare AdjacenceItem children are appended to the existing list one by one, so they
		    // add to what the list already holds instead of replacing it.
		    AdjacenceItem newElem = new AdjacenceItem();
		    newElem.importFromXML(childElement);
		    AdjacenceItemList.append(newElem);
		} else if (childName.equalsIgnoreCase("AdjacenceItemList"))
		    AdjacenceItemList.importFromXML(childElement);
	    }
	}

    }

    /**
     * Strict reader: child names are only lowercased, with no dash or prefix handling. Attributes
     * are ignored and unknown names are skipped silently.
     */
    public void loadFromXML(Element e) {

	// set child elements
	NodeList children = e.getChildNodes();
	for (int i = 0; i < children.getLength(); i++) {
	    Node child = children.item(i);
	    if (child instanceof Element) {
		String childName = child.getNodeName();
		Element childElement = (Element) child;

		if (childName.toLowerCase().equals("immediateredraw"))
		    ImmediateRedraw.loadFromXML(childElement);
		else if (childName.toLowerCase().equals("adjacenceitemlist"))
		    AdjacenceItemList.loadFromXML(childElement);

	    }
	}

    }

    public void setParent(ReferenceManager parent) {
	this.parent = parent;
    }

    public IOBoolean getImmediateRedraw() {
	return ImmediateRedraw;
    }

    /**
     * Unsubscribes from the old boolean, swaps in the new one, fires a change on it and then
     * subscribes. Unlike the list setter, it sets no parent.
     */
    public void setImmediateRedraw(IOBoolean ImmediateRedraw) {
	this.ImmediateRedraw.getDataListeners().remove(this);
	this.ImmediateRedraw = ImmediateRedraw;
	ImmediateRedraw.fireChangeEvent(new EventObject(this));
	ImmediateRedraw.getDataListeners().append(this);
    }

    public AdjacenceItemList getAdjacenceItemList() {
	return AdjacenceItemList;
    }

    /**
     * Same swap pattern for the list, except that this object becomes the new list's parent before
     * the change event fires.
     */
    public void setAdjacenceItemList(AdjacenceItemList adjacenceItemList) {
	AdjacenceItemList.getDataListeners().remove(this);
	this.AdjacenceItemList = adjacenceItemList;
	AdjacenceItemList.setParent(this);
	AdjacenceItemList.fireChangeEvent(new EventObject(this));
	AdjacenceItemList.getDataListeners().append(this);
	AdjacenceItemList.setParent(this);
    }

    public void accept(Visitor visitor) {
	visitor.visit(this);
    }

    /**
     * Indents two spaces per tab level and nests both fields one level deeper. For tabs=1 and name
     * 'M' it writes '  <M>', then both children at depth 2, then '  </M>'.
     */
    public void toXMLStandard(int tabs, String elementName, Writer writer)
	    throws IOException {

	// start element
	for (int i = 0; i < tabs; i++)
	    writer.write("  ");
	writer.write("<" + elementName + ">\n");

	// add ImmediateRedraw children
	ImmediateRedraw.toXML(tabs + 1, "ImmediateRedraw", writer);

	// add AdjacenceItemList children
	AdjacenceItemList.toXML(tabs + 1, "AdjacenceItemList", writer);

	// end element
	for (int i = 0; i < tabs; i++)
	    writer.write("  ");
	writer.write("</" + elementName + ">\n");
    }

    public void toXML(int tabs, String elementName, Writer writer)
	    throws IOException {
	toXMLStandard(tabs, elementName, writer);
    }

    /**
     * Only the list is handed to the visitor; the boolean field is not visited as a child.
     */
    public void childrenAccept(Visitor visitor) {

	if (AdjacenceItemList != null)
	    AdjacenceItemList.accept(visitor);

    }

    /**
     * Pre-order traversal: this node is visited before the list's subtree.
     */
    public void traverseTopDown(Visitor visitor) {

	accept(visitor);

	if (AdjacenceItemList != null)
	    AdjacenceItemList.traverseTopDown(visitor);

    }

    /**
     * Post-order traversal: the list's subtree is visited first and this node last.
     */
    public void traverseBottomUp(Visitor visitor) {

	if (AdjacenceItemList != null)
	    AdjacenceItemList.traverseBottomUp(visitor);

	accept(visitor);

    }

    public String toString() {

	// Uses the boolean's text and falls back to the list's text only when that text is null or
	// empty.
	String value = ImmediateRedraw.toString();

	if (value == null || value.length() == 0) {
	    value = AdjacenceItemList.toString();
	}

	return (value);
    }

    public String toString(String tab) {
	return toString();
    }

    /**
     * Builds a dotted path from the root: the parent's path to this object, a dot, then the local
     * selector for d. If the parent names this object 'X', passing the boolean gives
     * 'X.ImmediateRedraw'.
     */
    public String getMyGlobalSelector(InteractionData d) {

	String back = "";
	if (getParent() != null) {
	    back += getParent().getMyGlobalSelector(this) + ".";
	}

	back += getMySelector(d);

	return back;
    }

    public String getMySelector(InteractionData d) {

	// Matches by identity against the two fields; any other object gives an empty string.
	if (ImmediateRedraw == d) {
	    return "ImmediateRedraw";
	}

	if (AdjacenceItemList == d) {
	    return "AdjacenceItemList";
	}

	return "";
    }

    public void update(boolean activ) {

	// Passes the active flag down to both fields.
	ImmediateRedraw.update(activ);
	AdjacenceItemList.update(activ);
    }

    public void initActions() {
	if (getActions().size() > 0)
	    return;

    }
}
