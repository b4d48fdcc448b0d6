/*
 * Keeps an ordered list of ValueItem children and wires each one to the list as it is added or
 * removed. append and insertElementAt set the child's parent, register the list as a data listener
 * and the table model adapter as a view listener, then fire a change event on the adapter and on
 * the list. Removal reverses that registration after taking the item out of items, and only then
 * notifies. The rest of the class builds on these calls: copying element by element, loading and
 * writing XML, visitor traversal, and a cached TableDescription whose columns come from one shared
 * static ValueItem.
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

public class ValueItemList extends ListInteractionData implements ReferenceManager {

	private ReferenceManager parent;
	private static ValueItem dummyForDescription;

	private TableDescription tableDescription;
	
	/**
	 * Each new element is appended before setCopy fills it, so it already has this copy as parent
	 * and listeners while its fields are set.
	 */
	public ValueItemList getCopy() {
		ValueItemList copy = new ValueItemList();

		for (int i = 0; i < size(); i++) {
			ValueItem e;
			e = new ValueItem();
			copy.append(e);
			e.setCopy(elementAt(i));
		}
		return copy;
	}

	/**
	 * Resizes in place rather than rebuilding. Example: this has 5 items and copy has 3, so
	 * indexes 4 and then 3 are removed through removeElementAt, which unhooks their listeners, and
	 * then the three remaining items are copied. One extra change event for the whole list follows
	 * the per-item events.
	 */
	public void setCopy(ValueItemList copy) {
		while (size() > copy.size()) {
			removeElementAt(size() - 1);
		}
		for (int i = size(); i < copy.size(); i++) {
			ValueItem e;
			e = new ValueItem();
			append(e);
		}
		for (int i = 0; i < copy.size(); i++) {
			elementAt(i).setCopy(copy.elementAt(i));
		}
		this.fireChangeEvent(new EventObject(this));
	}

	public void appendDefault() {
		this.append(new ValueItem());
	}

	public JPanel getForm() {
		return new ValueItemListPanel(this);
	}

	public boolean hasUser(User user) {
		for (int i = 0; i < size(); i++) {
			if (elementAt(i).hasUser(user)) {
				return true;
			}
		}
		return false;
	}

	public ValueItemList append(ValueItem anItem) {
		// A null item is ignored, and this is still returned so calls can be chained.
		if (anItem == null) {
			return this;
		}
		anItem.setParent(this);
		items.addElement(anItem);
		anItem.getDataListeners().append(this);
		anItem.getViewListeners().append(this.getTableModelAdapter());
		this.getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
		this.fireChangeEvent(new EventObject(anItem));
		return this;
	}
	
	/**
	 * Only adds to items: the item gets no parent, is not registered with any listener, and no
	 * event is fired.
	 */
	public ValueItemList sappend(ValueItem anItem) { // append without fireChangeEvent
		if (anItem == null) {
			return this;
		}
		items.addElement(anItem);
		return this;
	}
	
	public java.util.Enumeration elements() { // supports
		return items.elements();
	}
	
	public ValueItem elementAt(int index) { // supports
		return (ValueItem) items.elementAt(index);
	} 
	
	public void insertElementAt(ValueItem item, int index) { // supports
		item.setParent(this);
		items.insertElementAt(item, index);
		item.getDataListeners().append(this);
		item.getViewListeners().append(this.getTableModelAdapter());
		this.getTableModelAdapter().fireChangeEvent(new EventObject(item));
		this.fireChangeEvent(new EventObject(item));
	}
	
	public void removeElementAt(int index) { // supports
		ValueItem toRemove = elementAt(index);
		// update(false) is called while the item is still in the list.
		toRemove.update(false);		
		items.removeElementAt(index); // zuerst loeschen, dann informieren!
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(this.getTableModelAdapter());
		this.getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
		this.fireChangeEvent(new EventObject(toRemove));
	}
	
	public void remove(ValueItem toRemove) { // supports
		// An item not in the list is ignored.
		int i = indexOf(toRemove);
		if (i < 0) return;
		toRemove.update(false); 
		items.removeElementAt(i); // zuerst loeschen, dann informieren!
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(this.getTableModelAdapter());
		this.getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
		this.fireChangeEvent(new EventObject(toRemove));
	}
	
	public void gremove(Object toRemove) { // guarded remove
		// null fails the instanceof test and is ignored, like any non-ValueItem.
		if (toRemove instanceof ValueItem) {
			remove((ValueItem) toRemove);
		}
	}

	public void clear() {
		// Removing index 0 repeatedly sends every item through the full unhook-and-notify path,
		// which fires one pair of events per item.
		while (size() > 0) {
			removeElementAt(0);
		}
	}
	
	public int size() { // supports
		return items.size();
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}
	
	public boolean contains(ValueItem item) {
		items.size();
		for (int i = 0; i < size(); i++) {
			// item must not be null, because equals is called on it.
			if (item.equals((ValueItem) items.elementAt(i))) {
				return true;
			}
		}
		return false;
	}
	
	public int indexOf(ValueItem item) {
		return items.indexOf(item);
	}

	public String toString() {
		// Example: size 1 gives "1 Element", and sizes 0 or 3 give "0 Elemente" and "3 Elemente".
		String ret = (size() == 1 ? " Element" : " Elemente");
		return size() + ret;
	}

	public Object getParentIDT() {
		return getParent();
	}

	public void loadFromXML(Element e) {
		NodeList children = e.getChildNodes();
		// Adds to the items already present without clearing them. Text nodes are skipped, and
		// each ValueItem child is appended before it loads, so it is already wired while loading.
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement = (Element) child;
					if (childName.equalsIgnoreCase("ValueItem")) {
					ValueItem joe = new ValueItem();
					append(joe);
					joe.loadFromXML(childElement);
				} else {
					System.out.println("Falsch aufgerufen! Hierher sollte nur ValueItem kommen. Und was krieg ich? " + childName + "!");
				}
			}
		}
	}

	/**
	 * Unlike loadFromXML, each element is filled before it is appended, and other element names
	 * are skipped without output.
	 */
	public void importFromXML(Element e) {
		NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement = (Element) child;
				if (childName.equalsIgnoreCase("ValueItem")) {
					ValueItem newElem = new ValueItem();
					newElem.importFromXML(childElement);
					append(newElem);
				}
			}
		}
	}

	// XML-Schnittstelle nach aussen
	public String toXML() {
		return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"
				+ toXML("", "ValueItemList");
	}

	/**
	 * Always writes the open and close tags, even when the list is empty. Each child is indented
	 * two spaces deeper than tab.
	 */
	public String toXML(String tab, String aufrufer) {
		String xml = (tab + "<" + aufrufer + ">\n");
		// Eigentliche Attribute in XML ausgeben
		for (int x = 0; x < size(); x++) {
			xml += elementAt(x).toXML(tab + "  ", "ValueItem") + "";
		}
		return xml + tab + "</" + aufrufer + ">\n";
	}

	/**
	 * An empty list writes nothing at all. Each tabs level adds two spaces, and children are
	 * written at tabs + 1.
	 */
	public void toXMLStandard(int tabs, String elementName, Writer writer)
			throws IOException {
		// Standard-XML-Funktionalitaet fuer abgeleitete Klasen
		if (size() > 0) {
			for (int i = 0; i < tabs; i++)
				writer.write("  ");
			writer.write("<" + elementName + ">\n");
			for (int i = 0; i < size(); i++) {
				elementAt(i).toXML(tabs + 1, "ValueItem", writer);
			}
			for (int i = 0; i < tabs; i++)
				writer.write("  ");
			writer.write("</" + elementName + ">\n");
		}
	}

	public void toXML(int tabs, String elementName, Writer writer)
			throws IOException {
		// kann von abgeleiteten Klasen ueberschrieben werden
		toXMLStandard(tabs, elementName, writer);
	}

	public String toString(String tab) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(tab);
		buffer.append("ValueItemList (\n");
		// Each element is written on its own line, indented two spaces more than tab.
		for (int i = 0, x = items.size(); i < size(); i++) {
			buffer.append(((ValueItem) items.elementAt(i)).toString("  "
					+ tab + ""));
			buffer.append("\n");
		}
		buffer.append(tab);
		buffer.append(") [ValueItemList]");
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

	/**
	 * Visits only the direct children and not the list itself. Null entries are skipped.
	 */
	public void childrenAccept(Visitor visitor) {
		for (int i = 0; i<size(); i++) {
			if (elementAt( i)!=null) {
				elementAt( i).accept(visitor);
			}
		}
	}

	/**
	 * Pre-order: the list itself is visited before any of its subtrees.
	 */
	public void traverseTopDown(Visitor visitor) {
		accept(visitor);
		for (int i = 0; i<size(); i++) {
			if (elementAt( i)!=null) {
				elementAt( i).traverseTopDown(visitor);
			}
		}
	}

	/**
	 * Post-order: all child subtrees are visited first, and the list is visited last.
	 */
	public void traverseBottomUp(Visitor visitor) {
		for (int i = 0; i<size(); i++) {
			if (elementAt(i)!=null) {
				elementAt(i).traverseBottomUp(visitor);
			}
		}
		accept(visitor);
	}

	public void computeChangeEvent(EventObject e) {
	}


	//Konstruktor, liest nichts ein sondern initalisiert die Objekte
	public ValueItemList() {
		// items must exist before init() runs and before anything is appended.
		items = new Vector();
		init();
	}
	
	public ValueItemList(ValueItem anItem) {
		this();
		// A null item leaves the list empty, because append ignores null.
		append(anItem);
	}

  	public boolean isDef() {
		// An empty list counts as defined. The loop stops at the first element that is not.
		for (int i=0; i<size(); i++) {
			if (!elementAt(i).isDef()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * One instance is shared by all lists and created on first use. It only supplies column
	 * metadata and is never appended.
	 */
	private ValueItem getDummyForDescription() {
		if (dummyForDescription == null)
			dummyForDescription = new ValueItem();
		return dummyForDescription;
	}
	
	public InteractionData getNewElement() {
		ValueItem data = new ValueItem();
		// The element is appended before it is returned, so the caller receives it already
		// parented and wired.
		this.append(data);
		return data;
	}

	public TableDescription getTableDescription() {
		if (tableDescription == null) {
			// Built once per list and then cached. Column count, class and name come from the
			// shared dummy, while cell values come from the live elements.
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
					// Rows past the end give null instead of an exception. Example: with size 3,
					// row 3 returns null.
					if (row > ValueItemList.this.size() - 1) return null;
					return ValueItemList.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
				}
			};
		}

		return tableDescription;
	}

	public String getMyGlobalSelector(InteractionData d) {
		// Example: if the parent returns "a" for this list and the element's toString is "x", the
		// result is "a.x". Without a parent, the result is just "x".
		return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") +  this.getMySelector(d);
	}
	
	public String getMySelector(InteractionData d) {
		for (int i = 0; i < size(); i++) {
			// Matches by identity. An element that is not in the list gives "".
			if (elementAt(i) == d) {
				return elementAt(i).toString();
			}
		}
		return "";
	}
	
	public void update(boolean activ) {
		for(int i=0; i<size();i++){
			elementAt(i).update(activ);
		}   
	}
	
	
	public void initActions() {
		if(getActions().size()>0) {
			return;
		}
		
	}

} // Ende der Klasse
