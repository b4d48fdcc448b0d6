/*
 * Shows a TLAConstantEntryList as a table and carries out its add, edit, delete and move commands.
 * Add and edit work on a separate entry shown in a TLAConstantEntryPanel inside an InputDialog. A
 * new entry is stored only when the dialog result is not 1, and an edited copy is written back to
 * the original only when the result is 0. Delete goes through the list's own methods, while the
 * move commands change its item vector directly and then fire events on the table adapter and the
 * list by hand. Clicks in the table are forwarded to the application's UI manager.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.CaRVMain;

import jaldano.DataFrame;
import jaldano.EMUMouseAdapter;
import jaldano.IDManager;
import jaldano.InputDialog;
import jaldano.ListPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.event.MouseEvent;
import java.util.EventObject;

public class TLAConstantEntryListPanel extends ListPanel implements ViewListener
{

  // Attribute
  //---------------------------------------------------------------------------

  private TLAConstantEntryList data;

  //---------------------------------------------------------------------------

  // Methoden
  //---------------------------------------------------------------------------
  public void updatelayout()
  {
  }
  public void formlayout()
  {
	  // Every click on the table is passed, together with the table, to the UI manager's
	  // result-table selection handler.
	  jtable.addMouseListener(new EMUMouseAdapter() {
		    public void mouseClicked(MouseEvent e)
		    {
		       CaRVMain.getBaseCaRVUIManager().handleResultTableSelectionEvent(e, TLAConstantEntryListPanel.this.jtable);
		    }
	  });
  }

  /**
   * Konstruktor
   *
   */
  public TLAConstantEntryListPanel(com.capgemini.carvdm.abstractrepo.generated.TLAConstantEntryList data)
  {
    // The table is backed by the list's own table model adapter, which the list notifies on every
    // append, insert and remove; the panel also registers as a view listener on the list before
    // the table is sized.
    super(data.getTableModelAdapter());

    // Initialisiere den Action-READY-Zustandsautomat
    data.initActions();

    // Setzen der Datenmember
    this.data = data;

    // View als Listener setzen.
    data.getViewListeners().append(this);

    // Aufruf der Initialisierungsmethoden
    formlayout();

    calculateTableSize();
  }

  //---------------------------------------------------------------------------
  
  public static void main (String [] args)
  {

     // Opens the panel for a new, empty list in a test frame.
     com.capgemini.carvdm.abstractrepo.generated.TLAConstantEntryList c1 = new com.capgemini.carvdm.abstractrepo.generated.TLAConstantEntryList();
     com.capgemini.carvdm.abstractrepo.generated.TLAConstantEntryListPanel cp1 = new com.capgemini.carvdm.abstractrepo.generated.TLAConstantEntryListPanel(c1);

     DataFrame f1 = new DataFrame("testframe", cp1, 1);
  }

  public void userUpdate(User user)
  {
    // Updates only the first component of the element panel, and only if one exists; that
    // component is cast to TLAConstantEntryPanel.
    if(elementPanel.getComponentCount() < 1)
      return;
    ((com.capgemini.carvdm.abstractrepo.generated.TLAConstantEntryPanel) (elementPanel.getComponent(0))).userUpdate(user);
  }

  public InteractionData getDataIDT() 
  {
    return data;
  }

  public void addElement()
  {
    // The new entry gets the list as its parent before it is edited, but it is stored only after
    // the dialog; result 1 discards it.
    TLAConstantEntry e = new TLAConstantEntry();
    e.setParent(data);
    e.fireChangeEvent(new EventObject(this));
    com.capgemini.carvdm.abstractrepo.generated.TLAConstantEntryPanel p = new com.capgemini.carvdm.abstractrepo.generated.TLAConstantEntryPanel(e);
    e.refreshSubTree();
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this,p);
    id.setTitle("Neuaufnahme TLAConstantEntry");
    id.show();

    if(id.getResult() == 1) {
      p.cleanup();
      return;
    }

    // With no selection or an empty list, the entry goes to the end; otherwise it goes right after
    // the selected row, so selected row 2 inserts at index 3.
    if ( jtable.getSelectedRow() < 0 || data.size() == 0 )
      data.append(e);
    else {
      // add the new element after selected element
      data.insertElementAt ( e, jtable.getSelectedRow()+1 );
    }
    p.cleanup();

    fireChangeEvent(new EventObject(this));
  }
  public void showElement()
  {
    // Edits a copy, not the original: semantic checking is off while the copy is filled and its
    // references are prepared, and back on before the dialog opens, so a cancelled dialog leaves
    // the original unchanged.
    if(jtable.getSelectedRow() < 0)
      return;
    InteractionData.setSemanticCheck(false);
    TLAConstantEntry e = new TLAConstantEntry();
    TLAConstantEntry e_alt = data.elementAt(jtable.getSelectedRow());
    e.setParent(data);
    e.setCopy(e_alt);
    IDManager.prepareCopySubTreeRef(e_alt , e);
    com.capgemini.carvdm.abstractrepo.generated.TLAConstantEntryPanel p = new com.capgemini.carvdm.abstractrepo.generated.TLAConstantEntryPanel(e);
    e.refreshSubTree();
    InteractionData.setSemanticCheck(true);
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this,p);
    id.setTitle("Bearbeitung TLAConstantEntry");
    id.show();

    // Only result 0 writes back, again with checking off, and then fires an event on the original
    // so its views refresh.
    if(id.getResult() == 0)
    {
      InteractionData.setSemanticCheck(false);
      e_alt.setCopy(e);
      IDManager.prepareCopySubTreeRef(e, e_alt);
      InteractionData.setSemanticCheck(true);
      e_alt.fireChangeEvent(new EventObject(this));
    }
    p.cleanup();
  }

  public void deleteElement()
  {

    // The lead selected row is kept so that a row can be selected again after the deletion.
    int indexOld = jtable.getSelectedRow();

    int[] selectedRows = jtable.getSelectedRows();
    // ensure, that a line object is selected
     if((indexOld < 0) || (selectedRows.length <= 0)) return;
     // delete each selected line
        for (int i = selectedRows.length - 1; i >= 0; --i) {
            // Rows are processed from last to first so earlier removals do not shift indices still
            // waiting, e.g. a selection of 1 and 3 removes 3 and then 1; rows the list refuses to
            // delete stay in place.
            if (! data.deleteRefused(selectedRows[i]))
               data.removeElementAt(selectedRows[i]);
        }

    if ( jtable.getRowCount() <= 0 ) return;

    // select the element after the delete selected element(s)
    if ( indexOld < jtable.getRowCount() )
    {
      // Selects the same index again, which now holds the next remaining row, or selects the last
      // row if that index is past the end.
      jtable.setRowSelectionInterval(indexOld, indexOld);
    } else {
      jtable.setRowSelectionInterval(jtable.getRowCount()-1,jtable.getRowCount()-1);
    }

  }

  public void upElement()
  {
    int[] selectedRows = jtable.getSelectedRows();

    if(selectedRows.length <= 0)
      return;
    // move each selected line in data structure
    for (int i = 0; i <= selectedRows.length - 1; i++) {
      // Row i of the ascending selection moves up only if at least i rows lie above it, so a block
      // at the top stays put: selected rows 0 and 1 do not move, while rows 2 and 5 become 1 and
      // 4.
      if((selectedRows[i] - 1) >= i)
      {
        TLAConstantEntry e = data.elementAt(selectedRows[i]);
        // Moves the entry by editing the item vector directly, so no listener rewiring or
        // update(false) happens; the events are fired by hand afterwards.
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e, selectedRows[i] - 1);
        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
        data.fireChangeEvent(new EventObject(e));
      }
    }

    // select each moved line object
    for (int i = 0; i <= selectedRows.length - 1; i++) {
      // Selects each moved row at its new index, using the same test as the move itself.
      if((selectedRows[i] - 1) >= i)
        jtable.addRowSelectionInterval(selectedRows[i]-1, selectedRows[i]-1);
    }

  }
  public void downElement()
  {
    int[] selectedRows = jtable.getSelectedRows();

    if(selectedRows.length <= 0)
      return;

    // move each selected line in data structure
    for (int i = (selectedRows.length - 1); i >= 0; i--) {
      // Rows are processed from the bottom up; row i moves down only if it and the selected rows
      // after it still fit above the end. Example with 6 rows and selection 3 and 5: for row 5,
      // 5+2-1=6 is not below 6, so it stays; for row 3, 3+2-0=5 is below 6, so it moves to 4.
      if((selectedRows[i] + selectedRows.length - i) < jtable.getRowCount())
      {
        TLAConstantEntry e = data.elementAt(selectedRows[i]);
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e, selectedRows[i] + 1);
        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
        data.fireChangeEvent(new EventObject(e));
      }
    }

    // select each moved line object
    for (int i = (selectedRows.length - 1); i >= 0; i--) {
      if((selectedRows[i] + selectedRows.length - i) < jtable.getRowCount())
        jtable.addRowSelectionInterval(selectedRows[i]+1, selectedRows[i]+1);
    }

  }

}
