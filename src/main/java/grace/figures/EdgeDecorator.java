package grace.figures;

/**
 * A figure at either end of an EdgeFigure. Implementations of EdgeFigure
 * may install one of these at the source and/or target ends.
 * <p>
 * An EdgeDecorator reports and displays the Site of attachment to
 * the node.
 */
public interface EdgeDecorator extends Figure {

	/**
	 * Assigns this decorator to an EdgeFigure.
	 */
	public void setParent(EdgeFigure edge);
	
	/**
	 * Returns the parent instance.
	 */
	public EdgeFigure getParent();
	
}
