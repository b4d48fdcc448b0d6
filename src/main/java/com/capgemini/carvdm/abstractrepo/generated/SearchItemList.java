/*
 * Keeps an ordered Vector of SearchItem records as one list node in the parent tree and shows them
 * in a table through a lazily built TableDescription. append and insertElementAt set the item's
 * parent, subscribe this list to the item's data changes and the table adapter to its view
 * changes, then fire events on both; the removal methods do the reverse. sappend only adds to the
 * vector. XML reading and writing is delegated per element to SearchItem, and isDef, hasUser,
 * update and visitor traversal pass through to every element.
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

/** zum suchen */
public class SearchItemList extends ListInteractionData implements ReferenceManager { 
  //: Relation auf den Parent mit Referenz
  private ReferenceManager parent;

  /**
   * kopiert die Daten in neue Instanzen
   */
  public SearchItemList getCopy() {
    // Each new item is appended before its values are copied, so it is already parented and
    // listened to during the copy.
    SearchItemList newList = new SearchItemList();
    for ( int i = 0; i < this.size(); i++ ) {
      SearchItem el  = new SearchItem();
      newList.append(el);
      el.setCopy(elementAt(i));
    }
    return newList;
  }

  /**
   * uebernimmt die Daten der neuen Liste
   * @param newList Liste, deren Daten uebernommen werden sollen
   */ 
  public void setCopy(SearchItemList newList) {
    //Anzahlen bestimmen
    while ( this.size() > newList.size() )
      this.removeElementAt(this.size() - 1);
    // Trimming from the end goes through removeElementAt, so dropped items are deactivated and
    // unsubscribed. Padding then appends fresh items; for example, with 1 item here and 3 in
    // newList, 2 are appended and all 3 positions are copied.
    for ( int i = this.size(); i < newList.size(); i++ ) {
      SearchItem el  = new SearchItem();
      this.append(el);
    }
    //Kopieren
    for ( int i = 0; i < newList.size(); i++ )
      this.elementAt(i).setCopy(newList.elementAt(i));        
    // One event for the whole list after copying, on top of the per-item events from append and
    // remove.
    this.fireChangeEvent(new EventObject(this));
  }

  //: Defaultelement
  public void appendDefault() {
  this.append(new SearchItem());
  }

  public JPanel getForm() {
    return new SearchItemListPanel(this);
  }

  /**
   * False for an empty list; true as soon as one element reports the user.
   */
  public boolean hasUser(User user) {
    for(int i=0; i<size(); i++)
      if(elementAt(i).hasUser(user)) return true;
    return false;
  }

  /**
   * A null item is ignored and this list is still returned, so chained calls keep working.
   */
  public SearchItemList append(SearchItem anItem) {
    if ( anItem == null ) return this;
    anItem.setParent(this);
    items.addElement(anItem);

    anItem.getDataListeners().append(this);

    anItem.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
    this.fireChangeEvent(new EventObject(anItem));

  
   return this;
  }

  
  /**
   * No parent, listeners or events are set, so changes to this item do not reach the list or the
   * table.
   */
  public SearchItemList sappend(SearchItem anItem) {
    if ( anItem == null ) return this;
    items.addElement(anItem);
        
    return this;
  }
  
  public Enumeration elements() {
    return items.elements();
  }

  public SearchItem elementAt(int index) {
    return (SearchItem)items.elementAt(index);
  }

  /**
   * Same wiring as append but with no null check; the index must lie between 0 and size(), or
   * Vector throws ArrayIndexOutOfBoundsException.
   */
  public void insertElementAt(SearchItem newElement, int index) {
   newElement.setParent(this);
   items.insertElementAt(newElement, index);

    newElement.getDataListeners().append(this);

    newElement.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(newElement));
    this.fireChangeEvent(new EventObject(newElement));

  }

  /**
   * The item is deactivated with update(false) before removal. Its parent is left set, and the
   * events carry the removed item as source.
   */
  public void removeElementAt(int index) {
    SearchItem delObj =elementAt(index);
    delObj.update(false);
    items.removeElementAt(index);

    delObj.getDataListeners().remove(this);

    delObj.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(delObj));
    this.fireChangeEvent(new EventObject(delObj));

}

  /**
   * A delObj not in the list is ignored.
   */
  public void remove( SearchItem delObj ) {
      // Vector.indexOf finds the item by equals.
      int index = indexOf( delObj );
      if (index < 0) return;
      delObj.update(false);
      items.removeElementAt(index);

      delObj.getDataListeners().remove(this);

      delObj.getViewListeners().remove(getTableModelAdapter());
      getTableModelAdapter().fireChangeEvent(new EventObject(delObj));
      this.fireChangeEvent(new EventObject(delObj));

  }

  public void gremove(Object oldTupel) {
    if ( oldTupel instanceof SearchItem )
      remove((SearchItem)oldTupel);
  } 

  /**
   * Removing index 0 until empty sends every item through the full removal path.
   */
  public void clear() {
    while ( this.size() > 0 )
      removeElementAt(0);
  }
  
  public int size() {
        return items.size();
  }

  public boolean isEmpty() {
    return items.isEmpty();
  }

  /**
   * Compares with the argument's equals, so a null argument throws NullPointerException unless the
   * list is empty.
   */
  public boolean contains(SearchItem element) {
    int size = items.size();
    for ( int i = 0; i < size(); i++ ) {
        if ( element.equals ( items.elementAt(i) ))
        return true;
    }
    return false;
  }


  public int indexOf( SearchItem element) {
    return items.indexOf(element);
  }

  /** Leere Initialisierung */
  public SearchItemList() {
    items = new Vector();
    init();
  }

  public SearchItemList(SearchItem anItem) {
    this();
    this.append(anItem);
  }

  public String toString() {
   String ret = (this.size()==1)?" Element":" Elemente";
   return this.size()+ret;
  }

  public Object getParentIDT() {
    return getParent();
  }

  /**
   * Adds to the existing items without clearing them. Each item is appended before loading, so it
   * has its parent during the load; other element names are printed and skipped, and text nodes
   * are ignored.
   */
  public void loadFromXML(Element element) {
    NodeList children = element.getChildNodes();
    for(int i=0; i<children.getLength(); i++) {
      Node currentNode = children.item(i);
      if ( currentNode instanceof Element ) {
        String property = currentNode.getNodeName();
        Element currentXMLElement = (Element)currentNode;

        if ( property.equalsIgnoreCase("SearchItem" ) ) {
          SearchItem joe = new SearchItem();
          append(joe);
          joe.loadFromXML(currentXMLElement);
        } else
          System.out.println("Falsch aufgerufen! Hierher sollte nur SearchItem kommen. Und was krieg ich? " + property + "!");
      }
    }
  }

  /**
   * Unlike loadFromXML, each item is imported before it is appended, and other element names are
   * skipped silently.
   */
  public void importFromXML( Element element ) {
    NodeList children = element.getChildNodes();
    for(int i=0; i<children.getLength(); i++) {
      Node currentNode = children.item(i);
      if ( currentNode instanceof Element ) {
        String property = currentNode.getNodeName();
        Element currentXMLElement = (Element)currentNode;
        if ( property.equalsIgnoreCase("SearchItem" ) ) {
          SearchItem newElem = new SearchItem();
          newElem.importFromXML( currentXMLElement );
          append(newElem);
        }
      }
    }
  }

  public String toXML() {
   return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+
          toXML("","SearchItemList");
  }

  public String toXML(String indent,String form) {
   String ret = "";
   ret += indent+"<"+form+">\n";
   for(int x=0;x<size();x++)
   ret += elementAt(x).toXML(indent+"  ","SearchItem") + "";
   ret += indent+"</"+form+">\n";
   return ret;
  }

  /**
   * An empty list writes nothing, not even an empty element. With 2 items at level 1, it writes
   * the indented open tag, each item as "SearchItem" at level 2, and the close tag.
   */
  public void toXMLStandard(int level, String aufrufer, Writer out) throws IOException {
    if ( size() > 0 ) {
      for (int i = 0; i < level; i++)
        out.write("  ");
      out.write("<" + aufrufer + ">\n");
    
      for(int i=0;i<size();i++)
        elementAt(i).toXML(level+1,"SearchItem",out);
    
      for (int i = 0; i < level; i++) 
        out.write("  ");
      out.write("</" + aufrufer + ">\n");
    }
  }


  public void toXML(int level, String aufrufer, Writer out) throws IOException {
    toXMLStandard(level,aufrufer,out);
  }


  /**
   * The item lines carry no indent, because SearchItem.toString(String) ignores its argument.
   */
  public String toString(String indent){
  StringBuffer s = new StringBuffer();
  s.append( indent );
  s.append( "SearchItemList (\n" );
  int size = items.size();
  for ( int i = 0; i < size(); i++ ) {
    s.append( ((SearchItem)items.elementAt(i)).toString( "  " + indent ));
        s.append( "\n" );
  }
  s.append( indent );
  s.append( ") [SearchItemList]" );
  return s.toString();
  };

  public ReferenceManager getParent(){ return this.parent; }
  public void setParent(ReferenceManager mine){ this.parent = mine; }

  public void accept(Visitor v) {
    v.visit(this);
  }

  /**
   * Only direct items are visited, without recursion into them.
   */
  public void childrenAccept(Visitor v) {
    for (int i = 0; i < size(); i++)
      if (elementAt(i) != null) elementAt(i).accept(v);    
  }

  /**
   * The list is visited before its items here; traverseBottomUp visits the items first.
   */
  public void traverseTopDown(Visitor v) {
    accept(v);
    for (int i = 0; i < size(); i++)
      if (elementAt(i) != null) elementAt(i).traverseTopDown(v);    
  }

  public void traverseBottomUp(Visitor v) {
    for (int i = 0; i < size(); i++)
      if (elementAt(i) != null)  elementAt(i).traverseBottomUp(v);
    accept(v);
  }


  public void computeChangeEvent(EventObject event) {
  }

  /**
   * True for an empty list.
   */
  public boolean isDef() {
    for(int i=0; i<size(); i++)
      if(elementAt(i).isDef() == false)
        return false;
    return true;
  }

  /**
   * One shared record, created on the first table query, is used only to read column metadata.
   * Column count, names and classes therefore follow SearchItem's constructor, which gives 3
   * columns.
   */
  private static SearchItem dummyForDescription;
  private SearchItem getDummyForDescription() {
    if (dummyForDescription == null)
      dummyForDescription = new SearchItem();
    return dummyForDescription;
  }

  /**
   * The new item is returned already appended and wired to the list and the table.
   */
  public InteractionData getNewElement() {
    InteractionData id = new SearchItem();
    append((SearchItem)id);
    return id;
  }

  //: Verwaltung der Table
  public TableDescription getTableDescription() {
    // Built once per list and kept in tableDescription afterwards.
    if(tableDescription == null) {
      tableDescription = new TableDescription() {
         public int getColumnCount() {
          return getDummyForDescription().getTupelMetaDataInfo().size();
        }

        public Class getColumnClass(int column) {
          // The class comes from the dummy record's value at that column.
          return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
        }
        
        public String getColumnName(int column) {
          return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
        }
        
        public Object getValueAt(int rowIndex, int columnIndex) {
          // A row past the end gives null; values are read from the row item's own metadata in the
          // same column order.
          if (rowIndex > size() - 1)
            return null;
          else 
            return elementAt(rowIndex).getTupelMetaDataInfo().elementAt(columnIndex).getValue();
        }
      };
    }
    return tableDescription; 
  }

  private TableDescription tableDescription;
  
public String getMyGlobalSelector( InteractionData target ) {
String myGlobalSelector = "";
if (getParent() != null ) myGlobalSelector += getParent().getMyGlobalSelector( this ) + ".";
return myGlobalSelector + getMySelector(target);
}

/**
 * An item's selector is its toString text, matched by identity. Two items with the same text get
 * the same selector, and an item with no match gives "".
 */
public String getMySelector( InteractionData target )  {
for (int i = 0; i < size(); i ++ )
  if (elementAt(i) == target ) 
    return elementAt(i).toString();

return "";
}


public void update(boolean active)  {
for(int i=0; i<size(); i++)
   elementAt(i).update(active);
}


public void initActions() 
{
    if ( getActions().size() > 0 )
      return;
}

}
