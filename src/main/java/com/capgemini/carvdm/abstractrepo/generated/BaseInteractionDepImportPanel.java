/*
 * Builds an edit form for one BaseInteractionDepImport record. The constructor pairs a fixed
 * caption label with an IOStringPanel for each of the record's seventeen values and lays them out
 * through the inherited TupelPanel lists. The panel registers as a view listener of the record.
 * Its fireChangeEvent passes events back to the record, refreshes the layout and forwards them to
 * the enclosing window when that window is also a listener. setEditable switches all seventeen
 * input panels together, and main opens two such forms on one shared record.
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

import javax.swing.JLabel;

/**
 * Formular Klasse für BaseInteractionDepImport<br>
 */
public class BaseInteractionDepImportPanel extends TupelPanel implements ViewListener
{
	/**
	 * Exposes the shown record under the generic InteractionData type; it is the same object that
	 * was passed to the constructor.
	 */
	public InteractionData getDataIDT() {return data;}

	/** Referenz auf den anzuzeigenden Datensatz */
protected BaseInteractionDepImport data ;

	/** Komponenten Label */
protected JLabel InteractionLabel = new JLabel("Interaction");
	/** Komponenten Panel */
protected IOStringPanel InteractionPanel;
	/** Komponenten Label */
protected JLabel InteractionDepParentLabel = new JLabel("InteractionDepParent");
	/** Komponenten Panel */
protected IOStringPanel InteractionDepParentPanel;
	/** Komponenten Label */
protected JLabel ConnectorLabel = new JLabel("Connector");
	/** Komponenten Panel */
protected IOStringPanel ConnectorPanel;
	/** Komponenten Label */
protected JLabel URLLabel = new JLabel("URL");
	/** Komponenten Panel */
protected IOStringPanel URLPanel;
	/** Komponenten Label */
protected JLabel ActorLabel = new JLabel("Actor");
	/** Komponenten Panel */
protected IOStringPanel ActorPanel;
	/** Komponenten Label */
protected JLabel DocumentLabel = new JLabel("Document");
	/** Komponenten Panel */
protected IOStringPanel DocumentPanel;
	/** Komponenten Label */
protected JLabel ComponentsLabel = new JLabel("Components");
	/** Komponenten Panel */
protected IOStringPanel ComponentsPanel;
	/** Komponenten Label */
protected JLabel ComponentsDescriptionLabel = new JLabel("ComponentsDescription");
	/** Komponenten Panel */
protected IOStringPanel ComponentsDescriptionPanel;
	/** Komponenten Label */
protected JLabel DataModelLabel = new JLabel("DataModel");
	/** Komponenten Panel */
protected IOStringPanel DataModelPanel;
	/** Komponenten Label */
protected JLabel DataModelDescriptionLabel = new JLabel("DataModelDescription");
	/** Komponenten Panel */
protected IOStringPanel DataModelDescriptionPanel;
	/** Komponenten Label */
protected JLabel BusinessFunctionsLabel = new JLabel("BusinessFunctions");
	/** Komponenten Panel */
protected IOStringPanel BusinessFunctionsPanel;
	/** Komponenten Label */
protected JLabel BusinessFunctionsDescriptionLabel = new JLabel("BusinessFunctionsDescription");
	/** Komponenten Panel */
protected IOStringPanel BusinessFunctionsDescriptionPanel;
	/** Komponenten Label */
protected JLabel TechnologyMapLabel = new JLabel("TechnologyMap");
	/** Komponenten Panel */
protected IOStringPanel TechnologyMapPanel;
	/** Komponenten Label */
protected JLabel TechnologyMapDescriptionLabel = new JLabel("TechnologyMapDescription");
	/** Komponenten Panel */
protected IOStringPanel TechnologyMapDescriptionPanel;
	/** Komponenten Label */
protected JLabel BusinessContactLabel = new JLabel("BusinessContact");
	/** Komponenten Panel */
protected IOStringPanel BusinessContactPanel;
	/** Komponenten Label */
protected JLabel TechnologyContactLabel = new JLabel("TechnologyContact");
	/** Komponenten Panel */
protected IOStringPanel TechnologyContactPanel;
	/** Komponenten Label */
protected JLabel RequirementIdLabel = new JLabel("RequirementId");
	/** Komponenten Panel */
protected IOStringPanel RequirementIdPanel;

	/** Konstruktor */
	public BaseInteractionDepImportPanel(BaseInteractionDepImport data)
  {
    // initActions runs on the record before anything else touches it. The reference is then kept
    // for later events, setEditable's panels and getDataIDT.
    data.initActions();
    this.data = data;
    
    // Adds this panel to the record's view listeners. A second panel on the same record, as in
    // main, is appended as a separate entry.
    data.getViewListeners().append(this);
    // Each caption goes into labels right before its input panel goes into components, so both
    // lists stay in the same order and the n-th label belongs to the n-th component. Adding a
    // field means adding a pair here in the same way, plus a line in setEditable.
    labels.append(InteractionLabel);
      InteractionPanel = new IOStringPanel(data.getInteraction());
      components.append(InteractionPanel);
      labels.append(InteractionDepParentLabel);
      InteractionDepParentPanel = new IOStringPanel(data.getInteractionDepParent());
      components.append(InteractionDepParentPanel);
      labels.append(ConnectorLabel);
      ConnectorPanel = new IOStringPanel(data.getConnector());
      components.append(ConnectorPanel);
      labels.append(URLLabel);
      URLPanel = new IOStringPanel(data.getURL());
      components.append(URLPanel);
      labels.append(ActorLabel);
      ActorPanel = new IOStringPanel(data.getActor());
      components.append(ActorPanel);
      labels.append(DocumentLabel);
      DocumentPanel = new IOStringPanel(data.getDocument());
      components.append(DocumentPanel);
      labels.append(ComponentsLabel);
      ComponentsPanel = new IOStringPanel(data.getComponents());
      components.append(ComponentsPanel);
      labels.append(ComponentsDescriptionLabel);
      ComponentsDescriptionPanel = new IOStringPanel(data.getComponentsDescription());
      components.append(ComponentsDescriptionPanel);
      labels.append(DataModelLabel);
      DataModelPanel = new IOStringPanel(data.getDataModel());
      components.append(DataModelPanel);
      labels.append(DataModelDescriptionLabel);
      DataModelDescriptionPanel = new IOStringPanel(data.getDataModelDescription());
      components.append(DataModelDescriptionPanel);
      labels.append(BusinessFunctionsLabel);
      BusinessFunctionsPanel = new IOStringPanel(data.getBusinessFunctions());
      components.append(BusinessFunctionsPanel);
      labels.append(BusinessFunctionsDescriptionLabel);
      BusinessFunctionsDescriptionPanel = new IOStringPanel(data.getBusinessFunctionsDescription());
      components.append(BusinessFunctionsDescriptionPanel);
      labels.append(TechnologyMapLabel);
      TechnologyMapPanel = new IOStringPanel(data.getTechnologyMap());
      components.append(TechnologyMapPanel);
      labels.append(TechnologyMapDescriptionLabel);
      TechnologyMapDescriptionPanel = new IOStringPanel(data.getTechnologyMapDescription());
      components.append(TechnologyMapDescriptionPanel);
      labels.append(BusinessContactLabel);
      BusinessContactPanel = new IOStringPanel(data.getBusinessContact());
      components.append(BusinessContactPanel);
      labels.append(TechnologyContactLabel);
      TechnologyContactPanel = new IOStringPanel(data.getTechnologyContact());
      components.append(TechnologyContactPanel);
      labels.append(RequirementIdLabel);
      RequirementIdPanel = new IOStringPanel(data.getRequirementId());
      components.append(RequirementIdPanel);
      
    // Layout runs once, only after all seventeen label/panel pairs are in the lists.
    formlayout();
  }
  
  /**
   * Handles a change notification in a fixed order: the event goes first to the record, then the
   * form is laid out again, and last it goes to the top-level window. When the panel sits in no
   * window, or the window is not a ViewListener, the instanceof test fails and that step is
   * skipped.
   */
  public void fireChangeEvent(java.util.EventObject ev)
	{
		data.fireChangeEvent(ev);
    updatelayout();
    Container m = getTopLevelAncestor();
    if (m instanceof ViewListener)
      ((ViewListener)m).fireChangeEvent(ev);
	}
  
  /**
   * Demo entry point: one empty record is shown in two frames, each with its own panel. Both
   * panels are listeners of the same record.
   */
  public static void main(String[] args)
  {
    BaseInteractionDepImport data = new BaseInteractionDepImport();
    
    // Formularobjekte erzeugen
    BaseInteractionDepImportPanel dataPanel1 = new BaseInteractionDepImportPanel(data);
    BaseInteractionDepImportPanel dataPanel2 = new BaseInteractionDepImportPanel(data);
    
    // Frame erzeugen
    new DataFrame("data-Formular",dataPanel1,1);
    new DataFrame("data-Formular",dataPanel2,1);
  }
  
  public void userUpdate(User user)
  {
    if(user.getUserName().equals("Administrator") || user.getUserName().equals("admin"))
      ;
    boolean isSelf = (user == data);
  }
  
  /**
   * Turns input on or off for all seventeen input panels at once; the caption labels are left as
   * they are.
   */
  public void setEditable(boolean editable) 
  {
    InteractionPanel.setEditable(editable);
    InteractionDepParentPanel.setEditable(editable);
    ConnectorPanel.setEditable(editable);
    URLPanel.setEditable(editable);
    ActorPanel.setEditable(editable);
    DocumentPanel.setEditable(editable);
    ComponentsPanel.setEditable(editable);
    ComponentsDescriptionPanel.setEditable(editable);
    DataModelPanel.setEditable(editable);
    DataModelDescriptionPanel.setEditable(editable);
    BusinessFunctionsPanel.setEditable(editable);
    BusinessFunctionsDescriptionPanel.setEditable(editable);
    TechnologyMapPanel.setEditable(editable);
    TechnologyMapDescriptionPanel.setEditable(editable);
    BusinessContactPanel.setEditable(editable);
    TechnologyContactPanel.setEditable(editable);
    RequirementIdPanel.setEditable(editable);
    
  }
  
}
