/*
 * Edge figure made of two edge figures, with back painted first and front drawn over it. The
 * parent is passed down to both parts, and sites are refreshed before painting so the end
 * decorators are drawn at current positions. Shape and angles come from back alone.
 */
package grace.figures;

import grace.editor.JEdge;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Point2D;

public class CompositeEdge extends AbstractEdgeFigure implements CompositeFigure {
    private EdgeFigure front;
    private EdgeFigure back;

    // Parent
    public void setParent(JEdge parent) {
        super.setParent(parent);

        front.setParent(parent);
        back.setParent(parent);
    }

    // Painting
    public void paint(Graphics2D graphics) {
	updateSites();

        back.paint(graphics);
        front.paint(graphics);

	paintEnds(graphics);
    }

    public Shape getShape() {
        return back.getShape();
    }
    
    public boolean contains(Point2D point) {
	if (sourceDecorator != null && sourceDecorator.contains(point)) return true;
	if (targetDecorator != null && targetDecorator.contains(point)) return true;

	// Unlike getShape, hit-testing accepts a point on either part as well as on the decorators.
	return (back.contains(point) || front.contains(point));
    }

    public double getSourceAngle() {
	return back.getSourceAngle();
    }

    public double getTargetAngle() {
	return back.getTargetAngle();
    }

    // Constructors
    public CompositeEdge(EdgeFigure front, EdgeFigure back) {
        super();

        // The parts get their parent only in setParent, so setParent must run before the figure is
        // painted.
        this.front = front;
        this.back = back;
    }
}
