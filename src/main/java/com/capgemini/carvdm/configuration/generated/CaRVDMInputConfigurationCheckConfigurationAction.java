/*
 * Swing action that runs a configuration check on a CaRVDMInputConfiguration and reacts to the
 * data's change events. The constructor registers the action as a view listener of the data object
 * and names it "CheckConfiguration". When triggered, actionPerformed takes the user from an
 * EMUDialog top-level window if there is one, passes it to the data's check routine, calls delta,
 * and fires change events on the data and then on itself. fireChangeEvent reads each configuration
 * section through its getter and re-enables the action.
 */
package com.capgemini.carvdm.configuration.generated;

import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class CaRVDMInputConfigurationCheckConfigurationAction extends AbstractAction implements jaldano.ViewListener {
    /**
     * Set to true when the check routine returns 0, and reset to false before the change events go
     * out.
     */
    public boolean Ok;
      public int activ;

      /**
       * This method does nothing.
       */
      public void updatelayout() {}

    /**
     * The configuration this action checks, fixed at construction.
     */
    private CaRVDMInputConfiguration data;
    
    /**
     * Constructor of the Action
     * 
     * @param data The data to work on
     */
    public CaRVDMInputConfigurationCheckConfigurationAction(com.capgemini.carvdm.configuration.generated.CaRVDMInputConfiguration data) {
       super();
       this.data = data;
       // Registering here lets changes on the data reach this action's fireChangeEvent.
       data.getViewListeners().append(this);
       putValue(Action.NAME,"CheckConfiguration");
    }

    public void actionPerformed(java.awt.event.ActionEvent evt) {
	jaldano.User user = null;
	java.awt.Frame frame  = null;
	java.awt.Dialog dialog = null;
	// The user is found only when the event source is a JComponent whose top-level ancestor is an
	// EMUDialog. Otherwise a null user is passed to the check routine.
	if(evt.getSource() instanceof javax.swing.JComponent) { 
	     javax.swing.JComponent jcomponent = ((javax.swing.JComponent)(evt.getSource()));
	     if(jcomponent.getTopLevelAncestor() instanceof jaldano.EMUDialog) 
	       user = ((jaldano.EMUDialog)jcomponent.getTopLevelAncestor()).getUser();
	     if(jcomponent.getTopLevelAncestor() instanceof java.awt.Dialog) 
	       dialog = (java.awt.Dialog)jcomponent.getTopLevelAncestor();
	     if(jcomponent.getTopLevelAncestor() instanceof java.awt.Frame) 
	       frame = (java.awt.Frame)jcomponent.getTopLevelAncestor();
	} 
	// A result of 0 sets Ok, and any other value leaves it unchanged.
	switch(data.actionCheckConfigurationUserCode(user)) {
case 0 : Ok = true; break;
default : break;
 	} // end switch
	// delta runs after the check, while Ok still holds the outcome of the switch.
	data.delta();

	// The data is notified first, and then this action's own fireChangeEvent runs.
	Ok = false; 
        data.fireChangeEvent(new EventObject(this));
        fireChangeEvent(new EventObject(this));        
    }

    public void fireChangeEvent (EventObject ev) {
    // The event argument is not read. Each getter is called in turn and its result is not kept,
    // and then the action is enabled.
    data.getLoadControl();
    data.getCaRVMetaComponentPropertyList();
    data.getCaRVCategories();
    data.getInputFileSpecificationFilterList();
    data.getBaseSpecificMetaMappingElementList();
    data.getExplanationTopics();
    data.getCaRVClassConfiguration();
    data.getCaRVRepositoryImportProcessorList();
    data.getIconMappingList();
    data.getExcelTransformationStandard();
    data.getAdjacenceLayout();
    data.getGraphExportFolder();
    data.getGraphPresentationFolder();
    data.getBaseAttributeDepFolder();
    data.getBaseEnumDepFolder();
    data.getBaseMappingDepFolder();
    data.getBaseEntityDepFolder();
    data.getBaseRelationshipDepFolder();
    data.getBaseComponentDepFolder();
    data.getBaseRemarkFolder();
    data.getBaseInteractionDepImportFolder();
    data.getBaseGraphModelViewFolder();
    data.getBaseRequirementsFolder();
    data.getBaseValuesFolder();
    data.getBaseInterConnectionFolder();
    data.getBaseInterConnectionInfoFolder();
    data.getBaseBusinessDepFolder();
    data.getBaseTechnologyDepFolder();
    data.getCaRVNodeSearchStrategyConfig();
    data.getInterConnectionSearchStrategy();
    data.getSubSetCategoryStrategy();
    data.getValueFileSpecificationFilterList();
    data.getShowOnlyMappedElements();
    data.getBaseComponentSynonymsList();
    data.getSpecificComponentPropertyList();
    data.getDefaultWindowProperties();
    data.getHideTreeNodeTypes();
    data.getHideActions();
    data.getConnectorSearchCriteria();
    data.getDefaultSearchTab();
    data.getSearchCriteriaInLine();
    data.getTooltipColumns();
    data.getDoExtendTooltipOfClusterByHiddenElementNames();
    data.getDoNotInsureEdgeTargetNodeIsVisible();
    data.getDoSetLogicalPathFromComponentsNameIfNotSetBefore();
    data.getDoRemoveComponentsFromAttributeSearchResult();
    data.getDoRemoveComponentsFromEntitySearchResult();
    data.getDoRemoveComponentsFromComponentSearchResult();
    data.getDoMarkUnclusteredComponents();
    data.getDontUseSpecificNamesInUserInterface();
    data.getDoModelChecking();
    data.getDoURLChecking();
    data.getUseExactSearchCriteria();
    data.getShowDescriptionWindow();
    data.getShowPictureWindow();
    data.getShowInterconnectionSearchDialog();
    data.getShowSchemaTreeViewWindow();
    data.getShowValueTreeViewWindow();
    data.getShowSequenceDiagramViewWindow();
    data.getShowComponentTreeOnComponentSelect();
    data.getShortConnectorSearch();
    data.getUseEntityAttributesInDescription();
    data.getShowDataConnectorsOnSelect();
    data.getDoTransitiveSearchOfHiddenComponents();
    data.getDoSearchOfComponentConnectorsOnSelect();
    data.getDoSearchOfComponentConnectorsOnSelectByPrefix();
    data.getDoSearchOfComponentAttributesOnSelect();
    data.getDoSearchOfComponentAttributesByLogicalPath();
    data.getDoSearchOfComponentsAfterConnectorSearch();
    data.getDoSearchOfComponentsAfterAttributeSearch();
    data.getDoSearchForComponentsAfterAttributeSearchWithPrefix();
    data.getDoExactSearchForComponents();
    data.getDoRemoveComponentsWithoutLogicalPath();
    data.getDoReUseOfEdges();
    data.getDoUseTLAStateVariablesAsDynamicNodes();
    data.getDoUseTLAGraphSelectionMode();
    data.getDoDrawDataInBusinessFunctionGraphModulsDuringSimulation();
    data.getDoDrawIntermediateEdgeOrthogonally();
    data.getUseSimpleNodeNamesInElementSchemaTree();
    data.getDoOptimizeConnectorLabelLayout();
    data.getComponentSelectionInTreeViewShouldLeadTo();
    data.getAbstractionLevelDefinitionList();
    data.getCompactAdjacences();
    data.getHelpURL();
    data.getLayoutManager();
    data.getSearchResultConfiguration();
    data.getTLAPlusConfigurationList();
    data.getSimpleConfiguration();
    data.getConfigurationMessageList();
    data.getSearchDelimiterConfiguration();
      // The action is enabled after every change event, whatever the check returned.
      setEnabled(true);
   }

}
