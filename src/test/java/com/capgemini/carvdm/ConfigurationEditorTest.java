/*
 * Drives the configuration editor through its tree and buttons and checks the configuration model
 * that the editor edits. The class opens a single editor once. Its fixture configuration holds a
 * category, a file filter with its own meta mapping pair, and a simple part that refers to its
 * category and attribute by ID. All tests share the editor's statics, so a test that clicks a
 * button changes the state that the next tests see. Each UI step runs on the event dispatch thread
 * through the fixture. The last tests build model objects directly, without the editor.
 */
package com.capgemini.carvdm;

import static com.capgemini.carvdm.ViewerFixture.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.capgemini.carvdm.configuration.generated.BaseSpecificMetaMappingElement;
import com.capgemini.carvdm.configuration.generated.BaseSpecificMetaMappingElementList;
import com.capgemini.carvdm.configuration.generated.CaRVDMInputConfiguration;
import com.capgemini.carvdm.configuration.generated.Category;
import com.capgemini.carvdm.configuration.generated.CategoryList;
import com.capgemini.carvdm.configuration.generated.CategoryListPanel;
import com.capgemini.carvdm.configuration.generated.ConfigurationMessageList;
import com.capgemini.carvdm.configuration.generated.InputFileSpecificationFilter;
import com.capgemini.carvdm.configuration.generated.PostGraphImport;
import com.capgemini.carvdm.configuration.generated.ProcessorType;
import com.capgemini.carvdm.configuration.generated.RefSimpleCategory;
import com.capgemini.carvdm.configuration.generated.RefSimpleCategoryAccessModel;
import com.capgemini.carvdm.configuration.generated.RefSimpleCategoryCandidates;
import com.capgemini.carvdm.configuration.generated.RefSimpleCategoryPanel;
import com.capgemini.carvdm.configuration.generated.RefSimpleCategorySearcher;
import com.capgemini.carvdm.configuration.generated.SimpleCategory;
import com.capgemini.carvdm.configuration.generated.SimpleConfiguration;

import jaldano.TreeFrame;
import jaldano.datamodel.InteractionData;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTree;
import javax.swing.tree.TreePath;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.xml.sax.InputSource;

/**
 * C1, C2: the configuration editor opens CaRVDMInputConfiguration.xml of the working directory as
 * a tree (full and --simple), and its buttons import, create/extend/minimize the meta mapping,
 * check the configuration and store it.
 */
public class ConfigurationEditorTest {

	/**
	 * Set once in openEditor; every select and click of the tests works on this frame.
	 */
	private static TreeFrame sEditor;
	/**
	 * The MainCategory shown and the BaseAttribute of the first category at the editor's start
	 * (the Import of a test below resolves the references itself).
	 */
	private static Object[] sReferencesAtStart;

	/**
	 * Selects the simple configuration first, so that the RefSimpleCategoryPanel found in the
	 * editor gives the MainCategory selected at the start. That value and the first category's
	 * BaseAttribute are read before any test imports or edits. The root is selected again at the
	 * end.
	 */
	@BeforeClass
	public static void openEditor() {
		// The category Systems gets no graph model file, which the configuration check later
		// reports. The crm filter carries its own System to Component pair. The simple part refers
		// to cat-apps and ba-owner only by their IDs.
		new ViewerFixture()
				.add("CaRVCategories/ComponentCategories", "<Category><Name>Systems</Name></Category>")
				.add("InputFileSpecificationFilterList", "<InputFileSpecificationFilter><FileFilter>crm</FileFilter>"
						+ "<SpecificBaseMapping><SpecificBaseMetaMappingElement><SpecificMetaElement>System</SpecificMetaElement>"
						+ "<BaseMetaElement>Component</BaseMetaElement></SpecificBaseMetaMappingElement></SpecificBaseMapping>"
						+ "</InputFileSpecificationFilter>")
				.add("SimpleConfiguration", "<Categories><SimpleCategory ID=\"cat-apps\"><Name>Applications</Name><BaseAttribute ID=\"ba-owner\"/>"
						+ "</SimpleCategory></Categories><MainCategory ID=\"cat-apps\"/>"
						+ "<BaseAttributes><BaseAttribute ID=\"ba-owner\"><Name>Owner</Name></BaseAttribute></BaseAttributes>")
				.write();
		// The preferences root must be set before the editor's main runs, or the editor would use
		// the user's real preferences.
		ViewerFixture.usePrefsInWorkingDirectory();
		ViewerFixture.onEdt(() -> {
			BaseCaRVInputConfigurationManager.main(new String[0]);
			return null;
		});
		// The title is matched by prefix and holds the working directory's path.
		sEditor = (TreeFrame) ViewerFixture.showing("CARV InputConfiguration in directory: " + ViewerFixture.dir().getPath());
		SimpleConfiguration simple = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getSimpleConfiguration();
		select(simple.getTreePath());
		sReferencesAtStart = ViewerFixture.onEdt(() -> new Object[] { find(sEditor, RefSimpleCategoryPanel.class).getSelectedItem(),
				simple.getCategories().elementAt(0).getBaseAttribute().getValue() });
		select(BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getTreePath());
	}

	@Test
	public void opensConfigurationAsTreeFullAndSimple() {
		CaRVDMInputConfiguration config = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration();
		assertNotNull(sEditor);
		assertSame(config, sEditor.getTreePanel().getJTree().getModel().getRoot());
		assertEquals("Repository", config.getDefaultWindowProperties().elementAt(0).getWindowName().getValue());
		// the references of the simple part are resolved from their ids and shown in both trees
		SimpleCategory apps = config.getSimpleConfiguration().getCategories().elementAt(0);
		// Both objects were read before any test could change the configuration, so the resolution
		// tested here is the one made at the start.
		assertSame(apps, sReferencesAtStart[0]);
		assertSame(config.getSimpleConfiguration().getBaseAttributes().elementAt(0), sReferencesAtStart[1]);

		ViewerFixture.onEdt(() -> {
			BaseCaRVInputConfigurationManager.main(new String[] { "--simple" });
			return null;
		});
		// The prefix stops before the directory. The full editor's title starts with "CARV", so
		// showing cannot return that frame for this prefix.
		TreeFrame simple = (TreeFrame) ViewerFixture.showing("Simple CARV InputConfiguration in directory: ");
		assertSame(config.getSimpleConfiguration(), simple.getTreePanel().getJTree().getModel().getRoot());
		assertSame(apps, ViewerFixture.onEdt(() -> find(simple, RefSimpleCategoryPanel.class).getSelectedItem()));
		// Disposing the second editor leaves only the full editor showing for the tests that
		// follow.
		ViewerFixture.onEdt(() -> {
			simple.dispose();
			return null;
		});
	}

	/**
	 * Create builds one pair per base name, with the specific name equal to the base. Renaming the
	 * first pair and minimizing leaves exactly that one pair. Extend then fills up to the full
	 * count again, and the renamed pair stays first.
	 */
	@Test
	public void metaMappingButtons() {
		BaseSpecificMetaMappingElementList mapping = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration()
				.getBaseSpecificMetaMappingElementList();

		ViewerFixture.click(sEditor, "CreateDefaultBaseSpecificMetaMappingElement");
		// A set, so its size counts distinct base names. The later size checks compare against it
		// and hold only while Create makes one pair for each distinct name.
		Set<String> bases = new HashSet<>();
		for (int i = 0; i < mapping.size(); i++) {
			BaseSpecificMetaMappingElement e = mapping.elementAt(i);
			assertEquals(e.getBaseMetaElement().getValue(), e.getSpecificMetaElement().getValue());
			bases.add(e.getBaseMetaElement().getValue());
		}
		// names of the repository, the search dialog and their actions
		assertTrue(bases.toString(), bases.contains("Attributes") && bases.contains("Connector") && bases.contains("Exit"));

		ViewerFixture.onEdt(() -> {
			mapping.elementAt(0).getSpecificMetaElement().setValue("Renamed");
			return null;
		});
		ViewerFixture.click(sEditor, "MinimizeMetaMapping");
		assertEquals(1, mapping.size());
		assertEquals("Renamed", mapping.elementAt(0).getSpecificMetaElement().getValue());

		// Extend keeps the existing renamed pair and adds the defaults that are missing. The count
		// returns to bases.size() rather than growing past it.
		ViewerFixture.click(sEditor, "ExtendDefaultBaseSpecificMetaMappingElement");
		assertEquals(bases.size(), mapping.size());
		assertEquals("Renamed", mapping.elementAt(0).getSpecificMetaElement().getValue());

		// per file filter: extend keeps the filter's own pair, create copies the global mapping
		InputFileSpecificationFilter filter = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration()
				.getInputFileSpecificationFilterList().elementAt(0);
		// The per-filter buttons are clicked while the crm filter is selected in the tree.
		select(filter.getTreePath());
		ViewerFixture.click(sEditor, "ExtendDefaultSpecificBaseMetaMappingElement");
		assertEquals(bases.size(), filter.getSpecificBaseMapping().size());
		assertEquals("System", filter.getSpecificBaseMapping().elementAt(0).getSpecificMetaElement().getValue());

		// Create replaces the filter's pairs with the global mapping. Its first pair is therefore
		// the globally renamed one, not System, and the count stays at bases.size().
		ViewerFixture.click(sEditor, "CreateDefaultSpecificBaseMetaMappingElement");
		assertEquals(bases.size(), filter.getSpecificBaseMapping().size());
		assertEquals("Renamed", filter.getSpecificBaseMapping().elementAt(0).getSpecificMetaElement().getValue());
	}

	@Test
	public void checkConfigurationReportsCategoriesWithoutGraphModelFile() throws Exception {
		// Two model files without a configured category: a CSV and a zero-byte ODS. The ODS is
		// expected to be reported by its name without the extension.
		File models = new File("CARVInputRepository/GraphModelViews");
		models.mkdirs();
		Files.write(new File(models, "Orphan.csv").toPath(), "Node\nA\n".getBytes(StandardCharsets.UTF_8));
		Files.write(new File(models, "Yards.ods").toPath(), new byte[0]);

		select(BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getTreePath());
		// CheckConfiguration shows a modal dialog. A plain click would wait inside onEdt until the
		// timeout, so the click is queued and the dialog is found by polling.
		ViewerFixture.clickLater(sEditor, "CheckConfiguration");
		JDialog dialog = waitForDialog();
		ViewerFixture.onEdt(() -> {
			dialog.dispose();
			return null;
		});

		ConfigurationMessageList messages = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration()
				.getConfigurationMessageList();
		// Three messages in all: Systems without a file, Orphan and Yards. Any further message
		// from the shipped configuration would break this count.
		assertEquals(3, messages.size());
		Set<String> texts = new HashSet<>();
		for (int i = 0; i < messages.size(); i++) {
			texts.add(messages.elementAt(i).getMessageType().getValue() + ": " + messages.elementAt(i).getToDo().getValue());
		}
		assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Category no defined as file") && t.contains("Systems")));
		assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Graph model file not configured") && t.contains("Orphan")));
		// The trailing newline after Yards requires the reported name to end there, without the
		// ".ods" extension.
		assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Graph model file not configured") && t.contains("name: Yards\n")));
	}

	@Test
	public void importAnotherFileAndStoreReloadsToSameValues() throws Exception {
		File other = new File("other.xml");
		// The file names only HelpURL and TooltipColumns, so the import must set these two and
		// leave every other value as it was. It is written in the ISO-8859-1 encoding that it
		// declares.
		Files.write(other.toPath(), ("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n<CaRVDMInputConfiguration>"
				+ "<HelpURL>http://example.org/help</HelpURL><TooltipColumns>77</TooltipColumns></CaRVDMInputConfiguration>")
				.getBytes(StandardCharsets.ISO_8859_1));
		CaRVDMInputConfiguration config = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration();

		select(config.getTreePath());
		// Import opens a modal file chooser, so it is clicked later. The chooser inside the dialog
		// is then given the file and approved on the event dispatch thread.
		ViewerFixture.clickLater(sEditor, "Import");
		JDialog dialog = waitForDialog();
		ViewerFixture.onEdt(() -> {
			JFileChooser chooser = find(dialog, JFileChooser.class);
			chooser.setSelectedFile(other.getAbsoluteFile());
			chooser.approveSelection();
			return null;
		});
		// The new HelpURL is polled for on the event dispatch thread, and only after that are the
		// other values asserted.
		ViewerFixture.waitFor(() -> config.getHelpURL().getValue().equals("http://example.org/help"), "imported");
		assertEquals(77, config.getTooltipColumns().getValue());
		// what the other file does not name stays
		assertEquals("Search dialog", config.getDefaultWindowProperties().elementAt(1).getWindowName().getValue());

		// Store writes CONFIG in the working directory. Reading that file into a fresh object and
		// serialising both objects with the same toXML call compares every value at once.
		ViewerFixture.click(sEditor, "Store");
		CaRVDMInputConfiguration reloaded = new CaRVDMInputConfiguration();
		reloaded.readFromFile(new File(ViewerFixture.CONFIG));
		assertEquals(xml(config), xml(reloaded));
		assertEquals("http://example.org/help", reloaded.getHelpURL().getValue());
		// The stored file still holds the MainCategory as a reference by its ID, written as an
		// empty element, and not as a copy of the category.
		assertTrue(new String(Files.readAllBytes(new File(ViewerFixture.CONFIG).toPath()), StandardCharsets.ISO_8859_1)
				.contains("<MainCategory ID=\"cat-apps\"/>"));
	}

	/**
	 * The model's getIndexOfChild and getChild must agree for the root and the simple
	 * configuration. The label the tree draws for that node must be its element name.
	 */
	@Test
	public void treeRowOfANodeShowsThatNodeUnderItsSelector() {
		CaRVDMInputConfiguration config = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration();
		SimpleConfiguration simple = config.getSimpleConfiguration();
		select(simple.getTreePath());
		Object[] shown = ViewerFixture.onEdt(() -> {
			JTree tree = sEditor.getTreePanel().getJTree();
			int row = tree.getRowForPath(simple.getTreePath());
			return new Object[] { tree.getModel().getChild(config, tree.getModel().getIndexOfChild(config, simple)),
					tree.convertValueToText(simple, true, false, false, row, false) };
		});
		// the model's index of a child is the one under which the model gives that child
		assertSame(simple, shown[0]);
		assertEquals("SimpleConfiguration", shown[1]);
	}

	@Test
	public void storedTextHoldingCdataEndReloads() throws Exception {
		CaRVDMInputConfiguration config = new CaRVDMInputConfiguration();
		// The value holds a CDATA end marker, an ampersand and angle brackets. It must survive
		// toXML and the parse exactly as written.
		config.getHideActions().setValue("Exit]]>Store & <Import>");
		// as the generated reader parses
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setExpandEntityReferences(false);
		CaRVDMInputConfiguration reloaded = new CaRVDMInputConfiguration();
		// The text written by toXML is parsed with entity reference expansion off, the setting
		// named above. loadFromXML then reads the value back from the document element.
		reloaded.loadFromXML(factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml(config)))).getDocumentElement());
		assertEquals("Exit]]>Store & <Import>", reloaded.getHideActions().getValue());
	}

	/**
	 * Rows B (index 1) and D, E (indexes 3 and 4) are selected, and the fifth action is run as the
	 * move down. B swaps with C, giving ACBDE. D and E already end the list, so they have no place
	 * to move to and stay.
	 */
	@Test
	public void categoryDownKeepsTheBlockAtTheEndInPlace() {
		String order = ViewerFixture.onEdt(() -> {
			CategoryList list = new CategoryList();
			for (String name : new String[] { "A", "B", "C", "D", "E" }) {
				Category c = new Category();
				c.getName().setValue(name);
				list.append(c);
			}
			CategoryListPanel panel = new CategoryListPanel(list);
			panel.getJTable().setRowSelectionInterval(1, 1);
			panel.getJTable().addRowSelectionInterval(3, 4);
			panel.getActions()[4].actionPerformed(null);
			StringBuilder names = new StringBuilder();
			for (int i = 0; i < list.size(); i++) {
				names.append(list.elementAt(i).getName().getValue());
			}
			return names.toString();
		});
		// B moves below C; D and E are at the end and stay
		assertEquals("ACBDE", order);
	}

	/**
	 * showElement is called with no table row selected. Afterwards the global semantic check must
	 * still be on.
	 */
	@Test
	public void categoryShowWithoutSelectionKeepsTheSemanticCheck() {
		assertTrue(ViewerFixture.onEdt(() -> {
			CategoryList list = new CategoryList();
			list.append(new Category());
			new CategoryListPanel(list).showElement();
			return InteractionData.isSemanticCheck();
		}));
	}

	/**
	 * The Category passed is a fresh instance that was never appended. The one element listed must
	 * stay, even though both are empty default categories.
	 */
	@Test
	public void removingACategoryNotInTheListLeavesTheList() {
		CategoryList list = new CategoryList();
		list.append(new Category());
		list.remove(new Category());
		assertEquals(1, list.size());
	}

	/**
	 * Counts by identity how often the copy itself appears among the listeners of its
	 * ExcelTransformAlternative. Other listeners may be present; only the copy's own entries must
	 * number exactly one.
	 */
	@Test
	public void copyOfACategoryIsRegisteredOnceOnItsChild() {
		Category copy = new Category().getCopy();
		int registrations = 0;
		for (int i = 0; i < copy.getExcelTransformAlternative().getDataListeners().size(); i++) {
			if (copy.getExcelTransformAlternative().getDataListeners().elementAt(i) == copy) {
				registrations++;
			}
		}
		assertEquals(1, registrations);
	}

	/**
	 * Setting the PostGraphImport as the type's instance must make the ProcessorType its parent.
	 */
	@Test
	public void postGraphImportSetAsInstanceGetsTheProcessorTypeAsParent() {
		ProcessorType type = new ProcessorType();
		PostGraphImport postGraphImport = new PostGraphImport();
		type.setActTypePostGraphImport(postGraphImport);
		assertSame(type, postGraphImport.getParent());
	}

	/**
	 * A null selection in the access model must clear the reference's value, not leave the
	 * SimpleCategory it was built with.
	 */
	@Test
	public void selectingNullClearsTheSimpleCategoryReference() {
		RefSimpleCategory ref = new RefSimpleCategory(new SimpleCategory());
		new RefSimpleCategoryAccessModel(ref, new RefSimpleCategoryCandidates()).setSelectedItem(null);
		assertNull(ref.getValue());
	}

	/**
	 * Visiting the same SimpleCategory twice must not count as two categories of one name, so
	 * multiple stays false.
	 */
	@Test
	public void simpleCategoryVisitedTwiceIsNoMultipleName() {
		RefSimpleCategorySearcher searcher = new RefSimpleCategorySearcher(new RefSimpleCategoryCandidates());
		SimpleCategory category = new SimpleCategory();
		searcher.visit(category);
		searcher.visit(category);
		assertFalse(searcher.multiple);
	}

	/**
	 * Sets the editor's tree selection on the event dispatch thread. The buttons clicked next are
	 * looked up in the editor after this selection.
	 */
	private static void select(TreePath path) {
		ViewerFixture.onEdt(() -> {
			sEditor.getTreePanel().getJTree().setSelectionPath(path);
			return null;
		});
	}

	/**
	 * Polls until some window is a showing JDialog and returns the first one found. The
	 * one-element array carries the result out of the lambda. If several dialogs show at once, the
	 * first in Window.getWindows order is returned.
	 */
	private static JDialog waitForDialog() {
		JDialog[] found = new JDialog[1];
		ViewerFixture.waitFor(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					found[0] = (JDialog) w;
					return true;
				}
			}
			return false;
		}, "modal dialog");
		return found[0];
	}

	/**
	 * Serialises at indent 0 under the root element name. Its output serves both to compare
	 * configurations and as parser input.
	 */
	private static String xml(CaRVDMInputConfiguration config) throws Exception {
		StringWriter w = new StringWriter();
		config.toXML(0, "CaRVDMInputConfiguration", w);
		return w.toString();
	}
}
