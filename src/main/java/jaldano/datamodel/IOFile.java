package jaldano.datamodel;

import java.io.File;

/**
 * Nutzdaten f&uuml;r Datei
 */
public class IOFile extends InteractionData {

	/**
	 * Inhalt (Nutzdaten) File
	 */
	private File file;

	/**
	 * Liefert <code>true</code> wenn eine Datei mit nicht-leerem Namen gesetzt ist
	 *
	 * @return Boolean
	 */
	public boolean isDef() {
		// A file such as new File("") has an empty name and counts as undefined.
		if (file != null && !file.getName().equals("")) {
			return true;
		}
		return false;
	}

	/**
	 * Leeres Objekt<p>
	 */
	public IOFile() {

	}

	/**
	 * Liefert Pfad der Datei<p>
	 *
	 * @return Pfad als String oder Leer wenn keine Datei vorhanden
	 */
	public String getValue() {
		if (file != null) {
			return file.getPath();
		}
		return "";
	}

	/**
	 * Liefert die Datei<p>
	 *
	 * @return Datei oder null wenn keine Datei vorhanden
	 */
	public File getFile() {
		return file;
	}

	/**
	 * Setzt Inhalt<p>
	 *
	 * @param file Datei
	 */
	public void setFile(File file) {
		this.file = file;
		// The file must be non-null. The field is rebuilt from its path, so afterwards it holds
		// new File(path).
		setValue(file.getPath());
	}

	/**
	 * Setzt Inhalt<p>
	 *
	 * @param str Datenname
	 */
	public void setValue(String str) {
		try {
			// The string must be non-null. Only SecurityException is caught.
			File test = new File(str);
			file = test;
		} catch (java.lang.SecurityException e) {
		}

	}

	/**
	 * <code>true</code> wenn <code>obj</code> gleich<p>
	 * Es wird nur mit <code>toString()</code> verglichen.
	 *
	 * @param obj zu vergleichendes Objekt
	 */
	public boolean equals(InteractionData obj) {
		if (obj instanceof IOFile) {
			// Files compare by path text only, so "a/../b" and "b" are not equal.
			if (obj.toString().equals(this.toString())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Neues Objekt mit Inhalt.<p>
	 *
	 * @return <code>IOFile</code>
	 */
	public IOFile getCopy() {
		IOFile f = new IOFile();
		// The copy is built from the path string, not from the File object.
		f.setValue(this.toString());
		return f;
	}

	/**
	 * Kopiere in Objekt<p>
	 *
	 * @param file Dateiname
	 */
	public void setCopy(IOFile file) {
		this.setValue(file.getValue());
	}

	/**
	 * Pfad der Datei oder leer<p>
	 *
	 * @return String
	 */
	public String toString() {
		if (file != null) {
			return file.getPath();
		}
		return "";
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

	/**
	 * IOFile in XML konvertieren<p>
	 *
	 * @param elementName Feldname
	 */
	public String toXML(String elementName) {
		StringBuffer buffer = new StringBuffer();

		buffer.append("<");
		buffer.append(elementName);
		buffer.append(">");
		// Backslashes become forward slashes: "C:\data\x.txt" is written as "C:/data/x.txt".
		// Loading reads the path back exactly as written.
		buffer.append(getValue().replace("\\", "/"));
		buffer.append("</");
		buffer.append(elementName);
		buffer.append(">\n");

		return buffer.toString();
	}

	/**
	 * Speicher freigeben<p>
	 */
	@Override
	public void dispose() {
		super.dispose();
		file = null;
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
		buffer.append("IOFile(\n");
		buffer.append(tab);
		buffer.append(") [IOFile]");
		return buffer.toString();
	}


}
