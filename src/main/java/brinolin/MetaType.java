package brinolin;

import brinolin.syntax.Alternative;
import brinolin.syntax.GrammarProduction;
import brinolin.syntax.ListItem;
import brinolin.syntax.RecordItem;
import brinolin.syntax.RefProduction;
import brinolin.syntax.StringList;
import brinolin.syntax.VisitorAdaptor;

import java.util.Hashtable;

/**
  *
  * computes types of identifers and strings
  *
  */
public class MetaType extends VisitorAdaptor {

  /**
   * Type codes returned by typeOf. SONST marks productions with several alternatives; BASIC marks
   * any name never registered.
   */
  public static final int TUPEL  = 0;
  public static final int LIST   = 1;
  public static final int SONST  = 2;
  public static final int REF    = 3;
  public static final int BASIC  = 4;
  
  // map from Strings to Integers
  private static Hashtable types = new Hashtable ();

  // map from list type names to their element types
  private static Hashtable listElementTypes = new Hashtable ();
  
  // a list of all references used in this grammar
  public static StringList allReferences = new StringList ();

  // a list of all graph types in the application grammar
  public static StringList allGraphTypes = new StringList ();
  
  // make sure, that the production's name gets transfered to its only alternative
  public void visit (GrammarProduction gP) {
    // A production without alternatives hands its name to its single alternative. It is LIST when
    // that alternative holds exactly one list item, otherwise TUPEL. A null first alternative
    // records nothing.
    if (!gP.getHasAlternatives ()) {  
      if (gP.getAlternatives().elementAt (0) != null) {
        gP.getAlternatives().elementAt (0).setName (gP.getName ());
        
        // removes one level of indirection in syntaxtree:
        // a strangely formatted list is also a list
        if (gP.getAlternatives().elementAt (0).getItems().size() == 1 &&
            gP.getAlternatives().elementAt (0).getItems().elementAt (0)
            instanceof ListItem)
          types.put (gP.getName(), new Integer (LIST));
        else
          types.put (gP.getName(), new Integer (TUPEL)); 
      }
    } else {
      types.put (gP.getName(), new Integer (SONST));
    }
  }

  /**
   * Alternatives without items are not registered.
   */
  public void visit (Alternative a) {
    if (a.getItems() == null)
      return;
    types.put (a.getName(), new Integer (TUPEL));
  }

  /**
   * Every reference is also appended to allReferences, once per visit, so repeats appear
   * repeatedly.
   */
  public void visit (RefProduction r) {
    types.put (r.getType(), new Integer (REF));
    allReferences.append (r.getType());
  }

  // referenced type
  public void visit (ListItem l) {
    // Registers the list type together with its element type for getListElementTypeOf.
    types.put (l.getIdent(), new Integer (LIST));
    listElementTypes.put (l.getIdent (),
                          l.getItemType());
  }

  // record items define no type
  public void visit (RecordItem r) {
  }

  // type constant for a type name, BASIC if unknown
  public static int typeOf (String s) {
    // The tables are static, so they hold all registrations of the run; a later registration of
    // the same name replaces the earlier code.
    Integer i = (Integer) types.get (s);
    return (i == null?
            BASIC :
            i.intValue());
  }
 
  // get the type of every element of a list
  // returns null, if a list is requested from a non-list object
  public static String getListElementTypeOf (String s) {
    return (String) listElementTypes.get (s);
  }

  // "is s a graph type (as in @graph anywhere in spec)"
  public static boolean isGraph (String s) {
    return allGraphTypes.contains (s);
  }
  
}
