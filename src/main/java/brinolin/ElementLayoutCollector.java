/*
 * Gathers ELEMENT-kind layout nodes during a traversal, keyed by class name, so getLayout can
 * return one layout per class; other layout kinds are ignored.
 */
package brinolin;

import brinolin.syntax.Layout;
import brinolin.syntax.LayoutType;
import brinolin.syntax.VisitorAdaptor;

import java.util.Hashtable;

public class ElementLayoutCollector extends VisitorAdaptor {

    private Hashtable layouts = new Hashtable<>();

    @Override
    public void visit(Layout layout) {
        if (layout.getLayouttype().intValue() != LayoutType.ELEMENT) {
            return;
        }
        // Only the first layout for a class name is stored; later ones just print a message.
        if (layouts.get(layout.getClassName()) == null) {
            layouts.put(layout.getClassName(), layout);
        } else {
            System.out.println("error: multiple form layout");
        }
    }

    public Layout getLayout (String name) {
        return (Layout)layouts.get(name);
    }
}
