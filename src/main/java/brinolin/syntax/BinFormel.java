/*
 * Represents a binary formula: a left and a right operand formula joined by an integer operator
 * code. The constructor makes this node the parent of each non-null operand. Both walks take left
 * before right, and toString prints left, operator and right in that order.
 */
package brinolin.syntax;

public class BinFormel extends Formel {
    public BinFormel(Formel left, Integer op, Formel right) {
        this.left = left;
        if (left != null)
            left.setParent(this);
        this.op = op;
        this.right = right;
        if (right != null)
            right.setParent(this);
    }

    public Formel getLeft() {
        return this.left;
    }

    public void setLeft(Formel left) {
        this.left = left;
    }

    private Formel left;

    public Integer getOp() {
        return this.op;
    }

    public void setOp(Integer op) {
        this.op = op;
    }

    /**
     * The operator is a boxed Integer, and nothing here checks its range; it is printed as its
     * number, or as null.
     */
    private Integer op;

    public Formel getRight() {
        return this.right;
    }

    public void setRight(Formel right) {
        this.right = right;
    }

    private Formel right;

    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    public void childrenAccept(Visitor visitor) {
        if (left != null)
            left.accept(visitor);
        if (right != null)
            right.accept(visitor);
    }

    public void traverseTopDown(Visitor visitor) {
        accept(visitor);
        if (left != null)
            left.traverseTopDown(visitor);
        if (right != null)
            right.traverseTopDown(visitor);
    }

    /**
     * Post-order: both operand subtrees, left first, are visited before this node.
     */
    public void traverseBottomUp(Visitor visitor) {
        if (left != null)
            left.traverseBottomUp(visitor);
        if (right != null)
            right.traverseBottomUp(visitor);
        accept(visitor);
    }

    /**
     * Example with tab "", op 0 and two leaf operands: "BinFormel(", the left operand at indent
     * two, "  0", the right operand at indent two, then ") [BinFormel]".
     */
    public String toString(String tab) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(tab);
        buffer.append("BinFormel(");
        buffer.append("\n");
        if (left != null) {
            buffer.append(left.toString("  " + tab));
        } else
            buffer.append(tab + "  null");
        buffer.append("\n");
        buffer.append("  " + tab + op);
        buffer.append("\n");
        if (right != null) {
            buffer.append(right.toString("  " + tab));
        } else
            buffer.append(tab + "  null");
        buffer.append("\n");
        buffer.append(tab);
        buffer.append(") [BinFormel]");
        return buffer.toString();
    }
}
