package com.capgemini.carvdm;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Shared start of the viewer for tests.
 * <p>
 * The viewer reads CaRVDMInputConfiguration.xml and its data folders from the working directory
 * and keeps its state in statics, so every test class runs in a fresh JVM whose working directory
 * is target/viewer-run (surefire: reuseForks=false, workingDirectory). The fixture writes the
 * shipped configuration (adjustable with {@link #set}, {@link #add} and {@link #remove}) and the
 * small data set of src/test/resources/viewer into that directory, keeps the user preferences in
 * ./prefs, starts {@link CaRVMain#main} in this JVM and waits until the Repository window and the
 * Search dialog are shown. Paths that end the process (System.exit) run in a child JVM through
 * {@link #runChild}.
 */
public class ViewerFixture {

	public static final String CONFIG = "CaRVDMInputConfiguration.xml";
	public static final String REPOSITORY = "Repository";
	public static final String SEARCH_DIALOG = "Search dialog";
	public static final long TIMEOUT_MS = 120000;

	private static final ByteArrayOutputStream sErr = new ByteArrayOutputStream();

	private final Document mConfig;
	private final List<String> mData = new ArrayList<>();

	/**
	 * Starts from the shipped configuration and the data set under /viewer of the test classpath.
	 */
	public ViewerFixture() {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			mConfig = factory.newDocumentBuilder().parse(new File(projectDir(), CONFIG));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		mData.add("/viewer");
	}

	/** The repository root (surefire's basedir, else the first parent holding the shipped XML). */
	public static File projectDir() {
		String basedir = System.getProperty("basedir");
		if (basedir != null) {
			return new File(basedir);
		}
		for (File dir = dir().getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
			if (new File(dir, CONFIG).isFile() && new File(dir, "pom.xml").isFile()) {
				return dir;
			}
		}
		throw new IllegalStateException("repository root not found above " + dir().getAbsolutePath());
	}

	/** The working directory the viewer reads from. */
	public static File dir() {
		return new File(System.getProperty("user.dir"));
	}

	/** Sets the text of the element at path (e.g. "HelpURL", "SearchResultConfiguration/ShowEntityResult"). */
	public ViewerFixture set(String path, String value) {
		Element e = element(path);
		while (e.getFirstChild() != null) {
			e.removeChild(e.getFirstChild());
		}
		e.appendChild(mConfig.createTextNode(value));
		return this;
	}

	/**
	 * Appends XML to the element at path, e.g. add("CaRVCategories/ComponentCategories",
	 * "&lt;Category&gt;&lt;Name&gt;Systems&lt;/Name&gt;&lt;/Category&gt;").
	 */
	public ViewerFixture add(String path, String xml) {
		Element e = element(path);
		try {
			Document fragment = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader("<x>" + xml + "</x>")));
			for (Node n = fragment.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling()) {
				e.appendChild(mConfig.importNode(n, true));
			}
		} catch (Exception ex) {
			throw new IllegalArgumentException(xml, ex);
		}
		return this;
	}

	/** Removes the element at path, if any. */
	public ViewerFixture remove(String path) {
		Element e = element(path);
		e.getParentNode().removeChild(e);
		return this;
	}

	/** Copies also the tree under this test classpath folder (e.g. "/graphml") into the working directory. */
	public ViewerFixture data(String resourceFolder) {
		mData.add(resourceFolder);
		return this;
	}

	private Element element(String path) {
		Element e = mConfig.getDocumentElement();
		for (String name : path.split("/")) {
			Element child = null;
			for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element && n.getNodeName().equals(name)) {
					child = (Element) n;
					break;
				}
			}
			if (child == null) {
				child = mConfig.createElement(name);
				e.appendChild(child);
			}
			e = child;
		}
		return e;
	}

	/**
	 * Writes the configuration (ISO-8859-1, as the viewer reads it) and the data into the working
	 * directory, after removing the preferences and data left there by an earlier test.
	 */
	public File write() {
		File dir = dir().getAbsoluteFile();
		if (dir.equals(projectDir().getAbsoluteFile())) {
			throw new IllegalStateException("viewer tests write into the working directory; run them in target/viewer-run");
		}
		try {
			delete(new File(dir, "prefs").toPath());
			for (String resourceFolder : mData) {
				for (File top : resource(resourceFolder).toFile().listFiles()) {
					delete(new File(dir, top.getName()).toPath());
				}
			}
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
			try (OutputStream out = new FileOutputStream(new File(dir, CONFIG))) {
				t.transform(new DOMSource(mConfig), new StreamResult(out));
			}
			for (String resourceFolder : mData) {
				copyTree(resource(resourceFolder), dir.toPath());
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return dir;
	}

	private static Path resource(String resourceFolder) throws Exception {
		URL url = ViewerFixture.class.getResource(resourceFolder);
		if (url == null) {
			throw new IllegalStateException("not on the test classpath: " + resourceFolder);
		}
		return Path.of(url.toURI());
	}

	private static void delete(Path path) throws IOException {
		if (Files.exists(path)) {
			try (Stream<Path> paths = Files.walk(path)) {
				paths.sorted((a, b) -> b.compareTo(a)).forEach(p -> p.toFile().delete());
			}
		}
	}

	private static void copyTree(Path from, Path to) throws IOException {
		try (Stream<Path> paths = Files.walk(from)) {
			for (Path p : (Iterable<Path>) paths::iterator) {
				Path target = to.resolve(from.relativize(p).toString());
				if (Files.isDirectory(p)) {
					Files.createDirectories(target);
				} else {
					Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}

	/** Keeps the user preferences of the viewer in ./prefs of the working directory. */
	public static void usePrefsInWorkingDirectory() {
		System.setProperty("java.util.prefs.userRoot", new File(dir(), "prefs").getAbsolutePath());
	}

	/**
	 * Writes configuration and data, starts the viewer in this JVM and waits until the Repository
	 * window and the Search dialog are shown. System.err stays on the console and is also kept for
	 * {@link #err()}.
	 */
	public void start(String... args) {
		write();
		launch(args);
	}

	/**
	 * Starts the viewer on what is already in the working directory (e.g. in a child JVM of
	 * {@link #runChild}) and waits as {@link #start} does.
	 */
	public static void launch(String... args) {
		usePrefsInWorkingDirectory();
		captureErr();
		// in its own thread, so that a start that blocks fails the wait below
		Thread main = new Thread(() -> CaRVMain.main(args), "CaRVMain");
		main.setDaemon(true);
		main.start();
		waitFor(() -> showing(REPOSITORY) != null && showing(SEARCH_DIALOG) != null,
				"Repository window and Search dialog shown");
		// let the queued start events finish
		onEdt(() -> null);
	}

	private static synchronized void captureErr() {
		if (System.err instanceof TeeStream) {
			return;
		}
		System.setErr(new TeeStream(System.err));
	}

	private static class TeeStream extends PrintStream {
		TeeStream(PrintStream console) {
			super(new OutputStream() {
				@Override
				public void write(int b) {
					console.write(b);
					synchronized (sErr) {
						sErr.write(b);
					}
				}

				@Override
				public void write(byte[] b, int off, int len) {
					console.write(b, off, len);
					synchronized (sErr) {
						sErr.write(b, off, len);
					}
				}
			}, true);
		}
	}

	/** What was written to System.err since {@link #start}. */
	public static String err() {
		synchronized (sErr) {
			return new String(sErr.toByteArray(), StandardCharsets.UTF_8);
		}
	}

	/** The showing frame whose title starts with title, or null. */
	public static Frame showing(String title) {
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing() && f.getTitle() != null && f.getTitle().startsWith(title)) {
				return f;
			}
		}
		return null;
	}

	public static void waitFor(BooleanSupplier condition, String what) {
		long end = System.currentTimeMillis() + TIMEOUT_MS;
		while (!onEdt(() -> condition.getAsBoolean())) {
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for: " + what);
			}
			sleep(100);
		}
	}

	public static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Runs on the event dispatch thread and returns the result; exceptions fail the test, and so
	 * does an event dispatch thread that stays blocked (e.g. by a modal dialog) for TIMEOUT_MS.
	 */
	public static <T> T onEdt(Callable<T> call) {
		if (SwingUtilities.isEventDispatchThread()) {
			try {
				return call.call();
			} catch (Exception e) {
				throw new AssertionError("on the EDT: " + e, e);
			}
		}
		FutureTask<T> task = new FutureTask<>(call);
		SwingUtilities.invokeLater(task);
		try {
			return task.get(TIMEOUT_MS, TimeUnit.MILLISECONDS);
		} catch (ExecutionException e) {
			throw new AssertionError("on the EDT: " + e.getCause(), e.getCause());
		} catch (TimeoutException e) {
			StringBuilder trace = new StringBuilder();
			for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
				if (t.getKey().getName().startsWith("AWT-EventQueue")) {
					for (StackTraceElement el : t.getValue()) {
						trace.append("\n\tat ").append(el);
					}
				}
			}
			throw new AssertionError("event dispatch thread blocked:" + trace);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Exit code and console output (stdout and stderr) of a child JVM. */
	public static class ChildResult {
		public final int exit;
		public final String out;

		ChildResult(int exit, String out) {
			this.exit = exit;
			this.out = out;
		}
	}

	/**
	 * Runs mainClass in a child JVM with this JVM's classpath, in the working directory, with the
	 * preferences in ./prefs; for the paths that end the process with System.exit. Configuration
	 * and data must be written before ({@link #write}).
	 */
	public static ChildResult runChild(Class<?> mainClass, String... args) {
		return runChild(new HashMap<>(), mainClass, args);
	}

	/** As {@link #runChild(Class, String...)}, with these variables added to the environment. */
	public static ChildResult runChild(Map<String, String> env, Class<?> mainClass, String... args) {
		List<String> cmd = new ArrayList<>();
		cmd.add(new File(System.getProperty("java.home"), "bin/java").getPath());
		cmd.add("-cp");
		cmd.add(System.getProperty("java.class.path"));
		cmd.add("-Djava.util.prefs.userRoot=" + new File(dir(), "prefs").getAbsolutePath());
		if (System.getProperty("basedir") != null) {
			cmd.add("-Dbasedir=" + System.getProperty("basedir"));
		}
		cmd.add(mainClass.getName());
		for (String a : args) {
			cmd.add(a);
		}
		try {
			File log = File.createTempFile("child", ".log", dir());
			ProcessBuilder pb = new ProcessBuilder(cmd).directory(dir()).redirectErrorStream(true).redirectOutput(log);
			pb.environment().putAll(env);
			Process p = pb.start();
			if (!p.waitFor(TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
				p.destroyForcibly().waitFor();
				fail("child JVM did not end: " + new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8));
			}
			String out = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
			log.delete();
			return new ChildResult(p.exitValue(), out);
		} catch (IOException | InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The button or menu item with this text inside root (menus included), or null; call on the
	 * EDT.
	 */
	public static AbstractButton button(Container root, String text) {
		Component[] children = root instanceof JMenu ? ((JMenu) root).getMenuComponents() : root.getComponents();
		for (Component c : children) {
			if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
				return (AbstractButton) c;
			}
			if (c instanceof Container) {
				AbstractButton b = button((Container) c, text);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}

	/** Clicks the button or menu item with this text inside root, as a user does. */
	public static void click(Container root, String text) {
		onEdt(() -> {
			AbstractButton b = button(root, text);
			if (b == null) {
				fail("no button \"" + text + "\" in " + root.getName());
			}
			b.doClick();
			return null;
		});
	}

	/** Clicks later on the EDT, for buttons that open a modal dialog. */
	public static void clickLater(Container root, String text) {
		AbstractButton b = onEdt(() -> button(root, text));
		if (b == null) {
			fail("no button \"" + text + "\" in " + root.getName());
		}
		SwingUtilities.invokeLater(b::doClick);
	}

	/**
	 * Sets a new repository manager as the viewer's, as the start does, without starting the
	 * viewer; configuration and data must be written before ({@link #write}).
	 */
	public static BaseCaRVRepositoryManager useNewRepositoryManager() throws Exception {
		BaseCaRVRepositoryManager repoMan = new BaseCaRVRepositoryManager();
		Field field = CaRVMain.class.getDeclaredField("sRepoMan");
		field.setAccessible(true);
		field.set(null, repoMan);
		return repoMan;
	}

	/** The first component of this type inside parent, or null; call on the EDT. */
	public static <T> T find(Container parent, Class<T> type) {
		for (Component c : parent.getComponents()) {
			if (type.isInstance(c)) {
				return type.cast(c);
			}
			if (c instanceof Container) {
				T found = find((Container) c, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Right-click on the repository (root of the Repository tree) and choose the action. */
	public static void repositoryPopup(Action action) {
		onEdt(() -> {
			JTree tree = CaRVMain.getBaseCaRVUIManager().getBaseRepositoryTreeFrame().getTreePanel().getJTree();
			tree.setSelectionRow(0);
			MouseEvent e = new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 5, 5, 1, true, MouseEvent.BUTTON3);
			for (MouseListener l : tree.getMouseListeners()) {
				l.mousePressed(e);
			}
			return null;
		});
		onEdt(() -> {
			for (Window w : Window.getWindows()) {
				JPopupMenu popup = find(w, JPopupMenu.class);
				if (popup != null && popup.isShowing()) {
					for (Component item : popup.getComponents()) {
						if (item instanceof JMenuItem && ((JMenuItem) item).getAction() == action) {
							((JMenuItem) item).doClick();
							return null;
						}
					}
				}
			}
			throw new AssertionError("no popup item " + action.getValue(Action.NAME));
		});
	}

	/** Asserts that the text holds no stack trace. */
	public static void assertNoException(String consoleText) {
		assertTrue("exception on the console:\n" + consoleText,
				!consoleText.contains("Exception") && !consoleText.contains("\tat "));
	}
}
