/*
 * Node figure drawn as an ellipse inscribed in the parent JNode's bounds. One Ellipse2D is
 * reframed to the current bounds on every paint and getShape call, so the shape that is returned
 * follows the node as it is resized.
 */
package grace.figures;

import grace.editor.JNode;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;

public class CircleFigure extends PaintedShapeFigure {
    private Ellipse2D shape = new Ellipse2D.Double();

    // Parent
    public void setParent(JNode parent) {
        super.setParent(parent);
        shape.setFrame(parent.getBounds());
        painted.setShape(shape);
    }

    // Painting
    public void paint(Graphics2D graphics) {
	shape.setFrame(parent.getBounds());
        painted.setShape(shape);

        // Paints through painted directly rather than through super.paint, after the ellipse has
        // been reframed.
        painted.paint(graphics);
    }

    public Shape getShape() {
	shape.setFrame(parent.getBounds());
        return shape;
    }

    // Constructors
    public CircleFigure() {
        super();
    }
}
