package jaldano.datamodel;

import java.util.Vector;

import javax.swing.Action;

public class Actions {

  private Vector items;

  public Actions() {
	items = new Vector(1);
  }

  /**
   * A null element is ignored. This is returned so appends can be chained.
   */
  public Actions append(Action anItem) {
		if (anItem==null)
			return this;
		 items.addElement(anItem);
		 return this;
  }

  public Action elementAt(int index) {
	  return((Action)items.elementAt(index));
  }

  public int size() {
	  return(items.size());
  }

  public void removeElementAt(int index) {
	  items.removeElementAt(index);
  }

  public void clear() {
	  items.clear();
  }

}

// eof
