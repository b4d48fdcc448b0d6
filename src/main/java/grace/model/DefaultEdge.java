package grace.model;

import java.io.Serializable;

public class DefaultEdge
  implements Edge, Serializable
{
  private Node source;
  public Node getSource () {return source;}
    
  private Node target;
  public Node getTarget () {return target;}
  
  private Object attribute;
  
  public DefaultEdge (Node source, Node target) {
    this (source, target, null);
  }
  public DefaultEdge (Node source, Node target, Object attr) {
    this.source = source;
    this.target = target;
    this.attribute = attr;
    
    // Registers with both ends; a self-loop registers once, since DefaultNode files it only as
    // outgoing.
    source.add (this);
    if (target != source) target.add (this);
  }
}
