package grace.util.java2d;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A polygon drawn point by point: moveTo gives the first vertex, each lineTo the next, and
 * closePath joins the last to the first. The subclass picks the coordinate precision.
 */
public abstract class Polygon2D implements Shape {
    protected Path2D path;

    public void moveTo(double x, double y) { path.moveTo(x, y); }
    public void lineTo(double x, double y) { path.lineTo(x, y); }
    public void closePath() { path.closePath(); }

    // Shape
    public Rectangle getBounds() { return path.getBounds(); }
    public Rectangle2D getBounds2D() { return path.getBounds2D(); }
    public boolean contains(double x, double y) { return path.contains(x, y); }
    public boolean contains(Point2D p) { return path.contains(p); }
    public boolean intersects(double x, double y, double w, double h) { return path.intersects(x, y, w, h); }
    public boolean intersects(Rectangle2D r) { return path.intersects(r); }
    public boolean contains(double x, double y, double w, double h) { return path.contains(x, y, w, h); }
    public boolean contains(Rectangle2D r) { return path.contains(r); }
    public PathIterator getPathIterator(AffineTransform at) { return path.getPathIterator(at); }
    public PathIterator getPathIterator(AffineTransform at, double flatness) { return path.getPathIterator(at, flatness); }

    /**
     * A polygon with double coordinates.
     */
    public static class Double extends Polygon2D {
	public Double() {
	    path = new Path2D.Double();
	}
    }
}
