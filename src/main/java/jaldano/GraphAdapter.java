package jaldano;

import grace.model.DefaultGraph;
import grace.model.Edge;
import java.util.Iterator;

/**
 * Graph model of a generated graph panel. The generated subclass adds a node and lets the panel
 * place it (addAndPlace), and removes edges only through their references; doRemove takes an edge
 * out of the graph itself.
 */
public abstract class GraphAdapter extends DefaultGraph {

  public abstract void addAndPlace(grace.model.Node n);

  public abstract void doRemove(Edge e);

  /**
   * True if the node or edge is in this graph, compared by identity.
   */
  public boolean contains(Object graphObject) {
    for (Iterator it = getNodes(); it.hasNext();)
      if (it.next() == graphObject)
        return true;
    for (Iterator it = getEdges(); it.hasNext();)
      if (it.next() == graphObject)
        return true;
    return false;
  }
}
