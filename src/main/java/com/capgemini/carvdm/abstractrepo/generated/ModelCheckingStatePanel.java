/*
 * Edits one ModelCheckingState as a form. The constructor appends a label and an editor for each
 * field in a fixed order: eleven IOStringPanels for the string fields and five nested list panels.
 * It then calls formlayout and registers the panel as a view listener of the state.
 * fireChangeEvent passes an event to the state, refreshes the layout and forwards the event to the
 * enclosing window when that window is a ViewListener. setEditable switches all sixteen editors
 * together.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

public class ModelCheckingStatePanel extends TupelPanel implements ViewListener{
	/**
	 * The state being edited, assigned in the constructor before any editor is built from its
	 * getters.
	 */
	protected ModelCheckingState data;
	

  /**
   * The labels are created when the field is initialised, so they exist before the constructor
   * body runs. Each matching editor field stays null until the constructor assigns it.
   */
  protected javax.swing.JLabel StateLabel= new javax.swing.JLabel("State");
  protected IOStringPanel StatePanel;
  protected javax.swing.JLabel ActiveComponentLabel= new javax.swing.JLabel("ActiveComponent");
  protected IOStringPanel ActiveComponentPanel;
  protected javax.swing.JLabel CalledComponentLabel= new javax.swing.JLabel("CalledComponent");
  protected IOStringPanel CalledComponentPanel;
  protected javax.swing.JLabel LineInTLAModelLabel= new javax.swing.JLabel("LineInTLAModel");
  protected IOStringPanel LineInTLAModelPanel;
  protected javax.swing.JLabel LabelLabel= new javax.swing.JLabel("Label");
  protected IOStringPanel LabelPanel;
  protected javax.swing.JLabel BusinessFunctionLabel= new javax.swing.JLabel("BusinessFunction");
  protected IOStringPanel BusinessFunctionPanel;
  protected javax.swing.JLabel IntermediateLabel= new javax.swing.JLabel("Intermediate");
  protected IOStringPanel IntermediatePanel;
  protected javax.swing.JLabel ConnectorTypeLabel= new javax.swing.JLabel("ConnectorType");
  protected IOStringPanel ConnectorTypePanel;
  protected javax.swing.JLabel DescriptionLabel= new javax.swing.JLabel("Description");
  protected IOStringPanel DescriptionPanel;
  protected javax.swing.JLabel RGBBackgroundLabel= new javax.swing.JLabel("RGBBackground");
  protected IOStringPanel RGBBackgroundPanel;
  protected javax.swing.JLabel RGBForegroundLabel= new javax.swing.JLabel("RGBForeground");
  protected IOStringPanel RGBForegroundPanel;
  protected javax.swing.JLabel ModelCheckingStateVariableListLabel= new javax.swing.JLabel("ModelCheckingStateVariableList");
  /**
   * This field has the same name as its type. Where a plain name could mean either a variable or a
   * type, Java picks the field, so static members of that class must be reached through a
   * qualified name here.
   */
  protected ModelCheckingStateVariableListPanel ModelCheckingStateVariableListPanel;
  protected javax.swing.JLabel ValidStateVariablesLabel= new javax.swing.JLabel("ValidStateVariables");
  /**
   * These three fields share one panel type, but each is bound to a different list of the state.
   */
  protected ValidStateVariableListPanel ValidStateVariablesPanel;
  protected javax.swing.JLabel NewValidStateVariablesLabel= new javax.swing.JLabel("NewValidStateVariables");
  protected ValidStateVariableListPanel NewValidStateVariablesPanel;
  protected javax.swing.JLabel NoMoreValidStateVariablesLabel= new javax.swing.JLabel("NoMoreValidStateVariables");
  protected ValidStateVariableListPanel NoMoreValidStateVariablesPanel;
  protected javax.swing.JLabel ConstantStateVariablesLabel= new javax.swing.JLabel("ConstantStateVariables");
  protected ConstantStateVariableListPanel ConstantStateVariablesPanel;
	
	
	
	public ModelCheckingStatePanel(ModelCheckingState data){
		
		// The state's actions are set up before this panel registers as its view listener.
		data.initActions();
		this.data = data;
		data.getViewListeners().append(this);
		
		

		// Each label is appended just before its editor, so labels and components hold matching
		// entries at the same positions. Reordering one without the other breaks that pairing.
		labels.append(StateLabel);

		StatePanel = new IOStringPanel(data.getState());
		components.append(StatePanel);

		labels.append(ActiveComponentLabel);

		ActiveComponentPanel = new IOStringPanel(data.getActiveComponent());
		components.append(ActiveComponentPanel);

		labels.append(CalledComponentLabel);

		CalledComponentPanel = new IOStringPanel(data.getCalledComponent());
		components.append(CalledComponentPanel);

		labels.append(LineInTLAModelLabel);

		LineInTLAModelPanel = new IOStringPanel(data.getLineInTLAModel());
		components.append(LineInTLAModelPanel);

		labels.append(LabelLabel);

		LabelPanel = new IOStringPanel(data.getLabel());
		components.append(LabelPanel);

		labels.append(BusinessFunctionLabel);

		BusinessFunctionPanel = new IOStringPanel(data.getBusinessFunction());
		components.append(BusinessFunctionPanel);

		labels.append(IntermediateLabel);

		IntermediatePanel = new IOStringPanel(data.getIntermediate());
		components.append(IntermediatePanel);

		labels.append(ConnectorTypeLabel);

		ConnectorTypePanel = new IOStringPanel(data.getConnectorType());
		components.append(ConnectorTypePanel);

		labels.append(DescriptionLabel);

		DescriptionPanel = new IOStringPanel(data.getDescription());
		components.append(DescriptionPanel);

		labels.append(RGBBackgroundLabel);

		RGBBackgroundPanel = new IOStringPanel(data.getRGBBackground());
		components.append(RGBBackgroundPanel);

		labels.append(RGBForegroundLabel);

		RGBForegroundPanel = new IOStringPanel(data.getRGBForeground());
		components.append(RGBForegroundPanel);

		labels.append(ModelCheckingStateVariableListLabel);

		ModelCheckingStateVariableListPanel = new ModelCheckingStateVariableListPanel(data.getModelCheckingStateVariableList());
		components.append(ModelCheckingStateVariableListPanel);

		labels.append(ValidStateVariablesLabel);

		ValidStateVariablesPanel = new ValidStateVariableListPanel(data.getValidStateVariables());
		components.append(ValidStateVariablesPanel);

		labels.append(NewValidStateVariablesLabel);

		NewValidStateVariablesPanel = new ValidStateVariableListPanel(data.getNewValidStateVariables());
		components.append(NewValidStateVariablesPanel);

		labels.append(NoMoreValidStateVariablesLabel);

		NoMoreValidStateVariablesPanel = new ValidStateVariableListPanel(data.getNoMoreValidStateVariables());
		components.append(NoMoreValidStateVariablesPanel);

		labels.append(ConstantStateVariablesLabel);

		ConstantStateVariablesPanel = new ConstantStateVariableListPanel(data.getConstantStateVariables());
		components.append(ConstantStateVariablesPanel);
		// The layout runs only once all sixteen label and editor pairs are appended.
		formlayout();
	}
	
	 
	
	
	
	
	@ Override
	public InteractionData getDataIDT(){
		return data;
	}
		
	public void fireChangeEvent(EventObject ev){
		// The order is: state first, then this panel's layout, then the window.
		// getTopLevelAncestor gives null while the panel is not in a window, and the instanceof
		// test then skips forwarding.
		data.fireChangeEvent(ev);
		updatelayout();
		
		Container container = getTopLevelAncestor();
		if (container instanceof ViewListener){
			((ViewListener) container).fireChangeEvent(ev);
		}	
	}
	
	public static void main(String[] args) {

		ModelCheckingState data = new ModelCheckingState();
		// Both panels register as view listeners on the same state, each in its own frame.
		ModelCheckingStatePanel dataPanel1 = new ModelCheckingStatePanel(data);
		ModelCheckingStatePanel dataPanel2 = new ModelCheckingStatePanel(data);
		new DataFrame("data-Formular", dataPanel1, 1);
		new DataFrame("data-Formular", dataPanel2, 1);

	}
	public void userUpdate(User user){
		// The two names are compared exactly and case-sensitively, and these users return at once.
		// For any other user, isSelf is true only when the user is this same state object.
		if (user.getUserName().equals("Administrator") || user.getUserName().equals("admin")){
			
			return;
		}
		boolean isSelf = (user == data);

	}
	
	public void setEditable(boolean b){
   // All editors are assigned in the constructor, so this works only on a fully built panel.
   StatePanel.setEditable(b);
   ActiveComponentPanel.setEditable(b);
   CalledComponentPanel.setEditable(b);
   LineInTLAModelPanel.setEditable(b);
   LabelPanel.setEditable(b);
   BusinessFunctionPanel.setEditable(b);
   IntermediatePanel.setEditable(b);
   ConnectorTypePanel.setEditable(b);
   DescriptionPanel.setEditable(b);
   RGBBackgroundPanel.setEditable(b);
   RGBForegroundPanel.setEditable(b);
   ModelCheckingStateVariableListPanel.setEditable(b);
   ValidStateVariablesPanel.setEditable(b);
   NewValidStateVariablesPanel.setEditable(b);
   NoMoreValidStateVariablesPanel.setEditable(b);
   ConstantStateVariablesPanel.setEditable(b);
	}
	
}
