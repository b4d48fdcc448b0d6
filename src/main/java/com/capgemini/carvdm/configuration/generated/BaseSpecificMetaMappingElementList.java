/*
 * Keeps an ordered list of BaseSpecificMetaMappingElement records in the inherited items Vector,
 * and keeps each record wired to the list and to its table model adapter. append and
 * insertElementAt set the record's parent, add the list as a data listener and the adapter as a
 * view listener, and then fire change events to the adapter and the list. The removal methods undo
 * that wiring in the reverse direction. The list also copies, reads and writes XML, drives visitor
 * traversals, and offers a table description whose columns come from a shared dummy record.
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

public class BaseSpecificMetaMappingElementList extends ListInteractionData implements ReferenceManager {
private ReferenceManager parent;

/**
 * Each new record is appended before it is filled, so it already has its parent and listeners when
 * setCopy copies values into it.
 */
public BaseSpecificMetaMappingElementList getCopy() {
  BaseSpecificMetaMappingElementList copy = new BaseSpecificMetaMappingElementList();
  for (int i=0; i<size(); i++) {
    BaseSpecificMetaMappingElement e = new BaseSpecificMetaMappingElement();
    copy.append(e);
    e.setCopy(elementAt(i));
  }
  return copy;
}
/**
 * First resizes to match, then copies position by position. For example, 5 records against a copy
 * of 3 removes indices 4 and 3; 1 record against 3 appends two empty records. A single change
 * event for the whole list follows the per-item events.
 */
public void setCopy(BaseSpecificMetaMappingElementList copy) {
  while(size() > copy.size()) {
    removeElementAt(size() -1);
  }
  for(int i = size(); i< copy.size(); i++) {
    BaseSpecificMetaMappingElement e = new BaseSpecificMetaMappingElement();
    append(e);
  }
  for (int i=0; i<copy.size(); i++) {
    elementAt(i).setCopy(copy.elementAt(i));
  }
  fireChangeEvent(new EventObject(this));
}
public void appendDefault() {
    append(new BaseSpecificMetaMappingElement());
}
public JPanel getForm() {
  return new BaseSpecificMetaMappingElementListPanel(this);
}
public boolean hasUser(User user) {
   for (int i=0; i<size(); i++) {
  if (elementAt(i).hasUser(user)) return true;
}
  return false;
}

/**
 * A null item is ignored. Otherwise the order is: set parent, store, attach listeners, notify the
 * adapter, then notify the list's own listeners.
 */
public BaseSpecificMetaMappingElementList append(BaseSpecificMetaMappingElement anItem) {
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
 * Appends a single element without attaching listeners and without invoking an update
 * the calling method has to attach the listeners, update the GUI and call fireChangeEvent
 */ 
public BaseSpecificMetaMappingElementList sappend(BaseSpecificMetaMappingElement anItem) {
  // The parent link is also left unset here, unlike append.
  if (anItem == null) return this;
       items.addElement(anItem);
		return this;
	}



public Enumeration elements() {
 return items.elements();
}

public BaseSpecificMetaMappingElement elementAt(int index) {
 return (BaseSpecificMetaMappingElement)items.elementAt(index);
}

/**
 * There is no null check, and the index must lie within 0..size(), otherwise Vector throws; the
 * wiring and events are the same as in append.
 */
public void insertElementAt(BaseSpecificMetaMappingElement item,int index) {
        item.setParent(this);
        items.insertElementAt(item,index);
        item.getDataListeners().append(this);
        item.getViewListeners().append(getTableModelAdapter()); 
        getTableModelAdapter().fireChangeEvent(new EventObject(item));  
        fireChangeEvent(new EventObject(item));
}

/**
 * The record receives update(false) before it leaves the Vector, and the events fire after its
 * listeners have been detached.
 */
public void removeElementAt(int index) {
  BaseSpecificMetaMappingElement toRemove = elementAt(index);
  toRemove.update(false);
  items.removeElementAt(index);
  toRemove.getDataListeners().remove(this);
  toRemove.getViewListeners().remove(getTableModelAdapter()); 
  getTableModelAdapter().fireChangeEvent(new EventObject(toRemove)); 
  fireChangeEvent(new EventObject(toRemove));
}

/**
 * The record is found through Vector.indexOf, which compares with equals; a record that is not in
 * the list is ignored without any events.
 */
public void remove(BaseSpecificMetaMappingElement toRemove) {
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
 * Objects of any other type are ignored.
 */
public void gremove(Object toRemove) {
  if (toRemove instanceof BaseSpecificMetaMappingElement) remove((BaseSpecificMetaMappingElement)toRemove);
}

/**
 * Always removes from the front until the list is empty, and each removal fires its own events.
 */
public void clear() {
  while (size()>0) removeElementAt(0);
}

public int size() {
  return items.size();
}

public boolean isEmpty() {
  return items.isEmpty();
}

/**
 * Compares with item.equals, so a null item raises NullPointerException.
 */
public boolean contains(BaseSpecificMetaMappingElement item) {
  int s = items.size();
  for(int i = 0; i < size(); i++)
    if(item.equals(items.elementAt(i)))
      return true;
  return false;
}

public int indexOf(BaseSpecificMetaMappingElement item) {
  return items.indexOf(item);
}

public void accept(Visitor visitor) {
  visitor.visit(this);
}

/**
 * The word form depends on the count: 1 gives "1 Element", while 0 or 3 give "0 Elemente" and "3
 * Elemente".
 */
public String toString() {
  String ret = size() == 1 ? " Element" : " Elemente";
  return size() + ret;
}


public Object getParentIDT() {return getParent();}
/**
 * Each matching child gets a new record that is appended before loading, so it has its parent
 * while it loads. Any other element name is printed to standard output and skipped.
 */
public void loadFromXML(Element e) {
  String elementName = "BaseSpecificMetaMappingElement";
  NodeList children = e.getChildNodes();
  for (int i = 0; i < children.getLength(); i++) {
    Node child = children.item(i);
    if (child instanceof Element) {
      String childName = child.getNodeName();
      Element childElement = (Element) child;
      if(childName.equalsIgnoreCase("BaseSpecificMetaMappingElement")) {
        BaseSpecificMetaMappingElement joe = new BaseSpecificMetaMappingElement();
        append(joe);
        joe.loadFromXML(childElement);
      } else {
        System.out.println("Falsch aufgerufen! Hierher sollte nur "+elementName+" kommen. Und was krieg ich? "+childName +"!");
      }
    }
  }
}
/**
 * Here the record is filled before it is appended, so it has no parent during import; other
 * element names are skipped silently.
 */
public void importFromXML(Element e) {
  NodeList children = e.getChildNodes();
  for (int i = 0; i < children.getLength(); i++) {
    Node child = children.item(i);
    if (child instanceof Element) {
      String childName = child.getNodeName();
      Element childElement = (Element) child;
      if(childName.equalsIgnoreCase("BaseSpecificMetaMappingElement")) {
        BaseSpecificMetaMappingElement newElem = new BaseSpecificMetaMappingElement();
        newElem.importFromXML(childElement);
        append(newElem); 
      }
    }
  }
}
public String toXML() {String xml = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n";
  xml += toXML("","BaseSpecificMetaMappingElementList");
  return xml;}
public String toXML(String tab, String aufrufer) {String xml = tab+"<"+aufrufer+">\n";
    for(int x=0;x<size();x++){
      xml += elementAt(x).toXML(tab+"  ","BaseSpecificMetaMappingElement")+"";
    }
  xml += tab+"</"+aufrufer+">\n";
  return xml;}

/**
 * An empty list writes nothing at all, not even the enclosing tag, while the String form always
 * writes both tags. Each record is written one level deeper under the fixed name
 * BaseSpecificMetaMappingElement.
 */
public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {

  if(size() > 0 ) {
    for(int i = 0; i < tabs; i++) writer.write("  ");
    writer.write("<" + elementName + ">\n");
    for (int i = 0; i < size(); i++) {
      elementAt(i).toXML(tabs+1, "BaseSpecificMetaMappingElement",writer);
    } 
    for (int i = 0; i < tabs; i++)  writer.write("  ");
    writer.write("</" + elementName + ">\n");
  }

}

public void toXML(int tabs, String elementName, Writer writer) throws IOException {
  toXMLStandard(tabs, elementName, writer);
}
/**
 * Each record is rendered with the indent deepened by two spaces.
 */
public String toString(String tab) {
   StringBuffer buffer = new StringBuffer();
   buffer.append(tab);
   buffer.append("BaseSpecificMetaMappingElementList (\n");
   int s = items.size();
     for(int i = 0; i < size(); i++) {
       buffer.append(((BaseSpecificMetaMappingElement)items.elementAt(i)).toString("  "+tab));
       buffer.append("\n");
     }
     buffer.append(tab);
     buffer.append(") [BaseSpecificMetaMappingElementList]");
     return buffer.toString();
   }


public ReferenceManager getParent() {
  return parent;
}

public void setParent(ReferenceManager parent) {
  this.parent = parent;
}

public void computeChangeEvent(EventObject e) {
}



/**
 * Visits only the direct records, not the list itself, and skips null entries.
 */
public void childrenAccept(Visitor visitor) {
  for (int i = 0; i < size(); i++) {
    if(elementAt(i) != null) elementAt(i).accept(visitor);
    }
}



/**
 * Visits the list before its records; traverseBottomUp below visits the records first and the list
 * last.
 */
public void traverseTopDown(Visitor visitor) {
  accept(visitor);
  for (int i = 0; i < size(); i++) {
    if(elementAt(i) != null) elementAt(i).traverseTopDown(visitor);
    }
}

public void traverseBottomUp(Visitor visitor) {
  for (int i = 0; i < size(); i++) {
    if(elementAt(i) != null) elementAt(i).traverseBottomUp(visitor);
    }
  accept(visitor);
}



/**
 * items must exist before init and before any append touches it.
 */
public BaseSpecificMetaMappingElementList() {
    items = new Vector<>();
    init();
}


/**
 * Passing null leaves the list empty, because append ignores null.
 */
public BaseSpecificMetaMappingElementList(BaseSpecificMetaMappingElement anItem) {
  this();
    append(anItem);
}

/**
 * An empty list counts as defined.
 */
public boolean isDef() {
  for (int i=0; i<size(); i++) {
  if (!elementAt(i).isDef()) return false;}
  return true;
}


public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
  return getParent().getRefSimpleCategoryCandidates();
}

public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
  return getParent().getRefBaseAttributeCandidates();
}

/**
 * One dummy record is shared by every list, created lazily on first use, and read only for column
 * metadata.
 */
private static BaseSpecificMetaMappingElement dummyForDescription = null;
private BaseSpecificMetaMappingElement getDummyForDescription() {
  if (dummyForDescription == null) dummyForDescription = new BaseSpecificMetaMappingElement();
  return dummyForDescription;
}
/**
 * The new record is appended, and therefore already wired, before it is returned.
 */
public InteractionData getNewElement() {
  BaseSpecificMetaMappingElement data = new BaseSpecificMetaMappingElement();
  append(data);
  return data;
}
/**
 * The description is created once per list and then reused. Columns follow the dummy record's
 * metadata order, and getValueAt returns null for a row past the end; with 2 records, row 2 gives
 * null.
 */
private TableDescription  tableDescription = null;
public TableDescription getTableDescription() {
  if (tableDescription == null) {
    tableDescription = new TableDescription() {
      public int getColumnCount() {
        return  BaseSpecificMetaMappingElementList.this.getDummyForDescription().getTupelMetaDataInfo().size(); 
      } 
      public Class getColumnClass(int column) { return BaseSpecificMetaMappingElementList.this.getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();  }
      public String getColumnName(int column) {
        return  BaseSpecificMetaMappingElementList.this.getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector(); 
      }
      public Object getValueAt(int row, int column) {
        if (row>BaseSpecificMetaMappingElementList.this.size()-1) return null;
        return  BaseSpecificMetaMappingElementList.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
      }
    }; 
  } 
  return tableDescription;
}

public String getMyGlobalSelector(InteractionData d) {
         return ((getParent()!=null)?getParent().getMyGlobalSelector(this)+".":"")+getMySelector(d);
}
/**
 * Finds the record by identity and uses its toString label as the selector, so the selector
 * follows that record's BaseMetaElement or SpecificMetaElement text.
 */
public String getMySelector(InteractionData d) {
  for (int i=0; i<size(); i++) {
    if (elementAt(i)==d) return elementAt(i).toString();
  }
  return "";
}

/**
 * Passes the flag to each record, which passes it on to its fields.
 */
public void update(boolean activ) {
   for (int i=0; i<size(); i++) {
  elementAt(i).update(activ);
}
}
public void initActions() {
if (getActions().size()>0) return;
}
}
