package brinolin.lexer;

import brinolin.IllegalCharacterException;
import brinolin.parser.sym;
import brinolin.syntax.Line;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;

/**
 * Scanner for brinolin specifications. Every Symbol carries the line as left and the column as
 * right (both counted from 1).
 * <p>
 * Outside code blocks the input is split into the tokens of {@link sym}; blanks and comments from
 * "//" to the end of the line are skipped. An identifier followed by "::=" on the same line is one
 * LHS token whose value is the identifier. A name in double quotes is an IDENT that keeps its quotes
 * (the generator drops them), so keywords can serve as names.
 * <p>
 * Java code is read line by line: each line becomes one LINE token carrying a {@link Line}. Code
 * starts after the "{" of a methods, toXML, fromXML, change, implements or layout block, after
 * "-&gt; {" (STARTACTIONCODE) and after every other "{" that does not open a predicates, access,
 * actions or workflow block (a Java formula, inside such a block or in a reference filter); text
 * after the "{" on its own line is the first code line. The code ends at the first line that starts with "}" in column 1: that "}" is
 * an RBRACE and the rest of its line is read as tokens again. Code lines that close Java blocks
 * must therefore be indented.
 */
public class Lexer implements Scanner {

	private static final Map<String, Integer> KEYWORDS = new HashMap<String, Integer>();

	static {
		KEYWORDS.put("package", sym.PACKAGE);
		KEYWORDS.put("inherited", sym.INHERITED);
		KEYWORDS.put("synthesized", sym.SYNTHESIZED);
		KEYWORDS.put("with", sym.WITH);
		KEYWORDS.put("of", sym.OF);
		KEYWORDS.put("subtrees", sym.SUBTREES);
		KEYWORDS.put("attribute", sym.ATTRIBUTE);
		KEYWORDS.put("empty", sym.EMPTY);
		KEYWORDS.put("methods", sym.METHODS);
		KEYWORDS.put("toXML", sym.TOXML);
		KEYWORDS.put("fromXML", sym.FROMXML);
		KEYWORDS.put("layout", sym.LAYOUT);
		KEYWORDS.put("form", sym.FORM);
		KEYWORDS.put("element", sym.ELEMENT);
		KEYWORDS.put("update", sym.UPDATE);
		KEYWORDS.put("node", sym.NODE);
		KEYWORDS.put("edge", sym.EDGE);
		KEYWORDS.put("scope", sym.SCOPE);
		KEYWORDS.put("is", sym.IS);
		KEYWORDS.put("predicates", sym.PREDICATES);
		KEYWORDS.put("user", sym.USER);
		KEYWORDS.put("access", sym.ACCESS);
		KEYWORDS.put("read", sym.READ);
		KEYWORDS.put("write", sym.WRITE);
		KEYWORDS.put("exec", sym.EXEC);
		KEYWORDS.put("actions", sym.ACTIONS);
		KEYWORDS.put("single", sym.SINGLE);
		KEYWORDS.put("mult", sym.MULT);
		KEYWORDS.put("atom", sym.ATOM);
		KEYWORDS.put("workflow", sym.WORKFLOW);
		KEYWORDS.put("change", sym.CHANGE);
		KEYWORDS.put("implements", sym.IMPLEMENTS);
	}

	private final BufferedReader in;
	/** current line without its terminator, null before the first line */
	private String line;
	private int lineNo;
	/** index of the next character of line */
	private int pos;
	private boolean eof;

	/** true while LINE tokens are read */
	private boolean codeMode;
	/** text after the "{" that opened the code, still to be delivered */
	private String codeRest;
	/** the last block keyword opens a token block (predicates, access, actions, workflow) */
	private boolean tokenBlockNext;
	/** nesting of token blocks (predicates, access, actions, workflow) */
	private int depth;

	public Lexer(Reader in) {
		this.in = new BufferedReader(in);
	}

	public Symbol next_token() throws IOException {
		if (codeMode)
			return nextLine();
		for (;;) {
			if (line == null || pos >= line.length()) {
				if (!readLine())
					return new Symbol(sym.EOF, lineNo, 1);
				continue;
			}
			char c = line.charAt(pos);
			if (Character.isWhitespace(c)) {
				pos++;
			} else if (line.startsWith("//", pos)) {
				pos = line.length();
			} else {
				return token(c);
			}
		}
	}

	private Symbol token(char c) {
		int col = pos + 1;
		if (Character.isJavaIdentifierStart(c)) {
			int end = pos;
			while (end < line.length() && Character.isJavaIdentifierPart(line.charAt(end)))
				end++;
			String ident = line.substring(pos, end);
			pos = end;
			int after = skipBlanks(pos);
			if (line.startsWith("::=", after)) {
				pos = after + 3;
				return new Symbol(sym.LHS, lineNo, col, ident);
			}
			Integer keyword = KEYWORDS.get(ident);
			if (keyword == null)
				return new Symbol(sym.IDENT, lineNo, col, ident);
			int k = keyword.intValue();
			if (k == sym.PREDICATES || k == sym.ACCESS || k == sym.ACTIONS || k == sym.WORKFLOW)
				tokenBlockNext = true;
			return new Symbol(k, lineNo, col);
		}
		if (c == '"') {
			int end = line.indexOf('"', pos + 1);
			if (end < 0)
				throw new IllegalCharacterException("\"", lineNo, col);
			String quoted = line.substring(pos, end + 1);
			pos = end + 1;
			return new Symbol(sym.IDENT, lineNo, col, quoted);
		}
		pos++;
		switch (c) {
		case '|': return new Symbol(sym.BAR, lineNo, col);
		case '*': return new Symbol(sym.STAR, lineNo, col);
		case ':': return new Symbol(sym.COLON, lineNo, col);
		case '.': return new Symbol(sym.DOT, lineNo, col);
		case ';': return new Symbol(sym.SEMICOLON, lineNo, col);
		case ',': return new Symbol(sym.COMMA, lineNo, col);
		case '[': return new Symbol(sym.LBRACK, lineNo, col);
		case ']': return new Symbol(sym.RBRACK, lineNo, col);
		case '(': return new Symbol(sym.LPAREN, lineNo, col);
		case ')': return new Symbol(sym.RPAREN, lineNo, col);
		case '&': return new Symbol(sym.AND, lineNo, col);
		case '!': return new Symbol(sym.NOT, lineNo, col);
		case '=': return new Symbol(sym.EQUALS, lineNo, col);
		case '{':
			if (depth == 0 && tokenBlockNext) {
				depth++;
			} else {
				startCode();
			}
			tokenBlockNext = false;
			return new Symbol(sym.LBRACE, lineNo, col);
		case '}':
			if (depth > 0)
				depth--;
			return new Symbol(sym.RBRACE, lineNo, col);
		case '-':
			if (pos < line.length() && line.charAt(pos) == '>') {
				pos++;
				int brace = skipBlanks(pos);
				if (brace < line.length() && line.charAt(brace) == '{') {
					pos = brace + 1;
					startCode();
					return new Symbol(sym.STARTACTIONCODE, lineNo, col);
				}
				return new Symbol(sym.ARROW, lineNo, col);
			}
			// fall through
		default:
			throw new IllegalCharacterException(String.valueOf(c), lineNo, col);
		}
	}

	/** The rest of the current line after "{" is the first code line unless it is blank. */
	private void startCode() {
		codeMode = true;
		codeRest = line.substring(pos);
		pos = line.length();
	}

	private Symbol nextLine() throws IOException {
		if (codeRest != null) {
			String rest = codeRest;
			codeRest = null;
			if (rest.trim().length() > 0)
				return new Symbol(sym.LINE, lineNo, 1, new Line(rest, lineNo));
		}
		if (!readLine())
			return new Symbol(sym.EOF, lineNo, 1);
		if (line.startsWith("}")) {
			codeMode = false;
			pos = 1;
			return new Symbol(sym.RBRACE, lineNo, 1);
		}
		pos = line.length();
		return new Symbol(sym.LINE, lineNo, 1, new Line(line, lineNo));
	}

	private boolean readLine() throws IOException {
		if (eof)
			return false;
		String next = in.readLine();
		if (next == null) {
			eof = true;
			pos = line == null ? 0 : line.length();
			return false;
		}
		line = next;
		lineNo++;
		pos = 0;
		return true;
	}

	private int skipBlanks(int from) {
		while (from < line.length() && (line.charAt(from) == ' ' || line.charAt(from) == '\t'))
			from++;
		return from;
	}
}
