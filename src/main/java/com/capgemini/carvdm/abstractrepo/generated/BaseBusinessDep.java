/*
 * Holds one record of eight typed attributes (six IOString, two IOBoolean), registers each one in
 * the tuple metadata under its field name, and moves the values to and from XML. The constructor
 * creates every attribute, sets this record as its parent, appends its metadata entry, then calls
 * init and fires one change event. importFromXML reads XML attributes and child elements with
 * loose name matching, loadFromXML reads child elements only, and toXMLStandard writes the eight
 * children back in a fixed order. Selector paths are built by walking up the parent
 * ReferenceManager chain.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOString;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.io.Writer;
import java.util.EventObject;

import javax.swing.JPanel;

/**
 * The eight attributes are created once in the constructor and are replaced only through the
 * setters below, so getters return the live objects rather than copies.
 */
public class BaseBusinessDep extends TupelInteractionData implements ReferenceManager {
	/**
	 * Stays null until setParent is called; getMyGlobalSelector treats null as the root and adds
	 * no prefix.
	 */
	private ReferenceManager parent;
	/**
	 * Attribut:		Name
	 */
	private IOString Name;
	/**
	 * Attribut:		ShortName
	 */
	private IOString ShortName;
	/**
	 * Attribut:		Category
	 */
	private IOString Category;
	/**
	 * Attribut:		Description
	 */
	private IOString Description;
	/**
	 * Attribut:		URL
	 */
	private IOString URL;
	/**
	 * Attribut:		CurrentNotes
	 */
	private IOString CurrentNotes;
	/**
	 * Attribut:		IsCluster
	 */
	private IOBoolean IsCluster;
	/**
	 * Attribut:		ImplicitImport
	 */
	private IOBoolean ImplicitImport;
	
	public BaseBusinessDep(){
		super();
		// The metadata container must exist before the appends below, because each one calls
		// getTupelMetaDataInfo().
		setTupelMetaDataInfo(new TupelMetaDataInfo());
		Name = new IOString();
		// Links the attribute back to this record, so the attribute can reach its owner.
		Name.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData(
			"jaldano.datamodel.IOString", "Name", Name));
		ShortName = new IOString();
		ShortName.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData(
			"jaldano.datamodel.IOString", "ShortName", ShortName));
		Category = new IOString();
		Category.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData(
			"jaldano.datamodel.IOString", "Category", Category));
		Description = new IOString();
		Description.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData(
			"jaldano.datamodel.IOString", "Description", Description));
		URL = new IOString();
		URL.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData(
			"jaldano.datamodel.IOString", "URL", URL));
		CurrentNotes = new IOString();
		CurrentNotes.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData(
			"jaldano.datamodel.IOString", "CurrentNotes", CurrentNotes));
		IsCluster = new IOBoolean();
		IsCluster.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData(
			"jaldano.datamodel.IOBoolean", "IsCluster", IsCluster));
		ImplicitImport = new IOBoolean();
		ImplicitImport.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData(
			"jaldano.datamodel.IOBoolean", "ImplicitImport", ImplicitImport));
		// init runs only after all eight attributes and their metadata entries exist, and the
		// change event is fired after it.
		init();
		fireChangeEvent(new java.util.EventObject(this));
	}
	
	/**
	 * Change events coming from the attributes need no extra handling at this level.
	 */
	public void computeChangeEvent(java.util.EventObject e){
	}
	
	/**
	 * True only when all eight attributes report defined; the checks stop at the first undefined
	 * one.
	 */
	public boolean isDef(){
		if(!Name.isDef())
			return false;
		if(!ShortName.isDef())
			return false;
		if(!Category.isDef())
			return false;
		if(!Description.isDef())
			return false;
		if(!URL.isDef())
			return false;
		if(!CurrentNotes.isDef())
			return false;
		if(!IsCluster.isDef())
			return false;
		if(!ImplicitImport.isDef())
			return false;
		return true;
	}
	
	/**
	 * The copy is built through the constructor, so it has its own attributes and metadata and a
	 * null parent; only the values are carried over.
	 */
	public BaseBusinessDep getCopy(){
		BaseBusinessDep item = new BaseBusinessDep();
		item.getName().setValue(getName().getValue());
		item.getShortName().setValue(getShortName().getValue());
		item.getCategory().setValue(getCategory().getValue());
		item.getDescription().setValue(getDescription().getValue());
		item.getURL().setValue(getURL().getValue());
		item.getCurrentNotes().setValue(getCurrentNotes().getValue());
		item.getIsCluster().setValue(getIsCluster().getValue());
		item.getImplicitImport().setValue(getImplicitImport().getValue());
		return item;
	}
	
	/**
	 * Keeps this record's own attribute objects and copies into them; item must not be null.
	 */
	public void setCopy(BaseBusinessDep item){
		this.Name.setCopy(item.getName());
		this.ShortName.setCopy(item.getShortName());
		this.Category.setCopy(item.getCategory());
		this.Description.setCopy(item.getDescription());
		this.URL.setCopy(item.getURL());
		this.CurrentNotes.setCopy(item.getCurrentNotes());
		this.IsCluster.setCopy(item.getIsCluster());
		this.ImplicitImport.setCopy(item.getImplicitImport());
	}
	
	public JPanel getForm(){
		return new BaseBusinessDepPanel(this);
	}
	
	public Object getParentIDT(){
		return getParent();
	}
	
	/**
	 * Matches when the user is this record itself or when any attribute reports it; the checks
	 * stop at the first match.
	 */
	public boolean hasUser(User user){
		if(user == this)
			return true;
		return Name.hasUser(user)||
			ShortName.hasUser(user)||
			Category.hasUser(user)||
			Description.hasUser(user)||
			URL.hasUser(user)||
			CurrentNotes.hasUser(user)||
			IsCluster.hasUser(user)||
			ImplicitImport.hasUser(user);
	}
	
	public ReferenceManager getParent(){
		return parent;
	}
	
	/**
	 * XML attributes are handled first and their text is set as the value; child elements are
	 * handled next and passed to the attribute's own importFromXML. Names that match none of the
	 * eight fields are ignored.
	 */
	public void importFromXML(org.w3c.dom.Element e){
		org.w3c.dom.NamedNodeMap map = e.getAttributes();
		for(int i = 0; i < map.getLength(); i++){
			org.w3c.dom.Node node = map.item(i);
			// Hyphens become underscores, so a name written as "Short-Name" becomes "Short_Name"
			// and matches no field.
			String name = node.getNodeName().replaceAll("-", "_");
			// Only the part after the first colon is kept, so "x:url" becomes "url" and, compared
			// without case, sets URL.
			int index = name.indexOf(":");
			if(index > -1)
				name = name.substring(index+1, name.length());
			if(name.equalsIgnoreCase("Name"))
				Name.setValue(node.getNodeValue());
			else if(name.equalsIgnoreCase("ShortName"))
				ShortName.setValue(node.getNodeValue());
			else if(name.equalsIgnoreCase("Category"))
				Category.setValue(node.getNodeValue());
			else if(name.equalsIgnoreCase("Description"))
				Description.setValue(node.getNodeValue());
			else if(name.equalsIgnoreCase("URL"))
				URL.setValue(node.getNodeValue());
			else if(name.equalsIgnoreCase("CurrentNotes"))
				CurrentNotes.setValue(node.getNodeValue());
			else if(name.equalsIgnoreCase("IsCluster"))
				IsCluster.setValue(node.getNodeValue());
			else if(name.equalsIgnoreCase("ImplicitImport"))
				ImplicitImport.setValue(node.getNodeValue());
		}
		// For a field given both as an XML attribute and as a child element, the child element is
		// imported later.
		org.w3c.dom.NodeList list = e.getChildNodes();
		for(int i = 0; i < list.getLength(); i++){
			org.w3c.dom.Node node = list.item(i);
			if(node instanceof org.w3c.dom.Element){
				String name = node.getNodeName().replaceAll("-", "_");
				int index = name.indexOf(":");
				if(index > -1)
					name = name.substring(index+1, name.length());
				org.w3c.dom.Element elem = (org.w3c.dom.Element) node;
				if(name.equalsIgnoreCase("Name"))
					Name.importFromXML(elem);
				else if(name.equalsIgnoreCase("ShortName"))
					ShortName.importFromXML(elem);
				else if(name.equalsIgnoreCase("Category"))
					Category.importFromXML(elem);
				else if(name.equalsIgnoreCase("Description"))
					Description.importFromXML(elem);
				else if(name.equalsIgnoreCase("URL"))
					URL.importFromXML(elem);
				else if(name.equalsIgnoreCase("CurrentNotes"))
					CurrentNotes.importFromXML(elem);
				else if(name.equalsIgnoreCase("IsCluster"))
					IsCluster.importFromXML(elem);
				else if(name.equalsIgnoreCase("ImplicitImport"))
					ImplicitImport.importFromXML(elem);
			}
		}
	}
	
	/**
	 * Unlike importFromXML, XML attributes are skipped and names are only lower-cased: there is no
	 * prefix stripping or hyphen replacement, so "ns:Name" is not matched.
	 */
	public void loadFromXML(org.w3c.dom.Element e){
		org.w3c.dom.NodeList list = e.getChildNodes();
		for(int i = 0; i < list.getLength(); i++){
			org.w3c.dom.Node node = list.item(i);
			if(node instanceof org.w3c.dom.Element){
				String name = node.getNodeName();
				org.w3c.dom.Element elem = (org.w3c.dom.Element) node;
				if(name.toLowerCase().equals("name"))
					Name.loadFromXML(elem);
				else if(name.toLowerCase().equals("shortname"))
					ShortName.loadFromXML(elem);
				else if(name.toLowerCase().equals("category"))
					Category.loadFromXML(elem);
				else if(name.toLowerCase().equals("description"))
					Description.loadFromXML(elem);
				else if(name.toLowerCase().equals("url"))
					URL.loadFromXML(elem);
				else if(name.toLowerCase().equals("currentnotes"))
					CurrentNotes.loadFromXML(elem);
				else if(name.toLowerCase().equals("iscluster"))
					IsCluster.loadFromXML(elem);
				else if(name.toLowerCase().equals("implicitimport"))
					ImplicitImport.loadFromXML(elem);
			}
		}
	}
	
	public void setParent(ReferenceManager manager){
		this.parent = manager;
	}
	
	public IOString getName(){
		return Name;
	}
	
	/**
	 * Removes this record from the old attribute's listeners, swaps in the new one, and fires its
	 * change event before adding this record as a listener on it.
	 */
	public void setName(IOString iot){
		this.Name.getDataListeners().remove(this);
		this.Name = iot;
		this.Name.fireChangeEvent(new EventObject(this));
		this.Name.getDataListeners().append(this);
	}
	
	public IOString getShortName(){
		return ShortName;
	}
	
	public void setShortName(IOString iot){
		this.ShortName.getDataListeners().remove(this);
		this.ShortName = iot;
		this.ShortName.fireChangeEvent(new EventObject(this));
		this.ShortName.getDataListeners().append(this);
	}
	
	public IOString getCategory(){
		return Category;
	}
	
	public void setCategory(IOString iot){
		this.Category.getDataListeners().remove(this);
		this.Category = iot;
		this.Category.fireChangeEvent(new EventObject(this));
		this.Category.getDataListeners().append(this);
	}
	
	public IOString getDescription(){
		return Description;
	}
	
	public void setDescription(IOString iot){
		this.Description.getDataListeners().remove(this);
		this.Description = iot;
		this.Description.fireChangeEvent(new EventObject(this));
		this.Description.getDataListeners().append(this);
	}
	
	public IOString getURL(){
		return URL;
	}
	
	public void setURL(IOString iot){
		this.URL.getDataListeners().remove(this);
		this.URL = iot;
		this.URL.fireChangeEvent(new EventObject(this));
		this.URL.getDataListeners().append(this);
	}
	
	public IOString getCurrentNotes(){
		return CurrentNotes;
	}
	
	public void setCurrentNotes(IOString iot){
		this.CurrentNotes.getDataListeners().remove(this);
		this.CurrentNotes = iot;
		this.CurrentNotes.fireChangeEvent(new EventObject(this));
		this.CurrentNotes.getDataListeners().append(this);
	}
	
	public IOBoolean getIsCluster(){
		return IsCluster;
	}
	
	public void setIsCluster(IOBoolean iot){
		this.IsCluster.getDataListeners().remove(this);
		this.IsCluster = iot;
		this.IsCluster.fireChangeEvent(new EventObject(this));
		this.IsCluster.getDataListeners().append(this);
	}
	
	public IOBoolean getImplicitImport(){
		return ImplicitImport;
	}
	
	public void setImplicitImport(IOBoolean iot){
		this.ImplicitImport.getDataListeners().remove(this);
		this.ImplicitImport = iot;
		this.ImplicitImport.fireChangeEvent(new EventObject(this));
		this.ImplicitImport.getDataListeners().append(this);
	}
	
	/**
	 * Visits only this record itself; the attributes are not visited.
	 */
	public void accept(Visitor visitor){
		visitor.visit(this);
	}
	
	/**
	 * Writes two spaces per tab level and puts the children one level deeper. With tabs 1 and name
	 * "Dep" the output starts "  <Dep>", then eight child elements at four spaces, then "
	 * </Dep>".
	 */
	public void toXMLStandard(int tabs, String name, Writer writer) throws java.io.IOException{
		for(int i = 0; i < tabs; i++)
			writer.write("  ");
		writer.write("<"+name+">\n");
		Name.toXML(tabs+1, "Name", writer);
		ShortName.toXML(tabs+1, "ShortName", writer);
		Category.toXML(tabs+1, "Category", writer);
		Description.toXML(tabs+1, "Description", writer);
		URL.toXML(tabs+1, "URL", writer);
		CurrentNotes.toXML(tabs+1, "CurrentNotes", writer);
		IsCluster.toXML(tabs+1, "IsCluster", writer);
		ImplicitImport.toXML(tabs+1, "ImplicitImport", writer);
		for(int i = 0; i < tabs; i++)
			writer.write("  ");
		writer.write("</"+name+">\n");
	}
	
	/**
	 * Uses the standard layout without any change.
	 */
	public void toXML(int tabs, String name, Writer writer) throws java.io.IOException{
		toXMLStandard(tabs, name, writer);
	}
	/**
	 * There are no child records to visit, so both traversals below only visit this record.
	 */
	public void childrenAccept(Visitor visitor){
	}
	
	public void traverseTopDown(Visitor visitor){
		accept(visitor);
	}
	
	public void traverseBottomUp(Visitor visitor){
		accept(visitor);
	}
	
	/**
	 * Falls back to ShortName when Name's text is null or empty. With Name empty and ShortName
	 * "BD", the result is "BD".
	 */
	public String toString(){
		String name = Name.toString();
		if(name == null || name.length() == 0)
			name = ShortName.toString();
		return name;
	}
	
	/**
	 * The tab argument is ignored.
	 */
	public String toString(String tab){
		return toString();
	}
	
	/**
	 * Asks the parent for this record's selector and joins the two parts with a dot. With no
	 * parent and d being URL, the result is "URL"; if the parent returns "P", the result is
	 * "P.URL".
	 */
	public String getMyGlobalSelector(InteractionData d){
		return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
	}
	
	/**
	 * Compares by object identity, so it returns "" for any object that is not one of the current
	 * eight attributes, including one that a setter has already replaced.
	 */
	public String getMySelector(InteractionData d){
		if(Name == d)
			return "Name";
		else
			if(ShortName == d)
				return "ShortName";
			else
				if(Category == d)
					return "Category";
				else
					if(Description == d)
						return "Description";
					else
						if(URL == d)
							return "URL";
						else
							if(CurrentNotes == d)
								return "CurrentNotes";
							else
								if(IsCluster == d)
									return "IsCluster";
								else
									if(ImplicitImport == d)
										return "ImplicitImport";
									else
										return "";
	}
	
	/**
	 * Passes the flag to each attribute in declaration order.
	 */
	public void update(boolean full){
		Name.update(full);
		ShortName.update(full);
		Category.update(full);
		Description.update(full);
		URL.update(full);
		CurrentNotes.update(full);
		IsCluster.update(full);
		ImplicitImport.update(full);
	}
	
	public void initActions(){
		if(getActions().size() > 0)
			return;
	}
}
