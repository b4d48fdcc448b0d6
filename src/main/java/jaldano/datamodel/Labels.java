package jaldano.datamodel;

import java.util.Vector;

import javax.swing.JLabel;

public class Labels {

  private Vector items;

  public Labels() {
	items = new Vector(1);
  }

  /**
   * A null element is ignored. This is returned so appends can be chained.
   */
  public Labels append(JLabel anItem) {
		if (anItem==null)
			return this;
		 items.addElement(anItem);
		 return this;
  }

  public JLabel elementAt(int index) {
	  return((JLabel)items.elementAt(index));
  }

  public int size() {
	  return(items.size());
  }

  public void insertElementAt(JLabel item, int index) {
	  items.insertElementAt(item, index);
  }

  public void removeElementAt(int index) {
	  items.removeElementAt(index);
  }

}

// eof
