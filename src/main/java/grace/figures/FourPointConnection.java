package grace.figures;

import java.awt.geom.RectangularShape;

/**
 * A connection that attaches at one of the four side midpoints of the
 * node bounds.
 */
public class FourPointConnection extends AbstractConnection {

	@Override
	public Site getSourceSite(Site site, EdgeFigure edge) {
		NodeFigure target = edge.getTargetFigure(); 
		// This is the direction from this node's center toward the target's center.
		return getSite(site, -(node.getCenterX() - target.getCenterX()), 
				-(node.getCenterY() - target.getCenterY()));
	}

	@Override
	public Site getTargetSite(Site site, EdgeFigure edge) {
		NodeFigure source = edge.getSourceFigure(); 
		return getSite(site, -(node.getCenterX() - source.getCenterX()), 
				-(node.getCenterY() - source.getCenterY()));
	}
	
	/**
	 * Returns the current site if it belongs to this node; otherwise the
	 * midpoint of the bounds side facing the direction (dx, dy), or the
	 * center if the direction is zero.
	 */
	protected Site getSite(Site current, double dx, double dy) {
	    if (current != null && current.getNode() == node) {
	    	return current;
	    }
	    RectangularShape sb = node.getBounds();
	    // Coincident centers give no direction, so the bounds center is used.
	    if (isZero(dx) && isZero(dy)) {
	    	return new Site(node, sb.getCenterX(), sb.getCenterY());
	    }
	    // The axis-aligned cases come first, so the dx/dy ratio below never divides by zero.
	    if (isZero(dx)) {
	    	if (dy < 0.0) {
	    		return new Site(node, sb.getCenterX(), sb.getY());
	    	} else {
	    		return new Site(node, sb.getCenterX(), sb.getY()+sb.getHeight());
	    	}
	    }
	    if (isZero(dy)) {
	    	if (dx < 0.0) {
	    		return new Site(node, sb.getX(), sb.getCenterY());
	    	} else {
	    		return new Site(node, sb.getX()+sb.getWidth(), sb.getCenterY());
	    	}
	    }
	    // The ratio picks the side the direction leaves through. A 100x50 box gives wOverH 2, so
	    // the direction (30,10) has ratio 3 and lands on the right midpoint.
	    double wOverH = sb.getWidth() / sb.getHeight();
		int quad = 0;
	    if (Math.abs(dx / dy) > wOverH) {
		    //left or right edge midpoints
	    	if (dx < 0.0) {
	    		quad = 3;
	    	} else {
	    		quad = 1;
	    	}
	    } else {
		    //top (y<0) or bottom (y>0)
	    	if (dy > 0.0) {
	    		quad = 2;
	    	} else {
	    		quad = 0;
	    	}
	    }
	    switch(quad) {
	    case 0: //negative y
	    	return new Site(node, sb.getCenterX(), sb.getY());
	    case 1: //positive x
	    	return new Site(node, sb.getX()+sb.getWidth(), sb.getCenterY());
	    case 2: //positive y
	    	return new Site(node, sb.getCenterX(), sb.getY()+sb.getHeight());
	    case 3: //negative x
	    	return new Site(node, sb.getX(), sb.getCenterY());
	    }
	    // This cannot be reached, since quad is always 0 to 3.
	    throw new RuntimeException("fatal internal error");
	}
	
	/**
	 * Not bothering with exact zeroing, but need some fuzziness to shield
	 * against roundoff error.
	 */
	private boolean isZero(double x) {
		// Because of the negated tests, NaN also counts as zero.
		if (!(x > 1e-10) && !(x < -1e-10)) { 
			return true;
		} else {
			return false;
		}
	}
}
