package grace.figures;

import grace.editor.JEdge;

/**
 * A figure that shows an edge path between nodes. Implementors need
 * to supply paths from site to site, but must also display whatever
 * decorations may have been installed.
 */
public interface EdgeFigure extends Figure {
	
	/**
	 * Assigns a reference site for the source end.
	 */
	public void setSource(Site site);
	
	/**
	 * Returns the source reference site.
	 */
	public Site getSource();
	
	/**
	 * Assigns a site at the target end.
	 */
	public void setTarget(Site site);
	
	/**
	 * Returns the target reference site.
	 */
	public Site getTarget();
	
	/**
	 * Returns the angle in radians at which the figure leaves the source
	 * end point.
	 */
	public double getSourceAngle();
	
	/**
	 * Returns the angle at which the figure approaches the target end point, 
	 * identically to <code>getSourceAngle()</code>.
	 */
	public double getTargetAngle();
	
	/**
	 * Returns the source node.
	 */
	public NodeFigure getSourceFigure();
	
	/**
	 * Returns the target node.
	 */
	public NodeFigure getTargetFigure();

	/**
	 * Returns a decorator at the source end, or <code>null</code> if
	 * none.
	 */
	public EdgeDecorator getSourceDecorator();
	
	/**
	 * Sets the source decorator if possible.
	 */
	public void setSourceDecorator(EdgeDecorator dec);
	
	/**
	 * Returns a decorator at the target end, or <code>null</code> if
	 * none.
	 */
	public EdgeDecorator getTargetDecorator();
	
	/**
	 * Sets the target decorator if possible.
	 */
	public void setTargetDecorator(EdgeDecorator dec);
	
	/**
	 * Set the object for which I am responsible.
	 */
	public void setParent(JEdge edge);
	
	/**
	 * Return the object for which I am responsible.
	 */
	public JEdge getParent();
}
