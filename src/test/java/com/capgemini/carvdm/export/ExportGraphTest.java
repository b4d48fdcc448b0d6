/*
 * Tests graph export on one viewer launched once with the graph data plus a TLA+ configuration.
 * Before each test the export folder is emptied, so the set of file names listed afterwards is
 * exactly what one key press or button click wrote. Each check then compares the sorted names and
 * opens a sample PNG with ImageIO.
 */
package com.capgemini.carvdm.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.ViewerFixture;
import com.capgemini.carvdm.graphview.CaRVGraphModul;
import com.capgemini.carvdm.graphview.GraphWindowDriver;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * V19: key P and the Repository buttons ExportGraph and ExportGraphAll write PNG files into the
 * GraphExportFolder (CARVInputRepository/GraphExport of the shipped configuration). Data of
 * {@link GraphWindowDriver} and the TLA+ model checking result Model_1 (src/test/resources/tlaplus),
 * whose two steps are the connectors Model_1-001 and Model_1-002.
 */
public class ExportGraphTest {

	/**
	 * The export folder sits inside the fixture directory.
	 */
	private static final File EXPORT = new File(ViewerFixture.dir(), "CARVInputRepository/GraphExport");

	@BeforeClass
	public static void start() {
		// Adds a TLAPlusConfigurationList whose toolbox base directory is TLA to the fixture data
		// before it is written.
		GraphWindowDriver.fixture().data("/tlaplus")
				.add("TLAPlusConfigurationList", "<TLAPlusConfiguration><BaseDirectoryOfToolbox>TLA</BaseDirectoryOfToolbox></TLAPlusConfiguration>")
				.write();
		// The folder must exist before the viewer starts and before the emptying step lists it.
		EXPORT.mkdirs();
		ViewerFixture.launch();
		GraphWindowDriver.graph("Applications");
		// Opens the Applications graph and waits until the viewer is idle, so the first test finds
		// it ready.
		GraphWindowDriver.settle();
	}

	@Before
	public void emptyExportFolder() {
		for (File f : EXPORT.listFiles()) {
			f.delete();
		}
	}

	private static Set<String> exported() {
		// Sorted in a TreeSet so the comparison does not depend on the order in which the
		// directory is listed.
		return new TreeSet<String>(Arrays.asList(EXPORT.list()));
	}

	private static void repositoryButton(String name) {
		ViewerFixture.onEdt(() -> {
			CaRVMain.getBaseCaRVUIManager().selectPathInRepositoryTree(CaRVMain.getCaRVRepositoryManager().getBaseRepository());
			return null;
		});
		ViewerFixture.click(ViewerFixture.showing(ViewerFixture.REPOSITORY), name);
		GraphWindowDriver.settle();
	}

	private static void assertPNG(String name) throws Exception {
		BufferedImage image = ImageIO.read(new File(EXPORT, name));
		// The size thresholds show that a real rendered graph was written, not an empty image.
		assertTrue(name, image.getWidth() > 100 && image.getHeight() > 20);
	}

	@Test
	public void keyPWritesTheGraphWindow() throws Exception {
		CaRVGraphModul apps = GraphWindowDriver.graph("Applications");
		// The expected file name uses the window title with spaces turned into underscores.
		String title = apps.getTitle().replace(" ", "_");
		GraphWindowDriver.key(apps, KeyEvent.VK_P, 0);
		ViewerFixture.waitFor(() -> EXPORT.list().length == 1, "one PNG file");
		String name = EXPORT.list()[0];
		// \Q...\E matches the title literally, followed by six hyphen-separated date and time
		// fields and .png.
		assertTrue(name, name.matches("\\Q" + title + "\\E-\\d{4}-\\d\\d-\\d\\d-\\d\\d-\\d\\d-\\d\\d\\.png"));
		assertPNG(name);
	}

	@Test
	public void exportGraphWritesOneFilePerConnectorOfTheSearchResult() throws Exception {
		// the connectors of Ledger and Billing, with the two steps of the model checking
		GraphWindowDriver.click(GraphWindowDriver.graph("Applications"), "Ledger", 1, 0);
		// Ctrl adds Billing to the selection rather than replacing Ledger.
		GraphWindowDriver.click(GraphWindowDriver.graph("Applications"), "Billing", 1, InputEvent.CTRL_DOWN_MASK);
		// Five connectors: the three of Ledger and Billing plus the two model checking steps.
		assertEquals(5, CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getConnectors().size());
		repositoryButton("ExportGraph");
		// The expected names are connector, two further parts and a step joined by " -- "; empty
		// parts leave the doubled spaces.
		assertEquals(new TreeSet<String>(Arrays.asList("Booking -- Accounting -- .png", "InvoiceToShop -- Invoicing -- .png", "OrderToBilling --  -- .png",
				"Model_1-001 --  -- Initial.png", "Model_1-002 --  -- Invoice.png")), exported());
		assertPNG("Booking -- Accounting -- .png");
	}

	@Test
	public void exportGraphAllWritesTheModelsOfTheModelChecking() throws Exception {
		repositoryButton("ExportGraphAll");
		assertEquals(new TreeSet<String>(Arrays.asList("Model_1 -  Alle Verbindungen.png", "Model_1-001 --  -- Initial.png", "Model_1-002 --  -- Invoice.png")),
				exported());
		assertPNG("Model_1 -  Alle Verbindungen.png");
	}
}
