package grace.editor;

/**
 * Interactor of a node that maintains a reference to the
 * JNode it belongs to.
 */
public interface NodeInteractor extends Interactor {
	
/**
 * Initializes the parent
 * @param n the parent Node this interactor 'decorates'  
 */
void setParent(JNode n);
}// endpublicinterface
