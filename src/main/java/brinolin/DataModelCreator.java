package brinolin;

import brinolin.export.Component;
import brinolin.export.ComponentList;
import brinolin.export.DataModel;
import brinolin.export.ListProd;
import brinolin.export.Prod;
import brinolin.export.ProdList;
import brinolin.export.RefProd;
import brinolin.export.StringList;
import brinolin.export.TupelProd;
import brinolin.export.VarProd;
import brinolin.syntax.GrammarProduction;
import brinolin.syntax.ItemList;
import brinolin.syntax.ListItem;
import brinolin.syntax.RefProduction;
import brinolin.syntax.VisitorAdaptor;

/**
 * Parses the syntax tree to create a datastructure for
 * the dataModell underlying to the Eingabegrammatik to
 * be represented internaly. The datastuckture itself is
 * independent from the syntax tree classes.
 */

public class DataModelCreator extends VisitorAdaptor {

    private ProdList pl = new ProdList();
    private String startType;


    public DataModel getDataModel() {
        // Every call builds a new DataModel over the same production list.
        return new DataModel(startType, pl);
    }

    /**
     * I this method the internal model for the grammar is generated. The
     * internal model already contains all list -and set stuff.
     */
    public void visit(GrammarProduction production) {
	// A production with alternatives becomes a VarProd of the alternative names.
	if (production.getHasAlternatives()) {
	    StringList al = new StringList();
	    for (int i = 0; i < production.getAlternatives().size(); i++) {
            al.append(production.getAlternatives().elementAt(i).getName());
	    }
	    Prod p= new Prod(production.getName(), new VarProd(al));
	    pl.append(p);
	    return;
	} else if (production.getAlternatives().elementAt(0) != null) {
            // A single alternative with exactly one list item becomes a ListProd of the item type;
            // anything else becomes a TupelProd.
            if ((production.getAlternatives().elementAt(0).getItems().size() == 1) &&
                (production.getAlternatives().elementAt(0).getItems().elementAt(0) instanceof ListItem )) {
                String elementName = production.getAlternatives().elementAt(0).getItems().elementAt(0).
                    getItemType();
		Prod p= new Prod(production.getName(), new ListProd(elementName));
		pl.append(p);
		return;
	    } else  {
		ItemList il = production.getAlternatives().elementAt(0).getItems();
		ComponentList cl = new ComponentList();
		for (int i = 0; i < il.size(); i++) {
		    cl.append(new Component(il.elementAt(i).getIdent(), il.elementAt(i).getSelector()));
		}
		Prod p= new Prod(production.getName(), new TupelProd(cl));
		pl.append(p);
		// The start type is the first tuple production visited. VarProd and ListProd never become
		// the start, so it stays null if there are no tuple productions.
		if (startType == null) {
		    startType = production.getName();
        }
		return;
	    }
	}
    }

    /**
     * Appends a reference production to the bnf grammar.
     */
   public void visit(RefProduction r) {
        // Reference productions are appended without a duplicate check, unlike list items.
        pl.append(new Prod(r.getType(),new RefProd(r.getSelector(), r.getRefType(), r.getFilter())));
    }

    /**
     * Handles list inputs. for each occurency of list items in the emu file
     * this is called once. appends a prod to the bnf grammar. Does nothing
     * if list is already in grammar.
     */
   public void visit(ListItem item) {
	// A list item is skipped if any production already has its ident as left side, including
	// productions appended earlier.
	if (contains(item.getIdent()))
	    return;
	pl.append(new Prod( item.getIdent(), new ListProd( item.getItemType() )));
    }



    /**
     * Tests if a certain production type is already contained in internal
     * grammar structure.
     */
 private boolean contains(String type) {
       for (int i = 0; i < pl.size(); i++) {
           if (pl.elementAt(i).getLeft().equals(type))
	       return true;
       }
       return false;
    }

}
