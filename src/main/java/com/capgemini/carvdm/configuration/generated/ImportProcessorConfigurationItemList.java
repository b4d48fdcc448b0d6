/*
 * Keeps an ordered list of ImportProcessorConfigurationItem tuples in the inherited items Vector
 * and acts as their ReferenceManager parent. append and insertElementAt set the item's parent,
 * subscribe the list as its data listener and the table model adapter as its view listener, then
 * fire change events on the adapter and the list. Removal calls update(false) on the item and
 * undoes those subscriptions before firing the same events. The list reads and writes XML, copies
 * itself item by item, exposes a TableDescription built from an item's field metadata, and passes
 * reference-candidate lookups and selector paths up to its own parent.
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

public class ImportProcessorConfigurationItemList extends ListInteractionData  implements ReferenceManager{

    /**
     * Erzeugt eine Kopie dieser List
     * @return Kopie der Liste
     */
    public ImportProcessorConfigurationItemList getCopy(){
        ImportProcessorConfigurationItemList copy = new ImportProcessorConfigurationItemList();
        for(int i=0; i<size(); i++){
            ImportProcessorConfigurationItem c = new ImportProcessorConfigurationItem();
            // Each new item is appended before its values are set, so it already has this copy as
            // parent and listener when setCopy runs.
            copy.append(c);
            c.setCopy(this.elementAt(i));
        }
        return copy;
    }

    /**
     * Liest die Einträge einer Liste ein und konfiguriert die Liste bezüglich ihrer Anzahl an Elementen so, dass die Einträge richtig gesetzt werden können.
     * @param   liste   Liste mit den Einträgen, die über setzen einbezogen werden sollen
     */
    public void setCopy(ImportProcessorConfigurationItemList liste){
        // Resizes first: extra items are removed from the end, e.g. 5 items against a source of 3
        // removes indexes 4 and 3; missing ones are appended as new items. Existing items are kept
        // and overwritten, so their listeners stay attached, and one change event fires at the
        // end.
        while(size()>liste.size()){ removeElementAt(size()-1); }
        for(int i=size(); i<liste.size(); i++){
            ImportProcessorConfigurationItem c = new ImportProcessorConfigurationItem();
            append(c);
        }
        for(int i=0; i<liste.size(); i++){
            elementAt(i).setCopy(liste.elementAt(i));
        }
        fireChangeEvent(new EventObject(this));
    }

    public void appendDefault(){ append(new ImportProcessorConfigurationItem()); }

    /**
     * Liefert eine graphische Sicht auf die Liste
     * @return Panel, das die Liste visualisiert
     */
    public JPanel getForm(){ return new ImportProcessorConfigurationItemListPanel(this); }

    public boolean hasUser(User user){
        for(int i=0; i<size(); i++){
            if (elementAt(i).hasUser(user)) return true;
        }
        return false;
    }

    // RefSet specific operations
    /**
     * Hängt eine ImportProcessorConfigurationItem an die liste an
     * @return Liste, die um den Anhang erweitert wurde
     */
    public ImportProcessorConfigurationItemList append(ImportProcessorConfigurationItem toAppend){
        // A null item is ignored and the list is still returned for chaining.
        if(toAppend == null) return this;
        toAppend.setParent(this);
        items.addElement(toAppend);
        toAppend.getDataListeners().append(this);
        toAppend.getViewListeners().append(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(toAppend));
        fireChangeEvent(new EventObject(toAppend));
        return this;
    }

    /**
     * Hängt eine ImportProcessorConfigurationItem an die liste an
     * @return Liste, die um den Anhang erweitert wurde
     */
    public ImportProcessorConfigurationItemList sappend(ImportProcessorConfigurationItem toAppend){
        // Adds the item with no parent, no listeners and no events, so it neither reports changes
        // to this list nor can pass reference lookups up through it.
        if(toAppend == null) return this;
        items.addElement(toAppend);
        return this;
    }

    public Enumeration elements(){ return items.elements(); }

    /**
     * Casts the stored element; an index outside 0..size()-1 throws ArrayIndexOutOfBoundsException
     * from Vector.
     */
    public ImportProcessorConfigurationItem elementAt(int index){ return (ImportProcessorConfigurationItem)items.elementAt(index); }

    public void insertElementAt(ImportProcessorConfigurationItem newOne, int index){
        // newOne must not be null, since setParent is called on it directly; it gets the same
        // parent, listener and event wiring as append.
        newOne.setParent(this);
        items.insertElementAt(newOne, index);
        newOne.getDataListeners().append(this);
        newOne.getViewListeners().append(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(newOne));
        fireChangeEvent(new EventObject(newOne));
    }

    public void removeElementAt(int index){
        ImportProcessorConfigurationItem toRemove = elementAt(index);
        // The item is updated with false while still in the list; listeners are detached before
        // the events fire, with the removed item as their source.
        toRemove.update(false);
        items.removeElementAt(index);
        toRemove.getDataListeners().remove(this);
        toRemove.getViewListeners().remove(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
        fireChangeEvent(new EventObject(toRemove));
    }

    public void remove(ImportProcessorConfigurationItem toRemove){
        // Lookup uses Vector.indexOf, which compares with equals; an item not in the list is
        // ignored without events.
        int index = indexOf(toRemove);
        if (index < 0) return;
        toRemove.update(false);
        items.removeElementAt(index);
        toRemove.getDataListeners().remove(this);
        toRemove.getViewListeners().remove(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
        fireChangeEvent(new EventObject(toRemove));
    }

    /**
     * Objects of any other type are ignored.
     */
    public void gremove(Object toRemove){ if(toRemove instanceof ImportProcessorConfigurationItem) remove((ImportProcessorConfigurationItem)toRemove); }

    /**
     * Always removes index 0, so each item goes through the full detach path and fires its own
     * events.
     */
    public void clear(){ while(size()>0){ removeElementAt(0); } }

    public int size(){ return items.size(); }

    public boolean isEmpty(){ return items.isEmpty(); }

    /**
     * Prüft, ob eine bestimmte Instanz von ImportProcessorConfigurationItem in der Liste enthalten ist (nicht nur inhaltlich teilweise Gleich, sondern nur das exakt gleiche Objekt!)
     * @param   item    Instanz von ImportProcessorConfigurationItem, die überprüft werden soll
     * @return <code>true</code>, wenn die Instanz in der Liste enthalten ist,<br> <code>false</code>, wenn nicht
     */
    public boolean contains(ImportProcessorConfigurationItem item){
        // item must not be null, since equals is called on it.
        int anzahl = items.size();
        for (int i=0; i<size(); i++){
            if (item.equals(items.elementAt(i))){
                return true;
            }
        }
        return false;
    }

    public int indexOf(ImportProcessorConfigurationItem item){ return items.indexOf(item); }

    /**
     * Example: 1 gives "1 Element"; 0 and 3 give "0 Elemente" and "3 Elemente".
     */
    public String toString(){ return size()+((size()==1)?" Element":" Elemente"); }

    public Object getParentIDT(){return getParent();}

    /**
     * Erzeugt aus einem Element vom typ list ein Objekt
     * @param   e       Element mit einem ImportProcessorConfigurationItemList
     */
    public void loadFromXML(Element e){
        NodeList nl = e.getChildNodes();
        for(int i=0; i<nl.getLength(); i++){
            Node n = nl.item(i);

            if(n instanceof Element){
                String name = n.getNodeName();
                Element el = (Element) n;
                // Items are appended before loading, so each already has this list as parent;
                // other element names are reported on standard output and skipped. Existing items
                // are kept, so loading adds to the current contents.
                if(name.equalsIgnoreCase("ImportProcessorConfigurationItem")){ImportProcessorConfigurationItem joe = new ImportProcessorConfigurationItem();append(joe);joe.loadFromXML(el);}else{System.out.println("Falsch aufgerufen! Hierher sollte nur " + "ImportProcessorConfigurationItem" + " kommen. Und was krieg ich? " + name + "!");}
            }
        }
    }

    public void importFromXML(Element e){
        NodeList nl = e.getChildNodes();
        for(int i=0; i<nl.getLength(); i++){
            Node n = nl.item(i);
            if(n instanceof Element){
                String name = n.getNodeName();
                Element el = (Element) n;
                if(name.equalsIgnoreCase("ImportProcessorConfigurationItem")){
                    // Here each item is filled before append, so the change events from append
                    // carry the filled item; other element names are skipped silently.
                    ImportProcessorConfigurationItem newElem = new ImportProcessorConfigurationItem();
                    newElem.importFromXML(el);
                    append(newElem);
                }
            }
        }
    }

    public String toXML(){
        // Prepends an XML declaration naming ISO-8859-1 to the string form rooted at an
        // ImportProcessorConfigurationItemList tag.
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + toXML("","ImportProcessorConfigurationItemList");
    }
    public String toXML(String tabs, String tagname){
        // Items are nested two spaces deeper than tabs.
        String xml = tabs + "<" + tagname + ">\n";
        for(int i=0; i<size(); i++){
            xml+= elementAt(i).toXML(tabs+"  ","ImportProcessorConfigurationItem") + "";
        }
        xml+= tabs + "</" + tagname + ">\n";
        return xml;
    }

    public void toXMLStandard(int tabs, String tagName, Writer out) throws IOException {
        // An empty list writes nothing, not even an empty tag pair; otherwise items are written
        // one tab level deeper, each under the tag ImportProcessorConfigurationItem.
        if(size()>0){
            for(int m=0; m<tabs; m++){out.write("  ");}
            out.write("<" + tagName + ">\n");
            for(int i=0; i<size(); i++){
                elementAt(i).toXML(tabs+1, "ImportProcessorConfigurationItem", out);
            }
            for(int m=0; m<tabs; m++){out.write("  ");}
            out.write("</" + tagName + ">\n");
        }
    }
    public void toXML(int tabs, String tagName, Writer out) throws IOException {
        toXMLStandard(tabs, tagName, out);
    }

    public String toString(String tab){
        StringBuffer buf = new StringBuffer();
        buf.append(tab);
        buf.append("ImportProcessorConfigurationItemList (\n");

        int size = items.size();
        for (int i=0; i<size(); i++){
            buf.append(((ImportProcessorConfigurationItem)items.elementAt(i)).toString("  " + tab));
            buf.append("\n");
        }
        buf.append(tab);
        buf.append(") [ImportProcessorConfigurationItemList]");
        return buf.toString();
    }

    public ReferenceManager getParent(){ return parent; }
    public void setParent(ReferenceManager parent){ this.parent = parent; }

    private ReferenceManager parent;

    public void accept(Visitor visitor){visitor.visit(this);}

    /**
     * Visits only the direct items, not the list itself; null entries are skipped.
     */
    public void childrenAccept(Visitor visitor){
        for(int i=0; i<size(); i++){
            if(elementAt(i) != null) elementAt(i).accept(visitor);
        }
    }

    /**
     * Top-down visits the list before its items, bottom-up after them.
     */
    public void traverseTopDown(Visitor visitor){
        accept(visitor);
        for(int i=0; i<size(); i++){
            if(elementAt(i) != null) elementAt(i).traverseTopDown(visitor);
        }
    }

    public void traverseBottomUp(Visitor visitor){
        for(int i=0; i<size(); i++){
            if(elementAt(i) != null) elementAt(i).traverseBottomUp(visitor);
        }
        accept(visitor);
    }

    public void computeChangeEvent(EventObject e){ }

    public ImportProcessorConfigurationItemList(){
        super();

        items = new Vector<>();

        init();
    }

    /**
     * Instanziiert eine Liste von ImportProcessorConfigurationItem mit einem einzelnen ImportProcessorConfigurationItem
     * @param   first    Erster Eintrag
     */
    public  ImportProcessorConfigurationItemList(ImportProcessorConfigurationItem first){
        // A null first item is ignored by append, leaving an empty list.
        this();
        append(first);
    }

    public boolean isDef(){
        // An empty list counts as defined; the first undefined item ends the check with false.
        for(int i=0; i<size(); i++){
            boolean item_def = elementAt(i).isDef();
            if(!item_def) return false;
        }
        return true;
    }

    public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates(){
        // Both candidate lookups need a parent set through setParent and are passed up the chain
        // unchanged.
        return getParent().getRefSimpleCategoryCandidates();
    }

    public RefBaseAttributeCandidates getRefBaseAttributeCandidates(){
        return getParent().getRefBaseAttributeCandidates();
    }

    /**
     * One shared item for all lists, created on first use, supplies the column layout so even an
     * empty list has its two columns.
     */
    static private ImportProcessorConfigurationItem dummyForDescription;

    private ImportProcessorConfigurationItem getDummyForDescription(){
        if(dummyForDescription == null) dummyForDescription = new ImportProcessorConfigurationItem();
        return dummyForDescription;
    }

    //Schnittstelle zum Master und generischen Editor
    public InteractionData getNewElement(){
        // The new item is fully wired through append before it is returned to the editor.
        ImportProcessorConfigurationItem newItem = new ImportProcessorConfigurationItem();
        this.append(newItem);
        return newItem;
    }

    private TableDescription tableDescription;

    public TableDescription getTableDescription(){
        // Created once per list; the anonymous class reads size() and elementAt live, so rows
        // follow the current contents.
        if(tableDescription == null){
            tableDescription = new TableDescription(){
                public int getColumnCount(){ return getDummyForDescription().getTupelMetaDataInfo().size();}
                public Class getColumnClass(int columnIndex){ return getDummyForDescription().getTupelMetaDataInfo().elementAt(columnIndex).getValue().getClass();}
                public String getColumnName(int columnIndex){ return getDummyForDescription().getTupelMetaDataInfo().elementAt(columnIndex).getSelector();}
                public Object getValueAt(int rowIndex, int columnIndex){
                    // Rows past the end return null, e.g. row 2 of a two-item list; the row's own
                    // metadata supplies the cell value.
                    if(rowIndex>size()-1) return null;
                    return elementAt(rowIndex).getTupelMetaDataInfo().elementAt(columnIndex).getValue();
                }
            };
        }
        return tableDescription;
    }

    public String getMyGlobalSelector(InteractionData d){
        String prefix = "";
        if(getParent() != null){
            // Example: with no parent, an item named "x" gets the selector "x"; under a parent P
            // it becomes P's selector for this list, a dot, then "x".
            prefix = getParent().getMyGlobalSelector(this) + ".";
        }else{
            prefix = "";
        }
        return prefix + getMySelector(d);
    }

    public String getMySelector(InteractionData d){
        for(int i=0; i<size(); i++){
            // Matches by identity and returns the item's display text, Name or else Value, so two
            // items with the same Name share a selector; a non-member yields an empty string.
            if(elementAt(i) == d) return elementAt(i).toString();
        }
        return "";
    }

    public void update(boolean  vorgang){
        // Passes the flag to every item in order.
        for(int i=0; i<size(); i++){
            elementAt(i).update(vorgang);
        }
    }

    public void initActions(){
        if(this.getActions().size()>0) return;
    }
}
