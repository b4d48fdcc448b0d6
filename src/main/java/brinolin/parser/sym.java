/*
 * Integer codes for the parser's terminal tokens. The 54 constants hold distinct values from 0 to
 * 53, so a token kind can be matched by comparing integers, even though the entries are not listed
 * in numeric order. Interface fields are implicitly public, static and final.
 */
package brinolin.parser;

public interface sym {
  /* terminals */
  static final int SEMICOLON = 9;
  static final int OF = 16;
  static final int LINE = 52;
  static final int RBRACE = 6;
  static final int TOXML = 21;
  static final int PREDICATES = 36;
  static final int NODE = 27;
  static final int WORKFLOW = 47;
  static final int STARTACTIONCODE = 46;
  static final int ACTIONS = 42;
  static final int RPAREN = 35;
  static final int IDENT = 51;
  static final int LBRACK = 11;
  static final int NOT = 33;
  static final int CHANGE = 48;
  static final int WRITE = 40;
  static final int ELEMENT = 25;
  static final int SUBTREES = 17;
  static final int SINGLE = 43;
  static final int IS = 31;
  static final int LAYOUT = 23;
  static final int STAR = 3;
  static final int COMMA = 10;
  static final int MULT = 44;
  static final int USER = 37;
  /**
   * error and EOF take the two lowest codes, 1 and 0.
   */
  static final int error = 1;
  static final int INHERITED = 13;
  static final int PACKAGE = 7;
  static final int SCOPE = 30;
  static final int WITH = 15;
  static final int ACCESS = 38;
  static final int METHODS = 20;
  static final int EOF = 0;
  static final int FORM = 24;
  static final int LPAREN = 34;
  static final int EMPTY = 19;
  static final int ATTRIBUTE = 18;
  static final int SYNTHESIZED = 14;
  static final int IMPLEMENTS = 50;
  static final int EXEC = 41;
  static final int ATOM = 45;
  static final int BAR = 2;
  static final int RBRACK = 12;
  static final int COLON = 4;
  static final int FROMXML = 22;
  static final int DOT = 8;
  static final int LHS = 53;
  static final int EQUALS = 49;
  static final int EDGE = 28;
  static final int ARROW = 29;
  static final int LBRACE = 5;
  static final int UPDATE = 26;
  /**
   * These token codes are not interchangeable with AccessOp.READ and WRITE, which are 0 and 1.
   */
  static final int READ = 39;
  static final int AND = 32;
}
