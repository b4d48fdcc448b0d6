package jaldano.datamodel;

import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.EventObject;

/**
 * Nutzdaten f&uuml;r Date
 */
public class IODate extends InteractionData {

	/**
	 * Inhalt (Nutzdaten) Date
	 */
	Date content;

	/**
	 * Leeres Objekt<p>
	 */
	public IODate() {

	}

	public boolean isDef() {
		if (content != null) {
			return true;
		}
		return false;
	}
	public void setNull() {
		content = null;
	}
	
	/**
	 * Setzt Inhalt<p>
	 *
	 * @param d Date
	 */
	public void setValue(Date d) {
		content = d;
	}

	/**
	 * Setzt Inhalt aus String<p>
	 *
	 * @param str String
	 */
	public void setValue(String str) {
		try {
			DateFormat format = DateFormat.getDateInstance();
			// The text is parsed with the default locale's date format. On failure the old date is
			// kept, but the change event below still fires.
			content = format.parse(str);
		} catch (ParseException e) {
		}
		fireChangeEvent(new EventObject(this));
	}
	
	/**
	 * Inhalt<p>
	 *
	 * @return Date
	 */
	public Date getValue() {
		return content;
	}

	/**
	 * Konstruktor<p>
	 *
	 * @param d Date
	 */
	public IODate(Date d) {
		content = d;
	}

	/**
	 * <code>true</code> wenn <code>obj</code> gleich<p>
	 * Es wird mit <code>getValue()</code> verglichen.
	 *
	 * @param obj zu vergleichendes Objekt
	 */
	public boolean equals(InteractionData obj) {
		try {
			if (obj instanceof IODate) {
				// If the other date is null this throws and the catch returns false. So two unset
				// dates never compare equal.
				if (((IODate)obj).getValue().equals(this.getValue())) {
					return true;
				}
				return false;
			}
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Neues Objekt mit Inhalt.<p>
	 *
	 * @return neues <code>IODate</code> {@code ==>} Date
	 */
	public IODate getCopy() {
		// The copy shares the same Date instance, so mutating one Date changes both.
		return new IODate(content);
	}

	/**
	 * Kopiere in Objekt<p>
	 *
	 * @param source au&szlig;erer Inhalt
	 */
	public void setCopy(IODate source) {
		// This goes through setValue(Date), which fires no change event.
		this.setValue(source.getValue());
	}

	/**
	 * Inhalt als String<p>
	 *
	 * @return Datum im Standard-Datumsformat oder leer
	 */
	public String toString() {
		if(getValue() == null) {
			return "";
		}
		// Writing and reading both use the default locale's format. A file written under one
		// locale may not parse under another.
		DateFormat format = DateFormat.getDateInstance();
		return format.format(getValue());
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
			this.setValue(daten.trim());
		}
	}

	public String toXML(String elementName) {
		DateFormat format = DateFormat.getDateInstance();
		// Content must be non-null here. Only toXML(int, String, Writer) checks it before calling.
		String value = format.format(content);
		StringBuffer buffer = new StringBuffer();
		buffer.append("<");
		buffer.append(elementName);
		buffer.append(">");
		buffer.append(value);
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
		// An unset date writes nothing at all.
		if (this.getValue() == null) {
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
		StringBuffer buffer = new StringBuffer();
		buffer.append(tab);
		buffer.append("IODate(\n");
		buffer.append(tab);
		buffer.append(") [IODate]");
		return buffer.toString();
	}


}
