package grace.model;

/**
 * An <code>Edge</code> is used to represent an edge in a <code>Graph</code>.
 * 
 */
public interface Edge extends GraphObject {
  /**
   * DefaultEdge fixes both endpoints at construction.
   */
  Node getSource ();
  Node getTarget ();
}
