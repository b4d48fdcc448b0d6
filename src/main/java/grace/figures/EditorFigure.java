package grace.figures;

import grace.editor.JGraph;

/**
 * An auxiliary figure to aid in editing, such as displaying a proto-edge
 * being dragged to alter the graph.
 */
public interface EditorFigure extends Figure {

	/**
	 * Set the object for which I am responsible.
	 */
	public void setParent(JGraph graph);
	
	/**
	 * Return the object for which I am responsible.
	 */
	public JGraph getParent();	
}
