/*
 * Keeps an ordered, Vector-backed list of CaRVRepositoryImportProcessor items. Adding an item with
 * append or insertElementAt makes the list its parent, subscribes the list to its data events and
 * the table model adapter to its view events, then fires change events. Removing an item first
 * deactivates it with update(false), then undoes those subscriptions and fires events. sappend
 * only stores the item. The list also offers XML import, loading and output, deep copying, visitor
 * traversal, and a table description. In that table, columns come from a shared dummy item's tuple
 * metadata and rows are the items themselves.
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

public  class CaRVRepositoryImportProcessorList extends ListInteractionData implements ReferenceManager{


	private ReferenceManager parent;

	/**
	 * Shared by all lists and created on first use; it is read only for column count, class and
	 * name, never as row data.
	 */
	private static CaRVRepositoryImportProcessor dummyForDescription = null;

		/**
		 * Built on the first getTableDescription call and reused after that.
		 */
		private TableDescription tableDescription;	
	

	public CaRVRepositoryImportProcessorList getCopy(){

 		// Each fresh element is appended before setCopy, so its parent and listeners are wired
 		// first and the source values are then copied into its existing children.
 		final CaRVRepositoryImportProcessorList copy = new CaRVRepositoryImportProcessorList();

 		for(int i = 0; i < this.size(); i++){
			final CaRVRepositoryImportProcessor e = new CaRVRepositoryImportProcessor ();
			copy.append(e);
			e.setCopy(this.elementAt(i));		
		}

		return copy;
	}
	
	public void setCopy(final CaRVRepositoryImportProcessorList copy){

 		// Resizes this list to match the source: it trims from the end, pads with fresh items,
 		// then copies pairwise. With 5 items here and 3 in the source, indices 4 and 3 are
 		// removed; with 1 here and 3 there, 2 are appended.
 		while(this.size() > copy.size()){
			this.removeElementAt(this.size() - 1);
			
		}

 		for(int i = this.size(); i < copy.size(); i++){
			final CaRVRepositoryImportProcessor e = new CaRVRepositoryImportProcessor ();
			this.append(e);
		
		}

 		for(int i = 0; i < copy.size(); i++){
		 	this.elementAt(i).setCopy(copy.elementAt(i));
			
		}		
		// One more change event for the list as a whole, after the per-element events fired by
		// removals and appends.
		this.fireChangeEvent(new EventObject(this));
	
	}

	public void appendDefault() {
		this.append(new CaRVRepositoryImportProcessor());	
	}
	

	public JPanel getForm() {
		return new CaRVRepositoryImportProcessorListPanel(this);
	}

	public boolean hasUser(final User user) {

		for(int i = 0; i < size(); i++)
			if (elementAt(i).hasUser(user))
				return true;
		
		return false;
	}
	public CaRVRepositoryImportProcessorList append(final CaRVRepositoryImportProcessor anItem) {
		// A null item is ignored; returning this allows chained appends.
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
	 * Stores the item only: it sets no parent, adds no listeners and fires no events, so the list
	 * and table are not notified.
	 */
	public CaRVRepositoryImportProcessorList sappend(final CaRVRepositoryImportProcessor anItem) {
		if (anItem == null) return this;
		items.addElement(anItem);
		return this;

	}

	public Enumeration elements() {
		return items.elements();
	}

	public CaRVRepositoryImportProcessor elementAt(final int index) {
		return (CaRVRepositoryImportProcessor) items.elementAt(index);
	}
	
	/**
	 * No null check here; the index must lie between 0 and size, or the Vector throws.
	 */
	public void insertElementAt(final CaRVRepositoryImportProcessor item, final int index) {
		item.setParent(this);
		items.insertElementAt(item,index);
		item.getDataListeners().append(this);
		 item.getViewListeners().append(getTableModelAdapter()); 
		 getTableModelAdapter().fireChangeEvent(new EventObject(item));
		 
		fireChangeEvent(new EventObject(item));
	}

	public void removeElementAt(final int index) {		
		final CaRVRepositoryImportProcessor toRemove = elementAt(index);
		// The item is deactivated before it leaves the list; its listener links are removed
		// afterwards.
		toRemove.update(false);
		items.removeElementAt(index);
		toRemove.getDataListeners().remove(this);		
		toRemove.getViewListeners().remove(getTableModelAdapter());		
		getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
		
		fireChangeEvent(new EventObject(toRemove));
	}

	public void remove(final CaRVRepositoryImportProcessor toRemove) {
		// Vector.indexOf matches by equals; an item not in the list is ignored without an event.
		int i = indexOf(toRemove);
		if (i < 0) return;
		toRemove.update(false);		
		items.removeElementAt(i);
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(getTableModelAdapter());		
		getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
		 		
		fireChangeEvent(new EventObject(toRemove));
	}

	public void gremove(final Object toRemove) {
		if (toRemove instanceof CaRVRepositoryImportProcessor) 
		remove((CaRVRepositoryImportProcessor) toRemove);
	}

	public void clear() {
		// Always removes index 0, so every removal runs the full unsubscribe-and-notify path until
		// the list is empty.
		while (size() > 0)
			removeElementAt(0);
	}

	public int size() { 
		return items.size();
	}
	public boolean isEmpty(){
		return items.isEmpty();
	}
	/**
	 * The item must not be null, since equals is called on it.
	 */
	public boolean contains(final CaRVRepositoryImportProcessor item) {		
		int count = items.size();
		for(int i = 0; i < size(); i++){
			if(item.equals(items.elementAt(i))) return true;
		}
		return false;
	}
	public int indexOf(final CaRVRepositoryImportProcessor item) {		
		return items.indexOf(item);
	}

	public String toString(){
		// The German suffix is singular only for exactly one item, for example "1 Element" but "0
		// Elemente".
		String ret = size() == 1 ? " Element" : " Elemente";
		return size() + ret;
	}	

	public Object getParentIDT(){
		return getParent();
	}
	
	public void loadFromXML(Element e)
	{
 		NodeList children = e.getChildNodes();
		for ( int i = 0; i < children.getLength(); i++ )
		{
			Node child = children.item(i);
			if ( child instanceof Element )
			{
				String childName = child.getNodeName();
				Element childElement = (Element)child;
				// The item is appended before loading, so its parent is already set while it
				// reads; other element names are reported on standard output and skipped.
				if (childName.equalsIgnoreCase("CaRVRepositoryImportProcessor")){		
	CaRVRepositoryImportProcessor joe = new CaRVRepositoryImportProcessor();
	append(joe);
				joe.loadFromXML(childElement);
				}else 
							 System.out.println("Falsch aufgerufen! Hierher sollte nur CaRVRepositoryImportProcessor kommen. Und was krieg ich? " + childName + "!");
   					 
			}
		}

	}
		

	public void importFromXML(Element e){
			

		NodeList children = e.getChildNodes();
 		for ( int i = 0; i < children.getLength(); i++ )
		{
			Node child = children.item(i);
			if ( child instanceof Element )
			{
				String childName = child.getNodeName();
				Element childElement = (Element)child;
				if (childName.equalsIgnoreCase("CaRVRepositoryImportProcessor")){		
					
	// Here the item is filled before it is appended, so the append events carry the loaded data;
	// non-matching elements are skipped silently.
	CaRVRepositoryImportProcessor newElem = new CaRVRepositoryImportProcessor();
	newElem.importFromXML(childElement);
	append(newElem);
				} 
			}
 		}
		

	}
	public String toXML(){
		return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+ toXML("", "CaRVRepositoryImportProcessorList");
	}

	public String toXML(String tab, String aufrufer){
 		String xml = tab + "<" + aufrufer + ">\n";
		// Each item is nested two spaces deeper than the root tag.
		for (int x = 0; x < size(); x++){
		        xml += elementAt(x).toXML(tab + "  ", "CaRVRepositoryImportProcessor") + "";
        }
		xml += tab + "</" + aufrufer + ">\n";
 		return xml;
	}	




public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
	  // An empty list writes nothing at all, not even an empty element.
	  if (size()>0) {
		 
		for ( int i = 0; i < tabs; i++ )
			 writer.write("  ");
		 writer.write( "<" + elementName + ">\n" );
		 
 		for (int i = 0; i < size(); i++){
		 	elementAt(i).toXML(tabs + 1, "CaRVRepositoryImportProcessor", writer);
 		} 
		
		for ( int i = 0; i < tabs; i++ )
			  writer.write("  ");
		 writer.write( "</" + elementName + ">\n" );

	}	
}
	

public void toXML(int tabs, String elementName, Writer writer) throws IOException {
	toXMLStandard(tabs, elementName, writer);
}

  	public String toString( String tab ) {
		// dynamische Datenstruktur
		final StringBuffer buffer = new StringBuffer();
		buffer.append(tab);
		buffer.append("CaRVRepositoryImportProcessorList (\n");
		int count = items.size();
		for(int i = 0; i < size(); i++){
			buffer.append(((CaRVRepositoryImportProcessor) items.elementAt(i)).toString("  " + tab));
			buffer.append("\n");
		}
	buffer.append(tab);
	buffer.append(") [CaRVRepositoryImportProcessorList]");
	return buffer.toString();
	}


	public ReferenceManager getParent(){
		return parent;
	}

	public void setParent(final ReferenceManager parent){
		this.parent = parent;

	}

	public void accept(Visitor visitor){
		visitor.visit(this);
	} 

	public void childrenAccept(Visitor visitor){
		for(int i = 0; i < size(); i++){
			if(elementAt(i) != null) elementAt(i).accept(visitor);
		}
 	} 
	public void traverseTopDown(Visitor visitor){
		accept(visitor);
		for(int i = 0; i < size(); i++){
			if(elementAt(i) != null) elementAt(i).traverseTopDown(visitor);
		}
 	} 
	public void traverseBottomUp(Visitor visitor){
		for(int i = 0; i < size(); i++){
			if(elementAt(i) != null) elementAt(i).traverseBottomUp(visitor);
		}
		accept(visitor);
 	} 


	public void computeChangeEvent(EventObject e) {}


	public CaRVRepositoryImportProcessorList() { 
		super();
		items = new Vector();
		init();

	}

	/**
	 * append ignores null, so passing null yields an empty list.
	 */
	public CaRVRepositoryImportProcessorList(final CaRVRepositoryImportProcessor anItem) { 
		this();
		append(anItem);
		 
	}

 


	/**
	 * True for an empty list; otherwise every item must be defined.
	 */
	public boolean isDef() { 
		for(int i = 0; i < size(); i++){
			if (!elementAt(i).isDef()) return false;
		}		
		return true;
	}


/**
 * Delegates to the parent, which must be set first.
 */
public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates(){
	return getParent().getRefSimpleCategoryCandidates();                
}

public RefBaseAttributeCandidates getRefBaseAttributeCandidates(){
	return getParent().getRefBaseAttributeCandidates();                
}

		private CaRVRepositoryImportProcessor getDummyForDescription() {if(dummyForDescription == null){dummyForDescription = new CaRVRepositoryImportProcessor();}return dummyForDescription;}

			/**
			 * Appends a fresh default item through the full append path and returns it.
			 */
			public InteractionData getNewElement() {
			CaRVRepositoryImportProcessor data = new CaRVRepositoryImportProcessor();
			append(data);
			return data;
		}

			public TableDescription getTableDescription() {
			if (tableDescription == null) {
				tableDescription = new TableDescription() {		
					public int getColumnCount() {
					// The column count is the dummy's metadata size, which is three in constructor
					// order; the column class is the runtime class of the dummy's value in that
					// column.
					return getDummyForDescription().getTupelMetaDataInfo().size();
				}
			
			public Class getColumnClass(int column) {
				return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
			}
			
			public String getColumnName(int column) {
				return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();		
			}
			
			public Object getValueAt(int row, int column) {
				// Rows past the end return null instead of throwing; with 2 items, row 2 gives
				// null. Negative rows are not checked.
				if (row > CaRVRepositoryImportProcessorList.this.size()-1) return null;
				return CaRVRepositoryImportProcessorList.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
			}
		};
			}
		return tableDescription;
	}


    public String getMyGlobalSelector(InteractionData d) {
    	return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);  	
    } 
    
    public String getMySelector(InteractionData d) {
    	for (int i = 0; i < size(); i++) {
    		// An item's selector is its toString label, matched by identity, so two items with the
    		// same label get the same selector.
    		if (elementAt(i) == d) return elementAt(i).toString();
    	}
        return "";
    }	

    
    public void update(boolean activ) {
    	// Forwards activation or deactivation to every item in order.
    	for (int i = 0; i < size(); i++) {
    		elementAt(i).update(activ);
    	}
    }	

	// implementation of actions
    public void initActions() {
     	if (this.getActions().size() > 0) return;
    }    
}
