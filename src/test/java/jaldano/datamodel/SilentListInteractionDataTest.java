/*
 * Checks that SilentListInteractionData reports both a change event and an add event to Swing
 * ListDataListeners as CONTENTS_CHANGED, never as INTERVAL_ADDED. The listener records each event
 * type in order, so the list comparison also proves that exactly two events arrived.
 */
package jaldano.datamodel;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.Vector;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.junit.Test;

public class SilentListInteractionDataTest {

  @Test
  public void changeAndAddEventsReachListDataListenerAsContentsChanged() {
    // The base class has no view listener list, so one is supplied here as ListInteractionData does.
    SilentListInteractionData data = new SilentListInteractionData() {
      ViewListenerList viewListeners = new ViewListenerList();
      @Override
      public ViewListenerList getViewListeners() { return viewListeners; }
    };
    // items is filled by hand with two entries before any event fires.
    data.items = new Vector();
    data.items.add("a");
    data.items.add("b");
    List<Integer> types = new ArrayList<>();
    data.getListModelAdapter().addListDataListener(new ListDataListener() {
      public void intervalAdded(ListDataEvent e) { types.add(e.getType()); }
      public void intervalRemoved(ListDataEvent e) { types.add(e.getType()); }
      public void contentsChanged(ListDataEvent e) { types.add(e.getType()); }
    });
    data.fireChangeEvent(new EventObject(data));
    // The add event goes through the adapter's own fire method, while the change event goes
    // through the data object.
    data.getListModelAdapter().fireAddElementEvent(new EventObject(data), 1);
    assertEquals(List.of(ListDataEvent.CONTENTS_CHANGED, ListDataEvent.CONTENTS_CHANGED), types);
  }
}
