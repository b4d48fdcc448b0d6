/*
 * Holds an ordered list of JSONElement items in the inherited items vector and keeps each item
 * wired to this list. Adding sets the item's parent and registers the list and its table model
 * adapter as listeners; removing undoes that; both fire change events to the adapter and to the
 * list's own listeners. Copies are built element by element through JSONElement.setCopy. The list
 * reads itself from XML children named JSONElement and writes itself back either as a string or to
 * a Writer. Visitor traversal, selector building and the table description all iterate over the
 * same items in index order.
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

public class JSONElementList extends ListInteractionData implements ReferenceManager {
/**
 * Appends a fresh JSONElement for each position and only then copies the source element into it,
 * so each copy already has the new list as parent and is registered as its listener before its
 * contents are filled.
 */
public JSONElementList getCopy(){
    JSONElementList copy = new JSONElementList();
    for (int i = 0; i < this.size(); i++) {
        JSONElement e = new JSONElement();
        copy.append(e);
        e.setCopy(elementAt(i));
    }
    return copy;
}

/**
 * Resizes this list to match copy in place, then copies content position by position; existing
 * elements are reused, so listeners attached to them stay. Example: 5 items against a copy of 3
 * removes items 4 and 3 from the end, then copies 3 elements; 2 items against 3 appends one empty
 * element first.
 */
public void setCopy(JSONElementList copy){
    // loesche zu viele uebrige elemente aus der liste
    while(this.size()>copy.size())
        this.removeElementAt(this.size()-1);
	//  fuege bei bedarf neue leere positionen ein
    for (int i = this.size(); i < copy.size(); i++) {
        JSONElement e = new JSONElement();
        this.append(e);
    }
    //nun kann die gesamte liste elementweise (kopierweise) uebernommen werden
    for (int i = 0; i < copy.size(); i++) {
        this.elementAt(i).setCopy(copy.elementAt(i));
    }

    // One event after all changes, in addition to the per-element events already fired by append
    // and removeElementAt.
    fireChangeEvent(new EventObject(this));
}

	public void appendDefault(){
		this.append(new JSONElement());
	}

	public JPanel getForm() {
		return new JSONElementListPanel(this);
	}

	/**
	 * True as soon as any element reports the user; an empty list gives false.
	 */
	public boolean hasUser(User user) {
	
		for (int i = 0; i < this.size(); i++) {
			if (this.elementAt(i).hasUser(user))
				return true;
		}
		return false;
	}
	
	/**
	 * A null item is ignored and the list is returned unchanged; returning this allows chained
	 * calls.
	 */
	public JSONElementList append(JSONElement anItem) {
		if (anItem == null)
			return this;
		anItem.setParent(this);
		this.items.addElement(anItem);
        
		// The list as data listener lets changes inside the item reach this list; the adapter as
		// view listener lets the table refresh.
		anItem.getDataListeners().append(this);
		anItem.getViewListeners().append(this.getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
		fireChangeEvent(new EventObject(anItem));
		return this;
       
	}
	
	/**
	 * append subtree without firing updates
	 */
	public JSONElementList sappend(JSONElement anItem) {
		if (anItem == null)
			return this;
		// Adds to the vector only: no parent is set, no listener is registered and no event is
		// fired, so later edits to the item do not reach this list.
		this.items.addElement(anItem);
		return this;
	}
	
	
	
     public Enumeration elements (  ) {
	         return items.elements(  );
     }
     
     public JSONElement elementAt(int index){
         return (JSONElement) items.elementAt(index);
     }
     /**
      * Same wiring and events as append, at the given index; elements from that index on move one
      * position up.
      */
     public void insertElementAt(JSONElement item, int index){
    	 item.setParent(this);
         this.items.insertElementAt(item, index);
         item.getDataListeners().append(this);
			
         item.getViewListeners().append(this.getTableModelAdapter());
         getTableModelAdapter().fireChangeEvent(new EventObject(item));
         fireChangeEvent(new EventObject(item));
	 }
     
     
	/**
	 * Calls update(false) on the item before it leaves the vector, then detaches the list and
	 * adapter listeners so the removed item no longer notifies this list. An index outside 0 to
	 * size()-1 throws from the vector.
	 */
	public void removeElementAt(int index) {
		JSONElement toRemove = this.elementAt(index);
		toRemove.update(false);
		this.items.removeElementAt(index);
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(this.getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
		fireChangeEvent(new EventObject(toRemove));
		
	}

	/**
	 * Looks the item up with indexOf, which compares by equals, and does nothing if it is absent;
	 * otherwise removes it the same way as removeElementAt.
	 */
	public void remove(JSONElement toRemove) {
		
		int i = this.indexOf(toRemove);
		if (i < 0) return;
		toRemove.update(false);
		 this.items.removeElementAt(i);
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(this.getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
		fireChangeEvent(new EventObject(toRemove));

	}

	/**
	 * Accepts any object and ignores everything that is not a JSONElement.
	 */
	public void gremove(Object toRemove) {
		if (toRemove instanceof JSONElement)
			remove((JSONElement)toRemove);
	}

         
     /**
      * Removes from the front one at a time so every element gets update(false), listener removal
      * and its own change events.
      */
     public void clear (  ) {
         while (this.size()>0)
             removeElementAt(0);
     }
     
     public int size (  ) {
         return this.items.size(  );
     }
     
     public boolean isEmpty (  ) {
         return this.items.isEmpty(  );
     }
     
     /**
      * Linear search using the argument's equals method.
      */
     public boolean contains (JSONElement item) {
    	 int max = this.items.size(); 
    	 for (int i=0; i < this.size(); i++){
    		 if (item.equals(items.elementAt(i)))
    			 return true;
    	 }
    	 return false;
         
     }
     
     public int indexOf(JSONElement item){
    	 return this.items.indexOf(item);
     }
     
	public String toString() {
		// Example: a size of 1 gives "1 Element"; 0 or 3 give "0 Elemente" or "3 Elemente".
		String ret = (size() == 1) ? " Element" : " Elemente";
		return this.size()+ret;
	}
     
     
     // Implementation of the abstract methods
     
     public Object getParentIDT() {
         return getParent();
     }
     
     /**
      * Each JSONElement child is appended before it loads, so it already has this list as parent
      * while it reads its own XML. Other element children are only reported on standard output and
      * skipped, and text nodes are ignored.
      */
     public void loadFromXML (Element e) {
 		NodeList children = e.getChildNodes();
 		for (int i = 0; i < children.getLength(); i++) {
 			Node child = children.item(i);
 			if (child instanceof Element) {
                String childName = child.getNodeName();
 				Element childElement = (Element)child;
 				if (childName.equalsIgnoreCase("JSONElement")) {
 					JSONElement joe = new JSONElement();
 					append(joe);
 					joe.loadFromXML(childElement);
 				}else{
 					System.out.println(
 						"Falsch aufgerufen! Hierher sollte nur JSONElement kommen. Und was krieg ich? "
 						+childName
 						+"!");
 				}
 			}
 		}
 	}
     
 	/**
 	 * Unlike loadFromXML, the element is filled first and appended afterwards, and children with
 	 * other names are skipped silently.
 	 */
 	public void importFromXML (Element e) {
 		NodeList children = e.getChildNodes();
 		for (int i = 0; i < children.getLength(); i++) {
 			Node child = children.item(i);
 			if (child instanceof Element) {
                 String childName = child.getNodeName();
 				Element childElement = (Element)child;
 				if (childName.equalsIgnoreCase("JSONElement")) {
 					JSONElement newElem = new JSONElement();
 					newElem.importFromXML(childElement);
 					append(newElem);
 				}
 			}
 		}
 	}
     
 	/**
 	 * Convertiert Daten in XML-Elemente
 	 * @return The Data as XML
 	 */
 	public String toXML() {
 		// Prefixes an XML declaration and wraps the elements in a JSONElementList tag.
 		return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+toXML("","JSONElementList");
 	}
     
     /**
      * tab indents the opening and closing tags, and each element is written two spaces deeper
      * inside the tag named by aufrufer. An empty list still yields the open and close tags.
      */
     public String toXML(String tab, String aufrufer) {
         String xml = tab + "<" + aufrufer + ">\n";
 		
 		for (int x = 0; x < size(); x++) {
 			xml += this.elementAt(x).toXML(tab+"  ", "JSONElement")+"";
 		}
 		return xml + tab + "</" + aufrufer + ">\n";
     }
     
     
     public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
         // Writes nothing at all for an empty list, unlike the string form, which always writes
         // the wrapping tag.
         if (size() > 0) {
         	// Two spaces per indentation level; elements are written one level deeper.
         	for (int i=0; i<tabs; i++)
 	        	writer.write("  ");
 			writer.write("<"+elementName+">\n");
 		  	for (int i = 0; i < size(); i++) {
 				this.elementAt(i).toXML(tabs+1,"JSONElement", writer);
 			}
     		for (int i=0; i<tabs; i++)
 	           	writer.write("  ");
 			writer.write("</"+elementName+">\n");
 		}
     }
     
     public void toXML(int tabs, String elementName, Writer writer) throws IOException
     {
         toXMLStandard(tabs,elementName, writer);
     }
     
     /**
      * Nested description with each element indented two spaces more than tab, one per line.
      */
     public String toString (String tab) {
         java.lang.StringBuffer buffer = new java.lang.StringBuffer();
         
         buffer.append(tab);
         buffer.append("JSONElementList (\n");
         for (int i = 0, max = this.items.size();  i < this.size(); i++) {
             buffer.append(((JSONElement)this.items.elementAt(i)).toString("  "+tab));
             buffer.append("\n");
         }
         buffer.append(tab);
         buffer.append(") [JSONElementList]");
         return buffer.toString();
     }
     
     // Implementation of the interface ReferenceManager
     
     private ReferenceManager parent;
     
     public ReferenceManager getParent() {
         return this.parent;
     }
     
     public void setParent(ReferenceManager parent) {
         this.parent = parent;
     }
     
     public void accept(Visitor visitor) {
 		visitor.visit(this);
 	}		
 	/**
 	 * Visits only the direct elements; null entries are skipped.
 	 */
 	public void childrenAccept(Visitor visitor) {
 		for (int i = 0; i < this.size(); i++) {
 			if (this.elementAt(i)!=null)this.elementAt(i).accept(visitor);
 		}		
 	}
 	/**
 	 * Pre-order: the list is visited before its elements and their subtrees.
 	 */
 	public void traverseTopDown(Visitor visitor) {
 		this.accept(visitor);
 		for (int i = 0; i < this.size(); i++) {
 			if (this.elementAt(i)!=null)this.elementAt(i).traverseTopDown(visitor);
 		}		
 	}		
 	/**
 	 * Post-order: every element subtree is visited before the list itself.
 	 */
 	public void traverseBottomUp(Visitor visitor) {
 		for (int i = 0; i < this.size(); i++) {
 			if (this.elementAt(i)!=null) this.elementAt(i).traverseBottomUp(visitor);
 		}		
 		this.accept(visitor);
 	}
 	

	public void computeChangeEvent(EventObject e) {}
	
    
    /**
     * Starts empty and adds anItem through append, so a null argument leaves the list empty.
     */
    public JSONElementList (JSONElement anItem) {
         this();
         append(anItem);
    }
    
	/**
	 * The items vector is created before init runs, so init and every later call find an empty
	 * vector rather than null.
	 */
	public JSONElementList() {
		super();
		this.items = new Vector<>(  );
		this.init(  );
     }
     
     
 	/**
 	 * True only if every element is defined; an empty list counts as defined.
 	 */
 	public boolean isDef() {
        for (int i = 0; i < this.size(); i++) {
 			JSONElement element = this.elementAt(i);
 			if (!element.isDef())
 				return false;
 		}
 		return true;
 	}
    
    /**
     * One JSONElement shared by all lists, created on first use and used only to read column
     * metadata.
     */
    private static JSONElement dummyForDescription;
    private JSONElement getDummyForDescription() {
    	if (dummyForDescription == null)
    		dummyForDescription = new JSONElement();
        	return dummyForDescription;
    }
    
    /**
     * Creates, appends and returns a new empty element, so it is already wired as the list's
     * child.
     */
    public InteractionData getNewElement() {
      	JSONElement data = new JSONElement();
    	append(data);
      	return data;
    }
    
    private TableDescription tableDescription;
    /**
     * Built once per list and cached. Column count, classes and names come from the shared dummy
     * element's tuple metadata, so all rows are read with that layout; getValueAt reads the row's
     * own metadata and returns null for a row past the end.
     */
    public TableDescription getTableDescription () {
        if (tableDescription==null) {
            tableDescription = new TableDescription () {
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
                	if (row > size()-1)
                		return null;
                    return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
                }
            };
        }
        return tableDescription;
    }
    
    /**
     * Joins the parent's selector for this list and the selector for d with a dot; without a
     * parent only the local selector is returned. Example: parent gives "root.list" and d's
     * toString is "x", so the result is "root.list.x".
     */
    public String getMyGlobalSelector(InteractionData d) {
		return ((getParent()!=null) ? getParent().getMyGlobalSelector(this)+"." : "") + getMySelector(d);
	}
	
    /**
     * Matches by identity, not equals, and uses the element's toString as its selector; an element
     * not in the list yields the empty string.
     */
    public String getMySelector(InteractionData d) {
        for (int i = 0; i < this.size(); i++) {
            if (this.elementAt(i) == d)
                return elementAt(i).toString();
        }
        return "";
    }
    
    /**
     * Passes the flag on to every element in order.
     */
    public void update(boolean activ) {
            for (int i = 0; i < this.size(); i++) {
                this.elementAt(i).update(activ);
            }
    }
    
    public void initActions() {
		if (this.getActions().size()>0)
				return;
    }
}
