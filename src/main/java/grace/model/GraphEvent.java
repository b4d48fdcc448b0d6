package grace.model;

import grace.util.UnitIterator;

import java.io.Serializable;
import java.util.Collection;
import java.util.EventObject;
import java.util.Iterator;

/**
 * Event to communicate updates to the <code>Graph</code>.
 * 
 */
public class GraphEvent
  extends EventObject
  implements Serializable
{
  // collection of objects to which this event pertains
  private Collection objects;
  private GraphObject graphObject;
  
  /**
   * Obtain an iterator for the objects that changed as cause for this event.
   * 
   */
  public Iterator getObjects () {
    // Exactly one of objects and graphObject is set, depending on the constructor. A single-object
    // event yields a one-element iterator.
    if (objects != null) return objects.iterator ();
    else return new UnitIterator (graphObject);
  }
  
  public GraphEvent (Object source, GraphObject obj) {
    super (source);
    this.graphObject = obj;
  }
  
  // Constructor
  public GraphEvent (Object source, Collection objects) {
    super (source);
    this.objects = objects;
  }
}
