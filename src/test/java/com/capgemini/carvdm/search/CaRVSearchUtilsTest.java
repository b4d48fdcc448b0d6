package com.capgemini.carvdm.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The filter syntax of a search criterion (CaRVSearchUtils.filter): element value, criterion.
 */
public class CaRVSearchUtilsTest {

	@Test
	public void filterSyntax() {
		CaRVSearchUtils utils = new CaRVSearchUtils();
		utils.mExact = true;

		// empty criterion, plain containment ignoring case
		assertTrue(utils.filter("Order", ""));
		assertTrue(utils.filter("OrderId", "derid"));
		assertFalse(utils.filter("Invoice", "order"));
		// ',' OR
		assertTrue(utils.filter("Invoice", "order,inv"));
		assertFalse(utils.filter("Amount", "order,inv"));
		// '&' AND
		assertTrue(utils.filter("OrderId", "&order,id"));
		assertFalse(utils.filter("Order", "&order,id"));
		// '!' NOT, also after an OR token
		assertTrue(utils.filter("Order", "!inv"));
		assertFalse(utils.filter("Invoice", "!inv"));
		assertFalse(utils.filter("Order", "ord,!der"));
		// '^' start, '$' end, both: equal
		assertTrue(utils.filter("Order", "^ord"));
		assertFalse(utils.filter("Reorder", "^ord"));
		assertTrue(utils.filter("Reorder", "der$"));
		assertTrue(utils.filter("Order", "^order$"));
		assertFalse(utils.filter("OrderId", "^order$"));
		// '%' any run, '?' one character (in a '%' pattern), with anchors
		assertTrue(utils.filter("OrderId", "or%id"));
		assertTrue(utils.filter("OrderId", "o?der%"));
		assertFalse(utils.filter("OrderId", "o??der%"));
		assertTrue(utils.filter("OrderId", "^ord%id$"));
		assertFalse(utils.filter("Reorder", "^ord%"));
		// '#' empty, '*' not empty
		assertTrue(utils.filter("", "#"));
		assertFalse(utils.filter("Order", "#"));
		assertTrue(utils.filter("Order", "*"));
		assertFalse(utils.filter("", "*"));
		// a quote makes the criterion case-sensitive; quotes around a word are dropped
		assertTrue(utils.filter("Order", "\"Order\""));
		assertFalse(utils.filter("order", "\"Order\""));
		// letters only and not exact: phonetic (Cologne) match
		assertFalse(utils.filter("Meier", "Mayer"));
		utils.mExact = false;
		assertTrue(utils.filter("Meier", "Mayer"));
		assertTrue(utils.filter("Order", "Ordr"));
		assertFalse(utils.filter("Invoice", "Ordr"));
		// a digit in the criterion keeps the literal match
		assertFalse(utils.filter("Order1", "Ordr1"));
	}

	@Test
	public void anchoredWildcardPatterns() {
		CaRVSearchUtils utils = new CaRVSearchUtils();
		utils.mExact = true;
		// '?' in the anchored part of a '%' pattern
		assertTrue(utils.filter("OrderId", "^o?d%"));
		assertTrue(utils.filter("OrderId", "%i?$"));
		assertFalse(utils.filter("Reorder", "^o?d%"));
		// '*' in a '%' pattern is a plain character
		assertTrue(utils.filter("a*b", "%*b"));
		assertFalse(utils.filter("ab", "%*b"));
	}
}
