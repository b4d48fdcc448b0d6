/*
 * Tests that share one viewer, started once in start, so each test meets the window positions,
 * dialogs and font size the earlier ones left. They drive it as a user would: a synthetic right
 * click opens a popup, nodes of the repository tree are selected on the event dispatch thread and
 * buttons are clicked by name. The stored defaults are checked by parsing the configuration file
 * with DOM.
 */
package com.capgemini.carvdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.capgemini.carvdm.abstractrepo.generated.BaseRepository;
import com.capgemini.carvdm.abstractrepo.generated.WindowProperty;

import jaldano.CompositePanel;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.MenuSelectionManager;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * V23 inside one running viewer: Open.. a window from the popup, store the current window layout
 * as default in the configuration file, font size buttons.
 */
public class WindowsTest {

	/**
	 * The window title both finds the dialog and labels the popup item that opens it.
	 */
	private static final String INTERCONNECTION = "Interconnection search dialog";

	@BeforeClass
	public static void start() {
		new ViewerFixture().start();
	}

	@Test
	public void openWindowFromSearchPopup() {
		// It must not be showing beforehand, so the later wait proves the popup item opened it.
		assertNull(ViewerFixture.showing(INTERCONNECTION));
		JPanel criteria = CaRVMain.getBaseCaRVUIManager().getSearchCriteriaPanel();
		ViewerFixture.onEdt(() -> {
			// A single right-button click at (5,5) with popupTrigger set, dispatched straight to
			// the panel on the event dispatch thread.
			criteria.dispatchEvent(new MouseEvent(criteria, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
					InputEvent.BUTTON3_DOWN_MASK, 5, 5, 1, true, MouseEvent.BUTTON3));
			return null;
		});
		// The open popup is the first element of the menu selection path.
		JPopupMenu popup = ViewerFixture.onEdt(() -> (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0]);
		ViewerFixture.click(popup, INTERCONNECTION);
		ViewerFixture.waitFor(() -> ViewerFixture.showing(INTERCONNECTION) != null, "interconnection dialog shown");
	}

	@Test
	public void storeCurrentPropertiesAsStandardRewritesDefaultWindowProperties() throws Exception {
		Frame search = ViewerFixture.showing(ViewerFixture.SEARCH_DIALOG);
		BaseRepository repo = CaRVMain.getCaRVRepositoryManager().getBaseRepository();
		ViewerFixture.onEdt(() -> {
			search.setLocation(333, 222);
			return null;
		});
		// Storing before the window manager records the move would write the old x position.
		ViewerFixture.waitFor(() -> property(repo, ViewerFixture.SEARCH_DIALOG).getXPosition().getValue() == 333,
				"move seen by the window manager");

		Frame tree = ViewerFixture.showing(ViewerFixture.REPOSITORY);
		ViewerFixture.onEdt(() -> {
			CaRVMain.getBaseCaRVUIManager().selectPathInRepositoryTree(repo.getWindowProperties());
			return null;
		});
		// StoreCurrentPropertiesAsStandard is a button of the WindowProperties node selected
		// above.
		ViewerFixture.click(tree, "StoreCurrentPropertiesAsStandard");

		Map<String, Element> defaults = new HashMap<>();
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File(ViewerFixture.CONFIG)).getDocumentElement();
		NodeList list = ((Element) root.getElementsByTagName("DefaultWindowProperties").item(0))
				.getElementsByTagName("DefaultWindowProperty");
		for (int i = 0; i < list.getLength(); i++) {
			Element e = (Element) list.item(i);
			// Keyed by WindowName, so duplicate names collapse into one entry and the size check
			// below also shows the names are distinct.
			defaults.put(text(e, "WindowName"), e);
		}
		assertEquals(repo.getWindowProperties().size(), defaults.size());
		assertNotNull(defaults.get(INTERCONNECTION));
		assertEquals("333", text(defaults.get(ViewerFixture.SEARCH_DIALOG), "XPosition"));
		assertEquals("222", text(defaults.get(ViewerFixture.SEARCH_DIALOG), "YPosition"));
		// the rest of the configuration is written back as well
		assertEquals("README.md", text(root, "HelpURL"));
	}

	@Test
	public void fontSizeButtons() {
		Frame tree = ViewerFixture.showing(ViewerFixture.REPOSITORY);
		// The first label of the search criteria panel serves as the sample whose font size is
		// tracked.
		Component label = CaRVMain.getBaseCaRVUIManager().getSearchCriteriaPanel().labels.elementAt(0);
		int size = ViewerFixture.onEdt(() -> label.getFont().getSize());
		double factor = CompositePanel.getCurrentFontFactor();

		ViewerFixture.onEdt(() -> {
			CaRVMain.getBaseCaRVUIManager().selectPathInRepositoryTree(CaRVMain.getCaRVRepositoryManager().getBaseRepository());
			return null;
		});
		ViewerFixture.click(tree, "IncreaseFont");
		ViewerFixture.waitFor(() -> label.getFont().getSize() > size, "larger font in the search dialog");
		assertTrue(CompositePanel.getCurrentFontFactor() > factor);

		// scaled once by the factor, e.g. 12 pt to 13 pt
		int larger = ViewerFixture.onEdt(() -> label.getFont().getSize());
		// Math.round yields a long and the int is widened for the comparison; e.g. 12 * 1.1 = 13.2
		// rounds to 13.
		assertEquals(Math.round(size * 1.1), larger);
		ViewerFixture.click(tree, "DecreaseFont");
		ViewerFixture.waitFor(() -> label.getFont().getSize() < larger, "smaller font in the search dialog");
	}

	@Test
	public void lowLevelButtonsWithoutAbstractionLevels() {
		// the shipped configuration defines no abstraction level
		ViewerFixture.onEdt(() -> {
			CaRVMain.getBaseCaRVUIManager().selectPathInRepositoryTree(CaRVMain.getCaRVRepositoryManager().getBaseRepository());
			return null;
		});
		// Nothing is asserted: the test passes as long as both clicks complete without an
		// exception.
		ViewerFixture.click(ViewerFixture.showing(ViewerFixture.REPOSITORY), "ToggleLowLevelElements");
		ViewerFixture.click(ViewerFixture.showing(ViewerFixture.REPOSITORY), "ResetNodes");
	}

	/**
	 * A linear scan by window name; returns null when no property matches.
	 */
	private static WindowProperty property(BaseRepository repo, String windowName) {
		for (int i = 0; i < repo.getWindowProperties().size(); i++) {
			if (repo.getWindowProperties().elementAt(i).getWindowName().getValue().equals(windowName)) {
				return repo.getWindowProperties().elementAt(i);
			}
		}
		return null;
	}

	private static String text(Element parent, String name) {
		// Reads the first descendant with that tag, trimmed; a missing tag throws a
		// NullPointerException.
		return parent.getElementsByTagName(name).item(0).getTextContent().trim();
	}
}
