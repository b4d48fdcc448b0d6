/*
 * Base for edge figures that join a source and a target node figure. Sites come from the node
 * figures at each end of the parent JEdge, through their connections. Decorators at the ends are
 * painted by paintEnds and count in hit-testing, and subclasses must supply angle queries.
 */
package grace.figures;

import grace.editor.JEdge;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public abstract class AbstractEdgeFigure extends AbstractFigure implements EdgeFigure {
    protected JEdge parent;
    protected Site source;
    protected Site target;
    protected EdgeDecorator sourceDecorator;
    protected EdgeDecorator targetDecorator;

    public void setSource(Site source) { this.source = source; }
    public Site getSource() { return source; }
    public void setTarget(Site target) { this.target = target; }
    public Site getTarget() { return target; }

    public EdgeDecorator getSourceDecorator() { return sourceDecorator; }

    public void setSourceDecorator(EdgeDecorator decorator) {
	// The field is set before setParent so that the decorator can recognise itself as the source
	// decorator.
	sourceDecorator = decorator;
	decorator.setParent(this);
    }

    public EdgeDecorator getTargetDecorator() { return targetDecorator; }

    public void setTargetDecorator(EdgeDecorator decorator) {
	targetDecorator = decorator;
	decorator.setParent(this);
    }

    protected void updateSites() {
	try {
            // A null anchor makes the connection compute a fresh site each time. The source is set
            // before the target is looked up, so if only the target end is missing the source
            // still updates; a missing source end leaves both sites unchanged.
            setSource(getSourceFigure().getSourceSite(null, this));
            setTarget(getTargetFigure().getTargetSite(null, this));
	} catch (NullPointerException e) {
            // ignore null exceptions.
        }
    }

    public NodeFigure getSourceFigure() {
	try {
	    // Returns null when the parent edge, its source node or that node's figure is missing, by
	    // catching the NullPointerException.
	    return getParent().getSource().getFigure();
	} catch (NullPointerException e){
	    return null;
	}
    }

    public NodeFigure getTargetFigure() {
	try {
	    return getParent().getTarget().getFigure();
	} catch (NullPointerException e){
	    return null;
	}
    }

    // Parent
    public void setParent(JEdge parent) {
        this.parent = parent;
    }

    public JEdge getParent() { return parent; }

    // Painting
    protected void paintEnds(Graphics2D graphics) {
	if (sourceDecorator != null) sourceDecorator.paint(graphics);
	if (targetDecorator != null) targetDecorator.paint(graphics);
    }
    
    public boolean contains(Point2D point) {
	// Decorators are tested first, so a point on an end decorator counts as a hit even outside the
	// edge's own shape.
	if (sourceDecorator != null && sourceDecorator.contains(point)) return true;
	if (targetDecorator != null && targetDecorator.contains(point)) return true;

	return super.contains(point);
    }

    public double getSourceAngle() {
	// Decorators call these through getAngle, so a subclass that carries decorators has to
	// override them.
	throw new UnsupportedOperationException();
    }

    public double getTargetAngle() {
	throw new UnsupportedOperationException();
    }
}
