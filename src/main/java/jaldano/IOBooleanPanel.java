package jaldano;

import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.InteractionData;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;

import javax.swing.JCheckBox;

/**
 * Durch JCheckBox dargestellter Boolean-Wert.
 * 
 */

public class IOBooleanPanel extends JCheckBox implements ViewListener, ActionListener, InteractionDataPanel
{
    protected IOBoolean data;

    
    
    
    public void userUpdate (User user)
    {
       // Muss nicht implementiert werden 
    }

    
    /**
     * Die Editierbarkeit wird über enabled abgebildet.
     */
    public void setEditable (boolean b)
    {
    	  // A non-editable checkbox is therefore also greyed out and ignores clicks.
    	  setEnabled(b);
    }
    
    
    
    /**
     * Realisiert die visuelle Differenzierung des 'Mussfeldes', d.h. des
     * eingabepflichtigen Feldes.
     */
    public void setMuss ()
    {
      this.setBackground(GlobalOptions.COLOR_MUST);
    }

    /**
     * Setzt die visuelle Differenzierung einer berechneten Eingabequelle
     */
    public void setBerechnet ()
    {
       	// Computed values are shown disabled and cannot be toggled.
       	setEditable(false);
  	    this.setBackground(GlobalOptions.COLOR_COMPUTED);
    } 
      
     
    
    /**
     * Initialisiert Rendering 
     */
     public IOBooleanPanel (final IOBoolean b)
     {
	        super();
	       	this.data = b;    
	       	setSelected(data.getValue());
	       	addActionListener(this);		
     }     


    /**
     * Meldet die Änderung dem übergeordneten ViewListener und aktualisiert die Anzeige.
     */
    public void fireChangeEvent (EventObject e)
    {
        // The incoming event is ignored; the parent gets a new event with itself as source.
        ViewListener parent = EMUDialog.getViewListenerParent(this);
        parent.fireChangeEvent(new EventObject(parent));	
        
        // Re-reads the model so the box shows the value the model kept, not just the click.
        this.setSelected(data.getValue());
    }

    
    public void actionPerformed(ActionEvent e)
    {
        // The model is written before notifying, so listeners see the new value.
        data.setValue(isSelected());
        fireChangeEvent(null);
    }
    
    

    /**
     * Gibt interne Ressourcen frei
     */
    public void cleanup ()
    {
	
    }


    public InteractionData getDataIDT()
    {
        return data;
    }


    public void updatelayout()
    {
        this.setSelected(data.getValue());	
    }

}
