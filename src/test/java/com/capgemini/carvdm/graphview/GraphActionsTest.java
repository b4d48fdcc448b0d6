/*
 * Tests graph actions on the Applications window of one viewer launched once with business
 * functions shown as adjacences. Before every test the search results are cleared and ResetNodes
 * restores the start state, so each test begins from the same nodes. Actions are triggered through
 * the graph's popup menu or through Repository buttons selected on the root node. After every
 * action GraphWindowDriver.settle waits, and results are read from node sets, edge counts, labels
 * or the repository preferences.
 */
package com.capgemini.carvdm.graphview;

import static com.capgemini.carvdm.ViewerFixture.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.ViewerFixture;
import com.capgemini.carvdm.abstractrepo.generated.BaseRepository;

import jaldano.ListPanel;

import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.AbstractButton;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * V17: the graph actions of the popup menu of a graph window and of the Repository window's
 * buttons, on the graph window Applications of {@link GraphWindowDriver}'s data (the business
 * functions shown as adjacences in it).
 */
public class GraphActionsTest {

	/**
	 * Set once in start and reused by every test and helper.
	 */
	private static CaRVGraphModul apps;

	@BeforeClass
	public static void start() throws Exception {
		GraphWindowDriver.fixture().write();
		// Starts the viewer with business functions drawn as adjacences.
		GraphWindowDriver.launchWithBusinessAdjacences();
		apps = GraphWindowDriver.graph("Applications");
	}

	/** The start state: no search results; nothing reduced, coloured or hidden; shape adjacences. */
	@Before
	public void resetNodes() {
		ViewerFixture.click(ViewerFixture.showing(ViewerFixture.SEARCH_DIALOG), "ClearSearchResults");
		// The repository root's ResetNodes undoes reducing, colouring and hiding left by an
		// earlier test.
		repositoryButton("ResetNodes");
	}

	private static BaseRepository repo() {
		return CaRVMain.getCaRVRepositoryManager().getBaseRepository();
	}

	private static void repositoryButton(String name) {
		ViewerFixture.onEdt(() -> {
			CaRVMain.getBaseCaRVUIManager().selectPathInRepositoryTree(repo());
			return null;
		});
		ViewerFixture.click(ViewerFixture.showing(ViewerFixture.REPOSITORY), name);
		// Waits until the graphs have updated before the caller asserts anything.
		GraphWindowDriver.settle();
	}

	private static void popupItem(String name) {
		JPopupMenu popup = GraphWindowDriver.popup(apps);
		ViewerFixture.click(popup, name);
		GraphWindowDriver.settle();
	}

	private static boolean popupItemSelected(String name) {
		JPopupMenu popup = GraphWindowDriver.popup(apps);
		return ViewerFixture.onEdt(() -> {
			AbstractButton item = ViewerFixture.button(popup, name);
			// The popup is hidden again after reading, so the next helper call opens a fresh one.
			popup.setVisible(false);
			return item.isSelected();
		});
	}

	private static Set<String> set(String... names) {
		return new TreeSet<String>(Arrays.asList(names));
	}

	private static String label(String node) {
		// The label is the value of the cell stored for that node in mStaticNodes.
		return ViewerFixture.onEdt(() -> apps.mStaticNodes.get(apps.getNodeByName(node)).getValue().toString());
	}

	@Test
	public void popupReducesTheGraphHidesLowLevelElementsAndSwitchesTheDescription() {
		// reduce to the nodes coloured by the business function Ordering (Shop), and back
		GraphWindowDriver.click(GraphWindowDriver.graph("Functions"), "Ordering", 1, 0);
		// Selecting Ordering in Functions first gives the colour the reduction keeps, leaving Shop
		// only.
		popupItem("ToggleInterConnectionSearchModeByColor");
		assertEquals(set("Shop"), GraphWindowDriver.nodes(apps));
		assertTrue(popupItemSelected("ToggleInterConnectionSearchModeByColor"));
		popupItem("ToggleInterConnectionSearchModeByColor");
		assertEquals(set("Billing", "Ledger", "Shop"), GraphWindowDriver.nodes(apps));

		// the level LowLevel (Ledger) from the popup, back with the Repository button
		popupItem("ToggleLowLevelElements");
		assertEquals(set("Billing", "Shop"), GraphWindowDriver.nodes(apps));
		assertTrue(popupItemSelected("ToggleLowLevelElements"));
		// The Repository button turns off the level the popup turned on, so the toggled state is
		// shared between the two.
		repositoryButton("ToggleLowLevelElements");
		assertEquals(set("Billing", "Ledger", "Shop"), GraphWindowDriver.nodes(apps));

		popupItem("DescriptionContent");
		assertTrue(label("Shop"), label("Shop").contains("Online sho"));
		// the name in bold on its own line above the description (cut to ten characters), no tag cut
		// by the line breaks
		assertEquals("Billing\nBilling sy", label("Billing").replaceAll("</?b>", "").replace("<br>", "\n").trim());
		popupItem("DescriptionContent");
		assertEquals("Shop", label("Shop").trim());
	}

	@Test
	public void changeLevelsDialogOfThePopup() {
		JPopupMenu popup = GraphWindowDriver.popup(apps);
		// clickLater returns before the click completes, so the dialog is found by polling rather
		// than straight after the call.
		ViewerFixture.clickLater(popup, "ChangeLevels");
		ViewerFixture.waitFor(() -> dialog("Change Levels") != null, "dialog Change Levels");
		Dialog dialog = dialog("Change Levels");
		ViewerFixture.onEdt(() -> {
			JTable table = find(dialog, ListPanel.class).jtable;
			// Sets Hide on the first row, located by column name so the column order does not
			// matter.
			table.setValueAt(Boolean.TRUE, 0, table.getColumnModel().getColumnIndex("Hide"));
			return null;
		});
		ViewerFixture.click(dialog, "Ok");
		GraphWindowDriver.settle();
		// Confirming the dialog writes the Hide flag into the repository and drops Ledger from the
		// graph.
		assertTrue(repo().getGraphModelViewPreferences().getAbstractionLevelHiding().elementAt(0).getHide().getValue());
		assertEquals(set("Billing", "Shop"), GraphWindowDriver.nodes(apps));
	}

	private static Dialog dialog(String title) {
		for (Window w : Window.getWindows()) {
			if (w instanceof Dialog && w.isShowing() && title.equals(((Dialog) w).getTitle())) {
				return (Dialog) w;
			}
		}
		return null;
	}

	@Test
	public void repositoryButtonsChangeTheGraphs() throws Exception {
		double billing = GraphWindowDriver.x(apps, "Billing");
		repositoryButton("IncreaseNodeDistance");
		// One press shifts Billing's x by 10, within a tolerance of 0.1.
		assertEquals(billing + 10, GraphWindowDriver.x(apps, "Billing"), 0.1);
		repositoryButton("DecreaseNodeDistance");
		assertEquals(billing, GraphWindowDriver.x(apps, "Billing"), 0.1);

		// the adjacences (business functions in the components) from shape to hidden
		assertFalse(apps.mDynamicAdjacenceMXCells.isEmpty());
		repositoryButton("ToggleAdjacenceMode");
		assertTrue(repo().getGraphModelViewPreferences().getAdjacenceLayout().isHideAdjacence());
		assertTrue(apps.mDynamicAdjacenceMXCells.isEmpty());

		// the box edge ShopBilling
		assertEquals(1, apps.mStaticEdges.size());
		repositoryButton("ToggleShowStaticEdges");
		assertTrue(apps.mStaticEdges.isEmpty());
		repositoryButton("ToggleShowStaticEdges");
		assertEquals(1, apps.mStaticEdges.size());

		// Booking runs from Shop to Ledger through Billing: two intermediate edges, shown at first
		CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getBaseSearchFieldUI().getConnector().setValue("Booking");
		repositoryButton("SearchConnectors");
		// The edge count is taken after the search, so the toggle must remove exactly the two
		// intermediate edges.
		int edges = GraphWindowDriver.edgeCount(apps);
		repositoryButton("ToggleIntermediateEdgeMode");
		assertEquals(edges - 2, GraphWindowDriver.edgeCount(apps));
		repositoryButton("ToggleIntermediateEdgeMode");
		assertEquals(edges, GraphWindowDriver.edgeCount(apps));

		// Key A first, so CompleteGraph must move the zoom factor away from 1.0.
		GraphWindowDriver.key(apps, KeyEvent.VK_A, 0);
		repositoryButton("CompleteGraph");
		assertNotEquals(1.0, apps.getZoomFactor(), 0.01);

		// a connector file added to the connector folder
		File connectors = new File(ViewerFixture.dir(), "CARVInputRepository/Connectors/added.csv");
		// One new connector row under the CSV header; the reload must add exactly one connector.
		Files.write(connectors.toPath(), "Connector,SourceComponent,TargetComponent\nLedgerToShop,Ledger,Shop\n".getBytes(StandardCharsets.UTF_8));
		int count = repo().getConnectors().size();
		repositoryButton("ReLoadDataDictionaryMapping");
		assertEquals(count + 1, repo().getConnectors().size());
	}

	@Test
	public void reloadKeepsEachInterconnectionOnce() {
		int interconnections = repo().getInterconnections().size();
		// Needs interconnections in the data, otherwise an unchanged count would prove nothing.
		assertTrue(interconnections > 0);
		repositoryButton("ReLoadDataDictionaryMapping");
		assertEquals(interconnections, repo().getInterconnections().size());
	}

	@Test
	public void reloadKeepsEachRemarkOnce() throws Exception {
		File remarks = new File(ViewerFixture.dir(), "CARVInputRepository/Remarks/remarks.csv");
		remarks.getParentFile().mkdirs();
		Files.write(remarks.toPath(), "LogicalPath,Remark\nShop,Checked\n".getBytes(StandardCharsets.UTF_8));
		repositoryButton("ReLoadDataDictionaryMapping");
		// Reloading twice must not add the remark from remarks.csv a second time.
		repositoryButton("ReLoadDataDictionaryMapping");
		assertEquals(1, repo().getRemarks().size());
	}
}
