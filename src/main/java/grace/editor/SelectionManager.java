/*
 * Tracks which JGraphObjects of an editor are selected and reports changes as ItemEvents.
 * Selecting or deselecting an object first hands it the matching Token through processToken and
 * then fires an ItemEvent. The event's item is the object's model, not the object, and
 * getSelectedObjects likewise returns models. Only the two tokens are serialized, so after
 * deserialization the selection starts empty and no item listeners are registered.
 */
package grace.editor;

import java.awt.AWTEventMulticaster;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class SelectionManager implements Serializable, ItemSelectable {
    /**
     * Holds JGraphObject elements only; the casts in the loops throw ClassCastException for
     * anything else.
     */
    private transient Set selectedObjects;
    /**
     * Chain built by AWTEventMulticaster; it is null while no listener is registered.
     */
    private transient ItemListener itemListener;
    private Token selectToken;
    private Token deselectToken;

    // Accessors
    public Iterator iterator() {
        return selectedObjects.iterator();
    }

    public void addItemListener(ItemListener listener) {
        itemListener = AWTEventMulticaster.add(itemListener, listener);
    }

    public void removeItemListener(ItemListener listener) {
        itemListener = AWTEventMulticaster.remove(itemListener, listener);
    }

    public Object[] getSelectedObjects() {
        Object[] selectedArray = selectedObjects.toArray();
        Object[] modelArray = new Object[selectedArray.length];

        for (int i=0; i < modelArray.length; i++) {
            modelArray[i] = ((JGraphObject)selectedArray[i]).getModel();
        }

        return modelArray;
    }

    // Chaining
    private void fireItemStateChanged(JGraphObject object, int stateChange) {
        if (itemListener != null) {
            itemListener.itemStateChanged(
                new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED,
                              object.getModel(),
                              stateChange));
        }
    }

    // Selection
    private void selectObject(JGraphObject object) {
        object.processToken(selectToken);
        fireItemStateChanged(object, ItemEvent.SELECTED);
    }

    private void deselectObject(JGraphObject object) {
        object.processToken(deselectToken);
        fireItemStateChanged(object, ItemEvent.DESELECTED);
    }

    /**
     * A single object is toggled as the sole selection, a Set replaces the whole selection, and
     * any other argument is rejected.
     */
    public void select(Object selectedObject) {
        if (selectedObject instanceof JGraphObject) {
            toggleSelect((JGraphObject)selectedObject);
        } else if (selectedObject instanceof Set) {
            select((Set)selectedObject);
        } else {
            throw new IllegalArgumentException("selection type not supported");
        }
    }

    public void select(Set selectedObjects) {
        // Objects missing from the new set are deselected first. The caller's set then becomes the
        // selection itself, so later changes the caller makes to it change the selection. Every
        // member then gets the select token and a SELECTED event, even members that were already
        // selected.
        for(Iterator i = this.selectedObjects.iterator(); i.hasNext();) {
            JGraphObject object = (JGraphObject)i.next();

            if (!selectedObjects.contains(object)) {
                deselectObject(object);
            }
        }

        this.selectedObjects = selectedObjects;

	for(Iterator i = this.selectedObjects.iterator(); i.hasNext();) {
	    JGraphObject object = (JGraphObject)i.next();
	    selectObject(object);
	}
    }

    public void toggleSelect(JGraphObject object) {
        boolean selectedObjectsContainsObject = false;

        // Every selected object is deselected, including object itself, so at most one object
        // remains selected. Example: with {a, b} selected, toggleSelect(b) deselects a and b and
        // leaves nothing selected, while toggleSelect(c) deselects a and b and then selects only
        // c. Membership is tested by identity.
        for (Iterator i = selectedObjects.iterator(); i.hasNext();) {
            JGraphObject old = (JGraphObject)i.next();
            deselectObject(old);

            selectedObjectsContainsObject |= (old == object);
        }

        selectedObjects.clear();
        if (selectedObjectsContainsObject) {
            // the selected Objects contained the object we are
            // toggling, so we just continue on and deselect.
            // we do so by simply not adding object.
        } else {
            // we're selecting object.
            selectedObjects.add(object);
            selectObject(object);
        }
    }

    public void clear() {
        for (Iterator i = selectedObjects.iterator(); i.hasNext();) {
            JGraphObject old = (JGraphObject)i.next();
            deselectObject(old);
        }

        selectedObjects.clear();
    }

    public boolean isEmpty() {
	return selectedObjects.isEmpty();
    }

    public int size() {
	return selectedObjects.size();
    }

    public void translate(double dx, double dy) {
	for(Iterator i = iterator(); i.hasNext();) {
	    Object o = i.next();
	    // Only JNode members are moved; other selected objects are left in place.
	    if (o instanceof JNode){
		JNode node = (JNode)o;
		node.translate(dx, dy);
	    }
	}
    }
    
    // Serialization
    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        // The selection restarts as an empty set, and itemListener stays null, which
        // fireItemStateChanged checks for.
        stream.defaultReadObject();

        // We never serialize current selection.
        selectedObjects = new HashSet();
    }

    // Constructors
    public SelectionManager(Token selectToken, Token deselectToken) {
        selectedObjects = new HashSet();

        this.selectToken = selectToken;
        this.deselectToken = deselectToken;
    }
}
