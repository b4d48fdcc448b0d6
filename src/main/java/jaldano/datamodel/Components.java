package jaldano.datamodel;

import java.util.Vector;

import javax.swing.JComponent;

public class Components {

  private Vector items;

  public Components() {
	items = new Vector(1);
  }

  /**
   * A null element is ignored. This is returned so appends can be chained.
   */
  public Components append(JComponent anItem) {
		if (anItem==null)
			return this;
		 items.addElement(anItem);
		 return this;
  }

  public JComponent elementAt(int index) {
	  return((JComponent)items.elementAt(index));
  }

  public int size() {
	  return(items.size());
  }

  public void insertElementAt(JComponent item, int index) {
	  items.insertElementAt(item, index);
  }

  public void removeElementAt(int index) {
	  items.removeElementAt(index);
  }

}

// eof
