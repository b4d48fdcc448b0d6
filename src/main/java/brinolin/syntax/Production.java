package brinolin.syntax;

/**
 * Abstrakte Basisklasse fuer alle Knoten, die in der Syntaxbaumhierarchie direkt unter der
 * ProductionList einzuordnen sind.
 */
public abstract class Production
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
    public String getName()
    {
        // As in Item, these accessors are not abstract. Each subclass overrides only the group
        // that fits it (name, alternatives, attributes, list flags, elements, type, selector,
        // reference data), and any other call throws ClassCastException at runtime.
        throw new ClassCastException("tried to call abstract method");
    }

    /**
     * Setzt den Identifier dieser NTClass.
     *
     * @param name Der neue Identifier dieser NTClass.
     */
    public void setName(String name)
    {
        throw new ClassCastException("tried to call abstract method");
    }

    /* ---------ASTClass--------- */
    /**
     * Gibt die Alternativen einer ASTClass.
     */
    public AlternativeList getAlternatives()
    {
        // Alternatives here are an AlternativeList, unlike the StringList alternatives of
        // PreActionResult; the two share only the name.
        throw new ClassCastException("tried to call abstract method");
    }

    /**
     * Setzt die Alternativen einer ASTClass.
     *
     * @param alternatives Die neue Alternativen einer ASTClass.
     */
    public void setAlternatives(AlternativeList alternatives)
    {
        throw new ClassCastException("tried to call abstract method");
    }

    /* ---------EventList--------- */
    /**
     * Gibt die Attribute.
     */
    public AttribDeclList getAttributes()
    {
        throw new ClassCastException("tried to call abstract method");
    }

    /**
     * Setzt die Attribute.
     *
     * @param attributes Die neue Attribute.
     */
    public void setAttributes(AttribDeclList attributes)
    {
        throw new ClassCastException("tried to call abstract method");
    }

    /* ---------EventList--------- */
    /**
     * Gibt ein boolean, ob die NTClass eine Liste von EBNF-Elementen ist.
     */
    public boolean getIsList()
    {
        // The boolean getters throw as well, so there is no default false to fall back on. Callers
        // must know the concrete subclass first.
        throw new ClassCastException("tried to call abstract method");
    }

    /**
     * Bei true enthaelt die Interfaceklasse eine Liste von EBNF-Elementen.
     *
     * @param isList Der neue ein boolean, ob die NTClass eine Liste von
     *               EBNF-Elementen ist.
     */
    public void setIsList(boolean isList)
    {
        throw new ClassCastException("tried to call abstract method");
    }

    /* ---------EventList--------- */
    /**
     * Gibt ein boolean, ob die NTClass mehrere Alternativen hat.
     */
    public boolean getHasAlternatives()
    {
        throw new ClassCastException("tried to call abstract method");
    }

    /**
     * Bei true enthält das ASTElement die Interfaceklasse Alternativen.
     *
     * @param hasAlternatives Der neue ein boolean, ob die NTClass mehrere
     *                        Alternativen hat.
     */
    public void setHasAlternatives(boolean hasAlternatives)
    {
        throw new ClassCastException("tried to call abstract method");
    }

    /* ---------EventList--------- */
    /**
     * Gibt Elemente des Events zurueck.
     */
    public StringList getElements()
    {
        throw new ClassCastException("tried to call abstract method");
    }

    /**
     * Setzt Elemente des Events.
     *
     * @param elements Der neue Elemente des Events.
     */
    public void setElements(StringList elements)
    {
        throw new ClassCastException("tried to call abstract method");
    }

    /* ---------TerminalClass--------- */
    /**
     * Gibt Type der Production zurueck.
     */
    public String getType()
    {
        throw new ClassCastException("tried to call abstract method");
    }

    /**
     * Setzt Type der Production.
     *
     * @param type Der neue Type der Production.
     */
    public void setType(String type)
    {
        throw new ClassCastException("tried to call abstract method");
    }

    /* ---------TerminalClass & Event--------- */
    /**
     * Gibt den selector dieser TerminalClass/Event zurueck.
     */
    public String getSelector()
    {
        // RefProduction overrides both type and selector, so for it these calls return its own
        // fields instead of throwing.
        throw new ClassCastException("tried to call abstract method");
    }

    /**
     * Setzt den Klassenidentifier dieser TerminalClass/Event.
     *
     * @param selector Der neue Klassenidentifier dieser TerminalClass/Event.
     */
    public void setSelector(String selector)
    {
        throw new ClassCastException("tried to call abstract method");
    }

    /* ---------RefProduction--------- */
    /**
     * Gibt RefType der Production zurueck.
     */
    public String getRefType()
    {
        // The reference accessors are overridden by RefProduction, whose scopes, filter and
        // visitorTransmit are also its child nodes.
        throw new ClassCastException("tried to call abstract method");
    }

    /**
     * Setzt RefType der Production.
     *
     * @param refType Der neue RefType der Production.
     */
    public void setRefType(String refType)
    {
        throw new ClassCastException("tried to call abstract method");
    }

    /* ---------RefProduction--------- */
    /**
     * Gibt Scopes der Production zurueck.
     */
    public StringList getScopes()
    {
        throw new ClassCastException("tried to call abstract method");
    }

    /* ---------RefProduction--------- */
    /**
     * Setzt Scopes der Production.
     *
     * @param scopes Der neue Scopes der Production.
     */
    public void setScopes(StringList scopes)
    {
        throw new ClassCastException("tried to call abstract method");
    }

    /* ---------RefProduction--------- */
    /**
     * Gibt Filter der Production zurueck.
     */
    public Formel getFilter()
    {
        throw new ClassCastException("tried to call abstract method");
    }

    /* ---------RefProduction--------- */
    /**
     * Setzt Filter der Production.
     *
     * @param filter Der neue Filter der Production.
     */
    public void setFilter(Formel filter)
    {
        throw new ClassCastException("tried to call abstract method");
    }

    /* ---------RefProduction--------- */
    /**
     * Gibt VisitorTransmit der Production zurueck.
     */
    public StringList getVisitorTransmit()
    {
        throw new ClassCastException("tried to call abstract method");
    }

    /* ---------RefProduction--------- */
    /**
     * Setzt VisitorTransmit der Production.
     *
     * @param visitorTransmit Der neue VisitorTransmit der Production.
     */
    public void setVisitorTransmit(StringList visitorTransmit)
    {
        throw new ClassCastException("tried to call abstract method");
    }

    /**
     * Gibt Extending der Production zurueck.
     */
    public String getExtending()
    {
        // Extending is the only property stored in this base class. It is null until set and is
        // not printed by RefProduction.toString.
        return this.extending;
    }

    /**
     * Setzt Extending der Production.
     *
     * @param extending Der neue Extending der Production.
     */
    public void setExtending(String extending)
    {
        this.extending = extending;
    }

    public SyntaxNode getParent()
    {
        return this.parent;
    }

    /**
     * The parent is set by the constructor of the enclosing node and is null until then.
     */
    public void setParent(SyntaxNode parent)
    {
        this.parent = parent;
    }

    /**
     * Each subclass dispatches to its own visit overload and decides which of its fields count as
     * children.
     */
    public abstract void accept(Visitor v);

    public abstract void childrenAccept(Visitor v);

    public abstract void traverseTopDown(Visitor v);

    public abstract void traverseBottomUp(Visitor v);

    public String toString()
    {
        // The no-argument form starts with an empty prefix, so the root is printed at column zero.
        return toString("");
    }

    public abstract String toString(String pre);
}
