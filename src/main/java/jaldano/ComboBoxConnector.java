/*
 * Adds type-ahead to a ReferencePanel's editable text field. On each key release, the typed text
 * is matched case-insensitively against the items' short names, first by exact match and then by
 * prefix. The first hit is selected, and the completed remainder is highlighted. The selection
 * held when typing began is recorded and restored if focus is lost for good and the text matches
 * no item.
 */
package jaldano;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ComboBoxEditor;
import javax.swing.JTextField;

/**
 * Provides type-ahead selection for a {@link ReferencePanel} by matching
 * the typed text against the items of the combo box
 */
public class ComboBoxConnector extends KeyAdapter implements FocusListener {
	
	ReferencePanel mComboBox;
	
	/**
	 * Installs a MyComboBoxEditor and relies on its editor component being a JTextField, which
	 * receives both listeners.
	 */
	public ComboBoxConnector(ReferencePanel comboBox){
		mComboBox = comboBox;
		ComboBoxEditor editor = new MyComboBoxEditor();
		comboBox.setEditor(editor);
		JTextField textfield = (JTextField) comboBox.getEditor().getEditorComponent();
		textfield.addKeyListener(this);
		textfield.addFocusListener(this);
	}
	
	@Override
	public void keyReleased(KeyEvent e) {
		if(mComboBox.getItemCount() == 0) return;
		if(mComboBox.isEnabled() == false) return;
		if (mComboBox.isFirstAccess()) {
			// remember initial selectedIndex
			mComboBox.setOriginalIndex(mComboBox.getSelectedIndex());
			mComboBox.setFirstAccess(false);
		}
		char keyChar = e.getKeyChar();
		if (!mComboBox.isPopupVisible() && e.getKeyChar() != KeyEvent.VK_ENTER)
			mComboBox.setPopupVisible(true);
		JTextField textfield = (JTextField) mComboBox.getEditor().getEditorComponent();
		// Keys without a character, such as arrow keys, only show the current selection's short
		// name in the field.
		if ((int)keyChar == KeyEvent.CHAR_UNDEFINED && !Character.isISOControl(keyChar)) {
			String item = GlobalOptions.getShortName(mComboBox.getSelectedItem().toString());
			textfield.setText(item);
			return;
		}
		int caretPos = textfield.getCaretPosition();
		String text = textfield.getText();
		int matchingIndex = getMatchingIndex(text);
		
		if ((matchingIndex != -1)
				&& (keyChar != KeyEvent.VK_BACK_SPACE && keyChar != KeyEvent.VK_CLEAR)){
			String item = GlobalOptions.getShortName(mComboBox.getItemAt(matchingIndex).toString());
			textfield.setText(item);
			mComboBox.setSelectedIndex(matchingIndex);
			// Moving the caret to the end and then back to caretPos selects the completed tail.
			// Example: typing "ab" that matches "abcde" selects "cde", so the next keystroke
			// replaces it.
			textfield.setCaretPosition(item.length());
			textfield.moveCaretPosition(caretPos);
		}
	}
	
	private int getMatchingIndex(String text) {
		// search for identical match
		for (int index = 0; index < mComboBox.getItemCount(); index++) {
			String item = GlobalOptions.getShortName(mComboBox.getItemAt(index).toString());
			if (item.toLowerCase().equals(text.toLowerCase())) return index;
		}
		// search for a starting match
		for (int index = 0; index < mComboBox.getItemCount(); index++) {
			String item = GlobalOptions.getShortName(mComboBox.getItemAt(index).toString());
			if (item.toLowerCase().startsWith(text.toLowerCase())) return index;
		}
		return -1;
	}

	public void focusGained(FocusEvent e) {
	}
	
	public void focusLost(FocusEvent e) {
		// A temporary focus loss, such as switching windows, keeps the typed text.
		if (e.isTemporary()) return;
		if (!validateComboBox()) resetComboBox();
	}

	public boolean validateComboBox(){
		JTextField textfield = (JTextField) mComboBox.getEditor().getEditorComponent();
		int index = getMatchingIndex(textfield.getText());
		if (index == -1) return false;

		mComboBox.setSelectedIndex(index);
		// Updates the original index too, so a later reset returns to this accepted item.
		mComboBox.setOriginalIndex(index);
		textfield.setText(GlobalOptions.getShortName(mComboBox.getSelectedItem().toString()));
		return true;
	}
	
	private void resetComboBox(){
		if(mComboBox.getItemCount() == 0) return;
		mComboBox.setSelectedIndex(mComboBox.getOriginalIndex());
		JTextField textfield = (JTextField) mComboBox.getEditor().getEditorComponent();
		textfield.setText(GlobalOptions.getShortName(mComboBox.getSelectedItem().toString()));
	}
}
