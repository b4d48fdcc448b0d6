/*
 * Keeps an ordered list of TupelMetaData entries in a Vector and gives typed access to them by
 * index. On top of this it adds lookups by selector, such as the entry whose selector is "Name".
 * The list order sets the order of traversal and the positional equality used by
 * TupelInteractionData.
 */
package jaldano.datamodel;

import java.util.Enumeration;
import java.util.Vector;

/**
 * metaData which is saved with arbitrary objects
 * for an id-tupel.
 */

public class TupelMetaDataInfo {

  // we save TupelMetaData's
  private	Vector	items;

  public TupelMetaDataInfo() {
	  items = new Vector();
  }

  // constructor
  public TupelMetaDataInfo(TupelMetaData anItem) {
		this();
		this.append(anItem);
  }

  /**
   * Null items are ignored, and the return of this allows chained appends.
   */
  public TupelMetaDataInfo append(TupelMetaData anItem) {
		if (anItem==null)
			return this;
		 this.items.addElement(anItem);
		 return this;
  }

  public Enumeration elements() {
	  return items.elements();
  }

  public TupelMetaData elementAt(int index) {
	  return((TupelMetaData)items.elementAt(index));
  }

  public void setElementAt(TupelMetaData item, int index) {
	  items.setElementAt(item, index);
  }

  public void insertElementAt(TupelMetaData item, int index) {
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
   * Calls equals on the given item, so a null item throws NullPointerException instead of
   * returning false.
   */
  public boolean contains(TupelMetaData item) {
      int size = items.size();
      for(int i=0; i<size; i++)
		if (item.equals(items.elementAt(i)))
		    return(true);
      return(false);
  }
	  
  public int indexOf(TupelMetaData item) {
	  return (items.indexOf(item));
  }

  @Override
  public String toString() {
	  return toString("");
  }
  
  public String toString(String tab) {
	 StringBuffer buffer = new StringBuffer();

	 buffer.append(tab);
	 buffer.append("TupelMetaDataInfo (\n");

     int size = items.size();
     for (int i=0; i<size; i++) {
    	buffer.append(((TupelMetaData)items.elementAt(i)).toString(new StringBuilder("  ").append(tab).toString())); 
		buffer.append("\n");
     }
	 buffer.append(tab);
	 buffer.append(") [TupelMetaDataInfo]");
	 return buffer.toString();	
  }
	
  /**
   * Finds the first "Name" entry in compareInfo at index i and compares it with this list's entry
   * at the same index i, not with this list's own "Name" entry. It returns false when compareInfo
   * has no "Name" entry, and this list must have more than i entries.
   */
  public boolean isNamedWithSameNameAs(TupelMetaDataInfo compareInfo) {
	 for (int i=0; i<compareInfo.size(); i++)
		 if (compareInfo.elementAt(i).getSelector().equals("Name"))
			 return elementAt(i).getValue().equals(compareInfo.elementAt(i).getValue());
	 return false;
  }
  
  /**
   * Returns the first "Name" entry's value through toString, or null when there is none.
   */
  public String getNameAttributeValue() {
	 for (int i=0; i<size(); i++)
      if (elementAt(i).getSelector().equals("Name"))
		  return elementAt(i).getValue().toString();
	 return null;
  }
  
  /**
   * Sets newName on every entry whose selector is "Name", not only the first one.
   */
  public void setNameAttributeValue(String newName) {
		 for (int i=0; i<size(); i++)
	      if (elementAt(i).getSelector().equals("Name"))
			  elementAt(i).getValue().setValue(newName);
  }
  
  public void clear() {
	 items.clear();
  }
  
  /**
   * Returns the first entry with an equal selector or null; the stored selectors must be non-null.
   */
  public TupelMetaData getBySelector(String selector) {
	 for (int i=0; i<size(); i++)
		if (elementAt(i).getSelector().equals(selector))
			return elementAt(i);
	 return null;
  }
  
}
