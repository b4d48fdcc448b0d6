/*
 * Draws a rubber-band line while the user drags on the graph: setStart records the press point and
 * hides the line, each setEnd moves the far end and shows it, and released hides it again. Paint
 * and stroke follow the graph's select.paint and select.stroke properties once setParent has run.
 */
package grace.figures;

import grace.editor.JGraph;
import grace.editor.PropertyManager;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Line2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Places a line on the editor.
 */
public class LineEditor extends AbstractEditorFigure 
implements PropertyChangeListener, PropertyNames {

	private Stroke stroke = new BasicStroke(1);
	private Paint paint = Color.black;
	private double x1, y1;
	private double x2, y2;
	private Line2D line = new Line2D.Double();
	/**
	 * False until the first setEnd after a setStart, so a press without movement draws nothing.
	 */
	private boolean showing;
	
	public LineEditor() {}
	
	public void paint(Graphics2D gr) {
	    if (!showing) return;
	    line.setLine(x1, y1, x2, y2);
		gr.setStroke(stroke);
	    gr.setPaint(paint);
	    gr.draw(line);
	}

	/**
	 * The first point (mouse down).
	 */
	public void setStart(double x, double y) {
	    x1 = x;
	    y1 = y;
	    showing = false;
	}
	
	/**
	 * Moving to update line extent.
	 */
	public void setEnd(double x, double y) {
	    x2 = x;
	    y2 = y;
	    showing = true;
	}
	
	/**
	 * Finished the line.
	 */
	public void released() {
	    showing = false;
	}

	@Override
	public Shape getShape() {
		// The whole graph bounds serve as the shape, not the line itself.
		return parent.getBounds();
	}

	@Override
	public void setParent(JGraph left) {
		super.setParent(left);
		PropertyManager properties = left.getProperties();
		properties.addPropertyChangeListener("select.paint", this);
		properties.addPropertyChangeListener("select.stroke", this);
		Object o = properties.getProperty("select.paint");
		// A missing property keeps the one-pixel black default.
		if (o != null) {paint = (Paint)o;}
		o = properties.getProperty("select.stroke");
		if (o != null) {stroke = (Stroke)o;}
	}

	public void propertyChange(PropertyChangeEvent evt) {
		if ("select.paint".equals(evt.getPropertyName())) {
	    	paint = (Paint)evt.getNewValue();
		}
		else if ("select.stroke".equals(evt.getPropertyName())) {
	    	stroke = (Stroke)evt.getNewValue();
		}
	}
}
