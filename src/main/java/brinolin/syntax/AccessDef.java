package brinolin.syntax;

/* AccessDef ----------------------------------------------------------------- */

/**AccessDef Klasse für  Access Definition Part  
 */
public class AccessDef implements SyntaxNode {

	// Constructors -------------------------------------------------------------
	// AccessDef Aufruf Konstruktor	  
	public AccessDef(String className, AccessRuleList accessRules) {
		// A null className is stored as given and prints as null.
		this.className = className;
		this.accessRules = accessRules;
		// A null rule list is allowed. Every traversal and toString checks for it.
		if (accessRules != null)
			accessRules.setParent(this);
	}
	// Accessor -----------------------------------------------------------------
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public AccessRuleList getAccessRules() {
		return accessRules;
	}
	/**
	 * Unlike the constructor, this setter does not link the new list back to this node.
	 */
	public void setAccessRules(AccessRuleList accessRules) {
		this.accessRules = accessRules;
	}
	public SyntaxNode getParent() {
		return parent;
	}
	public void setParent(SyntaxNode parent) {
		this.parent = parent;
	}

	// Data Members -------------------------------------------------------------
	private SyntaxNode parent;
	private String className;
	private AccessRuleList accessRules;

	// Tree Traversal -----------------------------------------------------------
	/**
	 * Methode um den aktuellen SyntaxNode mit einem Visitor
	 * 'visiterbar' zu machen
	 * @param visitor Besucher der mit dem aktuellen Knoten zusammenarbeiten soll
	 */
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	/**
	 * Methode um alle Kindknoten des aktuellen SyntaxNode mit dem übergebenen
	 * Visitor besuchen zu lassen
	 * @param visitor Besucher der mit den Kindknoten zusammenarbeiten soll
	 */
	public void childrenAccept(Visitor visitor) {
		// Calls only the list's own accept. The traverse methods do the recursion.
		if (accessRules != null)
			accessRules.accept(visitor);
	}

	/**
	 * (Standard-) Durchlaufmethode die den übergebenen Visitor sowohl dazu
	 * verwendet um den aktuellen, als auch um alle Knoten in den Unterbäumen zu
	 * besuchen jedoch zuerst den aktuellen Knoten und dann erst die Kinder
	 * @param visitor Besucher der an jedem Knoten verwendet werden soll
	 */
	public void traverseTopDown(Visitor visitor) {
		// This node is visited before its rules.
		accept(visitor);
		if (accessRules != null)
			accessRules.traverseTopDown(visitor);
	}

	/**
	 * (Standard-) Durchlaufmethode die den übergebenen Visitor sowohl dazu
	 * verwendet um den aktuellen, als auch um alle Knoten in den Unterbäumen zu
	 * besuchen jedoch zuerst die Kinder und dann erst der aktuellen Knoten
	 * @param visitor Besucher der an jedem Knoten verwendet werden soll
	 */
	public void traverseBottomUp(Visitor visitor) {
		// The rules are visited before this node.
		if (accessRules != null)
			accessRules.traverseBottomUp(visitor);
		accept(visitor);
	}

	/**
	 * @see Object#toString()
	 */
	public String toString() {
		return toString("");
	}

	/**
	 * Rekursive Methode um den aktuellen SyntaxNode mit Unterbäumen in einen
	 * String umzuwandeln
	 * @param tab Einrückung
	 * @return SyntaxNode mit Unterbäumen in String-Darstellung
	 */
	public String toString(String tab) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(tab);
		buffer.append("AccessDef(\n");
		// className sits on its own line, indented two spaces beyond tab.
		buffer.append("  " + tab + className);
		buffer.append("\n");
		// A null list prints as an indented null line. With tab "" and class C the output is
		// "AccessDef(\n  C\n  null\n) [AccessDef]".
		if (accessRules != null)
			buffer.append(accessRules.toString("  " + tab));
		else
			buffer.append(tab + "  null");
		buffer.append("\n");
		buffer.append(tab);
		buffer.append(") [AccessDef]");
		return buffer.toString();
	}
}
