package brinolin;

import brinolin.syntax.Alternative;
import brinolin.syntax.AlternativeList;
import brinolin.syntax.AttribDecl;
import brinolin.syntax.AttribDeclList;
import brinolin.syntax.GrammarProduction;
import brinolin.syntax.ItemList;
import brinolin.syntax.StringList;
import brinolin.syntax.VisitorAdaptor;

import java.util.Hashtable;

/**
 * Fills two helptables with all alternatives and
 * components of an emuSpec dataModel.
 */
public class AllComponentsCollector extends VisitorAdaptor {

    /**
     * Keeps identifiers of prods/alternatives for which all
     * subcomponents were already collected. If a production/alternative
     * with such an identifier is visites, nothings happens.
     */
    public StringList done =  new StringList();
    /**
     * Keeps all UserComponents of the dataModel.
     */
    private static Hashtable items = new Hashtable();
     /**
     * Keeps the alternatives of all productions of the dataModel.
     */
    private static Hashtable alternatives = new Hashtable();
    /**
     * Attribute collector used to generate the table.
     */
    private static AttributeCollector ac;
    /**
     * Flag that indicates, that errors occured.
     */
    public boolean errors;

    /**
     * Constructor. The attribute collector passed here is used
     * by the static lookup methods.
     */
    public AllComponentsCollector(AttributeCollector ac) {
        // The collector is kept in a static field, so each new instance replaces it for all static
        // lookups.
        AllComponentsCollector.ac = ac;
    }


    /**
     * Stores alternatives of the grammar  to the alternative table
     */
    public void visit(GrammarProduction production) {
        if (done.contains(production.getName()))
            return;
        // A production with alternatives, or with a null first alternative, is stored in the
        // alternatives table. Otherwise its single alternative is renamed to the production name,
        // so a later visit stores its items under that name.
        if (production.getHasAlternatives() || production.getAlternatives().elementAt(0)==null) {
            done.append(production.getName());
            alternatives.put(production.getName(), production.getAlternatives());
        } else { // the single alternative takes the production name
            production.getAlternatives().elementAt(0).setName(production.getName());
        }
    }

    /**
     * Stores all components of all productions to the item table.
     */
   public void visit(Alternative alternative) {
       // The name is marked done before the null checks, so items are stored once per name and the
       // first alternative visited wins.
       if (done.contains(alternative.getName()))
           return;
       else  {
           done.append(alternative.getName());
       }
       if (alternative.getName() == null)
           return;
       if (alternative.getItems() == null)
           return;
       items.put(alternative.getName(), alternative.getItems());
    }


    /**
     * Returns the type of a mcomponent of the gramar
     * @param type E.g. "UserPage"
     * @param selector E.g. "pag"
     */
    public static String getComponentType(String type, String selector) {
        // This prints an error and returns null when the type is unknown or no item has the
        // selector.
        Object entry = items.get(type);
        if (entry != null) {
            ItemList itemlist = (ItemList)entry;
            for (int i = 0; i < itemlist.size(); i++) {
                if (itemlist.elementAt(i).getSelector().equals(selector))
                    return itemlist.elementAt(i).getIdent();
            }
        }
        System.err.println("no component "+selector+" in type "+type);
        return null;
    }

     /**
     * returns a string that contains assignment statements for all components of type
     * speciffied with type to variables with names speciffied with selector.
     * @param toStr if set, IOString components are assigned as String via .toString()
     */
    public static String getAllComponentAliases(String type, String selector,
                                                 boolean toStr) {
        // Output order is attributes, then grammar components, then alternatives. Each line has
        // four spaces of indent and ends in a newline.
        StringBuffer ret = new StringBuffer();
        String typename = null;
        String selSuffix = "";
        // get attributes of current type
        AttribDeclList attribdecllist = ac.getAttributes(type);
        if (attribdecllist != null) {
            for (int i = 0; i < attribdecllist.size(); i++) {
                AttribDecl attrdecl = attribdecllist.elementAt(i);
                for(int j = 0; j < attrdecl.getSelectors().size(); j++) {
                    // A component whose type equals the type itself is aliased to selector
                    // directly instead of through a getter. For example, an item "pag" of type T
                    // under selector "data" gives "    T pag = data.get" + makeClassName("pag") +
                    // "();".
                    if ( !attrdecl.getType().equals(type))
                        ret.append("    "+attrdecl.getType()+" "+attrdecl.getSelectors().
                                   elementAt(j)+" = "+selector+".get"+SetNameVisitor.makeClassName(attrdecl.getSelectors().elementAt(j))+"();\n");
                    else
                   			ret.append("    "+attrdecl.getType()+" "+ attrdecl.getSelectors().
                                    elementAt(j)+" = "+selector+";\n");
                }
            }
        }
        // get components of grammar
        Object entry = items.get(type);
        if (entry != null) {
            ItemList itemlist = (ItemList)entry;
            for (int i = 0; i < itemlist.size(); i++) {
                // With toStr set, an IOString component is declared as String and read through
                // .toString().
                if (itemlist.elementAt(i).getIdent().equals("IOString") && toStr)
                    selSuffix = ".toString()";
                else selSuffix = "";
                if (itemlist.elementAt(i).getIdent().equals("IOString") && toStr)
                    typename = "String";
                else typename = itemlist.elementAt(i).getIdent();
                if (!typename.equals(type))
                    ret.append("    "+typename+" "+ itemlist.elementAt(i).getSelector()+" = "+selector+".get"+SetNameVisitor.makeClassName(itemlist.elementAt(i).getSelector())+"()"+selSuffix+";\n");
                else
                    ret.append("    "+typename+" "+ itemlist.elementAt(i).getSelector()+" = "+selector+";\n");
            }
        }
        // get alternatives
        entry = alternatives.get(type);
        if (entry != null) {
            AlternativeList alts = (AlternativeList) entry;
            String selAlt;
            for (int i = 0; i < alts.size(); i++) {
                // An alternative variable takes its name from makeSelector on the alternative
                // name.
                if (!alts.elementAt(i).getName().equals(type)) {
                    selAlt = alts.elementAt(i).getName();
                    ret.append("    "+selAlt+" "+ SetNameVisitor.makeSelector(selAlt)+" = "+
                               selector+".get"+SetNameVisitor.makeClassName(alts.elementAt(i).getName())+"();\n");
                } else ret.append("    "+alts.elementAt(i).getName()+" "+
                                  SetNameVisitor.makeSelector(alts.elementAt(i).getName())+" = "+selector+";\n");
            }
        }
        return ret.toString();
    }
}
