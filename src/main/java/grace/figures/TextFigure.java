/*
 * Draws a node's label centred in the node's bounds. paint and every hit or bounds query call
 * updateBounds first. It resyncs the text with the model's label and recomputes the baseline point
 * and text box. It does so only when the node's bounds changed or a text or font change cleared
 * valid. setParent must run first: it checks the model type, reads "text.paint" and "font",
 * registers for their changes and builds the first layout.
 */
package grace.figures;

import grace.editor.JNode;
import grace.editor.PropertyManager;
import grace.model.LabeledGraphObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * An <code>NodeFigure</code> portraying the text for the
 * <code>JNode</code> it is attached to.  The bounds of that node
 * are used to center the text.
 * 
 */
public class TextFigure
  extends AbstractNodeFigure
  implements PropertyChangeListener, PropertyNames
{
  private LabeledGraphObject model;
 
  private String text;
  
  private Point2D loc = new Point2D.Double ();
  
  private Rectangle2D parentBounds = new Rectangle2D.Double ();
  private Rectangle2D bounds = new Rectangle2D.Double ();
  private Rectangle2D dimensions;
  private FontRenderContext renderContext =
    new FontRenderContext (null, true, false);
  private TextLayout layout;
  private Font font = new Font ("Helvetica", Font.PLAIN, 10);
  private Paint paint = Color.black;
  
  private boolean valid = false;
    
  // Constructor
  public TextFigure () {}
  
  public void paint (Graphics2D g) {
    updateBounds ();
    
    g.setPaint (paint);
    layout.draw (g, (float) loc.getX (), (float) loc.getY ());
  }
  
  private void updateBounds () {
    // A changed label rebuilds the layout and clears valid, forcing the position below to be
    // recomputed.
    if (! text.equals (model.getLabel ())) setText (model.getLabel ());
            
    Rectangle2D pb = parent.getBounds ();
    if (valid && pb.equals (parentBounds)) return;
    
    // Kept as a copy so the next call can tell whether the node moved or resized.
    parentBounds.setRect (pb);
    
    // Node (10,20,100,40) with text 30 wide and 10 high gives (45,45). The baseline then sits half
    // the text height below the node's centre line at 40, which centres text lying wholly above
    // the baseline.
    loc.setLocation (
      parentBounds.getX () + (parentBounds.getWidth () - dimensions.getWidth ()) / 2,
      parentBounds.getY () + (parentBounds.getHeight () + dimensions.getHeight ()) / 2
    );
    
    // Shifted by the layout bounds, which are measured from the baseline origin.
    bounds.setRect (loc.getX () + dimensions.getX (), loc.getY () + dimensions.getY (),
      dimensions.getWidth (), dimensions.getHeight ());
    
    valid = true;
  }
  
  public boolean contains (Point2D point) {
    updateBounds ();
    return bounds.contains (point);
  }

  public Rectangle2D getBounds () {
    updateBounds ();
    return bounds;
  }

  public Shape getShape () {
    updateBounds ();
    
    return bounds;
  }
  
  public void setParent (JNode parent) {
    if (! (parent.getNode () instanceof LabeledGraphObject))
      throw new IllegalArgumentException ("TextFigures needs a labeled graph object as model");
    super.setParent (parent);
    
    this.model = (LabeledGraphObject) parent.getModel ();
    
    // Attach listener for paint property changes
    PropertyManager properties = parent.getProperties ();
    properties.addPropertyChangeListener ("text.paint", this);
    properties.addPropertyChangeListener ("font", this);
    
    Object obj = properties.getProperty ("text.paint");
    if (obj != null) paint = (Paint) obj;
    
    obj = properties.getProperty ("font");
    if (obj != null) font = (Font) obj;
    
    setText (model.getLabel ());
  }
  
  public void propertyChange (PropertyChangeEvent evt) {
    if ("text.paint".equals (evt.getPropertyName ())) {
      paint = (Paint) evt.getNewValue ();
      return;
    }
    
    if ("font".equals (evt.getPropertyName ())) {
      // A new font changes the text size, so the layout is rebuilt and the cached position
      // dropped.
      font = (Font) evt.getNewValue ();
      setText (text);
      return;
    }
  }
  
  /**
   * Sets the text to be rendered by this figure.
   * 
   */
  private void setText (String text) {
    this.text = text;
    
    layout = new TextLayout (text, font, renderContext);
    dimensions = layout.getBounds ();
    
    valid = false;
  }
}
