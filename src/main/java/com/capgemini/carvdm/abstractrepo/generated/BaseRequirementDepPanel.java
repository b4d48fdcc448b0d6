/*
 * Builds an edit form for one BaseRequirementDep, with a label and an input panel for each of its
 * fourteen attributes, each input panel filled from the current value. The panel registers as a
 * view listener of its data object. fireChangeEvent passes an event on in order: to the data, to
 * this panel's layout, then to the enclosing window. setEditable switches every input panel
 * between editable and read-only at once.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOBooleanPanel;
import jaldano.IOFloatPanel;
import jaldano.IOStringPanel;
import jaldano.IOTextPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class BaseRequirementDepPanel 
	extends TupelPanel
	implements ViewListener {
	
	/**
	 * The tuple shown and edited here, set once in the constructor.
	 */
	protected BaseRequirementDep data;

	protected JLabel RequirementIdLabel = new JLabel("RequirementId");
	protected IOStringPanel RequirementIdPanel;

	protected JLabel URLLabel = new JLabel("URL");
	protected IOStringPanel URLPanel;

	protected JLabel TypeLabel = new JLabel("Type");
	protected IOStringPanel TypePanel;

	protected JLabel ConnectorLabel = new JLabel("Connector");
	protected IOStringPanel ConnectorPanel;

	protected JLabel ComponentLabel = new JLabel("Component");
	protected IOStringPanel ComponentPanel;

	protected JLabel EntityLabel = new JLabel("Entity");
	protected IOStringPanel EntityPanel;

	protected JLabel AttributeLabel = new JLabel("Attribute");
	protected IOStringPanel AttributePanel;

	protected JLabel EnumLabel = new JLabel("Enum");
	protected IOStringPanel EnumPanel;

	protected JLabel InteractionLabel = new JLabel("Interaction");
	protected IOStringPanel InteractionPanel;

	protected JLabel CostElementLabel = new JLabel("CostElement");
	protected IOFloatPanel CostElementPanel;

	protected JLabel DescriptionLabel = new JLabel("Description");
	protected IOTextPanel DescriptionPanel;

	protected JLabel BusinessFunctionLabel = new JLabel("BusinessFunction");
	protected IOStringPanel BusinessFunctionPanel;

	protected JLabel TechnologyLabel = new JLabel("Technology");
	protected IOStringPanel TechnologyPanel;

	protected JLabel ImplicitImportLabel = new JLabel("ImplicitImport");
	protected IOBooleanPanel ImplicitImportPanel;


	/*******************************************************
	 * Representation of the tupel. This translates the
	 * attributes to input fields and field names.
	 *******************************************************/
	
	public BaseRequirementDepPanel(BaseRequirementDep data) {
		// init intern data
		data.initActions();
		this.data = data;
		// From here on this panel is among the data object's view listeners and receives its
		// change events.
		data.getViewListeners().append(this);

		// set representation
		this.labels.append(RequirementIdLabel);
		// Labels and components are filled in step, one label and one input panel per attribute,
		// so the same position in both lists belongs to the same attribute; a new attribute needs
		// its label and panel appended together at the same point.
		RequirementIdPanel = new IOStringPanel(data.getRequirementId());
		this.components.append(RequirementIdPanel);

		this.labels.append(URLLabel);
		URLPanel = new IOStringPanel(data.getURL());
		this.components.append(URLPanel);

		this.labels.append(TypeLabel);
		TypePanel = new IOStringPanel(data.getType());
		this.components.append(TypePanel);

		this.labels.append(ConnectorLabel);
		ConnectorPanel = new IOStringPanel(data.getConnector());
		this.components.append(ConnectorPanel);

		this.labels.append(ComponentLabel);
		ComponentPanel = new IOStringPanel(data.getComponent());
		this.components.append(ComponentPanel);

		this.labels.append(EntityLabel);
		EntityPanel = new IOStringPanel(data.getEntity());
		this.components.append(EntityPanel);

		this.labels.append(AttributeLabel);
		AttributePanel = new IOStringPanel(data.getAttribute());
		this.components.append(AttributePanel);

		this.labels.append(EnumLabel);
		EnumPanel = new IOStringPanel(data.getEnum());
		this.components.append(EnumPanel);

		this.labels.append(InteractionLabel);
		InteractionPanel = new IOStringPanel(data.getInteraction());
		this.components.append(InteractionPanel);

		this.labels.append(CostElementLabel);
		// CostElement uses a float panel, Description a multi-line text panel and ImplicitImport a
		// boolean panel; every other attribute uses a string panel.
		CostElementPanel = new IOFloatPanel(data.getCostElement());
		this.components.append(CostElementPanel);

		this.labels.append(DescriptionLabel);
		DescriptionPanel = new IOTextPanel(data.getDescription());
		this.components.append(DescriptionPanel);

		this.labels.append(BusinessFunctionLabel);
		BusinessFunctionPanel = new IOStringPanel(data.getBusinessFunction());
		this.components.append(BusinessFunctionPanel);

		this.labels.append(TechnologyLabel);
		TechnologyPanel = new IOStringPanel(data.getTechnology());
		this.components.append(TechnologyPanel);

		this.labels.append(ImplicitImportLabel);
		ImplicitImportPanel = new IOBooleanPanel(data.getImplicitImport());
		this.components.append(ImplicitImportPanel);

		// Called only after all labels and components have been appended, so the layout sees the
		// full set.
		formlayout();	
	}

	public InteractionData getDataIDT() {
		return this.data;
	}
		
	public void fireChangeEvent(EventObject ev) {
		// The data object is told first, then this panel is laid out again.
		data.fireChangeEvent(ev);
		updatelayout();
		// getTopLevelAncestor gives null while the panel is not yet inside a window, and
		// instanceof is false for null, so the event is then not passed on.
		Container c = this.getTopLevelAncestor();
		if (c instanceof ViewListener)
			((ViewListener) c).fireChangeEvent(ev);
	}


	public static void main(String[] args) {
		BaseRequirementDep data = new BaseRequirementDep();
		BaseRequirementDepPanel dataPanel1 = new BaseRequirementDepPanel(data);
		// Both panels are built on the same data object, so each registers as one of its view
		// listeners.
		BaseRequirementDepPanel dataPanel2 = new BaseRequirementDepPanel(data);
		new DataFrame("data-Formular", dataPanel1, 1);			
		new DataFrame("data-Formular", dataPanel2, 1);			
	}

	public void userUpdate(User u) {
		
		// For the user names Administrator and admin the method returns before anything else runs.
		if (u.getUserName().equals("Administrator")||
		    u.getUserName().equals("admin")) {
			return;
		}
		boolean isSelf = (u == data);

	}
	
	public void setEditable(boolean b){
		// Must name every input panel built in the constructor, or a newly added field would stay
		// editable when the form is made read-only.
		RequirementIdPanel.setEditable(b);
		URLPanel.setEditable(b);
		TypePanel.setEditable(b);
		ConnectorPanel.setEditable(b);
		ComponentPanel.setEditable(b);
		EntityPanel.setEditable(b);
		AttributePanel.setEditable(b);
		EnumPanel.setEditable(b);
		InteractionPanel.setEditable(b);
		CostElementPanel.setEditable(b);
		DescriptionPanel.setEditable(b);
		BusinessFunctionPanel.setEditable(b);
		TechnologyPanel.setEditable(b);
		ImplicitImportPanel.setEditable(b);
	}
	
}
