package jaldano.datamodel;

import java.util.Vector;

import javax.swing.JTable;

public class Tables {

  private Vector items;

  public Tables() {
	items = new Vector(1);
  }

  /**
   * A null element is ignored. This is returned so appends can be chained.
   */
  public Tables append(JTable anItem) {
		if (anItem==null)
			return this;
		 items.addElement(anItem);
		 return this;
  }

  public JTable elementAt(int index) {
	  return((JTable)items.elementAt(index));
  }

  public int size() {
	  return(items.size());
  }

  public void removeElementAt(int index) {
	  items.removeElementAt(index);
  }

}

// eof
