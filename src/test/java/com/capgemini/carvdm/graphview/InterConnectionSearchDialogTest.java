package com.capgemini.carvdm.graphview;

import static com.capgemini.carvdm.ViewerFixture.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.ViewerFixture;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnectionPanel;
import com.capgemini.carvdm.abstractrepo.generated.BaseRepository;
import com.capgemini.carvdm.abstractrepo.generated.ConnectorViewControl;
import com.capgemini.carvdm.abstractrepo.generated.InterConnectionViewControl;

import jaldano.IOStringPanel;
import jaldano.datamodel.InteractionData;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * V15: the interconnection search dialog (Search, SwitchGraphReductionMode) and the buttons of the
 * Search View Control in the Repository window, on the graph window Applications. Besides the data
 * of {@link GraphWindowDriver}: the business function Ordering (Business/business.xlsx), which
 * SwitchSomeSearchCriteria colours, and the adjacence of the business categories in Applications,
 * kept from an earlier session in the preferences.
 */
public class InterConnectionSearchDialogTest {

	private static final String DIALOG = "Interconnection search dialog";

	@BeforeClass
	public static void start() throws Exception {
		File dir = GraphWindowDriver.fixture().write();
		File business = new File(dir, "CARVInputRepository/Business");
		business.mkdirs();
		try (XSSFWorkbook wb = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(new File(business, "business.xlsx"))) {
			Sheet sheet = wb.createSheet("Business");
			String[][] rows = { { "Name", "Category" }, { "Ordering", "Functions" } };
			for (int r = 0; r < rows.length; r++) {
				Row row = sheet.createRow(r);
				for (int c = 0; c < rows[r].length; c++) {
					row.createCell(c).setCellValue(rows[r][c]);
				}
			}
			wb.write(out);
		}
		GraphWindowDriver.launchWithBusinessAdjacences();
	}

	private static BaseRepository repo() {
		return CaRVMain.getCaRVRepositoryManager().getBaseRepository();
	}

	/** Types the text into the criterion of the interconnection search dialog. */
	private static void type(Frame dialog, String label, String text) {
		ViewerFixture.onEdt(() -> {
			BaseInterConnectionPanel panel = find(dialog, BaseInterConnectionPanel.class);
			for (int i = 0; i < panel.labels.size(); i++) {
				if (panel.labels.elementAt(i).getText().equals(label)) {
					IOStringPanel field = (IOStringPanel) panel.components.elementAt(i);
					field.setText(text);
					field.focusLost(null);
					return null;
				}
			}
			throw new AssertionError("no criterion " + label);
		});
	}

	/** Shows the element in the Repository window, as a click on its tree node does. */
	private static Frame select(InteractionData data) {
		ViewerFixture.onEdt(() -> {
			CaRVMain.getBaseCaRVUIManager().selectPathInRepositoryTree(data);
			return null;
		});
		return ViewerFixture.showing(ViewerFixture.REPOSITORY);
	}

	private static void click(Container root, String button) {
		ViewerFixture.click(root, button);
		GraphWindowDriver.settle();
	}

	private static HashSet<String> set(String... names) {
		return new HashSet<String>(Arrays.asList(names));
	}

	@Test
	public void searchReduceAndExpandFromTheDialogAndTheViewControl() {
		CaRVGraphModul apps = GraphWindowDriver.graph("Applications");
		GraphWindowDriver.settle();
		assertEquals(set("Shop", "Billing", "Ledger"), GraphWindowDriver.nodes(apps));

		click(select(repo()), "ShowInterConnectorSearchFrame");
		Frame dialog = ViewerFixture.showing(DIALOG);
		type(dialog, "Component", "Billing");
		click(dialog, "Search");
		assertEquals(DIALOG + ": 1/2", dialog.getTitle());
		InterConnectionViewControl control = repo().getSearchViewControl().getInterConnectionViewControl();
		assertEquals("Component:Billing", control.getCurrentSelectionCriteria().getValue());
		assertEquals("1/2", control.getCurrentResultSet().getValue());

		// the example node (first business function, Ordering) is coloured in Shop
		Frame tree = select(control);
		click(tree, "SwitchSomeSearchCriteria");
		assertEquals(set("Shop"), apps.getColoredNodeSet());

		// reduce to the coloured nodes of the window worked in last
		GraphWindowDriver.key(apps, KeyEvent.VK_SHIFT, 0);
		click(tree, "ReduceGraph");
		assertEquals(set("Shop"), GraphWindowDriver.nodes(apps));
		assertTrue(apps.getTitle(), apps.getTitle().contains("reduction constraint"));

		// the dialog's switch adds the facts of the search result (Billing) and takes them back
		click(dialog, "SwitchGraphReductionMode");
		assertEquals(set("Shop", "Billing"), GraphWindowDriver.nodes(apps));
		click(dialog, "SwitchGraphReductionMode");
		assertEquals(set("Shop"), GraphWindowDriver.nodes(apps));

		GraphWindowDriver.key(apps, KeyEvent.VK_SHIFT, 0);
		click(tree, "ExpandGraph");
		assertEquals(set("Shop", "Billing", "Ledger"), GraphWindowDriver.nodes(apps));

		click(tree, "ResetSearchCriteria");
		assertEquals("", CaRVMain.getBaseCaRVUIManager().getBaseSearchInterConnectionUIModel().getSearchCriteria().getComponent().getValue());
		assertTrue(apps.getColoredNodeSet().isEmpty());
		click(tree, "DoSearch");
		assertEquals(DIALOG + ": 2/2", dialog.getTitle());
		assertEquals("2/2", control.getCurrentResultSet().getValue());

		// the steps through the connectors of Shop (in the order of the graph's edges)
		GraphWindowDriver.click(apps, "Shop", 1, 0);
		assertEquals(3, CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getConnectors().size());
		ConnectorViewControl steps = repo().getSearchViewControl().getConnectorViewControl();
		tree = select(steps);
		click(tree, "stepForward");
		assertEquals("OrderToBilling", apps.getTitle());
		assertEquals("0/3", steps.getCurrentPosition().getValue());
		int oneEdge = GraphWindowDriver.edgeCount(apps);
		click(tree, "stepForwardHist");
		assertEquals("InvoiceToShop in Invoicing", apps.getTitle());
		assertEquals(oneEdge + 1, GraphWindowDriver.edgeCount(apps));
		click(tree, "stepForward");
		assertEquals("Booking in Accounting", apps.getTitle());
		assertEquals("2/3", steps.getCurrentPosition().getValue());
		assertEquals(oneEdge, GraphWindowDriver.edgeCount(apps));
		click(tree, "stepBackwardHist");
		assertEquals("1/3", steps.getCurrentPosition().getValue());
		assertEquals(oneEdge + 1, GraphWindowDriver.edgeCount(apps));
		click(tree, "stepBackward");
		assertEquals("OrderToBilling", apps.getTitle());
		assertEquals("0/3", steps.getCurrentPosition().getValue());
		assertEquals(oneEdge, GraphWindowDriver.edgeCount(apps));
	}
}
