/*
 * Holds an ordered, Vector-backed list of SpecificBaseMetaMappingElement entries and keeps each
 * entry wired to the list. Adding an entry sets the list as its parent, registers the list as data
 * listener and the table model adapter as view listener, and fires change events on both; removing
 * an entry undoes this. The list can be copied, loaded or imported from XML, written back as XML
 * either as a string or to a Writer, and shown as a table whose columns come from a shared dummy
 * element's tuple metadata. Candidate lookups and global selectors go up to the parent
 * ReferenceManager, while update, isDef, hasUser and visitor traversal are forwarded to each
 * entry.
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

public class SpecificBaseMetaMappingElementList extends ListInteractionData implements ReferenceManager {

  private ReferenceManager parent;

  public SpecificBaseMetaMappingElementList getCopy() {
    SpecificBaseMetaMappingElementList copy = new SpecificBaseMetaMappingElementList();
    for (int i = 0; i < size(); i++) {
      // Each new element is appended before its values are copied, so it already belongs to the
      // new list when its values are filled in.
      SpecificBaseMetaMappingElement e = new SpecificBaseMetaMappingElement();
      copy.append(e);
      e.setCopy(elementAt(i));
    }
    return copy;
  }

  public void setCopy(SpecificBaseMetaMappingElementList copy) {
    // Brings the length in line with copy first: surplus entries are removed from the end, missing
    // ones are appended as defaults, then values are copied by index. E.g. 5 entries against a
    // copy of 3 removes indices 4 and 3, while 1 entry against 3 appends two.
    while (size() > copy.size())
      removeElementAt(size() - 1);

    for (int i = size(); i < copy.size(); i++) {
      SpecificBaseMetaMappingElement e = new SpecificBaseMetaMappingElement();
      append(e);
    }
    for (int i = 0; i < copy.size(); i++) {
      elementAt(i).setCopy(copy.elementAt(i));
    }
    // One event for the list as a whole follows the per-entry events already fired by the removals
    // and appends.
    fireChangeEvent(new EventObject(this));
  }

  @Override
  public void appendDefault() {
    append(new SpecificBaseMetaMappingElement());
  }

  @Override
  public JPanel getForm() {
    JPanel content1 = new SpecificBaseMetaMappingElementListPanel(this);
    return content1;
  }

  @Override
  public boolean hasUser(User user) {
    // Returns true as soon as any entry reports the user; an empty list gives false.
    for (int i = 0; i < size(); i++) {
      if (elementAt(i).hasUser(user))
        return true;
    }
    return false;
  }

  public SpecificBaseMetaMappingElementList append(
    SpecificBaseMetaMappingElement anItem) {
    // A null item is ignored and the list is returned unchanged, so chained appends continue.
    if (anItem == null)
      return this;
    anItem.setParent(this);
    items.addElement(anItem);
    anItem.getDataListeners().append(this);
    anItem.getViewListeners().append(getTableModelAdapter());
    // The table adapter hears about the new entry before the list's own listeners do.
    getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
    fireChangeEvent(new EventObject(anItem));
    return this;
  }

  public SpecificBaseMetaMappingElementList sappend(
    SpecificBaseMetaMappingElement anItem) {
    if (anItem == null)
      return this;
    // Adds the entry without setting its parent, registering listeners or firing events, so
    // neither the list's listeners nor the table adapter are told, and the entry's getParent stays
    // as it was.
    items.addElement(anItem);
    return this;
  }

  public Enumeration elements() {
    return items.elements();
  }

  public SpecificBaseMetaMappingElement elementAt(int index) {
    return (
      SpecificBaseMetaMappingElement) items.elementAt(
      index);
  }
  
  
  /**
   * Unlike append, there is no null check, so a null item throws NullPointerException; index must
   * lie between 0 and size, or Vector throws ArrayIndexOutOfBoundsException.
   */
  public void insertElementAt(SpecificBaseMetaMappingElement item, int index) {
      item.setParent(this);
      items.insertElementAt(item, index);
      item.getDataListeners().append(this);
      item.getViewListeners().append(getTableModelAdapter());
      getTableModelAdapter().fireChangeEvent(new EventObject(item));
      fireChangeEvent(new EventObject(item));
 }


  public void removeElementAt(int index) {
    // An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException here before anything
    // changes; the entry is deactivated with update(false) before it leaves the list.
    SpecificBaseMetaMappingElement toRemove = elementAt(index);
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
  public void remove(SpecificBaseMetaMappingElement toRemove) {
    // The position comes from Vector.indexOf, which compares entries with equals.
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
    // Objects of any other type are ignored.
    if (toRemove instanceof SpecificBaseMetaMappingElement)
      remove((SpecificBaseMetaMappingElement) toRemove);
  }

  public void clear() {
    // Removes from the front one entry at a time, so listeners get one pair of events per entry
    // rather than a single one for the whole clear.
    while (size() > 0) {
      removeElementAt(0);
    }
  }

  @Override
  public int size() {
    return items.size();
  }

  public boolean isEmpty() {
    return items.isEmpty();
  }

  public boolean contains(SpecificBaseMetaMappingElement item) {
    int count = items.size();
    for (int i = 0; i < size(); i++) {
      // Compares with the item's equals, so a null item throws NullPointerException; an empty list
      // returns false.
      if (item.equals(items.elementAt(i)))
        return true;
    }
    return false;
  }

  public int indexOf(SpecificBaseMetaMappingElement item) {
    return items.indexOf(item);
  }

  @Override
  public String toString() {
    // Produces a count with a German noun: Element for exactly one entry, otherwise Elemente, e.g.
    // 0 Elemente or 3 Elemente.
    String ret =" Elemente";
    if (size() == 1)
      ret = " Element";
    return size() + ret;
  }

  @Override
  public Object getParentIDT() {
    return getParent();
  }

  @Override
  public void loadFromXML(Element e) {
    NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      Node child = children.item(i);
      if (child instanceof Element) {
        String childName = child.getNodeName();
        Element childElement = (Element) child;

        if (childName.equalsIgnoreCase("SpecificBaseMetaMappingElement")) {
          // Appended before loading, so the entry has its parent and listeners while its fields
          // are read; any other child name is reported on standard output and skipped.
          SpecificBaseMetaMappingElement joe = new SpecificBaseMetaMappingElement();
          append(joe);
          joe.loadFromXML(childElement);
        } else {
          System.out.println(
            "Falsch aufgerufen! Hierher sollte nur SpecificBaseMetaMappingElement kommen. Und was krieg ich? "
              + childName
              + "!");
        }

      }

    }
  }

  @Override
  public void importFromXML(Element e) {
    NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      Node child = children.item(i);
      if (child instanceof Element) {
        String childName = child.getNodeName();
        Element childElement = (Element) child;

        if (childName.equalsIgnoreCase("SpecificBaseMetaMappingElement")) {
          SpecificBaseMetaMappingElement newElem =
            new SpecificBaseMetaMappingElement();
          // Here the entry is filled first and appended afterwards, so the append events see the
          // imported values; other child names are skipped silently.
          newElem.importFromXML(childElement);
          append(newElem);
        }
      }
    }
  }

  public String toXML() {
    // Prepends an XML declaration naming ISO-8859-1 and uses SpecificBaseMetaMappingElementList as
    // the root element name.
    String ret = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n";
    ret += toXML("", "SpecificBaseMetaMappingElementList");
    return ret;
  }

  @Override
  public String toXML(String tab, String aufrufer) {
    // String variant: each level adds two spaces to the tab prefix, and every entry is written as
    // a SpecificBaseMetaMappingElement element.
    String xml = tab +"<"+ aufrufer + ">\n";
    for (int x = 0; x < size(); x++)
      xml += elementAt(x).toXML(tab+"  ", "SpecificBaseMetaMappingElement") + "";
    xml += tab +"</"+ aufrufer + ">\n";
    return xml;
  }
  @Override
  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
      int i;
      // An empty list writes nothing at all, not even an empty element; one entry at tabs 1 gives
      // the open tag after two spaces and the entry's tag after four.
      if (size() > 0) {
        for (i = 0; i < tabs; i++) writer.write("  ");
        writer.write("<" + elementName + ">\n");
        for (i = 0; i < size(); i++)
              elementAt(i).toXML(tabs+1, "SpecificBaseMetaMappingElement", writer);
        for (i = 0; i < tabs; i++) writer.write("  ");
        writer.write("</" + elementName + ">\n");
    }

  }
  @Override
  public void toXML(int tabs, String elementName, Writer writer) throws IOException {
      toXMLStandard(tabs, elementName, writer);
  }
  @Override
  public String toString(String tab) {
    StringBuffer buffer = new StringBuffer();
    buffer.append(tab);
    buffer.append("SpecificBaseMetaMappingElementList (\n");
    int count = items.size();
    for (int i = 0; i < size(); i++) {

      buffer.append(
        (
          (SpecificBaseMetaMappingElement) items.elementAt(i)).toString("  " + tab));

      buffer.append("\n");
    }

    buffer.append(tab);
    buffer.append(") [SpecificBaseMetaMappingElementList]");

    return buffer.toString();
  }

  @Override
  public ReferenceManager getParent() {
    return parent;
  }

  @Override
  public void setParent(ReferenceManager parent) {
    this.parent = parent;
  }

  public void accept(Visitor visitor) {
    visitor.visit(this);
  }

  @Override
  public void childrenAccept(Visitor visitor) {
    for (int i = 0; i < size(); i++)
      if (elementAt(i) != null)
        elementAt(i).accept(visitor);

  }

  @Override
  public void traverseTopDown(Visitor visitor) {
    // Top-down visits the list before its entries, bottom-up after them; null entries are skipped
    // in both.
    accept(visitor);
    for (int i = 0; i < size(); i++)
      if (elementAt(i) != null)
        elementAt(i).traverseTopDown(visitor);

  }

  @Override
  public void traverseBottomUp(Visitor visitor) {
    for (int i = 0; i < size(); i++)
      if (elementAt(i) != null)
        elementAt(i).traverseBottomUp(visitor);

    accept(visitor);
  }


  @Override
  public void computeChangeEvent(EventObject e) {
  }

  public SpecificBaseMetaMappingElementList() {
    // items must exist before init runs and before the second constructor's append.
    items = new Vector();
    init();
  }

  public SpecificBaseMetaMappingElementList(
    SpecificBaseMetaMappingElement anItem) {
    this();
    append(anItem);
  }

  @Override
  public boolean isDef() {
    // An empty list counts as defined; one undefined entry makes the whole list undefined.
    for (int i = 0; i < size(); i++) {
      if (!elementAt(i).isDef())
        return false;
    }
    return true;
  }

  @Override
  public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
    // Needs a parent; with none set, this throws NullPointerException.
    return getParent().getRefSimpleCategoryCandidates();
  }
  @Override
  public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
    return getParent().getRefBaseAttributeCandidates();
  }

  /**
   * Shared by all lists of this type and created on first use; it only supplies column metadata,
   * so its field values never appear in any row.
   */
  private static SpecificBaseMetaMappingElement dummyForDescription;
  private SpecificBaseMetaMappingElement getDummyForDescription() {
    if (dummyForDescription == null) {
      dummyForDescription = new SpecificBaseMetaMappingElement();
    }
    return dummyForDescription;
  }

  @Override
  public InteractionData getNewElement() {
    // Unlike the description dummy, the new element is appended, so the caller gets an entry that
    // is already in the list.
    SpecificBaseMetaMappingElement data = new SpecificBaseMetaMappingElement();
    append(data);
    return data;
  }
  private TableDescription tableDescription;
  @Override
  public TableDescription getTableDescription() {
    if (tableDescription == null) {
      tableDescription = new TableDescription() {
        @Override
        public int getColumnCount() {
      // One column per tuple metadata entry of an element, two with the constructor shown, each
      // named by its selector: column 0 is SpecificMetaElement and column 1 is BaseMetaElement.
      return getDummyForDescription().getTupelMetaDataInfo().size();
    }
    @Override
    public Class getColumnClass(int column) {
      return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
    }
    @Override
    public String getColumnName(int column) {
      return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
    }
    @Override
    public Object getValueAt(int row, int column) {
      // Rows past the end give null instead of throwing, e.g. with 3 entries row 3 returns null.
      if (row > SpecificBaseMetaMappingElementList.this.size() - 1)
        return null;
      else
        return SpecificBaseMetaMappingElementList.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
    }
      };
    }
    return tableDescription;
  }


  @Override
  public String getMyGlobalSelector(InteractionData d) {
    return ((getParent() != null) ? (getParent().getMyGlobalSelector(this) + ".") : "") + getMySelector(d);
  }
  @Override
  public String getMySelector(InteractionData d) {
    // Entries are matched by identity and named by their toString, which is the specific value or
    // else the base value; an object not in the list gives an empty string.
    for (int i = 0; i < size(); i++) {
      if (elementAt(i) == d)
        return elementAt(i).toString();
    }
    return "";
  }
  @Override
  public void update(boolean activ) {
    // Passes the activation flag to every entry, which in turn passes it to both of its fields.
    for (int i = 0; i < size(); i++)
      elementAt(i).update(activ);
  }

  
    public void initActions() {
      if (getActions().size() > 0)
        return;
    
    
  }
}
