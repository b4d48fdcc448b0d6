package com.capgemini.carvdm.syntax.lexer;

import com.capgemini.carvdm.syntax.parser.sym;

import java.io.IOException;
import java.io.Reader;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;

/**
 * Scanner for edge descriptions. Each Symbol carries its line as left and its column as right
 * (both from 1), which is what Parser.report_error prints. IDENT is a Java identifier, WHOLENUMBER
 * a run of digits and LINE a text in double quotes on one line (value without the quotes); all
 * three carry their text as a String. White space separates tokens and is skipped.
 */
public class Lexer implements Scanner
{

  private final Reader in;

  /** the character not yet consumed, -1 at the end of the input */
  private int next;

  private int line = 1;

  private int column = 1;


  public Lexer(Reader in) throws IOException
  {
    this.in = in;
    next = in.read();
  }


  @Override
  public Symbol next_token() throws IOException
  {
    while (next == ' ' || next == '\t' || next == '\n' || next == '\r' || next == '\f')
    {
      advance();
    }
    int tokenLine = line;
    int tokenColumn = column;
    if (next == -1)
    {
      return new Symbol(sym.EOF, tokenLine, tokenColumn);
    }
    StringBuffer text = new StringBuffer();
    if (Character.isDigit(next))
    {
      while (Character.isDigit(next))
      {
        text.append((char) next);
        advance();
      }
      return new Symbol(sym.WHOLENUMBER, tokenLine, tokenColumn, text.toString());
    }
    if (Character.isJavaIdentifierStart(next))
    {
      while (next != -1 && Character.isJavaIdentifierPart(next))
      {
        text.append((char) next);
        advance();
      }
      return new Symbol(sym.IDENT, tokenLine, tokenColumn, text.toString());
    }
    if (next == '"')
    {
      advance();
      while (next != '"')
      {
        if (next == -1 || next == '\n' || next == '\r')
        {
          throw new IOException("Unterminated text at line " + tokenLine + ", column " + tokenColumn);
        }
        text.append((char) next);
        advance();
      }
      advance();
      return new Symbol(sym.LINE, tokenLine, tokenColumn, text.toString());
    }
    int id;
    switch (next)
    {
      case '|': id = sym.BAR; break;
      case '*': id = sym.STAR; break;
      case ':': id = sym.COLON; break;
      case '{': id = sym.LBRACE; break;
      case '}': id = sym.RBRACE; break;
      case '.': id = sym.DOT; break;
      case ';': id = sym.SEMICOLON; break;
      case ',': id = sym.COMMA; break;
      case '[': id = sym.LBRACK; break;
      case ']': id = sym.RBRACK; break;
      case '(': id = sym.LPAREN; break;
      case ')': id = sym.RPAREN; break;
      default:
        throw new IOException("Illegal character '" + (char) next + "' at line " + line + ", column "
          + column);
    }
    advance();
    return new Symbol(id, tokenLine, tokenColumn);
  }

  private void advance() throws IOException
  {
    if (next == '\n')
    {
      line++;
      column = 1;
    }
    else
    {
      column++;
    }
    next = in.read();
  }

}
