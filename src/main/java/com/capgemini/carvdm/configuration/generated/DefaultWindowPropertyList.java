/*
 * Keeps an ordered list of DefaultWindowProperty items in the inherited items Vector and keeps
 * every item added through append or insertElementAt connected to the list. Adding sets the item's
 * parent and registers the list as its data listener and the table model adapter as its view
 * listener; removing deactivates the item and detaches both. Every add or remove fires a change
 * event first to the table adapter and then to the list. XML reading creates items through append,
 * the XML writers nest each item's own output, and visitor walks, selector strings and
 * reference-candidate lookups pass either down to each item or up to the parent. The table
 * description reads column metadata from one template item shared by all lists.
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

public class DefaultWindowPropertyList extends ListInteractionData implements ReferenceManager
{
	/**
	 * Set through setParent; the reference-candidate getters dereference it and need it set, while
	 * getMyGlobalSelector treats null as the top of the chain.
	 */
	private ReferenceManager parent;

	/**
	 * Each fresh item is appended before setCopy, so it already has its parent and listeners while
	 * its values are copied.
	 */
	public DefaultWindowPropertyList getCopy() {
		
		DefaultWindowPropertyList copy = new DefaultWindowPropertyList();
		for (int i = 0; i < this.size(); i++) {
			DefaultWindowProperty e = new DefaultWindowProperty();
			copy.append(e);
			e.setCopy(this.elementAt(i));
		}
		return copy;
	}

	/**
	 * Resizes this list to copy.size(), then copies item by item; with 5 items here and 3 in copy,
	 * indexes 4 and 3 go through removeElementAt, each getting update(false), and with 1 here and
	 * 3 in copy, two new items are appended first.
	 */
	public void setCopy(DefaultWindowPropertyList copy) {
		
		while (this.size() > copy.size())
			this.removeElementAt(this.size() - 1);

		for (int i = this.size(); i < copy.size(); i++) {
			DefaultWindowProperty e = new DefaultWindowProperty();
			this.append(e);
		}
		for (int i = 0; i < copy.size(); i++)
			this.elementAt(i).setCopy(copy.elementAt(i));

		this.fireChangeEvent(new EventObject(this));
	}
	
	
	public void appendDefault() {
		this.append(new DefaultWindowProperty());
	}

	
	public JPanel getForm() {

		return new DefaultWindowPropertyListPanel(this);
	}

	
	public boolean hasUser(User user) {
		
		for (int i=0;i<this.size();i++) {
			if (this.elementAt(i).hasUser(user)) {
				return true;}
		}
		return false;
	}
	
	/**
	 * A null item is ignored; returning this lets calls chain, and the parent and listeners are in
	 * place before the events fire.
	 */
	public DefaultWindowPropertyList append(DefaultWindowProperty anItem) {
		if (anItem==null) { return this;}
		anItem.setParent(this);
		items.addElement(anItem);
		anItem.getDataListeners().append(this);
		anItem.getViewListeners().append(this.getTableModelAdapter());
		this.getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
		this.fireChangeEvent(new EventObject(anItem));
		
		return this;
	}
	
	/**
	 * Adds the item only to the vector: no parent, no listeners, no events, so the list and table
	 * are not told of it or of its later changes.
	 */
	public DefaultWindowPropertyList sappend(DefaultWindowProperty anItem) {
		if (anItem==null) { return this;}
		items.addElement(anItem);
		return this;
	}
	
	public Enumeration elements() {
		return items.elements();
	}
    
    public DefaultWindowProperty elementAt(int index) {
        return (DefaultWindowProperty) items.elementAt(index);
    }
    
	/**
	 * Same setup and events as append, but at the given index, shifting later items up by one.
	 */
	public void insertElementAt(DefaultWindowProperty item, int index) {
		item.setParent(this);
		items.insertElementAt(item, index);
		item.getDataListeners().append(this); 
		item.getViewListeners().append(this.getTableModelAdapter());
		this.getTableModelAdapter().fireChangeEvent(new EventObject(item));
		this.fireChangeEvent(new EventObject(item));
	}
	                     
	/**
	 * update(false) runs while the item is still in the list; detaching the listeners keeps later
	 * changes of the removed item away from the list and table.
	 */
	public void removeElementAt(int index) {
		DefaultWindowProperty toRemove = this.elementAt(index);
		toRemove.update(false);

		items.removeElementAt(index);
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(this.getTableModelAdapter());
		this.getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
		this.fireChangeEvent(new EventObject(toRemove));
	}
	
	/**
	 * An item not in the list is ignored.
	 */
	public void remove(DefaultWindowProperty toRemove) {
		// indexOf uses the Vector's equals lookup, so the first equal item is the one removed.
		int i = this.indexOf(toRemove);
		if (i < 0) return;
		toRemove.update(false);

		items.removeElementAt(i);
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(this.getTableModelAdapter()); 
		this.getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
		this.fireChangeEvent(new EventObject(toRemove));
	}
	

	/**
	 * Objects of any other type are skipped without notice.
	 */
	public void gremove(Object toRemove) { 
		if (toRemove instanceof DefaultWindowProperty) 
			remove((DefaultWindowProperty) toRemove);
	}
	
	/**
	 * Removing index 0 until empty sends every item through removeElementAt, so each is
	 * deactivated and detached and fires its own events.
	 */
	public void clear(){
	    while(this.size()>0) {
			this.removeElementAt(0);
		}
	}
	
	public int size() {
		return items.size();
	}
	
	public boolean isEmpty() {
		return items.isEmpty();
	}
	
	/**
	 * Compares with item.equals, not identity; an empty list gives false.
	 */
	public boolean contains(DefaultWindowProperty item) {
		int n = items.size();
		for (int i = 0; i < this.size(); i++) {
			if (item.equals(items.elementAt(i))) {
				return true;
			}
		}
		return false;
	}
    
	public int indexOf(DefaultWindowProperty item) {
		return items.indexOf(item);
	}
	
	/**
	 * Picks the word by count, so one item gives "1 Element" and three give "3 Elemente".
	 */
	public String toString(){
		String ret = (this.size() == 1) ? " Element" : " Elemente";
		return this.size() + ret;
	}
	
	public Object getParentIDT() {
		
		return this.getParent();
	}

	/**
	 * Only direct element children count, names match case-insensitively and text nodes are
	 * skipped; each item is appended before it loads so it has its parent meanwhile, and other
	 * element names are printed to standard output and skipped.
	 */
	public void loadFromXML(Element e) {
		
		NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement = (Element) child;
				if (childName.equalsIgnoreCase("DefaultWindowProperty")) {
			 		DefaultWindowProperty joe = new DefaultWindowProperty();
					this.append(joe);
					joe.loadFromXML(childElement);
				}
				else {
					System.out.println("Falsch aufgerufen! Hierher sollte nur DefaultWindowProperty kommen. Und was krieg ich? "+childName+"!");
				}
			}
		}
	}

	/**
	 * Unlike loadFromXML, each item loads before it is appended, and unknown element names are
	 * skipped silently.
	 */
	public void importFromXML(Element e) {
		
		NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement = (Element) child;
				if (childName.equalsIgnoreCase("DefaultWindowProperty")) {
			   		DefaultWindowProperty newElem = new DefaultWindowProperty();
					newElem.importFromXML(childElement);
					this.append(newElem);
				}
			}
		}
	}

	/**
	 * Adds an XML declaration with ISO-8859-1 encoding and wraps the items in a
	 * DefaultWindowPropertyList root element.
	 */
	public String toXML(){
		String ret = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+this.toXML("", "DefaultWindowPropertyList");
		return ret;
	}
	
	
	/**
	 * Each item is indented two spaces more than the wrapper; an empty list still yields an
	 * opening and a closing tag.
	 */
	public String toXML(String tab, String aufrufer){
		String xml = tab + "<"  + aufrufer + ">\n";
		for (int x=0;x<this.size();x++) 
			xml = xml + this.elementAt(x).toXML(tab+"  ", "DefaultWindowProperty"+"");

		return xml + tab + "</" + aufrufer + ">\n";
	}

	/**
	 * An empty list writes nothing at all; each tab level is two spaces, so tabs = 2 puts four
	 * spaces before the tags and the items are written at level 3.
	 */
	public void toXMLStandard (int tabs, String elementName, Writer writer) throws IOException {
		if (this.size() > 0) {
			for (int i = 0; i < tabs; i++)
				writer.write("  ");
			writer.write("<" + elementName + ">\n");
			for (int i = 0; i < this.size(); i++)
				this.elementAt(i).toXML(tabs + 1, "DefaultWindowProperty", writer);
			for (int i = 0; i < tabs; i++)
				writer.write("  ");
			writer.write("</" + elementName + ">\n");
		}
	}

	public void toXML (int tabs, String elementName, Writer writer) throws IOException {
		this.toXMLStandard(tabs, elementName, writer);
	}
	

	/**
	 * Items are indented two spaces deeper than the header and closing line, one item per line.
	 */
	public String toString(String tab){
		StringBuffer buffer = new StringBuffer();
		buffer.append(tab);

 		buffer.append("DefaultWindowPropertyList (\n");
		int n = items.size();
		for (int i = 0; i < this.size(); i++) {
		 	buffer.append( ( (DefaultWindowProperty) items.elementAt(i) ).toString("  "+tab));
			buffer.append("\n");
		}
		buffer.append(tab);

 		buffer.append(") [DefaultWindowPropertyList]");
		return buffer.toString();
	}
	
	public ReferenceManager getParent() {
		return parent;
	}
	
	public void setParent(ReferenceManager parent) {
		this.parent=parent;
	}
	
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	public void childrenAccept(Visitor visitor) {
		for (int i=0;i<this.size();i++) {
			if (this.elementAt(i) != null)
				this.elementAt(i).accept(visitor);
		}
	}

	/**
	 * Visits the list before its items, and each item walks its own subtree; null entries are
	 * skipped.
	 */
	public void traverseTopDown(Visitor visitor) {
		
		this.accept(visitor);
		for (int i = 0; i < this.size(); i++)
			if (this.elementAt(i) != null)
				elementAt(i).traverseTopDown(visitor);
	}

	/**
	 * Reverse of traverseTopDown: every item's subtree is visited before the list itself.
	 */
	public void traverseBottomUp(Visitor visitor) {
		
		for (int i = 0; i < this.size(); i++)
			if (this.elementAt(i) != null)
				elementAt(i).traverseBottomUp(visitor);

		this.accept(visitor);
	}
	
	public void computeChangeEvent(EventObject e) {
	}

	
	/**
	 * The Vector must exist before init() and before any append.
	 */
	public DefaultWindowPropertyList() {
		items = new Vector();
		init();
	}
	
	public DefaultWindowPropertyList(DefaultWindowProperty anItem) {
		this();
		this.append(anItem);
	}
	
	/**
	 * True for an empty list; stops at the first item whose isDef is false.
	 */
	public boolean isDef() {
		for (int i=0;i<this.size();i++) {
			if (!elementAt(i).isDef())
				return false;
		}
		return true;
	}

	
	/**
	 * Both candidate lookups are answered by the parent, so they need setParent called beforehand.
	 */
	public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
		return this.getParent().getRefSimpleCategoryCandidates();
	}

	public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
		return this.getParent().getRefBaseAttributeCandidates();
	}
	/**
	 * Static, so one template item serves all lists; created lazily on first use and used only for
	 * its metadata layout.
	 */
	private static DefaultWindowProperty dummyForDescription;

	private DefaultWindowProperty getDummyForDescription(){
		if (dummyForDescription == null)
			dummyForDescription = new DefaultWindowProperty();
		return dummyForDescription;
	}

	/**
	 * Appending here means the new item is wired and the events have fired before the caller gets
	 * it.
	 */
	public InteractionData getNewElement(){
		DefaultWindowProperty data = new DefaultWindowProperty();
		append(data);
		return data;
	}

	private TableDescription tableDescription;

	/**
	 * Built once per list; column count, class and name come from the template item, while cell
	 * values come from the item in that row.
	 */
	public TableDescription getTableDescription() {
		if (tableDescription == null){
			tableDescription = new TableDescription() {
				public int getColumnCount(){
					return getDummyForDescription().getTupelMetaDataInfo().size();
				}
				public Class getColumnClass(int column){
					return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
				}
				public String getColumnName(int column){
					return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
				}
				public Object getValueAt(int row, int column) {
					// Rows past the end give null rather than an index error.
					if (row > size()-1) return null; // this can happen if you click behind the list into the table
					return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
				}
			};
		}
		return tableDescription;
	}

	
	/**
	 * Joins the parent's selector for this list and this item's selector with a dot: a parent
	 * returning "A" and an item printing as "w1" give "A.w1", and without a parent only "w1".
	 */
	public String getMyGlobalSelector(InteractionData d){
		return 	(getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
	}
	
	/**
	 * Matches by identity, not equals; an object not in the list gives "".
	 */
	public String getMySelector(InteractionData d){
		for (int i=0; i < this.size(); i++) {
			if (elementAt(i) == d )
				return elementAt(i).toString();
		}
		return "";
	}
	
	/**
	 * Passes the flag on to each item in list order.
	 */
	public void update(boolean activ) {
		for (int i=0;i<this.size();i++) 
			elementAt(i).update(activ);
	}

	

public void initActions() {
	if (this.getActions().size()>0) {
		return;
		}
}
}
