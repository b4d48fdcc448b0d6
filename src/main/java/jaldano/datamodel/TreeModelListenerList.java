/*
 * Keeps TreeModelListener objects in a Vector in append order, with access, removal and lookup by
 * position; indexOf compares with equals and returns -1 when the listener is absent.
 */
package jaldano.datamodel;

import java.util.Vector;

import javax.swing.event.TreeModelListener;

public class TreeModelListenerList {

  private Vector items;

  public TreeModelListenerList() {
	items = new Vector(1);
  }

  /**
   * A null element is ignored. This is returned so appends can be chained.
   */
  public TreeModelListenerList append(TreeModelListener anItem) {
		// Dropping null means elementAt returns only listeners that were actually appended.
		if (anItem==null)
			return this;
		 items.addElement(anItem);
		 return this;
  }

  public TreeModelListener elementAt(int index) {
	  return((TreeModelListener)items.elementAt(index));
  }

  public int size() {
	  return(items.size());
  }

  public void removeElementAt(int index) {
	  items.removeElementAt(index);
  }

  public int indexOf(TreeModelListener item) {
	  return (items.indexOf(item));
  }

}

// eof
