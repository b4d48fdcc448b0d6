package brinolin;

/**
 * Unchecked, so callers need not declare it. The message reads, for example, "Illegal character
 * '#' at line 3, column 7".
 */
public class IllegalCharacterException extends RuntimeException {
	/** the offending text */
	String text;
	/** the line number */
	int line;
	/** the column number */
	int col;

	/** Construct an exception, recording the offending text,
			line number,and column number.
			*/
	public IllegalCharacterException(String text, int line, int col)
	{
		super("Illegal character '" + text + "' at line " +
			line + ", column " + col);
		this.text = text;
		this.line = line;
		this.col = col;
	}
}
