package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.datamodel.TupelInteractionData;

import org.w3c.dom.Element;

/**
 * Tuple without fields. Copy, XML and string form carry no data, so all instances look the same in
 * them.
 */
public class NeededBoxes extends TupelInteractionData {

    /**
     * erzeugt ein Vollständig unabhängiges Duplikat des Objektes. Es werden
     * auch alle Kinder dupliziert.
     *
     * @return Das Duplikat
     */
    public NeededBoxes getCopy() {
        return new NeededBoxes();
    }

    /**
     * liest NeededBoxes aus DOM
     */
    public void loadFromXML(Element e) {
    }

    /**
     * liefert das XML-Dokument für NeededBoxes
     */
    public String toXML() {
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"
                + toXML("", "NeededBoxes");
    }

    @Override
    public String toXML(String tab, String aufrufer) {
        String xml;
        // Always a self-closing NeededBoxes tag; the aufrufer argument is not used.
        xml = tab + "<NeededBoxes/>\n";
        return xml;
    }

    public String toString() {
        return "NeededBoxes";
    }

    @Override
    public String toString(String p) {
        return p + toString();
    }

    /**
     * Kopiert das übergebene Tupelobjekt
     */
    public void setCopy(NeededBoxes d) {
    }
}
