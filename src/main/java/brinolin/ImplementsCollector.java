/*
 * Merges ImplementStatement nodes by class name during traversal. The first statement seen for a
 * name is stored, and the lines of later statements with that name are appended to its LineList,
 * which changes the stored node. getImplementStatement returns the merged statement, or null for
 * an unseen name.
 */
package brinolin;

import brinolin.syntax.ImplementStatement;
import brinolin.syntax.LineList;
import brinolin.syntax.VisitorAdaptor;

import java.util.Hashtable;

public class ImplementsCollector extends VisitorAdaptor {
	
	private Hashtable implementsStatements = new Hashtable();
	
	public void visit(ImplementStatement impStat) {
		if (implementsStatements.get(impStat.getClassName()) != null) {
			LineList dest = ((ImplementStatement) implementsStatements.get(impStat.getClassName())).getLines();
			LineList source = impStat.getLines();
			for (int i = 0; i < source.size(); i++) {
				dest.append(source.elementAt(i));
			}
		} else {
			implementsStatements.put(impStat.getClassName(), impStat);
		}
	}
	
	public ImplementStatement getImplementStatement(String name) {
		return (ImplementStatement) implementsStatements.get(name);
	}
}
