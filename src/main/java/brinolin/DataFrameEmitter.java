/*
 * Writes one DataFrame subclass for each type name reached through productions, alternatives and
 * list items. The Specification visit must come first, because it sets the package, the output
 * path and the list of names already generated. That list stops a type named by several nodes from
 * being written twice. Each generated frame edits either the target itself (SYNCHRONE) or a copy
 * of it, and its copy() method hands the copy back to the target.
 */
package brinolin;

import brinolin.syntax.Alternative;
import brinolin.syntax.GrammarProduction;
import brinolin.syntax.ListItem;
import brinolin.syntax.Specification;
import brinolin.syntax.StringList;
import brinolin.syntax.VisitorAdaptor;

import java.io.File;
import java.io.IOException;

public class DataFrameEmitter extends VisitorAdaptor {

  private String path;
  private String packageName;
  /**
   * Holds names with the "DataFrame" suffix; emit checks it before writing and adds to it
   * afterwards.
   */
  private StringList classes; // already emitted dataframes
  private OutFile out;

  public void visit(Specification spec) {
    packageName = spec.getName();
    path = OutFile.getPathFromPackage(packageName);
    classes = spec.getClasses();
    }

    public void visit(Alternative alt) {
        emit(alt.getName());
    }

    public void visit(GrammarProduction production) {
        emit(production.getName());
    }

    public void visit(ListItem item) {
        emit(item.getIdent());
    }

    public void emit(String className) {
        // For className "Person", nothing happens if "PersonDataFrame" is listed; otherwise path +
        // "PersonDataFrame.java" is written.
        if (!classes.contains(className + "DataFrame"))  {
            try {
                out = new OutFile(new File(path + className + "DataFrame"+ ".java"));
                if (packageName != null && packageName.length() > 0)
                    out.print( "package "+ packageName + ";");
                out.print( "import jaldano.*;");
                out.print( "import javax.swing.border.*;");
                out.print( "import javax.swing.*;");
                out.print( "import java.awt.*;");
                out.print( "import java.awt.event.*;\n");
                out.print( "public class "+ className+ "DataFrame extends DataFrame {");
                out.print( "  private "+ className+ " target,copy;");
                out.print( "  public "+ className+ "DataFrame(" + className + " target,int type) {");
                out.print( "    super(\"" + className + "\",type);");
                out.print( "    this.target=target;");
                // In SYNCHRONE mode the panel edits the target directly; any other type gives the
                // panel a copy from getCopy().
                out.print( "    if (type==SYNCHRONE) ");
                out.print( "      copy=target;");
                out.print( "    else ");
                out.print( "      copy=target.getCopy();");
                out.print( "    content=new " + className + "Panel(copy);");
                out.print( "    initRendering();");
                out.print( "  }\n");
                out.print( "  protected void copy() {");
                // The copy receives the target's data listeners before it is installed with
                // target.setCopy.
                out.print( "    copy.setDataListeners(target.getDataListeners());");
                out.print( "    target.setCopy(copy);");
                out.print( "  }");
                out.print( "}");
                if (GlobalOptions.DEBUG)
                  System.out.println("Writing dataframe class "+ className + "DataFrame");
                out.emit();
            }
            catch (IOException e) {
                System.err.println("Error writing  dataframe class "+ className + "DataFrame :");
                e.printStackTrace();
                System.exit(1);
            }
            // Reached only after a successful write, because a failed write exits the process
            // first.
            classes.append(className + "DataFrame");
        }
    }

}
