/*
 * Generates Java source for a Swing list panel class for each ListItem it visits, wrapping the
 * list's data object in a subclass of jaldano.ListPanel. As a visitor it must see the
 * Specification first, which supplies the package name, the output path and the shared list of
 * already generated class names. A later ListItem visit writes one file unless its panel name is
 * already in that list. Layout snippets, extra user methods, attribute panels and toolbar actions
 * come from the collectors passed to the constructor. The constructor, add, show, delete and move
 * methods are fixed text whose variant is chosen by GlobalOptions flags.
 */
package brinolin;

import brinolin.syntax.ActionDef;
import brinolin.syntax.Layout;
import brinolin.syntax.LineList;
import brinolin.syntax.ListItem;
import brinolin.syntax.Method;
import brinolin.syntax.Specification;
import brinolin.syntax.StringList;
import brinolin.syntax.VisitorAdaptor;

import java.io.File;
import java.io.IOException;

/**
 * Emittiert die ListPanels
 */
public class ListPanelEmitter extends VisitorAdaptor {

    /**
     * Directory prefix for generated files, derived from the package in visit(Specification) and
     * concatenated directly with the panel file name.
     */
    private String path;

    /**
     * Package of the specification; when null or empty the generated file gets no package
     * statement.
     */
    private String packageName;

    /**
     * Names of classes already generated, taken from the specification; checked and then appended
     * in visit(ListItem) so each panel name produces only one file.
     */
    private StringList classes;

    /**
     * Output file of the panel currently being generated; replaced for every list item that is not
     * skipped.
     */
    private OutFile file;

    /**
     * Element layouts, looked up by the element type name; when one exists an inner cell renderer
     * class is generated.
     */
    private ElementLayoutCollector elc;

    /**
     * Form layouts, looked up by list name, with the entry named List as fallback.
     */
    private FormLayoutCollector flc;

    /**
     * Extra user methods, looked up by the panel class name rather than the list name.
     */
    private MethodCollector methods;

    /**
     * Update layouts, looked up like form layouts: by list name first, then by List.
     */
    private UpdateLayoutCollector ulc;

    /**
     * Attributes per list name, handed on to generate the attribute panels of the list.
     */
    private AttributeCollector ac;

    /**
     * Action definitions per list name; each action rule becomes a toolbar button in the generated
     * constructor.
     */
    private ActionCollector actionCollector;

    /**
     * Stores the collectors this emitter reads from; they must already be filled when a ListItem
     * is visited, since lookups happen during that visit.
     */
    public ListPanelEmitter(ElementLayoutCollector elc,
                            FormLayoutCollector flc,
                            AllComponentsCollector acc,
                            UpdateLayoutCollector ulc,
                            MethodCollector methods,
                            AttributeCollector ac,
                            ActionCollector actionCollector) {
        this.elc = elc;
        this.flc = flc;
        this.ulc = ulc;
        this.methods = methods;
        this.ac = ac;
        this.actionCollector = actionCollector;
    }

    /**
     * Records package, output path and emitted class list; this must run before any ListItem
     * visit, otherwise classes is still null and the contains check there throws a
     * NullPointerException.
     */
    @Override
    public void visit(Specification spec) {
        this.packageName = spec.getName();
        this.path = OutFile.getPathFromPackage(this.packageName);
        this.classes = spec.getClasses();
    }

    /**
     * Registers the named sections of the new file; every print call below names one of them, so a
     * section has to be added here before anything is printed into it.
     */
    private void makeSections(OutFile file) {
        file.addSection("decl"); // package...extends
        file.addSection("members"); // member declaration
        file.addSection("layout"); // update- und formlayout
        file.addSection("condecl"); // constructor declaration
        file.addSection("conbody"); // constructor body
        file.addSection("methods"); // the methods
        
        // The end section receives only the closing brace of the class, printed last in the visit.
        file.addSection("end");
    }

    /**
     * Example: a list item with identifier Orders and item type Order gives class OrdersPanel in
     * OrdersPanel.java, holding an Orders data object whose elements are Order and shown through
     * OrderPanel.
     */
    @Override
    public void visit(ListItem item) {
        String listName = item.getIdent();
        String panelName = listName + "Panel";
        String elementName = item.getItemType();
        SetNameVisitor.makeSelector(elementName);
        // Selector name of the list, used as the variable name in the component aliases printed
        // into updatelayout().
        String listSelName = SetNameVisitor.makeSelector(listName);

        // Wurde fuer diese Klasse schon einmal emittiert?

        if (this.classes.contains(panelName))
            return;

        // Any IOException from creating or writing the file ends the whole generator run, see the
        // catch at the bottom.
        try {
            // eintrag in die classenliste
            this.classes.append(panelName);

            // neue Datei erzeugen
            this.file = new OutFile(new File(this.path + panelName + ".java"));

            makeSections(this.file);

            // Kommentar fuer den Generator ausgeben
            this.file.printHeader("decl");
            // Records in the generated source which generator class produced it.
            this.file.print("// Generator class: brinolin.ListPanelEmitter\n");

            // Eigentliche Deklaration der Klasse
            if (this.packageName != null && this.packageName.length() > 0) {
                this.file.print("decl", "package " + this.packageName + ";");
            }
            this.file.newLine("decl");
            this.file.print("decl", "public class " + panelName
                    + " extends jaldano.ListPanel"
                    + " implements jaldano.ViewListener {");
            this.file.newLine("decl");

            // updatelayout() - Methode
            this.file.print("layout", "  public void updatelayout() {");

            // The list's own update layout wins; only if none exists is the generic List template
            // used, and updatelayout() itself is emitted in every case, with an empty body when
            // neither is found.
            Layout layout = this.ulc.getLayout(listName);
            if (layout == null) // dann generelles Listentemplate laden
                layout = this.ulc.getLayout("List");

            if (layout != null) {
                LineList lines = layout.getLines();

                // The list's component aliases are printed before the user lines, so those lines
                // can refer to them.
                this.file.
                        print("layout",
                              AllComponentsCollector.
                                      getAllComponentAliases(listName,
                                                             listSelName, true));
                for (int i = 0; i < lines.size(); i++) {
                    StringBuffer line = new StringBuffer("  ");
                    line.append(lines.elementAt(i).getText());
                    while (line.length() < 73)
                        line.append(' ');
                    line.append(" // ");
                    line.append(lines.elementAt(i).getLine());
                    this.file.print("layout", line.toString());
                }

            }
            // This closing brace is printed even when no layout was found, so the method is always
            // complete.
            this.file.print("layout", "    }\n");

            // formlayout() - Methode

            layout = this.flc.getLayout(listName);
            if (layout == null) // dann generelles Listentemplate laden
                layout = this.flc.getLayout("List");

            // Unlike updatelayout(), formlayout() is only generated when a form layout exists,
            // either the list's own or the List template.
            if (layout != null) {
                this.file.print("layout", "  public void formlayout() {");

                LineList lines = layout.getLines();

                // Same padding and line number comment as for updatelayout.
                for (int i = 0; i < lines.size(); i++) {
                    StringBuffer line = new StringBuffer("  ");
                    line.append(lines.elementAt(i).getText());
                    while (line.length() < 73)
                        line.append(' ');
                    line.append(" // ");
                    line.append(lines.elementAt(i).getLine());
                    this.file.print("layout", line.toString());
                }
                this.file.print("layout", "  }");                
            }

            // elementLayout-Klasse falls Layout vorhanden ist

            layout = this.elc.getLayout(elementName);
            // The renderer class and getElementLayout() are only generated for element types that
            // have an element layout.
            if (layout != null) {
                this.file.print("layout", "  protected class elementlayout "
                        + "extends " + "javax.swing.JLabel "
                        + "implements " + "javax.swing.ListCellRenderer {");
                this.file.print("layout",
                                "    public java.awt.Component getListCellRendererComponent(" +
                                        "javax.swing.JList list,");
                this.file.print("layout", "      Object value,");
                this.file.print("layout", "      int index,");
                this.file.print("layout", "      boolean isSelected,");
                this.file.print("layout", "      boolean hasFocus) {");
                // String values are shown as text directly and skip the cast below, which would
                // otherwise throw a ClassCastException.
                this.file.print("layout", "    if (value instanceof String)"
                        +
                        " {setText((String)value);return this;}");
                // All other values are cast to the element type and bound to a variable named by
                // its selector, followed by the element's component aliases, so the layout lines
                // can use both.
                this.file.print("layout", "      " + elementName + " "
                        +
                        SetNameVisitor.makeSelector(elementName)
                        + " = (" + elementName + ") value;");

                this.file.print("layout",
                                AllComponentsCollector.
                                        getAllComponentAliases(elementName,
                                                               SetNameVisitor.
                                                                       makeSelector
                                                                               (
                                                                                       elementName),
                                                               true));

                LineList lines = layout.getLines();

                for (int i = 0; i < lines.size(); i++) {
                    StringBuffer line = new StringBuffer("  ");
                    line.append(lines.elementAt(i).getText());
                    while (line.length() < 73)
                        line.append(' ');
                    line.append(" // ");
                    line.append(lines.elementAt(i).getLine());
                    this.file.print("layout", line.toString());
                }
                // The renderer returns itself, the JLabel set up by the layout lines, as the cell
                // component.
                this.file.print("layout", "   return this;");

                this.file.print("layout", "    }");
                this.file.print("layout", "  }");

                // getElementLayout() creates a new renderer instance on each call.
                this.file.print("methods",
                                "  protected javax.swing.ListCellRenderer "
                                        + "getElementLayout() {");
                this.file.print("methods", "    return new elementlayout();");
                this.file.print("methods", "  }\n");
            }

            // Der Anwender kann darueber hinaus noch Methoden in sein
            // Layoutfile schreiben

            Method method = this.methods.getMethod(panelName);
            // Methods the user wrote for this panel name are copied into the methods section,
            // formatted like layout lines with padding and source line numbers.
            if (method != null) {
                LineList lines = method.getLines();

                for (int i = 0; i < lines.size(); i++) {
                    StringBuffer line = new StringBuffer("  ");
                    line.append(lines.elementAt(i).getText());
                    while (line.length() < 73)
                        line.append(' ');
                    line.append(" // ");
                    line.append(lines.elementAt(i).getLine());
                    this.file.print("methods", line.toString());
                }

            }

            // Der Konstruktor weist dem Panel sein Datenobjekt zu und
            // registriert das Panel als ViewListener der Daten.

            this.file.print("members", "  private " + listName + " data;");

            // The list's attribute panels are printed into this same file by
            // VariantAndTupelInteractionPanelEmitter.
            VariantAndTupelInteractionPanelEmitter.printAttributePanels(this.ac.
                    getAttributes(listName), this.file);

            this.file.print("condecl", "  public " + panelName
                    + "(" + listName + " data) {");

            // In table mode the ListPanel superclass gets the data's table model adapter,
            // otherwise its list model adapter.
            if (GlobalOptions.GEN_TABLE) {
                this.file.print("conbody", "    super(data.getTableModelAdapter());");
            } else {
                this.file.print("conbody", "    super(data.getListModelAdapter());");
            }

            // initActions() is printed before the button lines below, so the actions exist when
            // the toolbar reads them from data.
            this.file.print("conbody", "   data.initActions();");

            this.file.print("conbody", "    this.data=data;");
            this.file.print("conbody", "   data.getViewListeners().append(this);");

            ActionDef aDef = this.actionCollector.getActionDef(listName);

            if (aDef != null) {
                // Each action rule yields a protected JButton member named after the rule plus
                // Button, and a constructor line adding the matching action of data to jtoolbar.
                // Example: a rule named save yields saveButton = jtoolbar.add(data.save);.
                for (int i = 0; i < aDef.getActionRules().size(); i++) {
                    this.file.print("members", "     protected javax.swing.JButton "
                            + aDef.getActionRules().elementAt(i).getName() + "Button;");
                    this.file.print("conbody", "  "
                            + aDef.getActionRules().elementAt(i).getName() + "Button = jtoolbar.add(data."
                            + aDef.getActionRules().elementAt(i).getName() + ");");
                }
            }

            // The cell renderer is only set in list mode; in table mode no jlist line is
            // generated.
            if (!GlobalOptions.GEN_TABLE) {
	            this.file.print("conbody",
	                            "    jlist.setCellRenderer(" +
	                                    "getElementLayout());");
            }

            // With GEN_FORMLAYOUT_CLASS a shared FormLayout class lays out the panel, except for
            // lists whose name ends in Candidates; those, and every list when the option is off,
            // call the generated formlayout() and then calculateTableSize().
            if (GlobalOptions.GEN_FORMLAYOUT_CLASS && !listName.endsWith("Candidates")) {
                this.file.print("conbody", "   FormLayout.makeLayout"
                        + "(this,jlist,jscrollpane,jtoolbar,elementPanel);");
            } else {
                this.file.print("conbody", "    formlayout();");
                this.file.print("conbody", "    calculateTableSize();");
            }
            this.file.print("conbody", "  }");

            // main builds an empty list, wraps it in the panel and opens it in a
            // jaldano.DataFrame, so a panel can be tried on its own.
            this.file.print("methods", "  public static void main(String[] str) {");
            this.file.
                    print("methods", "    " + listName + " list =new " + listName + "();");
            this.file.print("methods", "    " + panelName +
                    " panel =new " + panelName + "(list);");
            this.file.
                    print("methods",
                          "    jaldano.DataFrame df1="
                                  + "new jaldano.DataFrame (\"testframe\",panel,"
                                  +
                                  "jaldano.DataFrame.SYNCHRONE);");
            this.file.print("methods", "  }\n");

            // userUpdate legt nur fest, dass das ElementPanel jetzt einen User
            // erwartet

            this.file.
                    print("methods", "  public void userUpdate(jaldano.User user) {");
            // Does nothing while no element panel is shown; otherwise component 0 of elementPanel
            // is cast to the element panel type and receives the user.
            this.file.
                    print("methods",
                          "    if (elementPanel.getComponentCount()<1) return;");
            this.file.print("methods",
                            "    ((" + elementName + "Panel) " +
                                    "elementPanel.getComponent(0)).userUpdate(user);");

            this.file.print("methods", "  }");

            // Weiterhin benoetigt die Verwaltungsklasse das Datenobjekt
            this.file.print("methods", "  public jaldano.datamodel.InteractionData getDataIDT() {");
            this.file.print("methods", "    return data;");
            this.file.print("methods", "  }");

            // addElement() fuegt nach der aktuellen Selektion ein neues
            // Element ein und aktualisiert das Panel

            this.file.print("methods", "  public void addElement() {");

            // Table mode: the new element gets data as parent before its panel is built, then is
            // edited in an InputDialog whose show() the generated comment marks as waiting for
            // input. It is inserted only when the result is not RESULT_NOK, and the panel is
            // cleaned up on both paths.
            if (GlobalOptions.GEN_TABLE) {
                this.file.
                        print("methods", "    " + elementName + " e = new " +
                                elementName + "();");
                this.file.
                        print("methods", "    e.setParent(data);//important for reference values");
                this.file.print("methods",
                                "    e.fireChangeEvent(new java.util.EventObject(this));");
                this.file.
                        print("methods", "    " + elementName + "Panel p = new " +
                                elementName + "Panel(e);");
                this.file.
                        print("methods", "    e.refreshSubTree();");
                this.file.
                        print("methods", "    p.inputlayout();//no deeper dialogs");
                this.file.print("methods",
                                "    jaldano.InputDialog id = jaldano.InputDialog.makeInputDialog(this,p);");
                this.file.print("methods",
                                "    id.setTitle(\"Neuaufnahme " + elementName +
                                        "\");");
                this.file.
                        print("methods", "    id.show(); //waiting for user input");
                this.file.
                        print("methods",
                              "    if (id.getResult()==jaldano.InputDialog.RESULT_NOK) {");
                this.file.print("methods", "      p.cleanup();");
                this.file.
                        print("methods", "      return;");
                this.file.print("methods", "    }");
                // Inserts after the selected row, or appends when nothing is selected or the list
                // is empty. Example: with row 2 selected the element goes to index 3.
                this.file.print("methods",
                                "    if (jtable.getSelectedRow()<0 || data.size()==0)");
                this.file.
                        print("methods", "      data.append(e);    ");
                this.file.print("methods", "    else    ");
                this.file.
                        print("methods", "      data.insertElementAt(e,jtable.getSelectedRow()+1);");
                this.file.print("methods", "        p.cleanup();");
                this.file.print("methods",
                                "        fireChangeEvent(new java.util.EventObject(this));");

            } else {

                // List mode has no dialog: the element is inserted straight after the selection or
                // appended, then selected and displayed through showElement().
                this.file.
                        print("methods", "    " + elementName +
                                " element =new " + elementName + "();");

                this.file.print("methods", "    if (jlist.isSelectionEmpty()) ");
                this.file.
                        print("methods", "      data.append(element);    ");
                this.file.print("methods", "    else    ");
                this.file.
                        print("methods",
                              "      data.insertElementAt(element,jlist.getSelectedIndex()+1);");

                // Clearing first makes the new element the only selected one; the true argument of
                // setSelectedValue scrolls it into view.
                this.file.print("methods", "    jlist.clearSelection();");
                this.file.print("methods", "    jlist.setSelectedValue(element,true);");
                this.file.print("methods", "    showElement();");
            }
            this.file.print("methods", "  }");

            // showElement() laesst zunaechst einmal das aktuelle ElementPanel
            // des JScrollPane verschwinden und zeigt dann die Daten des aktu-
            // ell selektierten Elements in einem ElementPanel an.

            this.file.print("methods", "  public void showElement() {");
            // Table mode edits a new element e filled from the selected row through setCopy and
            // prepareCopySubTreeRef, with semantic checks switched off during the copy. The
            // selected element e_alt is only written back when the dialog returns RESULT_OK, and
            // p.cleanup() runs on every result.
            if (GlobalOptions.GEN_TABLE) {
                this.file.print("methods", "    if (jtable.getSelectedRow()<0) return;");
                this.file.print("methods", "    jaldano.datamodel.InteractionData.setSemanticCheck(false);");
                this.file.print("methods", "    " + elementName + " e =new " + elementName + "();");
                this.file.print("methods", "    " + elementName + " e_alt =" +
                        "data.elementAt(jtable.getSelectedRow());");
                this.file.print("methods", "    e.setParent(data);//important for reference values");
                this.file.print("methods", "    e.setCopy(e_alt);");
                this.file.print("methods", "    jaldano.IDManager.prepareCopySubTreeRef(e_alt,e);");
                this.file.print("methods", "    " + elementName + "Panel p = new " + elementName
                        + "Panel(e);");
                this.file.print("methods", "    e.refreshSubTree();");
                this.file.print("methods", "    jaldano.datamodel.InteractionData.setSemanticCheck(true);");
                this.file.print("methods", "    p.inputlayout();//no deeper dialogs");
                this.file.
                        print("methods",
                              "    jaldano.InputDialog id = jaldano.InputDialog.makeInputDialog(this,p);");
                this.file.
                        print("methods",
                              "    id.setTitle(\"Bearbeitung " + elementName + "\");");
                this.file.
                        print("methods", "    id.show(); //waiting for user input");
                this.file.
                        print("methods",
                              "    if (id.getResult()==jaldano.InputDialog.RESULT_OK) {");
                // The copy back into e_alt also runs with semantic checks off, and only afterwards
                // are the listeners of e_alt notified.
                this.file.print("methods", "      jaldano.datamodel.InteractionData.setSemanticCheck(false);");
                this.file.print("methods", "      e_alt.setCopy(e);");
                this.file.print("methods", "      jaldano.IDManager.prepareCopySubTreeRef(e,e_alt);");
                this.file.print("methods", "      jaldano.datamodel.InteractionData.setSemanticCheck(true);");
                this.file.
                        print("methods", "      e_alt.fireChangeEvent(new java.util.EventObject(this));");
                this.file.
                        print("methods", "    }");
                this.file.print("methods", "    p.cleanup();");

            } else {
                // Without a selection nothing is shown. Otherwise the previous element panel is
                // removed first, so elementPanel holds at most the panel for the current selection.
                this.file.print("methods", "    if (jlist.isSelectionEmpty()) return;");
                this.file.print("methods", "    elementPanel.removeAll();");
                this.file.
                        print("methods", "    " + elementName + "Panel p =" +
                                " new " + elementName + "Panel( ((" + elementName +
                                ") jlist.getSelectedValue()));");
                this.file.
                        print("methods",
                              "    if (getTopLevelAncestor() instanceof jaldano.GeneralUserForm)");
                this.file.
                        print("methods",
                              "      p.userUpdate( ((jaldano.GeneralUserForm) " +
                                      "getTopLevelAncestor()).getUser());");

                this.file.print("methods", "    elementPanel.add(p);");
                this.file.
                        print("methods", "    fireChangeEvent(new java.util.EventObject(this));");
            }

            this.file.print("methods", "  }\n");

            // deleteElement() loescht nacheinander alle selektierten Eintraege

            this.file.print("methods", "  public void deleteElement() {");

            // indexOld is the lowest selected index; after deleting, the selection is restored at
            // or near it.
            this.file.
                    print("methods", "        int indexOld = getSelectionModel().getMinSelectionIndex();");

            //list item selected
            this.file.
                    print("methods", "        int[] selectedRows = getSelectionModel().getSelectedIndices();");

            // Without any selection nothing is deleted and the selection stays as it is.
            this.file.print("methods", "        if(indexOld<0 || selectedRows.length<=0){");
            this.file.print("methods", "                 return;");
            this.file.print("methods", "        }");

            // Deletion runs from the highest selected index down, so each removal leaves the lower
            // indices still to be handled valid. Example: for rows 1 and 3, removing row 1 first
            // would shift the old row 3 to index 2. Rows for which deleteRefused is true stay in
            // the list.
            this.file.print("methods", "        for(int i=selectedRows.length-1; i>=0; i--){");

            this.file.
                    print("methods", "           if (!data.deleteRefused(selectedRows[i])) {");

            this.file.print("methods", "                data.removeElementAt(selectedRows[i]);");
            this.file.print("methods", "            }");
            this.file.print("methods", "        }");
            // An empty list returns without selecting anything; otherwise indexOld is selected
            // again, or the last row when indexOld is past the end. Example: five rows, rows 3 and
            // 4 deleted, three remain, 3 is not below 3, so row 2 is selected.
            this.file.print("methods", "        if(data.size()<=0){");
            this.file.print("methods", "            return;");
            this.file.print("methods", "        } else if (indexOld < data.size()){");
            this.file.
                    print("methods", "            getSelectionModel().setSelectionInterval(indexOld,indexOld);");
            this.file.print("methods", "        } else {");
            this.file.
                    print("methods", "            getSelectionModel().setSelectionInterval(data.size()-1,data.size()-1);");
            this.file.print("methods", "        }");

            this.file.print("methods", "  }\n");

            //upElement() verschiebt ausgewaehlte listenelemente in der liste
            //um einen index nach oben
            this.file.print("methods", "  public void upElement() {");
            //list item selected
            this.file.
                    print("methods", "        int[] selectedRows = getSelectionModel().getSelectedIndices();");

            // Without any selection nothing moves.
            this.file.print("methods", "        if(selectedRows.length<=0){");
            this.file.print("methods", "            return;");
            this.file.print("methods", "        }");

            // Selected rows move up in ascending order, so a block keeps its order. Rows 2 and 3
            // end up at 1 and 2. A block starting at row 0 cannot move and stays where it is.
            this.file.print("methods", "        for(int i=0; i<=selectedRows.length-1; i++){");
            // selectedRows[i] > i holds only when an unselected row lies above, since i counts the
            // selected rows before it in the ascending array. Example: rows 0, 1 and 3 selected:
            // 0>0 and 1>1 fail, 3>2 holds, so only row 3 moves to 2.
            this.file.
                    print("methods", "            if (selectedRows[i] > i) {");
            this.file.
                    print("methods", "                " + elementName + " e = data.elementAt(selectedRows[i]);");
            // The element is moved in data.getItems() directly, so both the table model adapter
            // and data then fire change events themselves.
            this.file.print("methods", "                data.getItems().removeElementAt(selectedRows[i]);");
            this.file.
                    print("methods", "                data.getItems().insertElementAt(e,selectedRows[i]-1);");
            this.file.
                    print("methods", "                data.getTableModelAdapter().fireChangeEvent(new java.util.EventObject(e));");
            this.file.print("methods", "                data.fireChangeEvent(new java.util.EventObject(e));");
            // This loop only removes the selection from moved rows; the indices come from the
            // array captured at the start, not from the live selection.
            this.file.print("methods", "                getSelectionModel().removeSelectionInterval(selectedRows[i], selectedRows[i]);");
            this.file.print("methods", "            }");
            this.file.print("methods", "        }");
            // Uses the same test as the loop above, so exactly the rows that moved are selected
            // again at their new index, one lower.
            this.file.print("methods", "        for(int i=0; i<=selectedRows.length-1; i++){");
            this.file.
                    print("methods", "            if (selectedRows[i] > i) {");
            this.file.
                    print("methods", "                getSelectionModel().addSelectionInterval(selectedRows[i]-1, selectedRows[i]-1);");
            this.file.print("methods", "            }");
            this.file.print("methods", "        }");
            this.file.print("methods", "  }\n");

            //downElement() verschiebt ausgewaehlte listenelemente in der liste
            //um einen index nach unten
            this.file.print("methods", "  public void downElement() {");

            //list item selected
            this.file.
                    print("methods", "        int[] selectedRows = getSelectionModel().getSelectedIndices();");

            this.file.print("methods", "        if(selectedRows.length<=0){");
            this.file.print("methods", "            return;");
            this.file.print("methods", "        }");

            // The mirror of upElement: rows move down in descending order, so the lowest-moving
            // row never lands on one not yet moved. A block ending at the last row stays where it
            // is.
            this.file.print("methods", "        for(int i=selectedRows.length-1; i>=0; i--){");
            // selectedRows.length - i counts this row and the selected rows after it; the row
            // moves only if the sum stays below data.size(), meaning an unselected row lies below.
            // Example: five rows, rows 2 and 4 selected: 4+1=5 fails, 2+2=4 holds, so only row 2
            // moves to 3.
            this.file.
                    print("methods", "            if (selectedRows[i]+selectedRows.length-i < data.size()) {");
            this.file.
                    print("methods", "                " + elementName + " e = data.elementAt(selectedRows[i]);");
            // Same update steps as in upElement, with the element reinserted one index lower down
            // the list.
            this.file.print("methods", "                data.getItems().removeElementAt(selectedRows[i]);");
            this.file.
                    print("methods", "                data.getItems().insertElementAt(e,selectedRows[i]+1);");

            this.file.
                    print("methods", "                data.getTableModelAdapter().fireChangeEvent(new java.util.EventObject(e));");
            this.file.print("methods", "                data.fireChangeEvent(new java.util.EventObject(e));");
            this.file.print("methods", "                getSelectionModel().removeSelectionInterval(selectedRows[i], selectedRows[i]);");
            this.file.print("methods", "            }");
            this.file.print("methods", "        }");
            // Selects the moved rows at their new index, using the same test as the loop above.
            this.file.print("methods", "        for(int i=selectedRows.length-1; i>=0; i--){");
            this.file.
                    print("methods", "            if (selectedRows[i]+selectedRows.length-i < data.size()) {");
            this.file.
                    print("methods", "                getSelectionModel().addSelectionInterval(selectedRows[i]+1, selectedRows[i]+1);");
            this.file.print("methods", "            }");
            this.file.print("methods", "        }");
            this.file.
                    print("methods", "  }");


            // Closing brace of the generated class, kept in the end section.
            this.file.print("end", "}");

                
            if (GlobalOptions.DEBUG) {
                System.out.println("Writing listpanel class " + panelName);
            }

            // emit() is called once per panel, after every section has been filled.
            this.file.emit();

        } catch (IOException e) {
            // An I/O error prints the stack trace and stops the whole generator with exit code 1,
            // so no later panels are generated.
            System.err.println("Error writing class " + panelName + " :");
            e.printStackTrace();
            System.exit(1);
        }
    }
}
