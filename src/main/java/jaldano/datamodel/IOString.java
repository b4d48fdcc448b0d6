package jaldano.datamodel;

import java.io.IOException;
import java.io.Writer;

/**
 * Nutzdaten f&uuml;r String
 */
public class IOString extends InteractionData {

	/**
	 * Leeres Objekt<p>
	 */
	public IOString() {
	}
	
	public void append(String delimiter, String appendix) {
		// Content must be non-null. On empty content no leading delimiter is added: "" then "a"
		// then "b" with "," gives "a,b".
		if(content.isEmpty()) {
			content = appendix; 
		}
		else {
			content = content + delimiter + appendix;
		}
	}
	
	/**
	 * Inhalt (Nutzdaten) String
	 */
	String content = "";

	public boolean isDef() {
		if (content.length() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Konstruktor<p>
	 *
	 * @param str String
	 */
	public IOString(String str) {
		content = str;
	}

	/**
	 * Inhalt<p>
	 *
	 * @return String
	 */
	public String getValue() {
		return content;
	}

	/**
	 * Setzt Inhalt<p>
	 *
	 * @param str String
	 */
	public void setValue(String str) {
		content = str;
	}

	/**
	 * <code>true</code> wenn <code>str</code> gleich<p>
	 * Es wird nur mit <code>toString()</code> verglichen.
	 *
	 * @param s zu vergleichendes String
	 */
	public boolean equals(String s) {
		// The argument must be non-null.
		return s.equals(content);
	}

	/**
	 * <code>true</code> wenn <code>obj</code> gleich<p>
	 * Es wird nur mit <code>toString()</code> verglichen.
	 *
	 * @param obj zu vergleichendes Objekt
	 */
	public boolean equals(InteractionData obj) {
		if (obj instanceof IOString) {
			// The other object's toString is its content, so this compares the two contents.
			if (obj.toString().equals(this.content)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Neues Objekt mit Inhalt.<p>
	 *
	 * @return neues <code>IOString</code>
	 */
	public IOString getCopy() {
		return new IOString(this.content);
	}

	/**
	 * Kopiere in Objekt<p>
	 *
	 * @param str au&szlig;erer Inhalt
	 */
	public void setCopy(IOString str) {
		this.setValue(str.getValue());
	}

	/**
	 * Inhalt als String<p>
	 *
	 * @return String
	 */
	public String toString() {
		return content;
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
			// The text is trimmed, so leading and trailing whitespace is lost over a save and
			// reload.
			this.setValue(daten.trim());
		}
	}

	public String toXML(String elementName) {
		StringBuffer buffer = new StringBuffer();

		// Empty content produces an empty string, not an empty element.
		if (getValue().length() == 0) {
			buffer.append(content);
		} else {
			buffer.append("<");
			buffer.append(elementName);
			buffer.append(">");
			// "&" is replaced first so the entities added afterwards are not escaped twice: "a<b"
			// becomes "a&lt;b".
			buffer.append(content
					.replace("&", "&amp;")
					.replace("<", "&lt;")
					.replace(">", "&gt;")
					.replace("\"", "&quot;")
					.replace("'", "&apos;"));
			buffer.append("</");
			buffer.append(elementName);
			buffer.append(">\n");
		}
		return buffer.toString();
	}

	/**
	 * InteractionData in XML wandeln
	 *
	 * @param tabs        Tabulatoren
	 * @param elementName Feldname
	 * @param writer      Writer
	 */
	public void toXML(int tabs, String elementName, Writer writer) throws IOException {
		// Empty strings are not written. Reloading then keeps the default "".
		if (this.getValue().length() > 0) {
			for (int i = 0; i < tabs; i++)
				writer.write("  ");
			writer.write(toXML(elementName));

		}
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
		buffer.append("IOString(\n");
		buffer.append(tab);
		buffer.append(") [IOString]");
		return buffer.toString();
	}


}
