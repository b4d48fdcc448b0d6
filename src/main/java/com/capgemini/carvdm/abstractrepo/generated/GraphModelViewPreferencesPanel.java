package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.configuration.generated.CategoryListPanel;

import jaldano.DataFrame;
import jaldano.IOBooleanPanel;
import jaldano.IOIntegerPanel;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

/**
 * Form for GraphModelViewPreferences with one label and one input component per property. The
 * input components edit the objects returned by the data's getters.
 */
@SuppressWarnings("restriction")
public class GraphModelViewPreferencesPanel extends TupelPanel implements ViewListener {

	/**
	 * <strong>UI-Auto-Generated</strong> field assigned from parameter.
	 */
	protected GraphModelViewPreferences data;

	/**
	 * <strong>UI-Auto-Generated</strong> label component from property.
	 * See: {@link #data}
	 */
	protected JLabel ExcelTransformationPropertiesLabel = new JLabel("ExcelTransformationProperties");

	/**
	 * <strong>UI-Auto-Generated</strong> component for property.
	 */
	protected ExcelTransformationPropertiesPanel ExcelTransformationPropertiesPanel;

	/**
	 * <strong>UI-Auto-Generated</strong> label component from property.
	 * See: {@link #data}
	 */
	protected JLabel CategoriesLabel = new JLabel("Categories");

	/**
	 * <strong>UI-Auto-Generated</strong> component for property.
	 */
	protected CategoryListPanel CategoriesPanel;

	/**
	 * <strong>UI-Auto-Generated</strong> label component from property.
	 * See: {@link #data}
	 */
	protected JLabel TooltipZoomFactorLabel = new JLabel("TooltipZoomFactor");

	/**
	 * <strong>UI-Auto-Generated</strong> component for property.
	 */
	protected IOIntegerPanel TooltipZoomFactorPanel;

	/**
	 * <strong>UI-Auto-Generated</strong> label component from property.
	 * See: {@link #data}
	 */
	protected JLabel HideClusterAdjacencesLabel = new JLabel("HideClusterAdjacences");

	/**
	 * <strong>UI-Auto-Generated</strong> component for property.
	 */
	protected IOBooleanPanel HideClusterAdjacencesPanel;

	/**
	 * <strong>UI-Auto-Generated</strong> label component from property.
	 * See: {@link #data}
	 */
	protected JLabel ShowBusinessObjectsForConnectorsLabel = new JLabel("ShowBusinessObjectsForConnectors");

	/**
	 * <strong>UI-Auto-Generated</strong> component for property.
	 */
	protected IOBooleanPanel ShowBusinessObjectsForConnectorsPanel;

	/**
	 * <strong>UI-Auto-Generated</strong> label component from property.
	 * See: {@link #data}
	 */
	protected JLabel ShowConnectorsOnSelectLabel = new JLabel("ShowConnectorsOnSelect");

	/**
	 * <strong>UI-Auto-Generated</strong> component for property.
	 */
	protected IOBooleanPanel ShowConnectorsOnSelectPanel;

	/**
	 * <strong>UI-Auto-Generated</strong> label component from property.
	 * See: {@link #data}
	 */
	protected JLabel ShowEntitiesOnSelectLabel = new JLabel("ShowEntitiesOnSelect");

	/**
	 * <strong>UI-Auto-Generated</strong> component for property.
	 */
	protected IOBooleanPanel ShowEntitiesOnSelectPanel;

	/**
	 * <strong>UI-Auto-Generated</strong> label component from property.
	 * See: {@link #data}
	 */
	protected JLabel ShowConnectorAttributesOnSelectLabel = new JLabel("ShowConnectorAttributesOnSelect");

	/**
	 * <strong>UI-Auto-Generated</strong> component for property.
	 */
	protected IOBooleanPanel ShowConnectorAttributesOnSelectPanel;

	/**
	 * <strong>UI-Auto-Generated</strong> label component from property.
	 * See: {@link #data}
	 */
	protected JLabel ShowOnlyInterConnectedConnectorsLabel = new JLabel("ShowOnlyInterConnectedConnectors");

	/**
	 * <strong>UI-Auto-Generated</strong> component for property.
	 */
	protected IOBooleanPanel ShowOnlyInterConnectedConnectorsPanel;

	/**
	 * <strong>UI-Auto-Generated</strong> label component from property.
	 * See: {@link #data}
	 */
	protected JLabel NoPerimeterComputationLabel = new JLabel("NoPerimeterComputation");

	/**
	 * <strong>UI-Auto-Generated</strong> component for property.
	 */
	protected IOBooleanPanel NoPerimeterComputationPanel;

	/**
	 * <strong>UI-Auto-Generated</strong> label component from property.
	 * See: {@link #data}
	 */
	protected JLabel MarkNodeColorLabel = new JLabel("MarkNodeColor");

	/**
	 * <strong>UI-Auto-Generated</strong> component for property.
	 */
	protected IOStringPanel MarkNodeColorPanel;

	/**
	 * <strong>UI-Auto-Generated</strong> label component from property.
	 * See: {@link #data}
	 */
	protected JLabel EdgeLayoutLabel = new JLabel("EdgeLayout");

	/**
	 * <strong>UI-Auto-Generated</strong> component for property.
	 */
	protected EdgeLayoutPanel EdgeLayoutPanel;

	/**
	 * <strong>UI-Auto-Generated</strong> label component from property.
	 * See: {@link #data}
	 */
	protected JLabel AbstractionLevelHidingLabel = new JLabel("AbstractionLevelHiding");

	/**
	 * <strong>UI-Auto-Generated</strong> component for property.
	 */
	protected AbstractionLevelHidingPanel AbstractionLevelHidingPanel;

	/**
	 * <strong>UI-Auto-Generated</strong> label component from property.
	 * See: {@link #data}
	 */
	protected JLabel AdjacenceMatrixLabel = new JLabel("AdjacenceMatrix");

	/**
	 * <strong>UI-Auto-Generated</strong> component for property.
	 */
	protected AdjacenceMatrixPanel AdjacenceMatrixPanel;

	/**
	 * <strong>UI-Auto-Generated</strong> label component from property.
	 * See: {@link #data}
	 */
	protected JLabel AdjacenceLayoutLabel = new JLabel("AdjacenceLayout");

	/**
	 * <strong>UI-Auto-Generated</strong> component for property.
	 */
	protected AdjacenceLayoutPanel AdjacenceLayoutPanel;

	/**
	 * <strong>UI-Auto-Generated</strong> label component from property.
	 * See: {@link #data}
	 */
	protected JLabel EdgeLabelStrategyLabel = new JLabel("EdgeLabelStrategy");

	/**
	 * <strong>UI-Auto-Generated</strong> component for property.
	 */
	protected EdgeLabelStrategyPanel EdgeLabelStrategyPanel;

	/**
	 * <strong>UI-Auto-Generated</strong> Constructor. Initializes data
	 * structure and creates GUI-Components for each property. 
	 * Registers <code>this</code> as a {@link ViewListener}.
	 * Finally the form layout manager is invoked.
	 * 
	 */
	public GraphModelViewPreferencesPanel (GraphModelViewPreferences data) {
		// Actions are initialised on the data before this panel registers with it or builds any
		// sub-panel.
		data.initActions();
		this.data = data;
	
		// The data keeps this panel in its view listener list. Every panel built on the same data
		// is added, so several views can share one model, as main does.
		data.getViewListeners().append(this);

		// Labels and components are appended in matching pairs. A new property needs both appends
		// at the same position here, plus a setEditable call below.
		labels.append(ExcelTransformationPropertiesLabel);
		ExcelTransformationPropertiesPanel = new ExcelTransformationPropertiesPanel(data.getExcelTransformationProperties());
		components.append(ExcelTransformationPropertiesPanel);

		labels.append(CategoriesLabel);
		// This is the only sub-panel taken from the configuration package. All the others are
		// generated in this package or come from the runtime.
		CategoriesPanel = new CategoryListPanel(data.getCategories());
		components.append(CategoriesPanel);
	
		labels.append(TooltipZoomFactorLabel);
		// Integer, boolean and string properties use the generic runtime panels. Compound
		// properties get their own generated panel type.
		TooltipZoomFactorPanel = new IOIntegerPanel(data.getTooltipZoomFactor());
		components.append(TooltipZoomFactorPanel);


		labels.append(HideClusterAdjacencesLabel);
		HideClusterAdjacencesPanel = new IOBooleanPanel(data.getHideClusterAdjacences());
		components.append(HideClusterAdjacencesPanel);



		labels.append(ShowBusinessObjectsForConnectorsLabel);
		ShowBusinessObjectsForConnectorsPanel = new IOBooleanPanel(data.getShowBusinessObjectsForConnectors());
		components.append(ShowBusinessObjectsForConnectorsPanel);


		labels.append(ShowConnectorsOnSelectLabel);
		ShowConnectorsOnSelectPanel = new IOBooleanPanel(data.getShowConnectorsOnSelect());
		components.append(ShowConnectorsOnSelectPanel);


		labels.append(ShowEntitiesOnSelectLabel);
		ShowEntitiesOnSelectPanel = new IOBooleanPanel(data.getShowEntitiesOnSelect());
		components.append(ShowEntitiesOnSelectPanel);


		labels.append(ShowConnectorAttributesOnSelectLabel);
		ShowConnectorAttributesOnSelectPanel = new IOBooleanPanel(data.getShowConnectorAttributesOnSelect());
		components.append(ShowConnectorAttributesOnSelectPanel);


		labels.append(ShowOnlyInterConnectedConnectorsLabel);
		ShowOnlyInterConnectedConnectorsPanel = new IOBooleanPanel(data.getShowOnlyInterConnectedConnectors());
		components.append(ShowOnlyInterConnectedConnectorsPanel);


		labels.append(NoPerimeterComputationLabel);
		NoPerimeterComputationPanel = new IOBooleanPanel(data.getNoPerimeterComputation());
		components.append(NoPerimeterComputationPanel);


		labels.append(MarkNodeColorLabel);
		MarkNodeColorPanel = new IOStringPanel(data.getMarkNodeColor());
		components.append(MarkNodeColorPanel);

		labels.append(EdgeLayoutLabel);
		EdgeLayoutPanel = new EdgeLayoutPanel(data.getEdgeLayout());
		components.append(EdgeLayoutPanel);


		labels.append(AbstractionLevelHidingLabel);
		AbstractionLevelHidingPanel = new AbstractionLevelHidingPanel(data.getAbstractionLevelHiding());
		components.append(AbstractionLevelHidingPanel);

		labels.append(AdjacenceMatrixLabel);
		AdjacenceMatrixPanel = new AdjacenceMatrixPanel(data.getAdjacenceMatrix());
		components.append(AdjacenceMatrixPanel);


		labels.append(AdjacenceLayoutLabel);
		AdjacenceLayoutPanel = new AdjacenceLayoutPanel(data.getAdjacenceLayout());
		components.append(AdjacenceLayoutPanel);

		labels.append(EdgeLabelStrategyLabel);
		EdgeLabelStrategyPanel = new EdgeLabelStrategyPanel(data.getEdgeLabelStrategy());
		components.append(EdgeLabelStrategyPanel);

		// Runs only after every label and component pair has been appended, so it sees the
		// complete lists.
		formlayout();
	}
	/**
	 * <strong>UI-Auto-Generated</strong> associated user-interaction data.
	 * See: {@link #data}
	 */
	@Override
	public InteractionData getDataIDT() {
		// Returns the same object that was passed to the constructor.
		return data;
	}
	/**
	 * <strong>UI-Auto-Generated</strong> change event invocation requested
	 * by the enclosed user interaction data.
	 * See: {@link #data}
	 */
	@Override
	public void fireChangeEvent (EventObject ev) {
		
		// The order is fixed: the data is told first, then this panel is laid out again, then the
		// event goes up to the window.
		data.fireChangeEvent (ev);


		updatelayout();
		// getTopLevelAncestor gives null while the panel is not in a window. instanceof is false
		// for null, so the forward is then skipped, as it is for any window that is not a
		// ViewListener.
		Container container = this.getTopLevelAncestor();
		if(container instanceof ViewListener){
		  ((ViewListener)container).fireChangeEvent (ev);
		}
	}

	/**
	 * <strong>UI-Auto-Generated</strong> test function for panel.
	 */
	public static void main(String[] args) {
		// Builds two panels on one data instance, each in its own frame, to show two views
		// registered on the same model.
		GraphModelViewPreferences
		data = new GraphModelViewPreferences();
		
		GraphModelViewPreferencesPanel
		dataPanel1 = new GraphModelViewPreferencesPanel(data);
		GraphModelViewPreferencesPanel
		dataPanel2 = new GraphModelViewPreferencesPanel(data);
		new DataFrame("data-Formular", dataPanel1, 1);
		new DataFrame("data-Formular", dataPanel2, 1);
	}

	@Override
	public void userUpdate(User user) {
    // Names are compared exactly and case-sensitively, so "Admin" matches neither.
    boolean thisUser = user.getUserName().equals("Administrator") ||
		                   user.getUserName().equals("admin");
    // This is a reference comparison. It is true only if the given user is this very data object.
    boolean _this = user == data;
    if(thisUser || _this)
    	return;
	}

	/**
	 * Touches every component field, so it may be called only after the constructor has built them
	 * all.
	 */
	public void setEditable(boolean b){
		ExcelTransformationPropertiesPanel.setEditable(b);
		CategoriesPanel.setEditable(b);
		TooltipZoomFactorPanel.setEditable(b);
		HideClusterAdjacencesPanel.setEditable(b);
		ShowBusinessObjectsForConnectorsPanel.setEditable(b);
		ShowConnectorsOnSelectPanel.setEditable(b);
		ShowEntitiesOnSelectPanel.setEditable(b);
		ShowConnectorAttributesOnSelectPanel.setEditable(b);
		ShowOnlyInterConnectedConnectorsPanel.setEditable(b);
		NoPerimeterComputationPanel.setEditable(b);
		MarkNodeColorPanel.setEditable(b);
		EdgeLayoutPanel.setEditable(b);
		AbstractionLevelHidingPanel.setEditable(b);
		AdjacenceMatrixPanel.setEditable(b);
		AdjacenceLayoutPanel.setEditable(b);
		EdgeLabelStrategyPanel.setEditable(b);
	}
}
