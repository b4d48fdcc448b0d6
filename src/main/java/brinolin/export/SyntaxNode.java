package brinolin.export;

/* SyntaxNode ------------------------------------------------------------ */

public interface SyntaxNode
{

	/**
	 * Owning nodes set this in their constructors, and only for non-null children. It stays null
	 * on a root and on a child placed through a setter, so walking upward ends at the first null.
	 */
	SyntaxNode getParent();
	/**Accessor Methode für Attribute parent
	 */
	void setParent(SyntaxNode parent);
	/**
	 * Abstrakte Methode um den aktuellen SyntaxNode mit einem Visitor 'visiterbar'
	 * zu machen
	 * @param visitor Besucher der mit dem aktuellen Knoten zusammenarbeiten soll
	 */
	void accept(Visitor visitor);

	/**
	 * Methode um alle Kindknoten des aktuellen SyntaxNode mit dem 
	 * übergebenen Visitor besuchen zu lassen
	 * @param visitor Besucher der mit den Kindknoten zusammenarbeiten soll
	 */
	void childrenAccept(Visitor visitor);

	/**
	 * (Standard-) Durchlaufmethode die den übergebenen Visitor sowohl dazu
	 * verwendet um den aktuellen, als auch um alle Knoten in den Unterbäumen zu besuchen 
	 * jedoch zuerst den aktuellen Knoten und dann erst die Kinder
	 * @param visitor Besucher der an jedem Knoten verwendet werden soll
	 */
	void traverseTopDown(Visitor visitor);

	/**
	 * (Standard-) Durchlaufmethode die den übergebenen Visitor sowohl dazu
	 * verwendet um den aktuellen, als auch um alle Knoten in den Unterbäumen zu besuchen 
	 * jedoch zuerst die Kinder und dann erst der aktuellen Knoten
	 * @param visitor Besucher der an jedem Knoten verwendet werden soll
	 */
	void traverseBottomUp(Visitor visitor);

}
