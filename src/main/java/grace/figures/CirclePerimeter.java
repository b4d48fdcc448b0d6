/*
 * Places edge end sites on the ellipse inscribed in the bounds of this connection's node, along
 * the line between the centres of the edge's two node figures.
 */
package grace.figures;

import java.awt.geom.RectangularShape;

public class CirclePerimeter extends AbstractConnection {
    public Site getSourceSite(Site anchor, EdgeFigure edge) {
        NodeFigure source = edge.getSourceFigure();
        NodeFigure target = edge.getTargetFigure();

	// The vector points from the source centre toward the target centre, so the site lies on the
	// side that faces the other end.
	double xdiff = -(source.getCenterX() - target.getCenterX());
	double ydiff = -(source.getCenterY() - target.getCenterY());
        return getSite(anchor, xdiff, ydiff, true);
    }

    public Site getTargetSite(Site anchor, EdgeFigure edge) {
        NodeFigure source = edge.getSourceFigure();
        NodeFigure target = edge.getTargetFigure();

	double xdiff = -(target.getCenterX() - source.getCenterX());
	double ydiff = -(target.getCenterY() - source.getCenterY());
        return getSite(anchor, xdiff, ydiff, false);
    }

    protected Site getSite(Site anchor, double xdiff, double ydiff, boolean isSource) {
	// test whether the reference site needs updating
	if ((anchor != null) && (anchor.getNode() == node)) {
	    return anchor;
	}

	RectangularShape shape = node.getBounds();

	// When the centres coincide there is no direction, so fixed points are used: bottom centre for
	// a source, right middle for a target.
	if ((xdiff == 0) && (ydiff == 0)) {
	    if (isSource) {
		return new Site(node,
				shape.getCenterX(),
				shape.getHeight() + shape.getY());
	    } else {
		return new Site(node,
				shape.getX() + shape.getWidth(),
				shape.getCenterY());
	    }
	}

	double width = shape.getWidth() / 2.0;
	double height = shape.getHeight() / 2.0;

	// Scales the direction vector onto the ellipse x²/w² + y²/h² = 1. Example: bounds (0, 0, 100,
	// 50) give w=50, h=25 and centre (50, 25); with xdiff=10 and ydiff=0 the factor is
	// sqrt(1/(100/2500)) = 5, so the site is (100, 25).
	double factor =
	    Math.sqrt(1.0 /
		      (xdiff * xdiff / (width * width) +
		       ydiff * ydiff / (height * height)));

	double x = shape.getCenterX() + factor * xdiff;
	double y = shape.getCenterY() + factor * ydiff;

	return new Site(node, x, y);
    }
}
