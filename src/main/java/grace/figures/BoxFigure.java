/*
 * Rectangular node figure that uses the parent JNode's bounds as the painted shape.
 */
package grace.figures;

import grace.editor.JNode;

import java.awt.Graphics2D;
import java.awt.Shape;

public class BoxFigure extends PaintedShapeFigure {
    // Parent
    public void setParent(JNode parent) {
        super.setParent(parent);
        painted.setShape(parent.getBounds());
    }

    // Painting
    public void paint(Graphics2D graphics) {
        // Setting the shape on every paint makes the box follow the node's current bounds after a
        // move or resize.
        this.setShape(parent.getBounds());

        super.paint(graphics);
    }
    
    public Shape getShape() {
        return getBounds();
    }
}
