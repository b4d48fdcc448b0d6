/*
 * A Swing list panel that shows a BaseInterConnectionList in a table and lets the user add, edit,
 * delete and reorder its elements. The constructor hands the list's table model adapter to the
 * superclass, registers the panel as a view listener on the list, and then lays out and sizes the
 * table. Adding and editing each build a fresh BaseInterConnection parented to the list, show it
 * in a BaseInterConnectionPanel inside an InputDialog, and act on the dialog result. Editing works
 * on a copy, so only a confirmed dialog changes the stored element. Moves change the list's item
 * vector in place and fire change events on both the table adapter and the list.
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

public class BaseInterConnectionListPanel extends ListPanel implements ViewListener
{
    /**
     * The list being shown; its table model adapter is the one the superclass table reads from.
     */
    private BaseInterConnectionList data;

    public void updatelayout() {}
    public BaseInterConnectionListPanel(BaseInterConnectionList data)
    {
        super(data.getTableModelAdapter());

        data.initActions();
        this.data = data;

        // Registers the panel with the list so the list can call back into it as a ViewListener.
        data.getViewListeners().append(this);

        formlayout(); // Initialisierung des Panels anstossen
        // Runs after formlayout so the size is worked out from the finished layout.
        calculateTableSize();
    }

    /**
     * Standalone test entry that opens an empty list in a DataFrame titled "testframe".
     */
    public static void main(String[] args)
{

    BaseInterConnectionList list = new BaseInterConnectionList();
    BaseInterConnectionListPanel panel = new BaseInterConnectionListPanel(list);

    new DataFrame("testframe", panel, 1);
}

    /**
     * Reicht den Benutzer an das erste Element-Panel weiter
     * @param user Benutzer
     */
    public void userUpdate(User user)
    {
        // Only the first component of elementPanel gets the user; with no components the call does
        // nothing.
        if (elementPanel.getComponentCount()<1)
            return;
        ((BaseInterConnectionPanel)(elementPanel.getComponent(0))).userUpdate(user);
    }

    public InteractionData getDataIDT()
    {
        return data;
    }

    /**
     * Fügt ein Element hinzu
     */
 @Override
    public void addElement()
    {
        // The new element gets the list as parent before its panel is built, so it is linked to
        // the list even while the dialog is open.
        BaseInterConnection e = new BaseInterConnection();
        e.setParent(data);
        e.fireChangeEvent(new EventObject(this));

        BaseInterConnectionPanel p = new BaseInterConnectionPanel(e);
        e.refreshSubTree();
        p.inputlayout();
        InputDialog id = InputDialog.makeInputDialog(this, p);
        id.setTitle("Neuaufnahme BaseInterConnection");
        id.show();
        // Ergebnis 1: Dialog abgebrochen
        if (id.getResult() == 1) {
            // The panel is cleaned up on both the cancel and the accept path.
            p.cleanup();
            return;
        }
        // Inserts directly below the selected row, e.g. row 2 selected puts the element at index
        // 3; with no selection or an empty list it is appended.
        if (jtable.getSelectedRow() >= 0 && data.size() != 0)
            data.insertElementAt(e, jtable.getSelectedRow() + 1);
        else
            data.append(e);
        p.cleanup();

        fireChangeEvent(new EventObject(this));
    }

    /**
     * Anzeigen des ausgewählten Elements
     */

   @Override
    public void showElement()
    {
        // With no selected row there is nothing to edit.
        if (jtable.getSelectedRow()<0)
            return;
        // Semantic checks stay off while the copy is filled from the selected element and its
        // subtree refreshed, and are switched back on before the dialog opens.
        InteractionData.setSemanticCheck(false);

        BaseInterConnection e = new BaseInterConnection();
        BaseInterConnection e_alt = data.elementAt(jtable.getSelectedRow());

        e.setParent(data);
        e.setCopy(e_alt);
        IDManager.prepareCopySubTreeRef(e_alt, e);

        BaseInterConnectionPanel p = new BaseInterConnectionPanel(e);
        e.refreshSubTree();

        InteractionData.setSemanticCheck(true);

        p.inputlayout();
        InputDialog id = InputDialog.makeInputDialog(this, p);
        id.setTitle("Bearbeitung BaseInterConnection");
        id.show();

        // Ergebnis 0: Dialog bestätigt
        if (id.getResult() == 0)
        {
            // On confirm the edited copy is written back onto the original, again with checks off,
            // and only then does the original fire its change event.
            InteractionData.setSemanticCheck(false);
            e_alt.setCopy(e);
            IDManager.prepareCopySubTreeRef(e,e_alt);
            InteractionData.setSemanticCheck(true);

            e_alt.fireChangeEvent(new EventObject(this));
        }

        p.cleanup();
    }

    /**
     * Löscht das Element
     */
       @Override
    public void deleteElement()
    {
        // getSelectedRow gives the first selected row; it marks where the selection is restored
        // after deletion.
        int indexOld=jtable.getSelectedRow();
        int []delIndex = jtable.getSelectedRows();
        if ( (indexOld < 0) || (delIndex.length <=0 ) )
            return;
        // Deletes from the highest index down, so removing a row does not shift rows still waiting
        // to be deleted; rows for which deleteRefused is true stay.
        for (int i = delIndex.length - 1; i >= 0; i-- )
        if (!data.deleteRefused(delIndex[i]))
            data.removeElementAt(delIndex[i]);
        if (jtable.getRowCount() <= 0)
            return;
        // E.g. 5 rows with rows 3 and 4 deleted leaves 3 rows; indexOld 3 is past the end, so row
        // 2 is selected instead.
        if (indexOld < jtable.getRowCount())
            jtable.setRowSelectionInterval(indexOld, indexOld);
        else
            jtable.setRowSelectionInterval(jtable.getRowCount() - 1, jtable.getRowCount() - 1);
    }

    /**
     * Verschiebt Element um eins nach oben
     */
       @Override
    public void upElement()
    {
        int[] index=jtable.getSelectedRows();
        if (index.length<=0)
            return;
            // Ascending order keeps a selected block together: with rows 1 and 2 selected, row 1
            // moves to 0, then row 2 to 1. Row 0, and selected rows directly below it, never move.
            for (int i=0; i<=index.length-1;i++)
            {
                // Rows 0, 1 and 3 selected: row 0 gives -1 >= 0 and row 1 gives 0 >= 1, both
                // false, while row 3 gives 2 >= 2 and moves to row 2.
                if ((index[i] - 1) >= i)
                {
                    BaseInterConnection e = data.elementAt(index[i]);
                    data.getItems().removeElementAt(index[i]);
                    data.getItems().insertElementAt(e,index[i]-1);

                    data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
                    data.fireChangeEvent(new EventObject(e));
                }
            }
        // Selects each moved row at its new index, using the same test as the move loop.
        for (int i=0; i<=index.length-1;i++)
        {
            if ((index[i] - 1) >= i)
               jtable.addRowSelectionInterval(index[i]-1,index[i]-1);
        }
    }

    /**
     * Verschiebt Element um eins nach unten
     */
       @Override
    public void downElement()
    {
        int[] index=jtable.getSelectedRows();
        if (index.length<=0)
            return;
            // Mirror of upElement in descending order; the last table row, and selected rows
            // directly above it, never move.
            for (int i=index.length-1; i >= 0; i-- )
            {
                // index.length - i counts the selected rows from i to the end; with 5 rows and
                // rows 3 and 4 selected, both give 5 < 5 and stay, while row 2 alone gives 3 < 5
                // and moves to 3.
                if ( (index[i] + index.length - i) < jtable.getRowCount())
                {
                    BaseInterConnection e = data.elementAt(index[i]);
                    data.getItems().removeElementAt(index[i]);
                    data.getItems().insertElementAt(e,index[i]+1);

                    data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
                    data.fireChangeEvent(new EventObject(e));
                }
            }
        for (int i=index.length-1; i >= 0; i-- )
        {
            // Selects each moved row one below its old index, using the same test as the move
            // loop.
            if ( (index[i] + index.length - i) < jtable.getRowCount())
                jtable.addRowSelectionInterval(index[i]+1,index[i]+1);
        }
    }


}
