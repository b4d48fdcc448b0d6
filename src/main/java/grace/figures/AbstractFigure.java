/*
 * Base figure that derives its hit-testing and bounds from getShape, which subclasses supply
 * together with paint.
 */
package grace.figures;

import grace.editor.Interactor;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public abstract class AbstractFigure implements Figure {
    private Interactor interactor = null;

    public abstract void paint(Graphics2D graphics);
    public abstract Shape getShape();

    public boolean contains(Point2D point) {
        return getShape().contains(point);
    }

    public Rectangle2D getBounds() {
        return getShape().getBounds2D();
    }

    public Interactor getInteractor() {
        return interactor;
    }

    public void setInteractor(Interactor interactor) {
        // The interactor is linked back to this figure; passing null drops the reference without
        // telling the previous interactor.
        this.interactor = interactor;

        if (interactor != null) {
            interactor.setFigure(this);
        }
    }

    public boolean intersects(Rectangle2D rectangle) {
        return getShape().intersects(rectangle);
    }
}
