/*
 * Keeps an ordered list of ViewListener objects in a Vector that starts with capacity one, and
 * gives typed index access, null-skipping append and removal by equality. TupelInteractionData
 * registers its tree adapter in such a list.
 */
package jaldano.datamodel;

import jaldano.ViewListener;

import java.util.Enumeration;
import java.util.Vector;

public class ViewListenerList {

  private Vector items;

  public ViewListenerList() {
	items = new Vector(1);
  }

  // init constructor
  public ViewListenerList(ViewListener anItem) {
		this();
		this.append(anItem);
  }

  /**
   * Null listeners are not stored, so elementAt never returns null for an appended item.
   */
  public ViewListenerList append(ViewListener anItem) {
		if (anItem==null)
			return this;
		 items.addElement(anItem);
		 return this;
  }

  public Enumeration elements() {
	  return items.elements();
  }

  public ViewListener elementAt(int index) {
	  return((ViewListener)items.elementAt(index));
  }

  public void setElementAt(ViewListener item, int index) {
	  items.setElementAt(item, index);
  }

  public void insertElementAt(ViewListener item, int index) {
	  items.insertElementAt(item, index);
  }

  public void removeElementAt(int index) {
	  items.removeElementAt(index);
  }

  public int size() {
	  return(items.size());
  }

  public boolean isEmpty() {
	  return(items.isEmpty());
  }

  /**
   * Calls item.equals on each stored listener, so a null argument throws NullPointerException.
   */
  public boolean contains(ViewListener item) {
      int size = items.size();
      for(int i=0; i<size; i++)
		if (item.equals(items.elementAt(i)))
		    return(true);
      return(false);
  }
	  
  public int indexOf(ViewListener item) {
	  return (items.indexOf(item));
  }

  @Override
  public String toString() {
	  return toString("");
  }
  
  public String toString(String tab) {
	 StringBuffer buffer = new StringBuffer();

	 buffer.append(tab);
	 buffer.append("ViewListenerList (\n");

     int size = items.size();
     for (int i=0; i<size; i++) {
    	buffer.append(new StringBuilder("  ").append(tab).append(items.elementAt(i)).toString());
		buffer.append("\n");
     }
	 buffer.append(tab);
	 buffer.append(") [ViewListenerList]");
	 return buffer.toString();	
  }

  public void clear() {
	  items.clear();
  }

  /**
   * Removes only the first equal listener; an absent listener is ignored, and a null argument
   * throws NullPointerException because contains runs first.
   */
  public void remove(ViewListener toRemove) {
	  if (!contains(toRemove))
		  return;
	  int i = indexOf(toRemove);
	  items.removeElementAt(i);
  }

}

// eof
