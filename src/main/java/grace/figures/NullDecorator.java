package grace.figures;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Point2D;
import java.io.Serializable;

/**
 * A place-holder EdgeDecorator that paints nothing and contains
 * no points.
 */
public class NullDecorator extends AbstractEdgeDecorator implements Serializable {

	/**
	 * This object paints no figures.
	 */
	public NullDecorator() {}
	
	@Override
	public void paint(Graphics2D gr) {}

	@Override
	public Shape getShape() {
		// It has no shape, and contains below always answers false, so this decorator is never
		// hit.
		return null;
	}

	@Override
	public boolean contains(Point2D pt) {
		return false;
	}
	
}
