/*
 * Base for the figure drawn for a whole editor, holding the JGraph it belongs to so subclasses
 * such as BlankEditor can use its bounds.
 */
package grace.figures;

import grace.editor.JGraph;

public abstract class AbstractEditorFigure 
    extends AbstractFigure
    implements EditorFigure
{
    protected JGraph parent;

    public void setParent(JGraph parent) {
	this.parent = parent;
    }

    public JGraph getParent() { return parent; }
}
