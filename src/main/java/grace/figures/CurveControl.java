/*
 * Draws editing handles over a wrapped edge figure: the wrapped content paints first, then a line
 * from each end site to its control point, with square blobs at both ends and at both control
 * points. Control points are offsets from the end sites, kept in the edge's property manager under
 * control.source and control.target, and this figure follows those and select.paint and
 * select.stroke through propertyChange. setParent must run before painting or translating, because
 * it registers the listeners, hands the edge to the content and loads the starting values.
 */
package grace.figures;

import grace.editor.JEdge;
import grace.editor.PropertyManager;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * The control figure for editing a CubicCurve.
 */
public class CurveControl extends AbstractEdgeFigure 
implements PropertyChangeListener, PropertyNames {
	
    /**
     * Wrapped figure that draws the actual edge; paint, contains and both angle getters pass
     * through to it.
     */
    protected EdgeFigure content;
    /**
     * Side of each square handle; blobHalf is derived once from it at construction, so the two
     * must be changed together.
     */
    protected double blobSize = 6;
    protected double blobHalf = blobSize/2;
    protected Stroke stroke = new BasicStroke();
    protected Paint paint = Color.black;
    /**
     * Offsets of the control points relative to the source and target sites, not absolute
     * positions.
     */
    private Point2D controlSource = new Point2D.Double();
    private Point2D controlTarget = new Point2D.Double();
    private Line2D lineSource = new Line2D.Double();
    private Line2D lineTarget = new Line2D.Double();
    /**
     * Reused by paint: after each paint they hold the control-point handles, which are what
     * contains and the two isHandle tests check.
     */
    private Rectangle2D handleSource = new Rectangle2D.Double();
    private Rectangle2D handleTarget = new Rectangle2D.Double();
    private PropertyManager properties;
    
	/**
	 * Creates an instance.
	 */
	public CurveControl(EdgeFigure c) {
	    content = c;
	}
	
	public void paint(Graphics2D gr) {
		content.paint(gr);
	    // Source and target must be current before the lines and handles are built from them.
	    updateSites();
	    gr.setStroke(stroke);
	    gr.setPaint(paint);
	    lineSource.setLine(
	    		source.getX(), source.getY(),
	    		source.getX() + controlSource.getX(),
	    		source.getY() + controlSource.getY()
	    );
	    lineTarget.setLine(
	    		target.getX() + controlTarget.getX(),
	    		target.getY() + controlTarget.getY(),
	    		target.getX(), target.getY()
	    );
	    // End-site handles: with blobSize 6, blobHalf is 3, so a source at (100,50) gets a 6 by 6
	    // square from (97,47).
	    handleSource.setRect(source.getX() - blobHalf, 
	    		source.getY() - blobHalf, blobSize, blobSize);
	    handleTarget.setRect(target.getX() - blobHalf, 
	    		target.getY() - blobHalf, blobSize, blobSize);
	    gr.fill(handleSource);
	    gr.fill(handleTarget);
	    // The same rectangles are moved onto the control points; these positions stay in place for
	    // hit testing until the next paint.
	    handleSource.setRect(
	    		source.getX() + controlSource.getX() - blobHalf, 
	    		source.getY() + controlSource.getY() - blobHalf, 
	    		blobSize, blobSize);
	    handleTarget.setRect(
	    		target.getX() + controlTarget.getX() - blobHalf,
	    		target.getY() + controlTarget.getY() - blobHalf,
	    		blobSize, blobSize);
	    gr.draw(lineSource);
	    gr.draw(lineTarget);
	    gr.fill(handleSource);
	    gr.fill(handleTarget);
	    paintEnds(gr);
	}

	@Override
	public boolean contains(Point2D pt) {
		// Handle and line geometry comes from the last paint call, so hits are tested against what
		// was last drawn.
		return (
				(handleSource.contains(pt)) ||
				(handleTarget.contains(pt)) ||
				content.contains(pt) || 
				stroke.createStrokedShape(lineSource).contains(pt) ||
				stroke.createStrokedShape(lineTarget).contains(pt)
		);
	}
	
	/**
	 * Returns whether the event lies on the source control handle.
	 */
	public boolean isSourceHandle(MouseEvent evt) {
		// Mouse coordinates are compared directly with the handle rectangles, so they must be in
		// the space the figure paints in.
		Point2D pt = new Point(evt.getX(), evt.getY());
		return handleSource.contains(pt);
	}
	
	/**
	 * Returns whether the event lies on the target control handle.
	 */
	public boolean isTargetHandle(MouseEvent evt) {
		Point2D pt = new Point(evt.getX(), evt.getY());
		return handleTarget.contains(pt);
	}
	
	@Override
	public Shape getShape() {
	    return null;
	}
	
	@Override
	public double getSourceAngle() {
	    return content.getSourceAngle();
	}

	@Override
	public double getTargetAngle() {
	    return content.getTargetAngle();
	}
	
	/**
	 * Moves the source control point by the given offset.
	 */
	public void translateSource(double dx, double dy) {
		// The new offset is the old one plus the drag delta, e.g. (40,40) moved by (5,-3) becomes
		// (45,37); controlSource itself changes only when the property change reaches
		// propertyChange.
		updateSites();
		parent.setProperty("control.source", new Site(
				dx + controlSource.getX(), 
				dy + controlSource.getY()
		));
	}
	
	/**
	 * Moves the target control point by the given offset.
	 */
	public void translateTarget(double dx, double dy) {
		// Same rule as translateSource, for the target control point.
		updateSites();
		parent.setProperty("control.target", new Site(
				dx + controlTarget.getX(), 
				dy + controlTarget.getY()
		));
	}
	
	/**
	 * Access to the underlying figure. 
	 */
	public EdgeFigure getContent() {
		return content;
	}
	
	@Override
	public void setParent(JEdge e) {
	    super.setParent(e);
	    // setDefaults reads from this manager, so it must be assigned before that call.
	    properties = e.getProperties();
	    properties.addPropertyChangeListener("select.paint", this);
	    properties.addPropertyChangeListener("select.stroke", this);
	    properties.addPropertyChangeListener("control.source", this);
	    properties.addPropertyChangeListener("control.target", this);
	    content.setParent(e);
	    setDefaults();
	}
	
	public void propertyChange(PropertyChangeEvent evt) {
		String pname = evt.getPropertyName();
	    if ("control.source".equals(pname)) {
	    	Object obj = evt.getNewValue();
	    	// Accepts a Site or any Point2D; any other value, including null, leaves the old
	    	// offset as it was.
	    	if (obj instanceof Site) {
				Site site = (Site)obj;
				controlSource.setLocation(site.getX(), site.getY());
			} else if (obj instanceof Point2D) {
				Point2D site = (Point2D)obj;
				controlSource.setLocation(site.getX(), site.getY());
			}
	    } else if ("control.target".equals(pname)) {
	    	Object obj = evt.getNewValue();
	    	if (obj instanceof Site) {
				Site site = (Site)obj;
				controlTarget.setLocation(site.getX(), site.getY());
			} else if (obj instanceof Point2D) {
				Point2D site = (Point2D)obj;
				controlTarget.setLocation(site.getX(), site.getY());
			}
	    }
		else if ("select.paint".equals(evt.getPropertyName())) {
	    	// A value that is not a Paint throws ClassCastException here.
	    	paint = (Paint)evt.getNewValue();
		}
		else if ("select.stroke".equals(evt.getPropertyName())) {
	    	stroke = (Stroke)evt.getNewValue();
		}
	}
	
	private void setDefaults() {
		Object propObj;
		propObj = properties.getProperty("control.source");
		if (propObj instanceof Site) {
			Site site = (Site)propObj;
			controlSource.setLocation(site.getX(), site.getY());
		} else if (propObj instanceof Point2D) {
			Point2D site = (Point2D)propObj;
			controlSource.setLocation(site.getX(), site.getY());
		} else {
			// With no stored offset the source control starts 40 right and 40 down of the source
			// site, and the target one 40 left and 40 down; these are not written back to the
			// properties.
			controlSource.setLocation(40, 40);
		}
		propObj = properties.getProperty("control.target");
		if (propObj instanceof Site) {
			Site site = (Site)propObj;
			controlTarget.setLocation(site.getX(), site.getY());
		} else if (propObj instanceof Point2D) {
			Point2D site = (Point2D)propObj;
			controlTarget.setLocation(site.getX(), site.getY());
		} else {
			controlTarget.setLocation(-40, 40);
		}	    
		// A missing paint or stroke keeps the field defaults, black and a default BasicStroke.
		propObj = properties.getProperty("select.paint");
		if (propObj != null) {
			paint = (Paint)propObj;
		}
		propObj = properties.getProperty("select.stroke");
		if (propObj != null) {
			stroke = (Stroke)propObj;
		}
	}
}
