package jaldano;

import jaldano.datamodel.InteractionData;
import jaldano.datamodel.ListInteractionData;
import jaldano.datamodel.RefInteractionData;
import jaldano.datamodel.TupelInteractionData;

/**
 * Visitor Pattern<p>
 * Traversion der Daten-Klassen:
 * <ul>
 * <li>
 * <code>InteractionData</code>
 * <li>
 * <code>TupelInteractionData</code>
 * <li>
 * <code>ListInteractionData</code>
 * <li>
 * <code>RefInteractionData</code>
 * </ul>
 */
public interface Visitor {

    /**
     * Traversion von <code>InteractionData</code>
     */
    public void visit(InteractionData interactionData);

    /**
     * Traversion von <code>TupelInteractionData</code>
     */
    public void visit(TupelInteractionData tupelInteractionData);

    /**
     * Traversion von <code>ListInteractionData</code>
     */
    public void visit(ListInteractionData listInteractionData);

    /**
     * Traversion von <code>RefInteractionData</code>
     */
    public void visit(RefInteractionData refInteractionData);

}
