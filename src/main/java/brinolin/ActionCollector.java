/*
 * Gathers ActionDef nodes by class name during traversal; a second action block for the same class
 * prints a message and exits with status 1, and getActionDef returns null for an unknown class.
 */
package brinolin;

import brinolin.syntax.ActionDef;
import brinolin.syntax.VisitorAdaptor;

import java.util.Hashtable;

public class ActionCollector extends VisitorAdaptor {
	private Hashtable actions = new Hashtable();

	public void visit(ActionDef actionDef) {
		if (actions.get(actionDef.getClassName()) == null) actions.put(actionDef.getClassName(), actionDef);
		else {
			System.out.println("Multiple action block definition for " + actionDef.getClassName());
			System.exit(1);
		}
	}

	public ActionDef getActionDef(String identString) {
		return (ActionDef) actions.get(identString);
	}
}
