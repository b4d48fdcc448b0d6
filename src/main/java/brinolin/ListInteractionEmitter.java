/*
 * Generates one Java source file for each list item in a parsed specification, working as a
 * visitor over the syntax tree. visit(Specification) must run first, because it records the
 * package, the output path, the class names already written and the nonterminal names that
 * visit(ListItem) relies on. For each list whose class name is not yet recorded, print() writes
 * the class through an OutFile. Some text goes straight to its main stream and some into named
 * sections, with attributes, custom methods, toXML code and action rules pulled from the
 * collectors passed to the constructor. Each written name is appended to the shared class list, so
 * later duplicates are skipped.
 */
package brinolin;

import brinolin.syntax.ActionDef;
import brinolin.syntax.ActionOp;
import brinolin.syntax.ActionResult;
import brinolin.syntax.ActionRule;
import brinolin.syntax.Argument;
import brinolin.syntax.AttribDecl;
import brinolin.syntax.AttribDeclList;
import brinolin.syntax.LineList;
import brinolin.syntax.ListItem;
import brinolin.syntax.Method;
import brinolin.syntax.RefProduction;
import brinolin.syntax.RefProductionList;
import brinolin.syntax.Specification;
import brinolin.syntax.StringList;
import brinolin.syntax.ToXML;
import brinolin.syntax.VisitorAdaptor;

import java.io.File;
import java.io.IOException;

/**
 * Turns each ListItem node into a list class that extends ListInteractionData and implements
 * ReferenceManager, holding items of the list's item type.
 */
public class ListInteractionEmitter extends VisitorAdaptor {

  /**
   * Output directory, derived from the package name in visit(Specification); the file name is this
   * string concatenated directly with the class name and ".java".
   */
  private String path;

  private String packageName;

  /**
   * Names of classes already generated, shared with the specification; a name is appended after
   * its file is written, and any ListItem whose name is already here is skipped.
   */
  private StringList classes;

  /**
   * Nonterminal names; when the item type is among them, the generated toString, childrenAccept
   * and traversal methods recurse into the items.
   */
  private StringList nonTerminals;

  /**
   * The next fields describe the ListItem currently being written and are overwritten on every
   * visit(ListItem).
   */
  private String className;

  private String itemType;

  private String extending;

  /**
   * Output file for the current class; print() and every emit helper write into it, so it must be
   * assigned before print() runs.
   */
  private OutFile file;

  /**
   * Collectors below are keyed by class name; a lookup that returns null means the class has no
   * entry of that kind, and the matching generated code is left out or replaced by a default.
   */
  AttributeCollector attributes;

  MethodCollector methods;

  ToXMLCollector toxmls;

  /**
   * Every reference production in the specification; each one yields a candidates getter in every
   * list class, whether or not this list is in the production's scope.
   */
  RefProductionList allReferences;

  private ActionCollector actionCollector;

  public ListInteractionEmitter(AttributeCollector ac, MethodCollector mc,
                                ToXMLCollector toxmls,
                                RefProductionList allReferences,
                                ActionCollector actionCollector) {
    this.attributes = ac;
    this.methods = mc;
    this.toxmls = toxmls;
    this.allReferences = allReferences;
    this.actionCollector = actionCollector;
  }

  /**
   * Only records specification-wide data; it must be visited before any ListItem, or the
   * classes.contains call in visit(ListItem) throws a NullPointerException.
   */
  @Override
  public void visit(Specification spec) {
    this.packageName = spec.getName();
    this.path = OutFile.getPathFromPackage(this.packageName);
    this.classes = spec.getClasses();
    this.nonTerminals = spec.getNonTerminals();
  }

  @Override
  public void visit(ListItem item) {
    // Current list data is stored in fields because print() and all the emit methods read it from
    // there instead of taking parameters.
    className = item.getIdent();
    itemType = item.getItemType();
    extending = item.getExtending();

    // Skips lists whose class already exists, so a duplicate ListItem or a class with the same
    // name elsewhere produces no second file.
    if (!classes.contains(className)) {
      try {
        file = new OutFile(new File(path + className + ".java"));
        // The whole class text is assembled in the OutFile first and written to disk only by
        // emit().
        print();
        if (GlobalOptions.DEBUG)
          System.out.println("Writing interaction list class " + className);
        file.emit();
      } catch (IOException e) {
        System.err.println("Error writing list " + className + " :");
        e.printStackTrace();
        System.exit(1);
      }
      // Recorded only after a successful write; if the write fails the process has already exited.
      classes.append(className);
    }
  }

  private void emit(String s) {
    file.print(s);
  }

  /**
   * Accepts any object, such as the StringBuffer lines built in emitCustomMethods, and leaves its
   * conversion to OutFile.print.
   */
  private void emit(Object o) {
    file.print(o);
  }

  private void newLine() {
    file.newLine();
  }

  private void emitDecl() {
    this.emit("// Generator class: brinolin.ListInteractionEmitter\n");

    // The package line is emitted only when there is a non-empty package name, so an unnamed
    // specification produces a class in the default package.
    if (packageName != null && packageName.length() > 0) {
      emit("package " + packageName + ";");
    }
    this.newLine();

    this.emit("import jaldano.*;");
    this.emit("import jaldano.datamodel.*;");
    this.emit("import java.util.Vector;");
    this.emit("import java.util.Enumeration;");
    this.newLine();

    if (extending == null)
      emit("public class " + className + " extends ListInteractionData "
           + " implements ReferenceManager {");
    else {
      emit("public class " + className + " extends ListInteractionData "
           + " implements ReferenceManager {");
    }
    this.newLine();
  }

  private void emitMembers() {
    // Backing field for the getParent/setParent pair emitted at the end of emitMethods.
    this.emit("  private ReferenceManager parent;");

    AttribDeclList attrs = attributes.getAttributes(this.className);
    if (attrs != null) {
      for (int i = 0; i < attrs.size(); i++) {
        AttribDecl attr = attrs.elementAt(i);
        // One private field per selector, for example type "int" with selectors a and b gives
        // "private int a;" and "private int b;"; emitAttributes later adds a getter and setter for
        // each.
        for (int j = 0; j < attr.getSelectors().size(); j++) {
          String selector = attr.getSelectors().elementAt(j);
          this.emit("  private " + attr.getType() + " " + selector + ";");
        }
      }
    }

    this.newLine();
  }

  private void emitConstructor() {
    this.newLine();
  }

  private void emitMethods() {

    // Registers the named sections that every later file.print(section, ...) call targets, so code
    // for one generated method can be added piecemeal while the loops below run.
    file.addSection("compChEv");
    file.addSection("conbody");
    file.addSection("conbodyParam");
    file.addSection("members");
    file.addSection("isDef");
    file.addSection("methods");
    file.addSection("idents");
    file.addSection("update");
    file.addSection("initActions");
    file.addSection("end");

    // With GEN_FORM_ONLY set, the graph stubs, the graph-adapter calls in append, insert and
    // remove, and the getMyScope selectors are all left out.
    if (!(GlobalOptions.GEN_FORM_ONLY)) {
      file.print("methods","public NodeAdapter getNodeAdapter() {return null;}");
      file.print("methods","public GraphAdapter getGraphAdapter() {return null;}");
    }

    // Only the method header is written here; the loop body and the closing brace are added to the
    // same section after the reference loop.
    file.print("isDef","  public boolean isDef() {");

    // Opens the no-argument constructor; searcher initialisation is added in the reference loop,
    // and init() plus the closing brace after it.
    file.print("conbody", "  public " + className + "() { items = new Vector();");
    this.newLine();
    // The single-item constructor chains to this() and appends the item, then gets its own
    // searcher lines and a closing brace later.
    file.print("conbodyParam", "  public " + className + "(" + itemType + " anItem) {");
    file.print("conbodyParam", "    this();");
    file.print("conbodyParam", "    append(anItem);\n");

    // A static dummy item, created lazily on first use and shared by all instances of the
    // generated class, supplies column metadata for the table description.
    file.print("idents", "    private static " + itemType + " dummyForDescription;");
    file.print("idents", "    private  " + itemType + " getDummyForDescription() {");
    file.print("idents", "        if (dummyForDescription == null) {");
    file.print("idents", "            dummyForDescription = new " + itemType
      + "();");
    file.print("idents", "        }");
    file.print("idents", "        return dummyForDescription;");
    file.print("idents", "    }");
    // Creating through append means the new element gets this list as parent and listener before
    // it is returned.
    file.print("idents", "    public InteractionData getNewElement() {");
    file.print("idents", "        " + itemType + " data = new " + itemType + "();");
    file.print("idents", "        append(data);");
    file.print("idents", "        return data;");
    file.print("idents", "    }");
    file.print("idents", "    private jaldano.TableDescription tableDescription;");
    // Without GEN_TABLE the generated getter only returns the field, which nothing in the
    // generated class assigns, so it yields null.
    file.print("idents", "    public jaldano.TableDescription getTableDescription() {");
    if (GlobalOptions.GEN_TABLE) {
      // Built lazily once per list; column count, class and name come from the dummy item's tuple
      // metadata, and cell values from the row's own item.
      file.print("idents", "        if (tableDescription == null) {");
      file.print("idents", "            tableDescription = new TableDescription() {");

      file.print("idents", "                public int getColumnCount() {");
      file.print("idents", "                    return getDummyForDescription().getTupelMetaDataInfo().size();");
      file.print("idents", "                }");

      file.print("idents", "                public Class getColumnClass(int column) {");
      file.print("idents", "                    return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();");
      file.print("idents", "                }");

      file.print("idents", "                public String getColumnName(int column) {");
      file.print("idents", "                    return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();");
      file.print("idents", "                }");

      file.print("idents", "                public Object getValueAt(int row,int column) {");
      // Rows past the end yield null instead of an index error, for example row 3 of a three-item
      // list.
      file.print("idents", "                    if (row>size()-1) return null;");
      file.print("idents", "                    return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();");
      file.print("idents", "                }");
      file.print("idents", "            };");
      file.print("idents", "        }");
    }
    file.print("idents", "        return tableDescription;");
    file.print("idents", "  }");
    file.print("idents", "  public String getMyGlobalSelector(InteractionData d) {");
    // Joins the parent's global selector for this list, a dot and the element's own selector: a
    // parent returning "P" and element text "E" give "P.E", and without a parent just "E".
    file.print("idents", "    return (getParent()!=null?(getParent().getMyGlobalSelector(this)+\".\"):\"\") +getMySelector(d);");
    file.print("idents", "  }");
    file.print("idents", "  public String getMySelector(InteractionData d) {");
    file.print("idents", "    for (int i = 0; i < size(); i++)");
    // Matches by identity, not equals, and uses the element's toString as its selector; an element
    // not in the list yields the empty string.
    file.print("idents", "      if (elementAt(i)==d) return elementAt(i).toString();");
    file.print("idents", "    return \"\";");
    file.print("idents", "  }");
    // Passes the activation flag on to every item.
    file.print("update", "  public void update(boolean activ) {");
    file.print("update", "    for (int i = 0; i < size(); i++)");
    file.print("update", "      elementAt(i).update(activ);");
    file.print("update", "  }");

    file.print("compChEv", "  public void computeChangeEvent(java.util.EventObject e) {");
    // For reference type "Foo" this emits getFooCandidates(); the candidate list and searcher
    // fields are named iFooCandidates and iFooSearcher.
    for (int i = 0; i < allReferences.size(); i++) {
      RefProduction refProd = allReferences.elementAt(i);
      String candName = refProd.getType() + "Candidates";
      file.print("methods", "  public " + candName + " get" + candName + "() {");
      if (!GlobalOptions.GEN_FORM_ONLY)
        file.print("idents", "  public String getMyScope" + refProd.getType() + "Selector(InteractionData d,grace.model.Edge e) {");
      // A list inside the production's scope owns its candidates: the constructors create the
      // searcher, and computeChangeEvent clears the candidates, refills them by a top-down
      // traversal with the searcher, then fires a change event.
      if (refProd.getScopes().contains(className)) {
        file.print("members", "  private " + candName + " i" + candName + "= new " + candName + "();");
        file.print("members", "  private " + refProd.getType()
                   + "Searcher i" + refProd.getType() + "Searcher;");
        file.print("conbody", "    i" + refProd.getType() + "Searcher= new " + refProd.getType() + "Searcher(i" + candName + ");");
        file.print("conbodyParam", "    i" + refProd.getType() + "Searcher= new " + refProd.getType() + "Searcher(i" + candName + ");");
        file.print("compChEv", "    i" + candName + ".clear();");
        file.print("compChEv", "    traverseTopDown(i" + refProd.getType() + "Searcher);");
        file.print("compChEv", "    i" + candName + ".fireChangeEvent(new java.util.EventObject(this));");
        file.print("methods", "    return i" + candName + ";");
        if (!GlobalOptions.GEN_FORM_ONLY)
          file.print("idents", "    return getMySelector(d);");
      } else {
        // Outside the scope the getter asks the parent, so some ancestor in the scope must answer.
        file.print("methods", "  return getParent().get" + candName + "();");
        if (!GlobalOptions.GEN_FORM_ONLY) {
          file.print("idents", "    if (e.getSource()==getNodeAdapter() || getParent()==null) ");
          file.print("idents", "    if (getParent()==null) ");
          file.print("idents", "      return getMySelector(d);");
          // Outside the scope, the selector is the parent's scope selector for this list, then a
          // dot, then this element's own selector.
          file.print("idents", "    return getParent().getMyScope" + refProd.getType() + "Selector(this,e)+\".\"+getMySelector(d);");
        }
      }
      // Closes the getter opened at the top of the loop, and the scope selector method when that
      // was opened.
      file.print("methods", "  }");
      if (!GlobalOptions.GEN_FORM_ONLY)
        file.print("idents", "  }");
    }
    // These closing lines finish the constructor, computeChangeEvent and isDef bodies whose
    // headers were printed earlier and whose inner lines came from the reference loop.
    file.print("conbody", "    init();");
    file.print("conbody", "  }");
    file.print("conbodyParam", "  }");
    file.print("compChEv", "  }");
    // The generated isDef is true only when every item is defined, so an empty list counts as
    // defined.
    file.print("isDef", "   for (int i = 0; i < size(); i++)");
    file.print("isDef", "     if (!elementAt(i).isDef()) return false;");
    file.print("isDef", "   return true;\n  }");

    // The class's closing brace goes into the "end" section, not the main stream that emit()
    // writes to.
    file.print("end", "}");

    file.print("initActions", "    public void initActions() {");
    // The early return means repeated calls do not append the same actions twice.
    file.print("initActions", "        if (getActions().size() > 0) return;");
    ActionDef aDef = actionCollector.getActionDef(className);
    if (aDef != null) {
      for (int i = 0; i < aDef.getActionRules().size(); i++) {
        ActionRule actRule = aDef.getActionRules().elementAt(i);
        // For class "Orders" and rule "Delete" this declares "public OrdersDeleteAction Delete;",
        // which initActions creates with the list as argument and appends to getActions().
        file.print("methods", "  public " + className + actRule.getName() + "Action " + actRule.getName() + ";");
        file.print("initActions", "    " + actRule.getName() + "= new " + className + actRule.getName() + "Action(this);");
        file.print("initActions", "    getActions().append(" + actRule.getName() + ");");

        // atomic actions get an additional pre-action user code method
        if (actRule.getActionOp().intValue() == ActionOp.ATOM) {
          // A missing pre-action result only prints a warning; generation goes on and the
          // pre-action method then just returns 0.
          if (actRule.getPreActionResult() == null)
            System.err.println("atomic actions need a preActionResult: [<pre>] (<args>) -> {<code>} <resAlt> | ..");
          file.print("methods", "  public int action" + actRule.getName() + "UserCode(");
          for (int j = 0; j < actRule.getArguments().size(); j++) {
            Argument actArg = actRule.getArguments().elementAt(j);
            // Each argument ends with a comma because the jaldano.User parameter always follows as
            // the last one.
            file.print("methods", "        " + actArg.getType() + " " + actArg.getSelector() + ",");
          }
          file.print("methods", "     jaldano.User user) {");
          LineList lines = actRule.getPreActionResult() == null ? null : actRule.getPreActionResult().getCode();
          // Missing or empty code, or a single blank line, still needs a body returning int, so 0 is emitted.
          if (lines == null || lines.size() < 1 || (lines.size() == 1 && lines.elementAt(0).getText().trim().length() < 1))
            file.print("methods", "    return 0;");
          else {
            for (int j = 0; j < lines.size(); j++) {
              // Each user line is indented by two spaces and padded to 73 characters before " // "
              // and the getLine() value: "x = 1;" becomes 8 characters plus 65 spaces, and a line
              // longer than 71 characters gets no padding.
              StringBuffer line = new StringBuffer("  ");
              line.append(lines.elementAt(j).getText());
              while (line.length() < 73)
                line.append(' ');
              line.append(" // ");
              line.append(lines.elementAt(j).getLine());
              file.print("methods", line.toString());
            }
          }
          file.print("methods", "  }");
        }
        // Every result alternative gets its own user-code method, named after the rule followed by
        // the result token.
        for (int k = 0; k < actRule.getActionResults().size(); k++) {
          ActionResult actRes = actRule.getActionResults().elementAt(k);
          file.print("methods", "  public int action" + actRule.getName() + "UserCode" + actRes.getToken() + "(");
          for (int j = 0; j < actRule.getArguments().size(); j++) {
            Argument actArg = actRule.getArguments().elementAt(j);
            file.print("methods", "        " + actArg.getType() + " " + actArg.getSelector() + ",");
          }
          file.print("methods", "     jaldano.User user) {");
          // Unlike the pre-action branch there is no null check here, so getCode() must return a
          // list, which may be empty.
          LineList lines = actRes.getCode();
          if (lines.size() < 1 || (lines.size() == 1 && lines.elementAt(0).getText().trim().length() < 1))
            file.print("methods", "    return 0;");
          else {
            for (int j = 0; j < lines.size(); j++) {
              StringBuffer line = new StringBuffer("  ");
              line.append(lines.elementAt(j).getText());
              while (line.length() < 73)
                line.append(' ');
              line.append(" // ");
              line.append(lines.elementAt(j).getLine());
              file.print("methods", line.toString());
            }
          }
          file.print("methods", "  }");
        }
      }
    }
    file.print("initActions", "    }");

    // interaction list stuff
    this.emit("    public " + className + "  getCopy() {");
    this.emit("      " + className + " copy = new " + className + "();");
    this.emit("      for (int i=0; i<size(); i++){");
    this.emit("        " + itemType + " e = new " + itemType + "();");
    this.emit("        copy.append(e);");
    this.emit("        e.setCopy(elementAt(i));");
    this.emit("      }");
    this.emit("      return copy;");
    this.emit("    }");
    this.newLine();

    this.emit("    public void setCopy(" + className + " copy) {");
    // Trims from the end and then pads with new items until the sizes match: five items against a
    // three-item copy removes indices 4 and 3, and one item against three appends two, before the
    // element-wise copy.
    this.emit("      while (size()>copy.size()) removeElementAt(size()-1);");
    this.emit("      for (int i=size(); i<copy.size(); i++) {");
    this.emit("        " + itemType + " e = new " + itemType + "();");
    this.emit("        append(e);");
    this.emit("      }");
    this.emit("      for (int i=0; i<copy.size(); i++) {");
    this.emit("        elementAt(i).setCopy(copy.elementAt(i));");
    this.emit("      }");
    this.emit("      fireChangeEvent(new java.util.EventObject(this));");
    this.emit("    }");
    this.newLine();

    this.emit("  public void appendDefault() {");
    this.emit("    append(new " + itemType + "());");
    this.emit("  }");

    this.emit("  public javax.swing.JPanel getForm() {");
    this.emit("    return new " + className + "Panel(this);");
    this.emit("  }");

    this.emit("  public boolean hasUser(User user) {\n");
    this.emit("    for (int i = 0; i < size(); i++) ");
    this.emit("      if (elementAt(i).hasUser(user)) return true;");
    this.emit("    return false;");
    this.emit(" }\n");

    this.emit("  public " + className + " append(" + itemType + " anItem) {");
    // A null item is ignored and the list is returned unchanged, so chained append calls keep
    // working.
    this.emit("    if (anItem == null) return this;");
    if (!GlobalOptions.GEN_FORM_ONLY) {
      this.emit("    if ((getParent()!= null) && (getParent().getGraphAdapter()!=null)) ");
      this.emit("      getParent().getGraphAdapter().addAndPlace(anItem.getNodeAdapter()); ");
    }
    this.emit("    anItem.setParent(this);");
    this.emit("    items.addElement(anItem);");
    // The list listens to each item's data changes, and the table or list view adapter is
    // registered as that item's view listener.
    this.emit("    ((InteractionData) anItem).getDataListeners().append(this);");
    if (GlobalOptions.GEN_TABLE) {
      this.emit("    ((InteractionData) anItem).getViewListeners().append(getTableModelAdapter());");
      this.emit("    getTableModelAdapter().fireChangeEvent(new java.util.EventObject(anItem));");
    } else {
      this.emit("    ((InteractionData) anItem).getViewListeners().append(getListModelAdapter());");
      // The index size()-1 is that of the item just added, since the add event fires after
      // addElement.
      this.emit("    getListModelAdapter().fireAddElementEvent(new java.util.EventObject(anItem),size()-1);");
    }
    this.emit("    fireChangeEvent(new java.util.EventObject(anItem));");
    this.emit("    return this;");
    this.emit("  }");
    this.newLine();
    // Adds the item without setting its parent, registering listeners or firing events.
    this.emit("  public " + className + " sappend(" + itemType + " anItem) {");
    this.emit("    if (anItem == null) return this;");
    this.emit("    items.addElement(anItem);");
    this.emit("    return this;");
    this.emit("  }");
    this.newLine();

    this.emit("  public Enumeration elements() {");
    this.emit("    return items.elements();");
    this.emit("  }");
    this.newLine();

    this.emit("  public " + itemType + " elementAt(int index) {");
    this.emit("    return (" + itemType + ") items.elementAt(index);");
    this.emit("  }");
    this.newLine();

    this.newLine();
    // Same bookkeeping as append, but at an explicit index, which is also the index reported in
    // the list-mode add event.
    this.emit("  public void insertElementAt(" + itemType + " item, int index) {");
    this.emit("    item.setParent(this);");
    if (!GlobalOptions.GEN_FORM_ONLY) {
      this.emit("    if ((getParent()!= null) &&  (getParent().getGraphAdapter()!=null))");
      this.emit("      getParent().getGraphAdapter().addAndPlace(item.getNodeAdapter()); ");
    }
    this.emit("    items.insertElementAt(item, index);");
    this.emit("    ((InteractionData) item).getDataListeners().append(this);");
    if (GlobalOptions.GEN_TABLE) {
      this.emit("    ((InteractionData) item).getViewListeners().append(getTableModelAdapter());");
      this.emit("    getTableModelAdapter().fireChangeEvent(new java.util.EventObject(item));");
    } else {
      this.emit("    ((InteractionData) item).getViewListeners().append(getListModelAdapter());");
      this.emit("    getListModelAdapter().fireAddElementEvent(new java.util.EventObject(item),index);");
    }
    this.emit("    fireChangeEvent(new java.util.EventObject(item));");
    this.emit("  }");
    this.newLine();

    this.emit("  public void removeElementAt(int index) {");
    this.emit("    " + itemType + " toRemove = elementAt(index);");
    // The item is deactivated before it leaves the list.
    this.emit("    toRemove.update(false);");
    if (!GlobalOptions.GEN_FORM_ONLY) {
      // When the parent has a graph adapter, removal is handed to that adapter and the method
      // returns at once, leaving the items vector and listeners untouched here.
      this.emit("    if ((getParent()!= null) && (getParent().getGraphAdapter()!=null)) { ");
      this.emit("      getParent().getGraphAdapter().remove(toRemove.getNodeAdapter());return;} ");
    }
    this.emit("    items.removeElementAt(index);");
    this.emit("    ((InteractionData) toRemove).getDataListeners().remove(this);");
    if (GlobalOptions.GEN_TABLE) {
      this.emit("    ((InteractionData) toRemove).getViewListeners().remove(getTableModelAdapter());");
      this.emit("    getTableModelAdapter().fireChangeEvent(new java.util.EventObject(toRemove));");
    } else {
      this.emit("    ((InteractionData) toRemove).getViewListeners().remove(getListModelAdapter());");
      this.emit("    getListModelAdapter().fireDeleteElementEvent(new java.util.EventObject(toRemove),index);");
    }
    this.emit("    fireChangeEvent(new java.util.EventObject(toRemove));");
    this.emit("  }");
    this.newLine();

    this.emit("  public void remove(" + itemType + " toRemove) {");
    // An item not in the list leaves it unchanged with no events, and this path never consults the
    // graph adapter.
    this.emit("    int i = indexOf(toRemove);");
    this.emit("    if (i < 0) return;");
    this.emit("    toRemove.update(false);");
    this.emit("    items.removeElementAt(i);");
    this.emit("    ((InteractionData) toRemove).getDataListeners().remove(this);");
    if (GlobalOptions.GEN_TABLE) {
      this.emit("    ((InteractionData) toRemove).getViewListeners().remove(getTableModelAdapter());");
      this.emit("    getTableModelAdapter().fireChangeEvent(new java.util.EventObject(toRemove));");
    } else {
      this.emit("    ((InteractionData) toRemove).getViewListeners().remove(getListModelAdapter());");
      this.emit("    getListModelAdapter().fireDeleteElementEvent(new java.util.EventObject(toRemove),i);");
    }
    this.emit("    fireChangeEvent(new java.util.EventObject(toRemove));");
    this.emit("  }");
    // Accepts any object and forwards it to remove only when it is of the item type; anything else
    // is ignored.
    this.emit("  public void gremove(Object toRemove) {");
    this.emit("    if (toRemove instanceof " + itemType + ") remove((( " + itemType + " ) toRemove));");
    this.emit("  }");

    this.emit("  public void clear() { ");
    // Removes from the front until the list is empty, firing events for each item.
    this.emit("      while (size()>0) ");
    this.emit("        removeElementAt(0);");
    this.emit("  }");
    this.newLine();

    this.emit("  public int size() { return items.size(); }");
    this.newLine();

    this.emit("  public boolean isEmpty() { return items.isEmpty(); }");
    this.newLine();

    this.emit("  public boolean contains(" + itemType + " item) {");
    this.emit("    int size = items.size();");
    this.emit("    for (int i = 0; i < size(); i++)");
    this.emit("      if ( item.equals(items.elementAt(i)) ) return true;");
    this.emit("    return false;");
    this.emit("  }");
    this.newLine();

    this.emit("  public int indexOf(" + itemType + " item) {");
    this.emit("    return items.indexOf(item);");
    this.emit("  }");
    this.newLine();

    this.emit("  public String toString() {");
    // Yields the count with a singular word when size is 1 and a plural word otherwise.
    this.emit("    String ret = size()==1?\" Element\":\" Elemente\";");
    this.emit("    return size()+ret;");
    this.emit("  }");
    this.newLine();

    this.emit("  public Object getParentIDT() {");
    this.emit("      return getParent();");
    this.emit("  }");

    this.emit("  public void loadFromXML(org.w3c.dom.Element e) {");
    this.emit("    org.w3c.dom.NodeList children = e.getChildNodes();");
    this.emit("    for(int i=0; i<children.getLength(); i++){");
    this.emit("      org.w3c.dom.Node child = children.item(i);");
    // Only element children are read, so whitespace text nodes between them are skipped; element
    // names are compared with the item type ignoring case.
    this.emit("      if(child instanceof org.w3c.dom.Element){");
    this.emit("        String childName = child.getNodeName();");
    this.emit("        org.w3c.dom.Element childElement = (org.w3c.dom.Element)child;");
    this.emit("        if(childName.equalsIgnoreCase(\"" + itemType + "\")){");
    this.emit("          " + itemType + " joe = new " + itemType + "();");
    // The new item is appended before it loads its XML, so parent and listeners are already set
    // while it loads.
    this.emit("          append(joe);");
    this.emit("          joe.loadFromXML(childElement);");
    this.emit("        }else {System.out.println(\"Falsch aufgerufen! Hierher sollte nur " + itemType + " kommen. Und was krieg ich? \"+childName+\"!\");}");
    this.emit("      }else{/*System.out.println(\"removed whitespace\");*/}");
    this.emit("    }");
    this.emit("  }");
    this.newLine();

    this.emit("  public void importFromXML(org.w3c.dom.Element e) {");
    this.emit("    org.w3c.dom.NodeList children = e.getChildNodes();");
    this.emit("    for(int i=0; i<children.getLength(); i++){");
    this.emit("      org.w3c.dom.Node child = children.item(i);");
    this.emit("      if(child instanceof org.w3c.dom.Element){");
    this.emit("        String childName = child.getNodeName();");
    this.emit("        org.w3c.dom.Element childElement = (org.w3c.dom.Element)child;");
    // Unlike loadFromXML, the item is filled first and appended afterwards, and mismatched element
    // names are ignored without a message.
    this.emit("        if(childName.equalsIgnoreCase(\"" + itemType + "\")){");
    this.emit("          " + itemType
                    + " newElem = new " + itemType + "();");
    this.emit("          newElem.importFromXML(childElement);");
    this.emit("          append(newElem);");
    this.emit("        }");
    this.emit("      }");
    this.emit("    }");
    this.emit("  }");
    this.newLine();

    // String-Ausgabe
    this.emit("  //Ergaenzung von Jan Beispiel, Praktikum Uebersetzerbau & Generierung von Benutzeroberflaechen");
    this.emit("  //Generiert aus Methode: ListInteractionEmitter: private void emitMethods()");
    this.emit("  public String toXML() {");
    // Adds an XML declaration with ISO-8859-1 encoding and uses the class name as root element.
    this.emit("    return \"<?xml version=\\\"1.0\\\" encoding=\\\"ISO-8859-1\\\" standalone=\\\"yes\\\" ?>\\n\" + toXML(\"\", \"" + className + "\");");
    this.emit("  }");
    this.newLine();
    this.emit("  public String toXML(String tab, String aufrufer) {");
    this.emit("    String xml = tab+\"<\"+aufrufer+\">\\n\";");
    this.emit("    for (int x=0; x<size(); x++) {");
    // Each item is written as an element named after the item type and indented two more spaces
    // than the list element.
    this.emit("      xml = xml+elementAt(x).toXML(tab+\"  \", \"" + itemType + "\")+\"\";");
    this.emit("    }");
    this.emit("    return xml+tab + \"</\"+aufrufer+\">\\n\";");
    this.emit("  }");
    this.newLine();

    this.emit("  public void toXMLStandard(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {");
    // An empty list writes nothing at all, not even an empty element; each tab level is indented
    // by two spaces.
    this.emit("    if (size() > 0) {");
    this.emit("      for (int i=0; i<tabs; i++)");
    this.emit("        writer.write(\"  \");");
    this.emit("      writer.write(\"<\"+elementName+\">\\n\");");
    this.emit("      for (int i=0; i<size(); i++)");
    this.emit("        elementAt(i).toXML(tabs+1,\"" + itemType + "\",writer);");
    this.emit("      for (int i=0; i<tabs; i++)");
    this.emit("        writer.write(\"  \");");
    this.emit("      writer.write(\"</\"+elementName+\">\\n\");");
    this.emit("    }");
    this.emit("  }");

    ToXML toxml = toxmls.getToXML(className);
    this.emit("  public void toXML(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {");
    // Code from the specification, padded with line markers, replaces the standard body; without
    // it the method delegates to toXMLStandard.
    if (toxml != null) {
      LineList lines = toxml.getLines();

      for (int i = 0; i < lines.size(); i++) {
        StringBuffer line = new StringBuffer("  ");
        line.append(lines.elementAt(i).getText());
        while (line.length() < 73)
          line.append(' ');
        line.append(" // ");
        line.append(lines.elementAt(i).getLine());
        this.emit(line.toString());
      }
    } else {
      this.emit("      toXMLStandard(tabs,elementName,writer);");
    }
    this.emit("  }");

    this.newLine();

    // String-Ausgabe
    this.emit("  public String toString(String tab) {");
    this.emit("    StringBuffer buffer = new StringBuffer();");
    this.emit("    buffer.append(tab);");
    this.emit("    buffer.append(\"" + className + " (\\n\");");
    this.emit("    int size = items.size();");
    this.emit("    for (int i = 0; i < size(); i++) {");
    // Nonterminal items print themselves with deeper indentation, while other items rely on their
    // default string form.
    if (!nonTerminals.contains(itemType)) {
      this.emit("      buffer.append(\"  \"+tab+items.elementAt(i));");
    }
    else
      this.emit("      buffer.append(((" + itemType
                      + ") items.elementAt(i)).toString(\"  \"+tab));");
    this.emit("      buffer.append(\"\\n\");");
    this.emit("    }");
    this.emit("    buffer.append(tab);");
    this.emit("    buffer.append(\") [" + className + "]\");");
    this.emit("    return buffer.toString();");
    this.emit("  }");
    this.newLine();

    this.emit("  public ReferenceManager getParent() {");
    this.emit("    return parent;");
    this.emit("  }");
    this.newLine();
    this.emit("  public void setParent(ReferenceManager parent) {");
    this.emit("    this.parent = parent;");
    this.emit("  }");
    this.newLine();
    this.emit("  public void accept(Visitor visitor) { visitor.visit(this); }");
    this.newLine();

    this.emit("  public void childrenAccept(Visitor visitor) {");
    // For item types that are not nonterminals the generated method body stays empty.
    if (nonTerminals.contains(itemType)) {
      this.emit("    for (int i = 0; i < size(); i++)");
      this.emit("      if (elementAt(i) != null) elementAt(i).accept(visitor);");
    }
    this.emit("  }");

    this.newLine();

  }

  private void emitTraversal() {
    // Top-down visits the list before its items, and bottom-up after them; items are visited only
    // for nonterminal item types, and null items are skipped.
    this.emit("  public void traverseTopDown(Visitor visitor) {");
    this.emit("    this.accept(visitor);");
    if (nonTerminals.contains(itemType)) {
      this.emit("    for (int i = 0; i < size(); i++)");
      this.emit("      if (elementAt(i) != null) elementAt(i).traverseTopDown(visitor);");
    }
    this.emit("  }");
    this.newLine();

    this.emit("  public void traverseBottomUp(Visitor visitor) {");
    if (nonTerminals.contains(itemType)) {
      this.emit("    for (int i = 0; i < size(); i++)");
      this.emit("      if (elementAt(i) != null) elementAt(i).traverseBottomUp(visitor);");
    }
    this.emit("    this.accept(visitor);");
    this.emit("  }");
    this.newLine();
  }

  /**
   * Writes attribute related methods.
   */
  public void emitAttributes() {
    AttribDeclList list = attributes.getAttributes(this.className);
    if (list == null) return;
    for (int i = 0; i < list.size(); i++)
      this.emitAttributes(list.elementAt(i));
  }

  /**
   * Writes a getter and setter per selector, named with OutFile.makeClassName(selector), matching
   * the private fields written by emitMembers.
   */
  public void emitAttributes(AttribDecl attr) {
    for (int i = 0; i < attr.getSelectors().size(); i++) {
      String selector = attr.getSelectors().elementAt(i);
      this.emit("  public " + attr.getType() + " get" + OutFile.makeClassName(selector) + "() {");
      this.emit("    return " + selector + ";");
      this.emit("  }");
      this.newLine();
      this.emit("  public void set" + OutFile.makeClassName(selector) + "(" + attr.getType() + " " + selector + ") {");
      this.emit("    this." + selector + " = " + selector + ";");
      this.emit("  }");
      this.newLine();
    }
  }

  private void emitCustomMethods() {
    // With no custom method block for this class nothing is written; otherwise each line is padded
    // to 73 characters, tagged with " // " and its getLine() value, and ended with a newline.
    Method method = methods.getMethod(this.className);

    if (method == null) return;
    LineList lines = method.getLines();

    for (int i = 0; i < lines.size(); i++) {
      StringBuffer line = new StringBuffer("  ");
      line.append(lines.elementAt(i).getText());
      while (line.length() < 73)
        line.append(' ');
      line.append(" // ");
      line.append(lines.elementAt(i).getLine());
      line.append('\n');
      this.emit(line);
    }
  }

  /**
   * Fixed order: header, class declaration, fields, an empty constructor slot, the sectioned
   * methods, accessors, custom code and traversal methods, all into the same OutFile before
   * visit(ListItem) writes it.
   */
  private void print() {
    this.file.printHeader();
    this.emitDecl();
    this.emitMembers();
    this.emitConstructor();
    this.emitMethods();
    this.emitAttributes();
    this.emitCustomMethods();
    this.emitTraversal();
  }

}
