/*
 * Wraps another node figure and draws, around the content's bounds, a rubber outline set
 * deltaRubber units out, with a filled square handle at each corner. The outline, handle and
 * bounds rectangles are cached. updateCached rebuilds them only when the content's bounds differ
 * from the copy it keeps. paint, getBounds, getShape and getHandle call updateCached first. The
 * connection and the parent are passed through to the content.
 */
package grace.figures;

import grace.editor.JNode;
import grace.editor.PropertyManager;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Shows the outline and handles around a selected node.
 * The outlined included a rubberband and four resizing 
 * handles.
 * 
 */
public class SelectedNodeFigure extends AbstractNodeFigure 
	implements PropertyChangeListener, PropertyNames
{	public static final int NO_HANDLE = -1;
	public static final int TOP_LEFT = 0; 
	public static final int TOP_RIGHT = 1; 
	public static final int BOTTOM_LEFT = 2; 
	public static final int BOTTOM_RIGHT = 3;
	private NodeFigure content;
	/**
	 * With these defaults a handle is 6 units wide, blobHalf is 3, and the rubber outline sits 8
	 * units outside the content.
	 */
	private double blobSize = 6.0;
	private double blobHalf = blobSize / 2.0;
	private double deltaRubber = blobHalf + 5.0;
	private Paint paint = Color.black;
	private Stroke stroke = new BasicStroke();
	/**
	 * The array index matches TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT and BOTTOM_RIGHT, and getHandle
	 * returns these indices.
	 */
	private Rectangle2D[] handle;
	private Rectangle2D rubber = new Rectangle2D.Double();
	/**
	 * This is a copy of the content's bounds at the last rebuild, and it serves as the change test
	 * in updateCached.
	 */
	private Rectangle2D.Double innerBounds = new Rectangle2D.Double();
	private Rectangle2D bounds = new Rectangle2D.Double();

	public void setConnection( Connection connection )
	{
		getContent().setConnection( connection );
	}
	public Connection getConnection()
	{
		return getContent().getConnection();
	}
	public NodeFigure getContent()
	{
		return content;
	}
	public void setContent( NodeFigure content )
	{
		this.content = content;
	}
	private void initHandles()
	{
		handle = new Rectangle2D[4];
		for ( int i = 0; i < 4; i++ )
			handle[i] = new Rectangle2D.Double();
	}
	/**
	 * For example, content at (100,50) sized 40x20 gives a rubber of (92,42) sized 56x36. The
	 * top-left handle is at (89,39) and the bottom-right at (145,75), each 6x6. The overall bounds
	 * are (89,39) sized 62x42. Each handle is centred on a rubber corner.
	 */
	private void updateCached()
	{	if ( innerBounds.equals( content.getBounds() )) return;
		innerBounds.setRect( content.getBounds() );

		double x = innerBounds.getX() - deltaRubber;
		double y = innerBounds.getY() - deltaRubber;
		double w = innerBounds.getWidth() + 2.0 * deltaRubber;
		double h = innerBounds.getHeight() + 2.0 * deltaRubber;
		rubber.setRect( x, y, w, h );
		handle[0].setRect( x - blobHalf, y - blobHalf, blobSize, blobSize );
		handle[1].setRect( x + w - blobHalf, y - blobHalf, blobSize, blobSize );
		handle[2].setRect( x - blobHalf, y + h - blobHalf, blobSize, blobSize );
		handle[3].setRect( x + w - blobHalf, y + h - blobHalf, blobSize, blobSize );
		
		// The bounds extend half a handle past the rubber, so they enclose all four handles.
		bounds.setRect( x - blobHalf, y - blobHalf, w + 2.0 * blobHalf , h + 2.0 * blobHalf );
	}
	/**
	 * This does not call updateCached, so it uses the handles from the last paint or bounds query.
	 * Points in the gap between the content and the rubber are not contained.
	 */
	public boolean contains( Point2D p )
	{	return content.contains(p) ||
			handle[0].contains(p) ||
			handle[1].contains(p) ||
			handle[2].contains(p) ||
			handle[3].contains(p);
	}
	public void paint( Graphics2D g )
	{	updateCached();
		content.paint( g );
		
		g.setPaint( paint );
		g.setStroke( stroke );
		g.draw(rubber);
		g.fill( handle[ 0 ] );
		g.fill( handle[ 1 ] );
		g.fill( handle[ 2 ] );
		g.fill( handle[ 3 ] );
	}
	public Rectangle2D getBounds()
	{	updateCached();
		return bounds;
	}
	public Shape getShape()
	{	updateCached();
		return bounds;		
	}
	/**
	 * The handles are checked in index order and the first one that contains the point is
	 * returned.
	 */
	public int getHandle( Point2D p )
	{	updateCached();
		for ( int i = 0; i < 4; i++ )
			if ( handle[i].contains( p ) ) return i;
		return NO_HANDLE;
	}
	/**
	 * The event's integer pixel coordinates are used as the point.
	 */
	public int getHandle( MouseEvent e )
	{	return getHandle( new Point2D.Float( e.getX(), e.getY() ));
	}
	/**
	 * The content is given the same parent, so it also listens on the same property manager; a
	 * content figure must already be set.
	 */
	public void setParent( JNode parent )
	{	super.setParent(parent);
		PropertyManager properties = parent.getProperties();
		properties.addPropertyChangeListener( SELECT_PAINT, this );
		properties.addPropertyChangeListener( SELECT_STROKE, this );
		Object object = properties.getProperty( SELECT_PAINT );
		if ( object != null ) paint = (Paint) object;
		object = properties.getProperty( SELECT_STROKE );
		if ( object != null ) stroke = (Stroke) object;
		
		getContent().setParent( parent );
	}

	public void propertyChange( PropertyChangeEvent e )
	{	if ( SELECT_PAINT.equals(e.getPropertyName()))
			paint = (Paint) e.getNewValue();
		else if ( SELECT_STROKE.equals(e.getPropertyName()))
			stroke = (Stroke) e.getNewValue();
	}

	/**
	 * The handles are created here, before any call can reach updateCached, which writes into
	 * them.
	 */
	public SelectedNodeFigure( NodeFigure figureToSelect )
	{	setContent( figureToSelect );
		initHandles();
	}
}
