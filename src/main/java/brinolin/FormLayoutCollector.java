package brinolin;

import brinolin.syntax.Layout;
import brinolin.syntax.LayoutType;
import brinolin.syntax.VisitorAdaptor;

import java.util.Hashtable;

public class FormLayoutCollector extends VisitorAdaptor {

    private Hashtable layouts = new Hashtable<>();

    @Override
    public void visit(Layout layout) {
        if (layout.getLayouttype().intValue() != LayoutType.FORM) {
            return;
        }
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
