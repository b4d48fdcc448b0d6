package grace.editor;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/** The <code>AbstractAutomaton</code> simplifies the implementation of
 * the <code>Automaton</code> interface by implementing the
 * <code>addStateListener</code>, <code>removeStateListener</code> 
 * and providing the <code>fireStateChanged</code> method
 * 
 * A <code>StateEventMulticaster</code> is instanciated and manages 
 * <code>StateListeners</code> that register or unregister as those.
 *
 * The two methods <code>processToken</code> and <code>getState</code>
 * need still be implemented.
 */
public abstract class AbstractAutomaton implements Automaton, Serializable {
  
  /**
   * Transient, so listeners are never written out. After deserialization the automaton starts with
   * no listeners, and earlier listeners have to register again.
   */
  private transient StateEventMulticaster listeners 
    = new StateEventMulticaster();

  public void addStateListener(StateListener listener){
    listeners.addStateListener(listener);
  }

  public void removeStateListener(StateListener listener){
    listeners.removeStateListener(listener);
  }

  /**
   * The event carries this automaton as source and only the state before the change.
   */
  protected void fireStateChanged(int oldState){
    listeners.fireEvent(new StateChangeEvent(this, oldState));
  }

  protected void init(){};

  public abstract void processToken(Token t);
  
  public abstract int getState();
  
  // the listeners are transient and have to be recreated after deserialization
  private void readObject(java.io.ObjectInputStream in)
    throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    // Field initializers do not run when a Serializable object is read back. Without this line the
    // field would be null, and addStateListener would throw.
    listeners = new StateEventMulticaster();
  }

}
