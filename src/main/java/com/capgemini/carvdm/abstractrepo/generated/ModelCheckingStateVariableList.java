package com.capgemini.carvdm.abstractrepo.generated;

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

/**
 * Typed list of ModelCheckingStateVariable kept in the inherited items vector. It is the
 * ReferenceManager parent of its elements and listens to their data changes, so element edits
 * reach this list's listeners and the table model adapter.
 */
public class ModelCheckingStateVariableList extends ListInteractionData implements ReferenceManager {
    private ReferenceManager parent;

    /**
     * erzeugt ein Vollständig unabhängiges Duplikat des Objektes. Es werden
     * auch alle Kinder dupliziert.
     *
     * @return Das Duplikat
     */
    public ModelCheckingStateVariableList getCopy() {
        // Each new element is appended before its content is copied, so its parent and listeners
        // are already set when setCopy runs.
        ModelCheckingStateVariableList d = new ModelCheckingStateVariableList();
        for (int i = 0; i < size(); i++) {
            ModelCheckingStateVariable e = new ModelCheckingStateVariable();
            d.append(e);
            e.setCopy(elementAt(i));
        }
        return d;
    }

    /**
     * Kopiert das übergebene Listenobjekt. Dabei bleiben die vorhandenen
     * Elemente vom Typ ModelCheckingStateVariable erhalten; die Liste wird
     * entsprechend reduziert, falls das Ziel mehr Elemente hat als die
     * Quelle, und ergänzt, falls es weniger hat.
     */
    public void setCopy(ModelCheckingStateVariableList d) {

        // zuerst die Elemente löschen, die in der Quelle nicht vorhanden sind
        while (size() > d.size()) {
            // Surplus elements are dropped from the tail, so indices 0..d.size()-1 keep matching
            // the source. Example: target 5, source 3 removes indices 4 and 3, then copies into
            // 0..2.
            removeElementAt(size() - 1);
        }
        // fehlende Elemente ergänzen
        for (int i = size(); i < d.size(); i++) {
            // Missing slots get default elements through append, so they are wired like every
            // other element before their content is copied.
            ModelCheckingStateVariable e = new ModelCheckingStateVariable();
            append(e);
        }
        // Inhalte kopieren
        for (int i = 0; i < d.size(); i++) {
            // Existing elements keep their identity and only their content is overwritten.
            elementAt(i).setCopy(d.elementAt(i));
        }
        // One list-level event after the copy, on top of the per-element events from append and
        // removeElementAt.
        fireChangeEvent(new EventObject(this));
    }

    /**
     * fügt am Ende der Liste ein default
     * ModelCheckingStateVariable ein
     */
    @Override
    public void appendDefault() {
        append(new ModelCheckingStateVariable());
    }

    /**
     * erzeugt fuer editierbare Daten das passende Formular
     */
    @Override
    public JPanel getForm() {
        return new ModelCheckingStateVariableListPanel(this);
    }

    /**
     * true, falls es Instanzen von ModelCheckingStateVariable gibt, deren User
     * gleich dem Übergebenen sind
     */
    @Override
    public boolean hasUser(User user) {
        for (int i = 0; i < size(); i++) {
            if (elementAt(i).hasUser(user)) {
                return true;
            }
        }
        return false;
    }

    /**
     * fügt ein Element hinzu
     */
    public ModelCheckingStateVariableList append(ModelCheckingStateVariable o) {
        // A null element is ignored and the list is returned unchanged, so chained calls still
        // work.
        if (o == null) {
            return this;
        }
        // Parent, storage and listeners are set up before the events fire, so handlers already see
        // the element in the list.
        o.setParent(this);
        items.addElement(o);
        o.getDataListeners().append(this);
        o.getViewListeners().append(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(o));
        fireChangeEvent(new EventObject(o));
        return this;
    }

    /**
     * fügt ein Element hinzu (diese Methode sollte nur beim Laden aus der XML
     * eingesetzt werden (s. append), da sie keine Observer hinzufügt)
     */
    public ModelCheckingStateVariableList sappend(ModelCheckingStateVariable o) {
        // No parent, no listeners and no events: elements added here do not pass their changes on
        // to the list or the table.
        if (o == null) {
            return this;
        }
        items.addElement(o);
        return this;
    }

    /**
     * liefert Aufzählung der Elemente vom Typ ModelCheckingStateVariable
     */
    public Enumeration elements() {
        return items.elements();
    }

    /**
     * liefert Element des Typs ModelCheckingStateVariable an Stelle index
     */
    public ModelCheckingStateVariable elementAt(int index) {
        return (ModelCheckingStateVariable) items.elementAt(index);
    }

    /**
     * Fügt ein Element vom Typ ModelCheckingStateVariable in die Liste ein.
     * Alle Elemente, die auf derselben Position bzw. rechts von dieser Position
     * stehen, werden um eine Position nach rechts verschoben.
     */
    public void insertElementAt(ModelCheckingStateVariable o, int index) {
        // Same wiring as append, but o must not be null, and index must lie between 0 and size()
        // as for Vector.insertElementAt.
        o.setParent(this);
        items.insertElementAt(o, index);
        o.getDataListeners().append(this);
        o.getViewListeners().append(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(o));
        fireChangeEvent(new EventObject(o));
    }

    /**
     * löscht das Listenelement, das an der Position index vermerkt wird.
     */
    public void removeElementAt(int index) {
        ModelCheckingStateVariable e = elementAt(index);
        // The element gets update(false) while it is still in the list. Its listeners are detached
        // only after it is removed, and both events carry the removed element as source.
        e.update(false);
        items.removeElementAt(index);
        e.getDataListeners().remove(this);
        e.getViewListeners().remove(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(e));
        fireChangeEvent(new EventObject(e));
    }

    /**
     * entfernt Objekt {@code o} des Typs ModelCheckingStateVariable mit 'equals'.
     */
    public void remove(ModelCheckingStateVariable o) {
        // Same unhooking sequence as removeElementAt; the position is found by equals through
        // Vector.indexOf.
        int index = indexOf(o);
        if (index < 0) return;
        o.update(false);
        items.removeElementAt(index);
        o.getDataListeners().remove(this);
        o.getViewListeners().remove(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(o));
        fireChangeEvent(new EventObject(o));
    }

    /**
     * entfernt Objekt {@code o} des Typs ModelCheckingStateVariable, wobei wieder
     * nur über 'equals' gleichgesetzt wird.
     */
    public void gremove(Object o) {
        if (o instanceof ModelCheckingStateVariable) {
            remove((ModelCheckingStateVariable) o);
        }
    }

    public void clear() {
        // Always removes index 0, so every element goes through the full unhook and fires its own
        // pair of events.
        while (size() > 0) {
            removeElementAt(0);
        }
    }

    /**
     * liefert die aktuelle Anzahl der Elemente der Liste des Typs
     * ModelCheckingStateVariable
     */
    @Override
    public int size() {
        return items.size();
    }

    /**
     * liefert {@code true}, wenn die Liste keine Elemente vom Typ
     * ModelCheckingStateVariable enthält, sonst {@code false}.
     */
    public boolean isEmpty() {
        return items.isEmpty();
    }

    /**
     * liefert {@code true}, wenn die Liste ein Element enthält, das bzgl.
     * equals gleich {@code i} ist
     */
    public boolean contains(ModelCheckingStateVariable i) {
        int n = items.size();
        for (int k = 0; k < size(); k++) {
            if (i.equals(items.elementAt(k))) {
                return true;
            }
        }
        return false;
    }

    /**
     * liefert Index des Elementes {@code i}, verglichen bzgl. equals.
     */
    public int indexOf(ModelCheckingStateVariable i) {
        return items.indexOf(i);
    }

    @Override
    public String toString() {
        String ret = "";
        // Example: 1 gives "1 Element"; 0 or 3 give "0 Elemente" or "3 Elemente".
        ret = (size() == 1 ? " Element" : " Elemente");
        return "" + size() + ret;
    }

    @Override
    public Object getParentIDT() {
        return getParent();
    }

    @Override
    /**
     * liest den Wertebaum von dom ein
     */
    public void loadFromXML(Element dom) {
        // Only element children count, so text and whitespace nodes are skipped. The tag name is
        // matched case-insensitively.
        NodeList nl = dom.getChildNodes();
        for (int i = 0; i < nl.getLength(); i++) {
            Node n = nl.item(i);
            if (n instanceof Element) {
                String nt = n.getNodeName();
                Element e = (Element) n;
                if (nt.equalsIgnoreCase("ModelCheckingStateVariable")) {
                    ModelCheckingStateVariable joe = new ModelCheckingStateVariable();
                    // Appended before loading, so the element already has its parent while its
                    // content is read. Other tags are only printed to stdout.
                    append(joe);
                    joe.loadFromXML(e);
                } else {
                    System.out.println("Falsch aufgerufen! Hierher sollte nur ModelCheckingStateVariable kommen. Und was krieg ich? " + nt + "!");
                }
            }
        }
    }

    @Override
    /**
     * importiert Elemente von dom (generische Methode)
     */
    public void importFromXML(Element dom) {
        NodeList nl = dom.getChildNodes();
        for (int i = 0; i < nl.getLength(); i++) {
            Node n = nl.item(i);
            if (n instanceof Element) {
                String nt = n.getNodeName();
                Element e = (Element) n;
                if (nt.equalsIgnoreCase("ModelCheckingStateVariable")) {
                    ModelCheckingStateVariable elem = new ModelCheckingStateVariable();
                    // Unlike loadFromXML, the element is filled first and appended afterwards, so
                    // append's events see complete content. Other tags are ignored silently.
                    elem.importFromXML(e);
                    append(elem);
                }
            }
        }
    }

    /**
     * liefert den Wertebaum als XML-Dokument
     */
    public String toXML() {
        // The header declares ISO-8859-1, so whoever writes this string out must use that encoding
        // for the declaration to hold.
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + toXML("", "ModelCheckingStateVariableList");
    }

    @Override
    public String toXML(String tab, String aufrufer) {
        String xml;
        // Each nesting level adds two spaces. An empty list still yields an open and a close tag.
        xml = tab + "<" + aufrufer + ">\n";
        for (int x = 0; x < size(); x++) {
            xml += elementAt(x).toXML(tab + "  ", "ModelCheckingStateVariable") + "";
        }
        xml += tab + "</" + aufrufer + ">\n";
        return xml;
    }

    @Override
    public void toXMLStandard(final int level, final String aufrufer, final Writer w) throws IOException {

        // Container nur einfuegen, wenn mindestens ein Element enthalten ist
        if (size() > 0) {
            for (int o = 0; o < level; o++) {
                w.write("  ");
            }
            w.write("<" + aufrufer + ">\n");

            for (int x = 0; x < size(); x++) {
                elementAt(x).toXML(level + 1, "ModelCheckingStateVariable", w);
            }

            for (int o = 0; o < level; o++) {
                w.write("  ");
            }
            w.write("</" + aufrufer + ">\n");
        }
    }

    @Override
    public void toXML(final int level, final String aufrufer, final Writer w) throws IOException {
        // Writer-based output always uses the standard form, so empty lists disappear from the
        // stream.
        toXMLStandard(level, aufrufer, w);
    }

    @Override
    public String toString(String p) {
        StringBuffer b = new StringBuffer();
        b.append(p);
        b.append("ModelCheckingStateVariableList (" + "\n");
        int m = items.size();
        for (int o = 0; o < size(); o++) {
            b.append(((ModelCheckingStateVariable) items.elementAt(o)).toString("  " + p));
            b.append("\n");
        }
        b.append(p);
        b.append(") [ModelCheckingStateVariableList]");
        return b.toString();
    }

    @Override
    public ReferenceManager getParent() {
        return parent;
    }

    @Override
    public void setParent(ReferenceManager parent) {
        this.parent = parent;
    }

    public void accept(Visitor v) {
        v.visit(this);
    }

    @Override
    public void childrenAccept(Visitor v) {
        // Visits only the direct children and skips null entries.
        for (int i = 0; i < size(); i++) {
            if (elementAt(i) != null) {
                elementAt(i).accept(v);
            }
        }
    }

    @Override
    public void traverseTopDown(Visitor v) {
        // Pre-order: the list is visited before its elements.
        accept(v);
        for (int i = 0; i < size(); i++) {

            if (elementAt(i) != null) {
                elementAt(i).traverseTopDown(v);
            }
        }
    }

    @Override
    public void traverseBottomUp(Visitor v) {
        // Post-order: the elements are visited before the list.
        for (int i = 0; i < size(); i++) {
            if (elementAt(i) != null) {
                elementAt(i).traverseBottomUp(v);
            }
        }
        accept(v);
    }

    public void computeChangeEvent(EventObject ev) {
    }

    /**
     * Konstruktor
     */
    public ModelCheckingStateVariableList() {
        items = new Vector();
        init();
    }

    /**
     * Konstruktor nimmt erstes Element entgegen
     */
    public ModelCheckingStateVariableList(ModelCheckingStateVariable o) {
        this();
        append(o);
    }

    @Override
    /**
     * liefert Definiertheit von ModelCheckingStateVariableList
     */
    public boolean isDef() {
        // An empty list counts as defined. It is false as soon as one element is not defined.
        for (int i = 0; i < size(); i++) {
            if (!elementAt(i).isDef()) {
                return false;
            }
        }
        return true;
    }

    /**
     * das für die Tabellierung notwendige Dummy-Element
     */
    private static ModelCheckingStateVariable dummyForDescription = null;

    /**
     * The static dummy is shared by all lists and created on first use. It only supplies column
     * metadata and is never added to a list.
     */
    private ModelCheckingStateVariable getDummyForDescription() {
        if (dummyForDescription == null) {
            dummyForDescription = new ModelCheckingStateVariable();
        }
        return dummyForDescription;
    }

    @Override
    public InteractionData getNewElement() {
        // Besides creating the element, this appends it to the list.
        ModelCheckingStateVariable data = new ModelCheckingStateVariable();
        append(data);
        return data;
    }
    /**
     * das Beschreibungsobjekt für die Darstellung der Liste als Tabelle
     */
    private TableDescription tableDescription = null;

    public TableDescription getTableDescription() {
        if (tableDescription == null) {
            // Created once per list. Column count, classes and names come from the shared dummy,
            // so every row is assumed to have the same tuple layout.
            tableDescription = new TableDescription() {

                public int getColumnCount() {
                    return getDummyForDescription().getTupelMetaDataInfo().size();
                }

                public Class getColumnClass(int column) {
                    return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
                }

                public String getColumnName(int column) {
                    return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
                }

                public Object getValueAt(int row, int column) {

                    // Zeilen jenseits des Listenendes liefern keinen Wert
                    if (row > size() - 1) {
                        return null;
                    }
                    return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
                }
            };
        }
        return tableDescription;
    }

    @Override
    public String getMyGlobalSelector(InteractionData d) {
        // Parent's selector for this list, then ".", then the element part. Without a parent it is
        // the element part alone.
        return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
    }

    @Override
    public String getMySelector(InteractionData d) {
        for (int i = 0; i < size(); i++) {
            // Matches by identity (==), not equals. If d is not in this list the result is "".
            if (elementAt(i) == d) {
                return elementAt(i).toString();
            }
        }
        return "";
    }

    @Override
    public void update(boolean b) {
        for (int i = 0; i < this.size(); i++) {
            this.elementAt(i).update(b);
        }
    }

    public void initActions() {
        if (getActions().size() > 0) {
            return;
        }
    }
}
