/*
 * Combo box editor that uses the short-name text field; setting an item selects all text, then
 * setCaretPosition(0) moves the caret to the start and clears that selection.
 */
package jaldano;

import javax.swing.plaf.basic.BasicComboBoxEditor;

public class MyComboBoxEditor
		extends BasicComboBoxEditor {
	public MyComboBoxEditor() {
		super();
		editor = new ReferencePanel.BorderlessAndEnabledTextField("", ReferencePanel.WIDTH);

	}

	@Override
	public void setItem(Object anObject) {
		super.setItem(anObject);
		editor.selectAll();
		editor.setCaretPosition(0);
	}
}
