/*
 * Each test launches brinolin.Main in a child JVM inside a new temporary folder, then checks its
 * exit code, its console output or the sources it wrote under gen/. Several tests then write a
 * Check class next to the generated code, compile all of gen/ with the system Java compiler and
 * call its static run method through a class loader. spec() and write() place input files in the
 * folder root, because the child runs there and gets relative paths. compile() creates the
 * "classes" folder, and each test calls it at most once.
 */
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

	/**
	 * The rule gives each test method an empty root folder that is deleted afterwards, so copied
	 * specs and gen/ output never carry over between tests.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Runs brinolin.Main in the temporary folder with the given standard input. */
	private String brinolin(String input, int exitCode, String... args) throws Exception {
		// Uses the java launcher of the running JRE and the test class path, so the child runs the
		// same brinolin build and finds the same resources.
		List<String> command = new ArrayList<String>(Arrays.asList(
				new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), "brinolin.Main"));
		command.addAll(Arrays.asList(args));
		// Working in the temp root makes arguments such as "gen" and "shop.spec" resolve there;
		// stderr is merged into stdout so prompts and error messages arrive in one stream in the
		// order they were printed.
		Process process = new ProcessBuilder(command).directory(tmp.getRoot())
				.redirectErrorStream(true).start();
		// The input is written and the stream closed before any output is read, so the child sees
		// end of input right after the given characters; for example "n" answers one overwrite
		// prompt.
		try (OutputStream in = process.getOutputStream()) {
			// If the child exits without reading, this write can fail with an IOException, which
			// is ignored below.
			in.write(input.getBytes(StandardCharsets.US_ASCII));
		} catch (IOException closedEarly) {
			// the generator did not read its input
		}
		// Reading to end of stream before waitFor keeps the child from blocking on a full output
		// pipe.
		String output = read(process.getInputStream());
		// The output is the failure message, so a wrong exit code shows what the generator
		// printed.
		assertEquals(output, exitCode, process.waitFor());
		return output;
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		// read blocks until it returns at least one byte or -1 at end of stream, so the loop ends
		// only at end of stream.
		for (int n; (n = in.read(buffer)) > 0;)
			bytes.write(buffer, 0, n);
		return bytes.toString("UTF-8");
	}

	private String spec() throws IOException {
		File spec = new File(tmp.getRoot(), "shop.spec");
		// The copy is made only once per folder: optionsAndErrors calls spec() three times and
		// reuses the same file.
		if (!spec.exists())
			try (InputStream in = MainTest.class.getResourceAsStream("/brinolin/shop.spec")) {
				Files.copy(in, spec.toPath());
			}
		// Returns the bare name, because the child resolves it against the temp root.
		return spec.getName();
	}

	private File write(String path, String text) throws IOException {
		File file = new File(tmp.getRoot(), path);
		// Creates missing parents such as gen/demo/shop before writing.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	private String generated(String name) throws IOException {
		// Reads from gen/demo/shop, the package folder that the -g gen runs on shop.spec produce.
		return new String(Files.readAllBytes(new File(tmp.getRoot(), "gen/demo/shop/" + name).toPath()),
				StandardCharsets.UTF_8);
	}

	/** Compiles everything under gen/ against the test class path and returns a loader for it. */
	private ClassLoader compile() throws Exception {
		// newFolder fails if "classes" already exists, so a second compile() in the same test
		// would throw.
		File classes = tmp.newFolder("classes");
		List<String> args = new ArrayList<String>(Arrays.asList("-nowarn", "-encoding", "UTF-8",
				"-cp", System.getProperty("java.class.path"), "-d", classes.getPath()));
		// The walk is recursive, so the Check driver and every generated source are compiled
		// together in one javac run.
		try (Stream<java.nio.file.Path> files = Files.walk(new File(tmp.getRoot(), "gen").toPath())) {
			args.addAll(files.map(Object::toString).filter(f -> f.endsWith(".java")).collect(Collectors.toList()));
		}
		JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
		ByteArrayOutputStream errors = new ByteArrayOutputStream();
		// Diagnostics and output both go to errors; a status of 0 means compilation succeeded.
		int status = javac.run(null, errors, errors, args.toArray(new String[0]));
		assertEquals(errors.toString(), 0, status);
		// The parent is the test's own loader, so generated code resolves jaldano and other
		// test-path classes while its own classes come from classes/.
		return new URLClassLoader(new URL[] { classes.toURI().toURL() }, MainTest.class.getClassLoader());
	}

	/** Form-only classes compile against jaldano, store and load XML and show a panel. */
	@Test
	public void formOnlyGenerationCompilesAndRuns() throws Exception {
		// -fo asks for form-only output: the dialog class must exist and EMUSystem.java must not;
		// empty input is enough because nothing exists yet to prompt about.
		brinolin("", 0, "-fo", "-f", "-g", "gen", spec());
		assertTrue(generated("OrderRenameDialog.java").contains("class OrderRenameDialog"));
		assertFalse(new File(tmp.getRoot(), "gen/demo/shop/EMUSystem.java").exists());

		// The driver builds a shop with one customer and one order, writes it as XML, reads that
		// into a copy and shows the copy in a frame. The result is the XML followed by "|" and the
		// copy's name, the first customer's name, isLarge of the copied order (amount 150),
		// whether the frame shows, and plain. plain is empty when the parent is set, followed by
		// the listener count, so a tail of "|Corner|Ann|true|true|1" means every check passed.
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
				+ "    shop.getCustomers().remove(new Customer());\n"
				+ "    new CustomersPanel(shop.getCustomers()).showElement();\n"
				+ "    new BuyerAccessModel(new Buyer(), new BuyerCandidates()).setSelectedItem(null);\n"
				+ "    Gold gold = new Gold();\n"
				+ "    ann.getLevel().setActTypeGold(gold);\n"
				+ "    String plain = gold.getParent() == ann.getLevel() ? \"\" : \"parent not set\";\n"
				+ "    plain += shop.getCopy().getCustomers().getDataListeners().size();\n"
				+ "    javax.swing.JFrame frame = new javax.swing.JFrame();\n"
				+ "    frame.getContentPane().add(new ShopPanel(copy));\n"
				+ "    frame.pack();\n"
				+ "    frame.setVisible(true);\n"
				+ "    String shown = xml + \"|\" + copy.getName().getValue()\n"
				+ "        + \"|\" + copy.getCustomers().elementAt(0).getName().getValue()\n"
				+ "        + \"|\" + copy.getOrders().elementAt(0).isLarge() + \"|\" + frame.isShowing() + \"|\" + plain;\n"
				+ "    frame.dispose();\n"
				+ "    return shown;\n"
				+ "  }\n"
				+ "}\n");
		// run is static, so it is invoked with a null target.
		String result = (String) compile().loadClass("demo.shop.Check").getMethod("run").invoke(null);
		// The XML text starts the result, so this checks that the title element was written.
		assertTrue(result, result.contains("<title>Tea</title>"));
		assertTrue(result, result.endsWith("|Corner|Ann|true|true|1"));
	}

	/**
	 * importFromXML (written with or without -xa) takes a prefixed attribute also when the
	 * tuple's first item is a non-terminal.
	 */
	@Test
	public void importTakesPrefixedAttributeAfterNonTerminal() throws Exception {
		// In Loan the first item is the non-terminal Book, which is the case under test; -xa is
		// passed to the generator.
		write("loan.spec", "package demo.loan;\nLoan ::= Book:book Integer:days\nBook ::= String:title\n");
		brinolin("", 0, "-fo", "-xa", "-g", "gen", "loan.spec");
		// getElementsByTagName("*") lists elements in document order, including the root, so the
		// loop starts at 1 to skip <loans> and import the two loan elements.
		write("gen/demo/loan/Check.java", "package demo.loan;\n"
				+ "public class Check {\n"
				+ "  public static String run() throws Exception {\n"
				+ "    String xml = \"<loans><loan x:days='9'/><loan days='12'/></loans>\";\n"
				+ "    org.w3c.dom.NodeList elements = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()\n"
				+ "        .parse(new org.xml.sax.InputSource(new java.io.StringReader(xml))).getElementsByTagName(\"*\");\n"
				+ "    String days = \"\";\n"
				+ "    for (int i = 1; i < elements.getLength(); i++) {\n"
				+ "      Loan loan = new Loan();\n"
				+ "      loan.importFromXML((org.w3c.dom.Element) elements.item(i));\n"
				+ "      days += \"|\" + loan.getDays().getValue();\n"
				+ "    }\n"
				+ "    return days;\n"
				+ "  }\n"
				+ "}\n");
		// "|9|12": the first loan takes days from the prefixed x:days attribute, the second from
		// the plain days attribute.
		assertEquals("|9|12", compile().loadClass("demo.loan.Check").getMethod("run").invoke(null));
	}

	/** A variant and a tuple with implements blocks and an action with a Date argument compile. */
	@Test
	public void variantImplementsAndDateArgumentCompile() throws Exception {
		// Pet is a variant of Cat and Dog; the implements blocks give Pet Serializable and Cat
		// both Serializable and Cloneable, and Feed takes a Date argument.
		write("pet.spec", "package demo.pet;\nHome ::= String:name Pet:pet\nPet ::= Cat | Dog\n"
				+ "Cat ::= String:name\nDog ::= Integer:age\n"
				+ "actions of Cat {\n  single Feed [] (Date:day) [true] Apply -> {\n      return 0;\n} done;\n}\n"
				+ "implements of Pet {\n  java.io.Serializable\n}\n"
				+ "implements of Cat {\n  java.io.Serializable\n  , java.lang.Cloneable\n}\n");
		brinolin("", 0, "-fo", "-g", "gen", "pet.spec");
		// compile() asserts that javac succeeded, so reaching the next line already shows that the
		// generated code compiles.
		ClassLoader loader = compile();
		assertTrue(java.io.Serializable.class.isAssignableFrom(loader.loadClass("demo.pet.Pet")));
		assertTrue(Cloneable.class.isAssignableFrom(loader.loadClass("demo.pet.Cat")));
	}

	/** Usage, overwrite prompt, -d, -xa, -l, syntax errors and duplicate definitions. */
	@Test
	public void optionsAndErrors() throws Exception {
		// Without arguments the generator prints its usage text and exits with 1.
		assertTrue(brinolin("", 1).contains("usage: brinolin"));

		// With -l the list class uses a list model adapter; with -xa, Order reads title from an
		// attribute.
		brinolin("", 0, "-fo", "-l", "-xa", "-g", "gen", spec());
		assertTrue(generated("Orders.java").contains("getListModelAdapter()"));
		assertTrue(generated("Order.java").contains("e.getAttribute(\"title\")"));

		// The second run into the same gen/ finds existing files; answering "n" refuses and exits
		// with 1.
		String refused = brinolin("n", 1, "-fo", "-g", "gen", spec());
		assertTrue(refused, refused.contains("exists. overwrite [yna]? "));
		// "a" answers for all files, so the first index of the prompt equals its last and it
		// appears at most once; -d adds the parse trace and the Specification dump to the output.
		String all = brinolin("a", 0, "-d", "-fo", "-g", "gen", spec());
		assertEquals(all, all.indexOf("overwrite [yna]?"), all.lastIndexOf("overwrite [yna]?"));
		assertTrue(all, all.contains("Main.generate(): parsing ok") && all.contains("Specification("));
		// Without -l and -xa the same files are generated again with a table model adapter and
		// without the title attribute read.
		assertTrue(generated("Orders.java").contains("getTableModelAdapter()"));
		assertFalse(generated("Order.java").contains("e.getAttribute(\"title\")"));

		// Column 19 is the lone ':' after "name": "A ::= String:name " takes 18 characters.
		write("bad.spec", "package demo;\nA ::= String:name : x\n");
		String bad = brinolin("", 1, "-g", "bad", "bad.spec");
		assertTrue(bad, bad.startsWith("Syntax error at line 2, column 19"));
		// A syntax error stops the run before the output folder is created.
		assertFalse(new File(tmp.getRoot(), "bad").exists());

		// Two definitions with the same left side A are rejected with exit code 1.
		write("twice.spec", "package demo;\nA ::= String:name\nA ::= Integer:age\n");
		assertTrue(brinolin("", 1, "-g", "twice", "twice.spec").contains("error: multiple definition of A"));
	}
}
