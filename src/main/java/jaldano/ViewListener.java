/*
 * Declares the two callbacks a view receives: a change event and a relayout.
 */
package jaldano;

import java.util.EventObject;

public interface ViewListener {
    void fireChangeEvent(EventObject ev);
    void updatelayout();
}
