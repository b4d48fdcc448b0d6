/*
 * Holds one IOString called Name as a tuple data element, with its parent kept as a
 * ReferenceManager. The constructor registers Name in fresh tuple metadata, then calls init and
 * fires a change event. XML comes in through importFromXML, from attributes or child elements with
 * namespace prefixes and hyphens tolerated, or through loadFromXML, from child elements only.
 * toXMLStandard writes it back out. Definedness, copying, user lookup, selector paths and update
 * all delegate to Name.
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

public class ValidStateVariable	extends TupelInteractionData implements ReferenceManager {

	private ReferenceManager parent;
	private IOString Name;

	public ValidStateVariable(){
		// The metadata info must exist before append adds Name's entry to it.
		setTupelMetaDataInfo(new TupelMetaDataInfo());
		Name = new IOString();
		Name.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Name", Name));
		init();

		fireChangeEvent(new EventObject(this));
	}
	
	@Override
	public void computeChangeEvent(EventObject e){}

	@Override
	public boolean isDef() {
		// The whole element counts as defined exactly when Name does.
		if (!Name.isDef()) return false;
		return true;
	}

	/**
	 * The copy is a new object that takes over only Name's value; its parent stays unset until
	 * setParent is called.
	 */
	public ValidStateVariable getCopy(){
		ValidStateVariable item = new ValidStateVariable();
		item.getName().setValue(getName().getValue());
		return item;
	}

	public void setCopy(ValidStateVariable item){
		Name.setCopy(item.getName());
	}

	@Override
	public JPanel getForm(){
		return new ValidStateVariablePanel(this);
	}

	@Override
	public Object getParentIDT(){
		return getParent();
	}
	
	@Override
	public boolean hasUser(User user) {
			if (user == this) return true;
			return Name.hasUser(user);
	}
	
	@Override
	public ReferenceManager getParent() {
		return parent;
	}

	@Override
	public void importFromXML(Element e){
		NamedNodeMap map = e.getAttributes();
		for (int i = 0; i < map.getLength(); i++) {
			Node node = map.item(i);
			// Example: attribute "xs:Name" keeps its spelling after the hyphen replacement, then
			// the colon at index 2 cuts it to "Name", which matches case-insensitively; "use-case"
			// would become "use_case".
			String attrName = node.getNodeName().replaceAll("-","_");
			int colonIndex = attrName.indexOf(":");
			if (colonIndex > -1) attrName = attrName.substring(colonIndex+1, attrName.length());
			if (attrName.equalsIgnoreCase("Name")) Name.setValue(node.getNodeValue());
		}
		NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName().replaceAll("-","_");
				int colonIndex = childName.indexOf(":");
				if (colonIndex > -1) childName = childName.substring(colonIndex+1, childName.length());
				Element childElement = (Element) child;
				if (childName.equalsIgnoreCase("Name")) Name.importFromXML(childElement);
			}
		}
	}
	
	@Override
	public void loadFromXML(Element e){
		NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement = (Element) child;
				// No prefix is stripped here, so a child named "x:Name" is skipped, while
				// importFromXML would accept it.
				if (childName.toLowerCase().equals("name")) Name.loadFromXML(childElement);
			}
		}
	}

	@Override
	public void setParent(ReferenceManager parent ) {
		this.parent = parent;
	}

	public IOString getName(){
		return Name;
	}

	public void setName(IOString Name){
		// The old Name stops listening before the swap and the new one is registered afterwards,
		// so only the current Name keeps this object as a data listener.
		this.Name.getDataListeners().remove(this);
		this.Name = Name;
		this.Name.fireChangeEvent(new EventObject(this));
		this.Name.getDataListeners().append(this);
	}
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
		for (int i=0;i<tabs;i++) {
			writer.write("  ");
		}	
		// With tabs 1 and element name "V", the output is two spaces, "<V>", Name's XML one level
		// deeper, then two spaces and "</V>".
		writer.write("<" +elementName+ ">" + "\n");
		Name.toXML(tabs+1, "Name", writer);
		for (int i=0;i<tabs;i++) {
			writer.write("  ");
		}	
		writer.write("</" +elementName+ ">" + "\n");
	}
	
	@Override
	public void toXML(int tabs, String elementName, Writer writer) throws IOException {
		toXMLStandard(tabs, elementName, writer);
	}

	@Override
	public void childrenAccept(Visitor visitor) {
	}

	@Override
	public void traverseTopDown(Visitor visitor) {
		accept(visitor);
	}

	@Override
	public void traverseBottomUp(Visitor visitor) {
		accept(visitor);
	}
	
	@Override
	public String toString() {
		String value = Name.toString();
		return value;
	}

	@Override
	public String toString(String tab) {
		return toString();
	}

	@Override
	public String getMyGlobalSelector(InteractionData d) {
		// Example: with no parent, getMyGlobalSelector(Name) gives "Name"; with a parent, the
		// parent's selector for this object is put first, joined by a dot.
		return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
	}
	
	@Override
	public String getMySelector(InteractionData d) {
		// Matching is by identity, so any object other than this Name yields an empty selector.
		if (Name == d) return "Name";
		return "";
	}

	@Override
	public void update(boolean activ) {
		Name.update(activ);
	}		

    public void initActions()
    {   if (getActions().size() > 0) {
        return;
        }
		
	}
	
}
