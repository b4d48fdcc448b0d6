/*
 * Parses specifications with Parser and checks the syntax tree it returns. parse() also fails the
 * test when the parser's syntaxErrors flag is set. production() finds a production by name, which
 * lets the first test read values from every construct of shop.spec. The second test parses
 * predicates to show how the binary operators group.
 */
package brinolin.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import brinolin.syntax.AccessRule;
import brinolin.syntax.ActionRule;
import brinolin.syntax.BinFormel;
import brinolin.syntax.Formel;
import brinolin.syntax.IdentFormel;
import brinolin.syntax.IsFormel;
import brinolin.syntax.JavaFormel;
import brinolin.syntax.ListItem;
import brinolin.syntax.NotFormel;
import brinolin.syntax.PredicateList;
import brinolin.syntax.Production;
import brinolin.syntax.RefProduction;
import brinolin.syntax.Specification;
import brinolin.syntax.Transition;

import java.io.InputStreamReader;
import java.io.StringReader;

import org.junit.Test;

public class ParserTest {

	private static Specification parse(Parser parser) throws Exception {
		Specification spec = (Specification) parser.parse().value;
		assertFalse(parser.syntaxErrors);
		return spec;
	}

	/**
	 * A RefProduction is matched by getType rather than getName; Buyer, for example, is found this
	 * way. If nothing matches, an AssertionError naming the production is thrown.
	 */
	private static Production production(Specification spec, String name) {
		for (int i = 0; i < spec.getProductions().size(); i++) {
			Production p = spec.getProductions().elementAt(i);
			String n = p instanceof RefProduction ? p.getType() : p.getName();
			if (n.equals(name))
				return p;
		}
		throw new AssertionError(name);
	}

	/** The example specification: one value per construct, as the grammar hands it on. */
	@Test
	public void specificationBuildsTree() throws Exception {
		Specification spec = parse(new Parser(new InputStreamReader(
				ParserTest.class.getResourceAsStream("/brinolin/shop.spec"), "UTF-8")));
		assertEquals("demo.shop", spec.getName());
		// shop.spec yields nine productions.
		assertEquals(9, spec.getProductions().size());

		Production shop = production(spec, "Shop");
		// Shop's first alternative has three items, and the first has the selector "name".
		assertEquals(3, shop.getAlternatives().elementAt(0).getItems().size());
		assertEquals("name", shop.getAlternatives().elementAt(0).getItems().elementAt(0).getSelector());
		Production level = production(spec, "Level");
		// Level is a variant whose second alternative is Silver; the Silver production itself has
		// no items.
		assertTrue(level.getHasAlternatives());
		assertEquals("Silver", level.getAlternatives().elementAt(1).getName());
		assertEquals(0, production(spec, "Silver").getAlternatives().elementAt(0).getItems().size());
		assertTrue(production(spec, "Orders").getAlternatives().elementAt(0).getItems().elementAt(0) instanceof ListItem);
		// Buyer is a reference production: selector name, referenced type Customer, scope Shop,
		// and a filter whose left side is an IsFormel and whose right side is a JavaFormel.
		RefProduction buyer = (RefProduction) production(spec, "Buyer");
		assertEquals("name", buyer.getSelector());
		assertEquals("Customer", buyer.getRefType());
		assertEquals("Shop", buyer.getScopes().elementAt(0));
		assertTrue(((BinFormel) buyer.getFilter()).getLeft() instanceof IsFormel);
		assertTrue(((BinFormel) buyer.getFilter()).getRight() instanceof JavaFormel);

		assertEquals(Integer.valueOf(0), spec.getAttributes().elementAt(0).getSpecifier());
		assertEquals("Shop", spec.getAttributes().elementAt(1).getWithList().elementAt(0));
		assertTrue(spec.getPredicateDefList().elementAt(0).getPredicates().elementAt(1).getRhs() instanceof JavaFormel);
		assertEquals("  public int twice() {", spec.getMethodList().elementAt(0).getLines().elementAt(0).getText());
		// The fifth layout entry has layout type 4, and there are five entries in all.
		assertEquals(4, spec.getLayoutList().elementAt(4).getLayouttype().intValue());
		assertEquals(5, spec.getLayoutList().size());

		// The first access rule belongs to phase start; the first action rule, Pay, has op code 2
		// and "failed" as its second pre-result alternative; the second, rename, takes newTitle
		// and has the result token Apply.
		AccessRule access = spec.getAccessDefList().elementAt(0).getAccessRules().elementAt(0);
		assertEquals("start", access.getPhase());
		assertEquals("amount", access.getEntries().elementAt(1).getSelector());
		ActionRule pay = spec.getActionDefList().elementAt(0).getActionRules().elementAt(0);
		assertEquals(2, pay.getActionOp().intValue());
		assertEquals("failed", pay.getPreActionResult().getAlternatives().elementAt(1));
		ActionRule rename = spec.getActionDefList().elementAt(0).getActionRules().elementAt(1);
		assertEquals("newTitle", rename.getArguments().elementAt(0).getSelector());
		assertEquals("Apply", rename.getActionResults().elementAt(0).getToken());

		// The first transition is the start transition; the second fires on the token "Pay.ok" and
		// moves to phase closed.
		Transition start = spec.getWorkflowDefList().elementAt(0).getTransitions().elementAt(0);
		Transition paid = spec.getWorkflowDefList().elementAt(0).getTransitions().elementAt(1);
		assertTrue(start.getStart());
		assertEquals("Pay.ok", paid.getToken());
		assertEquals("closed", paid.getPostPhase());
		assertEquals("password", spec.getUserTypes().elementAt(0).getLoginArgs().elementAt(1));
		assertEquals("Order", spec.getImplementStatementList().elementAt(0).getClassName());
	}

	/** Operators have no precedence; the conflicts resolve as shift, so they group to the right. */
	@Test
	public void formulaOperatorsGroupToTheRight() throws Exception {
		// With the operator codes & = 0, | = 1 and = = 2, "a & b | c" parses as a & (b | c), so
		// the top operator is 0 and its right child's is 1. "!a = b" parses as !(a = b), a
		// NotFormel around operator 2.
		PredicateList predicates = parse(new Parser(new StringReader(
				"A ::= B:b\n"
				+ "predicates of A {\n"
				+ "  p: a & b | c;\n"
				+ "  q: !a = b;\n"
				+ "  r: a, f(b; c);\n"
				+ "}\n"))).getPredicateDefList().elementAt(0).getPredicates();

		BinFormel p = (BinFormel) predicates.elementAt(0).getRhs();
		assertEquals(0, p.getOp().intValue());
		assertEquals(1, ((BinFormel) p.getRight()).getOp().intValue());
		Formel q = ((NotFormel) predicates.elementAt(1).getRhs()).getFormel();
		assertEquals(2, ((BinFormel) q).getOp().intValue());
		// For r, the left side is the identifier a, and the right side holds the application f(b;
		// c), whose two arguments are separated by ';'.
		BinFormel r = (BinFormel) predicates.elementAt(2).getRhs();
		assertEquals("a", ((IdentFormel) r.getLeft()).getIdent());
		assertEquals(2, ((brinolin.syntax.ApplFormel) ((NotFormel) r.getRight()).getFormel()).getArguments().size());
	}
}
