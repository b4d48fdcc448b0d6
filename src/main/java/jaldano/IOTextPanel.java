/*
 * Shows an IOText value in a word-wrapping text area inside a scroll pane that only scrolls
 * vertically. Edited text goes back to the data only when the text area loses focus.
 * fireChangeEvent and updatelayout push the data's current value into the area, which overwrites
 * any typing not yet committed. The two constructors differ only in the size of the area: the
 * static defaults, or the given rows and columns.
 */
package jaldano;

import jaldano.datamodel.IOText;
import jaldano.datamodel.InteractionData;

import java.awt.BorderLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.EventObject;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Standard Renderer für Text innerhalb eines Textarea, mit lineWrap.
 *
 */

public class IOTextPanel extends JPanel implements FocusListener, ViewListener, InteractionDataPanel
{ 
    /**
     * Public and static, so a change affects only panels built with the default constructor
     * afterwards.
     */
    public static int StandardRows=10;
    public static int StandardColumns=20;
    
    protected IOText  data;
    private JTextArea textarea;

    
    public JTextArea getTextArea ()
    {
        return textarea;               
    }
    
   
  public void focusGained(FocusEvent e)
  { 
  
  }

  /**
   * Bei Focusverlust werden die Daten gespeichert.
   */

  public void focusLost(FocusEvent e)
  {
      // The listener sits on the text area, not on the panel, so only leaving the area itself
      // commits the text.
      data.setValue(this.textarea.getText());
  }
  
  public void userUpdate (User user)
  {
  	//Muss nicht implementiert werden	
  }

  
  /**
   * Setzt die editable property der textarea
   */
  public void setEditable (boolean b)
  {
      // Editability is set on the inner area, because the panel itself holds no text.
      textarea.setEditable(b); 
  }
  
  /**
   * Instanziiert IOTextPanel mit Default ()
   *  
   */
  public IOTextPanel ( IOText data)
  {
    super();
  
    this.data=data;
    this.textarea = new JTextArea(StandardRows,StandardColumns);
    textarea.setText(data.getValue());
    this.textarea.setLineWrap(true);
    this.textarea.setWrapStyleWord(true);
    this.textarea.addFocusListener(this);
    
    // Horizontal scrolling is disabled and lines wrap at word boundaries, so long lines wrap
    // instead of widening the area.
    JScrollPane jscrollpane = new JScrollPane(this.textarea,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    setLayout(new BorderLayout());
    add(jscrollpane,BorderLayout.CENTER); 

  }

  /**
   * Instanziiert IOTextPanel mit gegebener Zeilen- und Spaltenzahl
   *  
   */
  public IOTextPanel (IOText data, int rows,int columns)
  {
    super();
    
    this.data=data;
    this.textarea = new JTextArea(rows,columns);
    this.textarea.setLineWrap(true);
    this.textarea.setWrapStyleWord(true);
    this.textarea.setText(data.getValue());
    this.textarea.addFocusListener(this);

    JScrollPane jscrollpane = new JScrollPane(this.textarea,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    setLayout(new BorderLayout());
    add(jscrollpane,BorderLayout.CENTER); 

  }

  
  /**
   * Unlike the string panel, this does not notify a parent listener. It only reloads the value,
   * discarding any uncommitted edits.
   */
  public void fireChangeEvent(EventObject ev)
  {
   this.textarea.setText(data.getValue());    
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


/**
 * Same refresh as fireChangeEvent, and it likewise drops text that has not yet been committed by a
 * focus loss.
 */
public void updatelayout()
{
   this.textarea.setText(data.getValue());    
}

}
