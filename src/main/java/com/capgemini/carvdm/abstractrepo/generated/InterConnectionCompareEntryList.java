/*
 * Keeps an ordered list of InterConnectionCompareEntry items in a Vector and ties each member to
 * the list. append and insertElementAt set the entry's parent, subscribe the list to the entry's
 * data events and the table model adapter to its view events, and then fire change events; the
 * removal methods undo these links. The list also copies to and from other lists, reads members
 * from XML and writes them back as nested elements. Its TableDescription shows the entries as rows
 * and their three tuple fields as columns. Visitor traversal, definedness checks and update calls
 * are passed on to each member.
 */
package com.capgemini.carvdm.abstractrepo.generated;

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

public class InterConnectionCompareEntryList extends ListInteractionData implements ReferenceManager {
	private ReferenceManager parent;
	/**
	 * Shared by all lists and created on first use; it is only a template for the column count,
	 * classes and names, and never appears as a row.
	 */
	private static InterConnectionCompareEntry dummyForDescription;
	/**
	 * Built the first time it is requested and reused after that.
	 */
	private TableDescription tableDescription;
	
	/**
	 * Each new entry is appended and then filled from the matching position, so the copy shares no
	 * element objects with this list.
	 */
	public InterConnectionCompareEntryList getCopy() {
		InterConnectionCompareEntryList copy = new InterConnectionCompareEntryList();
		for (int i = 0; i < size(); i++) {
			InterConnectionCompareEntry e = new InterConnectionCompareEntry();
			copy.append(e);
			e.setCopy(elementAt(i));
		}
		return copy;
	}
	
	/**
	 * First resizes this list in place, trimming from the end or appending blank entries, and then
	 * copies values position by position. For example, a 5-item list set from a 3-item source
	 * drops indexes 4 and 3 and then overwrites 0 to 2. A final change event reports the whole
	 * update.
	 */
	public void setCopy(InterConnectionCompareEntryList copy) {
		while (size() > copy.size()) {
			removeElementAt(size() - 1);
		}
		for (int i = size(); i < copy.size(); i++) {
			InterConnectionCompareEntry e = new InterConnectionCompareEntry();
			append(e);
		}
		for (int i = 0; i < copy.size(); i++) {
			elementAt(i).setCopy(copy.elementAt(i));
		}
		fireChangeEvent(new EventObject(this));
	}
	
	public void appendDefault() {
		append(new InterConnectionCompareEntry());
	}
	
	public JPanel getForm() {
		return new com.capgemini.carvdm.abstractrepo.generated.InterConnectionCompareEntryListPanel(this);
	}
	
	public boolean hasUser(User user) {
		for (int i = 0; i < size(); i++) {
			if (elementAt(i).hasUser(user)) return true;
		}
		return false;
	}
	
	/**
	 * A null item is ignored. Otherwise the parent and Vector slot are set first, then both
	 * listeners are added, and the table adapter's event fires before the list's own event.
	 * Returns this, so calls can be chained.
	 */
	public InterConnectionCompareEntryList append(InterConnectionCompareEntry anItem) {
		if (anItem == null) return this;
		anItem.setParent(this);
		items.addElement(anItem);
		anItem.getDataListeners().append(this);
		anItem.getViewListeners().append(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
		fireChangeEvent(new EventObject(anItem));
		return this;
	}
	
	/**
	 * Fuegt das Element ohne Parent, Listener und Events an.
	 */
	public InterConnectionCompareEntryList sappend(InterConnectionCompareEntry anItem) {
		// Adds the item to the Vector only: setParent is not called, neither the list nor the
		// table adapter is subscribed to its events, and no event is fired.
		if (anItem == null) return this;
		items.addElement(anItem);
		return this;
	}
	
	public Enumeration elements() {
		return items.elements();
	}
	
	public InterConnectionCompareEntry elementAt(int index) {
		// Casts the raw Vector element; an index outside 0 to size() - 1 makes the Vector throw.
		return (InterConnectionCompareEntry)items.elementAt(index);
	}
	
	public void insertElementAt(InterConnectionCompareEntry item, int index) {
		// Links the item and fires events in the same order as append, but at the given position;
		// entries at and after that index move up by one.
		item.setParent(this);
		items.insertElementAt(item, index);
		item.getDataListeners().append(this);
		item.getViewListeners().append(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(item));
		fireChangeEvent(new EventObject(item));
	}
	
	public void removeElementAt(int index) {
		InterConnectionCompareEntry toRemove = elementAt(index);
		// Deactivates the entry with update(false) before unlinking it, then notifies the table
		// adapter and the list listeners with the removed entry as source.
		toRemove.update(false);
		items.removeElementAt(index);
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
		fireChangeEvent(new EventObject(toRemove));
	}
	
	public void remove(InterConnectionCompareEntry toRemove) {
		// Looks the entry up with the Vector's equals-based indexOf and does nothing if it is
		// absent; otherwise it unlinks the entry as removeElementAt does.
		int i = indexOf(toRemove);
		if (i < 0) return;
		toRemove.update(false);
		items.removeElementAt(i);
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
		fireChangeEvent(new EventObject(toRemove));
	}
	
	public void gremove(Object toRemove) {
		if (toRemove instanceof InterConnectionCompareEntry) remove((InterConnectionCompareEntry)toRemove);
	}
	
	public void clear() {
		// Removes from the front one at a time, so each removal is unlinked and announced on its
		// own; an empty list fires nothing.
		while (size() > 0) {
			removeElementAt(0);
		} 
	}
	
	public int size() {
		return items.size();
	}
	
	public boolean isEmpty() {
		return items.isEmpty();
	}
	
	public boolean contains(InterConnectionCompareEntry item) {
		boolean result;
		Enumeration e;
		result=false;
		e = items.elements();
		while (e.hasMoreElements()) {
			// Equality is tested with item.equals, so a null item throws as soon as the list has
			// one element.
			if (item.equals(e.nextElement())) {
				result=true;
				break;
			}	
		}
		return result;
	}
	
	public int indexOf(InterConnectionCompareEntry item) {
		return items.indexOf(item);
	}
	
	    // Zeige Anzahl an Elementen in Liste
	    public String toString() {
	    	// The singular label is used only for exactly one item, giving for example "1
	    	// Element", "0 Elemente" and "3 Elemente".
	    	String ret = (size() == 1) ? " Element" : " Elemente";
	        return "" + size() + ret;
	    }
        
		public Object getParentIDT() {
	        return (Object)this.getParent();
	    }
    
	    public void loadFromXML(Element e) {
			NodeList children = e.getChildNodes();
			for (int i = 0; i < children.getLength(); i++) {
		        Node child = children.item(i);
		        if (child instanceof Element) {
		          String childName = child.getNodeName();
		          Element childElement = (Element) child;
		          // Each matching child becomes a new entry that is appended before it is filled,
		          // so its values load while it is already linked to the list. Children with other
		          // names are reported on standard output and skipped.
		          if (childName.equalsIgnoreCase("InterConnectionCompareEntry")) {
		          	InterConnectionCompareEntry joe = new InterConnectionCompareEntry();
		          	append(joe);
		          	joe.loadFromXML(childElement);
		          } else {
		          	System.out.println("Falsch aufgerufen! Hierher sollte nur InterConnectionCompareEntry kommen. Und was krieg ich? "+childName+"!");
		          }
		  		}
			}
		}
	    
	    public void importFromXML(Element e) {
			NodeList children = e.getChildNodes();
			for (int i = 0; i < children.getLength(); i++) {
		        Node child = children.item(i);
		        if (child instanceof Element) {
		          String childName = child.getNodeName();
		          Element childElement = (Element) child;
		          // Here the entry is filled first and appended afterwards; children with other
		          // names are ignored without any message.
		          if (childName.equalsIgnoreCase("InterConnectionCompareEntry")) {
		          	InterConnectionCompareEntry newElem = new InterConnectionCompareEntry();
		          	newElem.importFromXML(childElement);
		          	append(newElem);
		          }
		  	  }
		    }
		}
	
	  public String toXML() {
			return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + toXML("", "InterConnectionCompareEntryList");
		}
	
	  /**
	   * Builds the text by string concatenation and indents each member two spaces more than the
	   * list's own tag.
	   */
	  public String toXML(String tab, String aufrufer) {
		String xml = tab + "<" + aufrufer + ">\n";
		for (int x = 0; x < size(); x++) {
			InterConnectionCompareEntry helper = elementAt(x);
			xml += helper.toXML(tab + "  ", "InterConnectionCompareEntry") + "";
		}
		xml += tab + "</" + aufrufer + ">\n";
		return xml;
	  }
	
	  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
			// An empty list writes nothing, so no empty element appears. Otherwise each entry is
			// wrapped in an InterConnectionCompareEntry tag one level deeper.
			if (size() > 0) {
				for (int i = 0; i < tabs; i++) writer.write("  ");
				writer.write("<" + elementName + ">\n");
				for (int i = 0; i < size(); i++) {
					elementAt(i).toXML(tabs + 1, "InterConnectionCompareEntry", writer);
				}
				for (int i = 0; i < tabs; i++) writer.write("  ");
				writer.write("</" + elementName + ">\n");
			}
		}
	
	
	public void toXML(int tabs, String elementName, Writer writer) throws IOException {
		toXMLStandard(tabs, elementName, writer);
	}
	
	public String toString(String tab) {
		StringBuffer buffer = new StringBuffer();
		
		buffer.append(tab).append("InterConnectionCompareEntryList (\n");
		for (int i = 0; i < size(); i++) {
				buffer.append(((InterConnectionCompareEntry)items.elementAt(i)).toString("  " + tab)).append("\n");
		}
		buffer.append(tab).append(") [InterConnectionCompareEntryList]");
		return buffer.toString();
	}
	
	public ReferenceManager getParent() {
		return parent;
	}
	
	public void setParent(ReferenceManager parent) {
		this.parent = parent;
	}
	
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}
	
	 /** Visitor Pattern */
	public void childrenAccept(Visitor visitor) {
		// Visits only the direct members and skips null slots; the list itself is not visited
		// here.
		for (int i = 0; i < size(); i++) {
			if (elementAt(i) != null) elementAt(i).accept(visitor);
		}
	}
	
	public void traverseTopDown(Visitor visitor){
		// Pre-order: the list is visited before its members, while traverseBottomUp visits the
		// members first and the list last.
		accept(visitor);
		for (int i = 0; i < size(); i++) {
			if (elementAt(i) != null) elementAt(i).traverseTopDown(visitor);
		}
	}
	
	public void traverseBottomUp(Visitor visitor){
		for (int i = 0; i < size(); i++) {
			if (elementAt(i) != null) elementAt(i).traverseBottomUp(visitor);
		}
		accept(visitor);
	}
	
	public void computeChangeEvent(EventObject e) {
	}
	
	public InterConnectionCompareEntryList() {
		items = new Vector();
		init();
	}
	
	public InterConnectionCompareEntryList(InterConnectionCompareEntry anItem) {
		this();
		append(anItem);
	}
	
	/**
	 * ist true, wenn alle Listenelemente def sind.
	 */
	public boolean isDef() {
		for (int i = 0; i < size(); i++) {
			if (!elementAt(i).isDef()) return false;
		}
		return true;
	}
	
	private InterConnectionCompareEntry getDummyForDescription() {
		// Creates the shared template on the first call and returns the same object after that.
		if (dummyForDescription == null) {
			dummyForDescription = new InterConnectionCompareEntry();
		}
		return dummyForDescription;
	}
	
	public InteractionData getNewElement() {
		// The new entry is appended, and so linked and announced, before it is returned.
		InterConnectionCompareEntry data = new InterConnectionCompareEntry();
		append(data);
		return data;
	}
	
	public TableDescription getTableDescription() {
		if (tableDescription == null) {
			// Columns come from the template's metadata, so there are three of them, named by
			// their selectors Name, Current and Archive, with classes taken from the values the
			// template stores.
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
					// A row past the end gives null instead of throwing; for example, row 3 of a
					// 3-item list returns null.
					if (row > size() - 1) return null;
					return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
				}
			};
		}
		return tableDescription;
	}
	
	public String getMyGlobalSelector(InteractionData d) {
		return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
	}
	
	public String getMySelector(InteractionData d) {
		// Matches by identity and uses the member's toString text as its selector, so two entries
		// with the same name get the same selector.
		for (int i = 0; i < size(); i++) {
			if (elementAt(i) == d) return elementAt(i).toString();
		}
		return "";
	}
	
	public void update(boolean activ) {
		// Passes the flag on to every member in order.
		for (int i = 0; i < size(); i++) {
			elementAt(i).update(activ);
		}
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
