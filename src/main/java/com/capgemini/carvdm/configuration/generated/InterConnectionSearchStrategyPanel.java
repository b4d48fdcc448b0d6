/*
 * Swing editor for an InterConnectionSearchStrategy that shows one radio button per alternative
 * and, below them, the panel of the selected alternative. A click on a radio button switches the
 * data's type and fires a data change event with the panel as source. fireChangeEvent then
 * rebuilds the alternative area from the data's current type, creating each sub-panel on first use
 * and caching it. The event is passed on to the top-level window if that window is a ViewListener.
 * cleanup undoes the listener registrations and must be called before the panel is discarded.
 */
package com.capgemini.carvdm.configuration.generated;

public class InterConnectionSearchStrategyPanel extends jaldano.VariantPanel implements jaldano.ViewListener {

    
    protected SubStringSearchStrategyPanel SubStringSearchStrategyPanel;
    private javax.swing.JRadioButton SubStringSearchStrategyRadioButton = new javax.swing.JRadioButton("SubStringSearchStrategy");
    protected CommaSeparatedSearchStrategyPanel CommaSeparatedSearchStrategyPanel;
    private javax.swing.JRadioButton CommaSeparatedSearchStrategyRadioButton = new javax.swing.JRadioButton("CommaSeparatedSearchStrategy");
    protected InterConnectionSearchStrategy data;
    /**
     * Groups both radio buttons so that selecting one deselects the other.
     */
    protected javax.swing.ButtonGroup buttonGroup;

    /**
     * Set true when a click or setInvalidContent marks the shown content as stale, and false once
     * fireChangeEvent has rebuilt it.
     */
    protected boolean invalidContent=true;
    private java.util.EventObject lastevent;
    /**
     * These listeners are kept in fields so that cleanup can remove exactly the instances that
     * were added.
     */
    protected java.awt.event.ActionListener SubStringSearchStrategyActionListener;
    protected java.awt.event.ActionListener CommaSeparatedSearchStrategyActionListener;


    public InterConnectionSearchStrategyPanel(InterConnectionSearchStrategy _data) {
        data=_data;
        // Registers this panel as a view listener; cleanup removes it again.
        data.getViewListeners().append(this);


                  buttonGroup = new javax.swing.ButtonGroup();
                  buttonGroup.add(SubStringSearchStrategyRadioButton);
                  altRadioButtons.append(SubStringSearchStrategyRadioButton);
                  SubStringSearchStrategyActionListener=new java.awt.event.ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent ev) {
                        // The data's setter fires a change only when the type actually switches.
                        // The explicit fireChangeEvent below runs on every click, so the panel is
                        // rebuilt even when the same button is clicked again.
                        invalidContent=true;
                        InterConnectionSearchStrategyPanel.this.data.setActTypeSubStringSearchStrategy();
                        InterConnectionSearchStrategyPanel.this.data.fireChangeEvent(new java.util.EventObject(InterConnectionSearchStrategyPanel.this));
                    }
                };
                SubStringSearchStrategyRadioButton.addActionListener(SubStringSearchStrategyActionListener);
                // The initial radio state mirrors the data's current type. With NOTCONCRET,
                // neither button starts selected.
                if (data.getActType()==InterConnectionSearchStrategy.CONST_SUBSTRINGSEARCHSTRATEGY)
                  SubStringSearchStrategyRadioButton.setSelected(true);                  buttonGroup.add(CommaSeparatedSearchStrategyRadioButton);
                  altRadioButtons.append(CommaSeparatedSearchStrategyRadioButton);
                  CommaSeparatedSearchStrategyActionListener=new java.awt.event.ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent ev) {
                        invalidContent=true;
                        InterConnectionSearchStrategyPanel.this.data.setActTypeCommaSeparatedSearchStrategy();
                        InterConnectionSearchStrategyPanel.this.data.fireChangeEvent(new java.util.EventObject(InterConnectionSearchStrategyPanel.this));
                    }
                };
                CommaSeparatedSearchStrategyRadioButton.addActionListener(CommaSeparatedSearchStrategyActionListener);
                if (data.getActType()==InterConnectionSearchStrategy.CONST_COMMASEPARATEDSEARCHSTRATEGY)
                  CommaSeparatedSearchStrategyRadioButton.setSelected(true); 

        // Lays out the inherited containers first, then builds the initial content through
        // fireChangeEvent.
        formlayout();
        fireChangeEvent(new java.util.EventObject(this));
    }

    public String getTypeName() {
        return "InterConnectionSearchStrategy";
    }

    
    
    public void setInvalidContent() {
        invalidContent=true;
    } 

    public jaldano.datamodel.InteractionData getDataIDT() {
        return data;
    }
    
    
    /**
     * Detaches this panel from the data and the cached sub-panels from theirs, then removes the
     * radio listeners and all components.
     */
    public void cleanup() {
        getDataIDT().getViewListeners().remove(this);

        if (SubStringSearchStrategyPanel!=null && SubStringSearchStrategyPanel instanceof jaldano.InteractionDataPanel) {
            ((jaldano.InteractionDataPanel)SubStringSearchStrategyPanel).cleanup();
        }
        SubStringSearchStrategyRadioButton.removeActionListener(SubStringSearchStrategyActionListener);

        if (CommaSeparatedSearchStrategyPanel!=null && CommaSeparatedSearchStrategyPanel instanceof jaldano.InteractionDataPanel) {
            ((jaldano.InteractionDataPanel)CommaSeparatedSearchStrategyPanel).cleanup();
        }
        CommaSeparatedSearchStrategyRadioButton.removeActionListener(CommaSeparatedSearchStrategyActionListener);

        alternativePanel.removeAll();
        radioPanel.removeAll();
        removeAll();
    }

 

    /**
     * Clears the alternative area and rebuilds it from the data's type rather than from the event.
     * A sub-panel is created only when its alternative is first shown and is reused afterwards.
     */
    public void fireChangeEvent(java.util.EventObject ev) {
        alternativePanel.removeAll();
            
        if (data.getActType()==InterConnectionSearchStrategy.CONST_SUBSTRINGSEARCHSTRATEGY) {
            if (SubStringSearchStrategyPanel==null) {
                SubStringSearchStrategyPanel=new SubStringSearchStrategyPanel(data.getSubStringSearchStrategy());
            }
            // A sub-panel without components is not added, so an alternative without editable
            // fields leaves the area empty.
            if ( SubStringSearchStrategyPanel.getComponentCount()>0) {
                alternativePanel.add(SubStringSearchStrategyPanel);
            }                    

            // Keeps the radio button in step when the type was changed from outside, for example
            // by setCopy or loadFromXML.
            SubStringSearchStrategyRadioButton.setSelected(true);                
        }            
        if (data.getActType()==InterConnectionSearchStrategy.CONST_COMMASEPARATEDSEARCHSTRATEGY) {
            if (CommaSeparatedSearchStrategyPanel==null) {
                CommaSeparatedSearchStrategyPanel=new CommaSeparatedSearchStrategyPanel(data.getCommaSeparatedSearchStrategy());
            }
            if ( CommaSeparatedSearchStrategyPanel.getComponentCount()>0) {
                alternativePanel.add(CommaSeparatedSearchStrategyPanel);
            }                    

            CommaSeparatedSearchStrategyRadioButton.setSelected(true);                
        }            
         
            
        invalidContent=false;
        alternativePanel.invalidate();
        validate();invalidate();
        // Hiding and showing the radio panel again makes Swing lay it out and repaint it.
        radioPanel.setVisible(false);
        radioPanel.setVisible(true);
        java.awt.Container container=getTopLevelAncestor();
        if (container instanceof jaldano.ViewListener) {
             ((jaldano.ViewListener)container).fireChangeEvent(ev);
        }
    }

  
    public static void main(String args[]) {
              InterConnectionSearchStrategy data= new InterConnectionSearchStrategy();
              InterConnectionSearchStrategyPanel dataPanel= new InterConnectionSearchStrategyPanel(data);
              new jaldano.DataFrame("testframe1",dataPanel,1);
    }

    
    /**
     * Only the selected alternative's sub-panel is updated, and only if it has already been
     * created.
     */
    public void userUpdate(jaldano.User user) {
        if (data.getActType()==InterConnectionSearchStrategy.CONST_SUBSTRINGSEARCHSTRATEGY) {
            if (SubStringSearchStrategyPanel!=null) SubStringSearchStrategyPanel.userUpdate(user);
        }

        if (data.getActType()==InterConnectionSearchStrategy.CONST_COMMASEPARATEDSEARCHSTRATEGY) {
            if (CommaSeparatedSearchStrategyPanel!=null) CommaSeparatedSearchStrategyPanel.userUpdate(user);
        }
    }
    
    /**
     * Affects the radio buttons and the inherited combo box; the cached sub-panels keep their own
     * state.
     */
    public void setEditable(boolean b) {
      if (mComboBox!=null) mComboBox.setEnabled(b);

      SubStringSearchStrategyRadioButton.setEnabled(b);
      CommaSeparatedSearchStrategyRadioButton.setEnabled(b);
    }
    
}
