package com.capgemini.carvdm;

import com.capgemini.carvdm.abstractrepo.generated.AbstractionLevelHiding;
import com.capgemini.carvdm.abstractrepo.generated.AbstractionLevelHidingPanel;
import com.capgemini.carvdm.abstractrepo.generated.BaseAttributeDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseAttributeDepListPanel;
import com.capgemini.carvdm.abstractrepo.generated.BaseComponentDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseComponentDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseComponentDepListPanel;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDepListPanel;
import com.capgemini.carvdm.abstractrepo.generated.BaseEntityDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseEntityDepListPanel;
import com.capgemini.carvdm.abstractrepo.generated.BaseEnumDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseEnumDepListPanel;
import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelView;
import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelViewList;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnectionListPanel;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnectionPanel;
import com.capgemini.carvdm.abstractrepo.generated.BaseRepository;
import com.capgemini.carvdm.abstractrepo.generated.BaseSearchFieldUIPanel;
import com.capgemini.carvdm.abstractrepo.generated.BaseSearchInterConnectionUIModel;
import com.capgemini.carvdm.abstractrepo.generated.BaseSearchInterConnectionUIModelPanel;
import com.capgemini.carvdm.abstractrepo.generated.BaseSearchUIModel;
import com.capgemini.carvdm.abstractrepo.generated.BaseSearchUIModelPanel;
import com.capgemini.carvdm.abstractrepo.generated.CaRVSpecificValue;
import com.capgemini.carvdm.abstractrepo.generated.ConnectorViewControl;
import com.capgemini.carvdm.abstractrepo.generated.ConnectorViewControlExplanation;
import com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties;
import com.capgemini.carvdm.abstractrepo.generated.GraphModelViewElement;
import com.capgemini.carvdm.abstractrepo.generated.GraphModelViewPreferences;
import com.capgemini.carvdm.abstractrepo.generated.InterConnectionViewControl;
import com.capgemini.carvdm.abstractrepo.generated.SearchViewControl;
import com.capgemini.carvdm.abstractrepo.generated.TLAConstantEntry;
import com.capgemini.carvdm.abstractrepo.generated.TLAPlusModelCheckingResult;
import com.capgemini.carvdm.abstractrepo.generated.ValueCluster;
import com.capgemini.carvdm.abstractrepo.generated.ValueItem;
import com.capgemini.carvdm.abstractrepo.generated.ValueItemList;
import com.capgemini.carvdm.abstractrepo.generated.ValuePackage;
import com.capgemini.carvdm.abstractrepo.generated.VisitorAdaptor;
import com.capgemini.carvdm.abstractrepo.generated.WindowProperty;
import com.capgemini.carvdm.abstractrepo.generated.WindowPropertyList;
import com.capgemini.carvdm.base.repository.IBaseAttributeDep;
import com.capgemini.carvdm.base.repository.IBaseComponentDep;
import com.capgemini.carvdm.base.repository.IBaseEnumDep;
import com.capgemini.carvdm.configuration.generated.CaRVCategories;
import com.capgemini.carvdm.configuration.generated.CaRVNodeSearchStrategyConfig;
import com.capgemini.carvdm.configuration.generated.Category;
import com.capgemini.carvdm.configuration.generated.CategoryList;
import com.capgemini.carvdm.configuration.generated.ExplanationTopics;
import com.capgemini.carvdm.graph.intermediate.Edge;
import com.capgemini.carvdm.graph.intermediate.Node;
import com.capgemini.carvdm.graphview.CaRVGraphModul;
import com.capgemini.carvdm.importer.BaseAbstractionLevelHidingManager;
import com.capgemini.carvdm.importer.BaseAdjacenceMatrixManager;
import com.capgemini.carvdm.presentation.PresentationManager;
import com.capgemini.carvdm.search.CaRVAttributeSearchManager;
import com.capgemini.carvdm.search.CaRVComponentSearchManager;
import com.capgemini.carvdm.search.CaRVConnectorSearchManager;
import com.capgemini.carvdm.search.CaRVEntitySearchManager;
import com.capgemini.carvdm.search.CaRVEntitySpanningTreeCreator;
import com.capgemini.carvdm.search.CaRVEnumSearchManager;
import com.capgemini.carvdm.search.CaRVInterConnectionSearchManager;
import com.capgemini.carvdm.search.CaRVSequenceDiagramCreator;
import com.capgemini.carvdm.search.util.SearchHistoryElement;
import com.capgemini.carvdm.ui.CaRVRepositoryTreeCellRenderer;
import com.capgemini.carvdm.ui.InterConnectionSearchViewControlManager;
import com.capgemini.carvdm.ui.SwitchSearchModeDelegator;
import com.capgemini.carvdm.ui.treeview.CaRVSimpleTreeModul;
import com.capgemini.carvdm.ui.treeview.ElementSchemaTreeViewManager;
import com.capgemini.carvdm.ui.treeview.SchemaTreeViewManager;
import com.capgemini.carvdm.ui.treeview.ValueTreeViewManager;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;
import com.mxgraph.model.mxCell;
import com.mxgraph.swing.mxGraphOutline;
import com.mxgraph.util.mxConstants;
import com.mxgraph.util.mxRectangle;
import com.mxgraph.view.mxGraph;

import jaldano.AbstractTableViewListener;
import jaldano.CompositePanel;
import jaldano.DataFrame;
import jaldano.GlobalOptions;
import jaldano.IOStringPanel;
import jaldano.IOTextPanel;
import jaldano.InputDialog;
import jaldano.ListPanel;
import jaldano.TreeFrame;
import jaldano.TreePanel;
import jaldano.datamodel.Actions;
import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOInteger;
import jaldano.datamodel.IOString;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.Labels;
import jaldano.datamodel.ListInteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.ScrollPane;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRootPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.nimbus.NimbusLookAndFeel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;

/**
 * Other classes, and several methods here, reach the running instance through
 * CaRVMain.getBaseCaRVUIManager() rather than holding their own reference.
 */
public class BaseCaRVUIManager {

	/**
	 * The logger
	 */
	public static Logger LOGGER = Logger.getLogger(BaseCaRVUIManager.class);

	/**
	 * One user-level Preferences node, found through ListPanel's package, holds stored search
	 * criteria, graph preferences, tab selection and column orders; exitCARV, showLevels and
	 * exitAndDeletePersistentPreferences look up that same node again with
	 * userNodeForPackage(ListPanel.class) instead of using this field.
	 */
	protected static final Preferences pref = Preferences.userNodeForPackage(ListPanel.class);

	/**
	 * Result model of the main search dialog: its attribute, entity, component, connector and enum
	 * lists are what the result tables display, what appendSearchResult fills and what
	 * clearSearchResults empties, and its search-field tuple holds the criteria. Null until
	 * createUserInterfaces runs.
	 */
	private BaseSearchUIModel mBaseSearchUIModel;

	/**
	 * Model behind the interconnection search dialog; its search-criteria tuple is what
	 * setInterConnectionSearchCategory writes category values into.
	 */
	private BaseSearchInterConnectionUIModel mBaseInterConnection;

	/**
	 * Panel built on mBaseSearchUIModel. Its components vector is addressed by position: 0 the
	 * criteria panel, then 1 attribute, 2 enum, 3 connector, 4 entity and 5 component result
	 * lists, while its Swing child at index 3 is the tabbed pane holding those lists.
	 */
	private BaseSearchUIModelPanel mBaseSearchUIPanel;

	/**
	 * Panel built on mBaseInterConnection; component 0 is the criteria panel and component 1 the
	 * interconnection result list.
	 */
	private BaseSearchInterConnectionUIModelPanel mBaseInterConnectionUIPanel;

	/**
	 * Frame showing mBaseSearchUIPanel; it stays null until createUserInterfaces builds it, which
	 * is why appendDialogTitle tests for null.
	 */
	private DataFrame mSearchJFrame = null;

	/**
	 * Created only when the configuration enables the interconnection search dialog, so it stays
	 * null otherwise; the uses here test that same configuration switch first.
	 */
	private DataFrame mSearchInterConnectionFrame = null;

	
	/**
	 * Precondition: createUserInterfaces has already built the frame.
	 */
	public void showComponentSearchFrame() {
		mSearchJFrame.setVisible(true);
	}
	
	/**
	 * Does nothing when the dialog is disabled in the configuration, which is exactly the case
	 * where the frame was never created.
	 */
	public void showInterConnectionSearchFrame() {
		if (BaseCaRVInputConfigurationManager.getInstance().showInterconnectionSearchDialog()) {
			mSearchInterConnectionFrame.setVisible(true);
		}
	}
	
	

	/**
	 * Read once when the instance is constructed, so the strategy number stays fixed for this
	 * object even if the configuration changes later; nodeSearchStringsMatch switches on it, with
	 * 1 to 6 selecting a rule and any other value falling back to a substring test.
	 */
	private final int NODE_STRING_SEARCH_STRATEGY = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration()
			.getCaRVNodeSearchStrategyConfig().getActType();

	private CaRVGraphModul sCaRVTechnologyMapGraphModul;

	private CaRVGraphModul sCaRVBusinessFunctionGraphModul;

	private CaRVGraphModul sCaRVComponentGraphModul;

	/**
	 * Active category name to its graph window; inactive categories get no entry, so lookups for
	 * them return null.
	 */
	private Map<String, CaRVGraphModul> mCategoryToAdjacenceGraphModul;

	/**
	 * Holds the four fixed keys Business, Data, Technology and Component, whose values may be null
	 * when no repository view fits, plus one entry per active category; a category named like a
	 * fixed key overwrites that entry because categories are put afterwards.
	 */
	private Map<String, BaseGraphModelView> mCategoryToBaseGraphModelView;

	/**
	 * Active category name to its configuration; setInterConnectionSearchCategory reads the
	 * category's meta attribute from here.
	 */
	private Map<String, Category> mCategoryNameToCategory;

	/**
	 * Repository tree window; it becomes GlobalOptions.toplevelFrame and closing it ends the
	 * application through exitCARV.
	 */
	private TreeFrame mBaseRepositoryTreeFrame;

	/**
	 * Null when the configuration hides the description window.
	 */
	private JFrame mBaseTextDescriptionFrame;

	/**
	 * A CaRVGraphModul used only as an image canvas by setPicturePNGByURI; null when the picture
	 * window is disabled.
	 */
	private CaRVGraphModul mBasePictureFrame;

	/**
	 * Sized by the count of all configured categories, inactive ones included, but filled from the
	 * front with windows of active categories only, so trailing slots can stay null; getGraphModul
	 * skips null slots.
	 */
	private CaRVGraphModul[] mCaRVGraphModuls;

	/**
	 * Read-only text area inside the description frame; null when that frame is not created, which
	 * setTextDescription checks.
	 */
	private JTextArea mDescriptionTextArea;

	private mxCell mPictureMXCell;

	/**
	 * Turns attribute search results into the schema tree's node and edge sets and root.
	 */
	private SchemaTreeViewManager mSchemaTreeViewManager;

	/**
	 * Turns value items into the value tree's node and edge sets and root.
	 */
	private ValueTreeViewManager mValueTreeViewManager;

	/**
	 * This frame and the three below are created together in createTreeViewFrames and stay null
	 * when the schema tree switch is off.
	 */
	private CaRVSimpleTreeModul mAssociationViewFrame;

	private CaRVSimpleTreeModul mSequenceDiagramViewFrame;

	private CaRVSimpleTreeModul mSchemaTreeViewFrame;

	private CaRVSimpleTreeModul mValueTreeViewFrame;

	/**
	 * Wraps both models in their panels, strips the interconnection result table down to the
	 * description column and columns that name a configured category attribute, and finally prunes
	 * the main result tables.
	 */
	private void createBaseSearchUI() {
		mBaseSearchUIPanel = new BaseSearchUIModelPanel(mBaseSearchUIModel);
		mBaseInterConnectionUIPanel = new BaseSearchInterConnectionUIModelPanel(mBaseInterConnection);

		List<String> catAttrSet = BaseCaRVInputConfigurationManager.getInstance().getCategoryAttributes();

		BaseInterConnectionListPanel searchResultsPanel = (BaseInterConnectionListPanel) mBaseInterConnectionUIPanel.components
				.elementAt(1);
		JTable jTable = searchResultsPanel.jtable;
		TableColumnModel cm = jTable.getColumnModel();

		// Walks from the last column to the first because removing a column shifts every column to
		// its right one place left; going backwards, removing index 4 leaves indexes 0 to 3
		// unchanged for the steps still to come.
		for (int i = cm.getColumnCount() - 1; i >= 0; i--) {
			TableColumn tc = cm.getColumn(i);
			String colAttr = tc.getHeaderValue().toString();

			// Headers show the configured specific name; translating back to the base name lets a
			// column match the category list under either name.
			String baseAttr = BaseCaRVInputConfigurationManager.getInstance().getBaseForSpecific(colAttr);

			// A column survives if its header is literally "Description" or "Beschreibung", or if
			// its specific or base name is a category attribute; anything else is taken out of the
			// view's column model while the table model data stay.
			if (!colAttr.equals("Description") && !colAttr.equals("Beschreibung") && !catAttrSet.contains(colAttr) && !catAttrSet.contains(baseAttr)) {
				cm.removeColumn(tc);
			}
		}
		
		// Needs mBaseSearchUIPanel, created at the top of this method, so it runs last.
		removeUnUsedMetaAttributesFromSearchResultTables();
	}

	
	/**
	 * For each of the five main result tables: collect every selector of a fresh template object,
	 * drop those that at least one repository element of that kind has defined, add a fixed list
	 * of selectors to hide regardless, then remove each column whose base name is in that set or
	 * whose header already appeared. Worked case: template selectors Name, Owner, Note, and
	 * attributes defining Name and Owner, leave Note plus the fixed names in the set, so the Note
	 * column disappears.
	 */
	private void removeUnUsedMetaAttributesFromSearchResultTables() {
		Set<String> toRemove = new HashSet<String>();
				
		// 1. Remove unused attributes in Attribute List
		BaseAttributeDep attrTemplate = new BaseAttributeDep();
		// The template supplies the full selector list of the type, independent of what the
		// repository holds.
		TupelMetaDataInfo tmdInfoTemplate = attrTemplate.getTupelMetaDataInfo();
		for (int i = 0; i < tmdInfoTemplate.size(); i++) {				
			TupelMetaData tmd = tmdInfoTemplate.elementAt(i);
			toRemove.add(tmd.getSelector());
		}
		// Work grows with elements times selectors; the list size is read again on each pass.
		for (int repoIndex = 0; repoIndex < CaRVMain.getCaRVRepositoryManager().getBaseAttributeDepListSize(); repoIndex++) {
			BaseAttributeDep attrDep = (BaseAttributeDep) CaRVMain.getCaRVRepositoryManager().getBaseAttributeDepAt(repoIndex);
			TupelMetaDataInfo tmdInfo = attrDep.getTupelMetaDataInfo();
			for (int i = 0; i < tmdInfo.size(); i++) {				
				TupelMetaData tmd = tmdInfo.elementAt(i);				
				// A selector stays in the removal set only if no attribute in the repository has a
				// defined value for it.
				if (tmd.getValue().isDef()) {
					toRemove.remove(tmd.getSelector());
				}
			}					
		}
		
		// Added after the repository pass, so these two are hidden even when some attribute
		// defines them.
		toRemove.add("ImplicitImport");
		toRemove.add("IsBusinessObjectAttribute");
		
		// Removed after the pass, so these two columns stay visible even when no attribute fills
		// them; doing this before the template loop would let that loop put them back.
		toRemove.remove("Infrastructure");			
				
		toRemove.remove("URL");
		
		// Configuration switch that also hides the Component column of the attribute table.
		if (BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getDoRemoveComponentsFromAttributeSearchResult().getValue()) {
			toRemove.add("Component");
		}		
		
		// Remove unused attribute table columns
		BaseAttributeDepListPanel attrPanel = (BaseAttributeDepListPanel) mBaseSearchUIPanel.components.elementAt(1);
		// Component 1 of the search panel is the attribute result list.
		JTable jTable = attrPanel.jtable;
		TableColumnModel cm = jTable.getColumnModel();
		
		// Headers already visited. Because the loop runs right to left, the rightmost of several
		// equally named columns is kept and the ones left of it are removed.
		Set<String> duplicateHelper = new HashSet<String>();
		for (int i = cm.getColumnCount() - 1; i >= 0; i--) {
			TableColumn tc = cm.getColumn(i);
			String colAttr = tc.getHeaderValue().toString();
			// The removal set holds base names, so the displayed specific name is converted before
			// the test.
			String baseAttr = BaseCaRVInputConfigurationManager.getInstance().getBaseForSpecific(colAttr);
			
			if (toRemove.contains(baseAttr) || duplicateHelper.contains(colAttr)) {
				cm.removeColumn(tc);				
			}
			
			// Recorded even when the column was just removed, so duplicates further left are
			// removed as well.
			duplicateHelper.add(colAttr);
		}
				
				
		
		// 2. Remove unused attributes in Enum List
		duplicateHelper = new HashSet<String>();
		// Each table starts with fresh sets; the enum pass repeats the attribute steps with the
		// enum template and the repository enums.
		toRemove = new HashSet<String>();
		BaseEnumDep enumTemplate = new BaseEnumDep();
		tmdInfoTemplate = enumTemplate.getTupelMetaDataInfo();
		for (int i = 0; i < tmdInfoTemplate.size(); i++) {				
			TupelMetaData tmd = tmdInfoTemplate.elementAt(i);
			toRemove.add(tmd.getSelector());
		}
		for (int repoIndex = 0; repoIndex < CaRVMain.getCaRVRepositoryManager().getBaseEnumDepListSize(); repoIndex++) {
			BaseEnumDep conDep = (BaseEnumDep) CaRVMain.getCaRVRepositoryManager().getBaseEnumDepAt(repoIndex);
			TupelMetaDataInfo tmdInfo = conDep.getTupelMetaDataInfo();
			for (int i = 0; i < tmdInfo.size(); i++) {				
				TupelMetaData tmd = tmdInfo.elementAt(i);				
				if (tmd.getValue().isDef()) {
					toRemove.remove(tmd.getSelector());
				}
			}					
		}
		
		// Hidden on the enum table whether or not any enum defines them.
		toRemove.add("ImplicitImport");		
		toRemove.add("IsBusinessObject");
		toRemove.add("NoDirection");
		toRemove.add("RGBBackground");
		toRemove.add("RGBForeground");
		
		// Remove unused Enum table columns
		BaseEnumDepListPanel enumPanel = (BaseEnumDepListPanel) mBaseSearchUIPanel.components.elementAt(2);
		// Component 2 of the search panel is the enum result list.
		jTable = enumPanel.jtable;
		cm = jTable.getColumnModel();
		for (int i = cm.getColumnCount() - 1; i >= 0; i--) {
			TableColumn tc = cm.getColumn(i);
			String colAttr = tc.getHeaderValue().toString();
			String baseAttr = BaseCaRVInputConfigurationManager.getInstance().getBaseForSpecific(colAttr);
			if (toRemove.contains(baseAttr) || duplicateHelper.contains(colAttr)) {
				cm.removeColumn(tc);
			}		
			duplicateHelper.add(colAttr);
		}
		
		
		// 3. Remove unused attributes in Connector List
		duplicateHelper = new HashSet<String>();
		toRemove = new HashSet<String>();
		// The connector pass, with the same three steps and the same fixed hidden names as the
		// enum pass.
		BaseConnectorDep conTemplate = new BaseConnectorDep();
		tmdInfoTemplate = conTemplate.getTupelMetaDataInfo();
		for (int i = 0; i < tmdInfoTemplate.size(); i++) {				
			TupelMetaData tmd = tmdInfoTemplate.elementAt(i);
			toRemove.add(tmd.getSelector());
		}
		for (int repoIndex = 0; repoIndex < CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepListSize(); repoIndex++) {
			BaseConnectorDep conDep = CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepAt(repoIndex);			
			TupelMetaDataInfo tmdInfo = conDep.getTupelMetaDataInfo();
			for (int i = 0; i < tmdInfo.size(); i++) {				
				TupelMetaData tmd = tmdInfo.elementAt(i);				
				if (tmd.getValue().isDef()) {
					toRemove.remove(tmd.getSelector());
				}
			}					
		}
		
		toRemove.add("ImplicitImport");		
		toRemove.add("IsBusinessObject");
		toRemove.add("NoDirection");
		toRemove.add("RGBBackground");
		toRemove.add("RGBForeground");
		
		// Remove unused Connector table columns
		BaseConnectorDepListPanel connPanel = (BaseConnectorDepListPanel) mBaseSearchUIPanel.components.elementAt(3);
		// Component 3 of the search panel is the connector result list.
		jTable = connPanel.jtable;
		cm = jTable.getColumnModel();
		for (int i = cm.getColumnCount() - 1; i >= 0; i--) {
			TableColumn tc = cm.getColumn(i);
			String colAttr = tc.getHeaderValue().toString();
			String baseAttr = BaseCaRVInputConfigurationManager.getInstance().getBaseForSpecific(colAttr);
			if (toRemove.contains(baseAttr) || duplicateHelper.contains(colAttr)) {
				cm.removeColumn(tc);
			}		
			duplicateHelper.add(colAttr);
		}
		
			
		// 4. Remove unused attributes in Entity List
		duplicateHelper = new HashSet<String>();
		toRemove = new HashSet<String>();
		// The entity pass reads entities straight from the base repository's entity list.
		BaseEntityDep entityTemplate = new BaseEntityDep();
		tmdInfoTemplate = entityTemplate.getTupelMetaDataInfo();
		for (int i = 0; i < tmdInfoTemplate.size(); i++) {				
			TupelMetaData tmd = tmdInfoTemplate.elementAt(i);
			toRemove.add(tmd.getSelector());
		}
		for (int repoIndex = 0; repoIndex < CaRVMain.getCaRVRepositoryManager().getBaseRepository().getEntities().size(); repoIndex++) {
			BaseEntityDep conDep = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getEntities().elementAt(repoIndex);			
			TupelMetaDataInfo tmdInfo = conDep.getTupelMetaDataInfo();
			for (int i = 0; i < tmdInfo.size(); i++) {				
				TupelMetaData tmd = tmdInfo.elementAt(i);				
				if (tmd.getValue().isDef()) {
					toRemove.remove(tmd.getSelector());
				}
			}					
		}
		
		toRemove.add("ImplicitImport");		
		toRemove.add("IsBusinessObject");
		toRemove.add("NoDirection");
		toRemove.add("RGBBackground");
		toRemove.add("RGBForeground");
		
		
		// Switch that adds Component to the hidden base names of the entity table.
		if (BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getDoRemoveComponentsFromEntitySearchResult().getValue()) {
			toRemove.add("Component");
		}
		
		// Remove unused Entity table columns
		BaseEntityDepListPanel entityPanel = (BaseEntityDepListPanel) mBaseSearchUIPanel.components.elementAt(4);
		// Component 4 of the search panel is the entity result list.
		jTable = entityPanel.jtable;
		cm = jTable.getColumnModel();
		for (int i = cm.getColumnCount() - 1; i >= 0; i--) {
			TableColumn tc = cm.getColumn(i);
			String colAttr = tc.getHeaderValue().toString();
			String baseAttr = BaseCaRVInputConfigurationManager.getInstance().getBaseForSpecific(colAttr);
			// EntityPath and Component headers are dropped here by their literal text, whatever
			// the switch above says, since that switch works on base names.
			if (toRemove.contains(baseAttr) || colAttr.equals("EntityPath") || colAttr.equals("Component") || duplicateHelper.contains(colAttr)) {
				cm.removeColumn(tc);
			}		
			duplicateHelper.add(colAttr);
		}
		
			
				
		// 5. Remove unused attributes in Component View List
		duplicateHelper = new HashSet<String>();
		toRemove = new HashSet<String>();
		// Component pass; besides the common hidden names it hides seven structural selectors
		// listed below.
		BaseComponentDep componentTemplate = new BaseComponentDep();
		tmdInfoTemplate = componentTemplate.getTupelMetaDataInfo();
		for (int i = 0; i < tmdInfoTemplate.size(); i++) {				
			TupelMetaData tmd = tmdInfoTemplate.elementAt(i);
			toRemove.add(tmd.getSelector());
		}
		for (int repoIndex = 0; repoIndex < CaRVMain.getCaRVRepositoryManager().getBaseRepository().getComponents().size(); repoIndex++) {
			BaseComponentDep conDep = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getComponents().elementAt(repoIndex);			
			TupelMetaDataInfo tmdInfo = conDep.getTupelMetaDataInfo();
			for (int i = 0; i < tmdInfo.size(); i++) {				
				TupelMetaData tmd = tmdInfo.elementAt(i);				
				if (tmd.getValue().isDef()) {
					toRemove.remove(tmd.getSelector());
				}
			}					
		}
		
		toRemove.add("ImplicitImport");		
		toRemove.add("IsBusinessObject");
		toRemove.add("NoDirection");
		toRemove.add("RGBBackground");
		toRemove.add("RGBForeground");

		// Hidden in the component table regardless of whether any component defines them.
		toRemove.add("IsCluster");
		toRemove.add("RelByAttr");
		toRemove.add("RelByConnector");
		toRemove.add("ComponentReferenceIdent");
		toRemove.add("PathReferenceIdent");
		toRemove.add("DataAssociationByAttributes");
		toRemove.add("SchemaFromValues");
	
		
		if (BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getDoRemoveComponentsFromComponentSearchResult().getValue()) {
			toRemove.add("Component");
		}		
		
		// Remove unused Component View table columns
		BaseComponentDepListPanel componentPanel = (BaseComponentDepListPanel) mBaseSearchUIPanel.components.elementAt(5);
		// Component 5 of the search panel is the component result list; a column headed "Element"
		// is removed as well.
		jTable = componentPanel.jtable;
		cm = jTable.getColumnModel();
		for (int i = cm.getColumnCount() - 1; i >= 0; i--) {
			TableColumn tc = cm.getColumn(i);
			String colAttr = tc.getHeaderValue().toString();
			String baseAttr = BaseCaRVInputConfigurationManager.getInstance().getBaseForSpecific(colAttr);
			if (toRemove.contains(baseAttr) || duplicateHelper.contains(colAttr) || colAttr.equals("Element")) {
				cm.removeColumn(tc);
			}		
			duplicateHelper.add(colAttr);
		}

		duplicateHelper = new HashSet<String>();
	
	}

	public BaseSearchUIModelPanel getBaseSearchUIPanel() {
		return mBaseSearchUIPanel;
	}

	/**
	 * Marks connectorDep in the connector result table and mirrors it elsewhere: highlights its
	 * business functions in visible business-function graphs, shows its description and picture,
	 * and updates the sequence diagram. With extend false the previous row selection is cleared
	 * first; with true the row is added to it. A null connector only clears or keeps the
	 * selection.
	 */
	public void selectSearchConnector(BaseConnectorDep connectorDep, boolean extend) {

		JTabbedPane tabbedPane = (JTabbedPane) getBaseSearchUIPanel().getComponent(3);
		BaseConnectorDepListPanel connPanel = getBaseConnectorDepListPanel();
		// Without a connector tab in the search dialog there is nothing to select.
		if (connPanel == null) {
			return;
		}
		JTable jTable = connPanel.jtable;
		if (!extend) {
			jTable.getSelectionModel().clearSelection();
		}

		if (connectorDep != null) {
			// The row index is the connector's position in the model's connector list; -1 when it
			// is not in the current result, so no row is marked and refreshSequenceDiagram does
			// nothing.
			int selectIndex = getBaseSearchUIModel().getConnectors().indexOf(connectorDep);
			if (selectIndex > -1) {
				jTable.getSelectionModel().addSelectionInterval(selectIndex, selectIndex);
			}

			// Only when the connector names business functions.
			if (connectorDep.getBusinessFunction().isDef()) {
				for (CaRVGraphModul graphModul : BaseCaRVWindowManager.getInstance().getVisibleBusinessFunctionGraphModuls()) {
					Set<Node> dynamicNodes = new HashSet<Node>();
					Set<Edge> dynamicEdges = new HashSet<Edge>();
					// The first call clears the window's current highlight; the same set objects
					// are then filled and handed over a second time.
					graphModul.resetDynamicGraphElements(dynamicNodes, dynamicEdges);

					// Each name taken from the business-function value becomes one highlighted
					// node; the edge set stays empty.
					List<String> bfList = BaseCaRVTextUtils.getStringList(connectorDep.getBusinessFunction().getValue());
					for (String bf : bfList) {
						Node bfNode = new Node(bf);
						dynamicNodes.add(bfNode);
					}
					graphModul.resetDynamicGraphElements(dynamicNodes, dynamicEdges);
				}
			}
			// An empty string makes setTextDescription show its placeholder hint.
			if (connectorDep.getDescription().isDef()) {
				setTextDescription(connectorDep.getDescription().getValue());
			} else {
				setTextDescription("");
			}
			// An empty string makes setPicturePNGByURI return at once, so the picture window keeps
			// its previous image.
			if (connectorDep.getPicture().isDef()) {
				setPicturePNGByURI(connectorDep.getPicture().getValue());
			} else {
				setPicturePNGByURI("");
			}

			refreshSequenceDiagram(connectorDep, selectIndex);
		}
	}

	/**
	 * Highlights one connector in the sequence diagram, only when the configuration enables that
	 * window, the window is visible and selectIndex is a real row. Static edges are refreshed from
	 * CaRVSequenceDiagramCreator, then the connector's source and target nodes and the edge
	 * between them become the dynamic elements.
	 */
	public void refreshSequenceDiagram(BaseConnectorDep connectorDep, int selectIndex) {
		if (BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getShowSequenceDiagramViewWindow().getValue() && mSequenceDiagramViewFrame.isVisible()
				&& selectIndex > -1) {
			Set<Edge> staticSequenceDiagramEdgeSet = CaRVSequenceDiagramCreator.getInstance().getEdgeSet();
			// Nodes are fetched only for the debug checks below; only the edges are pushed back as
			// static elements.
			Set<Node> staticSequenceDiagramNodeSet = CaRVSequenceDiagramCreator.getInstance().getNodeSet();
			mSequenceDiagramViewFrame.resetStaticEdges(staticSequenceDiagramEdgeSet);

			Set<Node> dynamicNodes = new HashSet<Node>();
			Set<Edge> dynamicEdges = new HashSet<Edge>();

			String sourceComponentName = connectorDep.getSourceComponent().getValue();
			// Sequence diagram nodes are named by component name plus a position number: with
			// selectIndex 0, source "A" and target "B", the nodes are "A1" and "B2"; with 1, "A3" and "B4".
			String sourceConnectorNodeName = sourceComponentName + (2 * selectIndex + 1);
			Node sourceNode = new Node(sourceConnectorNodeName);
			// Diagnostic only; the node is added to the dynamic set whether or not the static
			// diagram contains it.
			if (staticSequenceDiagramNodeSet.contains(sourceNode)) {
				LOGGER.debug("source node " + sourceNode.Name + " contained in static node set");
			}
			dynamicNodes.add(sourceNode);

			String targetComponentName = connectorDep.getTargetComponent().getValue();
			// A connector whose source and target component are the same gets a single highlighted
			// node and no edge.
			if (!sourceComponentName.equals(targetComponentName)) {
				String targetConnectorNodeName = targetComponentName + (2 * selectIndex + 2);
				Node targetNode = new Node(targetConnectorNodeName);
				if (staticSequenceDiagramNodeSet.contains(targetNode)) {
					LOGGER.debug("target node " + targetNode.Name + " contained in static node set");
				}
				dynamicNodes.add(targetNode);
				// The highlight edge carries an empty label.
				String edgeLabel = "";
				Edge connectorEdge = new Edge(sourceConnectorNodeName, targetConnectorNodeName, edgeLabel);
				if (staticSequenceDiagramEdgeSet.contains(connectorEdge)) {
					LOGGER.debug("node " + connectorEdge.nameOfSourceNode + "=>" + connectorEdge.nameOfTargetNode + " contained in static edge set");
				}
				dynamicEdges.add(connectorEdge);
			}

			// The dynamic replacement happens inside one begin and end update pair, so the graph
			// is redrawn once.
			mSequenceDiagramViewFrame.beginUpdate();
			mSequenceDiagramViewFrame.resetDynamicGraphElements(dynamicNodes, dynamicEdges);
			mSequenceDiagramViewFrame.endUpdate();
		}
	}

	/**
	 * Entry point after the repository is loaded. Any exception from building the interface is
	 * printed and swallowed, leaving the fields assigned up to that point and the rest null.
	 */
	public void start() {
		try {
			createUserInterfaces();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public BaseSearchUIModel getBaseSearchUIModel() {
		return mBaseSearchUIModel;
	}

	public BaseSearchInterConnectionUIModel getBaseSearchInterConnectionUIModel() {
		return mBaseInterConnection;
	}
	
	/**
	 * Relayouts both criteria panels, the interconnection criteria and the main search fields, so
	 * they show values changed in their models. The semantic check is a static switch on
	 * InteractionData, turned on only around these two layouts.
	 */
	public void updateComponentSearchPanel() {
		
		InteractionData.setSemanticCheck(true);
		
		BaseInterConnectionPanel searchCriteriaPanel = (BaseInterConnectionPanel) mBaseInterConnectionUIPanel.components.elementAt(0);
		searchCriteriaPanel.updatelayout();
		
		BaseSearchFieldUIPanel searchFieldPanel = getSearchCriteriaPanel();
		searchFieldPanel.updatelayout();
		
		InteractionData.setSemanticCheck(false);
	}
	
	/**
	 * Labels of the interconnection criteria panel, component 0.
	 */
	public Labels getInterConnectionSearchLabels() {
		return ((BaseInterConnectionPanel) mBaseInterConnectionUIPanel.components.elementAt(0)).labels;
	}
	
	
	/**
	 * Dialog titles come from the configuration's base-to-specific name mapping.
	 */
	public String getSearchUIViewTitle() {
		String con = BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase("Search dialog");
		return con;
	}

	public String getSchemaTreeViewTitle() {
		String con = BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase("Schema tree");
		return con;
	}

	/**
	 * Adds a suffix to the search dialog title: "x" gives "<title>: x", an empty string gives the
	 * plain title. No effect before the frame exists.
	 */
	public void appendDialogTitle(String zusatzInfo) {
		if (mSearchJFrame != null) {
			mSearchJFrame.setTitle(getSearchUIViewTitle() + (zusatzInfo.isEmpty() ? "" : ": ") + zusatzInfo);
		}
	}

	public String getInterConnectionSearchUIViewTitle() {
		String dep = BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase("Interconnection search dialog");
		return dep;
	}

	/**
	 * Same scheme for the interconnection dialog, which exists only when that dialog is enabled.
	 */
	public void appendInterConnectionDialogTitle(String zusatzInfo) {
		if (mSearchInterConnectionFrame != null) {
			mSearchInterConnectionFrame.setTitle(getInterConnectionSearchUIViewTitle() + (zusatzInfo.isEmpty() ? "" : ": ") + zusatzInfo);
		}
	}

	public CaRVGraphModul getCaRVTechnologyGraphModul() {
		return sCaRVTechnologyMapGraphModul;
	}

	public CaRVGraphModul getCaRVBusinessGraphModul() {
		return sCaRVBusinessFunctionGraphModul;
	}

	/**
	 * Returns the live map, so callers see later changes.
	 */
	public Map<String, CaRVGraphModul> getCategoryToAdjacenceGraphModul() {
		return mCategoryToAdjacenceGraphModul;
	}

	/**
	 * Null for unknown or inactive categories.
	 */
	public Category getCategory(String catName) {
		return mCategoryNameToCategory.get(catName);
	}

	public Map<String, BaseGraphModelView> getCategoryToBaseGraphModelView() {
		return mCategoryToBaseGraphModelView;
	}

	public CaRVGraphModul getCaRVComponentGraphModul() {
		return sCaRVComponentGraphModul;
	}

	/**
	 * Not stored here; asks the window manager on each call.
	 */
	public CaRVGraphModul getCaRVDataGraphModul() {
		return BaseCaRVWindowManager.getInstance().getFirstVisibleDataGraphModul();
	}

	public TreeFrame getBaseRepositoryTreeFrame() {
		return mBaseRepositoryTreeFrame;
	}

	/**
	 * Adds a WindowProperty for the window to the repository's window-property list; selecting
	 * such an entry in the repository tree reaches doHandleTreeSelection, which marks it visible
	 * and hands it to the window manager.
	 */
	private void registerWindow(String windowName, JFrame frame) {
		WindowPropertyList wpList = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getWindowProperties();
		WindowProperty wp = new WindowProperty();
		wpList.append(wp);
		wp.getWindowName().setValue(windowName);
		wp.setJFrame(frame);
	}
	
	/**
	 * Finds the window in mCaRVGraphModuls that currently shows a view with the same name; the
	 * first match wins and null comes back when none matches. A null view maps to the schema tree
	 * frame.
	 */
	public CaRVGraphModul getGraphModul(BaseGraphModelView baseGraphModelView) {
		if (baseGraphModelView == null) {
			return CaRVMain.getBaseCaRVUIManager().getSchemaTreeViewFrame();
		}
		CaRVGraphModul retValue = null;
		for (int i = 0; i < mCaRVGraphModuls.length; i++) {
			// Skips empty trailing slots and windows without a current view.
			if (mCaRVGraphModuls[i] != null && mCaRVGraphModuls[i].getCurrentBaseGraphModelView() != null) {
				String graphModulModelViewName = mCaRVGraphModuls[i].getCurrentBaseGraphModelView().getName().getValue();
				if (graphModulModelViewName.equals(baseGraphModelView.getName().getValue())) {
					return mCaRVGraphModuls[i];
				}
			}
		}
		return retValue;
	}

	/**
	 * Builds every window in a fixed order: look and feel first so components pick it up, static
	 * panel settings before any panel exists, models and preferences before the graph windows,
	 * then graph windows per category, the tree frame, optional windows, search panels and frames,
	 * stored tab and column order, zoom listener and exit handler. The search panels must exist
	 * before setPreferencesOnStart and setTabllenSpalten reorder their tables.
	 */
	protected void createUserInterfaces() {

		setLookAndFeel();

		// Static settings read by panels built later: three text rows, twelve string columns and
		// read-only lists.
		IOTextPanel.StandardRows = 3;
		IOStringPanel.COLUMNS = 12;
		ListPanel.sREAD_ONLY = true;
		// Tooltips appear after one second, reappear after one second and stay for ten seconds.
		ToolTipManager.sharedInstance().setInitialDelay(1000);
		ToolTipManager.sharedInstance().setReshowDelay(1000);
		ToolTipManager.sharedInstance().setDismissDelay(10000);

		mBaseSearchUIModel = new BaseSearchUIModel();
		mBaseInterConnection = new BaseSearchInterConnectionUIModel();
		// Fills the graph preferences from the stored node and returns that node; this local
		// shadows the static field but holds the same object.
		Preferences pref = readUserPreferencesFromWindowsRegistry();
		// May be null; most frames below test it before setting the icon.
		ImageIcon icon = CaRVMain.createImageIcon("cap.png", 0, 0);
			
		mCategoryToAdjacenceGraphModul = new HashMap<String, CaRVGraphModul>();
		mCategoryToBaseGraphModelView = new HashMap<String, BaseGraphModelView>();
		// The fixed meta-type keys are put first so active categories can be added under their own
		// names afterwards.
		mCategoryToBaseGraphModelView.put("Business", getFirstGraphModelViewType("Business"));
		mCategoryToBaseGraphModelView.put("Data", getFirstGraphModelViewType("Data"));
		mCategoryToBaseGraphModelView.put("Technology", getFirstGraphModelViewType("Technology"));
		mCategoryToBaseGraphModelView.put("Component", getFirstGraphModelViewType("Component"));
		BaseCaRVInputConfigurationManager.getInstance();
		CaRVCategories cat = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getCaRVCategories();
		Set<String> categoriesWithGraphModuls = new HashSet<String>();
		// Example: two business categories, one inactive, and three data categories give an array
		// of five with four slots filled.
		int numberOfCategories = cat.getBusinessCategories().size() + cat.getComponentCategories().size() + cat.getDataCategories().size()
				+ cat.getTechnologyCategories().size();

		mCaRVGraphModuls = new CaRVGraphModul[numberOfCategories];
		int categoryIndex = 0;
		mCategoryNameToCategory = new HashMap<String, Category>();
		for (int i = 0; i < cat.getBusinessCategories().size(); i++) {
			Category category = cat.getBusinessCategories().elementAt(i);
			// Inactive categories get no window, no map entries and no array slot.
			if (!category.getInactive().getValue()) {
				String catName = category.getName().getValue();
				mCategoryNameToCategory.put(catName, category);
				// Throws IllegalArgumentException when no repository view has this category, which
				// aborts the whole build; start catches and prints it.
				BaseGraphModelView graphModelView = getFirstAdjacenceGraphModul(catName);
				mCategoryToBaseGraphModelView.put(catName, graphModelView);
				// The four loops differ only in the category list read and the view-type constant
				// passed here.
				CaRVGraphModul graphModul = new CaRVGraphModul(catName, null, null, CaRVGraphModul.VIEW_TYPE_BUSINESS);
				// Registering lists the window in the repository so it can be opened from the
				// tree.
				registerWindow(catName, graphModul);
				categoriesWithGraphModuls.add(catName);
				mCategoryToAdjacenceGraphModul.put(catName, graphModul);
				// The view is set before the empty dynamic sets, so the window starts with the
				// static graph and no highlight.
				graphModul.resetModelView(graphModelView);
				graphModul.setDynamicGraphElements(new HashSet<Node>(), new HashSet<Edge>());
				// The shared index advances only for active categories, packing windows at the
				// front of the array.
				mCaRVGraphModuls[categoryIndex++] = graphModul;
				graphModul.setIconImage(icon.getImage());
			}
		}

		for (int i = 0; i < cat.getComponentCategories().size(); i++) {
			Category category = cat.getComponentCategories().elementAt(i);
			if (!category.getInactive().getValue()) {
				String catName = category.getName().getValue();
				mCategoryNameToCategory.put(catName, category);
				BaseGraphModelView graphModelView = getFirstAdjacenceGraphModul(catName);
				mCategoryToBaseGraphModelView.put(catName, graphModelView);
				CaRVGraphModul graphModul = new CaRVGraphModul(catName, null, null, CaRVGraphModul.VIEW_TYPE_COMPONENT);
				registerWindow(catName, graphModul);
				categoriesWithGraphModuls.add(catName);
				mCategoryToAdjacenceGraphModul.put(catName, graphModul);
				graphModul.resetModelView(graphModelView);
				graphModul.setDynamicGraphElements(new HashSet<Node>(), new HashSet<Edge>());
				graphModul.setIconImage(icon.getImage());
				mCaRVGraphModuls[categoryIndex++] = graphModul;
			}
		}

		for (int i = 0; i < cat.getDataCategories().size(); i++) {
			Category category = cat.getDataCategories().elementAt(i);
			if (!category.getInactive().getValue()) {
				String catName = category.getName().getValue();
				mCategoryNameToCategory.put(catName, category);
				BaseGraphModelView graphModelView = getFirstAdjacenceGraphModul(catName);
				mCategoryToBaseGraphModelView.put(catName, graphModelView);
				CaRVGraphModul graphModul = new CaRVGraphModul(catName, null, null, CaRVGraphModul.VIEW_TYPE_DATA);
				registerWindow(catName, graphModul);
				categoriesWithGraphModuls.add(catName);
				mCategoryToAdjacenceGraphModul.put(catName, graphModul);
				graphModul.resetModelView(graphModelView);
				graphModul.setDynamicGraphElements(new HashSet<Node>(), new HashSet<Edge>());
				graphModul.setIconImage(icon.getImage());
				mCaRVGraphModuls[categoryIndex++] = graphModul;
			}
		}

		for (int i = 0; i < cat.getTechnologyCategories().size(); i++) {
			Category category = cat.getTechnologyCategories().elementAt(i);
			if (!category.getInactive().getValue()) {
				String catName = category.getName().getValue();
				mCategoryNameToCategory.put(catName, category);
				BaseGraphModelView graphModelView = getFirstAdjacenceGraphModul(catName);
				mCategoryToBaseGraphModelView.put(catName, graphModelView);
				CaRVGraphModul graphModul = new CaRVGraphModul(catName, null, null, CaRVGraphModul.VIEW_TYPE_TECHNOLOGY);
				registerWindow(catName, graphModul);
				categoriesWithGraphModuls.add(catName);
				mCategoryToAdjacenceGraphModul.put(catName, graphModul);
				graphModul.resetModelView(graphModelView);
				graphModul.setDynamicGraphElements(new HashSet<Node>(), new HashSet<Edge>());
				graphModul.setIconImage(icon.getImage());
				mCaRVGraphModuls[categoryIndex++] = graphModul;
			}
		}

		// Creates the tree frame, which later steps need for preference restoration, the mouse
		// wheel listener and the exit handler.
		createRepositoryJTreeFrame(icon);

		// Description, picture and tree-view windows are optional; when switched off, their fields
		// stay null.
		if (BaseCaRVInputConfigurationManager.getInstance().showDescriptionWindow()) {
			createTextDescriptionFrame(icon);
		}

		if (BaseCaRVInputConfigurationManager.getInstance().showPictureWindow()) {
			createPictureDescriptionFrame(icon);
		}

		if (BaseCaRVInputConfigurationManager.getInstance().showSchemaTreeViewWindow()) {
			createTreeViewFrames(icon);
		}

		// Needs both models; it creates the panels the frames below display.
		createBaseSearchUI();

		// The search frame is registered under its configured title.
		mSearchJFrame = new DataFrame(getSearchUIViewTitle(), mBaseSearchUIPanel, 0);
		registerWindow(mSearchJFrame.getTitle(), mSearchJFrame);
		if (BaseCaRVInputConfigurationManager.getInstance().showInterconnectionSearchDialog()) {
			mSearchInterConnectionFrame = new DataFrame(getInterConnectionSearchUIViewTitle(), mBaseInterConnectionUIPanel, 0);
			registerWindow(mSearchInterConnectionFrame.getTitle(), mSearchInterConnectionFrame);
		}

		if (icon != null) {
			if (icon != null) {
				mSearchJFrame.setIconImage(icon.getImage());
				if (BaseCaRVInputConfigurationManager.getInstance().showInterconnectionSearchDialog()) {
					mSearchInterConnectionFrame.setIconImage(icon.getImage());
				}
			}
		}

		// Set Preferences
		if (CaRVMain.sReadOSParam) {
			// With the OS-parameter switch on, tab selection and result column order come from
			// stored preferences; otherwise only the configured default tab is selected.
			setPreferencesOnStart(pref, mBaseRepositoryTreeFrame);
		} else {
			setSearchDialogTab(BaseCaRVInputConfigurationManager.getInstance().getDefaultSearchTab());
		}

		// Reorders columns again from the stored order, this time including the interconnection
		// table. Repeating the move-to-end pass gives the same order, because a first pass already
		// leaves the unlisted columns in front and the listed ones behind in list order.
		setTabllenSpalten(pref);
		if (icon != null) {
			mSearchJFrame.setIconImage(icon.getImage());
		}

		// Ctrl plus wheel, or any wheel turn over an mxGraph outline, changes the shared font
		// size: a negative rotation passes 0.9 and a positive one 1.1 to
		// CompositePanel.setFontSize, and redrawFrames then relayouts on the event thread.
		MouseWheelListener wheelTracker = new MouseWheelListener() {
			@Override
			public void mouseWheelMoved(MouseWheelEvent e) {
				if (e.getSource() instanceof mxGraphOutline || e.isControlDown()) {
					double factor = 1;
					if (e.getWheelRotation() < 0) {
						factor = 0.9;
					} else {
						factor = 1.1;
					}
					CompositePanel.setFontSize(factor);
					CaRVMain.getBaseCaRVUIManager().redrawFrames();
				}
			}
		};

		// register the mouse wheel listener on all panels that display tables
		mBaseSearchUIPanel.addMouseWheelListener(wheelTracker);
		// Both the tree panel and its element panel get the listener, so zooming works over
		// either.
		mBaseRepositoryTreeFrame.getTreePanel().addMouseWheelListener(wheelTracker);
		mBaseRepositoryTreeFrame.getTreePanel().elementPanel().addMouseWheelListener(wheelTracker);

		SwitchSearchModeDelegator.getInstance().switchSearchMode();
		
		// Closing the repository tree window runs exitCARV, which saves preferences and ends the
		// process.
		setWindowClosingEvent(mBaseRepositoryTreeFrame);
	}

	/**
	 * Restores the tree panel's preferred selection and sub-panel size, starting from the
	 * repository root.
	 */
	public void setTreePreferences() {
		mBaseRepositoryTreeFrame.getTreePanel().setPrefSelectionNode(CaRVMain.getCaRVRepositoryManager().getAbstractRepository());
		mBaseRepositoryTreeFrame.getTreePanel().setPrefSubPanelSize();
	}

	/**
	 * Adds categoryValue to every interconnection criterion whose base name equals the category's
	 * meta attribute, comma-joined: a former value "A" and a new value "B" give "A,B", an empty
	 * field just gets "B". Duplicates are not filtered, so adding "A" twice gives "A,A". The panel
	 * is relaid out afterwards.
	 */
	public void setInterConnectionSearchCategory(String category, String categoryValue) {
		Category cat = mCategoryNameToCategory.get(category);
		String metaCategoryAttr = cat.getMetaAttributes().getValue();

		for (int i = 0; i < mBaseInterConnection.getSearchCriteria().getTupelMetaDataInfo().size(); i++) {
			TupelMetaData tmd = mBaseInterConnection.getSearchCriteria().getTupelMetaDataInfo().elementAt(i);
			String selector = tmd.getSelector();
			// Criterion selectors may carry configured specific names, so they are mapped back to
			// base names before comparing.
			String baseSelector = BaseCaRVInputConfigurationManager.getInstance().getBaseForSpecific(selector);
			if (baseSelector.equals(metaCategoryAttr)) {
				// The matching criterion is expected to hold a string value; the cast fails
				// otherwise.
				String formerValue = ((IOString) tmd.getValue()).getValue();
				if (!formerValue.isEmpty()) {
					tmd.getValue().setValue(formerValue + "," + categoryValue);
				} else {
					tmd.getValue().setValue(categoryValue);
				}
			}
		}
		mBaseInterConnectionUIPanel.updatelayout();
	}

	/**
	 * Clears every string-valued field of the main search criteria, leaves other fields alone and
	 * relayouts the panel; clearConnectorSearchFields does the same clearing without the relayout.
	 */
	public void resetConnectorSearchCategory() {
		for (int i = 0; i < mBaseSearchUIModel.getBaseSearchFieldUI().getTupelMetaDataInfo().size(); i++) {
			TupelMetaData tmd = mBaseSearchUIModel.getBaseSearchFieldUI().getTupelMetaDataInfo().elementAt(i);
			if (tmd.getValue() instanceof IOString) {
				tmd.getValue().setValue("");
			}
		}
		mBaseSearchUIPanel.updatelayout();
	}

	/**
	 * The tree shows the abstract repository; its selection listener drives doHandleTreeSelection,
	 * and the frame is stored as GlobalOptions.toplevelFrame.
	 */
	protected void createRepositoryJTreeFrame(ImageIcon icon) {
		mBaseRepositoryTreeFrame = new TreeFrame("Repository", CaRVMain.getCaRVRepositoryManager().getAbstractRepository());
		if (icon != null) {
			mBaseRepositoryTreeFrame.setIconImage(icon.getImage());
		}
		setTreeSelectionHandler(mBaseRepositoryTreeFrame);
		
		GlobalOptions.toplevelFrame = mBaseRepositoryTreeFrame;
		registerWindow(mBaseRepositoryTreeFrame.getTitle(), mBaseRepositoryTreeFrame);
	}

	/**
	 * The text area wraps at word boundaries, is read-only and sits in an AWT ScrollPane; passing
	 * null at the end shows the placeholder hint.
	 */
	protected void createTextDescriptionFrame(ImageIcon icon) {
		mBaseTextDescriptionFrame = new JFrame("Description");
		if (icon != null) {
			mBaseTextDescriptionFrame.setIconImage(icon.getImage());
		}
		mDescriptionTextArea = new JTextArea();
		mDescriptionTextArea.setWrapStyleWord(true);
		mDescriptionTextArea.setLineWrap(true);
		ScrollPane scrollPane = new ScrollPane();
		scrollPane.add(mDescriptionTextArea);
		mBaseTextDescriptionFrame.getContentPane().add(scrollPane);
		registerWindow(mBaseTextDescriptionFrame.getTitle(), mBaseTextDescriptionFrame);
		mDescriptionTextArea.setEditable(false);
		setTextDescription(null);
	}

	/**
	 * Null or empty text shows a fixed hint instead; when the description window was not created
	 * this does nothing.
	 */
	public void setTextDescription(String description) {
		String desc = description;
		if (desc == null || desc.isEmpty()) {
			desc = "If you select some component or entity you can see here the text for reading and cut & paste";
		}
		if (mDescriptionTextArea != null) {
			mDescriptionTextArea.setText(desc);
		}
	}

	/**
	 * Fixed titles for three tree views; the schema tree title comes from the configuration
	 * instead.
	 */
	private String mValueTreeViewTitle = "Value tree";
	private String mAssociationViewTitle = "Association graph";
	private String mSequenceDiagramViewTitle = "Sequence diagram";
	/**
	 * Package picked in the repository tree; actualizeValueTreeView uses it once and resets it,
	 * then falls back to the component of the last selected data node.
	 */
	private ValuePackage mCurrentSelectedValuePackage;

	/**
	 * Creates the association, sequence diagram, schema tree and value tree frames, each a
	 * CaRVSimpleTreeModul with its own subview type and registered in the window list; the schema
	 * and value trees get their managers here too.
	 */
	protected void createTreeViewFrames(ImageIcon icon) {
		

		mAssociationViewFrame = new CaRVSimpleTreeModul(mAssociationViewTitle);
		if (icon != null) {
			mAssociationViewFrame.setIconImage(icon.getImage());
		}	
		mAssociationViewFrame.setSubViewType(CaRVGraphModul.SUBVIEW_TYPE_ASSOCIATION_VIEW);
		registerWindow(mAssociationViewFrame.getTitle(), mAssociationViewFrame);

		mSequenceDiagramViewFrame = new CaRVSimpleTreeModul(mSequenceDiagramViewTitle);
		if (icon != null) {
			mSequenceDiagramViewFrame.setIconImage(icon.getImage());
		}	
		mSequenceDiagramViewFrame.setSubViewType(CaRVGraphModul.SUBVIEW_TYPE_SEQUENCE_DIAGRAM_VIEW);
		registerWindow(mSequenceDiagramViewFrame.getTitle(), mSequenceDiagramViewFrame);
		
		
		
		mSchemaTreeViewFrame = new CaRVSimpleTreeModul(getSchemaTreeViewTitle());
		mSchemaTreeViewManager = new SchemaTreeViewManager();
		if (icon != null) {
			mSchemaTreeViewFrame.setIconImage(icon.getImage());
		}
		mSchemaTreeViewFrame.setSubViewType(CaRVGraphModul.SUBVIEW_TYPE_SCHEMA_TREE);
		registerWindow(mSchemaTreeViewFrame.getTitle(), mSchemaTreeViewFrame);

		mValueTreeViewFrame = new CaRVSimpleTreeModul(mValueTreeViewTitle);
		mValueTreeViewManager = new ValueTreeViewManager();
		if (icon != null) {
			mValueTreeViewFrame.setIconImage(icon.getImage());
		}
		mValueTreeViewFrame.setSubViewType(CaRVGraphModul.SUBVIEW_TYPE_VALUE_TREE);
		// The gray background sets the value tree apart from the other tree views.
		mValueTreeViewFrame.setBackground(Color.lightGray);
		registerWindow(mValueTreeViewFrame.getTitle(), mValueTreeViewFrame);
	}
	
	
	/**
	 * Order matters here. When the schema tree is visible and draws, it clears
	 * mLastSelectedComponent and mLastSelectedDataNode at its end, so the association view called
	 * afterwards finds no node selection and returns early; the value tree reads
	 * mComponentOfLastSelectedDataNode, which that reset leaves in place.
	 */
	public void actualizeTreeViewFrames(ListInteractionData entList) {	
		actualizeSchemaTreeView(entList);
		actualizeValueTreeView();
		actualizeAssociationView();
	}

	/**
	 * Shows the transitive associations around the last selected data node. Runs only when the
	 * schema tree switch is on, this frame is visible and a data node was selected; the static
	 * graph is cleared, the spanning tree is computed for that node and its component, and its
	 * nodes and edges become the static elements with no highlight.
	 */
	public void actualizeAssociationView() {
		if (BaseCaRVInputConfigurationManager.getInstance().showSchemaTreeViewWindow() && mAssociationViewFrame.isVisible()) {
			if (!actualizeTreeViewsByNodeSelection() || mLastSelectedDataNode == null) {
				return;
			}
			mAssociationViewFrame.setTitle(mAssociationViewTitle);
			Node root = null;
			Set<Node> nodeSet = null;
			Set<Edge> edgeSet = null;
			// All graph changes up to endUpdate are batched into one redraw.
			mAssociationViewFrame.beginUpdate();
														
			mAssociationViewFrame.resetStaticNodes(new HashSet<Node>());
			mAssociationViewFrame.resetStaticEdges(new HashSet<Edge>());

			// Fills the creator's node and edge sets, read back further down.
			CaRVEntitySpanningTreeCreator.getInstance().computeSpanningTreeExtern(mComponentOfLastSelectedDataNode, mLastSelectedDataNode);										
			

			// Example: with ignored entities "X" and ignored relations "Y" the title ends with ",
			// currently ignored: X, currently ignored: Y"; empty values add nothing.
			String title = mAssociationViewTitle + " - showing some of the transitive associations";
			String currentlyIgnored = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getExcelTransformationProperties().getDataModelLayoutProperties().getIgnoredEntities().getValue();
			if (!currentlyIgnored.isEmpty()) {
				title += ", currently ignored: " + currentlyIgnored;
			}
			String currentlyIgnoredRelations = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getExcelTransformationProperties().getDataModelLayoutProperties().getIgnoredRelations().getValue();
			if (!currentlyIgnoredRelations.isEmpty()) {
				title += ", currently ignored: " + currentlyIgnoredRelations;
			}
			
			mAssociationViewFrame.setTitle(title);

			mAssociationViewFrame.setCurrentDataComponent(mComponentOfLastSelectedDataNode);
			
			
			nodeSet = CaRVEntitySpanningTreeCreator.getInstance().getNodeSet();
			edgeSet = CaRVEntitySpanningTreeCreator.getInstance().getEdgeSet();
			mAssociationViewFrame.resetStaticNodes(nodeSet);
			mAssociationViewFrame.resetStaticEdges(edgeSet);
			mAssociationViewFrame.resetDynamicGraphElements(new HashSet<Node>(), new HashSet<Edge>());
			mAssociationViewFrame.endUpdate();			

			// Calling setVisible(true) on a window that is already visible brings it to the front;
			// a hidden window stays hidden.
			if (mAssociationViewFrame.isVisible()) {
				mAssociationViewFrame.setVisible(true);
			}

			// Brings the search and description windows back in front of the graph just refreshed.
			doSearchDialogInForegroundIfVisible();
		}
	}
	

	
	/**
	 * Rebuilds the sequence diagram from the connectors of the current search result as computed
	 * by CaRVSequenceDiagramCreator, when the window is enabled and visible. Dynamic elements are
	 * cleared, so a connector highlight set by refreshSequenceDiagram disappears until the next
	 * selection.
	 */
	public void actualizeSequenceDiagramView() {
			if (BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getShowSequenceDiagramViewWindow().getValue() && mSequenceDiagramViewFrame.isVisible()) {
				
				mSequenceDiagramViewFrame.setTitle(mSequenceDiagramViewTitle);
				Node root = null;
				Set<Node> nodeSet = null;
				Set<Edge> edgeSet = null;
				mSequenceDiagramViewFrame.beginUpdate();
				mSequenceDiagramViewFrame.resetStaticNodes(new HashSet<Node>());
				mSequenceDiagramViewFrame.resetStaticEdges(new HashSet<Edge>());
				
				// compute the UML sequence diagram
				CaRVSequenceDiagramCreator.getInstance().computeSequenceDiagram();
						
				// The title is set twice: plain before the computation and with the explanation
				// after it.
				String title = mSequenceDiagramViewTitle + " - shows the connectors of the current search result chronologically";
				mSequenceDiagramViewFrame.setTitle(title);
				
				nodeSet = CaRVSequenceDiagramCreator.getInstance().getNodeSet();
				edgeSet = CaRVSequenceDiagramCreator.getInstance().getEdgeSet();							
								
				mSequenceDiagramViewFrame.resetStaticNodes(nodeSet);
				mSequenceDiagramViewFrame.resetStaticEdges(edgeSet);
				mSequenceDiagramViewFrame.resetDynamicGraphElements(new HashSet<Node>(), new HashSet<Edge>());
				mSequenceDiagramViewFrame.endUpdate();			

				if (mSequenceDiagramViewFrame.isVisible()) {
					mSequenceDiagramViewFrame.setVisible(true);
				}

				doSearchDialogInForegroundIfVisible();			
			}
	}
	
	
	
	
	public void actualizeSchemaTreeViewEdges(BaseConnectorDepList connectorList) {
	}


	/**
	 * Rebuilds the schema tree from one of three sources. With a graph selection, a tab other than
	 * entity, component or connector and a last selected component, it shows the attribute results
	 * under that component. With the entity, component or connector tab selected, it shows
	 * dataList rooted at the last data node or "/". Otherwise it shows the attribute results under
	 * "Root" and switches the dialog to the attribute tab.
	 */
	public void actualizeSchemaTreeView(ListInteractionData dataList) {
		if (BaseCaRVInputConfigurationManager.getInstance().showSchemaTreeViewWindow() && mSchemaTreeViewFrame.isVisible()) {
			mSchemaTreeViewFrame.setTitle(getSchemaTreeViewTitle());
			mSchemaTreeViewFrame.beginUpdate();
			mSchemaTreeViewFrame.resetStaticNodes(new HashSet<Node>());
			mSchemaTreeViewFrame.resetStaticEdges(new HashSet<Edge>());
	
			Node root = null;
			Set<Node> nodeSet = null;
			Set<Edge> edgeSet = null;
			boolean doLayoutComputation = true;
			// True when a graph click set mLastSelectedComponent or mLastSelectedDataNode.
			boolean isNodeSelection = actualizeTreeViewsByNodeSelection();
			
			boolean isEntityTabSelected = isEntityOrComponentOrConnectorTabSelected();			
			int entrySize = 0;
			
			// This branch needs the component, not only a data node.
			if (isNodeSelection && !isEntityTabSelected && mLastSelectedComponent != null) {
				mSchemaTreeViewManager.revisit(mBaseSearchUIModel.getAttributes(), mLastSelectedComponent );
				mSchemaTreeViewFrame.setMetaCategory(CaRVGraphModul.VIEW_TYPE_DATA);
				entrySize = mBaseSearchUIModel.getAttributes().size();
				root = mSchemaTreeViewManager.getRootNode();
				nodeSet = mSchemaTreeViewManager.getNodeSet();
				edgeSet = mSchemaTreeViewManager.getEdgeSet();		
				// An empty string clears the frame's current data component.
				mSchemaTreeViewFrame.setCurrentDataComponent("");
			}	else if (isEntityTabSelected) {
				entrySize = dataList.size();			
				ElementSchemaTreeViewManager elementSchemaTreeViewManager = new ElementSchemaTreeViewManager();
				// Component lists are drawn with every path segment as a node and under the
				// component view category.
				if (dataList instanceof BaseComponentDepList) {
					elementSchemaTreeViewManager.setAllPathAsNodes(true);
					mSchemaTreeViewFrame.setMetaCategory(CaRVGraphModul.VIEW_TYPE_COMPONENT);
				} else {
					mSchemaTreeViewFrame.setMetaCategory(CaRVGraphModul.VIEW_TYPE_DATA);
				}
				// A null or empty last data node falls back to "/" as root prefix.
				String prefix = mLastSelectedDataNode == null || mLastSelectedDataNode.isEmpty() ? "/" : mLastSelectedDataNode;
				elementSchemaTreeViewManager.revisit(dataList, prefix);
				root = elementSchemaTreeViewManager.getRootNode();
				nodeSet = elementSchemaTreeViewManager.getNodeSet();
				edgeSet = elementSchemaTreeViewManager.getEdgeSet();
			} else {
				mSchemaTreeViewManager.revisit(mBaseSearchUIModel.getAttributes(), "Root");
				mSchemaTreeViewFrame.setMetaCategory(CaRVGraphModul.VIEW_TYPE_DATA);
				entrySize = mBaseSearchUIModel.getAttributes().size();
				root = mSchemaTreeViewManager.getRootNode();
				nodeSet = mSchemaTreeViewManager.getNodeSet();
				edgeSet = mSchemaTreeViewManager.getEdgeSet();		
				// Keeps the visible tab in line with the attribute tree just built, unless the
				// attribute or enum tab is already selected.
				showAttributeTab();				
			}			
			
			// Example: 6000 entries and no root put "Currently too much entries (6000, formatted
			// by CaRVMain.formatNumber) to be visualized" into the title and leave the static
			// graph cleared; endUpdate still balances beginUpdate.
			if (root == null && entrySize > 5000) {
				mSchemaTreeViewFrame.setTitle(getSchemaTreeViewTitle() + ": Currently too much entries (" + CaRVMain.formatNumber(entrySize) + ") to be visualized");
				mSchemaTreeViewFrame.endUpdate();
				return;
			}			
			
			// Checked only when there is no root; with a root any node count is drawn.
			if (root == null && nodeSet.size() > 1000) {
				mSchemaTreeViewFrame.setTitle(getSchemaTreeViewTitle() + ": Currently too much nodes (" + CaRVMain.formatNumber(nodeSet.size()) + ") to be visualized");
				mSchemaTreeViewFrame.endUpdate();
				return;
			}
	
	
			// Shows the node count, for instance ending in "Number of nodes currently visualized:
			// 42".
			mSchemaTreeViewFrame.setTitle(getSchemaTreeViewTitle() + ": Number of nodes currently visualized: " + CaRVMain.formatNumber(nodeSet.size()));
			
			mSchemaTreeViewFrame.resetStaticNodes(nodeSet);
			mSchemaTreeViewFrame.resetStaticEdges(edgeSet);
			
			if (doLayoutComputation) {
				// Layout starts from the root and the view scrolls to it.
				mSchemaTreeViewFrame.computeTreeLayout(root);
				mSchemaTreeViewFrame.insureNodeIsVisible(root);
			}

			mSchemaTreeViewFrame.resetDynamicGraphElements(new HashSet<Node>(), new HashSet<Edge>());			
			mSchemaTreeViewFrame.endUpdate();			
			

			if (mSchemaTreeViewFrame.isVisible()) {
				mSchemaTreeViewFrame.setVisible(true);
			}
					
			
			doSearchDialogInForegroundIfVisible();
						
			// Clears the graph selection so the next refresh without a new graph click takes the
			// tab-based branches.
			resetLastSelectedComponentAndDataNode();				
		}
	}

	/**
	 * Brings the search dialog and the description window back to the front when they are open;
	 * closed ones stay closed.
	 */
	public void doSearchDialogInForegroundIfVisible() {
		if (mSearchJFrame.isVisible()) {
			mSearchJFrame.setVisible(true);
		}
		if (mBaseTextDescriptionFrame != null && mBaseTextDescriptionFrame.isVisible()) {
			mBaseTextDescriptionFrame.setVisible(true);
		}
	}

	/**
	 * Linear scan over all value clusters and their packages, returning the first package whose
	 * component name equals componentName, or null.
	 */
	private ValuePackage getValueComponent(String componentName) {
		CaRVSpecificValue valueCompList = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getValues();		
		for (int i = 0; i < valueCompList.getValueCluster().size(); i++) {
			ValueCluster vc = valueCompList.getValueCluster().elementAt(i);
			for (int vcIndex = 0; vcIndex < vc.getValuePackages().size(); vcIndex++) {
				ValuePackage vp = vc.getValuePackages().elementAt(vcIndex);
				if (vp.getComponent().getValue().equals(componentName)) {
					return vp;
				}
			}
		}
		return null;
	}

	/**
	 * Shows the value items of one component's value package. The component comes from a package
	 * picked in the repository tree, used once and reset, or else from the component of the last
	 * selected data node. Without a component name or a package it only ends the update; each exit
	 * path calls endUpdate to match beginUpdate.
	 */
	public void actualizeValueTreeView() {
		if (BaseCaRVInputConfigurationManager.getInstance().showValueTreeViewWindow() && mValueTreeViewFrame.isVisible()) {
			mValueTreeViewFrame.setTitle(mValueTreeViewTitle);
			mValueTreeViewFrame.beginUpdate();
			String compName;
			if (mCurrentSelectedValuePackage != null) {
				compName = mCurrentSelectedValuePackage.getComponent().getValue();
				mCurrentSelectedValuePackage = null;
			} else {
				compName = mComponentOfLastSelectedDataNode;				
			}
			// Set before the checks, so an empty name also clears the frame's current component.
			mValueTreeViewFrame.setCurrentDataComponent(compName);
			if (compName == null || compName.isEmpty()) {
				mValueTreeViewFrame.endUpdate();
				return;
			}
			ValuePackage valuePackageOfComponent = getValueComponent(compName);
			if (valuePackageOfComponent == null) {
				mValueTreeViewFrame.endUpdate();
				return;
			}
			ValueItemList valueItems = valuePackageOfComponent.getValueItems();
			doActualizeValueTreeFrame(valueItems, null);
			mValueTreeViewFrame.endUpdate();
		}
	}

	/**
	 * Refreshes the value tree after a dialog search. With a remembered data node component it
	 * shows that component's package. Otherwise it collects copies of every value item whose
	 * defining attribute is in the current attribute search result, prefixes each with its cluster
	 * and package directory, and shows them all under "/".
	 */
	public void actualizeValueTreeViewAfterDialogSearch() {
		if (BaseCaRVInputConfigurationManager.getInstance().showValueTreeViewWindow()) {
			if (mComponentOfLastSelectedDataNode != null && mComponentOfLastSelectedDataNode.length() > 0) {
				ValuePackage vp = getValueComponent(mComponentOfLastSelectedDataNode);
				if (vp != null) {
					mValueTreeViewFrame.beginUpdate();
					doActualizeValueTreeFrame(vp.getValueItems(), null);
					mValueTreeViewFrame.endUpdate();
				}
			} else {
				final ValueItemList valueItems = new ValueItemList();
				// Collect all value items for the search result
				VisitorAdaptor valueSearcher = new VisitorAdaptor() {
					@Override
					public void visit(ValuePackage vp) {
						for (int i = 0; i < vp.getValueItems().size(); i++) {
							ValueItem valueItem = vp.getValueItems().elementAt(i);
							BaseAttributeDep attr = valueItem.getDefiningAttributeDep();
							// Value items without a defining attribute are skipped.
							if (attr != null && CaRVAttributeSearchManager.getInstance().getCurrentSearchResult().contains(attr)) {
								// The copy is rewritten so the repository's own item keeps its
								// relative path.
								ValueItem viCopy = valueItem.getCopy();
								String path = viCopy.getPathInfo().getValue();
								// A package's grandparent is expected to be its value cluster; the
								// cast throws otherwise.
								ValueCluster valueCluster = (ValueCluster) vp.getParent().getParent();
								String compPath = vp.getValueDirPath().getValue();
								// Joins cluster, directory and item path with single slashes:
								// cluster "C", directory "db" and path "x/y" give "/C/db/x/y";
								// directory "/db/" and path "x" give "/C/db/x" because the slashes
								// already present suppress the added ones. The cluster part is its
								// toString text.
								path = "/" + valueCluster 
										+ (compPath.startsWith("/") ? "" : "/") + compPath 
										+ (!compPath.endsWith("/") && !path.startsWith("/") ? "/" : "") 
										+ path; 
								
								viCopy.getPathInfo().setValue(path);								
								
								valueItems.sappend(viCopy);
							}
						}
					}
				};
				// Walks the whole value tree top-down, calling visit for each package.
				CaRVMain.getCaRVRepositoryManager().getBaseRepository().getValues().traverseTopDown(valueSearcher);
				doActualizeValueTreeFrame(valueItems, "/");
			}
		}
	}

	/**
	 * Replaces the value tree's static graph with a tree of the given items when the frame is
	 * visible. rootPath goes to the manager: null for a single component's package, "/" for
	 * collected items. A null root leaves the static graph cleared and says so in the title.
	 */
	private void doActualizeValueTreeFrame(ValueItemList valueItems, String rootPath) {
		if (mValueTreeViewFrame.isVisible()) {
			mValueTreeViewFrame.resetStaticNodes(new HashSet<Node>());
			mValueTreeViewFrame.resetStaticEdges(new HashSet<Edge>());
			mValueTreeViewManager.revisit(valueItems, rootPath);
			Node root = mValueTreeViewManager.getRootNode();
			Set<Node> nodeSet = mValueTreeViewManager.getNodeSet();
			Set<Edge> edgeSet = mValueTreeViewManager.getEdgeSet();
			if (root == null) {
				mValueTreeViewFrame.setTitle(mValueTreeViewTitle + ": Currently no or too much nodes to be visualized");
				return;
			}
			mValueTreeViewFrame.setTitle(mValueTreeViewTitle);
			mValueTreeViewFrame.resetStaticNodes(nodeSet);
			mValueTreeViewFrame.resetStaticEdges(edgeSet);
			// Layout is computed after the static sets are in place, then the view scrolls to the
			// root.
			mValueTreeViewFrame.computeTreeLayout(root);
			mValueTreeViewFrame.resetDynamicGraphElements(new HashSet<Node>(), new HashSet<Edge>());

			mValueTreeViewFrame.insureNodeIsVisible(root);
			if (mValueTreeViewFrame.isVisible()) {
				mValueTreeViewFrame.setVisible(true);
			}
			// Keeps the search dialog in front of the value tree when it is open.
			if (mSearchJFrame.isVisible()) {
				mSearchJFrame.setVisible(true);
			}
		}
	}

	public void showSchemaTreeViewFrame() {
		mSchemaTreeViewFrame.setVisible(true);
	}

	public void showValueTreeViewFrame() {
		mValueTreeViewFrame.setVisible(true);
	}

	public CaRVSimpleTreeModul getSchemaTreeViewFrame() {
		return mSchemaTreeViewFrame;
	}

	public CaRVSimpleTreeModul getValueTreeViewFrame() {
		return mValueTreeViewFrame;
	}
	
	public CaRVSimpleTreeModul getSequenceDiagramViewFrame() {
		return mSequenceDiagramViewFrame;
	}

	private String getCurrentAttributeSearchResultComponent() {
		String compNameResult = "";
		for (int i = 0; i < mBaseSearchUIModel.getAttributes().size(); i++) {
			String componentName = mBaseSearchUIModel.getAttributes().elementAt(i).getComponent().getValue();
			if (compNameResult.isEmpty()) {
				compNameResult = componentName;
			} else {
				if (!compNameResult.equals(componentName)) {
					return "Root";
				}
			}
		}
		return compNameResult;
	}

	/**
	 * Registered like the other windows so it can be opened from the tree.
	 */
	protected void createPictureDescriptionFrame(ImageIcon icon) {
		mBasePictureFrame = new CaRVGraphModul("carv Picture", null, null, -1);
		if (icon != null) {
			mBasePictureFrame.setIconImage(icon.getImage());
		}
		registerWindow(mBasePictureFrame.getTitle(), mBasePictureFrame);
	}

	/**
	 * Shows one image in the picture window, only when the string is non-empty and the window
	 * exists and is visible. A name not ending in png or PNG is looked up under images: "logo"
	 * becomes "images/logo.png", and "x.Png" becomes "images/x.Png.png". The graph is cleared, one
	 * vertex with an image style is inserted and then resized to the image's own size.
	 */
	public void setPicturePNGByURI(String urlString) {
		if (urlString == null || urlString.isEmpty() || mBasePictureFrame == null || !mBasePictureFrame.isVisible()) {
			return;
		}
		if (!urlString.endsWith("png") && !urlString.endsWith("PNG")) {
			urlString = "images/" + urlString + ".png";
		}
		ImageIcon imageIcon = null;
		String location = null;
		try {
			if (urlString.trim().length() > 0) {
				File file = null;
				// Anything starting with "http", https included, goes the URI way; new File on a
				// non-null string does not fail, so every other string becomes an absolute file
				// path.
				if (!urlString.startsWith("http")) {
					try {
						file = new File(urlString);
					} catch (Exception e) {
					}
				}
				if (file != null) {
					location = file.getAbsolutePath();
				} else {
					URI uri = new URI(urlString.trim());
					location = uri.toString();
				}
			}
		} catch (URISyntaxException e1) {
			// A malformed URI is printed and the picture is left unchanged.
			e1.printStackTrace();
			return;
		}
		if (location != null) {
			mBasePictureFrame.beginUpdate();
			mxGraph graph = mBasePictureFrame.getMXGraph();
			// Removes every cell under the default parent before inserting the new one.
			graph.removeCells(graph.getChildCells(graph.getDefaultParent()));
			// Starting geometry of 100 by 200 at the origin, replaced below once the image size is
			// known.
			mxCell cell = (mxCell) mBasePictureFrame.getMXGraph()
					.insertVertex(graph.getDefaultParent(), null, "", 0, 0, 100, 200);
			String shapeIdent = "image;image=" + location;
			graph.setCellStyles(mxConstants.STYLE_SHAPE, shapeIdent,
					new Object[] { cell });

			// Ending the update and refreshing renders the image, after which getImageSize can
			// report its size.
			mBasePictureFrame.endUpdate();
			mBasePictureFrame.refresh();
			mxRectangle rect = mBasePictureFrame.getImageSize(cell);
			cell.getGeometry().setWidth(rect.getWidth());
			cell.getGeometry().setHeight(rect.getHeight());
			// An empty update round followed by refresh redraws the resized cell.
			mBasePictureFrame.beginUpdate();
			mBasePictureFrame.endUpdate();
			mBasePictureFrame.refresh();

		}
	}

	/**
	 * Returns the first repository graph model view whose category equals categoryName; with none,
	 * throws IllegalArgumentException naming the category.
	 */
	private BaseGraphModelView getFirstAdjacenceGraphModul(String categoryName) {
		BaseGraphModelViewList gList = CaRVMain.getCaRVRepositoryManager().getBaseGraphModelViewList();
		for (int i = 0; i < gList.size(); i++) {
			String catName = gList.elementAt(i).getCategory().getValue();
			if (catName.equals(categoryName)) {
				return gList.elementAt(i);
			}
		}
		throw new IllegalArgumentException("No GraphModul for category " + categoryName);
	}

	/**
	 * Gets the first graph model view of the given type (Business, Component,
	 * Technology or Data) defined in the carv repository
	 * 
	 * @param graphModelViewType
	 *            Business, Component, Technology, Data
	 * @return First graph model view found fitting to the type or null, if no
	 *         graph model view is fitting 
	 */
	private BaseGraphModelView getFirstGraphModelViewType(String graphModelViewType) {
		BaseGraphModelViewList gList = CaRVMain.getCaRVRepositoryManager().getBaseGraphModelViewList();
		BaseCaRVInputConfigurationManager.getInstance();
		CaRVCategories cat = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getCaRVCategories();

		String componentView = "Component";
		String businessView = "Business";
		String dataView = "Data";
		String technologyView = "Technology";

		// Candidate category names: the meta type itself plus every configured category of that
		// type, inactive ones included.
		Set<String> categories = new HashSet<String>();
		CategoryList categroryList = null;
		if (graphModelViewType.equals(componentView)) {
			categroryList = cat.getComponentCategories();
		} else if (graphModelViewType.equals(businessView)) {
			categroryList = cat.getBusinessCategories();
		} else if (graphModelViewType.equals(dataView)) {
			categroryList = cat.getDataCategories();
		} else if (graphModelViewType.equals(technologyView)) {
			categroryList = cat.getTechnologyCategories();
		}

		categories.add(graphModelViewType);
		for (int i = 0; i < categroryList.size(); i++) {
			categories.add(categroryList.elementAt(i).getName().getValue());
		}

		// HashSet iteration order is unspecified, so when views exist for several candidate names,
		// which one is returned does not follow configuration or repository order.
		for (String category : categories) {
			for (int i = 0; i < gList.size(); i++) {
				if (gList.elementAt(i).getCategory().getValue().equals(category)) {
					return gList.elementAt(i);
				}
			}
		}
		return null;
	}

	/**
	 * Installs the installed look and feel whose display name equals the configured name, such as
	 * "Nimbus". An empty name or one matching nothing leaves the current look and feel; a failure
	 * while installing prints a message.
	 */
	public static void setLookAndFeel() {
		String layoutManager = BaseCaRVInputConfigurationManager.getInstance().getLayoutManager();
		try {
			if (layoutManager.length() > 0) {
				for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
					if (layoutManager.equals(info.getName())) {
						UIManager.setLookAndFeel(info.getClassName());
						return;
					}
				}
			}
		} catch (Exception ex) {
			System.err.println("Problem loading configured layout manager + " + layoutManager);
		}
	}

	/**
	 * Runs on the event thread after pending events. Under Nimbus, fonts are reset to the shared
	 * size and the criteria panel is rebuilt with the configured column layout; then every main
	 * window gets its UI updated, table row heights are adjusted, the tree refreshed, the frames
	 * packed, and refreshGUI queues a model refresh.
	 */
	private void refreshFramesLater() {
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				LookAndFeel look = UIManager.getLookAndFeel();
				if (look instanceof NimbusLookAndFeel) {
					// Nimbus needs the font set per component; the helper walks each window
					// recursively.
					restFontHelperForNimbus(mBaseRepositoryTreeFrame);
					restFontHelperForNimbus(mBaseInterConnectionUIPanel);
					restFontHelperForNimbus(mSearchJFrame);
					BaseSearchFieldUIPanel searchCriteriaPanel = getSearchCriteriaPanel();
					int[] fourColumnsArray = BaseCaRVInputConfigurationManager.getInstance().createConfiguredColumnsLayout(searchCriteriaPanel.components);
					int[] emptyFieldArray = new int[0];
					// The criteria panel is emptied and laid out again with the configured column
					// layout.
					searchCriteriaPanel.removeAll();
					searchCriteriaPanel.setBorder(true, fourColumnsArray, emptyFieldArray, BaseCaRVInputConfigurationManager.getInstance().getSearchCriteriaInLine(), true);
				}
				
				// updateComponentTreeUI applies the current look and feel to the window's whole
				// component tree.
				SwingUtilities.updateComponentTreeUI(mBaseRepositoryTreeFrame);
				SwingUtilities.updateComponentTreeUI(mBaseInterConnectionUIPanel);
				SwingUtilities.updateComponentTreeUI(mSearchJFrame);
				
				if (mBaseTextDescriptionFrame != null) {
					SwingUtilities.updateComponentTreeUI(mBaseTextDescriptionFrame);
				}
				
				if (mBasePictureFrame != null) {
					SwingUtilities.updateComponentTreeUI(mBasePictureFrame);
				}				
				
				if (BaseCaRVWindowManager.getInstance().getMenu() != null) {
					SwingUtilities.updateComponentTreeUI(BaseCaRVWindowManager.getInstance().getMenu());
				}
				
				TreePanel treePanel = getBaseRepositoryTreeFrame().getTreePanel();
				treePanel.updateRowHeight();
				// Row heights follow the new font size.
				redrawJTables(mBaseRepositoryTreeFrame);
				redrawJTables(mBaseInterConnectionUIPanel);
				redrawJTables(mSearchJFrame);

				refreshJTree();

				// Packing resizes each frame to its contents after the font change.
				mBaseRepositoryTreeFrame.pack();
				if (BaseCaRVInputConfigurationManager.getInstance().showInterconnectionSearchDialog()) {
					mSearchInterConnectionFrame.pack();
				}
				mSearchJFrame.pack();

				refreshGUI();
			}
		});
	}

	/**
	 * Public entry used by the zoom wheel; it only queues the work.
	 */
	public void redrawFrames() {
		refreshFramesLater();
	}

	/**
	 * Sets the row height of every JTable below c to its font height plus 2, so a 15 pixel font
	 * gives 17 pixel rows. The recursion also enters JTables, since they are containers too.
	 */
	public void redrawJTables(java.awt.Container c) {
		for (int i = 0; i < c.getComponentCount(); i++) {
			Component child = c.getComponent(i);
			if (child instanceof JTable) {
				JTable table = (JTable) child;
				int fontHeight = table.getFontMetrics(table.getFont()).getHeight() + 2;
				table.setRowHeight(fontHeight);
			}
			if (child instanceof java.awt.Container) {
				redrawJTables((java.awt.Container) child);
			}
		}
	}

	/**
	 * name comes without extension; ".png" is appended.
	 */
	public ImageIcon getImageIcon(String name, int width, int height) {
		ImageIcon icon = CaRVMain.createImageIcon(name + ".png", width, height);
		return icon;
	}

	/**
	 * Loads the graph preferences and data model layout properties from the stored node, keyed by
	 * selector. Missing strings and integers read as "", missing booleans as "true" for the four
	 * listed selectors and "" for the rest. The edge label strategy is set to 1 first, Horizontal
	 * is forced on, the tooltip zoom ends at 4, and any listed layout or transformation number
	 * still 0 afterwards gets a built-in value.
	 */
	public Preferences readUserPreferencesFromWindowsRegistry() {
		if (pref != null) {
			CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getEdgeLabelStrategy().setActType(1);

			GraphModelViewPreferences p = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences();
			Set<String> defaultTrueValues = new HashSet<String>();
			defaultTrueValues.add("ShowBusinessObjectsForConnectors");
			defaultTrueValues.add("ShowConnectorsOnSelect");
			defaultTrueValues.add("ShowEntitiesOnSelect");
			defaultTrueValues.add("ShowConnectorAttributesOnSelect");

			TupelMetaDataInfo graphTMD = p.getTupelMetaDataInfo();
			// Set before and after the loop; the second assignment overrides whatever the loop
			// read for it.
			p.getTooltipZoomFactor().setValue(4);
			for (int i = 0; i < graphTMD.size(); i++) {

				String selector = graphTMD.elementAt(i).getSelector();
				if (graphTMD.elementAt(i).getValue() instanceof IOString) {
					IOString valueObject = (IOString) graphTMD.elementAt(i).getValue();
					valueObject.setValue(pref.get(selector, ""));
				} else if (graphTMD.elementAt(i).getValue() instanceof IOBoolean) {
					IOBoolean valueObject = (IOBoolean) graphTMD.elementAt(i).getValue();
					// These four options count as on when nothing was stored.
					if (defaultTrueValues.contains(selector)) {
						valueObject.setValue(pref.get(selector, "true"));
					} else {
						valueObject.setValue(pref.get(selector, ""));
					}
				} else if (graphTMD.elementAt(i).getValue() instanceof IOInteger) {
					IOInteger valueObject = (IOInteger) graphTMD.elementAt(i).getValue();
					valueObject.setValue(pref.get(selector, ""));
				}
			}
			p.getTooltipZoomFactor().setValue(4);

			TupelMetaDataInfo dataModelLayoutProperties = p.getExcelTransformationProperties().getDataModelLayoutProperties().getTupelMetaDataInfo();
			for (int i = 0; i < dataModelLayoutProperties.size(); i++) {

				String selector = dataModelLayoutProperties.elementAt(i).getSelector();
				if (dataModelLayoutProperties.elementAt(i).getValue() instanceof IOString) {
					IOString valueObject = (IOString) dataModelLayoutProperties.elementAt(i).getValue();
					valueObject.setValue(pref.get(selector, ""));
				} else if (dataModelLayoutProperties.elementAt(i).getValue() instanceof IOBoolean) {
					IOBoolean valueObject = (IOBoolean) dataModelLayoutProperties.elementAt(i).getValue();
					if (defaultTrueValues.contains(selector)) {
						valueObject.setValue(pref.get(selector, "true"));
					} else {
						valueObject.setValue(pref.get(selector, ""));
						// Horizontal is set true after reading, so its stored value has no effect.
						if (selector.equals("Horizontal")) {
							valueObject.setValue(true);
						}

					}
				} else if (dataModelLayoutProperties.elementAt(i).getValue() instanceof IOInteger) {
					IOInteger valueObject = (IOInteger) dataModelLayoutProperties.elementAt(i).getValue();
					valueObject.setValue(pref.get(selector, ""));
				}
			}

			// Example: a node distance read as 0 becomes 20; non-zero values are kept.
			if (p.getExcelTransformationProperties().getDataModelLayoutProperties().getNodeDistance().getValue() == 0) {
				p.getExcelTransformationProperties().getDataModelLayoutProperties().getNodeDistance().setValue(20);
			}
			if (p.getExcelTransformationProperties().getDataModelLayoutProperties().getLevelDistance().getValue() == 0) {
				p.getExcelTransformationProperties().getDataModelLayoutProperties().getLevelDistance().setValue(10);
			}
			if (p.getExcelTransformationProperties().getDataModelLayoutProperties().getGroupPadding().getValue() == 0) {
				p.getExcelTransformationProperties().getDataModelLayoutProperties().getGroupPadding().setValue(10);
			}
			if (p.getExcelTransformationProperties().getDataModelLayoutProperties().getPreferredVerticalEdgeOffset().getValue() == 0) {
				p.getExcelTransformationProperties().getDataModelLayoutProperties().getPreferredVerticalEdgeOffset().setValue(2);
			}

			if (p.getExcelTransformationProperties().getDataModelLayoutProperties().getDefaultEntityWidth().getValue() == 0) {
				p.getExcelTransformationProperties().getDataModelLayoutProperties().getDefaultEntityWidth().setValue(140);
			}
			if (p.getExcelTransformationProperties().getDataModelLayoutProperties().getDefaultEntityHeigth().getValue() == 0) {
				p.getExcelTransformationProperties().getDataModelLayoutProperties().getDefaultEntityHeigth().setValue(30);
			}
			if (p.getExcelTransformationProperties().getDataModelLayoutProperties().getNumberOfInitialEntitiesInLine().getValue() == 0) {
				p.getExcelTransformationProperties().getDataModelLayoutProperties().getNumberOfInitialEntitiesInLine().setValue(8);
			}
			if (p.getExcelTransformationProperties().getDataModelLayoutProperties().getInitialHorizontalSpaceBetweenEntities().getValue() == 0) {
				p.getExcelTransformationProperties().getDataModelLayoutProperties().getInitialHorizontalSpaceBetweenEntities().setValue(60);
			}
			if (p.getExcelTransformationProperties().getDataModelLayoutProperties().getInitialVerticalSpaceBetweenEntities().getValue() == 0) {
				p.getExcelTransformationProperties().getDataModelLayoutProperties().getInitialVerticalSpaceBetweenEntities().setValue(10);
			}

			// The transformation values get the same zero-to-default treatment: an X padding of 0
			// becomes 5 and a font size of 0 becomes 20.
			ExcelTransformationProperties e = p.getExcelTransformationProperties();
			if (e.getOriginXNorthWest().getValue() == 0) {
				e.getOriginXNorthWest().setValue(10);
			}
			if (e.getOriginYNorthWest().getValue() == 0) {
				e.getOriginYNorthWest().setValue(10);
			}
			if (e.getXPadding().getValue() == 0) {
				e.getXPadding().setValue(5);
			}
			if (e.getYPadding().getValue() == 0) {
				e.getYPadding().setValue(5);
			}
			if (e.getTransformationFontSize().getValue() == 0) {
				e.getTransformationFontSize().setValue(20);
			}
		}
		return pref;
	}

	/**
	 * Returns the stored edge in edges with the same source, target and description as edge, so
	 * the caller gets its other fields; null if none. For A to B with "x", an entry A to B "x"
	 * matches and A to B "y" does not.
	 */
	public Edge getFirstEdge(Edge edge, Set<Edge> edges) {
		Iterator<Edge> it = edges.iterator();
		while (it.hasNext()) {
			Edge e = it.next();
			if (e.nameOfSourceNode.equals(edge.nameOfSourceNode) && e.nameOfTargetNode.equals(edge.nameOfTargetNode) && e.Description.equals(edge.Description)) {
				return e;
			}
		}
		return null;
	}

	private boolean mHierarchicalNames = false;

	/**
	 * Last element of the current tree selection path, set by the listener from
	 * setTreeSelectionHandler.
	 */
	private InteractionData mCurrentJTreeSelection;

	/**
	 * This view and the three below are reapplied to the fixed graph windows by
	 * reLoadGraphMLFiles.
	 */
	BaseGraphModelView mCurrentComponentView;

	BaseGraphModelView mCurrentDataView;

	BaseGraphModelView mCurrentBusinessView;

	BaseGraphModelView mCurrentTechnologyView;

	/**
	 * Created on the first showWaitingFrame and reused afterwards.
	 */
	private JFrame mWaitingFrame;

	/**
	 * Built once by getBaseMetaAttributeNames and kept for the object's lifetime.
	 */
	private Set<String> mBaseMetaAttributeNames;

	/**
	 * Component of the last graph selection; cleared after the schema tree draws.
	 */
	private String mLastSelectedComponent;

	/**
	 * Data node of the last graph selection; cleared together with mLastSelectedComponent.
	 */
	private String mLastSelectedDataNode;

	/**
	 * Same component name as mLastSelectedComponent, but it survives the schema tree's reset, so
	 * the value and association views can still read it.
	 */
	private String mComponentOfLastSelectedDataNode;

	private boolean mLastSelectionWasComponent;

	/**
	 * Installs the repository cell renderer and a listener that records the selected node and
	 * dispatches it to doHandleTreeSelection.
	 */
	public void setTreeSelectionHandler(final TreeFrame treeFrame) {
		treeFrame.getTreePanel().jtree.setCellRenderer(new CaRVRepositoryTreeCellRenderer());
		treeFrame.getTreePanel().jtree.addTreeSelectionListener(new TreeSelectionListener() {
			@Override
			public void valueChanged(TreeSelectionEvent e) {
				TreePath treePath = treeFrame.getTreePanel().jtree.getSelectionPath();
				// A cleared selection has no path and is ignored, keeping the previous
				// mCurrentJTreeSelection.
				if (treePath != null) {
					// Tree nodes are the repository's InteractionData objects, so the last path
					// element is the selected object itself.
					mCurrentJTreeSelection = (InteractionData) treePath.getPath()[treePath.getPathCount() - 1];
					doHandleTreeSelection();
				}
			}
		});
	}


	/**
	 * Reorders the result table columns from the stored comma-separated list, whose names carry the
	 * table index as prefix. Each column named for a table is moved to the end in list order, so
	 * columns A, B, C, D of table 1 with "1C,1A" become B, D, C, A. Unknown names make getColumn
	 * throw, which is ignored.
	 */
	public void setTabllenSpalten(Preferences pref) {

		if (pref != null) {
			String columnReihenfolge = pref.get("spaltenReihenfolge", "");
			// Covers result tables 1 to 4: attribute, enum, connector and entity.
			int numberOfSearchResultTables = 4;
			for (int i = 1; i <= numberOfSearchResultTables; i++) {
				JComponent component = mBaseSearchUIPanel.components.elementAt(i);
				if ((component instanceof ListPanel)) {
					JTable jTable = ((ListPanel) component).jtable;
					TableColumnModel cm = jTable.getColumnModel();

					if (!columnReihenfolge.isEmpty()) {
						StringTokenizer st = new StringTokenizer(columnReihenfolge, ",");
						while (st.hasMoreTokens()) {
							String column = st.nextToken();
							// Tokens carry the table number as prefix, so "2Code" belongs to the
							// enum table and is stripped to "Code" before the lookup.
							if (column != null && column.startsWith(Integer.toString(i))) {
								try {
									TableColumn tc = jTable.getColumn(column.substring(Integer.toString(i).length()));
									if (tc != null) {
										// Removing and re-adding moves the column to the far
										// right; handling tokens in stored order rebuilds that
										// order at the end.
										cm.removeColumn(tc);
										cm.addColumn(tc);
									}
								} catch (Exception e) {

								}
							}
						}
					}
				}
			}

			// The interconnection table's order lives under its own key, without table prefixes.
			String columnReihenfolge2 = pref.get("spaltenReihenfolge2", "");
			JComponent component = mBaseInterConnectionUIPanel.components.elementAt(1);
			if ((component instanceof ListPanel)) {
				JTable jTable = ((ListPanel) component).jtable;
				TableColumnModel cm = jTable.getColumnModel();

				if (!columnReihenfolge2.isEmpty()) {
					StringTokenizer st = new StringTokenizer(columnReihenfolge2, ",");
					while (st.hasMoreTokens()) {
						String column = st.nextToken();
						if (column != null) {
							try {
								TableColumn tc = jTable.getColumn(column);
								if (tc != null) {
									cm.removeColumn(tc);
									cm.addColumn(tc);
								}
							} catch (Exception e) {

							}
						}
					}
				}
			}
		}

	}

	/**
	 * Acts on the object last selected in the repository tree: a window entry opens its window, a
	 * value package refreshes the value tree, and a model checking result or constant entry
	 * searches connectors by its model name. Other node types are ignored.
	 */
	public void doHandleTreeSelection() {
		if (mCurrentJTreeSelection instanceof WindowProperty) {
			WindowProperty wp = (WindowProperty) mCurrentJTreeSelection;
			// Before a hidden graph window opens, the interconnection search is rerun when its
			// current result count differs from the repository count.
			if ((wp.getJFrame() instanceof CaRVGraphModul) && !wp.getJFrame().isVisible()) {
				int repoCount = InterConnectionSearchViewControlManager.getInstance().getInterConnRepoCount();
				int resultCount = InterConnectionSearchViewControlManager.getInstance().getCurrentInterConnResultCount();
				if (repoCount != resultCount) {
					CaRVInterConnectionSearchManager.getInstance().doSearchInternally(true,false);
				}
			}
			// Marks the entry visible and lets the window manager react to the changed property.
			wp.getIsVisible().setValue(true);
			BaseCaRVWindowManager.getInstance().handleWindowPropertyChanged(wp);
		} else if (mCurrentJTreeSelection instanceof ValuePackage) {
			mCurrentSelectedValuePackage = (ValuePackage) mCurrentJTreeSelection;
			actualizeValueTreeView();
		} else if (mCurrentJTreeSelection instanceof TLAPlusModelCheckingResult) {
			TLAPlusModelCheckingResult mcResult = (TLAPlusModelCheckingResult) mCurrentJTreeSelection;
			String modelName = mcResult.getName().getValue();
			doSearchConnectorByName(modelName);
		} else if (mCurrentJTreeSelection instanceof TLAConstantEntry) {
			TLAConstantEntry constantEntry = (TLAConstantEntry) mCurrentJTreeSelection;
			String modelName = constantEntry.getModel().getValue();
			doSearchConnectorByName(modelName);
		}

	}

	/**
	 * Puts modelName into the connector criterion, updates the criteria panels, runs the connector
	 * search, then finalizes it and refreshes the graphs.
	 */
	public void doSearchConnectorByName(String modelName) {
		getBaseSearchUIModel().getBaseSearchFieldUI().getConnector().setValue(modelName);
		CaRVMain.getBaseCaRVUIManager().updateComponentSearchPanel();
		CaRVConnectorSearchManager.getInstance().doSearchInternally();
		BaseCaRVSearchManager.getInstance().finalizeCurrentSearch();
		BaseCaRVSearchManager.getInstance().refreshGraphModels();
	}

	/**
	 * Saves state and ends the process. Window, matrix, hiding and presentation managers store
	 * their own state first; then the tree panel, every string criterion, every graph preference
	 * and layout property as text, two named criteria, the selected search tab and each result
	 * table's column order go into the preference node. flush is tried and System.exit(0) runs in
	 * finally even when flush fails.
	 */
	public void exitCARV() {
		BaseCaRVWindowManager.getInstance().setPropertiesFromWindows();
		BaseCaRVWindowManager.getInstance().storeProperties();
		BaseAdjacenceMatrixManager.getInstance().savePreferences();
		BaseAbstractionLevelHidingManager.getInstance().savePreferences();		
		PresentationManager.getInstance().storePresentationFolders();
		Preferences pref = Preferences.userNodeForPackage(ListPanel.class);
		if (pref != null) {
			mBaseRepositoryTreeFrame.getTreePanel().storePref();
			// Criteria are stored by selector in the same node as the graph preferences, so a
			// selector used in both would share one key.
			TupelMetaDataInfo tmd = mBaseSearchUIModel.getBaseSearchFieldUI().getTupelMetaDataInfo();
			for (int i = 0; i < tmd.size(); i++) {

				if (tmd.elementAt(i).getValue() instanceof IOString) {
					IOString valueObject = (IOString) tmd.elementAt(i).getValue();
					String selector = tmd.elementAt(i).getSelector();
					pref.put(selector, valueObject.getValue());
				}
			}

			TupelMetaDataInfo graphTMD = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getTupelMetaDataInfo();
			for (int i = 0; i < graphTMD.size(); i++) {
				String selector = graphTMD.elementAt(i).getSelector();
				// Booleans and integers are stored as their String.valueOf text, such as "true" or
				// "20"; other value types store "".
				String value = "";
				if (graphTMD.elementAt(i).getValue() instanceof IOString) {
					value = ((IOString) graphTMD.elementAt(i).getValue()).getValue();
				} else if (graphTMD.elementAt(i).getValue() instanceof IOBoolean) {
					value = String.valueOf(((IOBoolean) graphTMD.elementAt(i).getValue()).getValue());
				} else if (graphTMD.elementAt(i).getValue() instanceof IOInteger) {
					value = String.valueOf(((IOInteger) graphTMD.elementAt(i).getValue()).getValue());
				}
				pref.put(selector, value);
			}
			TupelMetaDataInfo excelTrafo = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getExcelTransformationProperties()
					.getDataModelLayoutProperties().getTupelMetaDataInfo();

			for (int i = 0; i < excelTrafo.size(); i++) {
				String selector = excelTrafo.elementAt(i).getSelector();
				String value = "";
				if (excelTrafo.elementAt(i).getValue() instanceof IOString) {
					value = ((IOString) excelTrafo.elementAt(i).getValue()).getValue();
				} else if (excelTrafo.elementAt(i).getValue() instanceof IOBoolean) {
					value = String.valueOf(((IOBoolean) excelTrafo.elementAt(i).getValue()).getValue());
				} else if (excelTrafo.elementAt(i).getValue() instanceof IOInteger) {
					value = String.valueOf(((IOInteger) excelTrafo.elementAt(i).getValue()).getValue());
				}
				pref.put(selector, value);
			}

			// The toString forms of these two criteria go under fixed keys.
			pref.put("beschreibung", mBaseSearchUIModel.getBaseSearchFieldUI().getDescription().toString());
			pref.put("schnittstelle", mBaseSearchUIModel.getBaseSearchFieldUI().getConnector().toString());
			StringBuffer columnsSB = new StringBuffer();
			// Covers all five result tables, while the restore methods read tables 1 to 4.
			int numberOfSearchResultTables = 5;
			for (int searchResultTableIndex = 1; searchResultTableIndex <= numberOfSearchResultTables; searchResultTableIndex++) {
				JComponent component = mBaseSearchUIPanel.components.elementAt(searchResultTableIndex);
				if (component != null) {
					JTabbedPane tabbedPane = (JTabbedPane) component.getParent();
					if (tabbedPane != null) {
						int selTabIndex = tabbedPane.getSelectedIndex();
						// All result lists sit in the same tabbed pane, so each pass writes the
						// same selected index.
						pref.put("search-tab-selection", Integer.toString(selTabIndex));
						
						
						if ((component instanceof ListPanel)) {
							((ListPanel) component).cleanup();
							JTable jTable = ((ListPanel) component).jtable;
							TableColumnModel cm = jTable.getColumnModel();
	
							for (int i = 0; i < cm.getColumnCount(); i++) {
								@SuppressWarnings("unused")
								String breite = Integer.toString(cm.getColumn(i).getWidth());
								// Key is table number plus column identifier: table 3 showing Name
								// then Type adds "3Name,3Type". The string gathers the visible
								// columns of every table in display order, the format
								// setTabllenSpalten and setPreferencesOnStart parse.
								String columnKey = searchResultTableIndex + cm.getColumn(i).getIdentifier().toString();
								columnsSB.append((columnsSB.length() > 0 ? "," : "") + columnKey);
							}
						}
					}
				}
			}
			StringBuffer columnsSB2 = new StringBuffer();
			pref.put("spaltenReihenfolge", columnsSB.toString());
			JComponent component = mBaseInterConnectionUIPanel.components.elementAt(1);
			if ((component instanceof ListPanel)) {
				((ListPanel) component).cleanup();
				JTable jTable = ((ListPanel) component).jtable;
				TableColumnModel cm = jTable.getColumnModel();		
				for (int i = 0; i < cm.getColumnCount(); i++) {
					@SuppressWarnings("unused")
					String breite = Integer.toString(cm.getColumn(i).getWidth());
					String columnKey = cm.getColumn(i).getIdentifier().toString();
					columnsSB2.append((columnsSB2.length() > 0 ? "," : "") + columnKey);
				}
			}
			// Interconnection column identifiers, stored without prefix.
			pref.put("spaltenReihenfolge2", columnsSB2.toString());
		}
		try {
			pref.flush();
		} catch (BackingStoreException e) {
			e.printStackTrace();
		} finally {
			// Ends the JVM whatever happened while saving.
			System.exit(0);
		}
	}

	public void setWindowClosingEvent(TreeFrame zusatzInfoTreeFrame) {

		zusatzInfoTreeFrame.addWindowListener(new WindowAdapter() {
			@Override

			public void windowClosing(WindowEvent evt) {
				exitCARV();
			}
		});

	}

	/**
	 * Union of all screens' bounds. It starts from a 0 by 0 rectangle at the origin, which
	 * Rectangle.add treats as a point, so the origin lies inside the result: one screen at
	 * (100,100) sized 800 by 600 yields (0,0) to (900,700), and two 1920-wide screens at x -1920
	 * and 0 yield -1920 to 1920.
	 */
	public Rectangle getVirtualBounds() {
		Rectangle bounds = new Rectangle(0, 0, 0, 0);
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		final GraphicsDevice[] lstGDs = ge.getScreenDevices();
		for (GraphicsDevice gd : lstGDs) {
			bounds.add(gd.getDefaultConfiguration().getBounds());
		}
		return bounds;
	}

	/**
	 * Restores the selected search tab and the column order of result tables 1 to 4 from the
	 * stored node; the tab index defaults to the configured default search tab when none is
	 * stored.
	 */
	public void setPreferencesOnStart(Preferences pref, TreeFrame zusatzInfoTreeFrame) {
		if (pref != null) {

			int numberOfSearchResultTables = 4;
			for (int resultTableIndex = 1; resultTableIndex <= numberOfSearchResultTables; resultTableIndex++) {
				JComponent component = mBaseSearchUIPanel.components.elementAt(resultTableIndex);
				if ((component instanceof ListPanel)) {

					// All lists share one tabbed pane, so the tab is set once through the first
					// table's parent.
					if (resultTableIndex == 1) {
						JTabbedPane tabbedPane = (JTabbedPane) component.getParent();
						int selTabIndex = BaseCaRVInputConfigurationManager.getInstance().getDefaultSearchTab();
						selTabIndex = pref.getInt("search-tab-selection", selTabIndex);
						tabbedPane.setSelectedIndex(selTabIndex);						
					}

					JTable jTable = ((ListPanel) component).jtable;
					TableColumnModel cm = jTable.getColumnModel();

					String columnReihenfolge = pref.get("spaltenReihenfolge", "");
					if (!columnReihenfolge.isEmpty()) {
						StringTokenizer st = new StringTokenizer(columnReihenfolge, ",");
						while (st.hasMoreTokens()) {
							String column = st.nextToken();
							if (column != null && column.startsWith(Integer.toString(resultTableIndex))) {
								try {
									TableColumn tc = jTable.getColumn(column.substring(Integer.toString(resultTableIndex).length()));
									if (tc != null) {
										cm.removeColumn(tc);
										cm.addColumn(tc);
									}
								} catch (Exception e) {

								}
							}
						}
					}

				}

			}
		}
	}

	/**
	 * Empties all five result lists and the search history; the counter goes back to -1, its
	 * empty-history value.
	 */
	public void clearSearchResults() {
		mBaseSearchUIModel.getAttributes().clear();
		mBaseSearchUIModel.getEntities().clear();
		mBaseSearchUIModel.getComponents().clear();
		mBaseSearchUIModel.getConnectors().clear();
		mBaseSearchUIModel.getEnums().clear();
		mCurrentSearchHistoryCounter = -1;
		mSearchHistory = new ArrayList<SearchHistoryElement>();
	}

	/**
	 * Touches Swing components, so it belongs on the event thread; refreshGUI posts it there. Each
	 * result list, the criteria panel and the interconnection list receive a change event with
	 * this object as source and re-read their models, then tree preferences are restored and the
	 * interconnection panel relaid out.
	 */
	public void refreshGUIInEDT() {

		// PULL-EVENT observer pattern to indicate changed models

		int numberOfSearchResultTables = 5;
		for (int i = 1; i <= numberOfSearchResultTables; i++) {
			JComponent component = mBaseSearchUIPanel.components.elementAt(i);
			if ((component instanceof ListPanel)) {
				ListPanel listPanel = ((ListPanel) component);
				listPanel.fireChangeEvent(new EventObject(this));
			}
		}

		BaseSearchFieldUIPanel searchCriteriaPanel = getSearchCriteriaPanel();
		searchCriteriaPanel.fireChangeEvent(new EventObject(this));

		JComponent component = mBaseInterConnectionUIPanel.components.elementAt(1);
		if ((component instanceof ListPanel)) {
			ListPanel listPanel = ((ListPanel) component);
			listPanel.fireChangeEvent(new EventObject(this));
		}

		setTreePreferences();
		mBaseInterConnectionUIPanel.updatelayout();
	}

	
	/**
	 * Posts refreshGUIInEDT to the event queue, so callers on any thread get the refresh after
	 * pending events.
	 */
	public void refreshGUI() {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				refreshGUIInEDT();
			}
		});
	}

	/**
	 * These overloads append to the matching result list; those taking an interface cast to the
	 * generated class and throw ClassCastException for other implementations.
	 */
	public void appendSearchResult(IBaseAttributeDep attrDep) {
		mBaseSearchUIModel.getAttributes().sappend((BaseAttributeDep) attrDep);
	}

	public void appendSearchResult(BaseEntityDep entityDep) {
		mBaseSearchUIModel.getEntities().sappend(entityDep);
	}

	public void appendSearchResult(IBaseComponentDep systemDep) {
		mBaseSearchUIModel.getComponents().sappend((BaseComponentDep) systemDep);
	}

	public void appendSearchResult(BaseConnectorDep mappingDep) {
		mBaseSearchUIModel.getConnectors().sappend(mappingDep);
	}


	public void appendSearchResult(IBaseEnumDep enumDep) {
		mBaseSearchUIModel.getEnums().sappend((BaseEnumDep) enumDep);
	}

	public IBaseAttributeDep getAttrSearchResultAt(int index) {
		return mBaseSearchUIModel.getAttributes().elementAt(index);
	}

	public BaseEntityDep getEntitySearchResultAt(int index) {
		return mBaseSearchUIModel.getEntities().elementAt(index);
	}

	public IBaseComponentDep getSystemSearchResultAt(int index) {
		return mBaseSearchUIModel.getComponents().elementAt(index);
	}

	public BaseConnectorDep getMappingSearchResultAt(int index) {
		return mBaseSearchUIModel.getConnectors().elementAt(index);
	}

	/**
	 * Snapshot sets: later changes to the result lists are not reflected, and equal entries
	 * collapse into one.
	 */
	public Set<IBaseAttributeDep> getCurrentAttributeSearchResult() {
		Set<IBaseAttributeDep> retValue = new HashSet<IBaseAttributeDep>();
		for (int i = 0; i < mBaseSearchUIModel.getAttributes().size(); i++) {
			retValue.add(mBaseSearchUIModel.getAttributes().elementAt(i));
		}
		return retValue;
	}

	public Set<BaseEntityDep> getCurrentEntitySearchResult() {
		Set<BaseEntityDep> retValue = new HashSet<BaseEntityDep>();
		for (int i = 0; i < mBaseSearchUIModel.getEntities().size(); i++) {
			retValue.add(mBaseSearchUIModel.getEntities().elementAt(i));
		}
		return retValue;
	}

	public Set<IBaseComponentDep> getCurrentSystemSearchResult() {
		Set<IBaseComponentDep> retValue = new HashSet<IBaseComponentDep>();
		for (int i = 0; i < mBaseSearchUIModel.getComponents().size(); i++) {
			retValue.add(mBaseSearchUIModel.getComponents().elementAt(i));
		}
		return retValue;
	}

	public int getAttrSearchResultSize() {
		return mBaseSearchUIModel.getAttributes().size();
	}

	public int getEntitySearchResultSize() {
		return mBaseSearchUIModel.getEntities().size();
	}

	public int getSystemSearchResultSize() {
		return mBaseSearchUIModel.getComponents().size();
	}

	public int getMappingSearchResultSize() {
		return mBaseSearchUIModel.getConnectors().size();
	}
	
	public int getEnumSearchResultSize() {
		return mBaseSearchUIModel.getEnums().size();
	}

	/**
	 * Entity description for views of meta category "Data", component description for all others.
	 */
	public String getTooltipForNode(String nodeName, BaseGraphModelView graphModelView) {
		if (graphModelView.getMetaCategory().equals("Data")) {
			return CaRVMain.getCaRVRepositoryManager().getEntityDescription(nodeName);
		}

		return CaRVMain.getCaRVRepositoryManager().getComponentDescription(nodeName, graphModelView);
	}

	/**
	 * Description of the view element with this name, or "" when the view has none.
	 */
	public String getGraphViewElementDescriptionForComponentNode(String nodeName, BaseGraphModelView modelView) {
		GraphModelViewElement viewElement = (GraphModelViewElement) modelView.getGraphModelViewElementList().getByName(nodeName);
		if (viewElement != null) {
			return viewElement.getDescription().getValue();
		}
		return "";
	}

	public String getNodeURL(String nodeName, int graphViewType) {
		return CaRVMain.getCaRVRepositoryManager().getComponentURL(nodeName);
	}

	/**
	 * Decides whether a graph node belongs to a component interface string, using the strategy
	 * fixed in NODE_STRING_SEARCH_STRATEGY; a null in either of the first two arguments gives
	 * false.
	 */
	public boolean nodeSearchStringsMatch(String compInterface, String simpleGraphNodeName, String graphNodeHierarchicalName) {
		if (compInterface != null && simpleGraphNodeName != null) {
			String componentInterface = compInterface;
			CaRVNodeSearchStrategyConfig searchConfig = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getCaRVNodeSearchStrategyConfig();
			switch (NODE_STRING_SEARCH_STRATEGY) {
			case 1: // equals
				// Only this strategy ignores case: "billing" matches "Billing".
				return componentInterface.equalsIgnoreCase(simpleGraphNodeName);
			case 2: // contains
				return componentInterface.indexOf(simpleGraphNodeName) > -1;
			case 3: // prefix with delimiter
				String delimiter = searchConfig.getPrefixSimpleNameWithDelimiter().getDelimiter().getValue();
				// With delimiter "." the interface "Billing.Api" is cut to "Billing", which starts
				// with node name "Billing" and matches. A delimiter that is absent or at position
				// 0 leaves the string whole.
				if (delimiter.length() > 0) {
					int firstDel = compInterface.indexOf(delimiter);
					if (firstDel > 0) {
						componentInterface = compInterface.substring(0, firstDel);
					}
				}
				return componentInterface.startsWith(simpleGraphNodeName);
			case 4: // contains words
				// Matches whole words only: the node name must be one of the words
				// BaseCaRVTextUtils extracts from the interface string.
				Set<String> nodeNames = BaseCaRVTextUtils.getStringSet(compInterface);
				return nodeNames.contains(simpleGraphNodeName);
			case 5: // contains full path name
				// Strategies 5 and 6 compare against the node's hierarchical name instead of its
				// simple name.
				return componentInterface.indexOf(graphNodeHierarchicalName) > -1;
			case 6: // prefix with full path name and delimiter
				delimiter = searchConfig.getPrefixFullPathNameWithDelimiter().getDelimiter().getValue();
				if (delimiter.length() > 0) {
					int firstDel = compInterface.indexOf(delimiter);
					if (firstDel > 0) {
						componentInterface = compInterface.substring(0, firstDel);
					}
				}
				return componentInterface.startsWith(graphNodeHierarchicalName);
			}
			// Fallback for any other strategy number: plain case-sensitive substring test.
			return componentInterface.indexOf(simpleGraphNodeName) > -1;
		}
		return false;
	}

	/**
	 * Small undecorated frame with a two-line message, created once and shown again on each call;
	 * closeWaitingFrame hides it.
	 */
	public void showWaitingFrame() {

		if (mWaitingFrame == null) {
			mWaitingFrame = new JFrame();
			mWaitingFrame.setUndecorated(true);
			mWaitingFrame.getRootPane().setWindowDecorationStyle(JRootPane.NONE);
			JLabel label = new JLabel("<html>Please wait while CARV<br>computes the graph</html>");
			mWaitingFrame.getContentPane().add(label);
			mWaitingFrame.setLocationRelativeTo(null);
		}
		mWaitingFrame.setVisible(true);
	}

	public void closeWaitingFrame() {
		mWaitingFrame.setVisible(false);
	}

	/**
	 * Collects once every selector and action name of fresh template objects of the search models,
	 * the repository, the view controls and explanation classes, plus all view control states;
	 * later calls return the cached set.
	 */
	public Set<String> getBaseMetaAttributeNames() {
		if (mBaseMetaAttributeNames == null) {
			mBaseMetaAttributeNames = new HashSet<String>();

			BaseSearchUIModel template = new BaseSearchUIModel();
			TupelMetaDataInfo tmd = template.getBaseSearchFieldUI().getTupelMetaDataInfo();
			for (int i = 0; i < tmd.size(); i++) {
				mBaseMetaAttributeNames.add(tmd.elementAt(i).getSelector());
			}

			// Actions exist only after initActions, so each template calls it before its actions
			// are read.
			template.initActions();
			Actions actions = template.getActions();
			for (int i = 0; i < actions.size(); i++) {
				mBaseMetaAttributeNames.add(actions.elementAt(i).getValue(Action.NAME).toString());
			}
			
			BaseSearchInterConnectionUIModel templateInterConn = new BaseSearchInterConnectionUIModel();
			TupelMetaDataInfo tmd1 = templateInterConn.getSearchCriteria().getTupelMetaDataInfo();
			for (int i = 0; i < tmd1.size(); i++) {
				mBaseMetaAttributeNames.add(tmd1.elementAt(i).getSelector());
			}

			templateInterConn.initActions();
			Actions actions1 = templateInterConn.getActions();
			for (int i = 0; i < actions1.size(); i++) {
				mBaseMetaAttributeNames.add(actions1.elementAt(i).getValue(Action.NAME).toString());
			}

			BaseRepository repTemplate = new BaseRepository();
			TupelMetaDataInfo tmd2 = repTemplate.getTupelMetaDataInfo();
			for (int i = 0; i < tmd2.size(); i++) {
				mBaseMetaAttributeNames.add(tmd2.elementAt(i).getSelector());
			}

			repTemplate.initActions();
			Actions actions2 = repTemplate.getActions();
			for (int i = 0; i < actions2.size(); i++) {
				mBaseMetaAttributeNames.add(actions2.elementAt(i).getValue(Action.NAME).toString());
			}

			SearchViewControl svControl = new SearchViewControl();
			TupelMetaDataInfo tmd3 = svControl.getTupelMetaDataInfo();
			for (int i = 0; i < tmd3.size(); i++) {
				mBaseMetaAttributeNames.add(tmd3.elementAt(i).getSelector());
			}

			svControl.initActions();
			Actions actions3 = svControl.getActions();
			for (int i = 0; i < actions3.size(); i++) {
				mBaseMetaAttributeNames.add(actions3.elementAt(i).getValue(Action.NAME).toString());
			}
			
			InterConnectionViewControl icvControl = new InterConnectionViewControl();
			TupelMetaDataInfo tmd4 = icvControl.getTupelMetaDataInfo();
			for (int i = 0; i < tmd4.size(); i++) {
				mBaseMetaAttributeNames.add(tmd4.elementAt(i).getSelector());
			}
			

			icvControl.initActions();
			Actions actions4 = icvControl.getActions();
			for (int i = 0; i < actions4.size(); i++) {
				mBaseMetaAttributeNames.add(actions4.elementAt(i).getValue(Action.NAME).toString());
			}
			
			ConnectorViewControl connControl = new ConnectorViewControl();
			TupelMetaDataInfo tmd5 = connControl.getTupelMetaDataInfo();
			for (int i = 0; i < tmd5.size(); i++) {
				mBaseMetaAttributeNames.add(tmd5.elementAt(i).getSelector());
			}
			

			connControl.initActions();
			Actions actions5 = connControl.getActions();
			for (int i = 0; i < actions5.size(); i++) {
				mBaseMetaAttributeNames.add(actions5.elementAt(i).getValue(Action.NAME).toString());
			}		
			
			
			ExplanationTopics data = new ExplanationTopics();
			TupelMetaDataInfo tmd6 = data.getTupelMetaDataInfo();
			for (int i = 0; i < tmd6.size(); i++) {
				mBaseMetaAttributeNames.add(tmd6.elementAt(i).getSelector());
			}			
			
			ConnectorViewControlExplanation data1 = new ConnectorViewControlExplanation();
			TupelMetaDataInfo tmd7 = data1.getTupelMetaDataInfo();
			for (int i = 0; i < tmd7.size(); i++) {
				mBaseMetaAttributeNames.add(tmd7.elementAt(i).getSelector());
			}					
			
			mBaseMetaAttributeNames.addAll(InterConnectionSearchViewControlManager.sAllViewControlStates);
		}
		return mBaseMetaAttributeNames;
	}

	/**
	 * Replaces the search dialog's toolbar buttons with the given actions; revalidate makes the
	 * toolbar lay out the new buttons.
	 */
	public void refreshSearchActions(Actions actions) {

		mBaseSearchUIPanel.jtoolbar.removeAll();
		for (int i = 0; i < actions.size(); i++) {
			mBaseSearchUIPanel.jtoolbar.add(actions.elementAt(i));
		}

		mBaseSearchUIPanel.jtoolbar.revalidate();
	}

	/**
	 * Tells every tree model listener that the structure below the repository root changed, so the
	 * tree re-reads it.
	 */
	public void refreshJTree() {
		TupelInteractionData tupel = CaRVMain.getCaRVRepositoryManager().getAbstractRepository();
		TreePath treePath = tupel.getTreePath();

		for (int i = 0; i < tupel.getTreeModelAdapter().getListeners().size(); i++) {
			tupel.getTreeModelAdapter().getListeners().elementAt(i).treeStructureChanged(new TreeModelEvent(tupel, treePath));
		}
	}

	/**
	 * Reimports from the directory, reruns the search and refreshes the tree, in that order so the
	 * search works on the new data.
	 */
	public void reLoadDataDictionaryMapping() {
		CaRVMain.getCaRVRepositoryManager().importFromDirectory();
		BaseCaRVSearchManager.getInstance().doSearch();
		refreshJTree();
	}

	/**
	 * Reimports the GraphML files, reapplies the remembered view of each fixed graph window,
	 * reruns the search and refreshes the tree.
	 */
	public void reLoadGraphMLFiles() {
		CaRVMain.getCaRVRepositoryManager().importGraphML();
		if (getCaRVComponentGraphModul() != null) {
			getCaRVComponentGraphModul().resetModelView(mCurrentComponentView);
		}

		if (getCaRVBusinessGraphModul() != null) {
			getCaRVBusinessGraphModul().resetModelView(mCurrentBusinessView);
		}

		if (getCaRVTechnologyGraphModul() != null) {
			getCaRVTechnologyGraphModul().resetModelView(mCurrentTechnologyView);
		}

		if (getCaRVDataGraphModul() != null) {
			getCaRVDataGraphModul().resetModelView(mCurrentDataView);
		}
		BaseCaRVSearchManager.getInstance().doSearch();
		refreshJTree();
	}

	public void createAboutMenu(final JFrame frame) {

	}

	/**
	 * Modal error dialog placed over the repository tree window.
	 */
	public void showErrorMessage(String message) {
		JOptionPane.showMessageDialog(mBaseRepositoryTreeFrame, message, "Error", JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Flips the hide flag of the first abstraction-level entry and reruns the interconnection
	 * search; with no entries nothing happens.
	 */
	public void toggleLowLevelElements() {
		if (CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getAbstractionLevelHiding().size() == 0) {
			return;
		}
		CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getAbstractionLevelHiding().elementAt(0).getHide()
				.setValue(!CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getAbstractionLevelHiding().elementAt(0).getHide().getValue());
		CaRVInterConnectionSearchManager.getInstance().doSearchInternally(true,false);
	}

	/**
	 * Turns the flag off without rerunning any search.
	 */
	public void unhideLowLevelElements() {
		if (CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getAbstractionLevelHiding().size() == 0) {
			return;
		}
		CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getAbstractionLevelHiding().elementAt(0).getHide().setValue(false);
	}

	/**
	 * XPadding grows by 10 per call; a GUI refresh is queued and the interconnection search rerun
	 * so graphs use the new spacing.
	 */
	public void increaseNodeDistance() {
		CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getExcelTransformationProperties().getXPadding().incrValue(10);
		refreshGUI();
		CaRVInterConnectionSearchManager.getInstance().doSearchInternally(true,false);
	}

	/**
	 * Counterpart of increaseNodeDistance with a step of -10.
	 */
	public void decreaseNodeDistance() {
		CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getExcelTransformationProperties().getXPadding().incrValue(-10);
		refreshGUI();
		CaRVInterConnectionSearchManager.getInstance().doSearchInternally(true,false);
	}

	/**
	 * Moves the edge filter of the first visible component graph one connector forward, then
	 * updates the other graphs to match.
	 */
	public void connectorStepForward() {
		CaRVGraphModul controllingGraphModul = BaseCaRVWindowManager.getInstance().getFirstVisibleComponentModul();
		if (controllingGraphModul != null && controllingGraphModul.isVisible()) {
			controllingGraphModul.stepEdgeIndexUp();
		}
		refreshOtherGraphModuls(controllingGraphModul);
	}

	/**
	 * Mirrors the controlling graph's edge filter range into other windows. For connector rows
	 * firstIndex to lastIndex inclusive it collects source, target and intermediate component
	 * names, business functions and business processes, then gives each other visible non-data
	 * graph a fresh highlight of its kind. Example: a range of 2 to 3 with five results highlights
	 * what rows 2 and 3 name; an index outside the list is logged and skipped.
	 */
	private void refreshOtherGraphModuls(CaRVGraphModul controllingGraphModul) {
		int firstIndex = controllingGraphModul.getFirstFilterEdgeIndex();
		int lastIndex = controllingGraphModul.getLastFlterEdgeIndex();
		Set<String> componentDynamicNodesNames = new HashSet<String>();
		Set<String> businessFunctionDynamicNodesNames = new HashSet<String>();
		Set<String> businessProcessDynamicNodesNames = new HashSet<String>();

		BaseConnectorDepList currentConnResultList = CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getConnectors();
		for (int i = firstIndex; i <= lastIndex; i++) {
			if (0 <= i && i < currentConnResultList.size()) {
				BaseConnectorDep connDep = currentConnResultList.elementAt(i);
				componentDynamicNodesNames.addAll(BaseCaRVTextUtils.getStringSet(connDep.getSourceComponent().getValue()));
				componentDynamicNodesNames.addAll(BaseCaRVTextUtils.getStringSet(connDep.getTargetComponent().getValue()));
				componentDynamicNodesNames.addAll(BaseCaRVTextUtils.getStringSet(connDep.getIntermediateComponent().getValue()));
				businessFunctionDynamicNodesNames.addAll(BaseCaRVTextUtils.getStringSet(connDep.getBusinessFunction().getValue()));
				businessProcessDynamicNodesNames.addAll(BaseCaRVTextUtils.getStringSet(connDep.getBusinessProcess().getValue()));
			} else {  				
				LOGGER.error("wrong index computation, firstIndex: " + firstIndex + ", lastIndex: " + lastIndex + ", size of connector search result: " + currentConnResultList.size());
			}
		}
		Set<Node> compDynNodeSet = getNodeSet(componentDynamicNodesNames);
		Set<Node> businessFunctDynNodeSet = getNodeSet(businessFunctionDynamicNodesNames);
		Set<Node> businessProcessNodeSet = getNodeSet(businessProcessDynamicNodesNames);
		Set<CaRVGraphModul> graphModulSet = BaseCaRVWindowManager.getInstance().getAllVisibleGraphModuls();
		for (CaRVGraphModul graphModul : graphModulSet) {
			// The controlling graph keeps its own highlight; data graphs are not touched.
			if (graphModul != null && graphModul != controllingGraphModul && !graphModul.isData()) {
				graphModul.beginUpdate();

				// Cleared in its own update round before the new nodes are set.
				graphModul.resetDynamicGraphElements(new HashSet<Node>(), new HashSet<Edge>());
				graphModul.endUpdate();

				graphModul.beginUpdate();
				if (graphModul.isComponent()) {
					graphModul.resetDynamicGraphElements(compDynNodeSet, new HashSet<Edge>());
				} else if (graphModul.isBusinessFunction()) {
					graphModul.resetDynamicGraphElements(businessFunctDynNodeSet, new HashSet<Edge>());
				} else if (graphModul.isBusinessProcess()) {
					graphModul.resetDynamicGraphElements(businessProcessNodeSet, new HashSet<Edge>());
				}
				graphModul.endUpdate();
			}
		}
	}

	/**
	 * One Node per name.
	 */
	private Set<Node> getNodeSet(Set<String> nodeNameSet) {
		Set<Node> resultSet = new HashSet<Node>();
		for (String nodeName : nodeNameSet) {
			resultSet.add(new Node(nodeName));
		}
		return resultSet;
	}

	/**
	 * One step back; the other graphs follow as with stepping forward.
	 */
	public void connectorStepBackward() {
		CaRVGraphModul graphModul = BaseCaRVWindowManager.getInstance().getFirstVisibleComponentModul();
		if (graphModul != null && graphModul.isVisible()) {
			graphModul.stepEdgeIndexDown();
		}
		refreshOtherGraphModuls(graphModul);
	}

	/**
	 * Widens the filter range by one connector instead of moving it, and requires an existing
	 * highlight rather than a visible window.
	 */
	public void connectorExtendStepForward() {
		CaRVGraphModul graphModul = BaseCaRVWindowManager.getInstance().getFirstVisibleComponentModul();
		if (graphModul != null && graphModul.hasDynamicElements()) {
			graphModul.extendEdgeIndexUp();
		}
		refreshOtherGraphModuls(graphModul);
	}

	public void connectorExtendStepBackward() {
		CaRVGraphModul graphModul = BaseCaRVWindowManager.getInstance().getFirstVisibleComponentModul();
		if (graphModul != null && graphModul.hasDynamicElements()) {
			graphModul.extendEdgeIndexDown();
		}
		refreshOtherGraphModuls(graphModul);
	}

	/**
	 * Clears the string criteria without relaying out the panel; resetConnectorSearchCategory does
	 * both.
	 */
	public void clearConnectorSearchFields() {
		TupelInteractionData id = CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getBaseSearchFieldUI();
		for (int i = 0; i < id.getTupelMetaDataInfo().size(); i++) {
			TupelMetaData tmd = id.getTupelMetaDataInfo().elementAt(i);
			if (tmd.getValue() instanceof IOString) {
				tmd.getValue().setValue("");
			}
		}
	}

	/**
	 * Removes the four preference nodes holding user settings and ends the process, even when
	 * removal fails.
	 */
	public void exitAndDeletePersistentPreferences() {
		try {
			Preferences.userNodeForPackage(ListPanel.class).removeNode();
			Preferences.userNodeForPackage(BaseCaRVWindowManager.class).removeNode();
			Preferences.userNodeForPackage(BaseAdjacenceMatrixManager.class).removeNode();
			Preferences.userNodeForPackage(BaseAbstractionLevelHidingManager.class).removeNode();
		} catch (BackingStoreException e) {
			System.err.println("Error deleting the carv user settings from (windows/linux) settings before exit carv");
			e.printStackTrace();
		} finally {
			System.exit(0);
		}
	}

	/**
	 * Shows the dialog for adjusting the abstraction levels to be displayed in graphs
	 */
	public void showLevels() {
		// The dialog is anchored to the current top window.
		JFrame currentTop = BaseCaRVWindowManager.getInstance().getCurrentTopFrame();
		AbstractionLevelHiding absLevelHiding = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getAbstractionLevelHiding();
		// mEnforceWrite is set on the hiding list before its panel is built.
		absLevelHiding.mEnforceWrite = true;
		
		final String columnKey = "AbstractionLevel";
		final String tableKey = "AbstractionLevelHidingPanel";
		final String defaultValue = "240";
		// Stores "240" under "AbstractionLevelHidingPanelAbstractionLevel" before the panel is
		// created.
		Preferences.userNodeForPackage(ListPanel.class).put(tableKey+columnKey, defaultValue);
		
		AbstractionLevelHidingPanel absLevelHidingPanel = new AbstractionLevelHidingPanel(absLevelHiding);
		InputDialog df = new InputDialog(currentTop, absLevelHidingPanel);
		
		df.setTitle("Change Levels");
		// The dialog is positioned and shown only when the top window is a graph window: 30 pixels
		// right of and below it, and 30 pixels larger than the panel.
		if (currentTop instanceof CaRVGraphModul) {
			CaRVGraphModul currentGraphTop = (CaRVGraphModul) currentTop;
			currentGraphTop.getLastClickPoint();
			df.setLocationRelativeTo(currentGraphTop);
			df.setBounds(currentGraphTop.getBounds().x+30, currentGraphTop.getBounds().y+30, absLevelHidingPanel.getSize().width+30, absLevelHidingPanel.getSize().height+30);
			df.setVisible(true);
		} 
		
		int r = df.getResult();
		// A result of 0 reruns the dialog search for the current top graph, unless that graph is a
		// tree view.
		if (r == 0) {
			JFrame frame = BaseCaRVWindowManager.getInstance().getCurrentTopFrame();
			if (frame instanceof CaRVGraphModul) {
				CaRVGraphModul graphModul = (CaRVGraphModul) frame;
				if (!(graphModul instanceof CaRVSimpleTreeModul)) {
					InterConnectionSearchViewControlManager.getInstance().searchByDialog(graphModul,false);
				}
			}
		}
	}
	
	
	/**
	 * True while a graph selection is remembered; the schema tree resets it after drawing.
	 */
	private boolean actualizeTreeViewsByNodeSelection() {	
		return mLastSelectedComponent !=null || mLastSelectedDataNode != null;
	}
	
	private void resetLastSelectedComponentAndDataNode() {
		mLastSelectedComponent = null;
		mLastSelectedDataNode = null;		
	}
	

	/**
	 * Called on graph selection; the component name is kept both as last selected component and as
	 * the data node's component, so it outlives the schema tree's partial reset.
	 */
	public void setLastSelectedComponentOrDataNode(String dataNode, String componentNode, boolean isComponent) {
		mLastSelectedComponent = componentNode;
		mLastSelectedDataNode = dataNode;
		mComponentOfLastSelectedDataNode = componentNode;
		this.mLastSelectionWasComponent = isComponent;
	}

	/**
	 * Full reset, unlike the private reset that keeps mComponentOfLastSelectedDataNode.
	 */
	public void resetLastSelectedComponentOrDataNode() {
		mLastSelectedComponent = null;
		mLastSelectedDataNode = null;		
		mComponentOfLastSelectedDataNode = null;
	}
	
	public void help() {
		openURL(BaseCaRVInputConfigurationManager.getInstance().getHelpURL());
	}

	/**
	 * A click mirrors the clicked row into the graphs: connector rows through
	 * refreshConnectorSelection, component rows through refreshComponentSelection, and
	 * model-checking constant rows start a connector search by model name. A double click also
	 * copies the cell value into each search criterion matching the column, provided that
	 * criterion is a configured connector criterion, and notifies the criteria panel.
	 */
	public void handleResultTableSelectionEvent(MouseEvent e, JTable jtable) {
		Point pt = e.getPoint();

		// A click outside any cell gives -1 here; an ArrayIndexOutOfBoundsException from the
		// lookup below ends the handler without further action.
		int rowIndex = jtable.rowAtPoint(pt);
		int columnIndex = jtable.columnAtPoint(pt);
		String cellValue = null;
		try {
			cellValue = jtable.getValueAt(rowIndex, columnIndex).toString();

			if (getBaseConnectorDepListPanel() != null && jtable == getBaseConnectorDepListPanel().jtable) {
				refreshConnectorSelection(jtable);
			} else if (getBaseComponentDepListPanel() != null && jtable == getBaseComponentDepListPanel().jtable) {
				refreshComponentSelection(jtable);
			} else {
				TableModel tableModel = jtable.getModel();
				if (tableModel instanceof AbstractTableViewListener) {
					AbstractTableViewListener abstractableviewListener = (AbstractTableViewListener) tableModel;					
					Object dataOfSelectedRow = abstractableviewListener.getElementAt(rowIndex);
					if (dataOfSelectedRow instanceof TLAConstantEntry) {
						TLAConstantEntry tlaConstantEntry = (TLAConstantEntry) dataOfSelectedRow;
						String modelName = tlaConstantEntry.getModel().getValue();
						doSearchConnectorByName(modelName);
					}
				}	
				
			}

		} catch (ArrayIndexOutOfBoundsException ex) {
			return;
		}

		// Only a double click goes on to copy the cell value into the criteria.
		if (e.getClickCount() < 2) {
			return;
		}

		TableColumnModel cm = jtable.getColumnModel();
		TableColumn tc = cm.getColumn(columnIndex);

		String specificColumnSelector = tc.getHeaderValue().toString();
		// Headers show specific names; the base name is compared with criterion selectors and the
		// criterion's specific name with the header, so either naming matches.
		String baseColumnSelectorAttr = BaseCaRVInputConfigurationManager.getInstance().getBaseForSpecific(specificColumnSelector);

		for (int i = 0; i < mBaseSearchUIModel.getBaseSearchFieldUI().getTupelMetaDataInfo().size(); i++) {
			TupelMetaData tmd = mBaseSearchUIModel.getBaseSearchFieldUI().getTupelMetaDataInfo().elementAt(i);
			String baseSearchCriteriaSelector = tmd.getSelector();

			boolean baseEqual = baseSearchCriteriaSelector.equals(baseColumnSelectorAttr);
			// Extra column-to-criterion pairs whose names differ: EnumCode to Values,
			// SourceComponent and TargetComponent to their connector criteria, EnumType to
			// DataType, and Component to AttributeEntity only when that criterion is at position
			// 1.
			boolean specialTreatment = (baseColumnSelectorAttr.equals("EnumCode") && baseSearchCriteriaSelector.equals("Values"))
					|| (i == 1 && baseColumnSelectorAttr.equals("Component") && baseSearchCriteriaSelector.equals("AttributeEntity"))
					|| (baseColumnSelectorAttr.equals("SourceComponent") 
							&& baseSearchCriteriaSelector.equals("ConnectorSourceComponent")) 
					|| (baseColumnSelectorAttr.equals("TargetComponent")
							&& baseSearchCriteriaSelector.equals("ConnectorTargetComponent"))
					|| (baseColumnSelectorAttr.equals("EnumType") && baseSearchCriteriaSelector.equals("DataType"));
			String specificCriteria = BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase(baseSearchCriteriaSelector);
			
			boolean specificEqual = specificCriteria.equals(specificColumnSelector);
			boolean setValuePreCond = baseEqual || specificEqual;
			// Only string criteria receive the value.
			if ((setValuePreCond || specialTreatment) && tmd.getValue() instanceof IOString) {				
				if (BaseCaRVInputConfigurationManager.getInstance().getConnectorSearchCriteria().contains(baseSearchCriteriaSelector)) {
					tmd.getValue().setValue(cellValue);
					LOGGER.info("Set specific search criteria " + specificCriteria + " which has carv base name " + baseSearchCriteriaSelector + " with value " + cellValue);
				} else {
					LOGGER.info("dont set specific search criteria " + specificCriteria + " which has carv base name " + baseSearchCriteriaSelector + " with value " + cellValue + " because it is currently not visible");
				}
			}
		}

		// notify the search criteria panel about the changed values
		BaseSearchFieldUIPanel searchCriteriaPanel = getSearchCriteriaPanel();
		searchCriteriaPanel.fireChangeEvent(null);
	}

	/**
	 * Highlights the connector of the selected row everywhere. It builds a component edge between
	 * source and target components carrying label, URL, row index and description, an entity edge
	 * between source and target entities and, when intermediates exist, the path source,
	 * intermediates, target. The sequence diagram and the first visible component graph's edge
	 * filter follow the row, and each visible data or component graph is cleared and given the
	 * matching sets.
	 */
	public void refreshConnectorSelection(JTable jtable) {
		AbstractTableViewListener model = (AbstractTableViewListener) jtable.getModel();

		Set<Node> connNodeSet = new HashSet<Node>();
		Set<Edge> connEdgeSet = new HashSet<Edge>();
		Set<Node> entityNodeSet = new HashSet<Node>();
		Set<Edge> entityEdgeSet = new HashSet<Edge>();
		Set<List<String>> intermediatePathSet = new HashSet<List<String>>();

		Node targetEntityNode = null;
		Node targetConnectorNode = null;

		// The selected row is used directly as index into the table model.
		int selectedRow = jtable.getSelectedRow();
		int i = selectedRow;
		BaseConnectorDep connDep = (BaseConnectorDep) model.getElementAt(i);

		Node sourceConnectorNode = new Node(connDep.getSourceComponent().getValue());
		targetConnectorNode = new Node(connDep.getTargetComponent().getValue());
		Node sourceEntityNode = new Node(connDep.getSourceEntity().getValue());
		targetEntityNode = new Node(connDep.getTargetEntity().getValue());
		String label = BaseCaRVSearchManager.getInstance().getLabel(connDep);
		Edge connEdge = new Edge(sourceConnectorNode.Name, targetConnectorNode.Name, label);
		connEdge.originLabel = label;
		connEdge.baseConnector = connDep;
		String edgeURL = connDep.getURL().getValue();
		connEdge.URL = edgeURL;
		// The row index stored on the edge ties it to the filter index set below.
		connEdge.Index = i;
		connEdge.Description = connDep.getDescription().getValue();
		
		Edge entityEdge = new Edge(sourceEntityNode.Name, targetEntityNode.Name, label);
		entityEdge.baseConnector = connDep;
		connNodeSet.add(sourceConnectorNode);
		connNodeSet.add(targetConnectorNode);
		connEdgeSet.add(connEdge);
		entityNodeSet.add(sourceEntityNode);
		entityNodeSet.add(targetEntityNode);
		entityEdgeSet.add(entityEdge);

		// Example: source "A", intermediates "B" and "C" and target "D" give the path A, B, C, D.
		String valueOfIntermediateNodes = connDep.getIntermediateComponent().getValue();
		if (!valueOfIntermediateNodes.isEmpty()) {
			List<String> intermediatePath = new ArrayList<String>();
			intermediatePath.addAll(BaseCaRVTextUtils.getStringList(connDep.getSourceComponent().getValue()));
			intermediatePath.addAll(BaseCaRVTextUtils.getStringList(valueOfIntermediateNodes));
			intermediatePath.addAll(BaseCaRVTextUtils.getStringList(connDep.getTargetComponent().getValue()));
			intermediatePathSet.add(intermediatePath);
		}

		// refresh sequence diagram
		refreshSequenceDiagram(connDep, selectedRow);
		
		CaRVGraphModul graphModul = BaseCaRVWindowManager.getInstance().getFirstVisibleComponentModul();
		if (graphModul != null) {
			graphModul.setFilterEdgeIndex(jtable.getSelectedRow());
			graphModul.refineDynamicEdges(false);
			// Configuration switch that stops the view scrolling to the target component.
			if (!BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getDoNotInsureEdgeTargetNodeIsVisible().getValue()) {
				graphModul.insureNodeIsVisible(targetConnectorNode);
			}
		}

		for (CaRVGraphModul graphModul1 : BaseCaRVWindowManager.getInstance().getVisibleGraphModuls()) {
			if ((graphModul1.isData() || graphModul1.isComponent())) {
				graphModul1.beginUpdate();
				// Cleared in one update round and refilled in the next, as in the other highlight
				// methods.
				graphModul1.resetDynamicGraphElements(new HashSet<Node>(), new HashSet<Edge>());
				graphModul1.endUpdate();
				graphModul1.beginUpdate();
				if (graphModul1.isData()) {
					graphModul1.resetDynamicGraphElements(entityNodeSet, entityEdgeSet);
					graphModul1.endUpdate();
					graphModul1.insureNodeIsVisible(targetEntityNode);
				} else if (graphModul1.isComponent()) {
					graphModul1.resetDynamicGraphElements(connNodeSet, connEdgeSet);
					// add filter, and remove dynamic Edges
					graphModul1.setFilterEdgeIndex(jtable.getSelectedRow());
					graphModul1.refineDynamicEdges(false);

					// Add Intermediates Edges
					if (CaRVMain.getCaRVRepositoryManager().getBaseRepository().isIntermediateEdgeMode()) {
						// Intermediate edges are drawn only in intermediate edge mode; otherwise
						// an empty set removes earlier ones.
						graphModul1.resetIntermediateEdges(intermediatePathSet);
					} else {
						graphModul1.resetIntermediateEdges(new HashSet<List<String>>());
					}
					graphModul1.endUpdate();
					graphModul1.insureNodeIsVisible(targetConnectorNode);
				}
			}
		}
	}

	/**
	 * Highlights the component of the selected row in all component graphs.
	 */
	public void refreshComponentSelection(JTable jtable) {
		AbstractTableViewListener model = (AbstractTableViewListener) jtable.getModel();

		BaseComponentDep componentDep = (BaseComponentDep) model.getElementAt(jtable.getSelectedRow());
		String compName = componentDep.getComponent().getValue();
		doHighlightOfNodeInComponentGraphs(compName);
	}

	/**
	 * Gives every visible component graph that has a category a single highlighted node for
	 * compName and scrolls to it; other graph kinds are untouched.
	 */
	public void doHighlightOfNodeInComponentGraphs(String compName) {

		Node componentNode = new Node(compName);
		Set<Node> connNodeSet = new HashSet<Node>();
		connNodeSet.add(componentNode);

		for (CaRVGraphModul graphModul : BaseCaRVWindowManager.getInstance().getVisibleGraphModuls()) {

			if (graphModul.getCategory() != null) {
				if (graphModul.isComponent()) {
					graphModul.beginUpdate();
					graphModul.resetDynamicGraphElements(new HashSet<Node>(), new HashSet<Edge>());
					graphModul.endUpdate();
					graphModul.beginUpdate();
					graphModul.resetDynamicGraphElements(connNodeSet, new HashSet<Edge>());
					graphModul.endUpdate();
					graphModul.insureNodeIsVisible(componentNode);
				}
			}
		}
	}

	/**
	 * A right click opens a menu of window-opening actions at the click position; other buttons
	 * are ignored.
	 */
	public void handleRightMouseClickEvent(MouseEvent e, JPanel panel) {
		if (SwingUtilities.isRightMouseButton(e)) {
			JPopupMenu popUp = new JPopupMenu();
			BaseCaRVWindowManager.getInstance().addOpenWindowActions(popUp);
			popUp.show(panel, e.getPoint().x, e.getPoint().y);
			return;
		}

	}

	/**
	 * shows a wait cursor until the next default cursor is set in the search frame
	 */
	public void showWaitCursorInSearchFrame() {
		mSearchJFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}
	
	/**
	 * shows the default cursor in the search frame of CARV 
	 */
	public void showDefaultCursorInSearchFrame() {
		mSearchJFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
	
	
	/**
	 * handles the search request
	 * the search is the one corresponding to the selected tab sheet
	 */
	public void handleSearchRequest() {
		showWaitCursorInSearchFrame();
		try {			
			// The tabbed pane is the search panel's Swing child at index 3.
			JTabbedPane tabbedPane = (JTabbedPane) getBaseSearchUIPanel().getComponent(3);
			Component selectedComponent = tabbedPane.getSelectedComponent();
			
			SearchHistoryElement searchHistoryElement = new SearchHistoryElement();
			// The criteria are copied so later edits do not change the history entry.
			searchHistoryElement.SearchCriteria = mBaseSearchUIModel.getBaseSearchFieldUI().getCopy();
			if (selectedComponent instanceof BaseAttributeDepListPanel) {
				searchHistoryElement.Searcher = CaRVAttributeSearchManager.getInstance();
			} else if (selectedComponent instanceof BaseEnumDepListPanel) {
				searchHistoryElement.Searcher = CaRVEnumSearchManager.getInstance();
			} else if (selectedComponent instanceof BaseEntityDepListPanel) {
				searchHistoryElement.Searcher = CaRVEntitySearchManager.getInstance();
			} else if (selectedComponent instanceof BaseConnectorDepListPanel) {
				searchHistoryElement.Searcher = CaRVConnectorSearchManager.getInstance();
			} else if (selectedComponent instanceof BaseComponentDepListPanel) {
				searchHistoryElement.Searcher = CaRVComponentSearchManager.getInstance();
			} else {
				// Unknown tabs fall back to the attribute search.
				searchHistoryElement.Searcher = CaRVAttributeSearchManager.getInstance();
			}
			
			// A search that throws adds no history entry, and finally still restores the cursor.
			searchHistoryElement.Searcher.doSearch();
			
			// Entries after the current position are kept: going back from 2 to 1 and searching
			// leaves four entries with the counter at 3.
			mSearchHistory.add(searchHistoryElement);
			// The counter points at the newest entry: after three searches it is 2, so
			// showLastSearch goes to the search before it.
			mCurrentSearchHistoryCounter = mSearchHistory.size() - 1;
		} finally {
			showDefaultCursorInSearchFrame();	
		}
	}
	
	
	/**
	 * handles the search criteria key typed requests by issuing 
	 * help file request by pressing the f1 key and search helpers
	 * by pressing f3 (help and value select) and f4 (value select) 
	 * key
	 * @param keyEvent
	 */
	public void handleSearchCriteriaKeyTyped(KeyEvent keyEvent) {
		// Alt with Left or Right walks the search history.
		if (keyEvent.isAltDown()) {
			if (keyEvent.getKeyCode() == KeyEvent.VK_LEFT) {
				showLastSearch();
			} else if (keyEvent.getKeyCode() == KeyEvent.VK_RIGHT) {
				showNextSearch();
			}
		} else if (keyEvent.getKeyCode() == KeyEvent.VK_F1) {
			help();
		} else if (keyEvent.getKeyCode() == KeyEvent.VK_F3) {
			// F3 and F4 react only inside a string field; F4 passes searchInSearchResults true and
			// F3 false.
			if (keyEvent.getSource() instanceof IOStringPanel) {
				IOStringPanel stringPanel = (IOStringPanel) keyEvent.getSource();
				boolean searchInSearchResults = false;
				SearchHelperManager.getInstance().openSearchHelper(stringPanel, mSearchJFrame, searchInSearchResults);
			} 			
		} else if (keyEvent.getKeyCode() == KeyEvent.VK_F4) {
			if (keyEvent.getSource() instanceof IOStringPanel) {
				IOStringPanel stringPanel = (IOStringPanel) keyEvent.getSource();
				boolean searchInSearchResults = true;
				SearchHelperManager.getInstance().openSearchHelper(stringPanel, mSearchJFrame, searchInSearchResults);
			}
		}
	}

	/**
	 * Moves one entry forward in the history, restores its criteria, reruns its search and selects
	 * the tab of its search type; at the newest entry nothing happens. Example: size 3 and counter
	 * 1 move to entry 2.
	 */
	public void showNextSearch() {
		if (mCurrentSearchHistoryCounter < mSearchHistory.size() - 1) {
			mCurrentSearchHistoryCounter++;
			SearchHistoryElement currentSearchHistoryElement = mSearchHistory.get(mCurrentSearchHistoryCounter);
			mBaseSearchUIModel.getBaseSearchFieldUI().setCopy(currentSearchHistoryElement.SearchCriteria);
			BaseSearchFieldUIPanel searchCriteriaPanel = getSearchCriteriaPanel();
			searchCriteriaPanel.fireChangeEvent(new EventObject(this));
			currentSearchHistoryElement.Searcher.doSearch();
			
			// Assumes tab positions 0 attribute, 1 enum, 2 connector, 3 entity, 4 component.
			JTabbedPane tabbedPane = (JTabbedPane) getBaseSearchUIPanel().getComponent(3);
			if (currentSearchHistoryElement.Searcher instanceof CaRVAttributeSearchManager) {
				tabbedPane.setSelectedIndex(0);
			} else if (currentSearchHistoryElement.Searcher instanceof CaRVEnumSearchManager) {
				tabbedPane.setSelectedIndex(1);				
			} else if (currentSearchHistoryElement.Searcher instanceof CaRVConnectorSearchManager) {
				tabbedPane.setSelectedIndex(2);
			} else if (currentSearchHistoryElement.Searcher instanceof CaRVEntitySearchManager) {
				tabbedPane.setSelectedIndex(3);
			} else if (currentSearchHistoryElement.Searcher instanceof CaRVComponentSearchManager) {
				tabbedPane.setSelectedIndex(4);
			}
			System.out.println("Show next search: Search with index: " + mCurrentSearchHistoryCounter + ", size of searchHistory: " + mSearchHistory.size());
		}
	}

	/**
	 * Moves one entry back; entry 0 is the oldest reachable, so with the counter at 0 or -1
	 * nothing happens.
	 */
	public void showLastSearch() {
		if (mCurrentSearchHistoryCounter > 0) {
			mCurrentSearchHistoryCounter--;
			SearchHistoryElement currentSearchHistoryElement = mSearchHistory.get(mCurrentSearchHistoryCounter);
			mBaseSearchUIModel.getBaseSearchFieldUI().setCopy(currentSearchHistoryElement.SearchCriteria);
			BaseSearchFieldUIPanel searchCriteriaPanel = getSearchCriteriaPanel();
			searchCriteriaPanel.fireChangeEvent(new EventObject(this));
			currentSearchHistoryElement.Searcher.doSearch();
			
			JTabbedPane tabbedPane = (JTabbedPane) getBaseSearchUIPanel().getComponent(3);
			if (currentSearchHistoryElement.Searcher instanceof CaRVAttributeSearchManager) {
				tabbedPane.setSelectedIndex(0);
			} else if (currentSearchHistoryElement.Searcher instanceof CaRVEnumSearchManager) {
				tabbedPane.setSelectedIndex(1);				
			} else if (currentSearchHistoryElement.Searcher instanceof CaRVConnectorSearchManager) {
				tabbedPane.setSelectedIndex(2);
			} else if (currentSearchHistoryElement.Searcher instanceof CaRVEntitySearchManager) {
				tabbedPane.setSelectedIndex(3);
			} else if (currentSearchHistoryElement.Searcher instanceof CaRVComponentSearchManager) {
				tabbedPane.setSelectedIndex(4);
			}			
			LOGGER.info("Show Last Search: Search with index: " + mCurrentSearchHistoryCounter + ", size of searchHistory: " + mSearchHistory.size());
		}
	}

	/**
	 * Component 0 of the search panel.
	 */
	public BaseSearchFieldUIPanel getSearchCriteriaPanel() {
		BaseSearchFieldUIPanel searchCriteriaPanel = (BaseSearchFieldUIPanel) mBaseSearchUIPanel.components.elementAt(0);
		return searchCriteriaPanel;
	}

	/**
	 * Index of the current history entry; -1 when the history is empty.
	 */
	private int mCurrentSearchHistoryCounter = -1;

	/**
	 * Grows by one per search request and is replaced by clearSearchResults.
	 */
	private List<SearchHistoryElement> mSearchHistory = new ArrayList<SearchHistoryElement>();

	private boolean lastDialogSearchForEntities() {
		
		JTabbedPane tabbedPane = (JTabbedPane) getBaseSearchUIPanel().getComponent(3);
		Component selectedComponent = tabbedPane.getSelectedComponent();
		return selectedComponent instanceof BaseEntityDepListPanel;
		
	}
	
	/**
	 * True for the connector, entity and component tabs; the schema tree then draws the list it is
	 * given instead of attributes.
	 */
	private boolean isEntityOrComponentOrConnectorTabSelected() {
		
		JTabbedPane tabbedPane = (JTabbedPane) getBaseSearchUIPanel().getComponent(3);
		Component selectedComponent = tabbedPane.getSelectedComponent();
		return selectedComponent instanceof BaseConnectorDepListPanel || selectedComponent instanceof BaseEntityDepListPanel || selectedComponent instanceof BaseComponentDepListPanel;
	}
	
	/**
	 * Swing child index 3, not the components vector index.
	 */
	public JTabbedPane getTabbedPaneOfSearchDialog() {
		return (JTabbedPane) getBaseSearchUIPanel().getComponent(3);
	}

	public void showEntityTab() {
		getTabbedPaneOfSearchDialog().setSelectedComponent(getBaseEntityDepListPanel());
	}

	/**
	 * Keeps the attribute or enum tab if one is selected; otherwise selects the attribute tab, or
	 * the connector tab when there is no attribute tab.
	 */
	public void showAttributeTab() {
		if (getTabbedPaneOfSearchDialog().getSelectedComponent() == getBaseAttributeDepListPanel() 
				|| getTabbedPaneOfSearchDialog().getSelectedComponent() == getBaseEnumDepListPanel()) {
			return;
		}
		
		if (getBaseAttributeDepListPanel() != null) {		
			getTabbedPaneOfSearchDialog().setSelectedComponent(getBaseAttributeDepListPanel());
		} else if (getBaseConnectorDepListPanel() != null) {
			getTabbedPaneOfSearchDialog().setSelectedComponent(getBaseConnectorDepListPanel());
		}
		
	}

	public void showConnectorTab() {
		getTabbedPaneOfSearchDialog().setSelectedComponent(getBaseConnectorDepListPanel());
	}

	public void showComponentTab() {
		getTabbedPaneOfSearchDialog().setSelectedComponent(getBaseComponentDepListPanel());
	}
	
	/**
	 * Depth-first, children before the component itself. Each JComponent keeps its font family and
	 * style and gets CompositePanel's current size, so a 12 point bold font becomes 14 point bold
	 * when that size is 14; non-Swing components are only traversed.
	 */
	public static void restFontHelperForNimbus(Component comp) {
		if (comp instanceof java.awt.Container) {
			Container cont = (Container) comp;
			for (int i = 0; i < cont.getComponentCount(); i++) {
				restFontHelperForNimbus(cont.getComponent(i));
			}
		}
		
		if (!(comp instanceof javax.swing.JComponent)) {
			return;
		}
		javax.swing.JComponent jComp = (javax.swing.JComponent) comp;
		Font oldFont = jComp.getFont();
		int currentFontSize = CompositePanel.getFontSize();
		Font newFont = oldFont.deriveFont((float) currentFontSize);
		jComp.setFont(newFont);
	}
	
	/**
	 * Scans the tabbed pane for a tab of this type and returns null when there is none; the four
	 * finders below work the same way for their types.
	 */
	public BaseAttributeDepListPanel getBaseAttributeDepListPanel() {
		JTabbedPane tabbedPane = (JTabbedPane) getBaseSearchUIPanel().getComponent(3);
		for (int i = 0; i < tabbedPane.getComponentCount(); i++) {
			if (tabbedPane.getComponent(i) instanceof BaseAttributeDepListPanel) {
				return (BaseAttributeDepListPanel) tabbedPane.getComponent(i);
			}
		}
		return null;
	}

	public BaseEnumDepListPanel getBaseEnumDepListPanel() {
		JTabbedPane tabbedPane = (JTabbedPane) getBaseSearchUIPanel().getComponent(3);
		for (int i = 0; i < tabbedPane.getComponentCount(); i++) {
			if (tabbedPane.getComponent(i) instanceof BaseEnumDepListPanel) {
				return (BaseEnumDepListPanel) tabbedPane.getComponent(i);
			}
		}
		return null;
	}

	
	public BaseConnectorDepListPanel getBaseConnectorDepListPanel() {
		JTabbedPane tabbedPane = (JTabbedPane) getBaseSearchUIPanel().getComponent(3);
		for (int i = 0; i < tabbedPane.getComponentCount(); i++) {
			if (tabbedPane.getComponent(i) instanceof BaseConnectorDepListPanel) {
				return (BaseConnectorDepListPanel) tabbedPane.getComponent(i);
			}
		}
		return null;
	}

	public BaseEntityDepListPanel getBaseEntityDepListPanel() {
		JTabbedPane tabbedPane = (JTabbedPane) getBaseSearchUIPanel().getComponent(3);
		for (int i = 0; i < tabbedPane.getComponentCount(); i++) {
			if (tabbedPane.getComponent(i) instanceof BaseEntityDepListPanel) {
				return (BaseEntityDepListPanel) tabbedPane.getComponent(i);
			}
		}
		return null;
	}

	public BaseComponentDepListPanel getBaseComponentDepListPanel() {
		JTabbedPane tabbedPane = (JTabbedPane) getBaseSearchUIPanel().getComponent(3);
		for (int i = 0; i < tabbedPane.getComponentCount(); i++) {
			if (tabbedPane.getComponent(i) instanceof BaseComponentDepListPanel) {
				return (BaseComponentDepListPanel) tabbedPane.getComponent(i);
			}
		}
		return null;
	}

	
	/**
	 * Selects by position; an index outside the tabs makes JTabbedPane throw
	 * IndexOutOfBoundsException.
	 */
	public void setSearchDialogTab(int index) {
		JTabbedPane tabbedPane = (JTabbedPane) getBaseSearchUIPanel().getComponent(3);
		tabbedPane.setSelectedIndex(index);
	}

	/**
	 * Opens a file or address with the desktop's default handler: strings starting with "http" are
	 * browsed as URIs, all others opened as files. Blank strings and platforms without Desktop
	 * support do nothing; URI syntax and IO errors are printed.
	 */
	public void openURL(String url) {
		try {
			if (url.trim().length() > 0) {
				File file = null;
				if (!url.startsWith("http")) {
					try {
						file = new File(url);
					} catch (Exception e) {
					}
				}
				if (Desktop.isDesktopSupported()) {
					if (file != null) {
						Desktop.getDesktop().open(file);
					} else {
						URI uri = new URI(url.trim());
						Desktop.getDesktop().browse(uri);
					}
				}
			}
		} catch (URISyntaxException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Selects, expands and scrolls to the node; the selection change fires the tree listener, so
	 * doHandleTreeSelection acts on the node as if the user had clicked it.
	 */
	public void selectPathInRepositoryTree(InteractionData data) {
		TreePath treePath = data.getTreePath();
		JTree jtree = mBaseRepositoryTreeFrame.getTreePanel().getJTree();
		jtree.setSelectionPath(treePath);
		jtree.expandPath(treePath);
		jtree.scrollPathToVisible(treePath);
	}
	
	/**
	 * Removes the dynamic edges from every visible graph window.
	 */
	public void removeEdges() {
		for (CaRVGraphModul graphModul : BaseCaRVWindowManager.getInstance().getVisibleGraphModuls()) {
			graphModul.removeDynamicEdges();
		}
	}

}
