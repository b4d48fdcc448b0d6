/*
 * Generates graph-editor specification text for the alternatives of a parsed specification.
 * visit(Specification) must be called before any visit(Alternative): it stores the package name
 * and the output path prefix that every output file name starts with. For each alternative whose
 * name is in NonTerminalCollector.nonTerminals and for which MetaType.isGraph is true,
 * visit(Alternative) sorts its items into node lists and writes two files: a Graph.spec (graph,
 * editor style, editor presentation and dialog automaton) and a GraphPresentation.gspec (node and
 * edge presentations). Edges come from the shared MetaType.allReferences list, which must be
 * filled before alternatives are visited.
 */
package brinolin;

import brinolin.syntax.Alternative;
import brinolin.syntax.Item;
import brinolin.syntax.Specification;
import brinolin.syntax.StringList;
import brinolin.syntax.VisitorAdaptor;

import java.io.File;
import java.io.IOException;

public class GraphSpecEmitter extends VisitorAdaptor {

	/**
	 * Output file prefix from OutFile.getPathFromPackage; it is joined directly to file names and
	 * stays null until visit(Specification) runs.
	 */
	private String path;

	private String packageName;

	public GraphSpecEmitter() {
		super();
	}

	public void visit(Specification spec) {
		packageName = spec.getName();
		path = OutFile.getPathFromPackage(packageName);
	}

	/**
	 * Builds three name lists from the items, then prints every section from them, so the lists
	 * must be complete before the first print.
	 */
	public void visit(Alternative alt) {
		int i;
		StringList nodes, snodes, adnodes;
		OutFile file;
		Item item;

		// Some defensive programming
		if (alt.getName() == null) return;
		if (alt.getItems() == null) return;
		if (alt.getItems().size() < 1) return;

		// Alternatives that are not collected non-terminals, or that are not graphs, produce no
		// files.
		if (!NonTerminalCollector.nonTerminals.contains(alt.getName())) return;

		if (!MetaType.isGraph(alt.getName())) return;

		try {
			file = new OutFile(new File(path + alt.getName() + "Graph.spec"));

			// Graph Specification

			int dindex = 0;	// makes the add tokens unique

			if (((packageName != null) && (packageName.length() > 0)))
				file.print("package " + packageName + ";");

			file.print("uses grace.standards;\n");

			file.print("editor style " + alt.getName() + "Style;\n");
			file.print("graph " + alt.getName() + "Graph {");

			file.print("  nodes");
			nodes = new StringList();
			adnodes = new StringList();
			snodes = new StringList();
			// Items of type code 1 add their list element type to nodes once, but add an add-entry
			// for every item; codes 3 and 4 are skipped here; any other ident goes into snodes
			// unless it is already in snodes or nodes. With two code-1 items whose element type is
			// Foo, nodes is [Foo] and adnodes is [Foo0, Foo1].
			for (i = 0; i < alt.getItems().size(); i++) {
				item = alt.getItems().elementAt(i);
				if (MetaType.typeOf(item.getIdent()) == 1) {
					if (!nodes.contains(MetaType.getListElementTypeOf(item.getIdent())))
							nodes.append(MetaType.getListElementTypeOf(item.getIdent()));
					adnodes.append(MetaType.getListElementTypeOf(item.getIdent()) + String.valueOf(dindex++));
				} else
				if (MetaType.typeOf(item.getIdent()) != 4) {
					if (MetaType.typeOf(item.getIdent()) != 3) {
						if (!snodes.contains(item.getIdent())
								&& !nodes.contains(item.getIdent())) {
							snodes.append(item.getIdent());
						}
					}
				}
			}
			// If any item has code 3, the alternative's own name is appended to snodes once, with
			// no duplicate check.
			for (i = 0; i < alt.getItems().size(); i++) {
				if (MetaType.typeOf(alt.getItems().elementAt(i).getIdent()) == 3) {
					snodes.append(alt.getName());
					break;
				}
			}
			// The last nodes entry ends with a comma when snodes entries follow. For nodes [A, B]
			// and snodes [C], the lines are ANode, then BNode, then CNode;.
			for (i = 0; i < nodes.size(); i++) {
				file.print("    " + nodes.elementAt(i) + "Node"
						+ (i < nodes.size() - 1 ? "," : (snodes.size() > 0 ? "," : ";")));
			}
			for (i = 0; i < snodes.size(); i++) {
				file.print("    " + snodes.elementAt(i) + "Node"
						+ (i < snodes.size() - 1 ? "," : ";"));
			}
			// The edges section is printed only if MetaType.allReferences is non-empty, and it
			// lists the same global references for every graph alternative.
			if (MetaType.allReferences.size() > 0) {
				file.print("  edges");
			}
			for (i = 0; i < MetaType.allReferences.size(); i++) {
				file.print("    " + MetaType.allReferences.elementAt(i)
						+ (i < MetaType.allReferences.size() - 1 ? "," : ";"));
			}
			file.print("}\n");

			// Editor style
			file.print("style " + alt.getName() + "Style extends Basic {");
			file.print("  Editor:(" + alt.getName() + "GraphEditorPresentation,"
					+ alt.getName() + "GraphEditorDialog);");
			for (i = 0; i < nodes.size(); i++) {
				file.print("    " + nodes.elementAt(i) + "Node" + ":("
						+ nodes.elementAt(i) + "NodePresentation,Selectable);");
			}
			for (i = 0; i < snodes.size(); i++) {
				// Skips snodes names already styled in the nodes loop, so no node gets two style
				// entries.
				if (!nodes.contains(snodes.elementAt(i))) {
					file.print("    " + snodes.elementAt(i) + "Node" + ":("
							+ snodes.elementAt(i) + "NodePresentation,Selectable);");
				}
			}
			for (i = 0; i < MetaType.allReferences.size(); i++) {
				file.print("    " + MetaType.allReferences.elementAt(i) + "Edge"
						+ ":(" + MetaType.allReferences.elementAt(i) + "EdgePresentation,Selectable);");
			}
			file.print("}");

			// Graph Editor Presentation
			file.print("editor presentation " + alt.getName()
					+ "GraphEditorPresentation extends BasicEditor {");
			file.print("requires automaton " + alt.getName()
					+ "GraphEditorDialog;");
			// Each add-entry gets a click-driven editor entry, such as
			// addFoo0:(BlankEditor,ClickEditorInteractor).
			for (i = 0; i < adnodes.size(); i++) {
				file
						.print("    add" + adnodes.elementAt(i)
								+ ":(BlankEditor,ClickEditorInteractor)");
			}
			file.print("}");

			// Graph Editor Dialog
			file.print("");
			file.print("automaton " + alt.getName()
					+ "GraphEditorDialog extends EditorDialog {");
			file.print("  import java.awt.*;");
			if (adnodes.size() > 0) {
				file.print("  tokens");
			}
			for (i = 0; i < adnodes.size(); i++) {
				file.print("    add" + adnodes.elementAt(i)
						+ (i < adnodes.size() - 1 ? "," : ";"));
			}
			// States reuse the token names, so each add token has a state of the same name.
			if (adnodes.size() > 0) {
				file.print("  states");
			}
			for (i = 0; i < adnodes.size(); i++) {
				file.print("    add" + adnodes.elementAt(i)
						+ (i < adnodes.size() - 1 ? "," : ";"));
			}
			file.print("\n  >edit:\n");
			// On a click in state addX, the generated code takes the graph panel three parents up
			// from the editor and places the new node at the click point with a 100 by 50
			// rectangle, then returns to edit.
			for (i = 0; i < adnodes.size(); i++) {
				file.print("  add" + adnodes.elementAt(i) + ":");
				file.print("    (click) -> edit do {");
				file.print("          " + alt.getName() +
						"GraphPanel e = (" + alt.getName() +
						"GraphPanel) editor.getParent().getParent().getParent();");
				file.print("      Point p = (Point) token.info;");
				file.print("      editor.setProperty(e.add" + adnodes.elementAt(i) +
						"(), \"bounds\", new Rectangle(p.x, p.y, 100, 50));");
				file.print("  }\n");
			}
			file.print("  all:\n");
			// From any state, token addX moves to state addX and clears the selection.
			for (i = 0; i < adnodes.size(); i++) {
				file.print("  (add" + adnodes.elementAt(i) + ") -> add" +
						adnodes.elementAt(i) + " do { selection.clear(); }");
			}
			file.print("}\n");

			// Writes the first file, after which the same variable is reused for the presentation
			// file.
			file.emit();
			// Presentation Specification

			file = new OutFile(new File(path + alt.getName()
					+ "GraphPresentation.gspec"));
			file.print("uses " + alt.getName() + "Graph;\n");
			// Names are tracked across nodes, snodes and references, so a name that appears in
			// several lists gets only its first presentation, with nodes taking precedence over
			// snodes and snodes over edges.
			StringList alreadyPresentationGenerated = new StringList();
			for (i = 0; i < nodes.size(); i++) {
				if (alreadyPresentationGenerated.contains(nodes.elementAt(i))) {
					continue;
				} else {
					alreadyPresentationGenerated.append(nodes.elementAt(i));
				}
				file.print("node presentation " + nodes.elementAt(i)
						+ "NodePresentation {");
				file.print("  requires automaton Selectable;");
				file.print("  not_selected:");
				file
						.print("    (CompositeNode(TextFigure, BoxFigure), ClickInteractor, PerimeterConnection)");
				file.print("  selected: ");
				file
						.print("    (SelectedNodeFigure(CompositeNode(TextFigure, BoxFigure)), ResizeInteractor, PerimeterConnection) ");
				file.print("}\n");
			}

			for (i = 0; i < snodes.size(); i++) {
				if (alreadyPresentationGenerated.contains(snodes.elementAt(i))) {
					continue;
				} else {
					alreadyPresentationGenerated.append(snodes.elementAt(i));
				}
				file.print("node presentation " + snodes.elementAt(i)
						+ "NodePresentation {");
				file.print("  requires automaton Selectable;");
				file.print("  not_selected:");
				file
						.print("    (CompositeNode(TextFigure, CircleFigure), ClickInteractor, CurveCirclePerimeter)");
				file.print("  selected: ");
				file
						.print("   (SelectedNodeFigure(CompositeNode(TextFigure, CircleFigure)), ResizeInteractor, CurveCirclePerimeter)");
				file.print("}\n");
			}

			for (i = 0; i < MetaType.allReferences.size(); i++) {
				if (alreadyPresentationGenerated.contains(MetaType.allReferences.elementAt(i))) {
					continue;
				} else {
					alreadyPresentationGenerated.append(MetaType.allReferences.elementAt(i));
				}
				file.print("edge presentation " + MetaType.allReferences.elementAt(i)
						+ "EdgePresentation {");
				file.print("  requires automaton Selectable;");
				file.print("  not_selected:");
				file
						.print("    (CompositeEdge(TextEdge, CurveFigure), ClickInteractor, DotDecorator, Arrowhead)");
				file.print("  selected:");
				file
						.print("    (CurveControl(TextControl(CompositeEdge(TextEdge, CurveFigure))),");
				file.print("     TextCurveInteractor, DotDecorator, Arrowhead)");
				file.print("}\n");
			}

			file.emit();

		} catch (IOException e) {
			System.err.println("Error writing GraphSpec");
			e.printStackTrace();
			System.exit(1);
		}
	}
}
