/*
 * Swing editor for a ModelCheckingStateVariableList, shown as a table fed by the list's table
 * model adapter. Adding and editing open a modal InputDialog with a
 * ModelCheckingStateVariablePanel, and editing works on a copy that is written back only on
 * confirmation. Deleting and moving act on the selected rows. Moves change the list's item vector
 * directly and then fire change events on the table adapter and the list.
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

public class ModelCheckingStateVariableListPanel extends ListPanel implements ViewListener {

    private ModelCheckingStateVariableList data;

    @Override
    public void updatelayout() {
    }

    /**
     * Konstruktor
     */
    public ModelCheckingStateVariableListPanel(ModelCheckingStateVariableList data) {
        super(data.getTableModelAdapter());
        data.initActions();
        this.data = data;
        // Registering as a view listener lets change events of the list reach this panel.
        data.getViewListeners().append(this);

        formlayout();
        calculateTableSize();
    }

    /**
     * zum direkten Testen der Methode
     */
    public static void main(String[] args) {
        ModelCheckingStateVariableList list = new ModelCheckingStateVariableList();
        ModelCheckingStateVariableListPanel list_form = new ModelCheckingStateVariableListPanel(list);
        DataFrame frame = new DataFrame("testframe", list_form, 1);
    }

    public void userUpdate(User u) {
        // Only the first component of the element panel is handed the user; with an empty element
        // panel nothing happens.
        if (elementPanel.getComponentCount() < 1) {
            return;
        }
        ((ModelCheckingStateVariablePanel) elementPanel.getComponent(0)).userUpdate(u);
    }

    public InteractionData getDataIDT() {
        return data;
    }

    public void addElement() {
        ModelCheckingStateVariable e = new ModelCheckingStateVariable();

        // The new element points to the list as parent while it is edited, but it is added to the
        // list only after confirmation.
        e.setParent(data);
        e.fireChangeEvent(new EventObject(this));
        ModelCheckingStateVariablePanel p = new ModelCheckingStateVariablePanel(e);

        e.refreshSubTree();
        p.inputlayout();
        InputDialog id = InputDialog.makeInputDialog(this, p);
        id.setTitle("Neuaufnahme " + "ModelCheckingStateVariable");
        id.show();
        // Result 1 cancels: the element is discarded and never added to the list.
        if (id.getResult() == 1) {
            // "Abbruch" gewaehlt
            p.cleanup();
            return;
        } else {
            // With a selected row the new element goes right after it, so selected row 2 inserts
            // at index 3; without a selection it is appended.
            if (jtable.getSelectedRow() >= 0 && data.size() != 0) { // Nicht ans Ende anhaengen
                data.insertElementAt(e, jtable.getSelectedRow() + 1);
            } else {
                data.append(e);
            }
            p.cleanup(); // Clean Memory
            fireChangeEvent(new EventObject(this));
        }
    }

    public void showElement() {
        if (jtable.getSelectedRow() < 0) {
            return;
        }
        // A row is selected here. The dialog edits a copy, with semantic checks off while
        // copying. The original is overwritten only when the dialog returns 0.
        InteractionData.setSemanticCheck(false);
        ModelCheckingStateVariable e = new ModelCheckingStateVariable();
        ModelCheckingStateVariable e_alt = data.elementAt(jtable.getSelectedRow());
        e.setParent(data);

        e.setCopy(e_alt);
        IDManager.prepareCopySubTreeRef(e_alt, e);

        ModelCheckingStateVariablePanel p = new ModelCheckingStateVariablePanel(e);
        e.refreshSubTree();
        // Checks are back on before the dialog opens, so only the copying steps run without them.
        InteractionData.setSemanticCheck(true);
        p.inputlayout();
        InputDialog id = InputDialog.makeInputDialog(this, p);
        id.setTitle("Bearbeitung " + "ModelCheckingStateVariable");
        id.show();
        // Result 0 confirms: the edited copy goes back into the original, and a change event on
        // the original refreshes its views.
        if (id.getResult() == 0) {
            InteractionData.setSemanticCheck(false);
            e_alt.setCopy(e);
            IDManager.prepareCopySubTreeRef(e, e_alt);
            InteractionData.setSemanticCheck(true);
            e_alt.fireChangeEvent(new EventObject(this));
        }
        p.cleanup(); // Clean Memory
    }

    public void deleteElement() {
        int indexOld = jtable.getSelectedRow();

        // wenn ein oder mehrere Elemente gelöscht wurden, einen geeignetes Element am Ende der Liste selektieren
        int[] selectedRows = jtable.getSelectedRows();
        // Rows are removed from the highest index down so lower indices still point at the same
        // elements; rows for which deleteRefused is true stay.
        if (indexOld >= 0 && selectedRows.length > 0) {

            // Schleife von hinten nach vorne
            for (int i = selectedRows.length - 1; i >= 0; i--) {
                if (!data.deleteRefused(selectedRows[i])) {
                    data.removeElementAt(selectedRows[i]);
                }
            }
            if (jtable.getRowCount() <= 0) // Liste hat keine Elemente mehr
            {
                return;
            }
            // The old first selected row stays selected if it still exists, else the last row:
            // with 5 rows and rows 3 and 4 deleted, index 3 is past the 3 remaining rows, so row 2
            // is selected.
            if (indexOld < jtable.getRowCount()) {
                jtable.setRowSelectionInterval(indexOld, indexOld);
            } else {
                jtable.setRowSelectionInterval(jtable.getRowCount() - 1, jtable.getRowCount() - 1);
            }
        }
    }

    public void upElement() {
        // ausgewählte Elemente um eine Position nach oben verschieben
        int[] selectedRows = jtable.getSelectedRows();
        if (selectedRows.length <= 0) {
            return;
        }

        // Schleife von vorne nach hinten
        for (int i = 0; i <= selectedRows.length - 1; i++) {
            // A row is skipped when it and all selected rows before it already fill the top of the
            // list; with rows {0, 1, 3} selected, only 3 moves, to 2.
            if (selectedRows[i] - 1 < i) {
                continue;
            }

            ModelCheckingStateVariable e = data.elementAt(selectedRows[i]);
            // Going through the item vector instead of removeElementAt and insertElementAt keeps
            // the element's parent and listeners; the events are fired by hand.
            data.getItems().removeElementAt(selectedRows[i]);
            data.getItems().insertElementAt(e, selectedRows[i] - 1);
            data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
            data.fireChangeEvent(new EventObject(e));
        }
        // selection anpassen
        for (int i = 0; i <= selectedRows.length - 1; i++) {
            // The same skip test finds the rows that moved, and their new positions are added to
            // the selection.
            if (selectedRows[i] - 1 < i) {
                continue;
            }

            jtable.addRowSelectionInterval(selectedRows[i] - 1, selectedRows[i] - 1);
        }
    }

    public void downElement() {
        // ausgewählte Elemente um eine Position nach unten verschieben
        int[] selectedRows = jtable.getSelectedRows();
        if (selectedRows.length <= 0) {
            return;
        }


        // Schleife von hinten nach vorne
        for (int i = selectedRows.length - 1; i >= 0; i--) {
            // Working from the bottom, a row is skipped when it and the selected rows after it
            // fill the end of the list; with 5 rows and {2, 4} selected, 4 stays and 2 moves to 3.
            if (selectedRows[i] + 1 >= jtable.getRowCount() - (selectedRows.length - 1 - i)) {
                continue;
            }

            ModelCheckingStateVariable e = data.elementAt(selectedRows[i]);
            data.getItems().removeElementAt(selectedRows[i]);
            data.getItems().insertElementAt(e, selectedRows[i] + 1);
            data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
            data.fireChangeEvent(new EventObject(e));
        }
        // selection anpassen
        for (int i = selectedRows.length - 1; i >= 0; i--) {
            if (selectedRows[i] + 1 >= jtable.getRowCount() - (selectedRows.length - 1 - i)) {
                continue;
            }

            jtable.addRowSelectionInterval(selectedRows[i] + 1, selectedRows[i] + 1);
        }
    }
}
