/*
 * Editable combo box of interaction data, plus static caret helpers that keep text at its start
 * unless the user is editing it. A reentrancy flag makes setSelectedIndex ignore nested calls and
 * suppress the action events it would otherwise fire. setEditable is redirected to setEnabled.
 * CaretPositioner ties document, property and focus events on any text component to those helpers.
 */
package jaldano;

import jaldano.datamodel.InteractionData;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.EventObject;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

public class ReferencePanel extends JComboBox implements InteractionDataPanel {

	public static int WIDTH = 10;

	static final int NOMATCH = -1;

	public ReferencePanel() {
		// Calls the inherited setEditable directly, since the override below only toggles the
		// enabled state.
		super.setEditable(true);



		mComboBoxConnector = new ComboBoxConnector(this);


		// The cast relies on the editor component being a JTextField.
		addCaretPositioner((JTextField) getEditor().getEditorComponent(), true);

	}

	public ReferencePanel(ComboBoxModel model) {
		this();
		setModel(model);
	}

	@Override
	public void setSelectedIndex(int anIndex) {
		// While the flag is set, nested calls return at once and fireActionEvent stays silent, so
		// a programmatic selection fires no action event.
		if (mIsFired) {
			return;
		}
		mIsFired = true;
		super.setSelectedIndex(anIndex);
		mIsFired = false;
	}

	@Override
	protected void fireActionEvent() {
		if (!mIsFired) {
			super.fireActionEvent();
		}
	}

	@Override
	public void setEditable(boolean aFlag) {
		// Editability maps to enabled, so setBerechnet disables the whole combo.
		setEnabled(aFlag);
	}

	public void cleanup() {
		// getDataIDT casts the current selection, so cleanup needs an InteractionData to be
		// selected.
		getDataIDT().getViewListeners().remove(this);
		getModel().removeListDataListener(this);
	}

	String mCurrentPrefix = "";
	private boolean mFirstAccess = true;
	private boolean mIsFired = false;
	private int mOriginalIndex = 0;
	private JTextField mComboBoxEditor;

	public void setMuss() {
		setBackground(GlobalOptions.COLOR_MUST);
	}

	public void setKann() {
		setBackground(UIManager.getColor("ComboBox.background"));
	}

	public void setBerechnet() {
		setEditable(false);
		setBackground(GlobalOptions.COLOR_COMPUTED);
	}

	static class BorderlessAndEnabledTextField extends JTextField {
		public BorderlessAndEnabledTextField(String value, int n) {
			super(value, n);
		}

		@Override
		public void setText(String s) {
			// The field shows GlobalOptions.getShortName(s) rather than s, and does nothing when
			// that short form is already shown, so no needless document events are fired.
			if (getText().equals(GlobalOptions.getShortName(s))) {
				return;
			} else {
				super.setText(GlobalOptions.getShortName(s));
			}
		}

		protected static final long serialVersionUID = 100L;

		/**
		 * Ignores every border, so the field stays borderless whatever border the look and feel
		 * installs.
		 */
		@Override
		public void setBorder(Border b) {
			}

		/**
		 * Disabling only makes the field read-only; it stays enabled.
		 */
		@Override
		public void setEnabled(boolean enabled) {
			setEditable(enabled);
		}
	}

	static public void addCaretPositioner(JTextComponent component, boolean isCombobox) {

		// One listener instance serves document, property and focus events for the component.
		CaretPositioner myCaretPositioner = new CaretPositioner(component, isCombobox);

		if (component.getDocument() != null) {
			component.getDocument().addDocumentListener(myCaretPositioner);
		}
		component.addPropertyChangeListener(myCaretPositioner);
		component.addFocusListener(myCaretPositioner);
	}

	static public void setCaretToBegin(JTextComponent component) {
		if (component.getCaretPosition() != 0) {
			component.setCaretPosition(0);
		}
	}

	/**
	 * Sets the dot to the end and then moves it to 0, so the whole text is selected with the caret
	 * at the start; e.g. "abc" gives selection 0 to 3.
	 */
	static public void moveCaretToBegin(JTextComponent component) {
		if (component.getText().length() > 0) {
			component.setCaretPosition(component.getText().length());
			component.moveCaretPosition(0);
		}
	}

	static public void setCaretToEnd(JTextComponent component) {
		int laengeText = component.getText().length();
		if ((laengeText > 0) && (component.getCaretPosition() != laengeText)) {
			component.setCaretPosition(laengeText);
		}
	}

	private static class CaretPositioner implements DocumentListener, PropertyChangeListener, FocusListener {
		JTextComponent mComponent = null;
		boolean mIsCombobox;

		CaretPositioner(JTextComponent component, boolean isCombobox) {
			mComponent = component;
			mIsCombobox = isCombobox;
		}

		public void changedUpdate(DocumentEvent e) {
			validateCaretPosition();
		}

		public void insertUpdate(DocumentEvent e) {
			validateCaretPosition();
		}

		public void removeUpdate(DocumentEvent e) {
			validateCaretPosition();
		}

		public void propertyChange(PropertyChangeEvent evt) {
			// Turning off editable or enabled resets the caret to 0 so the start of the text
			// shows.
			if (((evt.getPropertyName().equals("editable") && evt.getNewValue().equals(Boolean.FALSE)))
					|| ((evt.getPropertyName().equals("enabled") && evt.getNewValue().equals(Boolean.FALSE))))
			{
				setCaretToBegin(mComponent);
			}
		}

		private void validateCaretPosition() {
			// After any document change the caret goes to 0 unless the field is editable, enabled
			// and focused, so text set by code shows its beginning.
			if (((!mComponent.isEditable() || !mComponent.isEnabled()) ||
					!mComponent.isFocusOwner())) {
				setCaretToBegin(mComponent);
			}
		}

		public void focusGained(FocusEvent e) {
			if (mComponent.isEditable()) {
				// On focus, combo editors get their whole text selected, while plain fields get
				// the caret at the end.
				if (mIsCombobox) {
					moveCaretToBegin(mComponent);
				} else {
					setCaretToEnd(mComponent);
				}
			}
		}

		public void focusLost(FocusEvent e) {
			setCaretToBegin(mComponent);
		}

	}

	public boolean isFirstAccess() {
		return mFirstAccess;
	}

	public void setFirstAccess(boolean firstAccess) {
		mFirstAccess = firstAccess;
	}

	public int getOriginalIndex() {
		return mOriginalIndex;
	}

	public void setOriginalIndex(int originalIndex) {
		mOriginalIndex = originalIndex;
	}

	public InteractionData getDataIDT() {
		return (InteractionData) getSelectedItem();
	}

	public void fireChangeEvent(EventObject ev) {
	}

	public void updatelayout() {
	}

	private ComboBoxConnector mComboBoxConnector;
}
