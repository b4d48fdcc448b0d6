package jaldano;

import java.util.EventObject;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

/**
 * Base for list views that are both a Swing list model and a combo box model, so subclasses must
 * also track a selected item.
 */
public abstract class AbstractListViewListener extends javax.swing.AbstractListModel implements ListViewListener, javax.swing.ComboBoxModel {
	
	/** fires the given event to all listeners receiving events from this ViewListener */
	public abstract void fireChangeEvent(EventObject ev);
	/** fires an event for an element added at the given index */
	public abstract void fireAddElementEvent(EventObject ev, int index);
	/** fires an event for an element deleted at the given index */
	public abstract void fireDeleteElementEvent(EventObject ev, int index);
	/** @return the currently selected item in this ListViewListener */
	public abstract Object getSelectedItem();
	public abstract void setSelectedItem(Object o);
	/**
	 * List views need no layout work by default.
	 */
	public void updatelayout(){}
}
