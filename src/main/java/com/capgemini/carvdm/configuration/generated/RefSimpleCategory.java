/*
 * Holds a reference to one SimpleCategory and exposes it to the UI through a lazily created
 * RefSimpleCategoryAccessModel, which serves as both combo box model and view listener. The model
 * finds its candidates through the parent ReferenceManager, so a parent must be set before
 * getModel, getViewListener, setValueIDT or update is used. setValue records the target's ID and
 * fires a change event only while semantic checks are on. setSilentValue and setCopy assign the
 * field directly.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.RefInteractionData;
import jaldano.datamodel.TupelInteractionData;

import java.util.EventObject;

import javax.swing.ComboBoxModel;

// WARNING!!! This is a generated file
// changes made here will disappear
public class RefSimpleCategory extends RefInteractionData {

    protected SimpleCategory value;
    protected RefSimpleCategoryAccessModel model;
    private ReferenceManager parent;

    public SimpleCategory getValue() {
        return value;
    }

    public ViewListener getViewListener() {
        return getModel();
    }

    /**
     * A null value clears the reference but leaves the previous ID in place.
     */
    public void setValue(SimpleCategory value) {
        this.value = value;
        if(value != null) {
            setID(value.getID());
        }
        if (isSemanticCheck()) {
            fireChangeEvent(new EventObject(this));
        }
    }

    /**
     * Setzt den value, ohne View-Änderungen auszulösen.
     */
    public void setSilentValue(SimpleCategory value) {
        this.value = value;
    }

    public RefSimpleCategoryAccessModel getModel() {
        if (model == null) {
            model = new RefSimpleCategoryAccessModel(this, getRefSimpleCategoryCandidates());
        }
        return model;
    }

    public RefSimpleCategory() {
    }

    public RefSimpleCategory(SimpleCategory value) {
        this.value = value;
    }

    public TupelInteractionData getValueIDT() {
        return value;
    }

    /**
     * @param value TupelInteractionData
     */
    public void setValueIDT(TupelInteractionData value) {
        // Goes through the model, the same path as a combo selection; reselecting the current
        // value and any value that is not a SimpleCategory change nothing.
        if (value instanceof SimpleCategory) {
            getModel().setSelectedItem(value);
        }
    }

    public void update(boolean a) {
        getModel().update(a);
    }

    /**
     * Shallow copy: it shares the same SimpleCategory and gets no parent, ID or model.
     */
    public RefSimpleCategory getCopy() {
        return new RefSimpleCategory(value);
    }


    /**
     * Kopiert sich selbst aus einer anderen Referrenz.
     * Nachbedingung: value wird von ref uebernommen.
     */
    public void setCopy(RefSimpleCategory ref) {
        value = ref.getValue();
        setID(ref.getID());
    }

    /**
     * Identity comparison between the referenced category and the user.
     */
    public boolean hasUser(User user) {
        return value == user;
    }

    /**
     * Throws ClassCastException for a value that is neither null nor a SimpleCategory.
     */
    public void setValue(Object value) {
        setValue((SimpleCategory)value);
    }

    public ComboBoxModel getComboBoxModel() {
        return getModel();
    }

    // REFERENCE MANAGER METHODS

    public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
        return getParent().getRefSimpleCategoryCandidates();
    }

    public ReferenceManager getParent() {
        return parent;
    }

    public Object getParentIDT() {
        return getParent();
    }

    public void setParent(ReferenceManager parent) {
        this.parent = parent;
    }

    /**
     * Liefert den Eintrag eines Objektes auf Definitiertheit zurück.
     *
     * @return true, wenn das Objekt definiert wurde.
     */
    public boolean isDef() {
        return getValue() != null;
    }

    /**
     * Erzeugt eine Darstellung der Klasse auf Basis des Eintrags.
     *
     * @return String Wert des Eintrags.
     */
    public String toString() {
        // A single space, not an empty string, stands for no reference.
        if (value == null)
            return " ";
        return value.toString();
    }

    // ---------------------------------------------------------------------------------
    // Begin Visitor
    // ---------------------------------------------------------------------------------

    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    /**
     * Visits this reference itself, since it has no children of its own.
     */
    public void childrenAccept(Visitor visitor) {
        accept(visitor);
    }

    public void traverseTopDown(Visitor visitor) {
        accept(visitor);
        // With traverse false, the referenced category's subtree is not walked, so visitors see
        // only this reference.
        boolean traverse = false;
        if (getValue() != null && traverse)
            getValue().traverseTopDown(visitor);
    }

    public void traverseBottomUp(Visitor visitor) {
        boolean traverse = false;
        if (getValue() != null && traverse)
            getValue().traverseBottomUp(visitor);
        accept(visitor);
    }

    // ---------------------------------------------------------------------------------
    // End Visitor
    // ---------------------------------------------------------------------------------
}
