/*
 * Walks a grammar specification as a visitor and writes Java source files for a graph editor: one
 * abstract NodeAdapter base, a Node class per production and per accepted alternative, a Graph
 * class for alternatives MetaType marks as graphs, and an Edge class per reference production.
 * visit(Specification) must run first, because it sets the path and packageName fields that every
 * other visit reads. Each generated file is built line by line through OutFile.print and then
 * written by emit. Any IOException prints a message and ends the process with status 1. Layout
 * text from the node or edge layout collectors is copied into each generated update method.
 */
package brinolin;

import brinolin.syntax.Alternative;
import brinolin.syntax.GrammarProduction;
import brinolin.syntax.Item;
import brinolin.syntax.Layout;
import brinolin.syntax.LineList;
import brinolin.syntax.RefProduction;
import brinolin.syntax.Specification;
import brinolin.syntax.StringList;
import brinolin.syntax.VisitorAdaptor;

import java.io.File;
import java.io.IOException;

public class GraphAdapterEmitter extends VisitorAdaptor {
  /**
   * Directory prefix for every generated file, set from the package name in visit(Specification);
   * the other visits append file names to it directly.
   */
  private String path;
  private String packageName;
  private Specification spec; // the grammar specification
  
  /**
   * Sets the shared package and path state and emits the NodeAdapter base class, which declares
   * getData and update(JGraph) so every generated Node class can be handled through one type.
   */
  public void visit(Specification spec) {
    packageName = (spec.getName()); // set the current package name
    path = OutFile.getPathFromPackage(packageName);
    this.spec = spec;
    
    OutFile file;
    try {
      file = new OutFile(new File(path + "NodeAdapter.java"));
      // generate header and class declaration
      file.print("// Generator class: brinolin.GraphAdapterEmitter\n");
      // For a null or empty name no package line is written, so the generated class lands in the
      // default package.
      if (packageName != null && packageName.length() > 0)
        file.print("package " + packageName + ";");
      file.print("import jaldano.*;");
      file.print("import grace.model.*;");
      file.print("import grace.editor.*;");
      file.print("public abstract class NodeAdapter extends grace.model.DefaultNode  {");
      file.print("  public abstract ReferenceManager getData();");
      file.print("  public abstract void update(JGraph editor);");
      file.print("}\n");
      file.emit();
    } catch (IOException e) {
      System.err.println("Error writing NodeAdapter");
      e.printStackTrace();
      // Exiting with status 1 stops generation at the first file that cannot be written.
      System.exit(1);
    }
    
  }
    
  /**
   * Emits <name>Node for a production: a wrapper that holds the model object, rebuilds its view in
   * update from the node layout, and labels itself with the object's toString.
   */
  public void visit(GrammarProduction production) {
    OutFile file;

    try {
      file = new OutFile(new File(path + production.getName() + "Node.java"));
      // generate header and class declaration
      file.print("// Generator class: brinolin.GraphAdapterEmitter\n");
      if (packageName != null && packageName.length() > 0)
        file.print("package " + packageName + ";");
      file.print("import jaldano.*;");
      file.print("import javax.swing.*;");
      file.print("import javax.swing.event.*;");
      file.print("import java.awt.*;");
      file.print("import grace.model.*;");
      file.print("import grace.editor.*;");
      file.print("public class "+production.getName()+"Node extends NodeAdapter implements LabeledGraphObject  {");
      file.print("  private "+production.getName()+" data;");
      file.print("  public "+production.getName()+"Node("+production.getName()+" data) {");
      file.print("    this.data=data;");
      file.print("  }\n");
      file.print("  public void update(JGraph editor) {");
      // With no registered layout, the generated update method is left with an empty body.
      Layout layout = NodeLayoutCollector.getLayout(production.getName());
      if (layout!=null) {
        LineList lines =  layout.getLines();
        // Emits the component alias text for this type, built against the field name data, ahead
        // of the layout lines.
        file.print(AllComponentsCollector.getAllComponentAliases(production.getName(), "data",true ));
        
        for (int i = 0; i < lines.size(); i++) {
          StringBuffer line = new StringBuffer("  ") ;
          
          line.append(lines.elementAt(i).getText()) ;
          
          // Pads each layout line to column 73, then appends " // " and the line's getLine value.
          // For example, 40 characters of text plus the two-space indent make 42, so 31 spaces are
          // added. Text already 73 characters or longer gets no padding.
          while (line.length()<73) 
            line.append(' ');
          line.append(" // ");
          line.append(
              lines.elementAt(i).getLine());
          file.print(line.toString());
        } 
      } 
      file.print("  }\n");
      file.print("  public ReferenceManager getData() {");
      file.print("    return data;");
      file.print("  }\n");
      
      file.print("  public String getLabel() {");
      // The generated label falls back to "no ident" when toString is empty or only whitespace.
      file.print("    String value =  data.toString();");
      file.print("    return value.trim().length()>0? value : \"no ident\";");
      file.print("  }\n");
      
      // The generated setLabel is a no-op, so the label always comes from the data object.
      file.print("  public void setLabel(String label) {");
      file.print("    //do nothing, ");
      file.print("  }\n");
      
      file.print("}");      
      file.emit() ;
    } catch (IOException e) {
      System.err.println("Error writing GraphNode");
      e.printStackTrace();
      System.exit(1);
    }
    
  }
    
  /**
   * Emits a Node class for a named alternative, then a Graph class if MetaType marks it as a
   * graph. An alternative produces nothing if it has no name or no items, is not listed as a
   * nonterminal, or has a MetaType code other than 0 or 2.
   */
  public void visit(Alternative alt) {
    if (alt.getName()==null || alt.getItems()==null) return;
    if (!NonTerminalCollector.nonTerminals.contains(alt.getName())) return;
    if (MetaType.typeOf(alt.getName())!=0
       && MetaType.typeOf(alt.getName())!=2) return;
   
    OutFile file;

    
    try {
      file = new OutFile(new File(path + alt.getName() + "Node.java"));
      // generate header and class declaration
      file.print("// Generator class: brinolin.GraphAdapterEmitter\n");
      if (packageName != null && packageName.length() > 0)
        file.print("package " + packageName + ";");
      file.print("import jaldano.*;");
      file.print("import javax.swing.*;");
      file.print("import javax.swing.event.*;");
      file.print("import java.awt.*;");
      file.print("import grace.model.*;");
      file.print("import grace.editor.*;");
      file.print("public class "+alt.getName()+"Node extends NodeAdapter implements LabeledGraphObject  {");
      file.print("  private "+alt.getName()+" data;");

      file.print("  public "+alt.getName()+"Node("+alt.getName()+" data) {");
      file.print("    this.data=data;");
      file.print("  }\n");
      file.print("  public void update(JGraph editor) {");
      Layout layout = NodeLayoutCollector.getLayout(alt.getName());
      if (layout!=null) {
        LineList lines =  layout.getLines();
        file.print(AllComponentsCollector.getAllComponentAliases(alt.getName(), "data",true ));
        
        for (int i = 0; i < lines.size(); i++) {
          StringBuffer line = new StringBuffer("  ") ;
          
          line.append(lines.elementAt(i).getText()) ;
          
          while (line.length()<73) 
            line.append(' ');
          line.append(" // ");
          line.append(
              lines.elementAt(i).getLine());
          file.print(line.toString());
        } 
      } 
      file.print("  }\n");
      file.print("  public  ReferenceManager getData() {");
      file.print("    return data;");
      file.print("  }\n");
      
      file.print("  public String getLabel() {");
      file.print("    String value =  data.toString();");
      file.print("    return value.trim().length()>0? value : \"no ident\";");
      file.print("  }\n");
      
      file.print("  public void setLabel(String label) {");
      file.print("    //do nothing, ");
      file.print("  }\n");
      
      file.print("}");      
      file.emit() ;
    } catch (IOException e) {
      System.err.println("Error writing GraphNode");
      e.printStackTrace();
      System.exit(1);
    }
    
    // The code below runs only for graph types; the Node file above has already been written for
    // every accepted alternative.
    if (!MetaType.isGraph(alt.getName())) return;

      
    // nodes collects the element types of items with code 1. snodes collects the item types that
    // the generated remove(Node) must refuse. Items with code 3 or 4 go into neither list.
    StringList nodes = new StringList();
    StringList snodes = new StringList();
    for (int i=0;i<alt.getItems().size();i++) {
      Item item=alt.getItems().elementAt(i);
      if (MetaType.typeOf(item.getIdent())==1)
        nodes.append(MetaType.getListElementTypeOf(item.getIdent()));
      else if (MetaType.typeOf(item.getIdent())==4
              || MetaType.typeOf(item.getIdent())==3) 
        ;
      else
          snodes.append(item.getIdent());
    }
    
    // If any item has code 3, the alternative's own Node type is also refused by remove(Node);
    // break makes sure it is appended only once.
    for (int i=0;i<alt.getItems().size();i++) {
      if (MetaType.typeOf(alt.getItems().elementAt(i).getIdent())==3) {
        snodes.append(alt.getName());
        break;
      }
    }
        
   
    try {
      file = new OutFile(new File(path + alt.getName() + "Graph.java"));
      // generate header and class declaration
      file.print("// Generator class: brinolin.GraphAdapterEmitter\n");
      if (packageName != null && packageName.length() > 0)
        file.print("package " + packageName + ";");
      file.print("import jaldano.*;");
      file.print("import grace.model.*;");
      file.print("public class "+alt.getName()+"Graph extends GraphAdapter {");
      file.print("  private "+alt.getName()+" data;");
                 
      file.print("  public "+alt.getName()+"Graph("+alt.getName()+" data) {");
      file.print("    this.data=data;");
      file.print("  }\n");
      
        // The generated addAndPlace adds the node, then asks every view listener that is a
        // <name>GraphPanel to place it.
        file.print("  public void addAndPlace(grace.model.Node n) {");
        file.print("    add(n);");
        file.print("    for (int i=0;i<data.getViewListeners().size();i++)");
        
        file.print("      if (data.getViewListeners().elementAt(i) instanceof "+alt.getName()+"GraphPanel)");
        file.print("          ((" + alt.getName()+ "GraphPanel) data.getViewListeners().elementAt(i)).place(n);");
        file.print("    }");
      
      // For each type in snodes, the generated remove(Node) returns early, so nodes of those types
      // are never removed through this method.
      file.print("  public void remove(Node n) {");
      for (int i=0;i<snodes.size();i++) {
        file.print("      if (n instanceof "+snodes.elementAt(i)+"Node) return;");
      }
      // The generated cast treats every remaining node as a NodeAdapter; its data's parent is then
      // compared with each list below.
      file.print("    NodeAdapter adapter = (NodeAdapter) n;");
      file.print("    ReferenceManager element = adapter.getData();");
        // Emits one parent check for each item with type code 1. Only the matching list runs its
        // gremove, which drops the element's edges while its node is still in the graph, and then
        // super.remove(n).
        for (int i=0;i<alt.getItems().size();i++) {
          Item item=alt.getItems().elementAt(i);
          if (MetaType.typeOf(item.getIdent())==1) {
	        file.print("     if (element.getParent()=="+"data.get"+SetNameVisitor.makeClassName(item.getSelector())+"()) {");
	        file.print("       data.get"+SetNameVisitor.makeClassName(item.getSelector())+"().gremove(element);");
            file.print("       super.remove(n);");
            file.print("     }");
          }
        }
        file.print("       ");
      file.print("  }");

      // The generated remove(Edge) does not take the edge out of the graph. For whichever
      // reference type matches, it fires a change event on the edge's data.
      file.print("  public void remove(Edge e) { ");
      for (int i=0;i<MetaType.allReferences.size();i++) {
    	  file.print("  if (e instanceof "+MetaType.allReferences.elementAt(i)+"Edge) ");
    	  file.print("        (("+MetaType.allReferences.elementAt(i)+"Edge) e).getData().fireChangeEvent(new java.util.EventObject(this));");      	  
      }
      file.print("  }");
      
      // The generated doRemove calls the inherited remove directly, bypassing the event-firing
      // override above.
      file.print("  public void doRemove(Edge e) { ");
      file.print("    super.remove(e);");
      file.print("  }");
      file.print("}");      
      file.emit() ;
    } catch (IOException e) {
      System.err.println("Error writing GraphNode");
      e.printStackTrace();
      System.exit(1);
    }
    
    
    
  }

  /**
   * Emits <type>Edge for a reference production: it wraps the <type>AccessModel, records the
   * reference's parent at construction, and resolves source and target from the model.
   */
  public void visit(RefProduction r){
    OutFile file;


    try {
      file = new OutFile(new File(path + r.getType() + "Edge.java"));
      // generate header and class declaration
      file.print("// Generator class: brinolin.GraphAdapterEmitter\n");
      if (packageName != null && packageName.length() > 0)
        file.print("package " + packageName + ";");
      file.print("import jaldano.*;");
      file.print("import javax.swing.*;");
      file.print("import javax.swing.event.*;");
      file.print("import java.awt.*;");
      file.print("import grace.model.*;");
      file.print("import grace.editor.*;");
      file.print("public class "+r.getType()+"Edge implements Edge,LabeledGraphObject,EdgeAdapter  {");
      file.print("  private "+r.getType()+"AccessModel data;");
      file.print("  private Node source;");
      file.print("  private Node target;");
      file.print("  private ReferenceManager parent;");
      file.print("  public "+r.getType()+"Edge("+r.getType()+"AccessModel data) {");
      file.print("    this.data=data;");
      // The generated constructor captures the parent once, so getLabel compares against the
      // parent the reference had when the edge was created.
      file.print("    parent=data.getRef().getParent();");
      file.print("  }\n");
      file.print("  public void update(JGraph editor) {");
      // Edges take their layout from EdgeLayoutCollector; the padding and trailing-comment
      // formatting is the same as in the node case.
      Layout layout = EdgeLayoutCollector.getLayout(r.getType());
      if (layout!=null) {
        LineList lines =  layout.getLines();
        file.print(AllComponentsCollector.getAllComponentAliases(r.getType(), "data",true ));
        
        for (int i = 0; i < lines.size(); i++) {
          StringBuffer line = new StringBuffer("  ") ;
          
          line.append(lines.elementAt(i).getText()) ;
          
          while (line.length()<73) 
            line.append(' ');
          line.append(" // ");
          line.append(
              lines.elementAt(i).getLine());
          file.print(line.toString());
        } 
      }
      file.print("  }\n");
      file.print("  public String getLabel() {");
      // The generated label shows the parent's text unless the parent's node adapter is this
      // edge's source; in that case the model supplies the edge label.
      file.print("    if (parent.getNodeAdapter()!=getSource())");
      file.print("      return parent.toString();");
      file.print("    else ");
      file.print("      return data.getEdgeLabel();");
      file.print("  }\n");
      
      file.print("  public void setLabel(String label) {");
      file.print("    //do nothing, ");
      file.print("  }\n");
      
      file.print("  public Node getSource() {");
      // The generated getSource and getTarget fetch from the model on first call and cache the
      // result, so later calls return that first value.
      file.print("    if (source==null) source=data.getSource();");
      file.print("    return source;");
      file.print("  }\n");
      
      file.print("  public Node getTarget() {");
      file.print("    if (target==null) target=data.getTarget();");
      file.print("    return target;");
      file.print("  }\n");
      
      file.print("  public  "+r.getType()+"AccessModel getData() {");
      file.print("    return data;");
      file.print("  }\n");
      file.print("}");      
      file.emit() ;
    } catch (IOException e) {
      System.err.println("Error writing GraphNode");
      e.printStackTrace();
      System.exit(1);
    }
  }

  
}
