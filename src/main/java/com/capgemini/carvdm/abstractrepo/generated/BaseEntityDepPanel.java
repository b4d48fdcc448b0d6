/*
 * Builds a Swing form for one BaseEntityDep record, with a label and an input panel for each of
 * its 31 fields. The constructor subscribes the form to the record's view listeners, then fills
 * the inherited labels and components lists pair by pair and lays them out. Change events come in
 * through fireChangeEvent and go to the record, then to a layout refresh, then to the enclosing
 * top-level window when that window is itself a ViewListener. setEditable switches every field
 * panel between read-only and editable at once.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOBooleanPanel;
import jaldano.IOStringPanel;
import jaldano.IOTextPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class BaseEntityDepPanel extends TupelPanel implements ViewListener
{

	/**
	 * The record this form shows and edits. It is assigned once in the constructor, returned by
	 * getDataIDT and sent every change event the form receives.
	 */
	protected BaseEntityDep data; 

    /**
     * Each label is built at field initialisation, before the constructor body runs, and its text
     * is the field name as written. Its matching panel field stays null until the constructor
     * creates it from the record's value.
     */
    protected JLabel EntityLabel = new JLabel("Entity");
    protected IOStringPanel EntityPanel; 
	
    /**
     * Description is the only field shown in an IOTextPanel; all other fields use IOStringPanel
     * except the two flags ImplicitImport and IsBusinessObject.
     */
    protected JLabel DescriptionLabel = new JLabel("Description");
    protected IOTextPanel DescriptionPanel; 
	
    protected JLabel MetaComponentLabel = new JLabel("MetaComponent");
    protected IOStringPanel MetaComponentPanel; 
	
    protected JLabel EntityPathLabel = new JLabel("EntityPath");
    protected IOStringPanel EntityPathPanel; 
	
    protected JLabel LogicalPathLabel = new JLabel("LogicalPath");
    protected IOStringPanel LogicalPathPanel; 
	
    protected JLabel ComponentLabel = new JLabel("Component");
    protected IOStringPanel ComponentPanel; 
	
    protected JLabel CurrentNotesLabel = new JLabel("CurrentNotes");
    protected IOStringPanel CurrentNotesPanel; 
	
    protected JLabel TypeLabel = new JLabel("Type");
    protected IOStringPanel TypePanel; 
	
    protected JLabel PhysicalLabel = new JLabel("Physical");
    protected IOStringPanel PhysicalPanel; 
	
    protected JLabel SuperEntityLabel = new JLabel("SuperEntity");
    protected IOStringPanel SuperEntityPanel; 
	
    protected JLabel URLLabel = new JLabel("URL");
    protected IOStringPanel URLPanel; 
	
    protected JLabel DiscriminatorLabel = new JLabel("Discriminator");
    protected IOStringPanel DiscriminatorPanel; 
	
    protected JLabel BusinessObjectLabel = new JLabel("BusinessObject");
    protected IOStringPanel BusinessObjectPanel; 
	
    protected JLabel BusinessFunctionLabel = new JLabel("BusinessFunction");
    protected IOStringPanel BusinessFunctionPanel; 
	
    protected JLabel BusinessProcessLabel = new JLabel("BusinessProcess");
    protected IOStringPanel BusinessProcessPanel; 
	
    protected JLabel TechnologyLabel = new JLabel("Technology");
    protected IOStringPanel TechnologyPanel; 
	
    protected JLabel BusinessContactLabel = new JLabel("BusinessContact");
    protected IOStringPanel BusinessContactPanel; 
	
    protected JLabel TechnologyContactLabel = new JLabel("TechnologyContact");
    protected IOStringPanel TechnologyContactPanel; 
	
    /**
     * One of the two fields shown in an IOBooleanPanel; the other is IsBusinessObject.
     */
    protected JLabel ImplicitImportLabel = new JLabel("ImplicitImport");
    protected IOBooleanPanel ImplicitImportPanel; 
	 
    protected JLabel SourceComponentsLabel = new JLabel("SourceComponents");
    protected IOStringPanel SourceComponentsPanel; 
	
    protected JLabel SourceEntitiesLabel = new JLabel("SourceEntities");
    protected IOStringPanel SourceEntitiesPanel; 
	
    protected JLabel TargetComponentsLabel = new JLabel("TargetComponents");
    protected IOStringPanel TargetComponentsPanel; 
	
    protected JLabel TargetEntitiesLabel = new JLabel("TargetEntities");
    protected IOStringPanel TargetEntitiesPanel; 
	
    protected JLabel RequirementIdLabel = new JLabel("RequirementId");
    protected IOStringPanel RequirementIdPanel; 
	
    protected JLabel IsBusinessObjectLabel = new JLabel("IsBusinessObject");
    protected IOBooleanPanel IsBusinessObjectPanel; 
	 
    protected JLabel BusinessObjectMappingLabel = new JLabel("BusinessObjectMapping");
    protected IOStringPanel BusinessObjectMappingPanel; 
	
    protected JLabel BusinessObjectMappingDiscriminatorLabel = new JLabel("BusinessObjectMappingDiscriminator");
    protected IOStringPanel BusinessObjectMappingDiscriminatorPanel; 
	
    protected JLabel RemarkLabel = new JLabel("Remark");
    protected IOStringPanel RemarkPanel; 
	
    protected JLabel RGBBackgroundLabel = new JLabel("RGBBackground");
    protected IOStringPanel RGBBackgroundPanel; 
	
    protected JLabel EntityValueLabel = new JLabel("EntityValue");
    protected IOStringPanel EntityValuePanel; 
	
    protected JLabel EntitlementLabel = new JLabel("Entitlement");
    protected IOStringPanel EntitlementPanel; 
	
    public BaseEntityDepPanel(BaseEntityDep data)
    {

       // initActions is called on the argument before anything else, so a null record fails here
       // with a NullPointerException before this.data is set or any panel is built.
       data.initActions();
       
       this.data = data; 
       // Appending this form to the record's view listeners is done per panel. In main, two forms
       // are built on one record, and each of them registers itself separately.
       data.getViewListeners().append(this);
       
       
       // The labels and components lists are filled in step: each label is appended just before
       // its panel, so position i in labels names position i in components. Any added or reordered
       // field must keep this pairing.
       labels.append(EntityLabel);
       // Each input panel is built from the value the record's getter returns at this moment, in
       // the order the rows will appear.
       EntityPanel = new IOStringPanel(data.getEntity());
       components.append(EntityPanel);
     
       labels.append(DescriptionLabel);
       DescriptionPanel = new IOTextPanel(data.getDescription());
       components.append(DescriptionPanel);
     
       labels.append(MetaComponentLabel);
       MetaComponentPanel = new IOStringPanel(data.getMetaComponent());
       components.append(MetaComponentPanel);
     
       labels.append(EntityPathLabel);
       EntityPathPanel = new IOStringPanel(data.getEntityPath());
       components.append(EntityPathPanel);
     
       labels.append(LogicalPathLabel);
       LogicalPathPanel = new IOStringPanel(data.getLogicalPath());
       components.append(LogicalPathPanel);
     
       labels.append(ComponentLabel);
       ComponentPanel = new IOStringPanel(data.getComponent());
       components.append(ComponentPanel);
     
       labels.append(CurrentNotesLabel);
       CurrentNotesPanel = new IOStringPanel(data.getCurrentNotes());
       components.append(CurrentNotesPanel);
     
       labels.append(TypeLabel);
       TypePanel = new IOStringPanel(data.getType());
       components.append(TypePanel);
     
       labels.append(PhysicalLabel);
       PhysicalPanel = new IOStringPanel(data.getPhysical());
       components.append(PhysicalPanel);
     
       labels.append(SuperEntityLabel);
       SuperEntityPanel = new IOStringPanel(data.getSuperEntity());
       components.append(SuperEntityPanel);
     
       labels.append(URLLabel);
       URLPanel = new IOStringPanel(data.getURL());
       components.append(URLPanel);
     
       labels.append(DiscriminatorLabel);
       DiscriminatorPanel = new IOStringPanel(data.getDiscriminator());
       components.append(DiscriminatorPanel);
     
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
     
       // The ImplicitImport value goes to an IOBooleanPanel, so it appears as a flag rather than a
       // text field, unlike the string fields around it.
       labels.append(ImplicitImportLabel);
       ImplicitImportPanel = new IOBooleanPanel(data.getImplicitImport());
       components.append(ImplicitImportPanel);
      
       labels.append(SourceComponentsLabel);
       SourceComponentsPanel = new IOStringPanel(data.getSourceComponents());
       components.append(SourceComponentsPanel);
     
       labels.append(SourceEntitiesLabel);
       SourceEntitiesPanel = new IOStringPanel(data.getSourceEntities());
       components.append(SourceEntitiesPanel);
     
       labels.append(TargetComponentsLabel);
       TargetComponentsPanel = new IOStringPanel(data.getTargetComponents());
       components.append(TargetComponentsPanel);
     
       labels.append(TargetEntitiesLabel);
       TargetEntitiesPanel = new IOStringPanel(data.getTargetEntities());
       components.append(TargetEntitiesPanel);
     
       labels.append(RequirementIdLabel);
       RequirementIdPanel = new IOStringPanel(data.getRequirementId());
       components.append(RequirementIdPanel);
     
       labels.append(IsBusinessObjectLabel);
       IsBusinessObjectPanel = new IOBooleanPanel(data.getIsBusinessObject());
       components.append(IsBusinessObjectPanel);
      
       labels.append(BusinessObjectMappingLabel);
       BusinessObjectMappingPanel = new IOStringPanel(data.getBusinessObjectMapping());
       components.append(BusinessObjectMappingPanel);
     
       labels.append(BusinessObjectMappingDiscriminatorLabel);
       BusinessObjectMappingDiscriminatorPanel = new IOStringPanel(data.getBusinessObjectMappingDiscriminator());
       components.append(BusinessObjectMappingDiscriminatorPanel);
     
       labels.append(RemarkLabel);
       RemarkPanel = new IOStringPanel(data.getRemark());
       components.append(RemarkPanel);
     
       labels.append(RGBBackgroundLabel);
       RGBBackgroundPanel = new IOStringPanel(data.getRGBBackground());
       components.append(RGBBackgroundPanel);
     
       labels.append(EntityValueLabel);
       EntityValuePanel = new IOStringPanel(data.getEntityValue());
       components.append(EntityValuePanel);
     
       labels.append(EntitlementLabel);
       EntitlementPanel = new IOStringPanel(data.getEntitlement());
       components.append(EntitlementPanel);
     
	// The layout is built only after all 31 label/panel pairs are in the two lists.
	formlayout();    
	
    }

    /**
     * Exposes the edited record through the InteractionData type, so callers that know only that
     * interface can reach it.
     */
    public InteractionData getDataIDT()
    {
    	return data;
    }

    /**
     * Steps run in a fixed order: the record is notified first, the form's layout is then
     * refreshed, and last the event is passed upward. getTopLevelAncestor returns null while the
     * form is not inside a window; null fails the instanceof test, so the event then goes no
     * further than the record and this form.
     */
    public void fireChangeEvent(EventObject ev)
    {
	data.fireChangeEvent(ev);
	updatelayout();

	Container cont = getTopLevelAncestor();
	if (cont instanceof ViewListener)
	{ ((ViewListener)cont).fireChangeEvent(ev); }
    }

    /**
     * Demo entry point that builds one empty record and two forms on that same record, each shown
     * in its own DataFrame titled "data-Formular". Because both forms are registered as view
     * listeners on the one record, both are attached to the same data.
     */
    public static void main(String[] args)
    {
       BaseEntityDep data = new BaseEntityDep();
       BaseEntityDepPanel dataPanel1 = new BaseEntityDepPanel(data);
       BaseEntityDepPanel dataPanel2 = new BaseEntityDepPanel(data);
	new DataFrame("data-Formular",dataPanel1,1);
	new DataFrame("data-Formular",dataPanel2,1);
	}

     public void userUpdate(User user)
    {if(
       (user.getUserName().equals("Administrator")) ||
       (user.getUserName().equals("admin"))
       )
          {
          }
    else
       {boolean isSelf = user == data;
	if(isSelf)
	 {
         } else
	 {}
       }
    }



  /**
   * The same flag goes to all 31 field panels, including the two boolean ones; the labels are not
   * changed. A field added to the constructor must also be added here, or it keeps its old
   * editable state.
   */
  public void setEditable(boolean b)
  {

         EntityPanel.setEditable(b);
	 DescriptionPanel.setEditable(b);
	 MetaComponentPanel.setEditable(b);
	 EntityPathPanel.setEditable(b);
	 LogicalPathPanel.setEditable(b);
	 ComponentPanel.setEditable(b);
	 CurrentNotesPanel.setEditable(b);
	 TypePanel.setEditable(b);
	 PhysicalPanel.setEditable(b);
	 SuperEntityPanel.setEditable(b);
	 URLPanel.setEditable(b);
	 DiscriminatorPanel.setEditable(b);
	 BusinessObjectPanel.setEditable(b);
	 BusinessFunctionPanel.setEditable(b);
	 BusinessProcessPanel.setEditable(b);
	 TechnologyPanel.setEditable(b);
	 BusinessContactPanel.setEditable(b);
	 TechnologyContactPanel.setEditable(b);
	 ImplicitImportPanel.setEditable(b);
	 SourceComponentsPanel.setEditable(b);
	 SourceEntitiesPanel.setEditable(b);
	 TargetComponentsPanel.setEditable(b);
	 TargetEntitiesPanel.setEditable(b);
	 RequirementIdPanel.setEditable(b);
	 IsBusinessObjectPanel.setEditable(b);
	 BusinessObjectMappingPanel.setEditable(b);
	 BusinessObjectMappingDiscriminatorPanel.setEditable(b);
	 RemarkPanel.setEditable(b);
	 RGBBackgroundPanel.setEditable(b);
	 EntityValuePanel.setEditable(b);
	 EntitlementPanel.setEditable(b);
  }

}
