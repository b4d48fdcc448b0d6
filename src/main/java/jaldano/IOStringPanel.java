package jaldano;

import jaldano.datamodel.IOString;
import jaldano.datamodel.InteractionData;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.EventObject;

import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * Standard Renderer für Strings, ebenfalls Basisklasse anderer, spezialisierterer Renderer
 */

public class IOStringPanel extends JTextField implements FocusListener, ViewListener, InteractionDataPanel
{

    public static int COLUMNS = 18;
    public       int columns;
    protected IOString data;
   /*******************************************************
    * 
    * Konstruktor
    * 
    *******************************************************/
  
    public IOStringPanel(IOString data)
    {
      super();
      this.columns = COLUMNS;

      this.data = data;
      this.addFocusListener(this);
    
      if (columns != 0) setColumns(columns);
      setText(data.getValue());

      Font f =this.getFont();
      int h = this.getFontMetrics(f).getHeight();
      Dimension p = this.getPreferredSize();
      // Preferred, minimum and maximum height are set to font height + 10, e.g. 26 for a 16-pixel
      // font. Layouts therefore do not stretch the field vertically.
      Dimension d= new Dimension(p.width,h+10);
      this.setPreferredSize(d);
      this.setMinimumSize(d);
      this.setMaximumSize(d);
    }

   public void focusGained(FocusEvent e)
    {
    }

   /**
    * Bei Focusverlust werden die Daten gespeichert.
    */

    public void focusLost(FocusEvent e)
    {
      // Text reaches the model only when focus leaves the field.
      data.setValue(getText());
    }

   /**
    * @return Das JTextField-Objekt
    */
    public JTextField getTextField()
    {
      return this;
    }
        
    public void userUpdate (User s)
    {
      // Muss nicht implementiert werden
    }
       

    /**
     * Zwingt textfield zu veränderter editable property
     */
    public void setEditable (boolean b)
    {
      super.setEditable(b);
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
    * Setzt die visuelle Differenzierung einer Eingabequelle.
    * Nicht eingabepflichtige Felder sind per Default ohnehin weiss
    */
    public void setKann () 
    {
      // Restores the look-and-feel default background, undoing setMuss or setBerechnet colours.
      this.setBackground(UIManager.getColor("TextField.background"));
    }
    

   /**
    * Setzt die visuelle Differenzierung einer berechneten Eingabequelle
    */
    public void setBerechnet () 
    {
       	setEditable(false);
  	    this.setBackground(GlobalOptions.COLOR_COMPUTED);
    } 
   
   /**
    * Meldet die Änderung dem übergeordneten ViewListener und zeigt den
    * aktuellen Wert an.
    */
    
    public void fireChangeEvent (EventObject ev)
    {
        // The incoming event is ignored; the parent gets a new event with itself as source.
        ViewListener parent = EMUDialog.getViewListenerParent(this);       
        parent.fireChangeEvent(new EventObject(parent));

        // Redisplays the model value after notifying, in case the model changed the text.
        setText(data.getValue());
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
      this.setText(data.getValue());
  }
    
  
    
  public Dimension getPreferredSize()
  {
      Dimension d=super.getPreferredSize();
        
      // Overrides the height set in the constructor. With a 16-pixel font, preferred height is 18
      // while minimum and maximum stay 26.
      int height=this.getFontMetrics(this.getFont()).getHeight()+2;
      
      d.height=height;
      return d;
  }



}
