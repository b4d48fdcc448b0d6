/*
 * Keeps an ordered list of TLAState records in the inherited items vector and keeps each record
 * wired to it: append and insertElementAt set the record's parent, register the list as data
 * listener and its table model adapter as view listener, then notify both. Removal undoes those
 * links and calls update(false) on the record. The table description takes column count and names
 * from one shared dummy record and cell values from each row's metadata, so columns follow the
 * field order of TLAState. Visitors can run over the list alone, its direct records, or the whole
 * tree top-down or bottom-up.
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

/**  EMUGenerated Data
  *
  */
public class TLAStateList extends ListInteractionData
     implements  ReferenceManager {

  /**
   * Set by whatever owns the list; used only to prefix global selectors.
   */
  private ReferenceManager parent;

  public TLAStateList getCopy() {
    TLAStateList copy = new TLAStateList();
    for(int i=0; i<size(); i++)
    {
       // Each new record is appended before it is filled, so it already has its parent and
       // listeners when setCopy runs.
       TLAState e = new TLAState();
       copy.append(e);
       e.setCopy(elementAt(i));
    }
    return copy;
  }

  /**
   * Makes the sizes equal, then copies values by index: with 5 records here and 3 in the source,
   * indices 4 and 3 are removed and records 0 to 2 keep their identity and take the new values.
   */
  public void setCopy(TLAStateList copy) {
    while (size() > copy.size()) {
      removeElementAt(size()-1);
    }
    for(int i=size(); i < copy.size(); i++)    {
      TLAState e = new TLAState();
      append(e);
    }
    for(int i=0; i<copy.size();i++)    {
      elementAt(i).setCopy(copy.elementAt(i));
    }
    fireChangeEvent(new EventObject(this));
  }

  public void appendDefault()  {
    append(new TLAState());
  }

  public JPanel getForm()  {
    return new TLAStateListPanel(this);
  }

  public boolean hasUser(User user) {
    for (int i=0;i<size();i++) {
      if (elementAt(i).hasUser(user)) {
        return true;
      }
    }
    return false;
  }

  /**
   * A null item is ignored; returns the list so calls can be chained.
   */
  public TLAStateList append(TLAState anItem) {
    if (anItem == null)      {
      return this;
    }
    anItem.setParent(this);
    items.addElement(anItem);
    anItem.getDataListeners().append(this);
    anItem.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
    fireChangeEvent(new EventObject(anItem));
    return this;
  }

  /**
   * Adds the item without setting its parent, registering listeners or firing any event.
   */
  public TLAStateList sappend(TLAState anItem) {
    if (anItem == null)      {
      return this;
    }
    items.addElement(anItem);
    return this;
  }

  public Enumeration elements() {
    return items.elements();
  }

  public TLAState elementAt(int index) {
    return (TLAState) items.elementAt(index);
  }

  public void insertElementAt(TLAState item,int index) {
    item.setParent(this);
    items.insertElementAt(item, index);
    item.getDataListeners().append(this);
    item.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(item));
    fireChangeEvent(new EventObject(item));
  }

  /**
   * The record is deactivated before it leaves the vector; an index outside 0 to size()-1 makes
   * the vector's elementAt throw ArrayIndexOutOfBoundsException.
   */
  public void removeElementAt(int index) {
    TLAState toRemove = elementAt(index);
    toRemove.update(false);
    items.removeElementAt(index);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove));
  }

  /**
   * An item not in this list is ignored.
   */
  public void remove(TLAState toRemove) {
    // Vector.indexOf finds the first element equal to the argument.
    int i =  indexOf(toRemove);
    if (i < 0) return;
    toRemove.update(false);
    items.removeElementAt(i);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove));
  }

  /**
   * Any object that is not a TLAState is ignored.
   */
  public void gremove(Object toRemove) {
    if (toRemove instanceof TLAState) {
      remove((TLAState)toRemove);
    }
  }

  /**
   * Removes from the front one record at a time, so each removal deactivates its record and fires
   * its own events.
   */
  public void clear()   {
    while(this.size() > 0)    {
      this.removeElementAt(0);
    }
  }

  public int size() {
    return items.size();
  }

  public boolean isEmpty() {
    return items.isEmpty();
  }

  public boolean contains(TLAState item) {
    int size = items.size();
    for (int i = 0;i < size(); i++)    {
      // The item must not be null, since equals is called on it.
      if (item.equals(items.elementAt(i))) {
        return true;
      }
    }
    return false;
  }

  public int indexOf(TLAState item) {
    return items.indexOf(item);
  }

  public String toString()  {
    // Gives "1 Element" for one record and, for example, "0 Elemente" or "3 Elemente" otherwise.
    String ret=" Elemente";
    if(size()==1)    {
      ret=" Element";
    }
    return size() + ret;
  }

  public Object getParentIDT()     {
    return getParent();
  }

  /** Fills this object with persistence data (references)
    * @param e Element
    */
  public void loadFromXML(Element e) {
    NodeList children = e.getChildNodes();
    for(int ind = 0; ind < children.getLength(); ind++)     {
      Node child = children.item(ind);
      if ( (child instanceof Element) )      {
        String childName = child.getNodeName();
        Element childElement = (Element) child;
        if(childName.equalsIgnoreCase("TLAState"))        {
          // The record is appended before loading, so its parent is already set; records are added
          // after any existing ones, and unexpected element names are only printed to standard
          // output.
          TLAState joe = new TLAState();
          append(joe);
          joe.loadFromXML(childElement);
        }
        else          {
          System.out.println("Falsch aufgerufen! Hierher sollte nur TLAState kommen. Und was krieg ich? "+childName+"!");
        }
      }
    }
  }

  public void importFromXML(Element e) {
    NodeList children = e.getChildNodes();
    for(int ind = 0; ind < children.getLength(); ind++)     {
      Node child = children.item(ind);
      if ( (child instanceof Element) )      {
        String childName = child.getNodeName();
        Element childElement = (Element) child;
        // The record is filled before it is appended, so the append events see its imported
        // values; other element names are ignored without a message.
        if(childName.equalsIgnoreCase("TLAState"))        {
          TLAState newElem = new TLAState();
          newElem.importFromXML(childElement);
          append(newElem);
        }
      }
    }
  }

  public String toXML()     {
    return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + toXML("","TLAStateList");
  }

  /**
   * Each record is written two spaces deeper than the enclosing element; an empty list still
   * yields the opening and closing tags.
   */
  public String toXML(String tab, String aufrufer)     {
    String xml=tab+"<"+aufrufer+">\n";
    for(int x=0;x<size();x++)     {
      xml+=elementAt(x).toXML(tab+"  ","TLAState")+"";
    }
    return xml+tab+"</"+aufrufer+">\n";
  }

  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
    // An empty list writes nothing at all, not even an empty element.
    if (size()>0) {
      for(int i=0; i<tabs;i++)        {
        writer.write("  ");
      }
      writer.write("<"+elementName+">\n");
      for(int i=0; i<size();i++)        {
        elementAt(i).toXML(tabs+1, "TLAState", writer);
      }
      for(int i=0; i<tabs;i++)        {
        writer.write("  ");
      }
      writer.write("</"+elementName+">\n");
    }
  }

  public void toXML(int tabs, String elementName, Writer writer) throws IOException {
     toXMLStandard(tabs, elementName, writer);
  }

  public String toString(String tab)   {
    StringBuffer buffer = new StringBuffer();
    buffer.append(tab);
    buffer.append("TLAStateList (");
    buffer.append("\n");
    int size = items.size();
    for(int i = 0; i < size(); i++)     {
      buffer.append( ((TLAState)items.elementAt(i)).toString("  "+tab));
      buffer.append("\n");
    }
    buffer.append(tab);
    buffer.append(") [TLAStateList]");
    return buffer.toString();
  }

  /** 
    * @return ReferenceManager
    */
  public ReferenceManager getParent()  {
    return parent;
  }

  /** 
    * @param parent ReferenceManager
    */
  public void setParent(ReferenceManager parent) {
    this.parent = parent;
  }

  public void accept(Visitor visitor) {
    visitor.visit(this);
  }

  /**
   * Only the direct records are visited, with no descent below them.
   */
  public void childrenAccept(Visitor visitor)   {
    for( int i=0; i<size(); i++)    {
      if( elementAt(i) != null)      {
        elementAt(i).accept(visitor);
      }
    }
  }

  /**
   * Visits the list before its records; traverseBottomUp below visits the records first and the
   * list last.
   */
  public void traverseTopDown(Visitor visitor)   {
    accept(visitor);
    for( int i=0; i<size(); i++)    {
      if( elementAt(i) != null)      {
        elementAt(i).traverseTopDown(visitor);

      }
    }
  }

  public void traverseBottomUp(Visitor visitor)   {
    for( int i=0; i<size(); i++)    {
      if( elementAt(i) != null)      {
        elementAt(i).traverseBottomUp(visitor);

      }
    }
    accept(visitor);
  }

  public void computeChangeEvent(EventObject e)      {
  }

  public TLAStateList()      {
    // The vector must exist before init runs, since every other method works on items.
    items = new Vector();
    init();
  }

  public TLAStateList(TLAState anItem)      {
    this();
    append(anItem);
  }

  /** return true if all values were set to a legal value.
    * @return boolean true, if all values have a legal value, false otherwise.
    */
  public boolean isDef()      {
    for(int i=0; i<size();i++)      {
      if ( !elementAt(i).isDef())  {
        return false;
      }
    }
    return true;
  }

  /**
   * Shared by all lists and created lazily; it is used only for column count, names and classes,
   * never for cell values.
   */
  private static TLAState dummyForDescription;

  private TLAState getDummyForDescription() {
    if (dummyForDescription == null) {
      dummyForDescription = new TLAState();
    }
    return dummyForDescription;
  }

  /**
   * Appends a default record, so it already has its parent and listeners when it is returned.
   */
  public InteractionData getNewElement() {
    TLAState data = new TLAState();
    append(data);
    return data;
  }

  private TableDescription tableDescription;

  public TableDescription getTableDescription() {
    if ( tableDescription == null) {
      tableDescription = new TableDescription() {
        public int getColumnCount() {
          return getDummyForDescription().getTupelMetaDataInfo().size();
        }

        public Class getColumnClass(int column) {
          // The column class is the runtime class of the dummy's value in that column.
          return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
        }

        public String getColumnName(int column) {
          return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
        }

        public Object getValueAt(int row, int column) {
          // Rows past the end give null: with 3 records, row 3 returns null; negative rows are not
          // checked.
          if (row > TLAStateList.this.size()-1) {
            return null;
          }
          return TLAStateList.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
        }

      };
    }
    return tableDescription;
  }

  /** 
    * @param d InteractionData
    * @return String
    */
  public String getMyGlobalSelector(InteractionData d) {
    return (this.getParent()!=null?this.getParent().getMyGlobalSelector(this)+".":"")+getMySelector(d);
  }

  /** 
    * @param d InteractionData
    * @return String
    */
  public String getMySelector(InteractionData d) {
    // Matches by identity and returns the record's toString, so two records with the same Name
    // give the same selector; a record not in the list gives "".
    for(int i=0; i<size();i++)      {
      if (elementAt(i) == d) {
        return elementAt(i).toString();
      }
    }
    return "";
  }

  public void update(boolean activ)     {
    for( int i=0; i<size(); i++)    {
      elementAt(i).update(activ);
    }
  }

  public void initActions()  {
    if(this.getActions().size()>0)    {
      return;
    }
  }

}
