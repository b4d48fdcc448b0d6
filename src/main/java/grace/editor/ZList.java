/*
 * Keeps objects in stacking order, with index 0 at the back and the last index at the front.
 * fromBack walks from back to front, fromFront walks from front to back, and toFront and toBack
 * move one object to an end.
 */
package grace.editor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class ZList implements Serializable {
    private ArrayList list;

    public Iterator fromFront() {
        return new Iterator() {
            // Counts down from the size taken when the iterator is created, so the last element
            // comes first.
            private int cursor = list.size();

            public boolean hasNext() {
                return (cursor > 0);
            }

            public Object next() {
                return list.get(--cursor);
            }

            public void remove() {
                throw new UnsupportedOperationException(
                    "Iterator cannot delete object from ZList");
            }
        };
    }

    public Iterator fromBack() {
	return list.iterator();
    }

    public void add(Object object) {
        list.add(object);
    }

    public void remove(Object object) {
        list.remove(object);
    }

    /**
     * Only the first equal occurrence is removed, and an object not in the list is still appended,
     * so this also inserts new objects.
     */
    public void toFront(Object object) {
	// remove and re-insert at back
        list.remove(object);
        list.add(object);
    }

    public void toBack(Object object) {
	// remove and re-insert at front
        list.remove(object);
	// Index 0 is the back, so the object is drawn beneath all others.
	list.add(0, object);
    }

    public boolean isEmpty() {
	return list.isEmpty();
    }

    public ZList() {
        list = new ArrayList();
    }
}
