/*
 * Adapts a RefBaseAttribute to a Swing combo box whose first entry is an empty string meaning no
 * reference, followed by the candidates. The model registers itself with the candidates as a view
 * listener. On each new change event it drops a referenced value that is no longer among the
 * candidates and then refreshes the list.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.ViewListener;

import java.util.EventObject;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

public class RefBaseAttributeAccessModel 
		extends AbstractListModel 
		implements ViewListener, ComboBoxModel {

	protected RefBaseAttributeCandidates candidates;
	protected EventObject lastevent; // doppelte Events vermeiden
    protected RefBaseAttribute ref;

	public RefBaseAttributeAccessModel(RefBaseAttribute ref,
                                       RefBaseAttributeCandidates candidates) {
		this.ref = ref;
		this.candidates = candidates;
		candidates.getViewListeners().append(this);
	}

    public void updatelayout(){
    }

    public void update(boolean setdata){
    }

    /**
     * Wird aufgerufen, wenn Daten geaendert wurden,
     * prueft auf Gueltigkeit der gespeicherten Daten
     */
	public void fireChangeEvent(EventObject ev) {

        // wir ignorieren den selben Event
        if (ev == lastevent ) {
            return;
        }

        lastevent = ev;

        // Clears the reference when its value has left the candidate list, so the selection stays
        // among the shown entries.
        if (ref.getValue() != null && candidates.contains(ref.getValue()) == false) {
            ref.setValue((BaseAttribute) null);
        }
        fireContentsChanged(this, 0,getSize());
	}

	/**
	 * One more than the number of candidates, for the leading empty entry. With 3 candidates the
	 * size is 4, and getElementAt(2) returns the candidate at index 1.
	 */
	public int getSize() {
		return candidates.size() +1;
	}


    public RefBaseAttribute getRef() {
        return ref;
    }

	public Object getElementAt(int index)	{
        if (index == 0) { 
		    return "";
        }
		return candidates.elementAt(index-1);
	}

	public Object getSelectedItem() {
		if (ref.getValue() ==  null) {
		  	return "";
		} 
		return ref.getValue();
	}

	public void setSelectedItem(Object item) {
		// Null or the empty entry clears the reference. A BaseAttribute that is already held,
		// compared by identity, is not set again, which avoids a redundant change event. Any other
		// object is ignored.
		if (item == null || item.equals("")) {
			ref.setValue((BaseAttribute) null);
		} 
		if (item instanceof BaseAttribute && ref.getValue() != item ) {  
			ref.setValue((BaseAttribute) item);
		}
	}
}
