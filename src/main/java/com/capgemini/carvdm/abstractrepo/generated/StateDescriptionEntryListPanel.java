package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IDManager;
import jaldano.InputDialog;
import jaldano.ListPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.util.EventObject;

public class StateDescriptionEntryListPanel extends ListPanel implements ViewListener {

  private StateDescriptionEntryList data;
  public void updatelayout() {
  }
  public StateDescriptionEntryListPanel(StateDescriptionEntryList data) {
    super(data.getTableModelAdapter());
    (data).initActions();
    this.data = data;
    data.getViewListeners().append(this);
    formlayout();
    calculateTableSize();
  }

  public static void main(String[] args) {
    StateDescriptionEntryList list = new StateDescriptionEntryList();
    StateDescriptionEntryListPanel panel = new StateDescriptionEntryListPanel(list);
    new DataFrame("testframe", panel, 1);
  }

  public void userUpdate(User user) {
    // Only the first component of elementPanel is updated. With none there is nothing to update.
    if (elementPanel.getComponentCount() < 1) return;
    ((StateDescriptionEntryPanel) elementPanel.getComponent(0)).userUpdate(user);
  }

  public InteractionData getDataIDT() {
    return data;
  }

  
  
  /**
   * The new entry gets the list as parent before the dialog opens, but joins the list only when
   * confirmed. Result 1 discards it.
   */
  public void addElement() {
    StateDescriptionEntry e = new StateDescriptionEntry();
    e.setParent(data);
    e.fireChangeEvent(new EventObject(this));
    StateDescriptionEntryPanel p = new StateDescriptionEntryPanel(e);
    e.refreshSubTree();
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this, p);
    id.setTitle("Neuaufnahme StateDescriptionEntry");
    id.show();
    if (id.getResult() == 1) { p.cleanup(); return; }
    // Inserts just below the selected row, or appends when nothing is selected or the list is
    // empty.
    if (jtable.getSelectedRow() < 0 || data.size() == 0) {
      data.append(e);
    } else {
      data.insertElementAt(e, jtable.getSelectedRow() + 1);
    }
    p.cleanup();
    fireChangeEvent(new EventObject(this));
  }

  
  
  @SuppressWarnings("unchecked")
  public void showElement() {
    if (jtable.getSelectedRow() < 0) return; // nur wenn mind. ein Element selektiert ist
    InteractionData.setSemanticCheck(false);
    StateDescriptionEntry e = new StateDescriptionEntry();
    StateDescriptionEntry e_alt = data.elementAt(jtable.getSelectedRow());
    e.setParent(data);
    e.setCopy(e_alt);
    IDManager.prepareCopySubTreeRef(e_alt, e);
    StateDescriptionEntryPanel p = new StateDescriptionEntryPanel(e);
    e.refreshSubTree();
    InteractionData.setSemanticCheck(true);
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this, p);
    id.setTitle("Bearbeitung StateDescriptionEntry");
    id.show();
    if (id.getResult() == 0) {
      InteractionData.setSemanticCheck(false);
      e_alt.setCopy(e);
      IDManager.prepareCopySubTreeRef(e, e_alt);
      InteractionData.setSemanticCheck(true);
      e_alt.fireChangeEvent(new EventObject(this));
    }
    p.cleanup();
  }

  
  
  public void deleteElement() {
    int indexOld = jtable.getSelectedRow();
    int[] selectedRows = jtable.getSelectedRows();
    if (indexOld < 0 || selectedRows.length <= 0) return;

    // Removes from the highest index down so earlier removals don't shift the rows still to go.
    // For rows 2 and 5, row 5 goes first and index 2 stays valid. Rows refused by deleteRefused
    // are kept.
    for (int i = selectedRows.length - 1; i >= 0; i--) {
      if (!data.deleteRefused(selectedRows[i]))
        data.removeElementAt(selectedRows[i]);
    }

    // Keeps the selection at the old index, or on the last row if that index is now past the end.
    if (jtable.getRowCount() <= 0) {
      return;
    } else if (indexOld < jtable.getRowCount()) {
      jtable.setRowSelectionInterval(indexOld, indexOld);
    } else {
      jtable.setRowSelectionInterval(jtable.getRowCount() - 1, jtable.getRowCount() - 1);
    }
  }

  
  
  public void upElement() {
    int[] selectedRows = jtable.getSelectedRows(); // Alle Selektionen ermitteln...
    if (selectedRows.length <= 0) return; // nur wenn mind. ein Element selektiert ist

    // Moves rows directly in items, so no update(false), parent or listener change takes place.
    // Ascending order lets adjacent rows move together: rows 1 and 2 end up at 0 and 1. Row 0, and
    // selected rows directly below it, stay put.
    for (int i = 0; i <= selectedRows.length - 1; i++) {
      if (selectedRows[i] - 1 >= i) // untersuchen, ob Element bereits am Anfang
      {
        // Element um "1" hochsetzen.
        StateDescriptionEntry e = data.elementAt(selectedRows[i]); // Abgängiges Element aus Liste nehmen...
        data.getItems().removeElementAt(selectedRows[i]); // ...und aus "items" entfernen
        data.getItems().insertElementAt(e, selectedRows[i] - 1); // und Position um "1" nach oben einfügen
        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
        data.fireChangeEvent(new EventObject(e));
      }
    }
    // Adds to the existing selection rather than replacing it.
    for (int i = 0; i <= selectedRows.length - 1; i++) {
      if (selectedRows[i] - 1 >= i) {
        jtable.addRowSelectionInterval(selectedRows[i] - 1, selectedRows[i] - 1);
      }
    }
  }

  
  
  public void downElement() {
    int[] selectedRows = jtable.getSelectedRows(); // Alle Selektionen ermitteln...
    if (selectedRows.length <= 0) return; // nur wenn min. ein Element selektiert ist

    // Descending for the same reason upElement goes ascending. The last row, and selected rows
    // directly above it, stay put.
    for (int i = selectedRows.length - 1; i >= 0; i--) {
      if (!(selectedRows[i] + selectedRows.length - i >= jtable.getRowCount())) { // untersuchen, ob Element bereits am Ende
        // Element um "1" zurück setzen.
        StateDescriptionEntry e = data.elementAt(selectedRows[i]);
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e, selectedRows[i] + 1);
        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
        data.fireChangeEvent(new EventObject(e));
      }
    }
    for (int i = selectedRows.length - 1; i >= 0; i--) {
      if (!(selectedRows[i] + selectedRows.length - i >= jtable.getRowCount())) {
        jtable.addRowSelectionInterval(selectedRows[i] + 1, selectedRows[i] + 1);
      }
    }
  }
}
