/*
 * Keeps an ordered list of StateListeners and delivers each StateChangeEvent to them in the order
 * they were added. The list is transient, so it is empty after deserialization.
 */
package grace.editor;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class StateEventMulticaster implements Serializable {
    /**
     * The initializer runs only on construction; deserialization skips it, so readObject recreates
     * the list.
     */
    private transient ArrayList listeners = new ArrayList();

    // Chaining
    public void fireEvent(StateChangeEvent event) {
        // Listeners must not add or remove listeners from inside stateChanged, or the ArrayList
        // iterator throws ConcurrentModificationException.
        for (Iterator i = listeners.iterator(); i.hasNext();) {
            StateListener listener = (StateListener)i.next();
            listener.stateChanged(event);
        }
    }

    // Listeners
    public void addStateListener(StateListener listener) {
        // A listener already present, compared by equals, is not added again, so it is notified
        // once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeStateListener(StateListener listener) {
        listeners.remove(listener);
    }

    // Tests
    public boolean hasListeners() {
        return !listeners.isEmpty();
    }

    // Serialization
    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();

        // listeners are not serialized
        listeners = new ArrayList();
    }
}
