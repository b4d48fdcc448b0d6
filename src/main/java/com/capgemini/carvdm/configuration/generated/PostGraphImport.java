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

/**
 * Tuple with a single IOString attribute, UsedInCategory. It answers reference lookups by
 * forwarding them to the parent set through setParent.
 */
public class PostGraphImport extends TupelInteractionData implements ReferenceManager {
	//Attr.
	private IOString UsedInCategory;
	//parent
	private ReferenceManager parent;
	
	//constructor (without reference to parent)
	public PostGraphImport() {
	  // The metadata info has to exist before the attribute is appended to it below.
	  setTupelMetaDataInfo(new TupelMetaDataInfo());
	UsedInCategory = new IOString();
	// Registers this tuple as the attribute's parent IDT, which the selector methods use when
	// naming it.
	UsedInCategory.setParentIDT(this);
	getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","UsedInCategory", UsedInCategory));
	// init() runs only after the attribute and its metadata entry are in place.
	init();
	fireChangeEvent(new EventObject(this));
	}
	//end constructor
	/* (non-Javadoc)
	 * @see jaldano.datamodel.InteractionData#computeChangeEvent(java.util.EventObject)
	 */
	public void computeChangeEvent(EventObject e) {
	}
	
	/**
	 * Defined exactly when UsedInCategory is defined.
	 */
	public boolean isDef() {
	if (!UsedInCategory.isDef()) return false;
	return true;
	}
	
	/**
	 * Only the value is copied; the new instance never receives a parent, so the copy has none.
	 */
	public PostGraphImport getCopy() {
	PostGraphImport item = new PostGraphImport();
	item.getUsedInCategory().setValue(getUsedInCategory().getValue());
	return item;
	}
	public void setCopy(PostGraphImport item) {
	UsedInCategory.setCopy(item.getUsedInCategory());
	}
	/* (non-Javadoc)
	 * @see jaldano.datamodel.InteractionData#getForm()
	 */
	public JPanel getForm() {
	return new PostGraphImportPanel(this);
	}
	public Object getParentIDT() {return getParent();}
	/* (non-Javadoc)
	 * @see jaldano.datamodel.InteractionData#hasUser(jaldano.User)
	 */
	public boolean hasUser(User user) {
	// Reference comparison: true only when the user is this very object, otherwise the attribute
	// decides.
	if (user == this) return true;
	return (UsedInCategory.hasUser(user));
	}
	
	public ReferenceManager getParent() {
		return parent;
	}
	/**
	 * Attributes are read first, then child elements. Hyphens become underscores and any namespace
	 * prefix is dropped before a case-insensitive match, so "x:usedincategory" matches. Unknown
	 * names are ignored, and with duplicates the last one read is applied last.
	 */
	public void importFromXML(Element e) {
		//initialize all Attributs according to the import 
		NamedNodeMap map = e.getAttributes();
		org.w3c.dom.Node node;
		String attrName;
		for(int i = 0; i < map.getLength(); i++) {
			node = map.item(i);
			attrName = node.getNodeName().replaceAll("-","_");
			// strip a namespace prefix
			int colonIndex = attrName.indexOf(":");
			if(colonIndex > -1) {
				// Keeps the text after the first colon only, so "a:b:c" becomes "b:c".
				attrName = attrName.substring(colonIndex + 1, attrName.length());
			}
			if (attrName.equalsIgnoreCase("UsedInCategory")) UsedInCategory.setValue(node.getNodeValue());
		}
		NodeList children = e.getChildNodes();
		org.w3c.dom.Node child; 
		String childName;
		for(int i=0; i < children.getLength();i++) {
			child = children.item(i);
			if(child instanceof Element) {
				childName = child.getNodeName().replaceAll("-","_");
				// strip a namespace prefix
				int colonIndex = childName.indexOf(":");
				if(colonIndex > -1) {
					childName = childName.substring(colonIndex + 1, childName.length());
				}
				Element childElement = (Element) child;
				if (childName.equalsIgnoreCase("UsedInCategory")) UsedInCategory.importFromXML(childElement);
			}	
		}	
	}
	/**
	 * Stricter than importFromXML: attributes are ignored, and the child name must equal
	 * "usedincategory" after lowercasing, with no prefix stripping or hyphen mapping.
	 */
	public void loadFromXML(Element e) {
		NodeList children = e.getChildNodes();
		org.w3c.dom.Node child;
		String childName;
		for(int i=0; i < children.getLength();i++) {
			child = children.item(i);
			if(child instanceof Element) {
				childName = child.getNodeName();
				Element childElement = (Element) child;
				if (childName.toLowerCase().equals("usedincategory")) UsedInCategory.loadFromXML(childElement);
			}	
		}
	}
	public void setParent(ReferenceManager parent) {
		this.parent = parent;
	}
	/**
	 * Requires a parent; with none set this throws a NullPointerException. The same holds for the
	 * next method.
	 */
	public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
		return getParent().getRefSimpleCategoryCandidates();
	}
	public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
		return getParent().getRefBaseAttributeCandidates();
	}
	
	//getter and setter aller Attribute
	public IOString getUsedInCategory() {
	return UsedInCategory;
	}
	public void setUsedInCategory(IOString UsedInCategory) {
	// Detaches this tuple from the old value's listeners before the field is replaced.
	this.UsedInCategory.getDataListeners().remove(this);
	this.UsedInCategory = UsedInCategory;
	UsedInCategory.fireChangeEvent(new EventObject(this));
	// The change event is fired before this tuple is appended as listener of the new value.
	UsedInCategory.getDataListeners().append(this);
	}
	//end getter and setter
	
	public void accept(Visitor visitor) {
	visitor.visit(this);
	}
	/**
	 *
	 * Writes the Contents of the Tupel into a XML-File
	 *
	 * @param tabs How many tabs do we add?
	 *
	 * @param elementName Which element name should be used for the tupel?
	 *
	 * @param writer The writer the contents should be written to
	 *
	 * @throws java.io.IOException to signal errors in writing the data
	 *
	 */

	public void toXMLStandard(int tabs, String elementName,
	        java.io.Writer writer) throws java.io.IOException {


	    // Two spaces per level: tabs = 2 gives four spaces, and the attribute is written one level
	    // deeper at six.
	    for (int i = 0; i < tabs; i++) {
	        writer.write("  ");
	    }

	    writer.write("<" + elementName + ">\n");


	UsedInCategory.toXML(tabs + 1, "UsedInCategory",writer);

	    for (int i = 0; i < tabs; i++) {
	        writer.write("  ");
	    }

	    writer.write("</" + elementName + ">\n");

	}
	/**
	 * Calls the default implementation
	 * (toXMLStandard(int, String, Writer))
	 * @param tabs How many tabs do we add?
	 * @param elementName Which element name should be used for the tupel?
	 * @param writer The writer the contents should be written to
	 * @throws IOException to signal errors in writing the data
	 */
	public void toXML(int tabs, String elementName,
	        java.io.Writer writer) throws java.io.IOException {
    	toXMLStandard(tabs,elementName,writer);
    }
	/**
	 * Does nothing
	 * 
	 * @param visitor a vistor passes the traversing Datastructure  
	 * 
	 */
	public void childrenAccept(Visitor visitor) {
		
	}
	/**
	 * 
	 * This function accepts the visitor
	 * 
	 * @param visitor a vistor passes the traversing Datastructure   
	 * 
	 */
	public void traverseTopDown(Visitor visitor) {
	accept(visitor);
	}
	
	/**
	 * 
	 * This function accepts the visitor
	 * 
	 * @param visitor a vistor passes the traversing Datastructure 
	 * 
	 */
	public void traverseBottomUp(Visitor visitor) {
	accept(visitor);
	}
	/**
		 * This function provides a Method to create a "visible" view of the object for ascii
		 * oriented devices.
		 *
		 * @return A String which describes the object.
		 */
	public String toString() {
	String value = UsedInCategory.toString();
	return value;
	}
	/**
	 * This function calls toString()
	 * 
	 * @param tab The value of tab is neglected here
     *
     * @return A String which describes the object.
	 */
	public String toString(String tab) {
		// The tab argument has no effect on the result.
		return toString();
	}
	
	/**
	 * Calculates the Selector used to identify this object
	 * with respect to its parent-object.
	 * @param d The IDT calling this method. 
	 * @return Selector string for the parent
	 */
	 public String getMyGlobalSelector(InteractionData d) {
		 // Joins the parent's selector for this tuple with this one's selector for d, e.g.
		 // "P.UsedInCategory"; without a parent only "UsedInCategory". If d is not the attribute,
		 // the local part is empty.
		 return (getParent() != null ?
				 getParent().getMyGlobalSelector(this) + "." :
				 "") + 
			this.getMySelector(d);
	}

	/**
	 * Calculates the Selector used to identify an attribute
	 * in this tupel.
	 * @param d The IDT calling this method. 
	 * @return Selector string for the IDT 
	 */
	 public String getMySelector(InteractionData d) {
		 // Identity comparison, not equals.
		 if (UsedInCategory == d) return "UsedInCategory";
		return "";
	}
	/* (non-Javadoc)
	 * @see jaldano.datamodel.InteractionData#update(boolean)
	 */
	public void update(boolean activ) {
	UsedInCategory.update(activ);
	}
	/**
	* Initializes all Actions which can be activated within the Panels for the Tupeldata
	*/
	public void initActions() {
	if (getActions().size() > 0) return;
	}

}
