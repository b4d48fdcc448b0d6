/*
 * Draws an edge as an L-shaped path made of a horizontal segment followed by a vertical one. Each
 * paint first refreshes the end sites through updateSites, rebuilds the two cached segments from
 * them, strokes them and then adds the end decorations. contains hit-tests those cached segments,
 * so it reflects the geometry of the last paint. After setParent, the line paint and stroke follow
 * the edge's EDGE_PAINT and EDGE_STROKE properties.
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
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Edge figure that uses horizontal and vertical steps in paths.
 * 
 */
public class OrthoEdgeFigure extends AbstractEdgeFigure
	implements PropertyChangeListener, PropertyNames
{	private Stroke stroke = new BasicStroke(2.0F);
	private Paint paint = Color.black;
	/**
	 * These hold the segments from the last paint, and contains reads them; until the first paint
	 * both are zero-length lines at the origin.
	 */
	private transient Line2D line1 = new Line2D.Double();
	private transient Line2D line2 = new Line2D.Double();
	
	public void paint(Graphics2D g)
	{	updateSites();		
		double x1 = source.getX();
		double y1 = source.getY();
		double x2 = target.getX();
		double y2 = target.getY();
			
		// The corner is at (x2, y1). For example, source (10,20) and target (50,80) give line1
		// from (10,20) to (50,20) and line2 from (50,20) to (50,80).
		line1.setLine( x1, y1, x2, y1 );
		line2.setLine( x2, y1, x2, y2 );
			
		g.setStroke( stroke );
		g.setPaint( paint );
		g.draw( line1 );
		g.draw( line2 );
			
		paintEnds( g );
	}
	/**
	 * A point hits when it lies within the current stroke's outline of either segment, so a wider
	 * stroke also widens the clickable area.
	 */
	public boolean contains( Point2D point )
	{	return stroke.createStrokedShape(line1).contains( point ) ||
		stroke.createStrokedShape(line2).contains( point );
	}
	public Shape getShape()
	{	return null;
	}
	/**
	 * Initial values come from EDGE_PAINT and EDGE_STROKE, and changes to those properties are
	 * followed. An absent property keeps the default 2-pixel black line.
	 */
	public void setParent( JEdge parent )
	{	super.setParent(parent);
		PropertyManager properties = parent.getProperties();
		properties.addPropertyChangeListener( EDGE_PAINT, this );
		properties.addPropertyChangeListener( EDGE_STROKE, this );
		Object object = properties.getProperty( EDGE_PAINT );
		if ( object != null ) paint = (Paint) object;
		object = properties.getProperty( EDGE_STROKE );
		if ( object != null ) stroke = (Stroke) object;
	}
	/**
	 * The new value is only stored here, and it shows up at the next paint because paint reads the
	 * fields each time.
	 */
	public void propertyChange( PropertyChangeEvent e )
	{	if ( EDGE_PAINT.equals(e.getPropertyName()))
			paint = (Paint) e.getNewValue();
		else if ( EDGE_STROKE.equals(e.getPropertyName()))
			stroke = (Stroke) e.getNewValue();
	}
}
