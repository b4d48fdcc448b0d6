/*
 * Merges Layout nodes by class name while visiting. The first Layout seen for a name is kept, and
 * the lines of later Layouts are appended to it. getLayout returns the merged Layout, or null if
 * none was seen.
 */
package brinolin;

import brinolin.syntax.Layout;
import brinolin.syntax.LineList;
import brinolin.syntax.VisitorAdaptor;

import java.util.Hashtable;

public class LayoutCollector extends VisitorAdaptor {
	
	private Hashtable layouts = new Hashtable();
	
	public void visit(Layout layout) {
		if (layouts.get(layout.getClassName()) != null) {
			LineList dest = ((Layout) layouts.get(layout.getClassName())).getLines();
			LineList source = layout.getLines();
			for (int i = 0; i < source.size(); i++) {
				dest.append(source.elementAt(i));
			}
		} else {
			layouts.put(layout.getClassName(), layout);
		}
	}
	
	public Layout getLayout(String name) {
		return (Layout) layouts.get(name);
	}
}
