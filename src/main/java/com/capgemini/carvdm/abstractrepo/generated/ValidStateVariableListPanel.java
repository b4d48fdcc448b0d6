/*
 * Edits a ValidStateVariableList through the inherited table jtable. The panel registers as a view
 * listener of the list. Adding and editing show an InputDialog around a ValidStateVariablePanel,
 * working on a fresh item or on a copy, and the list changes only when the dialog result allows
 * it. Deleting and moving change the list according to the table's selected rows, then set the
 * selection again.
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

/**
 * This panel can edit and manipulate (select, insert, delete, etc) 0-n tuple objects.
 */
public class ValidStateVariableListPanel extends ListPanel
        implements ViewListener {

    private ValidStateVariableList data;

    public void updatelayout() {
    }

    /**
     * The table is built on the list's table model adapter. The list's actions are initialised
     * before the layout is formed and the table size is calculated.
     */
    public ValidStateVariableListPanel(ValidStateVariableList data) {
        super(data.getTableModelAdapter());
        data.initActions();

        this.data = data;
        data.getViewListeners().append(this);


        formlayout();
        calculateTableSize();

    }

    /**
     * Shows an empty list in a test frame.
     */
    public static void main(String[] args) {
        ValidStateVariableList list = new ValidStateVariableList();
        ValidStateVariableListPanel panel = new ValidStateVariableListPanel(list);
        DataFrame frame = new DataFrame("testframe", panel, 1);
    }

    /**
     * Forwards only to the first component of elementPanel, which is assumed to be a
     * ValidStateVariablePanel. It does nothing while elementPanel is empty.
     */
    public void userUpdate(User user) {
        if (elementPanel.getComponentCount() < 1) {
            return;
        }
        ValidStateVariablePanel p = (ValidStateVariablePanel) elementPanel.getComponent(0);


        p.userUpdate(user);
    }

    public InteractionData getDataIDT() {
        return data;
    }

    /**
     * The new item gets the list as parent before the dialog opens but is not yet in the list. A
     * dialog result of 1 discards it.
     */
    public void addElement() {
        ValidStateVariable e = new ValidStateVariable();
        e.setParent(data);
        e.fireChangeEvent(new EventObject(this));
        ValidStateVariablePanel p = new ValidStateVariablePanel(e);
        e.refreshSubTree();
        p.inputlayout();

        InputDialog id = InputDialog.makeInputDialog(this, p);
        id.setTitle("Neuaufnahme ValidStateVariable");
        id.show();

        if (id.getResult() == 1) {
            p.cleanup();
            return;
        }

        // With no selected row or an empty list the item goes to the end. Otherwise it goes right
        // after the selected row; for example, with row 2 selected it is inserted at index 3.
        if ((jtable.getSelectedRow() < 0) || (data.size() == 0)) {
            data.append(e);
        } else {
            data.insertElementAt(e, jtable.getSelectedRow() + 1);
        }
        p.cleanup();
        fireChangeEvent(new EventObject(this));

    }

    /**
     * Works on a copy of the selected element, and does nothing without one. Only result 0 writes
     * the copy back; any other result leaves the list unchanged. Semantic checks are off while
     * copying in either direction.
     */
    public void showElement() {
        if (jtable.getSelectedRow() < 0) {
            return;
        }
        InteractionData.setSemanticCheck(false);
        ValidStateVariable e = new ValidStateVariable();
        ValidStateVariable e_alt = data.elementAt(jtable.getSelectedRow());
        e.setParent(data);
        e.setCopy(e_alt);
        IDManager.prepareCopySubTreeRef(e_alt, e);
        ValidStateVariablePanel p = new ValidStateVariablePanel(e);
        e.refreshSubTree();
        InteractionData.setSemanticCheck(true);

        p.inputlayout();



        InputDialog id = InputDialog.makeInputDialog(this, p);
        id.setTitle("Bearbeitung ValidStateVariable");
        id.show();

        if (id.getResult() == 0) {
            InteractionData.setSemanticCheck(false);
            e_alt.setCopy(e);
            IDManager.prepareCopySubTreeRef(e, e_alt);
            InteractionData.setSemanticCheck(true);

            // The edited original fires its change event only after the copy has been written
            // back.
            e_alt.fireChangeEvent(new EventObject(this));
        }
        p.cleanup();
    }

    /**
     * Rows are removed from the highest index down, so earlier removals don't shift indices still
     * to be handled. Rows for which deleteRefused is true stay.
     */
    public void deleteElement() {

        int indexOld = jtable.getSelectedRow();
        int[] selectedRows = jtable.getSelectedRows();
        if (indexOld < 0 || selectedRows.length <= 0) {
            return;
        }
        for (int i = selectedRows.length - 1; i >= 0; i--) {
            if (!data.deleteRefused(selectedRows[i])) {
                data.removeElementAt(selectedRows[i]);
            }
        }

        if (jtable.getRowCount() <= 0) {
            return;
        }
        // Selects the first previously selected index again, or the new last row if the list has
        // shrunk past it. For example, deleting rows 3 and 4 of 5 leaves 3 rows, so row 2 is
        // selected.
        if (indexOld < jtable.getRowCount()) {
            jtable.setRowSelectionInterval(indexOld, indexOld);
        } else {
            jtable.setRowSelectionInterval(jtable.getRowCount() - 1, jtable.getRowCount() - 1);
        }
    }

    public void upElement() {
        int[] selectedRows = jtable.getSelectedRows();
        if (selectedRows.length <= 0) {
            return;
        }
        // Ascending order lets a selected block move up together; row 0, and selected rows directly
        // below it, stay. Items move directly in the vector, so parents and listeners are untouched
        // and nothing is deactivated.
        for (int i = 0; i <= selectedRows.length - 1; i++) {
            // Row i of the sorted selection moves only if at least i rows lie above it. For
            // example, selection {0,1,3} keeps rows 0 and 1 and moves row 3 to 2.
            if (selectedRows[i] - 1 >= i) {
                ValidStateVariable e = data.elementAt(selectedRows[i]);
                data.getItems().removeElementAt(selectedRows[i]);
                data.getItems().insertElementAt(e, selectedRows[i] - 1);
                data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
                data.fireChangeEvent(new EventObject(e));
            }
        }
        // Adds the new position of each moved row to the selection, using the same test as the
        // move.
        for (int i = 0; i <= selectedRows.length - 1; i++) {
            if (selectedRows[i] - 1 >= i) {
                jtable.addRowSelectionInterval(selectedRows[i] - 1, selectedRows[i] - 1);
            }
        }

    }

    public void downElement() {
        int[] selectedRows = jtable.getSelectedRows();
        if (selectedRows.length <= 0) {
            return;
        }
        // Descending order lets a selected block move down together; the last row, and selected
        // rows directly above it, stay.
        for (int i = selectedRows.length - 1; i >= 0; i--) {
            // A row moves only if enough rows below it remain for the selected rows after it. For
            // example, with 5 rows, selection {3,4} stays put, while {2} moves to 3.
            if (selectedRows[i] + 1 < jtable.getRowCount() - (selectedRows.length - 1 - i)) {
                ValidStateVariable e = data.elementAt(selectedRows[i]);
                data.getItems().removeElementAt(selectedRows[i]);
                data.getItems().insertElementAt(e, selectedRows[i] + 1);
                data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
                data.fireChangeEvent(new EventObject(e));
            }
        }
        for (int i = selectedRows.length - 1; i >= 0; i--) {
            if (selectedRows[i] + 1 < jtable.getRowCount() - (selectedRows.length - 1 - i)) {
                jtable.addRowSelectionInterval(selectedRows[i] + 1, selectedRows[i] + 1);
            }
        }
    }
}
