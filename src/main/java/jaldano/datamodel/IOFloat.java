package jaldano.datamodel;

import java.io.IOException;
import java.io.Writer;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.EventObject;

/**
 * Nutzdaten f&uuml;r Float
 */
public class IOFloat extends InteractionData {

	/**
	 * Inhalt (Nutzdaten) Float
	 */
	Float content;

	/**
	 * Leeres Objekt<p>
	 */
	public IOFloat() {

	}

	/**
	 * This is always true. An unset value reads as 0.0 through getValue.
	 */
	public boolean isDef() {
		return true;
	}

	/**
	 * Setzt Inhalt<p>
	 *
	 * @param i Wert
	 */
	public void setValue(Float i) {
		content = i;
	}

	/**
	 * The pattern groups thousands and always shows two decimals. In an English locale 1234.5
	 * becomes "1,234.50".
	 */
	static public final String FORMAT = "#,###,##0.00";
	
	/**
	 * Setzt Inhalt aus String<p>
	 *
	 * @param str String
	 */
	public void setValue(String str) {
		try {
			// When mFORMAT is set it replaces FORMAT for parsing too. On a parse failure the old
			// value is kept, but the change event below still fires.
			DecimalFormat decimalFormat = new DecimalFormat(mFORMAT == null ? FORMAT : mFORMAT);
			content = new Float(decimalFormat.parse(str).floatValue());
		} catch (NumberFormatException e) {
		} catch (ParseException e) {
		}
		fireChangeEvent(new EventObject(this));
	}
	
	/**
	 * Inhalt<p>
	 *
	 * @return Float
	 */
	public Float getValue() {
		// An unset value reads as 0.0, so callers never get null from here.
		return content == null ? Float.valueOf(0.0f) : content;
	}

	/**
	 * Konstruktor<p>
	 *
	 * @param i Float
	 */
	public IOFloat(float i) {
		content = new Float(i);
	}

	/**
	 * Konstruktor<p>
	 *
	 * @param i Float
	 */
	public IOFloat(Float i) {
		content = i;
	}

	/**
	 * <code>true</code> wenn <code>obj</code> gleich<p>
	 * Es wird mit <code>getValue()</code> verglichen.
	 *
	 * @param obj zu vergleichendes Objekt
	 */
	public boolean equals(InteractionData obj) {
		try {
			getValue().floatValue();
		} catch (NumberFormatException e) {
			return false;
		}
		if (obj instanceof IOFloat) {
			// Since getValue maps null to 0.0, an unset IOFloat equals one holding 0.0.
			if (((IOFloat) obj).getValue().floatValue() == this.getValue().floatValue()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Neues Objekt mit Inhalt.<p>
	 *
	 * @return neues <code>IOFloat</code>
	 */
	public IOFloat getCopy() {
		return new IOFloat(content);
	}

	/**
	 * Kopiere in Objekt<p>
	 *
	 * @param source au&szlig;erer Inhalt
	 */
	public void setCopy(IOFloat source) {
		// getValue turns a null source into 0.0, so the target ends up set even when the source
		// was unset.
		this.setValue(source.getValue());
	}

	public void setNull() {
		content = null;
	}

	public String mFORMAT = null;
	
	/**
	 * Inhalt als String<p>
	 *
	 * @return Wert im Format mFORMAT bzw. FORMAT oder leer
	 */
	public String toString() {
		if (content == null) {
			return "";
		}
		// Output is rounded half-even to the pattern's decimals, so 0.125 is written as "0.12" and
		// reads back as 0.12.
		DecimalFormat decimalFormat = new DecimalFormat(mFORMAT == null ? FORMAT : mFORMAT);
		return decimalFormat.format(getValue());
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
	 * InteractionData in XML konvertieren
	 *
	 * @param tabs        Tabulatoren
	 * @param elementName Feldname
	 * @param writer      Writer
	 */
	public void toXML(int tabs, String elementName, Writer writer) throws IOException {
		if (this.getValue() == null) {
			return;
		}

		for (int i = 0; i < tabs; i++)
			writer.write("  ");
		// An unset value is written as an empty element because toString is empty. Reloading it
		// fails to parse and keeps the current value.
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
		buffer.append("IOFloat(\n");
		buffer.append(tab);
		buffer.append(") [IOFloat]");
		return buffer.toString();
	}


}
