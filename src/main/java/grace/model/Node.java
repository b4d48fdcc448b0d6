package grace.model;

import java.util.List;

/**
 * A simple <code>Node</code> interface.
 * 
 */
public interface Node extends GraphObject {
  /**
   * Returns a <code>List</code> of all the <code>Edge</code>s which target is this node.
   * 
   */
  List getInEdges ();
  
  /**
   * Returns a <code>List</code> of all the <code>Edge</code>s departing from this node.
   * 
   */
  List getOutEdges ();

  /**
   * DefaultNode files an edge by whether this node is its source or target and rejects unrelated
   * edges.
   */
  void add (Edge edge);
  void remove (Edge edge);
}
