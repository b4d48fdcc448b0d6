/*
 * Draws an edge as a cubic curve from the source site to the target site, with its two inner
 * control points given as offsets from those sites. The offsets, paint and stroke come from the
 * edge's property manager: setDefaults reads them when setParent runs, and propertyChange keeps
 * them current afterwards. Each paint rebuilds the curve, draws it, recomputes both end angles
 * from the offsets and then paints the ends, so getShape and the angle getters report the last
 * paint.
 */
package grace.figures;

import grace.editor.JEdge;
import grace.editor.PropertyManager;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.CubicCurve2D;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * An edge figure showing a curve from source to target, each end
 * angled to connect.
 */
public class CurveFigure extends AbstractEdgeFigure 
implements PropertyChangeListener, PropertyNames {
	
    /**
     * Two pixels wide unless the edge.stroke property supplies another stroke.
     */
    protected Stroke stroke = new BasicStroke(2);
    protected Paint paint = Color.black;
    private Point2D controlSource = new Point2D.Double();
    private Point2D controlTarget = new Point2D.Double();
    private CubicCurve2D curve = new CubicCurve2D.Double();
    /**
     * Set only in paint, so both are zero until the first paint.
     */
    private double sourceAngle;
    private double targetAngle;
    private PropertyManager properties;
    
	/**
	 * Creates an instance
	 */
	public CurveFigure() {
		super();
	}
	
	@Override
	public void paint(Graphics2D gr) {
	    updateSites();
	    // Control points are site plus offset, e.g. source (0,0) with offset (40,40) and target
	    // (100,0) with offset (-40,40) give control points (40,40) and (60,40).
	    curve.setCurve(
	    		source.getX(), source.getY(), 
	    		source.getX() + controlSource.getX(), 
	    		source.getY() + controlSource.getY(),
	    		target.getX() + controlTarget.getX(),
	    		target.getY() + controlTarget.getY(),
	    		target.getX(), target.getY()
	    );
	    gr.setStroke(stroke);
	    gr.setPaint(paint);
	    gr.draw(curve);
	    //calculate the end angles directly from the control point offsets
	    double dx = (- controlSource.getX());
	    double dy = controlSource.getY();
	    if (dx > 0.0) {
	    	sourceAngle = Math.PI - Math.atan(dy/dx);
	    } else if (dx < 0.0) {
	    	sourceAngle = - Math.atan(dy/dx);
	    } 
	    else {
	    	// A purely vertical offset gives ±π/2; an offset of (0,0) falls into the else branch
	    	// and yields -π/2.
	    	if (dy > 0.0) {
	    		sourceAngle = (Math.PI / 2.0);
	    	} else {
	    		sourceAngle = (- Math.PI / 2.0);
	    	}
	    }
	    // Same rule for the target offset.
	    dx = (- controlTarget.getX());
	    dy = controlTarget.getY();
	    if (dx > 0.0) {
	    	targetAngle = Math.PI - Math.atan(dy/dx);
	    } else if (dx < 0.0) {
	    	targetAngle = - Math.atan(dy/dx);
	    } 
	    else {
	    	if (dy > 0.0) {
	    		targetAngle = (Math.PI / 2.0);
	    	} else {
	    		targetAngle = (- Math.PI / 2.0);
	    	}
	    }
	    //now paint the decorations, if any
	    paintEnds(gr);
	}	

	@Override
	public Shape getShape() {
		// The curve widened by the stroke, from the last paint; before the first paint every curve
		// coordinate is zero.
		return stroke.createStrokedShape(curve);
	}
	
	@Override
	public double getSourceAngle() {
		return sourceAngle;
	}
	
	@Override
	public double getTargetAngle() {
		return targetAngle;
	}
	
	public void setParent(JEdge e) {
	    super.setParent(e);
	    properties = e.getProperties();
	    properties.addPropertyChangeListener("edge.paint", this);
	    properties.addPropertyChangeListener("edge.stroke", this);
	    properties.addPropertyChangeListener("control.source", this);
	    properties.addPropertyChangeListener("control.target", this);
	    // Listeners are registered before setDefaults, which may write default offsets as
	    // properties instead of setting the fields.
	    setDefaults();
	}
	
	public void propertyChange(PropertyChangeEvent evt) {
		String pname = evt.getPropertyName();
	    if ("control.source".equals(pname)) {
	    	Object obj = evt.getNewValue();
	    	// Unlike setDefaults, anything that is not a Site is cast to Point2D, so null throws
	    	// NullPointerException and other types throw ClassCastException.
	    	if (obj instanceof Site) {
				Site site = (Site)obj;
				controlSource.setLocation(site.getX(), site.getY());
			} else {
				Point2D site = (Point2D)obj;
				controlSource.setLocation(site.getX(), site.getY());
			}
	    }
	    else if ("control.target".equals(pname)) {
	    	Object obj = evt.getNewValue();
	    	if (obj instanceof Site) {
				Site site = (Site)obj;
				controlTarget.setLocation(site.getX(), site.getY());
			} else {
				Point2D site = (Point2D)obj;
				controlTarget.setLocation(site.getX(), site.getY());
			}
	    }
	    else if ("edge.paint".equals(evt.getPropertyName())) {
	    	paint = (Paint)evt.getNewValue();
	    }
	    else if ("edge.stroke".equals(evt.getPropertyName())) {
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
			// No stored offset, so a default is computed from the node positions and stored as a
			// property.
			calcDefaultSourceReplacement();
		}
		propObj = properties.getProperty("control.target");
		if (propObj instanceof Site) {
			Site site = (Site)propObj;
			controlTarget.setLocation(site.getX(), site.getY());
		} else if (propObj instanceof Point2D) {
			Point2D site = (Point2D)propObj;
			controlTarget.setLocation(site.getX(), site.getY());
		} else {
			calcDefaultTargetReplacement();
		}
		propObj = properties.getProperty("edge.paint");
		if (propObj != null) {
			paint = (Paint)propObj;
		}
		propObj = properties.getProperty("edge.stroke");
		if (propObj != null) {
			stroke = (Stroke)propObj;
		}
	}

	private void calcDefaultSourceReplacement() {
		NodeFigure source = getSourceFigure();
		NodeFigure target = getTargetFigure();
		// A self-loop (same node at both ends) gets a fixed offset of (50,50).
		if (source != target) {
			// Otherwise a quarter of the center-to-center vector plus 5 in each axis; source at
			// (0,0) and target at (200,100) give (55,30).
			double dx = (- source.getCenterX() + target.getCenterX());
			double dy = (- source.getCenterY() + target.getCenterY());
			properties.setProperty(
					"control.source", new Site(5 + dx/4, 5 + dy/4));
		} else {			
			properties.setProperty(
					"control.source", new Site(50, 50));
		}
	}
	
	private void calcDefaultTargetReplacement() {
		NodeFigure source = getSourceFigure();
		NodeFigure target = getTargetFigure();
		if (source != target) {
			// The vector runs from target back to source; for the same nodes it is (-200,-100),
			// giving (-5-50, 5-25) = (-55,-20).
			double dx = (source.getCenterX() - target.getCenterX());
			double dy = (source.getCenterY() - target.getCenterY());    	
			properties.setProperty(
					"control.target", new Site(-5 + dx/4, 5 + dy/4));
		} else {
			// Self-loop target offset mirrors the source one horizontally.
			properties.setProperty(
					"control.target", new Site(-50, 50));
		}
	}
}
