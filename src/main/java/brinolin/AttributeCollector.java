package brinolin;

import brinolin.syntax.AttribDecl;
import brinolin.syntax.AttribDeclList;
import brinolin.syntax.GrammarProduction;
import brinolin.syntax.Production;
import brinolin.syntax.StringList;
import brinolin.syntax.VisitorAdaptor;

import java.util.Hashtable;

/**
 * Collects all attributes of a dataModel and sorts them by
 * the productions they belong to.
 */
public class AttributeCollector extends VisitorAdaptor {


    private NonTerminalCollector nt;
    /** anchor of table */
    private Hashtable attributes = new Hashtable();
    /** ref to current productio (attrib parent) */
    private Production parent;


    public AttributeCollector(NonTerminalCollector nt) {
	this.nt = nt;
    }


    /**
     * Puts all attributes to one or more attributeList beloning
     * to the productions that hold this attribute.
     */
    public void visit(AttribDecl att) {
	StringList withList = att.getWithList();

	// Without a with-list, the attribute goes to the most recently visited production, so
	// productions must be visited before their attributes.
	if (withList == null || withList.isEmpty()) {
	    if (parent != null) {
		append(att, parent.getName());
		return;
	    }
	    System.err.println("Attribute has no parent.");
	    return;
	}

        // Each name in the with-list gets the attribute; a repeated name appends it twice to the
        // same list.
        for (int i=0; i< withList.size(); i++)
            append(att, withList.elementAt(i));
    }

    /**
     * Refers to the current surrounding production, which
     * becomes the parent of attributes without a with list.
     */
    public void visit(GrammarProduction prod) {
	parent = prod;
    }

    /**
     * Appends a attribute to an AttribDeclList, creates list if
     * not existent. Aborts application if parrentname is not a
     * nt.
     */
    private void append(AttribDecl att, String parentName) {
	// This reads the static nonTerminals, so NonTerminalCollector must have run first. An unknown
	// name ends the program with status 1.
	if (!NonTerminalCollector.nonTerminals.contains(parentName)) {
	    System.err.println(parentName+" is not a non terminal. Only non terminals can have attributes");
	    System.exit(1);
	}

	// The first attribute of a production creates its list.
	if (attributes.get(parentName) == null)
	    attributes.put(parentName, new AttribDeclList(att));
	else {
	    AttribDeclList list = (AttribDeclList) attributes.get(parentName);
	    list.append(att);
	}
    }

    /**
     * Returns null if production has no attributes definied
     */
    public AttribDeclList getAttributes(String prod) {
        return (AttribDeclList) attributes.get(prod);
    }
}
