/*
 * Tests the ways the viewer ends by running Driver in separate JVMs through
 * ViewerFixture.runChild, so each start reads the preferences the previous child left behind.
 * Driver prints the Search dialog bounds and the first two attribute column names, then performs
 * its arguments as steps in the given order. The tests pull those printed values out with printed
 * and compare them across runs. Stored state lives in the prefs folder and in opened.txt, so the
 * child runs inside one test depend on their order.
 */
package com.capgemini.carvdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import com.capgemini.carvdm.abstractrepo.generated.BaseRepository;

import java.awt.Desktop;
import java.awt.Frame;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JFrame;
import javax.swing.JTable;

import org.junit.Test;

/**
 * V23, the paths that end the viewer (run in child JVMs): the window layout (positions and sizes)
 * is stored on Exit and restored at the next start, ExitAndDeletePersistentPreferences forgets it;
 * Help opens HelpURL.
 */
public class WindowExitTest {

	/** Child JVM: starts the viewer, prints the Search dialog location and size, then runs the steps. */
	public static class Driver {
		/**
		 * The printing happens before any step runs, so the LOCATION, SIZE and COLUMNS lines show
		 * the layout this start restored, not the one this run is about to store.
		 */
		public static void main(String[] args) throws Exception {
			ViewerFixture.launch();
			Frame search = ViewerFixture.showing(ViewerFixture.SEARCH_DIALOG);
			Frame tree = ViewerFixture.showing(ViewerFixture.REPOSITORY);
			System.out.println(ViewerFixture.onEdt(() -> "LOCATION " + search.getX() + "," + search.getY()
					+ " SIZE " + search.getWidth() + "," + search.getHeight()));
			// The table is read on the event dispatch thread like every other Swing access here;
			// it is only moved later, by a move-column step.
			JTable attributes = ViewerFixture.onEdt(() -> CaRVMain.getBaseCaRVUIManager().getBaseAttributeDepListPanel().jtable);
			System.out.println(ViewerFixture.onEdt(() -> "COLUMNS " + attributes.getColumnName(0) + "," + attributes.getColumnName(1)));
			for (String step : args) {
				if (step.equals("move-column")) {
					ViewerFixture.onEdt(() -> {
						// Swaps the first two columns in the view, e.g. A,B becomes B,A; a later
						// start that restores the order prints them swapped.
						attributes.getColumnModel().moveColumn(1, 0);
						return null;
					});
				} else if (step.equals("move")) {
					ViewerFixture.onEdt(() -> {
						// These exact bounds are what the second run of the layout test expects
						// back as 321,234 and 777,555.
						search.setBounds(321, 234, 777, 555);
						return null;
					});
					// An Exit clicked before the window manager's WindowProperty has the new x and
					// width could store the old bounds, hence this wait.
					ViewerFixture.waitFor(() -> BaseCaRVWindowManager.getInstance().getWindowProperty((JFrame) search)
							.getXPosition().getValue() == 321 && BaseCaRVWindowManager.getInstance().getWindowProperty((JFrame) search)
							.getWidth().getValue() == 777, "move and resize seen by the window manager");
				} else if (step.equals("wait-opened")) {
					// The relative name must resolve to the same opened.txt that the parent test's
					// desktop entry writes into.
					File opened = new File("opened.txt");
					ViewerFixture.waitFor(() -> opened.length() > 0, "help file handed to the desktop");
					// Exit code 0 is what the help test asserts; it is reached only once the
					// handler has written something.
					System.exit(0);
				} else {
					// a button of the repository root (Exit, Help) or of its WindowProperties node
					BaseRepository repo = CaRVMain.getCaRVRepositoryManager().getBaseRepository();
					ViewerFixture.onEdt(() -> {
						// ExitAndDeletePersistentPreferences is a button of the WindowProperties
						// node, every other step name a button of the repository root, so the
						// matching node is selected before the click.
						CaRVMain.getBaseCaRVUIManager().selectPathInRepositoryTree(
								step.equals("ExitAndDeletePersistentPreferences") ? repo.getWindowProperties() : repo);
						return null;
					});
					ViewerFixture.click(tree, step);
				}
			}
			// If no step ends the process, the child stays up for TIMEOUT_MS before main returns.
			ViewerFixture.sleep(ViewerFixture.TIMEOUT_MS);
		}
	}

	@Test
	public void layoutStoredOnExitRestoredAndDeletedWithPreferences() {
		new ViewerFixture().write();
		File prefs = new File("prefs/.java/.userPrefs/com/capgemini/carvdm/prefs.xml");

		// The first run moves and resizes the dialog and exits, which must leave the dialog's x
		// position key in prefs.xml.
		ViewerFixture.ChildResult first = ViewerFixture.runChild(Driver.class, "move", "Exit");
		assertEquals(first.out, 0, first.exit);
		assertTrue(read(prefs).contains(ViewerFixture.SEARCH_DIALOG + "-framexpos"));

		// The second start restores the moved bounds, then its button must drop every framexpos
		// entry or the whole file.
		ViewerFixture.ChildResult second = ViewerFixture.runChild(Driver.class, "ExitAndDeletePersistentPreferences");
		assertEquals(second.out, 0, second.exit);
		assertEquals("321,234", printed(second.out, "LOCATION"));
		assertEquals("777,555", printed(second.out, "SIZE"));
		assertFalse(second.out, prefs.exists() && read(prefs).contains("framexpos"));

		// With nothing stored, the third start must place the dialog where the first run found it
		// before moving it.
		ViewerFixture.ChildResult third = ViewerFixture.runChild(Driver.class, "Exit");
		assertEquals(printed(first.out, "LOCATION"), printed(third.out, "LOCATION"));
	}

	@Test
	public void columnOrderStoredOnExitAndRestored() {
		new ViewerFixture().write();
		ViewerFixture.ChildResult first = ViewerFixture.runChild(Driver.class, "move-column", "Exit");
		assertEquals(first.out, 0, first.exit);
		String[] columns = printed(first.out, "COLUMNS").split(",");
		ViewerFixture.ChildResult second = ViewerFixture.runChild(Driver.class, "Exit");
		// The second start restores the order the first stored, so it prints the two names the
		// other way round.
		assertEquals(columns[1] + "," + columns[0], printed(second.out, "COLUMNS"));
	}

	@Test
	public void helpOpensHelpURL() throws Exception {
		// Skipped, not failed, where the platform cannot hand a file to a default application.
		assumeTrue(Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.OPEN));
		new ViewerFixture().set("HelpURL", "help.txt").write();
		File help = new File("help.txt");
		Files.write(help.toPath(), "help".getBytes(StandardCharsets.UTF_8));
		File opened = new File("opened.txt");
		opened.delete();
		// the desktop hands a text file to the default application of text/plain: here a script
		// that writes the path it gets into opened.txt
		File xdg = new File("xdg");
		new File(xdg, "data/applications").mkdirs();
		// sh -c receives opened.txt as $0 and the file path substituted for %f as $1, so echo
		// writes that path into opened.txt.
		Files.write(new File(xdg, "data/applications/carvtest.desktop").toPath(), ("[Desktop Entry]\nType=Application\nName=carvtest\n"
				+ "Exec=sh -c 'echo \"$1\" > \"$0\"' " + opened.getAbsolutePath() + " %f\nMimeType=text/plain;\n").getBytes(StandardCharsets.UTF_8));
		Files.write(new File(xdg, "mimeapps.list").toPath(), "[Default Applications]\ntext/plain=carvtest.desktop\n".getBytes(StandardCharsets.UTF_8));
		// These XDG variables go only to the child, pointing its desktop lookup at the xdg folder
		// built above.
		Map<String, String> env = new HashMap<>();
		env.put("XDG_DATA_HOME", new File(xdg, "data").getAbsolutePath());
		env.put("XDG_CONFIG_HOME", xdg.getAbsolutePath());

		ViewerFixture.ChildResult child = ViewerFixture.runChild(env, Driver.class, "Help", "wait-opened");
		assertEquals(child.out, 0, child.exit);
		// trim drops the newline that echo appends.
		assertEquals(help.getAbsolutePath(), read(opened).trim());
	}

	private static String read(File file) {
		try {
			return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		} catch (java.io.IOException e) {
			// Wrapped unchecked so callers need no throws clause.
			throw new IllegalStateException(e);
		}
	}

	private static String printed(String out, String what) {
		// Captures the run of non-space characters after the label, e.g. "LOCATION 321,234 SIZE
		// 777,555" gives 321,234 for LOCATION; a missing label fails with the whole output as
		// message.
		Matcher m = Pattern.compile(what + " (\\S+)").matcher(out);
		assertTrue(out, m.find());
		return m.group(1);
	}
}
