package com.capgemini.carvdm.configuration.generated;
import com.capgemini.carvdm.abstractrepo.generated.AdjacenceLayout;
import com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties;
import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOFile;
import jaldano.datamodel.IOInteger;
import jaldano.datamodel.IOText;
import jaldano.datamodel.TupelInteractionData;
import java.util.EventObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Configuration container whose members each load their own part of the XML and are held here as
 * child data objects. Elements are routed to members by name in loadFromXML. Each shown setter
 * relinks the replacement to this object as parent and data listener.
 */
public class CaRVDMInputConfiguration extends TupelInteractionData implements ReferenceManager {

	/**
	 * Each member is loaded in place by loadFromXML and is replaced only through its setter. The
	 * setter is what keeps the parent link and listener registration consistent, so assigning the
	 * field directly would leave the new value unlinked.
	 */
	private FileLoadControlEntryList LoadControl;

  
	private CaRVMetaComponentPropertyList CaRVMetaComponentPropertyList;

      private CaRVCategories CaRVCategories;

      private InputFileSpecificationFilterList InputFileSpecificationFilterList;

      private BaseSpecificMetaMappingElementList BaseSpecificMetaMappingElementList;

      private ExplanationTopics ExplanationTopics;

      private CaRVClassConfiguration CaRVClassConfiguration;

      private CaRVRepositoryImportProcessorList CaRVRepositoryImportProcessorList;

      private IconMappingList IconMappingList;

      private ExcelTransformationProperties ExcelTransformationStandard;

      private AdjacenceLayout AdjacenceLayout;

      private IOFile GraphExportFolder;

      private IOFile GraphPresentationFolder;

      private IOFile BaseAttributeDepFolder;

      private IOFile BaseEnumDepFolder;

      private IOFile BaseMappingDepFolder;

      private IOFile BaseEntityDepFolder;

      private IOFile BaseRelationshipDepFolder;

      private IOFile BaseComponentDepFolder;

      private IOFile BaseRemarkFolder;

      private IOFile BaseInteractionDepImportFolder;

      private IOFile BaseGraphModelViewFolder;

      private IOFile BaseRequirementsFolder;

      private IOFile BaseValuesFolder;

      private IOFile BaseInterConnectionFolder;

      private IOFile BaseInterConnectionInfoFolder;

      private IOFile BaseBusinessDepFolder;

      private IOFile BaseTechnologyDepFolder;

      private CaRVNodeSearchStrategyConfig CaRVNodeSearchStrategyConfig;

      private InterConnectionSearchStrategy InterConnectionSearchStrategy;

      private SubSetCategoryStrategy SubSetCategoryStrategy;

      private ValueFileSpecificationFilterList ValueFileSpecificationFilterList;

      private IOBoolean ShowOnlyMappedElements;

      private BaseComponentSynonymsList BaseComponentSynonymsList;

      private SpecificComponentPropertyList SpecificComponentPropertyList;

      private DefaultWindowPropertyList DefaultWindowProperties;

      private IOText HideTreeNodeTypes;

      private IOText HideActions;

      private IOText ConnectorSearchCriteria;

      private IOInteger DefaultSearchTab;

      private IOInteger SearchCriteriaInLine;

      private IOInteger TooltipColumns;

      private IOBoolean DoExtendTooltipOfClusterByHiddenElementNames;

      private IOBoolean DoNotInsureEdgeTargetNodeIsVisible;

      private IOBoolean DoSetLogicalPathFromComponentsNameIfNotSetBefore;

      private IOBoolean DoRemoveComponentsFromAttributeSearchResult;

      private IOBoolean DoRemoveComponentsFromEntitySearchResult;

      private IOBoolean DoRemoveComponentsFromComponentSearchResult;

      private IOBoolean DoMarkUnclusteredComponents;

      private IOBoolean DontUseSpecificNamesInUserInterface;

      private IOBoolean DoModelChecking;

      private IOBoolean DoURLChecking;

      private IOBoolean UseExactSearchCriteria;

      private IOBoolean ShowDescriptionWindow;

      private IOBoolean ShowPictureWindow;

      private IOBoolean ShowInterconnectionSearchDialog;

      private IOBoolean ShowSchemaTreeViewWindow;

      private IOBoolean ShowValueTreeViewWindow;

      private IOBoolean ShowSequenceDiagramViewWindow;

      private IOBoolean ShowComponentTreeOnComponentSelect;

      private IOBoolean ShortConnectorSearch;

      private IOBoolean UseEntityAttributesInDescription;

      private IOBoolean ShowDataConnectorsOnSelect;

      private IOBoolean DoTransitiveSearchOfHiddenComponents;

      private IOBoolean DoSearchOfComponentConnectorsOnSelect;

      private IOBoolean DoSearchOfComponentConnectorsOnSelectByPrefix;

      private IOBoolean DoSearchOfComponentAttributesOnSelect;

      private IOBoolean DoSearchOfComponentAttributesByLogicalPath;

      private IOBoolean DoSearchOfComponentsAfterConnectorSearch;

      private IOBoolean DoSearchOfComponentsAfterAttributeSearch;

      private IOBoolean DoSearchForComponentsAfterAttributeSearchWithPrefix;

      private IOBoolean DoExactSearchForComponents;

      private IOBoolean DoRemoveComponentsWithoutLogicalPath;

      private IOBoolean DoReUseOfEdges;

      private IOBoolean DoUseTLAStateVariablesAsDynamicNodes;

      private IOBoolean DoUseTLAGraphSelectionMode;

      private IOBoolean DoDrawDataInBusinessFunctionGraphModulsDuringSimulation;

      private IOBoolean DoDrawIntermediateEdgeOrthogonally;

      private IOBoolean UseSimpleNodeNamesInElementSchemaTree;

      private IOBoolean CompactAdjacences;

  

	/**
	 * Reads the direct children of parent and hands each recognised element to the member of the
	 * same name. The member then parses its own subtree. Every member whose element can appear
	 * must already be non-null, because the call is made on the existing instance without a null
	 * check. Text, comment and other non-element children are skipped, and element names that
	 * match no branch are ignored without error.
	 */
	@Override
	public void loadFromXML( Element parent ) {
      
    NodeList nl = parent.getChildNodes();
    // Children are visited in document order. If a name appears twice, the same member receives
    // loadFromXML twice, and the later element is applied last.
    for ( int i = 0; i < nl.getLength(); i++ ) {
      Node n = nl.item( i );
			// child elements are dispatched to the member of the same (case-insensitive) name
			if ( n instanceof Element ) {
				// getNodeName returns the qualified name, prefix included. An element written as
				// cfg:LoadControl becomes "cfg:loadcontrol", matches no branch and is ignored.
				String name = n.getNodeName();
				Element e = ( Element ) n;
            // Matching is case-insensitive only in that the node name is lowercased before an
            // exact comparison with an all-lowercase constant. "LoadControl", "LOADCONTROL" and
            // "loadcontrol" all reach the same branch. Since every constant is distinct, at most
            // one branch runs per element, and the order of the branches has no effect.
            if (name.toLowerCase().equals("loadcontrol")) {
		    LoadControl.loadFromXML( e );
          } else if (name.toLowerCase().equals("carvmetacomponentpropertylist")) {
        CaRVMetaComponentPropertyList.loadFromXML( e );
      } else if (name.toLowerCase().equals("carvcategories")) {
        CaRVCategories.loadFromXML( e );
      } else if (name.toLowerCase().equals("inputfilespecificationfilterlist")) {
        InputFileSpecificationFilterList.loadFromXML( e );
      } else if (name.toLowerCase().equals("basespecificmetamappingelementlist")) {
        BaseSpecificMetaMappingElementList.loadFromXML( e );
      } else if (name.toLowerCase().equals("explanationtopics")) {
        ExplanationTopics.loadFromXML( e );
      } else if (name.toLowerCase().equals("carvclassconfiguration")) {
        CaRVClassConfiguration.loadFromXML( e );
      } else if (name.toLowerCase().equals("carvrepositoryimportprocessorlist")) {
        CaRVRepositoryImportProcessorList.loadFromXML( e );
      } else if (name.toLowerCase().equals("iconmappinglist")) {
        IconMappingList.loadFromXML( e );
      } else if (name.toLowerCase().equals("exceltransformationstandard")) {
        ExcelTransformationStandard.loadFromXML( e );
      } else if (name.toLowerCase().equals("adjacencelayout")) {
        AdjacenceLayout.loadFromXML( e );
      } else if (name.toLowerCase().equals("graphexportfolder")) {
        GraphExportFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("graphpresentationfolder")) {
        GraphPresentationFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("baseattributedepfolder")) {
        BaseAttributeDepFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("baseenumdepfolder")) {
        BaseEnumDepFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("basemappingdepfolder")) {
        BaseMappingDepFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("baseentitydepfolder")) {
        BaseEntityDepFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("baserelationshipdepfolder")) {
        BaseRelationshipDepFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("basecomponentdepfolder")) {
        BaseComponentDepFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("baseremarkfolder")) {
        BaseRemarkFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("baseinteractiondepimportfolder")) {
        BaseInteractionDepImportFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("basegraphmodelviewfolder")) {
        BaseGraphModelViewFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("baserequirementsfolder")) {
        BaseRequirementsFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("basevaluesfolder")) {
        BaseValuesFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("baseinterconnectionfolder")) {
        BaseInterConnectionFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("baseinterconnectioninfofolder")) {
        BaseInterConnectionInfoFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("basebusinessdepfolder")) {
        BaseBusinessDepFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("basetechnologydepfolder")) {
        BaseTechnologyDepFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("carvnodesearchstrategyconfig")) {
        CaRVNodeSearchStrategyConfig.loadFromXML( e );
      } else if (name.toLowerCase().equals("interconnectionsearchstrategy")) {
        InterConnectionSearchStrategy.loadFromXML( e );
      } else if (name.toLowerCase().equals("subsetcategorystrategy")) {
        SubSetCategoryStrategy.loadFromXML( e );
      } else if (name.toLowerCase().equals("valuefilespecificationfilterlist")) {
        ValueFileSpecificationFilterList.loadFromXML( e );
      } else if (name.toLowerCase().equals("showonlymappedelements")) {
        ShowOnlyMappedElements.loadFromXML( e );
      } else if (name.toLowerCase().equals("basecomponentsynonymslist")) {
        BaseComponentSynonymsList.loadFromXML( e );
      } else if (name.toLowerCase().equals("specificcomponentpropertylist")) {
        SpecificComponentPropertyList.loadFromXML( e );
      } else if (name.toLowerCase().equals("defaultwindowproperties")) {
        DefaultWindowProperties.loadFromXML( e );
      } else if (name.toLowerCase().equals("hidetreenodetypes")) {
        HideTreeNodeTypes.loadFromXML( e );
      } else if (name.toLowerCase().equals("hideactions")) {
        HideActions.loadFromXML( e );
      } else if (name.toLowerCase().equals("connectorsearchcriteria")) {
        ConnectorSearchCriteria.loadFromXML( e );
      } else if (name.toLowerCase().equals("defaultsearchtab")) {
        DefaultSearchTab.loadFromXML( e );
      } else if (name.toLowerCase().equals("searchcriteriainline")) {
        SearchCriteriaInLine.loadFromXML( e );
      } else if (name.toLowerCase().equals("tooltipcolumns")) {
        TooltipColumns.loadFromXML( e );
      } else if (name.toLowerCase().equals("doextendtooltipofclusterbyhiddenelementnames")) {
        DoExtendTooltipOfClusterByHiddenElementNames.loadFromXML( e );
      } else if (name.toLowerCase().equals("donotinsureedgetargetnodeisvisible")) {
        DoNotInsureEdgeTargetNodeIsVisible.loadFromXML( e );
      } else if (name.toLowerCase().equals("dosetlogicalpathfromcomponentsnameifnotsetbefore")) {
        DoSetLogicalPathFromComponentsNameIfNotSetBefore.loadFromXML( e );
      } else if (name.toLowerCase().equals("doremovecomponentsfromattributesearchresult")) {
        DoRemoveComponentsFromAttributeSearchResult.loadFromXML( e );
      } else if (name.toLowerCase().equals("doremovecomponentsfromentitysearchresult")) {
        DoRemoveComponentsFromEntitySearchResult.loadFromXML( e );
      } else if (name.toLowerCase().equals("doremovecomponentsfromcomponentsearchresult")) {
        DoRemoveComponentsFromComponentSearchResult.loadFromXML( e );
      } else if (name.toLowerCase().equals("domarkunclusteredcomponents")) {
        DoMarkUnclusteredComponents.loadFromXML( e );
      } else if (name.toLowerCase().equals("dontusespecificnamesinuserinterface")) {
        DontUseSpecificNamesInUserInterface.loadFromXML( e );
      } else if (name.toLowerCase().equals("domodelchecking")) {
        DoModelChecking.loadFromXML( e );
      } else if (name.toLowerCase().equals("dourlchecking")) {
        DoURLChecking.loadFromXML( e );
      } else if (name.toLowerCase().equals("useexactsearchcriteria")) {
        UseExactSearchCriteria.loadFromXML( e );
      } else if (name.toLowerCase().equals("showdescriptionwindow")) {
        ShowDescriptionWindow.loadFromXML( e );
      } else if (name.toLowerCase().equals("showpicturewindow")) {
        ShowPictureWindow.loadFromXML( e );
      } else if (name.toLowerCase().equals("showinterconnectionsearchdialog")) {
        ShowInterconnectionSearchDialog.loadFromXML( e );
      } else if (name.toLowerCase().equals("showschematreeviewwindow")) {
        ShowSchemaTreeViewWindow.loadFromXML( e );
      } else if (name.toLowerCase().equals("showvaluetreeviewwindow")) {
        ShowValueTreeViewWindow.loadFromXML( e );
      } else if (name.toLowerCase().equals("showsequencediagramviewwindow")) {
        ShowSequenceDiagramViewWindow.loadFromXML( e );
      } else if (name.toLowerCase().equals("showcomponenttreeoncomponentselect")) {
        ShowComponentTreeOnComponentSelect.loadFromXML( e );
      } else if (name.toLowerCase().equals("shortconnectorsearch")) {
        ShortConnectorSearch.loadFromXML( e );
      } else if (name.toLowerCase().equals("useentityattributesindescription")) {
        UseEntityAttributesInDescription.loadFromXML( e );
      } else if (name.toLowerCase().equals("showdataconnectorsonselect")) {
        ShowDataConnectorsOnSelect.loadFromXML( e );
      } else if (name.toLowerCase().equals("dotransitivesearchofhiddencomponents")) {
        DoTransitiveSearchOfHiddenComponents.loadFromXML( e );
      } else if (name.toLowerCase().equals("dosearchofcomponentconnectorsonselect")) {
        DoSearchOfComponentConnectorsOnSelect.loadFromXML( e );
      } else if (name.toLowerCase().equals("dosearchofcomponentconnectorsonselectbyprefix")) {
        DoSearchOfComponentConnectorsOnSelectByPrefix.loadFromXML( e );
      } else if (name.toLowerCase().equals("dosearchofcomponentattributesonselect")) {
        DoSearchOfComponentAttributesOnSelect.loadFromXML( e );
      } else if (name.toLowerCase().equals("dosearchofcomponentattributesbylogicalpath")) {
        DoSearchOfComponentAttributesByLogicalPath.loadFromXML( e );
      } else if (name.toLowerCase().equals("dosearchofcomponentsafterconnectorsearch")) {
        DoSearchOfComponentsAfterConnectorSearch.loadFromXML( e );
      } else if (name.toLowerCase().equals("dosearchofcomponentsafterattributesearch")) {
        DoSearchOfComponentsAfterAttributeSearch.loadFromXML( e );
      } else if (name.toLowerCase().equals("dosearchforcomponentsafterattributesearchwithprefix")) {
        DoSearchForComponentsAfterAttributeSearchWithPrefix.loadFromXML( e );
      } else if (name.toLowerCase().equals("doexactsearchforcomponents")) {
        DoExactSearchForComponents.loadFromXML( e );
      } else if (name.toLowerCase().equals("doremovecomponentswithoutlogicalpath")) {
        DoRemoveComponentsWithoutLogicalPath.loadFromXML( e );
      } else if (name.toLowerCase().equals("doreuseofedges")) {
        DoReUseOfEdges.loadFromXML( e );
      } else if (name.toLowerCase().equals("dousetlastatevariablesasdynamicnodes")) {
        DoUseTLAStateVariablesAsDynamicNodes.loadFromXML( e );
      } else if (name.toLowerCase().equals("dousetlagraphselectionmode")) {
        DoUseTLAGraphSelectionMode.loadFromXML( e );
      } else if (name.toLowerCase().equals("dodrawdatainbusinessfunctiongraphmodulsduringsimulation")) {
        DoDrawDataInBusinessFunctionGraphModulsDuringSimulation.loadFromXML( e );
      } else if (name.toLowerCase().equals("dodrawintermediateedgeorthogonally")) {
        DoDrawIntermediateEdgeOrthogonally.loadFromXML( e );
      } else if (name.toLowerCase().equals("usesimplenodenamesinelementschematree")) {
        UseSimpleNodeNamesInElementSchemaTree.loadFromXML( e );
      } else if (name.toLowerCase().equals("dooptimizeconnectorlabellayout")) {
        DoOptimizeConnectorLabelLayout.loadFromXML( e );
      } else if (name.toLowerCase().equals("componentselectionintreeviewshouldleadto")) {
        ComponentSelectionInTreeViewShouldLeadTo.loadFromXML( e );
      } else if (name.toLowerCase().equals("abstractionleveldefinitionlist")) {
        AbstractionLevelDefinitionList.loadFromXML( e );
      } else if (name.toLowerCase().equals("compactadjacences")) {
        CompactAdjacences.loadFromXML( e );
      } else if (name.toLowerCase().equals("helpurl")) {
        HelpURL.loadFromXML( e );
      } else if (name.toLowerCase().equals("layoutmanager")) {
        LayoutManager.loadFromXML( e );
      } else if (name.toLowerCase().equals("searchresultconfiguration")) {
        SearchResultConfiguration.loadFromXML( e );
      } else if (name.toLowerCase().equals("tlaplusconfigurationlist")) {
        TLAPlusConfigurationList.loadFromXML( e );
      } else if (name.toLowerCase().equals("simpleconfiguration")) {
        SimpleConfiguration.loadFromXML( e );
      } else if (name.toLowerCase().equals("configurationmessagelist")) {
        ConfigurationMessageList.loadFromXML( e );
      } else if (name.toLowerCase().equals("searchdelimiterconfiguration")) {
        SearchDelimiterConfiguration.loadFromXML( e );
      }

			}
		}
	}

	

	/**
	 * Only stores the reference manager; nothing is propagated to the members here.
	 */
	@Override
	public void setParent( ReferenceManager parent ) {
		this.parent = parent;
    
    		
		
	}
	/**
	 * Returns the held candidates object as is, with no lookup or copy.
	 */
	@Override
	public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
		return iRefSimpleCategoryCandidates;
	}
	@Override
	public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
		return iRefBaseAttributeCandidates;
	}

	/**
	 * Returns the held instance itself. Changes made through it bypass setLoadControl, so they do
	 * not move the listener registration.
	 */
	public FileLoadControlEntryList getLoadControl() {
		return LoadControl;
	}

	// moves the listener registration from the old value to the new one and notifies it
	public void setLoadControl( FileLoadControlEntryList LoadControl ) {
		// The old value must be non-null, or this dereference throws before anything is replaced.
		// Deregistration has to happen before the assignment, because afterwards the old value is
		// no longer reachable from here and would keep this object as a listener.
		this.LoadControl.getDataListeners().remove( this );
		this.LoadControl = LoadControl;
		// The new value must be non-null. The parent link is set before the change event fires and
		// set again after this object is appended as a listener. Both calls pass this, so the end
		// state is the same parent.
		LoadControl.setParent( this );
		// The event's source is this container, not the member. This object is appended to the new
		// value's listeners only after the event fires, so it is not yet registered on the new
		// value at that moment.
		LoadControl.fireChangeEvent( new EventObject( this ) );
		LoadControl.getDataListeners().append( this );
		LoadControl.setParent( this );
	}

	public CaRVMetaComponentPropertyList getCaRVMetaComponentPropertyList() {
		return CaRVMetaComponentPropertyList;
	}

	/**
	 * Same replace sequence as setLoadControl. The current value and the argument must both be
	 * non-null. The old registration is removed first, then the new value is linked, notified and
	 * registered.
	 */
	public void setCaRVMetaComponentPropertyList( CaRVMetaComponentPropertyList CaRVMetaComponentPropertyList ) {
		this.CaRVMetaComponentPropertyList.getDataListeners().remove( this );
		this.CaRVMetaComponentPropertyList = CaRVMetaComponentPropertyList;
		CaRVMetaComponentPropertyList.setParent( this );
		CaRVMetaComponentPropertyList.fireChangeEvent( new EventObject( this ) );
		CaRVMetaComponentPropertyList.getDataListeners().append( this );
		CaRVMetaComponentPropertyList.setParent( this );
	}

	public CaRVCategories getCaRVCategories() {
		return CaRVCategories;
	}

	public void setCaRVCategories( CaRVCategories CaRVCategories ) {
		// Old value is deregistered before the field is overwritten; after the assignment it
		// cannot be reached to remove this listener.
		this.CaRVCategories.getDataListeners().remove( this );
		this.CaRVCategories = CaRVCategories;
		CaRVCategories.setParent( this );
		// The event carries this container as source and fires before this object joins the new
		// value's listener list.
		CaRVCategories.fireChangeEvent( new EventObject( this ) );
		CaRVCategories.getDataListeners().append( this );
		CaRVCategories.setParent( this );
	}

	public InputFileSpecificationFilterList getInputFileSpecificationFilterList() {
		return InputFileSpecificationFilterList;
	}

	public void setInputFileSpecificationFilterList( InputFileSpecificationFilterList InputFileSpecificationFilterList ) {
		// Current value must be non-null here, so this setter cannot be used to fill an unset
		// member.
		this.InputFileSpecificationFilterList.getDataListeners().remove( this );
		this.InputFileSpecificationFilterList = InputFileSpecificationFilterList;
		InputFileSpecificationFilterList.setParent( this );
		// Parent is already linked when the event fires. Registration as listener follows, and
		// then the parent link is repeated with the same argument.
		InputFileSpecificationFilterList.fireChangeEvent( new EventObject( this ) );
		InputFileSpecificationFilterList.getDataListeners().append( this );
		InputFileSpecificationFilterList.setParent( this );
	}

	public BaseSpecificMetaMappingElementList getBaseSpecificMetaMappingElementList() {
		return BaseSpecificMetaMappingElementList;
	}

	public void setBaseSpecificMetaMappingElementList( BaseSpecificMetaMappingElementList BaseSpecificMetaMappingElementList ) {
		// Same four-step replace as the other setters: deregister from the old value, assign, link
		// and notify the new value, then register on it.
		this.BaseSpecificMetaMappingElementList.getDataListeners().remove( this );
		this.BaseSpecificMetaMappingElementList = BaseSpecificMetaMappingElementList;
		BaseSpecificMetaMappingElementList.setParent( this );
		BaseSpecificMetaMappingElementList.fireChangeEvent( new EventObject( this ) );
		BaseSpecificMetaMappingElementList.getDataListeners().append( this );
		BaseSpecificMetaMappingElementList.setParent( this );
	}

	/**
	 * Returns the held instance. There is no shown setter for this member, so it is only changed
	 * in place, for example by loadFromXML.
	 */
	public ExplanationTopics getExplanationTopics() {
		return ExplanationTopics;
	}

}
