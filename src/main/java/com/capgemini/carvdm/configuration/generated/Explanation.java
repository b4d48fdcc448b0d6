/*
 * Data node holding two components, Name as an IOString and Explanation as an IOText, each
 * registered in the tuple metadata under its own name. The definition check, copying, user lookup,
 * XML reading and writing, update and selector lookup all handle both components in the same
 * order, Name then Explanation. Of its two XML readers, importFromXML accepts attributes and child
 * elements, normalising namespace prefixes and hyphens. loadFromXML reads only child elements,
 * matched by lowercase name. The candidate lookups and the global selector go through the parent
 * set by setParent.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.User;
import jaldano.datamodel.IOString;
import jaldano.datamodel.IOText;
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

public class Explanation extends TupelInteractionData implements ReferenceManager {
    
    /**
     * Set by setParent; read by getParentIDT, the candidate lookups and getMyGlobalSelector.
     */
    private ReferenceManager parent;
    
    // Component members
    private IOString Name;
    private IOText Explanation;
    
    /** Constructor: create variables for each component
     */
    public Explanation() {
        // Each component gets this object as its parent IDT and a metadata entry naming its class
        // and tag. init() then completes setup, and a change event is fired on the new object.
        setTupelMetaDataInfo(new TupelMetaDataInfo());
// Initialise each component
        Name = new IOString();
        Name.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Name",Name));
        Explanation = new IOText();
        Explanation.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText","Explanation",Explanation));
// Complete initialisation
        init();
        fireChangeEvent( new EventObject(this) );
    }
    
    @Override
    public void computeChangeEvent(java.util.EventObject e) {}
    
    /** Method to test definition status of an Explanation
     */
    @Override
    public boolean isDef() {
        // Both components must be defined; Name is checked first and its failure short-circuits
        // the check.
        if( ! Name.isDef() ) {
            return false;
        }
        if( ! Explanation.isDef() ) {
            return false;
        }
        return true;
    }
    
    /** Method for getting a deep copy of a Explanation
     */
    public Explanation getCopy() {
        // Values are copied into the fresh instance's own components, so the copy shares no
        // component objects with this one.
        Explanation item;
        item = new Explanation();
        item.getName().setValue(this.getName().getValue());
        item.getExplanation().setValue(this.getExplanation().getValue());
        return item;
    }
    
    /** Method for setting a deep copy
     */
    public void setCopy(Explanation item) {
        // Delegates to each component's setCopy, keeping this object's component instances.
        this.Name.setCopy(item.getName());
        this.Explanation.setCopy(item.getExplanation());
    }
    
    /** Method for getting JPanel representing this basic data
     */
    @Override
    public JPanel getForm() {
        return new ExplanationPanel(this);
    }
    
    /** Method for getting the parent Interaction Data in Tree Hierarchy
     */
    @Override
    public Object getParentIDT() {
        return getParent();
    }
    
    /** Method for checking if the datamodel contains the given user recursively
     */
    @Override
    public boolean hasUser(User user) {
        // This is a reference comparison, true only when the given user is this very object;
        // otherwise the components decide.
        if( user == this )
            return true;
        if( Name.hasUser(user) )
            return true;
        if( Explanation.hasUser(user) )
            return true;
        return false;
    }
    
    /** Get reference to parent
     */
    @Override
    public ReferenceManager getParent() {
        return parent;
    }
    
    /** Import datamodel from XML file
     */
    @Override
    public void importFromXML(Element e) {
        String current_tag;
        NamedNodeMap map = e.getAttributes();
        Node node;
        for( int index=0; index<map.getLength(); index++ ) {
            node = map.item(index);
            // Attribute names are normalised by turning hyphens into underscores and dropping any
            // prefix up to the first colon, then matched ignoring case. For example, "ns:NAME"
            // becomes "NAME" and fills Name. Unknown attributes are ignored.
            current_tag = node.getNodeName().replaceAll("-","_");
            int pos = current_tag.indexOf(":");
            if( pos > -1 )
                current_tag = current_tag.substring(pos+1,current_tag.length());
            if( current_tag.equalsIgnoreCase("Name" ) ) {
                 Name.setValue(node.getNodeValue());
            } else if( current_tag.equalsIgnoreCase("Explanation" ) ) {
                 Explanation.setValue(node.getNodeValue());
            }
        }
        // Child elements are processed after all attributes, with the same name normalisation, and
        // are delegated to the matching component's own importFromXML.
        NodeList n = e.getChildNodes();
        Node current;
        for( int index=0; index<n.getLength(); index++ ) {
            current = n.item(index);
            if( current instanceof Element ) {
                current_tag = current.getNodeName().replaceAll("-","_");
                int pos = current_tag.indexOf(":");
                if( pos > -1 )
                    current_tag = current_tag.substring(pos+1,current_tag.length());
                Element elem = (Element) current;
                if( current_tag.equalsIgnoreCase("Name" ) ) {
                    Name.importFromXML(elem);
                } else if( current_tag.equalsIgnoreCase("Explanation" ) ) {
                    Explanation.importFromXML(elem);
                }
            }
        }
    }

    @Override
    public void loadFromXML(Element e) {
        NodeList n;
        Node current;
        n = e.getChildNodes();
        for( int index = 0; index < n.getLength(); index++ ) {
            current = n.item(index);
            if( current instanceof Element ) {
                String current_tag = current.getNodeName();
                Element elem = (Element) current;
                // Tags must equal "name" or "explanation" after lowercasing, with no prefix or
                // hyphen handling, unlike importFromXML; other elements are ignored.
                if( current_tag.toLowerCase().equals("name" ) ) {
                    Name.loadFromXML(elem);
                } else if( current_tag.toLowerCase().equals("explanation" ) ) {
                    Explanation.loadFromXML(elem);
                }
            }
        }
    }
    /** To store reference to parent
     */
    @Override
    public void setParent(ReferenceManager parent) {
        this.parent = parent;
    }
    
    @Override
    public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
        // Delegates to the parent, so a parent must be set first.
        return getParent().getRefSimpleCategoryCandidates();
    }
    
    @Override
    public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
        return getParent().getRefBaseAttributeCandidates();
    }
    
    // Component access methods
    public IOString getName() {
        return Name;
    }
    
    public void setName(IOString Name) {
        // This object stops listening to the old component, and the new one fires a change event
        // with this object as source before this object is appended to its listeners.
        this.Name.getDataListeners().remove(this);
        this.Name=Name;
        this.Name.fireChangeEvent(new EventObject(this));
        this.Name.getDataListeners().append(this);
    }
    
    public IOText getExplanation() {
        return Explanation;
    }
    
    public void setExplanation(IOText Explanation) {
        this.Explanation.getDataListeners().remove(this);
        this.Explanation=Explanation;
        this.Explanation.fireChangeEvent(new EventObject(this));
        this.Explanation.getDataListeners().append(this);
    }
    
    /** Method to accept a visitor (Visitor pattern)
     */
    public void accept(Visitor visitor) {
        /** Call visit(this) for this DIT */
        visitor.visit(this);
    }
    
    /** Write this datamodel to XML file
     */
    @Override
    public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
        int i;
        for(i=0; i<tabs; i++) writer.write("  ");
        writer.write("<"+elementName+">\n");
        // Both components are written one level deeper under the fixed tags Name and Explanation,
        // which are the names loadFromXML looks for in lowercase; unlike the alternative class,
        // toXML here always writes the element.
        Name.toXML(tabs+1,"Name",writer);
        Explanation.toXML(tabs+1,"Explanation",writer);
        for(i=0; i<tabs; i++) writer.write("  ");
        writer.write("</"+elementName+">\n");
    }
    
    @Override
    public void toXML(int tabs, String elementName, Writer writer) throws IOException {
        toXMLStandard(tabs,elementName,writer);
    }
    
    /**
     * Components are not passed to visitors, so traversal in either order visits only this node.
     */
    @Override
    public void childrenAccept(Visitor visitor) {
    }
    
    @Override
    public void traverseTopDown(Visitor visitor) {
        /** Call visit for this DIT */
        accept( visitor );
    }
    @Override
    public void traverseBottomUp( Visitor visitor ) {
        /** Call visit for this DIT */
        accept( visitor );
    }
    
    /** Method for getting a String representation for the represented datamodel
     */
    @Override
    public String toString() {
        // Falls back to the Explanation text when Name's string is null or empty; toString(tab)
        // ignores tab and returns the same value.
        String value = Name.toString();
        if( value == null || value.length() == 0 )
            value = Explanation.toString();
        return value;
    }
    
    @Override
    public String toString(String tab) {
        return this.toString();
    }
    
    @Override
    public String getMyGlobalSelector(InteractionData d) {
        return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "" ) + getMySelector(d);
    }
    
    @Override
    public String getMySelector(InteractionData d) {
        // Compares by reference, so only the exact component objects held here match; any other
        // object gives an empty string.
        if( Name == d ) {
           return "Name";
        }
        if( Explanation == d ) {
           return "Explanation";
        }
        return "";
    }
    @Override
    public void update(boolean activ) {
        // Both components receive the same activ flag.
        Name.update(activ);
        Explanation.update(activ);
    }
    
    public void initActions() {
        // Returns at once when actions already exist; otherwise nothing further happens.
        if(getActions().size()>0) return;
    }
}
