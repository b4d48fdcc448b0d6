package brinolin;

import brinolin.syntax.ActionDef;
import brinolin.syntax.ActionOp;
import brinolin.syntax.ActionResult;
import brinolin.syntax.ActionRule;
import brinolin.syntax.Specification;
import brinolin.syntax.StringList;
import brinolin.syntax.VisitorAdaptor;

import java.io.File;
import java.io.IOException;

/**
 * Erzeugt die Dialogklassen für die Action-Klassen.
 * Pro Aktion wird eine Dialogklasse erzeugt, die zum aufrufen der Aktion
 * dient.
 * Dabei wird für jede Action-Rule eine Dialogklasse erzeugt.
 *
 */
public class ActionDialogEmitter extends VisitorAdaptor {

  /**
   * actType is set by the ActionDef visit and read by the ActionRule visits that follow, so a
   * definition must be visited before its rules.
   */
  String actType;
  String path;
  String packageName;
  OutFile file;
  private AllComponentsCollector acc;

  /**
   *
   * @param acc Sammler aller Komponenten
   * @param spec hält den abstrakten Syntaxbaum
   */
  public ActionDialogEmitter(AllComponentsCollector acc, Specification spec) {
    // Generated files go to a path derived from the specification name, relative to the working
    // directory. For example, "x.y" gives x/y/.
    packageName = spec.getName();
    path = OutFile.getPathFromPackage(packageName);
    this.acc = acc;
  }

  /**
   * merkt sich den Typ der aktuellen Action-Definition
   * @param actionDef
   */
  public void visit(ActionDef actionDef) {
    actType = actionDef.getClassName();
  }

  /**
   * Erzeugt für jede Aktion einen Java-Quelltext für eine Dialogklasse.
   * Aktionen, die vollständig ohne Dialog ausgeführt werden, erzeugen keine
   * Dialogklasse.
   */
  public void visit(ActionRule actionRule) {

    //Action wird ausgeführt ohne Dialog?
    if (actionRule.getActionOp().intValue() == ActionOp.ATOM) {
      return;
    }

    try {
      // For example, type Order and rule Send give OrderSendDialog.java. The generated code refers
      // to a class OrderSendAction.
      String dialogClassName = actType + actionRule.getName()+ "Dialog";

      file = new OutFile(new File(path + dialogClassName + ".java"));

      file.printHeader();
      file.print("// Generator class: brinolin.ActionDialogEmitter\n");
      if (packageName != null && packageName.length() > 0) {
        file.print("package " + packageName + ";");
      }

      file.print("import jaldano.*;");
      file.print("import javax.swing.*;");
      file.print("import java.awt.*;");
      file.print("import java.awt.event.*;\n");

      file.print("public class " +dialogClassName + " extends EMUDialog implements ViewListener  {");
      file.print("");

      //parentAction
      file.print("    private " + actType + actionRule.getName() +"Action parentAction;");

      //Datahandle
      file.print("    private "+actType +" data;");

      //user
      file.print("    private User user;");

      file.print("    public User getUser() {");
      file.print("        return user;");
      file.print("    }");
      //Argumente
      for (int i = 0; i < actionRule.getArguments().size(); i++) {
        // Each argument becomes a field named by its selector and typed by its type.
        file.print("    private " +actionRule.getArguments().elementAt(i).getType() + " " +actionRule.getArguments().elementAt(i).getSelector()  +";");
      }

      //Konstruktor
      file.print("    public " +dialogClassName + "("+
                 actType + actionRule.getName() +"Action parentAction,"+
                 actType + " data,"+
                 "jaldano.User user) {");

      file.print("        super(\""+actionRule.getName()+"\");");
      file.print("        this.data = data;");
      file.print("        this.user = user;");
      file.print("        this.parentAction = parentAction;");

      // Every generated constructor ends in init(), so each dialog registers itself and counts as
      // active exactly once.
      file.print("        init();");
      file.print("    }" );

      //Konstruktor with Dialog as Parent
      file.print("\n    public " +dialogClassName + "("+
                 actType + actionRule.getName() +"Action parentAction,"+
                 actType + " data,"+
                "jaldano.User user, Dialog dialog) {");

      file.print("        super(dialog,\""+actionRule.getName()+"\");");
      file.print("        this.data = data;");
      file.print("        this.user = user;");
      file.print("        this.parentAction = parentAction;");

      file.print("        init();");
      file.print("    }");


      //Konstruktor with Frame as Parent
      file.print("  public " +dialogClassName + "("+
                 actType +
                 actionRule.getName() +"Action parentAction,"+
                 actType + " data,"+
                "jaldano.User user,Frame frame) {");

      file.print("    super(frame,\""+actionRule.getName()+"\");");
      file.print("    this.data = data;");
      file.print("    this.user = user;");
      file.print("    this.parentAction = parentAction;");

      file.print("    init();");
      file.print("  }");

      //Initialisieren der Argumente
      file.print("  private void init() {");
      // init registers the dialog as a view listener and increments activ. Each button handler
      // undoes both, so the count drops only when a button closes the dialog.
      file.print("    data.getViewListeners().append(this);");
      file.print("    parentAction.activ++;");
      for (int i = 0; i < actionRule.getArguments().size(); i++) {
        String sel,typ;
        sel = actionRule.getArguments().elementAt(i).getSelector();
        typ = actionRule.getArguments().elementAt(i).getType();
        file.print("    "+sel+"= new "+typ+"();");
        if (MetaType.typeOf(typ) == 0 ||
            MetaType.typeOf(typ) == 2 ||
            MetaType.typeOf(typ) == 3 ||
            MetaType.typeOf(typ) == 1) {
          file.print("    "+sel+".setParent(data);");
        }
        if (MetaType.typeOf(typ) == 3 && !GlobalOptions.GEN_FORM_ONLY) {
          file.print("    "+sel+".getModel().setGraph(null);");
        }
        // replaceFirst takes a regex, so the dot matches any character. "datamodel.Foo" gives
        // FooPanel.
        file.print("    addArgument(new JLabel(\""+sel+"\"),new "+typ.replaceFirst("datamodel.","")+"Panel("+sel+"));");
      }

      //Buttons hinzufügen (Aktionen)
      for (int i = 0; i < actionRule.getActionResults().size(); i++) {
        // Each result token needs a field named token plus "Action", which is generated further
        // below.
        file.print("        addToken(" + actionRule.getActionResults().elementAt(i).getToken() + "Action);");
      }

      // Sets the initial enabled state of the buttons before the dialog is shown.
      file.print("      fireChangeEvent(new java.util.EventObject(this));");

      file.print("      layoutAndShow();");
      file.print("    }"); //end init

      //Alle ActionResult Ergebnis Literale auf false setzen
      file.print("  private void resetResults() {");
      // Clears every alternative flag of every result. Handlers call it before and after the user
      // code, so the flags stay false outside that call.
      for (int i = 0; i < actionRule.getActionResults().size(); i++) {
        StringList alternatives =actionRule.getActionResults().elementAt(i).getAlternatives();
        for (int j=0; j < alternatives.size(); j++) {
          file.print("    parentAction." +alternatives.elementAt(j) +"=false;");
        }
      }
      file.print("  }\n");

      //Aktions erzeugen (Buttons)
      for (int i = 0; i < actionRule.getActionResults().size(); i++) {
        String token = actionRule.getActionResults().elementAt(i).getToken();
        StringList alternatives = actionRule.getActionResults().elementAt(i).getAlternatives();

        file.print("  protected javax.swing.Action " +token+"Action = new javax.swing.AbstractAction(\"" +token+"\") {");
        file.print("        public void actionPerformed(ActionEvent evt) {");

        // Handler order: close the dialog, unregister it, clear flags, run the user code and set
        // the flag it returns, decrement activ, call delta, clear flags again, then notify
        // listeners.
        file.print("            dispose();");//Dialog schließen
        file.print("            data.getViewListeners().remove("+ actType+actionRule.getName()+"Dialog.this);");
        file.print("            resetResults();");

        file.print("            switch (data.action"+actionRule.getName()+"UserCode"+token+"(");

        //Argumente beim Aufruf der UserCode Methode
        for (int j=0; j < actionRule.getArguments().size(); j++) {
          // Every argument is followed by a comma, so user always closes the list, even when there
          // are no arguments.
          file.print("        "+actionRule.getArguments().elementAt(j).getSelector()+",");
        }

        file.print("       user)) {");
        // The user code returns the index of the alternative that becomes true, as for atom
        // actions in ActionEmitter; any other value sets nothing.
        for (int j = 0; j < alternatives.size(); j++) {
          file.print("            case " + j + ":");
          file.print("              parentAction." + alternatives.elementAt(j) + "=true;");
          file.print("              break;");
        }
        file.print("            }");

        file.print("            parentAction.activ--;");
        file.print("            data.delta();");
        file.print("            resetResults();");

        file.print("            data.fireChangeEvent(new java.util.EventObject(this));");

        file.print("        }"); //end actionPerformed

        file.print("  };");
      }//for

      // Buttons enable/disable
      file.print("  public void fireChangeEvent(java.util.EventObject ev) {");

      file.print("    super.fireChangeEvent(ev);");

      //Zunächst alle Components lesen aus denen evtl die Bedingung besteht
      file.print( AllComponentsCollector.getAllComponentAliases(actType,"data",true));

      for (int i = 0; i < actionRule.getActionResults().size(); i++) {
        ActionResult actRes = actionRule.getActionResults().elementAt(i);
        String token = actRes.getToken();
        FormelEmitter fe = new FormelEmitter();
        // The precondition is traversed so that its code is set before getCode is called.
        actRes.getPrecondition().traverseBottomUp(fe);
        file.print("        " + actRes.getToken()+ "Action.setEnabled(" +actRes.getPrecondition().getCode() +" && true);");
      }

      file.print("    }");
      file.print("}"); //Klasse schließen

      file.emit();

    } catch (IOException e) {
      System.err.println("Error writing ActionDialog");
      e.printStackTrace();
      // A write failure stops the whole generator with status 1.
      System.exit(1);
    }
  }
}
