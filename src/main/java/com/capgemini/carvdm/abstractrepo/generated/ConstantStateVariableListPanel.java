/*
 * Table view over a ConstantStateVariableList whose rows come from the list's table model adapter;
 * each action works from the table's current selection. Adding and editing open a
 * ConstantStateVariablePanel in an InputDialog, and the list changes only when that dialog is
 * confirmed. Moves and deletes change the list directly and then restore a row selection.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IDManager;
import jaldano.InputDialog;
import jaldano.ListPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.util.EventObject;

public class ConstantStateVariableListPanel extends ListPanel implements ViewListener {

  private ConstantStateVariableList data;

  @Override
  public void updatelayout() {

  }

  public ConstantStateVariableListPanel(final ConstantStateVariableList data) {
    super(data.getTableModelAdapter());

    data.initActions();

    this.data = data;
    this.data.getViewListeners().append(this);
    formlayout();
    this.calculateTableSize();
  }

  public static void main(final String[] args)
  {
    final ConstantStateVariableList list=new ConstantStateVariableList();
    final ConstantStateVariableListPanel panel=new ConstantStateVariableListPanel(list);
    new DataFrame("testframe", panel, 1);
  }

  public void userUpdate(final User user) {
    if (elementPanel.getComponentCount() < 1) {
      return;
    }
    ((ConstantStateVariablePanel)elementPanel.getComponent(0)).userUpdate(user);
  }

  @Override
  public InteractionData getDataIDT() {
    return this.data;
  }

  /**
   * Adds a new {@link ConstantStateVariable}
   */
  @Override
  public void addElement() {
    final ConstantStateVariable e=new ConstantStateVariable();
    // Parented to the list before its panel is built, but appended to the list only after the
    // dialog is confirmed.
    e.setParent(data);
    e.fireChangeEvent(new EventObject(this));

    final ConstantStateVariablePanel p=new ConstantStateVariablePanel(e);

    e.refreshSubTree();
    p.inputlayout();

    final InputDialog id=InputDialog.makeInputDialog(this, p);
    id.setTitle("Neuaufnahme ConstantStateVariable");
    id.show();
    // Result 1 ends the action: the panel is cleaned up and the element never enters the list.
    if (id.getResult() == 1) {
      p.cleanup();
      return;
    }
    // With row 2 selected the element goes to index 3; with no selection or an empty list it is
    // appended.
    if (jtable.getSelectedRow()<0 || data.size()==0) {
      data.append(e);
    } else {
      // insert behind the selected row
      data.insertElementAt(e, jtable.getSelectedRow()+1);
    }

    p.cleanup();

    fireChangeEvent(new EventObject(this));
  }

  @Override
  public void showElement() {
    ConstantStateVariable e_alt;

    if (jtable.getSelectedRow() < 0) {
      return;
    }
    // The semantic-check switch is static: it is off while the selected element is copied into a
    // fresh one, and back on before the form is laid out.
    InteractionData.setSemanticCheck(false);
    ConstantStateVariable e=new ConstantStateVariable();

    // A row is selected, as checked above.
    e_alt=data.elementAt(jtable.getSelectedRow());
    e.setParent(data);
    e.setCopy(e_alt);
    IDManager.prepareCopySubTreeRef(e_alt, e);


    final ConstantStateVariablePanel p=new ConstantStateVariablePanel(e);

    e.refreshSubTree();

    InteractionData.setSemanticCheck(true);
    p.inputlayout();

    final InputDialog id=InputDialog.makeInputDialog(this, p);
    id.setTitle("Bearbeitung ConstantStateVariable");
    id.show();
    // Only result 0 copies the edits back into the original, again with checks off; any other
    // result leaves the original as it was.
    if (id.getResult() == 0) {
      InteractionData.setSemanticCheck(false);
      e_alt.setCopy(e);
      IDManager.prepareCopySubTreeRef(e, e_alt);
      InteractionData.setSemanticCheck(true);

      e_alt.fireChangeEvent(new EventObject(this));
    }

    p.cleanup();
  }

  @Override
  public void deleteElement() {
    int indexOld = jtable.getSelectedRow();
    final int selectedRows[] = jtable.getSelectedRows();

    if (indexOld < 0 || selectedRows.length <= 0) {
      return;
    }
    // Going from the highest index down keeps the pending indices valid: with rows 1 and 3
    // selected, removing 1 first would shift row 3 to 2. Rows for which deleteRefused is true
    // stay.
    for (int i = selectedRows.length - 1; i >= 0; i--) {
      if (!data.deleteRefused(selectedRows[i])) {
        data.removeElementAt(selectedRows[i]);
      }
    }

    if (jtable.getRowCount() <= 0) {
      return; // alle Elementenrahmen geloescht
    }
    // With 5 rows and row 4 deleted, 4 is not below 4, so the new last row 3 is selected.
    if (indexOld < jtable.getRowCount()) {
      jtable.setRowSelectionInterval(indexOld, indexOld);
    } else {
      jtable.setRowSelectionInterval(jtable.getRowCount() - 1, jtable.getRowCount() - 1);
    }
  }

  @Override
  public void upElement() {
    ConstantStateVariable e;
    int i;

    final int selectedRows[] = jtable.getSelectedRows();

    if (selectedRows.length <= 0) {
      return;
    }

    // Tauscht die Elemente - Reihenfolge muss von oben nach unten sein!
    for (i = 0; i <= selectedRows.length-1; i++) {
      // A row moves up only if the i selected rows above it still fit: with rows 0, 1 and 3
      // selected, only row 3 moves, to 2.
      if (selectedRows[i]-1 >=i) {
        e = data.elementAt(selectedRows[i]);
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e, selectedRows[i]-1);
        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
        data.fireChangeEvent(new EventObject(e));
      }
    }
    // Setzt die selektierten Zeilen
    for (i = 0; i <= selectedRows.length-1; i++) {
      if (selectedRows[i]-1 >=i) {
        jtable.addRowSelectionInterval(selectedRows[i]-1, selectedRows[i]-1);
      }
    }
  }


  @Override
  public void downElement() {
    ConstantStateVariable e;
    int i;

    final int selectedRows[]=jtable.getSelectedRows();

    if (selectedRows.length<=0) {
      return;
    }

    // Tauscht die Elemente - Reihenfolge muss von unten nach oben sein!
    for (i = selectedRows.length-1; i >= 0; i--) {
      // selectedRows.length - i counts this row and the selected rows below it, and all must fit:
      // of 5 rows, with 3 and 4 selected neither moves, while with 2 and 4 selected only row 2
      // moves, to 3.
      if (selectedRows[i]+selectedRows.length-i < jtable.getRowCount()) {
        e=data.elementAt(selectedRows[i]);
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e, selectedRows[i]+1);
        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
        data.fireChangeEvent(new EventObject(e));
      }
    }
    // Setzt die selektierten Zeilen
    for (i = selectedRows.length-1; i >= 0; i--) {
      if (selectedRows[i]+selectedRows.length-i<jtable.getRowCount()) {
        jtable.addRowSelectionInterval(selectedRows[i]+1, selectedRows[i]+1);
      }
    }
  }

}
