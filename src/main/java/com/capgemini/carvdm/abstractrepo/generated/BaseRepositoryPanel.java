package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.configuration.generated.ExplanationTopicsPanel;

import jaldano.DataFrame;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import javax.swing.JButton;
import javax.swing.JLabel;

/**
 * @generated
 *
 */

public class BaseRepositoryPanel extends TupelPanel implements ViewListener
{

	/**
	 * @generated
	 *
	 */
	protected JButton ToggleInterConnectionSearchModeByColorButton;

	/**
	 * @generated
	 *
	 */
	protected JButton SearchConnectorsButton;

	/**
	 * @generated
	 *
	 */
	protected JButton ShowTreeViewFrameButton;

	/**
	 * @generated
	 *
	 */
	protected JButton ShowValueViewFrameButton;

	/**
	 * @generated
	 *
	 */
	protected JButton ShowComponentSearchFrameButton;

	/**
	 * @generated
	 *
	 */
	protected JButton ConnectorStepForwardButton;

	/**
	 * @generated
	 *
	 */
	protected JButton ConnectorStepBackwardButton;

	/**
	 * @generated
	 *
	 */
	protected JButton RemoveEdgesButton;

	/**
	 * @generated
	 *
	 */
	protected JButton ResetNodesButton;

	/**
	 * @generated
	 *
	 */
	protected JButton ResetNodesColorButton;

	/**
	 * @generated
	 *
	 */
	protected JButton ToggleLowLevelElementsButton;

	/**
	 * @generated
	 *
	 */
	protected JButton ShowInterConnectorSearchFrameButton;

	/**
	 * @generated
	 *
	 */
	protected JButton ToggleInterConnectionSearchModeByFactsButton;

	/**
	 * @generated
	 *
	 */
	protected JButton ToggleAdjacenceModeButton;

	/**
	 * @generated
	 *
	 */
	protected JButton IncreaseNodeDistanceButton;

	/**
	 * @generated
	 *
	 */
	protected JButton DecreaseNodeDistanceButton;

	/**
	 * @generated
	 *
	 */
	protected JButton ReLoadDataDictionaryMappingButton;

	/**
	 * @generated
	 *
	 */
	protected JButton ToggleIntermediateEdgeModeButton;

	/**
	 * @generated
	 *
	 */
	protected JButton ToggleHierarchicInterfaceNamesButton;

	/**
	 * @generated
	 *
	 */
	protected JButton ToggleSearchModeButton;

	/**
	 * @generated
	 *
	 */
	protected JButton ToggleShowStaticEdgesButton;

	/**
	 * @generated
	 *
	 */
	protected JButton IncreaseFontButton;

	/**
	 * @generated
	 *
	 */
	protected JButton DecreaseFontButton;

	/**
	 * @generated
	 *
	 */
	protected JButton CompleteGraphButton;

	/**
	 * @generated
	 *
	 */
	protected JButton ChangeLevelsButton;

	/**
	 * @generated
	 *
	 */
	protected JButton ExportGraphButton;

	/**
	 * @generated
	 *
	 */
	protected JButton ExportGraphAllButton;

	/**
	 * @generated
	 *
	 */
	protected JButton ExportTLAMatrixButton;

	/**
	 * @generated
	 *
	 */
	protected JButton HelpButton;

	/**
	 * @generated
	 *
	 */
	protected JButton ExitButton;

	/**
	 * @generated
	 *
	 */
	protected BaseRepository data;	

		
	/**
	 * @generated
	 *
	 */
	public void formlayout()
	{
		data.getAttributes();
		data.getValues();
		data.getEnums();
		data.getConnectors();
		data.getEntities();
		data.getComponents();
		data.getBusiness();
		data.getTechnology();
		data.getRemarks();
		data.getInterconnections();
		data.getInterConnectionArchive();
		data.getInterconnectionInfos();
		data.getRequirements();
		data.getGraphModelViews();
		data.getTLAPlusModelCheckingResultList();
		data.getTLAStateList();
		data.getTLAModelMatrix();
		data.getPresentations();
		data.getGraphModelViewPreferences();
		data.getMessages();
		data.getExplanationTopics();
		data.getSearchViewControl();
		data.getFunctionLevelMatrix();
		data.getUseCaseMap();
		data.getWindowProperties();
		BaseCaRVInputConfigurationManager.getInstance().transformBaseSpecificUI(data.getActions());
	}

	/**
	 * @generated
	 *
	 */
	protected JLabel AttributesLabel = new JLabel("Attributes");

	/**
	 * @generated
	 *
	 */
	protected BaseAttributeDepListPanel AttributesPanel;

	/**
	 * @generated
	 *
	 */
	protected JLabel ValuesLabel = new JLabel("Values");

	/**
	 * @generated
	 *
	 */
	protected CaRVSpecificValuePanel ValuesPanel;

	/**
	 * @generated
	 *
	 */
	protected JLabel EnumsLabel = new JLabel("Enums");

	/**
	 * @generated
	 *
	 */
	protected BaseEnumDepListPanel EnumsPanel;

	/**
	 * @generated
	 *
	 */
	protected JLabel ConnectorsLabel = new JLabel("Connectors");

	/**
	 * @generated
	 *
	 */
	protected BaseConnectorDepListPanel ConnectorsPanel;

	/**
	 * @generated
	 *
	 */
	protected JLabel EntitiesLabel = new JLabel("Entities");

	/**
	 * @generated
	 *
	 */
	protected BaseEntityDepListPanel EntitiesPanel;

	/**
	 * @generated
	 *
	 */
	protected JLabel ComponentsLabel = new JLabel("Components");

	/**
	 * @generated
	 *
	 */
	protected BaseComponentDepListPanel ComponentsPanel;

	/**
	 * @generated
	 *
	 */
	protected JLabel BusinessLabel = new JLabel("Business");

	/**
	 * @generated
	 *
	 */
	protected BaseBusinessDepListPanel BusinessPanel;

	/**
	 * @generated
	 *
	 */
	protected JLabel TechnologyLabel = new JLabel("Technology");

	/**
	 * @generated
	 *
	 */
	protected BaseTechnologyDepListPanel TechnologyPanel;

	/**
	 * @generated
	 *
	 */
	protected JLabel RemarksLabel = new JLabel("Remarks");

	/**
	 * @generated
	 *
	 */
	protected BaseRemarkListPanel RemarksPanel;

	/**
	 * @generated
	 *
	 */
	protected JLabel InterconnectionsLabel = new JLabel("Interconnections");

	/**
	 * @generated
	 *
	 */
	protected BaseInterConnectionListPanel InterconnectionsPanel;

	/**
	 * @generated
	 *
	 */
	protected JLabel InterConnectionArchiveLabel = new JLabel("InterConnectionArchive");

	/**
	 * @generated
	 *
	 */
	protected InterConnectionArchivePanel InterConnectionArchivePanel;

	/**
	 * @generated
	 *
	 */
	protected JLabel InterconnectionInfosLabel = new JLabel("InterconnectionInfos");

	/**
	 * @generated
	 *
	 */
	protected BaseInterConnectionInfoListPanel InterconnectionInfosPanel;

	/**
	 * @generated
	 *
	 */
	protected JLabel RequirementsLabel = new JLabel("Requirements");

	/**
	 * @generated
	 *
	 */
	protected BaseRequirementDepListPanel RequirementsPanel;

	/**
	 * @generated
	 *
	 */
	protected JLabel GraphModelViewsLabel = new JLabel("GraphModelViews");

	/**
	 * @generated
	 *
	 */
	protected BaseGraphModelViewListPanel GraphModelViewsPanel;

	/**
	 * @generated
	 *
	 */
	protected JLabel TLAPlusModelCheckingResultListLabel = new JLabel("TLAPlusModelCheckingResultList");

	/**
	 * @generated
	 *
	 */
	protected TLAPlusModelCheckingResultListPanel TLAPlusModelCheckingResultListPanel;

	/**
	 * @generated
	 *
	 */
	protected JLabel TLAStateListLabel = new JLabel("TLAStateList");

	/**
	 * @generated
	 *
	 */
	protected TLAStateListPanel TLAStateListPanel;

	/**
	 * @generated
	 *
	 */
	protected JLabel TLAModelMatrixLabel = new JLabel("TLAModelMatrix");

	/**
	 * @generated
	 *
	 */
	protected TLAConstantEntryListPanel TLAModelMatrixPanel;

	/**
	 * @generated
	 *
	 */
	protected JLabel PresentationsLabel = new JLabel("Presentations");

	/**
	 * @generated
	 *
	 */
	protected PresentationFolderListPanel PresentationsPanel;

	/**
	 * @generated
	 *
	 */
	protected JLabel GraphModelViewPreferencesLabel = new JLabel("GraphModelViewPreferences");

	/**
	 * @generated
	 *
	 */
	protected GraphModelViewPreferencesPanel GraphModelViewPreferencesPanel;

	/**
	 * @generated
	 *
	 */
	protected JLabel MessagesLabel = new JLabel("Messages");

	/**
	 * @generated
	 *
	 */
	protected MessageListPanel MessagesPanel;

	/**
	 * @generated
	 *
	 */
	protected JLabel ExplanationTopicsLabel = new JLabel("ExplanationTopics");

	/**
	 * @generated
	 *
	 */
	protected ExplanationTopicsPanel ExplanationTopicsPanel;

	/**
	 * @generated
	 *
	 */
	protected JLabel SearchViewControlLabel = new JLabel("SearchViewControl");

	/**
	 * @generated
	 *
	 */
	protected SearchViewControlPanel SearchViewControlPanel;

	/**
	 * @generated
	 *
	 */
	protected JLabel FunctionLevelMatrixLabel = new JLabel("FunctionLevelMatrix");

	/**
	 * @generated
	 *
	 */
	protected FunctionLevelMatrixPanel FunctionLevelMatrixPanel;

	/**
	 * @generated
	 *
	 */
	protected JLabel UseCaseMapLabel = new JLabel("UseCaseMap");

	/**
	 * @generated
	 *
	 */
	protected UseCaseMapPanel UseCaseMapPanel;

	/**
	 * @generated
	 *
	 */
	protected JLabel WindowPropertiesLabel = new JLabel("WindowProperties");

	/**
	 * @generated
	 *
	 */
	protected WindowPropertyListPanel WindowPropertiesPanel;

	/**
	 * @generated
	 *
	 */
	public BaseRepositoryPanel(BaseRepository data)
	{
		data.initActions();
		this.ToggleInterConnectionSearchModeByColorButton = jtoolbar.add(data.ToggleInterConnectionSearchModeByColor);
		this.SearchConnectorsButton = jtoolbar.add(data.SearchConnectors);
		this.ShowTreeViewFrameButton = jtoolbar.add(data.ShowTreeViewFrame);
		this.ShowValueViewFrameButton = jtoolbar.add(data.ShowValueViewFrame);
		this.ShowComponentSearchFrameButton = jtoolbar.add(data.ShowComponentSearchFrame);
		this.ConnectorStepForwardButton = jtoolbar.add(data.ConnectorStepForward);
		this.ConnectorStepBackwardButton = jtoolbar.add(data.ConnectorStepBackward);
		this.RemoveEdgesButton = jtoolbar.add(data.RemoveEdges);
		this.ResetNodesButton = jtoolbar.add(data.ResetNodes);
		this.ResetNodesColorButton = jtoolbar.add(data.ResetNodesColor);
		this.ToggleLowLevelElementsButton = jtoolbar.add(data.ToggleLowLevelElements);
		this.ShowInterConnectorSearchFrameButton = jtoolbar.add(data.ShowInterConnectorSearchFrame);
		this.ToggleInterConnectionSearchModeByFactsButton = jtoolbar.add(data.ToggleInterConnectionSearchModeByFacts);
		this.ToggleAdjacenceModeButton = jtoolbar.add(data.ToggleAdjacenceMode);
		this.IncreaseNodeDistanceButton = jtoolbar.add(data.IncreaseNodeDistance);
		this.DecreaseNodeDistanceButton = jtoolbar.add(data.DecreaseNodeDistance);
		this.ReLoadDataDictionaryMappingButton = jtoolbar.add(data.ReLoadDataDictionaryMapping);
		this.ToggleIntermediateEdgeModeButton = jtoolbar.add(data.ToggleIntermediateEdgeMode);
		this.ToggleHierarchicInterfaceNamesButton = jtoolbar.add(data.ToggleHierarchicInterfaceNames);
		this.ToggleSearchModeButton = jtoolbar.add(data.ToggleSearchMode);
		this.ToggleShowStaticEdgesButton = jtoolbar.add(data.ToggleShowStaticEdges);
		this.IncreaseFontButton = jtoolbar.add(data.IncreaseFont);
		this.DecreaseFontButton = jtoolbar.add(data.DecreaseFont);
		this.CompleteGraphButton = jtoolbar.add(data.CompleteGraph);
		this.ChangeLevelsButton = jtoolbar.add(data.ChangeLevels);
		this.ExportGraphButton = jtoolbar.add(data.ExportGraph);
		this.ExportGraphAllButton = jtoolbar.add(data.ExportGraphAll);
		this.ExportTLAMatrixButton = jtoolbar.add(data.ExportTLAMatrix_2);
		this.HelpButton = jtoolbar.add(data.Help);
		this.ExitButton = jtoolbar.add(data.Exit);
		this.data = data;
		data.getViewListeners().append(this);
		this.labels.append(AttributesLabel);
		AttributesPanel = new BaseAttributeDepListPanel(data.getAttributes());
		this.components.append(AttributesPanel);
		this.labels.append(ValuesLabel);
		ValuesPanel = new CaRVSpecificValuePanel(data.getValues());
		this.components.append(ValuesPanel);
		this.labels.append(EnumsLabel);
		EnumsPanel = new BaseEnumDepListPanel(data.getEnums());
		this.components.append(EnumsPanel);
		this.labels.append(ConnectorsLabel);
		ConnectorsPanel = new BaseConnectorDepListPanel(data.getConnectors());
		this.components.append(ConnectorsPanel);
		this.labels.append(EntitiesLabel);
		EntitiesPanel = new BaseEntityDepListPanel(data.getEntities());
		this.components.append(EntitiesPanel);
		this.labels.append(ComponentsLabel);
		ComponentsPanel = new BaseComponentDepListPanel(data.getComponents());
		this.components.append(ComponentsPanel);
		this.labels.append(BusinessLabel);
		BusinessPanel = new BaseBusinessDepListPanel(data.getBusiness());
		this.components.append(BusinessPanel);
		this.labels.append(TechnologyLabel);
		TechnologyPanel = new BaseTechnologyDepListPanel(data.getTechnology());
		this.components.append(TechnologyPanel);
		this.labels.append(RemarksLabel);
		RemarksPanel = new BaseRemarkListPanel(data.getRemarks());
		this.components.append(RemarksPanel);
		this.labels.append(InterconnectionsLabel);
		InterconnectionsPanel = new BaseInterConnectionListPanel(data.getInterconnections());
		this.components.append(InterconnectionsPanel);
		this.labels.append(InterConnectionArchiveLabel);
		InterConnectionArchivePanel = new InterConnectionArchivePanel(data.getInterConnectionArchive());
		this.components.append(InterConnectionArchivePanel);
		this.labels.append(InterconnectionInfosLabel);
		InterconnectionInfosPanel = new BaseInterConnectionInfoListPanel(data.getInterconnectionInfos());
		this.components.append(InterconnectionInfosPanel);
		this.labels.append(RequirementsLabel);
		RequirementsPanel = new BaseRequirementDepListPanel(data.getRequirements());
		this.components.append(RequirementsPanel);
		this.labels.append(GraphModelViewsLabel);
		GraphModelViewsPanel = new BaseGraphModelViewListPanel(data.getGraphModelViews());
		this.components.append(GraphModelViewsPanel);
		this.labels.append(TLAPlusModelCheckingResultListLabel);
		TLAPlusModelCheckingResultListPanel = new TLAPlusModelCheckingResultListPanel(data.getTLAPlusModelCheckingResultList());
		this.components.append(TLAPlusModelCheckingResultListPanel);
		this.labels.append(TLAStateListLabel);
		TLAStateListPanel = new TLAStateListPanel(data.getTLAStateList());
		this.components.append(TLAStateListPanel);
		this.labels.append(TLAModelMatrixLabel);
		TLAModelMatrixPanel = new TLAConstantEntryListPanel(data.getTLAModelMatrix());
		this.components.append(TLAModelMatrixPanel);
		this.labels.append(PresentationsLabel);
		PresentationsPanel = new PresentationFolderListPanel(data.getPresentations());
		this.components.append(PresentationsPanel);
		this.labels.append(GraphModelViewPreferencesLabel);
		GraphModelViewPreferencesPanel = new GraphModelViewPreferencesPanel(data.getGraphModelViewPreferences());
		this.components.append(GraphModelViewPreferencesPanel);
		this.labels.append(MessagesLabel);
		MessagesPanel = new MessageListPanel(data.getMessages());
		this.components.append(MessagesPanel);
		this.labels.append(ExplanationTopicsLabel);
		ExplanationTopicsPanel = new com.capgemini.carvdm.configuration.generated.ExplanationTopicsPanel(data.getExplanationTopics());
		this.components.append(ExplanationTopicsPanel);
		this.labels.append(SearchViewControlLabel);
		SearchViewControlPanel = new SearchViewControlPanel(data.getSearchViewControl());
		this.components.append(SearchViewControlPanel);
		this.labels.append(FunctionLevelMatrixLabel);
		FunctionLevelMatrixPanel = new FunctionLevelMatrixPanel(data.getFunctionLevelMatrix());
		this.components.append(FunctionLevelMatrixPanel);
		this.labels.append(UseCaseMapLabel);
		UseCaseMapPanel = new UseCaseMapPanel(data.getUseCaseMap());
		this.components.append(UseCaseMapPanel);
		this.labels.append(WindowPropertiesLabel);
		WindowPropertiesPanel = new WindowPropertyListPanel(data.getWindowProperties());
		this.components.append(WindowPropertiesPanel);
		formlayout();
	}

	/**
	 * @generated
	 *
	 */
	@Override
	public InteractionData getDataIDT()
	{
		return data;
	}

	/**
	 * @generated
	 *
	 */
	@Override
	public void fireChangeEvent(java.util.EventObject ev)
	{
			data.fireChangeEvent(ev);
			updatelayout();
			java.awt.Container container = getTopLevelAncestor();
			if (container instanceof ViewListener)
			{
				((ViewListener) container).fireChangeEvent(ev);
			}
	}

	/**
	 * @generated
	 *
	 */
	public static void main(String[] args)
	{
		BaseRepository data = new BaseRepository();

		BaseRepositoryPanel dataPanel1 = new BaseRepositoryPanel(data);
		BaseRepositoryPanel dataPanel2 = new BaseRepositoryPanel(data);

		new DataFrame("data-Formular", dataPanel1, 1);
		new DataFrame("data-Formular", dataPanel2, 1);

	}

	/**
	 * @generated
	 *
	 */
	@Override
	public void userUpdate(User user)
	{
		if (!user.getUserName().equals("Administrator") && !user.getUserName().equals("admin"))
		{
			boolean isSelf = user == data;
		}
	}

	/**
	 * @generated
	 *
	 */
	public void setEditable(boolean editable)
	{
		AttributesPanel.setEditable(editable);
		ValuesPanel.setEditable(editable);
		EnumsPanel.setEditable(editable);
		ConnectorsPanel.setEditable(editable);
		EntitiesPanel.setEditable(editable);
		ComponentsPanel.setEditable(editable);
		BusinessPanel.setEditable(editable);
		TechnologyPanel.setEditable(editable);
		RemarksPanel.setEditable(editable);
		InterconnectionsPanel.setEditable(editable);
		InterConnectionArchivePanel.setEditable(editable);
		InterconnectionInfosPanel.setEditable(editable);
		RequirementsPanel.setEditable(editable);
		GraphModelViewsPanel.setEditable(editable);
		TLAPlusModelCheckingResultListPanel.setEditable(editable);
		TLAStateListPanel.setEditable(editable);
		TLAModelMatrixPanel.setEditable(editable);
		PresentationsPanel.setEditable(editable);
		GraphModelViewPreferencesPanel.setEditable(editable);
		MessagesPanel.setEditable(editable);
		ExplanationTopicsPanel.setEditable(editable);
		SearchViewControlPanel.setEditable(editable);
		FunctionLevelMatrixPanel.setEditable(editable);
		UseCaseMapPanel.setEditable(editable);
		WindowPropertiesPanel.setEditable(editable);
	}

}
