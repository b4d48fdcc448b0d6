/*
 * Numeric ids for each terminal the lexer emits and the parse tables refer to, so changing a value
 * requires matching tables; EOF and error equal the indexes Parser returns from EOF_sym and
 * error_sym.
 */
package com.capgemini.carvdm.syntax.parser;

/**
 * CUP generated symbol constants.
 */
public interface sym {
  /* terminals */
  public static final int RBRACK = 12;
  public static final int LINE = 17;
  public static final int PACKAGE = 7;
  public static final int IDENT = 15;
  public static final int RBRACE = 6;
  public static final int SEMICOLON = 9;
  public static final int RPAREN = 14;
  public static final int STAR = 3;
  public static final int LBRACK = 11;
  public static final int LPAREN = 13;
  public static final int COLON = 4;
  public static final int LBRACE = 5;
  public static final int WHOLENUMBER = 16;
  public static final int COMMA = 10;
  public static final int BAR = 2;
  public static final int EOF = 0;
  public static final int DOT = 8;
  public static final int error = 1;
}
