/*
 * Builds the syntax tree of a specification while an LR parser from the java_cup runtime reduces
 * grammar rules. On each reduction the dispatch method receives the rule's action number, the
 * parse stack and the index of its top, and returns one new Symbol holding the rule's nonterminal
 * number, its source span and its semantic value. Values flow bottom-up: each case reads what its
 * right-hand symbols left on the stack and combines them into brinolin.syntax objects such as
 * growing lists, formulas, productions and transitions, and later reductions read that Symbol in
 * turn. Action 1 assembles the whole Specification from fourteen sections and action 0 accepts it.
 * Some rules produce a null value, and several list rules carry such a null forward unchanged
 * instead of appending to it.
 */
package brinolin.parser;

import brinolin.syntax.AccessDef;
import brinolin.syntax.AccessDefList;
import brinolin.syntax.AccessEntry;
import brinolin.syntax.AccessEntryList;
import brinolin.syntax.AccessRule;
import brinolin.syntax.AccessRuleList;
import brinolin.syntax.ActionDef;
import brinolin.syntax.ActionDefList;
import brinolin.syntax.ActionResult;
import brinolin.syntax.ActionResultList;
import brinolin.syntax.ActionRule;
import brinolin.syntax.ActionRuleList;
import brinolin.syntax.Alternative;
import brinolin.syntax.AlternativeList;
import brinolin.syntax.ApplFormel;
import brinolin.syntax.Argument;
import brinolin.syntax.ArgumentList;
import brinolin.syntax.AttribDecl;
import brinolin.syntax.AttribDeclList;
import brinolin.syntax.BinFormel;
import brinolin.syntax.Formel;
import brinolin.syntax.FormelList;
import brinolin.syntax.FromXML;
import brinolin.syntax.FromXMLList;
import brinolin.syntax.GrammarProduction;
import brinolin.syntax.IdentFormel;
import brinolin.syntax.ImplementStatement;
import brinolin.syntax.ImplementStatementList;
import brinolin.syntax.IsFormel;
import brinolin.syntax.Item;
import brinolin.syntax.ItemList;
import brinolin.syntax.JavaFormel;
import brinolin.syntax.Layout;
import brinolin.syntax.LayoutList;
import brinolin.syntax.Line;
import brinolin.syntax.LineList;
import brinolin.syntax.ListItem;
import brinolin.syntax.Method;
import brinolin.syntax.MethodList;
import brinolin.syntax.NotFormel;
import brinolin.syntax.PreActionResult;
import brinolin.syntax.Predicate;
import brinolin.syntax.PredicateDef;
import brinolin.syntax.PredicateDefList;
import brinolin.syntax.PredicateList;
import brinolin.syntax.Production;
import brinolin.syntax.ProductionList;
import brinolin.syntax.RecordItem;
import brinolin.syntax.RefProduction;
import brinolin.syntax.Specification;
import brinolin.syntax.StringList;
import brinolin.syntax.ToXML;
import brinolin.syntax.ToXMLList;
import brinolin.syntax.Transition;
import brinolin.syntax.TransitionList;
import brinolin.syntax.Update;
import brinolin.syntax.UpdateList;
import brinolin.syntax.UserIsFormel;
import brinolin.syntax.UserType;
import brinolin.syntax.UserTypeList;
import brinolin.syntax.WorkflowDef;
import brinolin.syntax.WorkflowDefList;

/**
 * Holds the semantic action code for one Parser. All of its work happens in the single dispatch
 * method, whose only state is its parameters and locals, so repeated reductions do not affect each
 * other through this object.
 */
class CUP$Parser$actions {
    /**
     * The Parser this action object was created for; it is assigned once in the constructor and
     * never reassigned.
     */
    private final Parser parser;

    /**
     * Binds the action object to its parser before any reduction can run; every value the actions
     * need is passed in again on each dispatch call.
     */
    CUP$Parser$actions(Parser parser) {
        this.parser = parser;
    }

/** Method with the actual generated action code. */
  public final java_cup.runtime.Symbol CUP$Parser$do_action(
    int                        CUP_parser_act_number,
    java_cup.runtime.lr_parser CUP_parser_parser,
    java.util.Stack            CUP_parser_stack,
    int                        CUP_parser_top)
    throws java.lang.Exception
    {
    /* Symbol object for return from actions */
    java_cup.runtime.Symbol CUP_parser_result;

    /* select the action based on the action number */
    switch (CUP_parser_act_number)
      {
        // Action 0 accepts the input. Its two-symbol rule takes the finished Specification from
        // one slot below the top and passes it through unchanged. Unlike every other case, this
        // block does not return from inside the braces but falls through to the accept step below
        // it.
        case 0:
          {
            Object RESULT = null;
		// Every case reads its operands the same way. A rule with n right-hand symbols occupies
		// stack slots top-(n-1) through top-0, so the k-th symbol counted from the right end is at
		// top-k. Each operand yields a left position, a right position and a value cast to the
		// type declared for that grammar symbol, and a wrong cast here throws ClassCastException
		// during the parse.
		int start_valleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int start_valright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		// The value is cast to Specification here but stored in an Object RESULT, because this
		// rule's nonterminal carries no more specific type.
		Specification start_val = (Specification)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		RESULT = start_val;
              // The result Symbol spans from the left position of the rule's first symbol to the
              // right position of its last. Every case uses this pattern, which lets a node's
              // source range cover all of its parts.
              CUP_parser_result = new java_cup.runtime.Symbol(0, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
        /* ACCEPT */
        CUP_parser_parser.done_parsing();
        return CUP_parser_result;

        // Action 1 reduces the fourteen-symbol top-level rule into one Specification. Each section
        // arrives already built by its own list rules, and many of those rules produce an empty
        // list rather than null when the section is absent, for example actions 12, 37 and 51.
        case 1:
          {
            Specification RESULT = null;
		// The sections sit on the stack from top-13 down to top-0 in the order p, l, a, pdl, m, x,
		// fx, upd, lay, adl, actl, wl, u, iS. If the grammar's section order changes, every offset
		// in this case must shift to match, or the casts will fail or pick up the wrong list.
		int pleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-13)).left;
		int pright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-13)).right;
		String p = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-13)).value;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-12)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-12)).right;
		ProductionList l = (ProductionList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-12)).value;
		int aleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-11)).left;
		int aright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-11)).right;
		AttribDeclList a = (AttribDeclList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-11)).value;
		int pdlleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-10)).left;
		int pdlright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-10)).right;
		PredicateDefList pdl = (PredicateDefList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-10)).value;
		int mleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-9)).left;
		int mright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-9)).right;
		MethodList m = (MethodList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-9)).value;
		int xleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-8)).left;
		int xright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-8)).right;
		ToXMLList x = (ToXMLList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-8)).value;
		int fxleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-7)).left;
		int fxright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-7)).right;
		FromXMLList fx = (FromXMLList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-7)).value;
		int updleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-6)).left;
		int updright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-6)).right;
		UpdateList upd = (UpdateList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-6)).value;
		int layleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-5)).left;
		int layright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-5)).right;
		LayoutList lay = (LayoutList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-5)).value;
		int adlleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-4)).left;
		int adlright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-4)).right;
		AccessDefList adl = (AccessDefList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-4)).value;
		int actlleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).left;
		int actlright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).right;
		ActionDefList actl = (ActionDefList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-3)).value;
		int wlleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left;
		int wlright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).right;
		WorkflowDefList wl = (WorkflowDefList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-2)).value;
		int uleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int uright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		UserTypeList u = (UserTypeList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		// The constructor call that follows takes p, a, l, m, x, fx, upd, lay, pdl, adl, actl, wl,
		// u, iS. Compared with the stack order, a moves ahead of l and pdl moves after lay. Any
		// change to the Specification constructor's parameters must be matched here position by
		// position, because several arguments share no type check beyond their class.
		int iSleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int iSright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		ImplementStatementList iS = (ImplementStatementList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		
	/* begin semantic actions */
	RESULT = new Specification(p,a,l,m,x,fx,upd,lay,pdl,adl,actl,wl,u,iS);
	/* end semantic actions */
              CUP_parser_result = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-13)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            // The Symbol's span reaches from top-13 to top-0, so it covers the whole specification
            // text.
            return CUP_parser_result;

        // Action 2 is the present form of an optional user-type section. Its value is the list at
        // top-0. The two symbols before it carry no value read here, but the first of them still
        // sets the Symbol's left position.
        case 2:
          {
            UserTypeList RESULT = null;
		int uleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int uright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		UserTypeList u = (UserTypeList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = u;
              CUP_parser_result = new java_cup.runtime.Symbol(45, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 3 is the empty form of that section. It yields a fresh empty UserTypeList, so the
        // section value is never null when absent. For an empty rule both span ends are the right
        // position of the current top, which is the end of whatever was parsed just before, so the
        // span has zero width.
        case 3:
          {
            UserTypeList RESULT = null;
		RESULT = new UserTypeList();
              CUP_parser_result = new java_cup.runtime.Symbol(45, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 4 is the left-recursive list step. The list at top-2 grows by the UserType at
        // top-0, and the symbol between them carries no value. Left recursion means elements are
        // appended in source order, and the return value of append is what becomes the result.
        case 4:
          {
            UserTypeList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).right;
		UserTypeList l = (UserTypeList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-2)).value;
		int uleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int uright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		UserType u = (UserType)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		// There is no null check on l. Only actions 4 and 5 reduce to this list nonterminal, and
		// action 5 always creates a list, so l is a list object provided that append returns one.
		RESULT = l.append(u);
              CUP_parser_result = new java_cup.runtime.Symbol(44, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 5 starts the list with one element, so a user-type list built by actions 4 and 5
        // always has at least one entry.
        case 5:
          {
            UserTypeList RESULT = null;
		int uleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int uright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		UserType u = (UserType)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = new UserTypeList(u);
              CUP_parser_result = new java_cup.runtime.Symbol(44, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 6 builds one UserType from the name at top-3 and the string list at top-1. The
        // symbols at top-2 and top-0 enclose the argument list and contribute only positions.
        case 6:
          {
            UserType RESULT = null;
		int tleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).left;
		int tright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).right;
		String t = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-3)).value;
		int argsleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int argsright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		StringList args = (StringList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		RESULT = new UserType(t,args);
              CUP_parser_result = new java_cup.runtime.Symbol(46, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Actions 7 and 8 form an optional string. With three symbols the value is the middle one.
        // The absent form, action 8, leaves RESULT null, so code that consumes this nonterminal
        // has to handle null.
        case 7:
          {
            String RESULT = null;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		String i = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		RESULT = i;
              CUP_parser_result = new java_cup.runtime.Symbol(30, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 8 gives a null value with a zero-width span at the end of the preceding symbol.
        case 8:
          {
            String RESULT = null;
              CUP_parser_result = new java_cup.runtime.Symbol(30, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Actions 9 and 10 build a dotted name right-recursively. The head identifier at top-2 is
        // joined to the already built tail at top-0. For a.b.c, "c" reduces first through action
        // 10, then "b.c", then "a.b.c".
        case 9:
          {
            String RESULT = null;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).right;
		String i = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-2)).value;
		int pileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int piright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		String pi = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		// The dot is inserted only between two parts, so a single identifier never gains a leading
		// or trailing dot.
		RESULT = i+"."+pi;
              CUP_parser_result = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 10:
          {
            String RESULT = null;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		String i = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = i;
              CUP_parser_result = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 11 appends a Production to the production list. The null guard matters because
        // action 13 can reduce this list to null, and once it is null every later append returns
        // null instead of throwing.
        case 11:
          {
            ProductionList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		ProductionList l = (ProductionList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		int pleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int pright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		Production p = (Production)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = (l == null) ? null : l.append(p);
              CUP_parser_result = new java_cup.runtime.Symbol(1, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 12 is the empty start of the production list, so a specification with no
        // productions gets an empty list rather than null.
        case 12:
          {
            ProductionList RESULT = null;
		RESULT = new ProductionList();
              CUP_parser_result = new java_cup.runtime.Symbol(1, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 13 reduces a single symbol, whose value is not read, to a null production list
        // with that symbol's own span. Through action 11's guard the list then stays null for
        // every production that follows.
        case 13:
          {
            ProductionList RESULT = null;
              CUP_parser_result = new java_cup.runtime.Symbol(1, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 14 completes one production from a name i at top-2, a first item fi at top-1 and
        // a remainder r at top-0. The remainder is built by actions 16 to 19 without the first
        // item, so this action reattaches the first item and names the production. How it does so
        // depends on the kind of remainder.
        case 14:
          {
            Production RESULT = null;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).right;
		String i = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-2)).value;
		int fileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int firight = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		Item fi = (Item)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int rright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		Production r = (Production)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		
	/* begin semantic actions */
	if (r instanceof RefProduction)
        {
	    r.setType(i);
	    r.setSelector(fi.getIdent());
        }
        else
        {
	    // For any other production, i becomes the name. The else branch below reads alternative 0,
	    // so r must already hold at least one alternative, which actions 17 and 19 supply by
	    // building exactly one.
	    r.setName(i);
	    // When the remainder has alternatives, the first item's identifier becomes a new
	    // alternative with no item list, placed at index 0 ahead of the alternatives parsed after
	    // it. Otherwise fi goes in at index 0 of the single alternative's items. For example, a
	    // remainder with items [b, c] and fi = a ends up with items [a, b, c].
	    if (r.getHasAlternatives())
                r.getAlternatives().insertElementAt(new Alternative(fi.getIdent(),null),0);
            else
                r.getAlternatives().elementAt(0).getItems().insertElementAt(fi,0);
        }
        // The same object r that arrived on the stack is returned after being modified in place,
        // so no copy is made and the Symbol holds the finished production.
        RESULT=r;
	/* end semantic actions */
              CUP_parser_result = new java_cup.runtime.Symbol(7, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 15 handles a production that has only a name, with the symbol at top-0
        // contributing only its position. The production gets one alternative with a null
        // identifier and an empty item list, and both boolean flags are false. This is the same
        // shape action 19 builds, but with the name already set.
        case 15:
          {
            Production RESULT = null;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		String i = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		
	/* begin semantic actions */
	AlternativeList al = new AlternativeList (new Alternative(null,new ItemList()));
	RESULT = new GrammarProduction(i,al,null, false, false); 
	/* end semantic actions */
              CUP_parser_result = new java_cup.runtime.Symbol(7, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 16 is a remainder made of an alternative list after a leading symbol. Here the
        // last constructor argument is true, while actions 15, 17 and 19 pass false there. The
        // span starts at the leading symbol at top-1.
        case 16:
          {
            Production RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		AlternativeList l = (AlternativeList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = new GrammarProduction(null,l,null, false, true);
              CUP_parser_result = new java_cup.runtime.Symbol(2, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 17 wraps a plain item list into a single alternative with a null identifier. This
        // gives action 14 exactly one alternative to put the first item into.
        case 17:
          {
            Production RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		ItemList l = (ItemList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = new GrammarProduction(null,new AlternativeList(new Alternative(null,l)),null, false, false);
              CUP_parser_result = new java_cup.runtime.Symbol(2, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 18 creates a RefProduction from five symbols. The leading one at top-4 only
        // starts the span. The rest are a name r, a string list l, a Formel f and a string list t,
        // and the first two constructor arguments stay null until action 14 sets them.
        case 18:
          {
            Production RESULT = null;
		int rleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).left;
		int rright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).right;
		String r = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-3)).value;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).right;
		StringList l = (StringList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-2)).value;
		int fleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int fright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		Formel f = (Formel)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		int tleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int tright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		StringList t = (StringList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = new RefProduction(null,null,r,l,f,t);
              CUP_parser_result = new java_cup.runtime.Symbol(2, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-4)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 19 is a one-symbol remainder with no value of its own. It yields a production
        // with one empty alternative, into which action 14 then inserts the first item as the only
        // item.
        case 19:
          {
            Production RESULT = null;
		RESULT = new GrammarProduction(null,new AlternativeList(new Alternative(null,new ItemList())),null, false, false);
              CUP_parser_result = new java_cup.runtime.Symbol(2, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Actions 20 and 21 form an optional string list introduced by one leading symbol. When it
        // is absent, action 21 leaves null rather than an empty list, which differs from the
        // behaviour of actions 22 and 23.
        case 20:
          {
            StringList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		StringList l = (StringList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = l;
              CUP_parser_result = new java_cup.runtime.Symbol(27, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 21:
          {
            StringList RESULT = null;
              CUP_parser_result = new java_cup.runtime.Symbol(27, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Actions 22 and 23 also make an optional string list, enclosed by the symbols at top-2
        // and top-0. Here the absent case yields a fresh empty StringList, so this nonterminal
        // never gives null from its empty form.
        case 22:
          {
            StringList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		StringList l = (StringList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		RESULT = l;
              CUP_parser_result = new java_cup.runtime.Symbol(71, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 23:
          {
            StringList RESULT = null;
		RESULT = new StringList();
              CUP_parser_result = new java_cup.runtime.Symbol(71, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 24 appends an Alternative after a separator. Like action 11, it keeps a null list
        // null instead of calling append on it.
        case 24:
          {
            AlternativeList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).right;
		AlternativeList l = (AlternativeList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-2)).value;
		int aleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int aright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		Alternative a = (Alternative)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = (l == null)?null:l.append(a);
              CUP_parser_result = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 25 starts the alternative list with one element, so a list built by actions 24
        // and 25 from this start is never empty.
        case 25:
          {
            AlternativeList RESULT = null;
		int aleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int aright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		Alternative a = (Alternative)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = new AlternativeList(a);
              CUP_parser_result = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 26 makes an alternative from a bare identifier with a null item list. This is the
        // same form action 14 creates for the leading identifier it inserts.
        case 26:
          {
            Alternative RESULT = null;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		String i = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = new Alternative(i,null);
              CUP_parser_result = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Actions 27 and 28 make the item list optional. The absent case yields an empty ItemList
        // rather than null, so code that inserts into the items of an alternative does not meet
        // null from this rule.
        case 27:
          {
            ItemList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		ItemList l = (ItemList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = l;
              CUP_parser_result = new java_cup.runtime.Symbol(5, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 28:
          {
            ItemList RESULT = null;
		RESULT = new ItemList();
              CUP_parser_result = new java_cup.runtime.Symbol(5, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Actions 29 and 30 build a non-empty item list left-recursively. Action 29 appends
        // without a null check, and only actions 29 and 30 produce this nonterminal, with action
        // 30 always creating the list.
        case 29:
          {
            ItemList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		ItemList l = (ItemList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		Item i = (Item)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = l.append(i);
              CUP_parser_result = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 30:
          {
            ItemList RESULT = null;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		Item i = (Item)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = new ItemList(i);
              CUP_parser_result = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 31 makes a RecordItem from an identifier and an optional string s, which is null
        // when action 34 applies. ileft is the left position the scanner recorded for the
        // identifier, and it is stored with the item as its source position.
        case 31:
          {
            Item RESULT = null;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		String i = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		int sleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int sright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		String s = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = new RecordItem(i,s, ileft);
              CUP_parser_result = new java_cup.runtime.Symbol(9, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 32 makes a ListItem from the identifier at top-2 and the string at top-0, with
        // null as its second argument and the identifier's left position as its last. The middle
        // symbol contributes nothing but its place in the rule.
        case 32:
          {
            Item RESULT = null;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).right;
		String i = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-2)).value;
		int sleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int sright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		String s = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = new ListItem(i,null,s, ileft);
              CUP_parser_result = new java_cup.runtime.Symbol(9, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Actions 33 and 34 form an optional string. When present, the value is the single
        // symbol's value. When absent, the value is null with a zero-width span.
        case 33:
          {
            String RESULT = null;
		int sleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int sright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		String s = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = s;
              CUP_parser_result = new java_cup.runtime.Symbol(29, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 34:
          {
            String RESULT = null;
              CUP_parser_result = new java_cup.runtime.Symbol(29, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 35 returns the value of the second of two symbols. The first symbol contributes
        // only the left position of the result.
        case 35:
          {
            String RESULT = null;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		String i = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = i;
              CUP_parser_result = new java_cup.runtime.Symbol(28, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 36 appends an attribute declaration. The null guard keeps a null list null rather
        // than throwing, in the same way as actions 11 and 24.
        case 36:
          {
            AttribDeclList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		AttribDeclList l = (AttribDeclList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		int dleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int dright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		AttribDecl d = (AttribDecl)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = (l == null) ? null : l.append(d);
              CUP_parser_result = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 37 starts the attribute list empty, so a specification without attribute
        // declarations passes an empty list, not null, into the Specification constructor.
        case 37:
          {
            AttribDeclList RESULT = null;
		RESULT = new AttribDeclList();
              CUP_parser_result = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 38 builds an AttribDecl from a five-symbol rule: an Integer s, a type string t
        // and two string lists i and w. The last symbol at top-0 provides only the end position.
        case 38:
          {
            AttribDecl RESULT = null;
		int sleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-4)).left;
		int sright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-4)).right;
		Integer s = (Integer)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-4)).value;
		int tleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).left;
		int tright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).right;
		String t = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-3)).value;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).right;
		StringList i = (StringList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-2)).value;
		int wleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int wright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		StringList w = (StringList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		RESULT = new AttribDecl(s,t,i,w);
              CUP_parser_result = new java_cup.runtime.Symbol(10, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-4)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Actions 39 and 40 make a string list optional. Unlike actions 22 and 23, the absent form
        // leaves null, so code consuming this nonterminal may receive null.
        case 39:
          {
            StringList RESULT = null;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		StringList i = (StringList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = i;
              CUP_parser_result = new java_cup.runtime.Symbol(25, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 40:
          {
            StringList RESULT = null;
              CUP_parser_result = new java_cup.runtime.Symbol(25, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 41 appends an identifier after a separator. If the list so far is null, it
        // returns null unchanged; action 43 is one way that null can arise.
        case 41:
          {
            StringList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).right;
		StringList l = (StringList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-2)).value;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		String i = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = (l == null) ? null : l.append(i);
              CUP_parser_result = new java_cup.runtime.Symbol(24, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 42 starts the string list from a single identifier.
        case 42:
          {
            StringList RESULT = null;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		String i = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = new StringList(i);
              CUP_parser_result = new java_cup.runtime.Symbol(24, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 43 reduces one symbol, whose value is not read, to a null StringList. Any
        // identifiers that action 41 appends afterwards are not kept, because the value stays
        // null.
        case 43:
          {
            StringList RESULT = null;
              CUP_parser_result = new java_cup.runtime.Symbol(24, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Actions 44, 45 and 46 each reduce one symbol to a fixed Integer for the same
        // nonterminal, yielding 1, 0 and 2 respectively. The codes do not follow the case order,
        // so map them by value when changing either side.
        case 44:
          {
            Integer RESULT = null;
		RESULT = new Integer(1);
              CUP_parser_result = new java_cup.runtime.Symbol(22, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 45:
          {
            Integer RESULT = null;
		RESULT = new Integer(0);
              CUP_parser_result = new java_cup.runtime.Symbol(22, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 46:
          {
            Integer RESULT = null;
		RESULT = new Integer(2);
              CUP_parser_result = new java_cup.runtime.Symbol(22, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Actions 47, 48 and 49 give three forms of one optional string list: after one leading
        // symbol, after three leading symbols, or absent. In the absent case a fresh empty
        // StringList is produced instead of null.
        case 47:
          {
            StringList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		StringList l = (StringList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = l;
              CUP_parser_result = new java_cup.runtime.Symbol(26, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 48:
          {
            StringList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		StringList l = (StringList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = l;
              // The span starts at top-3, so the three symbols before the list are included in the
              // source range even though only the list's value is kept.
              CUP_parser_result = new java_cup.runtime.Symbol(26, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 49:
          {
            StringList RESULT = null;
		RESULT = new StringList();
              CUP_parser_result = new java_cup.runtime.Symbol(26, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 50 appends a Method to the method list. Only actions 50 and 51 produce this
        // nonterminal and action 51 starts it as a fresh empty list, so the unguarded append
        // operates on a list as long as append returns one.
        case 50:
          {
            MethodList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		MethodList l = (MethodList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		int mleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int mright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		Method m = (Method)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = l.append(m);
              CUP_parser_result = new java_cup.runtime.Symbol(13, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 51 is the empty start of the method list, with a zero-width span at the end of
        // the preceding symbol.
        case 51:
          {
            MethodList RESULT = null;
		RESULT = new MethodList();
              CUP_parser_result = new java_cup.runtime.Symbol(13, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 52 builds a Method from a six-symbol rule, using the name at top-3 and the line
        // list at top-1. The other four symbols carry no value read here, and the span starts at
        // top-5.
        case 52:
          {
            Method RESULT = null;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).right;
		String i = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-3)).value;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		LineList l = (LineList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		RESULT = new Method(i,l);
              CUP_parser_result = new java_cup.runtime.Symbol(12, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-5)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Actions 53 and 54 give implement statements the same list pattern as methods: an empty
        // start, then unguarded appends. Only these two actions produce this nonterminal.
        case 53:
          {
            ImplementStatementList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		ImplementStatementList l = (ImplementStatementList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		int mleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int mright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		ImplementStatement m = (ImplementStatement)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = l.append(m);
              CUP_parser_result = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 54:
          {
            ImplementStatementList RESULT = null;
		RESULT = new ImplementStatementList();
              CUP_parser_result = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 55 builds an ImplementStatement from a six-symbol rule, with the name at top-3
        // and the lines at top-1, in the same layout action 52 uses for methods.
        case 55:
          {
            ImplementStatement RESULT = null;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).right;
		String i = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-3)).value;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		LineList l = (LineList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		RESULT = new ImplementStatement(i,l);
              CUP_parser_result = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-5)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // ToXML blocks follow the same layout. Only actions 56 and 57 produce this list
        // nonterminal, so append starts from the empty list action 57 creates.
        case 56:
          {
            ToXMLList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		ToXMLList l = (ToXMLList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		int xleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int xright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		ToXML x = (ToXML)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = l.append(x);
              CUP_parser_result = new java_cup.runtime.Symbol(17, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 57:
          {
            ToXMLList RESULT = null;
		RESULT = new ToXMLList();
              CUP_parser_result = new java_cup.runtime.Symbol(17, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 58 pairs the name at top-3 with the lines at top-1, and its span runs from top-5
        // to top-0.
        case 58:
          {
            ToXML RESULT = null;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).right;
		String i = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-3)).value;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		LineList l = (LineList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		RESULT = new ToXML(i,l);
              CUP_parser_result = new java_cup.runtime.Symbol(16, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-5)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // FromXML blocks use the same list pattern. Only actions 59 and 60 produce this
        // nonterminal, and action 60 supplies the initial empty list.
        case 59:
          {
            FromXMLList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		FromXMLList l = (FromXMLList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		int xleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int xright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		FromXML x = (FromXML)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = l.append(x);
              CUP_parser_result = new java_cup.runtime.Symbol(19, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 60:
          {
            FromXMLList RESULT = null;
		RESULT = new FromXMLList();
              CUP_parser_result = new java_cup.runtime.Symbol(19, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 61 builds a FromXML from the name at top-3 and the lines at top-1 of a six-symbol
        // rule.
        case 61:
          {
            FromXML RESULT = null;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).right;
		String i = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-3)).value;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		LineList l = (LineList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		RESULT = new FromXML(i,l);
              CUP_parser_result = new java_cup.runtime.Symbol(18, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-5)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Update blocks use the same list pattern. Only actions 62 and 63 produce this
        // nonterminal, and action 63 starts it empty.
        case 62:
          {
            UpdateList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		UpdateList l = (UpdateList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		int mleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int mright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		Update m = (Update)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = l.append(m);
              CUP_parser_result = new java_cup.runtime.Symbol(21, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 63:
          {
            UpdateList RESULT = null;
		RESULT = new UpdateList();
              CUP_parser_result = new java_cup.runtime.Symbol(21, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 64 builds an Update from the name at top-3 and the lines at top-1, spanning six
        // symbols.
        case 64:
          {
            Update RESULT = null;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).right;
		String i = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-3)).value;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		LineList l = (LineList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		RESULT = new Update(i,l);
              CUP_parser_result = new java_cup.runtime.Symbol(20, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-5)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Layout blocks use the same list pattern. Only actions 65 and 66 produce this
        // nonterminal, and action 66 starts it empty.
        case 65:
          {
            LayoutList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		LayoutList l = (LayoutList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		int mleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int mright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		Layout m = (Layout)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = l.append(m);
              CUP_parser_result = new java_cup.runtime.Symbol(33, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 66:
          {
            LayoutList RESULT = null;
		RESULT = new LayoutList();
              CUP_parser_result = new java_cup.runtime.Symbol(33, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Actions 67 to 71 map five one-symbol alternatives of the same nonterminal to Integer
        // codes 0 to 4, in case order.
        case 67:
          {
            Integer RESULT = null;
		RESULT = new Integer(0);
              CUP_parser_result = new java_cup.runtime.Symbol(34, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 68:
          {
            Integer RESULT = null;
		RESULT = new Integer(1);
              CUP_parser_result = new java_cup.runtime.Symbol(34, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 69:
          {
            Integer RESULT = null;
		RESULT = new Integer(2);
              CUP_parser_result = new java_cup.runtime.Symbol(34, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 70:
          {
            Integer RESULT = null;
		RESULT = new Integer(3);
              CUP_parser_result = new java_cup.runtime.Symbol(34, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 71:
          {
            Integer RESULT = null;
		RESULT = new Integer(4);
              CUP_parser_result = new java_cup.runtime.Symbol(34, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 72 reads a seven-symbol rule: the Integer at top-6, the name at top-3 and the
        // lines at top-1. The symbols in between carry no value used here, and the span runs from
        // top-6 to top-0.
        case 72:
          {
            Layout RESULT = null;
		int tleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-6)).left;
		int tright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-6)).right;
		Integer t = (Integer)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-6)).value;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).right;
		String i = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-3)).value;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		LineList l = (LineList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		RESULT = new Layout(t,i,l);
              CUP_parser_result = new java_cup.runtime.Symbol(32, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-6)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 73 appends a Line to a line list. Only actions 73 and 74 produce this nonterminal
        // and action 74 starts it as an empty list, so append is not called on null from these
        // rules.
        case 73:
          {
            LineList RESULT = null;
		int lsleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lsright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		LineList ls = (LineList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		Line l = (Line)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = ls.append(l);
              CUP_parser_result = new java_cup.runtime.Symbol(23, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 74 gives an empty LineList, so a block with no lines still passes a list object
        // to constructors such as Method or Layout.
        case 74:
          {
            LineList RESULT = null;
		RESULT = new LineList();
              CUP_parser_result = new java_cup.runtime.Symbol(23, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Actions 75 and 76 make a formula optional. A formula between two other symbols passes
        // through unchanged. The absent form yields null with a zero-width span at the end of the
        // preceding symbol.
        case 75:
          {
            Formel RESULT = null;
		int fleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int fright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		Formel f = (Formel)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		RESULT = f;
              CUP_parser_result = new java_cup.runtime.Symbol(36, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 76:
          {
            Formel RESULT = null;
		RESULT = null;
              CUP_parser_result = new java_cup.runtime.Symbol(36, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Actions 77 to 86 all reduce to the same formula nonterminal. Action 77 wraps a single
        // string in an IdentFormel.
        case 77:
          {
            Formel RESULT = null;
		int sleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int sright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		String s = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = new IdentFormel(s);
              CUP_parser_result = new java_cup.runtime.Symbol(35, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 78 turns a call chain into one identifier string. s is at top-3, two symbols
        // follow that carry no value, and the suffix r comes last.
        case 78:
          {
            Formel RESULT = null;
		int sleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).left;
		int sright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).right;
		String s = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-3)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int rright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		String r = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		// With s = "a" and suffix ".b()", the IdentFormel text is "a().b()". With an empty suffix
		// it is "a()". A null suffix would instead produce the text "a()null".
		RESULT = new IdentFormel(s+"()"+r);
              CUP_parser_result = new java_cup.runtime.Symbol(35, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 79 builds an IsFormel from the strings at top-2 and top-0, with the middle symbol
        // contributing only its place in the rule.
        case 79:
          {
            Formel RESULT = null;
		int sleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left;
		int sright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).right;
		String s = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-2)).value;
		int tleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int tright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		String t = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = new IsFormel(s,t);
              CUP_parser_result = new java_cup.runtime.Symbol(35, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 80 builds a UserIsFormel from three strings at top-4, top-2 and top-0. The two
        // symbols between them add nothing but positions.
        case 80:
          {
            Formel RESULT = null;
		int uleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-4)).left;
		int uright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-4)).right;
		String u = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-4)).value;
		int tleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left;
		int tright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).right;
		String t = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-2)).value;
		int vleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int vright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		String v = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = new UserIsFormel(u,t,v);
              CUP_parser_result = new java_cup.runtime.Symbol(35, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-4)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 81 applies the name s at top-3 to the formula list l at top-1, with the symbols
        // at top-2 and top-0 enclosing the list.
        case 81:
          {
            Formel RESULT = null;
		int sleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).left;
		int sright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).right;
		String s = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-3)).value;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		FormelList l = (FormelList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		RESULT = new ApplFormel(s,l);
              CUP_parser_result = new java_cup.runtime.Symbol(35, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 82 returns the inner formula unchanged. The enclosing symbols add no node to the
        // tree and only widen the span.
        case 82:
          {
            Formel RESULT = null;
		int fleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int fright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		Formel f = (Formel)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		RESULT = f;
              CUP_parser_result = new java_cup.runtime.Symbol(35, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 83 wraps the following formula in a NotFormel, and the leading symbol sets the
        // left position.
        case 83:
          {
            Formel RESULT = null;
		int fleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int fright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		Formel f = (Formel)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = new NotFormel(f);
              CUP_parser_result = new java_cup.runtime.Symbol(35, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 84 builds a binary formula from the left operand, the Integer operator code and
        // the right operand, in stack order top-2, top-1, top-0.
        case 84:
          {
            Formel RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).right;
		Formel l = (Formel)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-2)).value;
		int oleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int oright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		Integer o = (Integer)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int rright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		Formel r = (Formel)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = new BinFormel(l,o,r);
              CUP_parser_result = new java_cup.runtime.Symbol(35, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 85 creates no node type of its own. It rewrites l and r, separated by one symbol,
        // into existing nodes.
        case 85:
          {
            Formel RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).right;
		Formel l = (Formel)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-2)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int rright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		Formel r = (Formel)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		// For operands p and q the tree becomes BinFormel(p, 1, NotFormel(q)). This reuses
		// operator code 1, the same value action 90 yields, so later stages meet only the binary
		// and negation node kinds.
		RESULT = new BinFormel(l,new Integer(1),new NotFormel(r));
              CUP_parser_result = new java_cup.runtime.Symbol(35, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 86 wraps the line list held between two symbols into a JavaFormel.
        case 86:
          {
            Formel RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		LineList l = (LineList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		RESULT = new JavaFormel(l);
              CUP_parser_result = new java_cup.runtime.Symbol(35, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 87 builds one step of a call chain right-recursively: "." + s + "()" + the rest
        // r. The span starts at top-4, one symbol before s.
        case 87:
          {
            String RESULT = null;
		int sleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).left;
		int sright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).right;
		String s = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-3)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int rright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		String r = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		// For a chain through b and then c, action 88 yields "" first, the step for c gives
		// ".c()", and the step for b gives ".b().c()".
		RESULT = new String("."+s+"()"+r);
              CUP_parser_result = new java_cup.runtime.Symbol(37, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-4)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 88 ends the chain with an empty string rather than null. This matters wherever
        // the value is concatenated, because Java would otherwise append the letters null.
        case 88:
          {
            String RESULT = null;
		RESULT = new String("");
              CUP_parser_result = new java_cup.runtime.Symbol(37, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Actions 89, 90 and 91 map three one-symbol alternatives of the same nonterminal to codes
        // 0, 1 and 2. Code 1 is also the value action 85 uses directly.
        case 89:
          {
            Integer RESULT = null;
		RESULT = new Integer(0);
              CUP_parser_result = new java_cup.runtime.Symbol(38, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 90:
          {
            Integer RESULT = null;
		RESULT = new Integer(1);
              CUP_parser_result = new java_cup.runtime.Symbol(38, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 91:
          {
            Integer RESULT = null;
		RESULT = new Integer(2);
              CUP_parser_result = new java_cup.runtime.Symbol(38, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 92 appends a formula after a separator, keeping a null list null as actions 11
        // and 24 do.
        case 92:
          {
            FormelList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).right;
		FormelList l = (FormelList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-2)).value;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		Formel i = (Formel)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = (l == null) ? null : l.append(i);
              CUP_parser_result = new java_cup.runtime.Symbol(43, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 93 starts the formula list with a single formula.
        case 93:
          {
            FormelList RESULT = null;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		Formel i = (Formel)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = new FormelList(i);
              CUP_parser_result = new java_cup.runtime.Symbol(43, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 94 reduces one symbol, whose value is not read, to a null FormelList. Through
        // action 92's guard that null is kept past any following elements.
        case 94:
          {
            FormelList RESULT = null;
              CUP_parser_result = new java_cup.runtime.Symbol(43, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Predicate definitions use the same list pattern. Only actions 95 and 96 produce this
        // nonterminal, and action 96 starts it empty.
        case 95:
          {
            PredicateDefList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		PredicateDefList l = (PredicateDefList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		int mleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int mright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		PredicateDef m = (PredicateDef)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = l.append(m);
              CUP_parser_result = new java_cup.runtime.Symbol(39, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 96:
          {
            PredicateDefList RESULT = null;
		RESULT = new PredicateDefList();
              CUP_parser_result = new java_cup.runtime.Symbol(39, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 97 builds a PredicateDef from the name at top-3 and the predicate list at top-1
        // of a six-symbol rule.
        case 97:
          {
            PredicateDef RESULT = null;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).right;
		String i = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-3)).value;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		PredicateList l = (PredicateList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		RESULT = new PredicateDef(i,l);
              CUP_parser_result = new java_cup.runtime.Symbol(40, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-5)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Predicates inside a definition form a list built by actions 98 and 99 only, starting
        // empty and growing by unguarded appends.
        case 98:
          {
            PredicateList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		PredicateList l = (PredicateList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		int mleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int mright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		Predicate m = (Predicate)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = l.append(m);
              CUP_parser_result = new java_cup.runtime.Symbol(41, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 99:
          {
            PredicateList RESULT = null;
		RESULT = new PredicateList();
              CUP_parser_result = new java_cup.runtime.Symbol(41, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 100 builds a Predicate from the string at top-3 and the formula at top-1. The
        // span covers four symbols, from top-3 to top-0.
        case 100:
          {
            Predicate RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).right;
		String l = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-3)).value;
		int fleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int fright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		Formel f = (Formel)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		RESULT = new Predicate(l,f);
              CUP_parser_result = new java_cup.runtime.Symbol(42, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Access definitions use the same list pattern. Only actions 101 and 102 produce this
        // nonterminal, and action 102 starts it empty.
        case 101:
          {
            AccessDefList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		AccessDefList l = (AccessDefList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		int mleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int mright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		AccessDef m = (AccessDef)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = l.append(m);
              CUP_parser_result = new java_cup.runtime.Symbol(47, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 102:
          {
            AccessDefList RESULT = null;
		RESULT = new AccessDefList();
              CUP_parser_result = new java_cup.runtime.Symbol(47, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 103 builds an AccessDef from the name at top-3 and the rule list at top-1 of a
        // six-symbol rule.
        case 103:
          {
            AccessDef RESULT = null;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).right;
		String i = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-3)).value;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		AccessRuleList l = (AccessRuleList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		RESULT = new AccessDef(i,l);
              CUP_parser_result = new java_cup.runtime.Symbol(48, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-5)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Access rules inside a definition form a list built by actions 104 and 105 only, starting
        // empty.
        case 104:
          {
            AccessRuleList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		AccessRuleList l = (AccessRuleList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		int arleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int arright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		AccessRule ar = (AccessRule)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = l.append(ar);
              CUP_parser_result = new java_cup.runtime.Symbol(49, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 105:
          {
            AccessRuleList RESULT = null;
		RESULT = new AccessRuleList();
              CUP_parser_result = new java_cup.runtime.Symbol(49, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 106 builds an AccessRule from an eight-symbol rule: the name p at top-6, the
        // formula f at top-4 and the entry list e at top-1. The first symbol at top-7 only starts
        // the span.
        case 106:
          {
            AccessRule RESULT = null;
		int pleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-6)).left;
		int pright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-6)).right;
		String p = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-6)).value;
		int fleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-4)).left;
		int fright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-4)).right;
		Formel f = (Formel)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-4)).value;
		int eleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int eright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		AccessEntryList e = (AccessEntryList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		// The name "_" is replaced by "start", so a rule written for "_" is stored under "start".
		// Any other name, for example "edit", is kept as it is.
		RESULT = new AccessRule(p.equals("_")?"start":p,f,e);
              CUP_parser_result = new java_cup.runtime.Symbol(50, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-7)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 107 appends an AccessEntry after a separator without a null check. Only actions
        // 107 and 108 produce this nonterminal, and action 108 creates a one-element list, so the
        // list starts non-empty.
        case 107:
          {
            AccessEntryList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).right;
		AccessEntryList l = (AccessEntryList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-2)).value;
		int aeleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int aeright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		AccessEntry ae = (AccessEntry)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = l.append(ae);
              CUP_parser_result = new java_cup.runtime.Symbol(51, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 108:
          {
            AccessEntryList RESULT = null;
		int aeleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int aeright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		AccessEntry ae = (AccessEntry)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = new AccessEntryList(ae);
              CUP_parser_result = new java_cup.runtime.Symbol(51, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 109 pairs the Integer code o at top-1 with the identifier at top-0.
        case 109:
          {
            AccessEntry RESULT = null;
		int oleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int oright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		Integer o = (Integer)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		String i = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = new AccessEntry(o,i);
              CUP_parser_result = new java_cup.runtime.Symbol(52, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Actions 110, 111 and 112 give codes 0, 1 and 1. Two different alternatives yield the
        // same code 1, so whatever consumes this value cannot tell them apart.
        case 110:
          {
            Integer RESULT = null;
		RESULT = new Integer(0);
              CUP_parser_result = new java_cup.runtime.Symbol(53, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 111:
          {
            Integer RESULT = null;
		RESULT = new Integer(1);
              CUP_parser_result = new java_cup.runtime.Symbol(53, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 112:
          {
            Integer RESULT = null;
		RESULT = new Integer(1);
              CUP_parser_result = new java_cup.runtime.Symbol(53, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action definitions use the same list pattern. Only actions 113 and 114 produce this
        // nonterminal, and action 114 starts it empty.
        case 113:
          {
            ActionDefList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		ActionDefList l = (ActionDefList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		int mleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int mright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		ActionDef m = (ActionDef)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = l.append(m);
              CUP_parser_result = new java_cup.runtime.Symbol(54, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 114:
          {
            ActionDefList RESULT = null;
		RESULT = new ActionDefList();
              CUP_parser_result = new java_cup.runtime.Symbol(54, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 115 builds an ActionDef from the name at top-3 and the action rule list at top-1
        // of a six-symbol rule.
        case 115:
          {
            ActionDef RESULT = null;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).right;
		String i = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-3)).value;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		ActionRuleList l = (ActionRuleList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		RESULT = new ActionDef(i,l);
              CUP_parser_result = new java_cup.runtime.Symbol(55, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-5)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action rules inside a definition form a list built by actions 116 and 117 only, starting
        // empty.
        case 116:
          {
            ActionRuleList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		ActionRuleList l = (ActionRuleList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		int arleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int arright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		ActionRule ar = (ActionRule)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = l.append(ar);
              CUP_parser_result = new java_cup.runtime.Symbol(56, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 117:
          {
            ActionRuleList RESULT = null;
		RESULT = new ActionRuleList();
              CUP_parser_result = new java_cup.runtime.Symbol(56, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 118 reads a nine-symbol rule: the Integer o at top-8, the name i at top-7, the
        // formula p at top-6, the arguments at top-4, the pre-result at top-2 and the result list
        // at top-1. The symbols at top-5, top-3 and top-0 carry no value used here.
        case 118:
          {
            ActionRule RESULT = null;
		int oleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-8)).left;
		int oright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-8)).right;
		Integer o = (Integer)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-8)).value;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-7)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-7)).right;
		String i = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-7)).value;
		int pleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-6)).left;
		int pright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-6)).right;
		Formel p = (Formel)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-6)).value;
		int argsleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-4)).left;
		int argsright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-4)).right;
		ArgumentList args = (ArgumentList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-4)).value;
		int preleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left;
		int preright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).right;
		PreActionResult pre = (PreActionResult)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-2)).value;
		int aleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int aright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		ActionResultList a = (ActionResultList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		// The arguments go to the constructor in stack order, and any of them may be null if the
		// rule that produced it yields null.
		RESULT = new ActionRule(o,i,p,args,pre,a);
              CUP_parser_result = new java_cup.runtime.Symbol(57, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-8)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Actions 119 and 120 give a formula for the same nonterminal. A formula between two
        // symbols passes through unchanged. The two-symbol form with no formula defaults to
        // IdentFormel("true") rather than null.
        case 119:
          {
            Formel RESULT = null;
		int fleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int fright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		Formel f = (Formel)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		RESULT = f;
              CUP_parser_result = new java_cup.runtime.Symbol(65, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 120:
          {
            Formel RESULT = null;
		RESULT = new IdentFormel("true");
              CUP_parser_result = new java_cup.runtime.Symbol(65, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Actions 121, 122 and 123 map three one-symbol alternatives to codes 0, 1 and 2.
        case 121:
          {
            Integer RESULT = null;
		RESULT = new Integer(0);
              CUP_parser_result = new java_cup.runtime.Symbol(58, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 122:
          {
            Integer RESULT = null;
		RESULT = new Integer(1);
              CUP_parser_result = new java_cup.runtime.Symbol(58, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 123:
          {
            Integer RESULT = null;
		RESULT = new Integer(2);
              CUP_parser_result = new java_cup.runtime.Symbol(58, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 124 is the empty alternative of the same nonterminal and yields 0, so leaving the
        // choice out gives the same code as action 121.
        case 124:
          {
            Integer RESULT = null;
		RESULT = new Integer(0);
              CUP_parser_result = new java_cup.runtime.Symbol(58, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 125 appends an Argument, keeping a null list null as action 11 does. Action 126
        // starts the list empty.
        case 125:
          {
            ArgumentList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		ArgumentList l = (ArgumentList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		Argument i = (Argument)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = (l == null) ? null : l.append(i);
              CUP_parser_result = new java_cup.runtime.Symbol(59, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 126:
          {
            ArgumentList RESULT = null;
		RESULT = new ArgumentList();
              CUP_parser_result = new java_cup.runtime.Symbol(59, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 127 builds an Argument from the identifier i and an optional string s.
        case 127:
          {
            Argument RESULT = null;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		String i = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		int sleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int sright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		String s = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		// When s is null, the identifier also fills the second field. For example, x alone gives
		// Argument("x", "x"), while x with s = "y" gives Argument("x", "y").
		RESULT = new Argument(i,(s==null)?i:s);
              CUP_parser_result = new java_cup.runtime.Symbol(60, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Actions 128 and 129 make that string optional. When present, it is the value after one
        // leading symbol. When absent, it is null, which is the case action 127 tests for.
        case 128:
          {
            String RESULT = null;
		int sleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int sright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		String s = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = s;
              CUP_parser_result = new java_cup.runtime.Symbol(61, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 129:
          {
            String RESULT = null;
              CUP_parser_result = new java_cup.runtime.Symbol(61, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 130 starts an action result list with one element. This nonterminal also has an
        // empty form, action 132, so lists from it may be empty.
        case 130:
          {
            ActionResultList RESULT = null;
		int aleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int aright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		ActionResult a = (ActionResult)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = new ActionResultList(a);
              CUP_parser_result = new java_cup.runtime.Symbol(62, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 131 appends an ActionResult after a separator without a null check. Actions 130
        // and 132 both create a list object for it to start from.
        case 131:
          {
            ActionResultList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).right;
		ActionResultList l = (ActionResultList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-2)).value;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		ActionResult i = (ActionResult)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = l.append(i);
              CUP_parser_result = new java_cup.runtime.Symbol(62, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 132 is the empty form of the action result list, giving an empty list rather than
        // null.
        case 132:
          {
            ActionResultList RESULT = null;
		RESULT = new ActionResultList();
              CUP_parser_result = new java_cup.runtime.Symbol(62, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 133 builds an ActionResult from an eight-symbol rule: the formula f at top-6, the
        // name i at top-4, the lines l at top-2 and the string list a at top-0. The span starts at
        // top-7.
        case 133:
          {
            ActionResult RESULT = null;
		int fleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-6)).left;
		int fright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-6)).right;
		Formel f = (Formel)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-6)).value;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-4)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-4)).right;
		String i = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-4)).value;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).right;
		LineList l = (LineList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-2)).value;
		int aleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int aright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		StringList a = (StringList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = new ActionResult(f,i,l,a);
              CUP_parser_result = new java_cup.runtime.Symbol(63, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-7)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Actions 134 and 135 build a non-empty string list, starting from one identifier and
        // appending each further one after a separator.
        case 134:
          {
            StringList RESULT = null;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		String i = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = new StringList(i);
              CUP_parser_result = new java_cup.runtime.Symbol(64, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 135:
          {
            StringList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).right;
		StringList l = (StringList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-2)).value;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		String i = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = l.append(i);
              CUP_parser_result = new java_cup.runtime.Symbol(64, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 136 builds a PreActionResult from the lines at top-2 and the string list at
        // top-0, spanning four symbols from top-3.
        case 136:
          {
            PreActionResult RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).right;
		LineList l = (LineList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-2)).value;
		int aleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int aright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		StringList a = (StringList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = new PreActionResult(l,a);
              CUP_parser_result = new java_cup.runtime.Symbol(66, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 137 is the absent form. It yields null rather than an empty PreActionResult, so
        // the ActionRule receiving it may hold null.
        case 137:
          {
            PreActionResult RESULT = null;
              CUP_parser_result = new java_cup.runtime.Symbol(66, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Workflow definitions use the same list pattern. Only actions 138 and 139 produce this
        // nonterminal, and action 139 starts it empty.
        case 138:
          {
            WorkflowDefList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		WorkflowDefList l = (WorkflowDefList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		int mleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int mright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		WorkflowDef m = (WorkflowDef)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = l.append(m);
              CUP_parser_result = new java_cup.runtime.Symbol(67, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 139:
          {
            WorkflowDefList RESULT = null;
		RESULT = new WorkflowDefList();
              CUP_parser_result = new java_cup.runtime.Symbol(67, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 140 builds a WorkflowDef from the name at top-3 and the transition list at top-1
        // of a six-symbol rule.
        case 140:
          {
            WorkflowDef RESULT = null;
		int ileft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).left;
		int iright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-3)).right;
		String i = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-3)).value;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		TransitionList l = (TransitionList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		RESULT = new WorkflowDef(i,l);
              CUP_parser_result = new java_cup.runtime.Symbol(68, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-5)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Transitions inside a workflow form a list built by actions 141 and 142 only, starting
        // empty.
        case 141:
          {
            TransitionList RESULT = null;
		int lleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).right;
		TransitionList l = (TransitionList)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-1)).value;
		int tleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int tright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		Transition t = (Transition)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = l.append(t);
              CUP_parser_result = new java_cup.runtime.Symbol(69, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        case 142:
          {
            TransitionList RESULT = null;
		RESULT = new TransitionList();
              CUP_parser_result = new java_cup.runtime.Symbol(69, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 143 is the two-symbol transition that names only its target post. It uses empty
        // strings for the source and token and sets the flag to true, and it is the only
        // transition rule that sets the flag to true.
        case 143:
          {
            Transition RESULT = null;
		int postleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int postright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		String post = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = new Transition("",true,"",post);
              CUP_parser_result = new java_cup.runtime.Symbol(70, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-1)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

        // Action 144 is the full five-symbol transition: the source pre at top-4, the token at
        // top-2 and the target post at top-0. The flag is false here, which distinguishes it from
        // action 143.
        case 144:
          {
            Transition RESULT = null;
		int preleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-4)).left;
		int preright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-4)).right;
		String pre = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-4)).value;
		int tokenleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).left;
		int tokenright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-2)).right;
		String token = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-2)).value;
		int postleft = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).left;
		int postright = ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right;
		String post = (String)((java_cup.runtime.Symbol) CUP_parser_stack.elementAt(CUP_parser_top-0)).value;
		RESULT = new Transition(pre,false,token,post);
              CUP_parser_result = new java_cup.runtime.Symbol(70, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-4)).left, ((java_cup.runtime.Symbol)CUP_parser_stack.elementAt(CUP_parser_top-0)).right, RESULT);
          }
            return CUP_parser_result;

          // Reached only when the parse tables pass an action number outside 0 to 144. The checked
          // Exception propagates out of this method, which declares throws Exception.
          default:
            throw new Exception(
               "Invalid action number found in internal parse table");

        }
    }

}
