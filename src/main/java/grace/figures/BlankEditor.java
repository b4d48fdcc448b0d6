/*
 * Editor figure that draws nothing; its shape is the parent editor's bounds, so hit tests cover
 * the whole editor area.
 */
package grace.figures;

import java.awt.Graphics2D;
import java.awt.Shape;

public class BlankEditor extends AbstractEditorFigure {
    public void paint(Graphics2D graphics) {
    }

    public Shape getShape() {
	return parent.getBounds();
    }
}
