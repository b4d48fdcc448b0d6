/*
 * Swing editor for an AdjacenceLayout: four mutually exclusive radio buttons pick the alternative,
 * and a sub-panel area shows the editor for the chosen one. The panel registers as a view listener
 * of the data. A button click switches the data's selection and fires a change event on it.
 * fireChangeEvent rebuilds the alternative area from the data's current selection and passes the
 * event up to the top-level window. Sub-panels are created lazily and cached, and cleanup detaches
 * the panel from the data and the buttons.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import java.util.EventObject;

public class AdjacenceLayoutPanel extends  jaldano.VariantPanel 
                                             implements jaldano.ViewListener { 

  protected ShapeAdjacencePanel ShapeAdjacencePanel;
private javax.swing.JRadioButton ShapeAdjacenceRadioButton = new javax.swing.JRadioButton("ShapeAdjacence");
  protected TextAdjacencePanel TextAdjacencePanel;
private javax.swing.JRadioButton TextAdjacenceRadioButton = new javax.swing.JRadioButton("TextAdjacence");
  protected ShortTextAdjacencePanel ShortTextAdjacencePanel;
private javax.swing.JRadioButton ShortTextAdjacenceRadioButton = new javax.swing.JRadioButton("ShortTextAdjacence");
  protected HideAdjacencePanel HideAdjacencePanel;
private javax.swing.JRadioButton HideAdjacenceRadioButton = new javax.swing.JRadioButton("HideAdjacence");

  protected AdjacenceLayout data;
  protected javax.swing.ButtonGroup buttonGroup;
  /**
   * True while the alternative area may not match the data. Button clicks and setInvalidContent
   * set it, and fireChangeEvent clears it once the area is rebuilt.
   */
  protected boolean invalidContent = true;
  
  private EventObject lastevent;

  protected java.awt.event.ActionListener ShapeAdjacenceActionListener;
protected java.awt.event.ActionListener TextAdjacenceActionListener;
protected java.awt.event.ActionListener ShortTextAdjacenceActionListener;
protected java.awt.event.ActionListener HideAdjacenceActionListener;

  

  /**
   * Adds the buttons in the order of the constants and pre-selects the one matching the data's
   * current type; nothing is pre-selected for NOTCONCRET. The final fireChangeEvent fills the
   * alternative area, so a newly opened panel already shows the active editor.
   */
  public AdjacenceLayoutPanel(AdjacenceLayout _data) {
    super();
    data = _data;
    data.getViewListeners().append(this);
      buttonGroup = new javax.swing.ButtonGroup();
      buttonGroup.add( ShapeAdjacenceRadioButton );
      altRadioButtons.append(ShapeAdjacenceRadioButton);

      // Marks the content stale, switches the data, then fires on the data with this panel as
      // source. Because of this explicit fire, a click on the already-active button still produces
      // an event, while setActTypeShapeAdjacence alone fires only on an actual switch.
      ShapeAdjacenceActionListener = new java.awt.event.ActionListener() {
  public void actionPerformed(java.awt.event.ActionEvent ev) {
    invalidContent = true;
    data.setActTypeShapeAdjacence();
    data.fireChangeEvent(new EventObject( AdjacenceLayoutPanel.this));
  }
      };
    ShapeAdjacenceRadioButton.addActionListener(ShapeAdjacenceActionListener);
  if( data.getActType() == AdjacenceLayout.CONST_SHAPEADJACENCE )
    ShapeAdjacenceRadioButton.setSelected(true);
    buttonGroup.add( TextAdjacenceRadioButton );
      altRadioButtons.append(TextAdjacenceRadioButton);

      TextAdjacenceActionListener = new java.awt.event.ActionListener() {
  public void actionPerformed(java.awt.event.ActionEvent ev) {
    invalidContent = true;
    data.setActTypeTextAdjacence();
    data.fireChangeEvent(new EventObject( AdjacenceLayoutPanel.this));
  }
      };
    TextAdjacenceRadioButton.addActionListener(TextAdjacenceActionListener);
  if( data.getActType() == AdjacenceLayout.CONST_TEXTADJACENCE )
    TextAdjacenceRadioButton.setSelected(true);
    buttonGroup.add( ShortTextAdjacenceRadioButton );
      altRadioButtons.append(ShortTextAdjacenceRadioButton);

      ShortTextAdjacenceActionListener = new java.awt.event.ActionListener() {
  public void actionPerformed(java.awt.event.ActionEvent ev) {
    invalidContent = true;
    data.setActTypeShortTextAdjacence();
    data.fireChangeEvent(new EventObject( AdjacenceLayoutPanel.this));
  }
      };
    ShortTextAdjacenceRadioButton.addActionListener(ShortTextAdjacenceActionListener);
  if( data.getActType() == AdjacenceLayout.CONST_SHORTTEXTADJACENCE )
    ShortTextAdjacenceRadioButton.setSelected(true);
    buttonGroup.add( HideAdjacenceRadioButton );
      altRadioButtons.append(HideAdjacenceRadioButton);

      HideAdjacenceActionListener = new java.awt.event.ActionListener() {
  public void actionPerformed(java.awt.event.ActionEvent ev) {
    invalidContent = true;
    data.setActTypeHideAdjacence();
    data.fireChangeEvent(new EventObject( AdjacenceLayoutPanel.this));
  }
      };
    HideAdjacenceRadioButton.addActionListener(HideAdjacenceActionListener);
  if( data.getActType() == AdjacenceLayout.CONST_HIDEADJACENCE )
    HideAdjacenceRadioButton.setSelected(true);
    
    formlayout();
    fireChangeEvent(new EventObject(this));
  }
  
  public String getTypeName() {return "AdjacenceLayout";   } 
  public void setInvalidContent() {  invalidContent = true;   } 
  public jaldano.datamodel.InteractionData getDataIDT() {  return data;   }

    /**
     * Detaches from the data's view listeners and from the radio buttons, asks each built
     * sub-panel to clean up, then empties the containers. After this call, data changes no longer
     * reach this panel.
     */
    public void cleanup() { 
    getDataIDT().getViewListeners().remove(this);
    
      if( ShapeAdjacencePanel != null )
  if( ShapeAdjacencePanel instanceof jaldano.InteractionDataPanel )
        ((jaldano.InteractionDataPanel)ShapeAdjacencePanel).cleanup();
  ShapeAdjacenceRadioButton.removeActionListener(ShapeAdjacenceActionListener);
    
      if( TextAdjacencePanel != null )
  if( TextAdjacencePanel instanceof jaldano.InteractionDataPanel )
        ((jaldano.InteractionDataPanel)TextAdjacencePanel).cleanup();
  TextAdjacenceRadioButton.removeActionListener(TextAdjacenceActionListener);
    
      if( ShortTextAdjacencePanel != null )
  if( ShortTextAdjacencePanel instanceof jaldano.InteractionDataPanel )
        ((jaldano.InteractionDataPanel)ShortTextAdjacencePanel).cleanup();
  ShortTextAdjacenceRadioButton.removeActionListener(ShortTextAdjacenceActionListener);
    
      if( HideAdjacencePanel != null )
  if( HideAdjacencePanel instanceof jaldano.InteractionDataPanel )
        ((jaldano.InteractionDataPanel)HideAdjacencePanel).cleanup();
  HideAdjacenceRadioButton.removeActionListener(HideAdjacenceActionListener);
    
    alternativePanel.removeAll();
    radioPanel.removeAll();
    removeAll();
  }

    /**
     * Rebuilds the alternative area from the data's selection rather than from the event, so any
     * event source causes the same refresh. The sub-panel for the active type is built once and
     * reused on later switches. It is added only if it has components, so an alternative with no
     * fields leaves the area empty, and with NOTCONCRET nothing is added.
     */
    public void fireChangeEvent(EventObject ev) {
      alternativePanel.removeAll();
  if( data.getActType() == AdjacenceLayout.CONST_SHAPEADJACENCE ) {
   if( ShapeAdjacencePanel == null) {
     ShapeAdjacencePanel = new ShapeAdjacencePanel( data.getShapeAdjacence());
   }
   if( ShapeAdjacencePanel.getComponentCount()>0 )
   alternativePanel.add(ShapeAdjacencePanel);
   // setSelected changes the button state without firing its ActionListener, so this does not loop
   // back into switching the data.
   ShapeAdjacenceRadioButton.setSelected(true);
  }
  if( data.getActType() == AdjacenceLayout.CONST_TEXTADJACENCE ) {
   if( TextAdjacencePanel == null) {
     TextAdjacencePanel = new TextAdjacencePanel( data.getTextAdjacence());
   }
   if( TextAdjacencePanel.getComponentCount()>0 )
   alternativePanel.add(TextAdjacencePanel);
   TextAdjacenceRadioButton.setSelected(true);
  }
  if( data.getActType() == AdjacenceLayout.CONST_SHORTTEXTADJACENCE ) {
   if( ShortTextAdjacencePanel == null) {
     ShortTextAdjacencePanel = new ShortTextAdjacencePanel( data.getShortTextAdjacence());
   }
   if( ShortTextAdjacencePanel.getComponentCount()>0 )
   alternativePanel.add(ShortTextAdjacencePanel);
   ShortTextAdjacenceRadioButton.setSelected(true);
  }
  if( data.getActType() == AdjacenceLayout.CONST_HIDEADJACENCE ) {
   if( HideAdjacencePanel == null) {
     HideAdjacencePanel = new HideAdjacencePanel( data.getHideAdjacence());
   }
   if( HideAdjacencePanel.getComponentCount()>0 )
   alternativePanel.add(HideAdjacencePanel);
   HideAdjacenceRadioButton.setSelected(true);
  }
  invalidContent = false;
  alternativePanel .invalidate();
  validate(); invalidate();
  // Hiding and re-showing the radio panel forces it to be laid out and repainted with the new
  // selection.
  radioPanel.setVisible(false); radioPanel.setVisible(true);

      // Passes the same event up to the enclosing window when that window is a view listener, so
      // outer views refresh too.
      java.awt.Container cont = getTopLevelAncestor();
      if( cont instanceof jaldano.ViewListener )
         ((jaldano.ViewListener)cont).fireChangeEvent(ev);
    }



  /**
   * Opens the editor in a test frame for a fresh holder with nothing selected.
   */
  public static void main(String[] argv) {
    AdjacenceLayout data = new AdjacenceLayout();
    AdjacenceLayoutPanel dataPanel1 = new AdjacenceLayoutPanel ( data );
    new jaldano.DataFrame ("testframe1", dataPanel1,1) ;
  }

      /**
       * Forwards the user only to the active alternative's sub-panel, and only once that sub-panel
       * has been built.
       */
      public void userUpdate( jaldano.User user ) {

  if( data.getActType()==AdjacenceLayout.CONST_SHAPEADJACENCE )
  if ( ShapeAdjacencePanel != null )
    ShapeAdjacencePanel.userUpdate(user); 
  if( data.getActType()==AdjacenceLayout.CONST_TEXTADJACENCE )
  if ( TextAdjacencePanel != null )
    TextAdjacencePanel.userUpdate(user); 
  if( data.getActType()==AdjacenceLayout.CONST_SHORTTEXTADJACENCE )
  if ( ShortTextAdjacencePanel != null )
    ShortTextAdjacencePanel.userUpdate(user); 
  if( data.getActType()==AdjacenceLayout.CONST_HIDEADJACENCE )
  if ( HideAdjacencePanel != null )
    HideAdjacencePanel.userUpdate(user); 

 }
  
  /**
   * Enables or disables only the type choice (the combo box when present and the four buttons);
   * the sub-panels' own fields are not touched.
   */
  public void setEditable( boolean b) { 
 
  if (mComboBox!=null)
    mComboBox.setEnabled(b);

  ShapeAdjacenceRadioButton.setEnabled(b);
  TextAdjacenceRadioButton.setEnabled(b);
  ShortTextAdjacenceRadioButton.setEnabled(b);
  HideAdjacenceRadioButton.setEnabled(b);

   }

}
