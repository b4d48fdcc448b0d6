package grace.figures;

import grace.editor.JNode;
import grace.editor.PropertyManager;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Displays an image, given a file path specifying which image 
 * to use.
 */
public class ImageFigure extends AbstractNodeFigure
implements PropertyChangeListener, PropertyNames {
	
	protected PropertyManager properties;
	private Icon icon;
	private Rectangle bounds = new Rectangle();
	
	/**
	 * Creates an instance.
	 */
	public ImageFigure() {}
	
	/**
	 * Paints the image
	 */
	public void paint(Graphics2D gr) {
		// Nothing is painted until a file name has loaded an icon.
		if (icon != null) {
			updateBounds();
			icon.paintIcon(null, gr, bounds.x, bounds.y);
		}
	}
	
	/**
	 * Since this figure cannot be directly resized, its size is 
	 * set from the loaded image; only the location follows the parent.
	 */
	private void updateBounds() {
		// The size is compared but only the location is copied. A parent whose size differs from
		// the image is reset to the image size, and the parent receives a copy of the rectangle.
		RectangularShape sb = parent.getBounds();
		if (
				((int)sb.getX() != bounds.x) || 
				((int)sb.getY() != bounds.y) || 
				((int)sb.getHeight() != bounds.height) || 
				((int)sb.getWidth() != bounds.width)) {
			bounds.x = (int)sb.getX();
			bounds.y = (int)sb.getY();
			parent.setBounds(new Rectangle(bounds));
		}
	}
	
	/**
	 * Returns the image bounds as the shape.
	 */
	public Shape getShape() {
		updateBounds();
		// This returns the internal rectangle, which later calls overwrite.
		return bounds;
	}
	
	/**
	 * Returns the image bounds.
	 */
	public Rectangle2D getBounds() {
		updateBounds();
		return bounds;
	}

	public void setParent(JNode node) {
	    super.setParent(node);
	    properties = node.getProperties();
	    properties.addPropertyChangeListener("file.name", this);
		// The current file name is applied now, because the listener reports only later changes.
		setFileName((String)node.getProperty("file.name"));
	}
	
	public void propertyChange(PropertyChangeEvent evt) {
		String pname = evt.getPropertyName();
		if ("file.name".equals(pname)) {
			setFileName((String)evt.getNewValue());
		}
	}

	private void setFileName(String name) {
		// A null name keeps the previous icon and size.
		if (name == null) return;
		icon = new ImageIcon(name);
		bounds.width = icon.getIconWidth();
		bounds.height = icon.getIconHeight();
	}
}
