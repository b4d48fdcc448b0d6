/*
 * Starts the viewer once for the class and checks the graph model views built at start. The
 * configuration defines three component categories, a hidden abstraction level, a PostGraphImport
 * processor for Missing and an open window for Applications. view and element look up by name:
 * view fails the test when none is found, element returns null. message scans repository messages
 * from the end, so the newest report about an item is found. All tests share this viewer, so the
 * last test renames the Applications file and restores it in finally.
 */
package com.capgemini.carvdm.importer.fileimport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.capgemini.carvdm.BaseCaRVSearchManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.ViewerFixture;
import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelView;
import com.capgemini.carvdm.abstractrepo.generated.GraphModelViewElement;
import com.capgemini.carvdm.abstractrepo.generated.Message;
import com.capgemini.carvdm.abstractrepo.generated.MessageList;
import com.capgemini.carvdm.graphview.CaRVGraphModul;
import com.capgemini.carvdm.search.CaRVConnectorSearchManager;
import com.mxgraph.model.mxGraphModel;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The graph model views of the categories, imported at the viewer's start from
 * src/test/resources/graphml: Applications.graphml (yEd), Landscape.csv (boxes) and the category
 * Missing, which has no file but a PostGraphImport processor (GatewayBoxProcessor).
 */
public class GraphMLImportManagerTest {

	@BeforeClass
	public static void startViewer() {
		// Missing is configured inactive and has no graph file. The processor entry ties
		// GatewayBoxProcessor to that category by name, and LowLevel is hidden by default.
		new ViewerFixture().data("/graphml")
				.add("CaRVCategories/ComponentCategories", "<Category><Name>Applications</Name><MetaAttributes>Component</MetaAttributes></Category>"
						+ "<Category><Name>Landscape</Name><MetaAttributes>Component</MetaAttributes></Category>"
						+ "<Category><Name>Missing</Name><Inactive>true</Inactive></Category>")
				.add("AbstractionLevelDefinitionList", "<AbstractionLevelDefinition><Name>LowLevel</Name><DefaultHideValue>true</DefaultHideValue></AbstractionLevelDefinition>")
				.add("CaRVRepositoryImportProcessorList", "<CaRVRepositoryImportProcessor><ImplClassName>" + GatewayBoxProcessor.class.getName()
						+ "</ImplClassName><ProcessorType><PostGraphImport><UsedInCategory>Missing</UsedInCategory></PostGraphImport></ProcessorType></CaRVRepositoryImportProcessor>")
				.add("DefaultWindowProperties", "<DefaultWindowProperty><WindowName>Applications</WindowName><IsVisible>true</IsVisible>"
						+ "<XPosition>10</XPosition><YPosition>10</YPosition><Width>800</Width><Height>600</Height></DefaultWindowProperty>")
				.start();
	}

	/**
	 * Fails the test, with the name as message, when no view of that name exists.
	 */
	private static BaseGraphModelView view(String name) {
		BaseGraphModelView view = (BaseGraphModelView) CaRVMain.getCaRVRepositoryManager().getBaseGraphModelViewList().getByName(name);
		assertNotNull(name, view);
		return view;
	}

	/**
	 * Returns the first element whose name is exactly equal, or null; the empty string finds an
	 * unnamed element such as the inheritance edge.
	 */
	private static GraphModelViewElement element(BaseGraphModelView view, String name) {
		for (int i = 0; i < view.getGraphModelViewElementList().size(); i++) {
			if (view.getGraphModelViewElementList().elementAt(i).getName().getValue().equals(name)) {
				return view.getGraphModelViewElementList().elementAt(i);
			}
		}
		return null;
	}

	/**
	 * Searches from the newest message backward, so a later report on the same item wins; returns
	 * null when no message refers to it.
	 */
	private static Message message(String referredItem) {
		MessageList messages = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getMessages();
		for (int i = messages.size() - 1; i >= 0; i--) {
			if (messages.elementAt(i).getReferredItem().getValue().equals(referredItem)) {
				return messages.elementAt(i);
			}
		}
		return null;
	}

	@Test
	public void graphWindowOfTheCategoryShowsTheNodesOfItsGraphMLFile() {
		// The graph window appears asynchronously after start, so the test polls until it is
		// shown.
		ViewerFixture.waitFor(() -> ViewerFixture.showing("Applications") instanceof CaRVGraphModul, "graph window Applications shown");
		CaRVGraphModul graphModul = (CaRVGraphModul) ViewerFixture.showing("Applications");
		assertSame(view("Applications"), graphModul.getCurrentBaseGraphModelView());
		for (String node : new String[] { "Sales", "Shop", "Billing", "Customer DB" }) {
			// mxGraphModel.getCell looks cells up by id and is called on the event dispatch
			// thread; the node names serve as cell ids here.
			assertNotNull(node, ViewerFixture.onEdt(() -> ((mxGraphModel) graphModul.getMXGraph().getModel()).getCell(node)));
		}

		// a connector search (OrderToBilling: Shop -> Billing) lays its result over the nodes
		assertFalse(graphModul.hasDynamicElements());
		// The search and the refresh run together on the event dispatch thread; the lambda returns
		// null because onEdt takes a call that returns a value.
		ViewerFixture.onEdt(() -> {
			CaRVConnectorSearchManager.getInstance().doSimpleSearchByConnectorNamePrefix("OrderToBilling");
			BaseCaRVSearchManager.getInstance().refreshGraphModels();
			return null;
		});
		// Read on the event dispatch thread too, after the refresh has run there.
		assertTrue(ViewerFixture.onEdt(() -> graphModul.hasDynamicElements()));
	}

	@Test
	public void graphMLNodesAndEdgesImportIntoTheViewElements() {
		BaseGraphModelView view = view("Applications");
		assertEquals("Applications", view.getCategory().getValue());
		assertEquals("Component", view.getMetaCategory().getValue());
		assertFalse(view.getIsExcelImport().getValue());
		// The seven elements are Sales, Shop, Billing, Customer DB, n2, the edge invoice and the
		// unnamed edge.
		assertEquals(7, view.getGraphModelViewElementList().size());

		GraphModelViewElement sales = element(view, "Sales");
		// Sales is a group node, so it has cluster children and its label sits at the top.
		assertTrue(sales.getHasClusterChildren().getValue());
		assertEquals("dashed", sales.getBorderStyleType().getValue());
		assertEquals("top", sales.getLabelVerticalAlignment().getValue());

		GraphModelViewElement shop = element(view, "Shop");
		assertEquals("Node", shop.getType().getValue());
		assertEquals("n0::n0", shop.getGraphID().getValue());
		// Nesting in the file becomes parentElement, and the full path joins the names:
		// /Sales/Shop.
		assertSame(sales, shop.parentElement);
		assertEquals("/Sales/Shop", shop.getFullPathName().getValue());
		// Position and size are taken from the node's geometry as whole numbers.
		assertEquals(20, shop.getXPos().getValue());
		assertEquals(50, shop.getYPos().getValue());
		assertEquals(121, shop.getWidth().getValue());
		assertEquals(40, shop.getHeight().getValue());
		assertEquals("#FFCC00", shop.getRGBBackground().getValue());
		assertEquals("#0000FF", shop.getRGBForeground().getValue());
		assertTrue(shop.getBold().getValue());
		assertEquals("http://shop.example", shop.getURL().getValue());
		assertEquals("Sells online", shop.getDescription().getValue());
		assertFalse(shop.getHasClusterChildren().getValue());

		assertEquals("com.yworks.flowchart.document", element(view, "Billing").getSourceSymbol().getValue());
		// A node without a fill color yields the empty string, not a default color.
		assertEquals("", element(view, "Customer DB").getRGBBackground().getValue());
		// a node without label is named by its id and shows no text
		assertTrue(element(view, "n2").getOnlyVisual().getValue());

		GraphModelViewElement invoice = element(view, "invoice");
		assertEquals("Edge", invoice.getType().getValue());
		assertEquals("Shop", invoice.getSource().getValue());
		assertEquals("Billing", invoice.getTarget().getValue());
		// An edge inside a group gets that group as its parent, like its nodes.
		assertSame(sales, invoice.parentElement);
		assertEquals("Invoice per order", invoice.getDescription().getValue());
		// crow's foot arrows give the multiplicities
		assertEquals("1", invoice.getSourceLabel().getValue());
		assertEquals("0..n", invoice.getTargetLabel().getValue());

		// The unnamed edge is found by its empty name.
		GraphModelViewElement inheritance = element(view, "");
		assertEquals("Billing", inheritance.getSource().getValue());
		assertEquals("Customer DB", inheritance.getTarget().getValue());
		assertEquals("white_delta", inheritance.getTargetSymbol().getValue());
		// end labels win over the arrows
		assertEquals("1", inheritance.getSourceLabel().getValue());
		assertEquals("*", inheritance.getTargetLabel().getValue());
	}

	@Test
	public void csvBoxesAreLaidOutAndHiddenLevelsStandInTheirParent() {
		BaseGraphModelView view = view("Landscape");
		// Views built from a CSV box file are flagged as Excel imports.
		assertTrue(view.getIsExcelImport().getValue());
		assertEquals(6, view.getBoxViewElementList().size());

		GraphModelViewElement front = element(view, "Front");
		GraphModelViewElement shop = element(view, "Shop");
		GraphModelViewElement back = element(view, "Back");
		// Box colors here are lower-case hex, unlike the upper-case ones from the graph file
		// above.
		assertEquals("#c8c8ff", front.getRGBBackground().getValue());
		assertEquals("#008000", element(view, "CRM").getRGBBackground().getValue());
		assertSame(front, shop.parentElement);
		assertEquals("/Front/Shop", shop.getFullPathName().getValue());
		// the child lies inside its parent, the second top level box beside the first
		assertTrue(shop.getXPos().getValue() > front.getXPos().getValue() && shop.getYPos().getValue() > front.getYPos().getValue());
		// Containment: Shop's right and bottom edges stay within Front's.
		assertTrue(shop.getXPos().getValue() + shop.getWidth().getValue() <= front.getXPos().getValue() + front.getWidth().getValue());
		assertTrue(shop.getYPos().getValue() + shop.getHeight().getValue() <= front.getYPos().getValue() + front.getHeight().getValue());
		// Back starts at or right of Front's right edge, so the two top-level boxes do not
		// overlap.
		assertTrue(back.getXPos().getValue() >= front.getXPos().getValue() + front.getWidth().getValue());

		GraphModelViewElement edge = element(view, "ShopToERP");
		assertEquals("Edge", edge.getType().getValue());
		assertEquals("Shop", edge.getSource().getValue());
		assertEquals("ERP", edge.getTarget().getValue());

		// CRM is of the hidden level LowLevel: Front stands in for it
		assertTrue(element(view, "CRM").getHide().getValue());
		assertFalse(shop.getHide().getValue());
		assertEquals("Front", CaRVMain.getCaRVRepositoryManager().getUnhiddenParent(view, "CRM"));
		// Front counts as having cluster children, because Shop and the hidden CRM are both nested
		// in it.
		assertTrue(front.getHasClusterChildren().getValue());
	}

	@Test
	public void categoryWithoutFileAndMissingFileAreReported() throws Exception {
		// without a file the view holds what the category's PostGraphImport processor adds
		BaseGraphModelView missing = view("Missing");
		// The missing file is reported as a message whose referred item is the category name.
		assertEquals("Category without graph model file", message("Missing").getName().getValue());
		// The single element is the box GatewayBoxProcessor appends, so the processor runs even
		// though the category is inactive and has no file.
		assertEquals(1, missing.getGraphModelViewElementList().size());
		assertEquals("Gateway", missing.getGraphModelViewElementList().elementAt(0).getName().getValue());

		BaseGraphModelView view = view("Applications");
		// The view's file is renamed away so that the reload cannot read it; if the rename fails,
		// the test stops here.
		File file = view.getFilename().getFile();
		File moved = new File(file.getPath() + ".moved");
		assertTrue(file.renameTo(moved));
		try {
			// No message about Applications exists before the reload, so the one found afterwards
			// comes from this load.
			assertNull(message("Applications"));
			// The reload runs on the event dispatch thread, like the graph updates it may trigger.
			ViewerFixture.onEdt(() -> {
				GraphMLImportManager.getInstance().loadGraphMLFile(view);
				return null;
			});
			assertEquals("Graph model file not readable", message("Applications").getName().getValue());
			// the view keeps what it showed
			assertEquals(7, view.getGraphModelViewElementList().size());
		} finally {
			// Puts the file back even when an assertion fails, so later tests and runs find it.
			moved.renameTo(file);
		}
	}
}
