package com.capgemini.carvdm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.ViewerFixture;
import com.capgemini.carvdm.graph.intermediate.Node;
import com.capgemini.carvdm.graphview.GraphWindowDriver;
import com.capgemini.carvdm.ui.treeview.CaRVSimpleTreeModul;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * V18: the tree windows show the current results. Data of {@link GraphWindowDriver}, the XSD
 * Order.xsd with its value files (src/test/resources/xsd, values) and the data category Schema of
 * the XSD's entities (/order, /order/item) with the association OrderItems between them
 * (src/test/resources/graphjobs/schema).
 */
public class TreeViewsTest {

	@BeforeClass
	public static void start() {
		GraphWindowDriver.fixture().data("/graphjobs/schema").data("/xsd").data("/values")
				.add("CaRVCategories/DataCategories", "<Category><Name>Schema</Name><MetaAttributes>Entity</MetaAttributes>"
						+ "<DefaultMetaComponent>Order</DefaultMetaComponent></Category>")
				.set("ShowSchemaTreeViewWindow", "true").set("ShowValueTreeViewWindow", "true").set("ShowSequenceDiagramViewWindow", "true")
				.add("DefaultWindowProperties", GraphWindowDriver.window("Schema", 320) + GraphWindowDriver.window("Schema tree", 10)
						+ GraphWindowDriver.window("Value tree", 320) + GraphWindowDriver.window("Association graph", 630)
						+ GraphWindowDriver.window("Sequence diagram", 630))
				.start();
		GraphWindowDriver.graph("Schema");
		GraphWindowDriver.settle();
	}

	private static CaRVSimpleTreeModul view(String title) {
		ViewerFixture.waitFor(() -> ViewerFixture.showing(title) instanceof CaRVSimpleTreeModul, title);
		return (CaRVSimpleTreeModul) ViewerFixture.showing(title);
	}

	private static Node node(CaRVSimpleTreeModul view, String name) {
		return ViewerFixture.onEdt(() -> view.getNodeByName(name));
	}

	@Test
	public void treeWindowsShowTheCurrentResults() {
		CaRVSimpleTreeModul schemaTree = view("Schema tree");
		CaRVSimpleTreeModul valueTree = view("Value tree");
		CaRVSimpleTreeModul associations = view("Association graph");
		CaRVSimpleTreeModul sequence = view("Sequence diagram");

		// an attribute search: its attributes as a tree, the values of the attribute sku
		CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getBaseSearchFieldUI().getAttributeAttribute().setValue("sku");
		ViewerFixture.click(ViewerFixture.showing(ViewerFixture.SEARCH_DIALOG), "SearchAttr");
		GraphWindowDriver.settle();
		assertEquals(new HashSet<String>(Arrays.asList("/", "/Order", "/Order/order", "/Order/order/item", "/Order/order/item/sku")),
				GraphWindowDriver.nodes(schemaTree));
		assertEquals("Schema tree: Number of nodes currently visualized: 5", schemaTree.getTitle());
		Node item = null;
		for (String name : GraphWindowDriver.nodes(valueTree)) {
			if (name.endsWith("/order/item")) {
				item = node(valueTree, name);
			}
		}
		assertEquals("sku: A1, B2", item.Description.trim());

		// the connectors of Shop in the order of the search result
		GraphWindowDriver.click(GraphWindowDriver.graph("Applications"), "Shop", 1, 0);
		assertTrue(sequence.getTitle(), sequence.getTitle().startsWith("Sequence diagram - shows the connectors"));
		assertTrue(GraphWindowDriver.nodes(sequence).containsAll(Arrays.asList("Shop", "Billing", "Ledger", "Shop1", "Billing2")));

		// the associations around the selected entity
		GraphWindowDriver.click(GraphWindowDriver.graph("Schema"), "/order", 1, 0);
		assertEquals(new HashSet<String>(Arrays.asList("order", "order/item")), GraphWindowDriver.nodes(associations));
		assertTrue(associations.getTitle(), associations.getTitle().startsWith("Association graph - showing some of the transitive associations"));

		// an interconnection search redraws the graphs and leaves the tree windows as they are
		GraphWindowDriver.key(GraphWindowDriver.graph("Applications"), KeyEvent.VK_S, InputEvent.SHIFT_DOWN_MASK);
		assertFalse(ViewerFixture.err(), ViewerFixture.err().contains("NullPointerException"));
		assertEquals(new HashSet<String>(Arrays.asList("order", "order/item")), GraphWindowDriver.nodes(associations));
	}
}
