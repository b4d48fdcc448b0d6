/*
 * Swing panel that shows a BaseSearchUIModel as six labelled sub-panels, the search field UI plus
 * five list panels, under a toolbar built from the model's actions. The constructor initialises
 * the model's actions, adds one toolbar button per action, registers the panel as a view listener,
 * fills the label and sub-panel lists and ends with formlayout. formlayout applies the superclass
 * layout, a mouse listener, the configuration-driven UI transformations and the tab set, then
 * removes the result tabs that the search-result configuration hides. fireChangeEvent passes
 * change events to the model and to a listening top-level window.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.CaRVMain;

import jaldano.DataFrame;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;

/**
 * Diese Klasse dient der Anzeige der Daten eines BaseSearchUIModel.
 */

public class BaseSearchUIModelPanel extends TupelPanel implements ViewListener {

		/**
		 * Toolbar buttons that JToolBar.add creates from the model's actions; each button follows
		 * its action's enabled state and name.
		 */
		protected JButton SearchButton;
		protected JButton SearchAttrButton;
		protected JButton RestrictByAttrButton;
		protected JButton SearchEnumsButton;
		protected JButton RestrictByEnumsButton;
		protected JButton SearchConnButton;
		protected JButton RestrictByConnButton;
		protected JButton TCSourceButton;
		protected JButton TCStepSourceButton;
		protected JButton TCTargetButton;
		protected JButton TCStepTargetButton;
		protected JButton SearchEntitiesButton;
		protected JButton RestrictByEntitiesButton;
		protected JButton SearchCompButton;
		protected JButton RestrictByCompButton;
		protected JButton ShowLastSearchButton;
		protected JButton ClearSearchCriteriaButton;
		protected JButton ClearSearchResultsButton;
		protected JButton ResetGraphButton;
	
	/**
	 * Shared model; it is assigned in the constructor before formlayout, which reads it, so the
	 * assignment must stay above that call.
	 */
	protected BaseSearchUIModel data;
	
	public void formlayout() {
		data.getBaseSearchFieldUI();
		data.getAttributes();
		data.getEnums();
		data.getConnectors();
		data.getEntities();
		data.getComponents();
		
		super.formlayout();
		
				// Every click on the panel, not only right clicks, is handed to the UI manager
				// together with this panel.
				MouseAdapter mouseAdapter = new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {						
						CaRVMain.getBaseCaRVUIManager().handleRightMouseClickEvent(e,BaseSearchUIModelPanel.this);
					}
				};
				addMouseListener(mouseAdapter);
				
				BaseCaRVInputConfigurationManager.getInstance().transformBaseSpecificUI(data.getTupelMetaDataInfo());
				
		// Tab captions come from the selectors of metadata entries 1 to 5, so the metadata must
		// hold at least six entries; entry 0 is not passed.
		setTabbedPaneWithContext(new String[] { 
		data.getTupelMetaDataInfo().elementAt(1).getSelector(), 
		data.getTupelMetaDataInfo().elementAt(2).getSelector(), 
		data.getTupelMetaDataInfo().elementAt(3).getSelector(), 
		data.getTupelMetaDataInfo().elementAt(4).getSelector(), 
		data.getTupelMetaDataInfo().elementAt(5).getSelector(), 
		}); 
		
				// The tabbed pane is expected at child index 3 after the calls above, and any
				// other component there makes the cast throw ClassCastException. Each result list
				// whose show flag in the search-result configuration is false is removed from the
				// tabs.
				JTabbedPane tab = (JTabbedPane) getComponent(3);
				if (!BaseCaRVInputConfigurationManager.getInstance().getCaRVDMInputConfiguration().getSearchResultConfiguration().getShowAttributeResult().getValue()) {
					tab.remove(AttributesPanel);
				}
				if (!BaseCaRVInputConfigurationManager.getInstance().getCaRVDMInputConfiguration().getSearchResultConfiguration().getShowEnumResult().getValue()) {
					tab.remove(EnumsPanel);
				}
				if (!BaseCaRVInputConfigurationManager.getInstance().getCaRVDMInputConfiguration().getSearchResultConfiguration().getShowConnectorResult().getValue()) {
					tab.remove(ConnectorsPanel);
				}
				if (!BaseCaRVInputConfigurationManager.getInstance().getCaRVDMInputConfiguration().getSearchResultConfiguration().getShowEntityResult().getValue()) {
					tab.remove(EntitiesPanel);
				}
				if (!BaseCaRVInputConfigurationManager.getInstance().getCaRVDMInputConfiguration().getSearchResultConfiguration().getShowComponentResult().getValue()) {
					tab.remove(ComponentsPanel);
				}				
				
						
				// Runs after the tabs are pruned and applies the configuration transformation to
				// the model's actions as well.
				BaseCaRVInputConfigurationManager.getInstance().transformBaseSpecificUI(data.getActions());		
	}
	/**
	 * Each label is appended just before its sub-panel, so labels and components stay aligned by
	 * index, with the search field UI at index 0.
	 */
	protected JLabel BaseSearchFieldUILabel = new JLabel("BaseSearchFieldUI");
		protected BaseSearchFieldUIPanel BaseSearchFieldUIPanel;
	
		protected JLabel AttributesLabel = new JLabel("Attributes");
		protected BaseAttributeDepListPanel AttributesPanel;
	
		protected JLabel EnumsLabel = new JLabel("Enums");
		protected BaseEnumDepListPanel EnumsPanel;
	
		protected JLabel ConnectorsLabel = new JLabel("Connectors");
		protected BaseConnectorDepListPanel ConnectorsPanel;
	
		protected JLabel EntitiesLabel = new JLabel("Entities");
		protected BaseEntityDepListPanel EntitiesPanel;
	
		protected JLabel ComponentsLabel = new JLabel("Components");
		protected BaseComponentDepListPanel ComponentsPanel;
	
	public BaseSearchUIModelPanel(BaseSearchUIModel data) {
	  // initActions must run first, because the toolbar buttons below are built from the model's
	  // action fields.
	  data.initActions();
		SearchButton = jtoolbar.add(data.Search);
		SearchAttrButton = jtoolbar.add(data.SearchAttr);
		RestrictByAttrButton = jtoolbar.add(data.RestrictByAttr);
		SearchEnumsButton = jtoolbar.add(data.SearchEnums);
		RestrictByEnumsButton = jtoolbar.add(data.RestrictByEnums);
		SearchConnButton = jtoolbar.add(data.SearchConn);
		RestrictByConnButton = jtoolbar.add(data.RestrictByConn);
		TCSourceButton = jtoolbar.add(data.TCSource);
		TCStepSourceButton = jtoolbar.add(data.TCStepSource);
		TCTargetButton = jtoolbar.add(data.TCTarget);
		TCStepTargetButton = jtoolbar.add(data.TCStepTarget);
		SearchEntitiesButton = jtoolbar.add(data.SearchEntities);
		RestrictByEntitiesButton = jtoolbar.add(data.RestrictByEntities);
		SearchCompButton = jtoolbar.add(data.SearchComp);
		RestrictByCompButton = jtoolbar.add(data.RestrictByComp);
		ShowLastSearchButton = jtoolbar.add(data.ShowLastSearch);
		ClearSearchCriteriaButton = jtoolbar.add(data.ClearSearchCriteria);
		ClearSearchResultsButton = jtoolbar.add(data.ClearSearchResults);
		ResetGraphButton = jtoolbar.add(data.ResetGraph);
		
		this.data = data;
		// Each constructed panel appends itself once, so two panels on one model both end up in
		// that list.
		data.getViewListeners().append(this);
		labels.append(BaseSearchFieldUILabel);
	
		BaseSearchFieldUIPanel = new BaseSearchFieldUIPanel(data.getBaseSearchFieldUI());
		components.append(BaseSearchFieldUIPanel);
	
	
		labels.append(AttributesLabel);
	
		AttributesPanel = new BaseAttributeDepListPanel(data.getAttributes());
		components.append(AttributesPanel);
	
	
		labels.append(EnumsLabel);
	
		EnumsPanel = new BaseEnumDepListPanel(data.getEnums());
		components.append(EnumsPanel);
	
	
		labels.append(ConnectorsLabel);
	
		ConnectorsPanel = new BaseConnectorDepListPanel(data.getConnectors());
		components.append(ConnectorsPanel);
	
	
		labels.append(EntitiesLabel);
	
		EntitiesPanel = new BaseEntityDepListPanel(data.getEntities());
		components.append(EntitiesPanel);
	
	
		labels.append(ComponentsLabel);
	
		ComponentsPanel = new BaseComponentDepListPanel(data.getComponents());
		components.append(ComponentsPanel);
	
	
		// Diese Methode muss ganz zuletzt aufgerufen werden, sie formatiert das
		// darstellende Panel
		formlayout();
	}
	
	public InteractionData getDataIDT() {
		return data;
	}

	/**
	 * Forwards the event to the model first, then lays the panel out again, then passes the event
	 * on to the top-level window only if that window is itself a ViewListener.
	 */
	public void fireChangeEvent(EventObject ev) {
		data.fireChangeEvent(ev);

		updatelayout();
		Container container = getTopLevelAncestor();

		if (container instanceof ViewListener) {
			((ViewListener) container).fireChangeEvent(ev);
		}
	}

	/**
	 * Demo entry point in which two panels share one model and each is shown in its own DataFrame.
	 */
	public static void main(String[] args) {
		BaseSearchUIModel data = new BaseSearchUIModel();
		
		BaseSearchUIModelPanel dataPanel1 = new BaseSearchUIModelPanel(data	);
		BaseSearchUIModelPanel dataPanel2 = new BaseSearchUIModelPanel(data	);
		
		new DataFrame("data-Formular", dataPanel1, 1);
		new DataFrame("data-Formular", dataPanel2, 1);
	}

	public void userUpdate(User user) {

		// user and its name must be non-null, otherwise this comparison throws
		// NullPointerException.
		if (!user.getUserName().equals("Administrator") && !user.getUserName().equals("admin")) {
			boolean isSelf = (user == this.data);
			return;
		}
	}
			
				/**
				 * Forwards the flag to all six sub-panels.
				 */
				public void setEditable(boolean editable) {
					BaseSearchFieldUIPanel.setEditable(editable);				AttributesPanel.setEditable(editable);				EnumsPanel.setEditable(editable);				ConnectorsPanel.setEditable(editable);				EntitiesPanel.setEditable(editable);				ComponentsPanel.setEditable(editable);		}
		
}
