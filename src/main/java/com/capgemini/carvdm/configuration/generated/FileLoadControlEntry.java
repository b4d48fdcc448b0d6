/*
 * Models one file load control row, a filename string and an ignore flag, held as IOString and
 * IOBoolean fields of a tuple node. The constructor enters both in the tuple metadata and sets
 * this object as their IDT parent before init and a first change event. Completeness, copying, XML
 * reading and writing, update and selector lookup go to both fields, Filename first. Visitor
 * traversal only ever visits this node, never the two fields.
 */
package com.capgemini.carvdm.configuration.generated;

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

public class FileLoadControlEntry extends TupelInteractionData implements ReferenceManager {
	private ReferenceManager parent;

	private IOString Filename;
	private IOBoolean Ignore;

	public FileLoadControlEntry() {
		setTupelMetaDataInfo(new TupelMetaDataInfo());
		
		Filename = new IOString();
		Filename.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Filename",Filename));

		Ignore = new IOBoolean();
		Ignore.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","Ignore",Ignore));

		init();
		fireChangeEvent(new EventObject(this));
	}

	public void computeChangeEvent(EventObject e) {
	}

    

	/*
	 * This function returns false, if the data is not complete entered.
	 */
	public boolean isDef() {
		// Complete only when both the filename and the ignore flag are defined.
		if(!Filename.isDef())
		  return false;
		if(!Ignore.isDef())
		  return false;
		return true;
	}	

	/**
	 * The new entry keeps its own field objects; only their values are passed across through
	 * setValue.
	 */
	public FileLoadControlEntry getCopy() {
		FileLoadControlEntry item = new FileLoadControlEntry();
		item.getFilename().setValue(getFilename().getValue());
		item.getIgnore().setValue(getIgnore().getValue());
		return item;
	}
	
	/**
	 * Writes into the existing field objects, so anything bound to them stays attached.
	 */
	public void setCopy(FileLoadControlEntry item) {
		Filename.setCopy(item.getFilename());
		Ignore.setCopy(item.getIgnore());
	}
	public JPanel getForm() {
		return new FileLoadControlEntryPanel(this);
	}
	
	public Object getParentIDT() {
		return (Object) getParent();
	}
	
	public boolean hasUser(User user) {
		if(user==this) return true;
		
		return Filename.hasUser(user) || Ignore.hasUser(user);
	}

	public ReferenceManager getParent() {
		return parent;
}


	/**
	 * Values can come from attributes or child elements, with names normalized by turning '-' into
	 * '_', dropping any prefix up to the first ':' and comparing ignoring case. For example,
	 * attribute x:ignore with text true passes true to Ignore.setValue, while file-name becomes
	 * file_name and matches neither field. Attributes are handled first, so a same-named child
	 * element is applied after them.
	 */
	public void importFromXML(org.w3c.dom.Element e) {
		org.w3c.dom.NamedNodeMap map=e.getAttributes();
		for(int i=0;i<map.getLength();i++){
		  org.w3c.dom.Node node=map.item(i);
		  String attrName = node.getNodeName().replaceAll("-", "_");
		  int index=attrName.indexOf(":");
		  if(index>-1)
			attrName=attrName.substring(index+1,attrName.length());
		  if (attrName.equalsIgnoreCase("Filename"))
		    Filename.setValue(node.getNodeValue());
		  else
		  if (attrName.equalsIgnoreCase("Ignore"))
		    Ignore.setValue(node.getNodeValue());
		  } 
	
		org.w3c.dom.NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
	  	  org.w3c.dom.Node child = children.item(i);
	  	  if (child instanceof org.w3c.dom.Element) {
		    String childName = child.getNodeName().replaceAll("-", "_");
		    int index=childName.indexOf(":");
		    if(index>-1)
			  childName=childName.substring(index+1,childName.length());
		    org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;
		
		    if (childName.equalsIgnoreCase("Filename"))
		      Filename.importFromXML(childElement);
		    else
		    if (childName.equalsIgnoreCase("Ignore"))
		      Ignore.importFromXML(childElement);
		
	  	  }
		}
	}

	
	/*
	 * Ruft loadFromXML des Attributs auf, dessen Name (ohne Beachtung der
	 *  Gross-/Kleinschreibung) dem des Kindelements entspricht.
	 */
	public void loadFromXML(org.w3c.dom.Element e){
		// Only child elements count, compared by lowercased raw name, so prefixed or hyphenated
		// names are skipped.
		org.w3c.dom.NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			org.w3c.dom.Node child = children.item(i);
			if (child instanceof org.w3c.dom.Element) {
				String childName = child.getNodeName();
				org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;

				if (childName.toLowerCase().equals("filename")) {
					Filename.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("ignore")) {
					Ignore.loadFromXML(childElement);
				} 
			}
	  	  }
	}
	
	public void setParent(ReferenceManager parent) {
		this.parent = parent;
	}
	
	public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
		return getParent().getRefSimpleCategoryCandidates();
	}

	public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
		return getParent().getRefBaseAttributeCandidates();
	}
	
	public  IOString getFilename() {return Filename;}
	/**
	 * The new value fires its change event before this object is appended as its listener, so this
	 * object does not receive that event.
	 */
	public void setFilename( IOString Filename) {
	  this.Filename.getDataListeners().remove(this);
	  this.Filename = Filename;
	  Filename.fireChangeEvent(new  EventObject(this));
	  Filename.getDataListeners().append(this);
	}
	
	public  IOBoolean getIgnore() {return Ignore;}
	public void setIgnore( IOBoolean Ignore) {
	  this.Ignore.getDataListeners().remove(this);
	  this.Ignore = Ignore;
	  Ignore.fireChangeEvent(new  EventObject(this));
	  Ignore.getDataListeners().append(this);
	}

	public void accept(Visitor visitor) {
		visitor.visit(this);
	}
	
	public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException
	{
	  for(int i=0;i<tabs;i++)
	    writer.write("  ");
	  writer.write("<"+elementName+">\n");
	
	  Filename.toXML(tabs+1, "Filename",writer);
	  Ignore.toXML(tabs+1, "Ignore",writer);
	
	  for(int i=0;i<tabs;i++)
	    writer.write("  ");
	  writer.write("</"+elementName+">\n");
	}
	
	public void toXML(int tabs, String elementName, Writer writer) throws IOException
	{
	  toXMLStandard( tabs, elementName, writer);
	}

	public void childrenAccept(Visitor visitor) {
	}

	public void traverseTopDown(Visitor visitor) {
	  accept(visitor);
	}

	public void traverseBottomUp(Visitor visitor) {
	  accept(visitor);
	}


	/**
	 * Filename text, or the flag's text when the filename text is null or empty.
	 */
	public String toString() {
		String value="";
		value=Filename.toString();
		if(value==null||value.length()==0) value=Ignore.toString();
		return value;
	}
	
	public String toString(String tab) {
		return toString();
	}
	

	/**
	 * Same dotted path as in the parent chain: with no parent, passing Ignore gives just Ignore.
	 */
	public String getMyGlobalSelector(InteractionData d) {
	  return  (getParent()!=null?getParent().getMyGlobalSelector(this)+"." : "")+getMySelector(d);
	}
	
	/**
	 * Compared by identity; any other object yields an empty string.
	 */
	public String getMySelector(InteractionData d) {
	  if(Filename == d) return "Filename";
	  if(Ignore == d) return "Ignore";
	  
	
	  return "";
	}

	public void update(boolean activ) {
		Filename.update(activ);
		Ignore.update(activ);
	}


	public void initActions() {
	 
		if(getActions().size()>0) return;
	}
}
