/*
 * Holds one leaf node of the workflow part of the syntax tree: four plain fields and no children.
 * A TransitionList sets this node's parent when it appends it; the constructor links no other
 * node. Both traversal orders reduce to one visitor call on this node, and toString prints the
 * fields in constructor order.
 */
package brinolin.syntax;

/**
 * One workflow transition: from prePhase to postPhase when token holds. A start transition has
 * no pre-phase and no token; it only names a phase the workflow starts in.
 */
public class Transition implements SyntaxNode {

   //////////////////////////////////////////////////////////////////////////////
   ////                           private objects                           ////

   private SyntaxNode parent;

   private String     prePhase;
   private boolean    start;
   private String     token;
   private String     postPhase;

   //////////////////////////////////////////////////////////////////////////////
   ////                          public objects                             ////

   public Transition (
      String prePhase,
      boolean start,
      String token,
      String postPhase
      ) {
      this.prePhase  = prePhase;
      // The start flag and the phase fields are stored independently, and the constructor does not
      // check that a start transition has a null prePhase and token. Code that reads a transition
      // should test getStart rather than infer it from null fields.
      this.start     = start;
      this.token     = token;
      this.postPhase = postPhase;
   }

   public String getPrePhase() { return prePhase; }
   public void setPrePhase(String prePhase) { this.prePhase = prePhase; }

   public boolean getStart() { return start; }
   public void setStart(boolean start) { this.start = start; }

   public String getToken() { return token; }
   public void setToken(String token) { this.token = token; }

   public String getPostPhase() { return postPhase; }
   public void setPostPhase(String postPhase) { this.postPhase = postPhase; }

   public SyntaxNode getParent() { return parent; }
   public void setParent(SyntaxNode parent) { this.parent = parent; }

   public void accept(Visitor visitor) { visitor.visit(this); }
   public void childrenAccept(Visitor visitor) { }
   public void traverseTopDown(Visitor visitor) { accept(visitor); }
   public void traverseBottomUp(Visitor visitor) { accept(visitor); }

   public String toString() { return toString(""); }
   public String toString(String tab) {
      StringBuffer buffer = new StringBuffer();
      buffer.append(tab);
      buffer.append("Transition(\n");
      buffer.append("  " + tab + prePhase);
      buffer.append("\n");
      // The boolean prints as true or false, and a null phase or token prints as the text null. A
      // transition built with a null prePhase and a null token therefore shows null on its first
      // and third field lines.
      buffer.append("  " + tab + start);
      buffer.append("\n");
      buffer.append("  " + tab + token);
      buffer.append("\n");
      buffer.append("  " + tab + postPhase);
      buffer.append("\n");
      buffer.append(tab);
      buffer.append(") [Transition]");

      return buffer.toString();
   }

}
