package jaldano.datamodel;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Listener-Liste mit InteractionData
 */
public class DataListenerList {

    /**
     * Elements are stored untyped and cast to InteractionData when read.
     */
    private Vector items = new Vector(1);

    /**
     * New empty DataListenerList<p>
     */
    public DataListenerList() {
    }

    /**
     * Neue Liste mit <code>anItem</code><p>
     *
     * @param anItem Erstes Element
     */
    public DataListenerList(InteractionData anItem) {
        this();
        this.append(anItem);
    }

    /**
     * Anh&auml;ngen an Liste<p>
     *
     * @param anItem Element, <code>null</code> wird ignoriert
     */
    public DataListenerList append(InteractionData anItem) {
        // Null is skipped here only. setElementAt and insertElementAt store whatever they are
        // given.
        if (anItem == null)
            return this;
        items.addElement(anItem);
        // Returns this so that appends can be chained.
        return this;
    }

    /**
     * Elemente Enummerieren<p>
     *
     * @return Elemente als <code>Enumeration</code>
     */
    public Enumeration elements() {
        return items.elements();
    }

    /**
     * Element an Stelle <code>index</code><p>
     *
     * @param index Index
     * @return Element an Stelle
     */
    public InteractionData elementAt(int index) {
        return (InteractionData) items.elementAt(index);
    }

    /**
     * Element ersetzen<p>
     *
     * @param item  Neues Element
     * @param index an Stelle
     */
    public void setElementAt(InteractionData item, int index) {
        items.setElementAt(item, index);
    }

    /**
     * Element einf&uuml;gen<p>
     *
     * @param item  Neues Element
     * @param index an Stelle
     */
    public void insertElementAt(InteractionData item, int index) {
        items.insertElementAt(item, index);
    }

    /**
     * Element entfernen<p>
     *
     * @param index Stelle
     */
    public void removeElementAt(int index) {
        items.removeElementAt(index);
    }

    /**
     * Gr&ouml;&szlig;e der Liste<p>
     *
     * @return Anzahl an Elementen {@code >= 0}
     */
    public int size() {
        return items.size();
    }

    /**
     * Liste Leer?
     *
     * @return <code>true</code> wenn keine Elemente in der Liste
     */
    public boolean isEmpty() {
        return items.isEmpty();
    }

    /**
     * <code>true</<code> wenn <code>item</code> in der Liste<p>
     * Es wird die Methode <code>equals</code> benutzt.<p>
     *
     * @param item Element
     * @return pr&uuml;ft ob vorhanden
     */
    public boolean contains(InteractionData item) {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            // The argument's static type is Object, so this calls equals(Object), not the
            // equals(InteractionData) overloads of the IO classes. A null item throws as soon as
            // the list is not empty.
            if (item.equals(items.elementAt(i)))
                return true;
        }
        return false;
    }

    /**
     * Index von <code>item</code><p>
     *
     * @param item Element
     * @return Index {@code >= 0 or == -1}
     */
    public int indexOf(InteractionData item) {
        // Vector.indexOf also uses equals(Object). It returns -1 when the item is absent.
        return items.indexOf(item);
    }

    /**
     * Liste als String<p>
     *
     * @return String mit Elementen (toString) der Liste<p>
     * <code>DataListenerList (</code><p>
     * <code>item 0</code><p>
     * <code>...</code>
     * <code>item n</code><p>
     * <code>) [DataListenerList]</code><p>
     * <code>"  "</code> als Tabulator
     * @see #toString(String)
     */
    public String toString() {
        return this.toString("");
    }

    /**
     * Liste als String mit Tabulatoren<p>
     *
     * @param tab Tabulatorzeichen
     * @return String mit Elementen (toString) der Liste<p>
     * <code>DataListenerList (</code><p>
     * <code>item 0</code><p>
     * <code>...</code>
     * <code>item n</code><p>
     * <code>) [DataListenerList]</code>
     * @see InteractionData#toString(String)
     */
    public String toString(String tab) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(tab);
        buffer.append("DataListenerList (\n");
        int size = items.size();
        for (int i = 0; i < size; i++) {
            // Each nesting level adds two spaces: with tab "" the items are indented by "  ".
            buffer.append(((InteractionData) items.elementAt(i)).toString("  " + tab));
            buffer.append("\n");
        }
        buffer.append(tab);
        buffer.append(") [DataListenerList]");
        return buffer.toString();
    }

    /**
     * Liste leeren<p>
     */
    public void clear() {
        items.clear();
    }

    /**
     * Element aus Liste entfernen<p>
     * Es wird die Methode <code>equals</code> benutzt.
     *
     * @param toRemove Element welches gel&ouml;scht werden soll
     */
    public void remove(InteractionData toRemove) {
        // Checking first means removing an absent item does nothing, instead of calling
        // removeElementAt(-1), which would throw.
        if (this.contains(toRemove) == false) {
            return;
        }
        int i = this.indexOf(toRemove);
        items.removeElementAt(i);
    }

}
