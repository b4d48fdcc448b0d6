package grace.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over exactly one object, for events that concern a single object.
 */
public class UnitIterator implements Iterator {
    private Object object;
    private boolean done = false;

    public UnitIterator(Object object) {
	this.object = object;
    }

    public boolean hasNext() {
	return !done;
    }

    public Object next() {
	if (done) {
	    throw new NoSuchElementException();
	}
	done = true;
	return object;
    }

    public void remove() {
	throw new UnsupportedOperationException(
	    "UnitIterator cannot delete its object");
    }
}
