/*
 * Keeps an ordered list of BaseConnectorDep records in the inherited items Vector. append,
 * insertElementAt and the removal methods set or clear the list as each record's data listener and
 * the table model adapter as its view listener, and fire change events at both. On top of that the
 * list offers deep copying, XML reading and writing, visitor traversal and a table description
 * whose columns come from one static dummy record. The parent link is used to build dotted global
 * selectors.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;

import jaldano.TableDescription;
import jaldano.User;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.ListInteractionData;

import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JPanel;

public class BaseConnectorDepList extends ListInteractionData implements ReferenceManager {


  /**
   * Each fresh record is appended before setCopy fills it, so it is already wired to the list and
   * the adapter when its values are copied in.
   */
  public BaseConnectorDepList getCopy() {
    BaseConnectorDepList copy = new BaseConnectorDepList();
    for (int i=0; i<size(); i++) {
      BaseConnectorDep e = new BaseConnectorDep();
      copy.append(e);
      e.setCopy(elementAt(i));
    }
    return copy;
  }

  /**
   * Resizes this list to the size of the source, then copies element by element; with 5 local and
   * 3 source elements, indexes 4 and 3 are removed before 3 copies are made, while with 2 and 4
   * two new records are appended first.
   */
  public void setCopy(BaseConnectorDepList copy) {
    while (size()>copy.size()) {
      removeElementAt(size()-1);
    }
    for (int i=size(); i<copy.size(); i++) {
      BaseConnectorDep e = new BaseConnectorDep();
      append(e);
    }
    for (int i=0; i<copy.size(); i++) {
      elementAt(i).setCopy(copy.elementAt(i));
    }
    // A single list-level event follows the bulk copy, in addition to the events that append and
    // removeElementAt fire for each resized element.
    fireChangeEvent(new EventObject(this));
  }

 public void appendDefault() {
  append(new BaseConnectorDep());
 }


 public JPanel getForm() {
    return new BaseConnectorDepListPanel(this);
   } // getForm

 /**
  * True as soon as any element reports the user; an empty list gives false.
  */
 public boolean hasUser(User user) {
  for (int i=0; i<size(); i++)
   if (elementAt(i).hasUser(user)) return true;
  return false;
 };
 /**
  * The owning manager, set from outside through setParent and read by getMyGlobalSelector to
  * prefix selectors.
  */
 private ReferenceManager parent;


  /**
  * append an Item to the End of the List.
  * @param anItem An instance of BaseConnectorDep.
  **/
 public BaseConnectorDepList append(BaseConnectorDep anItem) {
  // A null item is ignored without an event, and the list is still returned so calls can be
  // chained.
  if (anItem==null) return this;
  // Order matters: parent link, storage and listener wiring all happen before the adapter and the
  // list's own listeners are told about the new item.
  anItem.setParent(this);
  items.addElement(anItem);
  anItem.getDataListeners().append(this);
  anItem.getViewListeners().append(getTableModelAdapter());
  getTableModelAdapter().fireChangeEvent(new EventObject(anItem)); 
  fireChangeEvent(new EventObject(anItem));
  return this;
 }

 /**
  * Stores the item only, with no parent link, no listener wiring and no events, so later changes
  * to it do not reach this list or the table adapter.
  */
 public BaseConnectorDepList sappend(BaseConnectorDep anItem) {
  if (anItem==null) return this;
  items.addElement(anItem);
  return this;
 }


 public Enumeration elements() {
  return (items.elements());
 }

 public BaseConnectorDep elementAt(int index) {
  return (BaseConnectorDep)items.elementAt(index);
 }

 /**
  * Same wiring as append but at the given position; there is no null check, so a null item throws
  * at setParent.
  */
 public void insertElementAt(BaseConnectorDep item, int index) {
  item.setParent(this);
  items.insertElementAt(item,index);
  item.getDataListeners().append(this);
  item.getViewListeners().append(getTableModelAdapter());
  getTableModelAdapter().fireChangeEvent(new EventObject(item));
  fireChangeEvent(new EventObject(item));
 }

 public void removeElementAt(int index) {
  BaseConnectorDep toRemove = elementAt(index);
  // The record is told update(false) before it leaves the list, and only then are its listeners
  // detached and the removal announced.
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
 public void remove(BaseConnectorDep toRemove) {
  // Vector.indexOf matches with equals, so an equal but distinct record selects the index to
  // remove while listeners are detached from the argument.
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
  * Objects of any other type, including null, are silently ignored.
  */
 public void gremove(Object toRemove) {
   if (toRemove instanceof BaseConnectorDep) remove((BaseConnectorDep)toRemove);
 }

 public void clear() {
  // Removing index 0 repeatedly sends every element through the full removal path, so each one is
  // deactivated and unwired and fires its own events.
  while (size()>0) {
   removeElementAt(0);
  }
 }

 public int size() {
  return (items.size());
 }

 public boolean isEmpty() {
  return items.isEmpty();
 }

 public boolean contains(BaseConnectorDep item) {

  items.size();

  // Calls equals on the argument, so a null item throws once the list has elements; an empty list
  // gives false.
  for (int i = 0; i < size() ; i++) {
   if (item.equals(items.elementAt(i))) return true;
  }
  return false;
 }
 
 public int indexOf(BaseConnectorDep item) {
  return items.indexOf(item);
 }

 public String toString() {
  // One element gives "1 Element", any other count the plural, for example "0 Elemente" or "3
  // Elemente".
  String ret = size() == 1?" Element": " Elemente";
  return size() + ret;
 }
 
    public Object getParentIDT() {
	return (Object)getParent();
 } // getParentIDT

 public void loadFromXML(org.w3c.dom.Element e) {
  org.w3c.dom.NodeList children = e.getChildNodes();
  // Only element children are handled, so whitespace text and comment nodes are skipped; names
  // match without regard to case.
  for (int i = 0; i < children.getLength(); i++) {
      org.w3c.dom.Node child = children.item(i);
      if (child instanceof org.w3c.dom.Element) {
          String childName = child.getNodeName();
          org.w3c.dom.Element childElement = (org.w3c.dom.Element)child;
            if (childName.equalsIgnoreCase("BaseConnectorDep"))
            {
                BaseConnectorDep joe = new BaseConnectorDep();
                // Appended before loading, so the record's content is loaded while it is already
                // wired to the list; other element names are reported on standard output and
                // skipped.
                append(joe);
                joe.loadFromXML(childElement);
            } else {
                System.out.println("Falsch aufgerufen! Hierher sollte nur BaseConnectorDep kommen. Und was krieg ich? "+childName+"!");
            }
        } // if ja Element
    } // für ein child
  } // loadFromXML

  public void importFromXML(org.w3c.dom.Element e) {
    org.w3c.dom.NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      org.w3c.dom.Node child = children.item(i);
      if (child instanceof org.w3c.dom.Element) {
        String childName = child.getNodeName();
        org.w3c.dom.Element childElement = (org.w3c.dom.Element)child;
        if (childName.equalsIgnoreCase("BaseConnectorDep")) {
          BaseConnectorDep newElem = new BaseConnectorDep();
          // Unlike loadFromXML, the record is filled before it is appended, and children with
          // other names are skipped without a message.
          newElem.importFromXML(childElement);
          append(newElem);
        }
      }
    }
  }

 public String toXML() {
       // The result starts with an XML declaration naming ISO-8859-1, followed by the list under
       // the root tag BaseConnectorDepList.
       return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" +     toXML("","BaseConnectorDepList");
 } // toXML()

 /**
  * Each element is indented two spaces deeper than the tab prefix; an empty list still gives an
  * opening and a closing tag.
  */
 public String toXML(String tab, String aufrufer) {
  String xml = tab+"<"+aufrufer+">\n";
  for(int x=0; x<size(); x++) {
   xml += elementAt(x).toXML(tab+"  ","BaseConnectorDep")+"";
  }
  xml +=  tab+"</"+aufrufer+">\n";
  return xml;
 } // toXML(String tab)
 
 public void toXMLStandard(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {
  // Writes nothing at all for an empty list; otherwise each level is indented by two spaces per
  // tab, so tabs 2 gives four spaces before the tags.
  if (size()>0) {
   for (int i=0; i<tabs; i++) writer.write("  ");
   writer.write("<"+elementName+">\n");
   for (int i=0; i<size(); i++)
     elementAt(i).toXML(tabs+1,"BaseConnectorDep",writer);
       for (int i=0; i<tabs; i++) writer.write("  ");
       writer.write("</"+elementName+">\n");
     }
  } // toXMLStandard
  
  public void toXML(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {
    toXMLStandard(tabs, elementName, writer);
  }


 public String toString(String tab) {
  StringBuffer buffer = new StringBuffer();
  buffer.append(tab);
  buffer.append("BaseConnectorDepList (\n");
  items.size();
  for (int i = 0; i < size() ; i++){
   buffer.append(((BaseConnectorDep)items.elementAt(i)).toString("  "+tab));
   buffer.append("\n");
  }
  buffer.append(tab);
  buffer.append(") [BaseConnectorDepList]");
  return buffer.toString();
 }

  public ReferenceManager getParent() {
    return parent;
  }

  public void setParent(ReferenceManager parent) {
      this.parent = parent;
  }


  /**
   * Visits the list object alone; childrenAccept visits only the non-null elements and not the
   * list itself.
   */
  public void accept(Visitor visitor) {
    visitor.visit(this);
  }
  
  public void childrenAccept(Visitor visitor) {
     for (int i = 0; i < size(); i++){
       if (elementAt(i) != null) elementAt(i).accept(visitor);
     }
  }
  
  
  /**
   * Runs on every construction and replaces the static dummy shared by all lists, then lets the
   * configuration manager adjust its metadata and this list's actions.
   */
  public void init() {
        dummyForDescription = new BaseConnectorDep();
        // TupelMetaDataInfo anpassen
        BaseCaRVInputConfigurationManager.getInstance().transformBaseSpecificUI(dummyForDescription.getTupelMetaDataInfo());
        BaseCaRVInputConfigurationManager.getInstance().transformBaseSpecificUI(getActions());
  }
  
  
  public String getTooltip(String columnName) {       
        // The column name maps to a base name and then to that base's description; a non-empty
        // description is wrapped as HTML at the configured tooltip width, otherwise the column
        // name itself is returned.
        String base = BaseCaRVInputConfigurationManager.getInstance().getBaseForSpecific(columnName);
        String descr = BaseCaRVInputConfigurationManager.getInstance().getDescriptionForBase(base);
        if(descr != null && descr.length() > 0) {
            return BaseCaRVTextUtils.wrap("<html>"+descr+"</html>",BaseCaRVInputConfigurationManager.getInstance().getTooltipColumns(), true, true);
        }
        return columnName;
  }
  
  
    
  /**
   * Visits the list before its elements, while traverseBottomUp visits the elements first and the
   * list last.
   */
  public void traverseTopDown(Visitor visitor) {
    accept(visitor);
    for (int i = 0; i < size(); i++){
      if (elementAt(i) != null) elementAt(i).traverseTopDown(visitor);
    }
  }
  
  public void traverseBottomUp(Visitor visitor) {
    for (int i = 0; i < size(); i++){
      if (elementAt(i) != null) elementAt(i).traverseBottomUp(visitor);
    }
    accept(visitor);    
  }


  /**
  * This is the constructor for Class BaseConnectorDepList
  **/
 public BaseConnectorDepList() {
  // A fresh Vector is created for each list, then init runs.
  items = new Vector<BaseConnectorDep>();
  init();
 }

 /**
  * A null item leaves the list empty, because append ignores null.
  */
 public BaseConnectorDepList(BaseConnectorDep anItem) {
  this();
  append(anItem);
 }

  public void computeChangeEvent(EventObject e) {
  }

 /**
  * True for an empty list; otherwise false as soon as one element is not defined.
  */
 public boolean isDef() {
  for (int i=0; i<size(); i++) {
   if (!elementAt(i).isDef()) return false;
  }
  return true;
 }

// ------------------------------------------------------------------------------------------------

  private static BaseConnectorDep dummyForDescription;
  
  private BaseConnectorDep getDummyForDescription() {
    // Creates the dummy only if no instance has been built yet, since init normally sets it.
    if (dummyForDescription == null)
      dummyForDescription = new BaseConnectorDep();
     
    return dummyForDescription;
  }

  /**
   * The new record is appended before it is returned, so callers receive an element that is
   * already wired.
   */
  public InteractionData getNewElement() {
    BaseConnectorDep data = new BaseConnectorDep();
    append(data);
    return data;        
  }

  private TableDescription tableDescription;
  
  /** Description der Tabelle
  */
  public TableDescription getTableDescription() {
    // Built once per list: columns come from the shared dummy's metadata and cell values from each
    // row's own metadata; a row index past the end gives null, but a negative row is not caught.
    if (tableDescription == null)
    tableDescription = new TableDescription() {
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
          if (row > size()-1 ) return null;
          return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
        }
    };
    
    return tableDescription;
  }
  
  public String getMyGlobalSelector(InteractionData d) {
    // With a parent whose selector for this list is "Root" and an element whose toString is "X",
    // the result is "Root.X"; without a parent it is just "X".
    return  (getParent()!=null ? getParent().getMyGlobalSelector(this)+"." : "" )+getMySelector(d);
  }
  
  /**
   * Matches by identity rather than equals; an object not in the list gives an empty selector.
   */
  public String getMySelector(InteractionData d) {
    for (int i=0; i<size(); i++)
      if (elementAt(i) == d) return elementAt(i).toString();
    return "";
  }
  
  /**
   * Passes the flag to every element in list order.
   */
  public void update(boolean activ) {
    for (int i=0; i<size(); i++)
      elementAt(i).update(activ);
  }
    
  public void initActions() {
    if (getActions().size()>0) return;
    
  }



}
