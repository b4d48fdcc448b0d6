/*
 * Base for figures drawn at one end of an edge. setParent decides which end the decorator belongs
 * to, subscribes to the edge's "decorator.paint" property and loads its current value, and
 * propertyChange then keeps paint up to date.
 */
package grace.figures;

import grace.editor.PropertyManager;

import java.awt.Color;
import java.awt.Paint;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public abstract class AbstractEdgeDecorator 
    extends AbstractFigure 
    implements EdgeDecorator, PropertyChangeListener, PropertyNames
{
    protected boolean isSource;
    protected EdgeFigure parent;
    protected Paint paint = Color.black;

    public Site getSite() {
	if (isSource) {
	    return parent.getSource();
	} else {
	    return parent.getTarget();
	}
    }

    public double getAngle() {
	if (isSource) {
	    return parent.getSourceAngle();
	} else {
	    return parent.getTargetAngle();
	}
    }

    public EdgeFigure getParent() { return parent; }

    public void propertyChange(PropertyChangeEvent evt) {
	String propName = evt.getPropertyName();
	Object newValue = evt.getNewValue();

	if ("decorator.paint".equals(propName)) {
	    paint = (Paint)newValue;
	} else {
	    return;
	}
    }

    public void setParent(EdgeFigure edge) {
	parent = edge;
	// The end is found by identity with the edge's source decorator, so the edge must store the
	// decorator before calling this, as AbstractEdgeFigure does.
	isSource = (this == parent.getSourceDecorator());

	PropertyManager propertyManager = parent.getParent().getProperties();
	propertyManager.addPropertyChangeListener("decorator.paint", this);

	// getProperty also returns class defaults, and when there is no value at all paint stays
	// black.
	Object paint = propertyManager.getProperty("decorator.paint");
	if (paint != null) {
	    this.paint = (Paint)paint;
	}
    }
}
