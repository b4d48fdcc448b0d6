/*
 * Table panel for a SimpleCategoryList, built on the list's table model adapter and registered as
 * a view listener of the list. Adding and editing go through an InputDialog around a
 * SimpleCategoryPanel. A new element enters the list only after the dialog is confirmed, and edits
 * are made on a copy that is written back to the selected element only on confirmation. Deleting
 * and moving treat the selected table rows as list indices and reselect rows afterwards.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.IDManager;
import jaldano.InputDialog;
import jaldano.ListPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.util.EventObject;

/**
 * Panel zur Bearbeitung eines data-Listen-Objekts
 *
 */

public class SimpleCategoryListPanel extends ListPanel implements ViewListener {
  private SimpleCategoryList data;


  public void updatelayout () {

  }


  public SimpleCategoryListPanel(SimpleCategoryList data) {
    // The adapter handed to ListPanel is the one append registers on every item, so item changes
    // reach this table.
    super(data.getTableModelAdapter());

    data.initActions();
    this.data = data;
    data.getViewListeners().append(this);

    formlayout();
    calculateTableSize();
  }

  /**
   * Opens an empty list in a test frame.
   */
  public static void main(String[] args) {
    SimpleCategoryList list = new SimpleCategoryList();
    SimpleCategoryListPanel panel = new SimpleCategoryListPanel(list);
    DataFrame df = new DataFrame("testframe", panel, 1);
  }

  public void userUpdate(User user) {
    // Only the first component of elementPanel is updated, and it must be a SimpleCategoryPanel;
    // with no components nothing happens.
    if (elementPanel.getComponentCount() < 1) return;
    ((SimpleCategoryPanel)elementPanel.getComponent(0)).userUpdate(user);
  }


  public InteractionData getDataIDT() {
    return data;
  }


  /**
   * Bestimmung des gewuenschten Verhaltens der Tabellenelemente.
   */
  public void addElement() {
    SimpleCategory e = new SimpleCategory();
    // The element has the list as parent while it is edited, but it is not in the list yet.
    e.setParent(data);
    e.fireChangeEvent(new EventObject(this));
    SimpleCategoryPanel p = new SimpleCategoryPanel(e);

    e.refreshSubTree();
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this, p);
    id.setTitle("Neuaufnahme SimpleCategory");
    id.show();
    // Result 1 discards the new element; any other result adds it.
    if (id.getResult() == 1) { p.cleanup(); return; }
    // With a row selected the element goes right after it, e.g. selected row 2 puts it at index 3;
    // otherwise it is appended.
    if (this.jtable.getSelectedRow() >= 0) {
    	if (data.size() != 0) data.insertElementAt(e, jtable.getSelectedRow() + 1);
    	else data.append(e);
    }
    else data.append(e);
    p.cleanup();
    this.fireChangeEvent(new EventObject(this));
  }


  /**
   * Bestimmung des gewuenschten Verhaltens der Tabellenelemente.
   */

  public void showElement() {

    if (jtable.getSelectedRow() < 0) return;
    InteractionData.setSemanticCheck(false);
    // Edits a copy: it gets the list as parent plus the selected element's values and references,
    // with the semantic check switched off during copying.
    SimpleCategory e = new SimpleCategory();
    SimpleCategory e_alt = data.elementAt(jtable.getSelectedRow());
    e.setParent(data);
    e.setCopy(e_alt);
    IDManager.prepareCopySubTreeRef(e_alt, e);

    SimpleCategoryPanel p = new SimpleCategoryPanel(e);
    
    e.refreshSubTree();
    InteractionData.setSemanticCheck(true);
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this, p);
    id.setTitle("Bearbeitung SimpleCategory");
    id.show();
    // Only result 0 writes the edited copy back into the original, again with the semantic check
    // off; otherwise the edits are dropped, and the panel is cleaned up in both cases.
    if (id.getResult() == 0) {
      InteractionData.setSemanticCheck(false);
      e_alt.setCopy(e);
      IDManager.prepareCopySubTreeRef(e, e_alt);
      InteractionData.setSemanticCheck(true);
      if (data instanceof SimpleCategoryList) e_alt.fireChangeEvent(new EventObject(this));
    }
    p.cleanup();
  }



  /**
   * Macht im Prinzip nichts anderes als die Klasse ListPanel,
   * nutzt aber die non-GUI-Methode aus, die automatisch den
   * Beobachter-Patternansatz realisiert.
   */

  public void deleteElement() {
    // The lowest selected row is reselected afterwards if still in range, else the new last row;
    // e.g. deleting rows 3 and 4 of 5 selects row 2.
    int indexOld = jtable.getSelectedRow();
    int[] selectedRows = jtable.getSelectedRows();
    if ((indexOld >= 0) && (selectedRows.length > 0)) {
      // Deletes from the highest index down, so rows still to be deleted keep their positions;
      // rows the list refuses stay.
      for (int i = selectedRows.length - 1; i >= 0; i--) {
        if (!data.deleteRefused(selectedRows[i]))
          data.removeElementAt(selectedRows[i]);
      }
      if (jtable.getRowCount() <= 0) return;
      if (indexOld < jtable.getRowCount())
          jtable.setRowSelectionInterval(indexOld, indexOld);
      else
        jtable.setRowSelectionInterval(jtable.getRowCount() - 1, jtable.getRowCount() - 1);
    }
  }

  /**
   * A selected block at row 0 is skipped. Items are moved directly in the Vector, so parent and
   * listeners stay unchanged, and the events are fired by hand. For example, rows 2 and 3 move to 1 and 2.
   */
  public void upElement() {
    int[] selectedRows = jtable.getSelectedRows();
    if (selectedRows.length <= 0) return;
    for (int i = 0; i <= selectedRows.length - 1; i++) {
      // A row equal to i means rows 0 to i are all selected, so it is already at the top; e.g.
      // rows 0, 1 and 3 move only row 3, to 2.
      if (selectedRows[i] - 1 < i) continue;
      else {
        SimpleCategory e = data.elementAt(selectedRows[i]);
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e, selectedRows[i] - 1);
        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
        data.fireChangeEvent(new EventObject(e));
      }
    }
    // Adds the moved rows' new positions to the selection, using the same skip test.
    for (int i = 0; i <= selectedRows.length - 1; i++) {
      if (selectedRows[i] - 1 < i) continue;
      else
        jtable.addRowSelectionInterval(selectedRows[i] - 1, selectedRows[i] - 1);
    }
  }

  /**
   * Runs from the highest row down, so a moved row is not moved again. A selected block at the
   * last row is skipped.
   */
  public void downElement() {
    int[] selectedRows = jtable.getSelectedRows();
    if (selectedRows.length <= 0) return;
    for (int i = selectedRows.length - 1; i >= 0; i--) {
      // Skips when rows i to the end of the selection form a block ending at the last row; e.g.
      // with 5 rows and rows 1 and 4 selected, 4 stays and 1 moves to 2.
      if (selectedRows[i] + selectedRows.length - i >= jtable.getRowCount()) continue;
      else {
        SimpleCategory e = data.elementAt(selectedRows[i]);
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e, selectedRows[i] + 1);

        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
        data.fireChangeEvent(new EventObject(e));
      }
    }
    for (int i = selectedRows.length - 1; i >= 0; i--) {
      if (selectedRows[i] + selectedRows.length - i >= jtable.getRowCount()) continue;
      else
        jtable.addRowSelectionInterval(selectedRows[i] + 1, selectedRows[i] + 1);
    }
  }


}
