/*
 * Swing action that passes the user behind a click to
 * actionCreateDefaultBaseSpecificMetaMappingElementUserCode on a shared CaRVDMInputConfiguration,
 * then calls delta() on it and notifies listeners. actionPerformed takes the user from the clicked
 * component's top-level EMUDialog, runs the hook and records a 0 result in Ok. It then calls
 * delta(), resets Ok, fires the configuration's change event and finally runs its own
 * fireChangeEvent. That method calls every configuration getter in turn and enables the action
 * again.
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

public class CaRVDMInputConfigurationCreateDefaultBaseSpecificMetaMappingElementAction extends AbstractAction implements ViewListener {

    public int		activ;
    private CaRVDMInputConfiguration		data;
    /**
     * Public flag, set to true only when the hook returns 0 and set back to false within the same
     * actionPerformed call.
     */
    public boolean		Ok;



    /**
     * Empty body, so a layout update request leaves this action unchanged.
     */
    public void updatelayout() {
    }

    /**
     * The configuration must be non-null, since it is dereferenced at once when the action adds
     * itself to its view listeners. The NAME value is the text Swing components built from this
     * action display.
     */
    public CaRVDMInputConfigurationCreateDefaultBaseSpecificMetaMappingElementAction(CaRVDMInputConfiguration data) {
	this.data = data;
	this.data.getViewListeners().append(this);
	putValue(Action.NAME, "CreateDefaultBaseSpecificMetaMappingElement");
    }

    public void actionPerformed(ActionEvent evt) {
	// All three locals stay null when the source is not a JComponent, or when its top-level
	// ancestor is null (component not yet in a window) or of none of the tested types.
	User user = null;
	Frame pageFrame = null;
	Dialog dialog = null;

	if (evt.getSource() instanceof JComponent) {
	    JComponent comp = (JComponent) evt.getSource();

	    // The user is taken only from an EMUDialog, so a click from any other window passes null
	    // to the hook.
	    if (comp.getTopLevelAncestor() instanceof EMUDialog) {
		EMUDialog dlg = (EMUDialog) comp.getTopLevelAncestor();
		user = dlg.getUser();
	    }

	    // Dialog and Frame are separate Window subclasses, so at most one of dialog and pageFrame
	    // is set by these two checks.
	    if (comp.getTopLevelAncestor() instanceof Dialog) {
		dialog = (Dialog) comp.getTopLevelAncestor();
	    }


	    if (comp.getTopLevelAncestor() instanceof Frame) {
		pageFrame = (Frame) comp.getTopLevelAncestor();
	    }

	}



	// A result of 0 sets Ok. Any other value, such as 1 or -1, falls into the empty default and
	// leaves Ok unchanged. The steps after the switch run whatever the result.
	switch (data.actionCreateDefaultBaseSpecificMetaMappingElementUserCode(user)) {
	case 0:
	    Ok = true;
	    break;
	default:
	}

	// delta() runs before the configuration's listeners hear of the change. Ok is cleared before
	// that notification, so Ok is true only while delta() runs after a 0 result.
	data.delta();
	Ok = false;
	data.fireChangeEvent(new EventObject(this));

	// This action's own refresh runs last, after the configuration's listeners have been notified.
	fireChangeEvent(new EventObject(this));
    }

    /**
     * Calls each getter of the configuration in a fixed order and keeps none of the results, so
     * any effect comes from the getters themselves. It ends by enabling the action.
     */
    public void fireChangeEvent(EventObject ev) {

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




	// AbstractAction fires an "enabled" property change only when the value actually changes, so
	// repeated calls while the action is already enabled notify no one.
	setEnabled(true);
    }
}
