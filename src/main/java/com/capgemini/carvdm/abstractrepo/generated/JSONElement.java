package com.capgemini.carvdm.abstractrepo.generated;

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

/**
 * Tree node with Name, Value, Description and a nested JSONElementList that it owns and is parent
 * of.
 */
public class JSONElement extends TupelInteractionData implements ReferenceManager {
    private ReferenceManager parent;
    private IOString Name;
    private IOText Value;
    private IOText Description;
    private JSONElementList Elements; //Komposition

    public JSONElement(){
        // Each field gets this element as its parent and is registered in the metadata under its
        // type name and key.
        setTupelMetaDataInfo(new TupelMetaDataInfo());
        Name = new IOString();
        Name.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Name", Name));
        Value = new IOText();
        Value.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText", "Value", Value));
        Description = new IOText();
        Description.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText", "Description", Description));
        Elements = new JSONElementList(); //Komposition
        Elements.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("JSONElementList", "Elements", Elements));
        // This element is a data listener of the nested list only, not of the three plain fields.
        Elements.getDataListeners().append(this);
        Elements.setParent(this);
        init();
        fireChangeEvent(new EventObject(this));
    }
    
    @Override
    public void computeChangeEvent(EventObject e){}
    
    /**
     * Prüft, ob alle Muss-Felder gefüllt sind.
     * @return true, wenn alle Muss-Felder gefüllt sind.
     */
    public boolean isDef(){
        // All four fields, including the nested list, must be defined. One undefined field makes
        // the whole element undefined.
        if (!Name.isDef()) return false;
        if (!Value.isDef()) return false;
        if (!Description.isDef()) return false;
        if (!Elements.isDef()) return false;
        return true;
    }

    /**
     * Es wird ein Objekt erzeugt und alle Eigenschaften dieses Objektes an das neu
     * erzeugte Objekt vererbt.
     * @return Neu angelegte JSONElement
     */
    public JSONElement getCopy(){
        // The copy starts from the constructor with its own fields. The values are then copied one
        // by one, and the nested list is replaced by the list's own getCopy result.
        JSONElement item = new JSONElement();
        item.getName().setValue(this.getName().getValue());
        item.getValue().setValue(this.getValue().getValue());
        item.getDescription().setValue(this.getDescription().getValue());
        JSONElementList Elements = this.Elements.getCopy(); //Komposition
        item.setElements(Elements);
        return item;
    }

    /**
     * Für alle Attribute wird die setCopy()-Methode aufgerufen, so dass dieses Element
     * die Werte des übergebenen Elements übernimmt.
     * @param item Das Element, dessen Werte übernommen werden sollen
     */
    public void setCopy(JSONElement item){
        // Values are copied into the existing field objects rather than replacing them, so
        // listeners and panels bound to these fields stay attached.
        Name.setCopy(item.getName());
        Value.setCopy(item.getValue());
        Description.setCopy(item.getDescription());
        Elements.setCopy(item.getElements()); //Komposition
    }

    @Override
    public JPanel getForm(){
        return new JSONElementPanel(this);
    }
    
    @Override
    public Object getParentIDT(){
        return getParent();
    }

    @Override
    public boolean hasUser(User user){
        // True if the user is this element itself or if any field, including the nested elements,
        // has it.
        if (user == this) return true;
        return Name.hasUser(user) || Value.hasUser(user) || Description.hasUser(user) || Elements.hasUser(user);
    }


    /**
     * Gibt das Vaterobjekt zurück.
     * @return Vaterobjekt
     */
    public ReferenceManager getParent(){
        return parent;
    }


    /**
     * Import von Daten des übergebenen xml-Knotens
     * @param e xml-Knoten des aktuellen Objekts
     */
    public void importFromXML(Element e){
        NamedNodeMap nl = e.getAttributes();
        for(int i = 0;i < nl.getLength();i++){
            Node n = nl.item(i);
            // Names are normalized by turning hyphens into underscores and dropping everything up
            // to the first colon, e.g. "x:Name" becomes "Name". Matching ignores case, and unknown
            // attributes are skipped.
            String s = n.getNodeName().replaceAll("-","_");
            int t = s.indexOf(":");
            if(t > -1){
                s = s.substring(t + 1,s.length());
            }
            if(s.equalsIgnoreCase("Name")){
                Name.setValue(n.getNodeValue());
            }
            else if(s.equalsIgnoreCase("Value")){
                Value.setValue(n.getNodeValue());
            }
            else if(s.equalsIgnoreCase("Description")){
                Description.setValue(n.getNodeValue());
            }
        }
        // Child elements are matched by the same rules. Elements can come only from a child
        // element, never from an attribute. Text and other non-element nodes are ignored.
        NodeList nl2 = e.getChildNodes();
        for(int i = 0;i < nl2.getLength();i++){
            Node n = nl2.item(i);
            if(n instanceof Element){
                String s = n.getNodeName().replaceAll("-","_");
                int t = s.indexOf(":");
                if(t > -1){
                    s = s.substring(t + 1,s.length());
                }
                Element e1 = (Element)n;
                if(s.equalsIgnoreCase("Name")){
                    Name.importFromXML(e1);
                }
                else if(s.equalsIgnoreCase("Value")){
                    Value.importFromXML(e1);
                }
                else if(s.equalsIgnoreCase("Description")){
                    Description.importFromXML(e1);
                }
                else if(s.equalsIgnoreCase("Elements")){
                    Elements.importFromXML(e1);
                }
            }
        }
    }
    
    /**
     * Reicht die Kind-Knoten des übergebenen xml-Knotens an die passenden Attribute weiter,
     * die daraus ihre Daten laden.
     * @param e xml-Knoten des aktuellen Objekts
     */
    public void loadFromXML(Element e){
        // Unlike importFromXML, names are not normalized here: a prefixed or hyphenated name does
        // not match. Only case is ignored.
        NodeList nl2 = e.getChildNodes();
        for(int i = 0;i < nl2.getLength();i++){
            Node n = nl2.item(i);
            if(n instanceof Element){
                String s = n.getNodeName();
                Element e1 = (Element)n;
                if(s.toLowerCase().equals("name")){
                    Name.loadFromXML(e1);
                }
                else if(s.toLowerCase().equals("value")){
                    Value.loadFromXML(e1);
                }
                else if(s.toLowerCase().equals("description")){
                    Description.loadFromXML(e1);
                }
                else if(s.toLowerCase().equals("elements")){
                    Elements.loadFromXML(e1);
                }
            }
        }
    }
    
    /**
     * Setzt die Vaterreferenz dieses Objekts.
     * @param parent Das neue Vaterobjekt
     */
    public void setParent(ReferenceManager parent){
        this.parent = parent;
    }
    
    public IOString getName(){
        return Name;
    }
    /**
     * Über diese Methode findet das richtige Setzen der Membervariable eines Objektes statt.
     * Zunächst wird dieses Objekt bei der bisherigen Datenvariable als DataListener abgemeldet
     * (this.Name.getDataListeners().remove(this))
     * Dann kann die Datenvariable aktualisiert werden und
     * die fireChangeEvent-Methode der Datenvariable aufgerufen werden:
     * Name.fireChangeEvent(new EventObject(this));
     * Das sorgt dafür, dass Daten- und View-Listener über die Änderung informiert werden.
     * Als letzter Schritt wird dieses Objekt bei der neuen Datenvariable als DataListener angemeldet:
     * (Name.getDataListeners().append(this))
     * @param Name interne Schnittstelle.
     */
    public void setName(IOString Name){
        // Order: detach this element from the old field, replace the field, fire on the new field,
        // then attach this element. The new field's own event therefore fires before this element
        // listens to it.
        this.Name.getDataListeners().remove(this);
        this.Name = Name;
        Name.fireChangeEvent(new EventObject(this));
        Name.getDataListeners().append(this);
    }
    
    public IOText getValue(){
        return Value;
    }
    /**
     * Über diese Methode findet das richtige Setzen der Membervariable eines Objektes statt.
     * Zunächst wird dieses Objekt bei der bisherigen Datenvariable als DataListener abgemeldet
     * (this.Value.getDataListeners().remove(this))
     * Dann kann die Datenvariable aktualisiert werden und
     * die fireChangeEvent-Methode der Datenvariable aufgerufen werden:
     * Value.fireChangeEvent(new EventObject(this));
     * Das sorgt dafür, dass Daten- und View-Listener über die Änderung informiert werden.
     * Als letzter Schritt wird dieses Objekt bei der neuen Datenvariable als DataListener angemeldet:
     * (Value.getDataListeners().append(this))
     * @param Value interne Schnittstelle.
     */
    public void setValue(IOText Value){
        this.Value.getDataListeners().remove(this);
        this.Value = Value;
        Value.fireChangeEvent(new EventObject(this));
        Value.getDataListeners().append(this);
    }
    
    public IOText getDescription(){
        return Description;
    }
    /**
     * Über diese Methode findet das richtige Setzen der Membervariable eines Objektes statt.
     * Zunächst wird dieses Objekt bei der bisherigen Datenvariable als DataListener abgemeldet
     * (this.Description.getDataListeners().remove(this))
     * Dann kann die Datenvariable aktualisiert werden und
     * die fireChangeEvent-Methode der Datenvariable aufgerufen werden:
     * Description.fireChangeEvent(new EventObject(this));
     * Das sorgt dafür, dass Daten- und View-Listener über die Änderung informiert werden.
     * Als letzter Schritt wird dieses Objekt bei der neuen Datenvariable als DataListener angemeldet:
     * (Description.getDataListeners().append(this))
     * @param Description interne Schnittstelle.
     */
    public void setDescription(IOText Description){
        this.Description.getDataListeners().remove(this);
        this.Description = Description;
        Description.fireChangeEvent(new EventObject(this));
        Description.getDataListeners().append(this);
    }
    
    public JSONElementList getElements(){
        return Elements; //Komposition
    }
    /**
     * Über diese Methode findet das richtige Setzen der Membervariable eines Objektes statt.
     * Zunächst wird dieses Objekt bei der bisherigen Datenvariable als DataListener abgemeldet
     * (this.Elements.getDataListeners().remove(this))
     * Dann kann die Datenvariable aktualisiert werden und
     * die fireChangeEvent-Methode der Datenvariable aufgerufen werden:
     * Elements.fireChangeEvent(new EventObject(this));
     * Das sorgt dafür, dass Daten- und View-Listener über die Änderung informiert werden.
     * Als letzter Schritt wird dieses Objekt bei der neuen Datenvariable als DataListener angemeldet:
     * (Elements.getDataListeners().append(this))
     * @param Elements Liste mit Elementen, die mit diesem Objekt verbunden sind
     */
    public void setElements(JSONElementList Elements){
        this.Elements.getDataListeners().remove(this);
        this.Elements = Elements; //Komposition
        this.Elements.setParent(this);
        Elements.fireChangeEvent(new EventObject(this));
        Elements.getDataListeners().append(this);
        Elements.setParent(this);
    }
    
    public void accept(Visitor v){
        v.visit(this);
    }

    /**
     * Austauschformat für Export/Import in XML
     * @param tabs Anzahl Einrueckungen
     * @param elementName Bezeichnung des XML-Knotens
     * @param writer Writer, in dem die export-Informationen landen.
     */
    @Override
    public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
        // Each tab level is two spaces, e.g. tabs 2 gives four. The fields are written one level
        // deeper, always in the order Name, Value, Description, Elements.
        for(int i = 0; i < tabs; i++){ writer.write("  "); }
        writer.write("<" + elementName + ">\n");    
        Name.toXML(tabs + 1, "Name", writer);
        Value.toXML(tabs + 1, "Value", writer);
        Description.toXML(tabs + 1, "Description", writer);
        Elements.toXML(tabs + 1, "Elements", writer); //Komposition
        for(int i = 0; i < tabs; i++){ writer.write("  "); }
        writer.write("</" + elementName + ">\n");
    }
    
    /**
     * Export in XML; verwendet das Standardformat aus toXMLStandard.
     * @param tabs Anzahl Einrueckungen
     * @param elementName Bezeichnung des XML-Knotens
     * @param writer Writer, in dem die export-Informationen landen.
     */
    @Override
    public void toXML(int tabs, String elementName, Writer writer) throws IOException {
        toXMLStandard(tabs, elementName, writer);
    }

    /**
     * Lässt den Besucher die enthaltenen Kind-Elemente besuchen
     * @param visitor Baumbesucher
     */
    public void childrenAccept(Visitor visitor){
        if (Elements != null) Elements.accept(visitor); //Komposition
    }
    
    /**
     * Traversieren des vollständigen Teilbaums top-down
     * @param visitor Baumbesucher
     */    
    @Override
    public void traverseTopDown(Visitor visitor){
        // Top-down visits this element before the nested list. Bottom-up visits the list first. A
        // null list is skipped in both.
        accept(visitor);
        if (Elements != null) Elements.traverseTopDown(visitor); //Komposition
    }
    
    /**
     * Traversieren des vollständigen Teilbaums bottom-up
     * @param visitor Baumbesucher
     */    
    public void traverseBottomUp(Visitor visitor){
        if (Elements != null) Elements.traverseBottomUp(visitor); //Komposition
        accept(visitor);
    }
    
    /**
     * Anzeige in Baumstruktur: der Name, oder der Wert, falls der Name leer ist.
     * @return Repräsentiert das aktuelle Objekt als String.
     */
    public String toString(){
        // The tree shows the name. A null or empty name falls back to the value's text.
        String value = Name.toString();
        if (value == null || value.length() == 0){
            value = Value.toString();
        }
        return value;
    }
    
    /**
     * Anzeige in Baumstruktur; der Parameter wird nicht ausgewertet.
     * @param tab
     * @return Repräsentiert das aktuelle Objekt als String
     */
    public String toString(String tab){
        return this.toString();
    }

    /**
     * Liefert den globalen Selektor des übergebenen Attributs in Punktnotation,
     * beginnend beim Vaterobjekt.
     * @param d Attribut dieses Objekts
     * @return Punktnotation Kette
     */
    public String getMyGlobalSelector(InteractionData d){
        // Built recursively through the parents. If the parent returns "a" for this element, Name
        // gives "a.Name". Without a parent it gives just "Name".
        return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + this.getMySelector(d);
    }


    /**
     * Liefert den Namen des übergebenen Attributs dieses Objekts.
     * @param d Attribut dieses Objekts
     * @return instanzSelektor
     */
    public String getMySelector(InteractionData d){
        // Compares by identity, not equality. An object that is not one of the four current fields
        // gives an empty string.
        if (Name == d) return "Name";
        if (Value == d) return "Value";
        if (Description == d) return "Description";
        if (Elements == d) return "Elements";
        return "";
    }

    /**
     * Gibt den Aktualisierungsaufruf an alle Attribute weiter.
     * @param activ
     */
    public void update(boolean activ){
        Name.update(activ);
        Value.update(activ);
        Description.update(activ);
        Elements.update(activ);
    }
    
    /**
     * Initialisiert die Aktionen, falls noch keine vorhanden sind; für dieses Objekt sind keine Aktionen modelliert.
    */
    public void initActions(){
        // Returns early when actions already exist. Otherwise it adds nothing.
        if (getActions().size() > 0) return;
    }
}
