/*
 * Puts a given component in a modal dialog, with a scroll pane above an Ok/Cancel bar, and records
 * in result which button closed it. makeInputDialog uses the nearest enclosing Frame or Dialog of
 * a component as owner and positions the dialog relative to that component. Both constructors set
 * content before calling initRendering, which needs it. fireChangeEvent enlarges the dialog when
 * the content's preferred size exceeds the current size, but never shrinks it.
 */
package jaldano;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Modaler Dialog zur Eingabe/Bearbeitung
 */


public class InputDialog  extends JDialog implements ViewListener
{  
  public static final int RESULT_OK   = 0;
  public static final int RESULT_NOK  = 1;
  
  
  /**
   * Holds the last event handled, so a repeated delivery of that same object can be ignored.
   */
  private EventObject lastevent;

  /**
   * Toolbar mit OK / Cancel
   */
   
  protected ButtonBar jtoolbar;
  
  protected JComponent content;
  
  /**
   * Zeigt an ob 'ok geklickt wurde
   */
  protected int result;


  /**
   * The dialog size after pack, later overwritten by fireChangeEvent with the larger of the
   * preferred and current size in each dimension.
   */
  Dimension mSize;

  
  public void updatelayout ()
  {
  }
  
  /**
   * The int field starts at 0, which equals RESULT_OK. So unless Cancel set RESULT_NOK, the value
   * reads as OK, even when the window is closed another way.
   */
  public int getResult()
  {
    return result;
  }
  
  
  public void initRendering()
  {
    jtoolbar  = new ButtonBar();
    jtoolbar.add(okAction);
    jtoolbar.add(cancelAction);

    // Lays out the content first, so its preferred size is up to date when pack sizes the dialog.
    content.validate();
    
    JPanel panel = new JPanel(new GridBagLayout());
    JScrollPane scrollpane = new JScrollPane(content);
    scrollpane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    scrollpane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
  
    panel.setOpaque(true);
    
    GridBagConstraints c = new GridBagConstraints();
    // The scroll pane row takes all extra space in both directions.
    c.gridx = 0; c.gridy = 0; c.gridwidth = 1; c.gridheight = 1; c.weightx = 1.0;
    c.weighty = 1.0 ; c.fill = GridBagConstraints.BOTH; 
    c.insets=new Insets(4,3,4,3);
    panel.add( scrollpane,c );
    // The toolbar row gets no vertical weight, so it keeps its natural height and only stretches
    // horizontally.
    c.gridy++; c.gridheight = 1; c.weighty = 0.0; c.fill = GridBagConstraints.HORIZONTAL; 
  
    panel.add(jtoolbar,c);
    
    
    getContentPane().add(panel);
   
    pack();
    
    // A separate Dimension, so later changes to mSize do not affect the value returned by getSize.
    mSize = new Dimension(this.getSize().width,this.getSize().height);
    
  }
  

  /**
   * Schliesst den Dialog mit RESULT_OK
   */
  protected Action okAction = new AbstractAction("Ok")
  {
    public void actionPerformed(ActionEvent evt)
	{
	  result = RESULT_OK;
      // dispose closes the modal dialog, which lets the caller blocked on showing it continue and
      // read result.
      InputDialog.this.dispose();
	}
  };
  
  
  protected Action cancelAction = new AbstractAction("Cancel")
  {
    public void actionPerformed(ActionEvent evt)
	{
	  result = RESULT_NOK;
      InputDialog.this.dispose();
	}
  };
  
  
  /**
   * Liefert das oberste Window (Dialog/Frame) für eine Komponente
   * 
   */
   
  public static Window getRootPane(Container c)
  {
    // Walks up the parent chain until it finds a Frame or Dialog. It returns null if there is
    // none, for example when the component has not yet been added to a window.
    if (c == null)
      return null;
    
    if (c instanceof Frame || c instanceof Dialog)
    	return (Window)c; 
    return getRootPane(c.getParent()); 
  }
  
  /**
   * Macht einen passenden InputDialog
   * @param jcomp Komponenten; der der Dialog gehört
   * @param content Inhalt des Dialogs
   * @return einen Input-Dialog
   */

  public static InputDialog makeInputDialog(JComponent jcomp, JComponent content)
  {
	  InputDialog newDialog;    
	  
	  // If no window is found, the dialog is created without an owner.
	  Window window = getRootPane ( jcomp );
	  
	// OwnerFrame auch für Dialog
	if (window instanceof Frame)
		newDialog = new InputDialog((Frame)window,content);
	else if (window instanceof Dialog)
		newDialog = new InputDialog((Dialog)window,content);
	  else
		newDialog = new InputDialog((Dialog)null,content);

	  // Places the dialog relative to the requesting component rather than relative to its owner
	  // window.
	  newDialog.setLocationRelativeTo(jcomp);
	  return newDialog;
  }
  
  
  public InputDialog(Frame owner, JComponent content)
  {
    super(owner, "Eingabe/Bearbeitung", true);    
    this.content = content;
  
    this.initRendering();
  }
  
  // OwnerFrame auch für Dialog
  public InputDialog(Dialog owner, JComponent content)
  {
	  super(owner, "Eingabe/Bearbeitung", true);    
	  this.content = content;
   
	  this.initRendering();
  }


  public void fireChangeEvent (EventObject ev)
  {  
          // The comparison is by identity, so a distinct event object with the same content is
          // still processed.
          if (lastevent==ev) return;
          lastevent=ev; // Verhindert Endlosschlaufe
          
          
          // Lays out again so getPreferredSize reflects the changed content.
          validate();         
          Dimension d=this.getPreferredSize();
          boolean resize=false;
          
          // For example, with a preferred size of 500x300 and a current size of 400x350, the width
          // grows to 500, the height stays 350, and resize becomes true.
          if (d.width>this.getSize().width)
          {
              resize=true;
              mSize.width=d.width;
          } else
              mSize.width=this.getSize().width;         
            
          if (d.height>this.getSize().height)
          {
              resize=true;
              mSize.height=d.height;
          } else
              mSize.height=this.getSize().height;      
              
          // Resizes only when at least one dimension grew, so the dialog never becomes smaller
          // here.
          if (resize)
            setSize(mSize);       
  }
  
    
}
