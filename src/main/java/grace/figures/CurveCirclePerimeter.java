/*
 * Picks where a curved edge meets a circular node outline: each end aims along the offset stored
 * in the edge's control.source or control.target property, or straight at the other node's center
 * when none is stored, and the inherited getSite turns that direction into a site.
 */
package grace.figures;

/**
 * A circle centered at a node providing sites at curve angles. Cf. 
 * CirclePerimeter.
 */
public class CurveCirclePerimeter extends CirclePerimeter implements PropertyNames {
	
	@Override
	public Site getSourceSite(Site site, EdgeFigure edge) {
		Site c = (Site)edge.getParent().getProperty("control.source");
		double dx, dy;
		if (c == null) {
			NodeFigure source = edge.getSourceFigure();
			NodeFigure target = edge.getTargetFigure();
			// With no stored offset the direction runs from source center to target center, e.g.
			// source at (0,0) and target at (30,40) give (30,40).
			dx = - source.getCenterX() + target.getCenterX();
			dy = - source.getCenterY() + target.getCenterY();
		} else {
			dx = c.getX();
			dy = c.getY();
		}
	    return getSite(site, dx, dy, true);
	}

	@Override
	public Site getTargetSite(Site site, EdgeFigure edge) {
		Site c = (Site)edge.getParent().getProperty("control.target");
		double dx, dy;
		if (c == null) {
			NodeFigure source = edge.getSourceFigure();
			NodeFigure target = edge.getTargetFigure();
			// Reversed here so that the target end aims back toward the source.
			dx = - target.getCenterX() + source.getCenterX();
			dy = - target.getCenterY() + source.getCenterY();
		} else {
			dx = c.getX();
			dy = c.getY();
		}
	    return getSite(site, dx, dy, false);
	}
	
}
