/*
 * Stand-in for the graph-spec compiler of the grace tool chain. That compiler is not part of this
 * project and cannot be had from any registry; this is own code, written from its callers (the
 * GraphPanel that brinolin.GraphPanelEmitter writes) and from the grace classes.
 *
 * It reads the "<X>Graph.spec" written by brinolin.GraphSpecEmitter (package, graph nodes and
 * edges, editor style, editor presentation, automaton with its tokens, states and transitions)
 * and the "<X>GraphPresentation.gspec" beside it (node and edge presentations), and writes three
 * Java classes next to the .spec, with only what the generated GraphPanel and the grace runtime
 * need:
 *
 *   <Dialog>Tokens  interface with one <name>_TOKEN constant per token,
 *   <Dialog>        the editor automaton (a grace.editor.AbstractAutomaton) with one
 *                   <name>_STATE constant per state, running the transitions' code,
 *   <X>GraphEditor  a grace.editor.JGraph on the <X>Graph model that shows each node and edge
 *                   with the figures of its presentation.
 *
 * The standard definitions the .spec "uses" (grace.standards) are built in: the automaton
 * EditorDialog adds the states edit (initial) and remove and the tokens edit, remove and click;
 * in edit a click selects (toggles) the object under the pointer or clears the selection, in
 * remove a click removes that node or edge from the graph. The automaton Selectable of nodes and
 * edges has the states not_selected and selected and the tokens select and deselect that the
 * editor's SelectionManager sends; a presentation shows the figure given for the current state.
 * The interactors named in the presentations are not built one by one: the editor turns every
 * mouse press into a click token whose source is the node or edge under the pointer (or the
 * editor) and whose info is the point; in edit, after a press that selects a node, dragging moves
 * the selection.
 *
 * usage: java gracespec.SpecCompiler <X>Graph.spec [<X>GraphPresentation.gspec]
 */
package gracespec;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SpecCompiler {

  /** A transition "(token) -> target do { code }" of one state, or of all states. */
  static class Transition {
    String token, target, code;
  }

  /** A node or edge presentation: for each state of Selectable the parts of its tuple. */
  static class Presentation {
    boolean edge;
    Map<String, List<Expr>> states = new LinkedHashMap<String, List<Expr>>();
  }

  /** A figure, interactor, connection or decorator: a class name with optional arguments. */
  static class Expr {
    String name;
    List<Expr> args = new ArrayList<Expr>();

    String toJava() {
      StringBuilder b = new StringBuilder("new grace.figures.").append(name).append('(');
      for (int i = 0; i < args.size(); i++)
        b.append(i > 0 ? ", " : "").append(args.get(i).toJava());
      return b.append(')').toString();
    }
  }

  // what the .spec and .gspec say
  private String packageName;
  private String graphName;
  private String dialogName;
  private List<String> imports = new ArrayList<String>();
  private List<String> tokens = new ArrayList<String>();
  private List<String> states = new ArrayList<String>();
  private String initialState;
  private Map<String, List<Transition>> transitions = new LinkedHashMap<String, List<Transition>>();
  /** model class (e.g. CustomerNode) to presentation name */
  private Map<String, String> style = new LinkedHashMap<String, String>();
  private Map<String, Presentation> presentations = new LinkedHashMap<String, Presentation>();

  // scanner state
  private String text;
  private int pos;
  private String fileName;

  public static void main(String[] args) throws IOException {
    if (args.length < 1) {
      System.out.println("usage: java gracespec.SpecCompiler <X>Graph.spec [<X>GraphPresentation.gspec]");
      System.exit(1);
    }
    File spec = new File(args[0]);
    File gspec = args.length > 1 ? new File(args[1])
        : new File(spec.getParentFile(), spec.getName().replaceAll("\\.spec$", "") + "Presentation.gspec");
    try {
      compile(spec, gspec);
    } catch (IllegalArgumentException e) {
      System.out.println(e.getMessage());
      System.exit(1);
    }
  }

  /** Reads both files and writes the three classes into the folder of the .spec. */
  public static void compile(File spec, File gspec) throws IOException {
    SpecCompiler c = new SpecCompiler();
    c.readSpec(spec);
    c.readPresentations(gspec);
    File dir = spec.getAbsoluteFile().getParentFile();
    c.write(new File(dir, c.dialogName + "Tokens.java"), c.tokensClass());
    c.write(new File(dir, c.dialogName + ".java"), c.dialogClass());
    c.write(new File(dir, c.graphName + "Editor.java"), c.editorClass());
  }

  // ---------------------------------------------------------------- reading

  private void readSpec(File file) throws IOException {
    open(file);
    // built in from EditorDialog
    tokens.add("edit");
    tokens.add("remove");
    tokens.add("click");
    states.add("edit");
    states.add("remove");
    initialState = "edit";
    while (!atEnd()) {
      String word = ident();
      if (word.equals("package")) {
        packageName = ident();
        expect(";");
      } else if (word.equals("uses")) {
        ident();
        expect(";");
      } else if (word.equals("editor") && peekIdent("style")) {
        ident();
        ident();
        expect(";");
      } else if (word.equals("graph")) {
        graphName = ident();
        // nodes and edges are known from the style and the presentations
        skipBlock();
      } else if (word.equals("style")) {
        ident();
        expect("extends");
        ident();
        expect("{");
        while (!accept("}")) {
          String modelClass = ident();
          expect(":");
          expect("(");
          String presentation = ident();
          expect(",");
          String automaton = ident();
          expect(")");
          expect(";");
          if (modelClass.equals("Editor"))
            dialogName = automaton;
          else
            style.put(modelClass, presentation);
        }
      } else if (word.equals("editor") && peekIdent("presentation")) {
        // the editor figures of the add states draw nothing: the BlankEditor
        ident();
        ident();
        skipBlock();
      } else if (word.equals("automaton")) {
        readAutomaton();
      } else {
        throw error("unexpected " + word);
      }
    }
    if (graphName == null || dialogName == null)
      throw error("graph or editor style missing");
  }

  private void readAutomaton() {
    String name = ident();
    if (!name.equals(dialogName))
      throw error("automaton " + name + " is not the editor's automaton " + dialogName);
    expect("extends");
    ident();
    expect("{");
    String state = null;
    while (!accept("}")) {
      if (peekIdent("import")) {
        ident();
        imports.add(until(';').trim());
      } else if (peekIdent("tokens") || peekIdent("states")) {
        List<String> list = ident().equals("tokens") ? tokens : states;
        do
          list.add(ident());
        while (accept(","));
        expect(";");
      } else if (accept("(")) {
        if (state == null)
          throw error("transition outside a state");
        Transition t = new Transition();
        t.token = ident();
        expect(")");
        expect("->");
        t.target = ident();
        if (peekIdent("do")) {
          ident();
          t.code = block();
        }
        transitions.get(state).add(t);
      } else {
        boolean initial = accept(">");
        state = ident();
        expect(":");
        if (initial)
          initialState = state;
        if (!transitions.containsKey(state))
          transitions.put(state, new ArrayList<Transition>());
      }
    }
  }

  private void readPresentations(File file) throws IOException {
    open(file);
    while (!atEnd()) {
      String word = ident();
      if (word.equals("uses")) {
        ident();
        expect(";");
        continue;
      }
      Presentation p = new Presentation();
      p.edge = word.equals("edge");
      expect("presentation");
      String name = ident();
      expect("{");
      expect("requires");
      expect("automaton");
      if (!ident().equals("Selectable"))
        throw error("only presentations on Selectable are known");
      expect(";");
      while (!accept("}")) {
        String state = ident();
        expect(":");
        expect("(");
        List<Expr> parts = new ArrayList<Expr>();
        do
          parts.add(expr());
        while (accept(","));
        expect(")");
        p.states.put(state, parts);
      }
      presentations.put(name, p);
    }
  }

  private Expr expr() {
    Expr e = new Expr();
    e.name = ident();
    if (accept("(")) {
      do
        e.args.add(expr());
      while (accept(","));
      expect(")");
    }
    return e;
  }

  // ---------------------------------------------------------------- scanning

  private void open(File file) throws IOException {
    text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
    pos = 0;
    fileName = file.getName();
  }

  private void skipSpace() {
    while (pos < text.length()) {
      if (Character.isWhitespace(text.charAt(pos)))
        pos++;
      else if (text.startsWith("//", pos))
        while (pos < text.length() && text.charAt(pos) != '\n')
          pos++;
      else
        break;
    }
  }

  private boolean atEnd() {
    skipSpace();
    return pos >= text.length();
  }

  /** A name, possibly with dots (grace.standards). */
  private String ident() {
    skipSpace();
    int start = pos;
    while (pos < text.length()
           && (Character.isJavaIdentifierPart(text.charAt(pos)) || text.charAt(pos) == '.'))
      pos++;
    if (start == pos)
      throw error("name expected");
    return text.substring(start, pos);
  }

  private boolean peekIdent(String word) {
    int save = pos;
    try {
      return ident().equals(word);
    } catch (IllegalArgumentException e) {
      return false;
    } finally {
      pos = save;
    }
  }

  private boolean accept(String symbol) {
    skipSpace();
    if (!text.startsWith(symbol, pos))
      return false;
    if (Character.isJavaIdentifierPart(symbol.charAt(0)) && pos + symbol.length() < text.length()
        && Character.isJavaIdentifierPart(text.charAt(pos + symbol.length())))
      return false;
    pos += symbol.length();
    return true;
  }

  private void expect(String symbol) {
    if (!accept(symbol))
      throw error("'" + symbol + "' expected");
  }

  private String until(char end) {
    int start = pos;
    while (pos < text.length() && text.charAt(pos) != end)
      pos++;
    if (pos >= text.length())
      throw error("'" + end + "' expected");
    return text.substring(start, pos++);
  }

  /** The text between "{" and its matching "}", skipping braces in strings and characters. */
  private String block() {
    expect("{");
    int start = pos;
    int depth = 1;
    while (pos < text.length()) {
      char c = text.charAt(pos++);
      if (c == '"' || c == '\'') {
        while (pos < text.length() && text.charAt(pos) != c)
          pos += text.charAt(pos) == '\\' ? 2 : 1;
        pos++;
      } else if (c == '{') {
        depth++;
      } else if (c == '}' && --depth == 0) {
        return text.substring(start, pos - 1);
      }
    }
    throw error("'}' expected");
  }

  private void skipBlock() {
    until('{');
    pos--;
    block();
  }

  private IllegalArgumentException error(String message) {
    int line = 1;
    for (int i = 0; i < pos && i < text.length(); i++)
      if (text.charAt(i) == '\n')
        line++;
    return new IllegalArgumentException(fileName + ":" + line + ": " + message);
  }

  // ---------------------------------------------------------------- writing

  private void write(File file, String content) throws IOException {
    try (PrintWriter out = new PrintWriter(file, "ISO-8859-1")) {
      out.print(content);
    }
  }

  private String header() {
    StringBuilder b = new StringBuilder("// Generated by gracespec.SpecCompiler from ")
        .append(graphName).append(".spec\n\n");
    if (packageName != null)
      b.append("package ").append(packageName).append(";\n\n");
    return b.toString();
  }

  private String tokensClass() {
    StringBuilder b = new StringBuilder(header());
    b.append("public interface ").append(dialogName).append("Tokens {\n");
    for (int i = 0; i < tokens.size(); i++)
      b.append("  int ").append(tokens.get(i)).append("_TOKEN = ").append(i).append(";\n");
    return b.append("}\n").toString();
  }

  private String dialogClass() {
    // built in from EditorDialog, after the spec's own transitions
    transition("edit", "click", "edit",
        "        if (token.getSource() instanceof grace.editor.JGraphObject)\n"
        + "          selection.select(token.getSource());\n"
        + "        else\n"
        + "          selection.clear();\n");
    transition("remove", "click", "remove",
        "        if (token.getSource() instanceof grace.editor.JNode)\n"
        + "          editor.getModel().remove(((grace.editor.JNode) token.getSource()).getNode());\n"
        + "        else if (token.getSource() instanceof grace.editor.JEdge)\n"
        + "          editor.getModel().remove(((grace.editor.JEdge) token.getSource()).getEdge());\n");
    transition("all", "edit", "edit", null);
    transition("all", "remove", "remove", "selection.clear();");

    StringBuilder b = new StringBuilder(header());
    for (String i : imports)
      b.append("import ").append(i).append(";\n");
    b.append("\n/**\n * Editor automaton of ").append(graphName).append("Editor. Tokens come from the")
        .append(" panel's buttons and\n * the editor's mouse presses; the transitions' code sees")
        .append(" editor, selection and token.\n */\n");
    b.append("public class ").append(dialogName).append(" extends grace.editor.AbstractAutomaton\n");
    b.append("    implements ").append(dialogName).append("Tokens {\n");
    for (int i = 0; i < states.size(); i++)
      b.append("  public static final int ").append(states.get(i)).append("_STATE = ").append(i).append(";\n");
    b.append("\n  protected grace.editor.JGraph editor;\n");
    b.append("  protected grace.editor.SelectionManager selection;\n");
    b.append("  private int state = ").append(initialState).append("_STATE;\n\n");
    b.append("  public ").append(dialogName).append("(grace.editor.JGraph editor) {\n");
    b.append("    this.editor = editor;\n");
    b.append("    selection = editor.getSelection();\n");
    b.append("  }\n\n");
    b.append("  public int getState() {\n    return state;\n  }\n\n");
    b.append("  /**\n   * Runs the first transition of the current state for the token, else the")
        .append(" first one of all\n   * states. Listeners get the state reached, which the panel")
        .append(" shows on its buttons.\n   */\n");
    b.append("  public void processToken(grace.editor.Token token) {\n");
    b.append("    int next = -1;\n");
    b.append("    switch (state) {\n");
    for (Map.Entry<String, List<Transition>> e : transitions.entrySet())
      if (!e.getKey().equals("all") && !e.getValue().isEmpty()) {
        b.append("    case ").append(e.getKey()).append("_STATE:\n");
        transitions(b, e.getValue(), "      ");
        b.append("      break;\n");
      }
    b.append("    }\n");
    b.append("    if (next < 0) {\n");
    transitions(b, transitions.get("all"), "      ");
    b.append("    }\n");
    b.append("    if (next < 0 || next == state)\n      return;\n");
    b.append("    state = next;\n");
    b.append("    fireStateChanged(state);\n");
    b.append("  }\n}\n");
    return b.toString();
  }

  private void transition(String state, String token, String target, String code) {
    if (!transitions.containsKey(state))
      transitions.put(state, new ArrayList<Transition>());
    Transition t = new Transition();
    t.token = token;
    t.target = target;
    t.code = code;
    transitions.get(state).add(t);
  }

  private void transitions(StringBuilder b, List<Transition> list, String tab) {
    String keyword = "if";
    for (Transition t : list) {
      b.append(keyword.equals("if") ? tab : "").append(keyword).append(" (token.kind == ").append(t.token).append("_TOKEN) {\n");
      b.append(tab).append("  next = ").append(t.target).append("_STATE;\n");
      if (t.code != null) {
        String code = t.code.trim().indexOf('\n') < 0 ? tab + "    " + t.code.trim()
            : t.code.replaceAll("^\\s*\\n|\\s+$", "");
        b.append(tab).append("  {\n").append(code).append("\n").append(tab).append("  }\n");
      }
      b.append(tab).append("}");
      keyword = " else if";
    }
    b.append("\n");
  }

  private String editorClass() {
    String editor = graphName + "Editor";
    StringBuilder b = new StringBuilder(header());
    b.append("import java.awt.event.MouseAdapter;\n");
    b.append("import java.awt.event.MouseEvent;\n");
    b.append("import java.util.Iterator;\n\n");
    b.append("/**\n * Graph editor on a ").append(graphName).append(": shows its nodes and edges")
        .append(" and follows its changes.\n */\n");
    b.append("public class ").append(editor).append(" extends grace.editor.JGraph\n");
    b.append("    implements grace.model.GraphListener {\n");
    b.append("  private ").append(graphName).append(" graph;\n");
    b.append("  private java.awt.Point dragged;\n\n");
    b.append("  public ").append(editor).append("(").append(graphName).append(" graph) {\n");
    b.append("    this.graph = graph;\n");
    b.append("    zList = new grace.editor.ZList();\n");
    b.append("    setSelection(new grace.editor.SelectionManager(\n");
    b.append("        new grace.editor.Token(Selectable.select_TOKEN, this),\n");
    b.append("        new grace.editor.Token(Selectable.deselect_TOKEN, this)));\n");
    b.append("    setAutomaton(new ").append(dialogName).append("(this));\n");
    b.append("    for (Iterator it = graph.getNodes(); it.hasNext();)\n");
    b.append("      add((grace.model.GraphObject) it.next());\n");
    b.append("    for (Iterator it = graph.getEdges(); it.hasNext();)\n");
    b.append("      add((grace.model.GraphObject) it.next());\n");
    b.append("    graph.addGraphListener(this);\n");
    b.append("    MouseAdapter mouse = new MouseAdapter() {\n");
    b.append("      public void mousePressed(MouseEvent e) {\n");
    b.append("        grace.editor.JGraphObject hit = getGraphObject(e);\n");
    b.append("        processToken(new grace.editor.Token(").append(dialogName)
        .append(".click_TOKEN,\n");
    b.append("            hit != null ? (Object) hit : ").append(editor).append(".this, e.getPoint()));\n");
    b.append("        dragged = null;\n");
    b.append("        if (getState() == ").append(dialogName).append(".edit_STATE)\n");
    b.append("          for (Iterator it = getSelection().iterator(); it.hasNext();)\n");
    b.append("            if (it.next() == hit)\n");
    b.append("              dragged = e.getPoint();\n");
    b.append("      }\n\n");
    b.append("      public void mouseDragged(MouseEvent e) {\n");
    b.append("        if (dragged == null)\n          return;\n");
    b.append("        getSelection().translate(e.getX() - dragged.x, e.getY() - dragged.y);\n");
    b.append("        dragged = e.getPoint();\n");
    b.append("        requestRepaint();\n");
    b.append("      }\n");
    b.append("    };\n");
    b.append("    addMouseListener(mouse);\n");
    b.append("    addMouseMotionListener(mouse);\n");
    b.append("  }\n\n");
    b.append("  public grace.model.Graph getModel() {\n    return graph;\n  }\n\n");
    b.append("  /**\n   * Shows a node or edge of the graph with its presentation; objects without")
        .append(" one are not shown.\n   */\n");
    b.append("  public void add(grace.model.GraphObject graphObject) {\n");
    String keyword = "if";
    for (Map.Entry<String, String> e : style.entrySet()) {
      Presentation p = presentations.get(e.getValue());
      if (p == null)
        throw new IllegalArgumentException("no presentation " + e.getValue() + " for " + e.getKey());
      String kind = p.edge ? "Edge" : "Node";
      b.append("    ").append(keyword).append(" (graphObject instanceof ").append(e.getKey()).append(")\n");
      b.append("      add(new grace.editor.J").append(kind).append("(this, (grace.model.").append(kind)
          .append(") graphObject, new Selectable(), new ").append(e.getValue()).append("()));\n");
      keyword = "else if";
    }
    b.append("  }\n\n");
    b.append("  public void objectsAdded(grace.model.GraphEvent e) {\n");
    b.append("    for (Iterator it = e.getObjects(); it.hasNext();)\n");
    b.append("      add((grace.model.GraphObject) it.next());\n");
    b.append("    requestRepaint();\n");
    b.append("  }\n\n");
    b.append("  public void objectsRemoved(grace.model.GraphEvent e) {\n");
    b.append("    for (Iterator it = e.getObjects(); it.hasNext();) {\n");
    b.append("      Object o = it.next();\n");
    b.append("      if (o instanceof grace.model.Node ? getJNode((grace.model.Node) o) != null\n");
    b.append("          : getJEdge((grace.model.Edge) o) != null)\n");
    b.append("        remove((grace.model.GraphObject) o);\n");
    b.append("    }\n");
    b.append("    requestRepaint();\n");
    b.append("  }\n\n");
    b.append("  /** Automaton of each node and edge; the selection sends its tokens. */\n");
    b.append("  public static class Selectable extends grace.editor.AbstractAutomaton {\n");
    b.append("    public static final int select_TOKEN = 0;\n");
    b.append("    public static final int deselect_TOKEN = 1;\n");
    b.append("    public static final int not_selected_STATE = 0;\n");
    b.append("    public static final int selected_STATE = 1;\n");
    b.append("    private int state = not_selected_STATE;\n\n");
    b.append("    public void processToken(grace.editor.Token token) {\n");
    b.append("      int next = token.kind == select_TOKEN ? selected_STATE : not_selected_STATE;\n");
    b.append("      if (next == state)\n        return;\n");
    b.append("      state = next;\n");
    b.append("      fireStateChanged(state);\n");
    b.append("    }\n\n");
    b.append("    public int getState() {\n      return state;\n    }\n");
    b.append("  }\n");
    for (Map.Entry<String, Presentation> e : presentations.entrySet())
      presentation(b, e.getKey(), e.getValue());
    b.append("}\n");
    return b.toString();
  }

  /** A renderer that makes the figure of each state once and hands it out on every paint. */
  private void presentation(StringBuilder b, String name, Presentation p) {
    String kind = p.edge ? "Edge" : "Node";
    String figure = "grace.figures." + kind + "Figure";
    b.append("\n  static class ").append(name).append(" implements grace.editor.").append(kind)
        .append("Renderer {\n");
    b.append("    private ").append(figure).append("[] figures = new ").append(figure).append("[2];\n\n");
    b.append("    public ").append(figure).append(" render(grace.editor.J").append(kind)
        .append(" parent) {\n");
    b.append("      int state = parent.getState();\n");
    b.append("      if (figures[state] != null)\n        return figures[state];\n");
    b.append("      ").append(figure).append(" figure;\n");
    String keyword = "if";
    for (Map.Entry<String, List<Expr>> s : p.states.entrySet()) {
      List<Expr> parts = s.getValue();
      b.append(keyword.equals("if") ? "      " : "").append(keyword).append(" (state == Selectable.").append(s.getKey())
          .append("_STATE) {\n");
      b.append("        figure = ").append(parts.get(0).toJava()).append(";\n");
      if (p.edge) {
        b.append("        figure.setParent(parent);\n");
        if (parts.size() > 2)
          b.append("        figure.setSourceDecorator(").append(parts.get(2).toJava()).append(");\n");
        if (parts.size() > 3)
          b.append("        figure.setTargetDecorator(").append(parts.get(3).toJava()).append(");\n");
      } else {
        if (parts.size() > 2)
          b.append("        figure.setConnection(").append(parts.get(2).toJava()).append(");\n");
        b.append("        figure.setParent(parent);\n");
      }
      b.append("      }");
      keyword = " else if";
    }
    b.append(" else\n        throw new IllegalStateException(\"no figure for state \" + state);\n");
    b.append("      return figures[state] = figure;\n");
    b.append("    }\n  }\n");
  }
}
