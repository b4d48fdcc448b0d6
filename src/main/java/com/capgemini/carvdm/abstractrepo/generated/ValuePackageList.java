/*
 * Holds an ordered list of ValuePackage items and keeps each one wired to the list. Append, insert
 * and remove set the item's parent, register the list as a data listener and the table model
 * adapter as a view listener, then fire change events to the adapter and to the list's own
 * listeners. Copying, XML load, import and export, string dumps, visitor traversal and definedness
 * checks all walk the items by index. A lazily built TableDescription shows the items as table
 * rows whose columns come from a shared dummy ValuePackage's tuple metadata. getForm hands the
 * list to a ValuePackageListPanel for editing.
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

public class ValuePackageList extends ListInteractionData implements ReferenceManager {
	/**
	 * Owner in the reference tree; getMyGlobalSelector uses it as a prefix, and getParentIDT
	 * returns it.
	 */
	private ReferenceManager parent;

	/**
	 * Builds a deep copy. Each new item is appended first, so it is already wired to the copy, and
	 * only then filled from the matching source item by setCopy.
	 */
	public ValuePackageList getCopy() {
		ValuePackageList copy = new ValuePackageList();
		for (int i=0;i<this.size();i++) {
			ValuePackage e = new ValuePackage();
			copy.append(e);
			e.setCopy(this.elementAt(i));
		}
		return copy;
	}

	/**
	 * Resizes this list to the source's length before copying item by item, reusing existing items
	 * instead of replacing them. With 5 items and a 3-item source, the last two are removed, then
	 * items 0 to 2 take the source's values. One extra change event fires at the end, on top of
	 * those from the removals and appends.
	 */
	public void setCopy(ValuePackageList copy) {
		while (this.size() > copy.size()) {
			this.removeElementAt(this.size()-1);
		}
		for (int i=this.size();i<copy.size();i++) {
			ValuePackage e = new ValuePackage();
			this.append(e);
		}
		for (int i=0;i<copy.size();i++) {
			this.elementAt(i).setCopy(copy.elementAt(i));
		}
		fireChangeEvent(new EventObject(this));
	}

	@Override
	public void appendDefault() {
		append(new ValuePackage());
	}


	@Override
	public JPanel getForm() {
		return new ValuePackageListPanel(this);
	}

	/**
	 * Returns true as soon as any item reports the user; an empty list gives false.
	 */
	public boolean hasUser(User user) {
		for(int i=0;i<this.size();i++) {
			if(this.elementAt(i).hasUser(user))
				return true;
		}

		return false;
	}

	/**
	 * A null item is skipped silently. Parent and listener wiring are done before both events
	 * fire, so handlers already find the item in the list with its parent set.
	 */
	public ValuePackageList append(ValuePackage anItem) {
		if (anItem==null) {
			return this;
		}
		anItem.setParent(this);
		items.addElement(anItem);
		anItem.getDataListeners().append(this);
		anItem.getViewListeners().append(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent( new EventObject(anItem));
		fireChangeEvent( new EventObject(anItem));
		return this;
	}

	/**
	 * Adds the item without setting its parent, registering listeners or firing events; a null
	 * item is skipped.
	 */
	public ValuePackageList sappend(ValuePackage anItem) {
		if (anItem==null) {
			return this;
		}
		items.addElement(anItem);
		return this;
	}

	public Enumeration elements() {
		return items.elements();
	}

	public ValuePackage elementAt(int index) {
		return (ValuePackage)items.elementAt(index);
	}

	/**
	 * Same wiring and events as append, but at the given index. There is no null check, so a null
	 * item throws NullPointerException at setParent.
	 */
	public void insertElementAt(ValuePackage item,int index) {
		item.setParent(this);
		items.insertElementAt(item,index);
		item.getDataListeners().append(this);
		item.getViewListeners().append(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent( new EventObject(item));
		fireChangeEvent( new EventObject(item));
	}

	/**
	 * Calls update(false) on the item before detaching it, then unregisters both listeners so the
	 * removed item stops notifying this list and the table adapter.
	 */
	public void removeElementAt(int index) {
		ValuePackage toRemove = elementAt(index);
		toRemove.update(false);
		items.removeElementAt(index);
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent( new EventObject(toRemove));
		fireChangeEvent( new EventObject(toRemove));
	}

	/**
	 * An item not in the list is ignored.
	 */
	public void remove(ValuePackage toRemove) {
		// Vector.indexOf matches by equals; a negative index means the item is absent.
		int i = indexOf(toRemove);
		if (i < 0) return;
		toRemove.update(false);
		items.removeElementAt(i);
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent( new EventObject(toRemove));
		fireChangeEvent( new EventObject(toRemove));
	}

	/**
	 * Anything that is not a ValuePackage, including null, is ignored.
	 */
	public void gremove(Object toRemove) {
		if (toRemove instanceof ValuePackage) {
			remove((ValuePackage)toRemove);
		}
	}

	/**
	 * Always removes index 0, so each removal goes through removeElementAt and fires its own
	 * events; an empty list fires nothing.
	 */
	public void clear() {
		while (this.size() > 0) {
			removeElementAt(0);
		}
	}

	public int size() {
		return items.size();
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}

	/**
	 * Compares with item.equals, so a null item throws NullPointerException once the list is
	 * non-empty.
	 */
	public boolean contains(ValuePackage item) {
		int size = items.size();
		for (int i=0;i<size;i++) {
			if (item.equals(items.elementAt(i))) {
				return true;
			}
		}
		return false;
	}

	public int indexOf(ValuePackage item) {
		return items.indexOf(item);
	}

	/**
	 * Gives the count with a singular or plural noun, such as "1 Element" or "3 Elemente"; an
	 * empty list yields "0 Elemente".
	 */
	public String toString() {
		String ret = size()==1?" Element":" Elemente";
		return size()+ret; 
	}


	public Object getParentIDT() {
		return getParent();
	}

	/**
	 * Each ValuePackage child, matched case-insensitively, is appended before it loads its
	 * content, so it is attached while loading. Any other element child is only reported on
	 * standard output, and non-element nodes such as text are skipped.
	 */
	public void loadFromXML(Element e) {
		NodeList children = e.getChildNodes();
		for(int i=0;i<children.getLength();i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement = (Element)child;
				if (childName.equalsIgnoreCase("ValuePackage")) {
					ValuePackage joe=new ValuePackage(); 
					append(joe);
					joe.loadFromXML(childElement);
				} else {
					System.out.println("Falsch aufgerufen! Hierher sollte nur ValuePackage kommen. Und was krieg ich? "+childName+"!");
				}
			}
		}
	}

	/**
	 * Unlike loadFromXML, the new item imports its content before it is appended, and unexpected
	 * element children are dropped without a message.
	 */
	public void importFromXML(Element e) {
		NodeList children = e.getChildNodes();
		for(int i=0;i<children.getLength();i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement = (Element)child;
				if (childName.equalsIgnoreCase("ValuePackage")) {
					ValuePackage newElem = new ValuePackage();
					newElem.importFromXML(childElement); 
					append(newElem);
				}
			}
		}
	}

	/**
	 * Prepends an XML declaration naming ISO-8859-1 and uses ValuePackageList as the root element
	 * name.
	 */
	public String toXML() {
		return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+toXML("","ValuePackageList");
	}	

	/**
	 * Each item is nested two spaces deeper than tab, under an element named by aufrufer; an empty
	 * list still yields an open and close tag pair.
	 */
	public String toXML(String tab, String aufrufer) {
		String xml = tab+"<"+aufrufer+">\n";
		for (int x = 0;x<size();x++) 
			xml=xml + elementAt(x).toXML(tab+"  ","ValuePackage") + "";  
		return xml+tab+"</"+aufrufer+">\n";
	}

	/**
	 * Unlike the String-based toXML, an empty list writes nothing at all. Indentation is two
	 * spaces per level, and items are written at level tabs+1.
	 */
	public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
		if(size() > 0 ) {	
			for(int i=0;i<tabs;i++) writer.write("  ");
			writer.write("<"+elementName+">\n");
			for (int i=0;i<size();i++) {
				elementAt(i).toXML(tabs+1,"ValuePackage",writer);
			}	
			for(int i=0;i<tabs;i++) writer.write("  ");
			writer.write("</"+elementName+">\n");
		}	
	}

	public void toXML(int tabs, String elementName, Writer writer) throws IOException {
		toXMLStandard(tabs, elementName, writer);
	}


	public String toString(String tab) {
		int size;
		StringBuffer buffer = new StringBuffer();		
		buffer.append(tab);		
		buffer.append("ValuePackageList (\n");
		size = items.size();
		for (int i=0;i<this.size();i++) {
			buffer.append(((ValuePackage)items.elementAt(i)).toString("  " + tab));		
			buffer.append("\n");
		}
		buffer.append(tab);
		buffer.append(") [ValuePackageList]");		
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
	 * Visits only the direct items and skips null entries; it visits neither the list itself nor
	 * deeper levels.
	 */
	public void childrenAccept(Visitor visitor) {
		for (int i=0;i<size();i++) {
			if (elementAt(i)!=null) {
				elementAt(i).accept(visitor);
			}
		}    	
	}

	/**
	 * Pre-order: the list is visited before its items' subtrees.
	 */
	public void traverseTopDown(Visitor visitor) {
		accept(visitor);
		for (int i=0;i<size();i++) {
			if (elementAt(i)!=null) {
				elementAt(i).traverseTopDown(visitor);
			}
		}    	
	}

	/**
	 * Post-order: the items' subtrees are visited first, then the list.
	 */
	public void traverseBottomUp(Visitor visitor) {
		for (int i=0;i<size();i++) {
			if (elementAt(i)!=null) {
				elementAt(i).traverseBottomUp(visitor);
			}
		}    	
		accept(visitor);
	}

	public void computeChangeEvent(EventObject e) {
	}

	public ValuePackageList() {
		items = new Vector();
		init();
	}

	public ValuePackageList(ValuePackage anItem) {
		this();
		append(anItem);
	}

	/**
	 * True only when every item is defined; an empty list counts as defined.
	 */
	public boolean isDef() {
		for (int i=0;i<size();i++) {
			if (!elementAt(i).isDef()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Shared by all lists as a template for column metadata; it is created on first use and never
	 * replaced.
	 */
	private static ValuePackage dummyForDescription;

	private ValuePackage getDummyForDescription () {
		if (dummyForDescription==null) {
			dummyForDescription = new ValuePackage();
		}
		return dummyForDescription;
	}

	/**
	 * Appends a fresh default item, so it is wired and events fire, then returns it for the caller
	 * to fill.
	 */
	public InteractionData getNewElement() {
		ValuePackage data = new ValuePackage();
		append(data);
		return data;
	}
	private TableDescription tableDescription;


	/**
	 * Built once per list. Column count, classes and names come from the dummy item's tuple
	 * metadata, so every row is read with that layout. getValueAt returns null for a row past the
	 * end, for example row 4 in a 4-item list.
	 */
	public TableDescription getTableDescription() {
		if (tableDescription==null) {
			tableDescription = new TableDescription() {
				public int getColumnCount() {
					return ValuePackageList.this.getDummyForDescription().getTupelMetaDataInfo().size();
				}

				public Class getColumnClass(int column) {
					return ValuePackageList.this.getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
				}

				public String getColumnName(int column) {
					return ValuePackageList.this.getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
				}

				public Object getValueAt(int row, int column) {
					if (row>ValuePackageList.this.size()-1) {
						return null;
					} else {
						return ValuePackageList.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
					}
				}
			};

		}
		return tableDescription;
	}


	public String getMyGlobalSelector(InteractionData d) {
		// Joins the parent's selector for this list and the item's selector with a dot; with no
		// parent, only the item's selector is returned.
		return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
	}

	/**
	 * Matches by identity, not equals, and uses the item's toString as its selector; an item not
	 * in the list gives an empty string.
	 */
	public String getMySelector(InteractionData d) {
		for(int i=0;i<this.size();i++) {
			if(this.elementAt(i) == d) {
				return this.elementAt(i).toString();
			}
		}

		return "";
	}
	public void update(boolean b) {
		// Passes the flag on to every item in list order.
		for(int i=0;i<size();i++) {
			this.elementAt(i).update(b);
		}
	}
	public void initActions() {


		if ( getActions().size() > 0 ) {
			return;
		}

	}

}
