/*
 * Keeps an ordered list of Explanation records and wires each one into change notification.
 * Elements added through append or insertElementAt get this list as parent, as data listener and,
 * through the table model adapter, as view listener; removal first deactivates an element with
 * update(false) and then detaches it. The list fills itself from XML child elements named
 * Explanation and writes itself back out as nested XML. It also exposes a column description,
 * built from one shared Explanation, so a table panel can render its rows. Visitor traversal,
 * reference-candidate lookups and selector naming are passed on to the elements or to the parent
 * ReferenceManager.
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

public class ExplanationList
  extends ListInteractionData
  implements ReferenceManager
{

  private ReferenceManager parent;
  
  /**
   * Shared by all lists and created lazily by getDummyForDescription; it is only read for column
   * count, names and classes and is never added to any list.
   */
  private static Explanation dummyForDescription = null;

  
 private TableDescription tableDescription;

  /**
   * Builds a deep copy: each new Explanation is appended first, so it is already wired to the
   * copy, and only then filled from the matching element through setCopy.
   */
  public ExplanationList	getCopy()
  { 

    ExplanationList myCopy = new ExplanationList();
    for (int i = 0; i < size(); i++)
    {

      Explanation theNewElement = new Explanation();
      myCopy.append(theNewElement);


      theNewElement.setCopy(elementAt(i));


    }
    return myCopy;

  }

  /**
   * Makes this list match copy in length and content while reusing existing elements: surplus
   * trailing elements are removed (and so deregistered), missing ones are appended, then each is
   * overwritten in order. Example: this has 3 elements and copy has 1, so two removals follow and
   * then element 0 is copied. A final change event follows the ones fired by the individual adds
   * and removes.
   */
  public void setCopy(ExplanationList copy)
  {

    while (size() > copy.size())
      removeElementAt(size()-1);
    for (int i = size(); i < copy.size(); i++)
    {
      Explanation aNewObject = new Explanation();
      append(aNewObject);
    }

    for (int i = 0; i < copy.size(); i++)
    {
      elementAt(i).setCopy(copy.elementAt(i));
    }
    
    fireChangeEvent(new EventObject(this));
  }

  public void appendDefault()
  {
    append(new Explanation());
  }

  
  public JPanel getForm()
  {
    return new ExplanationListPanel(this);
  }
  
  public boolean hasUser(User myUser) {
   for(int i=0; i< size(); i++)
      if(elementAt(i).hasUser(myUser) == true)
        return true;
   return false;
  }

  /**
   * Null is ignored, and this is returned for chaining. The parent is set and listeners attached
   * before the table adapter and the list's own listeners are notified, so they see a fully wired
   * element.
   */
  public ExplanationList append(Explanation anItem)
  {
  	if (anItem==null) return this;
  	anItem.setParent(this);

    items.addElement(anItem);

    anItem.getDataListeners().append(this);
    anItem.getViewListeners().append(this.getTableModelAdapter());

    getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
    fireChangeEvent(new EventObject(anItem));
    return this;
  }

  /**
   * Adds the raw item only: no parent, no listener registration and no change events, unlike
   * append.
   */
  public ExplanationList sappend(Explanation anItem)
  {
  	if (anItem==null) return this;

    items.addElement(anItem);

    return this;
  }

  public Enumeration elements()
  {
    return items.elements();
  }

  public Explanation elementAt(int index)
  {
    return(Explanation)items.elementAt(index);
  }

  /**
   * Same wiring as append but at a given position; there is no null check, so a null item fails at
   * setParent.
   */
  public void insertElementAt(Explanation item,int index)
  {
  	item.setParent(this);

    items.insertElementAt(item,index);

    item.getDataListeners().append(this);
    item.getViewListeners().append(this.getTableModelAdapter());

    getTableModelAdapter().fireChangeEvent(new EventObject(item));
    fireChangeEvent(new EventObject(item));
  }

  public void removeElementAt(int index)
  {
    // update(false) runs while the element is still in the list; after that it is removed, its
    // listeners are detached and the table and list listeners are told.
    Explanation toRemove = elementAt(index);

    // Deregistration.
    toRemove.update(false);

    items.removeElementAt(index);

    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(this.getTableModelAdapter());

    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove));
  }

  public void remove(Explanation toRemove)
  {
  	// Does nothing when the item is not in the list; the lookup uses Vector.indexOf, which
  	// compares with equals.
  	int i = indexOf(toRemove);
  	if (i < 0) return;

    // Deregistration.
    toRemove.update(false);

    items.removeElementAt(i);

    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(this.getTableModelAdapter());

    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove));
  }

  public void gremove(Object toRemove)
  {
  	if (toRemove instanceof Explanation)
  	    remove((Explanation)toRemove);

  }

  /**
   * Removes from the front one at a time so that every element goes through the deregistration in
   * removeElementAt.
   */
  public void	clear()
  {
    // Deregistration.
    while(size()>0) removeElementAt(0);

  }

  public int size()
  {
    return items.size();
  }

  public boolean isEmpty()
  {
    return items.isEmpty();
  }

  public boolean contains(Explanation item)
  {
    int i,size;
    size=items.size();
    // Compares with item.equals, so a null item throws NullPointerException once the list holds
    // any element.
    for (i=0;i<size();i++)
      if (item.equals(items.elementAt(i)))
        return true;
    return false;
  }

  public int indexOf(Explanation item)
  {
    return(items.indexOf(item));
  }

  public String	toString()
  {
    String ret;
    // Example: one element gives "1 Element", three give "3 Elemente".
    ret = (size() == 1) ? " Element" : " Elemente";
    return size() + ret;
  }

  public Object getParentIDT()
  {
    return getParent();
  }

  /**
   * Existing elements are kept. Each Explanation child is appended before its fields are loaded,
   * so it is already wired to this list while loading; other element children are reported on
   * standard output and skipped, and non-element nodes are ignored.
   */
  public void loadFromXML(Element e)
  {
    
    Node child;
    Element childElement;
    NodeList children = e.getChildNodes();
    String childName;

    for(int i=0; i<children.getLength(); ++i)
    {
      child = children.item(i);
      if (child instanceof Element) {
        childName = child.getNodeName();
        childElement = (Element)child;


        if (childName.equalsIgnoreCase("Explanation")) {
        	Explanation joe = new Explanation();
		append(joe);
		joe.loadFromXML(childElement);
	}
        else
        	System.out.println("Falsch aufgerufen! Hierher sollte nur Explanation kommen. Und was krieg ich? " + childName + "!");
      }

    }
  }

  
  /**
   * Unlike loadFromXML, each element is filled before it is appended, and children with other
   * names are skipped silently.
   */
  public void importFromXML(Element e)
  {
    Node child;
    Element childElement;
    NodeList children = e.getChildNodes();
    String childName;

    for(int i=0; i<children.getLength(); ++i)
    {
      child = children.item(i);
      if (child instanceof Element) {
        childName = child.getNodeName();
        childElement = (Element)child;


        if (childName.equalsIgnoreCase("Explanation")) {
          Explanation newElem = new Explanation();
	  newElem.importFromXML(childElement);
	  append(newElem);
	}

      }

    }
  }

  public String toXML()
  {
    return("<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+toXML("", "ExplanationList"));
  }

  /**
   * Example: with tab "" and aufrufer "ExplanationList" and two elements, the result is the open
   * tag, two Explanation blocks indented by two spaces, then the close tag.
   */
  public String toXML(String tab,String aufrufer)
  {
    int x;
    String xml = tab;
    xml += "<" + aufrufer + ">\n";
    for(x=0;x<size();x++)
      xml += elementAt(x).toXML(tab + "  ", "Explanation") + "";

    xml += tab + "</" + aufrufer + ">\n";
    return xml;
  }

      /**
       * An empty list writes nothing at all, so the tag is left out rather than written empty.
       * Each tabs level adds two spaces, and the elements are written one level deeper.
       */
      public void toXMLStandard(int tabs,String elementName,Writer writer)  throws IOException {
          if(size()>0)
      {
        for(int i = 0; i<tabs; i++)
          writer.write("  ");

        // write opentag
        writer.write("<"+elementName+">\n");

        // write content
         for(int x=0;x<size();x++)
          elementAt(x).toXML(tabs+1, "Explanation", writer);

        // write closingtag
        for(int i = 0; i<tabs; i++)
          writer.write("  ");

        writer.write("</"+elementName+">\n");
      }
    }
      public void toXML(int tabs,String elementName,Writer writer)  throws IOException
      {
        toXMLStandard(tabs,elementName,writer);
      }


  /**
   * Each element is rendered with the indent plus two spaces, one per line, between the opening
   * and closing markers.
   */
  public String toString(String tab)
  {
  	StringBuffer buffer = new StringBuffer();
  	buffer.append(tab);
  	buffer.append("ExplanationList (" + "\n");
  	
    int i,size;
    size=items.size();
    for (i=0;i<size();i++)
    {
  	  buffer.append(((Explanation)items.elementAt(i)).toString("  "+tab));
  	  buffer.append("\n");
    }
    buffer.append(tab);
  	buffer.append(") [ExplanationList]");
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
  
  /**
   * Visits only the direct elements, skipping null entries, and never the list itself.
   */
  public void childrenAccept(Visitor visitor)
  {
    for (int i = 0; i < size(); i++)
      if (elementAt(i) != null)
        elementAt(i).accept(visitor);
  }
  
  /**
   * Pre-order: the list is visited before its elements and their subtrees.
   */
  public void traverseTopDown(Visitor visitor)
  {
    accept(visitor);
    for (int i = 0; i < size(); i++)
      if (elementAt(i) != null)
        elementAt(i).traverseTopDown(visitor);
  }
  
  /**
   * Post-order: every element subtree is visited before the list itself.
   */
  public void traverseBottomUp(Visitor visitor)
  {
    for (int i = 0; i < size(); i++)
      if (elementAt(i) != null)
        elementAt(i).traverseBottomUp(visitor);
    accept(visitor);
  }
  
  public void computeChangeEvent(EventObject e)
  {
  }

  /**
   * items must exist before init runs.
   */
  public ExplanationList()
  {
    items = new Vector();
    this.init();
  }

  public ExplanationList(Explanation anItem)
  {
    this();
    append(anItem);
  }

    public boolean isDef() {
        for(int i = 0; i < this.size(); i++)
          if(!elementAt(i).isDef())
        	  return false;
        return true;
    }
    
    /**
     * Delegates to the parent, so it throws NullPointerException when no parent has been set.
     */
    public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
      return getParent().getRefSimpleCategoryCandidates();
    }
  
    public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
      return getParent().getRefBaseAttributeCandidates();
    }

  
  private Explanation getDummyForDescription() 
  {
    if (dummyForDescription == null)
      dummyForDescription = new Explanation();
    return dummyForDescription;
  }
  
  /**
   * The new element is appended at once, so it is wired and appears as a table row immediately.
   */
  public InteractionData getNewElement() {
    Explanation myData = new Explanation();
    append(myData);
    return myData;
  }
  
 /**
  * Created once and cached. Column count, names and classes come from the shared dummy, so every
  * row is read with the dummy's tuple layout; getValueAt returns null for a row past the last
  * element instead of throwing.
  */
 public TableDescription getTableDescription() {
    if (tableDescription == null)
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
                               if (row > size() - 1) 
                                 return null;
                               return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();   
                             }
                           };
    return tableDescription;
  }

  
  /**
   * Example: if the parent names this list "root.lists", the result is "root.lists." followed by
   * the element's toString; without a parent, only the element part is returned.
   */
  public String getMyGlobalSelector(InteractionData d)
  {
    return ((getParent() != null) ? getParent().getMyGlobalSelector(this) + "." : "") + 
           getMySelector(d);
  }
 
  /**
   * Matches by identity (==), not equals; returns an empty string when d is not in this list.
   */
  public String getMySelector(InteractionData d)
  {
    for (int i = 0; i < size(); i++)
      if (elementAt(i) == d)
        return elementAt(i).toString(); 
      return "";
  }

  /**
   * Passes the activation flag to every element; the removal methods use this with false.
   */
  public void update(boolean activ)
  {
    for(int i = 0; i < size(); i++)
      elementAt(i).update(activ);
  }

   /**
    * Returns at once when actions already exist; otherwise it adds none.
    */
   public void initActions()
   {
     if (getActions().size() > 0) return;

   }

}
