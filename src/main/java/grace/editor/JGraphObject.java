/*
 * Is the shared view of JNode and JEdge that JGraph uses to paint in z-order, hit-test with
 * contains, pass tokens, and read or write properties by name.
 */
package grace.editor;

import grace.model.GraphObject;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public interface JGraphObject {

  public void processToken(Token t);
  
  public void paint(Graphics2D g);

  public boolean contains(Point2D point);

  public JGraph getEditor();

  public GraphObject getModel();

  public Interactor getInteractor();

  public void setProperty(String property, Object propertyObject);

  public Object getProperty(String property);
  
  public PropertyManager getProperties();
}// endpublicinterface
