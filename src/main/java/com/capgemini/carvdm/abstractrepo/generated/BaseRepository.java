/*
 * Holds the root of the application's data tree: a fixed set of child lists and settings objects,
 * all created in the constructor and registered by name in the tuple metadata, most also wired so
 * that this object is both their parent and one of their data listeners. Load, import, export,
 * copy, validation, visitor walks and selector lookup each go through the children in the same
 * field order, so adding a child means touching each of those methods and the constructor. Menu
 * actions arrive as the action...UserCode methods, which delegate to singleton search, UI, window
 * and export managers and return 0. A few view flags are kept here, flipped by toggle actions and
 * read through getters. initActions builds the action objects once and appends them to the
 * inherited action list.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.BaseCaRVSearchManager;
import com.capgemini.carvdm.BaseCaRVWindowManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.base.repository.IBaseRepository;
import com.capgemini.carvdm.configuration.generated.ExplanationTopics;
import com.capgemini.carvdm.export.ExportGraphML;
import com.capgemini.carvdm.export.ExportTLAMatrix;
import com.capgemini.carvdm.graphview.CaRVGraphModul;
import com.capgemini.carvdm.graphview.DynamicHideManager;
import com.capgemini.carvdm.search.CaRVConnectorSearchManager;
import com.capgemini.carvdm.search.CaRVInterConnectionSearchManager;
import com.capgemini.carvdm.ui.InterConnectionSearchViewControlManager;
import com.capgemini.carvdm.ui.SwitchSearchModeDelegator;
import com.capgemini.carvdm.ui.ToggleNodeColorDelegator;

import jaldano.CompositePanel;
import jaldano.User;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.io.IOException;
import java.io.Writer;
import java.util.EventObject;

import javax.swing.JPanel;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Data node and reference manager at once: metadata, data-listener lists, the action list and
 * fireChangeEvent are not declared in this class and come through TupelInteractionData, while the
 * ReferenceManager side lets a child be named through getMySelector and getMyGlobalSelector.
 */
public class BaseRepository extends TupelInteractionData implements ReferenceManager, IBaseRepository {
    /**
     * Owning reference manager above this repository. It stays null until setParent is called, and
     * while it is null getMyGlobalSelector returns only the child's own selector, with no dotted
     * prefix.
     */
    private ReferenceManager parent;

    /**
     * Child nodes. Each field name is also the selector returned by getMySelector, the element
     * name written by toXMLStandard and the name matched by the XML readers. Renaming a field
     * therefore means changing those string literals too.
     */
    private BaseAttributeDepList Attributes;
    private CaRVSpecificValue Values;
    private BaseEnumDepList Enums;
    private BaseConnectorDepList Connectors;
    private BaseEntityDepList Entities;
    private BaseComponentDepList Components;
    private BaseBusinessDepList Business;
    private BaseTechnologyDepList Technology;
    private BaseRemarkList Remarks;
    private BaseInterConnectionList Interconnections;
    /**
     * The field has the same name as its type, so inside a method a bare InterConnectionArchive
     * means this field unless a local or parameter of that name hides it. The setter and getCopy
     * put a trailing 1 on their locals, which keeps the field visible.
     */
    private InterConnectionArchive InterConnectionArchive;
    private BaseInterConnectionInfoList InterconnectionInfos;
    private BaseRequirementDepList Requirements;
    private BaseGraphModelViewList GraphModelViews;
    private TLAPlusModelCheckingResultList TLAPlusModelCheckingResultList;
    private TLAStateList TLAStateList;
    /**
     * Stored under the selector and XML name TLAModelMatrix, while its metadata entry carries the
     * type name TLAConstantEntryList.
     */
    private TLAConstantEntryList TLAModelMatrix;
    private PresentationFolderList Presentations;
    private GraphModelViewPreferences GraphModelViewPreferences;
    private MessageList Messages;
    /**
     * This type comes from the configuration package. Its metadata entry below is the only one
     * given a fully qualified class name.
     */
    private ExplanationTopics ExplanationTopics;
    private SearchViewControl SearchViewControl;
    private FunctionLevelMatrix FunctionLevelMatrix;
    private UseCaseMap UseCaseMap;
    private WindowPropertyList WindowProperties;

    /**
     * Builds every child in field order. init() is called only after all metadata entries exist,
     * so the configuration manager receives the complete list, and one change event for this
     * object is fired at the end. Instance field initializers, including the mShortSearchCriteria
     * lookup, run before this body. getCopy also starts from this constructor, so every copy first
     * builds a full set of default children that its setters then replace.
     */
    public BaseRepository() {
        // The metadata container has to exist before the first append below.
        setTupelMetaDataInfo(new TupelMetaDataInfo());
        // begin attribute construction
        Attributes = new BaseAttributeDepList();
        // Each child goes through the same wiring steps: an IDT parent, a metadata entry, this
        // repository as a data listener, and the ReferenceManager parent.
        Attributes.setParentIDT(this);
        // The entry pairs a type name with the selector and the live instance. Entries are
        // appended in construction order, and that order is what init() and getJTreeMetaDataInfo
        // hand to the configuration manager.
        getTupelMetaDataInfo().append(new TupelMetaData("BaseAttributeDepList", 
            "Attributes", Attributes));
        // Adds this repository to the child's data listeners. The setters remove this registration
        // from an old child and add it to its replacement.
        Attributes.getDataListeners().append(this);
        // The ReferenceManager parent set here is this object, whose getMySelector maps the child
        // back to its name.
        Attributes.setParent(this);

        Values = new CaRVSpecificValue();
        Values.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("CaRVSpecificValue", 
            "Values", Values));
        Values.getDataListeners().append(this);
        Values.setParent(this);

        Enums = new BaseEnumDepList();
        Enums.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("BaseEnumDepList", 
            "Enums", Enums));
        Enums.getDataListeners().append(this);
        Enums.setParent(this);

        Connectors = new BaseConnectorDepList();
        Connectors.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("BaseConnectorDepList", 
            "Connectors", Connectors));
        Connectors.getDataListeners().append(this);
        Connectors.setParent(this);

        Entities = new BaseEntityDepList();
        Entities.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("BaseEntityDepList", 
            "Entities", Entities));
        Entities.getDataListeners().append(this);
        Entities.setParent(this);

        Components = new BaseComponentDepList();
        Components.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("BaseComponentDepList", 
            "Components", Components));
        Components.getDataListeners().append(this);
        Components.setParent(this);

        Business = new BaseBusinessDepList();
        Business.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("BaseBusinessDepList", 
            "Business", Business));
        Business.getDataListeners().append(this);
        Business.setParent(this);

        Technology = new BaseTechnologyDepList();
        Technology.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("BaseTechnologyDepList", 
            "Technology", Technology));
        Technology.getDataListeners().append(this);
        Technology.setParent(this);

        Remarks = new BaseRemarkList();
        Remarks.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("BaseRemarkList", 
            "Remarks", Remarks));
        Remarks.getDataListeners().append(this);
        Remarks.setParent(this);

        Interconnections = new BaseInterConnectionList();
        Interconnections.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("BaseInterConnectionList", 
            "Interconnections", Interconnections));
        Interconnections.getDataListeners().append(this);
        Interconnections.setParent(this);

        InterConnectionArchive = new InterConnectionArchive();
        InterConnectionArchive.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("InterConnectionArchive", 
            "InterConnectionArchive", InterConnectionArchive));
        InterConnectionArchive.getDataListeners().append(this);
        InterConnectionArchive.setParent(this);

        InterconnectionInfos = new BaseInterConnectionInfoList();
        InterconnectionInfos.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("BaseInterConnectionInfoList", 
            "InterconnectionInfos", InterconnectionInfos));
        InterconnectionInfos.getDataListeners().append(this);
        InterconnectionInfos.setParent(this);

        Requirements = new BaseRequirementDepList();
        Requirements.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("BaseRequirementDepList", 
            "Requirements", Requirements));
        Requirements.getDataListeners().append(this);
        Requirements.setParent(this);

        GraphModelViews = new BaseGraphModelViewList();
        GraphModelViews.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("BaseGraphModelViewList", 
            "GraphModelViews", GraphModelViews));
        GraphModelViews.getDataListeners().append(this);
        GraphModelViews.setParent(this);

        TLAPlusModelCheckingResultList = new TLAPlusModelCheckingResultList();
        TLAPlusModelCheckingResultList.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("TLAPlusModelCheckingResultList", 
            "TLAPlusModelCheckingResultList", TLAPlusModelCheckingResultList));
        TLAPlusModelCheckingResultList.getDataListeners().append(this);
        TLAPlusModelCheckingResultList.setParent(this);

        TLAStateList = new TLAStateList();
        TLAStateList.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("TLAStateList", 
            "TLAStateList", TLAStateList));
        TLAStateList.getDataListeners().append(this);
        TLAStateList.setParent(this);

        TLAModelMatrix = new TLAConstantEntryList();
        TLAModelMatrix.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("TLAConstantEntryList", 
            "TLAModelMatrix", TLAModelMatrix));
        TLAModelMatrix.getDataListeners().append(this);
        TLAModelMatrix.setParent(this);

        Presentations = new PresentationFolderList();
        Presentations.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("PresentationFolderList", 
            "Presentations", Presentations));
        Presentations.getDataListeners().append(this);
        Presentations.setParent(this);

        GraphModelViewPreferences = new GraphModelViewPreferences();
        GraphModelViewPreferences.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("GraphModelViewPreferences", 
            "GraphModelViewPreferences", GraphModelViewPreferences));
        GraphModelViewPreferences.getDataListeners().append(this);
        GraphModelViewPreferences.setParent(this);

        Messages = new MessageList();
        Messages.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("MessageList", 
            "Messages", Messages));
        Messages.getDataListeners().append(this);
        Messages.setParent(this);

        ExplanationTopics = new ExplanationTopics();
        ExplanationTopics.setParentIDT(this);
        // The metadata type name for this child is the fully qualified class name, because the
        // class lives in the configuration package rather than this one.
        getTupelMetaDataInfo().append(new TupelMetaData("com.capgemini.carvdm.configuration.generated.ExplanationTopics", 
            "ExplanationTopics", ExplanationTopics));

        SearchViewControl = new SearchViewControl();
        SearchViewControl.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("SearchViewControl", 
            "SearchViewControl", SearchViewControl));
        SearchViewControl.getDataListeners().append(this);
        SearchViewControl.setParent(this);

        FunctionLevelMatrix = new FunctionLevelMatrix();
        FunctionLevelMatrix.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("FunctionLevelMatrix", 
            "FunctionLevelMatrix", FunctionLevelMatrix));
        FunctionLevelMatrix.getDataListeners().append(this);
        FunctionLevelMatrix.setParent(this);

        UseCaseMap = new UseCaseMap();
        UseCaseMap.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("UseCaseMap", 
            "UseCaseMap", UseCaseMap));
        UseCaseMap.getDataListeners().append(this);
        UseCaseMap.setParent(this);

        WindowProperties = new WindowPropertyList();
        WindowProperties.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("WindowPropertyList", 
            "WindowProperties", WindowProperties));
        WindowProperties.getDataListeners().append(this);
        WindowProperties.setParent(this);

        // end attribute construction
        init();

// >>>>>>>>>>>>>>>>>>>>>>>>    CONSTRUCTOR_CODE_HERE    >>>>>>>>>>>>>>>>>>>>>>>>>>>>

        // <<<<<<<<<<<<<<<<<<<<<<<<  END_CODE_HERE   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
        fireChangeEvent(new EventObject(this));
    }

    /**
     * Reevaluate the compute value Attributes of this entity
     * @param e the event from the updated component childs
     */
    @Override
    public void computeChangeEvent(EventObject e) {
// >>>>>>>>>>>>>>>>>>>>>>>>    COMPUTE_CHANGE_EVENT_CODE_HERE    >>>>>>>>>>>>>>>>>>>>>>>>>>>>

        // <<<<<<<<<<<<<<<<<<<<<<<<  END_CODE_HERE   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
    }

    /**
     * True only when every child reports that it is defined. The checks run in field order and
     * stop at the first child that is not. For example, an undefined Enums returns false without
     * Connectors or any later child being asked.
     */
    @Override
    public boolean isDef() {
        if (!Attributes.isDef()) return false;
        if (!Values.isDef()) return false;
        if (!Enums.isDef()) return false;
        if (!Connectors.isDef()) return false;
        if (!Entities.isDef()) return false;
        if (!Components.isDef()) return false;
        if (!Business.isDef()) return false;
        if (!Technology.isDef()) return false;
        if (!Remarks.isDef()) return false;
        if (!Interconnections.isDef()) return false;
        if (!InterConnectionArchive.isDef()) return false;
        if (!InterconnectionInfos.isDef()) return false;
        if (!Requirements.isDef()) return false;
        if (!GraphModelViews.isDef()) return false;
        if (!TLAPlusModelCheckingResultList.isDef()) return false;
        if (!TLAStateList.isDef()) return false;
        if (!TLAModelMatrix.isDef()) return false;
        if (!Presentations.isDef()) return false;
        if (!GraphModelViewPreferences.isDef()) return false;
        if (!Messages.isDef()) return false;
        if (!ExplanationTopics.isDef()) return false;
        if (!SearchViewControl.isDef()) return false;
        if (!FunctionLevelMatrix.isDef()) return false;
        if (!UseCaseMap.isDef()) return false;
        if (!WindowProperties.isDef()) return false;
        return true;
    }

    /* ACTIONS */

    /**
     * Switches the graph reduction mode by color.
     */
    @Override
    public int actionToggleInterConnectionSearchModeByColorUserCode(User user) {
// >>>>>>>>>>>>>>>>>>>>>>>>    ACTION_CODE_HERE    >>>>>>>>>>>>>>>>>>>>>>>>>>>>

    	InterConnectionSearchViewControlManager.getInstance().switchGraphReductionModeByColor();
    	
        // <<<<<<<<<<<<<<<<<<<<<<<<  END_CODE_HERE   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
        return 0;
    }

    /**
     * Manual search request from CaRV connector panel.
     */
    public int actionSearchConnectorsUserCode(User user) {
// >>>>>>>>>>>>>>>>>>>>>>>>    ACTION_CODE_HERE    >>>>>>>>>>>>>>>>>>>>>>>>>>>>

    	CaRVConnectorSearchManager.getInstance().doSearch();
        
        // ensure that the node colors are preserved
        ToggleNodeColorDelegator.getInstance().refreshNodeColor(null);
    	
        // <<<<<<<<<<<<<<<<<<<<<<<<  END_CODE_HERE   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
        return 0;
    }

    /**
     * Display schema tree view.
     */
    public int actionShowTreeViewFrameUserCode(User user) {
// >>>>>>>>>>>>>>>>>>>>>>>>    ACTION_CODE_HERE    >>>>>>>>>>>>>>>>>>>>>>>>>>>>


        CaRVMain.getBaseCaRVUIManager().showSchemaTreeViewFrame();

        // <<<<<<<<<<<<<<<<<<<<<<<<  END_CODE_HERE   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
        return 0;
    }

    /**
     * Display value tree view.
     */
    public int actionShowValueViewFrameUserCode(User user) {
// >>>>>>>>>>>>>>>>>>>>>>>>    ACTION_CODE_HERE    >>>>>>>>>>>>>>>>>>>>>>>>>>>>

        CaRVMain.getBaseCaRVUIManager().showValueTreeViewFrame();

        // <<<<<<<<<<<<<<<<<<<<<<<<  END_CODE_HERE   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
        return 0;
    }

    /**
     * Display component search panel.
     */
    public int actionShowComponentSearchFrameUserCode(User user) {
// >>>>>>>>>>>>>>>>>>>>>>>>    ACTION_CODE_HERE    >>>>>>>>>>>>>>>>>>>>>>>>>>>>


        CaRVMain.getBaseCaRVUIManager().showComponentSearchFrame();

        // <<<<<<<<<<<<<<<<<<<<<<<<  END_CODE_HERE   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
        return 0;
    }

    /**
     * Connector step forward.
     */
    public int actionConnectorStepForwardUserCode(User user) {
// >>>>>>>>>>>>>>>>>>>>>>>>    ACTION_CODE_HERE    >>>>>>>>>>>>>>>>>>>>>>>>>>>>


        CaRVMain.getBaseCaRVUIManager().connectorStepForward();

        // <<<<<<<<<<<<<<<<<<<<<<<<  END_CODE_HERE   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
        return 0;
    }

    /**
     * Connector step backward.
     */
    public int actionConnectorStepBackwardUserCode(User user) {
// >>>>>>>>>>>>>>>>>>>>>>>>    ACTION_CODE_HERE    >>>>>>>>>>>>>>>>>>>>>>>>>>>>


        CaRVMain.getBaseCaRVUIManager().connectorStepBackward();

        // <<<<<<<<<<<<<<<<<<<<<<<<  END_CODE_HERE   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
        return 0;
    }

    /**
     * Remove all edges from the view.
     */
    public int actionRemoveEdgesUserCode(User user) {
// >>>>>>>>>>>>>>>>>>>>>>>>    ACTION_CODE_HERE    >>>>>>>>>>>>>>>>>>>>>>>>>>>>


        CaRVMain.getBaseCaRVUIManager().removeEdges();

        // <<<<<<<<<<<<<<<<<<<<<<<<  END_CODE_HERE   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
        return 0;
    }

    /**
     * Resets reductions, hidden elements, colors and search categories and
     * shows the complete graph.
     */
    public int actionResetNodesUserCode(User user) {
// >>>>>>>>>>>>>>>>>>>>>>>>    ACTION_CODE_HERE    >>>>>>>>>>>>>>>>>>>>>>>>>>>>
        InterConnectionSearchViewControlManager.getInstance().resetAllReductions();
        
        // This is the first of the view resets that follow the reduction reset. Low-level elements
        // are unhidden, then colors, visible node sets and both search categories are cleared
        // before the view is rebuilt below.
        CaRVMain.getBaseCaRVUIManager().unhideLowLevelElements();
        
        // reset colors
        ToggleNodeColorDelegator.getInstance().resetNodeColor();
        
        // unregister all visible nodesets
        DynamicHideManager.getInstance().unRegisterAllVisibleNodeSets();
        
        // adjacence search for intercon
        CaRVInterConnectionSearchManager.getInstance().resetInterConnectionSearchCategory();
        
        // adjacence search for general search
        CaRVMain.getBaseCaRVUIManager().resetConnectorSearchCategory();
        
        // reset view
        getGraphModelViewPreferences().getAdjacenceLayout().setShapeAdjacence();
        // The inter-connection search is run again, with false passed in, only after every reset
        // above. That way it starts from the cleared reductions, colors and categories and the
        // shape-adjacence layout.
        InterConnectionSearchViewControlManager.getInstance().searchByDialog(false);
        
        // Showing the complete graph comes last so that it reflects all the resets above. Moving
        // it earlier would show the graph before the search and layout changes are applied.
        BaseCaRVWindowManager.getInstance().showGraphComplete();
        

        // <<<<<<<<<<<<<<<<<<<<<<<<  END_CODE_HERE   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
        return 0;
    }

    /**
     * Resets the node colors.
     */
    public int actionResetNodesColorUserCode(User user) {
// >>>>>>>>>>>>>>>>>>>>>>>>    ACTION_CODE_HERE    >>>>>>>>>>>>>>>>>>>>>>>>>>>>
        ToggleNodeColorDelegator.getInstance().resetNodeColor();
        

        // <<<<<<<<<<<<<<<<<<<<<<<<  END_CODE_HERE   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
        return 0;
    }

    /**
     * Toggle low level elements.
     */
    public int actionToggleLowLevelElementsUserCode(User user) {
// >>>>>>>>>>>>>>>>>>>>>>>>    ACTION_CODE_HERE    >>>>>>>>>>>>>>>>>>>>>>>>>>>>


        CaRVMain.getBaseCaRVUIManager().toggleLowLevelElements();

        // <<<<<<<<<<<<<<<<<<<<<<<<  END_CODE_HERE   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
        return 0;
    }

    /**
     * Display inter connection search panel.
     */
    public int actionShowInterConnectorSearchFrameUserCode(User user) {
// >>>>>>>>>>>>>>>>>>>>>>>>    ACTION_CODE_HERE    >>>>>>>>>>>>>>>>>>>>>>>>>>>>


        CaRVMain.getBaseCaRVUIManager().showInterConnectionSearchFrame();

        // <<<<<<<<<<<<<<<<<<<<<<<<  END_CODE_HERE   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
        return 0;
    }

    /**
     * Switches the graph reduction mode by facts.
     */
    @Override
    public int actionToggleInterConnectionSearchModeByFactsUserCode(User user) {
// >>>>>>>>>>>>>>>>>>>>>>>>    ACTION_CODE_HERE    >>>>>>>>>>>>>>>>>>>>>>>>>>>>

    	InterConnectionSearchViewControlManager.getInstance().switchGraphReductionModeByFacts();
    	
        // <<<<<<<<<<<<<<<<<<<<<<<<  END_CODE_HERE   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
        return 0;
    }

    /**
     * Toggle adjacency mode
     */
    public int actionToggleAdjacenceModeUserCode(User user) {
// >>>>>>>>>>>>>>>>>>>>>>>>    ACTION_CODE_HERE    >>>>>>>>>>>>>>>>>>>>>>>>>>>>


        CaRVMain.getCaRVRepositoryManager().toggleAdjacenceMode();

        // <<<<<<<<<<<<<<<<<<<<<<<<  END_CODE_HERE   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
        return 0;
    }

    /**
     * Increase Node Distance
     */
    public int actionIncreaseNodeDistanceUserCode(User user) {
// >>>>>>>>>>>>>>>>>>>>>>>>    ACTION_CODE_HERE    >>>>>>>>>>>>>>>>>>>>>>>>>>>>


        CaRVMain.getBaseCaRVUIManager().increaseNodeDistance();

        // <<<<<<<<<<<<<<<<<<<<<<<<  END_CODE_HERE   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
        return 0;
    }

    /**
     * Decrease node distance
     */
    public int actionDecreaseNodeDistanceUserCode(User user) {
// >>>>>>>>>>>>>>>>>>>>>>>>    ACTION_CODE_HERE    >>>>>>>>>>>>>>>>>>>>>>>>>>>>


        CaRVMain.getBaseCaRVUIManager().decreaseNodeDistance();

        // <<<<<<<<<<<<<<<<<<<<<<<<  END_CODE_HERE   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
        return 0;
    }

    /**
     * Reload data dictionary for mapping components
     */
    public int actionReLoadDataDictionaryMappingUserCode(User user) {
// >>>>>>>>>>>>>>>>>>>>>>>>    ACTION_CODE_HERE    >>>>>>>>>>>>>>>>>>>>>>>>>>>>


        CaRVMain.getBaseCaRVUIManager().reLoadDataDictionaryMapping();

        // <<<<<<<<<<<<<<<<<<<<<<<<  END_CODE_HERE   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
        return 0;
    }

    /**
     * Toggle intermediate edge mode
     */
    public int actionToggleIntermediateEdgeModeUserCode(User user) {
// >>>>>>>>>>>>>>>>>>>>>>>>    ACTION_CODE_HERE    >>>>>>>>>>>>>>>>>>>>>>>>>>>>

        mIntermediateEdgeMode = !mIntermediateEdgeMode;

        // The search runs again after the flip so that its result uses the new mode reported by
        // isIntermediateEdgeMode. The flag starts true, so the first call sets it to false and a
        // second call restores true.
        CaRVConnectorSearchManager.getInstance().doSearch();

        // <<<<<<<<<<<<<<<<<<<<<<<<  END_CODE_HERE   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
        return 0;
    }

    /**
     * Toggle edge label strategy
     */
    public int actionToggleHierarchicInterfaceNamesUserCode(User user) {
// >>>>>>>>>>>>>>>>>>>>>>>>    ACTION_CODE_HERE    >>>>>>>>>>>>>>>>>>>>>>>>>>>>

        mShowHierarchicalNames = !mShowHierarchicalNames;

        // The current strategy is read through the repository manager's base repository rather
        // than through this, so the change applies to whichever repository that manager holds.
        int currType = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getEdgeLabelStrategy().getActType();
        // Cycles through four strategy types by wrapping with modulo: 0 becomes 1, 2 becomes 3,
        // and 3 wraps back to 0. A stored 5 would become 2.
        int newType = (currType + 1) % 4;
        // The new type is written back to the same strategy object it was read from, again through
        // the repository manager.
        CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getEdgeLabelStrategy().setActType(newType);
        
        // Graph models are refreshed last so that they are rebuilt with both the new
        // hierarchical-name flag and the new label strategy.
        BaseCaRVSearchManager.getInstance().refreshGraphModels();

        // <<<<<<<<<<<<<<<<<<<<<<<<  END_CODE_HERE   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
        return 0;
    }

    /**
     * Toggle search mode
     */
    public int actionToggleSearchModeUserCode(User user) {
// >>>>>>>>>>>>>>>>>>>>>>>>    ACTION_CODE_HERE    >>>>>>>>>>>>>>>>>>>>>>>>>>>>

        mSearchModeDeveloper = !mSearchModeDeveloper;
        // The developer flag is flipped before the delegator runs, so getSearchModeDeveloper
        // already returns the new value during switchSearchMode. The flag starts true.
        SwitchSearchModeDelegator.getInstance().switchSearchMode();

        // <<<<<<<<<<<<<<<<<<<<<<<<  END_CODE_HERE   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
        return 0;
    }

    /**
     * Toggle show static edges
     */
    public int actionToggleShowStaticEdgesUserCode(User user) {
// >>>>>>>>>>>>>>>>>>>>>>>>    ACTION_CODE_HERE    >>>>>>>>>>>>>>>>>>>>>>>>>>>>

        mHideStaticEdges = !mHideStaticEdges;
        // The static edges are drawn with a graph's model view, so the graphs are drawn again
        // with the new flag before the search is rerun.
        for (CaRVGraphModul graphModul : BaseCaRVWindowManager.getInstance().getVisibleGraphModuls()) {
            // Tree views are skipped; only the other visible graph modules have their model view
            // refreshed.
            if (!graphModul.isTreeView()) {
                graphModul.refreshModelView();
            }
        }
        // The connector search runs only after every visible module is refreshed, so both the
        // views and the search use the flipped value that getHideStaticEdges returns.
        CaRVConnectorSearchManager.getInstance().doSearch();


        // <<<<<<<<<<<<<<<<<<<<<<<<  END_CODE_HERE   <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
        return 0;
    }

    /**
     * Increase font size
     */
    public int actionIncreaseFontUserCode(User user) {
        // document panel
        CompositePanel.setFontSize(1.1);
        
        // redraw
        CaRVMain.getBaseCaRVUIManager().redrawFrames();
        
        // Returns 0 whatever the two calls above did, as every action method in this class does.
        return 0;
    }

    /**
     * Decrease font size
     */
    public int actionDecreaseFontUserCode(User user) {
        // document panel
        CompositePanel.setFontSize(0.9);
        
        // redraw
        CaRVMain.getBaseCaRVUIManager().redrawFrames();
        
        // Same sequence as the increase action, with 0.9 in place of 1.1. The frames are redrawn
        // afterwards so the changed font size is shown.
        return 0;
    }

    /**
     * Complete the graph
     */
    public int actionCompleteGraphUserCode(User user) {
        // Delegates entirely to the window manager singleton; no field of this repository changes.
        BaseCaRVWindowManager.getInstance().completeGraph();
        return 0;
    }

    /**
     * Show levels
     */
    public int actionChangeLevelsUserCode(User user) {
        // Delegates to the UI manager held by CaRVMain; no repository state is touched.
        CaRVMain.getBaseCaRVUIManager().showLevels();
        return 0;
    }

    /**
     * Export search graph
     */
    public int actionExportGraphUserCode(User user) {
        // export search graph as graphML
        ExportGraphML.getInstance().exportSearchResult();
        // Exports only the current search result. actionExportGraphAllUserCode calls export()
        // instead, for the complete graph.
        return 0;
    }

    /**
     * Export complete graph
     */
    public int actionExportGraphAllUserCode(User user) {
        // export complete graph as graphML
        ExportGraphML.getInstance().export();
        return 0;
    }

    /**
     * Export TLA matrix
     */
    public int actionExportTLAMatrixUserCode(User user) {
        // export tla matrix
        ExportTLAMatrix.getInstance().export();
        return 0;
    }

    /**
     * Show help
     */
    public int actionHelpUserCode(User user) {
        CaRVMain.getBaseCaRVUIManager().help();
        return 0;
    }

    /**
     * Exit the application
     */
    public int actionExitUserCode(User user) {
        CaRVMain.getBaseCaRVUIManager().exitCARV();
        return 0;
    }
    

    /**
     * Generates a copy of BaseRepository, with available data in this instance
     * @return
     */
    public BaseRepository getCopy() {
        // A fresh repository is built first, so the copy gets its own children, runs init() and
        // fires its construction event before any data is copied. Its parent, mode flags and
        // action fields are not taken from this instance and keep their initial values.
        BaseRepository item = new BaseRepository();
        // The local variable hides the field, so this.Attributes is needed to reach the source.
        // Each child copy then goes through the item's setter, which unsubscribes the item from
        // its default child and subscribes it to the copy.
        BaseAttributeDepList Attributes = this.Attributes.getCopy();
        item.setAttributes(Attributes);

        CaRVSpecificValue Values = this.Values.getCopy();
        item.setValues(Values);

        BaseEnumDepList Enums = this.Enums.getCopy();
        item.setEnums(Enums);

        BaseConnectorDepList Connectors = this.Connectors.getCopy();
        item.setConnectors(Connectors);

        BaseEntityDepList Entities = this.Entities.getCopy();
        item.setEntities(Entities);

        BaseComponentDepList Components = this.Components.getCopy();
        item.setComponents(Components);

        BaseBusinessDepList Business = this.Business.getCopy();
        item.setBusiness(Business);

        BaseTechnologyDepList Technology = this.Technology.getCopy();
        item.setTechnology(Technology);

        BaseRemarkList Remarks = this.Remarks.getCopy();
        item.setRemarks(Remarks);

        BaseInterConnectionList Interconnections = this.Interconnections.getCopy();
        item.setInterconnections(Interconnections);

        // Here the local ends in 1, so the bare InterConnectionArchive still names this instance's
        // field. The same pattern is used for the other children whose field and type share a
        // name.
        InterConnectionArchive InterConnectionArchive1 = InterConnectionArchive.getCopy();
        item.setInterConnectionArchive(InterConnectionArchive1);

        BaseInterConnectionInfoList InterconnectionInfos = this.InterconnectionInfos.getCopy();
        item.setInterconnectionInfos(InterconnectionInfos);

        BaseRequirementDepList Requirements = this.Requirements.getCopy();
        item.setRequirements(Requirements);

        BaseGraphModelViewList GraphModelViews = this.GraphModelViews.getCopy();
        item.setGraphModelViews(GraphModelViews);

        TLAPlusModelCheckingResultList TLAPlusModelCheckingResultList1 = TLAPlusModelCheckingResultList.getCopy();
        item.setTLAPlusModelCheckingResultList(TLAPlusModelCheckingResultList1);

        TLAStateList TLAStateList1 = TLAStateList.getCopy();
        item.setTLAStateList(TLAStateList1);

        TLAConstantEntryList TLAModelMatrix = this.TLAModelMatrix.getCopy();
        item.setTLAModelMatrix(TLAModelMatrix);

        PresentationFolderList Presentations = this.Presentations.getCopy();
        item.setPresentations(Presentations);

        GraphModelViewPreferences GraphModelViewPreferences1 = GraphModelViewPreferences.getCopy();
        item.setGraphModelViewPreferences(GraphModelViewPreferences1);

        MessageList Messages = this.Messages.getCopy();
        item.setMessages(Messages);

        ExplanationTopics ExplanationTopics1 = ExplanationTopics.getCopy();
        item.setExplanationTopics(ExplanationTopics1);

        SearchViewControl SearchViewControl1 = SearchViewControl.getCopy();
        item.setSearchViewControl(SearchViewControl1);

        FunctionLevelMatrix FunctionLevelMatrix1 = FunctionLevelMatrix.getCopy();
        item.setFunctionLevelMatrix(FunctionLevelMatrix1);

        UseCaseMap UseCaseMap1 = UseCaseMap.getCopy();
        item.setUseCaseMap(UseCaseMap1);

        WindowPropertyList WindowProperties = this.WindowProperties.getCopy();
        item.setWindowProperties(WindowProperties);

        return item;

    }

    /**
     * Sets the contents of this instance with the values of the given
     * instance from BaseRepository
     * @param item
     */
    public void setCopy(BaseRepository item) {
        // Copies into the existing child objects instead of replacing them, so parents and
        // listener registrations stay as the constructor set them. item must be non-null and is
        // read only through its getters.
        Attributes.setCopy(item.getAttributes());
        Values.setCopy(item.getValues());
        Enums.setCopy(item.getEnums());
        Connectors.setCopy(item.getConnectors());
        Entities.setCopy(item.getEntities());
        Components.setCopy(item.getComponents());
        Business.setCopy(item.getBusiness());
        Technology.setCopy(item.getTechnology());
        Remarks.setCopy(item.getRemarks());
        Interconnections.setCopy(item.getInterconnections());
        InterConnectionArchive.setCopy(item.getInterConnectionArchive());
        InterconnectionInfos.setCopy(item.getInterconnectionInfos());
        Requirements.setCopy(item.getRequirements());
        GraphModelViews.setCopy(item.getGraphModelViews());
        TLAPlusModelCheckingResultList.setCopy(item.getTLAPlusModelCheckingResultList());
        TLAStateList.setCopy(item.getTLAStateList());
        TLAModelMatrix.setCopy(item.getTLAModelMatrix());
        Presentations.setCopy(item.getPresentations());
        GraphModelViewPreferences.setCopy(item.getGraphModelViewPreferences());
        Messages.setCopy(item.getMessages());
        ExplanationTopics.setCopy(item.getExplanationTopics());
        SearchViewControl.setCopy(item.getSearchViewControl());
        FunctionLevelMatrix.setCopy(item.getFunctionLevelMatrix());
        UseCaseMap.setCopy(item.getUseCaseMap());
        WindowProperties.setCopy(item.getWindowProperties());
    }

    @Override
    public JPanel getForm() {
        // A new panel bound to this repository is created on every call.
        return new BaseRepositoryPanel(this);
    }

    @Override
    public Object getParentIDT() {
        // Returns the ReferenceManager parent from setParent, so it is null until setParent has
        // been called.
        return getParent();
    }


    /**
     * True when user is this repository itself, compared by identity. Otherwise it is true when
     * any child reports the user; children are asked in field order and the first true ends the
     * search.
     */
    @Override
    public boolean hasUser(User user) {
        if (user == this) {
            return true;
        }

        return Attributes.hasUser(user) ||
               Values.hasUser(user) ||
               Enums.hasUser(user) ||
               Connectors.hasUser(user) ||
               Entities.hasUser(user) ||
               Components.hasUser(user) ||
               Business.hasUser(user) ||
               Technology.hasUser(user) ||
               Remarks.hasUser(user) ||
               Interconnections.hasUser(user) ||
               InterConnectionArchive.hasUser(user) ||
               InterconnectionInfos.hasUser(user) ||
               Requirements.hasUser(user) ||
               GraphModelViews.hasUser(user) ||
               TLAPlusModelCheckingResultList.hasUser(user) ||
               TLAStateList.hasUser(user) ||
               TLAModelMatrix.hasUser(user) ||
               Presentations.hasUser(user) ||
               GraphModelViewPreferences.hasUser(user) ||
               Messages.hasUser(user) ||
               ExplanationTopics.hasUser(user) ||
               SearchViewControl.hasUser(user) ||
               FunctionLevelMatrix.hasUser(user) ||
               UseCaseMap.hasUser(user) ||
               WindowProperties.hasUser(user);
    }

    @Override
    public ReferenceManager getParent() {
        return parent;
    }

    @Override
    /** import data from XML-Format*/
    public void importFromXML(Element e) {
        // Attributes are read first. Each name has hyphens turned into underscores and any
        // namespace prefix dropped before a case-insensitive match, so ns:explanationtopics sets
        // the ExplanationTopics value. Every other attribute is ignored.
        NamedNodeMap map = e.getAttributes();
        for (int i = 0; i < map.getLength(); i++) {
            Node node = map.item(i);
            String attrName = node.getNodeName().replaceAll("-", "_"); // convert HTML Name -> Java Name

            // Only the text after the first colon is kept. A name such as a:b:ExplanationTopics
            // becomes b:ExplanationTopics and then matches nothing.
            int colonIndex = attrName.indexOf(":");
            if (colonIndex > -1) // get only name
            {
                attrName = attrName.substring(colonIndex + 1, attrName.length());
            }
            // ExplanationTopics is the only child read from an attribute, where its value is set
            // from the attribute text. It can also come from a child element further down.
            if (attrName.equalsIgnoreCase("ExplanationTopics")) {
                ExplanationTopics.setValue(node.getNodeValue());
            }




        }
        // Child elements are then dispatched by the same normalized name. Text and comment nodes
        // fail the Element check, and elements with unknown names are skipped without error.
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element) {
                String childName = child.getNodeName().replaceAll("-", "_");

                int colonIndex = childName.indexOf(":");
                if (colonIndex > -1) {
                    childName = childName.substring(colonIndex + 1, childName.length());
                }
                Element childElement = (Element) child;
                // Each list or settings child imports its own element. Because the chain uses
                // else-if, a name reaches exactly one branch, and repeated elements with the same
                // name are each handed to the same child in document order.
                if (childName.equalsIgnoreCase("Attributes")) {
                    Attributes.importFromXML(childElement);

                } else if (childName.equalsIgnoreCase("Values")) {
                    Values.importFromXML(childElement);

                } else if (childName.equalsIgnoreCase("Enums")) {
                    Enums.importFromXML(childElement);

                } else if (childName.equalsIgnoreCase("Connectors")) {
                    Connectors.importFromXML(childElement);

                } else if (childName.equalsIgnoreCase("Entities")) {
                    Entities.importFromXML(childElement);

                } else if (childName.equalsIgnoreCase("Components")) {
                    Components.importFromXML(childElement);

                } else if (childName.equalsIgnoreCase("Business")) {
                    Business.importFromXML(childElement);

                } else if (childName.equalsIgnoreCase("Technology")) {
                    Technology.importFromXML(childElement);

                } else if (childName.equalsIgnoreCase("Remarks")) {
                    Remarks.importFromXML(childElement);

                } else if (childName.equalsIgnoreCase("Interconnections")) {
                    Interconnections.importFromXML(childElement);

                } else if (childName.equalsIgnoreCase("InterConnectionArchive")) {
                    InterConnectionArchive.importFromXML(childElement);

                } else if (childName.equalsIgnoreCase("InterconnectionInfos")) {
                    InterconnectionInfos.importFromXML(childElement);

                } else if (childName.equalsIgnoreCase("Requirements")) {
                    Requirements.importFromXML(childElement);

                } else if (childName.equalsIgnoreCase("GraphModelViews")) {
                    GraphModelViews.importFromXML(childElement);

                } else if (childName.equalsIgnoreCase("TLAPlusModelCheckingResult")) {
                    // A bare TLAPlusModelCheckingResult element, not wrapped in its list element,
                    // is imported into a fresh result object and appended straight to the list. A
                    // wrapped TLAPlusModelCheckingResultList element goes through the next branch
                    // instead.
                    TLAPlusModelCheckingResult newElem = new TLAPlusModelCheckingResult();
                    newElem.importFromXML(childElement);
                    TLAPlusModelCheckingResultList.append(newElem);



                } else if (childName.equalsIgnoreCase("TLAPlusModelCheckingResultList")) {
                    // A wrapped list element is passed to the list's own importer, so the bare and
                    // wrapped forms both reach the same list object.
                    TLAPlusModelCheckingResultList.importFromXML(childElement);

                } else if (childName.equalsIgnoreCase("TLAState")) {
                    // Single TLAState elements get the same handling and are appended to
                    // TLAStateList in document order.
                    TLAState newElem = new TLAState();
                    newElem.importFromXML(childElement);
                    TLAStateList.append(newElem);



                } else if (childName.equalsIgnoreCase("TLAStateList")) {
                    TLAStateList.importFromXML(childElement);

                } else if (childName.equalsIgnoreCase("TLAModelMatrix")) {
                    TLAModelMatrix.importFromXML(childElement);

                } else if (childName.equalsIgnoreCase("Presentations")) {
                    Presentations.importFromXML(childElement);

                } else if (childName.equalsIgnoreCase("GraphModelViewPreferences")) {
                    GraphModelViewPreferences.importFromXML(childElement);

                } else if (childName.equalsIgnoreCase("Messages")) {
                    Messages.importFromXML(childElement);

                } else if (childName.equalsIgnoreCase("ExplanationTopics")) {
                    ExplanationTopics.importFromXML(childElement);

                } else if (childName.equalsIgnoreCase("SearchViewControl")) {
                    SearchViewControl.importFromXML(childElement);

                } else if (childName.equalsIgnoreCase("FunctionLevelMatrix")) {
                    FunctionLevelMatrix.importFromXML(childElement);

                } else if (childName.equalsIgnoreCase("UseCaseMap")) {
                    UseCaseMap.importFromXML(childElement);

                } else if (childName.equalsIgnoreCase("WindowProperties")) {
                    WindowProperties.importFromXML(childElement);

                }
            }
        }

    }

    @Override
    public void loadFromXML(Element e) {
        // Unlike importFromXML, this reader ignores attributes and does no hyphen or prefix
        // handling. Names are only lowercased, so GRAPHMODELVIEWS matches but ns:Attributes does
        // not.
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element) {
                String childName = child.getNodeName();
                Element childElement = (Element) child;
                // The name is lowercased again for each branch tested, and the first branch that
                // equals it wins.
                if (childName.toLowerCase().equals("attributes")) {
                    Attributes.loadFromXML(childElement);

                } else if (childName.toLowerCase().equals("values")) {
                    Values.loadFromXML(childElement);

                } else if (childName.toLowerCase().equals("enums")) {
                    Enums.loadFromXML(childElement);

                } else if (childName.toLowerCase().equals("connectors")) {
                    Connectors.loadFromXML(childElement);

                } else if (childName.toLowerCase().equals("entities")) {
                    Entities.loadFromXML(childElement);

                } else if (childName.toLowerCase().equals("components")) {
                    Components.loadFromXML(childElement);

                } else if (childName.toLowerCase().equals("business")) {
                    Business.loadFromXML(childElement);

                } else if (childName.toLowerCase().equals("technology")) {
                    Technology.loadFromXML(childElement);

                } else if (childName.toLowerCase().equals("remarks")) {
                    Remarks.loadFromXML(childElement);

                } else if (childName.toLowerCase().equals("interconnections")) {
                    Interconnections.loadFromXML(childElement);

                } else if (childName.toLowerCase().equals("interconnectionarchive")) {
                    InterConnectionArchive.loadFromXML(childElement);

                } else if (childName.toLowerCase().equals("interconnectioninfos")) {
                    InterconnectionInfos.loadFromXML(childElement);

                } else if (childName.toLowerCase().equals("requirements")) {
                    Requirements.loadFromXML(childElement);

                } else if (childName.toLowerCase().equals("graphmodelviews")) {
                    GraphModelViews.loadFromXML(childElement);

                } else if (childName.toLowerCase().equals("tlaplusmodelcheckingresultlist")) {
                    TLAPlusModelCheckingResultList.loadFromXML(childElement);

                } else if (childName.toLowerCase().equals("tlastatelist")) {
                    TLAStateList.loadFromXML(childElement);

                } else if (childName.toLowerCase().equals("tlamodelmatrix")) {
                    TLAModelMatrix.loadFromXML(childElement);

                } else if (childName.toLowerCase().equals("presentations")) {
                    Presentations.loadFromXML(childElement);

                } else if (childName.toLowerCase().equals("graphmodelviewpreferences")) {
                    GraphModelViewPreferences.loadFromXML(childElement);

                } else if (childName.toLowerCase().equals("messages")) {
                    Messages.loadFromXML(childElement);

                } else if (childName.toLowerCase().equals("explanationtopics")) {
                    ExplanationTopics.loadFromXML(childElement);

                } else if (childName.toLowerCase().equals("searchviewcontrol")) {
                    SearchViewControl.loadFromXML(childElement);

                } else if (childName.toLowerCase().equals("functionlevelmatrix")) {
                    FunctionLevelMatrix.loadFromXML(childElement);

                } else if (childName.toLowerCase().equals("usecasemap")) {
                    UseCaseMap.loadFromXML(childElement);

                } else if (childName.toLowerCase().equals("windowproperties")) {
                    WindowProperties.loadFromXML(childElement);

                }
            }
        }

    }

    @Override
    public void setParent(ReferenceManager parent) {
        this.parent = parent;
    }

    @Override
    public BaseAttributeDepList getAttributes() {
        return Attributes;
    }

    /**
     * Swaps in a new Attributes child. The old child stops listing this repository as a listener,
     * the field is replaced, and the new child gets its parent, fires a change event and only then
     * gets this repository as a listener. The argument must be non-null: null throws at setParent,
     * after the old child has already been unsubscribed and the field set to null.
     */
    public void setAttributes(BaseAttributeDepList Attributes) {
        // The old child no longer lists this repository among its data listeners.
        this.Attributes.getDataListeners().remove(this);
        this.Attributes = Attributes;
        Attributes.setParent(this);
        // The event goes out while this repository is not yet in the new child's listener list; it
        // is appended on the next line.
        Attributes.fireChangeEvent(new EventObject(this));
        Attributes.getDataListeners().append(this);
        Attributes.setParent(this);
    }

    @Override
    public CaRVSpecificValue getValues() {
        return Values;
    }

    public void setValues(CaRVSpecificValue Values) {
        this.Values.getDataListeners().remove(this);
        this.Values = Values;
        Values.setParent(this);
        Values.fireChangeEvent(new EventObject(this));
        Values.getDataListeners().append(this);
        Values.setParent(this);
    }

    @Override
    public BaseEnumDepList getEnums() {
        return Enums;
    }

    public void setEnums(BaseEnumDepList Enums) {
        this.Enums.getDataListeners().remove(this);
        this.Enums = Enums;
        Enums.setParent(this);
        Enums.fireChangeEvent(new EventObject(this));
        Enums.getDataListeners().append(this);
        Enums.setParent(this);
    }

    @Override
    public BaseConnectorDepList getConnectors() {
        return Connectors;
    }

    public void setConnectors(BaseConnectorDepList Connectors) {
        this.Connectors.getDataListeners().remove(this);
        this.Connectors = Connectors;
        Connectors.setParent(this);
        Connectors.fireChangeEvent(new EventObject(this));
        Connectors.getDataListeners().append(this);
        Connectors.setParent(this);
    }

    @Override
    public BaseEntityDepList getEntities() {
        return Entities;
    }

    public void setEntities(BaseEntityDepList Entities) {
        this.Entities.getDataListeners().remove(this);
        this.Entities = Entities;
        Entities.setParent(this);
        Entities.fireChangeEvent(new EventObject(this));
        Entities.getDataListeners().append(this);
        Entities.setParent(this);
    }

    @Override
    public BaseComponentDepList getComponents() {
        return Components;
    }

    public void setComponents(BaseComponentDepList Components) {
        this.Components.getDataListeners().remove(this);
        this.Components = Components;
        Components.setParent(this);
        Components.fireChangeEvent(new EventObject(this));
        Components.getDataListeners().append(this);
        Components.setParent(this);
    }

    @Override
    public BaseBusinessDepList getBusiness() {
        return Business;
    }

    public void setBusiness(BaseBusinessDepList Business) {
        this.Business.getDataListeners().remove(this);
        this.Business = Business;
        Business.setParent(this);
        Business.fireChangeEvent(new EventObject(this));
        Business.getDataListeners().append(this);
        Business.setParent(this);
    }

    @Override
    public BaseTechnologyDepList getTechnology() {
        return Technology;
    }

    public void setTechnology(BaseTechnologyDepList Technology) {
        this.Technology.getDataListeners().remove(this);
        this.Technology = Technology;
        Technology.setParent(this);
        Technology.fireChangeEvent(new EventObject(this));
        Technology.getDataListeners().append(this);
        Technology.setParent(this);
    }

    @Override
    public BaseRemarkList getRemarks() {
        return Remarks;
    }

    public void setRemarks(BaseRemarkList Remarks) {
        this.Remarks.getDataListeners().remove(this);
        this.Remarks = Remarks;
        Remarks.setParent(this);
        Remarks.fireChangeEvent(new EventObject(this));
        Remarks.getDataListeners().append(this);
        Remarks.setParent(this);
    }

    @Override
    public BaseInterConnectionList getInterconnections() {
        return Interconnections;
    }

    public void setInterconnections(BaseInterConnectionList Interconnections) {
        this.Interconnections.getDataListeners().remove(this);
        this.Interconnections = Interconnections;
        Interconnections.setParent(this);
        Interconnections.fireChangeEvent(new EventObject(this));
        Interconnections.getDataListeners().append(this);
        Interconnections.setParent(this);
    }

    @Override
    public InterConnectionArchive getInterConnectionArchive() {
        return InterConnectionArchive;
    }

    /**
     * The parameter ends in 1, so the bare InterConnectionArchive on the next line is still the
     * old field value whose listener entry gets removed.
     */
    public void setInterConnectionArchive(InterConnectionArchive InterConnectionArchive1) {
        InterConnectionArchive.getDataListeners().remove(this);
        this.InterConnectionArchive = InterConnectionArchive1;
        InterConnectionArchive1.setParent(this);
        InterConnectionArchive1.fireChangeEvent(new EventObject(this));
        InterConnectionArchive1.getDataListeners().append(this);
        InterConnectionArchive1.setParent(this);
    }

    @Override
    public BaseInterConnectionInfoList getInterconnectionInfos() {
        return InterconnectionInfos;
    }

    public void setInterconnectionInfos(BaseInterConnectionInfoList InterconnectionInfos) {
        this.InterconnectionInfos.getDataListeners().remove(this);
        this.InterconnectionInfos = InterconnectionInfos;
        InterconnectionInfos.setParent(this);
        InterconnectionInfos.fireChangeEvent(new EventObject(this));
        InterconnectionInfos.getDataListeners().append(this);
        InterconnectionInfos.setParent(this);
    }

    @Override
    public BaseRequirementDepList getRequirements() {
        return Requirements;
    }

    public void setRequirements(BaseRequirementDepList Requirements) {
        this.Requirements.getDataListeners().remove(this);
        this.Requirements = Requirements;
        Requirements.setParent(this);
        Requirements.fireChangeEvent(new EventObject(this));
        Requirements.getDataListeners().append(this);
        Requirements.setParent(this);
    }

    @Override
    public BaseGraphModelViewList getGraphModelViews() {
        return GraphModelViews;
    }

    public void setGraphModelViews(BaseGraphModelViewList GraphModelViews) {
        this.GraphModelViews.getDataListeners().remove(this);
        this.GraphModelViews = GraphModelViews;
        GraphModelViews.setParent(this);
        GraphModelViews.fireChangeEvent(new EventObject(this));
        GraphModelViews.getDataListeners().append(this);
        GraphModelViews.setParent(this);
    }

    public TLAPlusModelCheckingResultList getTLAPlusModelCheckingResultList() {
        return TLAPlusModelCheckingResultList;
    }

    /**
     * The same trailing-1 naming keeps the bare name bound to the old field while its listener
     * entry is removed.
     */
    public void setTLAPlusModelCheckingResultList(TLAPlusModelCheckingResultList TLAPlusModelCheckingResultList1) {
        TLAPlusModelCheckingResultList.getDataListeners().remove(this);
        this.TLAPlusModelCheckingResultList = TLAPlusModelCheckingResultList1;
        TLAPlusModelCheckingResultList1.setParent(this);
        TLAPlusModelCheckingResultList1.fireChangeEvent(new EventObject(this));
        TLAPlusModelCheckingResultList1.getDataListeners().append(this);
        TLAPlusModelCheckingResultList1.setParent(this);
    }

    public TLAStateList getTLAStateList() {
        return TLAStateList;
    }

    /**
     * The old TLAStateList is unsubscribed through the bare field name, because the parameter has
     * a different name.
     */
    public void setTLAStateList(TLAStateList TLAStateList1) {
        TLAStateList.getDataListeners().remove(this);
        this.TLAStateList = TLAStateList1;
        TLAStateList1.setParent(this);
        TLAStateList1.fireChangeEvent(new EventObject(this));
        TLAStateList1.getDataListeners().append(this);
        TLAStateList1.setParent(this);
    }

    public TLAConstantEntryList getTLAModelMatrix() {
        return TLAModelMatrix;
    }

    public void setTLAModelMatrix(TLAConstantEntryList TLAModelMatrix) {
        this.TLAModelMatrix.getDataListeners().remove(this);
        this.TLAModelMatrix = TLAModelMatrix;
        TLAModelMatrix.setParent(this);
        TLAModelMatrix.fireChangeEvent(new EventObject(this));
        TLAModelMatrix.getDataListeners().append(this);
        TLAModelMatrix.setParent(this);
    }

    public PresentationFolderList getPresentations() {
        return Presentations;
    }

    public void setPresentations(PresentationFolderList Presentations) {
        this.Presentations.getDataListeners().remove(this);
        this.Presentations = Presentations;
        Presentations.setParent(this);
        Presentations.fireChangeEvent(new EventObject(this));
        Presentations.getDataListeners().append(this);
        Presentations.setParent(this);
    }

    @Override
    public GraphModelViewPreferences getGraphModelViewPreferences() {
        return GraphModelViewPreferences;
    }

    /**
     * Same swap order as setAttributes. The field is read through its bare name, and the new
     * object is reached only through the suffixed parameter.
     */
    public void setGraphModelViewPreferences(GraphModelViewPreferences GraphModelViewPreferences1) {
        GraphModelViewPreferences.getDataListeners().remove(this);
        this.GraphModelViewPreferences = GraphModelViewPreferences1;
        GraphModelViewPreferences1.setParent(this);
        GraphModelViewPreferences1.fireChangeEvent(new EventObject(this));
        GraphModelViewPreferences1.getDataListeners().append(this);
        GraphModelViewPreferences1.setParent(this);
    }

    @Override
    public MessageList getMessages() {
        return Messages;
    }

    public void setMessages(MessageList Messages) {
        this.Messages.getDataListeners().remove(this);
        this.Messages = Messages;
        Messages.setParent(this);
        Messages.fireChangeEvent(new EventObject(this));
        Messages.getDataListeners().append(this);
        Messages.setParent(this);
    }

    @Override
    public ExplanationTopics getExplanationTopics() {
        return ExplanationTopics;
    }

    /**
     * The old ExplanationTopics is unsubscribed before the field is replaced, and the new object
     * then fires its event before this repository is added as its listener.
     */
    public void setExplanationTopics(ExplanationTopics ExplanationTopics1) {
        ExplanationTopics.getDataListeners().remove(this);
        this.ExplanationTopics = ExplanationTopics1;
        ExplanationTopics1.fireChangeEvent(new EventObject(this));
        ExplanationTopics1.getDataListeners().append(this);
    }

    @Override
    public SearchViewControl getSearchViewControl() {
        return SearchViewControl;
    }

    /**
     * The bare SearchViewControl here is the old field value; after the assignment only the
     * suffixed parameter refers to the new object.
     */
    public void setSearchViewControl(SearchViewControl SearchViewControl1) {
        SearchViewControl.getDataListeners().remove(this);
        this.SearchViewControl = SearchViewControl1;
        SearchViewControl1.setParent(this);
        SearchViewControl1.fireChangeEvent(new EventObject(this));
        SearchViewControl1.getDataListeners().append(this);
        SearchViewControl1.setParent(this);
    }

    public FunctionLevelMatrix getFunctionLevelMatrix() {
        return FunctionLevelMatrix;
    }

    /**
     * The old FunctionLevelMatrix is unsubscribed through the field before the parameter replaces
     * it.
     */
    public void setFunctionLevelMatrix(FunctionLevelMatrix FunctionLevelMatrix1) {
        FunctionLevelMatrix.getDataListeners().remove(this);
        this.FunctionLevelMatrix = FunctionLevelMatrix1;
        FunctionLevelMatrix1.setParent(this);
        FunctionLevelMatrix1.fireChangeEvent(new EventObject(this));
        FunctionLevelMatrix1.getDataListeners().append(this);
        FunctionLevelMatrix1.setParent(this);
    }

    public UseCaseMap getUseCaseMap() {
        return UseCaseMap;
    }

    /**
     * The old UseCaseMap is unsubscribed through the field before the parameter replaces it.
     */
    public void setUseCaseMap(UseCaseMap UseCaseMap1) {
        UseCaseMap.getDataListeners().remove(this);
        this.UseCaseMap = UseCaseMap1;
        UseCaseMap1.setParent(this);
        UseCaseMap1.fireChangeEvent(new EventObject(this));
        UseCaseMap1.getDataListeners().append(this);
        UseCaseMap1.setParent(this);
    }

    @Override
    public WindowPropertyList getWindowProperties() {
        return WindowProperties;
    }

    public void setWindowProperties(WindowPropertyList WindowProperties) {
        this.WindowProperties.getDataListeners().remove(this);
        this.WindowProperties = WindowProperties;
        WindowProperties.setParent(this);
        WindowProperties.fireChangeEvent(new EventObject(this));
        WindowProperties.getDataListeners().append(this);
        WindowProperties.setParent(this);
    }
    /**
     * Action objects bound to this repository. They all stay null until initActions runs, and
     * getCopy does not set them on the copy.
     */
    public BaseRepositoryToggleInterConnectionSearchModeByColorAction ToggleInterConnectionSearchModeByColor;
    public BaseRepositorySearchConnectorsAction SearchConnectors;
    public BaseRepositoryShowTreeViewFrameAction ShowTreeViewFrame;
    public BaseRepositoryShowValueViewFrameAction ShowValueViewFrame;
    public BaseRepositoryShowComponentSearchFrameAction ShowComponentSearchFrame;
    public BaseRepositoryConnectorStepForwardAction ConnectorStepForward;
    public BaseRepositoryConnectorStepBackwardAction ConnectorStepBackward;
    public BaseRepositoryRemoveEdgesAction RemoveEdges;
    public BaseRepositoryResetNodesAction ResetNodes;
    public BaseRepositoryResetNodesColorAction ResetNodesColor;
    public BaseRepositoryToggleLowLevelElementsAction ToggleLowLevelElements;
    public BaseRepositoryShowInterConnectorSearchFrameAction ShowInterConnectorSearchFrame;
    public BaseRepositoryToggleInterConnectionSearchModeByFactsAction ToggleInterConnectionSearchModeByFacts;
    public BaseRepositoryToggleAdjacenceModeAction ToggleAdjacenceMode;
    public BaseRepositoryIncreaseNodeDistanceAction IncreaseNodeDistance;
    public BaseRepositoryDecreaseNodeDistanceAction DecreaseNodeDistance;
    public BaseRepositoryReLoadDataDictionaryMappingAction ReLoadDataDictionaryMapping;
    public BaseRepositoryToggleIntermediateEdgeModeAction ToggleIntermediateEdgeMode;
    public BaseRepositoryToggleHierarchicInterfaceNamesAction ToggleHierarchicInterfaceNames;
    public BaseRepositoryToggleSearchModeAction ToggleSearchMode;
    public BaseRepositoryToggleShowStaticEdgesAction ToggleShowStaticEdges;
    public BaseRepositoryIncreaseFontAction IncreaseFont;
    public BaseRepositoryDecreaseFontAction DecreaseFont;
    public BaseRepositoryCompleteGraphAction CompleteGraph;
    public BaseRepositoryChangeLevelsAction ChangeLevels;
    public BaseRepositoryExportGraphAction ExportGraph;
    public BaseRepositoryExportGraphAllAction ExportGraphAll;
    /**
     * The field is named ExportTLAMatrix_2, so it differs from the imported ExportTLAMatrix class
     * that actionExportTLAMatrixUserCode calls.
     */
    public BaseRepositoryExportTLAMatrixAction ExportTLAMatrix_2;
    public BaseRepositoryHelpAction Help;
    public BaseRepositoryExitAction Exit;

    // begin real, currency and others
    // BEGIN_REAL_CURRENCY_OTHERS_SECTION

    @Override
    public void init() {
        // Hands the full metadata list, with every child entry the constructor appended, to the
        // configuration manager. The constructor calls this after the last child has been
        // registered.
        BaseCaRVInputConfigurationManager.getInstance().transformBaseSpecificUI(getTupelMetaDataInfo());
    }

    /**
     * Read by isIntermediateEdgeMode and flipped by actionToggleIntermediateEdgeModeUserCode; it
     * starts true.
     */
    private boolean mIntermediateEdgeMode = true;

    @Override
    public boolean isIntermediateEdgeMode() {
        return mIntermediateEdgeMode;
    }

    /**
     * Flipped by actionToggleHierarchicInterfaceNamesUserCode together with the edge label
     * strategy; it starts false.
     */
    private boolean mShowHierarchicalNames = false;

    @Override
    public boolean getShowHierachicalName() {
        return mShowHierarchicalNames;
    }

    /**
     * Starts true and is flipped just before switchSearchMode in actionToggleSearchModeUserCode.
     */
    private boolean mSearchModeDeveloper = true;

    @Override
    public boolean getSearchModeDeveloper() {
        return mSearchModeDeveloper;
    }

    /**
     * Starts false, is flipped by actionToggleShowStaticEdgesUserCode and is read through
     * getHideStaticEdges.
     */
    private boolean mHideStaticEdges = false;

    @Override
    public boolean getHideStaticEdges() {
        return mHideStaticEdges;
    }

    /**
     * Taken from the configuration manager once, while the field initializers run during
     * construction. Later configuration changes do not reach this instance, and no action here
     * changes the value.
     */
    private boolean mShortSearchCriteria = BaseCaRVInputConfigurationManager.getInstance().isShortConnectorSearch();

    @Override
    public boolean getShortSearchCriteria() {
        return mShortSearchCriteria;
    }

    // END_REAL_CURRENCY_OTHERS_SECTION

    @Override
    public TupelMetaDataInfo getJTreeMetaDataInfo() {
        // Built from the tuple metadata on the first call and cached. Later calls return the same
        // object even if the metadata has changed in the meantime.
        if (mJTreeMetaDataInfo == null) {
            mJTreeMetaDataInfo = BaseCaRVInputConfigurationManager.getInstance().createJTreeMetaDataInfo(getTupelMetaDataInfo());
        }
        return mJTreeMetaDataInfo;
    }
    /**
     * Package-private cache for getJTreeMetaDataInfo; it is null until the first call.
     */
    TupelMetaDataInfo mJTreeMetaDataInfo;

    /**
     * Accept a visitor.
     * @param visitor The visitor
     */
    public void accept(Visitor visitor) {
        // The visitor receives this repository. traverseTopDown calls this before walking the
        // children, and traverseBottomUp calls it after.
        visitor.visit(this);
    }
    

    @Override
    public void toXMLStandard(int tabs, String elementName, Writer writer)
            throws IOException {
        // Indents by two spaces per level, so tabs = 2 writes four spaces before the opening tag.
        // Every child is written one level deeper.
        for (int i = 0; i < tabs; i++) {
            writer.write("  ");
        }
        // The wrapper element uses the caller's elementName, while the child element names are
        // fixed literals that match the names the readers accept.
        writer.write("<" + elementName + ">\n");


        // Children are written in field order. The readers match children by name, so this order
        // affects only the layout of the output.
        Attributes.toXML(tabs + 1, "Attributes", writer);


        Values.toXML(tabs + 1, "Values", writer);


        Enums.toXML(tabs + 1, "Enums", writer);


        Connectors.toXML(tabs + 1, "Connectors", writer);


        Entities.toXML(tabs + 1, "Entities", writer);


        Components.toXML(tabs + 1, "Components", writer);


        Business.toXML(tabs + 1, "Business", writer);


        Technology.toXML(tabs + 1, "Technology", writer);


        Remarks.toXML(tabs + 1, "Remarks", writer);


        Interconnections.toXML(tabs + 1, "Interconnections", writer);


        InterConnectionArchive.toXML(tabs + 1, "InterConnectionArchive", writer);


        InterconnectionInfos.toXML(tabs + 1, "InterconnectionInfos", writer);


        Requirements.toXML(tabs + 1, "Requirements", writer);


        GraphModelViews.toXML(tabs + 1, "GraphModelViews", writer);


        TLAPlusModelCheckingResultList.toXML(tabs + 1, "TLAPlusModelCheckingResultList", writer);


        TLAStateList.toXML(tabs + 1, "TLAStateList", writer);


        TLAModelMatrix.toXML(tabs + 1, "TLAModelMatrix", writer);


        Presentations.toXML(tabs + 1, "Presentations", writer);


        GraphModelViewPreferences.toXML(tabs + 1, "GraphModelViewPreferences", writer);


        Messages.toXML(tabs + 1, "Messages", writer);


        ExplanationTopics.toXML(tabs + 1, "ExplanationTopics", writer);


        SearchViewControl.toXML(tabs + 1, "SearchViewControl", writer);


        FunctionLevelMatrix.toXML(tabs + 1, "FunctionLevelMatrix", writer);


        UseCaseMap.toXML(tabs + 1, "UseCaseMap", writer);


        WindowProperties.toXML(tabs + 1, "WindowProperties", writer);

        // The closing tag gets the same indent as the opening one. For example, toXML(0, "Repo",
        // w) writes <Repo> on the first line and </Repo> on the last, with the children indented
        // by two spaces.
        for (int i = 0; i < tabs; i++) {
            writer.write("  ");
        }

        writer.write("</" + elementName + ">\n");

    }

    @Override
    public void toXML(int tabs, String elementName, Writer writer)
            throws IOException {
        // Adds nothing to the standard form, so a subclass that overrides toXMLStandard changes
        // what toXML writes as well.
        toXMLStandard(tabs, elementName, writer);
    }

    @Override
    public void childrenAccept(Visitor visitor) {
        // Calls accept on each non-null child. It does not call accept on this repository itself
        // and does not use the traverse methods.
        if (Attributes != null) {
            Attributes.accept(visitor);
        }
        if (Values != null) {
            Values.accept(visitor);
        }
        if (Enums != null) {
            Enums.accept(visitor);
        }
        if (Connectors != null) {
            Connectors.accept(visitor);
        }
        if (Entities != null) {
            Entities.accept(visitor);
        }
        if (Components != null) {
            Components.accept(visitor);
        }
        if (Business != null) {
            Business.accept(visitor);
        }
        if (Technology != null) {
            Technology.accept(visitor);
        }
        if (Remarks != null) {
            Remarks.accept(visitor);
        }
        if (Interconnections != null) {
            Interconnections.accept(visitor);
        }
        if (InterConnectionArchive != null) {
            InterConnectionArchive.accept(visitor);
        }
        if (InterconnectionInfos != null) {
            InterconnectionInfos.accept(visitor);
        }
        if (Requirements != null) {
            Requirements.accept(visitor);
        }
        if (GraphModelViews != null) {
            GraphModelViews.accept(visitor);
        }
        if (TLAPlusModelCheckingResultList != null) {
            TLAPlusModelCheckingResultList.accept(visitor);
        }
        if (TLAStateList != null) {
            TLAStateList.accept(visitor);
        }
        if (TLAModelMatrix != null) {
            TLAModelMatrix.accept(visitor);
        }
        if (Presentations != null) {
            Presentations.accept(visitor);
        }
        if (GraphModelViewPreferences != null) {
            GraphModelViewPreferences.accept(visitor);
        }
        if (Messages != null) {
            Messages.accept(visitor);
        }
        if (SearchViewControl != null) {
            SearchViewControl.accept(visitor);
        }
        if (FunctionLevelMatrix != null) {
            FunctionLevelMatrix.accept(visitor);
        }
        if (UseCaseMap != null) {
            UseCaseMap.accept(visitor);
        }
        if (WindowProperties != null) {
            WindowProperties.accept(visitor);
        }
    }

    @Override
    public void traverseTopDown(Visitor visitor) {
        // Preorder walk: the visitor sees this repository before any child subtree, and each
        // subtree is walked fully before the next child starts.
        this.accept(visitor);
        if (Attributes != null) {
            Attributes.traverseTopDown(visitor);
        }
        if (Values != null) {
            Values.traverseTopDown(visitor);
        }
        if (Enums != null) {
            Enums.traverseTopDown(visitor);
        }
        if (Connectors != null) {
            Connectors.traverseTopDown(visitor);
        }
        if (Entities != null) {
            Entities.traverseTopDown(visitor);
        }
        if (Components != null) {
            Components.traverseTopDown(visitor);
        }
        if (Business != null) {
            Business.traverseTopDown(visitor);
        }
        if (Technology != null) {
            Technology.traverseTopDown(visitor);
        }
        if (Remarks != null) {
            Remarks.traverseTopDown(visitor);
        }
        if (Interconnections != null) {
            Interconnections.traverseTopDown(visitor);
        }
        if (InterConnectionArchive != null) {
            InterConnectionArchive.traverseTopDown(visitor);
        }
        if (InterconnectionInfos != null) {
            InterconnectionInfos.traverseTopDown(visitor);
        }
        if (Requirements != null) {
            Requirements.traverseTopDown(visitor);
        }
        if (GraphModelViews != null) {
            GraphModelViews.traverseTopDown(visitor);
        }
        if (TLAPlusModelCheckingResultList != null) {
            TLAPlusModelCheckingResultList.traverseTopDown(visitor);
        }
        if (TLAStateList != null) {
            TLAStateList.traverseTopDown(visitor);
        }
        if (TLAModelMatrix != null) {
            TLAModelMatrix.traverseTopDown(visitor);
        }
        if (Presentations != null) {
            Presentations.traverseTopDown(visitor);
        }
        if (GraphModelViewPreferences != null) {
            GraphModelViewPreferences.traverseTopDown(visitor);
        }
        if (Messages != null) {
            Messages.traverseTopDown(visitor);
        }
        if (SearchViewControl != null) {
            SearchViewControl.traverseTopDown(visitor);
        }
        if (FunctionLevelMatrix != null) {
            FunctionLevelMatrix.traverseTopDown(visitor);
        }
        if (UseCaseMap != null) {
            UseCaseMap.traverseTopDown(visitor);
        }
        if (WindowProperties != null) {
            WindowProperties.traverseTopDown(visitor);
        }
    }

    @Override
    public void traverseBottomUp(Visitor visitor) {
        // Postorder walk: every child subtree is walked first, and this repository is visited at
        // the very end.
        if (Attributes != null) {
            Attributes.traverseBottomUp(visitor);
        }
        if (Values != null) {
            Values.traverseBottomUp(visitor);
        }
        if (Enums != null) {
            Enums.traverseBottomUp(visitor);
        }
        if (Connectors != null) {
            Connectors.traverseBottomUp(visitor);
        }
        if (Entities != null) {
            Entities.traverseBottomUp(visitor);
        }
        if (Components != null) {
            Components.traverseBottomUp(visitor);
        }
        if (Business != null) {
            Business.traverseBottomUp(visitor);
        }
        if (Technology != null) {
            Technology.traverseBottomUp(visitor);
        }
        if (Remarks != null) {
            Remarks.traverseBottomUp(visitor);
        }
        if (Interconnections != null) {
            Interconnections.traverseBottomUp(visitor);
        }
        if (InterConnectionArchive != null) {
            InterConnectionArchive.traverseBottomUp(visitor);
        }
        if (InterconnectionInfos != null) {
            InterconnectionInfos.traverseBottomUp(visitor);
        }
        if (Requirements != null) {
            Requirements.traverseBottomUp(visitor);
        }
        if (GraphModelViews != null) {
            GraphModelViews.traverseBottomUp(visitor);
        }
        if (TLAPlusModelCheckingResultList != null) {
            TLAPlusModelCheckingResultList.traverseBottomUp(visitor);
        }
        if (TLAStateList != null) {
            TLAStateList.traverseBottomUp(visitor);
        }
        if (TLAModelMatrix != null) {
            TLAModelMatrix.traverseBottomUp(visitor);
        }
        if (Presentations != null) {
            Presentations.traverseBottomUp(visitor);
        }
        if (GraphModelViewPreferences != null) {
            GraphModelViewPreferences.traverseBottomUp(visitor);
        }
        if (Messages != null) {
            Messages.traverseBottomUp(visitor);
        }
        if (SearchViewControl != null) {
            SearchViewControl.traverseBottomUp(visitor);
        }
        if (FunctionLevelMatrix != null) {
            FunctionLevelMatrix.traverseBottomUp(visitor);
        }
        if (UseCaseMap != null) {
            UseCaseMap.traverseBottomUp(visitor);
        }
        if (WindowProperties != null) {
            WindowProperties.traverseBottomUp(visitor);
        }
        this.accept(visitor);
    }

    @Override
    public String toString() {
        // The text comes from the Attributes child. When that is null or empty, the Values child's
        // text is used instead, and no other child is consulted.
        String value = Attributes.toString();
        if (value == null || value.length() == 0) {
            value = Values.toString();
        }
        return value;
    }

    @Override
    public String toString(String tab) {
        // The tab argument is ignored; the result is the same as toString().
        return toString();
    }

    @Override
    public String getMyGlobalSelector(InteractionData d) {
        // Builds a dotted path by first asking the parent for this repository's own path. If the
        // parent names this repository Root, passing the Attributes child gives Root.Attributes;
        // without a parent the result is just Attributes.
        return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
    }

    @Override
    public String getMySelector(InteractionData d) {
        // Children are matched by identity, not equals, in field order, and the first field
        // holding d wins.
        if (this.Attributes == d) {
            return "Attributes";
        }
        if (this.Values == d) {
            return "Values";
        }
        if (this.Enums == d) {
            return "Enums";
        }
        if (this.Connectors == d) {
            return "Connectors";
        }
        if (this.Entities == d) {
            return "Entities";
        }
        if (this.Components == d) {
            return "Components";
        }
        if (this.Business == d) {
            return "Business";
        }
        if (this.Technology == d) {
            return "Technology";
        }
        if (this.Remarks == d) {
            return "Remarks";
        }
        if (this.Interconnections == d) {
            return "Interconnections";
        }
        if (this.InterConnectionArchive == d) {
            return "InterConnectionArchive";
        }
        if (this.InterconnectionInfos == d) {
            return "InterconnectionInfos";
        }
        if (this.Requirements == d) {
            return "Requirements";
        }
        if (this.GraphModelViews == d) {
            return "GraphModelViews";
        }
        if (this.TLAPlusModelCheckingResultList == d) {
            return "TLAPlusModelCheckingResultList";
        }
        if (this.TLAStateList == d) {
            return "TLAStateList";
        }
        if (this.TLAModelMatrix == d) {
            return "TLAModelMatrix";
        }
        if (this.Presentations == d) {
            return "Presentations";
        }
        if (this.GraphModelViewPreferences == d) {
            return "GraphModelViewPreferences";
        }
        if (this.Messages == d) {
            return "Messages";
        }
        if (this.ExplanationTopics == d) {
            return "ExplanationTopics";
        }
        if (this.SearchViewControl == d) {
            return "SearchViewControl";
        }
        if (this.FunctionLevelMatrix == d) {
            return "FunctionLevelMatrix";
        }
        if (this.UseCaseMap == d) {
            return "UseCaseMap";
        }
        if (this.WindowProperties == d) {
            return "WindowProperties";
        }
        // An object that is not one of these children gets an empty selector. When a parent is
        // set, getMyGlobalSelector then returns the parent path followed by a trailing dot.
        return "";
    }

    @Override
    public void update(boolean activ) {
        // Passes the same flag to every child in field order; this repository keeps no state of
        // its own for it.
        Attributes.update(activ);
        Values.update(activ);
        Enums.update(activ);
        Connectors.update(activ);
        Entities.update(activ);
        Components.update(activ);
        Business.update(activ);
        Technology.update(activ);
        Remarks.update(activ);
        Interconnections.update(activ);
        InterConnectionArchive.update(activ);
        InterconnectionInfos.update(activ);
        Requirements.update(activ);
        GraphModelViews.update(activ);
        TLAPlusModelCheckingResultList.update(activ);
        TLAStateList.update(activ);
        TLAModelMatrix.update(activ);
        Presentations.update(activ);
        GraphModelViewPreferences.update(activ);
        Messages.update(activ);
        ExplanationTopics.update(activ);
        SearchViewControl.update(activ);
        FunctionLevelMatrix.update(activ);
        UseCaseMap.update(activ);
        WindowProperties.update(activ);
    }


    /**
     * Creates one action object per user action, each bound to this repository, and appends them
     * to the inherited action list in a fixed order.
     */
    public void initActions() {
        // init only once
        if( getActions().size()>0 ) {
        	// Any existing entry counts as already initialized, so a second call adds no
        	// duplicates and leaves the public fields unchanged.
        	return;
        }
        // BEGIN_ACTION_INIT_SECTION
        // Actions for BaseRepository
        ToggleInterConnectionSearchModeByColor = new BaseRepositoryToggleInterConnectionSearchModeByColorAction(this);
        // Each field is assigned before it is appended, so the field and the list entry are the
        // same object.
        getActions().append(this.ToggleInterConnectionSearchModeByColor);
        SearchConnectors = new BaseRepositorySearchConnectorsAction(this);
        getActions().append(this.SearchConnectors);
        ShowTreeViewFrame = new BaseRepositoryShowTreeViewFrameAction(this);
        getActions().append(this.ShowTreeViewFrame);
        ShowValueViewFrame = new BaseRepositoryShowValueViewFrameAction(this);
        getActions().append(this.ShowValueViewFrame);
        ShowComponentSearchFrame = new BaseRepositoryShowComponentSearchFrameAction(this);
        getActions().append(this.ShowComponentSearchFrame);
        ConnectorStepForward = new BaseRepositoryConnectorStepForwardAction(this);
        getActions().append(this.ConnectorStepForward);
        ConnectorStepBackward = new BaseRepositoryConnectorStepBackwardAction(this);
        getActions().append(this.ConnectorStepBackward);
        RemoveEdges = new BaseRepositoryRemoveEdgesAction(this);
        getActions().append(this.RemoveEdges);
        ResetNodes = new BaseRepositoryResetNodesAction(this);
        getActions().append(this.ResetNodes);
        ResetNodesColor = new BaseRepositoryResetNodesColorAction(this);
        getActions().append(this.ResetNodesColor);
        ToggleLowLevelElements = new BaseRepositoryToggleLowLevelElementsAction(this);
        getActions().append(this.ToggleLowLevelElements);
        ShowInterConnectorSearchFrame = new BaseRepositoryShowInterConnectorSearchFrameAction(this);
        getActions().append(this.ShowInterConnectorSearchFrame);
        ToggleInterConnectionSearchModeByFacts = new BaseRepositoryToggleInterConnectionSearchModeByFactsAction(this);
        getActions().append(this.ToggleInterConnectionSearchModeByFacts);
        ToggleAdjacenceMode = new BaseRepositoryToggleAdjacenceModeAction(this);
        getActions().append(this.ToggleAdjacenceMode);
        IncreaseNodeDistance = new BaseRepositoryIncreaseNodeDistanceAction(this);
        getActions().append(this.IncreaseNodeDistance);
        DecreaseNodeDistance = new BaseRepositoryDecreaseNodeDistanceAction(this);
        getActions().append(this.DecreaseNodeDistance);
        ReLoadDataDictionaryMapping = new BaseRepositoryReLoadDataDictionaryMappingAction(this);
        getActions().append(this.ReLoadDataDictionaryMapping);
        ToggleIntermediateEdgeMode = new BaseRepositoryToggleIntermediateEdgeModeAction(this);
        getActions().append(this.ToggleIntermediateEdgeMode);
        ToggleHierarchicInterfaceNames = new BaseRepositoryToggleHierarchicInterfaceNamesAction(this);
        getActions().append(this.ToggleHierarchicInterfaceNames);
        ToggleSearchMode = new BaseRepositoryToggleSearchModeAction(this);
        getActions().append(this.ToggleSearchMode);
        ToggleShowStaticEdges = new BaseRepositoryToggleShowStaticEdgesAction(this);
        getActions().append(this.ToggleShowStaticEdges);
        IncreaseFont = new BaseRepositoryIncreaseFontAction(this);
        getActions().append(this.IncreaseFont);
        DecreaseFont = new BaseRepositoryDecreaseFontAction(this);
        getActions().append(this.DecreaseFont);
        CompleteGraph = new BaseRepositoryCompleteGraphAction(this);
        getActions().append(this.CompleteGraph);
        ChangeLevels = new BaseRepositoryChangeLevelsAction(this);
        getActions().append(this.ChangeLevels);
        ExportGraph = new BaseRepositoryExportGraphAction(this);
        getActions().append(this.ExportGraph);
        ExportGraphAll = new BaseRepositoryExportGraphAllAction(this);
        getActions().append(this.ExportGraphAll);
        ExportTLAMatrix_2 = new BaseRepositoryExportTLAMatrixAction(this);
        getActions().append(this.ExportTLAMatrix_2);
        Help = new BaseRepositoryHelpAction(this);
        getActions().append(this.Help);
        Exit = new BaseRepositoryExitAction(this);
        getActions().append(this.Exit);
        // END_ACTION_INIT_SECTION
    }

} /*endRepository*/
