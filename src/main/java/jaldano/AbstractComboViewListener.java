package jaldano;

import jaldano.datamodel.ListDataListenerList;

import java.util.EventObject;

import javax.swing.ComboBoxModel;
import javax.swing.event.ListDataListener;

/**
 * The abstract helper class for all combo box based {@link ViewListener listeners}
 */
public abstract class AbstractComboViewListener implements javax.swing.ComboBoxModel, ViewListener {
	
	/** the list of all listeners receiving events from this ViewListener */
	protected ListDataListenerList listeners = new ListDataListenerList();
	
	/** @return the list of all listeners receiving events from this ViewListener */
	public ListDataListenerList getListeners(){
		return listeners;
	}
	
	/** adds the given ListDataListener to the list of listeners receiving events from this ViewListener */
	public void addListDataListener(ListDataListener l){
		// Appends with no duplicate check here, so adding the same listener twice keeps it twice.
		listeners.append(l);
	}
	
	/** removes the given ListDataListener from the list of listeners receiving events from this ViewListener */
	public void removeListDataListener(ListDataListener l){
		// Removes only one entry, the one at the index indexOf reports for the listener. A
		// listener added twice needs two removals.
		listeners.removeElementAt(listeners.indexOf(l));
	}
	
	/** fires the given event to all listeners receiving events from this ViewListener */
	public abstract void fireChangeEvent(EventObject ev);
}
