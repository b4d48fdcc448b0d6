/*
 * Shows a ValueSpecificationDefinitionItemList as a table and changes it through input dialogs and
 * row operations on the table selection. Adding builds a fresh item in a
 * ValueSpecificationDefinitionItemPanel. Editing works on a copy that is written back only when
 * the dialog result is 0. Deleting walks the selected rows and skips any the list refuses. Moving
 * up or down reorders the list's item vector directly, then fires change events on both the table
 * model adapter and the list so the table and other views refresh.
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
 * Panel für Liste ValueSpecificationDefinitionItem
 */
public class ValueSpecificationDefinitionItemListPanel extends ListPanel implements
        ViewListener {

    /**
     * List shown by this panel; the same object supplies the table model adapter handed to the
     * superclass and receives every insert, removal and move.
     */
    private ValueSpecificationDefinitionItemList data;

    /**
     * The superclass gets the list's table model adapter before anything else. The actions are
     * then initialised and the panel appends itself to the list's view listeners, and only after
     * that are the layout built and the table size calculated.
     */
    public ValueSpecificationDefinitionItemListPanel(
            ValueSpecificationDefinitionItemList d) {
        super(d.getTableModelAdapter());
        d.initActions();
        data = d;
        data.getViewListeners().append(this);
        formlayout();
        calculateTableSize();
    }

    /**
     * Standalone test entry that wraps an empty list in a panel and shows it in a DataFrame.
     */
    public static void main(String[] args) {
        ValueSpecificationDefinitionItemList listdata = new ValueSpecificationDefinitionItemList();
        ValueSpecificationDefinitionItemListPanel listpanel = new ValueSpecificationDefinitionItemListPanel(
                listdata);
        new DataFrame("testframe", listpanel, 1);
    }

    /**
     * Empty, so a layout refresh requested on this list panel changes nothing here.
     */
    public void updatelayout() {

    }

    /**
     * Passes the user on to the component at index 0 of elementPanel, which is cast to
     * ValueSpecificationDefinitionItemPanel; with no component there the call returns without
     * effect.
     */
    public void userUpdate(User user) {
        if (elementPanel.getComponentCount() < 1) {
            return;
        }
        ((ValueSpecificationDefinitionItemPanel) elementPanel.getComponent(0))
                .userUpdate(user);
    }

    public InteractionData getDataIDT() {
        return data;
    }

    /**
     * The item is parented to the list and built into a panel before the dialog opens, but it is
     * inserted into the list only if the dialog is not cancelled. The input panel is cleaned up on
     * both paths.
     */
    public void addElement() {
        // Create new element
        ValueSpecificationDefinitionItem e = new ValueSpecificationDefinitionItem();
        e.setParent(data);
        e.fireChangeEvent(new EventObject(this));
        ValueSpecificationDefinitionItemPanel p = new ValueSpecificationDefinitionItemPanel(e);
        e.refreshSubTree();

        p.inputlayout(); // Wechsel in den Eingabemodus
        InputDialog id = InputDialog.makeInputDialog(this, p);
        id.setTitle("Neuaufnahme ValueSpecificationDefinitionItem");
        id.show();
        // Dialog cancelled: do not add the new element
        if (id.getResult() == 1) {
            p.cleanup();
            return;
        }
        // With row 2 selected the new item goes to index 3, just below the selection; with no
        // selection or an empty list it is appended at the end.
        if ((jtable.getSelectedRow() >= 0) && (data.size() != 0)) {
            data.insertElementAt(e, jtable.getSelectedRow() + 1);
        } else {
            data.append(e);
        }

        p.cleanup();

        // Notify listeners after cleaning up the input panel
        fireChangeEvent(new EventObject(this));
    }

    /**
     * The dialog edits a fresh item filled from the selected one, so the original stays untouched
     * unless the edit is confirmed.
     */
    public void showElement() {
        // Edit a copy of the selected element
        if (jtable.getSelectedRow() < 0)
            return;
        // Semantic checking is switched off while the copy and its sub-tree references are set up,
        // and switched on again before the dialog opens.
        InteractionData.setSemanticCheck(false);
        ValueSpecificationDefinitionItem e = new ValueSpecificationDefinitionItem();
        ValueSpecificationDefinitionItem e_alt = data
                .elementAt(jtable.getSelectedRow());
        e.setParent(data);
        e.setCopy(e_alt);
        IDManager.prepareCopySubTreeRef(e_alt, e);
        ValueSpecificationDefinitionItemPanel p = new ValueSpecificationDefinitionItemPanel(e);
        e.refreshSubTree();
        InteractionData.setSemanticCheck(true);
        p.inputlayout(); // Wechsel in den Eingabemodus
        InputDialog id = InputDialog.makeInputDialog(this, p);
        id.setTitle("Bearbeitung ValueSpecificationDefinitionItem");
        id.show();
        // Result 0 copies the edited item back into the original under the same semantic-check
        // bracket and fires a change on the original; any other result drops the copy. The panel
        // is cleaned up in both cases.
        if (id.getResult() == 0) {
            InteractionData.setSemanticCheck(false);
            e_alt.setCopy(e);
            IDManager.prepareCopySubTreeRef(e, e_alt);
            InteractionData.setSemanticCheck(true);
            e_alt.fireChangeEvent(new EventObject(this));
        }
        p.cleanup();
    }

    /**
     * indexOld is the table's first selected row and is used afterwards to place the selection
     * again.
     */
    public void deleteElement() {
        int indexOld = jtable.getSelectedRow();
        int[] selectedRows = jtable.getSelectedRows();
        // Returns when nothing is selected.
        if ((indexOld < 0) || (selectedRows.length <= 0)) {
            return;
        }
        // Reverse sequence, because removeElementAt changes the indices
        for (int i = selectedRows.length - 1; i >= 0; i--) {
            if (!data.deleteRefused(selectedRows[i])) {
                data.removeElementAt(selectedRows[i]);
            }
        }

        if (jtable.getRowCount() <= 0) {
            return;
        }
        // Move the Selection onto the Item last selected
        if (indexOld < jtable.getRowCount()) {
            jtable.setRowSelectionInterval(indexOld, indexOld);
        } else {
            jtable.setRowSelectionInterval(jtable.getRowCount() - 1, jtable
                    .getRowCount() - 1);
        }
    }


            /**
             * Up-Grabs MultiSelection
             */
            public void upElement() {

                // With no row selected there is nothing to move.
                int selectedRows[] = jtable.getSelectedRows();
                if ( selectedRows.length <= 0)
                    return;

                // Ascending order moves the upper row first so neighbours keep their order, e.g.
                // rows 2 and 3 become 1 and 2; a selected block at row 0 is not moved up.
                for (int i = 0; i <= selectedRows.length - 1; i++) {
                    // A row moves only if it lies below all i selected rows before it. For rows 0
                    // and 2, row 0 fails (-1 >= 0), while row 2 with i = 1 passes (1 >= 1) and
                    // moves to 1.
                    if ( (selectedRows[i] - 1) >= i) {
                        ValueSpecificationDefinitionItem e = data.elementAt(selectedRows[i]);
                        data.getItems().removeElementAt(selectedRows[i]);
                        data.getItems().insertElementAt(e, selectedRows[i] - 1);
                        data.getTableModelAdapter().fireChangeEvent(new
                            EventObject(e));
                        data.fireChangeEvent(new EventObject(e));
                    }
                }
                // reselect the moved row(s)
                for (int i = 0; i <= selectedRows.length - 1; i++) {
                    // The same test as the move loop, so a selection is added only at the new
                    // position of rows that actually moved.
                    if ( (selectedRows[i] - 1) >= i)
                        jtable.addRowSelectionInterval(selectedRows[i] - 1,
                                                       selectedRows[i] - 1);
                }
            }

            /**
             * Down-Grabs MultiSelection
             */
            public void downElement() {

                // With no row selected there is nothing to move.
                int selectedRows[] = jtable.getSelectedRows();
                if ( selectedRows.length <= 0)
                    return;

                // Descending order moves the lower row first, e.g. rows 3 and 4 of six become 4
                // and 5; a selected block at the last row is not moved down.
                for (int i = selectedRows.length - 1; i >= 0; i--) {
                    // The row plus the count of selected rows from this one to the end must stay
                    // below the row count. For rows 4 and 5 of six, both 5 + 1 and 4 + 2 equal 6,
                    // so neither moves.
                    if ( (selectedRows[i] + selectedRows.length - i) < jtable.getRowCount()) {
                        ValueSpecificationDefinitionItem e = data.elementAt(selectedRows[i]);
                        data.getItems().removeElementAt(selectedRows[i]);
                        data.getItems().insertElementAt(e, selectedRows[i] + 1);
                        data.getTableModelAdapter().fireChangeEvent(new
                            EventObject(e));
                        data.fireChangeEvent(new EventObject(e));
                    }
                }

                // reselect the moved row(s)
                for (int i = selectedRows.length - 1; i >= 0; i--) {
                    // Repeats the move test so that only rows that moved get a selection at their
                    // new index.
                    if ( (selectedRows[i] + selectedRows.length - i) < jtable.getRowCount())
                        jtable.addRowSelectionInterval(selectedRows[i] + 1,
                                                       selectedRows[i] + 1);
                }

            }

}
