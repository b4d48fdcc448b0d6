/*
 * Two distinct int codes for the access kind: read 0, write 1.
 */
package brinolin.syntax;

/* AccessOp ------------------------------------------------------------ */

public interface AccessOp {

	public static final int READ = 0;
	public static final int WRITE = 1;

}
