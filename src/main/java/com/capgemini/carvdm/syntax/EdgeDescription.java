/*
 * Holds the parts of an edge: a target, source and target info texts, a label, and optional source
 * and target positions. All of them can be set through the constructor or changed through setters.
 * toString(tab) renders the edge as an indented multi-line block, and the positions render
 * themselves one level deeper.
 */
package com.capgemini.carvdm.syntax;

public class EdgeDescription
{

  private String Target;

  private String SourceInfo;

  private EdgePosition SourceEdgePos;

  private String Label;

  private String TargetInfo;

  private EdgePosition TargetEdgePos;


  public EdgeDescription(String Target,
    String SourceInfo, EdgePosition SourceEdgePos,
    String Label,
    String TargetInfo, EdgePosition TargetEdgePos)
  {
    this.Target = Target;
    this.SourceInfo = SourceInfo;
    this.SourceEdgePos = SourceEdgePos;
    this.Label = Label;
    this.TargetInfo = TargetInfo;
    this.TargetEdgePos = TargetEdgePos;
  }


  public String getTarget()
  {
    return Target;
  }

  public void setTarget(String Target)
  {
    this.Target = Target;
  }

  public String getSourceInfo()
  {
    return SourceInfo;
  }

  public void setSourceInfo(String SourceInfo)
  {
    this.SourceInfo = SourceInfo;
  }

  public EdgePosition getSourceEdgePos()
  {
    return SourceEdgePos;
  }

  public void setSourceEdgePos(EdgePosition SourceEdgePos)
  {
    this.SourceEdgePos = SourceEdgePos;
  }

  public String getLabel()
  {
    return Label;
  }

  public void setLabel(String Label)
  {
    this.Label = Label;
  }

  public String getTargetInfo()
  {
    return TargetInfo;
  }

  public void setTargetInfo(String TargetInfo)
  {
    this.TargetInfo = TargetInfo;
  }

  public EdgePosition getTargetEdgePos()
  {
    return TargetEdgePos;
  }

  public void setTargetEdgePos(EdgePosition TargetEdgePos)
  {
    this.TargetEdgePos = TargetEdgePos;
  }

  @Override
  public String toString()
  {
    // Renders with no base indentation.
    return toString("");
  }

  /**
   * Each field goes on its own line, indented two spaces beyond tab. For example, tab "" with
   * Target "X" produces "EdgeDescription(\n  X\n…) [EdgeDescription]". Null string fields print as
   * "null" through string concatenation.
   */
  public String toString(String tab)
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(tab);
    buffer.append("EdgeDescription(\n");
    buffer.append("  "+tab+Target);
    buffer.append("\n");
    buffer.append("  "+tab+SourceInfo);
    buffer.append("\n");
    // A missing position is printed as "null" at the same indent instead of calling toString on
    // null.
    if (SourceEdgePos != null)
    {
      buffer.append(SourceEdgePos.toString("  "+tab));
    }
    else
    {
      buffer.append(tab+"  null");
    }
    buffer.append("\n");
    buffer.append("  "+tab+Label);
    buffer.append("\n");
    buffer.append("  "+tab+TargetInfo);
    buffer.append("\n");
    if (TargetEdgePos != null)
    {
      buffer.append(TargetEdgePos.toString("  "+tab));
    }
    else
    {
      buffer.append(tab+"  null");
    }
    buffer.append("\n");
    buffer.append(tab);
    buffer.append(") [EdgeDescription]");
    return buffer.toString();
  }

}
