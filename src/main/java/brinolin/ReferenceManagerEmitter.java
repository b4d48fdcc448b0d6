/*
 * Generates the ReferenceManager interface in the specification's package, with parent navigation,
 * visitor traversal and selector lookups. It also declares, for each reference in the supplied
 * list, a Candidates getter and, outside form-only mode, a scope-selector method for that
 * reference's edge. Those per-reference methods come only from allReferences, so the list must be
 * filled before construction.
 */
package brinolin;

import brinolin.syntax.RefProductionList;
import brinolin.syntax.Specification;

import java.io.File;
import java.io.IOException;

public class ReferenceManagerEmitter {

	private static final String refManagerName="ReferenceManager";

/**
 * All the work happens in the constructor; the object holds no state afterwards.
 */
public ReferenceManagerEmitter(Specification spec,RefProductionList allReferences) {
	OutFile refManager=null;
	String path=OutFile.getPathFromPackage(spec.getName());
	
	
	// A failure either opening or writing the file prints the trace and ends the process with
	// status 1, so refManager is never used while null.
	try {
		refManager=new OutFile(new File(path+refManagerName+".java")); 
	} catch (IOException e) {
		System.err.println("Exception creating ReferenceManager files :");
		e.printStackTrace();
		System.exit(1);
	}

	refManager.printHeader();
	refManager.print("// Generator class: brinolin.ReferenceManagerEmitter\n");

	if (spec.getName()!=null && spec.getName().length()>0) 
		refManager.print("package "+spec.getName()+";");

	refManager.newLine();
	
	refManager.print("public interface ReferenceManager {");
	refManager.newLine();
	
	refManager.print("    public boolean isDef();");
	refManager.print("    public ReferenceManager getParent();");
	if (!GlobalOptions.GEN_FORM_ONLY) {
		refManager.print("    public jaldano.GraphAdapter getGraphAdapter();");
		refManager.print("    public NodeAdapter getNodeAdapter();");
	}
	refManager.print("    public void childrenAccept(Visitor visitor);");
	refManager.print("    public void traverseTopDown(Visitor visitor);");
	refManager.print("    public void traverseBottomUp(Visitor visitor);");
	refManager.print("    public String getMySelector(jaldano.datamodel.InteractionData d);");
	refManager.print("    public String getMyGlobalSelector(jaldano.datamodel.InteractionData d);");

	refManager.print("    public void setParent(ReferenceManager parent);");
	// For reference type Foo this declares getMyScopeFooSelector, which the generated
	// Foo.getEdgeLabel calls, and getFooCandidates, which Foo.getFooCandidates delegates to.
	for (int i=0;i<allReferences.size();i++) {
		String name=allReferences.elementAt(i).getType();
		if (!GlobalOptions.GEN_FORM_ONLY) {
			refManager.print("    public String getMyScope"+name+"Selector(jaldano.datamodel.InteractionData d,grace.model.Edge e);");
		}
		refManager.print("    public "+name+"Candidates get"+name+"Candidates();");
	} 
	refManager.print("}");
	
	try {
	  refManager.emit();
	} catch (IOException e) {
	   System.err.println("Exception writing  ReferenceManager files :");
	   e.printStackTrace();
	   System.exit(1);
	}
	
}
}
