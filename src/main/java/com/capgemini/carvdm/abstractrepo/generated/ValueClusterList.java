/*
 * Keeps an ordered list of ValueCluster records in the inherited items vector and wires each one
 * to itself. append and insertElementAt set the element's parent, register this list as data
 * listener and the table model adapter as view listener, then fire events to both; the removal
 * methods deactivate the element with update(false) and undo that wiring. Copying, XML load,
 * import and export, definedness, user checks and visitor traversal loop over the elements in
 * index order. getTableDescription presents the elements as table rows whose columns come from a
 * shared template record.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.TableDescription;
import jaldano.User;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.ListInteractionData;

public class ValueClusterList extends ListInteractionData implements ReferenceManager {

  private ReferenceManager parent;


  /**
   * Shared by all lists, created on first use and only read for column count, classes and names.
   */
  private static ValueCluster dummyForDescription;
  private TableDescription tableDescription;


  /**
   * Liefert eine Kopie von sich selbst
   */
  public ValueClusterList getCopy() {
    // Each blank element is appended before data is copied into it, so it already has this list as
    // parent while setCopy runs.
    ValueClusterList copy = new ValueClusterList();
    for (int i = 0; i < size(); i++) {
      ValueCluster e = new ValueCluster();
      copy.append(e);
      e.setCopy(elementAt(i));
    }
    return copy;
  }

  /**
   * Uebernimmt Daten einer Kopie
   */
  public void setCopy(ValueClusterList copy) {
    while (size() > copy.size()) removeElementAt(size() - 1);
    // After the loop above trims surplus elements from the end, blank ones are appended until the
    // sizes match. With 2 here and 4 in the copy, two are appended; with 5 and 3, indices 4 and
    // then 3 would have been removed. The elements are then copied pairwise in index order.
    for (int i = size(); i < copy.size(); i++) {
      ValueCluster e = new ValueCluster();
      append(e);
    }
    for (int i = 0; i < copy.size(); i++) {
      elementAt(i).setCopy(copy.elementAt(i));
    }
    fireChangeEvent(new java.util.EventObject(this));
  }



  /**
    * Legt ein default Element an
    *
    */
   public void appendDefault(){
     // Goes through append, so the blank record is parented and wired like any other.
     append(new ValueCluster());
   }


  /**
   * Liefert Input-Panel
   */
  public javax.swing.JPanel getForm() {
    return new ValueClusterListPanel(this);
  }

  public boolean hasUser(User user) {
    for (int i = 0; i < size(); i++)
      if (elementAt(i).hasUser(user)) return true;
    return false;
  }


  /**
   * Haengt eine neues Element an das Ende der Liste
   */
  public ValueClusterList append(ValueCluster anItem) {
    // A null item is ignored and the list returned unchanged. The parent is set before the element
    // is stored, and the events fire last, after both listeners are registered.
    if (anItem == null) return this;
    anItem.setParent(this);
    items.addElement(anItem);
    anItem.getDataListeners().append(this);
    anItem.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new java.util.EventObject(anItem));
    fireChangeEvent(new java.util.EventObject(anItem));
    return this;
  }


  /**
   * Haengt ein Element an.
   * Es wird keine Registrierung beim Parent gemacht.
   * Es findet keine Ereignisberechnung statt.
   */
  public ValueClusterList sappend(ValueCluster anItem) {
    // The element gets no parent and no listeners from this list, and no event fires.
    if (anItem == null) return this;
    items.addElement(anItem);
    return this;
  }

  public java.util.Enumeration elements() {
    return items.elements();
  }

  public ValueCluster elementAt(int index) {
    return (ValueCluster)items.elementAt(index);
  }


  /**
   * Same wiring as append, but with no null check; the index goes straight to
   * Vector.insertElementAt, which throws for an index above size.
   */
  public void insertElementAt(ValueCluster item, int index) {
    item.setParent(this);
    items.insertElementAt(item, index);
    item.getDataListeners().append(this);
    item.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new java.util.EventObject(item));
    fireChangeEvent(new java.util.EventObject(item));
  }


  public void removeElementAt(int index) {
    // The element is deactivated before it is taken out, then unhooked; both events carry the
    // removed element. An invalid index throws from elementAt before anything changes.
    ValueCluster toRemove = elementAt(index);
    toRemove.update( false );
    items.removeElementAt(index);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new java.util.EventObject(toRemove));
    fireChangeEvent(new java.util.EventObject(toRemove));
  }


  /**
   * Loescht ein bestimmtes Element aus der Liste
   */
  public void remove(ValueCluster toRemove) {
   // The item is located by equals, and the first match is removed.
   int i= indexOf(toRemove);
   // An item not found is ignored; otherwise the steps match removeElementAt.
   if (i<0) return;
    toRemove.update( false );
    items.removeElementAt(i);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new java.util.EventObject(toRemove));
    fireChangeEvent(new java.util.EventObject(toRemove));
  }


  /**
   * Untyped entry point; objects of any other type are ignored.
   */
  public void gremove(Object toRemove) {
    if (toRemove instanceof ValueCluster) remove((ValueCluster)toRemove);
  }


  /**
   * Loescht alle Elemente aus der Liste
   */
  public void clear() {
    while (size() > 0) removeElementAt( 0 );
  }

  /**
   * Liefert die Anzahl der Elemente
   */
  public int size() {
    return items.size();
  }

  public boolean isEmpty() {
    return items.isEmpty();
  }

  public boolean contains(ValueCluster item) {
    // Compares with item.equals, so a null item throws NullPointerException on a non-empty list;
    // an empty list returns false.
    int n = items.size();
    for (int i=0; i<size(); i++) {
      if (item.equals(items.elementAt(i))) return true;
    }
    return false;
  }

   public int indexOf(ValueCluster item){
    return items.indexOf(item);
   }


  public String toString() {
    // Singular only for exactly one: 1 gives "1 Element", 0 and 2 give "0 Elemente" and "2
    // Elemente".
    String ret = (size() == 1) ? " Element" : " Elemente";
    return size() + ret ;
  }

  /**
   * Liefert den Parent
   */
  public Object getParentIDT() {
    return getParent();
  }


  /**
   * Adds to the existing elements instead of replacing them. Each new element is appended before
   * it loads, so it already has its parent; other element names are reported on standard output
   * and skipped.
   */
  public void loadFromXML(org.w3c.dom.Element e) {
    org.w3c.dom.NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      org.w3c.dom.Node child = children.item(i);
      if (child instanceof org.w3c.dom.Element) {
        String childName = child.getNodeName();
        org.w3c.dom.Element childElement = (org.w3c.dom.Element)child;
        if (childName.equalsIgnoreCase("ValueCluster")) {
          ValueCluster joe = new ValueCluster();
          append(joe);
          joe.loadFromXML(childElement);
        } else {
          System.out.println("Falsch aufgerufen! Hierher sollte nur ValueCluster kommen. Und was krieg ich? " + childName + "!");
        }
      }
    }
  }

  /**
   * Unlike loadFromXML, the element is filled before it is appended, so it has no parent during
   * import, and unknown names are dropped silently.
   */
  public void importFromXML(org.w3c.dom.Element e) {
    org.w3c.dom.NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      org.w3c.dom.Node child = children.item(i);
      if (child instanceof org.w3c.dom.Element) {
        String childName = child.getNodeName();
        org.w3c.dom.Element childElement = (org.w3c.dom.Element)child;
        if (childName.equalsIgnoreCase("ValueCluster")) {
          ValueCluster newElem = new ValueCluster();
          newElem.importFromXML(childElement);
          append(newElem);
        }
      }
    }
  }

  public String toXML() {
    return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"
      + toXML("", "ValueClusterList");
  }

  /**
   * Built by string concatenation with each element two spaces deeper; unlike toXMLStandard, the
   * wrapper tags are written even when the list is empty.
   */
  public String toXML(String tab, String aufrufer) {
    String xml = tab + "<" + aufrufer + ">\n";
    for (int x = 0; x < size(); x++)
      xml = xml + elementAt(x).toXML(tab + "  ", "ValueCluster") +  "";
    return xml + tab + "</" + aufrufer + ">\n";
  }


  public void toXMLStandard(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {
    // An empty list writes nothing at all, not even the wrapper element, so the written form has
    // no ValuePackages-style tag for it.
    if (size() > 0) {
      for (int i = 0; i < tabs; i++)
        writer.write("  ");
      writer.write("<" + elementName + ">\n");
      for (int i = 0; i < size(); i++) {
        elementAt(i).toXML(tabs + 1, "ValueCluster", writer);
      }
      for (int i = 0; i < tabs; i++)
        writer.write("  ");
      writer.write("</" + elementName + ">\n");
    }
  }

  public void toXML(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {
    toXMLStandard(tabs, elementName, writer);
  }


  /**
   * Element lines carry no indent because ValueCluster.toString(String) ignores its argument.
   */
  public String toString(String tab) {
    StringBuffer buffer = new StringBuffer();
    buffer.append(tab);
    buffer.append("ValueClusterList (\n");
    int n = items.size();
    for (int i=0; i<size(); i++) {
      buffer.append(((ValueCluster)items.elementAt(i)).toString("  "+tab));
      buffer.append("\n");
    }
    buffer.append(tab);
    buffer.append(") [ValueClusterList]");
    return buffer.toString();
  }


public ReferenceManager getParent() {
  return parent;
}

public void setParent(ReferenceManager parent) {
  this.parent = parent;
}


  /**
   * Realisiert eine Ankopplung eines Besuchers
   */
  public void accept(Visitor visitor) {
    visitor.visit(this);
  }

  /**
   * Ruft die zugehoerige accept-Methoden bei den Kindern auf
   */
  public void childrenAccept(Visitor visitor) {
    // Null entries are skipped.
    for (int i=0; i<size(); i++)
      if (elementAt(i) != null) elementAt(i).accept(visitor);
  }

  /**
   * Durchlaeuft den Strukturbaum in Top Down
   *
   */
  public void traverseTopDown(Visitor visitor) {
    // The list is visited before its elements; traverseBottomUp visits the elements first, each
    // bottom-up, and the list last.
    accept(visitor);
    for (int i=0; i<size(); i++)
      if (elementAt(i) != null ) elementAt(i).traverseTopDown(visitor);
  }


  /**
   * Durchlaeuft den Strukturbaum in Bottom Up
   *
   */
  public void traverseBottomUp(Visitor visitor) {
    for (int i=0; i<size(); i++)
      if (elementAt(i) != null ) elementAt(i).traverseBottomUp(visitor);
    accept(visitor);
  }



  /**
   * Ereignis wird von der ID ausgeloest
   */
  public void computeChangeEvent(java.util.EventObject e) {
  }



  /**
   * Konstruktor
   */
  public ValueClusterList() {
    // The backing vector is created before init runs.
    super();
    items = new java.util.Vector();
    init();
  }

  /**
   * Konstruktor
   */
  public ValueClusterList(ValueCluster anItem) {
    // A null item leaves the list empty, since append ignores null.
    this();
    append(anItem);
  }


  /**
   * Dient zur definiten Abfrage einer ID
   */
  public boolean isDef() {
    // An empty list counts as defined.
    for (int i=0; i < size(); i++) {
      if ( ! elementAt(i).isDef() ) return false;
    }
    return true;
  }




  private ValueCluster getDummyForDescription() {
    if (dummyForDescription == null) dummyForDescription = new ValueCluster();
    return dummyForDescription;
  }


  /**
   * The new element is appended before it is returned, so it is already parented and wired.
   */
  public InteractionData getNewElement() {
    ValueCluster data = new ValueCluster();
    append(data);
    return data;
  }

  /**
   * Created once per list. Column count, classes and names follow the template record's metadata
   * entries appended in ValueCluster's constructor, while cell values come from the live elements
   * in the same column order.
   */
  public TableDescription getTableDescription() {
    if (tableDescription == null) tableDescription = new TableDescription() {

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
          // A row past the end gives null; with 3 elements, row 3 returns null instead of
          // throwing.
          if (row > ValueClusterList.this.size()-1) return null;
          return ValueClusterList.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
        }
      };
    return tableDescription;
  }

  public String getMyGlobalSelector(InteractionData d) {
    // Prefixes the parent's path for this list with a dot; with no parent only the local selector
    // remains.
    return ( getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "" )+ getMySelector(d);
  }

  public String getMySelector(InteractionData d) {
    // An element is found by identity, and its selector is its display text, so two elements with
    // the same Name yield the same selector; an unknown object yields "".
    for (int i = 0; i < size(); i++) {
      if (elementAt(i) == d) return elementAt(i).toString();
    }
    return "";
  }

  /** 
  * don't call, if you don't know it\!
  */
    public void update( boolean activ ) {
      // Each element passes the flag on to its own children.
      for (int i=0; i<size(); i++) {
        elementAt(i).update(activ);
      }
    }

/**
 * Initialisiert die Actions; fuer ValueClusterList sind keine definiert.
 */
public void initActions() {
  // Guard against repeated setup; no actions are defined for the list.
  if (getActions().size() > 0 ) {
    // initActions wurde schon aufgerufen
    return;
  }
}

}
