/*
 * Reference chooser whose list shows the candidate SimpleCategory items by short name, with the
 * candidate list taken from the reference. The panel listens for view changes on that candidate
 * list. It passes its own change events on to the enclosing top-level window when that window is a
 * ViewListener.
 */
package com.capgemini.carvdm.configuration.generated;

public class RefSimpleCategoryPanel extends jaldano.ReferencePanel implements jaldano.ViewListener {

  RefSimpleCategoryCandidates data;
  
  /**
  *  shows the short name of the element, or "no ident" if the name is empty;
  *  selected entries are white on blue
  */
  protected class elementlayout extends javax.swing.JLabel implements javax.swing.ListCellRenderer {
    public java.awt.Component getListCellRendererComponent(javax.swing.JList list, Object value, int index, boolean isSelected, boolean hasFocus) {
      if (value instanceof SimpleCategory){
        String str = ((SimpleCategory)value).getName().toString();
		str = jaldano.GlobalOptions.getShortName(str);
        setText(str.trim().length()>0?str:"no ident");
      }
      else {
        setText("");
      }

      setOpaque(true);
      setBackground(isSelected ? java.awt.Color.blue : java.awt.Color.white);
      setForeground(isSelected ? java.awt.Color.white : java.awt.Color.black);

      return this;
    }
  }
  /**
  *  Constructor
  */
  public RefSimpleCategoryPanel(RefSimpleCategory ref) {
    super(ref.getModel());
    ref.getRefSimpleCategoryCandidates().getViewListeners().append(this);
    data = ref.getRefSimpleCategoryCandidates();    
    setRenderer(getElementLayout());    
  }

  protected javax.swing.ListCellRenderer getElementLayout() {
    return new elementlayout();
  }
  /** 
  *  to update the user interface
  */
  public void userUpdate(jaldano.User u){
  }
  /**
  * forward the changeEvent
  */
  public void fireChangeEvent(java.util.EventObject ev){
    // An event is dropped when the panel has no top-level ancestor or that ancestor is not a
    // ViewListener.
    java.awt.Container container = getTopLevelAncestor();
		if(container instanceof jaldano.ViewListener)
			((jaldano.ViewListener)container).fireChangeEvent(ev);
 	}  
  
  public jaldano.datamodel.InteractionData getDataIDT(){
    return data;
  }

}
