/*
 * Holds one import processor setting as a tuple of three children: an implementation class name
 * string, a processor type, and a list of import processor configuration items. The constructor
 * registers each child in the tuple metadata, in that order, and links it back to this node. Data
 * comes in from XML in one of two ways. importFromXML reads attributes and loosely matched element
 * names, while loadFromXML needs the exact lowercase names. The node can write XML, copy itself
 * deeply, and pass visitors and update calls on to its children. Reference-candidate lookups go up
 * through the parent, so setParent must come before them.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.User;
import jaldano.datamodel.IOString;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.io.IOException;
import java.io.Writer;
import java.util.EventObject;

import javax.swing.JPanel;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public  class CaRVRepositoryImportProcessor  extends TupelInteractionData implements ReferenceManager {

	/**
	 * Null until setParent is called; the reference-candidate getters and the global selector read
	 * it.
	 */
	private ReferenceManager parent;

	private IOString ImplClassName;
 	
	private ProcessorType ProcessorType;

	private ImportProcessorConfigurationItemList ImportProcessorConfigurationItemList;

	public CaRVRepositoryImportProcessor () {
		// The metadata info must exist before the appends below, and their order sets the column
		// order (0 ImplClassName, 1 ProcessorType, 2 item list) that the list's table description
		// uses.
		setTupelMetaDataInfo(new TupelMetaDataInfo());
 	
		ImplClassName = new IOString();
		ImplClassName.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","ImplClassName",ImplClassName));
 	
                ProcessorType =new ProcessorType();
		  ProcessorType.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("ProcessorType","ProcessorType",ProcessorType));
		// Subscribing this node lets changes inside the processor type reach this tuple; the
		// class-name string is not subscribed here.
		ProcessorType.getDataListeners().append(this);
		ProcessorType.setParent(this);
		

		ImportProcessorConfigurationItemList = new ImportProcessorConfigurationItemList();
		  ImportProcessorConfigurationItemList.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("ImportProcessorConfigurationItemList","ImportProcessorConfigurationItemList",ImportProcessorConfigurationItemList));
		ImportProcessorConfigurationItemList.getDataListeners().append(this);
		ImportProcessorConfigurationItemList.setParent(this);


		// init and the first change event run only after every child has been created and wired,
		// so listeners see a complete tuple.
		init();
		fireChangeEvent(new EventObject(this));
	}

	public void computeChangeEvent(EventObject e) {}

	/**
	 * True only when all three children report defined; it stops at the first undefined one.
	 */
	public boolean isDef() {
   		if (!ImplClassName.isDef()) return false;
    		if (!ProcessorType.isDef()) return false;
		if (!ImportProcessorConfigurationItemList.isDef()) return false;
 		return true;
	}


	public CaRVRepositoryImportProcessor getCopy(){

 		// The new instance already has its own children from the constructor; the string value is
 		// copied into it, and the other two children are replaced by copies through the setters,
 		// which rewire listeners and parent.
 		final CaRVRepositoryImportProcessor item = new CaRVRepositoryImportProcessor();
 		
     		item.getImplClassName().setValue(getImplClassName().getValue());
    
			final ProcessorType  processorTypeCopy =ProcessorType.getCopy();
			item.setProcessorType(processorTypeCopy);

			final ImportProcessorConfigurationItemList  importProcessorConfigurationItemListCopy =ImportProcessorConfigurationItemList.getCopy();
			item.setImportProcessorConfigurationItemList(importProcessorConfigurationItemListCopy);
 
		return item; 
	}
	
	/**
	 * Copies into the existing child objects in place, so their listener and parent links stay
	 * intact.
	 */
	public void setCopy(final CaRVRepositoryImportProcessor item){
		
             	ImplClassName.setCopy( item.getImplClassName());
    
			ProcessorType .setCopy(item. getProcessorType());	
    
			ImportProcessorConfigurationItemList .setCopy(item. getImportProcessorConfigurationItemList());	
    
	}
	
	public JPanel getForm() {
		return new CaRVRepositoryImportProcessorPanel(this);
	}

	public Object getParentIDT(){
		return getParent();
	}
	public boolean hasUser(final User user) {
		// Identity match on this node first, otherwise true if any child reports the user.
		if (user == this) return true;
    		return ImplClassName.hasUser(user) || ProcessorType.hasUser(user) || ImportProcessorConfigurationItemList.hasUser(user);
	}
	public ReferenceManager getParent(){
		return parent;
	}
 
public void importFromXML(Element e){

	NamedNodeMap map = e.getAttributes();
	for ( int i = 0; i < map.getLength(); i++ ){
		final Node node = map.item(i);
		// Hyphens become underscores and any namespace prefix is dropped, then the name is
		// compared without regard to case; for example "cfg:implclassname" becomes "implclassname"
		// and matches. Only the ImplClassName attribute is read.
		String attrName = node.getNodeName().replaceAll("-", "_");
		final int colonIndex = attrName.indexOf(":");
		if (colonIndex > -1){
			attrName = attrName.substring(colonIndex + 1, attrName.length());
		}
			if (attrName.equalsIgnoreCase("ImplClassName")){		
			
	ImplClassName.setValue(node.getNodeValue());
			}
		
	}    

	final NodeList children = e.getChildNodes();
	for ( int i = 0; i < children.getLength(); i++ ){

		final Node child = children.item(i);

	if ( child instanceof Element ) {
			String childName = child.getNodeName().replaceAll("-", "_");
			final int colonIndex = childName.indexOf(":");
			if (colonIndex > -1){
				childName = childName.substring(colonIndex + 1, childName.length());
			}

 		final Element childElement = (Element)child;

				
		// Unrecognised child elements are skipped without notice; the class name may come as an
		// element as well as an attribute.
		if (childName.equalsIgnoreCase("ImplClassName")){		

		ImplClassName.importFromXML(childElement);

		} else 
						
		if (childName.equalsIgnoreCase("ProcessorType")){

                        ProcessorType.importFromXML(childElement);

		} else 
												
		if (childName.equalsIgnoreCase("ImportProcessorConfigurationItem")){

		// Each bare item element is imported and appended on its own, so repeated items add up in
		// the list, while a wrapping list element is handed to the list as a whole.
		final ImportProcessorConfigurationItem newElem = new ImportProcessorConfigurationItem();
		newElem.importFromXML(childElement);
		ImportProcessorConfigurationItemList.append(newElem);

		} else 
												
		if (childName.equalsIgnoreCase("ImportProcessorConfigurationItemList")){

		ImportProcessorConfigurationItemList.importFromXML(childElement);

		} 
	}
	}

} 

	/**
	 * Unlike importFromXML, this ignores attributes, does not strip prefixes or map hyphens, and
	 * accepts only the wrapped item list, not bare item elements.
	 */
	public void loadFromXML(Element e)
	{
		final NodeList children = e.getChildNodes();
		for ( int i = 0; i < children.getLength(); i++ )
		{
			final Node child = children.item(i);
			if ( child instanceof Element )
			{
				final String childName = child.getNodeName();
				final Element childElement = (Element)child;
					 
 				if (childName.toLowerCase().equals("implclassname")){		
				ImplClassName.loadFromXML(childElement);
				} else 
					 
 				if (childName.toLowerCase().equals("processortype")){		
                                ProcessorType.loadFromXML(childElement);
				} else 
					 
 				if (childName.toLowerCase().equals("importprocessorconfigurationitemlist")){		
				ImportProcessorConfigurationItemList.loadFromXML(childElement);
				} 
			}
		}
	}

	public void setParent(final ReferenceManager parent){
		this.parent = parent;
	}
/**
 * Delegates to the parent, so it throws NullPointerException when no parent has been set.
 */
public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates(){
	return getParent().getRefSimpleCategoryCandidates();                
}

public RefBaseAttributeCandidates getRefBaseAttributeCandidates(){
	return getParent().getRefBaseAttributeCandidates();                
}

	public IOString getImplClassName() {
	   return ImplClassName;
	}
	/**
	 * Detaches this node from the old string before swapping, then fires on the new one and
	 * subscribes to it; it does not set the new string's parent.
	 */
	public void setImplClassName(IOString ImplClassName) {
		this.ImplClassName.getDataListeners().remove(this);
		this.ImplClassName = ImplClassName;
		ImplClassName.fireChangeEvent(new EventObject(this));
		ImplClassName.getDataListeners().append(this);
	}
    

	public ProcessorType getProcessorType() {
	   return ProcessorType;
	}
	public void setProcessorType(final ProcessorType newProcessorType) {
		// The old value is unsubscribed first so it stops notifying this node once replaced.
		ProcessorType.getDataListeners().remove(this);
		ProcessorType = newProcessorType;
		newProcessorType.setParent(this);
		newProcessorType.fireChangeEvent(new EventObject(this));
			newProcessorType.getDataListeners().append(this);
		newProcessorType.setParent(this);

	}
				
	public ImportProcessorConfigurationItemList getImportProcessorConfigurationItemList() {
	   return ImportProcessorConfigurationItemList;
	}
	public void setImportProcessorConfigurationItemList(final ImportProcessorConfigurationItemList newImportProcessorConfigurationItemList) {
		ImportProcessorConfigurationItemList.getDataListeners().remove(this);
		ImportProcessorConfigurationItemList = newImportProcessorConfigurationItemList;
		newImportProcessorConfigurationItemList.setParent(this);
		newImportProcessorConfigurationItemList.fireChangeEvent(new EventObject(this));
			newImportProcessorConfigurationItemList.getDataListeners().append(this);
		newImportProcessorConfigurationItemList.setParent(this);

	}

	public void accept(Visitor visitor){
		visitor.visit(this);
	} 	







/**
 * Indents two spaces per tab level and writes the children one level deeper in fixed order; for
 * example tabs=1 and elementName "P" gives "  <P>", three nested children, then "  </P>".
 */
public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
	 
	for ( int i = 0; i < tabs; i++ )
		 	writer.write("  ");
	writer.write( "<" + elementName + ">\n" );
 


		ImplClassName.toXML(tabs + 1, "ImplClassName", writer);
 		ProcessorType.toXML( tabs + 1, "ProcessorType",writer);
		ImportProcessorConfigurationItemList.toXML( tabs + 1, "ImportProcessorConfigurationItemList",writer);
		

	for ( int i = 0; i < tabs; i++ )
		  	writer.write("  ");
	writer.write( "</" + elementName + ">\n" );

}
public void toXML(int tabs, String elementName, Writer writer) throws IOException {
	toXMLStandard(tabs, elementName, writer);
}


	public void childrenAccept(Visitor visitor){
        	// Only the processor type and the item list receive the visitor; the class-name string
        	// is not visited.
        	if (ProcessorType != null) ProcessorType.accept(visitor);
        	if (ImportProcessorConfigurationItemList != null) ImportProcessorConfigurationItemList.accept(visitor);
 	} 
	/**
	 * Top-down visits this node before its children; traverseBottomUp below reverses that order.
	 */
	public void traverseTopDown(Visitor visitor){
		accept(visitor);
        	if (ProcessorType != null) ProcessorType.traverseTopDown(visitor);
        	if (ImportProcessorConfigurationItemList != null) ImportProcessorConfigurationItemList.traverseTopDown(visitor);
 	} 
	public void traverseBottomUp(Visitor visitor){
        	if (ProcessorType != null) ProcessorType.traverseBottomUp(visitor);
        	if (ImportProcessorConfigurationItemList != null) ImportProcessorConfigurationItemList.traverseBottomUp(visitor);
		accept(visitor);
 	} 


 	/**
 	 * Falls back to the processor type's text when the class name's text is null or empty; the
 	 * list uses this label as an item's selector.
 	 */
 	public String toString(){
		String value = ImplClassName.toString();		
   		if (value == null || value.length() == 0){			 
			value = ProcessorType.toString();
		} 		
   		return value;
 	}
	public String toString( String tab ) {
 		return toString();
	}
	
    public String getMyGlobalSelector(InteractionData d) {
    	// With a parent that names this node "A", asking for the processor type gives
    	// "A.ProcessorType"; without a parent the result is just "ProcessorType".
    	return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);  	
    } 
    
    public String getMySelector(InteractionData d) {
        if (ImplClassName == d) return "ImplClassName";
        if (ProcessorType == d) return "ProcessorType";
        if (ImportProcessorConfigurationItemList == d) return "ImportProcessorConfigurationItemList";
        // Objects that are not one of the three children, compared by identity, get an empty
        // selector.
        return "";
    }	
    public void update(boolean activ) {
        ImplClassName.update(activ);
 		ProcessorType.update(activ);
		ImportProcessorConfigurationItemList.update(activ);
		
    }	
    
	// implementation of actions
    public void initActions() {
    	if (this.getActions().size() > 0) return;
    }    
}
