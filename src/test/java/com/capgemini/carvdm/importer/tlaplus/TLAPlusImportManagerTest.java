/*
 * Starts the viewer on TLA+ toolbox output and checks what it builds from one model checking
 * result: the result with its states, one connector per state between that state's sender and
 * receiver, the state list and the model matrix. The test then adds a state to MC.out and presses
 * M in the graph window. It expects the same result to be read again rather than a second one
 * added. Finally it runs the matrix export from the repository popup and reads the CSV it writes.
 * All steps share one repository, so each check builds on the ones before it.
 */
package com.capgemini.carvdm.importer.tlaplus;

import static com.capgemini.carvdm.ViewerFixture.find;
import static com.capgemini.carvdm.ViewerFixture.repositoryPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.ViewerFixture;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseRepository;
import com.capgemini.carvdm.abstractrepo.generated.TLAPlusModelCheckingResult;
import com.mxgraph.swing.mxGraphComponent;

import jaldano.datamodel.ListInteractionData;
import jaldano.datamodel.TupelInteractionData;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import org.junit.Test;

/**
 * TLA+ model checking results: TLA/Model_1/MC.out (src/test/resources/tlaplus, two states of a
 * counterexample) is imported at the viewer's start, again with key M in a graph window, and the
 * model matrix is written by the Repository button ExportTLAMatrix.
 */
public class TLAPlusImportManagerTest {

	/**
	 * Inserted into MC.out just before the states-generated line; the checks after key M expect
	 * its number 3, its action Pay, its receiver Billing and its V_Mode of 2.
	 */
	private static final String THIRD_STATE = "@!@!@STARTMSG 2217:4 @!@!@\n"
			+ "3: <Pay line 20, col 5 to line 22, col 20 of module Shop>\n"
			+ "/\\ System = [Sender |-> \"Shop\", Receiver |-> \"Billing\"]\n"
			+ "/\\ V_Mode = 2\n"
			+ "/\\ orders = {\"o1\", \"o2\"}\n\n"
			+ "@!@!@ENDMSG 2217 @!@!@\n";

	/**
	 * Reads one column of every tuple as a string in list order, so the assertions below also fix
	 * the order of states and matrix rows.
	 */
	private static List<String> names(ListInteractionData list, int column) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.size(); i++) {
			names.add(((TupelInteractionData) list.getItems().elementAt(i)).getTupelMetaDataInfo().elementAt(column).getValue().toString());
		}
		return names;
	}

	/**
	 * Fails with a named AssertionError instead of returning null, so the test output shows which
	 * connector is missing.
	 */
	private static BaseConnectorDep connector(BaseRepository repo, String name) {
		for (int i = 0; i < repo.getConnectors().size(); i++) {
			if (repo.getConnectors().elementAt(i).getConnector().getValue().equals(name)) {
				return repo.getConnectors().elementAt(i);
			}
		}
		throw new AssertionError("no connector " + name);
	}

	@Test
	public void modelCheckingResultsImportAtStartAndWithKeyMAndTheMatrixIsExported() throws Exception {
		// Names the folder TLA that the test later opens under the fixture directory, maps
		// TLAConstant01 to V_Mode as the exported header expects, and makes Applications a visible
		// window, which is the graph window that later receives key M.
		new ViewerFixture().data("/tlaplus").data("/graphml")
				.add("TLAPlusConfigurationList", "<TLAPlusConfiguration><BaseDirectoryOfToolbox>TLA</BaseDirectoryOfToolbox></TLAPlusConfiguration>")
				.add("BaseSpecificMetaMappingElementList", "<BaseSpecificMetaMappingElement><BaseMetaElement>TLAConstant01</BaseMetaElement>"
						+ "<SpecificMetaElement>V_Mode</SpecificMetaElement></BaseSpecificMetaMappingElement>")
				.add("CaRVCategories/ComponentCategories", "<Category><Name>Applications</Name><MetaAttributes>Component</MetaAttributes></Category>")
				.add("DefaultWindowProperties", "<DefaultWindowProperty><WindowName>Applications</WindowName><IsVisible>true</IsVisible>"
						+ "<XPosition>10</XPosition><YPosition>10</YPosition><Width>800</Width><Height>600</Height></DefaultWindowProperty>")
				.start();
		BaseRepository repo = CaRVMain.getCaRVRepositoryManager().getBaseRepository();

		// at start: one result with two states, each a connector from the sender to the receiver
		TLAPlusModelCheckingResult result = repo.getTLAPlusModelCheckingResultList().elementAt(0);
		assertEquals("Model_1", result.getName().getValue());
		assertEquals(2, result.getModelCheckingStateList().size());
		// Connectors are named after the model plus the three-digit state number; state 1 goes
		// from Shop to Billing and state 2 goes back to Shop.
		assertEquals("Shop", connector(repo, "Model_1-001").getSourceComponent().getValue());
		assertEquals("Billing", connector(repo, "Model_1-001").getTargetComponent().getValue());
		assertEquals("Shop", connector(repo, "Model_1-002").getTargetComponent().getValue());
		// State names join the action with the same three-digit number.
		assertEquals(Arrays.asList("Initial-001", "Invoice-002"), names(repo.getTLAStateList(), 0));
		assertEquals(Arrays.asList("Model_1"), names(repo.getTLAModelMatrix(), 0));
		// The matrix holds one row per model; column 1 is the V_Mode value, 1 here and 2 after the
		// third state.
		assertEquals(Arrays.asList("1"), names(repo.getTLAModelMatrix(), 1));

		// the model checker wrote a third state; key M in the graph window imports again
		File mcOut = new File(ViewerFixture.dir(), "TLA/Model_1/MC.out");
		String text = new String(Files.readAllBytes(mcOut.toPath()), StandardCharsets.UTF_8);
		// Replaces the summary line, so the new state lands just before it and the count reads 3;
		// without that line the file stays as it is and the size checks below fail.
		Files.write(mcOut.toPath(), text.replace("2 states generated", THIRD_STATE + "3 states generated").getBytes(StandardCharsets.UTF_8));
		Frame graph = ViewerFixture.showing("Applications");
		ViewerFixture.onEdt(() -> {
			mxGraphComponent graphComponent = find(graph, mxGraphComponent.class);
			// The key press with code VK_M goes straight to the graph component on the event
			// thread.
			graphComponent.dispatchEvent(new KeyEvent(graphComponent, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_M, 'm'));
			return null;
		});
		// Still one result, because the re-import replaces the Model_1 result instead of adding a
		// second.
		assertEquals(1, repo.getTLAPlusModelCheckingResultList().size());
		assertEquals(3, repo.getTLAPlusModelCheckingResultList().elementAt(0).getModelCheckingStateList().size());
		assertEquals("Billing", connector(repo, "Model_1-003").getTargetComponent().getValue());
		assertEquals(Arrays.asList("Initial-001", "Invoice-002", "Pay-003"), names(repo.getTLAStateList(), 0));
		assertEquals(Arrays.asList("2"), names(repo.getTLAModelMatrix(), 1));

		// ExportTLAMatrix (popup of the repository in the Repository window) writes the matrix into
		// the graph export folder
		File exportFolder = new File(ViewerFixture.dir(), "CARVInputRepository/GraphExport");
		// The export writes into this folder, so the folder is created first; any older CSV is
		// deleted so the read below sees only this export.
		exportFolder.mkdirs();
		File csv = new File(exportFolder, "TLAModelMatrix.csv");
		csv.delete();
		repositoryPopup(repo.ExportTLAMatrix_2);
		List<String> lines = Files.readAllLines(csv.toPath());
		// A header plus one row for Model_1, semicolon-separated and quoted; the unmapped
		// TLAConstant02 keeps its name and is empty for this model.
		assertEquals(2, lines.size());
		assertTrue(lines.get(0), lines.get(0).startsWith("\"Model\";\"V_Mode\";\"TLAConstant02\""));
		assertTrue(lines.get(1), lines.get(1).startsWith("\"Model_1\";\"2\";\"\""));
	}
}
