/*
 * Holds an ordered list of BoxViewElement items in the inherited items Vector and keeps each item
 * wired to the list. append and insertElementAt set the item's parent, register the list as a data
 * listener and the table model adapter as a view listener, and fire change events on both; the
 * removal methods undo that wiring. Copying, XML loading and writing, and visiting all walk the
 * items in index order and hand each item to BoxViewElement. The table description reads its
 * column metadata from one shared dummy element, so columns exist even when the list is empty.
 */
package com.capgemini.carvdm.abstractrepo.generated;

public class BoxViewElementList extends jaldano.datamodel.ListInteractionData
 implements ReferenceManager {

  private ReferenceManager parent;

  /**
   * Each fresh element is appended before setCopy, so it already has this list as parent and its
   * listeners hooked when its content is filled.
   */
  public BoxViewElementList getCopy() { 
    BoxViewElementList copy = new BoxViewElementList();
    for(int i=0;i<size();i++) {
      BoxViewElement e = new BoxViewElement();
      copy.append(e);  
      e.setCopy(elementAt(i));
    }
    return copy;  
  }

  /**
   * Reshapes this list to the copy's length, then overwrites each element in place, so existing
   * element objects and their wiring are reused. Example: 5 items against a copy of 3 removes
   * indices 4 and 3, then copies 3; 1 item against 3 appends 2 new elements first. One change
   * event for the list follows.
   */
  public void setCopy(BoxViewElementList copy) {
    while(size()>copy.size()) {
      removeElementAt(size()-1);  
    }
    for(int i=size();i<copy.size();i++) {
      BoxViewElement e = new BoxViewElement();
      append(e);  
    }
    for(int i=0;i<copy.size();i++) {
      elementAt(i).setCopy(copy.elementAt(i)); 
    }
    fireChangeEvent(new java.util.EventObject(this));
  }

  public void appendDefault() {
    append(new BoxViewElement());
  }

  public javax.swing.JPanel getForm() {
    return new BoxViewElementListPanel(this);
  }

  public boolean hasUser(jaldano.User user) {
    for(int i=0;i<size();i++) {
      if(elementAt(i).hasUser(user)) return true;
    }
    return false;
  }

  /**
   * A null item is ignored. Returns this so calls can be chained.
   */
  public BoxViewElementList append(BoxViewElement anItem) { 
    if(anItem==null) return this;
    anItem.setParent(this);  
    items.addElement(anItem); 
    anItem.getDataListeners().append(this);
    anItem.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new java.util.EventObject(anItem));
    fireChangeEvent(new java.util.EventObject(anItem));
    return this;
  }
  
  /**
   * Adds the item without setting its parent, without hooking listeners and without firing any
   * event, unlike append.
   */
  public BoxViewElementList sappend(BoxViewElement anItem) { 
    if(anItem==null) return this;
    items.addElement(anItem); 
    return this;
  }

  public java.util.Enumeration elements() {
    return items.elements();
  }
  
  public BoxViewElement elementAt(int index) { 
    return (BoxViewElement)items.elementAt(index);
  }
    
  public void insertElementAt(BoxViewElement item, int index) {
    item.setParent(this);
    items.insertElementAt(item,index);
    item.getDataListeners().append(this);
    item.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new java.util.EventObject(item));
    fireChangeEvent(new java.util.EventObject(item));
  }
  
  public void removeElementAt(int index) {
    BoxViewElement toRemove = elementAt(index);
	// update(false) runs on the item before it leaves the Vector; afterwards its listeners are
	// detached so it no longer reports to this list or the table.
	toRemove.update(false);   
    items.removeElementAt(index);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new java.util.EventObject(toRemove));
    fireChangeEvent(new java.util.EventObject(toRemove));
  }
  
  public void remove(BoxViewElement toRemove) {
    // An item not in this list is ignored.
    int i = indexOf(toRemove);
    if (i < 0) return;
	toRemove.update(false);   
    items.removeElementAt(i);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new java.util.EventObject(toRemove));
    fireChangeEvent(new java.util.EventObject(toRemove));
  }
    
  public void gremove(Object toRemove){
    if(toRemove instanceof BoxViewElement)  { 
      remove((BoxViewElement)toRemove); 
    }    
  }      
    
  /**
   * Removes from the front one at a time, so each item gets the same teardown and events as
   * removeElementAt.
   */
  public void clear() { 
    while(size()>0) removeElementAt(0); 
  }
  
  public int size() {
    return items.size();
  }
  
  public boolean isEmpty() {
    return items.isEmpty();
  }
  
  public boolean contains(BoxViewElement item) {
    items.size();
    for(int i=0;i<size();i++){
      // Matching uses the given item's equals, not identity.
      if(item.equals(items.elementAt(i))) {
        return true;
      }
    }
    return false;
  }
    
  public int indexOf(BoxViewElement item){
    return items.indexOf(item);
  }
    
  public String toString() {
    // Example: 1 gives "1 Element" and 3 gives "3 Elemente"; 0 also takes the plural form.
    String ret = (size()==1 ? " Element" : " Elemente");
    return size()+ret;
  }
  
  public Object getParentIDT(){
    return getParent();
  }
  
  public void loadFromXML(org.w3c.dom.Element e) {
	org.w3c.dom.NodeList children = e.getChildNodes();
	for(int i=0;i< children.getLength() ; i++) {
	  org.w3c.dom.Node child = children.item(i);
	  if(child instanceof org.w3c.dom.Element) {
		String childName = child.getNodeName();
		org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;
        // Only BoxViewElement children, matched case-insensitively, are loaded, and text nodes are
        // skipped. The element is appended before it loads, so it is parented while reading its
        // XML; any other element name is only reported on standard output.
        if(childName.equalsIgnoreCase("BoxViewElement")) {
          BoxViewElement joe = new BoxViewElement();
          append(joe);
          joe.loadFromXML(childElement);
		}
        else { 
          System.out.println("Falsch aufgerufen! Hierher sollte nur BoxViewElement kommen. Und was krieg ich? "+childName+"!");
        }		     
	  }
	}
  }  
  
  public void importFromXML(org.w3c.dom.Element e) {
	org.w3c.dom.NodeList children = e.getChildNodes();
	for(int i=0;i< children.getLength() ; i++) {
	  org.w3c.dom.Node child = children.item(i);
	  if(child instanceof org.w3c.dom.Element) {
		String childName = child.getNodeName(); 
        org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;
        if(childName.equalsIgnoreCase("BoxViewElement")) {
          // Unlike loadFromXML, the element is filled before it is appended, and other element
          // names are skipped silently.
          BoxViewElement newElem = new BoxViewElement();
          newElem.importFromXML(childElement);
          append(newElem);
		}
	  }
	}
  }  
  
  public String toXML() {
    // Adds the XML declaration and wraps the items in a BoxViewElementList root tag.
    return ("<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+
	        toXML("","BoxViewElementList"));
  }
  
  public String toXML(String tab, String aufrufer) {
    // aufrufer names the enclosing tag, and each nesting level adds two spaces to tab.
    String xml=tab+"<"+aufrufer+">\n";
    for(int x=0;x<size();x++) {
	xml=xml+(elementAt(x).toXML(tab+"  ",
		"BoxViewElement")+"");
	}
    return xml+tab+"</"+aufrufer+">\n";
  }
 
  public void toXMLStandard(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {
    // An empty list writes nothing at all, not even an empty tag; tabs counts two-space indents,
    // so tabs 2 indents by four spaces.
    if(size()>0) {
	  for(int i=0;i<tabs;i++) writer.write("  ");
	  writer.write("<"+elementName+">\n"); 
	  for(int i=0;i<size();i++) {
	    elementAt(i).toXML(tabs+1,"BoxViewElement",writer);
	  }
	  for(int i=0;i<tabs;i++) writer.write("  ");
	  writer.write("</"+elementName+">\n");
    }
  }
    
  public void toXML(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {
    toXMLStandard(tabs,elementName,writer);
  }  
  
  public String toString(String tab){
    StringBuffer buffer = new StringBuffer();
    buffer.append(tab);
    buffer.append("BoxViewElementList (\n");
    items.size();
    for(int i=0;i<size();i++) {
      buffer.append(((BoxViewElement)items.elementAt(i)).toString("  "+tab));
      buffer.append("\n");
    }
    buffer.append(tab);
    buffer.append(") [BoxViewElementList]");
    return buffer.toString();
  }   
  
  public ReferenceManager getParent() {
    return parent;
  }
    
  public void setParent(ReferenceManager parent) {
    this.parent = parent;
  }
  
  public void accept(Visitor visitor) { visitor.visit(this); }
  
  public void childrenAccept(Visitor visitor) {
    for(int i=0;i<size();i++) {
      if(elementAt(i)!=null) elementAt(i).accept(visitor);
    }
  }
  
  public void traverseTopDown(Visitor visitor) {
    // Top-down visits this list before each element's subtree, and traverseBottomUp does the
    // reverse; null entries are skipped in all three walks.
    accept(visitor);
    for(int i=0;i<size();i++){
      if(elementAt(i)!=null)elementAt(i).traverseTopDown(visitor);
    }
  } 
  
  public void traverseBottomUp(Visitor visitor) {
    for(int i=0;i<size();i++){
      if(elementAt(i)!=null) elementAt(i).traverseBottomUp(visitor);
    }
    accept(visitor);
  } 
  
  public void computeChangeEvent(java.util.EventObject e) {
  }  
  
  
  public BoxViewElementList() {
    super(); 
    // items is created here, so it exists before init() runs and before the single-item
    // constructor appends.
    items = new java.util.Vector();
    init();
  }
  
  public BoxViewElementList(BoxViewElement anItem){
    this();
    append(anItem);
  }

  public boolean isDef() {
    // An empty list counts as defined; one undefined element makes the whole list undefined.
    for (int i = 0; i < size(); i++) {
      if (!elementAt(i).isDef())
      	return false;
    }
    return true;
  }

  /**
   * Shared by all lists and created on first use; it supplies only column count, names and
   * classes, so those work even with no rows.
   */
  private static BoxViewElement dummyForDescription;

  private BoxViewElement getDummyForDescription() {
    if(dummyForDescription==null)
      dummyForDescription = new BoxViewElement();
    return dummyForDescription;
  }

  public jaldano.datamodel.InteractionData getNewElement() {
    final BoxViewElement data = new BoxViewElement();
	append(data);    	   
    return data;
  }

  private jaldano.TableDescription tableDescription = null;          

  public jaldano.TableDescription getTableDescription() {
    // Built once per list and cached; columns come from the dummy element, and cell values come
    // from the row's own element.
    if(tableDescription==null) tableDescription = new jaldano.TableDescription() {      

      public int getColumnCount() {
	return getDummyForDescription().getTupelMetaDataInfo().size();    	
      }

      public Class getColumnClass(int column) {
	// The column class is the runtime class of the dummy's value in that column.
	return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();    	
      }

      public String getColumnName(int column) {
	return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();    	
      }      

      public Object getValueAt(int row, int column) {
        // A row past the end yields null rather than an index error, e.g. row 3 in a 3-item list.
        if(row>size()-1) {
          return null;  
        }
	return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();    	
      }
    };
    return tableDescription; 
  }

  public String getMyGlobalSelector(jaldano.datamodel.InteractionData d) {
    // Prefixes the parent's selector for this list and a dot; with no parent, only this list's
    // part is returned.
    return (getParent()!=null ? getParent().getMyGlobalSelector(this)+"." : "")+getMySelector(d);
  }

  public String getMySelector(jaldano.datamodel.InteractionData d) {
    // Matches by identity and returns the element's toString, or an empty string when d is not in
    // this list.
    for(int i=0;i<size();i++)
      if(elementAt(i)==d)
        return elementAt(i).toString();
    return "";
  }

  public void update(boolean active) {
	// Passes the flag to every element in index order.
	for(int i=0;i<size();i++) {
	  elementAt(i).update(active);
	}	
  }

  public void initActions() {
	if(getActions().size()>0) return;
		
  } 
   
}
