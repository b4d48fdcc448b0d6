package jaldano;

import java.util.Vector;

/**
 * The open user forms of a generated application.
 */
public class GeneralUserFormList {

  private Vector items = new Vector(1);

  /**
   * A null form is ignored. This is returned so appends can be chained.
   */
  public GeneralUserFormList append(GeneralUserForm anItem) {
    if (anItem==null)
      return this;
    items.addElement(anItem);
    return this;
  }

  public GeneralUserForm elementAt(int index) {
    return((GeneralUserForm)items.elementAt(index));
  }

  public int indexOf(GeneralUserForm item) {
    return (items.indexOf(item));
  }

  public void removeElementAt(int index) {
    items.removeElementAt(index);
  }

  public int size() {
    return(items.size());
  }
}
