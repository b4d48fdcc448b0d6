/*
 * Writes one Java source file per enumeration production, each holding a public interface whose
 * int constants number the listed names by position. The Specification node must be visited first,
 * because it sets the package, the output path and the list of already declared classes that the
 * production visit relies on. Each production opens its own OutFile, prints the header, the
 * declaration and the constants, closes the brace and emits the file. Any write failure ends the
 * process.
 */
package brinolin;

import brinolin.syntax.EnumProduction;
import brinolin.syntax.Specification;
import brinolin.syntax.StringList;
import brinolin.syntax.VisitorAdaptor;

import java.io.File;
import java.io.IOException;

public class EnumEmitter extends VisitorAdaptor {

    private String path;
    private String packageName;
    private String className;
    private StringList classes;

    private OutFile file;


    @Override
    public void visit(Specification spec) {
        packageName = spec.getName();
        path = OutFile.getPathFromPackage(packageName);
        classes = spec.getClasses();
    }

    @Override
    public void visit(EnumProduction production) {
        className = production.getName();
        // A production whose name is already among the specification's classes is skipped, so no
        // file is written for it.
        if (classes.contains(className)) {
            System.out.println("warning : class "+className+" already declared. ignoring.");
            return;
        }
        try {
            file = new OutFile(new File(path + className + ".java"));
            file.printHeader();
            emitDecl();
            // get major information from the production
            emitElements(production.getElements());
            newLine();
            emit("}");
            System.out.println("Writing enumeration class "+className);
            file.emit();
        } catch (IOException e) {
            System.err.println("Error writing list "+className+" :");
            e.printStackTrace();
            System.exit(1);
        }
    }

    private void emit(String s) {
        file.print(s);
    }

    private void newLine() {
        file.newLine();
    }

    private void emitDecl() {
        if (packageName != null && packageName.length() > 0) {
            emit("package " + packageName + ";");
        }
        newLine();
        emit("public interface " + className + " {");
        newLine();
    }

    private void emitElements(StringList l) {
        StringList done = new StringList();
        for (int i = 0; i < l.size(); i++) {
            String name = l.elementAt(i);
            if (done.contains(name)) {
                System.out.println("warning : multiple declaration of "+name+" in enum "+className+". ignoring.");
            } else {
                done.append(name);
                // Values come from the position in the full list, so skipped duplicates leave
                // gaps: for a, b, a, c the constants are a=0, b=1, c=3.
                emit("  public static final int "+name+" = "+i+";");
            }
        }
    }
}
