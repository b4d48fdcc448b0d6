/*
 * Holds a reference to one BaseAttribute picked from candidates that a parent ReferenceManager
 * supplies, and exposes the choice to Swing as a combo box model. The model is built lazily on
 * first request from the parent's candidate list. For that reason setParent has to run before
 * getModel, getComboBoxModel, getViewListener, setValueIDT or update; with no parent, getParent()
 * returns null and the call on it throws. setValue keeps the ID in step with the value and may
 * fire a change event, while setSilentValue only stores the value.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.RefInteractionData;
import jaldano.datamodel.TupelInteractionData;

import java.util.EventObject;

import javax.swing.ComboBoxModel;

public class RefBaseAttribute extends RefInteractionData {

    // Referenz-IDT
    protected BaseAttribute value;
    protected RefBaseAttributeAccessModel model;
    private ReferenceManager parent; // Kandidaten liegen dort

    public BaseAttribute getValue() { 
        return value; 
    }

    public ViewListener getViewListener() { 
        return getModel(); 
    }

    /**
     * A null value leaves the previous ID in place, and the change event is sent only while the
     * semantic check is on.
     */
    public void setValue(BaseAttribute value) {
        this.value = value;

        if (value != null) {
            setID(value.getID());
        }
        if (isSemanticCheck()) {
            fireChangeEvent(new EventObject(this));
        }
    }

    // setzt den Wert ohne Change-Event
    public void setSilentValue(BaseAttribute value) {
        this.value = value;
    }



    public RefBaseAttributeAccessModel getModel() {
        if (model == null) {
            model = new RefBaseAttributeAccessModel(this,getRefBaseAttributeCandidates());
        }
        return model;
    }

    public RefBaseAttribute(){
    }

    /**
     * Stores the value without copying its ID or setting a parent.
     */
    public RefBaseAttribute(BaseAttribute value){
        this.value = value;
    }

    public TupelInteractionData getValueIDT() {
        return value;
    }

    /**
     * Goes through the model, which calls setValue only when the item differs from the current
     * value; objects that are not a BaseAttribute are ignored.
     */
    public void setValueIDT(TupelInteractionData value) { 
        if (value instanceof BaseAttribute) {
            getModel().setSelectedItem(value);
        }
    }

    public void update(boolean activ) {
        if (activ) {
            getModel().update(true);
        } else {
            getModel().update(false);
        }
    }

    /**
     * The copy shares the value but has no parent and takes no ID from this reference. setCopy, by
     * contrast, copies both value and ID, though not the parent.
     */
    public RefBaseAttribute getCopy() {
        return new RefBaseAttribute(value);
    }

    public void setCopy(RefBaseAttribute ref) {
        value = ref.getValue();
        setID(ref.getID());
    }

    public boolean hasUser(User user)  {
        return (value == user); 
    }


	/**
	 * Anything other than a BaseAttribute or null makes the cast throw ClassCastException.
	 */
	public void setValue(Object o) { setValue( (BaseAttribute) o) ; }

	public ComboBoxModel getComboBoxModel() { return getModel(); }	

    public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
        return getParent().getRefBaseAttributeCandidates();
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



    // ---------------------- Objekt-Verfuegbarkeit -----------------------------

    public boolean isDef() { 

        return (getValue() != null); 
    }

    /**
     * An empty reference shows as a single space.
     */
    public String toString() {
        if (value == null) { 
            return " "; 
        } 
        return value.toString();
    }

    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    public void childrenAccept(Visitor visitor) {
        accept(visitor);
    }

    /**
     * Only this reference is visited; the referenced attribute is not descended into because the
     * local flag is false.
     */
    public void traverseTopDown(Visitor visitor) {
        accept(visitor);

        // traverse referenz ?
        boolean traverse = false;

        if (getValue() != null && traverse == true) {
            getValue().traverseTopDown(visitor);
        }
    }

    public void traverseBottomUp(Visitor visitor) {

        // traverse referenz ?
        boolean traverse = false;

        if (getValue() != null && traverse == true) {
            getValue().traverseBottomUp(visitor);
        }

        accept(visitor);
    }
}
