package jaldano.datamodel;

import java.io.IOException;
import java.io.Writer;

/**
 * Nutzdaten f&uuml;r Boolean
 */
public class IOBoolean extends InteractionData {

    /**
     * Inhalt (Nutzdaten) <code>true</code> oder <code>false</code>
     */
    protected boolean content;

    /**
     * Leeres Objekt<p>
     */
    public IOBoolean() {

    }

    /**
     * <code>true</code> wenn <code>obj</code> gleich<p>
     * Es wird mit <code>getValue()</code> verglichen.
     *
     * @param obj zu vergleichendes Objekt
     */
    public boolean equals(InteractionData obj) {
        // This overload is chosen only when the argument's static type is InteractionData or a
        // subclass. A call through equals(Object) does not reach it.
        if (obj instanceof IOBoolean) {
            if (this.getValue() == ((IOBoolean) obj).getValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setzt Inhalt<p>
     *
     * @param value Wert
     */
    public void setValue(boolean value) {
        content = value;
    }

    /**
     * Inhalt<p>
     *
     * @return Wert
     */
    public boolean getValue() {
        return content;
    }

    /**
     * Neues Objekt mit Inhalt.<p>
     *
     * @return neues <code>IOBoolean</code>
     */
    public IOBoolean getCopy() {
        IOBoolean f = new IOBoolean();
        f.setValue(this.getValue());
        return f;
    }

    /**
     * Kopiere in Objekt<p>
     *
     * @param source au&szlig;erer Inhalt
     */
    public void setCopy(IOBoolean source) {
        // The Boolean is unboxed straight back into the field, so the result equals the source
        // value.
        this.content = new Boolean(source.getValue());
    }

    /**
     * Inhalt als String<p>
     */
    public String toString() {
        return Boolean.toString(this.getValue());
    }

    /**
     * Inhalt =
     *
     * @param s wahr (true) oder Falsch (false)
     */
    public void setValue(String s) {
        // This is true only for "true" in any letter case. Any other text, and null, gives false.
        content = Boolean.valueOf(s).booleanValue();
    }

    /**
     * Belegt Inhalt aus dem ersten Textknoten des Elements<p>
     *
     * @param e Element
     */
    public void loadFromXML(org.w3c.dom.Element e) {
        org.w3c.dom.NodeList children = e.getChildNodes();
        // An empty element has no first child. The instanceof test then fails and the value stays
        // as it was.
        org.w3c.dom.Node child = children.item(0);

        if (child instanceof org.w3c.dom.Text) {
            String daten = ((org.w3c.dom.Text) child).getData();
            // The text is not trimmed here, so " true" with surrounding whitespace reads as false.
            this.setValue(Boolean.valueOf(daten).booleanValue());
        }
    }

    public String toXML(String elementName) {
        StringBuffer buffer = new StringBuffer();

        buffer.append("<");
        buffer.append(elementName);
        buffer.append(">");
        buffer.append(getValue());
        buffer.append("</");
        buffer.append(elementName);
        buffer.append(">\n");

        return buffer.toString();
    }

    /**
     * InteractionData in XMLwandeln
     *
     * @param tabs        Tabulatoren
     * @param elementName Feldname
     * @param writer      Writer
     */
    public void toXML(int tabs, String elementName, Writer writer) throws IOException {
        // False is never written. Reloading an omitted element leaves the default false, so the
        // value still round-trips.
        if (this.getValue() == false) {
            return;
        }

        for (int i = 0; i < tabs; i++)
            writer.write("  ");
        writer.write(toXML(elementName));
    }

    /**
     * Objekt als String<p>
     *
     * @param tab Tabulatorzeichen
     * @return String
     */
    public String toString(String tab) {
        // Only the type markers are shown, not the value.
        StringBuffer buffer = new StringBuffer();
        buffer.append(tab);
        buffer.append("IOBoolean(\n");
        buffer.append(tab);
        buffer.append(") [IOBoolean]");
        return buffer.toString();
    }


}
