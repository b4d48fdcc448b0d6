package grace.figures;

import grace.editor.Interactor;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Anything that can be drawn on a JGraph.
 */
public interface Figure {
	
	/**
	 * Draws the figure into the graphics context.
	 */
	public void paint(Graphics2D gr);
	
	/**
	 * Returns true if the potentially selectable shape of 
	 * the Figure contains the given point.
	 */
	public boolean contains(Point2D pt);
	
	/**
	 * Returns the entire flat shape of the figure.
	 */
	public Shape getShape();
	
	/**
	 * Returns the outer bounds of the figure.
	 */
	public Rectangle2D getBounds();
	 
	/**
	 * Simply returns whether any part of this Figure intersects 
	 * the indicated rectangle.
	 */
	public boolean intersects(Rectangle2D rect);
	
	/**
	 * Assigns behavior to an external interaction with this figure.
	 */
	public void setInteractor(Interactor i);
	
	/**
	 * Returns the Interactor (if any) executing an interaction on this Figure.
	 */
	public Interactor getInteractor();
}
