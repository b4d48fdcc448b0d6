/*
 * Checks the edge-description parser on text read from a StringReader. Valid input becomes an
 * EdgeDescriptionList whose entries hold a target, the three quoted parts between the bars and
 * optional coordinate pairs. Faulty input fails in one of two ways: a grammar error sets
 * syntaxErrors, while an unknown character throws an IOException.
 */
package com.capgemini.carvdm.syntax.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.capgemini.carvdm.syntax.EdgeDescription;
import com.capgemini.carvdm.syntax.EdgeDescriptionList;

import java.io.IOException;
import java.io.StringReader;

import org.junit.Test;

public class ParserTest
{

  @Test
  public void parsesEdgeDescriptions() throws Exception
  {
    // Three descriptions are separated by ';'. The first has both positions, the second has empty
    // bars and no positions, and the third has only a target position. The last one needs no
    // trailing ';', since syntaxErrors stays false.
    Parser parser = new Parser(new StringReader(
      "(1,2) Server {\"client\"|\"calls\"|\"server\"} (30,40);\n  Db {||};\nLog {|\"writes\"|} (5,6)"));
    EdgeDescriptionList list = (EdgeDescriptionList) parser.parse().value;

    assertFalse(parser.syntaxErrors);
    assertEquals(3, list.size());
    EdgeDescription e = list.elementAt(0);
    assertEquals("Server", e.getTarget());
    assertEquals("client", e.getSourceInfo());
    assertEquals("calls", e.getLabel());
    assertEquals("server", e.getTargetInfo());
    // Coordinates come back as the strings written, not as numbers.
    assertEquals("1", e.getSourceEdgePos().getX());
    assertEquals("2", e.getSourceEdgePos().getY());
    assertEquals("30", e.getTargetEdgePos().getX());
    assertEquals("40", e.getTargetEdgePos().getY());
    e = list.elementAt(1);
    assertEquals("Db", e.getTarget());
    assertEquals("", e.getLabel());
    // A description without a leading or trailing pair leaves that position null rather than
    // empty.
    assertNull(e.getSourceEdgePos());
    assertNull(e.getTargetEdgePos());
    e = list.elementAt(2);
    assertEquals("Log", e.getTarget());
    assertEquals("writes", e.getLabel());
    assertNull(e.getSourceEdgePos());
    assertEquals("5", e.getTargetEdgePos().getX());
  }

  @Test
  public void reportsErrors() throws Exception
  {
    // missing ';' between two descriptions: reported, parsing recovers and yields no list
    Parser parser = new Parser(new StringReader("A {||} B {||}; C {||}"));
    assertNull(parser.parse().value);
    assertTrue(parser.syntaxErrors);

    try
    {
      // An unknown character ends parse with an IOException instead of setting syntaxErrors.
      // Columns count from 1: in "A {||} #" the '#' is the eighth character.
      new Parser(new StringReader("A {||} #")).parse();
      fail();
    }
    catch (IOException expected)
    {
      assertEquals("Illegal character '#' at line 1, column 8", expected.getMessage());
    }
  }

}
