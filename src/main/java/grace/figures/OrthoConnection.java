package grace.figures;

import java.awt.geom.RectangularShape;

/**
 * Used by the OrthoEdgeFigure to find source
 * and target sites.  The approach taken here will work in
 * the vast majority of cases, but will not resolve successfully
 * for highly unbalanced networks.  In these cases it is
 * possible to set the source and target sites by hand.
 * 
 */
public class OrthoConnection extends AbstractConnection
{	public Site getSourceSite( Site result, EdgeFigure edge )
	{	// source site can be set separately
		// Any site already on this node is returned unchanged, so a hand-placed site is never
		// overridden by the automatic placement below.
		if ( result != null && result.getNode() == node ) return result;
	
		RectangularShape sourceR = node.getBounds();
		RectangularShape targetR = edge.getTargetFigure().getBounds();
		
		double sx = 0.0, sy = 0.0;
		
		// Horizontal separation is tested first because the edge leaves the source along a
		// horizontal segment. If the source lies wholly left of the target, it exits on its right
		// edge; if wholly right, on its left edge.
		if ( ( sourceR.getX() + sourceR.getWidth() ) < targetR.getX() )
		{	sx = sourceR.getX() + sourceR.getWidth();
			// Below or above the target's vertical span, the source centre row is used. Otherwise
			// the midpoint of both centres is used, so the line stays within the overlap.
			if (( sourceR.getCenterY() < targetR.getY() ) ||
				sourceR.getCenterY() > ( targetR.getY() + targetR.getHeight() ))
				sy = sourceR.getCenterY();
			else sy = ( sourceR.getCenterY() + targetR.getCenterY() ) / 2.0;
		} else if ( sourceR.getX() > ( targetR.getX() + targetR.getWidth() ))
		{	sx = sourceR.getX(); 
			if (( sourceR.getCenterY() < targetR.getY() ) ||
				sourceR.getCenterY() > ( targetR.getY() + targetR.getHeight() ))
				sy = sourceR.getCenterY();
			else sy = ( sourceR.getCenterY() + targetR.getCenterY() ) / 2.0;
		} else if ( sourceR.getCenterY() < targetR.getCenterY() )
		{	sx = ( sourceR.getCenterX() + targetR.getCenterX() ) / 2.0;
			sy = sourceR.getY() + sourceR.getHeight();
		}
		else
		{	sx = ( sourceR.getCenterX() + targetR.getCenterX() ) / 2.0;
			sy = sourceR.getY();
		}
		return new Site( node, sx, sy );		
	}
	public Site getTargetSite( Site result, EdgeFigure edge )
	{	// target site can be set separately
		// A site already attached to this node is kept as set.
		if ( result != null && result.getNode() == node ) return result;
	
		RectangularShape targetR = node.getBounds();
		RectangularShape sourceR = edge.getSourceFigure().getBounds();
		
		double sx = 0.0, sy = 0.0;
		
		// Vertical separation is tested first because the edge enters the target along a vertical
		// segment. If the source lies wholly below, the edge enters at the target's bottom edge;
		// if wholly above, at its top edge.
		if ( sourceR.getY() > ( targetR.getY() + targetR.getHeight() ))
		{	sy = targetR.getY() + targetR.getHeight();
			if ((( sourceR.getX() + sourceR.getWidth() ) < targetR.getX() ) ||
				( sourceR.getX() > ( targetR.getX() + targetR.getWidth() )))
				sx = targetR.getCenterX();
			else sx = ( sourceR.getCenterX() + targetR.getCenterX() ) / 2.0;
		} else if (( sourceR.getY() + sourceR.getHeight() ) < targetR.getY())
		{	sy = targetR.getY(); 
			if ((( sourceR.getX() + sourceR.getWidth() ) < targetR.getX() ) ||
				( sourceR.getX() > ( targetR.getX() + targetR.getWidth() )))
				sx = targetR.getCenterX();
			else sx = ( sourceR.getCenterX() + targetR.getCenterX() ) / 2.0;
		} else if ( sourceR.getCenterX() < targetR.getCenterX() )
		{	sx = targetR.getX();
			sy = ( sourceR.getCenterY() + targetR.getCenterY() ) / 2.0;
		} else
		{	sx = targetR.getX() + targetR.getWidth();
			sy = ( sourceR.getCenterY() + targetR.getCenterY() ) / 2.0;
		}
		return new Site( node, sx, sy );		
	}
}
