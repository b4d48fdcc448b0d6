/*
 * Keeps nodes and edges in two lists and reports each change, once the lists are updated, as a
 * one-object GraphEvent. Removing an edge detaches it from its end nodes; removing a node first
 * removes all its edges.
 */
package grace.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DefaultGraph
  implements Graph, Serializable
{
  private GraphEventMulticaster listeners = new GraphEventMulticaster ();
  
  private ArrayList nodes = new ArrayList ();
  public Iterator getNodes () { return nodes.iterator (); }

  private ArrayList edges = new ArrayList ();
  public Iterator getEdges () { return edges.iterator (); }
  
  public void add (Node node) {
    nodes.add (node);
    listeners.fireObjectsAdded (new GraphEvent (this, node));    
  }
  
  public void add (Edge edge) {
    edges.add (edge);
    listeners.fireObjectsAdded (new GraphEvent (this, edge));    
  }
  
  public void remove (Edge edge) {
    Node source = edge.getSource (), target = edge.getTarget ();
    // For a self-loop both calls reach the same node, and the second finds nothing to remove.
    source.remove (edge); target.remove (edge);
    edges.remove (edge);
    listeners.fireObjectsRemoved (new GraphEvent (this, edge));    
  }
  
  public void remove (Node node) {
    // The loop ends only because remove(Edge) takes each edge out of this same list, which
    // DefaultNode hands out live.
    List list = node.getInEdges ();
    while (! list.isEmpty ()) remove ((Edge) list.get (0));
    list = node.getOutEdges ();
    while (! list.isEmpty ()) remove ((Edge) list.get (0));
    
    nodes.remove (node);
    listeners.fireObjectsRemoved (new GraphEvent (this, node));    
  }
  
  public void addGraphListener (GraphListener l) {
    listeners.addGraphListener (l);
  }
  
  public void removeGraphListener (GraphListener l) {
    listeners.removeGraphListener (l);
  }
}
