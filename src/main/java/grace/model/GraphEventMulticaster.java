/*
 * Holds graph listeners in registration order and calls each in turn; registering the same
 * listener twice has no effect.
 */
package grace.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class GraphEventMulticaster
  implements Serializable
{
  private ArrayList listeners = new ArrayList ();
  
  public void fireObjectsAdded (GraphEvent evt) {
    // The list's iterator is fail-fast, so a listener must not add or remove listeners from inside
    // its callback.
    for (Iterator i = listeners.iterator (); i.hasNext ();)
      ((GraphListener) i.next ()).objectsAdded (evt);
  }  
  public void fireObjectsRemoved (GraphEvent evt) {
    for (Iterator i = listeners.iterator (); i.hasNext ();)
      ((GraphListener) i.next ()).objectsRemoved (evt);
  }
  
  public void addGraphListener (GraphListener l) {
    if (! listeners.contains (l)) listeners.add (l);
  }
  
  public void removeGraphListener (GraphListener l) {
    listeners.remove (l);
  }
  
  public boolean hasListeners () {return ! listeners.isEmpty ();}
}
