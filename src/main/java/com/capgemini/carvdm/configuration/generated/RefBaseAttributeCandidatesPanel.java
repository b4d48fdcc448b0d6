package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.IDManager;
import jaldano.InputDialog;
import jaldano.ListPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.util.EventObject;

// WARNING!!! This is a generated file
// changes made here will disappear
public class RefBaseAttributeCandidatesPanel extends ListPanel implements ViewListener {
    private RefBaseAttributeCandidates data;

    /**
     * Layout-Anpassung; hier ohne Wirkung.
     */
    public void updatelayout() {
    }

    /**
     * Konstruktor. Das uebergebene Datenobjekt wird dargestellt und
     * bearbeitbar gemacht. Innere Panels werden erzeugt und die Bearbeitungsdialoge
     * fuer die Listenelemente erzeugt.
     *
     * @param data RefBaseAttributeCandidates - bearbeitbares Datum
     */
    public RefBaseAttributeCandidatesPanel(RefBaseAttributeCandidates data) {
        // data must not be null; it is used before being stored.
        super(data.getTableModelAdapter());
        data.initActions();
        this.data = data;
        data.getViewListeners().append(this);
        formlayout();
        calculateTableSize();
    }

    public static void main(String args[]) {
        RefBaseAttributeCandidates list = new RefBaseAttributeCandidates();
        RefBaseAttributeCandidatesPanel panel = new RefBaseAttributeCandidatesPanel(list);
        new DataFrame("testframe", panel, 1);
    }

    /**
     * Handler für Nachrichten von anderen Objekten.
     * Wird von anderen Objekten verwendet um die Benutzer Benachrichtigung
     * darzstellen
     *
     * @param user Benachrichtigung
     */
    public void userUpdate(User user) {
        // Only the first inner panel is notified, and nothing happens when there is none.
        if(this.elementPanel.getComponentCount() < 1) {
            return;
        }
        ((BaseAttributePanel)this.elementPanel.getComponent(0)).userUpdate(user);
    }

    public InteractionData getDataIDT() {
        return data;
    }

    /**
     * Erzeugt ein neues BaseAttribute und ein Bearbeitungselement,
     * um eine neue Ausprägung für das neue Element anzulegen.
     * Wenn ein Element in der Tabelle ausgewählt worden ist,
     * dann wird das neue Element dahinter eingefügt.
     */
    public void addElement() {

        BaseAttribute e = new BaseAttribute();
        // The parent is set before the panel is built, so the new element can reach the candidate
        // lists through getParent.
        e.setParent(data);
        e.fireChangeEvent(new EventObject(this));
        BaseAttributePanel p = new BaseAttributePanel(e);
        e.refreshSubTree();
        p.inputlayout();
        InputDialog id = InputDialog.makeInputDialog(this, p);
        id.setTitle("Neuaufnahme BaseAttribute");
        id.show();
        // A result of 1 drops the new element without adding it.
        if (id.getResult() == 1) {
            p.cleanup();
            return;
        } else {
            // With no selection or an empty list the element goes to the end. Otherwise it goes
            // right after the selected row, e.g. row 2 gives index 3.
            if ((jtable.getSelectedRow() < 0) || (data.size() == 0)) {
                data.append(e);
            } else {
                data.insertElementAt(e, jtable.getSelectedRow() + 1);
            }
        }
        p.cleanup();
        fireChangeEvent(new EventObject(this));
    }

    /**
     * Erzeugt ein neues BaseAttribute.
     * Dieses wird mit den Daten aus der Selektion
     * gefuellt und das Bearbeitungselement
     * auf diese Kopie angewendet. Bei Erfolg
     * wird dann die Kopie auf das Original kopiert.
     */
    public void showElement() {
        // Edits a copy so a cancelled dialog leaves the original untouched. Semantic checks are
        // off while copying so reference setters fire no change events. Nothing happens unless a
        // row is selected.
        if (jtable.getSelectedRow() < 0)
            return;
        InteractionData.setSemanticCheck(false);
        BaseAttribute e = new BaseAttribute();
        BaseAttribute e_alt = data.elementAt(jtable.getSelectedRow());
        e.setParent(data);
        e.setCopy((e_alt));
        IDManager.prepareCopySubTreeRef(e_alt, e);
        BaseAttributePanel p = new BaseAttributePanel(e);
        e.refreshSubTree();
        InteractionData.setSemanticCheck(true);
        p.inputlayout();
        InputDialog id = InputDialog.makeInputDialog(this, p);
        id.setTitle("Bearbeitung BaseAttribute");
        id.show();
        // A result of 0 accepts, and only then is the copy written back into the original.
        if (id.getResult() == 0) {
            InteractionData.setSemanticCheck(false);
            e_alt.setCopy((e));
            IDManager.prepareCopySubTreeRef(e, e_alt);
            InteractionData.setSemanticCheck(true);
            e_alt.fireChangeEvent(new EventObject(this));
        }

        p.cleanup();
    }

    /**
     * Entfernt die in der Tabelle ausgewählten Elemente aus der Liste.
     * Elemente, deren Loeschen verweigert wird, bleiben erhalten.
     */
    public void deleteElement() {
        int indexOld = jtable.getSelectedRow();

        int rows[] = jtable.getSelectedRows();
        if (indexOld >= 0 && rows.length > 0) {
            // Runs from the highest index down so earlier removals don't shift rows still to be
            // processed. Example: {1,3} removes 3, then 1. Refused rows stay.
            for (int i = rows.length - 1; i >= 0; i--) {
                if (!(data.deleteRefused(rows[i]))) {
                    data.removeElementAt(rows[i]);
                }
            }
            if (jtable.getRowCount() <= 0)
                return;
            // Reselects the old row, or the last row if the list became shorter.
            if (indexOld < jtable.getRowCount())
                jtable.setRowSelectionInterval(indexOld, indexOld);
            else
                jtable.setRowSelectionInterval(jtable.getRowCount() - 1, jtable.getRowCount() - 1);
        }
    }

    /**
     * Verschiebt die ausgewählten Elemente der Tabelle
     * um eine Position in der Liste nach oben.
     * Diese Operation arbeitet direkt auf der internen Liste der Daten.
     */
    public void upElement() {
        int pos[] = jtable.getSelectedRows();
        if (pos.length <= 0)
            return;

        // Ascending order keeps adjacent selected rows in order, e.g. {2,3} becomes {1,2}. A
        // selected block at row 0 stays put. The element is moved on the raw vector, so its parent
        // and listeners stay as they are.
        for (int i = 0; i <= pos.length - 1; i++) {
            if (pos[i] - 1 >= i) {
                BaseAttribute e = data.elementAt(pos[i]);
                data.getItems().removeElementAt(pos[i]);
                data.getItems().insertElementAt(e, pos[i] - 1);
                data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
                data.fireChangeEvent(new EventObject(e));
            }
        }

        // Moved rows are added back to the selection at their new positions.
        for (int i = 0; i <= pos.length - 1; i++)
            if (pos[i] - 1 >= i)
                jtable.addRowSelectionInterval(pos[i] - 1, pos[i] - 1);

    }

    /**
     * Verschiebt die ausgewählten Elemente der Tabelle
     * um eine Position in der Liste nach unten.
     * Diese Operation arbeitet direkt auf der internen Liste der Daten.
     */
    public void downElement() {
        int pos[] = jtable.getSelectedRows();
        if (pos.length <= 0)
            return;


        // Descending order for the same reason as upElement; a selected block at the last row
        // stays put.
        for (int i = pos.length - 1; i >= 0; i--) {
            if (pos[i] + pos.length - i < jtable.getRowCount()) {
                BaseAttribute e = data.elementAt(pos[i]);
                data.getItems().removeElementAt(pos[i]);
                data.getItems().insertElementAt(e, pos[i] + 1);
                data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
                data.fireChangeEvent(new EventObject(e));
            }
        }

        for (int i = pos.length - 1; i >= 0; i--)
            if (pos[i] + pos.length - i < jtable.getRowCount())
                jtable.addRowSelectionInterval(pos[i] + 1, pos[i] + 1);
    }
}
