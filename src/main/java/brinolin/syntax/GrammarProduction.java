/*
 * Represents a grammar production: a name, an optional list of alternatives, an optional list of
 * attribute declarations, and two flags. The constructor makes this production the parent of both
 * non-null lists. The walks and childrenAccept handle alternatives before attributes, and toString
 * prints the name, both lists, then the two flags.
 */
package brinolin.syntax;

public class GrammarProduction extends Production {
    /**
     * The flags are stored as given; nothing here checks them against the alternatives list, so
     * hasAlternatives may be true or false whatever that list holds.
     */
    public GrammarProduction(String name, AlternativeList alternatives, AttribDeclList attributes, boolean isList, boolean hasAlternatives) {
        this.name = name;
        this.alternatives = alternatives;
        if (alternatives != null)
            alternatives.setParent(this);
        this.attributes = attributes;
        if (attributes != null)
            attributes.setParent(this);
        this.isList = isList;
        this.hasAlternatives = hasAlternatives;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;

    public AlternativeList getAlternatives() {
        return this.alternatives;
    }

    public void setAlternatives(AlternativeList alternatives) {
        this.alternatives = alternatives;
    }

    private AlternativeList alternatives;

    public AttribDeclList getAttributes() {
        return this.attributes;
    }

    public void setAttributes(AttribDeclList attributes) {
        this.attributes = attributes;
    }

    private AttribDeclList attributes;

    public boolean getIsList() {
        return this.isList;
    }

    public void setIsList(boolean isList) {
        this.isList = isList;
    }

    /**
     * Primitive booleans default to false and can never be null, unlike the boxed codes in other
     * nodes.
     */
    private boolean isList;

    public boolean getHasAlternatives() {
        return this.hasAlternatives;
    }

    public void setHasAlternatives(boolean hasAlternatives) {
        this.hasAlternatives = hasAlternatives;
    }

    private boolean hasAlternatives;

    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    public void childrenAccept(Visitor visitor) {
        if (alternatives != null)
            alternatives.accept(visitor);
        if (attributes != null)
            attributes.accept(visitor);
    }

    public void traverseTopDown(Visitor visitor) {
        accept(visitor);
        if (alternatives != null)
            alternatives.traverseTopDown(visitor);
        if (attributes != null)
            attributes.traverseTopDown(visitor);
    }

    /**
     * Alternatives subtree, then attributes subtree, then this production, so a visitor sees both
     * lists and their contents first.
     */
    public void traverseBottomUp(Visitor visitor) {
        if (alternatives != null)
            alternatives.traverseBottomUp(visitor);
        if (attributes != null)
            attributes.traverseBottomUp(visitor);
        accept(visitor);
    }

    /**
     * With tab "", name "E", isList true and hasAlternatives false, the text reads
     * "GrammarProduction(", "  E", both lists at indent two, "  true", "  false", then ")
     * [GrammarProduction]".
     */
    public String toString(String tab) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(tab);
        buffer.append("GrammarProduction(");
        buffer.append("\n");
        buffer.append("  " + tab + name);
        buffer.append("\n");
        if (alternatives != null) {
            buffer.append(alternatives.toString("  " + tab));
        } else
            buffer.append(tab + "  null");
        buffer.append("\n");
        if (attributes != null) {
            buffer.append(attributes.toString("  " + tab));
        } else
            buffer.append(tab + "  null");
        buffer.append("\n");
        buffer.append("  " + tab + isList);
        buffer.append("\n");
        buffer.append("  " + tab + hasAlternatives);
        buffer.append("\n");
        buffer.append(tab);
        buffer.append(") [GrammarProduction]");
        return buffer.toString();
    }
}
