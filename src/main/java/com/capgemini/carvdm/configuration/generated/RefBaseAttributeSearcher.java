package com.capgemini.carvdm.configuration.generated;

// WARNING!!! This is a generated file
// changes made here will disappear
// Hilfsklasse fuer das Suchen
public class RefBaseAttributeSearcher extends VisitorAdaptor {
    protected RefBaseAttributeCandidates candidates;
    public boolean multiple;

    public RefBaseAttributeSearcher(RefBaseAttributeCandidates candidates) {
        this.candidates = candidates;
    }

    public void visit(BaseAttribute element) {
        // The name check skips the element itself, so revisiting an already collected
        // element does not set multiple. Once set, it stays true.
        if(!multiple) {
            for (int i = 0; i < candidates.size(); ++i) {
                if (candidates.elementAt(i) != element && element.getName().equals(candidates.elementAt(i).getName())) {
                    multiple = true;
                    break;
                }
            }
        }
        if(!candidates.contains(element)) {
            // sappend keeps the element's own parent and fires no events.
            candidates.sappend(element);
        }
    }
}
