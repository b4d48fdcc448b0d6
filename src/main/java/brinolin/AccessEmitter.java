/*
 * Builds Java source for access checks in code: visiting an AccessDef starts a fresh buffer and
 * records its class name, then each AccessRule appends a block. The block is guarded by the rule's
 * phase getter on data and by its formula, and sets a b-prefixed variable for each entry's
 * selector.
 */
package brinolin;

import brinolin.syntax.AccessDef;
import brinolin.syntax.AccessEntry;
import brinolin.syntax.AccessOp;
import brinolin.syntax.AccessRule;
import brinolin.syntax.StringList;
import brinolin.syntax.VisitorAdaptor;

public class AccessEmitter extends VisitorAdaptor {

    StringBuffer code;
    String actType;
    StringList userTypes;

    public AccessEmitter(StringList userTypes) {
        this.userTypes = userTypes;
    }

    public void visit(AccessDef accessDef) {
        // AccessDef must be visited before its rules, or code is still null when a rule appends.
        code = new StringBuffer("\n  //the accesss:\n\n");
        actType = accessDef.getClassName();
    }

    public void visit(AccessRule accessRule) {

        AccessFormelEmitter afe = new AccessFormelEmitter(userTypes);
        // The formula is traversed first so that getCode below returns the expression it produced.
        accessRule.getAccessFormel().traverseBottomUp(afe);

        code.append("  if (data.get" +
                    SetNameVisitor.makeClassName(accessRule.
                getPhase()) + "())\n");
        code.append("    if (" + accessRule.getAccessFormel().getCode() + ") {\n");
        for (int i = 0; i < accessRule.getEntries().size(); i++) {
            AccessEntry ae = accessRule.getEntries().elementAt(i);
            // 0 = read access
            if (ae.getOp().intValue() == AccessOp.READ)
                code.append("      b" + ae.getSelector() + "= (b" +
                            ae.getSelector() + "==WRITE?WRITE:READ);\n");

            // 1 = write access
            if (ae.getOp().intValue() == AccessOp.WRITE)
                code.append("      b" + ae.getSelector() + "=WRITE;\n");
        }
        code.append("    }\n");
    }
}
