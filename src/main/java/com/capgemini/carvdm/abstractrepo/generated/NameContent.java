package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.datamodel.TupelInteractionData;

import org.w3c.dom.Element;

/**
 * Tuple without fields. Copy, XML and string form carry no data, so all instances look the same in
 * them.
 */
public class NameContent extends TupelInteractionData {

    /**
     * erzeugt ein Vollständig unabhängiges Duplikat des Objektes. Es werden
     * auch alle Kinder dupliziert.
     *
     * @return Das Duplikat
     */
    public NameContent getCopy() {
        return new NameContent();
    }

    /**
     * liest NameContent aus DOM
     */
    public void loadFromXML(Element e) {
    }

    /**
     * liefert das XML-Dokument für NameContent
     */
    public String toXML() {
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"
                + toXML("", "NameContent");
    }

    @Override
    public String toXML(String tab, String aufrufer) {
        String xml;
        // Always a self-closing NameContent tag; the aufrufer argument is not used.
        xml = tab + "<NameContent/>\n";
        return xml;
    }

    public String toString() {
        return "NameContent";
    }

    @Override
    public String toString(String p) {
        return p + toString();
    }

    /**
     * Kopiert das übergebene Tupelobjekt
     */
    public void setCopy(NameContent d) {
    }
}
