/*
 * Keeps an ordered list of FileLoadControlEntry items and wires each added entry so its changes
 * reach both the list and the list's table model adapter. Entries come in through append or
 * insertElementAt and leave through removeElementAt or remove. Each of these fires a change event
 * on the adapter and then on the list. The list also copies itself entry by entry, reads and
 * writes XML with one child element per entry, and walks visitors over its entries. Its table
 * columns come from a shared dummy entry's tuple metadata, and reference candidate lookups are
 * delegated to the parent, which must be set before they are used.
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

public class FileLoadControlEntryList extends ListInteractionData implements ReferenceManager {
	/**
	 * Set by the owner of the list; reference candidate lookups and getMyGlobalSelector go through
	 * it.
	 */
	private ReferenceManager parent;
	/**
	 * Each new entry is appended before setCopy runs, so it already has this copy as parent and is
	 * wired as a listener while its fields are filled.
	 */
	public FileLoadControlEntryList getCopy() {
		FileLoadControlEntryList copy = new FileLoadControlEntryList();
		for (int i=0;i<this.size();i++) {
			FileLoadControlEntry e = new FileLoadControlEntry();
			copy.append(e);
			e.setCopy(this.elementAt(i));
		}
		return copy;
	}
	/**
	 * The list is first resized to match copy: surplus entries are removed from the tail and
	 * missing ones are appended blank. Then every entry is copied by position, so existing entries
	 * keep their wiring. For example, with size 5 and a copy of size 3, entries 4 and 3 are
	 * removed and 0 to 2 are overwritten. Only one change event is fired at the end.
	 */
	public void setCopy(FileLoadControlEntryList copy) {
		while (this.size() > copy.size())
			this.removeElementAt(this.size()-1);
		for (int i=this.size();i<copy.size();i++) {
			FileLoadControlEntry e = new FileLoadControlEntry();
			this.append(e);
		}
		for (int i=0;i<copy.size();i++) {
			this.elementAt(i).setCopy(copy.elementAt(i));
		}
		fireChangeEvent(new EventObject(this));
	}
	public void appendDefault() {
		append(new FileLoadControlEntry());
	}
	public JPanel getForm() {
		return new FileLoadControlEntryListPanel(this);
	}
	public boolean hasUser(User user) {
		for (int i=0;i<size();i++) {
			if (elementAt(i).hasUser(user))
				return true;		
		}
		return false;
	}
	/**
	 * A null item is ignored. Otherwise the entry gets this list as parent and as data listener,
	 * and the adapter as view listener. The adapter is notified before the list's own listeners.
	 */
	public FileLoadControlEntryList append(FileLoadControlEntry anItem) {
		if(anItem == null)
			return this;
		anItem.setParent(this);
		this.items.addElement(anItem);
		anItem.getDataListeners().append(this);
		anItem.getViewListeners().append(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
		fireChangeEvent(new EventObject(anItem));
		return this;
	}
	/**
	 * Only adds to the Vector: no parent, no listeners and no events, so the entry's later edits
	 * do not reach this list or the table.
	 */
	public FileLoadControlEntryList sappend(FileLoadControlEntry anItem) {
		if(anItem == null)
			return this;
		this.items.addElement(anItem);
		return this;
	}
	public Enumeration elements() {
		return this.items.elements();
	}
	public FileLoadControlEntry elementAt(int index) {
		return (FileLoadControlEntry)this.items.elementAt(index);
	}
	public void insertElementAt(FileLoadControlEntry item, int index) {
		item.setParent(this);
		this.items.insertElementAt(item,index);
		item.getDataListeners().append(this);
		item.getViewListeners().append(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(item));
		fireChangeEvent(new EventObject(item));
	}
	/**
	 * The entry is deactivated with update(false) before it is removed. Both listeners are then
	 * unhooked so it no longer notifies this list. An index out of range throws from the Vector.
	 */
	public void removeElementAt(int index) {
		FileLoadControlEntry toRemove = elementAt(index);
		toRemove.update(false);
		this.items.removeElementAt(index);
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
		fireChangeEvent(new EventObject(toRemove));
	}
	/**
	 * An item not in the list is ignored.
	 */
	public void remove(FileLoadControlEntry toRemove) {
		int i = indexOf(toRemove);
		if (i < 0) return;
		toRemove.update(false);
		this.items.removeElementAt(i);
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
		fireChangeEvent(new EventObject(toRemove));
	}
	public void gremove(Object toRemove) {
		if (toRemove instanceof FileLoadControlEntry) remove((FileLoadControlEntry)toRemove);
	}
	/**
	 * Goes through removeElementAt, so every entry is deactivated and unhooked, with one pair of
	 * events per entry.
	 */
	public void clear() {
		while (size() > 0) {
			removeElementAt(0);
		}
	}
	public int size() {
		return this.items.size();
	}
	public boolean isEmpty() {
		return items.isEmpty();
	}
	/**
	 * Compares with equals on the given item, so a null item throws once the list is non-empty.
	 */
	public boolean contains(FileLoadControlEntry item) {
		int count = this.items.size();
		for( int i = 0 ; i < this.size() ; i++ ) {
			if (item.equals(this.items.elementAt(i)))
				return true;
		}
		return false;
	}
	public int indexOf(FileLoadControlEntry item) {
		return this.items.indexOf(item);
	}
	/**
	 * The singular word is used only for exactly one entry; 0 or 3 entries get the plural form.
	 */
	public String toString() {
		String ret;
		if (this.size() == 1)
			ret = " Element";
		else
			ret = " Elemente";
		return this.size() + ret;
	}
	public Object getParentIDT() {
		return getParent();
	}
	/**
	 * The entry is appended before it loads, so it has a parent while loading. Names match
	 * case-insensitively. Other elements are reported on standard output and skipped, and
	 * non-element nodes are ignored.
	 */
	public void loadFromXML(Element e) {
		NodeList children = e.getChildNodes();
		for (int i=0 ; i<children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement = (Element)child;
				if (childName.equalsIgnoreCase("FileLoadControlEntry")) {
					FileLoadControlEntry joe = new FileLoadControlEntry();
					append(joe); 
					joe.loadFromXML((Element)child);
				} else System.out.println("Falsch aufgerufen! Hierher sollte nur FileLoadControlEntry kommen. Und was krieg ich? "+childName+"!");
			}
		}
	}
	/**
	 * Unlike loadFromXML, the entry is filled first and appended afterwards, so it has no parent
	 * while importing. Unknown elements are dropped silently.
	 */
	public void importFromXML(Element e) {
		NodeList children = e.getChildNodes();
		for (int i=0 ; i<children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement = (Element)child;
				if (childName.equalsIgnoreCase("FileLoadControlEntry")) {
					FileLoadControlEntry newElem = new FileLoadControlEntry();
					newElem.importFromXML((Element)child);
					append(newElem); 
				} 
			}
		}
	}
	public String toXML() {
		return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+toXML("","FileLoadControlEntryList");
	}
	/**
	 * Each nesting level adds two spaces of indent; an empty list still yields an opening and a
	 * closing tag.
	 */
	public String toXML(String tab, String aufrufer) {
		String xml = tab+"<"+aufrufer+">\n";
		for (int x=0;x<size();x++){
			xml = 	xml 
					+	this.elementAt(x).toXML(tab+"  ","FileLoadControlEntry")
					+"";
		}
		return xml +tab+"</"+aufrufer+">\n";
	}
	/**
	 * Writes nothing at all for an empty list, unlike the String form. tabs counts indent levels
	 * of two spaces each, and entries are written one level deeper.
	 */
	public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
		if (size() > 0) {
			for (int i = 0; i < tabs; i++) {
				writer.write("  ");
			}
			writer.write("<" + elementName + ">\n");
			for (int i=0;i<size();i++){
				this.elementAt(i).toXML(tabs+1, "FileLoadControlEntry", writer);
			}
			for (int i = 0; i < tabs; i++) {
				writer.write("  ");
			}
			writer.write("</" + elementName + ">\n");
		}
	}
	@Override
	public void toXML(int tabs, String elementName, Writer writer) throws IOException {
		toXMLStandard(tabs, elementName, writer);
	}
	public String toString(String tab) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(tab);
		buffer.append("FileLoadControlEntryList (\n");
		int count = this.items.size();
		for( int i = 0 ; i < this.size() ; i++ ) {
			buffer.append(((FileLoadControlEntry)this.items.elementAt(i)).toString("  "+tab));
			buffer.append("\n");
		}
		buffer.append(tab);
		buffer.append(") [FileLoadControlEntryList]");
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
	 * Visits direct entries only, skipping null slots, and does not visit the list itself.
	 */
	public void childrenAccept(Visitor visitor) {
		for (int i = 0; i < this.size(); i++) {
			if (this.elementAt(i) != null) {
				this.elementAt(i).accept(visitor);
			}
		}
	}
	/**
	 * The list is visited before its entries; traverseBottomUp visits it after them.
	 */
	public void traverseTopDown(Visitor visitor) {
		accept(visitor);
		for (int i = 0; i < this.size(); i++) {
			if (this.elementAt(i) != null) {
				this.elementAt(i).traverseTopDown(visitor);
			}
		}	
	}
	public void traverseBottomUp(Visitor visitor) {
		for (int i = 0; i < this.size(); i++) {
			if (this.elementAt(i) != null) {
				this.elementAt(i).traverseBottomUp(visitor);
			}
		}
		accept(visitor);
	}
	public void computeChangeEvent(java.util.EventObject e) {
	}
	/**
	 * The Vector must exist before init runs, since the list's methods read items.
	 */
	public FileLoadControlEntryList() {
		items = new Vector<FileLoadControlEntry>();
		init();
	}
	/**
	 * An empty list counts as defined.
	 */
	public boolean isDef() {
		for (int i=0;i<size();i++)
			if (!elementAt(i).isDef())
				return false;
		return true;
	}
	public FileLoadControlEntryList(FileLoadControlEntry anItem) {
		this();
		this.append(anItem);
	}
	/**
	 * Throws NullPointerException when no parent is set.
	 */
	public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
		return getParent().getRefSimpleCategoryCandidates();
	}
	public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
		return getParent().getRefBaseAttributeCandidates();
	}
	/**
	 * Shared by all lists and never added to one; it supplies only column count, names and
	 * classes.
	 */
	private static FileLoadControlEntry dummyForDescription;
	private FileLoadControlEntry getDummyForDescription() {
		if (dummyForDescription == null)
			dummyForDescription = new FileLoadControlEntry();
		return dummyForDescription;
	}
	public InteractionData getNewElement() {
		FileLoadControlEntry data = new FileLoadControlEntry();
		this.append(data);
		return data;
	}
	private TableDescription tableDescription;
	/**
	 * Built once per list. Columns come from the dummy entry, while values come from the real
	 * entry in that row. A row past the end gives null, and a column's class is the runtime class
	 * of the dummy's value in that column.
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
				public java.lang.Object getValueAt(int row, int column) {
					if (row > size()-1) return null;
					return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
				}
			};
		}
		return tableDescription;
	}
	/**
	 * Forms the parent's selector for this list, a dot and then the entry's text, e.g. "p" + "." +
	 * "e" gives "p.e". Without a parent, only the entry's text is used.
	 */
	public String getMyGlobalSelector(InteractionData d) {
		return 		(getParent() != null ? getParent().getMyGlobalSelector(this)+"." : "")
				+ 	getMySelector(d);
	}
	/**
	 * Matches by identity, not equals; an entry not in the list yields the empty string.
	 */
	public String getMySelector(InteractionData d) {
		for (int i=0;i<this.size();i++) {
			if (this.elementAt(i) == d) return this.elementAt(i).toString();
		}
		return "";
	}
	public void update(boolean activate) {
		for (int i=0;i<this.size();i++) {
			this.elementAt(i).update(activate);
		}
	}
	public void initActions() {
		if (getActions().size() > 0) return;
	}
}
