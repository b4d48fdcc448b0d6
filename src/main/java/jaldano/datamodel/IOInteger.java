package jaldano.datamodel;

import java.io.IOException;
import java.io.Writer;
import java.util.EventObject;

/**
 * Nutzdaten f&uuml;r Ganzzahl
 */
public class IOInteger extends InteractionData {

	/**
	 * Inhalt (Nutzdaten) Ganzzahl
	 */
	int content;

	/**
	 * Leeres Objekt<p>
	 */
	public IOInteger() {

	}

	/**
	 * This is always true. The default content is 0.
	 */
	public boolean isDef() {
		return true;
	}

	/**
	 * Setzt Inhalt<p>
	 *
	 * @param i Wert
	 */
	public void setValue(int i) {
		content = i;
	}

	/**
	 * Setzt Inhalt aus String<p>
	 *
	 * @param str String
	 */
	public void setValue(String str) {
		try {
			// parseInt rejects whitespace and grouping such as "1,000". The old value is kept, but
			// the event still fires.
			content = Integer.parseInt(str);
		} catch (NumberFormatException e) {
		}
		fireChangeEvent(new EventObject(this));
	}
	
	/**
	 * Erh&ouml;ht den Inhalt um i<p>
	 *
	 * @param i int
	 */
	public void incrValue(int i) {
		// This uses setValue(int), so no change event fires. The int wraps on overflow: MAX_VALUE
		// plus 1 gives MIN_VALUE.
		setValue(getValue() + i);
	}

	/**
	 * Erniedrigt den Inhalt um i<p>
	 *
	 * @param i int
	 */
	public void decrValue(int i) {
		setValue(getValue() - i);
	}

	/**
	 * Inhalt<p>
	 *
	 * @return int
	 */
	public int getValue() {
		return content;
	}

	/**
	 * Konstruktor<p>
	 *
	 * @param i int
	 */
	public IOInteger(int i) {
		content = i;
	}

	/**
	 * Konstruktor<p>
	 *
	 * @param i Integer
	 */
	public IOInteger(Integer i) {
		// A null Integer throws here.
		content = i.intValue();
	}

	/**
	 * <code>true</code> wenn <code>obj</code> gleich<p>
	 * Es wird mit <code>getValue()</code> verglichen.
	 *
	 * @param obj zu vergleichendes Objekt
	 */
	public boolean equals(InteractionData obj) {
		try {
			this.getValue();
		} catch (NumberFormatException e) {
			return false;
		}
		if (obj instanceof IOInteger) {
			if (((IOInteger) obj).getValue() == this.getValue()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Neues Objekt mit Inhalt.<p>
	 *
	 * @return neues <code>IOInteger</code>
	 */
	public IOInteger getCopy() {
		return new IOInteger(this.content);
	}

	/**
	 * Kopiere in Objekt<p>
	 *
	 * @param str au&szlig;erer Inhalt
	 */
	public void setCopy(IOInteger str) {
		this.setValue(str.getValue());
	}

	/**
	 * Inhalt als String<p>
	 *
	 * @return Integer.toString
	 */
	public String toString() {
		return Integer.toString(content);
	}

	/**
	 * Belegt Inhalt aus dem ersten Textknoten des Elements<p>
	 *
	 * @param e Element
	 */
	public void loadFromXML(org.w3c.dom.Element e) {
		org.w3c.dom.NodeList children = e.getChildNodes();
		org.w3c.dom.Node child = children.item(0);

		if (child instanceof org.w3c.dom.Text) {
			String daten = ((org.w3c.dom.Text) child).getData();
			// Unlike setValue(String), Integer.valueOf throws on malformed text, so a bad file
			// aborts the load. setCopy fires no event.
			IOInteger datenIO = new IOInteger(Integer.valueOf(daten.trim()));
			this.setCopy(datenIO);
		}
	}

	public String toXML(String elementName) {
		StringBuffer buffer = new StringBuffer();

		buffer.append("<");
		buffer.append(elementName);
		buffer.append(">");
		buffer.append(this.toString());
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
		// Zero is never written. Reloading an omitted element leaves the default 0.
		if (this.getValue() == 0) {
			return;
		}

		for (int i = 0; i < tabs; i++)
			writer.write("  ");
		writer.write(this.toXML(elementName));

	}

	/**
	 * Objekt als String<p>
	 *
	 * @param tab Tabulatorzeichen
	 * @return String
	 */
	public String toString(String tab) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(tab);
		buffer.append("IOInteger(\n");
		buffer.append(tab);
		buffer.append(") [IOInteger]");
		return buffer.toString();
	}


}
