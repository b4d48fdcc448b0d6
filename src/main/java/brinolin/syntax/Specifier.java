/*
 * Three distinct int codes, 0, 1 and 2, naming specifier kinds.
 */
package brinolin.syntax;

public interface Specifier {

   public final static int SYNTHESIZED = 0;
   public final static int INHERITED   = 1;
   public final static int ATTRIBUTE   = 2;

}
