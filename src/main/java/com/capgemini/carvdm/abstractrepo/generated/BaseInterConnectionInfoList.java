/*
 * Keeps an ordered list of BaseInterConnectionInfo records in the inherited items vector. append
 * and insertElementAt make the list each record's parent and subscribe the list to the record's
 * data events and the table model adapter to its view events; they then notify the adapter first
 * and the list's own listeners second. Removal undoes the subscriptions and notifies in the same
 * order. A lazily built table description gives one column per metadata entry of a record and one
 * row per element. Copies, XML reading and XML writing all go element by element.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.TableDescription;
import jaldano.User;
import jaldano.datamodel.InteractionData;

import java.util.EventObject;

import javax.swing.JPanel;

public class BaseInterConnectionInfoList extends jaldano.datamodel.ListInteractionData
                                  implements ReferenceManager
{
  /**
   * Set by the owner; null means the selector path starts at this list.
   */
  private ReferenceManager parent;

  /**
   * Each new record is appended, and so wired, before its values are copied in; the copy itself
   * has no parent.
   */
  public BaseInterConnectionInfoList getCopy()
  {
    BaseInterConnectionInfoList copy = new BaseInterConnectionInfoList();
    for (int i=0; i<size(); i++)
    {
      BaseInterConnectionInfo e = new BaseInterConnectionInfo();
      copy.append(e);
      e.setCopy(elementAt(i));
    }
    return copy;
  }

  /**
   * For example, with 5 here and 3 in copy, indices 4 and 3 are removed; with 1 here and 3 in
   * copy, 2 defaults are appended. Values are then copied by index. Each removal or append fires
   * its own events, and one more event follows at the end.
   */
  public void setCopy(BaseInterConnectionInfoList copy)
  {
    //Erstmal insgesamt 'gleichmachen'
    while (size()>copy.size())
    {
      removeElementAt(size()-1);
    }
    for (int i=size(); i<copy.size(); i++)
    {
      BaseInterConnectionInfo e = new BaseInterConnectionInfo();
      append(e);
    }
    for (int i=0; i<copy.size(); i++)
    {
      elementAt(i).setCopy(copy.elementAt(i));
    }
    fireChangeEvent(new EventObject(this));
  }

  public void appendDefault()
  {
    append(new BaseInterConnectionInfo());
  }

  @Override
  public JPanel getForm()
  {
    return new BaseInterConnectionInfoListPanel(this);
  }

  public boolean hasUser(User user)
  {
    for (int i=0; i<size(); i++)
    {
      if (elementAt(i).hasUser(user)) return true;
    }
    return false;
  }

  public BaseInterConnectionInfoList append(BaseInterConnectionInfo anItem)
  {
    // A null item is ignored; returning this lets calls be chained.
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
   * Adds the item with no parent, no listener registration and no events, so the item's getParent
   * is not set to this list.
   */
  public BaseInterConnectionInfoList sappend(BaseInterConnectionInfo anItem)
  {
    if (anItem == null) return this;
    items.addElement(anItem);
    return this;
  }

  public java.util.Enumeration elements()
  {
    return items.elements();
  }

  /**
   * The Vector throws ArrayIndexOutOfBoundsException for an index outside 0..size-1.
   */
  public BaseInterConnectionInfo elementAt(int index)
  {
    return (BaseInterConnectionInfo)items.elementAt(index);
  }

  /**
   * Has no null check, so a null item throws NullPointerException at setParent; the index may
   * range from 0 to size.
   */
  public void insertElementAt(BaseInterConnectionInfo item, int index)
  {
    item.setParent(this);
    items.insertElementAt(item, index);
    item.getDataListeners().append(this);
    item.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(item));
    fireChangeEvent(new EventObject(item));
  }

  public void removeElementAt(int index)
  {
    BaseInterConnectionInfo toRemove = elementAt(index);
    // Deactivates the record before it leaves the list and loses its subscriptions; its parent is
    // left as it was.
    toRemove.update(false);
    items.removeElementAt(index);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove));
  }

  public void remove(BaseInterConnectionInfo toRemove)
  {
    // An item not in the list is ignored.
    int i = indexOf(toRemove);
    if (i < 0) return;
    toRemove.update(false);
    items.removeElementAt(i);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove));
  }

  public void gremove(Object toRemove)
  {
    // Objects of any other type are ignored.
    if (toRemove instanceof BaseInterConnectionInfo)
    {
      remove((BaseInterConnectionInfo)toRemove);
    }
  }

  public void clear()
  {
    while(size() > 0) removeElementAt(0);
  }

  public int size()
  {
    return items.size();
  }

  public boolean isEmpty()
  {
    return items.isEmpty();
  }

  public boolean contains(BaseInterConnectionInfo item)
  {
    int max = items.size();
    for (int i=0; i<size(); i++)
    {
      // Compares by equals, so a null item throws NullPointerException.
      if (item.equals(items.elementAt(i))) return true;
    }
    return false;
  }

  public int indexOf(BaseInterConnectionInfo item)
  {
    return items.indexOf(item);
  }

  public String toString()
  {
    // For example, 1 gives "1 Element", 3 gives "3 Elemente" and 0 gives "0 Elemente".
    String ret = size()==1?" Element":" Elemente";
    return size()+ret;
  }

  @Override
  public Object getParentIDT()
  {
    return getParent();
  }

  /**
   * Adds to the existing elements without clearing them. Each record is appended before it is
   * loaded, so it already has its parent; any other element name is printed to the console and
   * skipped.
   */
  public void loadFromXML(org.w3c.dom.Element e)
  {
    org.w3c.dom.NodeList children = e.getChildNodes();
    for (int i=0; i<children.getLength(); i++)
    {
      org.w3c.dom.Node child = children.item(i);
      if (child instanceof org.w3c.dom.Element)
      {
        String childName =child.getNodeName();
        org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;
        if (childName.equalsIgnoreCase("BaseInterConnectionInfo"))
        {
          BaseInterConnectionInfo joe = new BaseInterConnectionInfo();
          append(joe);
          joe.loadFromXML(childElement);
        }
        else
        {
          System.out.println("Falsch aufgerufen! Hierher sollte nur BaseInterConnectionInfo kommen. Und was krieg ich? "+childName+"!");
        }
      }
    }
  }

  /**
   * The record is filled before it is appended, so the append events see the loaded values. Names
   * are matched whole, with no prefix stripping.
   */
  public void importFromXML(org.w3c.dom.Element e)
  {
    org.w3c.dom.NodeList children = e.getChildNodes();
    for (int i=0; i<children.getLength(); i++)
    {
      org.w3c.dom.Node child = children.item(i);
      if (child instanceof org.w3c.dom.Element)
      {
        String childName = child.getNodeName();
        org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;
        if (childName.equalsIgnoreCase("BaseInterConnectionInfo"))
        {
          BaseInterConnectionInfo newElem = new BaseInterConnectionInfo();
          newElem.importFromXML(childElement);
          append(newElem);
        }
      }
    }
  }

  public String toXML()
  {
    // Puts an XML declaration in front of the string form, which indents two spaces per level.
    return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + toXML("", "BaseInterConnectionInfoList");
  }

  public String toXML(String tab, String aufrufer)
  {
    String xml = tab+"<"+aufrufer+">\n";
    for (int x=0; x<size(); x++)
    {
      xml += elementAt(x).toXML(tab+"  ","BaseInterConnectionInfo")+"";
    }
    return xml+tab+"</"+aufrufer+">\n";
  }

  /**
   * An empty list writes nothing, not even an empty element.
   */
  public void toXMLStandard(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException
  {
    if (size()>0)
    {
      for (int i=0; i<tabs; i++)
      {
        writer.write("  ");
      }
      writer.write("<"+elementName+">\n");
      for (int i=0; i<size(); i++)
      {
        elementAt(i).toXML(tabs+1, "BaseInterConnectionInfo", writer);
      }
      for (int i=0; i<tabs; i++)
      {
        writer.write("  ");
      }
      writer.write("</"+elementName+">\n");
    }
  }

  public void toXML(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException
  {
    toXMLStandard(tabs, elementName, writer);
  }

  public String toString(String tab)
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(tab);
    buffer.append("BaseInterConnectionInfoList (\n");
    int max = items.size();
    for (int i=0; i<size(); i++)
    {
      // Each record's toString(tab) ignores the tab and returns its label.
      buffer.append(((BaseInterConnectionInfo)items.elementAt(i)).toString("  "+tab));
      buffer.append("\n");
    }
    buffer.append(tab);
    buffer.append(") [BaseInterConnectionInfoList]");
    return buffer.toString();
  }

  public ReferenceManager getParent()
  {
    return parent;
  }

  public void setParent(ReferenceManager parent)
  {
    this.parent = parent;
  }

  public void accept(Visitor visitor)
  {
    visitor.visit(this);
  }

  public void childrenAccept(Visitor visitor)
  {
    // Visits only the direct elements and skips null entries.
    for (int i=0; i<size(); i++)
      if (elementAt(i)!=null)
        elementAt(i).accept(visitor);
  }

  /**
   * Pre-order: the list is visited before its elements.
   */
  public void traverseTopDown(Visitor visitor)
  {
    accept(visitor);
    for (int i=0; i<size(); i++)
      if (elementAt(i)!=null)
        elementAt(i).traverseTopDown(visitor);
  }

  /**
   * Post-order: the elements are visited before the list.
   */
  public void traverseBottomUp(Visitor visitor)
  {
    for (int i=0; i<size(); i++)
      if (elementAt(i)!=null)
        elementAt(i).traverseBottomUp(visitor);
    accept(visitor);
  }

  public void computeChangeEvent(EventObject e) {}
  /**
   * items must exist before init runs.
   */
  public BaseInterConnectionInfoList() { super(); items = new java.util.Vector<>(); init(); }
  /**
   * A null item leaves the list empty, because append ignores it.
   */
  public BaseInterConnectionInfoList(BaseInterConnectionInfo anItem)
  {
    this();
    append(anItem);
  }

  /**
   * An empty list counts as defined.
   */
  public boolean isDef()
  {
    for (int i=0; i<size(); i++)
    {
      if (!elementAt(i).isDef()) return false;
    }
    return true;
  }

  /**
   * One instance shared by all lists, created on first use and used only to read column metadata.
   */
  private static BaseInterConnectionInfo dummyForDescription;
  private BaseInterConnectionInfo getDummyForDescription()
  {
    if (dummyForDescription==null)
    {
      dummyForDescription = new BaseInterConnectionInfo();
    }
    return dummyForDescription;
  }

  /**
   * The record is appended before it is returned, so it is already wired to this list.
   */
  public InteractionData getNewElement()
  {
    BaseInterConnectionInfo data = new BaseInterConnectionInfo();
    append(data);
    return data;
  }

  private TableDescription tableDescription;

  /**
   * Built once per list. For example, column 4 is named from its metadata selector, "Value", and
   * there are six columns in all.
   */
  public TableDescription getTableDescription()
  {
    if (tableDescription==null)
    {
      tableDescription = new TableDescription()
      {
        public int getColumnCount()
        {
          return getDummyForDescription().getTupelMetaDataInfo().size();
        }

        public Class getColumnClass(int column)
        {
          return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
        }

        public String getColumnName(int column)
        {
          return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
        }

        public Object getValueAt(int row, int column)
        {
          // For example, with 3 elements a row index of 3 returns null.
          if (row>size()-1) return null;
          return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
        }
      };
    }
    return tableDescription;
  }

  public String getMyGlobalSelector(jaldano.datamodel.InteractionData d)
  {
    return ((getParent()!=null?getParent().getMyGlobalSelector(this)+".":"") + getMySelector(d));
  }

  public String getMySelector(InteractionData d)
  {
    // The first element that is the same object wins, and its label is the selector; two records
    // with the same label get the same selector. "" means the object was not found.
    for (int i=0; i<size(); i++)
    {
      if (elementAt(i) == d) return elementAt(i).toString();
    }
    return "";
  }

  public void update(boolean activ)
  {
    // Passes the flag to every element in list order.
    for (int i=0; i<size(); i++)
    {
      elementAt(i).update(activ);
    }
  }

  public void initActions()
  {
    // Returns early when actions exist; this class adds no actions otherwise.
    if (getActions().size()>0) return;
  }
}
