/*
 * Holds an ordered list of AbstractionLevelDefinition items in the inherited items vector. Each
 * item added through append or insertElementAt gets this list as its parent, data listener and
 * table-model view listener, and change events go to the table adapter and to this list's own
 * listeners. The same events fire on removal, while sappend stores an item without any of this
 * wiring. Copies are made item by item through setCopy, XML is read from and written to nested
 * AbstractionLevelDefinition elements, and visitors can walk the list before or after its items.
 * Reference candidates and global selectors are resolved through the parent ReferenceManager, so
 * setParent must be called before those lookups.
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

public class AbstractionLevelDefinitionList extends ListInteractionData implements ReferenceManager {

   // Parent
   private ReferenceManager parent;

   /**
    * Builds a fresh list of the same length. Each new item is appended before it is filled from
    * the source via setCopy, so it is already wired to the copy as parent and listener while its
    * values are set.
    */
   public AbstractionLevelDefinitionList getCopy() {
      AbstractionLevelDefinitionList copy = new AbstractionLevelDefinitionList();
      for(int i = 0; i < size(); i++) {
	AbstractionLevelDefinition e = new AbstractionLevelDefinition();
        copy.append(e);
        e.setCopy(elementAt(i));
      }
      return copy;
   }

   /**
    * Resizes this list to match copy, trimming from the end and appending blank items, then
    * overwrites each item in place, so existing item objects keep their identity and listeners.
    * For example, 5 items against a copy of 3 removes indexes 4 and 3, then copies into 0 to 2.
    * The removals and appends fire their own events, and one final event covers the whole list.
    */
   public void setCopy(AbstractionLevelDefinitionList copy) {
      // Liste abgleichen
      //
      while (size() > copy.size()) {
           removeElementAt(size() -1);
      }
      for(int i = size(); i < copy.size(); i++) {
        AbstractionLevelDefinition e = new AbstractionLevelDefinition();
        append(e);
      }

      for(int i = 0; i < copy.size(); i++) {
        elementAt(i).setCopy(copy.elementAt(i));
      }
      fireChangeEvent(new EventObject(this));
   }



   public void appendDefault() {
       append(new AbstractionLevelDefinition());
   }   


   /*====  Metoden  ========================================*/

   public JPanel getForm() {
      return new AbstractionLevelDefinitionListPanel(this);
   }

   /**
    * True as soon as any item reports the user; an empty list yields false.
    */
   public boolean hasUser(User user) {
      for (int i = 0; i < size(); i++) {
        if (elementAt(i).hasUser(user)) {
          return true;
        }
      }
      return false;
   }


   
   // Primitive Listenmethoden

   public AbstractionLevelDefinitionList append(AbstractionLevelDefinition anItem) {
     // A null item is ignored and the same list is returned, so chained appends keep working.
     if (anItem == null) {
       return this;
     }
     // The parent is set before the item is stored, so the item can resolve references through
     // this list. The item then reports data changes to this list and view changes to the table
     // adapter.
     anItem.setParent(this);
     items.addElement(anItem);

     anItem.getDataListeners().append(this);
     anItem.getViewListeners().append(getTableModelAdapter());
     // The table adapter is refreshed first, then this list's own listeners hear of the new item.
     getTableModelAdapter().fireChangeEvent(new EventObject(anItem));

     fireChangeEvent(new EventObject(anItem));
     
     return this;
   }

   // Notwendig zum einfügen ohne Parent Verlinkung
   public AbstractionLevelDefinitionList sappend(AbstractionLevelDefinition anItem) {
     if (anItem == null) {
       return this;
     }
     // No parent, no listener registration and no change event, so views of this list are not
     // refreshed by this call.
     items.addElement(anItem);

    
     return this;
   }



   public Enumeration elements() {
      return items.elements();
   }

   public AbstractionLevelDefinition elementAt(int index) {
      return (AbstractionLevelDefinition) items.elementAt(index);
   }

   /**
    * Same wiring and events as append, but at a position. index must lie between 0 and size(), as
    * Vector.insertElementAt requires.
    */
   public void insertElementAt(AbstractionLevelDefinition item, int index) {
      item.setParent(this);
      items.insertElementAt(item, index);

      item.getDataListeners().append(this);
      item.getViewListeners().append(getTableModelAdapter());
      getTableModelAdapter().fireChangeEvent(new EventObject(item));
      
	  fireChangeEvent(new EventObject(item));
      
   }

   public void removeElementAt(int index) {
      AbstractionLevelDefinition toRemove = elementAt(index);
      // update(false) runs while the item is still in the list. Its links to this list and the
      // table adapter are then detached, so the removed item no longer triggers refreshes here.
      toRemove.update(false);

      items.removeElementAt(index);

      toRemove.getDataListeners().remove(this);
      toRemove.getViewListeners().remove(getTableModelAdapter());
      getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));

      fireChangeEvent(new EventObject(toRemove));
      
   }

   public void remove(AbstractionLevelDefinition toRemove) {
     // An item not in the list is ignored.
     int i = indexOf(toRemove);
     if (i < 0) return;
     // Same steps as removeElementAt once the item has been located by equals through
     // Vector.indexOf.
     toRemove.update(false);

     items.removeElementAt(i);

     toRemove.getDataListeners().remove(this);
     toRemove.getViewListeners().remove(getTableModelAdapter());
     getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
     
     fireChangeEvent(new EventObject(toRemove));
   }

   public void gremove(Object toRemove) {
     // Untyped entry point; null and objects of any other type are ignored.
     if (toRemove instanceof AbstractionLevelDefinition) {
       remove((AbstractionLevelDefinition) toRemove);
     }
   }

   public void clear() {
     // Removes from the front one at a time, so each item gets the same update(false), listener
     // detaching and events as a single removal.
     while (size() > 0) {
       removeElementAt(0);
     }
   }

   public int size() {
      return items.size();
   }

   public boolean isEmpty() {
      return items.isEmpty();
   }


   public boolean contains(AbstractionLevelDefinition item) {
     int objects = items.size();

     for (int i = 0 ; i < size() ; i++) {
       // equals is called on item, so item must not be null.
       if (item.equals(items.elementAt(i))) {
         return true;
       }
     }
     return false;
   }
   public int indexOf(AbstractionLevelDefinition item) {
      return items.indexOf(item);
   }

   // toString

   public String toString(){

      String ret;
      // Gives the count with the singular or plural German noun: 1 gives "1 Element" and 3 gives
      // "3 Elemente".
      if(size() == 1 ){
     ret = " Element";
      }else{
     ret = " Elemente";
      }

      return size() + ret;
   }
   
   // XML Methoden

  public Object getParentIDT() {
    return getParent();
  }

  public void loadFromXML(Element e) {
    NodeList children = e.getChildNodes();
    // Existing items are kept, so loading into a non-empty list adds to it. Text nodes are
    // skipped.
    for (int i = 0; i < children.getLength(); i++) {
      Node child = children.item(i);
      if (child instanceof Element) {
      String childName = child.getNodeName();
      Element childElement = (Element) child;
          if(childName.equalsIgnoreCase("AbstractionLevelDefinition")){
            AbstractionLevelDefinition joe = new AbstractionLevelDefinition();
            // Appended before loading, so the item is already linked to this list while its fields
            // are read. Any other child element is only reported on standard output.
            append(joe);
            joe.loadFromXML(childElement);
	  }else{
            System.out.println("Falsch aufgerufen! Hierher sollte nur AbstractionLevelDefinition kommen. Und was krieg ich? " + childName + "!");
	  }
      }
    }
  }


  public void importFromXML(Element e) {
    NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      Node child = children.item(i);
      if (child instanceof Element) {
	String childName = child.getNodeName();
	Element childElement = (Element) child;
	if(childName.equalsIgnoreCase("AbstractionLevelDefinition")){
	  // Unlike loadFromXML, the item is filled before it is appended, and unmatched elements are
	  // dropped silently.
	  AbstractionLevelDefinition newElem = new AbstractionLevelDefinition();
	  newElem.importFromXML(childElement);
	  append(newElem);       
	}
      }
    }
  }


   /**
    * Wandelt das Objekt in die standardmäßige XML-Repraesentation um.
    * 
    * @return XML-String der Form:
    *         "<?xml version=&quot;1.0&quot; encoding=&quot;ISO-8859-1&quot; standalone=&quot;yes&quot; ?&gt;\n"
    *         + Rest des Dokuments (aus toXML(String, String))
    */
  public String toXML() {
      return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"
           + toXML("","AbstractionLevelDefinitionList");
  }// toXML

  /**
   * Gibt das ListInteractionData-Objekt als XML-String
   * 
   * @param tab
   *            Einrueckung
   * @param aufrufer
   *            String-Name des uebergeordneten Elements
   * @return XML-String
   */
  public String toXML(String tab, String aufrufer) {
    // Each item is written two spaces deeper than the wrapper. An empty list still yields an open
    // and close tag pair, e.g. tab "" gives
    // "<AbstractionLevelDefinitionList>\n</AbstractionLevelDefinitionList>\n".
    String xml = tab + "<" + aufrufer + ">\n";

    for (int x = 0; x < size(); x++) {
      xml += elementAt(x).toXML(tab + "  ", "AbstractionLevelDefinition") + "";
    }

    xml += tab + "</" + aufrufer + ">\n";
    return xml;
  }// toXML

  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
    // Unlike the string form, an empty list writes nothing at all. Indentation is two spaces per
    // level, so tabs 2 indents the wrapper tags by four spaces and the items are written at level
    // 3.
    if (size() > 0) {
      for (int i=0; i<tabs; i++) {
        writer.write("  ");
      }
      writer.write("<"+elementName+">\n");
      for (int i=0; i<size(); i++) {
        elementAt(i).toXML(tabs + 1,"AbstractionLevelDefinition",writer);
      }
      for (int i=0; i<tabs; i++) { 
        writer.write("  ");
      }
      writer.write("</"+elementName+">\n");
    }
  }

    
  public void toXML(int tabs, String elementName, Writer writer) throws IOException {
    toXMLStandard(tabs,elementName,writer);
  }
// Objekt - Methoden   
   
	public String toString(String tab){       
		// Each item's text is nested two spaces deeper than the list header, one item per line.
		StringBuffer buffer = new StringBuffer();
			buffer.append(tab);
			buffer.append("AbstractionLevelDefinitionList (\n");
			int objects = items.size();
			
			for (int i = 0; i < size(); i++) {
			        buffer.append(((AbstractionLevelDefinition) items.elementAt(i)).toString("  " + tab));
			        buffer.append("\n");
	      }      
          buffer.append(tab);
     buffer.append(") [AbstractionLevelDefinitionList]");
     return buffer.toString();
 }


   // Parent Methoden

   public ReferenceManager getParent() {
    return parent;
   }

   public void setParent(ReferenceManager parent) {
     this.parent = parent;
   }

   //
   // Visiter
   //

   public void accept(Visitor visitor) {
     visitor.visit(this);
   }

   /**
    * Visits only the direct items, skipping null slots, and not this list itself.
    */
   public void childrenAccept(Visitor visitor) {
     for (int i = 0; i < size(); i++) {
       if (elementAt(i) != null) {
         elementAt(i).accept(visitor);
       }
     }
   }

   /**
    * Pre-order: this list is visited before each item's subtree.
    */
   public void traverseTopDown(Visitor visitor) {
     accept(visitor);
     for (int i = 0; i < size(); i++) {
       if (elementAt(i) != null) {
         elementAt(i).traverseTopDown(visitor);
       }
     }
   }

   /**
    * Post-order: every item subtree first, this list last.
    */
   public void traverseBottomUp(Visitor visitor) {
     for (int i = 0; i < size(); i++) {
       if (elementAt(i) != null) {
         elementAt(i).traverseBottomUp(visitor);
       }
     }
     accept(visitor);
   }


   /*====  Überschriebene Methoden  ========================*/

   public void computeChangeEvent(EventObject e) {
      return; // nicht unterstützt
   }

  

   /*====  Konstruktoren  ==================================*/

  

   public AbstractionLevelDefinitionList() {
     // The items vector is created before init() is called, so the list starts empty.
     items = new Vector();
     init();
   }

   

   public AbstractionLevelDefinitionList(AbstractionLevelDefinition anItem) {
     this();
     // A null item leaves the list empty, since append ignores null.
     append(anItem);
   }
  

   /**
    * True only when every item reports isDef; an empty list counts as defined.
    */
   public boolean isDef() {
     for (int i = 0; i < size(); i++) {
       if (!elementAt(i).isDef()) {
         return false;
       }
     }
     return true;
   }


   public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates(){
	// Answered by the parent, so a parent must be set before this is called; the next method works
	// the same way.
	return getParent().getRefSimpleCategoryCandidates();
   }
    public RefBaseAttributeCandidates getRefBaseAttributeCandidates(){
	return getParent().getRefBaseAttributeCandidates();
   }
   
   
   /**
    * A single instance shared by all lists, created on first use, used only as a template for the
    * table's column metadata.
    */
   private static com.capgemini.carvdm.configuration.generated.AbstractionLevelDefinition dummyForDescription;

  private com.capgemini.carvdm.configuration.generated.AbstractionLevelDefinition getDummyForDescription() {
    if (dummyForDescription == null) {
      dummyForDescription = new com.capgemini.carvdm.configuration.generated.AbstractionLevelDefinition();
    }
    return dummyForDescription;
  }

  /**
   * Erzeugt ein neues AbstractionLevelDefinition, haengt es an die Liste an
   * und gibt es zurueck.
   */
  public jaldano.datamodel.InteractionData getNewElement() {
    com.capgemini.carvdm.configuration.generated.AbstractionLevelDefinition m;
    m = new com.capgemini.carvdm.configuration.generated.AbstractionLevelDefinition();
    append(m);
    return m;
  }

  /*====  PRIVATE E INNER CLASS  ===========================*/

  /**
   * Anonymer innerer Adapter-Klasse fuer JTable
   */
  private TableDescription tableDescription;

  /**
   * Created once per list. Column count, classes and names come from the shared dummy item's tuple
   * metadata, while cell values come from each row's own item.
   */
  public TableDescription getTableDescription() {
    if (tableDescription == null) {
      tableDescription = new TableDescription() {
        public int getColumnCount() {
          return getDummyForDescription().getTupelMetaDataInfo().size();
        }

        public java.lang.Class getColumnClass(int column) {
          return getDummyForDescription().getTupelMetaDataInfo()
              .elementAt(column).getValue().getClass();
        }

        public String getColumnName(int column) {
          return getDummyForDescription().getTupelMetaDataInfo()
              .elementAt(column).getSelector();
        }

        public Object getValueAt(int row, int column) {
          // Rows past the end yield null instead of throwing; e.g. with 3 items, row 3 returns
          // null.
          if (row > AbstractionLevelDefinitionList.this.size() - 1)
            return null;
          
          return AbstractionLevelDefinitionList.this.elementAt(row)
              .getTupelMetaDataInfo().elementAt(column).getValue();
        }
      };
    }
    return tableDescription;
  }
  
  public String getMyGlobalSelector(InteractionData d){
	  // Joins the parent's selector for this list and the item's local selector with a dot, e.g.
	  // "a" and "b" give "a.b". Without a parent only the local part is returned.
	  return (getParent()!=null?getParent().getMyGlobalSelector(this)+".":"")+getMySelector(d);
  }
  public String getMySelector(InteractionData d){
      // Matches by identity, not equals, and returns that item's toString. An item not in the list
      // yields an empty string.
      for(int i=0;i<size();i++) {
		   if(elementAt(i)==d)
			   return elementAt(i).toString();
	  }
	  return "";
  }

   


	/**
	 * Passes the flag to each item in list order.
	 */
	public void update(boolean activ){
		for(int i =0; i<size();i++){
			elementAt(i).update(activ);
		}
	}

	public void initActions(){
		if(getActions().size()>0)
				return;
				
		
	}
   

}
