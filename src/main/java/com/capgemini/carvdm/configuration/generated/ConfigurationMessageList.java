/*
 * Keeps an ordered list of ConfigurationMessage items in the inherited items vector. append,
 * insertElementAt and the remove methods keep each member's parent link and listeners in step with
 * the vector, and they fire a change event on the table model adapter and on the list itself. A
 * table description turns rows into members and columns into the metadata entries of a shared
 * dummy message. The class also reads and writes XML made of ConfigurationMessage child elements
 * and walks visitors over itself and its members.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.TableDescription;
import jaldano.User;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.ListInteractionData;

import java.io.IOException;
import java.io.Writer;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JPanel;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ConfigurationMessageList extends ListInteractionData 
	implements ReferenceManager {
		
	private ReferenceManager parent;
	/**
	 * Static, so every list shares one instance, created on first use; it is used only to describe
	 * columns and is never added to a list.
	 */
	private static ConfigurationMessage dummyForDescription;
	private TableDescription tableDescription; 
	public ConfigurationMessageList() {
		super();
		// The vector has to exist before init runs and before anything is appended.
		items = new  Vector<>();
		this.init();
		
	}
	
	public ConfigurationMessageList(ConfigurationMessage anItem) {
	this();
	this.append(anItem);
	}
	
	/**
	 * An empty list counts as defined; otherwise it stops at the first undefined member.
	 */
	public boolean isDef() {
		for (int i=0; i<this.size(); ++i) {
			if (this.elementAt(i).isDef() == false) return false;
		}
	 	return true;
	}
	
	/**
	 * Each new element is appended before its values are copied, so it already has its parent and
	 * listeners when setCopy fills it.
	 */
	public ConfigurationMessageList getCopy() {
		ConfigurationMessageList  copy = new ConfigurationMessageList ();
		for (int i=0; i<this.size(); ++i) {
			 ConfigurationMessage e = new ConfigurationMessage();
			copy.append(e);
			e.setCopy(this.elementAt(i));
		}
		 return copy;
	}
	
	/**
	 * First the list is brought to the same length, then the values are copied index by index.
	 * With 5 elements here and 3 in copy, indices 4 and 3 are removed and 0 to 2 are overwritten.
	 * With 1 here and 3 in copy, two defaults are appended first.
	 */
	public void setCopy(ConfigurationMessageList copy) {
		while (this.size() > copy.size()) this.removeElementAt(this.size()-1);
		for (int i=this.size(); i<copy.size(); ++i) {
			 ConfigurationMessage e = new ConfigurationMessage();
			this.append(e);
		}
		for (int i=0; i<copy.size(); ++i) {
			this.elementAt(i).setCopy(copy.elementAt(i));
		}
		this.fireChangeEvent(new EventObject(this));
	}
	
	@Override 
	public void computeChangeEvent(EventObject e) {
	  return;
	}
	
	public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() { 
		return this.getParent().getRefSimpleCategoryCandidates(); 
	}
	
	public RefBaseAttributeCandidates getRefBaseAttributeCandidates() { 
		return this.getParent().getRefBaseAttributeCandidates(); 
	}
	
	public Object getParentIDT() { return this.getParent(); }
	
	/**
	 * Goes through append, so the new element is already wired and events have fired before it is
	 * returned.
	 */
	public InteractionData getNewElement() {
		ConfigurationMessage data = new ConfigurationMessage();
		this.append(data); 
	 return data;
	}
	
	public void appendDefault() {
		this.append(new ConfigurationMessage());
	}
	
	private ConfigurationMessage getDummyForDescription() {
		if (dummyForDescription == null) {
			dummyForDescription = new ConfigurationMessage();
		}
		return dummyForDescription;
	 }
	
	public ReferenceManager getParent() { return parent; }
	
	/**
	 * Built lazily and kept. Column count, names and classes come from the dummy's metadata, so
	 * with the three fields there are columns 0 to 2. For example, getValueAt(0, 1) returns the
	 * first member's Message field object. A row past the last member gives null instead of an
	 * exception.
	 */
	public TableDescription getTableDescription() {
		if (tableDescription == null) {
			tableDescription = new TableDescription() {
				public int getColumnCount() { 
					return getDummyForDescription().getTupelMetaDataInfo().size();
				 }
				public Class getColumnClass(int column) {
					return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
				}
				public String getColumnName(int column) {
					return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
				}
				public Object getValueAt(int row, int column) {
					if (row > ConfigurationMessageList.this.size()-1) return null;
				 return ConfigurationMessageList.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
				}
			};
		}
		return tableDescription;
	 }
	
	public JPanel getForm() {
		return new ConfigurationMessageListPanel(this);
	 }
	
	public void setParent(ReferenceManager parent) {
		this.parent = parent;
	}
	
	public void accept (Visitor visitor) {
	  visitor.visit(this);
	}
	
	/**
	 * Visits only the members, not the list itself, and skips null slots.
	 */
	public void childrenAccept(Visitor visitor) {
		for (int i =0; i<this.size(); i++) {
			if (this.elementAt(i) != null) {
				this.elementAt(i).accept(visitor);
			}
		}
	}
	
	/**
	 * Top-down visits the list before its members; traverseBottomUp below visits the members first
	 * and the list last.
	 */
	public void traverseTopDown (Visitor visitor) {
		this.accept(visitor);
		for (int i =0; i<this.size(); i++) {
		 if (this.elementAt(i) != null) {
			this.elementAt(i).traverseTopDown(visitor);
		 }
		}
	}
	
	public void traverseBottomUp (Visitor visitor) {
		for (int i =0; i<this.size(); i++) {
			if (this.elementAt(i) != null) {
				this.elementAt(i).traverseBottomUp(visitor);
			}
		}
		this.accept(visitor);
	}
	
	public boolean hasUser(User user) {
	   for (int i=0; i<this.size(); ++i) {
		  if (this.elementAt(i).hasUser(user)) return true;
	   }
	   return false;
	}
	
	/**
	 * A null item is ignored. Otherwise the item gets this list as parent, is added to the end,
	 * gets this list and the table model adapter as listeners, and then the adapter and the list
	 * each fire an event.
	 */
	public ConfigurationMessageList append(ConfigurationMessage anItem) {
		  if (anItem == null) return this;
		  anItem.setParent(this);
		  items.addElement(anItem);
		  
		  anItem.getDataListeners().append(this);
		  anItem.getViewListeners().append(this.getTableModelAdapter());
		  this.getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
		  
		this.fireChangeEvent(new EventObject(anItem));
		return this;
	}
	
	/**
	 * Adds the item with no parent change, no listeners and no events; only null is rejected.
	 */
	public ConfigurationMessageList sappend(ConfigurationMessage anItem) {
	  if (anItem == null) return this;
	  items.addElement(anItem);
	  return this;
	}
	
	public Enumeration elements() {
		return items.elements();
	}
	
	public ConfigurationMessage elementAt(int index) {
		return (ConfigurationMessage)items.elementAt(index);
	}
	
	/**
	 * Unlike append, there is no null check, and the parent is set before Vector.insertElementAt
	 * checks the index. An index greater than size throws, but the item already points to this
	 * list.
	 */
	public void insertElementAt(ConfigurationMessage item, int index) {
		item.setParent(this);
		items.insertElementAt(item, index);
		
		item.getDataListeners().append(this);
		item.getViewListeners().append(this.getTableModelAdapter());
		this.getTableModelAdapter().fireChangeEvent(new EventObject(item));
		
		this.fireChangeEvent(new EventObject(item));
	}
	
	/**
	 * The item is deactivated with update(false) before it leaves the vector; after that it is
	 * detached from both listener lists and the events fire.
	 */
	public void removeElementAt(int index) {
	 ConfigurationMessage toRemove;
	  toRemove = this.elementAt(index);
	  toRemove.update(false);
	  items.removeElementAt(index);
	  
	  toRemove.getDataListeners().remove(this);
	  toRemove.getViewListeners().remove(this.getTableModelAdapter());
	  this.getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
	  
	  this.fireChangeEvent(new EventObject(toRemove));
	}
	
	/**
	 * Looks the item up by Vector.indexOf, that is, by equals.
	 */
	public void remove(ConfigurationMessage toRemove) {
	  int i;
	  // An item not in the list is ignored.
	  i = this.indexOf(toRemove);
	  if (i < 0) return;
	  toRemove.update(false);
	  items.removeElementAt(i);
	  
	  toRemove.getDataListeners().remove(this);
	  toRemove.getViewListeners().remove(this.getTableModelAdapter());
	  this.getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
	  
	  this.fireChangeEvent(new EventObject(toRemove));
	 }
	
	public void gremove(Object toRemove) {
	 if (toRemove instanceof ConfigurationMessage) {
		this.remove((ConfigurationMessage)toRemove);
	 }
	}
	
	/**
	 * Removes from the front one element at a time, so every removal deactivates its element and
	 * fires its own events.
	 */
	public void clear() {
	  while (this.size() > 0) this.removeElementAt(0);
	 }
	
	public int size() {
		return items.size();
	}
	
	public boolean isEmpty() {
	 return items.isEmpty();
	}
	
	/**
	 * Compares with item.equals, so a null item throws as soon as the list is not empty.
	 */
	public boolean contains(ConfigurationMessage item) {
	 int s;
	 s = items.size();
	 for (int i =0; i<this.size(); i++) {
		if (item.equals(items.elementAt(i))) return true;
	 }
	 return false;
	}
	
	public int indexOf(ConfigurationMessage item) {
	return items.indexOf(item);
	 }
	
	/**
	 * Singular only for exactly one, for example "1 Element"; zero gives "0 Elemente".
	 */
	public String toString() {
	 String ret;
	 ret = this.size()==1 ? " Element" : " Elemente";
	 return this.size()+ret;
	 }
	
	public String getMyGlobalSelector(InteractionData d) {
		return (this.getParent()!=null ? this.getParent().getMyGlobalSelector(this)+"." : "") + this.getMySelector(d);
	}
	
	
	/**
	 * Finds the member by identity and uses its toString, which is its type text or else its
	 * message text, as the path segment. A non-member gives "".
	 */
	public String getMySelector(InteractionData d) {
		for (int i =0; i<this.size(); i++) {
			if (this.elementAt(i)==d) {
				return this.elementAt(i).toString();
			}
		}
		return "";
	}
	
	
	public void update(boolean activ) {
		for (int i =0; i<this.size(); i++) {
			this.elementAt(i).update(activ);
		}
	}
	
	/**
	 * New elements are appended before they are loaded, and existing members are kept. Any other
	 * element name is printed to standard output and skipped.
	 */
	public void loadFromXML(Element e) {
		NodeList children = e.getChildNodes();
		for (int i=0; i<children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement = (Element)child;
				if (childName.equalsIgnoreCase("ConfigurationMessage")) {
					ConfigurationMessage joe = new ConfigurationMessage();
					this.append(joe);
					joe.loadFromXML(childElement);
				} else {
					System.out.println("Falsch aufgerufen! Hierher sollte nur ConfigurationMessage kommen. Und was krieg ich? "+childName+"!");
				}
			}
		}
	}
	
	/**
	 * Each element is fully imported before it is appended; other element names are skipped
	 * silently, and existing members stay.
	 */
	public void importFromXML(Element e) {
		NodeList children = e.getChildNodes();
		for (int i=0; i<children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement = (Element)child;
				if (childName.equalsIgnoreCase("ConfigurationMessage")) {
					ConfigurationMessage newElem = new ConfigurationMessage();
					newElem.importFromXML(childElement);
					this.append(newElem);
				}
			}
		}
	}
	
	/**
	 * Puts an XML declaration naming ISO-8859-1 in front of the root element
	 * ConfigurationMessageList.
	 */
	public String toXML() {
		return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"
		+ this.toXML("", "ConfigurationMessageList");
	}
	
	public String toXML(String tab, String aufrufer) {
		String xml = tab + "<" + aufrufer + ">\n";
		for (int x = 0; x < this.size(); x++) {
		  xml += this.elementAt(x).toXML(tab + "  ", "ConfigurationMessage") + "";
		}
		return xml + tab + "</" + aufrufer + ">\n";
	 }
	
	/**
	 * An empty list writes nothing, not even an empty element. Members are written one level
	 * deeper under the name ConfigurationMessage, which is the name loadFromXML and importFromXML
	 * accept.
	 */
	public void toXMLStandard(int tabs, String elementName, Writer writer) 
	throws IOException {
		if (this.size()>0) {
			for (int i=0; i<tabs; i++) {
			  writer.write("  ");
			}
			writer.write("<"+elementName+">\n");
			for (int i=0; i<this.size(); i++) {
			  this.elementAt(i).toXML(tabs+1, "ConfigurationMessage", writer);
			}
			for (int i=0; i<tabs; i++) {
			  writer.write("  ");
			}
			writer.write("</"+elementName+">\n");
		}
	}
	
	public void toXML(int tabs, String elementName, Writer writer) 
	throws IOException {
		this.toXMLStandard(tabs, elementName, writer);
	}
	
	/**
	 * ConfigurationMessage.toString(String) ignores its argument, so the member lines come out
	 * without the extra indentation passed here.
	 */
	public String toString(String tab) {
		int i, a;
		StringBuffer buffer = new StringBuffer();
		buffer.append(tab);
		buffer.append("ConfigurationMessageList (\n");
		a = items.size();
		
		for (i=0; i<this.size(); i++) {
			buffer.append(((ConfigurationMessage)items.elementAt(i)).toString("  "+tab));
			buffer.append("\n");
		}
		buffer.append(tab);
		buffer.append(") [ConfigurationMessageList]");
		return buffer.toString();
	}
	
	/**
	 * Returns early when actions already exist; otherwise it adds none.
	 */
	public void initActions() {
		if ( this.getActions().size()> 0 ) return;
	  	
	}
	
		
	
}
