package brinolin.parser;

import brinolin.lexer.Lexer;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Stack;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

public class Parser extends lr_parser {

	public Parser() {
		super();
	}

	public Parser(Scanner s) {
		super(s);
	}

	/* ******************************
	 * Access to <code>production table</code>.
	 * ******************************/
	public short[][] production_table() {
		return _production_table;
	}

	protected static final short _production_table[][] = unpackFromStrings(new String[] { "" });

	/* ******************************
	 * Access to <code>(parse) action table</code>.
	 * ******************************/
	public short[][] action_table() {
		return _action_table;
	}

	protected static final short _action_table[][] = unpackFromStrings(new String[] { "" });

	/* ******************************
	 * Access to <code>reduce_goto table</code>.
	 * ******************************/
	public short[][] reduce_table() {
		return _reduce_table;
	}

	protected static final short _reduce_table[][] = unpackFromStrings(new String[] { "" });

	protected CUP$Parser$actions action_obj;

	@Override
	protected void init_actions() {
		action_obj = new CUP$Parser$actions(this);
	}

	@Override
	public java_cup.runtime.Symbol do_action(int act_num, lr_parser parser, Stack stack, int top)
			throws java.lang.Exception {
		return action_obj.CUP$Parser$do_action(act_num, parser, stack, top);
	}

	@Override
	public int start_state() {
		return 0;
	}

	@Override
	public int start_production() {
		return 0;
	}

	@Override
	public int EOF_sym() {
		return 0;
	}

	@Override
	public int error_sym() {
		return 1;
	}

	public boolean syntaxErrors;

	public Parser(File in) throws IOException {
		this(new Lexer(new FileReader(in)));
	}

	public Parser(Reader in) throws IOException {
		this(new Lexer(in));
	}

	public void report_error(String message, Object info) {
		syntaxErrors = true;
		System.out.print(message);
		if (!(info instanceof Symbol)) {
			return;
		}
		Symbol symbol = (Symbol) info;
		// Report the position of error
		if (symbol.left >= 0 && symbol.right >= 0)
			System.out.println(" at line " + symbol.left + ", column " + symbol.right);
	}
}
