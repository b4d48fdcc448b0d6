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
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Edge drawn as the crow flies instead of using
 * horizontal and vertical steps (as in flowcharts).
 * 
 */
public class StraightEdgeFigure extends AbstractEdgeFigure
	implements PropertyChangeListener, PropertyNames
{	private Stroke stroke = new BasicStroke(2.0F);
	private Paint paint = Color.black;

	private double angle;
	private Line2D line = new Line2D.Double( 0, 0, 0, 0 );

	public void paint( Graphics2D g )
	{	updateSites();
		line.setLine( source.getX(), source.getY(), target.getX(), target.getY() );
		
		g.setStroke( stroke );
		g.setPaint( paint );
		g.draw( line );
		
		// The angle is updated on each paint and set before paintEnds. The getters return 0 until
		// the first paint. Example: dx = 10 and dy = 10 give PI - PI/4 = 3*PI/4; dx = -10 and dy =
		// 0 give 0.
		double dx = target.getX() - source.getX();
		double dy = target.getY() - source.getY();
		if ( dx > 0.0 ) 
			angle = Math.PI - Math.atan(dy/dx);
		else if ( dx < 0.0 ) 
			angle = - Math.atan(dy/dx);
		else
		{	if ( dy > 0.0 ) angle = Math.PI/2.0;
			else angle = - Math.PI/2.0;
		}
		paintEnds(g);
	}
	/**
	 * The stroked line from the last paint; before that, a zero-length line at the origin.
	 */
	public Shape getShape()
	{	return stroke.createStrokedShape(line);
	}
	public double getSourceAngle()
	{	return angle;
	}
	public double getTargetAngle()
	{	return -angle;
	}
	/**
	 * Initial paint and stroke come from the EDGE_PAINT and EDGE_STROKE properties, and changes
	 * to those properties are followed. An absent value keeps the 2-pixel black
	 * default.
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
	public void propertyChange( PropertyChangeEvent e )
	{	if ( EDGE_PAINT.equals(e.getPropertyName()))
			paint = (Paint) e.getNewValue();
		else if ( EDGE_STROKE.equals(e.getPropertyName()))
			stroke = (Stroke) e.getNewValue();
	}
}
