/*
 * Collects edge layouts from a syntax tree into a static table keyed by class name, which
 * getLayout reads. The table is static, so it accumulates across every collector instance.
 */
package brinolin;

import brinolin.syntax.Layout;
import brinolin.syntax.LayoutType;
import brinolin.syntax.VisitorAdaptor;

import java.util.Hashtable;

public class EdgeLayoutCollector extends VisitorAdaptor {
  public static Hashtable layouts = new Hashtable();

  public EdgeLayoutCollector() {
  }

  @Override
  public void visit(Layout n) {
    // layout type 4 marks an edge layout
    if (n.getLayouttype().intValue() != LayoutType.EDGE)
      return;

    // Only the first edge layout per class name is kept; a later duplicate is reported and
    // ignored.
    if (layouts.get(n.getClassName())==null)
      layouts.put(n.getClassName(),n);
    else {
      System.out.println("error: multiple edge layout");
    }

  }

  /**
   * Returns null for a class with no collected edge layout.
   */
  public static Layout getLayout(String classname) {
      return (Layout) layouts.get(classname);
    }
}
