package brinolin.syntax;

/**
 * Abstrakte Basisklasse fuer alle Knoten, die in der Syntaxbaumhierarchie direkt unter der
 * ItemList einzuordnen sind.
 */
public abstract class Item
    implements SyntaxNode
{
    /**
     * elternknoten dieses knoten
     */
    private SyntaxNode parent;
    /**
     * Extending
     */
    private String extending;

    /* ---------NTClass--------- */
    /**
     * Gibt den Identifier dieser NTClass zurueck.
     */
    public String getIdent()
    {
        // These accessors are not declared abstract, so each subclass overrides only the ones it
        // supports. Calling one that a subclass does not override throws a ClassCastException at
        // runtime instead of failing at compile time. The same holds for every accessor above
        // getExtending.
        throw new ClassCastException("tried to call abstract method");
    }

    /**
     * Setzt den Identifier dieser NTClass.
     *
     * @param ident Der neue Identifier dieser NTClass.
     */
    public void setIdent(String ident)
    {
        throw new ClassCastException("tried to call abstract method");
    }

    /* ---------NTClass & Event--------- */
    /**
     * Gibt den selector dieser NTClass/Event zurueck.
     */
    public String getSelector()
    {
        throw new ClassCastException("tried to call abstract method");
    }

    /**
     * Setzt den Klassenidentifier dieser NTClass/Event.
     *
     * @param selector Der neue Klassenidentifier dieser NTClass/Event.
     */
    public void setSelector(String selector)
    {
        throw new ClassCastException("tried to call abstract method");
    }

    /**
     * Gibt die Zeile des SyntaxNodes im Praedikat zurueck.
     */
    public int getLine()
    {
        throw new ClassCastException("tried to call abstract method");
    }

    /**
     * Setzt die Zeile des SyntaxNodes im Praedikat.
     *
     * @param line Die neue Zeile des SyntaxNodes im Praedikat.
     */
    public void setLine(int line)
    {
        throw new ClassCastException("tried to call abstract method");
    }

    /**
     * Gibt den ItemType des Items zurück.
     */
    public String getItemType()
    {
        throw new ClassCastException("tried to call abstract method");
    }

    /**
     * Setzt den ItemType des Items.
     *
     * @param itemType Der neue ItemType des Items.
     */
    public void setItemType(String itemType)
    {
        throw new ClassCastException("tried to call abstract method");
    }

    /**
     * Gibt Extending des Items zurueck.
     */
    public String getExtending()
    {
        // Extending is the only property stored in this base class, so every subclass shares it.
        // It is null until set.
        return extending;
    }

    /**
     * Setzt Extending des Items.
     *
     * @param extending Der neue Extending des Items.
     */
    public void setExtending(String extending)
    {
        this.extending = extending;
    }

    public SyntaxNode getParent()
    {
        return this.parent;
    }

    public void setParent(SyntaxNode parent)
    {
        this.parent = parent;
    }

    public abstract void accept(Visitor v);

    public abstract void childrenAccept(Visitor v);

    public abstract void traverseTopDown(Visitor v);

    public abstract void traverseBottomUp(Visitor v);

    public String toString()
    {
        // An empty prefix puts the root of the printout at column zero.
        return toString("");
    }

    public abstract String toString(String pre);
}
