package brinolin.syntax;

/**
 * Syntax node of a workflow definition. <code>className</code> denotes the
 * name of the class whose workflow is described by the list of transitions.
 */
public class WorkflowDef implements SyntaxNode 
{
  private SyntaxNode parent;
  private String className;
  private TransitionList transitions;
  
  /**
   * @param className java.lang.String
   * @param transitions brinolin.syntax.TransitionList
   */
  public WorkflowDef(String className, TransitionList transitions) 
  {
    this.className = className;
    this.transitions = transitions;
    // The transition list may be null. Only this constructor links the list back to this node, and
    // every traversal below skips a null list.
    if (transitions != null){
      transitions.setParent(this);
    }
  }

  /**
   * @return java.lang.String
   */
  public String getClassName() {
	return className;
  }

  /**
   * @param string java.lang.String
   */
  public void setClassName(String string) {
	className = string;
  }

  /**
   * @return TransitionList
   */
  public TransitionList getTransitions() {
	return transitions;
  }

  /**
   * @param transitions brinolin.syntax.TransitionList
   */
  public void setTransitions(TransitionList transitions) {
	// This does not call setParent on the new list, so that list's getParent() is not changed to
	// this node.
	this.transitions = transitions;
  }

  /**
   * @see brinolin.syntax.SyntaxNode#getParent()
   */
  public SyntaxNode getParent() {
	return parent;
  }

  /**
   * @see brinolin.syntax.SyntaxNode#setParent(SyntaxNode)
   */
  public void setParent(SyntaxNode parent) {
	this.parent = parent;
  }
  
  /**
   * @see brinolin.syntax.SyntaxNode#accept(Visitor)
   */
  public void accept(Visitor v) {
    v.visit(this);
  }	

  /**
   * @see brinolin.syntax.SyntaxNode#childrenAccept(Visitor)
   */
  public void childrenAccept(Visitor v) {
    // Visits the list node only, not the transitions inside it. The traverse methods are the ones
    // that recurse.
    if(transitions != null)
      transitions.accept(v);
  }

  /**
   * @see brinolin.syntax.SyntaxNode#traverseTopDown(Visitor)
   */
  public void traverseTopDown(Visitor v) {
    // Top-down visits this node before its transitions; traverseBottomUp reverses that order.
    accept(v);
    if(transitions != null)
      transitions.traverseTopDown(v);
  }

  /**
   * @see brinolin.syntax.SyntaxNode#traverseBottomUp(Visitor)
   */
  public void traverseBottomUp(Visitor v) {
    if(transitions != null)
      transitions.traverseBottomUp(v);
    accept(v);
  }

  public String toString(){
    return toString("");
  }
  
  /**
   * Each nested level indents two spaces more than tab. With toString("") the class name prints
   * indented by two spaces, and a null list prints as "  null" at the same depth.
   */
  public String toString(String tab) {
    StringBuffer buffer = new StringBuffer();
    buffer.append(tab);
    buffer.append("WorkflowDef(\n");
    buffer.append("  "+tab+this.className);
    buffer.append("\n");
    if(transitions != null)
      buffer.append(transitions.toString("  "+tab));
    else
      buffer.append(tab+"  null");
    buffer.append("\n");
    buffer.append(tab);
    buffer.append(") [WorkflowDef]");

    return buffer.toString();
  }

}// end WorkflowDef
