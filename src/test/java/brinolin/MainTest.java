package brinolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the generator on src/test/resources/brinolin/shop.spec. Main keeps its options and the
 * collected tables in static fields and ends with System.exit on errors, so every run gets its
 * own JVM.
 */
public class MainTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Runs brinolin.Main in the temporary folder with the given standard input. */
	private String brinolin(String input, int exitCode, String... args) throws Exception {
		List<String> command = new ArrayList<String>(Arrays.asList(
				new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), "brinolin.Main"));
		command.addAll(Arrays.asList(args));
		Process process = new ProcessBuilder(command).directory(tmp.getRoot())
				.redirectErrorStream(true).start();
		try (OutputStream in = process.getOutputStream()) {
			in.write(input.getBytes(StandardCharsets.US_ASCII));
		} catch (IOException closedEarly) {
			// the generator did not read its input
		}
		String output = read(process.getInputStream());
		assertEquals(output, exitCode, process.waitFor());
		return output;
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;)
			bytes.write(buffer, 0, n);
		return bytes.toString("UTF-8");
	}

	private String spec() throws IOException {
		File spec = new File(tmp.getRoot(), "shop.spec");
		if (!spec.exists())
			try (InputStream in = MainTest.class.getResourceAsStream("/brinolin/shop.spec")) {
				Files.copy(in, spec.toPath());
			}
		return spec.getName();
	}

	private File write(String path, String text) throws IOException {
		File file = new File(tmp.getRoot(), path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	private String generated(String name) throws IOException {
		return new String(Files.readAllBytes(new File(tmp.getRoot(), "gen/demo/shop/" + name).toPath()),
				StandardCharsets.UTF_8);
	}

	/** Compiles everything under gen/ against the test class path and returns a loader for it. */
	private ClassLoader compile() throws Exception {
		File classes = tmp.newFolder("classes");
		List<String> args = new ArrayList<String>(Arrays.asList("-nowarn", "-encoding", "UTF-8",
				"-cp", System.getProperty("java.class.path"), "-d", classes.getPath()));
		try (Stream<java.nio.file.Path> files = Files.walk(new File(tmp.getRoot(), "gen").toPath())) {
			args.addAll(files.map(Object::toString).filter(f -> f.endsWith(".java")).collect(Collectors.toList()));
		}
		JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
		ByteArrayOutputStream errors = new ByteArrayOutputStream();
		assertEquals(errors.toString(), 0, javac.run(null, errors, errors, args.toArray(new String[0])));
		return new URLClassLoader(new URL[] { classes.toURI().toURL() }, MainTest.class.getClassLoader());
	}

	/** G1: form-only classes compile against jaldano, store and load XML and show a panel. */
	@Test
	public void formOnlyGenerationCompilesAndRuns() throws Exception {
		brinolin("", 0, "-fo", "-f", "-g", "gen", spec());
		assertTrue(generated("OrderRenameDialog.java").contains("class OrderRenameDialog"));
		assertFalse(new File(tmp.getRoot(), "gen/demo/shop/EMUSystem.java").exists());

		write("gen/demo/shop/Check.java", "package demo.shop;\n"
				+ "public class Check {\n"
				+ "  public static String run() throws Exception {\n"
				+ "    Shop shop = new Shop();\n"
				+ "    shop.getName().setValue(\"Corner\");\n"
				+ "    Customer ann = new Customer();\n"
				+ "    ann.getName().setValue(\"Ann\");\n"
				+ "    shop.getCustomers().append(ann);\n"
				+ "    Order tea = new Order();\n"
				+ "    tea.getTitle().setValue(\"Tea\");\n"
				+ "    tea.getAmount().setValue(150);\n"
				+ "    shop.getOrders().append(tea);\n"
				+ "    java.io.StringWriter xml = new java.io.StringWriter();\n"
				+ "    shop.toXML(0, \"shop\", xml);\n"
				+ "    Shop copy = new Shop();\n"
				+ "    copy.readFromFile(new java.io.ByteArrayInputStream(xml.toString().getBytes(\"ISO-8859-1\")));\n"
				+ "    javax.swing.JFrame frame = new javax.swing.JFrame();\n"
				+ "    frame.getContentPane().add(new ShopPanel(copy));\n"
				+ "    frame.pack();\n"
				+ "    frame.setVisible(true);\n"
				+ "    String shown = xml + \"|\" + copy.getName().getValue()\n"
				+ "        + \"|\" + copy.getCustomers().elementAt(0).getName().getValue()\n"
				+ "        + \"|\" + copy.getOrders().elementAt(0).isLarge() + \"|\" + frame.isShowing();\n"
				+ "    frame.dispose();\n"
				+ "    return shown;\n"
				+ "  }\n"
				+ "}\n");
		String result = (String) compile().loadClass("demo.shop.Check").getMethod("run").invoke(null);
		assertTrue(result, result.contains("<title>Tea</title>"));
		assertTrue(result, result.endsWith("|Corner|Ann|true|true"));
	}

	/**
	 * G2: without -fo the generator adds EMUSystem, the user forms, node, edge and graph classes
	 * and a GraphPanel; the panel opens on grace and adds a node. The editor classes named in the
	 * generated ShopGraph.spec come from grace's spec compiler, which is not part of the project:
	 * the test supplies small ones (nodes drawn as boxes, the automaton only keeps its state).
	 */
	@Test
	public void fullGenerationOpensGraphEditor() throws Exception {
		brinolin("", 0, "-f", "-g", "gen", spec());
		for (String name : new String[] { "EMUSystem", "UserManager", "UserForm", "UserGraphForm",
				"CustomerNode", "BuyerEdge", "ShopGraph", "ShopGraphPanel" })
			assertTrue(name, generated(name + ".java").contains("class " + name));
		assertTrue(generated("ShopGraph.spec").contains("automaton ShopGraphEditorDialog"));

		write("gen/demo/shop/ShopGraphEditorDialogTokens.java", "package demo.shop;\n"
				+ "public interface ShopGraphEditorDialogTokens {\n"
				+ "  int edit_TOKEN = 0, remove_TOKEN = 1, addCustomer0_TOKEN = 2, addOrder1_TOKEN = 3;\n"
				+ "}\n");
		write("gen/demo/shop/ShopGraphEditorDialog.java", "package demo.shop;\n"
				+ "public class ShopGraphEditorDialog extends grace.editor.AbstractAutomaton\n"
				+ "    implements ShopGraphEditorDialogTokens {\n"
				+ "  public static final int edit_STATE = 0, remove_STATE = 1, addCustomer0_STATE = 2, addOrder1_STATE = 3;\n"
				+ "  private int state;\n"
				+ "  public void processToken(grace.editor.Token t) { int old = state; state = t.kind; fireStateChanged(old); }\n"
				+ "  public int getState() { return state; }\n"
				+ "}\n");
		write("gen/demo/shop/ShopGraphEditor.java", "package demo.shop;\n"
				+ "import grace.editor.*;\n"
				+ "import grace.model.*;\n"
				+ "public class ShopGraphEditor extends JGraph implements GraphListener {\n"
				+ "  private final ShopGraph graph;\n"
				+ "  private final ShopGraphEditorDialog dialog = new ShopGraphEditorDialog();\n"
				+ "  public ShopGraphEditor(ShopGraph graph) {\n"
				+ "    this.graph = graph;\n"
				+ "    zList = new ZList();\n"
				+ "    setAutomaton(dialog);\n"
				+ "    graph.addGraphListener(this);\n"
				+ "  }\n"
				+ "  public Graph getModel() { return graph; }\n"
				+ "  public void add(GraphObject o) { if (o instanceof Node) graph.add((Node) o); else graph.add((Edge) o); }\n"
				+ "  public void objectsAdded(GraphEvent e) {\n"
				+ "    for (java.util.Iterator it = e.getObjects(); it.hasNext();) {\n"
				+ "      Object o = it.next();\n"
				+ "      if (o instanceof Node)\n"
				+ "        add(new JNode(this, (Node) o, dialog, new NodeRenderer() {\n"
				+ "          public grace.figures.NodeFigure render(JNode n) {\n"
				+ "            grace.figures.BoxFigure box = new grace.figures.BoxFigure();\n"
				+ "            box.setParent(n);\n"
				+ "            return box;\n"
				+ "          }\n"
				+ "        }));\n"
				+ "    }\n"
				+ "  }\n"
				+ "  public void objectsRemoved(GraphEvent e) {\n"
				+ "    for (java.util.Iterator it = e.getObjects(); it.hasNext();) remove((GraphObject) it.next());\n"
				+ "  }\n"
				+ "}\n");
		write("gen/demo/shop/GraphCheck.java", "package demo.shop;\n"
				+ "public class GraphCheck {\n"
				+ "  public static String run() throws Exception {\n"
				+ "    Shop shop = new Shop();\n"
				+ "    ShopGraphPanel panel = new ShopGraphPanel(shop);\n"
				+ "    javax.swing.JFrame frame = new javax.swing.JFrame();\n"
				+ "    frame.getContentPane().add(panel);\n"
				+ "    frame.pack();\n"
				+ "    frame.setVisible(true);\n"
				+ "    grace.model.Node node = panel.addCustomer0();\n"
				+ "    int nodes = 0;\n"
				+ "    for (java.util.Iterator it = shop.getGraphAdapter().getNodes(); it.hasNext(); it.next())\n"
				+ "      nodes++;\n"
				+ "    String shown = shop.getCustomers().size() + \"|\" + nodes + \"|\"\n"
				+ "        + (panel.getGraphEditor().getJNode(node) != null) + \"|\" + panel.isShowing();\n"
				+ "    for (java.awt.Window window : java.awt.Window.getWindows())\n"
				+ "      window.dispose();\n"
				+ "    return shown;\n"
				+ "  }\n"
				+ "}\n");
		String result = (String) compile().loadClass("demo.shop.GraphCheck").getMethod("run").invoke(null);
		assertEquals("1|1|true|true", result);
	}

	/** G3: usage, overwrite prompt, -d, -xa, -l, syntax errors and duplicate definitions. */
	@Test
	public void optionsAndErrors() throws Exception {
		assertTrue(brinolin("", 1).contains("usage: brinolin"));

		brinolin("", 0, "-fo", "-l", "-xa", "-g", "gen", spec());
		assertTrue(generated("Orders.java").contains("getListModelAdapter()"));
		assertTrue(generated("Order.java").contains("e.getAttribute(\"title\")"));

		String refused = brinolin("n", 1, "-fo", "-g", "gen", spec());
		assertTrue(refused, refused.contains("exists. overwrite [yna]? "));
		String all = brinolin("a", 0, "-d", "-fo", "-g", "gen", spec());
		assertEquals(all, all.indexOf("overwrite [yna]?"), all.lastIndexOf("overwrite [yna]?"));
		assertTrue(all, all.contains("Main.generate(): parsing ok") && all.contains("Specification("));
		assertTrue(generated("Orders.java").contains("getTableModelAdapter()"));
		assertFalse(generated("Order.java").contains("e.getAttribute(\"title\")"));

		write("bad.spec", "package demo;\nA ::= String:name : x\n");
		String bad = brinolin("", 1, "-g", "bad", "bad.spec");
		assertTrue(bad, bad.startsWith("Syntax error at line 2, column 19"));
		assertFalse(new File(tmp.getRoot(), "bad").exists());

		write("twice.spec", "package demo;\nA ::= String:name\nA ::= Integer:age\n");
		assertTrue(brinolin("", 1, "-g", "twice", "twice.spec").contains("error: multiple definition of A"));
	}
}
