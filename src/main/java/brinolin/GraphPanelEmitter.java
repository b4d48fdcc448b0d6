/*
 * Generates, for each qualifying grammar alternative, the Java source of a Swing panel class named
 * after the alternative plus "GraphPanel", which wraps a graph editor with a toolbar of toggle
 * buttons. As a visitor it first takes the package name and output path from the Specification
 * node. Then, for each Alternative that passes its checks, it sorts the items by MetaType code
 * into list-held node types and single nodes, and prints the panel class into an OutFile line by
 * line. The emitted code refers to the model, node, panel, editor, graph and dialog classes only
 * by that naming pattern, so those classes must exist under the same names. Specification must be
 * visited before any Alternative, because the path and package it sets are read while writing.
 */
package brinolin;

import brinolin.syntax.Alternative;
import brinolin.syntax.Item;
import brinolin.syntax.Specification;
import brinolin.syntax.StringList;
import brinolin.syntax.VisitorAdaptor;

import java.io.File;
import java.io.IOException;

/**
 * Emits no code of its own. Each visit writes a complete panel source file, and the generated
 * class shape is fixed here in string literals.
 */
public class GraphPanelEmitter extends VisitorAdaptor {
  /**
   * Output directory derived from the package, used as a plain string prefix for every generated
   * file name. If it is still null when an Alternative is visited, concatenation yields a file
   * name starting with "null".
   */
  private String path;
  /**
   * May be null or empty. In that case the generated file gets no package declaration.
   */
  private String packageName;

  @Override
  public void visit(Specification spec) {
    // Both fields are overwritten on every Specification visit, so the latest specification
    // decides where later panels are written.
    packageName=spec.getName();
    path = OutFile.getPathFromPackage(packageName);
  }

  @Override
  public void visit(Alternative alt) {
     // A panel is generated only when all four checks pass: the alternative has a name, has at
     // least one item, is among the non-terminals collected by an earlier pass, and is marked as a
     // graph by MetaType.
     if (alt.getName()==null) return;
     if (alt.getItems()==null ||  alt.getItems().size() < 1 ) return ;
     if (!NonTerminalCollector.nonTerminals.contains(alt.getName())) return;
     if  (!MetaType.isGraph(alt.getName())) return;

     try {
         OutFile file;
         int i;
         String addOwnNode="";

         // For an alternative named Net the target is path + "NetGraphPanel.java", so path must
         // already end with a separator.
         file = new OutFile (new File(path+alt.getName()+"GraphPanel.java"));

         // nodes and lists are filled together and stay parallel, so index i in nodes is the
         // element type of the list whose selector is at index i in lists. snodes and snodesSel
         // are parallel in the same way for single-node items.
         StringList nodes   = new StringList();
         StringList lists   = new StringList();
         StringList snodes   = new StringList();
         StringList snodesSel   = new StringList();

         // item type codes: 1 = list, 2 and 0 = single node, 3 = the graph's own node
         for (i=0; i<alt.getItems().size(); i++) {
              Item item = alt.getItems().elementAt(i);
              // typeOf is called again in each branch rather than cached. Items with a code other
              // than 0 to 3 fall through both branches and add nothing.
              if (MetaType.typeOf(item.getIdent()) == 1) {
                  lists.append( item.getSelector() );
                  nodes.append( MetaType.getListElementTypeOf(item.getIdent()) );
              } else if (MetaType.typeOf(item.getIdent()) == 2 || MetaType.typeOf(item.getIdent()) == 0) {
                  snodes.append( item.getIdent() );
                  snodesSel.append( item.getSelector() );
              }
         }

         // A separate pass over the items, because a code-3 item only switches on the line that
         // places the graph's own node. Stopping at the first match keeps that line from being
         // emitted twice.
         for (i=0; i<alt.getItems().size(); i++) {
           Item item = alt.getItems().elementAt(i);
           if (MetaType.typeOf(item.getIdent()) == 3) {
              addOwnNode="    data.getGraphAdapter().addAndPlace(data.getNodeAdapter());";
              break;
           }
         }

         file.print("// Generator class: brinolin.GraphPanelEmitter\n");
         if (packageName!=null && packageName.length() > 0) file.print("package "+packageName+";");
         file.print("import jaldano.*;");
         file.print("import jaldano.datamodel.*;");
         file.print("import javax.swing.border.*;");
         file.print("import javax.swing.*;");
         file.print("import java.awt.*;");
         file.print("import java.awt.event.*;");
         file.print("import grace.editor.*;");
         file.print("import grace.model.*;");
         file.print("import java.awt.geom.*;");
         file.print("import java.util.*;");
         file.print("import java.io.*;");
         // The generated class also implements the GraphEditorDialogTokens interface of the same
         // alternative, from which its token constants such as edit_TOKEN and remove_TOKEN are
         // taken unqualified.
         file.print("public class "+alt.getName()+"GraphPanel extends JPanel implements ViewListener,");
         file.print("                    "+alt.getName()+"GraphEditorDialogTokens,ItemListener,StateListener {");
         file.print("  public void updatelayout() {}");

         // The list index is appended to every generated identifier. Two list items holding the
         // same element type, say Edge, then give addEdge0Button and addEdge1Button instead of two
         // clashing fields.
         for (i=0; i<nodes.size(); i++) {
            file.print("  JToggleButton add"+nodes.elementAt(i)+i+"Button;");
         }

         file.print("  JToggleButton editButton,deleteButton;");
         file.print("  protected "+alt.getName()+" data;");
         file.print("  protected InteractionData selectedElement;");
         file.print("  protected "+alt.getName()+"GraphEditor editor;");
         file.print("  public "+alt.getName()+"GraphEditor getGraphEditor() {");
         file.print("      return editor;");
         file.print("  }");

         file.print("  protected JPanel elementPanel;");
         file.print("  protected DataFrame elementFrame;");
         file.print("  protected JPanel elementPanelContent;");
         file.print("  protected JButton showButton;");
         file.print("  protected boolean showElement=false;");

         file.print("  public "+alt.getName()+"GraphPanel("+alt.getName()+" data) {");
         file.print("    this.data=data;    ");
         // The constructor assumes data.getGraphAdapter() returns the alternative's Graph class,
         // because the editor is built from that cast.
         file.print("    editor=new "+alt.getName()+"GraphEditor(((" +alt.getName()+"Graph)data.getGraphAdapter()));");
         file.print("    data.getViewListeners().append(this);");
         file.print(addOwnNode);
         // Each single-node item is placed in the graph through its getter, whose name comes from
         // OutFile.makeClassName applied to the item's selector.
         for (i=0; i<snodes.size(); i++) {
           file.print(
           "        data.getGraphAdapter().addAndPlace(data.get"+OutFile.makeClassName(snodesSel.elementAt(i))+"().getNodeAdapter()); "
           );
         }
         file.print("    elementPanel=new JPanel(); ");
         file.print("    ButtonGroup group = new ButtonGroup();");
         file.print("    Box buttonBox = new Box(BoxLayout.X_AXIS);");
         file.print("    JButton jbutton= new JButton(\"layout\"); ");
         // The layout button replaces the editor's layout with a random layout, runs it, and asks
         // for a repaint.
         file.print("    jbutton.addActionListener( new ActionListener() {");
         file.print("        public void actionPerformed(ActionEvent e) {");
         file.print("        editor.setGraphLayout(new grace.layout.RandomLayout());");
         file.print("        editor.layoutGraph();");
         file.print("        editor.requestRepaint();");
         file.print("      }");
         file.print("    });");
         file.print("    buttonBox.add(jbutton);");

         // Every toggle button is added to one ButtonGroup, so at most one editing mode appears
         // selected at a time. stateChanged keeps that selection in step with the editor.
         file.print("    editButton = new JToggleButton(\"select\");   ");
         file.print("    editButton.addActionListener( new ActionListener() {;");
         file.print("       public void actionPerformed(ActionEvent e) {");
         file.print("         editor.processToken(new Token(edit_TOKEN,this));");
         file.print("       }");
         file.print("     }); ");
         file.print("    buttonBox.add(editButton);");
         file.print("      group.add(editButton);");

         // For each list element type, this emits a button that sends the matching add token to
         // the editor. Button field, token and state constant share the same name stem, for
         // example addEdge0.
         for (i=0; i<nodes.size(); i++) {
           file.print("    add"+nodes.elementAt(i)+i+"Button = new JToggleButton(\"add"+nodes.elementAt(i)+"\"); ");
           file.print("    add"+nodes.elementAt(i)+i+"Button.addActionListener( new ActionListener() {");
           file.print("      public void actionPerformed(ActionEvent e) {");
           file.print("        editor.processToken(new Token(add"+nodes.elementAt(i)+i+"_TOKEN,this));");
           file.print("      }");
           file.print("    });");
           file.print("    buttonBox.add(add"+nodes.elementAt(i)+i+"Button);");
           file.print("    group.add(add"+nodes.elementAt(i)+i+"Button);");
         }

         // Unlike the mode buttons, showButton is a plain JButton outside the ButtonGroup. It
         // toggles the detail view instead of an editor mode.
         file.print( "        showButton= new JButton(\"show\"); " );
         file.print( "    showButton.addActionListener( new ActionListener() {" );
         file.print( "        public void actionPerformed(ActionEvent e) {" );
         // showElement tells whether the details are shown. The button shows or hides them and
         // records the choice in showElement, which itemStateChanged reads.
         file.print( "          if (!showElement) {" );
         file.print( "                        if (elementPanelContent!=null) elementPanel.add(elementPanelContent);" );
         file.print( "                        showButton.setText(\"hide\"); showElement=true;" );
         file.print( "                        fireChangeEvent(new java.util.EventObject(this));" );
         file.print( "                    } else {" );
         file.print( "                        elementPanel.removeAll();" );
         file.print( "                        showButton.setText(\"show\"); showElement=false;" );
         file.print( "                        fireChangeEvent(new java.util.EventObject(this));" );
         file.print( "                    }" );
         file.print( "                }" );
         file.print( "    });" );
         file.print( "    buttonBox.add(showButton);" );

         file.print("    deleteButton = new JToggleButton(\"delete\");   ");
         file.print("    deleteButton.addActionListener( new ActionListener() {;");
         file.print("       public void actionPerformed(ActionEvent e) {");
         file.print("         editor.processToken(new Token(remove_TOKEN,this));");
         file.print("       }");
         file.print("     }); ");
         file.print("    buttonBox.add(deleteButton);");
         file.print("      group.add(deleteButton);");
         // The editor is wrapped in a scroll pane and placed at row 0 with weighty 0.8, so it
         // receives most of the vertical space.
         file.print("      JScrollPane jscrollpane=new JScrollPane(editor);");
         file.print("      setLayout(new GridBagLayout());");
         file.print("    GridBagConstraints c = new GridBagConstraints();");
         file.print("      setOpaque(true);");
         file.print("      c.gridx=0;");
         file.print("      c.gridy=0;");
         file.print("    c.gridwidth=1; ");
         file.print("         c.gridheight=1;");
         file.print("    c.weightx=0.5;");
         file.print("    c.weighty=0.8;");
         file.print("    c.fill=GridBagConstraints.BOTH;");
         file.print("    add(jscrollpane,c);");

         file.print("      c.gridy=1;");

         file.print("    c.gridwidth=1;");
         file.print("      c.gridheight=2;");
         file.print("    c.fill=GridBagConstraints.BOTH;");
         file.print("    c.weightx=0.5;");
         // The selected element's details live in a separate DataFrame around elementPanel, not
         // inside this panel's grid.
         file.print("elementFrame = new DataFrame (\"Selected Element\",elementPanel,DataFrame.SYNCHRONE);");
         file.print("    c.gridx=0;");
         file.print("      c.gridy=1;");
         file.print("    c.gridwidth=1; ");
         file.print("      c.gridheight=1;");
         file.print("    c.weightx=1;");
         file.print("    c.weighty=0;");
         file.print("      c.fill=GridBagConstraints.BOTH;");
         // The toolbar ends up at row 1 with weighty 0, so it keeps its preferred height while the
         // editor row grows.
         file.print("    add(buttonBox,c);");
         // The panel registers for the editor's selection and state events only after all buttons
         // exist, because both handlers touch those fields.
         file.print("    editor.addItemListener(this);");
         file.print("    editor.addStateListener(this);");
         file.print("  }");
         
         // The generated main builds a default instance of the alternative and shows its panel in
         // a DataFrame, for trying the panel standalone.
         file.print("  public static void main(String[] str) {");
         file.print("    "+alt.getName()+" l =new "+alt.getName()+"();");
         file.print("    "+alt.getName()+"GraphPanel panel =new "+alt.getName()+"GraphPanel(l);");
         file.print("    DataFrame df1=new DataFrame (\"testgraph\",panel,DataFrame.SYNCHRONE);");
         file.print("    }");

         // data change notifikation
         file.print("  public void fireChangeEvent(java.util.EventObject ev) {");
         // Every node and edge adapter is refreshed against the editor before the repaint, so the
         // drawing reflects the changed data.
         file.print("    "+alt.getName()+"Graph graph=((" +alt.getName()+"Graph)data.getGraphAdapter());");
         file.print("        java.util.Iterator iterator = graph.getNodes();");
         file.print("        while (iterator.hasNext())");
         file.print("          ((NodeAdapter) iterator.next()).update(editor);");
         file.print("        iterator = graph.getEdges();");
         file.print("        while (iterator.hasNext())");
         file.print("          ((EdgeAdapter) iterator.next()).update(editor);");
         file.print("        editor.requestRepaint();");
         
         // The event is passed on to the detail frame and, if the top-level window is a
         // ViewListener, to that window as well, so changes spread outward.
         file.print("         elementFrame.fireChangeEvent(ev);");
         file.print("    Container container=getTopLevelAncestor();");
         file.print("        if (container instanceof ViewListener)");
         file.print("            ((ViewListener) container).fireChangeEvent(ev);");
         file.print("  }");

         // add node functions
         for (i=0; i<nodes.size(); i++) {
            // Each generated add method creates a new element and appends it to the list it
            // belongs to, found through its getter built from the list's selector. It returns that
            // element's node adapter to the editor.
            file.print("  public Node add"+nodes.elementAt(i)+i+"() {");
            if (GlobalOptions.DEBUG) file.print("    System.out.println(\"in add"+nodes.elementAt(i)+"\");");
            file.print("    "+nodes.elementAt(i)+" element =new "+nodes.elementAt(i)+"();"); 
            file.print("        data.get"+OutFile.makeClassName(lists.elementAt(i))+"().append(element);");
            file.print("        return element.getNodeAdapter();");
            file.print("  }");
         }  

         
         // Places a node as a 100 by 50 box at a random spot inside the editor. For an editor of
         // 500 by 300, x falls in 0 to 400 and y in 0 to 250, so the box stays fully visible.
         file.print("  public void place(Node n) {");
         file.print("        Rectangle2D bounds = new Rectangle2D.Double(0,0,100,50);"); 
         file.print("    double width  = editor.getSize().width  - bounds.getWidth();");
         file.print("    double height = editor.getSize().height - bounds.getHeight();");
         file.print("        double x = Math.random()*width;");
         file.print("        double y = Math.random()*height;");
         file.print("        bounds.setRect(x,y, bounds.getWidth(), bounds.getHeight());");
         file.print("        JNode jnode = editor.getJNode(n);");
         file.print("        jnode.setBounds(bounds);    ");
         file.print("  }    ");
         
         file.print("    public void itemStateChanged(ItemEvent e) {  ");
         file.print("        Object obj = e.getItem();");
         // When several elements are selected, the first selected object is used instead of the
         // one in the event.
         file.print("        if (e.getItemSelectable().getSelectedObjects().length > 1)");
         file.print("            obj=e.getItemSelectable().getSelectedObjects()[0];");
         // Checks run in order: the graph's own node type, then each list element type, then each
         // single-node type. When a later check matches, it replaces the content set by an earlier
         // one.
         file.print("        if (obj instanceof "+alt.getName()+"Node) ");
         file.print("          elementPanelContent=new "+alt.getName()+"Panel(((" +alt.getName()+")((" +alt.getName()+"Node) obj).getData()));");
 
         for (i=0; i<nodes.size(); i++) {
         file.print("        if (obj instanceof "+nodes.elementAt(i)+"Node) ");
         file.print("          elementPanelContent=new "+nodes.elementAt(i)+"Panel(((" +nodes.elementAt(i)+")((" +nodes.elementAt(i)+"Node) obj).getData()));");
         }
         // Single nodes are matched on their item identifier, while list nodes are matched on the
         // list's element type.
         for (i=0; i<snodes.size(); i++) {
         file.print("        if (obj instanceof "+snodes.elementAt(i)+"Node) ");
         file.print("          elementPanelContent=new "+snodes.elementAt(i)+"Panel(((" +snodes.elementAt(i)+")((" +snodes.elementAt(i)+"Node) obj).getData()));");
         }
         
         // Replaces the shown details only while the user has them shown and there are details
         // (a selected edge has no panel).
         file.print( "    if (showElement && elementPanelContent!=null) {" );
         file.print( "      elementPanel.removeAll();" );
         file.print( "      elementPanel.add(elementPanelContent);" );
         file.print( "      fireChangeEvent(new java.util.EventObject(this));" );
         file.print( "    }" );
         file.print("  }");

         // state change listener
         file.print("  public void stateChanged(StateChangeEvent e) {");
         // The opposite direction to the buttons: when the editor changes mode by itself, the
         // matching toggle button is selected. The state constants come from the generated
         // GraphEditorDialog class.
         file.print("    switch (e.getState()) {"); 
         file.print("      case "+alt.getName()+"GraphEditorDialog.edit_STATE:");
         file.print("        editButton.setSelected(true);");
         file.print("        break;");
         file.print("      case "+alt.getName()+"GraphEditorDialog.remove_STATE:");
         file.print("        deleteButton.setSelected(true);");
         file.print("        break;");
         // One case is added per list element type, using the same indexed stem as the button, so
         // the two must be generated from the same nodes order.
         for (i=0; i<nodes.size(); i++) {
         file.print("        case "+alt.getName()+"GraphEditorDialog.add"+nodes.elementAt(i)+i+"_STATE:");
         file.print("        add"+nodes.elementAt(i)+i+"Button.setSelected(true);");
         file.print("        break;");
         }
         file.print("    }");
         file.print("  }");
         



         file.print("}");

         // emit is called only after the whole class has been printed, including the closing
         // brace.
         file.emit();
     } catch (IOException ex) {
         // Any write failure ends the whole generator with exit status 1 instead of skipping this
         // panel.
         System.err.println("Error writing GraphNode");
         ex.printStackTrace();
         System.exit(1);
     }
  }
}
