/*
 * Builds an editing form for a single BaseEnumDep record. The constructor registers the panel as a
 * view listener on the record, then pairs a caption label with an input panel for each of the
 * record's nineteen fields, filling the inherited labels and components lists before formlayout
 * arranges them. Description gets an IOTextPanel and every other field an IOStringPanel, each
 * built from the matching getter. fireChangeEvent passes a change to the record, redraws the panel
 * and forwards the change to the enclosing window, and setEditable switches all input panels
 * together.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOStringPanel;
import jaldano.IOTextPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class BaseEnumDepPanel extends TupelPanel implements ViewListener {
	/**
	 * The record behind the form: its getters supply the value each input panel is built from, and
	 * getDataIDT hands it out as the panel's data.
	 */
	protected BaseEnumDep data;
	protected javax.swing.JLabel DataTypeLabel = new javax.swing.JLabel("DataType");
	/**
	 * Labels are created when their fields are initialised, but each input panel stays null until
	 * the constructor builds it, so setEditable only works on a fully constructed panel.
	 */
	protected IOStringPanel DataTypePanel;
	protected javax.swing.JLabel MetaComponentLabel = new javax.swing.JLabel("MetaComponent");
	protected IOStringPanel MetaComponentPanel;
	protected javax.swing.JLabel EnumCodeLabel = new javax.swing.JLabel("EnumCode");
	protected IOStringPanel EnumCodePanel;
	protected javax.swing.JLabel EnumNameLabel = new javax.swing.JLabel("EnumName");
	protected IOStringPanel EnumNamePanel;
	protected javax.swing.JLabel ComponentLabel = new javax.swing.JLabel("Component");
	protected IOStringPanel ComponentPanel;
	protected javax.swing.JLabel NamespaceLabel = new javax.swing.JLabel("Namespace");
	protected IOStringPanel NamespacePanel;
	protected javax.swing.JLabel LanguageLabel = new javax.swing.JLabel("Language");
	protected IOStringPanel LanguagePanel;
	protected javax.swing.JLabel DescriptionLabel = new javax.swing.JLabel("Description");
	protected IOTextPanel DescriptionPanel;
	protected javax.swing.JLabel PhysicalLabel = new javax.swing.JLabel("Physical");
	protected IOStringPanel PhysicalPanel;
	protected javax.swing.JLabel BusinessObjectLabel = new javax.swing.JLabel("BusinessObject");
	protected IOStringPanel BusinessObjectPanel;
	protected javax.swing.JLabel BusinessFunctionLabel = new javax.swing.JLabel("BusinessFunction");
	protected IOStringPanel BusinessFunctionPanel;
	protected javax.swing.JLabel BusinessProcessLabel = new javax.swing.JLabel("BusinessProcess");
	protected IOStringPanel BusinessProcessPanel;
	protected javax.swing.JLabel TechnologyLabel = new javax.swing.JLabel("Technology");
	protected IOStringPanel TechnologyPanel;
	protected javax.swing.JLabel BusinessContactLabel = new javax.swing.JLabel("BusinessContact");
	protected IOStringPanel BusinessContactPanel;
	protected javax.swing.JLabel TechnologyContactLabel = new javax.swing.JLabel("TechnologyContact");
	protected IOStringPanel TechnologyContactPanel;
	protected javax.swing.JLabel RequirementIdLabel = new javax.swing.JLabel("RequirementId");
	protected IOStringPanel RequirementIdPanel;
	protected javax.swing.JLabel RemarkLabel = new javax.swing.JLabel("Remark");
	protected IOStringPanel RemarkPanel;
	protected javax.swing.JLabel LogicalPathLabel = new javax.swing.JLabel("LogicalPath");
	protected IOStringPanel LogicalPathPanel;
	protected javax.swing.JLabel URLLabel = new javax.swing.JLabel("URL");
	protected IOStringPanel URLPanel;

	/**
	 * Constructor.
	 * 
	 * @param data
	 *            BaseEnumDep the data for this panel
	 */
	public BaseEnumDepPanel(BaseEnumDep data) {
		data.initActions();

		this.data = data;
		// Joining the record's view listeners lets the record notify this panel; one record can
		// carry several panels at once, as main shows with two windows on the same data.
		data.getViewListeners().append(this);

		// beginning of individual layout (components)

		/* labels and components are appended pairwise, in the same order */
		labels.append(DataTypeLabel);
		// The n-th label captions the n-th component, so a new field must append its label and its
		// panel at the same point, otherwise every caption after it shifts by one row.
		DataTypePanel = new IOStringPanel(data.getDataType());
		components.append(DataTypePanel);
		labels.append(MetaComponentLabel);
		MetaComponentPanel = new IOStringPanel(data.getMetaComponent());
		components.append(MetaComponentPanel);
		labels.append(EnumCodeLabel);
		EnumCodePanel = new IOStringPanel(data.getEnumCode());
		components.append(EnumCodePanel);
		labels.append(EnumNameLabel);
		EnumNamePanel = new IOStringPanel(data.getEnumName());
		components.append(EnumNamePanel);
		labels.append(ComponentLabel);
		ComponentPanel = new IOStringPanel(data.getComponent());
		components.append(ComponentPanel);
		labels.append(NamespaceLabel);
		NamespacePanel = new IOStringPanel(data.getNamespace());
		components.append(NamespacePanel);
		labels.append(LanguageLabel);
		LanguagePanel = new IOStringPanel(data.getLanguage());
		components.append(LanguagePanel);
		labels.append(DescriptionLabel);
		// Description is the only field shown through an IOTextPanel; setEditable still treats it
		// like the string fields.
		DescriptionPanel = new IOTextPanel(data.getDescription());
		components.append(DescriptionPanel);
		labels.append(PhysicalLabel);
		PhysicalPanel = new IOStringPanel(data.getPhysical());
		components.append(PhysicalPanel);
		labels.append(BusinessObjectLabel);
		BusinessObjectPanel = new IOStringPanel(data.getBusinessObject());
		components.append(BusinessObjectPanel);
		labels.append(BusinessFunctionLabel);
		BusinessFunctionPanel = new IOStringPanel(data.getBusinessFunction());
		components.append(BusinessFunctionPanel);
		labels.append(BusinessProcessLabel);
		BusinessProcessPanel = new IOStringPanel(data.getBusinessProcess());
		components.append(BusinessProcessPanel);
		labels.append(TechnologyLabel);
		TechnologyPanel = new IOStringPanel(data.getTechnology());
		components.append(TechnologyPanel);
		labels.append(BusinessContactLabel);
		BusinessContactPanel = new IOStringPanel(data.getBusinessContact());
		components.append(BusinessContactPanel);
		labels.append(TechnologyContactLabel);
		TechnologyContactPanel = new IOStringPanel(data.getTechnologyContact());
		components.append(TechnologyContactPanel);
		labels.append(RequirementIdLabel);
		RequirementIdPanel = new IOStringPanel(data.getRequirementId());
		components.append(RequirementIdPanel);
		labels.append(RemarkLabel);
		RemarkPanel = new IOStringPanel(data.getRemark());
		components.append(RemarkPanel);
		labels.append(LogicalPathLabel);
		LogicalPathPanel = new IOStringPanel(data.getLogicalPath());
		components.append(LogicalPathPanel);
		labels.append(URLLabel);
		URLPanel = new IOStringPanel(data.getURL());
		components.append(URLPanel);

		// last layout code
		formlayout();
	}

	/**
	 * Returns the record under its base type InteractionData, the type that generic panel code
	 * such as the list panel's getDataIDT also works with.
	 */
	public jaldano.datamodel.InteractionData getDataIDT() {
		return data;
	}

	/**
	 * Order matters: the record is told first so its other listeners see the change, then this
	 * panel redraws, and only then does the enclosing window hear of it. Before the panel is
	 * placed in a window, getTopLevelAncestor yields null and the instanceof test skips the
	 * forwarding.
	 */
	public void fireChangeEvent(EventObject ev) {
		this.data.fireChangeEvent(ev);
		this.updatelayout();
		Container topLevelFrame = this.getTopLevelAncestor();
		if (topLevelFrame instanceof ViewListener)
			((ViewListener) topLevelFrame).fireChangeEvent(ev);
	}

	/**
	 * Opens two windows bound to one record; because both panels register with the same record,
	 * each window is a listener on that shared data.
	 */
	public static void main(String[] args) {
		BaseEnumDep data = new BaseEnumDep();
		BaseEnumDepPanel dataPanel1 = new BaseEnumDepPanel(data);
		BaseEnumDepPanel dataPanel2 = new BaseEnumDepPanel(data);

		new DataFrame("data-Formular", dataPanel1, 1);
		new DataFrame("data-Formular", dataPanel2, 1);
	}

	/*
	 * Hook for adjusting the display to the given user; currently does
	 * nothing.
	 */
	public void userUpdate(User user) {
		if (!user.getUserName().equals("Administrator") && !user.getUserName().equals("admin")) {
			boolean isSelf = (user == data);
		}
	}

	/**
	 * Every input panel is listed by hand, so a field added in the constructor needs its own line
	 * here or it stays editable when the rest are locked.
	 */
	public void setEditable(boolean editable) {
		DataTypePanel.setEditable(editable);
		MetaComponentPanel.setEditable(editable);
		EnumCodePanel.setEditable(editable);
		EnumNamePanel.setEditable(editable);
		ComponentPanel.setEditable(editable);
		NamespacePanel.setEditable(editable);
		LanguagePanel.setEditable(editable);
		DescriptionPanel.setEditable(editable);
		PhysicalPanel.setEditable(editable);
		BusinessObjectPanel.setEditable(editable);
		BusinessFunctionPanel.setEditable(editable);
		BusinessProcessPanel.setEditable(editable);
		TechnologyPanel.setEditable(editable);
		BusinessContactPanel.setEditable(editable);
		TechnologyContactPanel.setEditable(editable);
		RequirementIdPanel.setEditable(editable);
		RemarkPanel.setEditable(editable);
		LogicalPathPanel.setEditable(editable);
		URLPanel.setEditable(editable);
	}

} // BaseEnumDepPanel
