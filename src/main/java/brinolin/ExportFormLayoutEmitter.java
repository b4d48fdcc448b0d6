/*
 * Generates a FormLayout class with one static makeLayout method for each non-reference production
 * of an export data model. Visiting the DataModel opens the output file and prints the package,
 * imports and class header. It then traverses the productions with this same visitor, and finally
 * closes the class and emits the file. The Prod visit prints the start of the signature with the
 * panel target. The visit for the production's type (tuple, variant or list) prints the remaining
 * parameters and a body that calls target.formlayout().
 */
package brinolin;

import brinolin.export.DataModel;
import brinolin.export.ListProd;
import brinolin.export.Prod;
import brinolin.export.RefProd;
import brinolin.export.TupelProd;
import brinolin.export.VarProd;
import brinolin.export.VisitorAdaptor;

import java.io.File;
import java.io.IOException;

public class ExportFormLayoutEmitter extends VisitorAdaptor {
    OutFile file;
    String packageName;
    String path;

    public ExportFormLayoutEmitter(String packageName) {
        this.packageName = packageName;
        path = OutFile.getPathFromPackage(packageName);
    }

    @Override
    public void visit(DataModel dm) {
        try {
            file = new OutFile(new File(path + "FormLayout.java"));
            if (packageName != null && packageName.length() > 0) {
                file.print("package " + packageName + ";");
            }
            file.print("import jaldano.*;");
            file.print("import javax.swing.*;");
            file.print("public class FormLayout {");
            // Each method signature is split across two visits, so it only comes out whole when a
            // Prod is visited before its type node, as this top-down traversal does.
            dm.getProductions().traverseTopDown(this);

            file.print("}");
            if (GlobalOptions.DEBUG) {
                System.out.println("Writing FormLayout-Class");
            }
            file.emit();
        } catch (IOException e) {
            System.err.println("Error writing FormLayout-Class:");
            e.printStackTrace();
            System.exit(1);
        }
    }

    @Override
    public void visit(Prod prod) {
        // Reference productions get no method; since there is no RefProd visit to close a
        // signature, returning here keeps the output balanced.
        if (prod.getType() instanceof RefProd) {
            return;
        }
        file.print("  public static void makeLayout("+prod.getLeft() + "Panel target,");
    }

    @Override
    public void visit(TupelProd tupelProd) {
        file.print("                           Components components,");
        file.print("                           Labels labels,");
        file.print("                           ButtonBar toolbar) {");
        file.print("    target."+"formlayout();");
        file.print("  }");
    }

    @Override
    public void visit(VarProd varProd) {
        file.print("                           JPanel radioPanel,");
        file.print("                           JPanel alternativePanel) {");
        file.print("    target."+"formlayout();");
        file.print("  }");
    }

    @Override
    public void visit(ListProd listProd) {
        file.print("                           JList contentList,");
        file.print("                           JScrollPane scrollPane,");
        file.print("                           JToolBar toolbar,");
        file.print("                           JPanel elementPanel) {");
        file.print("    target."+"formlayout();");
        file.print("  }");
    }
}
