/*
 * Callback interface for receiving StateChangeEvents, such as those sent by a
 * StateEventMulticaster.
 */
package grace.editor;

import java.util.EventListener;

public interface StateListener extends EventListener {
    public void stateChanged(StateChangeEvent e);
}
