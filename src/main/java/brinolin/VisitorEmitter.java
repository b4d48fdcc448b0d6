/*
 * Generates two files from the specification's non-terminal list: a Visitor interface with one
 * visit method per non-terminal, and an abstract VisitorAdaptor implementing it in which each such
 * method delegates to an empty no-argument visit(). Both files are created in visit(Specification)
 * before printVisitor and printAdaptor fill them, and are written afterwards. The print methods
 * therefore depend on that call order, and any I/O failure exits with status 1.
 */
package brinolin;

import brinolin.syntax.Specification;

import java.io.File;
import java.io.IOException;

public class VisitorEmitter extends brinolin.syntax.VisitorAdaptor {
 
  private static final String adaptorName="VisitorAdaptor";
  private static final String visitorName="Visitor";

  private OutFile visitor;
  private OutFile adaptor;

  public void visit(Specification spec) {
    // create the path for the visitor files
    String path=OutFile.getPathFromPackage(spec.getName());

    // Open the files
    try {
      visitor=new OutFile(new File(path+visitorName+".java"));
      adaptor=new OutFile(new File(path+adaptorName+".java"));
    } catch (IOException e) {
      System.err.println("Exception creating visitor files :");
      e.printStackTrace();
      System.exit(1);
    }

    printVisitor(spec);
    printAdaptor(spec);

    try {
      visitor.emit();
      adaptor.emit();
    } catch (IOException e) {
      System.err.println("Exception writing visitor files :");
      e.printStackTrace();
      System.exit(1);
    }
  }
    
  public void printVisitor(Specification spec) {
    // create the visitor interface
    visitor.printHeader();
    if (spec.getName()!=null && spec.getName().length()>0)
       visitor.print("package "+spec.getName()+";");
    visitor.newLine();
    visitor.print("public interface "+visitorName+" {");
    visitor.newLine();
    String name;
    for (int i=0; i<spec.getNonTerminals().size(); i++) {
       name=spec.getNonTerminals().elementAt(i);
       // The parameter name is OutFile.makeSelector applied to the type name.
       visitor.print("  public void visit("+name+" "+OutFile.makeSelector(name)+");");
    }
    // The blank line after the methods is written only when there is at least one non-terminal.
    if (spec.getNonTerminals().size()>0) visitor.newLine();
    visitor.print("}");
  }
    

  public void printAdaptor(Specification spec) {
    // create the visitor adaptor class
    adaptor.printHeader();
    if (spec.getName()!=null && spec.getName().length()>0)
      adaptor.print("package "+spec.getName()+";");
    adaptor.newLine();
    adaptor.print("public abstract class "+adaptorName+" implements "+visitorName+" {");
    adaptor.newLine();
    String name;
    for (int i=0; i<spec.getNonTerminals().size();i++) {
      name=spec.getNonTerminals().elementAt(i);
      // Every adaptor method funnels into visit(), so a subclass can override that single method
      // to handle every node type alike.
      adaptor.print("  public void visit("+name+" "+OutFile.makeSelector(name)+") { visit(); }");
    }
    if (spec.getNonTerminals().size()>0) adaptor.newLine();
    adaptor.print("  public void visit() { }");
    adaptor.newLine();
    adaptor.print("}");
  }
}
