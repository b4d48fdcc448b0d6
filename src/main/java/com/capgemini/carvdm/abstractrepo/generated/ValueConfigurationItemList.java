/*
 * An ordered, listenable list of ValueConfigurationItem tuples, backed by the inherited items
 * Vector. append and insertElementAt adopt an item: they set this list as its parent, store it,
 * subscribe the list as its data listener and the table model adapter as its view listener, then
 * fire change events on the adapter and on the list. Removal deactivates the item with
 * update(false) and then undoes these steps. Copying, XML load and import, and text and XML output
 * all go through the items in order. getTableDescription exposes the items as table rows whose
 * columns come from the item metadata.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.TableDescription;
import jaldano.User;
import jaldano.datamodel.ListInteractionData;

import java.io.IOException;
import java.io.Writer;

public class ValueConfigurationItemList extends ListInteractionData implements ReferenceManager
{
  public ValueConfigurationItemList getCopy()
  {
    // Each new item is appended before its values are copied in, so it is already attached to the
    // copy when setCopy runs.
    ValueConfigurationItemList copy= new ValueConfigurationItemList();
    for (int i=0; i<size(); ++i)
    {
      ValueConfigurationItem e= new ValueConfigurationItem();
      copy.append(e);
      e.setCopy(elementAt(i));
    }
    return copy;
  }
  /**
   * Brings this list to the same length as copy, trimming from the end or appending blank items,
   * then copies values position by position. For example, 3 items against a copy of 1 removes
   * indices 2 and 1, then overwrites item 0. Surviving item objects are reused, and one change
   * event for the whole list closes the call.
   */
  public void setCopy(ValueConfigurationItemList copy)
  {
    while(size()>copy.size())
      removeElementAt(size()-1);
    for (int i=size(); i<copy.size(); ++i)
    {
      ValueConfigurationItem e=new ValueConfigurationItem();
      append(e);
    }
    for (int i=0; i<copy.size(); ++i)
    {
      elementAt(i).setCopy(copy.elementAt(i));
    }
    fireChangeEvent(new java.util.EventObject(this));
  }

  public void appendDefault()
  {
    append(new ValueConfigurationItem());
  }

  public javax.swing.JPanel getForm()
  {
    return new ValueConfigurationItemListPanel(this);
  }

  public boolean hasUser(User user)
  {
    for (int i=0; i<size(); ++i)
      if (elementAt(i).hasUser(user))
        return true;
    return false;
  }

  /**
   * A null item is ignored. Duplicates are not checked, so the same item appended twice is stored
   * twice; returning this allows chained calls.
   */
  public ValueConfigurationItemList append(ValueConfigurationItem anItem)
  {
    if (anItem==null)
      return this;
    anItem.setParent(this);
    items.addElement(anItem);
    anItem.getDataListeners().append(this);
    anItem.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new java.util.EventObject(anItem));
    fireChangeEvent(new java.util.EventObject(anItem));
    return this;
  }
  /**
   * Only stores the item: its parent, the listeners and all events are left untouched.
   */
  public ValueConfigurationItemList sappend(ValueConfigurationItem anItem)
  {
    if (anItem==null)
      return this;
    items.addElement(anItem);
    return this;
  }
  public java.util.Enumeration elements()
  {
    return items.elements();
  }
  public ValueConfigurationItem elementAt(int index)
  {
    return (ValueConfigurationItem)items.elementAt(index);
  }
  /**
   * Same adoption steps as append, but at the given position; the item must not be null, since
   * setParent is called on it first.
   */
  public void insertElementAt(ValueConfigurationItem item, int index)
  {
    item.setParent(this);
    items.insertElementAt(item,index);
    item.getDataListeners().append(this);
    item.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new java.util.EventObject(item));
    fireChangeEvent(new java.util.EventObject(item));
  }
  /**
   * Deactivates the item before taking it out, then detaches both listeners and notifies the
   * adapter and the list with the removed item as event source.
   */
  public void removeElementAt(int index)
  {
    ValueConfigurationItem toRemove=elementAt(index);
    toRemove.update(false);
    items.removeElementAt(index);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new java.util.EventObject(toRemove));
    fireChangeEvent(new java.util.EventObject(toRemove));
  }
  public void remove(ValueConfigurationItem toRemove)
  {
    // Lookup goes through Vector.indexOf and so uses equals; an item that is not in the list is
    // ignored.
    int i=indexOf(toRemove);
    if (i<0) return;
    toRemove.update(false);
    items.removeElementAt(i);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new java.util.EventObject(toRemove));
    fireChangeEvent(new java.util.EventObject(toRemove));
  }
  public void gremove(Object toRemove)
  {
    if (toRemove instanceof ValueConfigurationItem)
      remove((ValueConfigurationItem)toRemove);
  }
  public void clear()
  {
    // Always removes index 0, so every removal goes through removeElementAt and fires its events;
    // an empty list does nothing.
    while (size()>0)
      removeElementAt(0);
  }
  public int size()
  {
    return items.size();
  }
  public boolean isEmpty()
  {
    return items.isEmpty();
  }
  public boolean contains(ValueConfigurationItem item)
  {
    for (int i=0, n=items.size(); i<size(); ++i)
      if (item.equals(items.elementAt(i)))
        return true;
    return false;
  }
  public int indexOf(ValueConfigurationItem item)
  {
    return items.indexOf(item);
  }
  public String toString()
  {
    String ret;
    // Gives the count with a singular or plural noun, for example '1 Element' or '3 Elemente'.
    ret = size()==1?" Element":" Elemente";
    return size()+ret;
  }
  public Object getParentIDT()
  {
    return getParent();
  }
  /**
   * Existing items are kept. Each matching child becomes a new item that is appended, and so
   * attached, before its fields are loaded. Any other element name is printed to standard output
   * and skipped.
   */
  public void loadFromXML(org.w3c.dom.Element e)
  {
    org.w3c.dom.NodeList children=e.getChildNodes();
    for (int i=0; i<children.getLength(); i++)
    {
      org.w3c.dom.Node child=children.item(i);
      if (child instanceof org.w3c.dom.Element)
      {
        String childName=child.getNodeName();
        org.w3c.dom.Element childElement = (org.w3c.dom.Element)child;
        if (childName.equalsIgnoreCase("ValueConfigurationItem"))
        {
          ValueConfigurationItem joe= new ValueConfigurationItem();
          append(joe);
          joe.loadFromXML(childElement);
        }
        else 
          System.out.println("Falsch aufgerufen! Hierher sollte nur ValueConfigurationItem kommen. Und was krieg ich? "+childName+"!");
      }
    }
  }
  /**
   * Unlike loadFromXML, each item is filled first and appended afterwards, and unknown elements
   * are skipped silently.
   */
  public void importFromXML(org.w3c.dom.Element e)
  {
    org.w3c.dom.NodeList children=e.getChildNodes();
    for (int i=0; i<children.getLength(); i++)
    {
      org.w3c.dom.Node child=children.item(i);
      if (child instanceof org.w3c.dom.Element)
      {
        String childName=child.getNodeName();
        org.w3c.dom.Element childElement = (org.w3c.dom.Element)child;
        if (childName.equalsIgnoreCase("ValueConfigurationItem"))
        {
          ValueConfigurationItem newElem = new ValueConfigurationItem();
          newElem.importFromXML(childElement);
          append(newElem);
        }
      }
    }
  }
  public String toXML()
  {
    // Puts an XML declaration naming ISO-8859-1 in front of the list, rendered with root element
    // ValueConfigurationItemList and no starting indent.
    return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+
      toXML("","ValueConfigurationItemList");
  }
  public String toXML(String tab, String aufrufer)
  {
    String xml=tab+"<"+aufrufer+">\n";
    for (int x=0; x<size(); x++)
        xml+=elementAt(x).toXML(tab+"  ","ValueConfigurationItem")+"";
    return xml+tab+"</"+aufrufer+">\n";
  }
  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException
  {
    // An empty list writes nothing, not even an empty element; otherwise each item is written one
    // level deeper as a ValueConfigurationItem element.
    if (size()>0)
    {
      for (int i=0; i<tabs; ++i)
        writer.write("  ");
      writer.write("<"+elementName+">\n");
      for (int i=0; i<size(); ++i)
        elementAt(i).toXML(tabs+1,"ValueConfigurationItem",writer);
      for (int i=0; i<tabs; ++i)
        writer.write("  ");
      writer.write("</"+elementName+">\n");
    }
  }
  public void toXML(int tabs, String elementName, Writer writer) throws IOException
  {
    toXMLStandard(tabs,elementName,writer);
  }
  public String toString (String tab)
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(tab);
    buffer.append("ValueConfigurationItemList (\n");
    for (int i=0, n=items.size(); i<size(); ++i)
    {
      buffer.append(((ValueConfigurationItem)items.elementAt(i)).toString("  "+tab));
      buffer.append("\n");
    }
    buffer.append(tab);
    buffer.append(") [ValueConfigurationItemList]");
    return buffer.toString();
  }
  public void computeChangeEvent(java.util.EventObject e)
  {
  }

private ReferenceManager parent;
/**
 * Shared by all lists and created on first use; it supplies the column count, names and classes
 * for every table description.
 */
private static ValueConfigurationItem dummyForDescription;

  public ReferenceManager getParent()
  {
    return parent;
  }
  public void setParent(ReferenceManager parent)
  {
    this.parent=parent;
  }
  public void accept(Visitor visitor)
  {
    visitor.visit(this);
  }
  public void childrenAccept(Visitor v)
  {
    for (int i=0; i<size(); ++i)
      if (elementAt(i)!=null)
        elementAt(i).accept(v);
  }
  /**
   * Visits the list first, then each non-null item in order; traverseBottomUp reverses this order.
   */
  public void traverseTopDown(Visitor v)
  {
    accept(v);
    for (int i=0; i<size(); ++i)
      if (elementAt(i)!=null)
        elementAt(i).traverseTopDown(v);
  }
  public void traverseBottomUp(Visitor v)
  {
    for (int i=0; i<size(); ++i)
      if (elementAt(i)!=null)
        elementAt(i).traverseBottomUp(v);
    accept(v);
  }


  public ValueConfigurationItemList()
  {
    super();
    // The backing Vector must exist before init and before any append.
    items=new java.util.Vector();
    init();
  }
  public ValueConfigurationItemList(ValueConfigurationItem anItem)
  {
    this();
    append(anItem);
  }
  /**
   * An empty list counts as defined.
   */
  public boolean isDef()
  {
    for (int i=0; i<size(); ++i)
      if (!(elementAt(i)).isDef())
        return false;
    return true;
  }
  private ValueConfigurationItem getDummyForDescription()
  {
    if (dummyForDescription == null)
      dummyForDescription=new ValueConfigurationItem();
    return dummyForDescription;
  }


  /**
   * Creates a blank item and attaches it through append before returning it.
   */
  public jaldano.datamodel.InteractionData getNewElement()
  {
    ValueConfigurationItem data=new ValueConfigurationItem();
    append(data);
    return data;
  }
  private TableDescription tableDescription;
  /**
   * Built once per list. Column data comes from the shared dummy, and cell values from the row
   * item's metadata, so column i matches the i-th field registered in the ValueConfigurationItem
   * constructor.
   */
  public TableDescription getTableDescription()
  {
    if (tableDescription == null)
      tableDescription=new TableDescription()
      {
        public int getColumnCount()
        {
          return getDummyForDescription().getTupelMetaDataInfo().size();
        }
        public Class getColumnClass(int i)
        {
          return getDummyForDescription().getTupelMetaDataInfo().elementAt(i).getValue().getClass();
        }
        public String getColumnName(int i)
        {
          return getDummyForDescription().getTupelMetaDataInfo().elementAt(i).getSelector();
        }
        public Object getValueAt(int row, int col)
        {
          // A row past the end yields null instead of failing; for example, row 3 of a 3-item
          // list.
          if (row > size()-1)
            return null;
          return elementAt(row).getTupelMetaDataInfo().elementAt(col).getValue();
        }
      };
    return tableDescription;
  }

  public String getMyGlobalSelector(jaldano.datamodel.InteractionData elem)
  {
    return (getParent()!=null?getParent().getMyGlobalSelector(this)+".":"")+getMySelector(elem);
  }
  /**
   * Uses identity to find the item and returns its toString label, so two items with the same
   * Component text get the same selector; non-members get the empty string.
   */
  public String getMySelector(jaldano.datamodel.InteractionData elem)
  {
    for (int i=0; i<size(); ++i)
      if (elementAt(i)==elem)
        return elementAt(i).toString();
    return "";
  }
public  void initActions()
  {
    if (getActions().size()>0)
      return;
  }
  /**
   * Passes the flag to every item, each of which passes it on to its five fields.
   */
  public void update(boolean activ)
  {
    for (int i=0; i<size(); ++i)
      elementAt(i).update(activ);
  }
}
