package grace.figures;

import java.awt.geom.RectangularShape;

/**
 * Given a node, returns the edge site that intersects the 
 * node.  If the edge is diagonal then the correct connection
 * may be on one of the four corners of the node.
 * 
 */
public class PerimeterConnection extends AbstractConnection
{	public Site getSourceSite( Site result, EdgeFigure edge )
	{	// source site can be set separately
		// The direction passed is target centre minus source centre, pointing from this node
		// towards the other end.
		NodeFigure source = edge.getSourceFigure();
		NodeFigure target = edge.getTargetFigure();

		return getSite( result,
			-( source.getCenterX() - target.getCenterX() ),
			-( source.getCenterY() - target.getCenterY() ));		
	}
	/**
	 * The direction passed is source centre minus target centre, again pointing away from this
	 * node.
	 */
	public Site getTargetSite( Site result, EdgeFigure edge )
	{	// target site can be set separately
		NodeFigure source = edge.getSourceFigure();
		NodeFigure target = edge.getTargetFigure();

		return getSite( result, 
			- ( target.getCenterX() - source.getCenterX()),
			- ( target.getCenterY() - source.getCenterY() ));
	}
	public Site getSite( Site result, double dx, double dy )
	{	if ( result != null && result.getNode() == node ) return result;
		RectangularShape bounds = node.getBounds();
		double x = 0.0;
		double y = 0.0;
		// Coincident centres give no direction, so the node centre is used. Near-zero components
		// are handled first so the divisions below never use a tiny divisor.
		if ( isZero( dx ) && isZero( dy ))
			return new Site( node, bounds.getCenterX(), bounds.getCenterY() );
		
		if ( isZero( dx ))
		{	if ( dy < 0.0 ) // dir = TOP;
				return new Site( node, bounds.getCenterX(), bounds.getY() );
			else return new Site( node, bounds.getCenterX(), bounds.getY() + bounds.getHeight() );
		}
		if ( isZero( dy ))
		{	if ( dx < 0.0 ) // dir = LEFT;
				return new Site( node, bounds.getX(), bounds.getCenterY() );
			else return new Site( node, bounds.getX()+bounds.getWidth(), bounds.getCenterY() );
		}
		double w = bounds.getWidth();
		double h = bounds.getHeight();
		double dr = w/h;
		double dl = Math.abs( dx/dy );
		int dir = 0;
		// A direction flatter than the box diagonal leaves through a side; a steeper one leaves
		// through the top or bottom. Example: a 40x20 box gives dr = 2. With dx = 30 and dy = 10,
		// dl = 3, so the site is on the right at y = centreY + (40/30*10)/2, about centreY + 6.67.
		if ( dl > dr )
		{ 	if ( dx < 0.0 ) dir = 3;// LEFT;
			else dir = 1;// RIGHT;
		}
		else if ( dy > 0.0 ) dir = 2;// BOTTOM;
		// Dir 0 (top) is reached only when dy is negative.
		switch ( dir )
		{ 	case 0: x = bounds.getCenterX() - (h/dy*dx)/2.0;
					y = bounds.getY(); break;// TOP;  
			case 1: x = bounds.getX() + w; //RIGHT; 
					y = bounds.getCenterY() + (w/dx*dy)/2.0; break;	
			case 2: x = bounds.getCenterX() + (h/dy*dx)/2.0; 
					y = bounds.getY() + h; break;// BOTTOM;
			case 3:
			default: x = bounds.getX();				     // LEFT:
					y = bounds.getCenterY() - (w/dx*dy)/2.0; break;
		}
		return new Site( node, x, y );
	}
	private boolean isZero( double a )
	{	if ( a > 0.0000000001 || a < -0.0000000001 ) return false; 
		return true;
	}
}
