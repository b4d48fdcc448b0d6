/*
 * Keeps an ordered list of StateVariableDescriptionEntry items in the inherited items Vector and
 * keeps each item wired to the list. append and insertElementAt set the item's parent to this
 * list, register the list as a data listener and the table model adapter as a view listener, then
 * fire change events to the adapter and to the list's own listeners. Removal calls update(false)
 * on the item and undoes those registrations. The list also reads itself from XML and writes
 * itself to XML, supports visitor traversal, and gives a table its columns from the metadata of a
 * shared entry.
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

public class StateVariableDescriptionEntryList extends ListInteractionData implements ReferenceManager {

	private ReferenceManager parent;

	/**
	 * Static and shared by every list. It is created on first use, read only for column metadata,
	 * and never added to a list.
	 */
	private static StateVariableDescriptionEntry dummyForDescription;
	/**
	 * Built once, on the first call to getTableDescription.
	 */
	private TableDescription tableDescription;

	/**
	 * Each new entry is appended before setCopy, so it already has the copy as its parent when
	 * values arrive. The copy itself has no parent.
	 */
	public StateVariableDescriptionEntryList getCopy() {
		StateVariableDescriptionEntryList copy = new StateVariableDescriptionEntryList();
		for (int i = 0; i < size(); i++) {
			StateVariableDescriptionEntry e = new StateVariableDescriptionEntry();
			copy.append(e);
			e.setCopy(elementAt(i));
		}
		return copy;
	}
	/**
	 * Makes the sizes match, then copies element by element. Example: with 5 items here and 3 in
	 * copy, indices 4 and 3 are removed through removeElementAt. With 1 here and 3 in copy, two
	 * fresh entries are appended. One last change event follows the copying.
	 */
	public void setCopy(StateVariableDescriptionEntryList copy) {
		while (this.size() > copy.size()) removeElementAt(size()-1);
		for (int i = size(); i < copy.size(); i++) {
		    StateVariableDescriptionEntry e = new StateVariableDescriptionEntry();
		    append(e);
		}
		for (int i = 0; i < copy.size(); i++) {
			elementAt(i).setCopy(copy.elementAt(i));
		}
		fireChangeEvent(new EventObject(this));
	}

	public void appendDefault() {
		append(new StateVariableDescriptionEntry());
	}

	public JPanel getForm() {
		return new StateVariableDescriptionEntryListPanel(this);
	}
	public boolean hasUser(User user) {
		for (int i = 0;  i < this.size(); i++)
			if (elementAt(i).hasUser(user)) {
				return true;
			}
		return false;
	}

	/**
	 * A null item is ignored. Returning this allows chained appends.
	 */
	public StateVariableDescriptionEntryList append(StateVariableDescriptionEntry anItem) {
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
	 * Adds the item with no parent, no listeners and no events, so neither the table nor the
	 * list's listeners hear of it.
	 */
	public StateVariableDescriptionEntryList sappend(StateVariableDescriptionEntry anItem) {
		if (anItem == null) return this;
		items.addElement(anItem);
		return this;
	}

	public Enumeration elements() {
		return items.elements();
	}

	public StateVariableDescriptionEntry elementAt(int index) {
		return (StateVariableDescriptionEntry)items.elementAt(index);
	}

	/**
	 * Unlike append, there is no null check. Vector.insertElementAt throws
	 * ArrayIndexOutOfBoundsException if index is greater than size().
	 */
	public void insertElementAt(StateVariableDescriptionEntry item, int index) {
		item.setParent(this);
		items.insertElementAt(item, index);
		item.getDataListeners().append(this);
		item.getViewListeners().append(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(item));
		fireChangeEvent(new EventObject(item));
	}

	/**
	 * Calls update(false) on the item before taking it out. An index out of range throws from
	 * elementAt.
	 */
	public void removeElementAt(int index) {
		StateVariableDescriptionEntry toRemove = elementAt(index);
		toRemove.update(false);
		items.removeElementAt(index);
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
		fireChangeEvent(new EventObject(toRemove));
	}

	/**
	 * Finds the item by indexOf, which uses equals. Nothing happens if it is absent.
	 */
	public void remove(StateVariableDescriptionEntry toRemove) {
		int i=indexOf(toRemove);
		if (i<0) return;
		toRemove.update(false);
		items.removeElementAt(i);
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
		fireChangeEvent(new EventObject(toRemove));
	}

	public void gremove(Object toRemove) {
		if (toRemove instanceof StateVariableDescriptionEntry)
			remove((StateVariableDescriptionEntry)toRemove);
	}

	/**
	 * Removes from the front, so each item gets its own pair of events.
	 */
	public void clear() {
		while (size() > 0) removeElementAt(0);
	}

	public int size() {
		return items.size();
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}

	/**
	 * Calls item.equals, so a null item throws NullPointerException.
	 */
	public boolean contains(StateVariableDescriptionEntry item) {
		int i = items.size();
		for (i=0;i<size();i++) {
			if (item.equals(items.elementAt(i)))
				return true;
		}
		return false;
	}

	public int indexOf(StateVariableDescriptionEntry item) {
		return items.indexOf(item);
	}

	/**
	 * Gives "1 Element" for one item and "Elemente" otherwise, for example "0 Elemente".
	 */
	public String toString() {
		String ret = size() == 1 ? " Element" : " Elemente";
		return size() + ret;
	}

    public Object getParentIDT() {
      return getParent();
    }
    
    /**
     * Existing items are kept and new ones are appended. Each entry is appended before it loads,
     * so it already has its parent. Children with any other name are printed to standard output
     * and skipped.
     */
    public void loadFromXML(Element e) {
	    NodeList children=e.getChildNodes();
        for (int i=0;i<children.getLength();i++) {
        Node child=children.item(i);
        if (child instanceof Element) {
         String childName = child.getNodeName();
	    Element childElement=(Element)child;
         
        	    if (childName.equalsIgnoreCase("StateVariableDescriptionEntry")) {
                    StateVariableDescriptionEntry joe=new StateVariableDescriptionEntry();
                    append(joe);
                    joe.loadFromXML(childElement); }
                    else System.out.println("Falsch aufgerufen! Hierher sollte nur StateVariableDescriptionEntry kommen. Und was krieg ich? "+childName+"!");
                }
                }
            }

	/**
	 * Unlike loadFromXML, each entry is filled before append, so the append events already carry
	 * its values. Other child names are skipped silently.
	 */
	public void importFromXML(Element e) {
		NodeList children = e.getChildNodes();
		for (int i=0;i<children.getLength();i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement=(Element)child;

				if (childName.equalsIgnoreCase("StateVariableDescriptionEntry")) {
					StateVariableDescriptionEntry newElem = new StateVariableDescriptionEntry();
					newElem.importFromXML(childElement);
					append(newElem);
				}
			}
		}
	}

	/**
	 * Puts an ISO-8859-1 declaration in front of a root element named
	 * StateVariableDescriptionEntryList.
	 */
	public String toXML() {
		return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + toXML("", "StateVariableDescriptionEntryList");
	}

	/**
	 * Each item becomes a StateVariableDescriptionEntry element indented two spaces deeper than
	 * tab.
	 */
	public String toXML(String tab, String aufrufer) {
		String xml = tab + "<" + aufrufer + ">\n";
		for (int x=0; x<size(); x++) {
			xml += (elementAt(x).toXML(tab+"  ", "StateVariableDescriptionEntry") + "");
		}

		return xml + tab + "</" + aufrufer + ">\n";
	}

	/**
	 * An empty list writes nothing, not even an empty element. Example: tabs=0 with two items
	 * writes "<name>\n", both entries at level 1, then "</name>\n".
	 */
	public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
		if (0 < this.size()) {
			for (int i = 0; i < tabs; i++) {
				writer.write("  ");
			}
		
			writer.write("<" + elementName + ">\n");
			for (int i = 0; i < this.size(); i++) {
				elementAt(i).toXML(tabs+1, "StateVariableDescriptionEntry", writer);
			}
			
			for (int i = 0; i < tabs; i++) {
				writer.write("  ");
			}

			writer.write("</" + elementName + ">\n");
		}
	}

	public void toXML(int tabs, String elementName, Writer writer) throws IOException {
		toXMLStandard(tabs, elementName, writer);
	}

	/**
	 * Each entry is passed a deeper tab, but the entry's toString(String) ignores it.
	 */
	public String toString(String tab) {
		StringBuffer buffer = new StringBuffer(); 
		buffer.append(tab);
		buffer.append("StateVariableDescriptionEntryList (\n");

		for (int i= 0, n= items.size(); i< n; i++) {
			buffer.append(((StateVariableDescriptionEntry)items.elementAt(i)).toString("  " + tab));
			buffer.append("\n");
		}

		buffer.append(tab);
		buffer.append(") [StateVariableDescriptionEntryList]");
		return buffer.toString();
	}
	/**
	 * items must exist before init() runs.
	 */
	public StateVariableDescriptionEntryList() {
		items = new Vector<>();
    		init();
	}

	/**
	 * A null item leaves the list empty, because append ignores null.
	 */
	public StateVariableDescriptionEntryList(StateVariableDescriptionEntry anItem) {
		this();
		append(anItem);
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
	 * Visits only the direct items, skipping null slots.
	 */
	public void childrenAccept(Visitor visitor) {
		for (int i = 0; i < size(); i++) {
			if (elementAt(i) != null) elementAt(i).accept(visitor);
		}
	}

	/**
	 * Visits the list first, then each entry in order. The bottom-up version below visits the
	 * entries first and the list last.
	 */
	public void traverseTopDown(Visitor visitor) {
		accept(visitor);
		for (int i = 0; i < size(); i++) {
			if (elementAt(i) != null) elementAt(i).traverseTopDown(visitor);
		}
	}

	public void traverseBottomUp(Visitor visitor) {
		for (int i = 0; i < size(); i++) {
			if (elementAt(i) != null) elementAt(i).traverseBottomUp(visitor);
		}
		accept(visitor);
	}

	public void computeChangeEvent(EventObject e) { }

	/**
	 * An empty list counts as defined.
	 */
	public boolean isDef() {
		for (int i = 0;  i < size(); i++)
			if (!elementAt(i).isDef()) return false;
		return true;
	}

	private StateVariableDescriptionEntry getDummyForDescription() {
		if (dummyForDescription == null) {
			dummyForDescription = new StateVariableDescriptionEntry();
		}
		return dummyForDescription;
	}

	/**
	 * The new entry is already in the list, with its parent set, when it is returned.
	 */
	public InteractionData getNewElement() {
		StateVariableDescriptionEntry data = new StateVariableDescriptionEntry();
		append(data);
		return data;
	}

	/**
	 * Columns come from the dummy entry's metadata, which has two entries as the entry constructor
	 * builds it. Row values are read from that row's own metadata at the same column index.
	 */
	public TableDescription getTableDescription() {
		if(tableDescription == null) {
			tableDescription = new TableDescription(){    
				public int getColumnCount(){
					return getDummyForDescription().getTupelMetaDataInfo().size();
				}

				public Class getColumnClass(int column){
					return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
				}

				public String getColumnName(int column){
					return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
				}

				// A row past the end gives null. A negative row throws from the Vector.
				public Object getValueAt(int row, int column){
					if(row > size() - 1)
						return null;
					StateVariableDescriptionEntry data = elementAt(row);
					return data.getTupelMetaDataInfo().elementAt(column).getValue();
				}
			};
		}
		return tableDescription;
	}

	public String getMyGlobalSelector(InteractionData d) {
		return (getParent()!=null ? getParent().getMyGlobalSelector(this)+"." : ("")) + getMySelector(d);
    }

	/**
	 * Matches by identity and names the entry by its toString(), that is its StateVariable text or
	 * its Description as fallback. Two entries with the same text therefore get the same selector,
	 * and a non-member gets "".
	 */
	public String getMySelector(InteractionData d) {
		for (int i = 0; i < size(); i++)
			if (elementAt(i) == d) return elementAt(i).toString();
		return "";
    }

	/**
	 * Passes the activ flag on to every entry.
	 */
	public void update(boolean activ){
		for(int i = 0; i < size(); i++) {
			elementAt(i).update(activ);
		}
	}

	public void initActions() {
		if (getActions().size() > 0) return;
	}
}
