/*
 * Event object carrying an integer kind and an optional info payload; SelectionManager hands such
 * tokens to objects through processToken. Both fields are public and can be changed after
 * construction.
 */
package grace.editor;

import java.io.Serializable;
import java.util.EventObject;

public class Token extends EventObject implements Serializable {
    public int kind;
    public Object info;

    public Token(int kind, Object source) {
        this(kind, source, null);
    }

    public Token(int kind, Object source, Object info) {
        super(source);

        this.kind = kind;
        this.info = info;
    }
}
