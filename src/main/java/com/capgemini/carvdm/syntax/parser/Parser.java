package com.capgemini.carvdm.syntax.parser;

import com.capgemini.carvdm.syntax.lexer.Lexer;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Stack;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

/**
 * CUP generated parser.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Parser extends lr_parser 
{
  /** Default constructor. */
  public Parser() {super();}

  /** Constructor which sets the default scanner. */
  public Parser(Scanner s) {super(s);}

  /** Production table. */
  @Override
  public short[][] production_table() {return _production_table;}

  protected static final short[][] _production_table = 
    unpackFromStrings(new String[] {""});

  /** Parse-action table. */
  @Override
  public short[][] action_table() {return _action_table;}

  protected static final short[][] _action_table = 
      unpackFromStrings(new String[] {""});

  /** <code>reduce_goto</code> table. */
@Override
  public short[][] reduce_table() {return _reduce_table;}

  protected static final short[][] _reduce_table = 
    unpackFromStrings(new String[] {""});

  /** Instance of action encapsulation class. */
  protected CUP$Parser$actions action_obj;

  /** Action encapsulation object initializer. */
  @Override
  protected void init_actions() {
    action_obj = new CUP$Parser$actions(this);
  }


  /** Indicates start state. */
  @Override
  public int start_state() {return 0;}
  /** Indicates start production. */
  @Override
  public int start_production() {return 0;}

  /** <code>EOF</code> symbol index. */
  @Override
  public int EOF_sym() {return 0;}

  /** <code>error</code> symbol index. */
  @Override
  public int error_sym() {return 1;}

  /** Invokes the user actions. */
  @Override
  public Symbol do_action(
    int                        act_num,
    lr_parser                  parser,
    Stack                      stack,
    int                        top) throws Exception
    {
      return action_obj.CUP$Parser$do_action(
        act_num,
        parser,
        stack,
        top);
    }

  public boolean syntaxErrors;


  public Parser(File input) throws IOException{
    this(new Lexer(new FileReader(input)));
  }
  public Parser(Reader input) throws IOException{
    this(new Lexer(input));
  }

  @Override
  public void report_error(String message, Object info) {
    syntaxErrors = true;
    System.out.print(message);
    if(!(info instanceof Symbol)) {
      return;
    }
    Symbol symbol = (Symbol) info;

    if(symbol.left>=0&&symbol.right>=0) {
      System.out.println(" at line " + symbol.left + ", column " + symbol.right);
    }
  }
}
