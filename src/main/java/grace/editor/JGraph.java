/*
 * Is an abstract Swing panel that shows a graph model. It keeps a map from each model Node or Edge
 * to its JNode or JEdge view, and a zList that fixes painting order (back to front) and
 * hit-testing order (front to back). Tokens and state listeners go to an Automaton given through
 * setAutomaton, so that must come before any token arrives. Property, layout and z-order changes
 * only queue a repaint on the repaint thread. Subclasses supply add(GraphObject) and getModel(),
 * and must assign zList before adding, removing or painting. Serialization writes a fixed sequence
 * of fields that readExternal reads back in the same order.
 */
package grace.editor;

import grace.figures.EditorFigure;
import grace.figures.Figure;
import grace.layout.GraphLayout;
import grace.model.Edge;
import grace.model.Graph;
import grace.model.GraphObject;
import grace.model.Node;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.ItemSelectable;
import java.awt.RenderingHints;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JPanel;

public abstract class JGraph 
 extends JPanel 
 implements Automaton, Externalizable, ItemSelectable{
	
  /**
   * Keys are model Nodes and Edges, and values are their JNode or JEdge views. Because put
   * replaces, a second view for the same model object displaces the first in lookups.
   */
  private HashMap mapping = new HashMap();
  private EditorRenderer renderer;
  private Automaton automaton;
  private GraphLayout layout;
  /**
   * The field is transient and is never written out; readExternal and setVisible(true) each build
   * a fresh thread.
   */
  private transient RepaintThread repaintThread = new RepaintThread(this);
  /**
   * Starts at 400 by 300 and also serves as the minimum size.
   */
  private Dimension preferredSize = new Dimension(400, 300);
  protected SelectionManager selection;
  protected DefaultProperties defaultProperties = new DefaultProperties(); 
  /**
   * Nothing here assigns this field, so it stays null until a subclass sets it.
   */
  protected ZList zList;
  protected PropertyManager properties = new PropertyManager(this);
  

  public abstract void add(GraphObject graphObject);

  public abstract Graph getModel();

  public DefaultProperties getDefaultProperties(){
    return defaultProperties;
  }

  public SelectionManager getSelection(){
    return selection;
  }

  public void setSelection(SelectionManager selection){
    this.selection = selection;
  }


  /**
   * @see java.awt.Component#getMinimumSize()
   */
  public Dimension getMinimumSize() {
    return preferredSize;
  }

  /**
   * @see java.awt.Component#getPreferredSize()
   */
  public Dimension getPreferredSize() {
    return preferredSize;
  }

  /**
   * Resizes the component now and stores a new Dimension, which getPreferredSize and
   * getMinimumSize then report.
   */
  public void setPreferredSize(int width, int height) {
    super.setSize(width, height);
    preferredSize = new Dimension(width, height);
  }

  /**
   * Listeners are passed on only if a SelectionManager is already set. One added before
   * setSelection is not handed to a manager set later.
   */
  public void addItemListener(ItemListener l) {
    if(selection != null)
      selection.addItemListener(l);
  }

  public void removeItemListener(ItemListener l) {
    if(selection != null)
      selection.removeItemListener(l);
  }

  /**
   * With no SelectionManager the result is null, not an empty array.
   */
  public Object[] getSelectedObjects() {
    if(selection != null)
      return selection.getSelectedObjects();
    return null;
  }

	
  /**
   * Registers the view under its model node for getJNode, and puts it in the z-order so it is
   * painted and hit-tested.
   */
  protected void add(JNode node){
    Node n = node.getNode();
    mapping.put(n, node);
    zList.add(node);
  }
	
  protected void add(JEdge edge){
    Edge e = edge.getEdge();
    mapping.put(e,edge);
    zList.add(edge);
  }

  
  protected void remove(JNode node){
    mapping.remove(node.getNode());
    zList.remove(node);
  }
	
  protected void remove(JEdge edge){
    mapping.remove(edge.getEdge());
    zList.remove(edge);
  }

  /**
   * Dispatches on the model type to find the registered view. A model object with no view yields
   * null, and the typed remove then fails when it reads the model from that null.
   */
  protected void remove(GraphObject graphObject){
    if(graphObject instanceof Edge)
      remove(getJEdge((Edge) graphObject));
    else if(graphObject instanceof Node)
      remove(getJNode((Node) graphObject));
    else
      throw new IllegalArgumentException("Unkown graph object type");
  }
	
  public JNode getJNode(Node n) {
    return (JNode) mapping.get(n);
  }
  
  public JEdge getJEdge(Edge e) {
    return (JEdge) mapping.get(e);
  }
	
  /**
   * Node is tested before Edge. Any other type, or a model object with no view, is ignored and
   * triggers no repaint.
   */
  public void setProperty(GraphObject graphObject, String property, Object propertyObject){
    JGraphObject jGraphObject = null;
    if(graphObject instanceof Node)
      jGraphObject = this.getJNode((Node) graphObject);
    else if(graphObject instanceof Edge)
      jGraphObject = this.getJEdge((Edge) graphObject);

    if(jGraphObject != null){
      jGraphObject.setProperty(property, propertyObject);
      requestRepaint();
    }//endIf
  }

  /**
   * Returns null both for an unknown model object and for a property that was never set.
   */
  public Object getProperty(GraphObject graphObject, String property){
    JGraphObject jGraphObject = null;
    if(graphObject instanceof Node)
      jGraphObject = this.getJNode((Node) graphObject);
    else if(graphObject instanceof Edge)
      jGraphObject = this.getJEdge((Edge) graphObject);

    if(jGraphObject == null)
      return null;
    
    return jGraphObject.getProperty(property);
  }

  public PropertyManager getProperties(){
    return properties;
  }

  
  public void paintBackground(java.awt.Graphics g) {
  }

  /**
   * The order matters. super clears the panel, the paintBackground hook draws next, objects are
   * painted from back to front so later ones cover earlier ones, and the editor figure is drawn
   * last, over everything.
   */
  public void paintComponent(Graphics g) {
    super.paintComponent(g);
    paintBackground(g);
    Graphics2D g2d = (Graphics2D) g;
    g2d.setRenderingHint(
      RenderingHints.KEY_ANTIALIASING,
      RenderingHints.VALUE_ANTIALIAS_ON);
    JGraphObject o;
    for(Iterator it = zList.fromBack(); it.hasNext();){
      o = (JGraphObject) it.next();
      o.paint(g2d);
    }//endFor
    
    EditorFigure f = getFigure();
    if(f != null)
      f.paint(g2d);
  }

  /**
   * The renderer is asked again on every call, including every paint. Without a renderer there is
   * no figure and no interactor.
   */
  public EditorFigure getFigure(){
    if(renderer != null)
      return renderer.render(this);
    return null;	 
  }
	
  
  public Interactor getInteractor(){
    Figure f = getFigure();
    if(f != null)
      return f.getInteractor();
    return null;
  }
	



  public void setRenderer(EditorRenderer renderer){
    this.renderer = renderer;
  }
	

  /**
   * Delegates directly, so setAutomaton must have been called before the first token.
   */
  public void processToken(Token t){
    automaton.processToken(t);
  }
	
  public int getState(){
    return automaton.getState();
  }
	
  public void addStateListener(StateListener st) {
    automaton.addStateListener(st);
  }

  public void removeStateListener(StateListener st) {
    automaton.removeStateListener(st);
  }

  public void setAutomaton(Automaton a) {
    this.automaton = a;
  }

  public Automaton getAutomaton() {
    return automaton;
  }

	
  public void setGraphLayout(GraphLayout gl){
    layout = gl;
  }
  public GraphLayout getGraphLayout(){
    return layout;
  }
  /**
   * This does nothing without a layout. The layout receives the model and this editor, then one
   * repaint is queued.
   */
  public void layoutGraph() {
    if(layout == null)
      return;
    layout.layoutGraph(getModel(), this);
    requestRepaint();
  }

  /**
   * The repaint is only queued on the repaint thread, which runs from construction and after each
   * setVisible(true). A request made while the panel is hidden waits for the repaint of showing it.
   */
  public void requestRepaint(){
    repaintThread.quequeRepaint();
  }
	
  /**
   * A thread cannot be started twice, so setVisible(true) ends the current repaint thread and
   * builds a fresh one, which starts itself; setVisible(false) only ends it.
   */
  public void setVisible(boolean visible){
    super.setVisible(visible);
    repaintThread.die();
    if(visible)
      repaintThread = new RepaintThread(this);
  }

  /**
   * Hit-tests from front to back, the reverse of painting, so the topmost object under the mouse
   * wins. Null means nothing was hit.
   */
  public JGraphObject getGraphObject(MouseEvent e){
    Point2D.Float loc = new Point2D.Float(e.getX(), e.getY());
    
    JGraphObject graphObject;
    for(Iterator it = zList.fromFront(); it.hasNext();){
      graphObject = (JGraphObject) it.next();
      if(graphObject.contains(loc))
        return graphObject;
    }// endFor
    return null;
  }

  public void toFront(JGraphObject graphObject){
    zList.toFront(graphObject);
    requestRepaint();
  }
  
  public void toBack(JGraphObject graphObject){
    zList.toBack(graphObject);
    requestRepaint();
  }


  /**
   * Only nodes count; edges are skipped. The union starts from a zero rectangle at the origin, so
   * the origin is always included. One node at (50,50) with size 10 by 10 gives (0,0,60,60), and
   * an empty graph gives (0,0,0,0).
   */
  public Rectangle2D getBoundingBox(){
    Object graphObject;
    Rectangle2D.Double r = new Rectangle2D.Double();
    for(Iterator it = zList.fromBack(); it.hasNext();){
      graphObject = it.next();
      if(graphObject instanceof JNode){
        JNode node = (JNode) graphObject;
        Rectangle2D.union(r, node.getBounds(), r);
      }
    }
    return r;
  }

  /**
   * Collects only nodes whose bounds lie entirely inside r. Partly covered nodes and all edges are
   * left out.
   */
  public Set getContained(Rectangle2D r){
    Set nodes = new HashSet();
    Object graphObject;
    for(Iterator it = zList.fromBack(); it.hasNext();){
      graphObject = it.next();
      if(graphObject instanceof JNode){
        JNode node = (JNode) graphObject;
        if(r.contains(node.getBounds()))
          nodes.add(node);
      }
    }
    return nodes;
  }

  public JGraph() {
    setBackground(Color.white);
    setDoubleBuffered(true);
	
  }

  /**
   * @see java.io.Externalizable#writeExternal(java.io.ObjectOutput)
   */
  public void writeExternal(ObjectOutput out) throws IOException {
    // The sequence must match readExternal exactly. zList and the repaint thread are not written.
    out.writeObject(mapping);
    out.writeObject(renderer);
    out.writeObject(automaton);
    out.writeObject(layout);
    out.writeObject(preferredSize);
    out.writeObject(selection);
    out.writeObject(properties);
    out.writeObject(defaultProperties);
  }

  /**
   * @see java.io.Externalizable#readExternal(java.io.ObjectInput)
   */
  public void readExternal(ObjectInput in)
    throws IOException, ClassNotFoundException {
    // Reads the fields back in exactly the sequence writeExternal wrote them, so both methods must
    // change together.
    mapping = (HashMap) in.readObject();
    renderer = (EditorRenderer) in.readObject();
    automaton = (Automaton) in.readObject();
    layout = (GraphLayout) in.readObject();
    preferredSize = (Dimension) in.readObject();
    selection = (SelectionManager) in.readObject();
    properties = (PropertyManager) in.readObject();
    defaultProperties = (DefaultProperties) in.readObject();
    // The new thread starts itself, as the one of a newly built editor does.
    repaintThread.die();
    repaintThread = new RepaintThread(this);
	  
  }
}// end JGraph
