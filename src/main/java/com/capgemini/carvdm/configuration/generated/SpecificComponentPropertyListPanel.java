package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.IDManager;
import jaldano.InputDialog;
import jaldano.ListPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.util.EventObject;

/***********************************************************************************************
*******************     ====  C L A S S    S p e c i f i c C o m p o n e n t P r o p e r t y L i s t P a n e l    ====     ***************
*** Klasse: SpecificComponentPropertyListPanel
*** Klasse Information:
***
*** Dies ist ein LISTENPANEL.
***/

public class SpecificComponentPropertyListPanel extends ListPanel implements ViewListener
{
    private SpecificComponentPropertyList data;

    public SpecificComponentPropertyListPanel(SpecificComponentPropertyList data)
    {
        // The table shows the list through its table model adapter. Actions are initialised before
        // the panel registers as a view listener.
        super (data.getTableModelAdapter());
        data.initActions();
        this.data = data;
        data.getViewListeners().append (this);
        formlayout();
        calculateTableSize();
    }

    public void updatelayout() {}

    public static void main (String args[])
    {
        SpecificComponentPropertyList list = new SpecificComponentPropertyList();
        SpecificComponentPropertyListPanel panel = new SpecificComponentPropertyListPanel(list);
        new DataFrame("testframe", panel, 1);
    }

  //---------------------------------------------------------------------------
  //   userUpdate Methode, die nur das erste Element entsprechend anpasst
  //---------------------------------------------------------------------------

    public void userUpdate (User user)
    {
        // Only the first element panel is updated; with no element panels, nothing happens.
        if (elementPanel.getComponentCount() < 1) return;
        ((SpecificComponentPropertyPanel)elementPanel.getComponent(0)).userUpdate (user);
    }

    //---------------------------------------------------------------------------
    //   Einbettung in umgebende Elemente
    //---------------------------------------------------------------------------

    public InteractionData getDataIDT()
    {
        return data;
    }

    //---------------------------------------------------------------------------
    //   Aktionen
    //---------------------------------------------------------------------------
    public void addElement()
    {
        SpecificComponentProperty e = new SpecificComponentProperty();
        // The new element gets its parent but stays outside the list while the dialog is open.
        e.setParent(data);
        e.fireChangeEvent(new EventObject(this));  // Panels drauf setzen
        SpecificComponentPropertyPanel p = new SpecificComponentPropertyPanel(e);
        e.refreshSubTree();                   // Herstellung der Konsistenz
        p.inputlayout();
        InputDialog id = InputDialog.makeInputDialog(this, p);
        id.setTitle("Neuaufnahme SpecificComponentProperty");
        id.show();
        // With a result of 1, the element is never added to the list.
        if (id.getResult() == 1)
        {
             p.cleanup();
             return;
        }
        // An der Stelle hinter dem selektierten Element fuegen wir in die Liste ein.
        // Wenn es kein selektiertes Element gibt, wird am schwanz angehaengt.
        if ((jtable.getSelectedRow() >= 0) && (data.size() != 0))
            data.insertElementAt(e, jtable.getSelectedRow()+1);
        else
            data.append(e);    // An das Ende der Liste wird hier angehaengt

        p.cleanup();
        fireChangeEvent(new EventObject(this));
    }

    public void showElement()
    {
        // Rekonstruktion des Elementes in ein temporaeres Element
        if (jtable.getSelectedRow() < 0) return;
        InteractionData.setSemanticCheck(false);
        // Edits happen on a copy, and the original is overwritten only on a result of 0. Semantic
        // checks are off while references are copied.
        SpecificComponentProperty e = new SpecificComponentProperty();
        // A row must be selected, hence the return above, because -1 would make elementAt throw.
        SpecificComponentProperty e_alt = data.elementAt(jtable.getSelectedRow());
        e.setParent(data);
        e.setCopy (e_alt);
        IDManager.prepareCopySubTreeRef(e_alt, e);
        //principiell wie neuaufnahme  (rekodierte anzeige)
        SpecificComponentPropertyPanel p = new SpecificComponentPropertyPanel(e);
        e.refreshSubTree();                   // Herstellung der Konsistenz
        InteractionData.setSemanticCheck(true);
        p.inputlayout();
        InputDialog id = InputDialog.makeInputDialog(this, p);
        id.setTitle("Bearbeitung SpecificComponentProperty");
        id.show();
        if (id.getResult() == 0)   //nur dann wird das alt Element geandert
        {
            InteractionData.setSemanticCheck(false);
            e_alt.setCopy (e);
            IDManager.prepareCopySubTreeRef(e, e_alt);
            InteractionData.setSemanticCheck(true);
            // Listdarstellung aktualisieren
            e_alt.fireChangeEvent(new EventObject(this));
        }
        p.cleanup();
    }

    public void deleteElement()
    {
        // Die selektierten Zeilen werden von hinten nach vorne geloescht.
        int indexOld = jtable.getSelectedRow();
        int[] selectedRows = jtable.getSelectedRows();
        if (indexOld < 0) return;
        if (selectedRows.length <= 0) return;
        for (int i = selectedRows.length - 1; i >= 0; i--)
        {
            if (!data.deleteRefused(selectedRows[i]))
                data.removeElementAt(selectedRows[i]);
        }

        if ((jtable.getRowCount()) <= 0) return;  //nichts zu selektieren
        //wenn ein Element uebrig bleibt
        if (indexOld < jtable.getRowCount())
            jtable.setRowSelectionInterval(indexOld,indexOld);
        else
            jtable.setRowSelectionInterval(jtable.getRowCount()-1, jtable.getRowCount()-1);
    }

    public void upElement()
    {
        int[] selectedRows = jtable.getSelectedRows();
        if (selectedRows.length <= 0) return;
        // Ascending order moves each row into a slot already vacated; a selected block at row 0
        // stays. Rows 2 and 3 become 1 and 2. Items move directly in the Vector, so parents and
        // listeners are untouched.
        for (int i = 0; i<=(selectedRows.length - 1); i++)
        {
            if ((selectedRows[i]-1) >= i)
            {
                SpecificComponentProperty e = data.elementAt(selectedRows[i]);
                data.getItems().removeElementAt(selectedRows[i]);
                data.getItems().insertElementAt (e, (selectedRows[i]-1));
                // TableModelAdapter wird informiert.
                data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
                //Registerkarte wird informiert.
                data.fireChangeEvent(new EventObject(e));
            }
        }

        for (int i = 0; i<=(selectedRows.length - 1); i++)
        {
             if ((selectedRows[i]-1) >= i)
                  jtable.addRowSelectionInterval((selectedRows[i]-1),(selectedRows[i]-1));
        }
    }

    public void downElement()
    {
        int[] selectedRows = jtable.getSelectedRows();
        if (selectedRows.length <= 0) return; // nichts ausgewählt
        // Descending order is the mirror of upElement, and a selected block at the last row stays
        // in place.
        for (int i = (selectedRows.length - 1); i >= 0; i--)
        {
            if ((selectedRows[i]+selectedRows.length-i) < jtable.getRowCount())
            {
                SpecificComponentProperty e = data.elementAt(selectedRows[i]);
                data.getItems().removeElementAt(selectedRows[i]);
                data.getItems().insertElementAt (e, (selectedRows[i]+1));
                // TableModelAdapter wird informiert.
                data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
                //Registerkarte wird informiert.
                data.fireChangeEvent(new EventObject(e));
            }
        }

        for (int i = (selectedRows.length - 1); i >= 0; i--)
        {
             if ((selectedRows[i]+selectedRows.length-i) < jtable.getRowCount())
                  jtable.addRowSelectionInterval((selectedRows[i]+1),(selectedRows[i]+1));
        }
    }

}
