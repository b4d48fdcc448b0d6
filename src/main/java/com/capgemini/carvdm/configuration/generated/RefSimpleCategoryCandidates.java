/*
 * Holds an ordered list of SimpleCategory items inside a tree of ReferenceManager nodes, and
 * copies, serializes and traverses them. append and insertElementAt register this list as a data
 * listener and the table model adapter as a view listener of each item, then fire change events on
 * both. The remove methods undo that wiring and fire the same events, while sappend skips all of
 * it. Reference lookups such as getRefSimpleCategoryCandidates climb to the parent, so a parent
 * must be set before they are called. The table description takes its column layout from one
 * shared static SimpleCategory and its cell values from the items, row by row.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.TableDescription;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RefSimpleCategoryCandidates extends jaldano.datamodel.ListInteractionData implements ReferenceManager {
	/**
	 * Owner in the tree; getMyGlobalSelector and both reference lookups go through it.
	 */
	private ReferenceManager parent;
	/**
	 * Shared by all instances and created lazily; it is only read for column count, classes and
	 * names, and is never added to a list.
	 */
	private static SimpleCategory dummyForDescription;
	/**
	 * Built on the first call to getTableDescription and reused afterwards.
	 */
	private TableDescription tableDescription;

	/**
	 * Each fresh item is appended first, so its parent and listeners point at the copy, and is
	 * then filled by setCopy from the item at the same index.
	 */
	public RefSimpleCategoryCandidates getCopy(){
		RefSimpleCategoryCandidates copy = new RefSimpleCategoryCandidates();
		for (int i = 0; i<this.size();i++){
			SimpleCategory e=new SimpleCategory();
			copy
			.append(e);
			e.setCopy(this.elementAt(i));
		}
		return copy;
	}
	
	/**
	 * Resizes this list to the size of copy, trimming from the end or padding with new items, then
	 * copies element by element in place, so existing items keep their identity and listeners. For
	 * example, 5 items copied from 3 removes indices 4 and 3, then copies 0 to 2. One final change
	 * event is fired on the list.
	 */
	public void setCopy(RefSimpleCategoryCandidates copy){
		while(size()>copy.size())
			removeElementAt(size()-1);
		for(int i=size();i<copy.size();i++)
			append(new SimpleCategory());
		for(int i=0;i<copy.size();i++)
			elementAt(i).setCopy(copy.elementAt(i));
		fireChangeEvent(new java.util.EventObject(this));
	}

	public void appendDefault() {
		append(new SimpleCategory());
	}

	public javax.swing.JPanel getForm() {
		return new RefSimpleCategoryCandidatesPanel(this);
	}

	/**
	 * True as soon as any item reports the user; an empty list gives false.
	 */
	public boolean hasUser(jaldano.User u) {
		for (int i = 0; i < size(); i++) {
			if (elementAt(i).hasUser(u)) {
				return true;
			}
		}
		return false;
	}

/**
 * A null item is ignored and the list is returned unchanged; returning this lets calls be chained.
 */
public RefSimpleCategoryCandidates append(SimpleCategory anItem){
  if (anItem == null) return this;
  anItem.setParent(this);
  items.addElement(anItem);
  // This list hears the item's data changes and the adapter hears its view changes;
  // removeElementAt and remove undo both registrations.
  anItem.getDataListeners().append(this);
  anItem.getViewListeners().append(getTableModelAdapter());
  getTableModelAdapter().fireChangeEvent(new java.util.EventObject(anItem));
  fireChangeEvent(new java.util.EventObject(anItem));

  return this;
}

/* Schnelles Anhaengen: setzt keinen Parent und feuert keine Events */
public RefSimpleCategoryCandidates sappend(SimpleCategory anItem){
  if (anItem == null) return this;
  items.addElement(anItem);
  return this;
}
public java.util.Enumeration elements(){
  return items.elements();
}
public SimpleCategory elementAt(int index){
  return (SimpleCategory)items.elementAt(index);
}
/**
 * Same wiring and events as append, but at position i; anItem must not be null, since setParent is
 * called on it first.
 */
public void insertElementAt(SimpleCategory anItem, int i){
  anItem.setParent(this);
  items.insertElementAt(anItem,i);
  anItem.getDataListeners().append(this);
  anItem.getViewListeners().append(getTableModelAdapter());
  getTableModelAdapter().fireChangeEvent(new java.util.EventObject(anItem));
  fireChangeEvent(new java.util.EventObject(anItem));
}
/**
 * update(false) is called on the item before it is taken out, then this list and the adapter are
 * detached from its listeners and events fire; index must be valid for elementAt.
 */
public void removeElementAt(int index){
  SimpleCategory toRemove = elementAt(index);
  toRemove.update(false);
  items.removeElementAt(index);
  toRemove.getDataListeners().remove(this);
  toRemove.getViewListeners().remove(getTableModelAdapter());
  getTableModelAdapter().fireChangeEvent(new java.util.EventObject(toRemove));
  fireChangeEvent(new java.util.EventObject(toRemove));
}
public void remove(SimpleCategory toRemove){
  // An item not in the list is ignored.
  int i = this.indexOf(toRemove);
  if (i < 0) return;
  toRemove.update(false);
  items.removeElementAt(i);
  toRemove.getDataListeners().remove(this);
  toRemove.getViewListeners().remove(getTableModelAdapter());
  getTableModelAdapter().fireChangeEvent(new java.util.EventObject(toRemove));
  fireChangeEvent(new java.util.EventObject(toRemove));
}
/**
 * Untyped entry point; anything that is not a SimpleCategory is ignored.
 */
public void gremove(java.lang.Object toRemove){
  if (toRemove instanceof SimpleCategory)
    remove((SimpleCategory) toRemove);
}
/**
 * Always removes index 0 until the list is empty, so each item goes through the full detach and
 * event path of removeElementAt.
 */
public void clear(){
  while(size() > 0){
    removeElementAt(0);
  }
}
public int size(){
  return items.size();
}
public boolean isEmpty(){
  return items.isEmpty();
}
/**
 * anItem must not be null, since equals is called on it for each stored item.
 */
public boolean contains(SimpleCategory anItem){
  for(int i = 0; i < items.size(); i++){
    if (anItem.equals(items.elementAt(i)))
      return true;
  }
  return false;
}
public int indexOf(SimpleCategory anItem){
  return items.indexOf(anItem);
}

  /**
   * Count plus label, e.g. 1 gives "1 Element" and 3 gives "3 Elemente".
   */
  public String toString(){
    String ret = (size() == 1) ? " Element" : " Elemente";
    return size() + ret;
  }

  public java.lang.Object getParentIDT(){
    return getParent();
  }

  /**
   * Walks only the direct child nodes of e and skips text and other non-element nodes. Each child
   * named SimpleCategory, matched case-insensitively, becomes a new item that is appended before
   * it is loaded, so the append events see an empty item. Other element names are only reported on
   * standard output.
   */
  public void loadFromXML(Element e) {

    String childName;
    NodeList children;
    Element childElement;
    Node child;
    SimpleCategory joe;

    children = e.getChildNodes();

    for(int i = 0; i <= children.getLength() - 1; i++) {
      child = children.item(i);
      if (child instanceof Element ){
        childName = child.getNodeName();
        childElement = (Element) child;
    	if( childName.equalsIgnoreCase("SimpleCategory") ) {
    	  joe = new SimpleCategory();
    	  append(joe);
          joe.loadFromXML(childElement);
    	} else {
	      System.out.println("Falsch aufgerufen! Hierher sollte nur SimpleCategory kommen. Und was krieg ich? "+childName+"!");
    	}
      }
    }
  } //loadFromXML

  /**
   * Unlike loadFromXML, each item is filled by importFromXML before it is appended, and other
   * element names are skipped without output.
   */
  public void importFromXML(Element e) {

    String childName;
    NodeList children;
    Element childElement;
    Node child;
    SimpleCategory newElem;

    children = e.getChildNodes();

    for(int i = 0; i <= children.getLength() - 1; i++) {
      child = children.item(i);
      if (child instanceof Element ){
        childName = child.getNodeName();
        childElement = (Element) child;
    	if( childName.equalsIgnoreCase("SimpleCategory") ) {
    	  newElem = new SimpleCategory();
    	  newElem.importFromXML(childElement);
    	  append(newElem);
    	}
      }
    }
  } //importFromXML

  /**
   * Adds an XML declaration and wraps the items in a root element named after this class.
   */
  public String toXML(){
    return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + toXML("","RefSimpleCategoryCandidates");
  } //toXML

  /**
   * Writes aufrufer as the enclosing tag at indent tab and each item as SimpleCategory, two spaces
   * deeper; an empty list still yields an opening and a closing tag.
   */
  public String toXML(String tab, String aufrufer){
    int x;
    String xml = tab + "<" + aufrufer + ">\n";
    for(x = 0; x <= size() - 1; x++) {
      xml += elementAt(x).toXML(tab + "  ","SimpleCategory") + "";
    }
    xml += tab + "</" + aufrufer + ">\n";
    return xml;
  } //toXML

  /**
   * An empty list writes nothing at all; otherwise the element is indented by tabs levels of two
   * spaces and each item is written one level deeper.
   */
  public void toXMLStandard(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {
    int i;
	if ( size() > 0) {
	  for( i = 0; i < tabs; i++ ) {
		writer.write("  ");
	  }
	  writer.write("<" + elementName + ">\n");
	  for( i = 0; i < size(); i++ ) {
	    elementAt(i).toXML(tabs + 1,"SimpleCategory", writer);
	  }
	  for( i = 0; i < tabs; i++ ) {
		writer.write("  ");
	  }
	  writer.write("</" + elementName + ">\n");
	}
  } // toXMLStandard

  public void toXML(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {
      toXMLStandard(tabs, elementName, writer);
  }

  /**
   * Nested dump with each item indented two spaces beyond tab.
   */
  public String toString(String tab){
    int i;
    StringBuffer buffer = new StringBuffer();
    buffer.append(tab);
    buffer.append("RefSimpleCategoryCandidates (\n");
    for(i = 0; i < items.size(); i++){
      buffer.append(((SimpleCategory)items.elementAt(i)).toString("  " + tab));
      buffer.append("\n");
    }
    buffer.append(tab);
    buffer.append(") [RefSimpleCategoryCandidates]");
    return buffer.toString();
  }

  public ReferenceManager getParent() {
        return parent;
  }

  public void setParent (ReferenceManager p) {
        parent = p;
  }

  public void accept(Visitor v) {
        v.visit(this);
  }
  
  /**
   * The visitor sees each non-null item but not this list itself.
   */
  public void childrenAccept(Visitor v) {
  	  	for (int i = 0; i < size(); i++) {
	  		if ( elementAt(i) != null ) { 
				elementAt(i).accept(v);
			}
	  	}
  }
  
  /**
   * Pre-order: this list is visited before each item's subtree.
   */
  public void traverseTopDown(Visitor v) {
  	  	accept(v);
	  	for (int i = 0; i < size(); i++) {
	  		if ( elementAt(i) != null ) { 
				elementAt(i).traverseTopDown(v);
			}
	  	}
  }

  /**
   * Post-order: the item subtrees come first and this list last.
   */
  public void traverseBottomUp(Visitor v) {
  	  	for (int i = 0; i < size(); i++) {
	  		if ( elementAt(i) != null ) { 
				elementAt(i).traverseBottomUp(v);
			}
	  	}
  	  	accept(v);
  }
  
  public void computeChangeEvent(java.util.EventObject e) {    
  }

  /**
   * Creates the backing vector that every list method works on, then runs init.
   */
  public RefSimpleCategoryCandidates() {
    items = new Vector<SimpleCategory>();
    init();
  }

  /**
   * Goes through append, so a null item leaves the list empty.
   */
  public RefSimpleCategoryCandidates(SimpleCategory anItem) {
    this();
    append(anItem);
  }

/* rechnet die Konsistenz aus
 * return false, wenn inkonsistent
 */
	public boolean isDef() {
		//check contained elements, return false if one of them is inconsistent
		for (int i=0; i<size(); i++) {
			// One inconsistent item makes the whole list inconsistent; an empty list counts as
			// consistent.
			if ( !elementAt(i).isDef() ) {
				return false;
			}
		}
		//true, if no element violates consistency
		return true;
	}

	/**
	 * Both lookups delegate to the parent, so calling them on a list without a parent throws a
	 * NullPointerException.
	 */
	public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates(){
		return getParent().getRefSimpleCategoryCandidates();
	}

	public RefBaseAttributeCandidates getRefBaseAttributeCandidates(){
		return getParent().getRefBaseAttributeCandidates();
	}


//metainfo

	private SimpleCategory getDummyForDescription(){
		if (dummyForDescription==null) dummyForDescription = new SimpleCategory();
		return dummyForDescription;
	}

//fuer table model adapter
	public jaldano.datamodel.InteractionData getNewElement() {
		// The item is appended before it is returned, so it is already wired and its events have
		// fired when the caller gets it.
		SimpleCategory data = new SimpleCategory();
		append(data);
		return data;
	}


	/**
	 * Column count, class and name come from the dummy item's tuple metadata, with the selector
	 * used as the column name. Cells read the metadata entry at column of the item at row. A row
	 * past the last item yields null; with 3 items, row 3 gives null.
	 */
	public jaldano.TableDescription getTableDescription() {
		if (tableDescription==null){
			tableDescription = new jaldano.TableDescription() {
				public int getColumnCount(){
					return getDummyForDescription().getTupelMetaDataInfo().size();
				}
				public Class getColumnClass(int column){
					return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
				}
				public String getColumnName(int column){
					return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
				}
				public Object getValueAt(int row, int column) {
					if (row>RefSimpleCategoryCandidates.this.size()-1) return null;
					return RefSimpleCategoryCandidates.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
				}				
			};
		}
		return tableDescription;
		
	}  

	/**
	 * Joins the parent's global selector for this list and this list's selector for d with a dot;
	 * without a parent only the local part is returned.
	 */
	public String getMyGlobalSelector(jaldano.datamodel.InteractionData d){
	    return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
	}

	/**
	 * Finds d by identity and uses that item's toString; an item not in the list gives an empty
	 * string.
	 */
	public String getMySelector(jaldano.datamodel.InteractionData d){
	    for (int i = 0; i < size(); i++) {
		    if (elementAt(i) == d) {
		        return elementAt(i).toString();
		    }
	    }
	    return "";
	}

	/**
	 * Passes updateParent unchanged to every item.
	 */
	public void update(boolean updateParent){
		for(int i= 0 ; i<size();i++){
			elementAt(i).update(updateParent); 
		}
	}

	public void initActions ()      {
		if (getActions().size()>0) return;
	}
}
