/*
 * Gives tuple nodes of an interaction-data tree string IDs and converts references between tuples
 * to and from those IDs. Before writing, each reference copies its target's ID, or "-1" if it has
 * none. After reading, tuples that have IDs are collected into a table, and each reference is
 * pointed back at the tuple carrying its stored ID. When a subtree is copied, references into the
 * origin are redirected to the matching tuple of the copy. That lookup only matches while the
 * copy's tuples still carry the origin's IDs, so it has to run before setNewSubTreeIDs gives the
 * copy fresh IDs.
 */
package jaldano;

import jaldano.datamodel.InteractionData;
import jaldano.datamodel.RefInteractionData;
import jaldano.datamodel.TupelInteractionData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public class IDManager
{
	/**
	 * Shared by all callers and only changed inside the synchronized getID, so it counts up from 0
	 * once per generated ID during a run.
	 */
	private static int counter=0;

	private static Hashtable sIDTable=new Hashtable();

	
	
	/**
	 * Synchronized on the class because counter++ is a read-modify-write, so two threads could
	 * otherwise get the same suffix within the same millisecond.
	 */
	public synchronized static String getID ()
	{
		// A new formatter on each call keeps the non-thread-safe SimpleDateFormat from being
		// shared.
		SimpleDateFormat sdf=new  SimpleDateFormat ("dd.MM.yyyy/HH:mm:ss.SSS");

		
		// Format is user/dd.MM.yyyy/HH:mm:ss.SSS/n. The millisecond time separates runs of the
		// application, and the trailing counter separates IDs within one run.
		return System.getProperty("user.name")+"/"+sdf.format(new Date() ) +"/"+ (counter++);
	}


	 
	/**
	 * Bevor root gespeichrt wird, sollte prepareBeforeWrite gerufen werden. 
	 * Dabei werden alle IDs von Tupeln kopiert in die Referenizierenden Tupels
	 * 
	 * @param root
	 */
	public static void prepareBeforeWrite (TupelInteractionData root)
	{ 
	    // Only reference nodes are handled, and tuple IDs are left as they are.
	    VisitorAdaptor setIDVisitor=new VisitorAdaptor()
{
    
        public void visit(RefInteractionData data)
        {
            // "-1" marks a reference without a target, which prepareAfterRead turns back into a
            // null target.
            if (data.getValueIDT()==null)
		    data.setID("-1"); 
            else 
  		   	data.setID(
               data.getValueIDT().getID()); 
        }
};  
	    
	    root.traverseTopDownIDT(setIDVisitor);	    
	}	


	
	
	/********************************** READ **********************************************/	
	
	
	/**
	 * Ladet in root befindliche Referenzen auf
	 * 
	 * 
	 * @param root
	 */                                          
	public static void prepareAfterRead (InteractionData root)
	{
	    // Hashtable rejects null keys, which is why tuples without an ID are skipped below.
	    Map idTable=new Hashtable();
	    
  	    VisitorAdaptor setTupelIDVisitor=new VisitorAdaptor ()
	    {
	    
	        public void visit(TupelInteractionData data)
	        {
		        if (data.getID()!=null)
		        {
		            // Nicht alle PLFTupels haben ID'ss
		         	idTable.put(data.getID(),data);
		        }
	        }
	    };
	    
	    
        // All tuples must be in the table before any reference is resolved, because a reference
        // may point to a tuple the traversal reaches later.
        root.traverseBottomUpIDT(setTupelIDVisitor);
	    
	    

      VisitorAdaptor setRefIDVisitor=new VisitorAdaptor ()
        {
        
            public void visit(RefInteractionData data)
            {
                // A null ID or "-1" gives a null target.
                if ((data.getID()!=null) && (!data.getID().equals("-1")))
                {
                    // This only prints diagnostics, and only for one generated reference class
                    // matched by its full class name. Resolution continues in every case.
                    if (!idTable.containsKey(data.getID())
                            && (data.getClass().getName().equals("ch.forumedia.futura.guibuilder.plf.generated.RefDialogbausteinInTabelle")))
                    {
                        System.err.println("Kein ID-Tupel vorhanden in Wurzelobjekt f\ufffdr ID: "+data.getID());
                        Iterator it = idTable.entrySet().iterator();
		                while (it.hasNext())
		                {
		                    Object o=it.next();
			               Map.Entry e= (Map.Entry)o;
			               if(e.getValue().getClass().getName().
			               		equals("ch.forumedia.futura.guibuilder.plf.generated.Klassendialog"))
			               {
				              System.out.println("Vorhandener Klassendialog:"+ o.toString()); 
			               }
		                }
                    }
                	// An ID missing from the table makes get return null, so the reference ends up
                	// with no target, just as with "-1".
                	data.setValueIDT ((TupelInteractionData)idTable.get(data.getID()));
                }
                else
                    data.setValueIDT(null);
            }
        };
	    
	    
        root.traverseBottomUpIDT(setRefIDVisitor);
	   
    }


	
	
	/****************************************************************************************************/
	
	
	/**
	 * Vor einem Kopieren eines PLF-Subtrees muss die temporäre ID-Tabelle erstellt werden.
	 * Diese wird verwendet, um kopierte Referenzen auf aktuelle ID umzubiegen.
	 */
	public static void prepareCopySubTreeRef (TupelInteractionData originRoot, TupelInteractionData copyRoot)
	{
		// A final copy lets the anonymous visitor below read the origin root.
		final TupelInteractionData originNode=originRoot;
		
		/**
		 *  Tabelle ID -> Tupel der Kopie
		 */

	    final Map idTable=new Hashtable();
	    
	  	    VisitorAdaptor setTupelIDVisitor=new VisitorAdaptor ()
		    {
		    
		        public void visit(TupelInteractionData data)
		        {
			        if (data.getID()!=null)
			        {
			            // Nicht alle PLFTupels haben ID'ss
			         	idTable.put(data.getID(),data);
			        }
		        }
		    };
	    
	    
	        copyRoot.traverseBottomUpIDT(setTupelIDVisitor);            
        
		    
		    
    
	      VisitorAdaptor setRefIDVisitor=new VisitorAdaptor ()
	        {
	        
	            public void visit(RefInteractionData data)
	            {
	                // Only references whose target has originNode as an ancestor are redirected.
	                // Other references, and those without a target, keep their current target.
	                if ((data.getValueIDT() != null) &&  data.getValueIDT().hasAncestor(originNode))
	                {
	                    // The ID comes from the origin target, and the tuple with that ID is then
	                    // looked up in the copy's table. If there is no match, the reference gets
	                    // a null target.
	                    data.setID(
	              		      data.getValueIDT().getID());
	                	data.setValueIDT ((TupelInteractionData)idTable.get(data.getID()));
	                }
	            }
	        };
		    

	      
	          copyRoot.traverseBottomUpIDT(setRefIDVisitor);

	}


	
	
	/****************************************************************************************************/

	
	
	

    /**
     * Neue ID's verteilen.
     */
    public static void setNewSubTreeIDs (TupelInteractionData root)
    { 
	    VisitorAdaptor setNewSubTreeIDVisitor=new VisitorAdaptor()
	    {
	        
	        public void visit(TupelInteractionData data)
	        {
		        // Every tuple visited gets a fresh ID, including tuples that had none. References
		        // keep their object targets and only take the new IDs in prepareBeforeWrite.
		        data.setID(IDManager.getID()); 
	        }
        };  
		    
	   root.traverseBottomUpIDT(setNewSubTreeIDVisitor);

    }
    
    
    
    
    /**
     * Returns the shared static table itself, so every caller sees and changes the same map.
     */
    public static Map getIDMap ()
    {
        return sIDTable;
    }
    
}
