/*
 * Generates three Java sources for each reference production met during a visit, all in the
 * specification's package directory: the reference class, a searcher visitor that gathers
 * candidate targets, and a combo-box list model. The list model tracks the selection and, unless
 * GlobalOptions.GEN_FORM_ONLY is set, a graph edge. visit(Specification) must run before any
 * visit(RefProduction), since it sets the output path, the package name and the specification.
 * Each reference appends a surrogate Candidates production to that specification. Each reference
 * whose files are all written is appended to allReferences, in visit order.
 */
package brinolin;

import brinolin.syntax.Alternative;
import brinolin.syntax.AlternativeList;
import brinolin.syntax.AttribDeclList;
import brinolin.syntax.GrammarProduction;
import brinolin.syntax.ItemList;
import brinolin.syntax.ListItem;
import brinolin.syntax.RefProduction;
import brinolin.syntax.RefProductionList;
import brinolin.syntax.Specification;
import brinolin.syntax.StringList;
import brinolin.syntax.VisitorAdaptor;

import java.io.File;
import java.io.IOException;

/**
 * This class outputs the parts of the grammar production sections that deal with inserting references.
 * This means that every reference produces an extra surrogate node in the syntax tree which is considered
 * to be the selection of that reference.
 */
public class ReferenceInteractionEmitter extends VisitorAdaptor {
  /**
   * Directory prefix derived from the package name; file names are appended directly to it with no
   * separator added.
   */
  private String path;
  private String packageName;
  
  /**
   * Holds the references fully emitted since the last specification visit, in the order they were
   * visited.
   */
  public RefProductionList allReferences;
/**
 * Kept so each reference visit can append its surrogate production and read the first production's
 * name as a default scope.
 */
private Specification spec;
  
  
/**
 * Resets all per-specification state, so a second specification visit discards the references
 * collected before it.
 */
public void visit(Specification spec) {
    packageName=spec.getName();
    path=OutFile.getPathFromPackage(packageName);
    allReferences=new RefProductionList();
    this.spec=spec;
}

/**
 * Writes the three generated files for one reference and registers its surrogate production; any
 * IOException prints the trace and ends the process with status 1.
 */
public void visit(RefProduction ref) {

   try {
      OutFile refFile,searcherFile,modelFile;

      // The three files are named after the reference type: for type Foo they are Foo.java,
      // FooSearcher.java and FooAccessModel.java.
      refFile=new OutFile(new File(path+ref.getType()+".java"));
      searcherFile=new OutFile(new File(path+ref.getType()+"Searcher.java"));
      String modelName=ref.getType()+"AccessModel";
      modelFile=new OutFile(new File(path+modelName+".java"));

      //Add the new surrogate rule for the reference 
      spec.getProductions().append(new GrammarProduction(ref.getType()+"Candidates",
                                                         new AlternativeList(new Alternative(null,
                                                                                             new ItemList(new ListItem(ref.getRefType(),
                                                                                                                       ref.getType()+"Candidates",
                                                                                                                       null,
                                                                                                                       -1)))),
                                                         new AttribDeclList(),
                                                         true,
                                                         false));
      // emit the files:
      
      refFile.printHeader();
      searcherFile.printHeader();
      modelFile.printHeader();
      
      refFile.print("// Generator class: brinolin.ReferenceInteractionEmitter\n");
      searcherFile.print("// Generator class: brinolin.ReferenceInteractionEmitter\n");
      modelFile.print("// Generator class: brinolin.ReferenceInteractionEmitter\n");
      
      // A null or empty package name yields sources in the default package with no package clause.
      if (packageName!=null && packageName.length()>0) {
          refFile.print("package "+packageName+";\n");
          searcherFile.print("package "+packageName+";\n");
          modelFile.print("package "+packageName+";\n");
      }

   // Without declared scopes the reference is scoped to the first production's name; the list is
   // never empty here because the surrogate was just appended, and if it had been empty before,
   // that surrogate is the first production.
   if (ref.getScopes() == null || ref.getScopes().size() < 1) {
	   ref.setScopes(new StringList(spec.getProductions().elementAt(0).getName()));
   }
 
  

      // The generated reference class stores the chosen target in value and its lazily created
      // access model in model.
      refFile.print("public class " + ref.getType() +
                     " extends jaldano.datamodel.RefInteractionData {\n");

	// Form-only output has no graph adapter, node adapter or edge label; the edge label asks the
	// parent manager for this reference type's scope selector for the model's current edge.
	if (!GlobalOptions.GEN_FORM_ONLY) {
			    refFile.print("public NodeAdapter getNodeAdapter() {return null;}");
			    refFile.print("public jaldano.GraphAdapter getGraphAdapter() {return null;}");

		       	refFile.print("  public String getEdgeLabel() {");
		       	refFile.print("    return getParent().getMyScope" + ref.getType() + "Selector(this,model.getEdge());");
		       	refFile.print("  }\n");
    }

	refFile.print("  protected " + ref.getRefType() + " value;");
       refFile.print("  protected " + modelName + " model;\n");

       refFile.print("  public " + ref.getRefType() + " getValue() {");
       refFile.print("    return value;");
       refFile.print("  }\n");

       refFile.print("  public jaldano.ViewListener getViewListener() {");
       refFile.print("    return getModel();");
       refFile.print("  }\n");
    
  	// setValue copies the target's ID, repaints the edge outside form-only mode and fires a change
  	// event only while semantic checking is on; setSilentValue below only stores the value.
  	refFile.print("  public void  setValue(" +
                     ref.getRefType() + " value) {");
   	refFile.print("    this.value = value;");
   	refFile.print("    if (value != null)  setID(value.getID());");

   	if (!GlobalOptions.GEN_FORM_ONLY) {
   		refFile.print("    if (value!=null) getModel().paintEdge();");
   	}
	refFile.print("    if (isSemanticCheck())");
	refFile.print("        fireChangeEvent(new java.util.EventObject(this));");
   	refFile.print("  }\n");

       
       refFile.print("  public void  setSilentValue(" +
               ref.getRefType() + " value) {");
       refFile.print("    this.value = value;");
       refFile.print("  }\n");
       
       // The model is created on first use, bound to this reference and to the candidates list
       // fetched through the parent, so setParent must be called before the first getModel call.
       refFile.print("  public " + modelName + " getModel() {");
       refFile.print("    if (model==null) {");
       refFile.print("      model = new " + modelName+"(this,get"+ref.getType()+"Candidates());");
       refFile.print("    } ");
       refFile.print("    return model;");
       refFile.print("  }\n");
       refFile.print("  public " + ref.getType() + "() {");
       refFile.print("  }\n");
       refFile.print("  public " + ref.getType() + "(" + ref.getRefType() + " value) {");
       refFile.print("    this.value = value;");
       refFile.print("  }\n");

       refFile.print("  public jaldano.datamodel.TupelInteractionData getValueIDT() {");
       refFile.print("    return value;");
       refFile.print("  }\n");

       // Values of any other type are ignored; a matching value goes through the model's
       // setSelectedItem, which handles the edge before storing the value.
       refFile.print("  public void setValueIDT(jaldano.datamodel.TupelInteractionData value) {");
       refFile.print("    if (value instanceof " + ref.getRefType() + ")");
       refFile.print("      getModel().setSelectedItem(value);");
       refFile.print("  }\n");
       
       refFile.print("  public void update(boolean activ) {");
       refFile.print("    getModel().update(activ);");
       refFile.print("  }\n");
       
       // The copy shares the same target instance, and setCopy takes both the target and the ID
       // from another reference.
       refFile.print("  public " + ref.getType() +" getCopy() {");
       refFile.print("    return new " + ref.getType() +"(value);");
       refFile.print("  }\n");
       
       refFile.print("  public void setCopy(" + ref.getType() +" ref) {");
       refFile.print("    this.value=ref.getValue();");
       refFile.print("    setID(ref.getID());");
       refFile.print("  }\n");
       
       refFile.print("  public boolean hasUser(jaldano.User user) {\n");
       refFile.print("      return value==user;");
       refFile.print(" }\n");
       
    
       // The untyped setter casts its argument, so in the generated code a value of another type
       // raises ClassCastException.
       refFile.print("  public void setValue(Object o) {");
       refFile.print("    setValue((("+ref.getRefType()+")o));");
       refFile.print("  }\n");

       refFile.print("  public javax.swing.ComboBoxModel getComboBoxModel() {");
       refFile.print("    return getModel();");
       refFile.print("  }\n");

       // Candidates come from the parent manager, which declares one such getter per reference
       // type.
       refFile.print("  public " + ref.getType()+"Candidates" +
                     " get" +
                     ref.getType()+"Candidates() {");
       refFile.print("    return getParent().get" + ref.getType()+"Candidates();");
       refFile.print("  }\n");

       
       refFile.print("  private ReferenceManager parent;");
       refFile.print("  public ReferenceManager getParent() {");
       refFile.print("    return parent;");
       refFile.print("  }\n");

       refFile.print("  public Object getParentIDT() {");
       refFile.print("       return getParent();");
       refFile.print("  }");
    
       refFile.print("  public void setParent(ReferenceManager parent) {");
       refFile.print("    this.parent = parent;");
       refFile.print("  }\n");
       
       refFile.print("  public boolean isDef() {");
       refFile.print("    return getValue()!=null;");
       refFile.print("  }\n");
       
       // An unset reference prints as a single space.
       refFile.print("  public String toString(){");
       refFile.print("    if (value==null) return \" \";");
       refFile.print("    return value.toString();");
       refFile.print("  }");

       /* visitor stuff */
       
       refFile.print("  public void accept(Visitor visitor) { visitor.visit(this); }");
       // Children traversal visits only the reference itself, never its target.
       refFile.print("  public void childrenAccept(Visitor visitor) {accept(visitor);}");

       // Top-down traversal visits the reference first and then descends into the target only for
       // visitors that are instances of one of the Searcher classes named in the visitor-transmit
       // list.
       refFile.print("  public void traverseTopDown(Visitor visitor){");
       refFile.print("    accept(visitor);");

       refFile.print("    boolean traverse = false;");

       StringBuffer transmitter = new StringBuffer();
       // One instanceof test per transmit name: for names A and B the generated code tests
       // ASearcher and BSearcher; an empty list means the target is never traversed.
       for (int i=0;i<ref.getVisitorTransmit().size();i++) {
	   refFile.print("    if (visitor instanceof " +
                         ref.getVisitorTransmit().elementAt(i) + "Searcher) {");
	   refFile.print("    traverse = true;");
	   refFile.print("    }");
       }

       refFile.print("    if (getValue()!=null && traverse)");
       refFile.print("      getValue().traverseTopDown(visitor);");
       refFile.print("  }");
       // The bottom-up variant uses the same test but descends into the target before visiting the
       // reference.
       refFile.print("  public void traverseBottomUp(Visitor visitor) {");

       refFile.print("    boolean traverse = false;");

       transmitter = new StringBuffer();
       for (int i=0;i<ref.getVisitorTransmit().size();i++) {
	   refFile.print("    if (visitor instanceof " +
                         ref.getVisitorTransmit().elementAt(i) + "Searcher) {");
	   refFile.print("    traverse = true;");
	   refFile.print("    }");
       }

       refFile.print("    if (getValue()!=null && traverse)");
       refFile.print("      getValue().traverseBottomUp(visitor);");
       refFile.print("    accept(visitor);");
       refFile.print("  }");
       
       refFile.print("}");

       refFile.emit();   
       
       // searcher
       
       searcherFile.print("public class " + ref.getType() + "Searcher extends VisitorAdaptor {");
       searcherFile.print("  protected " + ref.getType() + "Candidates candidates;");
       searcherFile.print("  public boolean multiple;");
       searcherFile.print("  public " + ref.getType() + "Searcher(" + ref.getType() + "Candidates candidates) {");
       searcherFile.print("    this.candidates=candidates;");
       searcherFile.print("  }\n");
       searcherFile.print("  public void visit(" + ref.getRefType() + " element) {");

       // The filter expression is traversed bottom-up with a FormelEmitter before its getCode text
       // is inlined as a guard that skips non-matching elements.
       if (ref.getFilter()!=null) {
           FormelEmitter fe=new FormelEmitter();
           ref.getFilter().traverseBottomUp(fe);
           searcherFile.print("    if (!(" + ref.getFilter().getCode() +")) return;");
       }

       // multiple turns true when an already collected candidate other than the element itself
       // has the same selector value as the new element. Once set it stays true for the rest of
       // the search.
       searcherFile.print("    if (!multiple) ");
       searcherFile.print("      for (int i = 0; i < candidates.size(); i++)");
       // The getter compared is named from the selector through OutFile.makeClassName, and equals
       // is called on the new element's selector value.
       searcherFile.print("        if ( candidates.elementAt(i) != element && element.get" + OutFile.makeClassName(ref.getSelector()) + "().equals(candidates.elementAt(i).get" + OutFile.makeClassName(ref.getSelector()) + "())) { ");
       searcherFile.print("          multiple=true;");
       searcherFile.print("          break;");
       searcherFile.print("    }");
       // The contains check keeps each element in the candidates list at most once.
       searcherFile.print("    if (!candidates.contains(element))");
       searcherFile.print("      candidates.sappend(element);");

       searcherFile.print("  }\n");
       searcherFile.print("}");

       searcherFile.emit();


       // model
       
       modelFile.print("import jaldano.ViewListener;");
       modelFile.print("import javax.swing.ComboBoxModel;");
       modelFile.print("import javax.swing.AbstractListModel;");
       if (!GlobalOptions.GEN_FORM_ONLY) {
           modelFile.print("import grace.model.*;\n");
       }
       modelFile.print("public class " + modelName +
                    " extends AbstractListModel" +
                    " implements ViewListener,ComboBoxModel {\n");

       modelFile.print("  protected " + ref.getType() + "Candidates candidates;");
       if (!GlobalOptions.GEN_FORM_ONLY) {
       modelFile.print("  protected jaldano.GraphAdapter graph;");
       modelFile.print("  protected grace.model.Edge edge;");
       }
       modelFile.print("  protected java.util.EventObject lastevent;");
       modelFile.print("  protected " + ref.getType() + " ref;");
       
       modelFile.print("  public " +
                     modelName +
                     " (" +
                     ref.getType() + " ref," +
                     ref.getType() + "Candidates candidates) {");

// The constructor adds the model to the candidates' view listeners, and outside form-only mode it
// takes the graph adapter only when the candidates' parent supplies one.
modelFile.print("    this.ref=ref;");
modelFile.print("    this.candidates=candidates;");

if (!GlobalOptions.GEN_FORM_ONLY) {
modelFile.print("    if (candidates.getParent().getGraphAdapter()!=null)");
modelFile.print("      this.graph=candidates.getParent().getGraphAdapter();");
}

modelFile.print("    candidates.getViewListeners().append(this);");
modelFile.print("  }\n");

modelFile.print("  public void updatelayout() {");
modelFile.print("    //not implemented yed");
modelFile.print("  }\n");

if (!GlobalOptions.GEN_FORM_ONLY) {
modelFile.print("  public void setEdge(Edge e) {");
modelFile.print("    edge=e;");
modelFile.print("  }\n");
modelFile.print("  public grace.model.Edge getEdge() {");
modelFile.print("    return edge;");
modelFile.print("  }\n");

modelFile.print("  public void setGraph(jaldano.GraphAdapter g) {");
modelFile.print("    graph=g;");
modelFile.print("  }\n");
}

// When activated, update swaps the existing edge for a new one; when deactivated it only removes
// the edge from the graph and keeps the field, so a later activation can add it back.
modelFile.print("  public void update(boolean activ) {");
if (!GlobalOptions.GEN_FORM_ONLY) {
modelFile.print("    if (graph!=null && ref!=null && edge!=null && activ) {");
modelFile.print("           if (graph.contains(edge))");
modelFile.print("             graph.doRemove(edge);");
modelFile.print("        edge=new " + ref.getType() +"Edge(this);");
modelFile.print("        graph.add(edge);");
modelFile.print("    }");
modelFile.print("    if (graph!=null && ref!=null && edge!=null && !activ) {");
modelFile.print("           if (graph.contains(edge))");
modelFile.print("           graph.remove(edge);");
modelFile.print("    }");
}
modelFile.print("  }\n");


// A repeated delivery of the same event object is ignored; otherwise a selection that is no longer
// among the candidates is cleared.
modelFile.print("  public  void fireChangeEvent(java.util.EventObject ev) {");
modelFile.print("    if (ev==lastevent) ");
modelFile.print("         return;");
modelFile.print("    lastevent=ev;");
modelFile.print("      if ((ref.getValue()!=null) && !candidates.contains(ref.getValue())) ");
modelFile.print("           ref.setValue((" + ref.getRefType() + ")null);");
modelFile.print("    ");
if (!GlobalOptions.GEN_FORM_ONLY) {
// A change coming from the graph while both ends resolve drops the edge and clears the reference;
// an unset value also removes any leftover edge.
modelFile.print("    if (ev.getSource()==graph  && getSource()!=null && getTarget()!=null) {");
modelFile.print("         graph.doRemove(edge);");
modelFile.print("         edge=null;");
modelFile.print("         ref.setValue((" + ref.getRefType() + ")null);");
modelFile.print("    }");
modelFile.print("    if (ref.getValue()==null) {");
modelFile.print("         if (graph!=null && edge!=null) {");
modelFile.print("           graph.doRemove(edge);");
modelFile.print("           edge=null;");
modelFile.print("      }");
modelFile.print("    }");
}
// Listeners are told that the whole range from 0 to getSize() changed.
modelFile.print("    fireContentsChanged(this,0,getSize());");
modelFile.print("  }\n");

// Index 0 is the empty entry meaning no selection, so three candidates give size 4, with candidate
// i at index i+1.
modelFile.print("  public int getSize() {");
modelFile.print("    return candidates.size() + 1;");
modelFile.print("  }\n");

if (!GlobalOptions.GEN_FORM_ONLY) {
modelFile.print("  public String getEdgeLabel() {");
modelFile.print("    return ref.getEdgeLabel();");
modelFile.print("  }\n");
}

modelFile.print("  public " + ref.getType() + " getRef() {");
modelFile.print("    return ref;");
modelFile.print("  }\n");

if (!GlobalOptions.GEN_FORM_ONLY) {

// Walks up the parent chain from r to the nearest manager whose node adapter is in the graph,
// returning null at the root; graph must be set.
modelFile.print("  private Node getGraphNode(ReferenceManager r) {");
modelFile.print("        if (r==null) return null;");
modelFile.print("        if (graph.contains(r.getNodeAdapter()))");
modelFile.print("                return r.getNodeAdapter();");
modelFile.print("            else {");
modelFile.print("                if (r.getParent()==null) return null; ");
modelFile.print("                return getGraphNode(r.getParent()); ");
modelFile.print("       }\n");
modelFile.print("  }\n");

// The source is the nearest displayed ancestor of the reference's parent, and the target is the
// nearest displayed node of the referenced value.
modelFile.print("  public Node getSource() {");
modelFile.print("    return getGraphNode(ref.getParent());");
modelFile.print("  }\n");

modelFile.print("  public Node getTarget() {");
modelFile.print("    return getGraphNode(ref.getValue());");
modelFile.print("  }\n");


// Nothing is drawn until both ends are displayed; otherwise the old edge is replaced, and the
// model subscribes once to the target's view listeners.
modelFile.print("  public void paintEdge() {");
modelFile.print("    if (graph==null || getSource()==null || getTarget()==null) return; ");
modelFile.print("    if (edge!=null)");
modelFile.print("        graph.doRemove(edge); ");
modelFile.print("    edge=new  " + ref.getType() +"Edge(this);");
modelFile.print("    if (!ref.getValue().getViewListeners().contains(this))");
modelFile.print("         ref.getValue().getViewListeners().append(this);");
modelFile.print("    graph.add(edge);");
modelFile.print("  }\n");
}

// Shifts indices by one to skip the empty entry.
modelFile.print("  public Object getElementAt(int index) {");
modelFile.print("    if (index == 0)");
modelFile.print("      return \"\";");
modelFile.print("    return candidates.elementAt(index - 1);");
modelFile.print("  }\n");

// An unset reference returns the empty entry, matching index 0.
modelFile.print("  public Object getSelectedItem() {");
modelFile.print("    if (ref.getValue()==null) {");
modelFile.print("      return \"\";");
modelFile.print("    } ");
modelFile.print("    return ref.getValue();");
modelFile.print("  }\n");
modelFile.print("  public void setSelectedItem(Object item) {");
// The empty entry or null clears the reference. Only an instance of the referenced type that
// differs from the current value changes the selection.
modelFile.print("      if (item == null || item.equals(\"\"))");
modelFile.print("        ref.setValue((" + ref.getRefType()+")null);");
modelFile.print("      if (item instanceof " + ref.getRefType()+")");
modelFile.print("      if (ref.getValue()!=item) {");

// Edge handling runs before the new value is stored, and the following setValue call also repaints
// the edge outside form-only mode.
if (!GlobalOptions.GEN_FORM_ONLY) {
modelFile.print("        if (ref.getValue()!=null) {");
modelFile.print("          if (graph!=null && edge!=null && getSource()!=null && getTarget()!=null) graph.doRemove(edge);");
modelFile.print("        }");
modelFile.print("        if (graph!=null && getSource()!=null && getTarget()!=null ) {;");
modelFile.print("          edge=new " + ref.getType() +"Edge(this);");
modelFile.print("          graph.add(edge);");
modelFile.print("        }");
}
modelFile.print("        ref.setValue(((" + ref.getRefType()+") item));");
modelFile.print("      }");
modelFile.print("  }");
modelFile.print("}");

       
modelFile.emit();      
// Registered only after all three files have been written.
allReferences.append(ref);   
   } catch (IOException e) {
       // Generation stops at the first write error instead of going on with the remaining
       // references.
       System.err.println("Error writing class " + ref.getType() + " :");
       e.printStackTrace();
       System.exit(1);
   }
}
}
