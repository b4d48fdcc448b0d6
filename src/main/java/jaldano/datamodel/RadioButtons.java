package jaldano.datamodel;

import java.util.Vector;

import javax.swing.JRadioButton;

public class RadioButtons {

  private Vector items;

  public RadioButtons() {
	items = new Vector(1);
  }

  /**
   * A null element is ignored. This is returned so appends can be chained.
   */
  public RadioButtons append(JRadioButton anItem) {
		if (anItem==null)
			return this;
		 items.addElement(anItem);
		 return this;
  }

  public JRadioButton elementAt(int index) {
	  return((JRadioButton)items.elementAt(index));
  }

  public int size() {
	  return(items.size());
  }

}

// eof
