/*
 * Holds three string settings named after implementation classes and lets them be edited in a
 * form, copied, written to and read from XML, and visited. The constructor creates each IOString
 * field, makes this object its parent and registers it in the tuple metadata under its name. Every
 * other method then works over the same three fields in the same order. A ReferenceManager parent,
 * set through setParent, supplies the candidate lists and the prefix for global selectors, so
 * those calls need setParent first.
 */
package com.capgemini.carvdm.configuration.generated;

import java.io.IOException;
import java.util.EventObject;

import javax.swing.JPanel;

public class CaRVClassConfiguration extends jaldano.datamodel.TupelInteractionData implements com.capgemini.carvdm.configuration.generated.ReferenceManager  {
	/**
	 * This is the Parent node
	 */
	private com.capgemini.carvdm.configuration.generated.ReferenceManager parent;	
	/**
	 * Each of the three fields is replaced only through its setter, which moves this object's
	 * listener registration from the old field instance to the new one.
	 */
	private jaldano.datamodel.IOString ImplClassNameCaRVRepository;
	private jaldano.datamodel.IOString ImplClassNameCaRVUIManager;
	private jaldano.datamodel.IOString ImplClassNameCaRVValueManager;

	/**
	 * Constructor 
	 */
	public CaRVClassConfiguration() {
		// The metadata holder must exist before the appends below, which add one entry per field
		// in declaration order.
		setTupelMetaDataInfo(new jaldano.datamodel.TupelMetaDataInfo());

		// ImplClassNameCaRVRepositoryinit	
		ImplClassNameCaRVRepository = new jaldano.datamodel.IOString();
		// Each field gets this object as its parent before it is registered, so getParentIDT on
		// the field leads back here.
		ImplClassNameCaRVRepository.setParentIDT(this);
		getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("jaldano.datamodel.IOString", "ImplClassNameCaRVRepository", ImplClassNameCaRVRepository));
		// ImplClassNameCaRVUIManagerinit	
		ImplClassNameCaRVUIManager = new jaldano.datamodel.IOString();
		ImplClassNameCaRVUIManager.setParentIDT(this);
		getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("jaldano.datamodel.IOString", "ImplClassNameCaRVUIManager", ImplClassNameCaRVUIManager));
		// ImplClassNameCaRVValueManagerinit	
		ImplClassNameCaRVValueManager = new jaldano.datamodel.IOString();
		ImplClassNameCaRVValueManager.setParentIDT(this);
		getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("jaldano.datamodel.IOString", "ImplClassNameCaRVValueManager", ImplClassNameCaRVValueManager));
		// init runs only after all three fields exist, and then one change event announces the
		// fully built object.
		init();
		fireChangeEvent(new EventObject(this));
	}

	/**
	 * This Method is called if an Event from a Child happens
	 * @param ev The Event Object from a child
	 */
	public void computeChangeEvent(EventObject ev){
	}

	/**
	 * Returns false at the first undefined field, so the result is true only when all three fields
	 * report isDef.
	 */
	public boolean isDef() {
		if(!ImplClassNameCaRVRepository.isDef()) return false;
		if(!ImplClassNameCaRVUIManager.isDef()) return false;
		if(!ImplClassNameCaRVValueManager.isDef()) return false;
		return true;
	}	
	
	/**
	 * return a new Instance from this and copy all inner components
	 */
	public CaRVClassConfiguration getCopy() {
		// The new instance goes through the constructor, so its fields and metadata are
		// registered. Only the values are copied, and the copy's parent stays unset.
		CaRVClassConfiguration item = new CaRVClassConfiguration();
		item.getImplClassNameCaRVRepository().setValue(getImplClassNameCaRVRepository().getValue());
		item.getImplClassNameCaRVUIManager().setValue(getImplClassNameCaRVUIManager().getValue());
		item.getImplClassNameCaRVValueManager().setValue(getImplClassNameCaRVValueManager().getValue());
		return item;
	}

	/**
	 * set item to this object and copy all inner components.
	 */
	public void setCopy(CaRVClassConfiguration item) {
		// Delegates to each field's own setCopy, so this object keeps its own field instances
		// rather than taking over those of item.
		ImplClassNameCaRVRepository.setCopy(item.getImplClassNameCaRVRepository());
		ImplClassNameCaRVUIManager.setCopy(item.getImplClassNameCaRVUIManager());
		ImplClassNameCaRVValueManager.setCopy(item.getImplClassNameCaRVValueManager());
	}

	/**
	 * return the default Formular to alter the data.
	 */
	public JPanel getForm() {
		return new CaRVClassConfigurationPanel(this);
	}

	/**
	 * return the Parent of this 
	 */
	public Object getParentIDT() {
		return getParent();
	}


	/**
	 * Returns true if the user is this object or one of the parts of this Object has the user.
	 * @return boolean
	 */
	public boolean hasUser(jaldano.User user){
		// Checks identity first, then asks each field in turn, returning true at the first match.
		if(user==this)
		  return true;
		if(ImplClassNameCaRVRepository.hasUser(user)) return true;
		if(ImplClassNameCaRVUIManager.hasUser(user)) return true;
		if(ImplClassNameCaRVValueManager.hasUser(user)) return true;
		return false;
	}

	public com.capgemini.carvdm.configuration.generated.ReferenceManager getParent() {
		return parent;
	}

	/**
	 * import from an XML-Structure
	 */
	public void importFromXML(org.w3c.dom.Element e) {
		//load Attributes
		org.w3c.dom.NamedNodeMap map = e.getAttributes();
		String attrName = "";
		org.w3c.dom.Node node;
		for (int i = 0; i < map.getLength(); i++) {
			node = map.item(i);
			// Attribute names are normalised before matching: hyphens become underscores, the
			// prefix up to the first colon is dropped, and case is ignored. For example,
			// "x:implclassnamecarvrepository" sets the repository field. Names that match none of
			// the three fields are skipped.
			attrName = node.getNodeName().replaceAll("-","_");
			int colonIndex = attrName.indexOf(":");
			if (colonIndex > -1) attrName = attrName.substring(colonIndex + 1, attrName.length());
		      if (attrName.equalsIgnoreCase("ImplClassNameCaRVRepository")) {
		        ImplClassNameCaRVRepository.setValue( node.getNodeValue()); // Import if Attribute
		      } else if (attrName.equalsIgnoreCase("ImplClassNameCaRVUIManager")) {
		        ImplClassNameCaRVUIManager.setValue( node.getNodeValue()); // Import if Attribute
		      } else if (attrName.equalsIgnoreCase("ImplClassNameCaRVValueManager")) {
		        ImplClassNameCaRVValueManager.setValue( node.getNodeValue()); // Import if Attribute
		      }
		    }
		 

		//laden der Node-Elemente
		org.w3c.dom.NodeList children = e.getChildNodes();		
		String childName = null;
		for (int i = 0; i < children.getLength(); i++) {
			org.w3c.dom.Node child = children.item(i);
			// Only element children are handled, so text and comment nodes are skipped. Names are
			// normalised the same way as attributes, and each matching element goes to the field's
			// own importFromXML after all attributes have been applied.
			if (child instanceof org.w3c.dom.Element) {
				childName = child.getNodeName().replaceAll("-","_");
				int colonIndex = childName.indexOf(":");
				if (colonIndex > -1) childName = childName.substring(colonIndex + 1, childName.length());
				org.w3c.dom.Element childElement = (org.w3c.dom.Element)child;
		      if (childName.equalsIgnoreCase("ImplClassNameCaRVRepository")) {
		        ImplClassNameCaRVRepository.importFromXML(childElement);
		      } else if (childName.equalsIgnoreCase("ImplClassNameCaRVUIManager")) {
		        ImplClassNameCaRVUIManager.importFromXML(childElement);
		      } else if (childName.equalsIgnoreCase("ImplClassNameCaRVValueManager")) {
		        ImplClassNameCaRVValueManager.importFromXML(childElement);
		      }
		    }
		}
	}

	/**
	 * load the child elements from an XML-Structure
	 */
	public void loadFromXML(org.w3c.dom.Element e) {
		String childName = null;
		//laden der Element-Elemente
		org.w3c.dom.NodeList children = e.getChildNodes();
	     for (int i = 0; i < children.getLength(); i++) {
	      org.w3c.dom.Node child = children.item(i);
	      if (child instanceof org.w3c.dom.Element) {
	        // Unlike importFromXML, the name is used as it stands, with only case ignored. There
	        // is no hyphen replacement or prefix stripping, so "x:ImplClassNameCaRVRepository"
	        // matches nothing.
	        childName = child.getNodeName();
	        org.w3c.dom.Element childElement = (org.w3c.dom.Element)child;
		 if (childName.toLowerCase().equals("implclassnamecarvrepository")) {
			 ImplClassNameCaRVRepository.loadFromXML(childElement);
		 }
		 else if (childName.toLowerCase().equals("implclassnamecarvuimanager")) {
			 ImplClassNameCaRVUIManager.loadFromXML(childElement);
		 }
		 else if (childName.toLowerCase().equals("implclassnamecarvvaluemanager")) {
			 ImplClassNameCaRVValueManager.loadFromXML(childElement);
		 }
	      }
	    }
	}

	public void setParent(com.capgemini.carvdm.configuration.generated.ReferenceManager parent) {
		this.parent = parent;
	}

	public com.capgemini.carvdm.configuration.generated.RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
		// Delegates to the parent, so calling this before setParent throws a NullPointerException.
		return getParent().getRefSimpleCategoryCandidates();
	}
	public com.capgemini.carvdm.configuration.generated.RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
		return getParent().getRefBaseAttributeCandidates();
	}

	public jaldano.datamodel.IOString getImplClassNameCaRVRepository() {
		return ImplClassNameCaRVRepository;
	}
	public void setImplClassNameCaRVRepository(jaldano.datamodel.IOString ImplClassNameCaRVRepository) {
		// The old field is unregistered first so it no longer reports to this object. The new
		// field then fires a change with this object as its source, and only afterwards is this
		// object added as its listener.
		this.ImplClassNameCaRVRepository.getDataListeners().remove(this);
		this.ImplClassNameCaRVRepository = ImplClassNameCaRVRepository;
		ImplClassNameCaRVRepository.fireChangeEvent(new EventObject(this));
		ImplClassNameCaRVRepository.getDataListeners().append(this);
   		return;
	}

	public jaldano.datamodel.IOString getImplClassNameCaRVUIManager() {
		return ImplClassNameCaRVUIManager;
	}
	public void setImplClassNameCaRVUIManager(jaldano.datamodel.IOString ImplClassNameCaRVUIManager) {
		// Same order of steps as setImplClassNameCaRVRepository.
		this.ImplClassNameCaRVUIManager.getDataListeners().remove(this);
		this.ImplClassNameCaRVUIManager = ImplClassNameCaRVUIManager;
		ImplClassNameCaRVUIManager.fireChangeEvent(new EventObject(this));
		ImplClassNameCaRVUIManager.getDataListeners().append(this);
   		return;
	}

	public jaldano.datamodel.IOString getImplClassNameCaRVValueManager() {
		return ImplClassNameCaRVValueManager;
	}
	public void setImplClassNameCaRVValueManager(jaldano.datamodel.IOString ImplClassNameCaRVValueManager) {
		// Same order of steps as setImplClassNameCaRVRepository.
		this.ImplClassNameCaRVValueManager.getDataListeners().remove(this);
		this.ImplClassNameCaRVValueManager = ImplClassNameCaRVValueManager;
		ImplClassNameCaRVValueManager.fireChangeEvent(new EventObject(this));
		ImplClassNameCaRVValueManager.getDataListeners().append(this);
   		return;
	}



	/**
	 * Visitationmethode
	 */
	public void accept(Visitor v) {
		v.visit(this);
	}
	
	/**
	 * Methode to save this object with in an xml-format.
	 * @param tabs a number of tabs, that will be added ad the beginning of the line
	 * @param elementName an elementName to override the standart-ElementName
	 * @param writer the writer object for the Output
	 */
	public void toXMLStandard(int tabs,String elementName,java.io.Writer writer) throws IOException {

		// Indents by two spaces per level. With tabs 1 the opening tag is written as "  <name>"
		// and each field goes out at level 2 with four spaces, under the element names that
		// importFromXML and loadFromXML accept.
		for(int i=0;i<tabs;i++) writer.write("  ");
		writer.write("<"+elementName+">\n");
		ImplClassNameCaRVRepository.toXML(tabs+1,"ImplClassNameCaRVRepository",writer);
		ImplClassNameCaRVUIManager.toXML(tabs+1,"ImplClassNameCaRVUIManager",writer);
		ImplClassNameCaRVValueManager.toXML(tabs+1,"ImplClassNameCaRVValueManager",writer);
		for(int i=0;i<tabs;i++)writer.write("  ");
		writer.write("</"+elementName+">\n");
	}
      
    public void toXML(int tabs,String elementName,java.io.Writer writer) throws IOException {
		toXMLStandard(tabs,elementName,writer);
	}

	/**
	 * accept for all children
	 */
	public void childrenAccept(Visitor v) {
	}
	
	/**
	 * topdown-Traversierung des EMU-Baumes
	 */
	public void traverseTopDown(Visitor v) {
		// Because childrenAccept does nothing, top-down and bottom-up traversal both visit only
		// this object.
		accept(v);
	}
	
	/**
	 * bottomup-Traversierung des EMU-Baumes
	 */
	public void traverseBottomUp(Visitor v) {
		accept(v);
	}

	public String toString() {
		// Uses the repository text when it is non-null and non-empty, and otherwise falls back to
		// the UI manager text.
		String value = ImplClassNameCaRVRepository.toString();
		if(value!=null && value.length()!=0) return value;
		return ImplClassNameCaRVUIManager.toString();
	}
	public String toString(String tab) {
		return toString();
	}

	public String getMyGlobalSelector(jaldano.datamodel.InteractionData d) {
		// If the parent returns "P" for this object and d is the repository field, the result is
		// "P.ImplClassNameCaRVRepository". Without a parent, the result is just
		// "ImplClassNameCaRVRepository".
		return (getParent()!=null?getParent().getMyGlobalSelector(this)+".":"")+getMySelector(d);
	}

	public String getMySelector(jaldano.datamodel.InteractionData d) {
		// Matches by reference, so an equal but distinct IOString yields the empty string.
		if(ImplClassNameCaRVRepository==d) return "ImplClassNameCaRVRepository";
		if(ImplClassNameCaRVUIManager==d) return "ImplClassNameCaRVUIManager";
		if(ImplClassNameCaRVValueManager==d) return "ImplClassNameCaRVValueManager";
		return "";
	}


	/**
	 * update mechanism for LCE
	 */
	public void update(boolean activ) {
	     // Passes the flag on to the three fields in declaration order.
	     ImplClassNameCaRVRepository.update(activ);
	     ImplClassNameCaRVUIManager.update(activ);
	     ImplClassNameCaRVValueManager.update(activ);
		} 

	
	
	
	/**
	 * Initialization of the  actions
	 */
	public void initActions() {
		// Returns at once when actions are already present and otherwise adds none.
		if(getActions().size()>0) return;
	}

}
