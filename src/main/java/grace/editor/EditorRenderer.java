package grace.editor;

import grace.figures.EditorFigure;

/**
 * The interface EditorRenderer is implemented by any class serving
 * as EditorRenderer
 */
public interface EditorRenderer
{
	/**
	 * render the figure representing some Figure
	 */
	EditorFigure render(JGraph e);
}
