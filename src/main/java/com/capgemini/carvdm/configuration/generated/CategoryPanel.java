/*
 * Builds a Swing form for one Category. The constructor registers the panel as a view listener on
 * the data and appends label/input pairs, each input seeded from the matching getter, in a fixed
 * order. It then calls formlayout. A change event goes first to the data, then refreshes this
 * panel, then goes on to the enclosing top-level window when that window is a ViewListener.
 * setEditable switches every input on or off at once.
 */
package com.capgemini.carvdm.configuration.generated;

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

public  class  CategoryPanel  
 extends  TupelPanel
 implements ViewListener
{   //class CategoryPanel

    /**
     * The Category shown by this panel. The list panel's edit dialog passes a working copy here,
     * not the stored item.
     */
    protected Category data;


    /**Attribut Name
     */
    protected JLabel NameLabel = new JLabel( "Name" );
    /**
     * The input panels are set in the constructor, while the labels are already created by their
     * field initialisers before the constructor body runs.
     */
    protected IOStringPanel NamePanel;
      /**Attribut MetaCategory
     */
    protected JLabel MetaCategoryLabel = new JLabel( "MetaCategory" );
    protected IOStringPanel MetaCategoryPanel;
      /**Attribut DefaultMetaComponent
     */
    protected JLabel DefaultMetaComponentLabel = new JLabel( "DefaultMetaComponent" );
    protected IOStringPanel DefaultMetaComponentPanel;
      /**Attribut MetaAttributes
     */
    protected JLabel MetaAttributesLabel = new JLabel( "MetaAttributes" );
    protected IOStringPanel MetaAttributesPanel;
      /**Attribut Component
     */
    protected JLabel ComponentLabel = new JLabel( "Component" );
    protected IOStringPanel ComponentPanel;
      /**Attribut IsBasicCategory
     */
    protected JLabel IsBasicCategoryLabel = new JLabel( "IsBasicCategory" );
    protected IOBooleanPanel IsBasicCategoryPanel;
      /**Attribut ToBeReducedByAdjacences
     */
    protected JLabel ToBeReducedByAdjacencesLabel = new JLabel( "ToBeReducedByAdjacences" );
    protected IOBooleanPanel ToBeReducedByAdjacencesPanel;
      /**Attribut Inactive
     */
    protected JLabel InactiveLabel = new JLabel( "Inactive" );
    protected IOBooleanPanel InactivePanel;
      /**Attribut ComputeLogicalPathesFromGraphModel
     */
    protected JLabel ComputeLogicalPathesFromGraphModelLabel = new JLabel( "ComputeLogicalPathesFromGraphModel" );
    protected IOBooleanPanel ComputeLogicalPathesFromGraphModelPanel;
      /**Attribut Description
     */
    protected JLabel DescriptionLabel = new JLabel( "Description" );
    protected IOTextPanel DescriptionPanel;
      /**Attribut ExcelTransformAlternative
     */
    protected JLabel ExcelTransformAlternativeLabel = new JLabel( "ExcelTransformAlternative" );
    /**
     * The field has the same name as its type. After `new`, the name still resolves to the type,
     * so the constructor call works.
     */
    protected ExcelTransformAlternativePanel ExcelTransformAlternativePanel;
  
	

    public   CategoryPanel ( Category data)
    {
      // initActions runs before the panel registers as a listener and reads any values.
      data.initActions();
      this.data = data;
      //Aktiviere ViewListener
      data.getViewListeners().append( this );
      // Labels and components are appended in pairs, so index i of labels belongs with index i of
      // components. Changing the order of one list without the other would misalign the form.
      this.labels.append( NameLabel );
      NamePanel = new IOStringPanel(data.getName());
      this.components.append( NamePanel );
      this.labels.append( MetaCategoryLabel );
      MetaCategoryPanel = new IOStringPanel(data.getMetaCategory());
      this.components.append( MetaCategoryPanel );
      this.labels.append( DefaultMetaComponentLabel );
      DefaultMetaComponentPanel = new IOStringPanel(data.getDefaultMetaComponent());
      this.components.append( DefaultMetaComponentPanel );
      this.labels.append( MetaAttributesLabel );
      MetaAttributesPanel = new IOStringPanel(data.getMetaAttributes());
      this.components.append( MetaAttributesPanel );
      this.labels.append( ComponentLabel );
      ComponentPanel = new IOStringPanel(data.getComponent());
      this.components.append( ComponentPanel );
      this.labels.append( IsBasicCategoryLabel );
      IsBasicCategoryPanel = new IOBooleanPanel(data.getIsBasicCategory());
      this.components.append( IsBasicCategoryPanel );
      this.labels.append( ToBeReducedByAdjacencesLabel );
      ToBeReducedByAdjacencesPanel = new IOBooleanPanel(data.getToBeReducedByAdjacences());
      this.components.append( ToBeReducedByAdjacencesPanel );
      this.labels.append( InactiveLabel );
      InactivePanel = new IOBooleanPanel(data.getInactive());
      this.components.append( InactivePanel );
      this.labels.append( ComputeLogicalPathesFromGraphModelLabel );
      ComputeLogicalPathesFromGraphModelPanel = new IOBooleanPanel(data.getComputeLogicalPathesFromGraphModel());
      this.components.append( ComputeLogicalPathesFromGraphModelPanel );
      this.labels.append( DescriptionLabel );
      DescriptionPanel = new IOTextPanel(data.getDescription());
      this.components.append( DescriptionPanel );
      this.labels.append( ExcelTransformAlternativeLabel );
      ExcelTransformAlternativePanel = new ExcelTransformAlternativePanel(data.getExcelTransformAlternative());
      this.components.append( ExcelTransformAlternativePanel );
	  // Runs only after all eleven pairs are in the lists.
	  formlayout();
      
    } // constructor


    @Override
    public InteractionData getDataIDT()
    {
        return data;
    }

    @Override
    public void fireChangeEvent( EventObject ev )
    {
        // The data is updated first, so its listeners see the change before this panel relayouts.
        // getTopLevelAncestor returns null while the panel is not in a window, and the instanceof
        // check then fails.
        data.fireChangeEvent( ev );
        updatelayout();
        Container obj = getTopLevelAncestor();
        if (obj instanceof ViewListener) {
            ViewListener vl = (ViewListener) obj;
            vl.fireChangeEvent(ev);
        }
    }

	public static void main(String[] args)
	{
	  // Two panels on one Category in separate frames. Both register as view listeners on the same
	  // data, so an edit in one can be seen in the other.
	  Category data = new Category();
	  CategoryPanel dataPanel1 = new CategoryPanel(data);
	  CategoryPanel dataPanel2 = new CategoryPanel(data);
	  new DataFrame(
                                  "data-Formular",
                                  dataPanel1,
                                  1
                                  );
	  new DataFrame(
                                  "data-Formular",
                                  dataPanel2,
                                  1
                                  );
	}

    @Override
    public void userUpdate( User user )
    {
        // The user names are compared exactly, with case counting.
        if ( user.getUserName().equals("Administrator") ||
        	 user.getUserName().equals("admin") ) {
        	// Admin darf alles
        }
        else {
	       boolean isSelf = ( user == data );
        }

    }

    /**
     * Setzt alle Eingabefelder editierbar oder nicht editierbar.
     */
   public void setEditable (boolean b){
       // Covers all eleven inputs. A field added to the form needs a line here too.
       NamePanel.setEditable(b);
       MetaCategoryPanel.setEditable(b);
       DefaultMetaComponentPanel.setEditable(b);
       MetaAttributesPanel.setEditable(b);
       ComponentPanel.setEditable(b);
       IsBasicCategoryPanel.setEditable(b);
       ToBeReducedByAdjacencesPanel.setEditable(b);
       InactivePanel.setEditable(b);
       ComputeLogicalPathesFromGraphModelPanel.setEditable(b);
       DescriptionPanel.setEditable(b);
       ExcelTransformAlternativePanel.setEditable(b);
   } // setEditable
  
} //class CategoryPanel
