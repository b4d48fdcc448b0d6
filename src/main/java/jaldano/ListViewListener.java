/*
 * Declares a list model that also listens to views and can be told, with an event and an index, of
 * added or deleted elements.
 */
package jaldano;

import java.util.EventObject;

import javax.swing.ListModel;

public interface ListViewListener extends ViewListener, ListModel {

	public void fireAddElementEvent(EventObject ev, int index);



	public void fireDeleteElementEvent(EventObject ev, int index);

}
