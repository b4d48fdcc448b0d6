package com.capgemini.carvdm.syntax;

/**
 * The position of one end of an edge, x and y as written in the edge description.
 */
public class EdgePosition
{

  private String x;

  private String y;


  public EdgePosition(String x, String y)
  {
    this.x = x;
    this.y = y;
  }


  public String getX()
  {
    return x;
  }

  public String getY()
  {
    return y;
  }

  @Override
  public String toString()
  {
    return toString("");
  }

  /**
   * Prints x and y one per line, indented by tab plus two spaces, between "EdgePosition(" and ")
   * [EdgePosition]".
   */
  public String toString(String tab)
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(tab);
    buffer.append("EdgePosition(\n");
    buffer.append("  "+tab+x);
    buffer.append("\n");
    buffer.append("  "+tab+y);
    buffer.append("\n");
    buffer.append(tab);
    buffer.append(") [EdgePosition]");
    return buffer.toString();
  }

}
