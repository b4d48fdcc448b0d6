/*
 * Base node figure that hands its geometry and drawing to a PaintedShape, with fill, outline paint
 * and stroke taken from the parent node's properties. setParent registers for three property names
 * and applies their current values, and propertyChange applies later changes. Subclasses supply
 * the geometry through setShape. The protected setters ignore null, so any property that is absent
 * leaves the PaintedShape default of white fill, blue outline and 3-pixel stroke in place.
 */
package grace.figures;

import grace.editor.JNode;
import grace.editor.PropertyManager;

import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * A shape that is filled and has an outline.
 * Currently no texture is available in this class,
 * although a class extending Paint can make use of a
 * texture. 
 *  
 */
public abstract class PaintedShapeFigure extends AbstractNodeFigure
	implements PropertyChangeListener, PropertyNames
{	protected PaintedShape painted = new PaintedShape();
	/**
	 * Stays null until setParent is called.
	 */
	protected PropertyManager properties;
	
	public void setParent( JNode parent )
	{	super.setParent(parent);
		properties = parent.getProperties();
		properties.addPropertyChangeListener( FILL_PAINT, this );
		properties.addPropertyChangeListener( OUTLINE_PAINT, this );
		properties.addPropertyChangeListener( OUTLINE_STROKE, this );
		setFillPaint( (Paint) parent.getProperty( FILL_PAINT ));
		setOutlinePaint( (Paint) parent.getProperty( OUTLINE_PAINT ));
		setStroke( (Stroke) parent.getProperty( OUTLINE_STROKE ));
	}
	/**
	 * These are separate checks rather than an else-chain, but one event carries one property
	 * name, so at most one setter runs.
	 */
	public void propertyChange( PropertyChangeEvent e )
	{	if ( FILL_PAINT.equals(e.getPropertyName()))
			setFillPaint( (Paint) e.getNewValue() );
		if ( OUTLINE_PAINT.equals(e.getPropertyName()))
			setOutlinePaint( (Paint) e.getNewValue() );
		if ( OUTLINE_STROKE.equals(e.getPropertyName()))
			setStroke( (Stroke) e.getNewValue() );
	}
	/**
	 * Because null is ignored, a property can replace the fill but can never remove it.
	 */
	protected void setFillPaint( Paint paint )
	{	if ( paint == null ) return;
		painted.setFillPaint( paint );
	}
	protected void setOutlinePaint( Paint paint )
	{	if ( paint == null ) return;
		painted.setOutlinePaint( paint );
	}
	protected void setStroke( Stroke stroke )
	{	if ( stroke == null ) return;
		painted.setStroke( stroke );
	}
	/**
	 * This includes the outline width and is null while no shape has been set.
	 */
	public Rectangle2D getBounds()
	{	return painted.getBounds();
	}
	public Shape getShape()
	{	return painted.getShape();
	}
	public void setShape( Shape shape )
	{	painted.setShape( shape );
	}	

	public void paint( Graphics2D g )
	{	painted.paint(g);
	}
}
