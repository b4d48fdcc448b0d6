/*
 * Integer codes for formula operators: AND 0, OR 1, EQUALS 2.
 */
package brinolin.syntax;

public interface FormelOp {
    int AND = 0;
    int OR = 1;
    int EQUALS = 2;
}
