/*
 * Drives the search dialog of one running viewer through its Swing components. It checks the
 * result lists in BaseSearchUIModel, the dialog title with its counts and the dynamic elements of
 * the graph window. The viewer is started once for the class, so all tests share its repository,
 * results and toggles. Each test first clears the criteria and selects the first tab, but results
 * and checkbox states carry over, which is why tests that flip Exact or WithDep flip them back.
 * Helpers find a criterion's field by its label and run UI calls on the event thread through
 * ViewerFixture.onEdt. They either call handlers directly or post events and then poll with
 * waitFor.
 */
package com.capgemini.carvdm.search;

import static com.capgemini.carvdm.ViewerFixture.repositoryPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.capgemini.carvdm.BaseCaRVUIManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.ViewerFixture;
import com.capgemini.carvdm.abstractrepo.generated.BaseRepository;
import com.capgemini.carvdm.abstractrepo.generated.BaseSearchFieldUIPanel;
import com.capgemini.carvdm.abstractrepo.generated.BaseSearchUIModel;
import com.capgemini.carvdm.graphview.CaRVGraphModul;

import jaldano.IOBooleanPanel;
import jaldano.IOStringPanel;
import jaldano.datamodel.ListInteractionData;
import jaldano.datamodel.TupelInteractionData;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The search dialog driven as a user does: text typed into the criteria fields, Enter, the toolbar
 * buttons, keys and mouse clicks on the result tables. The criteria are those of the shipped
 * configuration and WithDep. Data: src/test/resources/viewer (Shop, Billing, Order, Invoice,
 * OrderState, OrderToBilling) and src/test/resources/search (the connector chain Collect:
 * Shop/Order/OrderId -> Billing/Invoice/OrderRef, Book: -> Ledger/Entry/Ref, Archive: ->
 * Archive/Doc/Id; the attributes Ref, Total, Id with the business objects Booking, Booking and
 * Payment, Payment; the enum Currency EUR of Billing); the graph window Applications from
 * src/test/resources/graphml.
 */
public class SearchDialogTest {

	@BeforeClass
	public static void startViewer() throws Exception {
		// Takes the ConnectorSearchCriteria text of the shipped configuration and appends WithDep,
		// so the dialog shows the usual criteria plus the WithDep checkbox that one test toggles.
		String shipped = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File(ViewerFixture.projectDir(), ViewerFixture.CONFIG))
				.getElementsByTagName("ConnectorSearchCriteria").item(0).getTextContent();
		new ViewerFixture().data("/search").data("/graphml")
				.set("ConnectorSearchCriteria", shipped + ", WithDep")
				.add("CaRVCategories/ComponentCategories", "<Category><Name>Applications</Name><MetaAttributes>Component</MetaAttributes></Category>")
				.add("DefaultWindowProperties", "<DefaultWindowProperty><WindowName>Applications</WindowName><IsVisible>true</IsVisible>"
						+ "<XPosition>10</XPosition><YPosition>10</YPosition><Width>800</Width><Height>600</Height></DefaultWindowProperty>")
				.start();
		// waitFor polls until a window titled Applications is showing, so the cast below never
		// sees null.
		ViewerFixture.waitFor(() -> ViewerFixture.showing("Applications") != null, "graph window Applications shown");
		sGraph = (CaRVGraphModul) ViewerFixture.showing("Applications");
	}

	/** The graph window (its title follows the selection, so it is kept from the start). */
	private static CaRVGraphModul sGraph;

	@Before
	public void clearCriteriaAndShowAttributeTab() {
		// Only the criteria are cleared; results left by an earlier test stay until a search or
		// ClearSearchResults replaces them.
		click(model().ClearSearchCriteria);
		ViewerFixture.onEdt(() -> {
			// Tab 0 is the attribute tab, so Enter in any field searches attributes unless a test
			// opens another tab.
			ui().setSearchDialogTab(0);
			return null;
		});
	}

	private static BaseCaRVUIManager ui() {
		return CaRVMain.getBaseCaRVUIManager();
	}

	private static BaseSearchUIModel model() {
		return ui().getBaseSearchUIModel();
	}

	private static IOStringPanel field(String label) {
		// The cast holds only for a text criterion; a checkbox criterion such as Exact goes
		// through box instead.
		return (IOStringPanel) ui().getSearchCriteriaPanel().components.elementAt(index(label));
	}

	private static JLabel label(String label) {
		return ui().getSearchCriteriaPanel().labels.elementAt(index(label));
	}

	private static IOBooleanPanel box(String label) {
		return (IOBooleanPanel) ui().getSearchCriteriaPanel().components.elementAt(index(label));
	}

	/**
	 * labels and components are parallel vectors, so a label's position is also the position of
	 * its input component; a label that is not configured fails the test.
	 */
	private static int index(String label) {
		BaseSearchFieldUIPanel panel = ui().getSearchCriteriaPanel();
		for (int i = 0; i < panel.labels.size(); i++) {
			if (panel.labels.elementAt(i).getText().equals(label)) {
				return i;
			}
		}
		throw new AssertionError("no criterion " + label);
	}

	/** Types the text into the field, as a click elsewhere leaves it in the criterion. */
	private static void type(String label, String text) {
		ViewerFixture.onEdt(() -> {
			field(label).setText(text);
			// Starts no search, so criteria set this way only count once a toolbar button or Enter
			// runs one.
			field(label).focusLost(null);
			return null;
		});
	}

	/** Types the text into the field and presses Enter. */
	private static void enter(String label, String text) {
		ViewerFixture.onEdt(() -> {
			field(label).setText(text);
			// postActionEvent fires the field's action listeners as Enter does, which runs the
			// search of the selected tab with all current criteria.
			field(label).postActionEvent();
			return null;
		});
	}

	private static void click(Action action) {
		ViewerFixture.onEdt(() -> {
			for (Component c : ui().getBaseSearchUIPanel().jtoolbar.getComponents()) {
				// Buttons are matched by the identity of their Action, so a button hidden by
				// ToggleSearchMode is not found and the test fails with the action's name.
				if (c instanceof JButton && ((JButton) c).getAction() == action) {
					((JButton) c).doClick();
					return null;
				}
			}
			throw new AssertionError("no toolbar button " + action.getValue(Action.NAME));
		});
	}

	private static void keyReleased(String label, int keyCode, int modifiers) {
		// Posted with invokeLater and not awaited, so callers poll with waitFor for its effect.
		SwingUtilities.invokeLater(() -> field(label).dispatchEvent(new KeyEvent(field(label), KeyEvent.KEY_RELEASED,
				System.currentTimeMillis(), modifiers, keyCode, KeyEvent.CHAR_UNDEFINED)));
	}

	/** Clicks (clickCount 1 or 2) the cell of the table after selecting its row. */
	private static void clickCell(JTable table, int row, String column, int clickCount) {
		table.setRowSelectionInterval(row, row);
		Rectangle r = table.getCellRect(row, table.getColumnModel().getColumnIndex(column), true);
		// The point lies 2 pixels inside the cell's top-left corner, so listeners that read the
		// position resolve the intended row and column.
		MouseEvent e = new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, r.x + 2, r.y + 2, clickCount, false);
		// Listeners are called directly rather than through the event queue, so the handling is
		// complete on return; callers wrap this in onEdt.
		for (MouseListener l : table.getMouseListeners()) {
			l.mouseClicked(e);
		}
	}

	/** The names (first column) in the result list. */
	private static List<String> names(ListInteractionData list) {
		// Read on the event thread and sorted in natural order, so assertions do not depend on row
		// order; duplicates stay, as with the two OrderState enum rows.
		return ViewerFixture.onEdt(() -> {
			List<String> names = new ArrayList<String>();
			for (int i = 0; i < list.size(); i++) {
				names.add(((TupelInteractionData) list.getItems().elementAt(i)).getTupelMetaDataInfo().elementAt(0).getValue().toString());
			}
			names.sort(null);
			return names;
		});
	}

	private static String title() {
		return ViewerFixture.onEdt(() -> ViewerFixture.showing(ViewerFixture.SEARCH_DIALOG).getTitle());
	}

	/**
	 * Returns the first showing Dialog in Window.getWindows(), or null; the waits for the search
	 * helper to close rely on the null.
	 */
	private static Dialog shownDialog() {
		for (Window w : Window.getWindows()) {
			if (w instanceof Dialog && w.isShowing()) {
				return (Dialog) w;
			}
		}
		return null;
	}

	/** The button with the text in the window. */
	private static JButton button(Container parent, String text) {
		for (JButton b : all(parent, new ArrayList<JButton>(), JButton.class)) {
			if (text.equals(b.getText())) {
				return b;
			}
		}
		throw new AssertionError("no button " + text);
	}

	/**
	 * Depth-first: a component of the wanted type is collected and not searched further, and any
	 * other container is searched recursively.
	 */
	private static <T extends Component> List<T> all(Container parent, List<T> found, Class<T> type) {
		for (Component c : parent.getComponents()) {
			if (type.isInstance(c)) {
				found.add(type.cast(c));
			} else if (c instanceof Container) {
				all((Container) c, found, type);
			}
		}
		return found;
	}

	@Test
	public void eachTabSearchesWithItsCriteria() {
		// Enter in a criterion of the attribute / connector tab
		enter("Attribute", "Amount");
		assertEquals(Arrays.asList("Amount"), names(model().getAttributes()));
		// The title lists the size of each result list, here one attribute.
		assertTrue(title(), title().contains("Attributes: 1,"));
		// Emptied again so that only Book restricts the next search.
		enter("Attribute", "");
		enter("Connector", "Book");
		assertEquals(Arrays.asList("Book"), names(model().getConnectors()));
		// A connector search leaves the connector tab selected, which is index 2.
		assertEquals(2, (int) ViewerFixture.onEdt(() -> ui().getTabbedPaneOfSearchDialog().getSelectedIndex()));
		type("Connector", "");

		// toolbar buttons of the enum, entity and component tabs
		type("DataType", "OrderState");
		click(model().SearchEnums);
		// Two rows come back for the data type OrderState.
		assertEquals(2, model().getEnums().size());
		type("DataType", "");
		type("Entity", "Invoice");
		click(model().SearchEntities);
		assertEquals(Arrays.asList("Invoice"), names(model().getEntities()));
		type("Entity", "");
		type("Component", "Bill");
		click(model().SearchComp);
		assertEquals(Arrays.asList("Billing"), names(model().getComponents()));
		assertTrue(title(), title().endsWith("Components: 1"));
		type("Component", "");
		type("EnumCode", "EUR");
		click(model().SearchEnums);
		assertEquals(Arrays.asList("Currency"), names(model().getEnums()));
		type("EnumCode", "");
		// The tooltip is HTML, so its tags are stripped before comparing.
		assertEquals("Name of the attribute", ViewerFixture.onEdt(() -> label("Attribute").getToolTipText()).replaceAll("<[^>]*>", ""));

		// Enter with the entity tab open searches entities
		ViewerFixture.onEdt(() -> {
			ui().showEntityTab();
			return null;
		});
		// With the entity tab open, Enter runs the entity search instead of the attribute search.
		enter("Entity", "Order");
		assertEquals(Arrays.asList("Order"), names(model().getEntities()));

		// not exact: a letters-only criterion matches by sound
		ViewerFixture.onEdt(() -> {
			ui().showAttributeTab();
			return null;
		});
		// Back on the attribute tab, Enter searches attributes filtered by the Entity criterion;
		// exact matching finds no entity named Ordr.
		enter("Entity", "Ordr");
		assertEquals(0, model().getAttributes().size());
		ViewerFixture.onEdt(() -> {
			box("Exact").doClick();
			return null;
		});
		// The checkbox writes straight into the Exact criterion.
		assertFalse(model().getBaseSearchFieldUI().getExact().getValue());
		enter("Entity", "Ordr");
		// Without Exact, the letters-only Ordr matches Order by sound, giving its attributes
		// OrderId and State.
		assertEquals(Arrays.asList("OrderId", "State"), names(model().getAttributes()));
		ViewerFixture.onEdt(() -> {
			// Exact is switched back on because the other tests share this viewer and expect exact
			// matching.
			box("Exact").doClick();
			return null;
		});
	}

	@Test
	public void restrictingByAttributesNarrowsTheOtherResults() {
		click(model().SearchConn);
		click(model().SearchEntities);
		// With empty criteria the connector and entity searches give 4 and 2 rows, the baseline
		// that the restriction narrows.
		assertEquals(4, model().getConnectors().size());
		assertEquals(2, model().getEntities().size());

		enter("Entity", "Order");
		assertEquals(Arrays.asList("OrderId", "State"), names(model().getAttributes()));
		// RestrictByAttr keeps in the other lists only what goes with OrderId and State: the
		// connector Collect, the entity Order, the OrderState enums and the component Shop.
		click(model().RestrictByAttr);
		assertEquals(Arrays.asList("Collect"), names(model().getConnectors()));
		assertEquals(Arrays.asList("Order"), names(model().getEntities()));
		assertEquals(2, model().getEnums().size());
		assertEquals(Arrays.asList("Shop"), names(model().getComponents()));
		assertTrue(title(), title().endsWith("Attributes: 2, Enums: 2, Connectors: 1, Entities: 1, Components: 1"));

		// restricting by entities also updates the counts in the title
		type("Entity", "Invoice");
		click(model().SearchEntities);
		// Narrows the attributes to Invoice's one attribute, Amount, and leaves no enum.
		click(model().RestrictByEntities);
		assertEquals(Arrays.asList("Amount"), names(model().getAttributes()));
		assertTrue(title(), title().contains("Attributes: 1, Enums: 0"));

		// restricting by one component: its attributes, entities, enums and, through the
		// attributes, its connectors
		type("Entity", "");
		// A fresh connector search undoes the earlier narrowing before the lists are restricted by
		// component.
		click(model().SearchConn);
		type("Component", "Shop");
		click(model().SearchComp);
		click(model().RestrictByComp);
		assertEquals(Arrays.asList("OrderId", "State"), names(model().getAttributes()));
		assertEquals(Arrays.asList("Order"), names(model().getEntities()));
		assertEquals(Arrays.asList("OrderState", "OrderState"), names(model().getEnums()));
		assertEquals(Arrays.asList("Collect"), names(model().getConnectors()));
		assertTrue(title(), title().endsWith("Attributes: 2, Enums: 2, Connectors: 1, Entities: 1, Components: 1"));
	}

	@Test
	public void withDependenciesAddsTheAttributesSharingABusinessObject() {
		enter("Attribute", "Ref");
		assertEquals(Arrays.asList("Ref"), names(model().getAttributes()));
		ViewerFixture.onEdt(() -> {
			box("WithDep").doClick();
			return null;
		});
		// Turning WithDep on extends the shown result at once, without a new search, because Total
		// shares a business object with Ref.
		assertEquals(Arrays.asList("Ref", "Total"), names(model().getAttributes()));
		assertTrue(title(), title().contains("Attributes: 2,"));
		// with WithDep on, a search also gives the extended result
		enter("Attribute", "Ref");
		assertEquals(Arrays.asList("Ref", "Total"), names(model().getAttributes()));
		ViewerFixture.onEdt(() -> {
			box("WithDep").doClick();
			return null;
		});
		// Turning it off drops the added attribute again and leaves WithDep off for the other
		// tests.
		assertEquals(Arrays.asList("Ref"), names(model().getAttributes()));
	}

	@Test
	public void transitiveClosureFollowsTheConnectorChain() {
		enter("Connector", "Archive");
		// One step towards the source adds Book, the link before Archive in the chain; the full
		// closure then adds Collect as well.
		click(model().TCStepSource);
		assertEquals(Arrays.asList("Archive", "Book"), names(model().getConnectors()));
		click(model().TCSource);
		assertEquals(Arrays.asList("Archive", "Book", "Collect"), names(model().getConnectors()));
		assertTrue(title(), title().contains("Connectors: 3"));

		// Enter resets the result to Collect alone, so the target closure starts from it; one step
		// adds Book.
		enter("Connector", "Collect");
		click(model().TCStepTarget);
		assertEquals(Arrays.asList("Book", "Collect"), names(model().getConnectors()));
		// Searched again because the step above already widened the result.
		enter("Connector", "Collect");
		click(model().TCTarget);
		assertEquals(Arrays.asList("Archive", "Book", "Collect"), names(model().getConnectors()));
	}

	@Test
	public void restrictingByConnectorsAfterTheClosureKeepsTheEntitiesOfTheClosure() {
		enter("Connector", "Archive");
		click(model().TCSource);
		// Order and Invoice belong to Collect, which is in the result only through the closure.
		click(model().RestrictByConn);
		assertEquals(Arrays.asList("Invoice", "Order"), names(model().getEntities()));
	}

	@Test
	public void historyGoesBackAndForward() {
		enter("Entity", "Order");
		enter("Entity", "Invoice");
		// ShowLastSearch puts the previous criteria back into both the model and the field and
		// reruns that search.
		click(model().ShowLastSearch);
		assertEquals("Order", model().getBaseSearchFieldUI().getEntity().getValue());
		assertEquals("Order", ViewerFixture.onEdt(() -> field("Entity").getText()));
		assertEquals(Arrays.asList("OrderId", "State"), names(model().getAttributes()));

		// Alt+Right moves forward in the history; the event is handled later, so the change is
		// waited for.
		keyReleased("Entity", KeyEvent.VK_RIGHT, InputEvent.ALT_DOWN_MASK);
		ViewerFixture.waitFor(() -> model().getBaseSearchFieldUI().getEntity().getValue().equals("Invoice"), "Alt+Right shows the next search");
		assertEquals(Arrays.asList("Amount"), names(model().getAttributes()));
		keyReleased("Entity", KeyEvent.VK_LEFT, InputEvent.ALT_DOWN_MASK);
		ViewerFixture.waitFor(() -> model().getBaseSearchFieldUI().getEntity().getValue().equals("Order"), "Alt+Left shows the last search");
	}

	@Test
	public void clearCriteriaResultsAndResetGraph() {
		enter("Connector", "OrderToBilling");
		assertEquals(Arrays.asList("OrderToBilling"), names(model().getConnectors()));
		// A connector search also adds dynamic elements to the graph window.
		assertTrue(ViewerFixture.onEdt(() -> sGraph.hasDynamicElements()));

		click(model().ResetGraph);
		assertFalse(ViewerFixture.onEdt(() -> sGraph.hasDynamicElements()));
		// ResetGraph clears the graph but keeps the result list.
		assertEquals(1, model().getConnectors().size());

		click(model().ClearSearchResults);
		assertEquals(0, model().getConnectors().size() + model().getAttributes().size() + model().getEntities().size());
		assertTrue(title(), title().contains("Connectors: 0"));

		click(model().ClearSearchCriteria);
		assertEquals("", model().getBaseSearchFieldUI().getConnector().getValue());
		// The field follows the criterion later, so it is polled instead of read once.
		ViewerFixture.waitFor(() -> field("Connector").getText().isEmpty(), "criterion field emptied");
	}

	@Test
	public void searchHelperPutsThePickedValueIntoTheCriterion() {
		// F3: all values of the criterion in the repository; a double click picks one
		keyReleased("Entity", KeyEvent.VK_F3, 0);
		ViewerFixture.waitFor(() -> shownDialog() != null, "search helper shown");
		ViewerFixture.onEdt(() -> {
			JTable table = all(shownDialog(), new ArrayList<JTable>(), JTable.class).get(0);
			// The helper lists two entities with Invoice in row 0, so the double click on row 1
			// picks Order.
			assertEquals(2, table.getRowCount());
			assertEquals("Invoice", table.getValueAt(0, 0).toString());
			clickCell(table, 1, table.getColumnName(0), 2);
			return null;
		});
		ViewerFixture.waitFor(() -> shownDialog() == null, "search helper closed");
		assertEquals("Order", ViewerFixture.onEdt(() -> field("Entity").getText()));

		// F4: only the values in the current results; Ok takes the selected row
		enter("Entity", "Invoice");
		// The field is emptied without a search, so the results still hold only Invoice when F4
		// opens the helper with its single row.
		type("Entity", "");
		keyReleased("Entity", KeyEvent.VK_F4, 0);
		ViewerFixture.waitFor(() -> shownDialog() != null, "search helper shown");
		ViewerFixture.onEdt(() -> {
			JTable table = all(shownDialog(), new ArrayList<JTable>(), JTable.class).get(0);
			assertEquals(1, table.getRowCount());
			table.setRowSelectionInterval(0, 0);
			button(shownDialog(), "Ok").doClick();
			return null;
		});
		ViewerFixture.waitFor(() -> shownDialog() == null, "search helper closed");
		assertEquals("Invoice", ViewerFixture.onEdt(() -> field("Entity").getText()));
	}

	@Test
	public void resultCellsGoIntoTheCriteriaAndSelectionsShowInTheGraph() {
		enter("Connector", "OrderToBilling");
		click(model().ResetGraph);
		ViewerFixture.onEdt(() -> {
			// A double click on a result cell copies its value into the matching criterion and
			// marks the connector in the graph, which ResetGraph had just emptied.
			clickCell(ui().getBaseConnectorDepListPanel().jtable, 0, "SourceComponent", 2);
			return null;
		});
		assertEquals("Shop", model().getBaseSearchFieldUI().getConnectorSourceComponent().getValue());
		assertEquals("Shop", ViewerFixture.onEdt(() -> field("ConnectorSourceComponent").getText()));
		assertTrue(ViewerFixture.onEdt(() -> sGraph.hasDynamicElements()));
		type("Connector", "");
		type("ConnectorSourceComponent", "");

		// attribute, component and enum-code cells go into the criteria the next search reads
		click(model().SearchAttr);
		ViewerFixture.onEdt(() -> {
			clickCell(ui().getBaseAttributeDepListPanel().jtable, 0, "Attribute", 2);
			return null;
		});
		assertEquals("Amount", ViewerFixture.onEdt(() -> field("Attribute").getText()));
		click(model().SearchAttr);
		assertEquals(Arrays.asList("Amount"), names(model().getAttributes()));
		ViewerFixture.onEdt(() -> {
			// The Component cell of Amount's row holds Billing, which the component search then
			// finds.
			clickCell(ui().getBaseAttributeDepListPanel().jtable, 0, "Component", 2);
			return null;
		});
		click(model().SearchComp);
		assertEquals(Arrays.asList("Billing"), names(model().getComponents()));
		type("Attribute", "");
		type("Component", "");
		click(model().SearchEnums);
		ViewerFixture.onEdt(() -> {
			// The EnumCode cell of the first enum row narrows the next enum search to one row.
			clickCell(ui().getBaseEnumDepListPanel().jtable, 0, "EnumCode", 2);
			return null;
		});
		click(model().SearchEnums);
		assertEquals(1, model().getEnums().size());

		click(model().ResetGraph);
		click(model().SearchComp);
		ViewerFixture.onEdt(() -> {
			ui().showComponentTab();
			// A single click on a component row is enough to show it in the graph.
			clickCell(ui().getBaseComponentDepListPanel().jtable, 0, "Component", 1);
			return null;
		});
		assertTrue(ViewerFixture.onEdt(() -> sGraph.hasDynamicElements()));
	}

	@Test
	public void toggleSearchModeShowsTheStandardOrAllSearchButtons() {
		BaseRepository repo = CaRVMain.getCaRVRepositoryManager().getBaseRepository();
		int all = ViewerFixture.onEdt(() -> ui().getBaseSearchUIPanel().jtoolbar.getComponentCount());
		// The toolbar has 19 components in the mode this class starts in, and the other mode shows
		// 5.
		assertEquals(19, all);
		repositoryPopup(repo.ToggleSearchMode);
		assertEquals(5, (int) ViewerFixture.onEdt(() -> ui().getBaseSearchUIPanel().jtoolbar.getComponentCount()));
		// TCStepSource is one of the five visible buttons, otherwise click would fail.
		click(model().TCStepSource);
		// Toggling back restores the full toolbar, which the click helper in the other tests
		// needs.
		repositoryPopup(repo.ToggleSearchMode);
		assertEquals(all, (int) ViewerFixture.onEdt(() -> ui().getBaseSearchUIPanel().jtoolbar.getComponentCount()));
	}
}
