/*
 * Keeps an ordered, Vector-backed list of StateDescriptionEntry items. Each item points back to
 * this list as its parent, reports data changes to the list and reports view changes to the list's
 * table model adapter. Adding or removing through append, insertElementAt, removeElementAt or
 * remove wires or unwires those listeners and then fires a change event on the adapter and on the
 * list itself, while sappend only adds to items. Entries are read from and written to XML one
 * element at a time, copied by overwriting in place, and visited top-down or bottom-up by a
 * Visitor. A lazily built TableDescription shows each entry's tuple metadata as one table row.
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

@SuppressWarnings("unchecked")
public class StateDescriptionEntryList extends ListInteractionData implements ReferenceManager {

  /**
   * Owner in the reference tree. It is null until setParent is called, and while null,
   * getMyGlobalSelector returns only the local selector.
   */
  private ReferenceManager parent;

  /**
   * Builds a new list of fresh entries and fills each by setCopy from the entry at the same index;
   * since append wires them, the copy's entries have the copy as parent and report to it, not to
   * this list.
   */
  public StateDescriptionEntryList getCopy() {
    StateDescriptionEntryList copy = new StateDescriptionEntryList();
    for (int i = 0; i < size(); i++) {
      StateDescriptionEntry e;
      copy.append(e = new StateDescriptionEntry());
      e.setCopy(elementAt(i));
    }
    return copy;
  }

  /**
   * Resizes this list to the source's length first, trimming from the end and then appending fresh
   * entries, so existing entries are kept and overwritten in place; e.g. with 5 entries and a
   * source of 3, entries 4 and 3 are removed and entries 0 to 2 are copied into.
   */
  public void setCopy(StateDescriptionEntryList copy) {
    while (size() > copy.size())
      removeElementAt(size() - 1);
    StateDescriptionEntry e;
    for (int i = size(); i < copy.size(); i++) {
      append(e = new StateDescriptionEntry());
    }
    // Runs after resizing, so every index from 0 to copy.size()-1 exists here.
    for (int i = 0; i < copy.size(); i++) {
      elementAt(i).setCopy(copy.elementAt(i));
    }
    // One extra event after the per-entry events already fired by append and removeElementAt.
    fireChangeEvent(new EventObject(this));
  }

  /**
   * Goes through append, so the default entry is wired like any other.
   */
  public void appendDefault() {
    append(new StateDescriptionEntry());
  }

  /**
   * Each call builds a new panel bound to this list.
   */
  public JPanel getForm() {
    return new StateDescriptionEntryListPanel(this);
  }

  /**
   * Returns true as soon as one entry reports the user; an empty list gives false.
   */
  public boolean hasUser(User user) {
    for (int i = 0; i < size(); i++)
      if (elementAt(i).hasUser(user)) return true;
    return false;
  }

    
  
  //
  // Container ***********
  //
  
  public StateDescriptionEntryList append(StateDescriptionEntry anItem) {
    // A null item is skipped without any event, so append never stores null.
    if (anItem == null) return this;
    // The parent and the two listener registrations let the entry's later changes reach this list
    // and the table; remove and removeElementAt undo both registrations.
    anItem.setParent(this);
    items.addElement(anItem);
    anItem.getDataListeners().append(this);
    anItem.getViewListeners().append(getTableModelAdapter());
    // The table adapter is told before the list's own listeners.
    getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
    fireChangeEvent(new EventObject(anItem));
    return this;
  }
   /**
    * Adds to items only: the entry gets no parent or listener wiring, and no event is fired.
    */
   public StateDescriptionEntryList sappend(StateDescriptionEntry anItem) {
    if (anItem == null) return this;
    items.addElement(anItem);
    return this;
  }  
  public Enumeration elements() {
    return items.elements();
  }
  
  /**
   * Casts from the raw Vector; an index outside 0 to size()-1 throws
   * ArrayIndexOutOfBoundsException.
   */
  public StateDescriptionEntry elementAt(int index) {
    return (StateDescriptionEntry) items.elementAt(index);
  }
  
  /**
   * Wires the entry exactly as append does, but at a position from 0 to size(), where size()
   * places it at the end.
   */
  public void insertElementAt(StateDescriptionEntry item, int index) {
    item.setParent(this);
    items.insertElementAt(item, index);
    item.getDataListeners().append(this);
    item.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(item));
    fireChangeEvent(new EventObject(item));
  }

  /**
   * Deactivates the entry with update(false) before taking it out and detaching the listeners that
   * append registered.
   */
  public void removeElementAt(int index) {
    StateDescriptionEntry toRemove = elementAt(index);
    toRemove.update(false);
    items.removeElementAt(index);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove));
  }

  /**
   * An item not in the list is ignored.
   */
  public void remove(StateDescriptionEntry toRemove) {
    // Position comes from Vector.indexOf, which compares with equals; -1 returns without any
    // event.
    int i = indexOf(toRemove);
    if (i < 0) return;
    toRemove.update(false);
    items.removeElementAt(i);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove));
  }
  /**
   * Accepts any object; anything that is not a StateDescriptionEntry, null included, is ignored.
   */
  public void gremove(Object toRemove) {
    if (toRemove instanceof StateDescriptionEntry) remove((StateDescriptionEntry) toRemove);
  }

  
  /**
   * Removes from the front one entry at a time, so each entry gets update(false), listener cleanup
   * and its own events.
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
   * Compares with item.equals, so a null item throws NullPointerException on a non-empty list.
   */
  public boolean contains(StateDescriptionEntry item) {
    int size = items.size();
    for (int i = 0; i < size(); i++)
      if (item.equals(items.elementAt(i))) return true;
    return false;
  }
  
  /**
   * Uses equals through Vector.indexOf and returns -1 when the item is absent.
   */
  public int indexOf(StateDescriptionEntry item) {
    return items.indexOf(item);
  }

  /**
   * Size followed by a German singular or plural word: 1 gives "1 Element", while 0 or 3 give "0
   * Elemente" or "3 Elemente".
   */
  public String toString() {
    String ret = (size() == 1 ? " Element" : " Elemente");
    return size() +  ret;
  }


   //
   // LOAD/EXPORT - FUNKTIONEN *******
   //

  public Object getParentIDT() {
    // Returns the reference-manager parent, which may be null.
    return getParent();
  }

  /**
   * Reads only Element children, so text and comment nodes between entries are skipped.
   */
  public void loadFromXML(Element e) {
    NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      Node child = children.item(i);
      if (!(child instanceof Element)) continue;
      String childName = child.getNodeName();
      Element childElement = (Element) child;

      //rekursiver Einbau
      if (childName.equalsIgnoreCase("StateDescriptionEntry")) {
        StateDescriptionEntry joe = new StateDescriptionEntry();
        //ACHTUNG: append vor loadFromXML, sonst würde Parent nicht gesetzt
        append(joe);
        joe.loadFromXML(childElement);
      } else
        System.out.println("Falsch aufgerufen! Hierher sollte nur StateDescriptionEntry kommen. Und was krieg ich? " + childName + "!");
    }
  }

  /**
   * Unlike loadFromXML, this fills the entry before appending it and silently ignores child
   * elements with other names; both methods match names case-insensitively.
   */
  public void importFromXML(Element e) {
    NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      Node child = children.item(i);
      if (!(child instanceof Element)) continue;
      String childName = child.getNodeName();
      Element childElement = (Element) child;

      if (childName.equalsIgnoreCase("StateDescriptionEntry")) {
        StateDescriptionEntry newElem = new StateDescriptionEntry();
        newElem.importFromXML(childElement);
        append(newElem);
      }

    }
  }

  public String toXML() {
    // Adds an ISO-8859-1 XML declaration and uses the class name as the root tag.
    return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + toXML("", "StateDescriptionEntryList");
  }

   /**
    * Builds the string by concatenation, with each entry indented two spaces more than tab; an
    * empty list still yields an opening and a closing tag.
    */
   public String toXML(String tab, String aufrufer) {
    // Ausgabe definieren!
    String xml = tab + "<"+aufrufer+">\n";
    for (int x = 0; x < size(); x++) {
      xml += elementAt(x).toXML(tab + "  ", "StateDescriptionEntry") + "";
    }

    // Ende der Standardausgabe
    return xml + tab + "</"+aufrufer+">\n";
 }

  /**
   * Writes nothing at all for an empty list, unlike the String form of toXML, which always writes
   * the wrapper tags; each indent level is two spaces.
   */
  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
    if (size() > 0) {
      // Anfang des Elements
      for (int i = 0; i < tabs; i++) writer.write("  ");
      writer.write("<" + elementName + ">\n");

      // Inhalt des Elements wegschreiben
      for (int i = 0; i < size(); i++) {
        elementAt(i).toXML(tabs + 1, "StateDescriptionEntry", writer);
      }

      // Elementende einbauen
      for (int i = 0; i < tabs; i++) writer.write("  ");
      writer.write("</" + elementName + ">\n");
    }


  }

  /**
   * The Writer form gives the same output as toXMLStandard.
   */
  public void toXML(int tabs, String elementName, Writer writer) throws IOException {
    toXMLStandard(tabs, elementName, writer);
  }

  /**
   * Each entry goes on its own line with two more spaces of indent than tab, between a header line
   * and a closing marker.
   */
  public String toString(String tab) {
    StringBuffer buffer = new StringBuffer();
    buffer.append(tab);
    buffer.append("StateDescriptionEntryList (\n");
    int size = items.size();
    for (int i = 0; i < size(); i++) {
      buffer.append(((StateDescriptionEntry) items.elementAt(i)).toString("  "+tab));
      buffer.append("\n");
    }
    buffer.append(tab);
    buffer.append(") [StateDescriptionEntryList]");
    return buffer.toString();
  }

  //
  // RefMgr ************
  //
  public ReferenceManager getParent() {
    return parent;
  }

  public void setParent(ReferenceManager parent) {
    this.parent = parent;
  }
  
  /**
   * Visits only this list; childrenAccept visits the entries without the list.
   */
  public void accept(Visitor visitor) {
    visitor.visit(this);
  }
  
  public void childrenAccept(Visitor visitor) {
    for (int i = 0; i < size(); i++) {
      // Null slots are skipped, not visited.
      if (elementAt(i) != null) {
        elementAt(i).accept(visitor);
      }
    }
  }
  
  /**
   * Pre-order: this list is visited before each entry's subtree.
   */
  public void traverseTopDown(Visitor visitor) {
    this.accept(visitor);
    for (int i = 0; i < size(); i++) {
      if (elementAt(i) != null) {
        elementAt(i).traverseTopDown(visitor);
      }
    }
  }
  
  /**
   * Post-order: every entry's subtree is visited first, then this list.
   */
  public void traverseBottomUp(Visitor visitor) {
    for (int i = 0; i < size(); i++) {
      if (elementAt(i) != null) {
        elementAt(i).traverseBottomUp(visitor);
      }
    }
    this.accept(visitor);
  }
  
  public void computeChangeEvent(EventObject e) {
  }
  
  /**
   * Creates the items Vector that every container method reads, then calls init().
   */
  public StateDescriptionEntryList() {
    super();
    items = new Vector();
    init();
  }
  
  /**
   * A null item leaves the list empty, because append skips it.
   */
  public StateDescriptionEntryList(StateDescriptionEntry anItem) {
    this();
    this.append(anItem);
  }
  
  /**
   * True for an empty list; otherwise true only when every entry reports isDef.
   */
  public boolean isDef() {
    for (int i = 0; i < size(); i++) {
      if (!elementAt(i).isDef()) {
        return false;
      }
    }
    return true;
  }
  
  // shared template entry used only to describe the table columns
  private static StateDescriptionEntry dummyForDescription = null;
  
  /**
   * Created on first use and then shared by all lists through the static field.
   */
  private StateDescriptionEntry getDummyForDescription() {
    if (dummyForDescription == null) {
      dummyForDescription = new StateDescriptionEntry();
    }
    return dummyForDescription;
  }
  
  /**
   * Appends a fresh, fully wired entry and returns it so the caller can fill it.
   */
  public InteractionData getNewElement() {
  	StateDescriptionEntry data = new StateDescriptionEntry();
      append(data);
  	return data;
  }

  private TableDescription tableDescription;
  
  /**
   * Built once per list and cached. Column count, classes and names come from the shared dummy
   * entry, while cell values come from the entry at the given row.
   */
  public TableDescription getTableDescription() {
	if (tableDescription == null) {
	  tableDescription = new TableDescription() {
        public int getColumnCount() { return getDummyForDescription().getTupelMetaDataInfo().size(); }
        public Class getColumnClass(int column) { return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass(); }
        public String getColumnName(int column) { return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector(); }
        public Object getValueAt(int row, int column) { 
          // Rows at or past size() return null instead of throwing; e.g. row 4 on a 4-entry list.
          if (row > StateDescriptionEntryList.this.size()-1) {
            return null;
          } else {
            return StateDescriptionEntryList.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue(); 
          }
        }
      };
	}
	return tableDescription;
  }
  
  public String getMyGlobalSelector(InteractionData d) {
  	// Joins the parent's selector for this list and the entry's selector with a dot; e.g. parent
  	// selector "p" and entry text "e" give "p.e", and with no parent the result is just "e".
  	return (getParent()!=null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
  }
  
  /**
   * Matches by identity (==), not equals, and returns the entry's toString; an entry not in this
   * list yields an empty string.
   */
  public String getMySelector(InteractionData d) {
  	for (int i = 0; i < size(); i++) {
      if (elementAt(i) == d) {
        return elementAt(i).toString();
      }
	}
  	return "";
  }

  /**
   * Passes the flag to each entry in list order; removal calls the entry's own update with false.
   */
  public void update(boolean activ)
  {
	for (int i = 0; i < size(); i++) 
	  {
		elementAt(i).update(activ);
	  }
  }

  public void initActions() {
	if (getActions().size()>0) return;
  }
}
