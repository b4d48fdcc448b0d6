/*
 * Base visitor in which every typed visit method forwards to the no-argument visit(), so a
 * subclass can override that one hook or only the data types it needs.
 */
package jaldano;

import jaldano.datamodel.InteractionData;
import jaldano.datamodel.ListInteractionData;
import jaldano.datamodel.RefInteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.VariantInteractionData;

/**
 * Visitor Adaptor
 */
public abstract class VisitorAdaptor implements Visitor {

    public void visit() {
    }

    public void visit(InteractionData interactionData) {
        visit();
    }

    public void visit(TupelInteractionData tupelInteractionData) {
        visit();
    }

    /**
     * Not declared in Visitor, so this overload is only chosen through a VisitorAdaptor-typed
     * reference.
     */
    public void visit(VariantInteractionData variantInteractionData) {
        visit();
    }

    public void visit(ListInteractionData listInteractionData) {
        visit();
    }

    public void visit(RefInteractionData refInteractionData) { visit(); }

}
