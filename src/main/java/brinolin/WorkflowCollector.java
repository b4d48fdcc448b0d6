/*
 * Registers workflow definitions by class name in a static table; a second definition for the same
 * class prints a message and stops the program, so getWorkflowDef returns the single definition or
 * null.
 */
package brinolin;

import brinolin.syntax.VisitorAdaptor;
import brinolin.syntax.WorkflowDef;

import java.util.Hashtable;

public class WorkflowCollector extends VisitorAdaptor {
  public static Hashtable workflows = new Hashtable();

  public void visit(WorkflowDef w) {
    if (workflows.get(w.getClassName()) == null) {
      workflows.put(w.getClassName(),w);
    } else {
      System.out.println("Multiple workflow block definition for "+w.getClassName());
      System.exit(1);
    }
  }

  public static WorkflowDef getWorkflowDef(String className) {
    return (WorkflowDef) workflows.get(className);
  }
}
