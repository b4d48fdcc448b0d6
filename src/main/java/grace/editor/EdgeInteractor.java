package grace.editor;

/**
 * Interactor of an edge that maintains a reference to the
 * JEdge it belongs to.
 */
public interface EdgeInteractor extends Interactor
{
	/**
	 * Initializes the parent
	 * @param edge the parent Edge this interactor 'decorates'  
	 */
	void setParent(JEdge edge);
}
