/*
 * Builds, for each text field of the main search criteria panel, a lookup of the distinct values
 * found in the repository's attributes and entities, and lets the user pick one of them in a
 * filtering dialog. init must run first: it links each field to its label text and base name,
 * fills the per-field value maps and wires the dialog components. openSearchHelper records the
 * field being served, builds the dialog on its first call, runs search and copies the chosen value
 * back into that field. search filters the field's map by the typed text and, optionally, by
 * values in the current search result.
 */
package com.capgemini.carvdm;

import com.capgemini.carvdm.abstractrepo.generated.BaseAttributeDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseEntityDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseRepository;
import com.capgemini.carvdm.abstractrepo.generated.BaseSearchFieldUIPanel;
import com.capgemini.carvdm.abstractrepo.generated.SearchHelper;
import com.capgemini.carvdm.abstractrepo.generated.SearchHelperCriteriaPanel;
import com.capgemini.carvdm.abstractrepo.generated.SearchHelperPanel;
import com.capgemini.carvdm.abstractrepo.generated.SearchItem;
import com.capgemini.carvdm.abstractrepo.generated.SearchItemListPanel;
import com.capgemini.carvdm.importer.BaseArtifactManager;
import com.capgemini.carvdm.search.CaRVSearchUtils;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;

import jaldano.EMUMouseAdapter;
import jaldano.IOStringPanel;
import jaldano.InputDialog;
import jaldano.ListPanel;
import jaldano.datamodel.IOString;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.prefs.Preferences;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;

public class SearchHelperManager implements ActionListener {

	public static Logger LOGGER = Logger.getLogger(SearchHelperManager.class);

	// instance of this manager: singleton-principle
	private static SearchHelperManager myInstance;
	
	// map which contains for each IOStringPanel its search items by value
	private Map<IOStringPanel,Map<String,SearchItem>> mSearchHelperMap;
	/**
	 * Maps each criteria field to its label text (its specific name), used for the dialog label,
	 * the title and, in search, to find the base name again.
	 */
	private Map<IOStringPanel,String> mIOStringToSpecificMap;
	
	// IOStringPanel currently handled	
	private IOStringPanel mOriginIOStringPanel;
	
	// components for the dialog
	private IOStringPanel mIOStringPanelInSearchManagerDialog;
	/**
	 * Model behind the dialog: its criteria hold the typed search text and its items hold the
	 * filtered rows shown by mSearchItemPanel.
	 */
	private SearchHelper mSearchHelper;
	private SearchHelperPanel mSearchHelperPanel;
	/**
	 * Created lazily on the first openSearchHelper call and reused afterwards; search sets its
	 * title, so search is only reached after the dialog exists, either from openSearchHelper or
	 * from the listener registered there.
	 */
	InputDialog mSearchHelperDialog;
	private SearchItemListPanel mSearchItemPanel;
	
	// the baseName to panel map and some labels
	private Map<String,IOStringPanel> mBaseNameToPanelMap;
	private String mTitle;
	private SearchHelperCriteriaPanel mSearchHelperCriteria;
	
	// the strings for entitis and attributes
	private String mEntityTab;
	private String mAttributeTab;
	/**
	 * Set on each opening; when true, search keeps only values that also occur in the current
	 * search UI model.
	 */
	private boolean mSearchInSearchResults;

	/*
	 * make of the SearchHelperManager a Singelton
	 */
	public static SearchHelperManager getInstance() {
		// The instance is created on first call only; init must still be called on it before any
		// other method.
		if (SearchHelperManager.myInstance == null) {
			SearchHelperManager.myInstance = new SearchHelperManager();
		}
		return SearchHelperManager.myInstance;
	}

	/*
	 * the initialisation of all elements
	 */
	public void init() {
		mBaseNameToPanelMap = new HashMap<String,IOStringPanel>();
		mSearchHelperMap = new HashMap<IOStringPanel,Map<String,SearchItem>>();
		mIOStringToSpecificMap = new HashMap<IOStringPanel,String>();
		BaseSearchFieldUIPanel searchCriteriaPanel = CaRVMain.getBaseCaRVUIManager().getSearchCriteriaPanel();
		// components and labels are parallel vectors, so the label at index i names the component
		// at index i; only IOStringPanel fields get a search list. If two labels map to the same
		// base, the base-to-panel map keeps only the later panel and the earlier panel's list
		// stays empty.
		for (int i = 0; i < searchCriteriaPanel.components.size(); i++) {
			JComponent jComp = searchCriteriaPanel.components.elementAt(i);
			if (jComp instanceof IOStringPanel) {
				IOStringPanel stringPanel = (IOStringPanel) jComp;
				JLabel label = searchCriteriaPanel.labels.elementAt(i);
				String specific = label.getText();
				String base = BaseCaRVInputConfigurationManager.getInstance().getBaseForSpecific(specific);
				mBaseNameToPanelMap.put(base, stringPanel);
				mSearchHelperMap.put(stringPanel, new HashMap<String,SearchItem>());
				mIOStringToSpecificMap.put(stringPanel, specific);
			}
		}
		mAttributeTab = BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase("Attributes");
		BaseRepository baseRepo = CaRVMain.getCaRVRepositoryManager().getBaseRepository();
		// For every attribute and every known base, the attribute's value under that base selector
		// becomes a key in that field's map; null or blank values are skipped.
		for (int i = 0; i < baseRepo.getAttributes().size(); i++) {
			BaseAttributeDep attribute = baseRepo.getAttributes().elementAt(i);
			for (String base : mBaseNameToPanelMap.keySet()) {
				String value = getValueOfSelector(attribute, base);
				if (value != null && value.trim().length() > 0) {
					IOStringPanel stringPanel = mBaseNameToPanelMap.get(base);
					Map<String, SearchItem> elementMap = mSearchHelperMap.get(stringPanel);
					if (elementMap != null) {
						SearchItem currentSearchItem = elementMap.get(value);
						// The first occurrence of a value creates the item with its value, the
						// attribute's meta component and the attribute tab name; later duplicates
						// keep that first meta component.
						if (currentSearchItem == null) {
							SearchItem searchItem = new SearchItem();
							searchItem.getSearchElement().setValue(value);
							searchItem.getMetaComponent().setValue(attribute.getMetaComponent().getValue());
							searchItem.getSearchTab().setValue(mAttributeTab);
							elementMap.put(value, searchItem);
						}
						else {
							// A repeated value only merges the tab name into the item's set-style
							// tab string, so each value appears once per field however often it
							// occurs.
							String currentSearchTab = currentSearchItem.getSearchTab().getValue();
							Set<String> currentSearchTabSet = BaseCaRVTextUtils.getStringSet(currentSearchTab);
							currentSearchTabSet.add(mAttributeTab);
							currentSearchItem.getSearchTab().setValue(BaseCaRVTextUtils.getString(currentSearchTabSet));
						}
					}
					else {
						LOGGER.error("No search list for entities/base: "+base);
					}
				}
			}
		}
		// Entities are processed after attributes, so an entity value already seen among
		// attributes gets the entity tab merged into the existing item rather than a new item.
		mEntityTab = BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase("Entities");
		for (int i = 0; i < baseRepo.getEntities().size(); i++) {
			BaseEntityDep entity = baseRepo.getEntities().elementAt(i);
			for (String base : mBaseNameToPanelMap.keySet()) {
				String value = getValueOfSelector(entity, base);
				if (value != null && value.trim().length() > 0) {
					IOStringPanel stringPanel = mBaseNameToPanelMap.get(base);
					Map<String,SearchItem> elementMap = mSearchHelperMap.get(stringPanel);
					if (elementMap != null) {
						SearchItem currentSearchItem = elementMap.get(value);
						if (currentSearchItem == null) {
							SearchItem searchItem = new SearchItem();
							searchItem.getSearchElement().setValue(value);
							searchItem.getMetaComponent().setValue(entity.getMetaComponent().getValue());
							searchItem.getSearchTab().setValue(mEntityTab);
							elementMap.put(value, searchItem);
						}
						else {
							String currentSearchTab = currentSearchItem.getSearchTab().getValue();
							Set<String> currentSearchTabSet = BaseCaRVTextUtils.getStringSet(currentSearchTab);
							currentSearchTabSet.add(mEntityTab);
							currentSearchItem.getSearchTab().setValue(BaseCaRVTextUtils.getString(currentSearchTabSet));
						}
					}
					else {
						LOGGER.error("No search list for entities/base: "+base);
					}
				}
			}
		}
		BaseArtifactManager.getInstance();
		String columnKey1 = "SearchElement";
		String columnKey2 = "MetaComponent";
		String columnKey3 = "SearchTab";
		String tableKey = "SearchItemListPanel";
		// set column width
		Preferences.userNodeForPackage(ListPanel.class).put(tableKey+columnKey1,"400");
		Preferences.userNodeForPackage(ListPanel.class).put(tableKey+columnKey2,"160");
		Preferences.userNodeForPackage(ListPanel.class).put(tableKey+columnKey3,"100");
		// the search manager dialog elements
		mSearchHelper = new SearchHelper();
		mSearchHelperPanel = new SearchHelperPanel(mSearchHelper);
		// Relies on the generated panel holding the criteria panel at index 0 and the result list
		// at index 1, with the text field first in the criteria panel; a different layout makes
		// these casts fail.
		mSearchHelperCriteria = (SearchHelperCriteriaPanel)mSearchHelperPanel.components.elementAt(0);
		mIOStringPanelInSearchManagerDialog = (IOStringPanel)mSearchHelperCriteria.components.elementAt(0);
		mSearchItemPanel = (SearchItemListPanel)mSearchHelperPanel.components.elementAt(1);
		// Every click is passed on; the handler ignores all but double clicks.
		mSearchItemPanel.jtable.addMouseListener(new EMUMouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				handleResultTableSelectionEvent(e, mSearchItemPanel.jtable);
			};
		});
	}

	/**
	 * Returns the toString of the value of the first entry whose selector equals the given name,
	 * or null when none matches; init uses base names as selectors.
	 */
	public String getValueOfSelector (TupelInteractionData data, String selector) {
		TupelMetaDataInfo tmd=data.getTupelMetaDataInfo();
		for (int i = 0; i < tmd.size(); i++) {
			if (tmd.elementAt(i).getSelector().equals(selector)) {
				return tmd.elementAt(i).getValue().toString();
			}
		}
		return null;
	}	

	/**
	 * open the search manager dialog
	 * @param searchCriteriaField the panel to search in
	 */
    public void openSearchHelper(IOStringPanel searchCriteriaField, JFrame parentFrame, boolean searchInSearchResults) {
    	// Both fields are set before search runs, since search reads them to choose the value map
    	// and the filtering mode.
    	mSearchInSearchResults = searchInSearchResults;
    	mOriginIOStringPanel = searchCriteriaField;
		String specific = mIOStringToSpecificMap.get(mOriginIOStringPanel);
		JLabel jLabel = this.mSearchHelperCriteria.labels.elementAt(0);
		jLabel.setText(specific);
		jLabel.setFont(searchCriteriaField.getFont());
		// Seeds the dialog's search text with the field's current text, so the first search is
		// already filtered by it.
		mSearchHelper.getSearchHelperCriteria().getSearchElement().setValue(this.mOriginIOStringPanel.getText());
		this.mIOStringPanelInSearchManagerDialog.updatelayout();
		// Only on the first call: the panels are rebuilt as criteria on top and result list in the
		// center, and the dialog is created with this call's parentFrame; later calls reuse it and
		// use parentFrame only for positioning. Adding the action listener here, once, keeps each
		// action from triggering several searches.
		if (mSearchHelperDialog == null) {
			mSearchHelperCriteria.removeAll();
			mSearchHelperCriteria.setBorder(true, new int[] {1}, new int[] {}, 1, false);
			mSearchHelperPanel.removeAll();
			mSearchHelperPanel.invalidate();
			mSearchHelperPanel.setLayout(new BorderLayout());
			mSearchHelperPanel.add(mSearchHelperCriteria, BorderLayout.NORTH);
			mSearchHelperPanel.add(mSearchItemPanel, BorderLayout.CENTER);
			mSearchHelperDialog = new InputDialog(parentFrame, mSearchHelperPanel);
			mSearchHelperPanel.getSize();
			mSearchHelperDialog.setPreferredSize(new Dimension(720, 600));
			// Hiding instead of disposing keeps the dialog and its components for the next
			// opening.
			mSearchHelperDialog.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
			mIOStringPanelInSearchManagerDialog.addActionListener(this);

		}
		mSearchHelperDialog.pack();
		// For example "Search entries of Name in the current search result"; search later appends
		// the element count.
		mTitle = "Search entries of "+specific+(mSearchInSearchResults?" in the current search result":"");
		mSearchHelperDialog.setTitle(mTitle);
		this.search();
		mSearchHelperDialog.setLocationRelativeTo(parentFrame);
		mSearchHelperDialog.setVisible(true);
		// The result is read as soon as setVisible returns, and a result of 0 is taken as
		// confirmation.
		if (mSearchHelperDialog.getResult()==0) {
			// Column 0 holds the value and column 2 the tab string; the main UI switches tab only
			// when that string equals exactly one tab name, so a value merged from both lists
			// switches neither when its combined string differs from both names.
			int selRow = mSearchItemPanel.jtable.getSelectedRow();
			if (selRow > -1) {
				String cellValue = mSearchItemPanel.jtable.getValueAt(selRow, 0).toString();
				mOriginIOStringPanel.setText(cellValue);
				String selectedSearchTab = mSearchItemPanel.jtable.getValueAt(selRow, 2).toString();
				if (selectedSearchTab.equals(mAttributeTab)) {
					CaRVMain.getBaseCaRVUIManager().showAttributeTab();
				}
				else if (selectedSearchTab.equals(mEntityTab)) {
					CaRVMain.getBaseCaRVUIManager().showEntityTab();
				}
			}
		}
    }
	
	/**
	 * Handle a double click on a line of the search result table.
	 */
	public void handleResultTableSelectionEvent(MouseEvent e, JTable jtable) {
		// Single clicks return at once.
		if (e.getClickCount() < 2) {
			return;
		}
		Point pt = e.getPoint();
		// rowAtPoint gives -1 for a point below the last row; if reading that row throws
		// ArrayIndexOutOfBoundsException it is caught and ignored, leaving the dialog open and the
		// field unchanged.
		int rowIndex = jtable.rowAtPoint(pt);
		String cellValue = null;
		try {
			cellValue = jtable.getValueAt(rowIndex, 0).toString() ;
			mOriginIOStringPanel.setText(cellValue);
			String selectedSearchTab = mSearchItemPanel.jtable.getValueAt(rowIndex, 2).toString();
			if (selectedSearchTab.equals(mAttributeTab)) {
				CaRVMain.getBaseCaRVUIManager().showAttributeTab();
			}
			else if (selectedSearchTab.equals(mEntityTab)) {
				CaRVMain.getBaseCaRVUIManager().showEntityTab();
			}
			// Hiding the dialog lets the pending setVisible call in openSearchHelper return.
			mSearchHelperDialog.setVisible(false);
		} catch (ArrayIndexOutOfBoundsException e1) {
			return;
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Fired by the dialog's text field, so each action there re-runs the filter with the
		// current text.
		search();		
	}
	
	public void search() {
		// Triggers the field's focus-lost handling before its value is read from the model.
		mIOStringPanelInSearchManagerDialog.focusLost(null);  
		String searchValue = mSearchHelper.getSearchHelperCriteria().getSearchElement().getValue();		
		// Old results are cleared first, so every run lists only the current matches.
		mSearchHelper.getItems().clear();
		Map<String, SearchItem> currentSearchSet = mSearchHelperMap.get(mOriginIOStringPanel);
		if (currentSearchSet == null) {
			LOGGER.error("Error in creating the search helper structure");
			return;
		}
		CaRVSearchUtils searchUtil = CaRVSearchUtils.getInstance();
		searchUtil.refreshExactInfo();
		Set<String> currentDynamicSearchValues = new HashSet<String>();
		// Collects the values under the same base selector from the attributes, enums, connectors,
		// entities and components of the search UI model; only IOString values are counted.
		if (mSearchInSearchResults) {
			String specific = mIOStringToSpecificMap.get(mOriginIOStringPanel);
			String base = BaseCaRVInputConfigurationManager.getInstance().getBaseForSpecific(specific);
			for (int i = 0; i < CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getAttributes().size(); i++) {
				TupelMetaDataInfo tupelMetaInfo = CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getAttributes().elementAt(i).getTupelMetaDataInfo();
				IOString value = getSelectorByName(tupelMetaInfo, base);
				if (value != null) {
					String valueValue = value.getValue();
					currentDynamicSearchValues.add(valueValue);
				}
			}
			for (int i = 0; i < CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getEnums().size(); i++) {
				TupelMetaDataInfo tupelMetaInfo = CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getEnums().elementAt(i).getTupelMetaDataInfo();
				IOString value = getSelectorByName(tupelMetaInfo, base);
				if (value != null) {
					String valueValue = value.getValue();
					currentDynamicSearchValues.add(valueValue);
				}
			}
			for (int i = 0; i < CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getConnectors().size(); i++) {
				TupelMetaDataInfo tupelMetaInfo = CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getConnectors().elementAt(i).getTupelMetaDataInfo();
				IOString value = getSelectorByName(tupelMetaInfo, base);
				if (value != null) {
					String valueValue = value.getValue();
					currentDynamicSearchValues.add(valueValue);
				}
			}
			for (int i = 0; i < CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getEntities().size(); i++) {
				TupelMetaDataInfo tupelMetaInfo = CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getEntities().elementAt(i).getTupelMetaDataInfo();
				IOString value = getSelectorByName(tupelMetaInfo, base);
				if (value != null) {
					String valueValue = value.getValue();
					currentDynamicSearchValues.add(valueValue);
				}
			}
			for (int i = 0; i < CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getComponents().size(); i++) {
				TupelMetaDataInfo tupelMetaInfo = CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getComponents().elementAt(i).getTupelMetaDataInfo();
				IOString value = getSelectorByName(tupelMetaInfo, base);
				if (value != null) {
					String valueValue = value.getValue();
					currentDynamicSearchValues.add(valueValue);
				}
			}
		}
		// An entry is listed when filter accepts its key against the typed text; in results mode
		// the key must also be among the collected values.
		for (Map.Entry<String, SearchItem> entry : currentSearchSet.entrySet()) {
			if(searchUtil.filter(entry.getKey(), searchValue)) {
				if (mSearchInSearchResults) {
					if (currentDynamicSearchValues.contains(entry.getKey())) {
						mSearchHelper.getItems().getItems().add(entry.getValue());
					}
				}
				else {
					mSearchHelper.getItems().getItems().add(entry.getValue());
				}
			}
		}
		// Sorts the listed items on their first attribute, the search element.
		mSearchHelper.getItems().sortByAttr(0, false);
		mSearchItemPanel.fireChangeEvent(new EventObject(this));
		// For example the title plus ": 12 elements" when twelve items remain.
		mSearchHelperDialog.setTitle(mTitle+": "+mSearchHelper.getItems().size()+" elements");
	}
	
	/**
	 * Returns the value of the first entry with a matching selector whose value is an IOString; a
	 * match holding another type is skipped and the scan goes on, unlike getValueOfSelector, which
	 * returns the first match of any type.
	 */
	private IOString getSelectorByName(TupelMetaDataInfo tupelMetaInfo, String selector) {
		for (int i = 0; i < tupelMetaInfo.size(); i++) {
			TupelMetaData tmd = tupelMetaInfo.elementAt(i);
			if (tmd.getSelector().equals(selector)) {
				if (tmd.getValue() instanceof IOString) {
					return (IOString)tmd.getValue();
				}
			}
		}
		return null;
	}

}
