/*
 * Wraps another edge figure and adds a small square handle that the user drags to move the edge's
 * label. paint draws the wrapped figure, then places the handle at the midpoint of the edge's ends
 * plus the replacement offset. contains and isHandle test against the rectangle left by the last
 * paint. translateHandle writes a new offset to the edge's "text.replacement" property, and the
 * listener stores it back into replacement. A TextEdge on the same edge listens to that key too,
 * so label and handle move together. setParent must run before painting, since it wires those
 * listeners.
 */
package grace.figures;

import grace.editor.JEdge;
import grace.editor.PropertyManager;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * An <code>EdgeFigure</code> portraying the text and control point
 * for the <code>JEdge</code> it is attached to.  The geometry of
 * this edge is jused to position the text.
 * 
 */
public class TextControl
  extends AbstractEdgeFigure
  implements PropertyChangeListener, PropertyNames
{
  private EdgeFigure content;

  private double blobSize = 6;
  private double blobHalf = blobSize / 2;
  
  private Paint paint = Color.black;
  
  private Site replacement = new Site (5, 5);

  private PropertyManager properties;
    
  // Constructor
  public TextControl (EdgeFigure content) {
    this.content = content;
  }
  
  public void paint (Graphics2D g) {
    content.paint (g);    
    updateSites ();

    // Paint handle
    g.setPaint (paint);
    
    // The handle's right side meets the label's start point and its top meets the baseline. For
    // example, source (0,0), target (100,40), offset (5,5) and size 6 give x = 5+50-6 = 49 and y =
    // 5+20 = 25.
    handle.setRect (
      replacement.getX () + (source.getX () + target.getX ()) / 2 - blobSize,
      replacement.getY () + (source.getY () + target.getY ()) / 2,
      blobSize, blobSize);
    g.fill (handle);

    paintEnds (g);
  }
  
  /**
   * Rewritten on each paint, so hit tests see the position from the most recent paint.
   */
  private Rectangle2D handle = new Rectangle2D.Double ();
  
  public boolean contains (Point2D point) {
    return handle.contains (point) || content.contains (point);
  }
  
  public boolean isHandle (MouseEvent evt) {
    return handle.contains (new Point (evt.getX (), evt.getY ()));
  }
  
  public Shape getShape () {
    return null;
  }

  public double getSourceAngle () {
    return content.getSourceAngle ();
  }
  
  public double getTargetAngle () {
    return content.getTargetAngle ();
  }

  public void translateHandle (double tx, double ty) {
    updateSites ();    
    // The offset field is not changed here; the new value reaches replacement only through
    // propertyChange. For example, (5,5) moved by (3,-2) becomes (8,3).
    parent.setProperty ("text.replacement", new Site (tx + replacement.getX (), ty + replacement.getY ()));
  }
  
  public void setParent (JEdge jedge) {
    super.setParent (jedge);
    content.setParent (jedge);
    
    // Attach listener for paint property changes
    PropertyManager properties = jedge.getProperties ();
    properties.addPropertyChangeListener ("select.paint", this);
    properties.addPropertyChangeListener ("text.replacement", this);
    
    // Takes values already set on the edge before this figure was attached; otherwise the defaults
    // stay.
    Object obj = properties.getProperty ("select.paint");
    if (obj != null) paint = (Paint) obj;
    
    obj = properties.getProperty ("text.replacement");
    if (obj != null) replacement = (Site) obj;
  }
  
  public void propertyChange (PropertyChangeEvent evt) {
    if ("select.paint".equals (evt.getPropertyName ())) {
      paint = (Paint) evt.getNewValue ();
      return;
    }
    
    if ("text.replacement".equals (evt.getPropertyName ())) {
      replacement = (Site) evt.getNewValue ();
      return;
    }
  }
}
