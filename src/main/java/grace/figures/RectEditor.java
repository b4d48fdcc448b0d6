/*
 * Draws the rubber-band selection rectangle. setStart records the press point and hides the band,
 * setEnd records the drag point and shows it, and released hides it again. paint rebuilds rect
 * from the two corners, and getRect exposes that rectangle. The band's paint and stroke follow the
 * graph's SELECT_PAINT and SELECT_STROKE properties.
 */
package grace.figures;

import grace.editor.JGraph;
import grace.editor.PropertyManager;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Rubber band controller.
 *   
 */
public class RectEditor extends AbstractEditorFigure	
	implements PropertyChangeListener, PropertyNames
{	private Stroke stroke = new BasicStroke(1.0F);
	private Paint paint = Color.gray;
	/**
	 * The corners can lie in any order, because setFrameFromDiagonal normalises them; for example,
	 * (50,40) and (10,20) give x=10, y=20, w=40, h=20.
	 */
	private double x1, y1, x2, y2;
	private Rectangle2D rect = new Rectangle2D.Double();
	private boolean showing;
	
	public void paint( Graphics2D g )
	{	if ( !showing ) return;
		rect.setFrameFromDiagonal( x1, y1, x2, y2 );
		g.setStroke( stroke );
		g.setPaint( paint );
		g.draw( rect );
	}
	public void setStart( double x, double y )
	{	x1 = x;
		y1 = y;
		showing = false;
	}
	public void setEnd( double x, double y )
	{	x2 = x;
		y2 = y;
		showing = true;
	}
	public void released()
	{	showing = false;
	}
	/**
	 * This returns the parent's bounds rather than the band itself.
	 */
	public Shape getShape()
	{	return parent.getBounds();
	}
	/**
	 * The returned object is the live field, which only paint updates, so after setEnd it still
	 * holds the previous frame until the next paint.
	 */
	public Rectangle2D getRect()
	{	return rect;
	}
	public void setParent( JGraph parent )
	{	super.setParent(parent);
		PropertyManager properties = parent.getProperties();
		properties.addPropertyChangeListener( SELECT_PAINT, this );
		properties.addPropertyChangeListener( SELECT_STROKE, this );
		Object object = properties.getProperty( SELECT_PAINT );
		if ( object != null ) paint = (Paint) object;
		object = properties.getProperty( SELECT_STROKE );
		if ( object != null ) stroke = (Stroke) object;
	}
	public void propertyChange( PropertyChangeEvent e )
	{	if ( SELECT_PAINT.equals(e.getPropertyName()))
			paint = (Paint) e.getNewValue();
		else if ( SELECT_STROKE.equals(e.getPropertyName()))
			stroke = (Stroke) e.getNewValue();
	}
}
