/*
 * Generates Java Swing panel source files by walking a parsed grammar specification as a visitor.
 * A production with several alternatives, or with a null first alternative, becomes a variant
 * panel that has one radio button and one sub-panel per alternative; each sub-panel is created
 * only when first needed. A production with a single alternative is renamed after the production
 * and becomes a tuple panel with a label and a sub-panel per item, unless that single item is a
 * list item. Each panel's code is printed into named sections of an OutFile and written once
 * complete, with layout, access, action and method text taken from the collectors passed to the
 * constructor. visit(Specification) must run first, because the package, output path and shared
 * class list it sets are used by every later visit.
 */
package brinolin;

import brinolin.syntax.AccessDef;
import brinolin.syntax.ActionDef;
import brinolin.syntax.Alternative;
import brinolin.syntax.AlternativeList;
import brinolin.syntax.AttribDecl;
import brinolin.syntax.AttribDeclList;
import brinolin.syntax.GrammarProduction;
import brinolin.syntax.Item;
import brinolin.syntax.ItemList;
import brinolin.syntax.Layout;
import brinolin.syntax.LineList;
import brinolin.syntax.ListItem;
import brinolin.syntax.Method;
import brinolin.syntax.ProductionList;
import brinolin.syntax.RecordItem;
import brinolin.syntax.Specification;
import brinolin.syntax.StringList;
import brinolin.syntax.VisitorAdaptor;

import java.io.File;
import java.io.IOException;

/**
 * Generiert Java Swing Panel f&uuml;r Variante und Tupel.
 */
public class VariantAndTupelInteractionPanelEmitter extends VisitorAdaptor {
    /**
     * Output directory derived from the package name; it is concatenated directly in front of
     * panelName + ".java" when files are created.
     */
    private String path;
    private String packageName;
    /**
     * Names of panels already generated, taken from the Specification so every visitor holding
     * that Specification sees one list; each visit returns early if its panel name is present,
     * otherwise appends it before writing.
     */
    private StringList classes;

    // Variant
    private String baseName;
    // Tupel
    private String subName;

    /**
     * File of the variant panel being built; reassigned for each variant production and read by
     * printBaseStandard and printBaseEnd, so those helpers only make sense during
     * visit(GrammarProduction).
     */
    private OutFile base;
    /**
     * File of the tuple panel being built; printItem writes into it while visit(Alternative) walks
     * the items, so it must be assigned before alt.childrenAccept runs.
     */
    private OutFile sub;
    /**
     * Supplies formlayout() bodies by type name, with "Variant" or "Tupel" as the fallback key.
     */
    private FormLayoutCollector flc;
    /**
     * Supplies updatelayout() bodies by type name, with the same "Variant" or "Tupel" fallback.
     */
    private UpdateLayoutCollector ulc;
    /**
     * Per-type attribute declarations; each declared selector becomes a JComponent field in the
     * panel.
     */
    private AttributeCollector ac;
    /**
     * Hand-written method bodies, keyed by the panel name rather than the type name, copied
     * verbatim into tuple panels.
     */
    private MethodCollector methods;
    /**
     * Access definitions keyed by type name; when one exists, AccessEmitter turns it into code
     * inside the generated userUpdate.
     */
    private AccessCollector accessCol;
    /**
     * Action definitions keyed by type name; each action rule gives the tuple panel a toolbar
     * button, and an access variable when access rules exist.
     */
    private ActionCollector actionCollector;
    /**
     * Kept from visit(Specification) so the user types can be read when an AccessEmitter is built.
     */
    private Specification spec;

    /**
     * Stores the collectors that answer per-type lookups; none of them is queried until the
     * traversal reaches a production or alternative.
     */
    public VariantAndTupelInteractionPanelEmitter(FormLayoutCollector flc,
            AllComponentsCollector acc, UpdateLayoutCollector ulc,
            AttributeCollector ac, MethodCollector methods,
            AccessCollector accessCol, ActionCollector actionCollector) {
        this.flc = flc;
        this.ulc = ulc;
        this.ac = ac;
        this.methods = methods;
        this.accessCol = accessCol;
        this.actionCollector = actionCollector;
    }

    /**
     * Entry point of the traversal: package, output path and class list are recorded before
     * descending, because every file written later depends on them.
     */
    public void visit(Specification spec) {
        this.packageName = spec.getName();
        this.path = OutFile.getPathFromPackage(packageName);
        classes = spec.getClasses();
        this.spec = spec;
        spec.childrenAccept(this);
    }

    public void visit(AttribDeclList list) {
        list.childrenAccept(this);
    }

    /**
     * Plain descent so each production reaches visit(GrammarProduction).
     */
    public void visit(ProductionList list) {
        list.childrenAccept(this);
    }

    /**
     * Plain descent so each alternative reaches visit(Alternative).
     */
    public void visit(AlternativeList list) {
        list.childrenAccept(this);
    }

    // Variant
    public void visit(GrammarProduction production) {
        // The production name is both the generated data type and the panel prefix; production
        // Shape yields ShapePanel holding a Shape field.
        baseName = production.getName();
        String panelName = baseName + "Panel";
        // Must stay "data": the generated getDataIDT prints the literal name data instead of this
        // variable.
        String baseSelName = "data";
        // Skips productions whose panel is already listed, so a name is never written twice.
        if (classes.contains(panelName))
            return;
        try {
            // Variant case: more than one alternative, or a null first alternative. The else
            // branch treats the single alternative as a tuple.
            if (production.getHasAlternatives()
                    || production.getAlternatives().elementAt(0) == null) {
                // Recorded before any output, so later visits with the same panel name return
                // early.
                classes.append(panelName);
                base = new OutFile(new File(path + panelName + ".java"));
                // Sections have to exist before anything is printed into them.
                makeSections(base);

                base.print("decl", "// Generator class: " + getClass() + "\n");

                base.printHeader();

                // The update layout falls back to the generic "Variant" layout; when neither
                // exists, no updatelayout method is generated at all.
                Layout layout = ulc.getLayout(baseName);

                if (layout == null)
                    layout = ulc.getLayout("Variant");

                if (layout != null) {
                    base.print("layout",
                            "  protected void updatelayout() {");

                    LineList lines = layout.getLines();

                    // Printed at the top of the method body, ahead of the copied layout lines, so
                    // whatever it declares is in scope for them.
                    base.print("layout",
                            AllComponentsCollector.getAllComponentAliases(
                                    baseName, baseSelName, true));
                    // Each layout line gets two spaces of indent and is padded with blanks to 73
                    // characters, then " // " and the line's getLine() value. A 10-character text
                    // gives 12 characters, 61 blanks of padding, and the marker starting at column
                    // 74. Text of 71 characters or more is not padded.
                    for (int i = 0; i < lines.size(); i++) {
                        StringBuffer line = new StringBuffer("  ");
                        line.append(lines.elementAt(i).getText());
                        while (line.length() < 73) {
                            line.append(' ');
                        }
                        line.append(" // ");
                        line.append(lines.elementAt(i).getLine());
                        base.print("layout", line.toString());
                    }
                    base.print("layout", "    }\n");

                }

                // Same lookup with "Variant" fallback for the form layout, which becomes
                // formlayout().
                layout = flc.getLayout(baseName);

                if (layout == null)
                    layout = flc.getLayout("Variant");

                if (layout != null) {

                    base.print("layout",
                            "  public void formlayout() {");

                    LineList lines = layout.getLines();

                    base.print("layout",
                            AllComponentsCollector.getAllComponentAliases(
                                    baseName, baseSelName, true));
                    // Same 73-column padding and trailing getLine() value as in updatelayout.
                    for (int i = 0; i < lines.size(); i++) {
                        StringBuffer line = new StringBuffer("  ");
                        line.append(lines.elementAt(i).getText());
                        while (line.length() < 73) {
                            line.append(' ');
                        }
                        line.append(" // ");
                        line.append(lines.elementAt(i).getLine());
                        base.print("layout", line.toString());
                    }
                    base.print("layout", "  }");

                }

                String extending;

                // Every variant panel extends the runtime VariantPanel and implements ViewListener
                // so it can be registered on its data object.
                extending = " extends jaldano.VariantPanel implements jaldano.ViewListener";

                // Writes the package line and class declaration into decl; it reads baseName, so
                // it runs only after that field is set for this production.
                printBaseStandard(extending);

                // Variant Panels bauen

                int i;
                // First pass declares, per alternative, a field for its sub-panel and a radio
                // button labelled by LabelName of the class name; the makeSelector result prefixes
                // both field names.
                for (i = 0; i < production.getAlternatives().size(); i++) {
                    Alternative alternative = production.getAlternatives()
                            .elementAt(i);
                    String clname = SetNameVisitor.makeClassName(alternative
                            .getName());
                    String selname = SetNameVisitor.makeSelector(alternative
                            .getName());
                    base.print("members", "  protected " + clname
                            + "Panel " + selname + "Panel;");

                    base.print("members",
                            "  private javax.swing.JRadioButton " + selname
                                    + "RadioButton = new javax.swing.JRadioButton(\""
                                    + OutFile.LabelName(clname) + "\");");
                }

                // The variant data object this panel views and edits.
                base.print("members", "  protected " + baseName
                        + " " + baseSelName + ";");
                base.print("members",
                        "  protected javax.swing.ButtonGroup buttonGroup;");
                // Generated flag that starts true, is set true again by each radio listener and by
                // setInvalidContent, and is cleared at the end of the generated fireChangeEvent.
                base
                        .print("members",
                                "  protected boolean invalidContent=true;");
                base.print("members",
                        "  private java.util.EventObject lastevent;\n");

                // Attribute component fields for the production; a missing attribute list adds
                // nothing.
                printAttributePanels(ac.getAttributes(baseName), base);

                // Constructor
                base.print("condecl", "  public " + baseName + "Panel("
                        + baseName + " _" + baseSelName + ") {");
                // The constructor body first stores the data object and then registers the panel
                // as a view listener on it.
                base.print("conbody", "    " + baseSelName + " = _"
                        + baseSelName + ";");
                base.print("conbody", "    " + baseSelName
                        + ".getViewListeners().append(this);");
                // Opens the generated userUpdate; per-alternative forwarding and access code are
                // appended below, and printBaseEnd closes it.
                base.print("userUpdate",
                        "  public void userUpdate(jaldano.User user) {");

                // The ButtonGroup makes the radio buttons mutually exclusive and has to exist
                // before the loop adds buttons to it.
                base.print("conbody",
                        "    buttonGroup = new javax.swing.ButtonGroup();");
                // Second pass wires each alternative: its button joins the group and
                // altRadioButtons, and its listener switches the data to that type and fires a
                // change event with this panel as source. The button starts selected when the data
                // already has that type. userUpdate forwards to an alternative's panel only when
                // that type is active and the panel exists.
                for (i = 0; i < production.getAlternatives().size(); i++) {
                    Alternative alternative = production.getAlternatives()
                            .elementAt(i);
                    String clname = SetNameVisitor.makeClassName(alternative
                            .getName());
                    String selname = SetNameVisitor.makeSelector(alternative
                            .getName());
                    base.print("conbody", "    buttonGroup.add(" + selname
                            + "RadioButton);");
                    base.print("conbody", "    altRadioButtons.append(" + selname
                            + "RadioButton);");
                    base.print("members",
                            "  protected java.awt.event.ActionListener "
                                    + selname + "ActionListener;");
                    base.print("conbody", "    " + selname
                            + "ActionListener = new java.awt.event.ActionListener() {");
                    base
                            .print("conbody",
                                    "      public void actionPerformed(java.awt.event.ActionEvent ev) {");
                    base.print("conbody", "        invalidContent=true;");
                    // The type is switched before the event fires, so anything reading getActType
                    // during the event sees the new alternative.
                    base.print("conbody", "        " + baseSelName
                            + ".setActType" + clname + "();");
                    base.print("conbody", "        " + baseSelName
                            + ".fireChangeEvent(new java.util.EventObject("
                            + baseName + "Panel.this));");
                    base.print("conbody", "      }");
                    base.print("conbody", "    };");
                    base.print("conbody", "    " + selname + "RadioButton.addActionListener("
                            + selname + "ActionListener);");
                    // The constant name comes from VariantAndTupelInteractionEmitter, so it has to
                    // match the constants that emitter produces on the data class.
                    base.print("conbody", "    if (" + baseSelName
                            + ".getActType()==" + baseName + "."
                            + VariantAndTupelInteractionEmitter.getVarianteConstanteJavaName(clname) + ")");
                    base.print("conbody", "      " + selname + "RadioButton.setSelected(true);");

                    base.print("userUpdate",
                            "    if (" + baseSelName
                                    + ".getActType()==" + baseName + "."
                                    + VariantAndTupelInteractionEmitter.getVarianteConstanteJavaName(clname) + " && "
                                    + selname + "Panel!=null)");
                    base.print("userUpdate", "      " + selname
                            + "Panel.userUpdate(user);");
                }
                // With the global option, a FormLayout class lays out the radio and alternative
                // panels; otherwise the generated formlayout() is called.
                if (GlobalOptions.GEN_FORMLAYOUT_CLASS) {
                    base.print("conbody", "    FormLayout.makeLayout(this,radioPanel,alternativePanel);");
                } else {
                    base.print("conbody", "    formlayout();");
                }
                // Firing once at the end of construction makes the generated fireChangeEvent
                // create and add the active alternative's panel, since sub-panels are only built
                // there.
                base
                        .print("conbody",
                                "    fireChangeEvent(new java.util.EventObject(this));");
                base.print("conbody", "  }\n");

                // getTypeName returns the production name as a string literal.
                base.print("methods", "  public String getTypeName() {");
                base.print("methods", "    return \"" + baseName + "\";");
                base.print("methods", "  }");

                base.print("methods", "  public void setInvalidContent() {");
                base.print("methods", "    invalidContent=true;");
                base.print("methods", "  }");

                base.print("methods",
                        "  public jaldano.datamodel.InteractionData getDataIDT() {");
                base.print("methods", "    return data;");
                base.print("methods", "  }");

                // Generated cleanup unregisters from the data, calls cleanup on created
                // alternative panels that are InteractionDataPanels, detaches every radio listener
                // and empties the containers. Panels never created are skipped by the null check.
                base.print("methods", "  public void cleanup() {");
                base.print("methods", "    getDataIDT().getViewListeners().remove(this);");
                for (i = 0; i < production.getAlternatives().size(); i++) {
                    Alternative alternative = production.getAlternatives()
                            .elementAt(i);
                    String selname = SetNameVisitor.makeSelector(alternative
                            .getName());

                    base.print("methods", "  if (" + selname
                            + "Panel!=null && (" + selname
                            + "Panel instanceof jaldano.InteractionDataPanel))");
                    base
                            .print(
                                    "methods",
                                    "    ((jaldano.InteractionDataPanel)" + selname
                                            + "Panel).cleanup();");

                    base.print("methods",
                            "  " + selname + "RadioButton.removeActionListener("
                                    + selname + "ActionListener);");
                }

                base.print("methods", "    alternativePanel.removeAll();");
                base.print("methods", "    radioPanel.removeAll();");
                base.print("methods", "    removeAll();");
                base.print("methods", "  }");

                // EDITABLE
                base.print("editable", "  public void setEditable(boolean b)   {");
                // setEditable opens with the combo box check; the per-alternative setEnabled lines
                // are added in the fireChangeEvent loop below, and printBaseEnd closes the method.
                base.print("editable", "      if (mComboBox != null) {");
                base.print("editable", "          mComboBox.setEnabled(b);");
                base.print("editable", "       }");

                // Access rules for the production, if any, are turned into Java by AccessEmitter
                // and appended to userUpdate after the per-alternative forwarding.
                AccessDef accessDef = accessCol.getAccessDef(baseName);
                // Class names of every user type in the specification, handed to the
                // AccessEmitter.
                StringList allUserTypes = new StringList();
                for (i = 0; i < spec.getUserTypes().size(); i++) {
                    allUserTypes.append(spec.getUserTypes().elementAt(i)
                            .getClassName());
                }
                if (accessDef != null) {
                    AccessEmitter ae = new AccessEmitter(allUserTypes);
                    accessDef.traverseTopDown(ae);
                    base.print("userUpdate", ae.code.toString());
                    if (GlobalOptions.DEBUG)
                        System.out.println("Access-Emitter not null");
                }

                // FIREUPDATE
                base.print("methods",
                        "  public void fireChangeEvent(java.util.EventObject ev) {");
                // The generated fireChangeEvent first removes the previous sub-panel, so at most
                // one alternative panel is shown at a time.
                base.print("methods", "      alternativePanel.removeAll();");
                // Only the block for the active type runs in the generated code: its panel is
                // created on first use from data.get<ClassName>(), added only when it has
                // components, and its radio button is selected. If the second alternative is
                // active, the first alternative's panel stays unbuilt until it is selected.
                for (i = 0; i < production.getAlternatives().size(); i++) {
                    Alternative alternative = production.getAlternatives()
                            .elementAt(i);
                    String clname = SetNameVisitor.makeClassName(alternative
                            .getName());
                    String selname = SetNameVisitor.makeSelector(alternative
                            .getName());

                    base.print("methods", "   if ("
                            + baseSelName + ".getActType()==" + baseName + "."
                            + VariantAndTupelInteractionEmitter.getVarianteConstanteJavaName(clname) + ") {");

                    base.print("methods", "     if (" + selname
                            + "Panel==null) {");
                    base.print("methods", "       " + selname
                            + "Panel=new " + clname + "Panel(" + baseSelName
                            + ".get" + clname + "());");
                    base.print("methods", "     }");

                    base.print("methods", "     if (" + selname
                            + "Panel.getComponentCount()>0) alternativePanel.add(" + selname + "Panel);");
                    base.print("methods", "     " + selname + "RadioButton.setSelected(true);");
                    base.print("methods", "   }\n");

                    // setEditable lines are added inside this loop, enabling or disabling each
                    // radio button.
                    base.print("editable", "   " + selname + "RadioButton.setEnabled(b);");
                }

                // After the swap the content is marked valid and the panel revalidated; radioPanel
                // is hidden and shown again to refresh it.
                base.print("methods", "     invalidContent=false;");
                base.print("methods", "    alternativePanel.invalidate();");
                base.print("methods", "    validate();");
                base.print("methods", "    invalidate();");                
                base.print("methods", "     radioPanel.setVisible(false);");
                base.print("methods", "     radioPanel.setVisible(true);");
                // The event is passed on to the top-level window when that window is a
                // ViewListener, so enclosing frames learn of the change.
                base.print("methods", "    java.awt.Container container=getTopLevelAncestor();");
                base.print("methods",
                        "    if (container instanceof jaldano.ViewListener)\n");
                base
                        .print("methods",
                                "          ((jaldano.ViewListener) container).fireChangeEvent(ev);");

                base.print("methods", "  }\n");

                // Hier Main bauen!
                base.print("methods",
                        "  public static void main(String[] str) {");
                // The generated main creates a fresh data object and shows its panel in a
                // DataFrame as a standalone check.
                base.print("methods", "    " + baseName + " " + baseSelName
                        + "=new " + baseName + "();");
                base.print("methods", "    " + baseName + "Panel " + baseSelName
                        + "Panel1=new " + baseName + "Panel(" + baseSelName
                        + ");");
                base
                        .print(
                                "methods",
                                "    jaldano.DataFrame df1=new jaldano.DataFrame (\"testframe1\","
                                        + baseSelName
                                        + "Panel1,jaldano.DataFrame.SYNCHRONE);");
                base.print("methods", "  }\n");

                // Closes userUpdate, setEditable and the class; the constructor was already closed
                // directly in conbody.
                printBaseEnd();
                if (GlobalOptions.DEBUG)
                    System.out.println("Writing base class " + panelName);
                base.emit();
            } else {
                // Single-alternative production: the alternative takes the production's name, so
                // its tuple panel is named after the production.
                production.getAlternatives().elementAt(0).setName(baseName);
                // A production whose only item is a list item gets no panel from this emitter.
                if (production.getAlternatives().elementAt(0).getItems().size() == 1
                        && production.getAlternatives().elementAt(0).getItems()
                                .elementAt(0) instanceof ListItem)
                    return;
                // Descends into the alternatives, which leads to visit(Alternative) writing the
                // tuple panel.
                production.childrenAccept(this);
            }
        } catch (IOException e) {
            // Any write failure stops the whole generator with exit status 1.
            System.err.println("Error writing base class " + baseName + " :");
            e.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Writes one tuple panel with a label and a typed sub-panel per item, a toolbar button per
     * action rule, and copied layout and method text. When access rules exist, it also writes a
     * userUpdate that shows, hides or locks each item and button.
     */
    public void visit(Alternative alt) {
        subName = alt.getName();
        String panelName = subName + "Panel";
        // Must stay "data": printItem and the generated getDataIDT and fireChangeEvent use the
        // literal name.
        String subSelName = "data";
        if (classes.contains(panelName))
            return;

        try {
            classes.append(panelName);
            sub = new OutFile(new File(path + panelName + ".java"));
            makeSections(sub);

            // Falls back to the generic "Tupel" layout; unlike the variant panel, updatelayout
            // here is public and is called from the generated fireChangeEvent.
            Layout layout = ulc.getLayout(subName);

            if (layout == null)
                layout = ulc.getLayout("Tupel");

            if (layout != null) {

                sub.print("layout",
                        "  public void updatelayout() {");

                LineList lines = layout.getLines();

                sub.print("layout", AllComponentsCollector.getAllComponentAliases(
                        subName, subSelName, true));
                // Same 73-column padding with the trailing getLine() value as the variant layouts.
                for (int i = 0; i < lines.size(); i++) {
                    StringBuffer line = new StringBuffer("  ");
                    line.append(lines.elementAt(i).getText());
                    while (line.length() < 73) {
                        line.append(' ');
                    }
                    line.append(" // ");
                    line.append(lines.elementAt(i).getLine());
                    sub.print("layout", line.toString());
                }
                sub.print("layout", "    }\n");

            }

            layout = flc.getLayout(subName);

            if (layout == null)
                layout = flc.getLayout("Tupel");

            if (layout != null) {

                sub.print("layout",
                        "  public void formlayout() {");

                LineList lines = layout.getLines();

                sub.print("layout", AllComponentsCollector.getAllComponentAliases(
                        subName, subSelName, true));
                for (int i = 0; i < lines.size(); i++) {
                    StringBuffer line = new StringBuffer("  ");
                    line.append(lines.elementAt(i).getText());
                    while (line.length() < 73) {
                        line.append(' ');
                    }
                    line.append(" // ");
                    line.append(lines.elementAt(i).getLine());
                    sub.print("layout", line.toString());
                }
                sub.print("layout", "  }");

            }

            // Each action rule yields a JButton field and a constructor line that adds the data
            // object's action of the same name to jtoolbar and keeps the returned button.
            ActionDef aDef = actionCollector.getActionDef(subName);
            if (aDef != null) {
                for (int i = 0; i < aDef.getActionRules().size(); i++) {
                    sub
                            .print(
                                    "members",
                                    "     protected javax.swing.JButton "
                                            + aDef.getActionRules().elementAt(i)
                                                    .getName() + "Button;");
                    sub
                            .print(
                                    "conbody",
                                    "  "
                                            + aDef.getActionRules().elementAt(i)
                                                    .getName() + "Button = jtoolbar.add("
                                            + subSelName + "."
                                            + aDef.getActionRules().elementAt(i)
                                                    .getName() + ");");
                }
            }

            sub.print("members", "  protected " + subName + " " + subSelName
                    + ";");

            // Attribute component fields for the tuple type; a missing list adds nothing.
            printAttributePanels(ac.getAttributes(subName), sub);

            // print class declaration
            printSubStandard();

            // Constructor

            sub.print("condecl", "  public " + panelName + "(" + subName + " "
                    + subSelName + ") {");
            // initActions goes into condecl, right after the constructor signature, so the actions
            // exist before the conbody lines that add them to the toolbar, even though those lines
            // were printed earlier.
            sub.print("condecl", "    " + subSelName + ".initActions();");
            sub.print("conbody", "    this." + subSelName + " = " + subSelName
                    + ";");

            // Registers the panel on its data object, as in the variant constructor.
            sub.print("conbody", "    " + subSelName
                    + ".getViewListeners().append(this);");
            sub.print("userUpdate",
                    "  public void  userUpdate(jaldano.User user) {");
            // The generated userUpdate returns at once for the user names "Administrator" and
            // "admin", leaving every component as it is.
            sub
                    .print(
                            "userUpdate",
                            "    if (user.getUserName().equals(\"Administrator\") || user.getUserName().equals(\"admin\"))");
            sub.print("userUpdate", "      return;");
            // isSelf compares the user with the data object by reference and is in scope for the
            // access code printed after it.
            sub.print("userUpdate", "    boolean isSelf=(user==this."
                    + subSelName + ");");

            sub.print("methods",
                    "  public jaldano.datamodel.InteractionData getDataIDT() {");
            sub.print("methods", "    return data;");
            sub.print("methods", "  }");

            // Hand-written methods are looked up by panel name and copied with the same padding
            // and trailing getLine() value as layout lines.
            Method method = methods.getMethod(panelName);
            if (method != null) {
                LineList lines = method.getLines();

                for (int i = 0; i < lines.size(); i++) {
                    StringBuffer line = new StringBuffer("  ");
                    line.append(lines.elementAt(i).getText());
                    while (line.length() < 73) {
                        line.append(' ');
                    }
                    line.append(" // ");
                    line.append(lines.elementAt(i).getLine());
                    sub.print("methods", line.toString());
                }
            }

            // Everything in this block exists only when the type has an access definition; without
            // one, userUpdate keeps just the administrator check and isSelf.
            AccessDef accessDef = accessCol.getAccessDef(subName);
            if (accessDef != null) {

                sub.print("userUpdate",
                        AllComponentsCollector.getAllComponentAliases(subName,
                                subSelName, true));

                // initialisiere Access-Variablen
                int i;
                // Each item and each action gets a variable b<name> that starts at NOACCESS; these
                // declarations come before the AccessEmitter output, and the blocks after it read
                // them.
                for (i = 0; i < alt.getItems().size(); i++) {
                    Item item = alt.getItems().elementAt(i);
                    sub.print("userUpdate", "      int b"
                            + item.getSelector() + "=NOACCESS;");
                }
                if (aDef != null) {
                    for (i = 0; i < aDef.getActionRules().size(); i++) {
                        sub.print("userUpdate",
                                "         int b"
                                        + aDef.getActionRules().elementAt(i)
                                                .getName() + "=NOACCESS;");
                    }
                }

                StringList allUserTypes = new StringList();
                for (i = 0; i < spec.getUserTypes().size(); i++) {
                    allUserTypes.append(spec.getUserTypes().elementAt(i)
                            .getClassName());
                    if (GlobalOptions.DEBUG)
                        System.out.println(spec.getUserTypes().elementAt(i)
                                .getClassName()
                                + " collecting user types");
                }
                if (accessDef != null) {
                    AccessEmitter ae = new AccessEmitter(allUserTypes);
                    accessDef.traverseTopDown(ae);
                    sub.print("userUpdate", ae.code.toString());
                    if (GlobalOptions.DEBUG)
                        System.out.println("Access-Emitter not null");
                }

                // Access-Abraeumen
                for (i = 0; i < alt.getItems().size(); i++) {
                    // Per item: NOACCESS hides label and panel, READ shows them read-only, WRITE
                    // shows them editable; any other value leaves them untouched.
                    Item item = alt.getItems().elementAt(i);
                    sub
                            .print("userUpdate", "    if (b"
                                    + item.getSelector()
                                    + "==NOACCESS) {");
                    sub.print("userUpdate", "      " + item.getSelector()
                            + "Label.setVisible(false);");
                    sub.print("userUpdate", "      " + item.getSelector()
                            + "Panel.setVisible(false);");
                    sub.print("userUpdate", "    }");

                    sub.print("userUpdate", "    if (b" + item.getSelector()
                            + "==READ) {");
                    sub.print("userUpdate", "      " + item.getSelector()
                            + "Label.setVisible(true);");
                    sub.print("userUpdate", "      " + item.getSelector()
                            + "Panel.setVisible(true);");
                    sub.print("userUpdate", "      " + item.getSelector()
                            + "Panel.setEditable(false);");
                    sub.print("userUpdate", "    }");

                    sub.print("userUpdate", "    if (b" + item.getSelector()
                            + "==WRITE) {");
                    sub.print("userUpdate", "      " + item.getSelector()
                            + "Label.setVisible(true);");
                    sub.print("userUpdate", "      " + item.getSelector()
                            + "Panel.setVisible(true);");
                    sub.print("userUpdate", "      " + item.getSelector()
                            + "Panel.setEditable(true);");
                    sub.print("userUpdate", "    }");
                }

                if (aDef != null) {
                    // The toolbar is emptied and refilled. A NOACCESS action gets no button, READ
                    // adds its button disabled, and WRITE adds it enabled only if the data's
                    // action reports isEnabled(). With save at WRITE and delete at NOACCESS, only
                    // the save button comes back.
                    sub.print("userUpdate", "      jtoolbar.removeAll();");
                    for (i = 0; i < aDef.getActionRules().size(); i++) {
                        sub
                                .print("userUpdate", "    if (b"
                                        + aDef.getActionRules().elementAt(i)
                                                .getName() + "==NOACCESS) {");
                        sub.print("userUpdate", "    }");

                        sub
                                .print("userUpdate", "    if (b"
                                        + aDef.getActionRules().elementAt(i)
                                                .getName() + "==READ) {");
                        sub.print("userUpdate", "      "
                                + aDef.getActionRules().elementAt(i).getName()
                                + "Button.setEnabled(false);");
                        sub.print("userUpdate", "      jtoolbar.add("
                                + aDef.getActionRules().elementAt(i).getName()
                                + "Button);");
                        sub.print("userUpdate", "    }");

                        sub
                                .print("userUpdate", "    if (b"
                                        + aDef.getActionRules().elementAt(i)
                                                .getName() + "==WRITE) {");
                        sub.print("userUpdate", "      "
                                + aDef.getActionRules().elementAt(i).getName()
                                + "Button.setEnabled(" + subSelName + "."
                                + aDef.getActionRules().elementAt(i).getName()
                                + ".isEnabled() );");
                        sub.print("userUpdate", "      jtoolbar.add("
                                + aDef.getActionRules().elementAt(i).getName()
                                + "Button);");
                        sub.print("userUpdate", "    }");
                    }
                }

                // Only when actions exist does each item's panel get userUpdate(user), and the
                // toolbar is hidden and shown again to refresh it.
                if (aDef != null) {
                    // Methoden auf eigenen Komponenten rufen
                    for (i = 0; i < alt.getItems().size(); i++) {
                        Item item = alt.getItems().elementAt(i);
                        sub.print("userUpdate", "    " + item.getSelector()
                                + "Panel.userUpdate(user);");
                    }
                    sub.print("userUpdate", "    jtoolbar.setVisible(false);");
                    sub.print("userUpdate", "    jtoolbar.setVisible(true);");
                }
            }

            // Opened before the items are visited so printItem can add one setEditable line per
            // item; printSubEnd closes it.
            sub.print("editable", "  public void setEditable(boolean b) {");

            // Visits the item list, which calls printItem for each record or list item.
            alt.childrenAccept(this);

            // Printed after the items, so in the constructor the layout call follows the lines
            // that append their panels and labels to components and labels.
            if (GlobalOptions.GEN_FORMLAYOUT_CLASS) {
                sub.print("conbody", "    FormLayout.makeLayout(this,components,labels,jtoolbar);");
            } else {
                sub.print("conbody", "    formlayout();");
            }
            // The generated fireChangeEvent forwards to the data object, reruns updatelayout, then
            // notifies the top-level window if it is a ViewListener.
            sub
                    .print("methods",
                            "  public void fireChangeEvent(java.util.EventObject ev) {");
            sub.print("methods", "    data.fireChangeEvent(ev);");
            sub.print("methods", "    updatelayout();");
            sub.print("methods",
                    "    java.awt.Container container=getTopLevelAncestor();");
            sub.print("methods",
                    "    if (container instanceof jaldano.ViewListener)\n");
            sub
                    .print("methods",
                            "          ((jaldano.ViewListener) container).fireChangeEvent(ev);");
            sub.print("methods", "  }");

            // main
            sub.print("methods",
                    "  public static void main(String[] str) {");
            // The generated main puts two panels on one shared data object, each in its own
            // DataFrame.
            sub.print("methods", "    " + subName + " " + subSelName
                    + "=new " + subName + "();");
            sub.print("methods", "    " + panelName + " " + subSelName
                    + "Panel1=new " + panelName + "(" + subSelName + ");");
            sub.print("methods", "    " + panelName + " " + subSelName
                    + "Panel2=new " + panelName + "(" + subSelName + ");");
            sub
                    .print(
                            "methods",
                            "    jaldano.DataFrame df1=new jaldano.DataFrame (\""
                                    + subSelName
                                    + "-Formular\","
                                    + subSelName
                                    + "Panel1,jaldano.DataFrame.SYNCHRONE);");
            sub
                    .print(
                            "methods",
                            "    jaldano.DataFrame df2=new jaldano.DataFrame (\""
                                    + subSelName
                                    + "-Formular\","
                                    + subSelName
                                    + "Panel2,jaldano.DataFrame.SYNCHRONE);");
            sub.print("methods", "  }\n");

            // Closes userUpdate, setEditable, the constructor body and the class.
            printSubEnd();
            if (GlobalOptions.DEBUG)
                System.out.println("Writing sub class " + panelName);
            sub.emit();
        } catch (IOException e) {
            System.err.println("Error writing subclass " + subName + " :");
            e.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Declares a private JComponent field named <selector>Component for every selector of every
     * declaration; a null list adds nothing. Being static, it works only on its arguments.
     */
    public static void printAttributePanels(AttribDeclList list,
            OutFile target) {
        if (list == null)
            return;
        for (int i = 0; i < list.size(); i++) {
            AttribDecl attr = list.elementAt(i);
            for (int j = 0; j < attr.getSelectors().size(); j++) {
                String selector = attr.getSelectors().elementAt(j);
                target.print("members", "  private javax.swing.JComponent" + " "
                        + selector + "Component;");
            }
        }
    }

    /**
     * Registers the nine sections. Content is printed into them out of order, with constructor
     * lines added during later loops, and the generated source is only well formed when the
     * sections come out in this order with end last.
     */
    private void makeSections(OutFile file) {
        file.addSection("decl");
        file.addSection("layout");
        file.addSection("members");
        file.addSection("condecl");
        file.addSection("conbody");
        file.addSection("methods");
        file.addSection("userUpdate");
        file.addSection("editable");
        file.addSection("end");
    }

    /**
     * Writes the header, the package line (left out for a null or empty package) and the class
     * declaration into decl.
     */
    private void printBaseStandard(String extending) {

        base.printHeader("decl");
        base.print("// Generator class: " + getClass() + "\n");

        if (packageName != null && packageName.length() > 0) {
            base.print("decl", "package " + packageName + ";");
        }

        base.newLine("decl");
        base.print("decl", "public class " + baseName + "Panel" + extending
                + " {\n");
    }

    /**
     * Closes the methods left open in userUpdate and editable, then the class; it must run after
     * everything else has been printed into those sections.
     */
    private void printBaseEnd() {
        base.print("userUpdate", "  }");
        base.print("editable", "  }");
        base.print("end", "}");
    }

    /**
     * Same header and package handling as printBaseStandard, with the class always extending
     * TupelPanel.
     */
    private void printSubStandard() {

        sub.printHeader("decl");
        sub.print("// Generator class: " + getClass() + "\n");

        if (packageName != null && packageName.length() > 0) {
            sub.print("decl", "package " + packageName + ";");
        }

        sub.newLine("decl");
        sub.print("decl", "public class " + subName
                + "Panel extends jaldano.TupelPanel  implements jaldano.ViewListener {");

        sub.newLine("decl");
    }

    /**
     * Unlike printBaseEnd, this also closes the constructor, because the tuple constructor body
     * stays open until the layout call is printed.
     */
    private void printSubEnd() {
        sub.print("userUpdate", "  }");
        sub.print("editable", "  }");
        sub.print("conbody", "  }");
        sub.print("end", "}");
    }

    /**
     * Visits the items in list order, so labels and components are appended in declaration order.
     */
    public void visit(ItemList list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            list.elementAt(i).accept(this);
        }
    }

    public void visit(RecordItem item) {
        printItem(item);
    }

    public void visit(ListItem item) {
        printItem(item);
    }

    /**
     * Adds a label titled by LabelName(selector) and a sub-panel typed as the item's ident with
     * its first "datamodel." match removed plus Panel, built from data.get<ClassName>(). It also
     * adds a setEditable line. Ident datamodel.Address with selector home gives field AddressPanel
     * homePanel, built from data.get plus makeClassName("home").
     */
    private void printItem(Item item) {

        sub.print("members", "   protected javax.swing.JLabel "
            + item.getSelector() + "Label = new javax.swing.JLabel(\"" + OutFile.LabelName(item.getSelector()) + "\");");
        sub.print("conbody", "   labels.append(" + item.getSelector() + "Label);");
        sub.print("members", "   protected " + item.getIdent().replaceFirst("datamodel.", "") + "Panel "
                + item.getSelector() + "Panel;");
        sub.print("conbody", "   "
                + item.getSelector() + "Panel = new "
                + item.getIdent().replaceFirst("datamodel.", "") + "Panel(" + "data.get"
                + SetNameVisitor.makeClassName(item.getSelector())
                + "());");
        // These components and labels lists are what the FormLayout call, printed after all items,
        // receives.
        sub.print("conbody", "   components.append(" + item.getSelector()
                + "Panel);");


        sub.print("editable", "    " + item.getSelector()
                + "Panel.setEditable(b);");

    }
}
