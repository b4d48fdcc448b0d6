/*
 * Keeps ListDataListener objects in a Vector in append order, with access, removal and lookup by
 * position; indexOf compares with equals and returns -1 when the listener is absent.
 */
package jaldano.datamodel;

import java.util.Vector;

import javax.swing.event.ListDataListener;

public class ListDataListenerList {

  private Vector items;

  public ListDataListenerList() {
	items = new Vector(1);
  }

  /**
   * A null element is ignored. This is returned so appends can be chained.
   */
  public ListDataListenerList append(ListDataListener anItem) {
		// Dropping null means elementAt returns only listeners that were actually appended.
		if (anItem==null)
			return this;
		 items.addElement(anItem);
		 return this;
  }

  public ListDataListener elementAt(int index) {
	  return((ListDataListener)items.elementAt(index));
  }

  public int size() {
	  return(items.size());
  }

  public void removeElementAt(int index) {
	  items.removeElementAt(index);
  }

  public int indexOf(ListDataListener item) {
	  return (items.indexOf(item));
  }

}

// eof
