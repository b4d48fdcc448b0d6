package grace.editor;

import grace.figures.EdgeFigure;
import grace.model.Edge;
import grace.model.GraphObject;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.io.Serializable;

/**
 * The <code>JEdge</code> class models both the edges in the structure 
 * and in the rendering process.<br>
 * A JEdge contains an Edge (the model), delegates all the rendering tasks
 * to an EdgeRenderer and implements the Automaton interface by delegating this
 * to an automaton provided at creation 
 */
public class JEdge implements Automaton, JGraphObject, Serializable
{
  private JGraph parent;
  private EdgeRenderer renderer;
  private Automaton automaton;
  private Edge edge;
  /**
   * Properties of this edge only. JGraph.setProperty reaches them through the mapping from the
   * model edge.
   */
  private PropertyManager properties = new PropertyManager(this);
	

  public void setRenderer(EdgeRenderer renderer)
  {
    this.renderer = renderer;
  }

  public void setAutomaton(Automaton automaton)
  {
    this.automaton = automaton;
  }

  public JNode getSource()
  {
    // The endpoint's view is looked up in the parent's mapping. The result is null if that model
    // node has no JNode added to the JGraph.
    return parent.getJNode(edge.getSource());
  }

  public JNode getTarget()
  {
    return parent.getJNode(edge.getTarget());
  }

  public void paint(Graphics2D g )
  {
    // getFigure renders afresh on every call, so paint, contains and getInteractor each run the
    // renderer. The renderer must therefore be set.
    getFigure().paint(g);
  }  


  public void setEdge(Edge edge)
  {
	 	this.edge = edge;
  }
	

  

  public Edge getEdge()
  {
    return edge;
  }
	
  public GraphObject getModel(){
	return getEdge();
  }
	

  
	




  /**
   * A JEdge delegates all tokens to the attached automaton.
   */

  public void processToken(Token t)
  {
    // All automaton methods delegate without a null check. The constructor accepts a null
    // automaton, so these throw until setAutomaton supplies one.
    automaton.processToken(t);
  }

  public int getState()
  {
    return automaton.getState();
  }
  
  public void addStateListener(StateListener st)
  {
    automaton.addStateListener(st);
  }

  public void removeStateListener(StateListener st)
  {
    automaton.removeStateListener(st);
  }
	

  public EdgeFigure getFigure(){
    return renderer.render(this);
  }
	

  public JGraph getEditor(){
  	return parent;
  }




  public boolean contains(Point2D point){
	  return getFigure().contains(point);
  }
  
  
  public Interactor getInteractor()
  {
	return getFigure().getInteractor();
  }
  
  public void setProperty(String property, Object propertyObject){
    properties.setProperty(property, propertyObject);
  }

  public Object getProperty(String property){
    return properties.getProperty(property);
  }
  
  public PropertyManager getProperties(){
    return properties;
  }
  
    
  public JEdge(JGraph parent, Edge edge, Automaton automaton, EdgeRenderer renderer) {
    // Only parent is checked. Edge, automaton and renderer may still be null here, although later
    // calls dereference them.
    if(parent == null)
	   	throw new IllegalArgumentException("parent must not be null," +
		"each JEdge must be within a JGraph component");
    this.parent = parent;
    this.automaton = automaton;
    this.renderer = renderer;
    this.edge = edge;
  }


}// endpublicclass
