/*
 * Marker interface for figures built from other figures; it adds no methods.
 */
package grace.figures;

public interface CompositeFigure extends Figure {
}
