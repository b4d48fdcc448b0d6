/*
 * Builds an input form for one BaseAttributeDep. For each of its attributes a caption label and an
 * input panel are appended, in the same order, to the inherited labels and components lists, and
 * the form is laid out once at the end. The panel registers as a view listener of the element.
 * fireChangeEvent passes an event to the element, refreshes the layout, then hands it to the
 * top-level window if that window is itself a ViewListener. setEditable switches every input panel
 * at once, and the list panel uses this form in its add and edit dialogs with a fresh element or a
 * working copy.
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

public class BaseAttributeDepPanel extends  TupelPanel implements ViewListener {
    /**
     * The element the form edits; the list panel's edit dialog hands in a copy, and the listed
     * original is only overwritten from it if the dialog returns 0.
     */
    protected  BaseAttributeDep data;
    
    /**
     * Each caption's text equals its field name without the Label suffix; captions come from field
     * initializers, while each matching input panel stays null until the constructor assigns it.
     */
    protected JLabel AttributeLabel =  new JLabel("Attribute"); 
    protected IOStringPanel AttributePanel;
    protected JLabel DescriptionLabel =  new JLabel("Description"); 
    /**
     * Description is the only field shown with an IOTextPanel rather than an IOStringPanel.
     */
    protected IOTextPanel DescriptionPanel;
    protected JLabel MetaComponentLabel =  new JLabel("MetaComponent"); 
    protected IOStringPanel MetaComponentPanel;
    protected JLabel LogicalPathLabel =  new JLabel("LogicalPath"); 
    protected IOStringPanel LogicalPathPanel;
    protected JLabel InfrastructureLabel =  new JLabel("Infrastructure"); 
    protected IOStringPanel InfrastructurePanel;
    protected JLabel DataTypeLabel =  new JLabel("DataType"); 
    protected IOStringPanel DataTypePanel;
    protected JLabel ValuesLabel =  new JLabel("Values"); 
    protected IOStringPanel ValuesPanel;
    protected JLabel EntityLabel =  new JLabel("Entity"); 
    protected IOStringPanel EntityPanel;
    protected JLabel LengthLabel =  new JLabel("Length"); 
    protected IOStringPanel LengthPanel;
    protected JLabel PrecisionLabel =  new JLabel("Precision"); 
    protected IOStringPanel PrecisionPanel;
    protected JLabel ScaleLabel =  new JLabel("Scale"); 
    protected IOStringPanel ScalePanel;
    protected JLabel FormatLabel =  new JLabel("Format"); 
    protected IOStringPanel FormatPanel;
    protected JLabel MultiplicityLabel =  new JLabel("Multiplicity"); 
    protected IOStringPanel MultiplicityPanel;
    protected JLabel MinValueLabel =  new JLabel("MinValue"); 
    protected IOStringPanel MinValuePanel;
    protected JLabel MaxValueLabel =  new JLabel("MaxValue"); 
    protected IOStringPanel MaxValuePanel;
    protected JLabel PhysicalAttributeLabel =  new JLabel("PhysicalAttribute"); 
    protected IOStringPanel PhysicalAttributePanel;
    protected JLabel BusinessObjectDependencyLabel =  new JLabel("BusinessObjectDependency"); 
    protected IOStringPanel BusinessObjectDependencyPanel;
    protected JLabel BusinessObjectAttributeDependencyLabel =  new JLabel("BusinessObjectAttributeDependency"); 
    protected IOStringPanel BusinessObjectAttributeDependencyPanel;
    protected JLabel RemarkLabel =  new JLabel("Remark"); 
    protected IOStringPanel RemarkPanel;
    protected JLabel RequirementIdLabel =  new JLabel("RequirementId"); 
    protected IOStringPanel RequirementIdPanel;
    protected JLabel ComponentLabel =  new JLabel("Component"); 
    protected IOStringPanel ComponentPanel;
    protected JLabel PhysicalLabel =  new JLabel("Physical"); 
    protected IOStringPanel PhysicalPanel;
    protected JLabel PhysicalEntityLabel =  new JLabel("PhysicalEntity"); 
    protected IOStringPanel PhysicalEntityPanel;
    protected JLabel URLLabel =  new JLabel("URL"); 
    protected IOStringPanel URLPanel;
    protected JLabel DiscriminatorLabel =  new JLabel("Discriminator"); 
    protected IOStringPanel DiscriminatorPanel;
    protected JLabel BusinessObjectLabel =  new JLabel("BusinessObject"); 
    protected IOStringPanel BusinessObjectPanel;
    protected JLabel BusinessFunctionLabel =  new JLabel("BusinessFunction"); 
    protected IOStringPanel BusinessFunctionPanel;
    protected JLabel BusinessProcessLabel =  new JLabel("BusinessProcess"); 
    protected IOStringPanel BusinessProcessPanel;
    protected JLabel TechnologyLabel =  new JLabel("Technology"); 
    protected IOStringPanel TechnologyPanel;
    protected JLabel BusinessContactLabel =  new JLabel("BusinessContact"); 
    protected IOStringPanel BusinessContactPanel;
    protected JLabel TechnologyContactLabel =  new JLabel("TechnologyContact"); 
    protected IOStringPanel TechnologyContactPanel;
    protected JLabel ImplicitImportLabel =  new JLabel("ImplicitImport"); 
    /**
     * ImplicitImport and IsBusinessObjectAttribute are the two fields edited through
     * IOBooleanPanel.
     */
    protected IOBooleanPanel ImplicitImportPanel;
    protected JLabel IsBusinessObjectAttributeLabel =  new JLabel("IsBusinessObjectAttribute"); 
    protected IOBooleanPanel IsBusinessObjectAttributePanel;
    protected JLabel BusinessObjectAttributeMappingLabel =  new JLabel("BusinessObjectAttributeMapping"); 
    protected IOStringPanel BusinessObjectAttributeMappingPanel;
    protected JLabel BusinessObjectAttributeMappingDiscriminatorLabel =  new JLabel("BusinessObjectAttributeMappingDiscriminator"); 
    protected IOStringPanel BusinessObjectAttributeMappingDiscriminatorPanel;
    protected JLabel BusinessObjectMappingLabel =  new JLabel("BusinessObjectMapping"); 
    protected IOStringPanel BusinessObjectMappingPanel;
    protected JLabel BusinessObjectMappingDiscriminatorLabel =  new JLabel("BusinessObjectMappingDiscriminator"); 
    protected IOStringPanel BusinessObjectMappingDiscriminatorPanel;
    protected JLabel NameInBusinessLanguageLabel =  new JLabel("NameInBusinessLanguage"); 
    protected IOStringPanel NameInBusinessLanguagePanel;
    protected JLabel ConstantValueLabel =  new JLabel("ConstantValue"); 
    protected IOStringPanel ConstantValuePanel;
    protected JLabel MetaTypeLabel =  new JLabel("MetaType"); 
    protected IOStringPanel MetaTypePanel;
    protected JLabel GUINameLabel =  new JLabel("GUIName"); 
    protected IOStringPanel GUINamePanel;
    protected JLabel GUITypeLabel =  new JLabel("GUIType"); 
    protected IOStringPanel GUITypePanel;
    protected JLabel NamespaceLabel =  new JLabel("Namespace"); 
    protected IOStringPanel NamespacePanel;
    protected JLabel NullableLabel =  new JLabel("Nullable"); 
    /**
     * Nullable is edited as a string panel, not through an IOBooleanPanel.
     */
    protected IOStringPanel NullablePanel;
    
    
    // jedes "allein" stehende ElementPanel kann mit diesem Konstruktor erzeugt werden
     
    public BaseAttributeDepPanel(BaseAttributeDep data) { 
        // initActions runs on the element before this form uses it, just as the list panel's
        // constructor does for the list.
        data.initActions(); 
         
        this.data = data;
        // Once registered, changes fired on the element reach this form; two forms built on one
        // element, as in main, are both registered.
        data.getViewListeners().append(this);
        
        // Each label append is followed by its panel's append, so position n in labels captions
        // position n in components; adding, removing or reordering a field must change both lists
        // together, and setEditable too.
        labels.append(AttributeLabel);
        // Each input panel is built from whatever the element's getter returns at construction
        // time.
        AttributePanel = new IOStringPanel(data.getAttribute());
        components.append(AttributePanel);
        
        labels.append(DescriptionLabel);
        DescriptionPanel = new IOTextPanel(data.getDescription());
        components.append(DescriptionPanel);
        
        labels.append(MetaComponentLabel);
        MetaComponentPanel = new IOStringPanel(data.getMetaComponent());
        components.append(MetaComponentPanel);
        
        labels.append(LogicalPathLabel);
        LogicalPathPanel = new IOStringPanel(data.getLogicalPath());
        components.append(LogicalPathPanel);
        
        labels.append(InfrastructureLabel);
        InfrastructurePanel = new IOStringPanel(data.getInfrastructure());
        components.append(InfrastructurePanel);
        
        labels.append(DataTypeLabel);
        DataTypePanel = new IOStringPanel(data.getDataType());
        components.append(DataTypePanel);
        
        labels.append(ValuesLabel);
        ValuesPanel = new IOStringPanel(data.getValues());
        components.append(ValuesPanel);
        
        labels.append(EntityLabel);
        EntityPanel = new IOStringPanel(data.getEntity());
        components.append(EntityPanel);
        
        labels.append(LengthLabel);
        LengthPanel = new IOStringPanel(data.getLength());
        components.append(LengthPanel);
        
        labels.append(PrecisionLabel);
        PrecisionPanel = new IOStringPanel(data.getPrecision());
        components.append(PrecisionPanel);
        
        labels.append(ScaleLabel);
        ScalePanel = new IOStringPanel(data.getScale());
        components.append(ScalePanel);
        
        labels.append(FormatLabel);
        FormatPanel = new IOStringPanel(data.getFormat());
        components.append(FormatPanel);
        
        labels.append(MultiplicityLabel);
        MultiplicityPanel = new IOStringPanel(data.getMultiplicity());
        components.append(MultiplicityPanel);
        
        labels.append(MinValueLabel);
        MinValuePanel = new IOStringPanel(data.getMinValue());
        components.append(MinValuePanel);
        
        labels.append(MaxValueLabel);
        MaxValuePanel = new IOStringPanel(data.getMaxValue());
        components.append(MaxValuePanel);
        
        labels.append(PhysicalAttributeLabel);
        PhysicalAttributePanel = new IOStringPanel(data.getPhysicalAttribute());
        components.append(PhysicalAttributePanel);
        
        labels.append(BusinessObjectDependencyLabel);
        BusinessObjectDependencyPanel = new IOStringPanel(data.getBusinessObjectDependency());
        components.append(BusinessObjectDependencyPanel);
        
        labels.append(BusinessObjectAttributeDependencyLabel);
        BusinessObjectAttributeDependencyPanel = new IOStringPanel(data.getBusinessObjectAttributeDependency());
        components.append(BusinessObjectAttributeDependencyPanel);
        
        labels.append(RemarkLabel);
        RemarkPanel = new IOStringPanel(data.getRemark());
        components.append(RemarkPanel);
        
        labels.append(RequirementIdLabel);
        RequirementIdPanel = new IOStringPanel(data.getRequirementId());
        components.append(RequirementIdPanel);
        
        labels.append(ComponentLabel);
        ComponentPanel = new IOStringPanel(data.getComponent());
        components.append(ComponentPanel);
        
        labels.append(PhysicalLabel);
        PhysicalPanel = new IOStringPanel(data.getPhysical());
        components.append(PhysicalPanel);
        
        labels.append(PhysicalEntityLabel);
        PhysicalEntityPanel = new IOStringPanel(data.getPhysicalEntity());
        components.append(PhysicalEntityPanel);
        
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
        
        labels.append(ImplicitImportLabel);
        // The getters feeding the two IOBooleanPanels sit here; the fields after them go back to
        // IOStringPanel.
        ImplicitImportPanel = new IOBooleanPanel(data.getImplicitImport());
        components.append(ImplicitImportPanel);
        
        labels.append(IsBusinessObjectAttributeLabel);
        IsBusinessObjectAttributePanel = new IOBooleanPanel(data.getIsBusinessObjectAttribute());
        components.append(IsBusinessObjectAttributePanel);
        
        labels.append(BusinessObjectAttributeMappingLabel);
        BusinessObjectAttributeMappingPanel = new IOStringPanel(data.getBusinessObjectAttributeMapping());
        components.append(BusinessObjectAttributeMappingPanel);
        
        labels.append(BusinessObjectAttributeMappingDiscriminatorLabel);
        BusinessObjectAttributeMappingDiscriminatorPanel = new IOStringPanel(data.getBusinessObjectAttributeMappingDiscriminator());
        components.append(BusinessObjectAttributeMappingDiscriminatorPanel);
        
        labels.append(BusinessObjectMappingLabel);
        BusinessObjectMappingPanel = new IOStringPanel(data.getBusinessObjectMapping());
        components.append(BusinessObjectMappingPanel);
        
        labels.append(BusinessObjectMappingDiscriminatorLabel);
        BusinessObjectMappingDiscriminatorPanel = new IOStringPanel(data.getBusinessObjectMappingDiscriminator());
        components.append(BusinessObjectMappingDiscriminatorPanel);
        
        labels.append(NameInBusinessLanguageLabel);
        NameInBusinessLanguagePanel = new IOStringPanel(data.getNameInBusinessLanguage());
        components.append(NameInBusinessLanguagePanel);
        
        labels.append(ConstantValueLabel);
        ConstantValuePanel = new IOStringPanel(data.getConstantValue());
        components.append(ConstantValuePanel);
        
        labels.append(MetaTypeLabel);
        MetaTypePanel = new IOStringPanel(data.getMetaType());
        components.append(MetaTypePanel);
        
        labels.append(GUINameLabel);
        GUINamePanel = new IOStringPanel(data.getGUIName());
        components.append(GUINamePanel);
        
        labels.append(GUITypeLabel);
        GUITypePanel = new IOStringPanel(data.getGUIType());
        components.append(GUITypePanel);
        
        labels.append(NamespaceLabel);
        NamespacePanel = new IOStringPanel(data.getNamespace());
        components.append(NamespacePanel);
        
        labels.append(NullableLabel);
        // Nullable is the last pair, so it ends both lists.
        NullablePanel = new IOStringPanel(data.getNullable());
        components.append(NullablePanel);
        
        // formlayout runs only after all pairs are appended, so the layout sees the complete
        // labels and components lists.
        formlayout();
        }
        
        
    /**
     * Returns the same element the constructor received, typed as InteractionData.
     */
    public InteractionData getDataIDT() { 
        return data; 
        }
    
    /**
     * The event goes to the element first, then this form's layout is refreshed, and only then is
     * the enclosing window told, so the window sees the element already updated.
     */
    public void fireChangeEvent(EventObject ev) {
        data.fireChangeEvent(ev);
        updatelayout();
        Container container = getTopLevelAncestor(); // Top ablaufen, damit "fremde Events" weiter geleitet werden
        // While the panel sits in no window, getTopLevelAncestor returns null and the instanceof
        // test fails, so only the element and this form are updated.
        if (container instanceof  ViewListener)
            ((ViewListener) container).fireChangeEvent(ev);
        }
    
       
    public static void main(String[] args) { 
        // Test entry: two forms in two frames share one element, so both are registered with it
        // and both receive changes it fires.
        BaseAttributeDep data = new BaseAttributeDep();
        BaseAttributeDepPanel dataPanel1 = new BaseAttributeDepPanel(data);
        BaseAttributeDepPanel dataPanel2 = new BaseAttributeDepPanel(data);
        new DataFrame("data-Formular",dataPanel1,1);
        new DataFrame("data-Formular",dataPanel2,1);
        }	
      
      
      
      /**
       * The list panel calls this only for its first element panel. The name tests are exact and
       * case-sensitive, so for example "ADMIN" takes the else branch.
       */
      public void userUpdate(User user) {
        if (   user.getUserName().equals("Administrator")
            || user.getUserName().equals("admin")         ) {
            }
        else {                             
            boolean isSelf = user == data;
            }
        }   
	   	
  
      /**
       * Sets the same flag on every input panel the constructor creates, in the constructor's
       * order; a field added there must be added here too, or its panel never gets this flag.
       */
      public void setEditable(boolean b) {
        
        AttributePanel.setEditable(b);
        DescriptionPanel.setEditable(b);
        MetaComponentPanel.setEditable(b);
        LogicalPathPanel.setEditable(b);
        InfrastructurePanel.setEditable(b);
        DataTypePanel.setEditable(b);
        ValuesPanel.setEditable(b);
        EntityPanel.setEditable(b);
        LengthPanel.setEditable(b);
        PrecisionPanel.setEditable(b);
        ScalePanel.setEditable(b);
        FormatPanel.setEditable(b);
        MultiplicityPanel.setEditable(b);
        MinValuePanel.setEditable(b);
        MaxValuePanel.setEditable(b);
        PhysicalAttributePanel.setEditable(b);
        BusinessObjectDependencyPanel.setEditable(b);
        BusinessObjectAttributeDependencyPanel.setEditable(b);
        RemarkPanel.setEditable(b);
        RequirementIdPanel.setEditable(b);
        ComponentPanel.setEditable(b);
        PhysicalPanel.setEditable(b);
        PhysicalEntityPanel.setEditable(b);
        URLPanel.setEditable(b);
        DiscriminatorPanel.setEditable(b);
        BusinessObjectPanel.setEditable(b);
        BusinessFunctionPanel.setEditable(b);
        BusinessProcessPanel.setEditable(b);
        TechnologyPanel.setEditable(b);
        BusinessContactPanel.setEditable(b);
        TechnologyContactPanel.setEditable(b);
        // The two boolean panels take the flag through the same setEditable call as the string and
        // text panels.
        ImplicitImportPanel.setEditable(b);
        IsBusinessObjectAttributePanel.setEditable(b);
        BusinessObjectAttributeMappingPanel.setEditable(b);
        BusinessObjectAttributeMappingDiscriminatorPanel.setEditable(b);
        BusinessObjectMappingPanel.setEditable(b);
        BusinessObjectMappingDiscriminatorPanel.setEditable(b);
        NameInBusinessLanguagePanel.setEditable(b);
        ConstantValuePanel.setEditable(b);
        MetaTypePanel.setEditable(b);
        GUINamePanel.setEditable(b);
        GUITypePanel.setEditable(b);
        NamespacePanel.setEditable(b);
        NullablePanel.setEditable(b);
        }	 
	}
