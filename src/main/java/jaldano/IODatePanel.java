package jaldano;

import jaldano.datamodel.IODate;
import jaldano.datamodel.InteractionData;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.EventObject;

import javax.swing.JTextField;

/**
 * Standard Renderer für das Datum. Bei Focusverlust wird der eingegebene
 * Text übernommen.
 *
 */
 
 
public class IODatePanel extends JTextField  implements FocusListener, ViewListener, InteractionDataPanel
{
  public static int COLUMNS = 10;
  /**
   * Copied from COLUMNS at construction, so later changes to COLUMNS affect only new panels. 0
   * keeps the JTextField default width.
   */
  public       int columns  = COLUMNS;  

  protected IODate data;  
  
  public JTextField getTextField()
  {
       return this;
  }

  
  public void focusGained(FocusEvent e)
  {
  }
 
  
  public void focusLost(FocusEvent e)
  {
    // Text reaches the model only when focus leaves the field, not while typing.
    data.setValue(getText());
  }
 
  
   public void userUpdate (User s)
    {
      // Muss nicht gemacht werden   
    }
   
  /**
   * Realisiert die visuelle Differenzierung des 'Mussfeldes', d.h. des
   * eingabepflichtigen Feldes.
   */
  public void setMuss() 
  {
    this.setBackground(GlobalOptions.COLOR_MUST);
  }
  
  /**
   * Setzt die visuelle Differenzierung einer berechneten Eingabequelle
   */
  public void setBerechnet() 
  {
    setEditable(false);
    this.setBackground(GlobalOptions.COLOR_COMPUTED);
  }
  
    /**
   * Instanziiert IODatePanel mit Datum 
   */
  public IODatePanel ( IODate d)
  {
    super();
    this.data = d;
    addFocusListener(this);
    if (columns != 0) setColumns(columns);
    setText(d.toString());
  }
  
  
  public void fireChangeEvent(EventObject ev)
  {
   // Shows the model's string form. Unlike IOStringPanel, no parent is notified.
   this.setText(data.toString());    
  }

  
  /**
   * Gibt interne Ressourcen frei
   */
  public void cleanup ()
  { 
   // do nothing
  }
  
  public InteractionData getDataIDT()
  {
    return data;
  }
  
  public void updatelayout()
  {
    this.setText(data.toString());      
  }
  
}
