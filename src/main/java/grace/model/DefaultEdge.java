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
    
    // Registers with both ends. In a self-loop DefaultNode files the edge only as outgoing.
    source.add (this);
    target.add (this);
  }
}
