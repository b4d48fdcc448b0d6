package com.capgemini.carvdm.graphview;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.GlassPane;
import com.capgemini.carvdm.ViewerFixture;
import com.capgemini.carvdm.graph.intermediate.Node;
import com.mxgraph.model.mxCell;
import com.mxgraph.view.mxCellState;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Set;
import java.util.TreeSet;
import java.util.prefs.Preferences;

import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.MenuSelectionManager;

/**
 * Starts the viewer with the graph windows of src/test/resources/graphjobs/views and drives them as a
 * user does: mouse on the nodes, keys, popup menu. Data: components Shop, Billing, Ledger (level
 * LowLevel) in the basic component category Applications (box edge ShopBilling, URL of Shop), the
 * business functions Ordering and Invoicing (category Functions), the entities Order and Invoice
 * (category Datamodel), two interconnections Shop/Ordering/Order and Billing/Invoicing/Invoice, and
 * besides OrderToBilling (Shop -> Billing) the connectors InvoiceToShop (Billing -> Shop,
 * Invoicing) and Booking (Shop -> Ledger through Billing, Accounting).
 */
public class GraphWindowDriver {

	/** The configuration of the graph jobs: one category per meta category, their windows shown. */
	public static ViewerFixture fixture() {
		return new ViewerFixture().data("/graphjobs/views")
				.add("CaRVCategories/ComponentCategories", "<Category><Name>Applications</Name><MetaAttributes>Component</MetaAttributes>"
						+ "<IsBasicCategory>true</IsBasicCategory></Category>")
				.add("CaRVCategories/BusinessCategories", "<Category><Name>Functions</Name><MetaAttributes>BusinessFunction</MetaAttributes></Category>")
				.add("CaRVCategories/DataCategories", "<Category><Name>Datamodel</Name><MetaAttributes>Entity</MetaAttributes></Category>")
				.add("DefaultWindowProperties", window("Applications", 10) + window("Functions", 320) + window("Datamodel", 630))
				.add("AdjacenceLayout", "<ShapeAdjacence/>")
				.add("AbstractionLevelDefinitionList", "<AbstractionLevelDefinition><Name>LowLevel</Name><DefaultHideValue>false</DefaultHideValue></AbstractionLevelDefinition>")
				.set("DoSearchOfComponentConnectorsOnSelect", "true");
	}

	/**
	 * Starts the viewer on the configuration and data written before, with the business functions
	 * shown as adjacences in Applications (kept in the preferences from an earlier session).
	 */
	public static void launchWithBusinessAdjacences() throws Exception {
		ViewerFixture.usePrefsInWorkingDirectory();
		Preferences adjacenceMatrix = Preferences.userRoot().node("/com/capgemini/carvdm/importer");
		adjacenceMatrix.putBoolean("ApplicationsBusiness", true);
		adjacenceMatrix.flush();
		ViewerFixture.launch();
		graph("Applications");
		settle();
	}

	/** A window shown at the start. */
	public static String window(String name, int y) {
		return "<DefaultWindowProperty><WindowName>" + name + "</WindowName><IsVisible>true</IsVisible><XPosition>10</XPosition>"
				+ "<YPosition>" + y + "</YPosition><Width>600</Width><Height>300</Height></DefaultWindowProperty>";
	}

	/** The graph window of the category, once shown. */
	public static CaRVGraphModul graph(String category) {
		ViewerFixture.waitFor(() -> CaRVMain.getBaseCaRVUIManager().getCategoryToAdjacenceGraphModul() != null
				&& CaRVMain.getBaseCaRVUIManager().getCategoryToAdjacenceGraphModul().get(category).isShowing(), "graph window " + category);
		return CaRVMain.getBaseCaRVUIManager().getCategoryToAdjacenceGraphModul().get(category);
	}

	/** Waits until the searches started by the last action are done and the windows unblocked. */
	public static void settle() {
		ViewerFixture.sleep(200);
		ViewerFixture.waitFor(() -> {
			for (Frame f : Frame.getFrames()) {
				if (f instanceof JFrame && f.isShowing() && ((JFrame) f).getGlassPane() instanceof GlassPane && ((JFrame) f).getGlassPane().isVisible()) {
					return false;
				}
			}
			return true;
		}, "windows unblocked");
		ViewerFixture.onEdt(() -> null);
	}

	/** Presses, releases and clicks the left button on the node (clickCount 2: double click). */
	public static void click(CaRVGraphModul graph, String node, int clickCount, int modifiers) {
		click(graph, ViewerFixture.onEdt(() -> graph.mStaticNodes.get(graph.getNodeByName(node))), clickCount, modifiers);
	}

	/** Presses, releases and clicks the left button on the cell (clickCount 2: double click). */
	public static void click(CaRVGraphModul graph, mxCell cell, int clickCount, int modifiers) {
		ViewerFixture.onEdt(() -> {
			mxCellState state = graph.getMXGraph().getView().getState(cell);
			Component control = graph.getGraphComponent().getGraphControl();
			// above the centre, where the edges between the nodes' centres and the adjacences at the
			// bottom are not
			int x = (int) state.getCenterX();
			int y = (int) (state.getY() + state.getHeight() / 4);
			long when = System.currentTimeMillis();
			control.dispatchEvent(new MouseEvent(control, MouseEvent.MOUSE_PRESSED, when, modifiers | InputEvent.BUTTON1_DOWN_MASK, x, y, clickCount,
					false, MouseEvent.BUTTON1));
			control.dispatchEvent(new MouseEvent(control, MouseEvent.MOUSE_RELEASED, when, modifiers, x, y, clickCount, false, MouseEvent.BUTTON1));
			control.dispatchEvent(new MouseEvent(control, MouseEvent.MOUSE_CLICKED, when, modifiers, x, y, clickCount, false, MouseEvent.BUTTON1));
			return null;
		});
		settle();
	}

	/** Right click into the graph; returns the popup menu it opens. */
	public static JPopupMenu popup(CaRVGraphModul graph) {
		return ViewerFixture.onEdt(() -> {
			Component control = graph.getGraphComponent().getGraphControl();
			control.dispatchEvent(new MouseEvent(control, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK, 5, 5, 1,
					true, MouseEvent.BUTTON3));
			return (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
		});
	}

	/** Presses the key in the graph window. */
	public static void key(CaRVGraphModul graph, int keyCode, int modifiers) {
		ViewerFixture.onEdt(() -> {
			Component c = graph.getGraphComponent();
			c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), modifiers, keyCode, KeyEvent.CHAR_UNDEFINED));
			return null;
		});
		settle();
	}

	/** The names of the nodes the graph shows. */
	public static Set<String> nodes(CaRVGraphModul graph) {
		return ViewerFixture.onEdt(() -> {
			Set<String> names = new TreeSet<String>();
			for (Node node : graph.mStaticNodes.keySet()) {
				names.add(node.Name);
			}
			return names;
		});
	}

	/** The x position of the node's box. */
	public static double x(CaRVGraphModul graph, String node) {
		return ViewerFixture.onEdt(() -> graph.mStaticNodes.get(graph.getNodeByName(node)).getGeometry().getX());
	}

	/** The number of edges drawn at the top level of the graph (static, dynamic and intermediate). */
	public static int edgeCount(CaRVGraphModul graph) {
		return ViewerFixture.onEdt(() -> graph.getMXGraph().getChildEdges(graph.getMXGraph().getDefaultParent()).length);
	}
}
