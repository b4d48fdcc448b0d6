/*
 * Holds VariantMetaData items in insertion order in a Vector, with indexed reads, a count and an
 * indented text dump.
 */
package jaldano.datamodel;

import java.util.Vector;

public class VariantMetaDataList {

  private Vector items;

  public VariantMetaDataList() {
	items = new Vector(1);
  }

  /**
   * A null element is ignored. This is returned so appends can be chained.
   */
  public VariantMetaDataList append(VariantMetaData anItem) {
		if (anItem==null)
			return this;
		 items.addElement(anItem);
		 return this;
  }

  public VariantMetaData elementAt(int index) {
	  // An index outside 0..size()-1 makes Vector throw ArrayIndexOutOfBoundsException.
	  return((VariantMetaData)items.elementAt(index));
  }

  public int size() {
	  return(items.size());
  }

  public String toString(String tab) {
	 StringBuffer buffer = new StringBuffer();

	 buffer.append(tab);
	 buffer.append("VariantMetaDataList (\n");

     int size = items.size();
     for (int i=0; i<size; i++) {
    	// Each item is nested two spaces deeper than the list; with tab "" the items start at "
    	// ".
    	buffer.append(((VariantMetaData)items.elementAt(i)).toString("  " + tab));
		buffer.append("\n");
     }
	 buffer.append(tab);
	 buffer.append(") [VariantMetaDataList]");
	 return buffer.toString();	
  }

}

// eof
