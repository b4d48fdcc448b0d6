/*
 * Holds one pair of string values, a state variable and its description, as a tuple in the data
 * model. The constructor creates both IOString fields, makes this entry their parent and registers
 * them in the tuple metadata in that order, and list tables take their column count from that
 * metadata. Values come in from XML through importFromXML or loadFromXML and go out through toXML.
 * getCopy and setCopy copy values between entries, and getForm builds a Swing form for editing.
 * Selectors name a field by walking up the parent chain.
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

public class StateVariableDescriptionEntry extends TupelInteractionData implements ReferenceManager {

	/**
	 * Set by the owning list's append or insertElementAt. When it is null, getMyGlobalSelector
	 * adds no prefix.
	 */
	private ReferenceManager parent;

	private IOString StateVariable;
	private IOString Description;

	public void computeChangeEvent(EventObject e) {}

	/**
	 * True only when both fields report themselves defined.
	 */
	public boolean isDef() {
		if (!StateVariable.isDef()) return false;
		if (!Description.isDef()) return false;
		return true;
	}

	/**
	 * Copies only the two values. The new entry has no parent and none of this entry's listeners.
	 */
	public StateVariableDescriptionEntry getCopy() {
		StateVariableDescriptionEntry item = new StateVariableDescriptionEntry();
		item.getStateVariable().setValue(getStateVariable().getValue());
		item.getDescription().setValue(getDescription().getValue());
		return item;
	}
	/**
	 * Delegates to IOString.setCopy for each field, so this entry keeps its own field objects and
	 * only their contents change.
	 */
	public void setCopy(StateVariableDescriptionEntry item) {
		StateVariable.setCopy(item.getStateVariable());		
		Description.setCopy(item.getDescription());		
	}

	public JPanel getForm() {
		return new StateVariableDescriptionEntryPanel(this);
	}
    public Object getParentIDT() {
      return getParent();
    }

    public boolean hasUser(User user) {
        // Compares by identity first, then asks each field.
        if (user == this) return true;
        return (StateVariable.hasUser(user) ||
            Description.hasUser(user) );
    }

	public ReferenceManager getParent() {
		return parent;
	}

	/**
	 * Reads attributes first, then child elements, so a child element with the same name as an
	 * attribute is applied last. Names are matched ignoring case.
	 */
	public void importFromXML(Element e) {
		NamedNodeMap map = e.getAttributes();
		for (int i=0; i<map.getLength(); i++) {
			Node node = map.item(i);
			String attrName = node.getNodeName();
			// A hyphen becomes an underscore and any prefix up to the first colon is dropped:
			// "ns:description" becomes "description" and matches, while "state-variable" becomes
			// "state_variable" and matches nothing.
			attrName = attrName.replaceAll("-", "_");
			int colonIndex = attrName.indexOf(":");
			if (colonIndex > -1) {
				attrName = attrName.substring(colonIndex+1, attrName.length());
			}

			// Attributes with any other name are ignored.
			if (attrName.equalsIgnoreCase("StateVariable"))
				StateVariable.setValue(node.getNodeValue());
			else if (attrName.equalsIgnoreCase("Description"))
				Description.setValue(node.getNodeValue());
		}

		NodeList children = e.getChildNodes();
		for (int i=0;i<children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName();
				childName = childName.replaceAll("-", "_");
				int colonIndex = childName.indexOf(":");
				if (colonIndex > -1) {
					childName = childName.substring(colonIndex+1, childName.length());
				}

				Element childElement = (Element)child;
				if (childName.equalsIgnoreCase("StateVariable"))
					StateVariable.importFromXML(childElement);
				else if (childName.equalsIgnoreCase("Description"))
					Description.importFromXML(childElement);
			}
		}
	}
    
    /**
     * Reads only child elements, and compares their lowercased names with no prefix stripping or
     * hyphen replacement. So "ns:Description" is skipped here, although importFromXML would accept
     * it, and attributes are ignored.
     */
    public void loadFromXML(Element e) {
	NodeList children=e.getChildNodes();
        for (int i=0;i<children.getLength();i++) {
        Node child=children.item(i);
        if (child instanceof Element) {
         String childName = child.getNodeName();
	 Element childElement=(Element)child;
         
        	    if (childName.toLowerCase().equals("statevariable")) {
		 StateVariable.loadFromXML(childElement);
        	    }
		    else if (childName.toLowerCase().equals("description")) {
		 Description.loadFromXML(childElement);
		 }
                }
                }
            }

	public void setParent(ReferenceManager parent) {
		this.parent = parent;
	}

	public IOString getStateVariable() { return StateVariable; }
	/**
	 * Order matters: detach from the old field, swap in the new one, fire a change on it with this
	 * entry as source, and only then listen to it. The same steps apply in setDescription.
	 */
	public void setStateVariable(IOString StateVariable) {
		this.StateVariable.getDataListeners().remove(this);
		this.StateVariable = StateVariable;
		StateVariable.fireChangeEvent(new EventObject(this));
		StateVariable.getDataListeners().append(this);
	}
	public IOString getDescription() { return Description; }
	public void setDescription(IOString Description) {
		this.Description.getDataListeners().remove(this);
		this.Description = Description;
		Description.fireChangeEvent(new EventObject(this));
		Description.getDataListeners().append(this);
	}

	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	/**
	 * Writes two spaces per tab level. Example: tabs=1 and "Entry" give "  <Entry>\n", the two
	 * fields at level 2, then "  </Entry>\n".
	 */
	public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
		for (int i=0 ; i<tabs; i++) { writer.write("  "); }
		writer.write("<"+elementName+">\n");

		StateVariable.toXML(tabs+1, "StateVariable", writer);
		Description.toXML(tabs+1, "Description", writer);

		for (int i=0 ; i<tabs; i++) { writer.write("  "); }
		writer.write("</"+elementName+">\n");
	}

	public void toXML(int tabs, String elementName, Writer writer) throws IOException {
		toXMLStandard(tabs, elementName, writer);
	}

	/**
	 * Has no children to visit, so both traversals below visit only this entry and never its
	 * fields.
	 */
	public void childrenAccept(Visitor visitor) {
	}

	public void traverseTopDown(Visitor visitor) {
		accept(visitor);
	}

	public void traverseBottomUp(Visitor visitor) {
		accept(visitor);
	}

	/**
	 * Falls back to Description when StateVariable's text is null or empty.
	 */
	public String toString() {
		String value = StateVariable.toString();
		if (value == null || value.length() == 0)
			value = Description.toString();
		return value;
	}

	public String toString(String tab) { return toString(); }

	/**
	 * Example: an entry whose StateVariable is "speed" sits in a list that has no parent. The list
	 * names the entry by its toString(), "speed", so its StateVariable field gets
	 * "speed.StateVariable".
	 */
	public String getMyGlobalSelector(InteractionData d) {
		return (getParent()!=null ? getParent().getMyGlobalSelector(this)+"." : ("")) + getMySelector(d);
	}
    
    /**
     * Matches by identity, not equals. Any other object yields "".
     */
    public String getMySelector(InteractionData d) {
    if (StateVariable ==d) return "StateVariable";
    else if (Description ==d) return "Description";
    return "";
    }

    
    /**
     * Passes the activ flag on to both fields.
     */
    public void update(boolean activ) {
    StateVariable.update(activ);
    Description.update(activ);
    }

    public void initActions() {
     if (getActions().size()>0) return;
    }
    /**
     * Column order follows this registration: column 0 is StateVariable and column 1 is
     * Description. init() runs only after both fields exist and are registered.
     */
    public StateVariableDescriptionEntry() {
   	setTupelMetaDataInfo(new TupelMetaDataInfo());
   	StateVariable = new IOString();
   	StateVariable.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","StateVariable", StateVariable));
   	Description = new IOString();
   	Description.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Description", Description));
    	init();
    	fireChangeEvent(new EventObject(this));
}
}
