/*
 * Generates Java source for a panel class for each reference production, named after the
 * production's type plus "Panel" and extending jaldano.ReferencePanel. visit(Specification) must
 * run first, because it records the package, the output directory and the class-name list that
 * later RefProduction visits check to skip duplicates. Each panel is built in named sections of an
 * OutFile, so the constructor, fields, renderer and methods can be printed in any order. The list
 * renderer comes from the element layout collected for the type when there is one, and otherwise
 * from a default label showing the selected field.
 */
package brinolin;

import brinolin.syntax.Layout;
import brinolin.syntax.LineList;
import brinolin.syntax.StringList;

import java.io.File;
import java.io.IOException;

/**
 * Writes one <Type>Panel class for each referenced type. The class extends
 * jaldano.ReferencePanel and lists the candidates of that reference.
 */
public class ReferencePanelEmitter extends brinolin.syntax.VisitorAdaptor {

  private String path;
  private String packageName;
  /**
   * Names of classes that already exist or have been generated; it is checked and extended for
   * each panel so that no class is written twice.
   */
  private StringList classes;
  /**
   * Reassigned for every generated panel.
   */
  private OutFile file;
  private ElementLayoutCollector elc;

  /**
   * Only the element layout collector is kept, because it supplies the per-type renderer layouts.
   */
  public ReferencePanelEmitter(ElementLayoutCollector elc, FormLayoutCollector flc, AllComponentsCollector acc, UpdateLayoutCollector ulc, AttributeCollector ac) {
   this.elc=elc;
  }
 
  public void visit(brinolin.syntax.Specification s) {
    packageName=s.getName();
    path=OutFile.getPathFromPackage(packageName);
    classes=s.getClasses();
  }

  /**
   * The sections are added in the order of the generated class: header, fields, renderer inner
   * class, constructor signature and body, methods, closing brace.
   */
  private void makeSections(OutFile file) {
    file.addSection("decl");        // Class header
    file.addSection("members");     // Member variables
    file.addSection("layout");      // The element layout code
    file.addSection("condecl");     // The constructor and super calls
    file.addSection("conbody");     // The constructor body
    file.addSection("methods");     // The methods 
    file.addSection("end");         // Closing part 
  }

  /**
   * Example: a production of type Foo produces FooPanel.java in the package directory, and the
   * referenced element type and selector feed the renderer code.
   */
  public void visit(brinolin.syntax.RefProduction rp) {
    String panelName=rp.getType()+"Panel";
    String elementName=rp.getRefType();
    String sel=rp.getSelector();
    LineList lines;

    if (classes.contains(panelName)) {
      // the panel class has already been generated
      return;      
    }

    try {
      // The name is recorded before the file is opened, so a later production with the same type
      // returns early.
      classes.append(panelName);
      file=new OutFile(new File(path+panelName+".java"));
      makeSections(file);

      String extending=" extends jaldano.ReferencePanel implements jaldano.ViewListener";

      file.printHeader("decl");
      file.print("// Generator class: brinolin.ReferencePanelEmitter\n");
      if (packageName!=null && packageName.length()>0) {
        file.print("decl","package "+packageName+";");
      }
      file.newLine("decl");
      file.print("decl","public class "+panelName+extending+" {");
      file.newLine("decl");
      // The signature and the super call go into separate sections, so that body lines printed
      // further down still follow the super call.
      file.print("condecl","  public "+panelName+"("+rp.getType()+" ref) {");
      file.print("conbody","    super(ref.getModel());");

      // A layout collected for the production's type replaces the default renderer.
      Layout layout=elc.getLayout(rp.getType());
      if (layout!=null) {
        // put layout-specific code
        file.print("layout","  protected class elementlayout extends javax.swing.JLabel implements javax.swing.ListCellRenderer {");
        file.print("layout","    public java.awt.Component getListCellRendererComponent(javax.swing.JList list,");
        file.print("layout","      Object value,");
        file.print("layout","      int index,");
        file.print("layout","      boolean isSelected,");
        file.print("layout","      boolean hasFocus) {");
        // now generate the components
        file.print("layout","      "+elementName+" "+SetNameVisitor.makeSelector(elementName)+" = ("+elementName+") value;");
        file.print("layout",AllComponentsCollector.getAllComponentAliases(elementName,SetNameVisitor.makeSelector(elementName),true));
        lines=layout.getLines();
        // Each layout line is indented by two spaces, padded to 73 characters and followed by a
        // comment carrying its source line number; for example, 20 characters of text give 22,
        // then 51 spaces of padding.
        for (int i=0; i<lines.size(); i++) {
          StringBuffer line=new StringBuffer("  ");
          line.append(lines.elementAt(i).getText());
          while (line.length()<73) line.append(' ');
          line.append(" // ");
          line.append(lines.elementAt(i).getLine());
          file.print("layout",line.toString());
        } 
        file.print("layout","   return this;");
        file.print("layout","    }");
        file.print("layout","  }");
      } else {
        // use the default layout to put the name
        file.print("layout","  protected class elementlayout extends javax.swing.JLabel implements javax.swing.ListCellRenderer {");
        file.print("layout","    public java.awt.Component getListCellRendererComponent(javax.swing.JList list,");
        file.print("layout","      Object value,");
        file.print("layout","      int index,");
        file.print("layout","      boolean isSelected,");
        file.print("layout","      boolean hasFocus) {");
        file.print("layout","      if (value instanceof "+elementName+") {");
        // The generated code shows the short name of the field named by the selector, and a blank
        // name is shown as "no ident".
        file.print("layout","        String str = jaldano.GlobalOptions.getShortName(((" + elementName + ")value).get"+SetNameVisitor.makeClassName(sel)+"().toString());");
        file.print("layout","       setText(str.trim().length()>0?str:\"no ident\");");
        file.print("layout","      } else setText(\"\");");
        // Selected entries are drawn white on blue and the others black on white.
        file.print("layout","          setOpaque(true); ");
        file.print("layout","          setBackground(isSelected?java.awt.Color.blue:java.awt.Color.white); ");
        file.print("layout","          setForeground(isSelected?java.awt.Color.white:java.awt.Color.black); ");
        file.print("layout","     return this;");
        file.print("layout","    }");
        file.print("layout","  }");
      }
      // build the get method for the rendering
      file.print("methods","  protected javax.swing.ListCellRenderer getElementLayout() {");
      file.print("methods","    return new elementlayout();");
      file.print("methods","  }\n");

      file.print("methods","  public void userUpdate(jaldano.User user) {");
      file.print("methods","  }");

      // The panel registers as a view listener on the candidates list and keeps that list in the
      // data field, which getDataIDT returns.
      file.print("conbody","    ref.get"+rp.getType()+"Candidates().getViewListeners().append(this);");
      file.print("conbody","    data = ref.get"+rp.getType()+"Candidates();");
      file.print("conbody","    setRenderer(getElementLayout());");
      file.print("conbody","  }");


      file.print("methods","  public void fireChangeEvent(java.util.EventObject ev) {");
      // Change events go to the top-level container only when that container is itself a
      // ViewListener; otherwise they are dropped.
      file.print("methods","    java.awt.Container container=getTopLevelAncestor();");
      file.print("methods","    if (container instanceof jaldano.ViewListener)\n");
      file.print("methods","      ((jaldano.ViewListener) container).fireChangeEvent(ev);");
      file.print("methods","  }");

      // add a class variable possibly accessed by an update
      file.print("members","    "+rp.getType()+"Candidates data;");

      file.print("methods","  public jaldano.datamodel.InteractionData getDataIDT() {");
      file.print("methods","    return data;");
      file.print("methods","  }");

      // close the class
      file.print("end","}");
    
      if (GlobalOptions.DEBUG) System.out.println("Writing reference panel class "+panelName);
      // Writing starts only after every section has been filled.
      file.emit();
    }
    catch (IOException e) {
      System.err.println("Error writing class "+panelName+" :");
      e.printStackTrace();
      // Any write failure ends the whole generator with exit status 1.
      System.exit(1);
    }
  }
}
