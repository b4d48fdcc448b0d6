package brinolin.export;

/* TupelProd ------------------------------------------------------------ */

/**TupelProd Klasse für  TupelProd
 */
public class TupelProd extends Type
{

	// Constructors -------------------------------------------------------------

	/**Konstruktor für Klasse TupelProd
	 */
	public TupelProd(ComponentList components)
	{
		// Overrides only the components pair of Type. The other Type accessors still throw
		// ClassCastException on this class.
		this.components = components;
		// The constructor and setComponents link the list back to this node.
		if (components != null) components.setParent(this);
	}
	// Accessor -----------------------------------------------------------------

	/**Accessor Methode für Attribute components
	 */
	public ComponentList getComponents()
	{
		return components;
	}
	/**Accessor Methode für Attribute components
	 */
	public void setComponents(ComponentList components)
	{
		this.components = components;
		if (components != null) components.setParent(this);
	}


	// Data Members -------------------------------------------------------------

	private ComponentList components;
	// Tree Traversal -----------------------------------------------------------

	/**
	 * Methode um den aktuellen SyntaxNode mit einem Visitor 'visiterbar'
	 * zu machen
	 * @param visitor Besucher der mit dem aktuellen Knoten zusammenarbeiten soll
	 */
	public void accept(Visitor visitor)
	{
		visitor.visit(this);
	}

	/**
	 * Methode um alle Kindknoten des aktuellen SyntaxNode mit dem 
	 * übergebenen Visitor besuchen zu lassen
	 * @param visitor Besucher der mit den Kindknoten zusammenarbeiten soll
	 */
	public void childrenAccept(Visitor visitor)
	{
		// Only the list's own accept runs here. Recursion into the list happens in the traverse
		// methods.
		if (components != null) components.accept(visitor);
	}

	/**
	 * (Standard-) Durchlaufmethode die den übergebenen Visitor sowohl dazu
	 * verwendet um den aktuellen, als auch um alle Knoten in den Unterbäumen zu besuchen 
	 * jedoch zuerst den aktuellen Knoten und dann erst die Kinder
	 * @param visitor Besucher der an jedem Knoten verwendet werden soll
	 */
	public void traverseTopDown(Visitor visitor)
	{
		// This node is visited first, then the component list.
		accept(visitor);
		if (components != null) components.traverseTopDown(visitor);
	}

	/**
	 * (Standard-) Durchlaufmethode die den übergebenen Visitor sowohl dazu
	 * verwendet um den aktuellen, als auch um alle Knoten in den Unterbäumen zu besuchen 
	 * jedoch zuerst die Kinder und dann erst der aktuellen Knoten
	 * @param visitor Besucher der an jedem Knoten verwendet werden soll
	 */
	public void traverseBottomUp(Visitor visitor)
	{
		// The component list is visited first, then this node.
		if (components != null) components.traverseBottomUp(visitor);
		accept(visitor);
	}

	/**
	* Rekursive Methode um den aktuellen SyntaxNode mit Unterbäumen in einen String umzuwandeln
	* @param tab Einrückung
	* @return SyntaxNode mit Unterbäumen in String-Darstellung
	*/
	public String toString(String tab)
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append(tab);
		buffer.append("TupelProd(\n");
		// Null components still print an indented null line. With tab "" the output is
		// "TupelProd(\n  null\n) [TupelProd]".
		if (components != null)
		buffer.append(components.toString("  " + tab));
		else
		buffer.append(tab + "  null");
		buffer.append("\n");
		buffer.append(tab);
		buffer.append(") [TupelProd]");
		return buffer.toString();
	}
}
