package grace.model;

import java.util.EventListener;

/**
 * Listener to changes in the graph.
 *
 * A single event may carry several changed objects.
 *
 */
public interface GraphListener extends EventListener {
  /**
   * Invoked when objects are added to the graph.
   *
   */
  void objectsAdded (GraphEvent evt);

  /**
   * Invoked when objects are removed from the graph.
   *
   */
  void objectsRemoved (GraphEvent evt);
}
