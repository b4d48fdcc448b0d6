/*
 * A Swing list panel that shows a FunctionalityMatrixMap as a table and edits it. Adding and
 * editing open a modal InputDialog around a FunctionalityMatrixMapRowPanel, and only an accepted
 * dialog changes the list. Deleting and moving act on the selected table rows, fire table and list
 * events so the view refreshes, and then restore a selection.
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

public class FunctionalityMatrixMapPanel  extends ListPanel implements ViewListener {

    private FunctionalityMatrixMap data;

    public FunctionalityMatrixMapPanel(FunctionalityMatrixMap data) {
        // The panel is built on the list's table adapter and registered as the list's view
        // listener before the layout and table size are computed.
        super(data.getTableModelAdapter());
        data.initActions();
        this.data = data;
        data.getViewListeners().append(this);
        formlayout();
        calculateTableSize();
    }

    public void updatelayout() {
    }


    /**
     * Opens the panel in a DataFrame over an empty list.
     */
    public static void main(String args[]) {

        FunctionalityMatrixMap list = new FunctionalityMatrixMap();
        FunctionalityMatrixMapPanel panel = new FunctionalityMatrixMapPanel(list);
        DataFrame f = new DataFrame ("testframe",panel, 1);
    }


    public void userUpdate(User user) {
        // Only the first component of the element panel receives the user; with no components
        // nothing happens.
        if (elementPanel.getComponentCount() < 1) {
            return;
        }
        ((FunctionalityMatrixMapRowPanel) elementPanel.getComponent(0)).userUpdate(user);
    }

    /* (non-Javadoc)
     * @see jaldano.ListPanel#getDataIDT()
     */
    public InteractionData getDataIDT() {
        return data;
    } // of getDataIDT

    /* (non-Javadoc)
     * @see jaldano.ListPanel#addElement()
     */
    public void addElement() {
        // The new row gets the list as parent but stays outside it until the dialog is accepted.
        FunctionalityMatrixMapRow e = new FunctionalityMatrixMapRow();
        e.setParent(data);
        e.fireChangeEvent(new EventObject(this));
        FunctionalityMatrixMapRowPanel p = new FunctionalityMatrixMapRowPanel(e);
        e.refreshSubTree();
        p.inputlayout();
        InputDialog id = InputDialog.makeInputDialog(this, p);
        id.setTitle("Neuaufnahme FunctionalityMatrixMapRow");
        id.show();
        // Result 1 discards the new row.
        if (id.getResult() == 1) {
            p.cleanup();
            return;
        }
        // With row 2 selected, the new row is inserted at index 3; with no selection or an empty
        // list, it is appended.
        if (jtable.getSelectedRow() >= 0 && data.size() != 0) {
            data.insertElementAt(e, jtable.getSelectedRow() + 1);
        }
        else
            data.append(e);
        p.cleanup();
        fireChangeEvent(new EventObject(this));
    } // of addElement

    /* (non-Javadoc)
     * @see jaldano.ListPanel#showElement()
     */
    public void showElement() {
        if (jtable.getSelectedRow() < 0) {
            return;
        }
        // Edits a copy of the selected row, with semantic checks off while the copy and its
        // references are prepared.
        InteractionData.setSemanticCheck(false);
        FunctionalityMatrixMapRow e = new FunctionalityMatrixMapRow();
        FunctionalityMatrixMapRow e_alt = data.elementAt(jtable.getSelectedRow());
        e.setParent(data);
        e.setCopy(e_alt);
        IDManager.prepareCopySubTreeRef(e_alt, e);
        FunctionalityMatrixMapRowPanel p = new FunctionalityMatrixMapRowPanel(e);
        e.refreshSubTree();
        InteractionData.setSemanticCheck(true);
        p.inputlayout();
        InputDialog id = InputDialog.makeInputDialog(this, p);
        id.setTitle("Bearbeitung FunctionalityMatrixMapRow");
        id.show();
        // Only result 0 writes the edited copy back into the original row; any other result leaves
        // the original unchanged.
        if (id.getResult() == 0) {
            InteractionData.setSemanticCheck(false);
            e_alt.setCopy(e);
            IDManager.prepareCopySubTreeRef(e, e_alt);
            InteractionData.setSemanticCheck(true);
            e_alt.fireChangeEvent(new EventObject(this));
        }
        p.cleanup();
    } // of showElement

    /* (non-Javadoc)
     * @see jaldano.ListPanel#deleteElement()
     */
    public void deleteElement() {
        int indexOld = jtable.getSelectedRow();
        int[] selectedRows = jtable.getSelectedRows();
        if (indexOld < 0 || selectedRows.length <= 0) {
            return;
        }
        // Selected indices come back from JTable in ascending order, so deleting from the highest
        // index down keeps the lower indices valid.
        for (int i = selectedRows.length - 1; i >= 0; i--) {
            // Rows for which deleteRefused returns true stay in the list.
            boolean isLocked = data.deleteRefused(selectedRows[i]);
            if (!isLocked)
                data.removeElementAt(selectedRows[i]);
        }
        if (jtable.getRowCount() <= 0) {
            return;
        }
        // For example, with 5 rows and rows 3 and 4 selected, 3 rows remain; index 3 is then out
        // of range, so the last row, 2, is selected.
        if (indexOld < jtable.getRowCount())
            jtable.setRowSelectionInterval(indexOld, indexOld);
        else
            jtable.setRowSelectionInterval(jtable.getRowCount() - 1, jtable.getRowCount() - 1);
    } // of deleteElement

    /* (non-Javadoc)
     * @see jaldano.ListPanel#upElement()
     */
    public void upElement() {
        int[] selectedRows = jtable.getSelectedRows();

        if (selectedRows.length <= 0) {
            return;
        }

        // Row 0, and selected rows directly below it, cannot move up.
        for (int i = 0; i <= selectedRows.length - 1; i++) {
            // For selected rows [0, 1, 3], only row 3 passes (3 - 1 >= 2) and moves to index 2.
            if (selectedRows[i] - 1 >= i) {
                FunctionalityMatrixMapRow e = data.elementAt(selectedRows[i]);
                // Moves work directly on the items vector and bypass insertElementAt and
                // removeElementAt, so the row keeps its parent and listeners and is not
                // deactivated; the events are fired by hand instead.
                data.getItems().removeElementAt(selectedRows[i]);
                data.getItems().insertElementAt(e, selectedRows[i] - 1);
                data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
                data.fireChangeEvent(new EventObject(e));
            }
        }
        for (int i = 0; i <= selectedRows.length - 1; i++) {
            if (selectedRows[i] - 1 >= i)
                jtable.addRowSelectionInterval(selectedRows[i] - 1, selectedRows[i] - 1);
        }
        return;
    } // of upElement

    /* (non-Javadoc)
     * @see jaldano.ListPanel#downElement()
     */
    public void downElement() {
        int[] selectedRows = jtable.getSelectedRows();
        if (selectedRows.length <= 0)
            return;
        // Bottom-up, so moving a row down does not shift a lower selected row before it is
        // handled. The last row, and selected rows directly above it, stay in place.
        for (int i = selectedRows.length - 1; i >= 0; i--) {
            // With 5 rows and rows [2, 4] selected, row 4 fails (4 + 2 - 1 = 5) and row 2 passes
            // (2 + 2 - 0 = 4), moving to index 3.
            if (selectedRows[i] + selectedRows.length - i < jtable.getRowCount()) {
                FunctionalityMatrixMapRow e = data.elementAt(selectedRows[i]);
                data.getItems().removeElementAt(selectedRows[i]);
                data.getItems().insertElementAt(e, selectedRows[i] + 1);
                data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
                data.fireChangeEvent(new EventObject(e));
            }
        }
        for (int i = selectedRows.length - 1; i >= 0; i--) {
            if (selectedRows[i] + selectedRows.length - i < jtable.getRowCount())
                jtable.addRowSelectionInterval(selectedRows[i] + 1, selectedRows[i] + 1);
        }
        return;
    } // of downElement

}
