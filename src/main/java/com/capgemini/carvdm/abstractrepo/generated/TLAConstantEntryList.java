/*
 * Holds an ordered, observable list of TLAConstantEntry items. Whenever an entry is added, it is
 * wired to this list as its parent and data listener, and to the table model adapter as a view
 * listener; the same wiring is undone when the entry is removed. append, insertElementAt,
 * removeElementAt and remove each fire a change event on both the table adapter and the list
 * itself, while sappend only stores the item. Copying, XML load, import and export, and the
 * visitor traversals all walk the entries in index order and hand per-entry work to
 * TLAConstantEntry. A static dummy entry, shared by all lists, supplies the column count, names
 * and classes for the table description.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;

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

public class TLAConstantEntryList extends ListInteractionData implements ReferenceManager
{
  /**
   * Owner in the reference tree; it is returned by getParentIDT and supplies the prefix in
   * getMyGlobalSelector, and it stays null for a list with no owner.
   */
  private ReferenceManager parent;
  /**
   * Created on first use by getTableDescription and reused after that.
   */
  private TableDescription tableDescription;

  /**
   * Builds a new list with one fresh entry per element; each entry is appended before setCopy
   * fills it from the source entry at the same index, so it already belongs to the copy while its
   * values are set.
   */
  public TLAConstantEntryList getCopy()
  {
    TLAConstantEntryList copy = new TLAConstantEntryList();
  for(int i = 0; i < size(); i++)
    {
      TLAConstantEntry e = new TLAConstantEntry();
      copy.append(e);
      e.setCopy(this.elementAt(i));
    }
    return copy;
  }

  /**
   * Makes this list mirror copy in place and reuses existing entry objects: it trims surplus
   * entries from the end, pads with fresh ones, then copies values index by index. Example: this
   * list has 5 entries and copy has 3, so entries 4 and 3 are removed, nothing is appended, and
   * entries 0 to 2 are overwritten.
   */
  public void setCopy(TLAConstantEntryList copy)
  {
    while(this.size() > copy.size())
      this.removeElementAt(this.size()-1);

    for(int i=this.size(); i < copy.size(); i++)
    {
      TLAConstantEntry e = new TLAConstantEntry();
      this.append(e);
    }

    for(int i=0; i < copy.size(); i++)
    {
      this.elementAt(i).setCopy(copy.elementAt(i));
    }
    // One final event on the list once all entries match; each removal or append has already
    // notified the table adapter on its own.
    fireChangeEvent(new EventObject(this));
  }

  /**
   * Fuegt ein neues Standardelement
   * am Ende der Liste ein.
   */
  public void appendDefault()
  {
// Goes through append, so the new entry is wired up and the events fire.
this.append(new TLAConstantEntry());
  }
	
  

  //----------------------------------------------------------------------------
  /**
   * Liefert das JPanel fuer
   * die Inputseite.
   *
   * @return  Panel fuer Inputseite
   * 
   */
  public JPanel getForm()
  {
    return new TLAConstantEntryListPanel(this);
  }

  //----------------------------------------------------------------------------
  /**
   * Prueft, ob die aktuelle User 
   * genutzt wird
   *
   * @param  user User fuer den Test
   * 
   */
  public boolean hasUser(User user)
  {
    // Returns true as soon as any entry reports the user; an empty list yields false.
    for (int i = 0; i < this.size(); i++)
    {
      if(this.elementAt(i).hasUser(user))
        return true;
    }
    return false;
  }

  //----------------------------------------------------------------------------
  /**
   * Fuegt das Element anItem
   * am Ende der Liste ein.
   *
   * @param  anItem ist das Element,
   *                das eingefuegt wird.
   * 
   */
  public TLAConstantEntryList append(TLAConstantEntry anItem)
 {
    // A null item is ignored and the list is returned unchanged, so calls can still be chained.
    if(anItem == null)
      return this;

    // Wires the entry to this list: the list becomes its parent and hears its data changes, and
    // the table model adapter hears its view changes. removeElementAt and remove undo both
    // listener registrations.
    anItem.setParent(this);
    this.items.addElement(anItem);
    anItem.getDataListeners().append(this);
    anItem.getViewListeners().append(getTableModelAdapter());

    // Both the table adapter and the list's own listeners are notified, with the new entry as the
    // event source.
    this.getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
    fireChangeEvent(new EventObject(anItem));

    return this;
  }

  //----------------------------------------------------------------------------
  /**
   * Fuegt das Element anItem
   * am Ende der Liste ein, ohne Parent und Listener zu setzen.
   *
   * @param  anItem ist das Element,
   *                das eingefuegt wird.
   * 
   */
  public TLAConstantEntryList sappend(TLAConstantEntry anItem)
 {
    // No listener is registered and no event fires, so the insertion and later edits to the entry
    // reach neither this list nor the table.
    if(anItem == null)
      return this;

    this.items.addElement(anItem);

    return this;
  }

  //----------------------------------------------------------------------------
  public Enumeration elements()
  {
    return this.items.elements();
  }

  //----------------------------------------------------------------------------
  public TLAConstantEntry elementAt(int index)
  {
    // Casts the stored item; an index outside 0..size()-1 makes Vector throw
    // ArrayIndexOutOfBoundsException.
    return (TLAConstantEntry) (this.items.elementAt(index));
  }

  //----------------------------------------------------------------------------
  public void insertElementAt(TLAConstantEntry item,int index)
  {
    // Same wiring and events as append, but at a position; there is no null check, so a null item
    // throws NullPointerException at setParent.
    item.setParent(this);
    this.items.insertElementAt(item,index);
    item.getDataListeners().append(this);
    item.getViewListeners().append(getTableModelAdapter());

    this.getTableModelAdapter().fireChangeEvent(new EventObject(item));
    fireChangeEvent(new EventObject(item));
  }

  //----------------------------------------------------------------------------
  public void removeElementAt(int index)
  {
    
    // Deactivates the entry with update(false) before detaching it, then takes this list and the
    // table adapter off its listeners so the detached entry no longer drives either of them.
    TLAConstantEntry toRemove = elementAt(index);

    toRemove.update(false);
    this.items.removeElementAt(index);
    toRemove.getDataListeners().remove(this); 
    toRemove.getViewListeners().remove(getTableModelAdapter());

    this.getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove));
  }

  //----------------------------------------------------------------------------
  public void remove(TLAConstantEntry toRemove)
  {
    // The lookup uses equals, so an equal entry at a lower index is the one removed.
    int i = indexOf(toRemove);
    // An entry that is not in the list is ignored and no event fires.
    if (i < 0) return;

    // Same detaching steps as removeElementAt, applied at the index that was found.
    toRemove.update(false);
    this.items.removeElementAt(i);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    
    this.getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove));
  }

  //----------------------------------------------------------------------------
  public void gremove(Object toRemove)
  {
    // Untyped entry point: anything that is not a TLAConstantEntry, null included, is ignored.
    if(toRemove instanceof TLAConstantEntry)
    {
        this.remove((TLAConstantEntry) toRemove);
    }
  }

  //----------------------------------------------------------------------------
  public void clear()
  {
// Removes from the front one entry at a time, so each one is deactivated, unwired and reported by
// its own events; an empty list fires nothing.
while(this.size() > 0)
      this.removeElementAt(0);
  }

  //----------------------------------------------------------------------------
  public int size()
  {
    return this.items.size();
  }

  //----------------------------------------------------------------------------
  public boolean isEmpty()
  {
    return this.items.isEmpty();
  }
  //----------------------------------------------------------------------------
  public boolean contains(TLAConstantEntry item)
  {
    int n = this.items.size();
      
    for(int i = 0; i < size(); i++)
      {
        // Compares with item.equals, so a null item throws NullPointerException when the list is
        // not empty.
        if(item.equals(this.items.elementAt(i)))
          return true;
      }
      return false;
    }

  //----------------------------------------------------------------------------
  public int indexOf(TLAConstantEntry item)
  {
    // Vector.indexOf also compares with equals and returns -1 when the item is absent, which
    // remove checks for.
    return this.items.indexOf(item);
  }

  //----------------------------------------------------------------------------
  public String toString()
  {
    // Uses the singular suffix only for exactly one element: size 1 gives "1 Element" and size 0
    // gives "0 Elemente".
    String ret = (this.size() == 1)?" Element":" Elemente";
    return this.size() + ret;
  }

  public Object getParentIDT()
  {
    return this.getParent();
  }

  /**
   * Nimmt einen DOM-Elementknoten, in dem sich das UEbertragungsdokument
   * verbirgt und erstellt eigene Strukturen aus dem XML.
   * Hier sind es Shells auf TLAConstantEntry-Objekte.
   */
  public void loadFromXML(Element e)
  {
    // Only element children count; text and whitespace nodes between the tags are skipped.
    NodeList children = e.getChildNodes();

    for(int i = 0; i < children.getLength(); i++)
    {
        Node child = children.item(i);
        if (child instanceof Element)
        {
            String childName = child.getNodeName();
            Element childElement = (Element) child;
            // The tag match ignores case. Each entry is appended before it loads its own content,
            // so it already has its parent during loadFromXML; any other tag is reported on
            // standard output and skipped.
            if(childName.equalsIgnoreCase("TLAConstantEntry"))
            { 
              TLAConstantEntry joe = new TLAConstantEntry();
              this.append(joe); 
              joe.loadFromXML(childElement);
            }
            else
            {
              System.out.println("Falsch aufgerufen! Hierher sollte nur TLAConstantEntry kommen. Und was krieg ich? "+childName+"!");
            }
        }
    }
  }
  /**
   * Works like loadFromXML, except that each entry reads its content before it is appended and
   * unknown tags are skipped without any message.
   */
  public void importFromXML(Element e)
  {
    NodeList children = e.getChildNodes();

      for(int i = 0; i < children.getLength(); i++)
      {
          Node child = children.item(i);
          if (child instanceof Element)
          {
              String childName = child.getNodeName();
              Element childElement = (Element) child;
              if(childName.equalsIgnoreCase("TLAConstantEntry"))
              { 
                TLAConstantEntry newElem = new TLAConstantEntry();
                newElem.importFromXML(childElement);
                this.append(newElem); 
              }
          }
      }
  }

    public String toXML()
    {
        // Puts an XML declaration in front of the whole list, serialized under the root tag
        // TLAConstantEntryList.
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+
            toXML("","TLAConstantEntryList");
    }
    
    /**
     * Each nesting level adds two spaces. An empty list still produces an opening and a closing
     * tag, each on its own line.
     */
    public String toXML(String tab, String aufrufer)
    {
        String xml = tab + "<"+aufrufer+">\n";
        for(int x = 0; x < this.size(); x++)
            xml += this.elementAt(x).toXML(tab + "  ", "TLAConstantEntry")+"";
        return xml + tab + "</"+aufrufer+">\n";
    }

    public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException 
    {
      // Unlike the String form, an empty list writes nothing here, not even the enclosing tags.
      // Example: with tabs=2, four spaces come before each list tag and the entries are written
      // with tabs=3.
      if (this.size() > 0) 
      {
        for (int i = 0; i < tabs; i++)
          writer.write("  ");
        writer.write("<" + elementName + ">\n");
        for (int i = 0; i < this.size(); i++) 
          this.elementAt(i).toXML(tabs + 1, "TLAConstantEntry", writer);
        for (int i = 0; i < tabs; i++)
          writer.write("  ");
        writer.write("</" + elementName + ">\n");
      }
    }

    public void toXML(int tabs, String elementName, Writer writer) throws IOException 
    {
      toXMLStandard(tabs, elementName, writer);
    }

  public String toString(String tab)
  {
    StringBuffer buffer = new StringBuffer();
    
    buffer.append(tab);
    buffer.append("TLAConstantEntryList (\n");
    
    // Each entry is rendered two spaces deeper than the list header, one entry per line.
    for(int n = this.items.size(), i = 0; i < this.size(); i++)
    {
      buffer.append(((TLAConstantEntry)this.items.elementAt(i)).toString("  " + tab));
      buffer.append("\n");
    }

    buffer.append(tab);
    buffer.append(") [TLAConstantEntryList]");

    return buffer.toString();
  }

  public ReferenceManager getParent()
  {
    return parent;
  }

  public void setParent(ReferenceManager theparent)
  {
    this.parent=theparent;
  }
  /**
   * Visits only this list; childrenAccept and the two traversals below also reach the entries and
   * skip null ones.
   */
  public void accept(Visitor visitor) 
  {
      visitor.visit(this);
  }
  public void childrenAccept(Visitor visitor) 
  {
    for (int i = 0; i < this.size(); i++)
    {
      if (this.elementAt(i) != null)
        this.elementAt(i).accept(visitor);
    }
  }  
  /**
   * Replaces the static dummy shared by every list of this type with a fresh entry and passes its
   * metadata to the configuration manager, so each new list resets the description source that all
   * table descriptions use.
   */
  public void init() 
  {
    dummyForDescription = new TLAConstantEntry();
    BaseCaRVInputConfigurationManager.getInstance().transformBaseSpecificUI(dummyForDescription.getTupelMetaDataInfo());
  }  

  /**
   * Pre-order: this list is visited before its entries; traverseBottomUp is the post-order
   * counterpart.
   */
  public void traverseTopDown(Visitor visitor) 
  {
    accept(visitor);
    for (int i = 0; i < this.size(); i++) 
    {
      if (this.elementAt(i) != null) 
      {
        this.elementAt(i).traverseTopDown(visitor);
      }
    }
    
  }
  public void traverseBottomUp(Visitor visitor) 
  {
    for (int i = 0; i < this.size(); i++) 
    {
        if (this.elementAt(i) != null) 
        {
            this.elementAt(i).traverseBottomUp(visitor);
        }
    }
    accept(visitor);
  }
  public void computeChangeEvent(EventObject e)
  {
  }
  /**
   * The items vector has to exist before init and any append, because every list operation reads
   * it.
   */
  public TLAConstantEntryList()
  {
      items = new Vector<TLAConstantEntry>();
	init();
  }

  /**
   * A null anItem leaves the list empty, because append ignores null.
   */
  public TLAConstantEntryList(TLAConstantEntry anItem)
  {
      this();
    append(anItem);
  }
  /**
   * True only if every entry is defined; an empty list counts as defined.
   */
  public boolean isDef()
  {
    for(int i=0;i < this.size();i++){if (!this.elementAt(i).isDef()) return false;}
    return true;
  }

  /**
   * Static, so it is shared by all instances; each constructor resets it through init, and
   * getDummyForDescription creates it if it is still null.
   */
  private static TLAConstantEntry dummyForDescription = null;
  private TLAConstantEntry getDummyForDescription() {
      if (dummyForDescription == null) dummyForDescription = new TLAConstantEntry();
      return dummyForDescription;
  }

  /**
   * The entry is appended before it is returned, so the caller fills in an entry that already
   * belongs to the list.
   */
  public InteractionData getNewElement() 
  {
      TLAConstantEntry data = new TLAConstantEntry();
      this.append(data);
      return data;
  }


  /**
   * Column count, classes and names come from the shared dummy's metadata, so every row is read
   * with the same column layout; cell values come from the entry at that row.
   */
  public TableDescription getTableDescription() 
  {
    if (tableDescription == null)
      tableDescription = new TableDescription() 
      {
        public int getColumnCount() 
        {
          return TLAConstantEntryList.this.getDummyForDescription().getTupelMetaDataInfo().size();
        }
        
        public Class getColumnClass(int column) 
        {
          return TLAConstantEntryList.this.getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
        }
        
        public String getColumnName(int column) 
        {
          return TLAConstantEntryList.this.getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
        }
        
        public Object getValueAt(int row, int column) 
        {
          // Rows past the end return null instead of throwing; for example, row 3 of a 3-element
          // list gives null.
          if(row > TLAConstantEntryList.this.size()-1) return null;
          return TLAConstantEntryList.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
        }
      };
    return tableDescription;
  }

  public String getMyGlobalSelector(InteractionData d) 
  {
    // Builds a dotted path: the parent's selector for this list, a dot, then this entry's own
    // selector; without a parent only the entry's selector is returned.
    return (getParent() != null?getParent().getMyGlobalSelector(this)+"." : "")+getMySelector(d);
  }

  /**
   * Matches by identity, not equals, and uses the entry's toString as its selector; an entry that
   * is not in the list gives the empty string.
   */
  public String getMySelector(InteractionData d)
  {
	  for(int i = 0; i < this.size(); i++)
	  {
		  if(this.elementAt(i) == d)
			  return this.elementAt(i).toString();
	  }
	  return "";
  }

  /**
   * Passes the active flag on to each entry in index order.
   */
  public void update(boolean activ) 
  {
      for (int i = 0; i < this.size(); i++)
          this.elementAt(i).update(activ);
  }

  /**
   * Initialisierung des Action-READY-Zustandsautomaten dieser Datenstruktur.
   */
  public void initActions()
  {
    if(getActions().size() > 0)
    {
      return;
    }
  }
}
