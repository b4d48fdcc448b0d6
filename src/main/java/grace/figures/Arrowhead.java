/*
 * Draws a filled arrowhead at one end of an edge. The shape is a fixed polygon in local
 * coordinates with its tip at the origin, and paint moves it to the end's site and rotates it by
 * the end's angle before filling it.
 */
package grace.figures;

import grace.util.java2d.Polygon2D;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

public class Arrowhead extends AbstractEdgeDecorator {
    private static final double length = 12;

    private Polygon2D polygon = null;
    /**
     * Reused transform that paint resets each time; getShape and getBounds use the placement from
     * the most recent paint, or the identity before the first one.
     */
    private AffineTransform at = new AffineTransform();

    public Rectangle2D getBounds() {
	Shape shape = at.createTransformedShape(polygon);
	return shape.getBounds2D();
    }

    public Shape getShape() {
	return at.createTransformedShape(polygon);
    }

    public void paint(Graphics2D graphics) {
	// The caller's transform is saved and restored so the rotation does not affect later drawing.
	AffineTransform pat = graphics.getTransform();
	Site site = getSite();

	at.setToTranslation(site.getX(), site.getY());
	at.rotate(getAngle());

	graphics.transform(at);

	// With a null paint the graphics keeps whatever paint it already had.
	if (paint != null) {
	    graphics.setPaint(paint);
	}
        
	graphics.fill(polygon);
	graphics.setTransform(pat);
    }

    // Construktors
    public Arrowhead() {
	super();
    
	// the back corners lie beyond the tip's notch at distance length
	double backLength = 15.600000000000001;
	double backWidth = 4.800000000000001;

	// Tip at (0, 0), back corners at (15.6, ±4.8) and a notch at (12, 0) between them, so the head
	// extends along positive x from the tip.
	polygon = new Polygon2D.Double();
	polygon.moveTo(0, 0);
	polygon.lineTo(backLength, backWidth);
	polygon.lineTo(length, 0);
	polygon.lineTo(backLength, -backWidth);
	polygon.closePath();
    }
}
