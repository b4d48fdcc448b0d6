/*
 * Keeps only UPDATE layouts, one per class; a second one for the same class prints an error and is
 * ignored, so the first is kept.
 */
package brinolin;

import brinolin.syntax.Layout;
import brinolin.syntax.LayoutType;

import java.util.Hashtable;

public class UpdateLayoutCollector extends brinolin.syntax.VisitorAdaptor {

  private Hashtable layouts=new Hashtable();

  public void visit( brinolin.syntax.Layout l) {
    if (l.getLayouttype().intValue()!=LayoutType.UPDATE) return;

    if (layouts.get(l.getClassName())==null) {
      layouts.put(l.getClassName(),l);
    } else {
      System.out.println("error: multiple form layout");
    }
  }

  public Layout getLayout(String className) {
    return (Layout) layouts.get(className);
  }
}
