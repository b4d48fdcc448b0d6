/*
 * Shows one model Node at a position and size. The geometry is held as four doubles and mirrored
 * into a Rectangle2D. Painting, hit-testing and the interactor all use a figure the renderer
 * builds on each call, and tokens and state listeners go to the automaton given at construction.
 * The property name "bounds" is routed to the geometry rather than to the PropertyManager.
 */
package grace.editor;

import grace.figures.NodeFigure;
import grace.model.GraphObject;
import grace.model.Node;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * The JNode class may be seen as a graphical decoration for GraphNodes.
 */
public class JNode implements Automaton, JGraphObject, Serializable {

  protected JGraph parent;
  protected NodeRenderer renderer;
  protected Automaton automaton;
  protected Node node;
  /**
   * These four doubles are what gets serialized. The transient bounds rectangle is rebuilt from
   * them in readObject.
   */
  private double x;
  private double y;
  private double w;
  private double h;
  private transient Rectangle2D.Double bounds = new Rectangle2D.Double(0,0,0,0);
  private PropertyManager properties = new PropertyManager(this);
	 	
    
  public void paint(Graphics2D g)
  {
    getFigure().paint(g);
  }

  /**
   * Moves the origin and keeps the size. Bounds (10,20,30,40) after translate(5,-5) become
   * (15,15,30,40).
   */
  public void translate(double dx, double dy)
  {
    x += dx;
    y += dy;
    bounds.setRect(x,y,w,h);
  }
	






  public void setBounds(Rectangle2D r)
  {
    x = r.getX();
    y = r.getY();
    w = r.getWidth();
    h = r.getHeight();
    bounds.setRect(x,y,w,h);
  }


  /**
   * Returns the live rectangle, which later translate or setBounds calls update in place.
   */
  public Rectangle2D getBounds(){
  	return bounds;
  }


  public void setNode(Node node)
  {
	this.node = node;
  }

  public Node getNode()
  {
    return node;
  }
	
  public GraphObject getModel(){
    return getNode();
  }
	


  public void processToken(Token t)
  {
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
	
	
  public NodeFigure getFigure(){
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
  
  /**
   * A "bounds" value must be a Rectangle2D, or the cast throws. It changes the geometry and is
   * never stored in the PropertyManager.
   */
  public void setProperty(String property, Object propertyObject){
    if(property.equals("bounds"))
      setBounds((Rectangle2D) propertyObject);
    else
      properties.setProperty(property, propertyObject);
  }

  public Object getProperty(String property){
    if(property.equals("bounds"))
      return getBounds();
    else
      return properties.getProperty(property);
  }
	  
  public PropertyManager getProperties(){
    return properties;
  }

  /**
   * Bounds start at (0,0,0,0), so the center is (0,0) until setBounds or the "bounds" property
   * sets a size.
   */
  public JNode(JGraph parent, Node node, Automaton automaton, NodeRenderer renderer) {
     this.parent = parent;
     this.automaton = automaton;
     this.renderer = renderer;
     this.node = node;
  }

  public double getCenterX(){
    return bounds.getCenterX();
  }
  
  public double getCenterY(){
    return bounds.getCenterY();
  }

  // the bounds are transient and are rebuilt from the serialized coordinates
  private void readObject(java.io.ObjectInputStream in)
    throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    bounds = new Rectangle2D.Double(x,y,w,h);
  }
	
}// endpublicclass
