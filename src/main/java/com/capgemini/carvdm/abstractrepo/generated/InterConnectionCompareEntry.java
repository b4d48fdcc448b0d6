/*
 * Holds one comparison entry with three values: a string Name and two booleans, Current and
 * Archive. Each value is a data element whose parent is this entry, and each is recorded in the
 * tuple metadata in that order. The entry reads its values from XML in two ways (importFromXML
 * takes attributes or child elements, loadFromXML takes child elements only) and writes them back
 * as nested elements. It can also copy itself to or from another entry, and it gets its
 * definedness, user checks and selectors by asking each of the three elements. The parent
 * ReferenceManager, set by the owning list, supplies the prefix of the dotted global selector.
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

public class InterConnectionCompareEntry extends TupelInteractionData implements ReferenceManager {
	/**
	 * Owner used to build selector paths; it stays null until a container calls setParent.
	 */
	private ReferenceManager parent;
	
	private IOString Name;
	
	private IOBoolean Current;
	
	private IOBoolean Archive;
	

	public InterConnectionCompareEntry() {
		// The metadata order Name, Current, Archive sets the column order when a table reads this
		// entry by index.
		setTupelMetaDataInfo(new TupelMetaDataInfo());
		
		Name = new IOString();
		Name.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Name", Name));
			       				
		Current = new IOBoolean();
		Current.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "Current", Current));
			       				
		Archive = new IOBoolean();
		Archive.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "Archive", Archive));
			       				
		// init runs only after all three elements exist, and then a change event is fired for the
		// new entry.
		init();
		fireChangeEvent(new EventObject(this));
	}
	
	public void computeChangeEvent(EventObject e) {
	}
	
	/**
	 * Returns true only when all three values are defined; if any one value is unset, the entry is
	 * not defined.
	 */
	public boolean isDef() {
		if (!Name.isDef()) return false;
		if (!Current.isDef()) return false;
		if (!Archive.isDef()) return false;
		return true;
	}
	
	/**
	 * brauchbar, wenn object referenzen in der klasse gesetzt werden.
	 */
	public InterConnectionCompareEntry getCopy() {
		// Builds a new entry and copies the values one by one, so the copy has its own element
		// objects and no parent.
		InterConnectionCompareEntry item = new InterConnectionCompareEntry();
		item.getName().setValue(getName().getValue());
		item.getCurrent().setValue(getCurrent().getValue());
		item.getArchive().setValue(getArchive().getValue());
		return item;
	}
	
	/**
	 * Copies into the existing elements through their own setCopy, so this entry keeps its own
	 * element objects.
	 */
	public void setCopy(InterConnectionCompareEntry item) {
		this.Name.setCopy(item.getName());
		this.Current.setCopy(item.getCurrent());
		this.Archive.setCopy(item.getArchive());
	}
	
	/**
	 * panel, das dargestellt wird, wenn das view element dieses objektes geklickt wird
	 */
	public JPanel getForm() {
		return new com.capgemini.carvdm.abstractrepo.generated.InterConnectionCompareEntryPanel(this);
	}
	
	public Object getParentIDT() {
		return (Object)this.getParent();
	}
	
	/**
	 * True if the user is this entry itself, or if any of its three elements reports the user.
	 */
	public boolean hasUser(User user) {
		if (user == this) return true;
		else return Name.hasUser(user) ||  Current.hasUser(user) ||  Archive.hasUser(user); 
	}
	
	public ReferenceManager getParent() {
		return parent;
	}
	
	public void importFromXML(Element e) {
		NamedNodeMap map = e.getAttributes();
		for (int i = 0; i < map.getLength(); i++) {
		   Node node = map.item(i);
		   // Attribute names are normalised before matching: hyphens become underscores and any
		   // prefix up to the first colon is dropped, so "x:Name" matches Name. Matching ignores
		   // case, and names that match none of the three are skipped.
		   String attrName = node.getNodeName().replaceAll("-", "_");
		   int colonIndex = attrName.indexOf(":");
		   if (colonIndex > -1) 
		       attrName = attrName.substring(colonIndex + 1,attrName.length());
		   if (attrName.equalsIgnoreCase("Name")) {
		   		Name.setValue(node.getNodeValue());
		   }
		   else if (attrName.equalsIgnoreCase("Current")) {
		   		Current.setValue(node.getNodeValue());
		   }
		   else if (attrName.equalsIgnoreCase("Archive")) {
		   		Archive.setValue(node.getNodeValue());
		   }
		}
		
		// Child elements are normalised and matched in the same way, and each is handed to its
		// element's own importFromXML.
		NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
	      Node child = children.item(i);
	      if (child instanceof Element) {
	          String childName = child.getNodeName().replaceAll("-", "_");
	          int colonIndex = childName.indexOf(":");
	          if (colonIndex > -1) 
	              childName = childName.substring(colonIndex + 1,childName.length());
	          Element childElement = (Element) child;
	          if (childName.equalsIgnoreCase("Name")) {
	          		Name.importFromXML(childElement);
	          }
	          else if (childName.equalsIgnoreCase("Current")) {
	          		Current.importFromXML(childElement);
	          }
	          else if (childName.equalsIgnoreCase("Archive")) {
	          		Archive.importFromXML(childElement);
	          }
	      }
	    }
	}
	
	/**
	 * Unlike importFromXML, this reads child elements only and compares their lower-cased names
	 * without removing prefixes or hyphens, so "x:Name" is not matched here.
	 */
	public void loadFromXML(Element e) {
		NodeList children = e.getChildNodes();

		for (int i = 0; i < children.getLength(); i++) {

	        Node child = children.item(i);

	        if (child instanceof Element) {

	          String childName = child.getNodeName();

	          Element childElement = (Element) child;
	          if (childName.toLowerCase().equals("name")) {
	          		Name.loadFromXML(childElement);
	          }
	          else if (childName.toLowerCase().equals("current")) {
	          		Current.loadFromXML(childElement);
	          }
	          else if (childName.toLowerCase().equals("archive")) {
	          		Archive.loadFromXML(childElement);
	          }

		  	}

		}

	}
	
	public void setParent(ReferenceManager parent) {
		this.parent = parent;
	}
	
	public IOString getName(){
	    return Name;
	}
	
	/**
	 * Removes this entry from the old element's listeners, fires a change on the new element and
	 * then subscribes to it, so events from the replaced element no longer reach this entry.
	 */
	public void setName(IOString Name){
	    this.Name.getDataListeners().remove(this);
		
		this.Name = Name;
	    Name.fireChangeEvent(new EventObject(this));
		
		Name.getDataListeners().append(this);
	}
	
	public IOBoolean getCurrent(){
	    return Current;
	}
	
	public void setCurrent(IOBoolean Current){
	    this.Current.getDataListeners().remove(this);
		
		this.Current = Current;
	    Current.fireChangeEvent(new EventObject(this));
		
		Current.getDataListeners().append(this);
	}
	
	public IOBoolean getArchive(){
	    return Archive;
	}
	
	public void setArchive(IOBoolean Archive){
	    this.Archive.getDataListeners().remove(this);
		
		this.Archive = Archive;
	    Archive.fireChangeEvent(new EventObject(this));
		
		Archive.getDataListeners().append(this);
	}
	
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}
	
	/**
	 * Writes two spaces per indent level around the opening and closing tags and asks each element
	 * to write itself at tabs + 1. For example, tabs 1 gives "  <elementName>".
	 */
	public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
	    for (int i = 0; i < tabs; i++) writer.write("  ");
	    writer.write("<" + elementName + ">\n");
	    Name.toXML(tabs + 1, "Name", writer);
	    Current.toXML(tabs + 1, "Current", writer);
	    Archive.toXML(tabs + 1, "Archive", writer);
	    for (int i = 0; i < tabs; i++) writer.write("  ");
	    writer.write("</" + elementName + ">\n");
	}
	
	public void toXML(int tabs, String elementName, Writer writer) throws IOException {
	    toXMLStandard(tabs, elementName, writer);
	}
	
	/**
	 * Visitor Pattern
	 */
	public void childrenAccept(Visitor visitor) {
		//dieses objekt hat keine kinder
	}
	
	public void traverseTopDown(Visitor visitor){
	    accept(visitor);
	}
	
	public void traverseBottomUp(Visitor visitor){
	    accept(visitor);
	}
	
	/**
	 * Shows the name, or the Current value when the name text is null or empty.
	 */
	public String toString() {
		String value = Name.toString();
		if((value == null) || (value.length() == 0)) {
			value = Current.toString();
		}
		return value;
	}
	
	public String toString(String tab) {
		return this.toString();
	}
	
	/**
	 * Puts the parent's selector for this entry and a dot in front of the local selector, giving
	 * for example "<parent path>.Name". Without a parent, only the local selector is returned.
	 */
	public String getMyGlobalSelector(InteractionData d) {
		return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
	}
	
	/**
	 * Matches by identity; an element that this entry does not hold gets the empty string.
	 */
	public String getMySelector(InteractionData d) {
		if (Name == d) return "Name";
		if (Current == d) return "Current";
		if (Archive == d) return "Archive";
		return "";
	}
	
	public void update(boolean activ) {
		Name.update(activ);
		Current.update(activ);
		Archive.update(activ);
	}
	
	/**
	 * initialisiert alle action von jedem datenelement dieses objektes
	 */
	public void initActions() {
		// Returns early when actions already exist; otherwise the method adds none.
		if(getActions().size() > 0)
			return;
		
	}
	
}
