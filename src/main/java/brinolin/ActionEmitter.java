/*
 * Generates one Java source file per visited action rule, each holding a class that extends
 * javax.swing.AbstractAction and implements jaldano.ViewListener. An ActionDef must be visited
 * before its rules, because it sets actType, which prefixes each generated class name and types
 * its data field. In the generated class, actionPerformed either calls the rule's user code and
 * raises the matching result flag (atomic rules) or opens a generated dialog. Its fireChangeEvent
 * sets the enabled state from the rule's precondition. Output goes under the path derived from the
 * specification name.
 */
package brinolin;

import brinolin.syntax.ActionDef;
import brinolin.syntax.ActionOp;
import brinolin.syntax.ActionRule;
import brinolin.syntax.Specification;
import brinolin.syntax.StringList;
import brinolin.syntax.VisitorAdaptor;

import java.io.File;
import java.io.IOException;

/**
 * Writes an emu action as a Swing action class.
 */

public class ActionEmitter extends VisitorAdaptor {
    /**
     * Class name of the most recently visited ActionDef; it stays null until one is visited, so
     * any rule before that would get a "null" prefix.
     */
    String actType;
    String path;
    String packageName;
    /**
     * Replaced for every rule; each rule writes its own file.
     */
    OutFile file;
    private AllComponentsCollector acc;

    /**
     * The path is joined directly with the generated file name when each rule's file is opened.
     */
    public ActionEmitter( AllComponentsCollector acc, Specification spec ) {
        this.packageName = spec.getName();
    this.path = OutFile.getPathFromPackage( packageName );
    this.acc = acc;
  }

  public void visit(ActionDef actionDef) {
    this.actType = actionDef.getClassName();
  }

  public void visit(ActionRule actionRule) {
    try {
        // For example, actType "Account" and rule "Open" give the class "AccountOpenAction",
        // written to path + "AccountOpenAction.java".
        String actionClassName = actType + actionRule.getName() + "Action";
        file = new OutFile(new File(path + actionClassName + ".java"));
            // With a null or empty specification name, no package line is emitted and the class
            // goes in the default package.
            if ((this.packageName != null) && (this.packageName.length() > 0) )
              file.print( "package " +this.packageName + ";");
            file.print( "public class "+actionClassName+" extends javax.swing.AbstractAction implements jaldano.ViewListener   {");
            file.print( "");
            // decl bool fields for resultalternatives belonging to this action
            for(int i = 0; i < actionRule.getActionResults().size(); i++) {
                // Every alternative of every result becomes a public boolean field, so the same
                // name appearing in two results yields a duplicate field in the generated source.
                StringList alternatives = actionRule.getActionResults().elementAt(i).getAlternatives();
                for(int j = 0; j < alternatives.size(); j++) {
                    file.print( "  public boolean "+alternatives.elementAt(j)+";");
                }
            }
            // Atomic rules also declare the pre-action result alternatives as flags; a missing
            // pre-action result ends the generator with status 1 before the file is emitted.
            if (actionRule.getActionOp().intValue() == ActionOp.ATOM) {
                if (actionRule.getPreActionResult() == null) {
                    System.err.println("atomic actions need a preActionRule: [<pre>] (<args>) -> {<code>} <resAlt> | ..");
                    System.exit(1);
                }
                StringList alternatives = actionRule.getPreActionResult().getAlternatives();
                for(int j = 0; j < alternatives.size(); j++) {
                    file.print( "  public boolean "+alternatives.elementAt(j)+";");
                }
            }
            // The generated activ counter only matters for SINGLE rules, whose enabled condition
            // at the end requires it to be 0.
            file.print( "    public int activ;");
            file.print( "    private "+this.actType+" data;");

            // updatelayout method, not implemented yet
            file.print( "  public void updatelayout() {");
            file.print( "    //not implemented yed");
            file.print( "  }\n");

            file.print( "    public "+actionClassName+"(" + this.actType + " data) {");
            file.print( "        this.data = data;");

            file.print( "        data.getViewListeners().append(this);");
            file.print( "        putValue(\"Name\",\""+actionRule.getName()+"\");");
            file.print( "    }");

            file.print( "    public void actionPerformed(java.awt.event.ActionEvent evt) {");

	    file.print( "      jaldano.User user = null;");
	    file.print( "      java.awt.Frame frame = null;");
	    file.print( "      java.awt.Dialog dialog = null;");
            // A source that is not a JComponent leaves user, frame and dialog null; the UserForm
            // lookup is emitted only when GlobalOptions.GEN_FORM_ONLY is false.
            file.print( "      if (evt.getSource() instanceof javax.swing.JComponent) {");
	    file.print( "        javax.swing.JComponent jcomponent = (javax.swing.JComponent) evt.getSource();");
            if (! GlobalOptions.GEN_FORM_ONLY) {
                file.print( "        if (jcomponent.getTopLevelAncestor() instanceof UserForm)");
                file.print( "          user = ((UserForm) jcomponent.getTopLevelAncestor()).getUser();");
            }
	    file.print( "        if (jcomponent.getTopLevelAncestor() instanceof jaldano.EMUDialog)");
	    file.print( "          user = ((jaldano.EMUDialog) jcomponent.getTopLevelAncestor()).getUser();");
	    file.print( "        if (jcomponent.getTopLevelAncestor() instanceof java.awt.Dialog)");
	    file.print( "          dialog = (java.awt.Dialog) jcomponent.getTopLevelAncestor();");
	    file.print( "        if (jcomponent.getTopLevelAncestor() instanceof java.awt.Frame)");
	    file.print( "          frame = (java.awt.Frame) jcomponent.getTopLevelAncestor();");
            file.print( "      }");
            // The check at the top has already exited on a missing pre-action result, so it is
            // non-null here.
            if (actionRule.getActionOp().intValue() == ActionOp.ATOM) {
                if (actionRule.getPreActionResult() == null)
                    System.err.println("atomic actions need a preActionRule: [<pre>] (<args>) -> {<code>} <resAlt> | ..");
                StringList alternatives = actionRule.getPreActionResult().getAlternatives();
                // For rule "Open" with argument selectors a and b, this emits switch
                // (data.actionOpenUserCode(a, b, user)); a return value j sets the j-th
                // alternative true, and a value outside 0..n-1 sets none.
                file.print( "      switch (data.action"+ actionRule.getName() +"UserCode(");
                for (int j = 0; j<actionRule.getArguments().size(); j++) {
                  file.print( "        "+ actionRule.getArguments().elementAt(j).getSelector()+",");
                }
                file.print( "       user)) {");
                for (int j = 0; j< alternatives.size(); j++) {
                    String res = alternatives.elementAt(j);
                    file.print( "     case "+Integer.toString(j)+":");
                    file.print( "        "+res+"=true;");
                    file.print( "      break;");
                }
                file.print( "      }");
                // The flags are true only while data.delta() runs and are cleared afterwards, so
                // each invocation starts with all of them false.
                file.print( "    data.delta();");
                for (int j = 0; j<alternatives.size(); j++) {
                    String res = alternatives.elementAt(j);
                    file.print( "    " + res+"=false;");
                }
                file.print( "        data.fireChangeEvent(new java.util.EventObject(this));");
            } else {

                // A dialog owner is preferred over a frame owner, and with neither the dialog is
                // built without an owner.
                file.print( "        if (dialog != null)");
                file.print( "          new "+actType+actionRule.getName()+"Dialog(this,data,user,dialog);");
                file.print( "        else if (frame != null)");
                file.print( "          new "+actType+actionRule.getName()+"Dialog(this,data,user,frame);");
                file.print( "        else");
                file.print( "          new "+actType+actionRule.getName()+"Dialog(this,data,user);");

            }
            // Emitted on both branches, so the enabled state is recomputed after every action.
            file.print( "        fireChangeEvent(new java.util.EventObject(this));");
            file.print( "    }");


            file.print( "  public void fireChangeEvent(java.util.EventObject ev) {");

	    // Inserts local aliases for every attribute, component and alternative of data, so the
	    // precondition code can refer to them by selector.
	    file.print( AllComponentsCollector.getAllComponentAliases( actType, "data", false ) );
            FormelEmitter fe = new FormelEmitter();
            actionRule.getPrecondition().traverseBottomUp(fe);
            // For SINGLE rules the condition gains " && (activ==0)", so a precondition "x>0"
            // becomes setEnabled(x>0 && (activ==0)).
            file.print( "        setEnabled(" + actionRule.getPrecondition().getCode()
                                      + ((actionRule.getActionOp().intValue() == ActionOp.SINGLE) ? " && (activ==0)" : "") + ");" );


             file.print( "    }");
            file.print( "}");

            // Nothing reaches disk until emit is called; an IOException anywhere in this method
            // prints its trace and ends the generator with status 1.
            file.emit();
    }
     catch (IOException e) {
       System.err.println("Error writing EMUInstanz/UserManager");
       e.printStackTrace();
       System.exit(1);
     }
  
  }
}
