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

public class BaseInterConnectionList extends ListInteractionData 
	implements ReferenceManager {
	/**
	 * This is the default constructor.
	 */
	public BaseInterConnectionList() {
		// items must exist before init and any append.
		items = new Vector<>();
		init();
	}

/**
 * Each new element is appended before setCopy, so it already has its parent and listeners while
 * copying.
 */
public BaseInterConnectionList getCopy() {
	BaseInterConnectionList copy = new BaseInterConnectionList();
	BaseInterConnection e;
	for(int i = 0; i < size(); i++){
		e = new BaseInterConnection();
		copy.append(e);
		e.setCopy(elementAt(i));
	}
	return copy;
}

/**
 * The sizes are made equal first: surplus elements are removed from the end and missing ones are
 * appended fresh. Then each element copies its counterpart. Example: 5 here and 3 in copy gives
 * indices 4 and 3 removed, then 0..2 copied.
 */
public void setCopy(BaseInterConnectionList copy){
	BaseInterConnection e;
	while ( this.size() > copy.size() )
		removeElementAt(this.size() - 1);
	for ( int i = this.size(); i < copy.size(); i++ ) {
		e = new BaseInterConnection();
		append(e);
	}
	for ( int i = 0; i < copy.size(); i++ )
		this.elementAt(i).setCopy(copy.elementAt(i));
	fireChangeEvent(new EventObject(this));
}

public void appendDefault(){
	append(new BaseInterConnection());
	return;
}

public JPanel getForm() {
	return new BaseInterConnectionListPanel(this);
}

public boolean hasUser(User user) {
	for(int i = 0; i < size(); i++)
		if(elementAt(i).hasUser(user))
			return true;
	return false;
}
/**
 * This is the constructor with one element.
 * @param anItem BaseInterConnection: Der anfaenglich enthaltene Wert.
 */
public BaseInterConnectionList(BaseInterConnection anItem) {
        this();
        append(anItem);
}
  /**
   * An empty list counts as defined.
   */
  public boolean isDef() {
     for (int i=0;i<size();i++)
		if (elementAt(i).isDef()==false)
		    return false;
	return true;
  }
/**
 * This method must be called in a constructor of a class.
 */
public void init() {
	// let the configuration manager adapt the column descriptions and the actions
	dummyForDescription = new BaseInterConnection();
	// dummyForDescription is static, so every new list replaces the one shared by all instances.
	// Its metadata drives the table columns.
	BaseCaRVInputConfigurationManager.getInstance().transformBaseSpecificUI(dummyForDescription.getTupelMetaDataInfo());
	BaseCaRVInputConfigurationManager.getInstance().transformBaseSpecificUI(getActions());
}




public void accept(Visitor visitor) {
	visitor.visit(this);
	}
	

public void childrenAccept(Visitor visitor) {
	  for(int i = 0; i < size(); i++)
		if (elementAt(i) != null)
    		elementAt(i).accept(visitor);
	}


/**
 * Anhaengen eines Objektes am Ende der Liste. Prueft, ob zulaessiges Element.
 * @param anItem BaseInterConnection : Das anzuhaengende Element.
 */
public BaseInterConnectionList append(BaseInterConnection anItem) {
	// A null item is ignored. Otherwise the list becomes parent and data listener, and the table
	// adapter becomes a view listener, before both are notified.
	if (anItem == null)
	   return this;
	anItem.setParent(this);
	items.addElement(anItem);
	anItem.getDataListeners().append(this);
	anItem.getViewListeners().append(getTableModelAdapter());
	getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
	fireChangeEvent(
		new EventObject(anItem));
       return this;
	}
/**
 * Anhaengen eines Objektes am Ende der Liste. Prueft nicht, ob zulaessiges Element.
 * @param anItem BaseInterConnection : Das anzuhaengende Element.
 */
public BaseInterConnectionList sappend(BaseInterConnection anItem) {
	// Unlike append, this sets no parent, adds no listeners and fires no events, so the table is
	// not told about the element.
	if (anItem == null)
	   return this;
	items.addElement(anItem);
	return this;
	}
public void traverseTopDown(Visitor visitor) {
	accept(visitor);
        for(int i = 0; i < size(); i++)
		if (elementAt(i) != null)
		    (elementAt(i)).traverseTopDown(visitor);
	
	}
/**
 * Liefert ein von traverseTopDown unabhaengiges "primaeres"
 * Iterations-Objekt zurueck.
 * @return java.util.Enumeration : Die Enumeration.
 */
public Enumeration elements() {
	return items.elements();
}

public void traverseBottomUp(Visitor visitor) {
        for(int i = 0; i < size(); i++)
		if (elementAt(i) != null)
		    (elementAt(i)).traverseBottomUp(visitor);
	accept(visitor);
	}
/**
 * Gibt das Element an der Position index zurueck.
 * @param index int : Indexnummer des Elements (beginnend mit Null).
 * @return BaseInterConnection : Das Element.
 */
public BaseInterConnection elementAt(int index) {
	return (BaseInterConnection)items.elementAt(index);
}
/**
 * Fuegt das Element an Position index ein.
 * @param item BaseInterConnection : Das einzufuegende Element.
 * @param index int : Position des Elements.
 */
public void insertElementAt(BaseInterConnection item, int index) {
        // There is no null check. The index must be between 0 and size, as Vector.insertElementAt
        // requires, or it throws.
        item.setParent(this);
	items.insertElementAt(item, index);
	item.getDataListeners().append(this);
	item.getViewListeners().append(getTableModelAdapter());
	getTableModelAdapter().fireChangeEvent(new EventObject(item));
	fireChangeEvent(new EventObject(item));
}

public void computeChangeEvent(EventObject e) {
	
	
	
	}
/**
 * Loescht das Element an Position index.
 * @param index Index des zu loeschenden Feldes.
 */
public void removeElementAt(int index) {
	// update(false) runs before removal, and the listeners are detached so the removed element no
	// longer notifies this list or the table.
	BaseInterConnection toRemove = elementAt(index);
	toRemove.update(false);
	items.removeElementAt(index);
	toRemove.getDataListeners().remove(this);
	toRemove.getViewListeners().remove(getTableModelAdapter());
	getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
	fireChangeEvent(new EventObject(toRemove));
}
 /**
 * Loescht das Element 
 */

public void remove(BaseInterConnection toRemove) {
	// An item not in the list is ignored.
	int i;
	i = indexOf(toRemove);
	if (i < 0) return;
	toRemove.update(false);
	items.removeElementAt(i);
	toRemove.getDataListeners().remove(this);
	toRemove.getViewListeners().remove(getTableModelAdapter());
	getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
        fireChangeEvent(new EventObject(toRemove));
}

/**
 * Loescht das Element,
 * 
 */

public void gremove(Object toRemove) {
    // Objects of any other type are silently ignored.
    if(toRemove instanceof BaseInterConnection)
	this.remove((BaseInterConnection)toRemove);
}


/**
 * Loescht alle Elemente der Liste. 
 */


public void clear() {
      // Always removing index 0 gives each element the full removeElementAt handling:
      // update(false), detaching and events.
      while(this.size() > 0){
	   this.removeElementAt(0);
       }     
}
/**
 * Liefert die Groesse der Liste zurueck.
 * @return int : Groesse der Liste.
 */
public int size() {
	return items.size();
}
/**
 * Liefert wahr, wenn Liste leer.
 * @return boolean : WAHR, wenn Liste leer.
 */
public boolean isEmpty() {
	return items.isEmpty();
}
/**
 * Prueft, ob ein bestimmter Wert enthalten ist.
 * @param item BaseInterConnection : Das zu testende Element.
 * @return boolean : true, wenn item gesetzt, ansonsten false.
 */
public boolean contains(BaseInterConnection item) {
	// item.equals is called, so a null item throws NullPointerException.
	int s = items.size();
	for (int i = 0; i < this.size(); i++)
		if ((item.equals(items.elementAt(i))))
			return true;
	return false;
	}
/**
 * Liefert den Index eines bestimmten Elements wenn enthalten, ansonsten
 * -1.
 * @param item BaseInterConnection : Das zu testende Element.
 * @return int : Der Index des getesteten Elements.
 */
public int indexOf(BaseInterConnection item) {
	return this.items.indexOf(item);
}
/**
 * Just build up and return a result-string.
 * @return java.lang.String : Das Ergebnis.
 */
public String toString() {
	// Examples: "1 Element", "0 Elemente", "3 Elemente".
	String ret = (this.size() == 1) ? " Element" : " Elemente";
	return this.size() + ret;
}

/**
 * The element is appended before it is loaded, while importFromXML loads first and appends
 * afterwards. Tag names match case-insensitively, and non-element nodes are skipped.
 */
public void loadFromXML(Element e) {
    NodeList children = e.getChildNodes();
    for (int idx=0;idx<children.getLength();idx++) {
        Node child = children.item(idx);
        if (child instanceof Element) {
            String childName = child.getNodeName();
            Element childElement = (Element)child;
            if (childName.equalsIgnoreCase("BaseInterConnection")) {
                BaseInterConnection joe = new BaseInterConnection();
                this.append(joe);
                joe.loadFromXML(childElement);
            } else {
                System.out.println("Falsch aufgerufen! "+
                "Hierher sollte nur BaseInterConnection kommen. " +
                "Und was krieg ich? " + childName+"!");
            }
        }
    }
}


/**
* Import a DOM-Element.
* lokale Dummys werden erzeugt BaseInterConnection
* und in den Vektor aufgehaengt
* @param e Das einzulesende Element
*/

public void importFromXML(Element e) {
  NodeList children = e.getChildNodes();
  for (int idx=0;idx<children.getLength();idx++) {
      Node child = children.item(idx);
      if (child instanceof Element) {
          String childName = child.getNodeName();
          Element childElement = (Element)child;
          if (childName.equalsIgnoreCase("BaseInterConnection")) {
            BaseInterConnection newElem = new BaseInterConnection();
            newElem.importFromXML(childElement);
            this.append(newElem);
          }
      }
  }
}


public String toXML() {
	return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+
	this.toXML("", "BaseInterConnectionList");
}

public String toXML(String tab, String aufrufer) {
	String xml;
	// Each nesting level indents two more spaces.
	xml = tab+"<"+aufrufer+">\n";
	for(int x=0; x < this.size(); x++) {
            xml += this.elementAt(x).toXML(tab+"  ", "BaseInterConnection")+"";
	}
	xml += tab+"</"+aufrufer+">\n";
	return xml;
}

public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
	// An empty list writes nothing, not even its enclosing tag. toXML(String,String) always writes
	// the open and close tags.
	if(this.size()>0){
		for(int i=0;i<tabs;i++)
			writer.write("  ");
        writer.write("<"+elementName+">\n");
        for(int x=0; x < this.size(); x++) {
            this.elementAt(x).toXML(tabs+1, "BaseInterConnection",writer);
        }
		for(int i=0;i<tabs;i++)
			writer.write("  ");
        writer.write("</"+elementName+">\n");
	}
}
public void toXML(int tabs, String elementName,Writer writer) throws IOException {
	this.toXMLStandard(tabs, elementName, writer);
}
/**
 * String representation (use to call parent classes) .
 * @param tab String
 * @return String
 */
public String toString(String tab) {
	StringBuffer buffer = new StringBuffer();
	buffer.append(tab);
	buffer.append("BaseInterConnectionList (\n");
	int s = items.size();
	for (int i = 0; i < this.size(); i++) {
		   buffer.append(((BaseInterConnection) items.elementAt(i)).
		   toString("  "+tab));   

		buffer.append("\n");
	}	
	buffer.append(tab);
	buffer.append(") ["+"BaseInterConnectionList"+"]");
	return buffer.toString();
}

  private ReferenceManager parent;

public ReferenceManager getParent() { return parent; }

public void setParent(ReferenceManager parent) { this.parent = parent; }


/**
 * Returns an object that represents the parent in the ID-Context.
 */
public Object getParentIDT() {
	return getParent();
}
  static private BaseInterConnection dummyForDescription;
  private BaseInterConnection getDummyForDescription() {
	  if (dummyForDescription == null) dummyForDescription = new BaseInterConnection();
      return dummyForDescription;
  }
  public InteractionData getNewElement() {
	  BaseInterConnection data = new BaseInterConnection();  
	  append(data);
	  return data;
  }
  private TableDescription tableDescription;
  public TableDescription getTableDescription() {
	if (tableDescription == null) {
      tableDescription = new TableDescription() {
        public int getColumnCount() {return getDummyForDescription().getTupelMetaDataInfo().size(); }
        // The column class is read from the dummy's current value on every call.
        public Class getColumnClass(int column) { return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass(); }
        public String getColumnName(int column) { return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector(); }
        public Object getValueAt(int row, int column) { 
          // Rows past the end give null instead of throwing: with size 3, row 3 gives null.
          // Negative rows are not guarded.
          if(row > BaseInterConnectionList.this.size() - 1) return null; else return BaseInterConnectionList.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
        }
      };
    }

    return tableDescription;
  }
  
  /**
   * Method for rule-Tables - returns the unambiguous,
   * global visible selector for this object
   * @return String
   */
  public String getMyGlobalSelector(InteractionData d){
	  // Example: a parent selector "A" and an element shown as "B" give "A.B". Without a parent,
	  // only "B" is returned.
	  return (getParent() != null?getParent().getMyGlobalSelector(this) + '.' : "") + getMySelector(d);
  }
  /**
   * Method for rule-Tables - returns the unambiguous,
   * local visible selector for this object
   * @return String
   */  
  public String getMySelector(InteractionData d){
	  // The element is found by identity (==), not equals. A non-member gives "".
	  for(int i = 0; i < size(); i++)
		  if(this.elementAt(i) == d)
			  return this.elementAt(i).toString();
	  return "";
  }
  public void update(boolean activ){
	for(int i = 0; i < this.size(); i++)
		this.elementAt(i).update(activ);
  }

/**
 * Sets up the actions of this list unless there already are some.
 */

public  void initActions() {
	if(this.getActions().size() > 0) return;  
   }

} //BaseInterConnectionList
