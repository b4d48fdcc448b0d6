/*
 * Serves as the common base of the formula nodes. It holds the parent link and a code string for
 * every subclass, and it declares the traversal methods and the indented toString that each
 * subclass must supply. It also gives throwing defaults for accessors of fields that exist only in
 * some subclasses, so each subclass overrides just the ones matching its own fields, and any other
 * call fails at run time.
 */
package brinolin.syntax;

public abstract class Formel implements SyntaxNode {
    /**
     * These defaults let callers use a Formel reference without a cast; a call that the runtime
     * node does not override throws ClassCastException, as a cast to the wrong subtype would.
     */
    public String getIdent() {
        throw new ClassCastException("tried to call abstract method");
    }

    public void setIdent(String ident) {
        throw new ClassCastException("tried to call abstract method");
    }

    public String getType() {
        throw new ClassCastException("tried to call abstract method");
    }

    public void setType(String type) {
        throw new ClassCastException("tried to call abstract method");
    }

    public String getSelector() {
        throw new ClassCastException("tried to call abstract method");
    }

    public void setSelector(String selector) {
        throw new ClassCastException("tried to call abstract method");
    }

    public String getUserType() {
        throw new ClassCastException("tried to call abstract method");
    }

    public void setUserType(String userType) {
        throw new ClassCastException("tried to call abstract method");
    }

    public String getUserSelector() {
        throw new ClassCastException("tried to call abstract method");
    }

    public void setUserSelector(String userSelector) {
        throw new ClassCastException("tried to call abstract method");
    }

    public String getUserVal() {
        throw new ClassCastException("tried to call abstract method");
    }

    public void setUserVal(String userVal) {
        throw new ClassCastException("tried to call abstract method");
    }

    public String getFktIdent() {
        throw new ClassCastException("tried to call abstract method");
    }

    public void setFktIdent(String fktIdent) {
        throw new ClassCastException("tried to call abstract method");
    }

    public FormelList getArguments() {
        throw new ClassCastException("tried to call abstract method");
    }

    public void setArguments(FormelList arguments) {
        throw new ClassCastException("tried to call abstract method");
    }

    public Formel getFormel() {
        throw new ClassCastException("tried to call abstract method");
    }

    public void setFormel(Formel formel) {
        throw new ClassCastException("tried to call abstract method");
    }

    /**
     * Example: BinFormel overrides getLeft, getOp and getRight, so getLeft works on a BinFormel,
     * while getLeft on an ApplFormel reaches this body and throws.
     */
    public Formel getLeft() {
        throw new ClassCastException("tried to call abstract method");
    }

    public void setLeft(Formel left) {
        throw new ClassCastException("tried to call abstract method");
    }

    public Integer getOp() {
        throw new ClassCastException("tried to call abstract method");
    }

    public void setOp(Integer op) {
        throw new ClassCastException("tried to call abstract method");
    }

    public Formel getRight() {
        throw new ClassCastException("tried to call abstract method");
    }

    public void setRight(Formel right) {
        throw new ClassCastException("tried to call abstract method");
    }

    public LineList getLines() {
        throw new ClassCastException("tried to call abstract method");
    }

    public void setLines(LineList lines) {
        throw new ClassCastException("tried to call abstract method");
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Unlike the accessors above, code is real state kept in the base class, so every formula node
     * can carry it; it starts out null.
     */
    private String code;

    public SyntaxNode getParent() {
        return this.parent;
    }

    public void setParent(SyntaxNode parent) {
        this.parent = parent;
    }

    /**
     * Set by the constructor of the enclosing node; it stays null for a root or a detached
     * formula.
     */
    private SyntaxNode parent;

    public abstract void accept(Visitor visitor);

    public abstract void childrenAccept(Visitor visitor);

    public abstract void traverseTopDown(Visitor visitor);

    public abstract void traverseBottomUp(Visitor visitor);

    /**
     * Delegates to the abstract toString(String) with an empty indent, so each subclass implements
     * only the indented form.
     */
    public String toString() {
        return toString("");
    }

    public abstract String toString(String s);
}
