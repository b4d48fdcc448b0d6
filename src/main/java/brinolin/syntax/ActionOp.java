/*
 * Three distinct int codes, 0 to 2, apart from token codes 43–45.
 */
package brinolin.syntax;

/* ActionOp ------------------------------------------------------------ */

public interface ActionOp {

	public static final int SINGLE = 0;
	public static final int MULT = 1;
	public static final int ATOM = 2;

}
