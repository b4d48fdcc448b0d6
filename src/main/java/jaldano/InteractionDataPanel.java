package jaldano;

import jaldano.datamodel.InteractionData;

/**
 * Schnittstelle für Panels, die ein InteractionData darstellen.
 */


public interface InteractionDataPanel extends ViewListener 
{
    
    public void cleanup ();
    
    /**
     * The model object this panel displays and writes back to.
     */
    public InteractionData getDataIDT ();
}
