package com.capgemini.carvdm.configuration.generated;

import jaldano.ViewListener;

import java.util.EventObject;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

// WARNING!!! This is a generated Edit file
// changes made here will disappear
public class RefSimpleCategoryAccessModel extends AbstractListModel implements ViewListener, ComboBoxModel {

    protected RefSimpleCategoryCandidates candidates;

    protected EventObject lastevent;

    protected RefSimpleCategory ref;

    public RefSimpleCategoryAccessModel(RefSimpleCategory ref,
                                      RefSimpleCategoryCandidates candidates) {
        this.ref = ref;
        this.candidates = candidates;
        candidates.getViewListeners().append(this);
    }

    public void updatelayout() {}

    public void update(boolean activ) {}

    public void fireChangeEvent(EventObject ev) {
        // The same event object is handled only once.
        if (ev == lastevent) return;
        lastevent = ev;

        // A value that is no longer among the candidates is cleared.
        if (ref.getValue() != null && !candidates.contains(ref.getValue())) {
            ref.setValue((SimpleCategory)null);
        }

        fireContentsChanged(this, 0, getSize());
    }

    public int getSize() {
        // One extra entry for the empty choice at index 0, so candidates shift by one. Example: 3
        // candidates give 4 entries, and index 2 is candidate 1.
        return candidates.size()+1;
    }

    public RefSimpleCategory getRef() {
        return ref;
    }

    public Object getElementAt(int index) {
        if (index==0) return "";
        return candidates.elementAt(index-1);
    }

    public Object getSelectedItem() {
        if (ref.getValue()==null)
            return "";
        return ref.getValue();
    }

    /**
     * Setzt die Referenz auf das ausgewählte Element;
     * der leere Eintrag entfernt die Referenz.
     */
    public void setSelectedItem(Object item) {
        // The empty entry or a null item clears the reference. Reselecting the current
        // value does nothing.
        if (item == null || item.equals("")) ref.setValue((SimpleCategory)null);
        if (item instanceof SimpleCategory && ref.getValue() != item)
            ref.setValue((SimpleCategory)item);
    }
}
