/*
 * Holds a pair of IOString fields, Name and Value, each parented to this tuple and registered in
 * its metadata. It reads itself from XML attributes or child elements, writes itself as an
 * indented element with both fields nested, and copies field values to and from other instances.
 * Selector paths and reference-candidate lookups go through the ReferenceManager parent, which the
 * owning list sets when it appends the item, so those calls expect setParent to have run.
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

public class ImportProcessorConfigurationItem  extends TupelInteractionData  implements ReferenceManager{

    private IOString Name;
    private IOString Value;

    public ImportProcessorConfigurationItem(){
        super();

        // Metadata entries are appended Name then Value; the list's table description reads
        // columns by this index, so column 0 is Name and column 1 is Value.
        setTupelMetaDataInfo(new TupelMetaDataInfo());
        this.Name  = new IOString();
        Name.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Name", this.Name));
        this.Value  = new IOString();
        Value.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Value", this.Value));

        init();
        fireChangeEvent(new EventObject(this));
    }

    public void computeChangeEvent(EventObject e){ }

    public boolean isDef(){
        boolean Name_def = Name.isDef();
        if(!Name_def) return false;
        boolean Value_def = Value.isDef();
        if(!Value_def) return false;

        return true;
    }

    /**
     * The copy gets only the two field values; its parent stays null and it is on no listener list
     * until something such as the list's append adds it.
     */
    public ImportProcessorConfigurationItem getCopy(){
        ImportProcessorConfigurationItem copy = new ImportProcessorConfigurationItem();

        copy.getName().setValue(this.getName().getValue());
        copy.getValue().setValue(this.getValue().getValue());

        return copy;
    }

    /**
     * F&uuml;gt die Daten eines Objektes dieses Typs in das Objekt ein
     * @param   copy   Objekt, dessen Daten zugewiesen werden sollen
     */
    public void setCopy(ImportProcessorConfigurationItem copy){
        this.Name.setCopy(copy.getName());
        this.Value.setCopy(copy.getValue());
    }

    /*
    * Liefert Panel f&uuml;r bearbeitung
    */
    public JPanel getForm(){
        return new ImportProcessorConfigurationItemPanel(this);
    }

    public Object getParentIDT(){return getParent();}

    public boolean hasUser(User user){
        // Identity check first: the item counts as its own user, otherwise either field may report
        // the user.
        if(user == this) return true;
        return Name.hasUser(user)
                || Value.hasUser(user);
    }

    public ReferenceManager getParent(){ return parent; }

    private ReferenceManager parent;

    public void importFromXML(Element e){
        NamedNodeMap attr = e.getAttributes();
        for(int i=0; i<attr.getLength(); i++){
            Node n = attr.item(i);
            // Attribute names are normalised before matching: hyphens become underscores and
            // everything up to the first colon is dropped, so "ns:name" becomes "name" and matches
            // Name case-insensitively; unknown names are ignored.
            String name = n.getNodeName().replaceAll("-","_");
            int puncpos = name.indexOf(":");
            if (puncpos>-1) name = name.substring(puncpos+1, name.length());

            if(name.equalsIgnoreCase("Name")){
                Name.setValue(n.getNodeValue());
            }
            else if(name.equalsIgnoreCase("Value")){
                Value.setValue(n.getNodeValue());
            }
        }
        // Child elements are handled after all attributes, with the same name normalisation, and
        // delegate to the field's own importFromXML.
        NodeList nl = e.getChildNodes();
        for(int i=0; i<nl.getLength(); i++){
            Node n = nl.item(i);
            if(n instanceof Element){
                String name = n.getNodeName().replaceAll("-","_");
                int puncpos = name.indexOf(":");
                if (puncpos>-1) name = name.substring(puncpos+1, name.length());
                Element el = (Element) n;
                if(name.equalsIgnoreCase("Name")){
                    Name.importFromXML(el);
                }
                else if(name.equalsIgnoreCase("Value")){
                    Value.importFromXML(el);
                }
            }
        }
    }

    /**
     * Erzeugt aus einem Element vom typ tupel ein Objekt
     * @param   e   Element mit einem ImportProcessorConfigurationItem
     */
    public void loadFromXML(Element e){
        NodeList nl = e.getChildNodes();
        for(int i=0; i<nl.getLength(); i++){
            Node n = nl.item(i);
            if(n instanceof Element){
                // Unlike importFromXML, attributes are ignored and child names are matched against
                // "name" and "value" without hyphen or prefix handling, so "ns:name" is skipped.
                String name = n.getNodeName();
                Element el = (Element) n;
                if(name.toLowerCase().equals("name")) Name.loadFromXML(el);
                else if(name.toLowerCase().equals("value")) Value.loadFromXML(el);
            }
        }
    }

    public void setParent(ReferenceManager parent){
        this.parent = parent;
    }

    public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates(){
        // Needs a parent set through setParent; the lookup is passed up the ReferenceManager chain
        // unchanged.
        return getParent().getRefSimpleCategoryCandidates();
    }

    public RefBaseAttributeCandidates getRefBaseAttributeCandidates(){
        return getParent().getRefBaseAttributeCandidates();
    }

    public IOString getName() {
        return this.Name;
    }

    public void setName(IOString Name) {
        // The item leaves the old field's listener list, fires a change event on the new field,
        // and only then joins the new field's listener list.
        this.Name.getDataListeners().remove(this);
        this.Name = Name;
        Name.fireChangeEvent(new EventObject(this));
        Name.getDataListeners().append(this);
    }

    public IOString getValue() {
        return this.Value;
    }

    public void setValue(IOString Value) {
        this.Value.getDataListeners().remove(this);
        this.Value = Value;
        Value.fireChangeEvent(new EventObject(this));
        Value.getDataListeners().append(this);
    }

    public void accept(Visitor visitor){visitor.visit(this);}

    public void toXMLStandard(int tabs, String tagName, Writer out) throws IOException {
        // Each tab level writes two spaces; with tabs=1 the tag starts after two spaces and both
        // fields are written at level 2.
        for(int m=0; m<tabs; m++){out.write("  ");}
        out.write("<" + tagName + ">\n");
        Name.toXML(tabs+1, "Name", out);
        Value.toXML(tabs+1, "Value", out);
        for(int m=0; m<tabs; m++){out.write("  ");}
        out.write("</" + tagName + ">\n");
    }
    public void toXML(int tabs, String tagName, Writer out) throws IOException {
        toXMLStandard(tabs, tagName, out);
    }

    public void childrenAccept(Visitor visitor){ }

    public void traverseTopDown(Visitor visitor){
        // Item children are not visited, so top-down and bottom-up traversal both just visit this
        // item.
        accept(visitor);
    }

    public void traverseBottomUp(Visitor visitor){
        accept(visitor);
    }

    public String toString() {
        // Name text is preferred; Value text is used only when Name's text is null or empty. The
        // list uses this text as the item's selector.
        String buf = Name.toString();
        if(buf==null || buf.length()==0){
            buf = Value.toString();
        }
        return buf;
    }

    public String toString(String tab){
        return toString();
    }

    public String getMyGlobalSelector(InteractionData d){
        String prefix = "";
        if(getParent() != null){
            // Example: an item named "a" in a list with no parent gets "a" from the list, so
            // asking it for its Value field yields "a.Value".
            prefix = getParent().getMyGlobalSelector(this) + ".";
        }else{
            prefix = "";
        }
        return prefix + getMySelector(d);
    }

    public String getMySelector(InteractionData d){
        // Fields are matched by identity; any other object yields an empty selector.
        if(this.Name == d){
            return "Name";
        }
        if(this.Value == d){
            return "Value";
        }
        return "";
    }

    public void update(boolean  vorgang){
        // The flag goes to both fields; the list calls this with false on an item just before
        // removing it.
        Name.update(vorgang);
        Value.update(vorgang);
    }

    public void initActions(){
        if(this.getActions().size()>0) return;
    }
}
