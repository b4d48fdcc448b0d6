package grace.model;

import java.util.Iterator;

/**
 * A <code>Graph</code> represents a simple graph, i.e., it allows nodes and edges
 * to be added or removed.
 * When edges are added or removed, no duplication detection occurs.  If the client wants to
 * ensure that an edge is not added twice, it has to test for the edge's presence.
 * 
 * The geometry of the nodes is not dealt with in the implementations of the <code>Graph</code> interface;
 * that issue is handled by the <code>GraphLayout</code> facility.
 * 
 */
public interface Graph {
  /**
   * Adds a new node to the graph.
   * 
   */
  void add (Node node);
  
  /**
   * Adds a new edge to the graph.  Both source and target of the edge
   * passed as parameter need to be part of the graph when this method is executed.
   * 
   */
  void add (Edge edge);
  
  /**
   * Removes a node and all edges attached to it from the graph.
   * 
   */
  void remove (Node node);
  
  /**
   * Removes an edge from the graph.
   * 
   */
  void remove (Edge edge);
  
  /**
   * In DefaultGraph these iterators fail fast when the graph is modified during iteration.
   */
  Iterator getNodes ();
  Iterator getEdges ();
  
  /**
   * Listeners are notified synchronously on every add and remove.
   */
  void addGraphListener (GraphListener l);
  void removeGraphListener (GraphListener l);
}
