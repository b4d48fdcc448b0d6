/*
 * Represents an enumeration production: a name and an optional list of element strings, which is
 * the only child node. The constructor makes this production the element list's parent, the walks
 * visit this production before or after that list, and toString prints the name, then the indented
 * list.
 */
package brinolin.syntax;

public class EnumProduction extends Production {
    public EnumProduction(String name, StringList elements) {
        this.name = name;
        this.elements = elements;
        if (elements != null)
            elements.setParent(this);
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;

    public StringList getElements() {
        return this.elements;
    }

    public void setElements(StringList elements) {
        this.elements = elements;
    }

    private StringList elements;

    /**
     * Passing this lets overload resolution pick the visit method for this class.
     */
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    public void childrenAccept(Visitor visitor) {
        if (elements != null)
            elements.accept(visitor);
    }

    public void traverseTopDown(Visitor visitor) {
        accept(visitor);
        if (elements != null)
            elements.traverseTopDown(visitor);
    }

    public void traverseBottomUp(Visitor visitor) {
        if (elements != null)
            elements.traverseBottomUp(visitor);
        accept(visitor);
    }

    /**
     * A null element list is printed as null at indent two, so the output keeps the same shape
     * with or without elements.
     */
    public String toString(String tab) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(tab);
        buffer.append("EnumProduction(");
        buffer.append("\n");
        buffer.append("  " + tab + name);
        buffer.append("\n");
        if (elements != null) {
            buffer.append(elements.toString("  " + tab));
        } else
            buffer.append(tab + "  null");
        buffer.append("\n");
        buffer.append(tab);
        buffer.append(") [EnumProduction]");
        return buffer.toString();
    }
}
