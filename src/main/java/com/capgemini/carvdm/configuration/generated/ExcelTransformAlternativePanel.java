/*
 * Swing view for an ExcelTransformAlternative: one radio button per alternative in a shared
 * ButtonGroup, with the form of the selected alternative shown below them. Clicking a button
 * switches the data's selection and fires the data's change event with the panel as source.
 * fireChangeEvent rebuilds alternativePanel from data.getActType(), creating each alternative's
 * subpanel on first display and keeping it for later switches. The constructor registers the panel
 * as a view listener of the data, and cleanup removes that registration and the button listeners,
 * so cleanup should be called when the panel is discarded.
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

/** Generated class for representing a VariantPanel
 */
public class ExcelTransformAlternativePanel extends VariantPanel implements ViewListener {
    // Alternative forms
    protected NoSpecificExcelTransformPanel NoSpecificExcelTransformPanel;
    private JRadioButton NoSpecificExcelTransformRadioButton = new JRadioButton("NoSpecificExcelTransform");
    protected SpecificExcelTransformPanel SpecificExcelTransformPanel;
    private JRadioButton SpecificExcelTransformRadioButton = new JRadioButton("SpecificExcelTransform");
    
    // Basic data to display
    protected ExcelTransformAlternative data;
    
    // Graphic elements
    protected ButtonGroup buttonGroup;
    
    /**
     * This flag is set when a radio button is clicked and cleared at the end of fireChangeEvent
     * once the alternative form has been rebuilt.
     */
    protected boolean invalidContent = true;
    private EventObject lastevent;
    protected ActionListener NoSpecificExcelTransformActionListener;
    protected ActionListener SpecificExcelTransformActionListener;
    
    /** Constructor gets its initial data.
     */
    public ExcelTransformAlternativePanel( ExcelTransformAlternative initialData ) {
        // The panel registers itself as a view listener on the data here; cleanup removes the
        // registration.
        data = initialData;
        data.getViewListeners().append(this);
        
        // Create Panel for NoSpecificExcelTransform
        buttonGroup = new ButtonGroup();
        buttonGroup.add(NoSpecificExcelTransformRadioButton);
        altRadioButtons.append(NoSpecificExcelTransformRadioButton);
        // setActTypeNoSpecificExcelTransform already fires a change event when the selection
        // differs. The call after it fires one in every case, with this panel as source, so
        // reselecting the current alternative still notifies.
        NoSpecificExcelTransformActionListener = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ev) {
                invalidContent = true;
                data.setActTypeNoSpecificExcelTransform();
                data.fireChangeEvent(new EventObject(ExcelTransformAlternativePanel.this));
            }
        };
        NoSpecificExcelTransformRadioButton.addActionListener( NoSpecificExcelTransformActionListener );
        // Preselects the button that matches the data's current selection; with no selection,
        // neither button is selected.
        if( data.getActType() == ExcelTransformAlternative.CONST_NOSPECIFICEXCELTRANSFORM )
            NoSpecificExcelTransformRadioButton.setSelected(true);
        // Create Panel for SpecificExcelTransform
        buttonGroup.add(SpecificExcelTransformRadioButton);
        altRadioButtons.append(SpecificExcelTransformRadioButton);
        SpecificExcelTransformActionListener = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ev) {
                invalidContent = true;
                data.setActTypeSpecificExcelTransform();
                data.fireChangeEvent(new EventObject(ExcelTransformAlternativePanel.this));
            }
        };
        SpecificExcelTransformRadioButton.addActionListener( SpecificExcelTransformActionListener );
        if( data.getActType() == ExcelTransformAlternative.CONST_SPECIFICEXCELTRANSFORM )
            SpecificExcelTransformRadioButton.setSelected(true);
        // After layout, fireChangeEvent fills alternativePanel for the data's current selection.
        formlayout(); // see VariantPanel
        
        // Fire change event for updating form
        fireChangeEvent( new EventObject(this) );
    }
    
    
    /** Method for getting the name of the variant
     */
     @Override
     public String getTypeName() {
         return "ExcelTransformAlternative";
     }
    
    public void setInvalidContent() {
        invalidContent = true;
    }
    
    @Override
    public InteractionData getDataIDT() {
        return data;
    }
    
    @Override
    public void cleanup() {
        getDataIDT().getViewListeners().remove(this);
        // Subpanels exist only for alternatives that have been displayed, hence the null checks.
        // Each one is cleaned recursively before the button listeners and all child components are
        // removed.
        if( NoSpecificExcelTransformPanel != null && (NoSpecificExcelTransformPanel instanceof InteractionDataPanel) ) {
            ((InteractionDataPanel)NoSpecificExcelTransformPanel).cleanup();
        }
        NoSpecificExcelTransformRadioButton.removeActionListener(NoSpecificExcelTransformActionListener);
        if( SpecificExcelTransformPanel != null && (SpecificExcelTransformPanel instanceof InteractionDataPanel) ) {
            ((InteractionDataPanel)SpecificExcelTransformPanel).cleanup();
        }
        SpecificExcelTransformRadioButton.removeActionListener(SpecificExcelTransformActionListener);
        alternativePanel.removeAll();
        radioPanel.removeAll();
        removeAll();
    }
    
    @Override
    public void fireChangeEvent(EventObject ev) {
        // The alternative area is cleared and refilled on every event. A subpanel is built on
        // first display from the data's current member and reused afterwards, and it is added only
        // if it has components, so an empty form takes no space.
        alternativePanel.removeAll();
        if( data.getActType() == ExcelTransformAlternative.CONST_NOSPECIFICEXCELTRANSFORM ) {
            if( NoSpecificExcelTransformPanel == null ) {
                NoSpecificExcelTransformPanel = new NoSpecificExcelTransformPanel(data.getNoSpecificExcelTransform());
            }
            if( NoSpecificExcelTransformPanel.getComponentCount() > 0 )
               alternativePanel.add( NoSpecificExcelTransformPanel );
            NoSpecificExcelTransformRadioButton.setSelected(true);
        }
        if( data.getActType() == ExcelTransformAlternative.CONST_SPECIFICEXCELTRANSFORM ) {
            if( SpecificExcelTransformPanel == null ) {
                SpecificExcelTransformPanel = new SpecificExcelTransformPanel(data.getSpecificExcelTransform());
            }
            if( SpecificExcelTransformPanel.getComponentCount() > 0 )
               alternativePanel.add( SpecificExcelTransformPanel );
            SpecificExcelTransformRadioButton.setSelected(true);
        }
        invalidContent = false;
        alternativePanel.invalidate();
        validate();
        invalidate();
        // Hiding and then showing radioPanel makes Swing lay it out and repaint it with the new
        // button state.
        radioPanel.setVisible(false); radioPanel.setVisible(true);
        // The event is passed on to the top-level window only when that window is itself a
        // ViewListener.
        Container container = getTopLevelAncestor();
        if( container instanceof ViewListener ) {
            ((ViewListener)container).fireChangeEvent(ev);
        }
    }
    
    /**
     * Shows the panel for a new, unselected ExcelTransformAlternative in a DataFrame titled
     * testframe1, for manual testing.
     */
    public static void main( String args[] ) {
        ExcelTransformAlternative data = new ExcelTransformAlternative();
        ExcelTransformAlternativePanel dataPanel = new ExcelTransformAlternativePanel(data);
        new DataFrame("testframe1",dataPanel,1);
    }
    
    public void userUpdate(User user) {
         // Only the subpanel of the selected alternative receives the user, and only if that
         // subpanel has already been built.
         if( data.getActType() == ExcelTransformAlternative.CONST_NOSPECIFICEXCELTRANSFORM ){
             if( NoSpecificExcelTransformPanel != null ) {
                NoSpecificExcelTransformPanel.userUpdate(user);
             }
         }
         if( data.getActType() == ExcelTransformAlternative.CONST_SPECIFICEXCELTRANSFORM ){
             if( SpecificExcelTransformPanel != null ) {
                SpecificExcelTransformPanel.userUpdate(user);
             }
         }
    }
   
    @Override
    public void setEditable( boolean b ) {
        // mComboBox comes from VariantPanel and may be absent; the radio buttons are toggled with
        // it, so the selection cannot change while the panel is not editable.
        if( mComboBox != null ) {
            mComboBox.setEnabled(b);
        }
        NoSpecificExcelTransformRadioButton.setEnabled(b);
        SpecificExcelTransformRadioButton.setEnabled(b);
    }
}
