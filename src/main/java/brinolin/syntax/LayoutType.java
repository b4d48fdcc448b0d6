package brinolin.syntax;

/**
 * int Konstanten für Layout-Typen.
 */
public interface LayoutType
{
    /**
     * Distinct values from 0 to 4. Fields of an interface are implicitly public, static and final.
     */
    public final static int
    ELEMENT = 0,
    FORM    = 1,
    UPDATE  = 2,
    NODE    = 3,
    EDGE    = 4;
}
