/*
 * Shows an ImportProcessorConfigurationItemList as a table and lets the user add, edit, delete and
 * reorder its items. The constructor reads rows through the list's table model adapter and
 * registers the panel as a view listener of the list. Adding and editing both fill a separate item
 * through an ImportProcessorConfigurationItemPanel in an InputDialog, change the list only when
 * the dialog result accepts, and call cleanup on the item panel afterwards. Reordering moves
 * entries in the list's items, fires change events on the adapter and the list, and then selects
 * the moved rows again.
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

public class ImportProcessorConfigurationItemListPanel extends ListPanel
        implements ViewListener  {

    private ImportProcessorConfigurationItemList data;

    public void updatelayout() {
    }

    public ImportProcessorConfigurationItemListPanel(
            ImportProcessorConfigurationItemList d) {
        super(d.getTableModelAdapter());
        d.initActions();
        data = d;
        d.getViewListeners().append(this);
        formlayout();
        calculateTableSize();
    }

    public static void main(String[] args) {
            ImportProcessorConfigurationItemList data = new ImportProcessorConfigurationItemList();
            ImportProcessorConfigurationItemListPanel dlp = new ImportProcessorConfigurationItemListPanel(data);
            new DataFrame("testframe", dlp, 1);
    }

    public void userUpdate(User u) {
        // Forwards the user only to the first component of elementPanel and does nothing when it
        // is empty; the cast expects that component to be an
        // ImportProcessorConfigurationItemPanel.
        if (elementPanel.getComponentCount() < 1) {
            return;
        }
        ((ImportProcessorConfigurationItemPanel) (elementPanel.getComponent(0)))
                .userUpdate(u);
    }

    public InteractionData getDataIDT() {
        return data;
    }

    public void addElement() {
        ImportProcessorConfigurationItem e = new ImportProcessorConfigurationItem();
        e.setParent(data);
        e.fireChangeEvent(new EventObject(this));

        ImportProcessorConfigurationItemPanel p = new ImportProcessorConfigurationItemPanel(e);

        e.refreshSubTree();

        p.inputlayout();
        InputDialog id = InputDialog.makeInputDialog(this, p);
        id.setTitle("Neuaufnahme ImportProcessorConfigurationItem");
        id.show();
        // A result of 1 discards the new item, so it never enters the list.
        if (id.getResult() == 1) {
            p.cleanup();
            return;
        }

        // The new item goes right after the selected row, e.g. row 2 selected gives index 3; with
        // no selection or an empty list it is appended at the end.
        if (jtable.getSelectedRow() >= 0 && data.size() != 0) {
                data.insertElementAt(e, jtable.getSelectedRow() + 1);
        } else {
                data.append(e);
        }

        p.cleanup();
        fireChangeEvent(new EventObject(this));
    }

    public void showElement() {
        if (jtable.getSelectedRow() < 0)
            return;
        // Semantic checking stays off only while the copy and its subtree references are built,
        // and is switched back on before the dialog opens.
        InteractionData.setSemanticCheck(false);
        ImportProcessorConfigurationItem e = new ImportProcessorConfigurationItem();
        ImportProcessorConfigurationItem e_alt = data
                .elementAt(jtable.getSelectedRow());
        e.setParent(data);
        // The dialog edits this copy, so the selected item is untouched unless the user confirms.
        e.setCopy(e_alt);

        IDManager.prepareCopySubTreeRef(e_alt, e);

        ImportProcessorConfigurationItemPanel p = new ImportProcessorConfigurationItemPanel(e);

        e.refreshSubTree();
        InteractionData.setSemanticCheck(true);

        p.inputlayout();
        InputDialog id = InputDialog.makeInputDialog(this, p);
        id.setTitle("Bearbeitung ImportProcessorConfigurationItem");
        id.show();
        // Only result 0 writes the edited copy back onto the original, again with checking off;
        // any other result drops the copy.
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
        // The first selected row is kept so a row near the same place can be selected again after
        // the deletion.
        int indexOld = jtable.getSelectedRow();


        int[] selectedRows = jtable.getSelectedRows();

        if (indexOld < 0 || selectedRows.length <= 0) {
            return;
        }

        // Removing from the highest index down keeps the indices still waiting valid, e.g. with
        // rows 1 and 3 selected, 3 goes first and row 1 keeps index 1. Rows for which
        // deleteRefused is true are left in place.
        for (int i = selectedRows.length - 1; i >= 0; i--) {

            if (!data.deleteRefused(selectedRows[i]))
                    data.removeElementAt(selectedRows[i]);
        }
        if (jtable.getRowCount() <= 0)
            return;

        // The old index is selected again if it still exists, otherwise the last row, e.g. old
        // index 4 with 3 rows left selects row 2.
        if (indexOld < jtable.getRowCount())
            jtable.setRowSelectionInterval(indexOld, indexOld);
        else
            jtable.setRowSelectionInterval(jtable.getRowCount() - 1, jtable
                    .getRowCount() - 1);

    }

    public void upElement() {
        int[] selectedRows = jtable.getSelectedRows();

        if (selectedRows.length <= 0)
            return;

        // Rows move up in ascending order, so selected rows 2 and 3 become 1 and 2. A selected block
        // at row 0 is never moved.
        for (int i = 0; i <= selectedRows.length - 1; i++) {
            // A selected row moves only if there is a free row above it, e.g. selection {0,1,3}:
            // rows 0 and 1 fail the test, and row 3 passes (2 >= 2) and moves to 2.
            if (selectedRows[i] - 1 >= i) {
                ImportProcessorConfigurationItem e = data
                        .elementAt(selectedRows[i]);
                data.getItems().removeElementAt(selectedRows[i]);
                data.getItems().insertElementAt(e, selectedRows[i] - 1);
                data.getTableModelAdapter().fireChangeEvent(
                        new EventObject( e)
                ); 
                data.fireChangeEvent(new EventObject( e));
            }
        }
        // The same test as the move loop picks out the moved rows, so only their new positions are
        // added to the selection.
        for (int i = 0; i <= selectedRows.length - 1; i++) {
            if (selectedRows[i] - 1 >= i)
                jtable.addRowSelectionInterval(selectedRows[i] - 1,
                        selectedRows[i] - 1);
        }
    }

    public void downElement() {
        int[] selectedRows = jtable.getSelectedRows();

        if (selectedRows.length <= 0)
            return;

        // Rows move down in descending order, so the lower row makes room first; a selected block at
        // the last table row is never moved.
        for (int i = selectedRows.length - 1; i >= 0; i--) {
            // The term selectedRows.length - i counts this row and the selected rows below it,
            // e.g. 5 rows with {2,4}: row 4 fails (4 + 1 < 5 is false) and row 2 passes (2 + 2 <
            // 5) and moves to 3.
            if (selectedRows[i] + selectedRows.length - i < jtable.getRowCount()) {
                ImportProcessorConfigurationItem e = data
                        .elementAt(selectedRows[i]);
                data.getItems().removeElementAt(selectedRows[i]);
                data.getItems().insertElementAt(e, selectedRows[i] + 1);
                data.getTableModelAdapter().fireChangeEvent(
                        new EventObject( e)
                ); 
                data.fireChangeEvent(new EventObject( e));
            }
        }
        for (int i = selectedRows.length - 1; i >= 0; i--) {
            if (selectedRows[i] + selectedRows.length - i < jtable.getRowCount())
                jtable.addRowSelectionInterval(selectedRows[i] + 1,
                        selectedRows[i] + 1);
        }
    }
}
