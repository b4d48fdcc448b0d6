/*
 * Records a node's incident edges in separate in and out lists, filing each edge by comparing its
 * ends with this node by identity.
 */
package grace.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DefaultNode implements Node, Serializable {
  private Object attribute;
  
  private ArrayList inEdges = new ArrayList ();
  /**
   * Returns the live list, which DefaultGraph.remove(Node) relies on to see edges disappear as
   * they are removed.
   */
  public List getOutEdges () {return outEdges;}
  private ArrayList outEdges = new ArrayList ();
  public List getInEdges () {return inEdges;}
  
  /**
   * Source is checked first, so a self-loop lands only in outEdges; an edge touching neither end
   * throws.
   */
  public void add (Edge edge) {
    if (edge.getSource () == this)
      outEdges.add (edge);
    else if (edge.getTarget () == this)
      inEdges.add (edge);
    else
      throw new IllegalArgumentException ("Edge " +edge +" cannot be added to this node (" +this +")");
  }
  
  public void remove (Edge edge) {
    if (edge.getSource () == this)
      outEdges.remove (edge);
    else if (edge.getTarget () == this)
      inEdges.remove (edge);
    else
      throw new IllegalArgumentException ("Edge " +edge +" cannot be removed to this node (" +this +")");
  }
  
  public String toString () {
    return "[Node, attribute = " +attribute
      +", in edges " +inEdges +", out edges" +outEdges +"]";
  }

  public DefaultNode () {this (null);}
  public DefaultNode (Object attr) {attribute = attr;}
}
