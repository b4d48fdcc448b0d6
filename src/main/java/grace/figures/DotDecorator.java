/*
 * Fills a circle of radius 5 centered on the decorator's site with the inherited paint; getShape
 * returns the circle as placed by the last paint.
 */
package grace.figures;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;

/**
 * An EdgeDecorator that draws a little circle at the Site.
 */
public class DotDecorator extends AbstractEdgeDecorator {
    private double r = 5;
    private Ellipse2D shape = new Ellipse2D.Double();
    
	public DotDecorator() {
	    super();
	}

	public void paint(Graphics2D gr) {
	    Site site = getSite();
	    shape.setFrame(site.getX() - r, site.getY() - r, 2*r, 2*r);
	    gr.setPaint(paint);
	    gr.fill(shape);
	}
	
	public Shape getShape() {
	    return shape;
	}
}
