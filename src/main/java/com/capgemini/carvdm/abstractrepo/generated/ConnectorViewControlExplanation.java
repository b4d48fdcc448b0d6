package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.datamodel.IOText;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.util.EventObject;

/** 	
 * ConnectorViewControlExplanation class.
 */

public class ConnectorViewControlExplanation extends TupelInteractionData implements ReferenceManager {
	/**
	 * Set only through setParent; stays null until then, and getCopy never sets it on the copy.
	 */
	private ReferenceManager parent; /* object reference to embedding object */
	/** Description of connector. **/
 	private IOText ConnectorDescription; 

	/** Explanation. **/
 	private IOText Explanation; 


	/** Constructor of the class.
	 */
	public ConnectorViewControlExplanation() {
		// The metadata container is created first because the appends below read it back through
		// getTupelMetaDataInfo().
		setTupelMetaDataInfo(new TupelMetaDataInfo());
		ConnectorDescription = new IOText();
		// Each field is tied back to this tuple as its parent before it is registered.
		ConnectorDescription.setParentIDT(this); 
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText", "ConnectorDescription", ConnectorDescription));
 		Explanation = new IOText();
		Explanation.setParentIDT(this); 
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText", "Explanation", Explanation));
		// init() runs only after both fields exist, and the change event fires last so listeners
		// see the finished initial state.
		init();
		this.fireChangeEvent(new EventObject(this));
	}

	public void computeChangeEvent(EventObject e) {
	}

	/**
	 * True only when both fields are defined; the check stops at the first undefined one.
	 */
	public boolean isDef() {
		if(!ConnectorDescription.isDef()) {
			return false;
		}
		if(!Explanation.isDef()) {
			return false;
		}
		return true;
	}

	/** Generates a copy of self reference.
	 * **/
	public ConnectorViewControlExplanation getCopy() 
	{
		// The copy gets its own IOText fields and only their values are carried over; its parent
		// stays null.
		ConnectorViewControlExplanation item = new ConnectorViewControlExplanation();
		item.getConnectorDescription().setValue(getConnectorDescription().getValue());
		item.getExplanation().setValue(getExplanation().getValue());
		return item;
	}

	/** Sets/copies values from item.
	 * @param item - ConnectorViewControlExplanation to copy
	 * **/
	public void setCopy(ConnectorViewControlExplanation item)
	{
		// Values are copied into the existing field objects, so those objects and their listener
		// lists stay in place, unlike the setters below.
		ConnectorDescription.setCopy(item.getConnectorDescription());
		Explanation.setCopy(item.getExplanation());
	}

	/** Generates a Panel containing a view of the object.
	 * @return panel with the view
	 * **/
	public javax.swing.JPanel getForm() {
		return new ConnectorViewControlExplanationPanel(this);
	}

	public Object getParentIDT() {
		return getParent();
	}


	/** Checks whether user is contained in datastructure. 
	 * @param user whose presents is indicated by return value.
	 * @return true if user is contained in datastructure.
	 * **/
	public boolean hasUser(jaldano.User user) 
	{
		// The tuple itself counts as a match before its fields are asked.
		if(user == this) {
			return true;
		} 
		return ConnectorDescription.hasUser(user) || Explanation.hasUser(user);
	}

	/**
	 * Returns the parent 
	 * @return parent
	 */
	public ReferenceManager getParent() { 
		return parent; 
	}

      /**
       * Reads attributes first, then child elements. Names have '-' replaced by '_', any prefix up
       * to ':' dropped, and are compared ignoring case; unknown names are skipped.
       */
      public void importFromXML(org.w3c.dom.Element e) { 
	// import attributes
	int i;
	String name;
	org.w3c.dom.NamedNodeMap a = e.getAttributes();
	for(i=0; i<a.getLength(); i++) {
		org.w3c.dom.Node attr = a.item(i);
		name = attr.getNodeName().replaceAll("-","_");
		int n = name.indexOf(":");
		if(n>-1) {
			// Example: "ns:Explanation" becomes "Explanation" and matches that field.
			name = name.substring(n+1,name.length());
		}
		if(name.equalsIgnoreCase("ConnectorDescription")) {
			ConnectorDescription.setValue(attr.getNodeValue());
		} else if(name.equalsIgnoreCase("Explanation")) {
			Explanation.setValue(attr.getNodeValue());
		}
	}
	// import elements
	org.w3c.dom.NodeList nl = e.getChildNodes();
	int j;
	for(j=0; j<nl.getLength(); j++) {
		org.w3c.dom.Node attr = nl.item(j);
		if(attr instanceof org.w3c.dom.Element) {
			name = attr.getNodeName();
			name = name.replaceAll("-","_");
			int n = name.indexOf(":");
			if(n>-1) {
				name = name.substring(n+1,name.length());
			}
			org.w3c.dom.Element ee = (org.w3c.dom.Element) attr;
			if(name.equalsIgnoreCase("ConnectorDescription")) {
				ConnectorDescription.importFromXML(ee);
			} else if(name.equalsIgnoreCase("Explanation")) {
				Explanation.importFromXML(ee);
			}
		}
	}
	}

	/**
	 * Loads the original Tupel element 
	 * @param e original Tupel element
	 */
	public void loadFromXML(org.w3c.dom.Element e) 
	{
		// Unlike importFromXML, only child elements are read, and names are only lowercased:
		// "ns:Explanation" or "connector-description" match nothing.
		org.w3c.dom.NodeList nl = e.getChildNodes();
		int j;
		for(j=0; j<nl.getLength(); j++) {
			org.w3c.dom.Node attr = nl.item(j);
			if(attr instanceof org.w3c.dom.Element) {
				String name = attr.getNodeName();
				org.w3c.dom.Element ee = (org.w3c.dom.Element) attr;
				if(name.toLowerCase().equals("connectordescription")) {
					ConnectorDescription.loadFromXML(ee);
				} else if(name.toLowerCase().equals("explanation")) {
					Explanation.loadFromXML(ee);
				}
			}
		}
	}

	/**
	 * Sets the parent object 
	 * @param parent 
	 */
	public void setParent(ReferenceManager parent) { 
		this.parent = parent;
	}

//-----------------------------------------------

	/** Returns ConnectorDescription.
	 * @return ConnectorDescription of type jaldano.datamodel.IOText.
		 * **/
	public jaldano.datamodel.IOText getConnectorDescription() 
	{
		return ConnectorDescription;
	}

	/** Sets ConnectorDescription.
	 * @param ConnectorDescription of type jaldano.datamodel.IOText to set.
	 * **/
	public void setConnectorDescription(jaldano.datamodel.IOText ConnectorDescription) 
	{
		// Detach from the old field first so it no longer notifies this tuple. The event fires on
		// the new field before this tuple is appended, so this tuple is not among that event's
		// listeners. A null argument throws NullPointerException at fireChangeEvent.
		this.ConnectorDescription.getDataListeners().remove(this);
		this.ConnectorDescription = ConnectorDescription;
		// construct change event
		this.ConnectorDescription.fireChangeEvent(new EventObject(this));
		// add self as change event listener to new value
		this.ConnectorDescription.getDataListeners().append(this);
		return;
	}

	/** Returns Explanation.
	 * @return Explanation of type jaldano.datamodel.IOText.
		 * **/
	public jaldano.datamodel.IOText getExplanation() 
	{
		return Explanation;
	}

	/** Sets Explanation.
	 * @param Explanation of type jaldano.datamodel.IOText to set.
	 * **/
	public void setExplanation(jaldano.datamodel.IOText Explanation) 
	{
		// Same order as setConnectorDescription: detach old, fire on new, then attach.
		this.Explanation.getDataListeners().remove(this);
		this.Explanation = Explanation;
		// construct change event
		this.Explanation.fireChangeEvent(new EventObject(this));
		// add self as change event listener to new value
		this.Explanation.getDataListeners().append(this);
		return;
	}

	/** Standard Visitor pattern.
	 * **/
	public void accept(Visitor v) {
		v.visit(this); 
	}

	/**
	 * Two spaces per level; children are written one level deeper. Example: n=2 gives 4 spaces
	 * before the tags and 6 before each child. The parent string is written as the tag name as
	 * given.
	 */
	public void toXMLStandard(int n, String parent, java.io.Writer out) throws java.io.IOException {
		// prefix
		for(int i=0; i<n; i++) {
			out.write("  ");
		}
		// Startelement
		out.write("<"+parent+">\n");
 		ConnectorDescription.toXML(n+1, "ConnectorDescription", out);
 		Explanation.toXML(n+1, "Explanation", out);
		// Endelement
		for(int i2=0; i2<n; i2++) {
			out.write("  ");
		}
		out.write("</"+parent+">\n");
	}

	/** Toplevel Visitor pattern for XML export.
	 * **/
	public void toXML(int n, String parent, java.io.Writer out) throws java.io.IOException {
		toXMLStandard(n, parent, out);
	}

	/** Standard Interface, not for public use.
	 * Does nothing for this type.
	 * **/
	public void childrenAccept(Visitor v) {
	}

	/**
	 * Calls accept for self
	 * @param v Visitor to call
	 */
	public void traverseTopDown(Visitor v) {
		accept(v);
	}

	/**
	 * Calls accept for self
	 * @param v Visitor to call
	 */
	public void traverseBottomUp(Visitor v) {
		accept(v);
	}

	/**
	 * Standard function for transformation into String.
	 * @return ConnectorDescription, or Explanation if the description is empty.
	 */
	public String toString() { 
		String val;
		
		val = ConnectorDescription.toString();
		// An empty or null description falls back to the explanation text.
		if(val == null || val.length() == 0) val = Explanation.toString();
		return val;

	}

	/**
	 * Standard function for variable transformation into string.
	 * @param tab not used
	 * @return same as toString()
	 */
	public String toString(String tab) {
		return toString();
	}

	/** 
	 * Gets the global address (selection) of an element directly beneath self.
	 * @param e Interactiondata which is searched within the directly contained elements.
	 * **/
	public String getMyGlobalSelector(InteractionData e) {
		// Without a parent this is just the local selector, e.g. "Explanation". With a parent that
		// names this tuple "X" it becomes "X.Explanation"; an unknown e gives "X.".
		return (getParent()!=null?getParent().getMyGlobalSelector(this)+".":"")+getMySelector(e);
	}
	/** 
	 * Gets the UNIQUE direct address (selection) from the elements directly beneath self.
	 * @param e Interactiondata which is searched within the directly contained elements.
	 * **/
	public String getMySelector(InteractionData e) {
		// Fields are matched by identity, not equals, so an equal but different IOText yields "".
		if(ConnectorDescription==e) return "ConnectorDescription";
		if(Explanation==e) return "Explanation";
		return "";
	}

	public void update(boolean l) {
		ConnectorDescription.update(l);
		Explanation.update(l);
	}

	/**
	 * Initializes action space of the object.
	 */
	public void initActions() {
		// Returns early once actions exist; this type adds none of its own.
		if(getActions().size()>0) {
			return;
		}
	}



}
