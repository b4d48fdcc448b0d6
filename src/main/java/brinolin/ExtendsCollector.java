/*
 * For every alternative that names a production instead of listing items, records the enclosing
 * production as that production's extending one. The alternative is marked for generation only
 * when no such production exists. Specification and ProductionList must be visited before any
 * GrammarProduction, because the lookup uses the stored list and a nested traversal of the stored
 * specification. That nested pass runs with searching set, which makes the production and
 * alternative visits return early and lets ListItem visits tag matching items. Conflicts set the
 * public errors flag instead of stopping.
 */
package brinolin;

import brinolin.syntax.Alternative;
import brinolin.syntax.GrammarProduction;
import brinolin.syntax.ListItem;
import brinolin.syntax.Production;
import brinolin.syntax.ProductionList;
import brinolin.syntax.Specification;
import brinolin.syntax.VisitorAdaptor;

public class ExtendsCollector extends VisitorAdaptor {

    /* this class traverses through the list of complex productions and
       their rules. all the simple NTs that can be reached from the rules
       are set to extend the production.
    */

    private Specification specification;
    private ProductionList productions;
    private Production currentProduction;

    private String extending;
    private String name;
    private boolean found;
    private boolean searching;
    public boolean errors;

    @Override
    public void visit(Specification spec) {
        specification = spec;
    }

    @Override
    public void visit(ProductionList prods) {
        productions = prods;
    }

    @Override
    public void visit(GrammarProduction production) {
        if (searching) return;
        currentProduction = production;
    }

    @Override
    public void visit(Alternative alt) {
        if (searching) return;
        if (alt.getItems()!=null) {
            alt.setGenerate(true);
            return;
        }

        extending = currentProduction.getName();
        name = alt.getName();
        if (extending.equals(name)) {
            System.out.println("error: circular definition of "+name);
            errors = true;
            return;
        }
        found = false;
        int i = 0;
        // The post-increment leaves i one past the match, which is why it is stepped back before
        // use.
        while (!found && i < productions.size()) {
            found = name.equals(productions.elementAt(i++).getName());
        }
        if (found) {
            i--;
            if (productions.elementAt(i).getExtending() != null) {
                System.out.println("error: non terminal " + name + " can be used in at most one alternative only.");
                errors = true;
                return;
            } else {
                productions.elementAt(i).setExtending(extending);
            }
        }
        searching = true;
        specification.traverseTopDown(this);
        searching = false;
        // An alternative is generated only when found is still false after both the production
        // lookup and the nested item search.
        alt.setGenerate(!found);
    }

    @Override
    public void visit(ListItem item) {
        if (!searching) {
            return;
        }
        found = name.equals(item.getIdent())||found;
        if (found) {
            if (item.getExtending() != null) {
                System.out.println("error: non terminal " + name + " can be used in at most one alternative only.");
                errors = true;
                return;
            } else {
                item.setExtending(extending);
            }
        }
    }
}
