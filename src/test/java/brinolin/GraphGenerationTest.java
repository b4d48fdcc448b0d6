package brinolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gracespec.SpecCompiler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Generates from src/test/resources/brinolin/g2/net.spec (hosts and links as graph nodes, the
 * target of a link as edge), compiles the output against the test class path and runs it. brinolin
 * keeps its tables in static fields and exits on errors, so it runs in its own JVM. Without -fo
 * the editor classes of the generated GraphPanel come from the stand-in of the graph-spec
 * compiler (gracespec.SpecCompiler).
 */
public class GraphGenerationTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Part of the drivers: components of a window. */
	private static final String FIND = ""
			+ "  /** The first component below c of the type (and with the text, for buttons). */\n"
			+ "  static <T> T find(java.awt.Container c, Class<T> type, String text) {\n"
			+ "    for (java.awt.Component child : c.getComponents()) {\n"
			+ "      if (type.isInstance(child) && (text == null || text.equals(((javax.swing.AbstractButton) child).getText())))\n"
			+ "        return type.cast(child);\n"
			+ "      T found = child instanceof java.awt.Container ? find((java.awt.Container) child, type, text) : null;\n"
			+ "      if (found != null)\n"
			+ "        return found;\n"
			+ "    }\n"
			+ "    return null;\n"
			+ "  }\n";

	/** Part of the graph drivers: buttons and mouse presses on the graph editor, counting. */
	private static final String PRESS = ""
			+ "  /** Clicks a button of the graph panel, then presses the mouse at x, y in the editor. */\n"
			+ "  static void press(NetGraphEditor editor, String text, int x, int y) {\n"
			+ "    find(javax.swing.SwingUtilities.getAncestorOfClass(NetGraphPanel.class, editor),\n"
			+ "        javax.swing.AbstractButton.class, text).doClick();\n"
			+ "    editor.dispatchEvent(new java.awt.event.MouseEvent(editor, java.awt.event.MouseEvent.MOUSE_PRESSED,\n"
			+ "        0, 0, x, y, 1, false, java.awt.event.MouseEvent.BUTTON1));\n"
			+ "  }\n"
			+ "  static int count(java.util.Iterator it) {\n"
			+ "    int n = 0;\n"
			+ "    for (; it.hasNext(); it.next())\n"
			+ "      n++;\n"
			+ "    return n;\n"
			+ "  }\n";

	/** Runs brinolin.Main with the options on net.spec into gen/ and returns its output. */
	private String brinolin(String... options) throws Exception {
		File spec = new File(tmp.getRoot(), "net.spec");
		try (InputStream in = getClass().getResourceAsStream("/brinolin/g2/net.spec")) {
			Files.copy(in, spec.toPath());
		}
		List<String> command = new ArrayList<String>(Arrays.asList(
				new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), "brinolin.Main"));
		command.addAll(Arrays.asList(options));
		command.addAll(Arrays.asList("-f", "-g", "gen", spec.getName()));
		Process process = new ProcessBuilder(command).directory(tmp.getRoot()).redirectErrorStream(true).start();
		process.getOutputStream().close();
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = process.getInputStream().read(buffer)) > 0;)
			output.write(buffer, 0, n);
		assertEquals(output.toString("UTF-8"), 0, process.waitFor());
		return output.toString("UTF-8");
	}

	/** Adds the driver demo.net.Check, compiles gen/ and returns what Check.run() returns. */
	private String run(String helpers, String body) throws Exception {
		File gen = new File(tmp.getRoot(), "gen/demo/net");
		Files.write(new File(gen, "Check.java").toPath(), ("package demo.net;\n"
				+ "public class Check {\n"
				+ "  static String result;\n"
				+ "  public static String run() throws Exception {\n"
				+ "    javax.swing.SwingUtilities.invokeAndWait(() -> {\n"
				+ body
				+ "      for (java.awt.Window window : java.awt.Window.getWindows())\n"
				+ "        window.dispose();\n"
				+ "    });\n"
				+ "    return result;\n"
				+ "  }\n"
				+ FIND
				+ helpers
				+ "}\n").getBytes(StandardCharsets.UTF_8));
		File classes = tmp.newFolder("classes");
		List<String> args = new ArrayList<String>(Arrays.asList("-nowarn", "-encoding", "UTF-8",
				"-cp", System.getProperty("java.class.path"), "-d", classes.getPath()));
		try (Stream<java.nio.file.Path> files = Files.walk(gen.toPath())) {
			args.addAll(files.map(Object::toString).filter(f -> f.endsWith(".java")).collect(Collectors.toList()));
		}
		ByteArrayOutputStream errors = new ByteArrayOutputStream();
		int status = ToolProvider.getSystemJavaCompiler().run(null, errors, errors, args.toArray(new String[0]));
		assertEquals(errors.toString(), 0, status);
		try (URLClassLoader loader = new URLClassLoader(new URL[] { classes.toURI().toURL() },
				getClass().getClassLoader())) {
			return (String) loader.loadClass("demo.net.Check").getMethod("run").invoke(null);
		}
	}

	/** Generates without -fo and runs the spec compiler stand-in on the graph spec. */
	private void generateGraph() throws Exception {
		brinolin();
		File gen = new File(tmp.getRoot(), "gen/demo/net");
		for (String name : new String[] { "EMUSystem", "UserForm", "UserGraphForm", "HostNode", "LinkNode",
				"TargetEdge", "NetGraph", "NetGraphPanel" })
			assertTrue(name, new File(gen, name + ".java").exists());
		SpecCompiler.compile(new File(gen, "NetGraph.spec"), new File(gen, "NetGraphPresentation.gspec"));
	}

	/** EMUSystem opens the user forms and the graph editor; the add button and a click add a host. */
	@Test
	public void graphEditorAddsNode() throws Exception {
		generateGraph();
		String result = run(PRESS, ""
				+ "      EMUSystem.main(new String[] { \"grace\" });\n"
				+ "      NetGraphEditor editor = EMUSystem.getGraphEditor();\n"
				+ "      press(editor, \"addHost\", 40, 30);\n"
				+ "      Net net = EMUSystem.getData();\n"
				+ "      Host host = net.getHosts().elementAt(0);\n"
				+ "      result = net.getHosts().size() + \"|\" + count(net.getGraphAdapter().getNodes()) + \"|\"\n"
				+ "          + net.getGraphAdapter().contains(host.getNodeAdapter()) + \"|\"\n"
				+ "          + new java.awt.Rectangle(40, 30, 100, 50).equals(editor.getJNode(host.getNodeAdapter()).getBounds())\n"
				+ "          + \"|\" + editor.isShowing() + \"|\" + (editor.getState() == NetGraphEditorDialog.edit_STATE);\n");
		assertEquals("1|1|true|true|true|true", result);
	}

	/**
	 * An edge can be selected (it has no element panel), and deleting a node of the second list in
	 * the editor removes the element from its list and the edge of its reference from the graph
	 * (the node leaves the graph after its list, and the reference is cleared with its target type).
	 */
	@Test
	public void graphEditorDeletesNodeWithEdge() throws Exception {
		generateGraph();
		String result = run(PRESS, ""
				+ "      EMUSystem.main(new String[] { \"grace\" });\n"
				+ "      NetGraphEditor editor = EMUSystem.getGraphEditor();\n"
				+ "      Net net = EMUSystem.getData();\n"
				+ "      press(editor, \"addHost\", 10, 10);\n"
				+ "      press(editor, \"addLink\", 200, 150);\n"
				+ "      net.getLinks().elementAt(0).getTarget().getModel().setSelectedItem(net.getHosts().elementAt(0));\n"
				+ "      int edges = count(net.getGraphAdapter().getEdges());\n"
				+ "      editor.getSelection().select(editor.getJEdge((grace.model.Edge) net.getGraphAdapter().getEdges().next()));\n"
				+ "      press(editor, \"delete\", 250, 175);\n"
				+ "      result = edges + \"|\" + net.getLinks().size() + \"|\" + net.getHosts().size() + \"|\"\n"
				+ "          + count(net.getGraphAdapter().getNodes()) + \"|\" + count(net.getGraphAdapter().getEdges());\n");
		assertEquals("1|0|1|1|0", result);
	}

	/** show without a selected node changes only the label; it shows and hides the details. */
	@Test
	public void graphPanelShowWithoutSelection() throws Exception {
		generateGraph();
		String result = run("", ""
				+ "      EMUSystem.main(new String[] { \"grace\" });\n"
				+ "      NetGraphPanel panel = (NetGraphPanel) javax.swing.SwingUtilities.getAncestorOfClass(\n"
				+ "          NetGraphPanel.class, EMUSystem.getGraphEditor());\n"
				+ "      javax.swing.JButton show = find(panel, javax.swing.JButton.class, \"show\");\n"
				+ "      show.doClick();\n"
				+ "      result = show.getText() + panel.elementPanel.getComponentCount();\n"
				+ "      show.doClick();\n"
				+ "      result += \"|\" + show.getText() + panel.elementPanel.getComponentCount();\n");
		assertEquals("hide0|show0", result);
	}

	/**
	 * In EMUSystem a single action opens its dialog on the main frame; its button runs the
	 * user code and moves the workflow along the alternative that the code returns (1: renamed).
	 */
	@Test
	public void singleActionDialogMovesWorkflow() throws Exception {
		generateGraph();
		String result = run("", ""
				+ "      EMUSystem.main(new String[0]);\n"
				+ "      Host host = new Host();\n"
				+ "      EMUSystem.getData().getHosts().append(host);\n"
				+ "      find(new HostPanel(host), javax.swing.JButton.class, \"Rename\").doClick();\n"
				+ "      HostRenameDialog dialog = null;\n"
				+ "      for (java.awt.Window window : java.awt.Window.getWindows())\n"
				+ "        if (window instanceof HostRenameDialog)\n"
				+ "          dialog = (HostRenameDialog) window;\n"
				+ "      result = dialog.isShowing() + \"|\" + (dialog.getOwner() == jaldano.GlobalOptions.toplevelFrame);\n"
				+ "      find(dialog, javax.swing.JButton.class, \"Apply\").doClick();\n"
				+ "      result += \"|\" + host.getName().getValue() + \"|\" + host.getFresh() + host.getNamed() + \"|\" + dialog.isShowing();\n");
		assertEquals("true|true|renamed|falsetrue|false", result);
	}

	/**
	 * -l: the list panels show the elements in a list; the add button adds one and shows it, up,
	 * down and delete work on the selected element, show without a selection does nothing.
	 */
	@Test
	public void listOptionShowsListPanels() throws Exception {
		brinolin("-fo", "-l");
		String result = run("  static void click(jaldano.ListPanel panel, int button) {\n"
				+ "    ((javax.swing.JButton) panel.getJToolBar().getComponent(button)).doClick();\n"
				+ "  }\n", ""
				+ "      Net net = new Net();\n"
				+ "      javax.swing.JFrame frame = new javax.swing.JFrame();\n"
				+ "      frame.getContentPane().add(new NetPanel(net));\n"
				+ "      frame.pack();\n"
				+ "      frame.setVisible(true);\n"
				+ "      HostsPanel hosts = find(frame, HostsPanel.class, null);\n"
				+ "      click(hosts, 0);\n"
				+ "      result = net.getHosts().size() + \"|\" + hosts.jlist.getModel().getSize() + \"|\"\n"
				+ "          + (hosts.jlist.getSelectedValue() == net.getHosts().elementAt(0)) + \"|\" + hosts.jlist.isShowing()\n"
				+ "          + \"|\" + find(hosts, HostPanel.class, null).isShowing();\n"
				+ "      Host first = net.getHosts().elementAt(0);\n"
				+ "      click(hosts, 0);\n"
				+ "      Host second = net.getHosts().elementAt(1);\n"
				+ "      click(hosts, 3);\n"
				+ "      result += \"|\" + (net.getHosts().elementAt(0) == second) + java.util.Arrays.toString(hosts.jlist.getSelectedIndices());\n"
				+ "      click(hosts, 4);\n"
				+ "      result += \"|\" + (net.getHosts().elementAt(1) == second) + java.util.Arrays.toString(hosts.jlist.getSelectedIndices());\n"
				+ "      click(hosts, 2);\n"
				+ "      result += \"|\" + net.getHosts().size() + (net.getHosts().elementAt(0) == first) + hosts.jlist.getModel().getSize();\n"
				+ "      hosts.jlist.clearSelection();\n"
				+ "      click(hosts, 1);\n");
		assertEquals("1|1|true|true|true|true[0]|true[1]|1true1", result);
	}

	/** -l: up and down leave a selected block at the top or the bottom in place. */
	@Test
	public void listUpDownKeepBlockAtEnds() throws Exception {
		brinolin("-fo", "-l");
		String result = run("  static void click(jaldano.ListPanel panel, int button) {\n"
				+ "    ((javax.swing.JButton) panel.getJToolBar().getComponent(button)).doClick();\n"
				+ "  }\n", ""
				+ "      Net net = new Net();\n"
				+ "      HostsPanel hosts = find(new NetPanel(net), HostsPanel.class, null);\n"
				+ "      click(hosts, 0);\n"
				+ "      click(hosts, 0);\n"
				+ "      click(hosts, 0);\n"
				+ "      java.util.List<Host> before = new java.util.ArrayList<Host>();\n"
				+ "      for (int i = 0; i < 3; i++)\n"
				+ "        before.add(net.getHosts().elementAt(i));\n"
				+ "      hosts.jlist.setSelectedIndices(new int[] { 0, 1 });\n"
				+ "      click(hosts, 3);\n"
				+ "      result = java.util.Arrays.toString(hosts.jlist.getSelectedIndices());\n"
				+ "      hosts.jlist.setSelectedIndices(new int[] { 1, 2 });\n"
				+ "      click(hosts, 4);\n"
				+ "      result += java.util.Arrays.toString(hosts.jlist.getSelectedIndices());\n"
				+ "      for (int i = 0; i < 3; i++)\n"
				+ "        result += \"|\" + (net.getHosts().elementAt(i) == before.get(i));\n");
		assertEquals("[0, 1][1, 2]|true|true|true", result);
	}
}
