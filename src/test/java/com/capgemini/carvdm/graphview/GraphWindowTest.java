package com.capgemini.carvdm.graphview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.ViewerFixture;
import com.capgemini.carvdm.abstractrepo.generated.BaseSearchUIModel;
import com.capgemini.carvdm.search.CaRVConnectorSearchManager;
import com.mxgraph.model.mxCell;

import jaldano.datamodel.ListInteractionData;
import jaldano.datamodel.TupelInteractionData;

import java.awt.Desktop;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * V16: the graph windows of {@link GraphWindowDriver}'s data: a click on a node runs the search of
 * its view, Ctrl extends the selection, a node of a business category colours its adjacences in
 * the basic category, a double click opens the node's URL or, on an adjacence, the graph window of
 * its category, and the keys of the graph window.
 */
public class GraphWindowTest {

	@BeforeClass
	public static void start() throws Exception {
		GraphWindowDriver.fixture().write();
		GraphWindowDriver.launchWithBusinessAdjacences();
	}

	private static BaseSearchUIModel results() {
		return CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel();
	}

	/** The first column of each result row (the name of connectors, attributes, ...). */
	private static Set<String> names(ListInteractionData list) {
		return ViewerFixture.onEdt(() -> {
			Set<String> names = new TreeSet<String>();
			for (int i = 0; i < list.size(); i++) {
				names.add(((TupelInteractionData) list.getItems().elementAt(i)).getTupelMetaDataInfo().elementAt(0).getValue().toString());
			}
			return names;
		});
	}

	private static Set<String> set(String... names) {
		return new TreeSet<String>(Arrays.asList(names));
	}

	@Test
	public void nodeClickRunsTheSearchOfItsView() {
		CaRVGraphModul apps = GraphWindowDriver.graph("Applications");
		// component view: the connectors of the component
		GraphWindowDriver.click(apps, "Ledger", 1, 0);
		assertEquals(set("Booking"), names(results().getConnectors()));
		GraphWindowDriver.click(apps, "Ledger", 1, 0);
		assertEquals(set("Booking"), names(results().getConnectors()));
		// Ctrl adds to the selection, or takes the node out of it again
		GraphWindowDriver.click(apps, "Shop", 1, InputEvent.CTRL_DOWN_MASK);
		assertEquals(Arrays.asList("Ledger", "Shop"), CaRVConnectorSearchManager.getInstance().getCurrentComponentSelectionList());
		assertEquals(set("Booking", "InvoiceToShop", "OrderToBilling"), names(results().getConnectors()));
		GraphWindowDriver.click(apps, "Ledger", 1, InputEvent.CTRL_DOWN_MASK);
		GraphWindowDriver.click(apps, "Shop", 1, InputEvent.CTRL_DOWN_MASK);
		assertTrue(names(results().getConnectors()).isEmpty());

		// business view: the connectors of the business function
		GraphWindowDriver.click(GraphWindowDriver.graph("Functions"), "Invoicing", 1, 0);
		assertEquals("^Invoicing$", results().getBaseSearchFieldUI().getBusinessFunction().getValue());
		assertEquals(set("InvoiceToShop"), names(results().getConnectors()));

		// data view: the attributes of the entity
		GraphWindowDriver.click(GraphWindowDriver.graph("Datamodel"), "Order", 1, 0);
		assertEquals(set("OrderId", "State"), names(results().getAttributes()));
	}

	@Test
	public void businessNodeColoursItsAdjacencesAndDoubleClickOpensTheURL() {
		CaRVGraphModul apps = GraphWindowDriver.graph("Applications");
		CaRVGraphModul functions = GraphWindowDriver.graph("Functions");
		GraphWindowDriver.key(apps, KeyEvent.VK_R, 0);
		GraphWindowDriver.click(functions, "Ordering", 1, 0);
		assertEquals(set("Shop"), apps.getColoredNodeSet());
		assertTrue(apps.getTitle(), apps.getTitle().contains("colored: Ordering"));
		GraphWindowDriver.click(functions, "Ordering", 1, 0);
		assertTrue(apps.getColoredNodeSet().isEmpty());

		// a double click on the adjacence Ordering in Shop (at scale 1, A) shows the graph window of its
		// category
		GraphWindowDriver.key(apps, KeyEvent.VK_A, 0);
		ViewerFixture.onEdt(() -> {
			functions.setVisible(false);
			return null;
		});
		mxCell ordering = ViewerFixture.onEdt(() -> apps.mDynamicAdjacenceMXCells.stream().filter(c -> c.getId().contains("Ordering")).findFirst().get());
		GraphWindowDriver.click(apps, ordering, 2, 0);
		assertTrue(functions.isShowing());

		// the node's URL goes to the desktop's browser; where there is none, the call fails there
		assertEquals("http://shop.example/start", ViewerFixture.onEdt(() -> apps.getNodeByName("Shop").url));
		Assume.assumeTrue(Desktop.isDesktopSupported() && !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE));
		try {
			GraphWindowDriver.click(apps, "Shop", 2, 0);
			throw new AssertionError("no browser call");
		} catch (AssertionError e) {
			assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof UnsupportedOperationException);
			assertTrue(Arrays.stream(e.getCause().getStackTrace())
					.anyMatch(f -> f.getClassName().equals(Desktop.class.getName()) && f.getMethodName().equals("browse")));
		}
	}

	@Test
	public void keys() throws Exception {
		CaRVGraphModul apps = GraphWindowDriver.graph("Applications");
		// A: scale 1, C: the complete graph fitted into the window
		GraphWindowDriver.key(apps, KeyEvent.VK_C, 0);
		float fitted = apps.getZoomFactor();
		assertNotEquals(1.0, fitted, 0.01);
		GraphWindowDriver.key(apps, KeyEvent.VK_A, 0);
		assertEquals(1.0, apps.getZoomFactor(), 0.001);

		// F, Ctrl+F: the search dialogs; T: the Repository window
		Frame search = ViewerFixture.showing(ViewerFixture.SEARCH_DIALOG);
		ViewerFixture.onEdt(() -> {
			search.setVisible(false);
			return null;
		});
		GraphWindowDriver.key(apps, KeyEvent.VK_F, 0);
		assertTrue(search.isShowing());
		GraphWindowDriver.key(apps, KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK);
		assertTrue(ViewerFixture.showing("Interconnection search dialog") != null);
		GraphWindowDriver.key(apps, KeyEvent.VK_T, 0);
		assertEquals(Frame.NORMAL, ViewerFixture.showing(ViewerFixture.REPOSITORY).getState());

		// D: description in the nodes and back
		GraphWindowDriver.key(apps, KeyEvent.VK_D, 0);
		assertTrue(ViewerFixture.onEdt(() -> apps.mStaticNodes.get(apps.getNodeByName("Shop")).getValue().toString()).contains("Online sho"));
		GraphWindowDriver.key(apps, KeyEvent.VK_D, 0);
		assertEquals("Shop", ViewerFixture.onEdt(() -> apps.mStaticNodes.get(apps.getNodeByName("Shop")).getValue().toString().trim()));

		// S: the connector search of the search dialog, its nodes become the visible ones
		GraphWindowDriver.key(apps, KeyEvent.VK_R, 0);
		results().getBaseSearchFieldUI().getConnector().setValue("Booking");
		GraphWindowDriver.key(apps, KeyEvent.VK_S, 0);
		assertEquals(set("Booking"), names(results().getConnectors()));
		assertTrue(DynamicHideManager.getInstance().hasRegisteredVisibleNodeSet(apps.getCurrentBaseGraphModelView()));

		// Ctrl+S: the interconnection search reading the graph model files again; H: drops the
		// visible nodes and searches again, reading the files too
		File file = new File(ViewerFixture.dir(), "CARVInputRepository/GraphModelViews/Applications.csv");
		String boxes = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		Files.write(file.toPath(), (boxes + "Archive,,,,,\n").getBytes(StandardCharsets.UTF_8));
		GraphWindowDriver.key(apps, KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK);
		assertEquals(set("Archive", "Billing", "Ledger", "Shop"), GraphWindowDriver.nodes(apps));
		Files.write(file.toPath(), boxes.getBytes(StandardCharsets.UTF_8));
		GraphWindowDriver.key(apps, KeyEvent.VK_H, 0);
		assertEquals(set("Billing", "Ledger", "Shop"), GraphWindowDriver.nodes(apps));

		// Shift+S: the interconnection search lays the graphs out again with the preferences
		double billing = GraphWindowDriver.x(apps, "Billing");
		CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getExcelTransformationProperties().getXPadding()
				.incrValue(40);
		GraphWindowDriver.key(apps, KeyEvent.VK_S, InputEvent.SHIFT_DOWN_MASK);
		assertEquals(billing + 40, GraphWindowDriver.x(apps, "Billing"), 0.1);

		// arrows: Ctrl steps through the connectors, Shift extends the step
		results().getBaseSearchFieldUI().getConnector().setValue("");
		GraphWindowDriver.click(apps, "Shop", 1, 0);
		GraphWindowDriver.key(apps, KeyEvent.VK_RIGHT, InputEvent.CTRL_DOWN_MASK);
		assertEquals("OrderToBilling", apps.getTitle());
		int oneEdge = GraphWindowDriver.edgeCount(apps);
		GraphWindowDriver.key(apps, KeyEvent.VK_RIGHT, InputEvent.SHIFT_DOWN_MASK);
		assertEquals(oneEdge + 1, GraphWindowDriver.edgeCount(apps));
		GraphWindowDriver.key(apps, KeyEvent.VK_RIGHT, InputEvent.CTRL_DOWN_MASK);
		GraphWindowDriver.key(apps, KeyEvent.VK_LEFT, InputEvent.SHIFT_DOWN_MASK);
		assertEquals(oneEdge + 1, GraphWindowDriver.edgeCount(apps));
		GraphWindowDriver.key(apps, KeyEvent.VK_LEFT, InputEvent.CTRL_DOWN_MASK);
		assertEquals("OrderToBilling", apps.getTitle());
		assertEquals(oneEdge, GraphWindowDriver.edgeCount(apps));

		// R: colours and criteria of the interconnection search reset
		GraphWindowDriver.click(GraphWindowDriver.graph("Functions"), "Ordering", 1, 0);
		CaRVMain.getBaseCaRVUIManager().getBaseSearchInterConnectionUIModel().getSearchCriteria().getComponent().setValue("Shop");
		GraphWindowDriver.key(apps, KeyEvent.VK_R, 0);
		assertTrue(apps.getColoredNodeSet().isEmpty());
		assertEquals("", CaRVMain.getBaseCaRVUIManager().getBaseSearchInterConnectionUIModel().getSearchCriteria().getComponent().getValue());
	}
}
