/*
 * Event object that pairs a source with an integer state code, for delivery to StateListener
 * implementations.
 */
package grace.editor;

import java.io.Serializable;
import java.util.EventObject;

public class StateChangeEvent extends EventObject implements Serializable {
    private int state;

    public int getState() {
        return state;
    }
    
    public StateChangeEvent(Object source, int state) {
        super(source);

        this.state = state;
    }
}
