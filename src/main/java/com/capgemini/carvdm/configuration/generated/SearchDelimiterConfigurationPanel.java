/*
 * Provides the Swing editor for a delimiter choice: one radio button per alternative switches the
 * data object's selection, and the panel below shows an editor for the selected alternative. The
 * constructor subscribes to the data object as a view listener, wires the buttons and then calls
 * fireChangeEvent once to build the initial view. Each alternative's sub-panel is created on first
 * selection and cached for reuse. cleanup undoes the subscriptions and listeners.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.InteractionDataPanel;
import jaldano.VariantPanel;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import javax.swing.JRadioButton;

public class SearchDelimiterConfigurationPanel extends VariantPanel implements ViewListener {
    
    protected com.capgemini.carvdm.configuration.generated.StandardDelimiterConfigurationKommaPanel StandardDelimiterConfigurationKommaPanel;
    
    private JRadioButton StandardDelimiterConfigurationKommaRadioButton = new JRadioButton("StandardDelimiterConfigurationKomma");

    protected com.capgemini.carvdm.configuration.generated.SpecificDelimiterConfigurationPanel SpecificDelimiterConfigurationPanel;
    
    private JRadioButton SpecificDelimiterConfigurationRadioButton = new JRadioButton("SpecificDelimiterConfiguration");
    
    
    protected SearchDelimiterConfiguration data;
    protected javax.swing.ButtonGroup buttonGroup;
    /**
     * Set by the button listeners and setInvalidContent, and cleared at the end of each
     * fireChangeEvent rebuild.
     */
    protected boolean invalidContent = true;
    
    private java.util.EventObject lastevent;
        
   
    protected java.awt.event.ActionListener StandardDelimiterConfigurationKommaActionListener;
    protected java.awt.event.ActionListener SpecificDelimiterConfigurationActionListener;

    /**
     * The button group keeps the two radio buttons mutually exclusive. The initial selected state
     * mirrors the data's current selection, so a data object with nothing selected shows no button
     * chosen.
     */
    public SearchDelimiterConfigurationPanel(SearchDelimiterConfiguration _data) {
        data = _data;
        data.getViewListeners().append((ViewListener)this);
        buttonGroup = new javax.swing.ButtonGroup();
        
       
        buttonGroup.add(StandardDelimiterConfigurationKommaRadioButton);
        altRadioButtons.append(StandardDelimiterConfigurationKommaRadioButton);
        
        // Marks the content invalid, switches the data to this alternative, then fires a data
        // change event with the panel as its source.
        StandardDelimiterConfigurationKommaActionListener = new java.awt.event.ActionListener() {
            public void actionPerformed( java.awt.event.ActionEvent ev ) {
                invalidContent = true;
                data.setActTypeStandardDelimiterConfigurationKomma();
                data.fireChangeEvent(new java.util.EventObject(SearchDelimiterConfigurationPanel.this));
            }
        };
        StandardDelimiterConfigurationKommaRadioButton.addActionListener(StandardDelimiterConfigurationKommaActionListener);
        if (data.getActType() == SearchDelimiterConfiguration.CONST_STANDARDDELIMITERCONFIGURATIONKOMMA)  StandardDelimiterConfigurationKommaRadioButton.setSelected(true);
        
        buttonGroup.add(SpecificDelimiterConfigurationRadioButton);
        altRadioButtons.append(SpecificDelimiterConfigurationRadioButton);
        
        SpecificDelimiterConfigurationActionListener = new java.awt.event.ActionListener() {
            public void actionPerformed( java.awt.event.ActionEvent ev ) {
                invalidContent = true;
                data.setActTypeSpecificDelimiterConfiguration();
                data.fireChangeEvent(new java.util.EventObject(SearchDelimiterConfigurationPanel.this));
            }
        };
        SpecificDelimiterConfigurationRadioButton.addActionListener(SpecificDelimiterConfigurationActionListener);
        if (data.getActType() == SearchDelimiterConfiguration.CONST_SPECIFICDELIMITERCONFIGURATION)  SpecificDelimiterConfigurationRadioButton.setSelected(true);
        
        formlayout();
        fireChangeEvent(new java.util.EventObject(this));
    }

    public String getTypeName() {
        return "SearchDelimiterConfiguration";
    }
    
    public void setInvalidContent() {
        invalidContent = true;
    }

    public InteractionData getDataIDT() {
        return data; 
    }
    
    /**
     * Must be called before the panel is discarded: it unsubscribes from the data object, cleans
     * up any cached sub-panels and detaches the button listeners, so the data no longer references
     * this view.
     */
    public void cleanup() {
        getDataIDT().getViewListeners().remove((ViewListener)this);
        if (StandardDelimiterConfigurationKommaPanel!=null  && StandardDelimiterConfigurationKommaPanel instanceof InteractionDataPanel) ((InteractionDataPanel)StandardDelimiterConfigurationKommaPanel).cleanup();
        StandardDelimiterConfigurationKommaRadioButton.removeActionListener(StandardDelimiterConfigurationKommaActionListener);

        if (SpecificDelimiterConfigurationPanel!=null  && SpecificDelimiterConfigurationPanel instanceof InteractionDataPanel) ((InteractionDataPanel)SpecificDelimiterConfigurationPanel).cleanup();
        SpecificDelimiterConfigurationRadioButton.removeActionListener(SpecificDelimiterConfigurationActionListener);
        alternativePanel.removeAll();
        radioPanel.removeAll();
        removeAll();
    }
    
    /**
     * Rebuilds the alternative area from scratch. A cached sub-panel is created only on first
     * need, and it is added only if it actually has components, so an empty editor leaves the area
     * blank. The matching radio button is re-selected so the buttons follow selection changes made
     * elsewhere. At the end, the event is forwarded to the top-level window if that window is a
     * ViewListener.
     */
    public void fireChangeEvent(java.util.EventObject ev) {
        
        alternativePanel.removeAll();
        if (data.getActType()  == SearchDelimiterConfiguration.CONST_STANDARDDELIMITERCONFIGURATIONKOMMA ) 
            {
                if (StandardDelimiterConfigurationKommaPanel == null) StandardDelimiterConfigurationKommaPanel = new StandardDelimiterConfigurationKommaPanel(data.getStandardDelimiterConfigurationKomma());
                if (StandardDelimiterConfigurationKommaPanel.getComponentCount() > 0) alternativePanel.add(StandardDelimiterConfigurationKommaPanel);
                StandardDelimiterConfigurationKommaRadioButton.setSelected(true);
            };
            if (data.getActType()  == SearchDelimiterConfiguration.CONST_SPECIFICDELIMITERCONFIGURATION ) 
            {
                if (SpecificDelimiterConfigurationPanel == null) SpecificDelimiterConfigurationPanel = new SpecificDelimiterConfigurationPanel(data.getSpecificDelimiterConfiguration());
                if (SpecificDelimiterConfigurationPanel.getComponentCount() > 0) alternativePanel.add(SpecificDelimiterConfigurationPanel);
                SpecificDelimiterConfigurationRadioButton.setSelected(true);
            };
        invalidContent = false;
        alternativePanel.invalidate();
        validate();
        invalidate();
        radioPanel.setVisible(false);
        radioPanel.setVisible(true);
        java.awt.Container container = getTopLevelAncestor();
        if (container instanceof ViewListener) ((ViewListener) container).fireChangeEvent(ev);
    }

    /**
     * Builds a fresh configuration with nothing selected and shows its panel in a DataFrame.
     */
    public static void main(String[] args) {
        SearchDelimiterConfiguration data;
        data = new SearchDelimiterConfiguration();
        final SearchDelimiterConfigurationPanel dataPanel1;
        dataPanel1 = new SearchDelimiterConfigurationPanel(data);


        new DataFrame("testframe1", dataPanel1, 1);
    }
    
    /**
     * Passes the user only to the sub-panel of the selected alternative, and only if that panel
     * has already been created.
     */
    public void userUpdate(jaldano.User user) {
        if (data.getActType() == SearchDelimiterConfiguration.CONST_STANDARDDELIMITERCONFIGURATIONKOMMA && StandardDelimiterConfigurationKommaPanel!=null) StandardDelimiterConfigurationKommaPanel.userUpdate(user);
        if (data.getActType() == SearchDelimiterConfiguration.CONST_SPECIFICDELIMITERCONFIGURATION && SpecificDelimiterConfigurationPanel!=null) SpecificDelimiterConfigurationPanel.userUpdate(user);
    }    
    
    /**
     * The inherited combo box may be absent, hence the null check; the alternative sub-panels
     * themselves are not changed.
     */
    public void setEditable(boolean b) {
        if (mComboBox != null) mComboBox.setEnabled(b);
        StandardDelimiterConfigurationKommaRadioButton.setEnabled(b);
        SpecificDelimiterConfigurationRadioButton.setEnabled(b);
    }
   
}
