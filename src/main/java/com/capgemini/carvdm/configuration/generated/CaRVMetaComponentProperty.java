/*
 * Holds one record of two fields, a string MetaComponent and a boolean
 * SearchForEntitiesWhenSelectedInGraphView, each wrapped in a jaldano IO object and listed under
 * its name in the record's TupelMetaDataInfo. Values come in through importFromXML, which reads
 * XML attributes and child elements, or through loadFromXML, which reads child elements only.
 * Values go out through toXML, which writes one element with a nested child per field. The record
 * reaches upward through a ReferenceManager parent set by setParent. Candidate lookups and global
 * selectors go through that parent, so the candidate getters need a parent before they are called.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.User;
import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOString;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.util.EventObject;

public class CaRVMetaComponentProperty extends TupelInteractionData implements ReferenceManager {
    /**
     * Null until setParent is called. getMyGlobalSelector handles a null parent, but the candidate
     * getters dereference it directly.
     */
    private ReferenceManager parent;

    private IOString MetaComponent;
                   
    private IOBoolean SearchForEntitiesWhenSelectedInGraphView;

    

    /**
     * Each field is created, linked back to this record with setParentIDT and registered in the
     * metadata under its type name and field name. init and the first change event run only after
     * both fields exist.
     */
    public CaRVMetaComponentProperty() {
        super();                                         
        
        // create new metadatainfo object
        setTupelMetaDataInfo(new TupelMetaDataInfo());        
        
        // add all attributes to metadata info
        MetaComponent = new IOString();
        MetaComponent.setParentIDT(this);                                  
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "MetaComponent", MetaComponent));
        SearchForEntitiesWhenSelectedInGraphView = new IOBoolean();
        SearchForEntitiesWhenSelectedInGraphView.setParentIDT(this);                                  
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "SearchForEntitiesWhenSelectedInGraphView", SearchForEntitiesWhenSelectedInGraphView));
        
        // initialize properties
        this.init();
        
        // fire change
        this.fireChangeEvent(new EventObject(this));
    }

    public void computeChangeEvent(EventObject e) {
    }

    /**
     * True only when both fields report defined; the first undefined field returns false at once.
     */
    public boolean isDef() {
        if (!MetaComponent.isDef()) return(false);
        if (!SearchForEntitiesWhenSelectedInGraphView.isDef()) return(false);
        return(true);
    }

    /**
     * Builds a fresh record through the constructor and copies both values across. getCopy itself
     * does not set a parent on the new record.
     */
    public CaRVMetaComponentProperty getCopy() {
        CaRVMetaComponentProperty item = new CaRVMetaComponentProperty();
        item.getMetaComponent().setValue(this.getMetaComponent().getValue());
        item.getSearchForEntitiesWhenSelectedInGraphView().setValue(this.getSearchForEntitiesWhenSelectedInGraphView().getValue());
        return(item);
    }

    /**
     * Copies values into the existing field objects and keeps them in place, unlike the setters
     * below, which swap the objects.
     */
    public void setCopy(CaRVMetaComponentProperty item) {
        MetaComponent.setCopy(item.getMetaComponent());
        SearchForEntitiesWhenSelectedInGraphView.setCopy(item.getSearchForEntitiesWhenSelectedInGraphView());
    }

    public javax.swing.JPanel getForm() {
      return new CaRVMetaComponentPropertyPanel(this);
    }

    public Object getParentIDT() {
	return(this.getParent());
    }

    /**
     * Matches when the user is this record itself, or when either field reports the user.
     */
    public boolean hasUser(User user) {
        if (user == this) return(true);
        return(MetaComponent.hasUser(user) || SearchForEntitiesWhenSelectedInGraphView.hasUser(user));
    }

    public ReferenceManager getParent() {
  	return(this.parent);
    }

    /**
     * Attribute names are normalised before matching: hyphens become underscores, everything up to
     * the first colon is dropped, and case is ignored. For example, an attribute ns:metacomponent
     * sets MetaComponent. Names that match neither field are ignored.
     */
    public void importFromXML(org.w3c.dom.Element e) {
        org.w3c.dom.NamedNodeMap map = e.getAttributes();
        for (int i=0; i<map.getLength(); i++) {
            org.w3c.dom.Node node = map.item(i);
            String attrName = node.getNodeName().replaceAll("-", "_");
            int colonIndex = attrName.indexOf(":");
            if (colonIndex > -1) {
                attrName = attrName.substring(colonIndex + 1, attrName.length());
            } // if
            if (attrName.equalsIgnoreCase("MetaComponent")){
                MetaComponent.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("SearchForEntitiesWhenSelectedInGraphView")){
                SearchForEntitiesWhenSelectedInGraphView.setValue(node.getNodeValue());
            }
        }
        // Child elements are handled after attributes, so a child element and an attribute with
        // the same name both apply, and the child's import runs last. Matching children are passed
        // to the field's own importFromXML.
        org.w3c.dom.NodeList children = e.getChildNodes();
        for (int i=0; i<children.getLength(); i++) {
            org.w3c.dom.Node child = children.item(i);
            if (child instanceof org.w3c.dom.Element) {
                String childName = child.getNodeName().replaceAll("-", "_");
                int colonIndex = childName.indexOf(":");
                if (colonIndex > -1) {
                    childName = childName.substring(colonIndex + 1, childName.length());
                } // if
                org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;
                if (childName.equalsIgnoreCase("MetaComponent")){
                    MetaComponent.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("SearchForEntitiesWhenSelectedInGraphView")){
                    SearchForEntitiesWhenSelectedInGraphView.importFromXML(childElement);
                }
            }
        } 
    }

    /**
     * Reads child elements only and ignores attributes. Names are compared in lower case without
     * removing prefixes or hyphens, so a prefixed element such as ns:MetaComponent is skipped here
     * even though importFromXML would accept it.
     */
    public void loadFromXML(org.w3c.dom.Element e) {
        org.w3c.dom.NodeList children = e.getChildNodes();
        for (int i=0; i<children.getLength(); i++) {
            org.w3c.dom.Node child = children.item(i);
            if (child instanceof org.w3c.dom.Element) {
                String childName = child.getNodeName();
                org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;
                if (childName.toLowerCase().equals("metacomponent")){
                    MetaComponent.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("searchforentitieswhenselectedingraphview")){
                    SearchForEntitiesWhenSelectedInGraphView.loadFromXML(childElement);
                }
            }
        } 
    }

    public void setParent(ReferenceManager parent) {
  	this.parent = parent;
    }
    /**
     * Delegates to the parent without checking it, so a record with no parent fails here.
     */
    public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
      return(getParent().getRefSimpleCategoryCandidates());
    }

    public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
      return(getParent().getRefBaseAttributeCandidates());
    }

    public IOString getMetaComponent() {
        return(this.MetaComponent);
    }

    /**
     * Removes this record from the old field's data listeners, installs the new field, fires a
     * change event on it, and only then adds this record as its listener.
     */
    public void setMetaComponent(IOString MetaComponent) {
        this.MetaComponent.getDataListeners().remove(this);
        this.MetaComponent = MetaComponent;
        MetaComponent.fireChangeEvent(new EventObject(this));
        MetaComponent.getDataListeners().append(this);
    }
    public IOBoolean getSearchForEntitiesWhenSelectedInGraphView() {
        return(this.SearchForEntitiesWhenSelectedInGraphView);
    }

    /**
     * Follows the same order as setMetaComponent: unregister from the old field, replace it, fire
     * a change event, then register on the new field.
     */
    public void setSearchForEntitiesWhenSelectedInGraphView(IOBoolean SearchForEntitiesWhenSelectedInGraphView) {
        this.SearchForEntitiesWhenSelectedInGraphView.getDataListeners().remove(this);
        this.SearchForEntitiesWhenSelectedInGraphView = SearchForEntitiesWhenSelectedInGraphView;
        SearchForEntitiesWhenSelectedInGraphView.fireChangeEvent(new EventObject(this));
        SearchForEntitiesWhenSelectedInGraphView.getDataListeners().append(this);
    }
    public void accept(Visitor visitor) {                                                  
        visitor.visit(this);
    }
    
    /**
     * Indents two spaces per tab level, so tabs 2 puts four spaces before the opening tag. Each
     * field is written one level deeper under its own element name.
     */
    public void toXMLStandard(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {
        for (int i=0; i<tabs; i++) writer.write("  ");
        writer.write("<" + elementName + ">\n");
        MetaComponent.toXML(tabs+1, "MetaComponent", writer);
        SearchForEntitiesWhenSelectedInGraphView.toXML(tabs+1, "SearchForEntitiesWhenSelectedInGraphView", writer);
        for (int i=0; i<tabs; i++) writer.write("  ");
        writer.write("</" + elementName + ">\n");
    }
    
    public void toXML(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {
        toXMLStandard(tabs, elementName, writer);
    }
    
    public void childrenAccept(Visitor visitor) 
    {                                                    
    }
    
    public void traverseTopDown(Visitor visitor) {                                 
        accept(visitor);
    }
    
    public void traverseBottomUp(Visitor visitor) 
    {                                            
        accept(visitor);
    }
    
    /**
     * Falls back to the boolean's text when the MetaComponent text is null or empty.
     */
    public String toString() {
        String value = MetaComponent.toString();
        if (value == null || value.length() == 0) {
            value = SearchForEntitiesWhenSelectedInGraphView.toString();
        }
        return(value);
    }
    public String toString(String tab) {
        return(this.toString());
    }
    /**
     * Builds a dotted path from the top down: the parent's selector for this record, a dot, then
     * the local name of d. With no parent, only the local name remains, for example MetaComponent.
     */
    public String getMyGlobalSelector(InteractionData d) {                                                         
        return((getParent()!=null?getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d));
    }
    /**
     * Compares by object identity and returns an empty string for any object that is not one of
     * the two fields.
     */
    public String getMySelector(InteractionData d) {                                                         
        if (MetaComponent == d) {
            return("MetaComponent");
        }
        if (SearchForEntitiesWhenSelectedInGraphView == d) {
            return("SearchForEntitiesWhenSelectedInGraphView");
        }
        return("");
    }

    /**
     * Passes the activity flag to both fields in turn.
     */
    public void update(boolean activ) {
        
        MetaComponent.update(activ);
        SearchForEntitiesWhenSelectedInGraphView.update(activ);
    
        }

    public void initActions() {
            // Returns at once when actions already exist; otherwise nothing further is added here.
            if (getActions().size() > 0) return;
            
            
    }
}
