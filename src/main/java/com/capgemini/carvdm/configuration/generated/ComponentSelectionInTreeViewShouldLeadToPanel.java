/*
 * Shows one radio button per alternative of a ComponentSelectionInTreeViewShouldLeadTo, plus the
 * editor panel for the active alternative. A click sets the data's active type and fires a change
 * event on the data. fireChangeEvent then rebuilds the alternative area, creating sub-panels
 * lazily, and passes the event on to the top-level window when that window is a ViewListener. The
 * constructor registers the panel as a view listener of the data, and cleanup removes that
 * registration, so call cleanup when the panel is dropped.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.InteractionDataPanel;
import jaldano.User;
import jaldano.VariantPanel;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/* generated from meta model */
/**
 * Type: Variant Panel: ComponentSelectionInTreeViewShouldLeadToPanel
 */
public class ComponentSelectionInTreeViewShouldLeadToPanel extends VariantPanel  implements ViewListener {
    



  /**
   * Sub-panels start null; each is created in fireChangeEvent the first time its alternative is
   * active and is reused after that.
   */
  protected AttributeSearchPanel AttributeSearchPanel;
  private JRadioButton AttributeSearchRadioButton = new JRadioButton("AttributeSearch");
  protected ConnectorRestrictionPanel ConnectorRestrictionPanel;
  private JRadioButton ConnectorRestrictionRadioButton = new JRadioButton("ConnectorRestriction");
  protected ComponentViewHighlightingPanel ComponentViewHighlightingPanel;
  private JRadioButton ComponentViewHighlightingRadioButton = new JRadioButton("ComponentViewHighlighting");
    
    
    protected ComponentSelectionInTreeViewShouldLeadTo data;
    protected ButtonGroup buttonGroup;
    /**
     * Set on every radio click and cleared once fireChangeEvent has rebuilt the alternative area.
     */
    protected boolean invalidContent = true;
	private EventObject lastevent;
	
	protected ActionListener AttributeSearchActionListener;
	protected ActionListener ConnectorRestrictionActionListener;
	protected ActionListener ComponentViewHighlightingActionListener;
    
    public ComponentSelectionInTreeViewShouldLeadToPanel(ComponentSelectionInTreeViewShouldLeadTo _data) {
        data = _data;
        	data.getViewListeners().append(this);
          buttonGroup = new ButtonGroup();
        
          buttonGroup.add(AttributeSearchRadioButton);
          altRadioButtons.append(AttributeSearchRadioButton);
          // The setter already fires on a real type switch. The explicit fireChangeEvent, with
          // this panel as source, runs even when the same button is clicked again.
          AttributeSearchActionListener = new ActionListener() {
                    public void actionPerformed(ActionEvent ev) {
                         invalidContent = true;
                         data.setActTypeAttributeSearch();
						 data.fireChangeEvent(new EventObject(ComponentSelectionInTreeViewShouldLeadToPanel.this));
                }
          };
          AttributeSearchRadioButton.addActionListener(AttributeSearchActionListener);         
     
         // Preselects the button that matches the data's current type; with NOTCONCRET, no button
         // is selected.
         if (data.getActType() == ComponentSelectionInTreeViewShouldLeadTo.CONST_ATTRIBUTESEARCH) AttributeSearchRadioButton.setSelected(true);
        
          buttonGroup.add(ConnectorRestrictionRadioButton);
          altRadioButtons.append(ConnectorRestrictionRadioButton);
          ConnectorRestrictionActionListener = new ActionListener() {
                    public void actionPerformed(ActionEvent ev) {
                         invalidContent = true;
                         data.setActTypeConnectorRestriction();
						 data.fireChangeEvent(new EventObject(ComponentSelectionInTreeViewShouldLeadToPanel.this));
                }
          };
          ConnectorRestrictionRadioButton.addActionListener(ConnectorRestrictionActionListener);         
     
         if (data.getActType() == ComponentSelectionInTreeViewShouldLeadTo.CONST_CONNECTORRESTRICTION) ConnectorRestrictionRadioButton.setSelected(true);
        
          buttonGroup.add(ComponentViewHighlightingRadioButton);
          altRadioButtons.append(ComponentViewHighlightingRadioButton);
          ComponentViewHighlightingActionListener = new ActionListener() {
                    public void actionPerformed(ActionEvent ev) {
                         invalidContent = true;
                         data.setActTypeComponentViewHighlighting();
						 data.fireChangeEvent(new EventObject(ComponentSelectionInTreeViewShouldLeadToPanel.this));
                }
          };
          ComponentViewHighlightingRadioButton.addActionListener(ComponentViewHighlightingActionListener);         
     
         if (data.getActType() == ComponentSelectionInTreeViewShouldLeadTo.CONST_COMPONENTVIEWHIGHLIGHTING) ComponentViewHighlightingRadioButton.setSelected(true);
        
          formlayout();
          // Runs once here so that the active alternative's sub-panel is shown from the start.
          fireChangeEvent(new EventObject(this));
            
    }
    
    public String getTypeName() {
        return "ComponentSelectionInTreeViewShouldLeadTo";
    }
    
   public void setInvalidContent() {
        invalidContent = true;
	}
 
  	public InteractionData getDataIDT() {
  		return data;
  	}
    
    
    public void cleanup() {
		// Undoes the constructor's registration with the data and cleans any sub-panels that are
		// InteractionDataPanel instances. It then detaches the button listeners and empties the
		// containers.
		getDataIDT().getViewListeners().remove(this);
		if (AttributeSearchPanel != null && AttributeSearchPanel instanceof InteractionDataPanel) {
     		((InteractionDataPanel)AttributeSearchPanel).cleanup();
 		}
  		AttributeSearchRadioButton.removeActionListener(AttributeSearchActionListener);
		if (ConnectorRestrictionPanel != null && ConnectorRestrictionPanel instanceof InteractionDataPanel) {
     		((InteractionDataPanel)ConnectorRestrictionPanel).cleanup();
 		}
  		ConnectorRestrictionRadioButton.removeActionListener(ConnectorRestrictionActionListener);
		if (ComponentViewHighlightingPanel != null && ComponentViewHighlightingPanel instanceof InteractionDataPanel) {
     		((InteractionDataPanel)ComponentViewHighlightingPanel).cleanup();
 		}
  		ComponentViewHighlightingRadioButton.removeActionListener(ComponentViewHighlightingActionListener);
  			alternativePanel.removeAll();
  			radioPanel.removeAll();
  			removeAll();
    }
    	 
    	 
      
    public void fireChangeEvent(EventObject ev) {
		// Empties alternativePanel first, so at most one sub-panel is shown; only the block for
		// the active type adds one back.
		alternativePanel.removeAll();
		if (data.getActType() == ComponentSelectionInTreeViewShouldLeadTo.CONST_ATTRIBUTESEARCH) {
  			if (AttributeSearchPanel == null) AttributeSearchPanel = new AttributeSearchPanel(data.getAttributeSearch());
			// A sub-panel with no components is left out. ComponentViewHighlightingPanel adds
			// none, so that alternative shows only its selected button.
			if (AttributeSearchPanel.getComponentCount() > 0) alternativePanel.add(AttributeSearchPanel);
   			AttributeSearchRadioButton.setSelected(true);
		}
		if (data.getActType() == ComponentSelectionInTreeViewShouldLeadTo.CONST_CONNECTORRESTRICTION) {
  			if (ConnectorRestrictionPanel == null) ConnectorRestrictionPanel = new ConnectorRestrictionPanel(data.getConnectorRestriction());
			if (ConnectorRestrictionPanel.getComponentCount() > 0) alternativePanel.add(ConnectorRestrictionPanel);
   			ConnectorRestrictionRadioButton.setSelected(true);
		}
		if (data.getActType() == ComponentSelectionInTreeViewShouldLeadTo.CONST_COMPONENTVIEWHIGHLIGHTING) {
  			if (ComponentViewHighlightingPanel == null) ComponentViewHighlightingPanel = new ComponentViewHighlightingPanel(data.getComponentViewHighlighting());
			if (ComponentViewHighlightingPanel.getComponentCount() > 0) alternativePanel.add(ComponentViewHighlightingPanel);
   			ComponentViewHighlightingRadioButton.setSelected(true);
		}
   		invalidContent = false;
  		alternativePanel.invalidate();
  		validate();
		invalidate();
		// Hiding and then showing radioPanel makes Swing lay it out and repaint it after the
		// button selection changes.
		radioPanel.setVisible(false);
		radioPanel.setVisible(true);
      	// The event is passed on only when the panel sits in a window that is a ViewListener.
      	// Before the panel is added to one, getTopLevelAncestor returns null and nothing happens.
      	Container container = getTopLevelAncestor();
 		if (container instanceof ViewListener) {
      		((ViewListener)container).fireChangeEvent(ev);
     	} 
	}
   
    public static void main(String[] args) {
        
        // Manual test: shows a panel for fresh data, with no alternative chosen, inside a
        // DataFrame.
        ComponentSelectionInTreeViewShouldLeadTo data = new ComponentSelectionInTreeViewShouldLeadTo();
        ComponentSelectionInTreeViewShouldLeadToPanel dataPanel1 = new ComponentSelectionInTreeViewShouldLeadToPanel(data);
        
        
        DataFrame testFrame1 = new DataFrame("testframe1", dataPanel1, 1);
        

    }

	  public void userUpdate(User _user) {
     		// Forwards the user only to the active alternative's sub-panel, and only once that
     		// sub-panel has been created.
     		if (data.getActType() == ComponentSelectionInTreeViewShouldLeadTo.CONST_ATTRIBUTESEARCH) {
 				if (AttributeSearchPanel != null) AttributeSearchPanel.userUpdate(_user);
 			}
     		if (data.getActType() == ComponentSelectionInTreeViewShouldLeadTo.CONST_CONNECTORRESTRICTION) {
 				if (ConnectorRestrictionPanel != null) ConnectorRestrictionPanel.userUpdate(_user);
 			}
     		if (data.getActType() == ComponentSelectionInTreeViewShouldLeadTo.CONST_COMPONENTVIEWHIGHLIGHTING) {
 				if (ComponentViewHighlightingPanel != null) ComponentViewHighlightingPanel.userUpdate(_user);
 			}
		}

	@Override
	public void setEditable(boolean _edit) {
		// The inherited combo box may be null, hence the check; the three radio buttons are
		// enabled or disabled in every case.
		if (mComboBox != null) {
			mComboBox.setEnabled(_edit);
		}
		AttributeSearchRadioButton.setEnabled(_edit);
		ConnectorRestrictionRadioButton.setEnabled(_edit);
		ComponentViewHighlightingRadioButton.setEnabled(_edit);
	}
}
