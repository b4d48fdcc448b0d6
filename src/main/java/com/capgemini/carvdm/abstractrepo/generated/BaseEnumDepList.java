package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;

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

public class BaseEnumDepList extends ListInteractionData implements ReferenceManager
{

    private ReferenceManager parent;

    /**
     * Static, so one dummy serves every list, and each new list replaces it through init(). Column
     * count, classes and names of every table come from whichever list was built last.
     */
    private static BaseEnumDep dummyForDescription;
    private TableDescription tableDescription;

    public BaseEnumDepList getCopy()
    {
       // The copy gets no parent. Each new entry is appended before setCopy fills it, so it
       // already has the copy as parent and listener.
       BaseEnumDepList copy = new BaseEnumDepList();
       for(int i=0; i<size(); i++)
       {
          BaseEnumDep e = new BaseEnumDep();
          copy.append(e);
          e.setCopy(elementAt(i));
       }
       return copy;
    }

    /**
    * Say, the copy comes. Adapt to size() and set content
    */
    public void setCopy(BaseEnumDepList copy)
    {
       // Example: this list has 5 entries and the copy has 3. Entries 4 and then 3 are removed,
       // and entries 0 to 2 take the copy's content. With 2 entries against 4, two default entries
       // are appended first. Existing entries are reused, not replaced.
       while (size() > copy.size())
       {
          removeElementAt(size()-1);
       }
       for (int i=size(); i<copy.size(); i++)
       {
          BaseEnumDep e = new BaseEnumDep();
          append(e);
       }
       for(int i=0; i<copy.size(); i++)
       {
          elementAt(i).setCopy(copy.elementAt(i));
       }
       // One event for the list as a whole, after the per-entry events fired by the removals and
       // appends above.
       fireChangeEvent(new EventObject(this));
    }

    public void appendDefault()
    {
	   append(new BaseEnumDep());
    }


    public JPanel getForm()
    {
       return new BaseEnumDepListPanel(this);
    }

    public boolean hasUser(User user)
    {
       for (int i=0; i<size(); i++)
       {
          if (elementAt(i).hasUser(user))
          { return true; }
       }
       return false;
    }


    /**
     * Appends an entry to this list of entries
     * @param anItem the entry to be appended to this list
     * @return this list for method chaining (signature equal to String Buffer)
     */
    public BaseEnumDepList append(BaseEnumDep anItem)
    {if (anItem==null) {return this;};
      // The entry gets its parent and both listeners before the table and this list are told, so
      // whoever reacts to these events finds it already wired.
      anItem.setParent(this);
       items.addElement(anItem);
       anItem.getDataListeners().append(this);
       anItem.getViewListeners().append(getTableModelAdapter());
       getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
        fireChangeEvent(new EventObject(anItem));
       return this;
    }

    /**
     * Append without notification of parent. Should only be used
     * when parent is in construction, i.e. in the constructor
     * @param anItem the entry to be appended to this list
     * @return this list for method chaining (signature equal to String Buffer)
     */
    public BaseEnumDepList sappend(BaseEnumDep anItem)
    {
        // Entries added here get no parent and no listeners and fire no event. Their later changes
        // reach neither this list nor the table. Null is ignored.
        if (anItem==null) return this;
        items.addElement(anItem);
        return this;
    }

    /**
     * @see java.util.Vector#elements()
     */
    public Enumeration elements()
    {return items.elements();}

    /**
     * @see java.util.Vector#elementAt(int)
     */
    public BaseEnumDep elementAt(int index)
    {return (BaseEnumDep) items.elementAt(index);}

    /**
     * Inserts a new {@link BaseEnumDep} at the given position.
     * @param item the {@link BaseEnumDep} to insert
     * @param index the index into the {@link java.util.Vector} used to contain the
     *        entries
     * @see java.util.Vector#insertElementAt(java.lang.Object, int)
     */
    public void insertElementAt(BaseEnumDep item, int index)
    {
	item.setParent(this);
        items.insertElementAt(item,index);
        item.getDataListeners().append(this);
        item.getViewListeners().append(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(item));
        fireChangeEvent(new EventObject(item));
    }


    /**
     * Removes the entry at the specified index
     * @param index the index of element to remove
     * @see java.util.Vector#removeElementAt(int)
     */
    public void removeElementAt(int index)
    {
	// An index outside 0..size()-1 throws here, before anything changes. The entry gets
	// update(false) while still in the list, and its listeners are dropped only after it has left.
	BaseEnumDep toRemove = elementAt(index);
        toRemove.update(false);
	items.removeElementAt(index);
        toRemove.getDataListeners().remove(this);
        toRemove.getViewListeners().remove(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
        fireChangeEvent(new EventObject(toRemove));
    }

    /**
     * Removes this {@link BaseEnumDep} object from the list
     * @param toRemove the {@link BaseEnumDep} to remove from list
     */
    public void remove(BaseEnumDep toRemove)
    {
	// indexOf matches by equals; an absent entry is ignored.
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
       Removes arbitrary objects; only BaseEnumDep entries are removed
     */
    public void gremove( Object toRemove)
    {
       // Null and any other type pass through without effect.
       if (toRemove instanceof BaseEnumDep)
       {remove((BaseEnumDep)toRemove);}
    }

    /**
     * Remove all entries
     * <p>
     * Note that the removal is done in the correct manner by ensuring that
     * every removed entry correctly renders its removal with the correct
     * notification.
     */
    public void clear()
    {
	// must not be done like this: items.removeAllElements();
       while(this.size()>0)
       {
	  // Each removal fires two events, so clearing n entries fires 2n.
	  removeElementAt(0);
       }
    }

    /**
     * Returns the size of the underlying {@link java.util.Vector}.
     * @return an int representing the size of the underlying {@link java.util.Vector}.
     * @see java.util.Vector#size()
     */
    public int size()
    {
       return items.size();
    }


       /**
	* Returns true if this list is empty.
	* @return true if the list is empty false otherwise
	*/

    public boolean isEmpty()
    {return items.isEmpty();}

      /**
       * Tests if an entry is present in this list.
       * This relies on the {@link BaseEnumDep } equals
       * method in order to determine presence.
       * @param item the {@link BaseEnumDep} to check presence for
       * @return true if the given entry is present in this list false otherwise
       */
    public boolean contains(BaseEnumDep item)
    {
        // An empty list returns false even for null; otherwise a null item throws
        // NullPointerException on equals.
        int l=items.size();
        for (int i=0;i<this.size();i++)
            if (item.equals(items.elementAt(i))) return true;
         return false;
    }


        /**Returns index of a {@link BaseEnumDep} contained in items
        * @param item A {@link BaseEnumDep}
        * @return index of the entry in items or -1
        */
    public int indexOf(BaseEnumDep item)
    {
        return items.indexOf(item);
    }

    /**Returns a String representation of this object
     * @return a String representation of this object
     */
  public String toString()
    {  String ret;
       // A count of 1 gives "1 Element" and every other count the plural, e.g. "0 Elemente".
       ret = (this.size()==1) ? " Element" : " Elemente";
       return this.size()+ret;
    }


    /** Returns the parent InteractionData or ReferenceManager Object of this object
	* or NULL if it doesn't have a parent
	*
	* @return Parent object implementing InteractionData or ReferenceManager
      */

	public Object getParentIDT()
	{return getParent();}


    public void loadFromXML(Element e)
    {
   	    NodeList children = e.getChildNodes();
            BaseEnumDep joe;
            Node child;
            for (int i=0;i<children.getLength();i++)
            {
               child = children.item(i);
               if (child instanceof org.w3c.dom.Element)
               {
               	  String childName = child.getNodeName();
                  Element childElement = (Element)child;
                  // Names match regardless of case. Non-element nodes are skipped, and other
                  // element names are reported and skipped. Loaded entries go after the existing
                  // ones, each appended before it loads its content.
                  if (childName.equalsIgnoreCase("BaseEnumDep"))
                  { joe = new BaseEnumDep(); this.append(joe); joe.loadFromXML(childElement); }
                  else
                  {System.out.println("Falsch aufgerufen! Hierher sollte nur BaseEnumDep kommen. Und was krieg ich? "+childName+"!");}
               }
            }
    }

    /** Importiert die Exemplare dieses BasisListObjektes aus der XML-Struktur
    */
      public void importFromXML(Element e)
     {
      	  NodeList children = e.getChildNodes();
          Node child;
          for(int i=0;i<children.getLength();i++)
          {
              child=children.item(i);
              if (child instanceof org.w3c.dom.Element)
              {
               	 String childName = child.getNodeName();
                 Element childElement = (Element)child;
                 if (childName.equalsIgnoreCase("BaseEnumDep"))
                 { BaseEnumDep newElem = new BaseEnumDep();
                   // Unlike loadFromXML, content is read before append, and unknown names are
                   // skipped without a message.
                   newElem.importFromXML(childElement);
		   append(newElem);
		  }
              }
          }
     }



    /**
     * The declaration names ISO-8859-1, so whoever writes this String out must use that encoding.
     */
    public String toXML()
    {return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" "+"?>\n"+ toXML("","BaseEnumDepList");}

    /**  <BaseEnumDepList>
	    <BaseEnumDep>
	  </BaseEnumDepList>
    */
   public String toXML(String tab, String aufrufer)
      {
        // Example: tab "", aufrufer "X" and two entries give "<X>\n", both entries at indent "  ",
        // then "</X>\n". An empty list still gives both tags.
        String xml = tab+"<"+aufrufer+">\n";
        for(int x=0;x<this.size();x++)
          { xml+= this.elementAt(x).toXML(tab+"  ", "BaseEnumDep")+"";}
        xml+=tab+"</"+aufrufer+">\n";
        return xml;
        }


   public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException
    {
        // An empty list writes nothing, not even empty tags. Each tab level is two spaces, so tabs
        // = 2 indents by four.
        if (size()>0) {
        for (int i = 0; i < tabs; i++)
          {writer.write("  ");}
        writer.write("<"+elementName+">\n");

        for (int i=0; i<size(); i++) {
          elementAt(i).toXML(tabs+1, "BaseEnumDep",writer);
         }

        for (int i = 0; i < tabs; i++)
          {writer.write("  ");}
	  writer.write("</"+elementName+">\n");
        }
    }




   public void toXML(int tabs, String elementName, Writer writer) throws IOException
    {
        toXMLStandard(tabs, elementName, writer);
    }





       /**
	* Converts the List Data to text
	*/
    public String toString(String tab)
    {
	StringBuffer buffer = new StringBuffer();


	buffer.append(tab);
	buffer.append("BaseEnumDepList (\n");

	BaseEnumDep item;
	int l=items.size();
	for (int i=0;i<this.size();i++)
	{
		item = (BaseEnumDep)(items.elementAt(i));
		buffer.append(item.toString("  "+tab));
		buffer.append("\n");
        }
	buffer.append(tab);
 	buffer.append(") [BaseEnumDepList]");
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
	for(int i = 0; i < this.size(); i++)
	{
           if (elementAt(i) != null)
	   { elementAt(i).accept(visitor); }

	}
    }

    public void init()
    {
       dummyForDescription = new BaseEnumDep();

      // The configuration manager works on the dummy's metadata, which table columns are later
      // read from.
      BaseCaRVInputConfigurationManager.getInstance().transformBaseSpecificUI(dummyForDescription.getTupelMetaDataInfo());
    }

    public String getTooltip(String columnName)
    {
       String base = BaseCaRVInputConfigurationManager.getInstance().getBaseForSpecific(columnName);
       String descr = BaseCaRVInputConfigurationManager.getInstance().getDescriptionForBase(base);
       // Without a description the bare column name is the tooltip; otherwise the text is HTML
       // wrapped to the configured column count.
       if (descr == null ||
	   descr.length()<=0)
       {
	  return columnName;
       }
       return BaseCaRVTextUtils.wrap("<html>"+descr+"</html>",
					  BaseCaRVInputConfigurationManager.
					  getInstance().getTooltipColumns(),
					  true,true
					  );
       }

    public void traverseTopDown(Visitor visitor)
    {
	// Top-down visits the list before its entries.
	accept(visitor);
        for(int i = 0; i < this.size(); i++)
	{
           if (elementAt(i) != null)
	   { elementAt(i).traverseTopDown(visitor); }
	}
    }

    public void traverseBottomUp(Visitor visitor)
    {
        for(int i = 0; i < this.size(); i++)
	{
           if (elementAt(i) != null)
	   { elementAt(i).traverseBottomUp(visitor); }
	}
	// Bottom-up visits the list after its entries.
	accept(visitor);
    }

    public void computeChangeEvent(EventObject e)
    {
       //nothing to do
    }

    /**
     * Default constructor
     */
    public BaseEnumDepList()
    {
       super();
       // items must exist before the alternate constructor's append runs.
       items = new Vector<BaseEnumDep>();
       init();
    }

    /**
     * Alternate constructor that will append an object
     * @param anItem the {@link BaseEnumDep} to add to this list
     *        upon creation
     */
    public BaseEnumDepList(BaseEnumDep anItem)
    {
       this();
       append(anItem);
    }



    public boolean isDef()
    { for (int i=0;i<size(); i++)
      {
          // An empty list counts as defined.
          if (!elementAt(i).isDef()) return false;
      }
      return true;
    }

    private BaseEnumDep getDummyForDescription()
   {
      if (dummyForDescription == null)
      {
	 dummyForDescription = new BaseEnumDep();
      }
      return dummyForDescription;
   }


    public InteractionData getNewElement()
    {
       BaseEnumDep data = new BaseEnumDep();
       append(data);
       return data;
    }


    public TableDescription getTableDescription()
    {
       // Built once per list and kept. Column data comes from the shared dummy, and cell values
       // from each row's own entry.
       if (tableDescription == null)
       {
	  tableDescription = new TableDescription()
	     {
		public int getColumnCount() {return BaseEnumDepList.this.getDummyForDescription().getTupelMetaDataInfo().size();}

		public Class getColumnClass(int column) {return BaseEnumDepList.this.getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();}

		public String getColumnName(int column) {return BaseEnumDepList.this.getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();}

		public Object getValueAt(int row, int column)
		 {
		    // Rows past the end give null; a negative row throws from elementAt.
		    if (row>BaseEnumDepList.this.size()-1) return null;
		    return BaseEnumDepList.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
		 }

	     };
       }
       return tableDescription;
    }


    public String getMyGlobalSelector(InteractionData d)
    {
	// Example: parent selector "P" and entry text "E" give "P.E"; with no parent, just "E".
	return (getParent()!=null?getParent().getMyGlobalSelector(this)+".":"")+getMySelector(d);
    }
    public String getMySelector(InteractionData d)
    {
        // Matches by identity, unlike indexOf and contains, which use equals. An entry not in this
        // list gives "".
        for (int i=0;i<size();i++)
           if (elementAt(i)==d) return elementAt(i).toString();
              return "";
    }

    public void update(boolean activ)
    { for (int ind=0; ind<size(); ind++) elementAt(ind).update(activ); }




	public void initActions()
    { if ((this.getActions().size())>0) {return;}
    }




}
