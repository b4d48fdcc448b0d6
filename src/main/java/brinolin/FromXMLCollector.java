/*
 * Collects FromXML nodes by class name during a traversal. When a class appears again, the later
 * node's lines are appended to the first stored node, so getFromXML returns one node holding all
 * lines in visit order.
 */
package brinolin;

import brinolin.syntax.FromXML;
import brinolin.syntax.LineList;
import brinolin.syntax.VisitorAdaptor;

import java.util.Hashtable;

public class FromXMLCollector extends VisitorAdaptor {

    private Hashtable toxmls = new Hashtable<>();


    @Override
    public void visit(FromXML node) {
        if (toxmls.get(node.getClassName()) != null) {
            LineList dest = ((FromXML)toxmls.get(node.getClassName())).getLines();
            LineList source = node.getLines();
            for (int i = 0; i< source.size(); i++) {
                dest.append(source.elementAt(i));
            }
        } else {
            toxmls.put(node.getClassName(), node);
        }
    }

    public FromXML getFromXML (String name) {
        return (FromXML)toxmls.get(name);
    }
}
