/*
 * Node figure made of two node figures: back is painted first and front over it, and both get the
 * same parent JNode. The shape comes from back alone, while hit-testing accepts a point inside
 * either part.
 */
package grace.figures;

import grace.editor.JNode;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Point2D;

public class CompositeNode extends AbstractNodeFigure implements CompositeFigure {
    private NodeFigure front;
    private NodeFigure back;

    // Parent
    public void setParent(JNode parent) {
        super.setParent(parent);

        front.setParent(parent);
        back.setParent(parent);
    }

    // Painting
    public void paint(Graphics2D graphics) {
        back.paint(graphics);
        front.paint(graphics);
    }

    public Shape getShape() {
        return back.getShape();
    }
    
    public boolean contains(Point2D point) {
	return (back.contains(point) || front.contains(point));
    }

    // Constructors
    public CompositeNode(NodeFigure front, NodeFigure back) {
        super();

        this.front = front;
        this.back = back;
    }
}
