/*
 * Draws a labeled graph object's text along an edge, at the midpoint of the edge's ends plus an
 * offset from the "text.replacement" property. paint, contains, getBounds and getShape all go
 * through updateLocation. That method resyncs the text with the model's label and recomputes the
 * baseline point and text box. It does so only when the ends moved or a text, font or offset
 * change cleared valid. setParent must be called first, since it sets the model, reads the edge's
 * properties and builds the first layout.
 */
package grace.figures;

import grace.editor.JEdge;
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
 * An <code>EdgeFigure</code> portraying the text for the
 * <code>JEdge</code> it is attached to.  The geometry of this edge
 * is jused to position the text.
 * 
 */
public class TextEdge
  extends AbstractEdgeFigure
  implements PropertyChangeListener, PropertyNames
{
 private LabeledGraphObject model;
 
  private String text;
  private Point2D loc = new Point2D.Double ();
  private Site cachedSource = new Site ();
  private Site cachedTarget = new Site ();
  private Site replacement = new Site (5, 5);
  private Rectangle2D bounds = new Rectangle2D.Double ();
  private Rectangle2D dimensions;
  private FontRenderContext renderContext =
    new FontRenderContext (null, true, false);
  private TextLayout layout;
  private Font font = new Font ("Helvetica", Font.PLAIN, 10);
  private Paint paint = Color.black;
  
  private boolean valid = false;
    
  // Constructor
  public TextEdge () {}
  
  public void paint (Graphics2D g) {
    updateLocation ();
    
    g.setPaint (paint);
    layout.draw (g, (float) loc.getX (), (float) loc.getY ());
  }
  
  private void updateLocation () {
    // Polls the model on every use instead of listening for label changes; a changed label
    // rebuilds the layout and clears valid.
    if (! text.equals (model.getLabel ())) setText (model.getLabel ());
    
    updateSites ();
    
    // The location is recomputed only when an endpoint moved, the text or font changed or the
    // offset changed.
    if (valid && cachedSource.equals (source) && cachedTarget.equals (target)) return;
    
    // Copies the positions rather than keeping references, so the next call can compare against
    // where the ends are now.
    cachedSource.setLocation (source);
    cachedTarget.setLocation (target);
    
    // loc is the text's baseline origin: source (0,0), target (100,40) and offset (5,5) give
    // (55,25).
    loc.setLocation (
      replacement.getX () + (source.getX () + target.getX ()) / 2,
      replacement.getY () + (source.getY () + target.getY ()) / 2
    );
    
    // The layout bounds are relative to that origin, with y negative above the baseline. A layout
    // box (0,-8,40,10) at (55,25) therefore gives (55,17,40,10).
    bounds.setRect (loc.getX () + dimensions.getX (), loc.getY () + dimensions.getY (),
      dimensions.getWidth (), dimensions.getHeight ());
    
    valid = true;
  }
  
  public boolean contains (Point2D point) {
    updateLocation ();
    return bounds.contains (point);
  }
    
  public Rectangle2D getBounds () {
    updateLocation ();
    // Hands out the same rectangle that later updates rewrite in place.
    return bounds;
  }

  public Shape getShape () {
    updateLocation ();
    
    return bounds;
  }
  
  public void setParent (JEdge jedge) {
    // Fails early because updateLocation reads the label on every call.
    if (! (jedge.getModel () instanceof LabeledGraphObject))
      throw new IllegalArgumentException ("TextEdge needs a labeled graph object as model");
    super.setParent (jedge);
    
    model = (LabeledGraphObject) jedge.getModel ();
    
    // Attach listener for paint property changes
    PropertyManager properties = jedge.getProperties ();
    properties.addPropertyChangeListener ("text.paint", this);
    properties.addPropertyChangeListener ("font", this);
    properties.addPropertyChangeListener ("text.replacement", this);
    
    Object obj = properties.getProperty ("text.paint");
    if (obj != null) paint = (Paint) obj;
    
    obj = properties.getProperty ("font");
    if (obj != null) font = (Font) obj;
    
    obj = properties.getProperty ("text.replacement");
    if (obj != null) replacement = (Site) obj;
    
    setText (model.getLabel ());
  }
  
  public void propertyChange (PropertyChangeEvent evt) {
    if ("text.paint".equals (evt.getPropertyName ())) {
      // Colour does not affect geometry, so the cached position stays valid.
      paint = (Paint) evt.getNewValue ();
      return;
    }
    
    if ("font".equals (evt.getPropertyName ())) {
      font = (Font) evt.getNewValue ();
      setText (text);
      return;
    }
    
    if ("text.replacement".equals (evt.getPropertyName ())) {
      replacement = (Site) evt.getNewValue ();
      valid = false;
      return;
    }

  }
  
  /**
   * Sets the text to be rendered by this edge.
   * 
   */
  private void setText (String text) {
    this.text = text;
    
    // TextLayout rejects an empty or null string, so the label must be non-empty whenever it is
    // laid out.
    layout = new TextLayout (text, font, renderContext);
    dimensions = layout.getBounds ();
    valid = false;
  }
}
