/*
 * Contract for tree nodes that know their parent, pass visitors to their children in either order,
 * and name a child by a selector.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.datamodel.InteractionData;

public interface ReferenceManager {
  public boolean isDef();
  public ReferenceManager getParent();
  public void childrenAccept(Visitor v);
  public void traverseTopDown(Visitor v);
  public void traverseBottomUp(Visitor v);
  public String getMySelector(InteractionData d);
  /**
   * PresentationList prefixes its parent's global selector and a dot to the local selector, giving
   * a dotted path from the root.
   */
  public String getMyGlobalSelector(InteractionData d);
  public void setParent(ReferenceManager parent);
}
