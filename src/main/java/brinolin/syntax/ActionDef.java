package brinolin.syntax;

/* ActionDef ----------------------------------------------------------------- */

/**ActionDef Klasse für  Action Definition Part  
 */
public class ActionDef implements SyntaxNode {

	// Constructors -------------------------------------------------------------
	//  ActionDef Aufruf Konstruktor	  
	public ActionDef(String className, ActionRuleList actionRules) {
		// A null className is kept as given and prints as null.
		this.className = className;
		this.actionRules = actionRules;
		// The list may be null. Only a non-null list receives this node as parent.
		if (actionRules != null)
			actionRules.setParent(this);
	}
	// Accessor -----------------------------------------------------------------
	/**Accessor Methode für Attribute className
	 */
	public String getClassName() {
		return className;
	}
	/**Accessor Methode für Attribute className
	 */
	public void setClassName(String className) {
		this.className = className;
	}
	/**Accessor Methode für Attribute actionRules
	 */
	public ActionRuleList getActionRules() {
		return actionRules;
	}
	/**Accessor Methode für Attribute actionRules
	 */
	public void setActionRules(ActionRuleList actionRules) {
		// Unlike the constructor, this setter leaves the parent of the new list unchanged.
		this.actionRules = actionRules;
	}
	/**Accessor Methode für Attribute parent
	 */
	public SyntaxNode getParent() {
		return parent;
	}
	/**Accessor Methode für Attribute parent
	 */
	public void setParent(SyntaxNode parent) {
		this.parent = parent;
	}

	// Data Members -------------------------------------------------------------

	private SyntaxNode parent;

	private String className;

	private ActionRuleList actionRules;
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
		// Calls only the list's own accept. Descending is left to the traverse methods.
		if (actionRules != null)
			actionRules.accept(visitor);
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
		if (actionRules != null)
			actionRules.traverseTopDown(visitor);
	}

	/**
	 * (Standard-) Durchlaufmethode die den übergebenen Visitor sowohl dazu
	 * verwendet um den aktuellen, als auch um alle Knoten in den Unterbäumen zu
	 * besuchen jedoch zuerst die Kinder und dann erst der aktuellen Knoten
	 * @param visitor Besucher der an jedem Knoten verwendet werden soll
	 */
	public void traverseBottomUp(Visitor visitor) {
		// The rules are visited before this node.
		if (actionRules != null)
			actionRules.traverseBottomUp(visitor);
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
		buffer.append("ActionDef(\n");
		// className takes one line, indented two spaces beyond tab.
		buffer.append("  " + tab + className);
		buffer.append("\n");
		// A null list still prints an indented null line. With tab "" and class C the output is
		// "ActionDef(\n  C\n  null\n) [ActionDef]".
		if (actionRules != null)
			buffer.append(actionRules.toString("  " + tab));
		else
			buffer.append(tab + "  null");
		buffer.append("\n");
		buffer.append(tab);
		buffer.append(") [ActionDef]");
		return buffer.toString();
	}
}
