/*
 * Wraps the configuration's actionMinimizeMetaMappingUserCode routine as a Swing action named
 * MinimizeMetaMapping. The constructor registers the action as a view listener of the
 * CaRVDMInputConfiguration it is given, so the configuration can call back into fireChangeEvent.
 * When the action is triggered, actionPerformed looks for the user in an enclosing EMUDialog, runs
 * the user code, calls delta on the configuration, and then fires change events on the
 * configuration and on the action itself. The action's own fireChangeEvent calls a long fixed
 * sequence of the configuration's getters and ends by enabling the action.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.EMUDialog;
import jaldano.User;
import jaldano.ViewListener;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;

public class CaRVDMInputConfigurationMinimizeMetaMappingAction extends AbstractAction implements ViewListener {

    /**
    * Data object which this item operates on.
    */
    private CaRVDMInputConfiguration data;

    /**
    * Flag indicates if the action performed successfully.
    */
    public boolean Ok;


    /**
     * Stores the configuration and appends this action to its view listeners, so a change on the
     * configuration can reach fireChangeEvent below. The NAME value is the text Swing shows on
     * buttons or menu items built from this action.
     */
    public CaRVDMInputConfigurationMinimizeMetaMappingAction(CaRVDMInputConfiguration data) {
        this.data = data;
        data.getViewListeners().append(this);
        putValue(Action.NAME, "MinimizeMetaMapping");
    } /* SUB-CONSTRUCTOR */


    /**
    * Runs the user code for this action and updates the data and its views.
    * 
    * @param evt
    *            event which is triggered by the action
    */
    public void actionPerformed(ActionEvent evt) {
        // The user stays null unless the event source is a JComponent whose top-level ancestor is
        // an EMUDialog. In that case the user code receives null.
        User user = null;
        Frame extF = null;
        Dialog extD = null;

        if (evt.getSource() instanceof JComponent) {
            JComponent c = (JComponent) evt.getSource();
            // The top-level ancestor is tested separately against EMUDialog, Dialog and Frame, so
            // a single window can fill more than one of the locals.
            if (c.getTopLevelAncestor() instanceof EMUDialog) {
                EMUDialog dialog = (EMUDialog) c.getTopLevelAncestor();
                user = dialog.getUser();
            } /* if */
            if (c.getTopLevelAncestor() instanceof Dialog) {
                extD = (Dialog) c.getTopLevelAncestor();
            } /* if */
            if (c.getTopLevelAncestor() instanceof Frame) {
                extF = (Frame) c.getTopLevelAncestor();
            } /* if */
        } /* if */


        // A return value of 0 from the user code sets Ok. Any other value falls to default and
        // leaves Ok unchanged.
        switch (data.actionMinimizeMetaMappingUserCode(user)) {
        case ((int) 0L):
            this.Ok = true;
            break;
        default:
            break;
        } /* switch */


        // delta runs whatever the user code returned, and always before any listener is notified.
        data.delta();

        // Ok is cleared before the change events go out, so listeners that read it during those
        // events see false.
        this.Ok = false;

        // The configuration is notified first. This action then refreshes itself through its own
        // fireChangeEvent, which re-enables it.
        data.fireChangeEvent(new EventObject(this));
        this.fireChangeEvent(new EventObject(this));
    } /* actionPerformed */

    public int activ;
    public void updatelayout() {}

    /**
    * Reads all properties of the data object and enables this action.
    */
    public void fireChangeEvent(EventObject ev) {
        // Each getter's result is discarded, so these calls matter only for whatever the getters
        // themselves do when called. They run in this fixed order on every refresh.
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


        // The action is enabled at the end of every refresh, regardless of what the getters
        // returned.
        setEnabled(true);
    } /* fireChangeEvent */
}
