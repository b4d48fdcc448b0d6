/*
 * Parses edge description text into an EdgeDescriptionList. A Lexer turns the file or reader into
 * tokens, and the inherited LR driver walks the packed action and reduce tables. On each reduction
 * it calls do_action, which forwards to the action object, so init_actions must create that object
 * before any reduction. Syntax problems go through report_error, which prints them and sets
 * syntaxErrors for the caller to check once parsing returns.
 */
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

  // The packed table strings are unpacked once, when the class loads, and the result is shared by
  // all instances.
  protected static final short[][] _production_table = 
    unpackFromStrings(new String[] {
    "\000\011\000\002\002\004\000\002\003\005\000\002\003" +
    "\003\000\002\003\003\000\002\004\014\000\002\005\003" +
    "\000\002\005\002\000\002\006\007\000\002\006\002" });

  /** Parse-action table. */
  @Override
  public short[][] action_table() {return _action_table;}

  protected static final short[][] _action_table = 
      unpackFromStrings(new String[] {
    "\000\027\000\010\003\005\017\010\021\ufff9\001\002\000" +
    "\004\021\020\001\002\000\006\002\ufffe\013\ufffe\001\002" +
    "\000\006\002\uffff\013\uffff\001\002\000\006\002\016\013" +
    "\015\001\002\000\004\022\011\001\002\000\004\014\012" +
    "\001\002\000\004\022\013\001\002\000\004\020\014\001" +
    "\002\000\010\002\ufffa\013\ufffa\021\ufffa\001\002\000\006" +
    "\017\010\021\ufff9\001\002\000\004\002\001\001\002\000" +
    "\006\002\000\013\000\001\002\000\004\007\021\001\002" +
    "\000\006\004\ufffb\023\023\001\002\000\004\004\024\001" +
    "\002\000\006\004\ufffc\010\ufffc\001\002\000\006\004\ufffb" +
    "\023\023\001\002\000\004\004\026\001\002\000\006\010" +
    "\ufffb\023\023\001\002\000\004\010\030\001\002\000\010" +
    "\002\ufff9\013\ufff9\017\010\001\002\000\006\002\ufffd\013" +
    "\ufffd\001\002" });

  /** <code>reduce_goto</code> table. */
@Override
  public short[][] reduce_table() {return _reduce_table;}

  protected static final short[][] _reduce_table = 
    unpackFromStrings(new String[] {
    "\000\027\000\010\003\006\004\005\006\003\001\001\000" +
    "\002\001\001\000\002\001\001\000\002\001\001\000\002" +
    "\001\001\000\002\001\001\000\002\001\001\000\002\001" +
    "\001\000\002\001\001\000\002\001\001\000\006\004\016" +
    "\006\003\001\001\000\002\001\001\000\002\001\001\000" +
    "\002\001\001\000\004\005\021\001\001\000\002\001\001" +
    "\000\002\001\001\000\004\005\024\001\001\000\002\001" +
    "\001\000\004\005\026\001\001\000\002\001\001\000\004" +
    "\006\030\001\001\000\002\001\001" });

  /** Instance of action encapsulation class. */
  protected CUP$Parser$actions action_obj;

  /** Action encapsulation object initializer. */
  @Override
  protected void init_actions() {
    // Binds the action cases to this parser instance; do_action fails with a null reference if
    // this has not run.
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

  /** Terminal symbol container; the runtime reads the expected token names from it. */
  @Override
  public Class getSymbolContainer() {return sym.class;}

  /** Invokes the user actions. */
  @Override
  public Symbol do_action(
    int                        act_num,
    lr_parser                  parser,
    Stack                      stack,
    int                        top) throws Exception
    {
      // Forwarded unchanged; the runtime supplies the stack and top index that the action cases
      // read from.
      return action_obj.CUP$Parser$do_action(
        act_num,
        parser,
        stack,
        top);
    }

  // Starts false and is set only in report_error, never cleared here, so reusing one instance
  // keeps an earlier error flag.
  public boolean syntaxErrors;


  public Parser(File input) throws IOException{
    // FileReader without a charset decodes the file with the platform default charset.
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
