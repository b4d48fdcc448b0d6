/*
 * Collects AccessDef nodes by class name during a traversal; a second access block for the same
 * class prints a message and exits with status 1, and getAccessDef returns null for a class
 * without one.
 */
package brinolin;

import brinolin.syntax.AccessDef;
import brinolin.syntax.VisitorAdaptor;

import java.util.Hashtable;

public class AccessCollector extends VisitorAdaptor {
    private Hashtable accesss = new Hashtable();

    public void visit(AccessDef accessDef) {
        if (accesss.get(accessDef.getClassName()) == null) accesss.put(accessDef.
                getClassName(), accessDef);
        else {
            System.out.println("Multiple access block definition for " +
                               accessDef.getClassName());
            System.exit(1);
        }
    }

    public AccessDef getAccessDef(String identString) {
        return (AccessDef) accesss.get(identString);
    }
}
