package grace.editor;

/**
 * Interactor of an editor figure that maintains a reference to the
 * JGraph it belongs to.
 */
public interface EditorInteractor extends Interactor
{
	/**
	 * Initializes the parent
	 * @param e the parent JGraph this interactor 'decorates'  
	 */
	void setParent(JGraph e);
}
