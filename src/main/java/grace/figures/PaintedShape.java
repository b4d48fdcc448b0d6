/*
 * Holds a shape together with a fill paint, an outline paint and an outline stroke, and paints the
 * fill first and the outline on top of it. getShape and getBounds go through the stroke's outline,
 * so they include the outline's width. A null stroke means no outline is drawn, and the bare shape
 * is used for the shape and its bounds.
 */
package grace.figures;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;

/**
 * Defines a shape that is filled and has an outline.
 * Currently no texture is available in this class,
 * although a class extending Paint can make use of a
 * texture.
 * 
 *  
 */
public class PaintedShape
{	private Stroke outlineStroke = new BasicStroke(3.0F);
	public Paint fillPaint = Color.white;
	public Shape shape = null;
	public Paint outlinePaint = Color.blue;
	
	public void setFillPaint(Paint paint)
	{	this.fillPaint = paint;
	}
	public void setOutlinePaint(Paint paint)
	{	this.outlinePaint = paint;
	}
	public void setStroke(Stroke stroke)
	{	this.outlineStroke = stroke;
	}
	public void setShape( Shape shape )
	{	this.shape = shape;
	}
	/**
	 * The result is the stroked band around the outline, not the filled interior, so a point well
	 * inside a large shape is not contained in it.
	 */
	public Shape getShape()
	{	if ( shape == null ) return null;
		if ( outlineStroke == null ) return shape;
		return outlineStroke.createStrokedShape(shape);
	}	
	/**
	 * For example, a 10x10 rectangle at (0,0) with the default 3-pixel stroke gives bounds of
	 * about (-1.5,-1.5) with size 13x13.
	 */
	public Rectangle2D getBounds()
	{	if ( shape == null ) return null;
		if ( outlineStroke == null ) return shape.getBounds2D();
		return outlineStroke.createStrokedShape( shape ).getBounds2D();
	}	
	public Stroke getStroke()
	{	return outlineStroke;
	}
	/**
	 * Filling before drawing keeps the outline visible over the fill; a null fillPaint skips the
	 * fill, and a null stroke or outline paint skips the outline.
	 */
	public void paint( Graphics2D g )
	{	if ( fillPaint != null )
		{	g.setPaint(fillPaint);
			g.fill( shape );
		}	
		if ( outlineStroke != null && outlinePaint != null )
		{	g.setStroke(outlineStroke);
			g.setPaint( outlinePaint );
			g.draw( shape );
		}
	}
	public PaintedShape()
	{	shape = null;
	} 
	public PaintedShape( Shape shape )
	{	setShape(shape);
	}
}
