/*
 * Builds a Swing form for one BaseInterConnection record that pairs a label with an input panel
 * for each attribute, and also serves as an attribute search form. The constructor registers the
 * panel as a view listener of the record, fills the inherited labels and components lists in
 * matching order, and then calls formlayout. formlayout can rename labels from configuration,
 * filters and groups them by category, and wires each text field: pressing Enter notifies every
 * field and starts a search by dialog, and leaving a field switches the view-control states.
 * fireChangeEvent passes a change to the record, lays the panel out again and forwards the change
 * to the enclosing window. setEditable turns editing on or off for all input panels at once.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.ui.InterConnectionSearchViewControlManager;

import jaldano.DataFrame;
import jaldano.IOBooleanPanel;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * The labels and components lists used throughout are inherited from TupelPanel. This class relies
 * on them holding, at the same index, the label and the input panel of one attribute.
 */
public class BaseInterConnectionPanel extends TupelPanel implements ViewListener {
// Data Konstruktor
protected BaseInterConnection data;
// Layout als Formular
public void formlayout() {
  // Each getter here dereferences data, so the record must be non-null before formlayout runs. The
  // constructor ensures this by assigning the field before it calls formlayout at its end.
  data.getComponent(); data.getConnector(); data.getBusinessObject(); data.getEntity(); data.getBusinessProcess(); data.getBusinessFunction(); data.getBusinessUserSegment(); data.getBusinessUserChannels(); data.getBusinessUserCount(); data.getBusinessCustomerSegment(); data.getBusinessProductSegment(); data.getBusinessProduct(); data.getBusinessMarketSegment(); data.getCountry(); data.getRequirement(); data.getBusinessPlan(); data.getBusinessNumberOfUsers(); data.getBusinessCountry(); data.getTechnologyFrontend(); data.getTechnologyServer(); data.getTechnologyDatabase(); data.getTechnologyProduct(); data.getAccessProtocol(); data.getDBServer(); data.getDirectoryServer(); data.getWebServer(); data.getMiddleware(); data.getHost(); data.getInterfaceOperation(); data.getIntroductionYear(); data.getInfrastructure(); data.getLastChange(); data.getServiceOperation(); data.getTechnologyInstallation(); data.getTechnologyCryptographicProtocol(); data.getTechnologyAnonymization(); data.getTechnicalID(); data.getTechnology(); data.getTechnologyType(); data.getTechnologyMetaType(); data.getTechnologyVersion(); data.getTechnologySLA(); data.getBusinessResponsibleDepartment(); data.getBusinessContact(); data.getTechnologyResponsibleDepartment(); data.getTechnologyContact(); data.getProject(); data.getDescription(); data.getStatus(); data.getMeasure(); data.getBusinessNeed(); data.getOrigin(); data.getMetaSource(); data.getResponsible(); data.getPrinciple(); data.getMetaProcessBusiness(); data.getMetaProcessTechnology(); data.getMetaRole(); data.getMetaWorkItem(); data.getMetaPhase(); data.getMetaArtefact(); data.getGeneralDepValue01(); data.getGeneralDepValue02(); data.getGeneralDepValue03(); data.getGeneralDepValue04(); data.getGeneralDepValue05(); data.getGeneralDepValue06(); data.getGeneralDepValue07(); data.getGeneralDepValue08(); data.getGeneralDepValue09(); data.getGeneralDepValue10(); data.getGeneralDepValue11(); data.getGeneralDepValue12(); data.getGeneralDepValue13(); data.getGeneralDepValue14(); data.getGeneralDepValue15(); data.getGeneralDepValue16(); data.getGeneralDepValue17(); data.getGeneralDepValue18(); data.getGeneralDepValue19(); data.getFrontendComplexity(); data.getBackendComplexity(); data.getComplexity(); data.getFrontendEffort(); data.getBackendEffort(); data.getFrontendEffortExpert(); data.getBackendEffortExpert(); data.getGeneralEffort(); data.getExact(); data.getSprint(); data.getAnnotation(); data.getUseCase(); data.getUserStory(); data.getScreen(); data.getBusinessTransaction(); data.getTask(); 



  // The inherited layout runs first.
  super.formlayout();
  // removeAll then takes every child off this container, so whatever the superclass placed here is
  // gone before the configuration steps below run.
  removeAll();


  // Tooltips are attached at this point, while the labels still show their base attribute names
  // and before the optional renaming below changes their text.
  BaseCaRVInputConfigurationManager.getInstance().addTooltipsToLabels(labels);

  
  // Wenn spezifische Begriffe verwendet werden sollen (Konfigurationsabhängig !!!)
  if (BaseCaRVInputConfigurationManager.getInstance().getCaRVDMInputConfiguration().getDontUseSpecificNamesInUserInterface().getValue() !=  true)
  {
	 
      // This loop runs only when the configuration flag that turns off specific names is not true.
      // Each label's current text is used as the key for getSpecificForBase, and the result
      // becomes the new text. For example, a label reading "Component" shows whatever the manager
      // returns for "Component".
      for (int i=0; i< labels.size(); i++)
      {

       String base = labels.elementAt(i).getText();
       String specific = BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase(base);

       // The returned text is set without any comparison, so the label shows exactly what the
       // configuration manager returns for that key, even if that equals the base name.
       labels.elementAt(i).setText(specific);
      }
  
     
     
  } 



	// A fresh adapter is created on each formlayout call. It reacts to every mouse click on the
	// panel, not only to the right button; the UI manager receives the event and decides what to
	// do with it.
	MouseAdapter mouseAdapter = new MouseAdapter() {
	    @Override
	    public void mouseClicked(MouseEvent e) {
	      	// BaseInterConnectionPanel.this is required here, because a plain this inside the
	      	// anonymous class would refer to the adapter, not to the panel.
	      	CaRVMain.getBaseCaRVUIManager().handleRightMouseClickEvent(e, BaseInterConnectionPanel.this);
	    }
	};
	// The listener is attached to the panel itself, not to the individual input panels in the
	// components list.
	this.addMouseListener(mouseAdapter);

  
  
  // The category filter receives the labels, the components and the record's tuple metadata
  // together. It returns the index array that setBorder uses below as the grouping argument.
  int[] gruppenSpez=BaseCaRVInputConfigurationManager.getInstance().filterCategoryAttributesComponentsUI(components, labels, data.getTupelMetaDataInfo());


	
  // The metadata is transformed only after the filter above has read it. The same transformation
  // is then applied to the record's actions, which initActions in the constructor set up
  // beforehand.
  BaseCaRVInputConfigurationManager.getInstance().transformBaseSpecificUI(data.getTupelMetaDataInfo());

  // Wir übersetzen zu spezfischen Beschriftung 
  BaseCaRVInputConfigurationManager.getInstance().transformBaseSpecificUI(data.getActions());

  // An empty array is passed as the second index set, so the only indices given to setBorder are
  // the group indices returned by the filter. The values 4 and true are handed to the inherited
  // setBorder unchanged.
  int[] freiFelder = {};
  setBorder(gruppenSpez,freiFelder, 4, true);



  
  // Tooltips are attached a second time, now after any renaming, category filtering and
  // transformation above have run.
  BaseCaRVInputConfigurationManager.getInstance().addTooltipsToLabels(labels);

  
  
  // Each pass handles one label and the component at the same index, so components must be at
  // least as long as labels. The constructor guarantees this by appending a label and its panel
  // together for every attribute.
  for (int i=0; i< labels.size(); i++)
   {

	  
	   
	 String base = labels.elementAt(i).getText();
	 BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase(base);
	   


		// Enter in einem Textfeld: alle Eingaben uebernehmen und Suche starten
		ActionListener alAttrSearcher = new ActionListener(){
		
			// Pressing Enter in any wired text field lands here. Every component that implements
			// FocusListener is told that focus was lost, and only after all of them does
			// searchByDialog(false) start the search.
			@Override
			public void actionPerformed(ActionEvent e) {
				
			// This loop's own counter is declared inside the anonymous class. It walks every
			// component in the form, not only the field in which Enter was pressed.
			for (int i=0; i<components.size(); i++)
			  {
				// The instanceof test matches components whose class implements FocusListener. A
				// field that merely has a focus listener attached, like the text fields wired
				// below, does not match unless its own class implements the interface.
				if (components.elementAt(i) instanceof FocusListener)
				{
					FocusListener fl = (FocusListener) components.elementAt(i);
					// A null event is passed, so any focusLost reached this way must not read from
					// its argument.
					fl.focusLost(null);
				}
			  }
							
				
			// SearchByFilled Attributes Form abfüllen...
			 InterConnectionSearchViewControlManager.getInstance().searchByDialog(false);
			}
		};

		
			// A new listener instance is built on each pass, but every instance does the same
			// work. Only a component that is a JTextField gets Enter handling; any other type at
			// this index is left without it.
			if (components.elementAt(i) instanceof JTextField) {
			JTextField tf = (JTextField) components.elementAt(i);
			// The text field keeps a reference to the listener, and the listener reaches
			// components and the search manager at the moment it runs, not when it is created.
			tf.addActionListener(alAttrSearcher);
			}
				


		
		
		 // Leaving a wired field asks the search manager to switch the interconnection
		 // view-control states. This also happens when focus only moves from one field of this
		 // form to another.
		 FocusListener compPanelFocusHandler = new FocusListener() {
		 		
		 		@Override
		 		public void focusLost(FocusEvent e) {
				InterConnectionSearchViewControlManager.getInstance().doSwitchInterconnectionViewControlStates(); 			
		 		}
			 		
				// Gaining focus deliberately does nothing; only the loss of focus matters here.
				@Override
				public void focusGained(FocusEvent e) {
				}
			};
	   	
	   	
	   	// The same JTextField test is used as for the Enter listener, so each component gets both
	   	// the Enter handler and the focus handler, or neither.
	   	if (components.elementAt(i) instanceof JTextField) {
	   		components.elementAt(i).addFocusListener(compPanelFocusHandler);
	   	}
  }

}



// Variablendeclaration zu Label und Komponente
protected JLabel ComponentLabel = new JLabel("Component");
/**
 * Each label starts with the base attribute name as its text. formlayout may replace that text
 * with a configured specific term, and it looks the term up using the label's current text.
 */
protected IOStringPanel ComponentPanel;
protected JLabel ConnectorLabel = new JLabel("Connector");
protected IOStringPanel ConnectorPanel;
protected JLabel BusinessObjectLabel = new JLabel("BusinessObject");
protected IOStringPanel BusinessObjectPanel;
protected JLabel EntityLabel = new JLabel("Entity");
protected IOStringPanel EntityPanel;
protected JLabel BusinessProcessLabel = new JLabel("BusinessProcess");
protected IOStringPanel BusinessProcessPanel;
protected JLabel BusinessFunctionLabel = new JLabel("BusinessFunction");
protected IOStringPanel BusinessFunctionPanel;
protected JLabel BusinessUserSegmentLabel = new JLabel("BusinessUserSegment");
protected IOStringPanel BusinessUserSegmentPanel;
protected JLabel BusinessUserChannelsLabel = new JLabel("BusinessUserChannels");
protected IOStringPanel BusinessUserChannelsPanel;
protected JLabel BusinessUserCountLabel = new JLabel("BusinessUserCount");
protected IOStringPanel BusinessUserCountPanel;
protected JLabel BusinessCustomerSegmentLabel = new JLabel("BusinessCustomerSegment");
protected IOStringPanel BusinessCustomerSegmentPanel;
protected JLabel BusinessProductSegmentLabel = new JLabel("BusinessProductSegment");
protected IOStringPanel BusinessProductSegmentPanel;
protected JLabel BusinessProductLabel = new JLabel("BusinessProduct");
protected IOStringPanel BusinessProductPanel;
protected JLabel BusinessMarketSegmentLabel = new JLabel("BusinessMarketSegment");
protected IOStringPanel BusinessMarketSegmentPanel;
protected JLabel CountryLabel = new JLabel("Country");
protected IOStringPanel CountryPanel;
protected JLabel RequirementLabel = new JLabel("Requirement");
protected IOStringPanel RequirementPanel;
protected JLabel BusinessPlanLabel = new JLabel("BusinessPlan");
protected IOStringPanel BusinessPlanPanel;
protected JLabel BusinessNumberOfUsersLabel = new JLabel("BusinessNumberOfUsers");
protected IOStringPanel BusinessNumberOfUsersPanel;
protected JLabel BusinessCountryLabel = new JLabel("BusinessCountry");
protected IOStringPanel BusinessCountryPanel;
protected JLabel TechnologyFrontendLabel = new JLabel("TechnologyFrontend");
protected IOStringPanel TechnologyFrontendPanel;
protected JLabel TechnologyServerLabel = new JLabel("TechnologyServer");
protected IOStringPanel TechnologyServerPanel;
protected JLabel TechnologyDatabaseLabel = new JLabel("TechnologyDatabase");
protected IOStringPanel TechnologyDatabasePanel;
protected JLabel TechnologyProductLabel = new JLabel("TechnologyProduct");
protected IOStringPanel TechnologyProductPanel;
protected JLabel AccessProtocolLabel = new JLabel("AccessProtocol");
protected IOStringPanel AccessProtocolPanel;
protected JLabel DBServerLabel = new JLabel("DBServer");
protected IOStringPanel DBServerPanel;
protected JLabel DirectoryServerLabel = new JLabel("DirectoryServer");
protected IOStringPanel DirectoryServerPanel;
protected JLabel WebServerLabel = new JLabel("WebServer");
protected IOStringPanel WebServerPanel;
protected JLabel MiddlewareLabel = new JLabel("Middleware");
protected IOStringPanel MiddlewarePanel;
protected JLabel HostLabel = new JLabel("Host");
protected IOStringPanel HostPanel;
protected JLabel InterfaceOperationLabel = new JLabel("InterfaceOperation");
protected IOStringPanel InterfaceOperationPanel;
protected JLabel IntroductionYearLabel = new JLabel("IntroductionYear");
protected IOStringPanel IntroductionYearPanel;
protected JLabel InfrastructureLabel = new JLabel("Infrastructure");
protected IOStringPanel InfrastructurePanel;
protected JLabel LastChangeLabel = new JLabel("LastChange");
protected IOStringPanel LastChangePanel;
protected JLabel ServiceOperationLabel = new JLabel("ServiceOperation");
protected IOStringPanel ServiceOperationPanel;
protected JLabel TechnologyInstallationLabel = new JLabel("TechnologyInstallation");
protected IOStringPanel TechnologyInstallationPanel;
protected JLabel TechnologyCryptographicProtocolLabel = new JLabel("TechnologyCryptographicProtocol");
protected IOStringPanel TechnologyCryptographicProtocolPanel;
protected JLabel TechnologyAnonymizationLabel = new JLabel("TechnologyAnonymization");
protected IOStringPanel TechnologyAnonymizationPanel;
protected JLabel TechnicalIDLabel = new JLabel("TechnicalID");
protected IOStringPanel TechnicalIDPanel;
protected JLabel TechnologyLabel = new JLabel("Technology");
protected IOStringPanel TechnologyPanel;
protected JLabel TechnologyTypeLabel = new JLabel("TechnologyType");
protected IOStringPanel TechnologyTypePanel;
protected JLabel TechnologyMetaTypeLabel = new JLabel("TechnologyMetaType");
protected IOStringPanel TechnologyMetaTypePanel;
protected JLabel TechnologyVersionLabel = new JLabel("TechnologyVersion");
protected IOStringPanel TechnologyVersionPanel;
protected JLabel TechnologySLALabel = new JLabel("TechnologySLA");
protected IOStringPanel TechnologySLAPanel;
protected JLabel BusinessResponsibleDepartmentLabel = new JLabel("BusinessResponsibleDepartment");
protected IOStringPanel BusinessResponsibleDepartmentPanel;
protected JLabel BusinessContactLabel = new JLabel("BusinessContact");
protected IOStringPanel BusinessContactPanel;
protected JLabel TechnologyResponsibleDepartmentLabel = new JLabel("TechnologyResponsibleDepartment");
protected IOStringPanel TechnologyResponsibleDepartmentPanel;
protected JLabel TechnologyContactLabel = new JLabel("TechnologyContact");
protected IOStringPanel TechnologyContactPanel;
protected JLabel ProjectLabel = new JLabel("Project");
protected IOStringPanel ProjectPanel;
protected JLabel DescriptionLabel = new JLabel("Description");
protected IOStringPanel DescriptionPanel;
protected JLabel StatusLabel = new JLabel("Status");
protected IOStringPanel StatusPanel;
protected JLabel MeasureLabel = new JLabel("Measure");
protected IOStringPanel MeasurePanel;
protected JLabel BusinessNeedLabel = new JLabel("BusinessNeed");
protected IOStringPanel BusinessNeedPanel;
protected JLabel OriginLabel = new JLabel("Origin");
protected IOStringPanel OriginPanel;
protected JLabel MetaSourceLabel = new JLabel("MetaSource");
protected IOStringPanel MetaSourcePanel;
protected JLabel ResponsibleLabel = new JLabel("Responsible");
protected IOStringPanel ResponsiblePanel;
protected JLabel PrincipleLabel = new JLabel("Principle");
protected IOStringPanel PrinciplePanel;
protected JLabel MetaProcessBusinessLabel = new JLabel("MetaProcessBusiness");
protected IOStringPanel MetaProcessBusinessPanel;
protected JLabel MetaProcessTechnologyLabel = new JLabel("MetaProcessTechnology");
protected IOStringPanel MetaProcessTechnologyPanel;
protected JLabel MetaRoleLabel = new JLabel("MetaRole");
protected IOStringPanel MetaRolePanel;
protected JLabel MetaWorkItemLabel = new JLabel("MetaWorkItem");
protected IOStringPanel MetaWorkItemPanel;
protected JLabel MetaPhaseLabel = new JLabel("MetaPhase");
protected IOStringPanel MetaPhasePanel;
protected JLabel MetaArtefactLabel = new JLabel("MetaArtefact");
protected IOStringPanel MetaArtefactPanel;
/**
 * The numbered GeneralDepValue fields follow the same label and string panel pattern as all the
 * named attributes around them.
 */
protected JLabel GeneralDepValue01Label = new JLabel("GeneralDepValue01");
protected IOStringPanel GeneralDepValue01Panel;
protected JLabel GeneralDepValue02Label = new JLabel("GeneralDepValue02");
protected IOStringPanel GeneralDepValue02Panel;
protected JLabel GeneralDepValue03Label = new JLabel("GeneralDepValue03");
protected IOStringPanel GeneralDepValue03Panel;
protected JLabel GeneralDepValue04Label = new JLabel("GeneralDepValue04");
protected IOStringPanel GeneralDepValue04Panel;
protected JLabel GeneralDepValue05Label = new JLabel("GeneralDepValue05");
protected IOStringPanel GeneralDepValue05Panel;
protected JLabel GeneralDepValue06Label = new JLabel("GeneralDepValue06");
protected IOStringPanel GeneralDepValue06Panel;
protected JLabel GeneralDepValue07Label = new JLabel("GeneralDepValue07");
protected IOStringPanel GeneralDepValue07Panel;
protected JLabel GeneralDepValue08Label = new JLabel("GeneralDepValue08");
protected IOStringPanel GeneralDepValue08Panel;
protected JLabel GeneralDepValue09Label = new JLabel("GeneralDepValue09");
protected IOStringPanel GeneralDepValue09Panel;
protected JLabel GeneralDepValue10Label = new JLabel("GeneralDepValue10");
protected IOStringPanel GeneralDepValue10Panel;
protected JLabel GeneralDepValue11Label = new JLabel("GeneralDepValue11");
protected IOStringPanel GeneralDepValue11Panel;
protected JLabel GeneralDepValue12Label = new JLabel("GeneralDepValue12");
protected IOStringPanel GeneralDepValue12Panel;
protected JLabel GeneralDepValue13Label = new JLabel("GeneralDepValue13");
protected IOStringPanel GeneralDepValue13Panel;
protected JLabel GeneralDepValue14Label = new JLabel("GeneralDepValue14");
protected IOStringPanel GeneralDepValue14Panel;
protected JLabel GeneralDepValue15Label = new JLabel("GeneralDepValue15");
protected IOStringPanel GeneralDepValue15Panel;
protected JLabel GeneralDepValue16Label = new JLabel("GeneralDepValue16");
protected IOStringPanel GeneralDepValue16Panel;
protected JLabel GeneralDepValue17Label = new JLabel("GeneralDepValue17");
protected IOStringPanel GeneralDepValue17Panel;
protected JLabel GeneralDepValue18Label = new JLabel("GeneralDepValue18");
protected IOStringPanel GeneralDepValue18Panel;
protected JLabel GeneralDepValue19Label = new JLabel("GeneralDepValue19");
protected IOStringPanel GeneralDepValue19Panel;
protected JLabel FrontendComplexityLabel = new JLabel("FrontendComplexity");
protected IOStringPanel FrontendComplexityPanel;
protected JLabel BackendComplexityLabel = new JLabel("BackendComplexity");
protected IOStringPanel BackendComplexityPanel;
protected JLabel ComplexityLabel = new JLabel("Complexity");
protected IOStringPanel ComplexityPanel;
protected JLabel FrontendEffortLabel = new JLabel("FrontendEffort");
protected IOStringPanel FrontendEffortPanel;
protected JLabel BackendEffortLabel = new JLabel("BackendEffort");
protected IOStringPanel BackendEffortPanel;
protected JLabel FrontendEffortExpertLabel = new JLabel("FrontendEffortExpert");
protected IOStringPanel FrontendEffortExpertPanel;
protected JLabel BackendEffortExpertLabel = new JLabel("BackendEffortExpert");
protected IOStringPanel BackendEffortExpertPanel;
protected JLabel GeneralEffortLabel = new JLabel("GeneralEffort");
protected IOStringPanel GeneralEffortPanel;
protected JLabel ExactLabel = new JLabel("Exact");
/**
 * Exact is the only attribute edited through an IOBooleanPanel; every other input panel declared
 * here is an IOStringPanel.
 */
protected IOBooleanPanel ExactPanel;
protected JLabel SprintLabel = new JLabel("Sprint");
protected IOStringPanel SprintPanel;
protected JLabel AnnotationLabel = new JLabel("Annotation");
protected IOStringPanel AnnotationPanel;
protected JLabel UseCaseLabel = new JLabel("UseCase");
protected IOStringPanel UseCasePanel;
protected JLabel UserStoryLabel = new JLabel("UserStory");
protected IOStringPanel UserStoryPanel;
protected JLabel ScreenLabel = new JLabel("Screen");
protected IOStringPanel ScreenPanel;
protected JLabel BusinessTransactionLabel = new JLabel("BusinessTransaction");
protected IOStringPanel BusinessTransactionPanel;
protected JLabel TaskLabel = new JLabel("Task");
protected IOStringPanel TaskPanel;
// Panel und Observer-Pattern aktivieren
public BaseInterConnectionPanel(BaseInterConnection data) {
  // Actions are initialised first, because formlayout, called at the end of this constructor,
  // passes data.getActions() to the configuration manager.
  data.initActions();
  // The field must be set before formlayout runs, since formlayout dereferences data right away.
  this.data = data;
  // The panel registers itself with the record's view listeners. main below attaches two panels to
  // one record in this way.
  data.getViewListeners().append(this);
  
 // Each attribute follows the same three steps: append its label, build its input panel around the
 // record's value, then append that panel. This keeps both lists index-aligned. Adding a new
 // attribute means following this pattern here and also adding its panel to setEditable.
 this.labels.append(ComponentLabel);
 ComponentPanel = new IOStringPanel(data.getComponent());
 this.components.append(ComponentPanel);
 this.labels.append(ConnectorLabel);
 ConnectorPanel = new IOStringPanel(data.getConnector());
 this.components.append(ConnectorPanel);
 this.labels.append(BusinessObjectLabel);
 BusinessObjectPanel = new IOStringPanel(data.getBusinessObject());
 this.components.append(BusinessObjectPanel);
 this.labels.append(EntityLabel);
 EntityPanel = new IOStringPanel(data.getEntity());
 this.components.append(EntityPanel);
 this.labels.append(BusinessProcessLabel);
 BusinessProcessPanel = new IOStringPanel(data.getBusinessProcess());
 this.components.append(BusinessProcessPanel);
 this.labels.append(BusinessFunctionLabel);
 BusinessFunctionPanel = new IOStringPanel(data.getBusinessFunction());
 this.components.append(BusinessFunctionPanel);
 this.labels.append(BusinessUserSegmentLabel);
 BusinessUserSegmentPanel = new IOStringPanel(data.getBusinessUserSegment());
 this.components.append(BusinessUserSegmentPanel);
 this.labels.append(BusinessUserChannelsLabel);
 BusinessUserChannelsPanel = new IOStringPanel(data.getBusinessUserChannels());
 this.components.append(BusinessUserChannelsPanel);
 this.labels.append(BusinessUserCountLabel);
 BusinessUserCountPanel = new IOStringPanel(data.getBusinessUserCount());
 this.components.append(BusinessUserCountPanel);
 this.labels.append(BusinessCustomerSegmentLabel);
 BusinessCustomerSegmentPanel = new IOStringPanel(data.getBusinessCustomerSegment());
 this.components.append(BusinessCustomerSegmentPanel);
 this.labels.append(BusinessProductSegmentLabel);
 BusinessProductSegmentPanel = new IOStringPanel(data.getBusinessProductSegment());
 this.components.append(BusinessProductSegmentPanel);
 this.labels.append(BusinessProductLabel);
 BusinessProductPanel = new IOStringPanel(data.getBusinessProduct());
 this.components.append(BusinessProductPanel);
 this.labels.append(BusinessMarketSegmentLabel);
 BusinessMarketSegmentPanel = new IOStringPanel(data.getBusinessMarketSegment());
 this.components.append(BusinessMarketSegmentPanel);
 this.labels.append(CountryLabel);
 CountryPanel = new IOStringPanel(data.getCountry());
 this.components.append(CountryPanel);
 this.labels.append(RequirementLabel);
 RequirementPanel = new IOStringPanel(data.getRequirement());
 this.components.append(RequirementPanel);
 this.labels.append(BusinessPlanLabel);
 BusinessPlanPanel = new IOStringPanel(data.getBusinessPlan());
 this.components.append(BusinessPlanPanel);
 this.labels.append(BusinessNumberOfUsersLabel);
 BusinessNumberOfUsersPanel = new IOStringPanel(data.getBusinessNumberOfUsers());
 this.components.append(BusinessNumberOfUsersPanel);
 this.labels.append(BusinessCountryLabel);
 BusinessCountryPanel = new IOStringPanel(data.getBusinessCountry());
 this.components.append(BusinessCountryPanel);
 this.labels.append(TechnologyFrontendLabel);
 TechnologyFrontendPanel = new IOStringPanel(data.getTechnologyFrontend());
 this.components.append(TechnologyFrontendPanel);
 this.labels.append(TechnologyServerLabel);
 TechnologyServerPanel = new IOStringPanel(data.getTechnologyServer());
 this.components.append(TechnologyServerPanel);
 this.labels.append(TechnologyDatabaseLabel);
 TechnologyDatabasePanel = new IOStringPanel(data.getTechnologyDatabase());
 this.components.append(TechnologyDatabasePanel);
 this.labels.append(TechnologyProductLabel);
 TechnologyProductPanel = new IOStringPanel(data.getTechnologyProduct());
 this.components.append(TechnologyProductPanel);
 this.labels.append(AccessProtocolLabel);
 AccessProtocolPanel = new IOStringPanel(data.getAccessProtocol());
 this.components.append(AccessProtocolPanel);
 this.labels.append(DBServerLabel);
 DBServerPanel = new IOStringPanel(data.getDBServer());
 this.components.append(DBServerPanel);
 this.labels.append(DirectoryServerLabel);
 DirectoryServerPanel = new IOStringPanel(data.getDirectoryServer());
 this.components.append(DirectoryServerPanel);
 this.labels.append(WebServerLabel);
 WebServerPanel = new IOStringPanel(data.getWebServer());
 this.components.append(WebServerPanel);
 this.labels.append(MiddlewareLabel);
 MiddlewarePanel = new IOStringPanel(data.getMiddleware());
 this.components.append(MiddlewarePanel);
 this.labels.append(HostLabel);
 HostPanel = new IOStringPanel(data.getHost());
 this.components.append(HostPanel);
 this.labels.append(InterfaceOperationLabel);
 InterfaceOperationPanel = new IOStringPanel(data.getInterfaceOperation());
 this.components.append(InterfaceOperationPanel);
 this.labels.append(IntroductionYearLabel);
 IntroductionYearPanel = new IOStringPanel(data.getIntroductionYear());
 this.components.append(IntroductionYearPanel);
 this.labels.append(InfrastructureLabel);
 InfrastructurePanel = new IOStringPanel(data.getInfrastructure());
 this.components.append(InfrastructurePanel);
 this.labels.append(LastChangeLabel);
 LastChangePanel = new IOStringPanel(data.getLastChange());
 this.components.append(LastChangePanel);
 this.labels.append(ServiceOperationLabel);
 ServiceOperationPanel = new IOStringPanel(data.getServiceOperation());
 this.components.append(ServiceOperationPanel);
 this.labels.append(TechnologyInstallationLabel);
 TechnologyInstallationPanel = new IOStringPanel(data.getTechnologyInstallation());
 this.components.append(TechnologyInstallationPanel);
 this.labels.append(TechnologyCryptographicProtocolLabel);
 TechnologyCryptographicProtocolPanel = new IOStringPanel(data.getTechnologyCryptographicProtocol());
 this.components.append(TechnologyCryptographicProtocolPanel);
 this.labels.append(TechnologyAnonymizationLabel);
 TechnologyAnonymizationPanel = new IOStringPanel(data.getTechnologyAnonymization());
 this.components.append(TechnologyAnonymizationPanel);
 this.labels.append(TechnicalIDLabel);
 TechnicalIDPanel = new IOStringPanel(data.getTechnicalID());
 this.components.append(TechnicalIDPanel);
 this.labels.append(TechnologyLabel);
 TechnologyPanel = new IOStringPanel(data.getTechnology());
 this.components.append(TechnologyPanel);
 this.labels.append(TechnologyTypeLabel);
 TechnologyTypePanel = new IOStringPanel(data.getTechnologyType());
 this.components.append(TechnologyTypePanel);
 this.labels.append(TechnologyMetaTypeLabel);
 TechnologyMetaTypePanel = new IOStringPanel(data.getTechnologyMetaType());
 this.components.append(TechnologyMetaTypePanel);
 this.labels.append(TechnologyVersionLabel);
 TechnologyVersionPanel = new IOStringPanel(data.getTechnologyVersion());
 this.components.append(TechnologyVersionPanel);
 this.labels.append(TechnologySLALabel);
 TechnologySLAPanel = new IOStringPanel(data.getTechnologySLA());
 this.components.append(TechnologySLAPanel);
 this.labels.append(BusinessResponsibleDepartmentLabel);
 BusinessResponsibleDepartmentPanel = new IOStringPanel(data.getBusinessResponsibleDepartment());
 this.components.append(BusinessResponsibleDepartmentPanel);
 this.labels.append(BusinessContactLabel);
 BusinessContactPanel = new IOStringPanel(data.getBusinessContact());
 this.components.append(BusinessContactPanel);
 this.labels.append(TechnologyResponsibleDepartmentLabel);
 TechnologyResponsibleDepartmentPanel = new IOStringPanel(data.getTechnologyResponsibleDepartment());
 this.components.append(TechnologyResponsibleDepartmentPanel);
 this.labels.append(TechnologyContactLabel);
 TechnologyContactPanel = new IOStringPanel(data.getTechnologyContact());
 this.components.append(TechnologyContactPanel);
 this.labels.append(ProjectLabel);
 ProjectPanel = new IOStringPanel(data.getProject());
 this.components.append(ProjectPanel);
 this.labels.append(DescriptionLabel);
 DescriptionPanel = new IOStringPanel(data.getDescription());
 this.components.append(DescriptionPanel);
 this.labels.append(StatusLabel);
 StatusPanel = new IOStringPanel(data.getStatus());
 this.components.append(StatusPanel);
 this.labels.append(MeasureLabel);
 MeasurePanel = new IOStringPanel(data.getMeasure());
 this.components.append(MeasurePanel);
 this.labels.append(BusinessNeedLabel);
 BusinessNeedPanel = new IOStringPanel(data.getBusinessNeed());
 this.components.append(BusinessNeedPanel);
 this.labels.append(OriginLabel);
 OriginPanel = new IOStringPanel(data.getOrigin());
 this.components.append(OriginPanel);
 this.labels.append(MetaSourceLabel);
 MetaSourcePanel = new IOStringPanel(data.getMetaSource());
 this.components.append(MetaSourcePanel);
 this.labels.append(ResponsibleLabel);
 ResponsiblePanel = new IOStringPanel(data.getResponsible());
 this.components.append(ResponsiblePanel);
 this.labels.append(PrincipleLabel);
 PrinciplePanel = new IOStringPanel(data.getPrinciple());
 this.components.append(PrinciplePanel);
 this.labels.append(MetaProcessBusinessLabel);
 MetaProcessBusinessPanel = new IOStringPanel(data.getMetaProcessBusiness());
 this.components.append(MetaProcessBusinessPanel);
 this.labels.append(MetaProcessTechnologyLabel);
 MetaProcessTechnologyPanel = new IOStringPanel(data.getMetaProcessTechnology());
 this.components.append(MetaProcessTechnologyPanel);
 this.labels.append(MetaRoleLabel);
 MetaRolePanel = new IOStringPanel(data.getMetaRole());
 this.components.append(MetaRolePanel);
 this.labels.append(MetaWorkItemLabel);
 MetaWorkItemPanel = new IOStringPanel(data.getMetaWorkItem());
 this.components.append(MetaWorkItemPanel);
 this.labels.append(MetaPhaseLabel);
 MetaPhasePanel = new IOStringPanel(data.getMetaPhase());
 this.components.append(MetaPhasePanel);
 this.labels.append(MetaArtefactLabel);
 MetaArtefactPanel = new IOStringPanel(data.getMetaArtefact());
 this.components.append(MetaArtefactPanel);
 this.labels.append(GeneralDepValue01Label);
 // The numbered GeneralDepValue attributes are wired in order from 01 to 19, so their labels and
 // panels stay together in the lists.
 GeneralDepValue01Panel = new IOStringPanel(data.getGeneralDepValue01());
 this.components.append(GeneralDepValue01Panel);
 this.labels.append(GeneralDepValue02Label);
 GeneralDepValue02Panel = new IOStringPanel(data.getGeneralDepValue02());
 this.components.append(GeneralDepValue02Panel);
 this.labels.append(GeneralDepValue03Label);
 GeneralDepValue03Panel = new IOStringPanel(data.getGeneralDepValue03());
 this.components.append(GeneralDepValue03Panel);
 this.labels.append(GeneralDepValue04Label);
 GeneralDepValue04Panel = new IOStringPanel(data.getGeneralDepValue04());
 this.components.append(GeneralDepValue04Panel);
 this.labels.append(GeneralDepValue05Label);
 GeneralDepValue05Panel = new IOStringPanel(data.getGeneralDepValue05());
 this.components.append(GeneralDepValue05Panel);
 this.labels.append(GeneralDepValue06Label);
 GeneralDepValue06Panel = new IOStringPanel(data.getGeneralDepValue06());
 this.components.append(GeneralDepValue06Panel);
 this.labels.append(GeneralDepValue07Label);
 GeneralDepValue07Panel = new IOStringPanel(data.getGeneralDepValue07());
 this.components.append(GeneralDepValue07Panel);
 this.labels.append(GeneralDepValue08Label);
 GeneralDepValue08Panel = new IOStringPanel(data.getGeneralDepValue08());
 this.components.append(GeneralDepValue08Panel);
 this.labels.append(GeneralDepValue09Label);
 GeneralDepValue09Panel = new IOStringPanel(data.getGeneralDepValue09());
 this.components.append(GeneralDepValue09Panel);
 this.labels.append(GeneralDepValue10Label);
 GeneralDepValue10Panel = new IOStringPanel(data.getGeneralDepValue10());
 this.components.append(GeneralDepValue10Panel);
 this.labels.append(GeneralDepValue11Label);
 GeneralDepValue11Panel = new IOStringPanel(data.getGeneralDepValue11());
 this.components.append(GeneralDepValue11Panel);
 this.labels.append(GeneralDepValue12Label);
 GeneralDepValue12Panel = new IOStringPanel(data.getGeneralDepValue12());
 this.components.append(GeneralDepValue12Panel);
 this.labels.append(GeneralDepValue13Label);
 GeneralDepValue13Panel = new IOStringPanel(data.getGeneralDepValue13());
 this.components.append(GeneralDepValue13Panel);
 this.labels.append(GeneralDepValue14Label);
 GeneralDepValue14Panel = new IOStringPanel(data.getGeneralDepValue14());
 this.components.append(GeneralDepValue14Panel);
 this.labels.append(GeneralDepValue15Label);
 GeneralDepValue15Panel = new IOStringPanel(data.getGeneralDepValue15());
 this.components.append(GeneralDepValue15Panel);
 this.labels.append(GeneralDepValue16Label);
 GeneralDepValue16Panel = new IOStringPanel(data.getGeneralDepValue16());
 this.components.append(GeneralDepValue16Panel);
 this.labels.append(GeneralDepValue17Label);
 GeneralDepValue17Panel = new IOStringPanel(data.getGeneralDepValue17());
 this.components.append(GeneralDepValue17Panel);
 this.labels.append(GeneralDepValue18Label);
 GeneralDepValue18Panel = new IOStringPanel(data.getGeneralDepValue18());
 this.components.append(GeneralDepValue18Panel);
 this.labels.append(GeneralDepValue19Label);
 GeneralDepValue19Panel = new IOStringPanel(data.getGeneralDepValue19());
 this.components.append(GeneralDepValue19Panel);
 this.labels.append(FrontendComplexityLabel);
 FrontendComplexityPanel = new IOStringPanel(data.getFrontendComplexity());
 this.components.append(FrontendComplexityPanel);
 this.labels.append(BackendComplexityLabel);
 BackendComplexityPanel = new IOStringPanel(data.getBackendComplexity());
 this.components.append(BackendComplexityPanel);
 this.labels.append(ComplexityLabel);
 ComplexityPanel = new IOStringPanel(data.getComplexity());
 this.components.append(ComplexityPanel);
 this.labels.append(FrontendEffortLabel);
 FrontendEffortPanel = new IOStringPanel(data.getFrontendEffort());
 this.components.append(FrontendEffortPanel);
 this.labels.append(BackendEffortLabel);
 BackendEffortPanel = new IOStringPanel(data.getBackendEffort());
 this.components.append(BackendEffortPanel);
 this.labels.append(FrontendEffortExpertLabel);
 FrontendEffortExpertPanel = new IOStringPanel(data.getFrontendEffortExpert());
 this.components.append(FrontendEffortExpertPanel);
 this.labels.append(BackendEffortExpertLabel);
 BackendEffortExpertPanel = new IOStringPanel(data.getBackendEffortExpert());
 this.components.append(BackendEffortExpertPanel);
 this.labels.append(GeneralEffortLabel);
 GeneralEffortPanel = new IOStringPanel(data.getGeneralEffort());
 this.components.append(GeneralEffortPanel);
 this.labels.append(ExactLabel);
 // The Exact value is wrapped in a boolean panel instead of a string panel, but it still takes its
 // place in the same label and component order.
 ExactPanel = new IOBooleanPanel(data.getExact());
 this.components.append(ExactPanel);
 this.labels.append(SprintLabel);
 SprintPanel = new IOStringPanel(data.getSprint());
 this.components.append(SprintPanel);
 this.labels.append(AnnotationLabel);
 AnnotationPanel = new IOStringPanel(data.getAnnotation());
 this.components.append(AnnotationPanel);
 this.labels.append(UseCaseLabel);
 UseCasePanel = new IOStringPanel(data.getUseCase());
 this.components.append(UseCasePanel);
 this.labels.append(UserStoryLabel);
 UserStoryPanel = new IOStringPanel(data.getUserStory());
 this.components.append(UserStoryPanel);
 this.labels.append(ScreenLabel);
 ScreenPanel = new IOStringPanel(data.getScreen());
 this.components.append(ScreenPanel);
 this.labels.append(BusinessTransactionLabel);
 BusinessTransactionPanel = new IOStringPanel(data.getBusinessTransaction());
 this.components.append(BusinessTransactionPanel);
 this.labels.append(TaskLabel);
 TaskPanel = new IOStringPanel(data.getTask());
 this.components.append(TaskPanel);

 // Layout runs last because it depends on the lists filled above. If it ran earlier, its loops
 // would find no labels or components, and no field would get its listeners.
 formlayout();
}
// Datenzugriff über Interface InteractionData
public InteractionData getDataIDT() { return data; }

// Übermittlung Change Event an alle ViewListener und ParentComponents
public void fireChangeEvent(EventObject ev) {
  // The record is notified first, then this panel lays itself out again, and only after that does
  // the change move up to the window.
  data.fireChangeEvent(ev);
  updatelayout();
  // getTopLevelAncestor returns null while the panel is not inside a window. Because instanceof is
  // false for null, the event then simply stops here.
  Container container = getTopLevelAncestor();
  // Forwarding happens only when the top-level container itself implements ViewListener; any other
  // window receives nothing.
  if (container instanceof ViewListener)
    ((ViewListener)container).fireChangeEvent(ev);
}

// FormLayoutTest

public static void main(String[] args) {
  // This is a standalone test: a single record is shared by two panels, so both are registered as
  // view listeners of the same object.
  BaseInterConnection data = new BaseInterConnection();
  BaseInterConnectionPanel dataPanel1 = new BaseInterConnectionPanel(data);
  BaseInterConnectionPanel dataPanel2 = new BaseInterConnectionPanel(data);
  // Each panel is shown in its own DataFrame under the same title, which lets the two forms for
  // one record be compared side by side.
  new DataFrame("data-Formular", dataPanel1, 1);
  new DataFrame("data-Formular", dataPanel2, 1);
}

// boolean isSelf ist wahr, wenn der User das Datenobjekt selbst ist
public void userUpdate(User user) {
  // The name checks use case-sensitive equals, so only the exact strings "Administrator" and
  // "admin" take the empty first branch.
  if (user.getUserName().equals("Administrator") || user.getUserName().equals("admin")) {
  } else {
    // The == operator compares references, so isSelf is true only when the User passed in is the
    // very same object as this panel's record, not merely an equal one.
    boolean isSelf = user == data;
  }
}

/**
 * The same flag is applied to every input panel field, in constructor order. An attribute left out
 * of this list would keep its previous editable state. The fields are used directly, so this must
 * not be called before the constructor has created them.
 */
public void setEditable(boolean b) {
 ComponentPanel.setEditable(b);
 ConnectorPanel.setEditable(b);
 BusinessObjectPanel.setEditable(b);
 EntityPanel.setEditable(b);
 BusinessProcessPanel.setEditable(b);
 BusinessFunctionPanel.setEditable(b);
 BusinessUserSegmentPanel.setEditable(b);
 BusinessUserChannelsPanel.setEditable(b);
 BusinessUserCountPanel.setEditable(b);
 BusinessCustomerSegmentPanel.setEditable(b);
 BusinessProductSegmentPanel.setEditable(b);
 BusinessProductPanel.setEditable(b);
 BusinessMarketSegmentPanel.setEditable(b);
 CountryPanel.setEditable(b);
 RequirementPanel.setEditable(b);
 BusinessPlanPanel.setEditable(b);
 BusinessNumberOfUsersPanel.setEditable(b);
 BusinessCountryPanel.setEditable(b);
 TechnologyFrontendPanel.setEditable(b);
 TechnologyServerPanel.setEditable(b);
 TechnologyDatabasePanel.setEditable(b);
 TechnologyProductPanel.setEditable(b);
 AccessProtocolPanel.setEditable(b);
 DBServerPanel.setEditable(b);
 DirectoryServerPanel.setEditable(b);
 WebServerPanel.setEditable(b);
 MiddlewarePanel.setEditable(b);
 HostPanel.setEditable(b);
 InterfaceOperationPanel.setEditable(b);
 IntroductionYearPanel.setEditable(b);
 InfrastructurePanel.setEditable(b);
 LastChangePanel.setEditable(b);
 ServiceOperationPanel.setEditable(b);
 TechnologyInstallationPanel.setEditable(b);
 TechnologyCryptographicProtocolPanel.setEditable(b);
 TechnologyAnonymizationPanel.setEditable(b);
 TechnicalIDPanel.setEditable(b);
 TechnologyPanel.setEditable(b);
 TechnologyTypePanel.setEditable(b);
 TechnologyMetaTypePanel.setEditable(b);
 TechnologyVersionPanel.setEditable(b);
 TechnologySLAPanel.setEditable(b);
 BusinessResponsibleDepartmentPanel.setEditable(b);
 BusinessContactPanel.setEditable(b);
 TechnologyResponsibleDepartmentPanel.setEditable(b);
 TechnologyContactPanel.setEditable(b);
 ProjectPanel.setEditable(b);
 DescriptionPanel.setEditable(b);
 StatusPanel.setEditable(b);
 MeasurePanel.setEditable(b);
 BusinessNeedPanel.setEditable(b);
 OriginPanel.setEditable(b);
 MetaSourcePanel.setEditable(b);
 ResponsiblePanel.setEditable(b);
 PrinciplePanel.setEditable(b);
 MetaProcessBusinessPanel.setEditable(b);
 MetaProcessTechnologyPanel.setEditable(b);
 MetaRolePanel.setEditable(b);
 MetaWorkItemPanel.setEditable(b);
 MetaPhasePanel.setEditable(b);
 MetaArtefactPanel.setEditable(b);
 // The numbered GeneralDepValue panels receive the flag one by one, like the named attributes.
 GeneralDepValue01Panel.setEditable(b);
 GeneralDepValue02Panel.setEditable(b);
 GeneralDepValue03Panel.setEditable(b);
 GeneralDepValue04Panel.setEditable(b);
 GeneralDepValue05Panel.setEditable(b);
 GeneralDepValue06Panel.setEditable(b);
 GeneralDepValue07Panel.setEditable(b);
 GeneralDepValue08Panel.setEditable(b);
 GeneralDepValue09Panel.setEditable(b);
 GeneralDepValue10Panel.setEditable(b);
 GeneralDepValue11Panel.setEditable(b);
 GeneralDepValue12Panel.setEditable(b);
 GeneralDepValue13Panel.setEditable(b);
 GeneralDepValue14Panel.setEditable(b);
 GeneralDepValue15Panel.setEditable(b);
 GeneralDepValue16Panel.setEditable(b);
 GeneralDepValue17Panel.setEditable(b);
 GeneralDepValue18Panel.setEditable(b);
 GeneralDepValue19Panel.setEditable(b);
 FrontendComplexityPanel.setEditable(b);
 BackendComplexityPanel.setEditable(b);
 ComplexityPanel.setEditable(b);
 FrontendEffortPanel.setEditable(b);
 BackendEffortPanel.setEditable(b);
 FrontendEffortExpertPanel.setEditable(b);
 BackendEffortExpertPanel.setEditable(b);
 GeneralEffortPanel.setEditable(b);
 // The boolean Exact panel is switched by the same setEditable call as the string panels.
 ExactPanel.setEditable(b);
 SprintPanel.setEditable(b);
 AnnotationPanel.setEditable(b);
 UseCasePanel.setEditable(b);
 UserStoryPanel.setEditable(b);
 ScreenPanel.setEditable(b);
 BusinessTransactionPanel.setEditable(b);
 // TaskPanel is the last pair appended in the constructor, so this call finishes the set.
 TaskPanel.setEditable(b);
 



}

}
