/*
 * Shows a BaseBusinessDepList as a table and edits it through dialogs. The constructor hands the
 * list's table model adapter to the base panel and registers the panel as a view listener of the
 * list. Adding and editing build a BaseBusinessDepPanel for a detached element inside an input
 * dialog, and change the list only on confirmation. Deleting and moving act on the rows selected
 * in jtable, then reselect rows so the selection follows the change.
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

public class BaseBusinessDepListPanel
        extends ListPanel implements ViewListener {
    private BaseBusinessDepList data;

    public void updatelayout() {
    }

    public BaseBusinessDepListPanel(BaseBusinessDepList data) {
        super(data.getTableModelAdapter());
        data.initActions();
        this.data = data;
        data.getViewListeners().append(this);
        formlayout();
        calculateTableSize();
    }

    public static void main(String[] args) {
        // Opens an empty list in a test frame.
        BaseBusinessDepList list = new BaseBusinessDepList();
        BaseBusinessDepListPanel panel = new BaseBusinessDepListPanel(list);
        DataFrame frame = new DataFrame("testframe", panel, 1);
    }

    public void userUpdate(User user) {
        // Only the first component of the element panel receives the user, and nothing happens
        // while that panel is empty.
        if (elementPanel.getComponentCount() < 1) {
            return;
        }
        ((BaseBusinessDepPanel) elementPanel.getComponent(0)).userUpdate(user);
    }

    public InteractionData getDataIDT() {
        return data;
    }

    public void addElement() {
        // The element gets its parent but is not in the list yet, so a cancelled dialog leaves the
        // list unchanged.
        BaseBusinessDep e = new BaseBusinessDep();
        e.setParent(data);
        e.fireChangeEvent(new EventObject(this));
        BaseBusinessDepPanel p = new BaseBusinessDepPanel(e);
        e.refreshSubTree();
        p.inputlayout();
        InputDialog id = InputDialog.makeInputDialog(this, p);
        id.setTitle("Neuaufnahme " + "BaseBusinessDep");
        id.show();
        // 1 = abgebrochen
        if (id.getResult() == 1) {
            p.cleanup();
            return;
        }
        // Inserts after the selected row, so a selection of 2 puts the element at index 3; with no
        // selection or an empty list it is appended.
        if (jtable.getSelectedRow() >= 0 && data.size() != 0) {
            data.insertElementAt(e, jtable.getSelectedRow() + 1);
        } else {
            data.append(e);
        }
        p.cleanup();
        fireChangeEvent(new EventObject(this));
    }

    /**
     * Edits a copy: the selected element is overwritten only on result 0, so cancelling leaves the
     * list untouched. Without a selected row it returns at once. Semantic checks are off only
     * around the copy steps.
     */
    public void showElement() {
        if (jtable.getSelectedRow() < 0) {
            return;
        }
        InteractionData.setSemanticCheck(false);
        BaseBusinessDep e = new BaseBusinessDep();
        BaseBusinessDep e_alt = data.elementAt(jtable.getSelectedRow());
        e.setParent(data);
        e.setCopy(e_alt);
        // References in the subtree are mapped from the original to the working copy here, and the
        // other way round when the edit is confirmed.
        IDManager.prepareCopySubTreeRef(e_alt, e);
        BaseBusinessDepPanel p = new BaseBusinessDepPanel(e);
        e.refreshSubTree();
        InteractionData.setSemanticCheck(true);
        p.inputlayout();
        InputDialog id = InputDialog.makeInputDialog(this, p);
        id.setTitle("Bearbeitung " + "BaseBusinessDep");
        id.show();
        // 0 = bestätigt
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
        // getSelectedRow gives the lowest selected index, which is kept to restore the selection
        // afterwards.
        int indexOld = jtable.getSelectedRow();
        int[] selectedRows = jtable.getSelectedRows();
        if (indexOld < 0 || selectedRows.length <= 0) {
            return;
        }
        // Removing from the highest index down keeps the lower indices valid. With {1,3}, row 3
        // goes first and row 1 still points at the same element.
        for (int i = selectedRows.length - 1; i >= 0; i--) {
            if (data.deleteRefused(selectedRows[i])) {
                continue;  // Löschen abgelehnt
            }
            data.removeElementAt(selectedRows[i]);
        }
        if (jtable.getRowCount() <= 0) {
            return;  // Tabelle leer
        }
        // Keeps the old index if it still exists, otherwise selects the last row: deleting row 4
        // of 5 leaves 4 rows and selects row 3.
        if (indexOld < jtable.getRowCount()) {
            jtable.setRowSelectionInterval(indexOld, indexOld);
        } else {
            jtable.setRowSelectionInterval(jtable.getRowCount() - 1, jtable.getRowCount() - 1);
        }
    }

    /**
     * Moves rows through the raw Vector, so there is no deactivation or listener change and the
     * events are fired by hand. Ascending order keeps a block together: {2,3} moves 2 to 1, then 3
     * to 2. Row 0, and selected rows directly below it, stay.
     */
    public void upElement() {
        int[] selectedRows = jtable.getSelectedRows();
        if (selectedRows.length <= 0) {
            return;
        }
        // pinned is the last selected row that could not move, and a row moves only if the row
        // above it is not pinned. So {0,1,3} pins 0 and 1 and moves 3 to 2.
        int pinned = -1;
        for (int i = 0; i <= selectedRows.length - 1; i++) {
            if (selectedRows[i] - 1 > pinned) {
//Zeile oder Tabelle automatisch updaten!!
                BaseBusinessDep e = data.elementAt(selectedRows[i]);
                data.getItems().removeElementAt(selectedRows[i]);
                data.getItems().insertElementAt(e, selectedRows[i] - 1);
                data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
                data.fireChangeEvent(new EventObject(e));
            } else {
                pinned = selectedRows[i];
            }
        }
        for (int i = 0; i <= selectedRows.length - 1; i++) {
            // Reselects a moved row at its new index; i counts the selected rows above it, so for
            // {0,1,3} only row 2 is added.
            if (selectedRows[i] - 1 >= i) {
                jtable.addRowSelectionInterval(selectedRows[i] - 1, selectedRows[i] - 1);
            }
        }
    }

    /**
     * Mirror of upElement: descending, so {2,3} moves 3 to 4, then 2 to 3. The last row, and
     * selected rows directly above it, stay.
     */
    public void downElement() {
        int[] selectedRows = jtable.getSelectedRows();
        if (selectedRows.length <= 0) {
            return;
        }
        for (int i = selectedRows.length - 1; i >= 0; i--) {
            // A row moves only if its index plus the number of selected rows from it to the end is
            // below the row count. With 5 rows and {2,4}, row 4 stays (4+1 is not below 5) and row
            // 2 moves to 3 (2+2 is).
            if (selectedRows[i] + selectedRows.length - i < jtable.getRowCount()) {
//Zeile oder Tabelle automatisch updaten!!
                BaseBusinessDep e = data.elementAt(selectedRows[i]);
                data.getItems().removeElementAt(selectedRows[i]);
                data.getItems().insertElementAt(e, selectedRows[i] + 1);
                data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
                data.fireChangeEvent(new EventObject(e));
            }
        }
        for (int i = selectedRows.length - 1; i >= 0; i--) {
            // Same test as the move loop, so only the moved rows are reselected, each at its new
            // index.
            if (selectedRows[i] + selectedRows.length - i < jtable.getRowCount()) {
                jtable.addRowSelectionInterval(selectedRows[i] + 1, selectedRows[i] + 1);
            }
        }
    }

}
