package com.capgemini.carvdm.syntax;

import java.util.Vector;

/**
 * The edge descriptions of a parsed text, in source order.
 */
public class EdgeDescriptionList
{

  private Vector<EdgeDescription> items = new Vector<EdgeDescription>(1);


  public EdgeDescriptionList(EdgeDescription anItem)
  {
    items.addElement(anItem);
  }


  /**
   * Returns this list, so appends can be chained.
   */
  public EdgeDescriptionList append(EdgeDescription anItem)
  {
    items.addElement(anItem);
    return this;
  }

  public EdgeDescription elementAt(int index)
  {
    return items.elementAt(index);
  }

  public int size()
  {
    return items.size();
  }

  @Override
  public String toString()
  {
    return toString("");
  }

  /**
   * Prints each edge description indented by tab plus two spaces, between "EdgeDescriptionList("
   * and ") [EdgeDescriptionList]".
   */
  public String toString(String tab)
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(tab);
    buffer.append("EdgeDescriptionList(\n");
    for (EdgeDescription item : items)
    {
      buffer.append(item.toString("  "+tab));
      buffer.append("\n");
    }
    buffer.append(tab);
    buffer.append(") [EdgeDescriptionList]");
    return buffer.toString();
  }

}
