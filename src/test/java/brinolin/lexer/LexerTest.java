/*
 * Runs the lexer over short texts and compares each token, rendered as its sym constant name, the
 * symbol's left and right fields and its value, with a list of expected strings. Line values are
 * shown as number|text. scan asks for one more token after the first EOF to check that the lexer
 * keeps returning EOF. The second test checks the IllegalCharacterException message for two bad
 * characters.
 */
package brinolin.lexer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import brinolin.IllegalCharacterException;
import brinolin.parser.sym;
import brinolin.syntax.Line;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import java_cup.runtime.Symbol;
import org.junit.Test;

public class LexerTest {

	/** Token name, line:column and value of every token up to and including a repeated EOF. */
	private static List<String> scan(String text) throws Exception {
		Lexer lexer = new Lexer(new StringReader(text));
		List<String> tokens = new ArrayList<String>();
		Symbol s;
		do {
			s = lexer.next_token();
			Object value = s.value instanceof Line
					? ((Line) s.value).getLine() + "|" + ((Line) s.value).getText() : s.value;
			tokens.add(name(s.sym) + " " + s.left + ":" + s.right + (value == null ? "" : " " + value));
		} while (s.sym != sym.EOF);
		tokens.add(name(lexer.next_token().sym));
		return tokens;
	}

	/**
	 * Searches the fields of sym by value, reading each as a static int; a code without a field is
	 * shown as "?" plus the code.
	 */
	private static String name(int code) throws IllegalAccessException {
		for (Field f : sym.class.getDeclaredFields())
			if (f.getInt(null) == code)
				return f.getName();
		return "?" + code;
	}

	@Test
	public void tokensCodeLinesAndPositions() throws Exception {
		List<String> tokens = scan(
				"package a.b; // comment\n"
				+ "Shop ::= \"node\"* | x->Y\n"
				+ "methods of Shop {\n"
				+ "  void f() {\n"
				+ "  }\n"
				+ "} [\n"
				+ "actions of Shop {\n"
				+ "  atom Pay [{\n"
				+ "      true\n"
				+ "}] () -> { return 0;\n"
				+ "} ok;\n"
				+ "}\n");
		// An identifier at the start of a line followed by ::= comes out as LHS, and ::= itself
		// yields no token; "// comment" yields none either. Code inside method braces arrives as
		// LINE tokens with their full text, and after "->" the "{" becomes STARTACTIONCODE, with
		// the rest of that line, " return 0;", emitted as a LINE at 10:1.
		String[] expected = {
				"PACKAGE 1:1", "IDENT 1:9 a", "DOT 1:10", "IDENT 1:11 b", "SEMICOLON 1:12",
				"LHS 2:1 Shop", "IDENT 2:10 \"node\"", "STAR 2:16", "BAR 2:18", "IDENT 2:20 x",
				"ARROW 2:21", "IDENT 2:23 Y",
				"METHODS 3:1", "OF 3:9", "IDENT 3:12 Shop", "LBRACE 3:17",
				"LINE 4:1 4|  void f() {", "LINE 5:1 5|  }", "RBRACE 6:1", "LBRACK 6:3",
				"ACTIONS 7:1", "OF 7:9", "IDENT 7:12 Shop", "LBRACE 7:17",
				"ATOM 8:3", "IDENT 8:8 Pay", "LBRACK 8:12", "LBRACE 8:13", "LINE 9:1 9|      true",
				"RBRACE 10:1", "RBRACK 10:2", "LPAREN 10:4", "RPAREN 10:5", "STARTACTIONCODE 10:7",
				"LINE 10:1 10| return 0;", "RBRACE 11:1", "IDENT 11:3 ok", "SEMICOLON 11:5",
				"RBRACE 12:1", "EOF 12:1", "EOF" };
		assertEquals(java.util.Arrays.asList(expected), tokens);
	}

	@Test
	public void illegalCharacter() throws Exception {
		try {
			scan("A ::= B\n  # x");
			fail();
		} catch (IllegalCharacterException e) {
			assertEquals("Illegal character '#' at line 2, column 3", e.getMessage());
		}
		try {
			// A '-' that does not start "->" is illegal; here it sits at column 7.
			scan("A ::= - B");
			fail();
		} catch (IllegalCharacterException e) {
			assertEquals("Illegal character '-' at line 1, column 7", e.getMessage());
		}
	}
}
