package grace.figures;

import grace.editor.JNode;

/**
 * A figure that displays a node, providing connection sites for
 * edges from and to it.
 */
public interface NodeFigure extends Figure {
	
	/**
	 * Pass this figure a connection handler.
	 */
	public void setConnection(Connection c);
	
	/**
	 * Return any assigned handler.
	 */
	public Connection getConnection();
	
	/**
	 * Returns a source-connection Site to the given edge if it
	 * starts at this node. If the current site is not null, and its
	 * node is a match, it is returned to speed things up.
	 */
	public Site getSourceSite(Site current, EdgeFigure edge);
	
	/**
	 * Returns a target-connection Site to the given edge if it
	 * ends at this node. If the current site is not null, and its
	 * node is a match, it is returned to speed things up.
	 */
	public Site getTargetSite(Site current, EdgeFigure edge);
	
	/**
	 * Returns the horizontal center of this figure.
	 */
	public double getCenterX();
	
	/**
	 * Returns the vertical center of this figure.
	 */
	public double getCenterY();
	
	/**
	 * Set the object for which I am responsible.
	 */
	public void setParent(JNode node);
	
	/**
	 * Return the object for which I am responsible.
	 */
	public JNode getParent();		
}
