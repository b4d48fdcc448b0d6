/*
 * Writes the SyntaxNode interface into the package directory: a package line when a package name
 * is set, then the declarations for visitor dispatch, traversal and parent links.
 */
package brinolin;

import brinolin.syntax.Specification;

import java.io.File;
import java.io.IOException;

public class SyntaxNodeEmitter extends AbstractEmitter {
   
  private String path;
  private String packageName;
  private String className;

  public SyntaxNodeEmitter(Specification s) {
    packageName=s.getName();
    path=getPathFromPackage(packageName);
    className="SyntaxNode";
  }
 
  private void emitDecl() {
   // This prints the declaration of the class
   if (packageName!=null && packageName.length()>0) 
     emit("package "+packageName+";");
   newLine();
   emit("public interface "+className+" {");
   newLine();
  }

  private void emitMethods() {
    emit("  public void accept(Visitor visitor);");
    newLine();
    emit("  public void childrenAccept(Visitor visitor);");
    emit("  public void traverseBottomUp(Visitor visitor);");
    emit("  public void traverseTopDown(Visitor visitor);");
    newLine();
    emit("  public SyntaxNode getParent();");
    emit("  public void setParent(SyntaxNode parent);");
    newLine();
  }

  /**
   * The file must be set before anything is written and closed after the closing brace; any I/O
   * failure ends the program with status 1.
   */
  public void emit() {
    try {
      setFile(new File(path+className+".java"));
      emitHeader();
      emitDecl();
      emitMethods();
      emit("}");
      close();
    }
    catch (IOException e) {
      System.err.println("Error writing "+path+className+".java");
      e.printStackTrace();
      System.exit(1);
    }
  }
  

}
