/*
 * Shows a ValueConfigurationItemList as a table and edits it through modal dialogs built around a
 * ValueConfigurationItemPanel. The constructor gives the list's table model adapter to the
 * ListPanel base and registers this panel as a view listener of the list. Adding and editing both
 * build a detail panel inside an InputDialog and act on the dialog result afterwards. Deleting and
 * moving work on the table's selected row indices, change the list, and then restore a selection.
 * Both dialog paths end with cleanup on the detail panel, whatever the result.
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

public class ValueConfigurationItemListPanel extends ListPanel implements
        ViewListener {
    /**
     * The list shown and edited here; it is also handed out as this panel's InteractionData.
     */
    private ValueConfigurationItemList data;

    @Override
    public void updatelayout() {
    }

    public ValueConfigurationItemListPanel(ValueConfigurationItemList data) {
        // The table model comes from the list itself, and every other method uses selected table
        // rows directly as list indices.
        super(data.getTableModelAdapter());
        // Signalisierung der Mitgliedschaft beim DataObject und Erzeugen der Actions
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
        ValueConfigurationItemList list = new ValueConfigurationItemList();
        ValueConfigurationItemListPanel panel = new ValueConfigurationItemListPanel(
                list);
        new DataFrame("testframe", panel, 1);
    }

    /**
     * Passes the user only to the first component of elementPanel, cast to
     * ValueConfigurationItemPanel; with no component present nothing happens.
     */
    public void userUpdate(User user) {
        if (elementPanel.getComponentCount() < 1) {
            return;
        }
        ((ValueConfigurationItemPanel) elementPanel.getComponent(0))
                .userUpdate(user);
    }

    public InteractionData getDataIDT() {
        return data;
    }

    /**
     * Builds a new item parented to the list but not yet in it, lets the user fill it in a dialog,
     * and keeps it only if the dialog result is not 1.
     */
    public void addElement() {
        ValueConfigurationItem e = new ValueConfigurationItem();
        e.setParent(this.data);
        // soll diesem Objekt expliziet mitgeteilt werden, dass es in einer
        // Liste ist,
        // damit das PGL "Semantic Model" quasi eineindeutig weil bidirektional
        // ist?
        e.fireChangeEvent(new EventObject(this));
        ValueConfigurationItemPanel p = new ValueConfigurationItemPanel(e);
        e.refreshSubTree();
        p.inputlayout();
        InputDialog id = InputDialog.makeInputDialog(this, p);
        id.setTitle("Neuaufnahme ValueConfigurationItem");
        id.show();
        if (id.getResult() == 1) {
            // Abbruch: das neue Element wird nicht in die Liste aufgenommen
            p.cleanup();
            return;
        }
        // With no selection or an empty list the item goes to the end; otherwise it goes right
        // after the selected row, so with row 2 selected it lands at index 3.
        if (jtable.getSelectedRow() < 0 || data.size() == 0) {
            data.append(e);
        } else {
            data.insertElementAt(e, jtable.getSelectedRow() + 1);
        }
        p.cleanup();
        fireChangeEvent(new EventObject(this));
    }

    /**
     * Edits a fresh copy of the selected item, and the original is only changed if the dialog
     * result is 0.
     */
    public void showElement() {
        if (jtable.getSelectedRow() < 0) {
            return;
        }
        // Semantic checks are off while the copy and its subtree references are set up, and back
        // on before the dialog opens.
        InteractionData.setSemanticCheck(false);
        ValueConfigurationItem e = new ValueConfigurationItem();
        ValueConfigurationItem e_alt = data.elementAt(jtable
                .getSelectedRow());
        e.setParent(this.data);
        e.setCopy(e_alt);
        IDManager.prepareCopySubTreeRef(e_alt, e);
        ValueConfigurationItemPanel p = new ValueConfigurationItemPanel(e);
        e.refreshSubTree();
        InteractionData.setSemanticCheck(true);
        p.inputlayout();
        InputDialog id = InputDialog.makeInputDialog(this, p);
        id.setTitle("Bearbeitung ValueConfigurationItem");
        id.show();
        // The write-back into the original is wrapped in the same semantic-check suspension, then
        // the original's listeners are notified.
        if (id.getResult() == 0) {
            InteractionData.setSemanticCheck(false);
            e_alt.setCopy(e);
            IDManager.prepareCopySubTreeRef(e, e_alt);
            // alt liegt schon rueckverweisend im baum, daher sollen die
            // Rueckreferenzen auch nachgezogen werden
            InteractionData.setSemanticCheck(true);
            e_alt.fireChangeEvent(new EventObject(this));
        }

        p.cleanup();
    }

    public void deleteElement() {
        int indexOld = jtable.getSelectedRow();
        int[] selectedRows = jtable.getSelectedRows();

        if (!((indexOld >= 0) && (selectedRows.length > 0))) {
            return;
        }
        // Removal runs from the highest index down, so each removal leaves the indices still to be
        // removed unchanged; rows for which deleteRefused is true stay.
        for (int i = selectedRows.length - 1; i >= 0; i--) {
            if (!data.deleteRefused(selectedRows[i]))
                data.removeElementAt(selectedRows[i]);
        }

        if (jtable.getRowCount() <= 0) {
            return;
        }
        // Keeps the old selection index if it still exists, else selects the last row: with 3 rows
        // and row 2 deleted, row 1 is selected.
        if (indexOld < jtable.getRowCount()) {
            jtable.setRowSelectionInterval(indexOld, indexOld);
        } else {
            jtable.setRowSelectionInterval((jtable.getRowCount() - 1),
                    (jtable.getRowCount() - 1));
        }
    }

    public void upElement() {
        int[] selectedRows = jtable.getSelectedRows();
        if (selectedRows.length <= 0) {
            return;
        }
        // Ascending order, so each row moves into the slot its upper neighbour has just left. Row
        // 0, and selected rows directly below it, cannot move up and are skipped.
        for (int i = 0; i <= selectedRows.length - 1; i++) {

            // i selected rows lie above position i, so a row moves only if they don't form a block
            // starting at row 0: with {0,1,4} selected, only row 4 moves, to 3.
            if ((selectedRows[i] - 1) >= i) {
                ValueConfigurationItem e = data.elementAt(selectedRows[i]);
                data.getItems().removeElementAt(selectedRows[i]);
                data.getItems().insertElementAt(e, selectedRows[i] - 1);
                data.getTableModelAdapter().fireChangeEvent(
                        new EventObject(e));
                data.fireChangeEvent(new EventObject(e));
            }
        }
        // Reselects each moved row at its new index, applying the same test to the original
        // indices; the row count does not change during moves.
        for (int i = 0; i <= selectedRows.length - 1; i++) {
            if ((selectedRows[i] - 1) >= i) {
                jtable.addRowSelectionInterval(selectedRows[i] - 1,
                        selectedRows[i] - 1);
            }
        }
    }

    public void downElement() {
        int[] selectedRows = jtable.getSelectedRows();
        if (selectedRows.length <= 0) {
            return;
        }
        // Descending order, the mirror of upElement. The last row, and selected rows directly above
        // it, cannot move down and are skipped.
        for (int i = selectedRows.length - 1; i >= 0; i--) {

            // There are length - i selected rows from position i down, so a row moves only if they
            // don't form a block ending at the last row: with 5 rows and {1,4}, 4+1 is not below 5
            // but 1+2 is, so only row 1 moves, to 2.
            if ((selectedRows[i] + selectedRows.length - i) < jtable.getRowCount()) {
                ValueConfigurationItem e = data.elementAt(selectedRows[i]);
                data.getItems().removeElementAt(selectedRows[i]);
                data.getItems().insertElementAt(e, selectedRows[i] + 1);
                data.getTableModelAdapter().fireChangeEvent(
                        new EventObject(e));
                data.fireChangeEvent(new EventObject(e));
            }
        }
        // Reselects each moved row one index lower in the table, using the same test as the move
        // loop.
        for (int i = selectedRows.length - 1; i >= 0; i--) {
            if ((selectedRows[i] + selectedRows.length - i) < jtable.getRowCount()) {
                jtable.addRowSelectionInterval(selectedRows[i] + 1,
                        selectedRows[i] + 1);
            }
        }

    }
}
