/*
 * Holds one action rule of the parsed syntax tree: an operator code, a name, and four optional
 * child nodes (precondition formula, argument list, pre-result and result list). The constructor
 * links each non-null child back to this node as its parent. The three traversal methods walk
 * those children in that fixed order, and toString renders the whole subtree as indented text. A
 * null child is skipped by every walk and printed as null.
 */
package brinolin.syntax;

public class ActionRule implements SyntaxNode {
    /**
     * Parent links are set only here; a child installed later through a setter keeps whatever
     * parent it already had.
     */
    public ActionRule(Integer actionOp, String name, Formel precondition, ArgumentList arguments, PreActionResult preActionResult, ActionResultList actionResults) {
        this.actionOp = actionOp;
        this.name = name;
        this.precondition = precondition;
        if (precondition != null)
            precondition.setParent(this);
        this.arguments = arguments;
        if (arguments != null)
            arguments.setParent(this);
        this.preActionResult = preActionResult;
        if (preActionResult != null)
            preActionResult.setParent(this);
        this.actionResults = actionResults;
        if (actionResults != null)
            actionResults.setParent(this);
    }

    public Integer getActionOp() {
        return this.actionOp;
    }

    public void setActionOp(Integer actionOp) {
        this.actionOp = actionOp;
    }

    /**
     * Operator code kept as a boxed Integer, so it may be null, and toString then prints null on
     * its line.
     */
    private Integer actionOp;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;

    public Formel getPrecondition() {
        return this.precondition;
    }

    public void setPrecondition(Formel precondition) {
        this.precondition = precondition;
    }

    private Formel precondition;

    public ArgumentList getArguments() {
        return this.arguments;
    }

    public void setArguments(ArgumentList arguments) {
        this.arguments = arguments;
    }

    private ArgumentList arguments;

    public PreActionResult getPreActionResult() {
        return this.preActionResult;
    }

    public void setPreActionResult(PreActionResult preActionResult) {
        this.preActionResult = preActionResult;
    }

    private PreActionResult preActionResult;

    public ActionResultList getActionResults() {
        return this.actionResults;
    }

    public void setActionResults(ActionResultList actionResults) {
        this.actionResults = actionResults;
    }

    private ActionResultList actionResults;

    public SyntaxNode getParent() {
        return this.parent;
    }

    public void setParent(SyntaxNode parent) {
        this.parent = parent;
    }

    private SyntaxNode parent;

    /**
     * Passing this from inside the class lets Java overload resolution pick the visit method by
     * this class's type.
     */
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    /**
     * Dispatches only the direct non-null children, in precondition, arguments, pre-result,
     * results order; this node itself is not visited, and grandchildren are reached only if the
     * visitor goes on from a child.
     */
    public void childrenAccept(Visitor visitor) {
        if (precondition != null)
            precondition.accept(visitor);
        if (arguments != null)
            arguments.accept(visitor);
        if (preActionResult != null)
            preActionResult.accept(visitor);
        if (actionResults != null)
            actionResults.accept(visitor);
    }

    /**
     * Pre-order walk: this rule is visited before any descendant, then each non-null child's
     * subtree follows in the same fixed order.
     */
    public void traverseTopDown(Visitor visitor) {
        accept(visitor);
        if (precondition != null)
            precondition.traverseTopDown(visitor);
        if (arguments != null)
            arguments.traverseTopDown(visitor);
        if (preActionResult != null)
            preActionResult.traverseTopDown(visitor);
        if (actionResults != null)
            actionResults.traverseTopDown(visitor);
    }

    /**
     * Post-order walk: every descendant is visited first, so a visitor reaches this rule only
     * after its whole subtree is done.
     */
    public void traverseBottomUp(Visitor visitor) {
        if (precondition != null)
            precondition.traverseBottomUp(visitor);
        if (arguments != null)
            arguments.traverseBottomUp(visitor);
        if (preActionResult != null)
            preActionResult.traverseBottomUp(visitor);
        if (actionResults != null)
            actionResults.traverseBottomUp(visitor);
        accept(visitor);
    }

    public String toString() {
        return toString("");
    }

    /**
     * Each nested level adds two spaces to tab. For example, with tab empty, actionOp 1 and name
     * "r", the output starts "ActionRule(", then "  1" and "  r" on their own lines, each child is
     * rendered at indent two, and it closes with ") [ActionRule]".
     */
    public String toString(String tab) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(tab);
        buffer.append("ActionRule(");
        buffer.append("\n");
        buffer.append("  " + tab + actionOp);
        buffer.append("\n");
        buffer.append("  " + tab + name);
        buffer.append("\n");
        if (precondition != null) {
            buffer.append(precondition.toString("  " + tab));
        } else
            buffer.append(tab + "  null");
        buffer.append("\n");
        if (arguments != null) {
            buffer.append(arguments.toString("  " + tab));
        } else
            buffer.append(tab + "  null");
        buffer.append("\n");
        if (preActionResult != null) {
            buffer.append(preActionResult.toString("  " + tab));
        } else
            buffer.append(tab + "  null");
        buffer.append("\n");
        if (actionResults != null) {
            buffer.append(actionResults.toString("  " + tab));
        } else
            buffer.append(tab + "  null");
        buffer.append("\n");
        buffer.append(tab);
        buffer.append(") [ActionRule]");
        return buffer.toString();
    }
}
