/*
 * Shows a BaseInteractionDepList as a table and handles adding, editing, deleting and moving its
 * entries, always based on the table's current row selection. Adding and editing go through an
 * InputDialog holding a BaseInteractionDepPanel. A new or copied element is edited there and is
 * written into the list only when the dialog result allows it.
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
 *  <br /> ListPanel für BaseInteractionDepList.<br>
 */
public class BaseInteractionDepListPanel extends ListPanel implements ViewListener
{

	private BaseInteractionDepList data ;

	public void updatelayout(){}
    /* 
 * 
 * Konstruktor */
public BaseInteractionDepListPanel(BaseInteractionDepList data)
{
  // The superclass gets the list's table model adapter. The list also attaches that adapter to
  // each element it appends as a view listener, so element changes reach the table.
  super(data.getTableModelAdapter());
  data.initActions();
  this.data=data;
  data.getViewListeners().append(this);
  formlayout();
  calculateTableSize();
}

/** Hauptmethode */
public static void main(String[] args) {
    BaseInteractionDepList list = new BaseInteractionDepList();
    BaseInteractionDepListPanel panel;
    panel = new BaseInteractionDepListPanel(list);
    new DataFrame("testframe",panel,1);
}  

  public void userUpdate(User user)
  {
    if(elementPanel.getComponentCount()<1) return;
    ((BaseInteractionDepPanel)elementPanel.getComponent(0)).userUpdate(user);
  }
    
  public InteractionData getDataIDT()
  {
    return data;
  } 
  
/* 
* Handler für den Button "neues Element" */
  public void addElement()
  {
    // A fresh element gets the list as its parent before its panel is built, but it joins the list
    // only after the dialog. Result 1 discards it. Otherwise it goes right after the selected row
    // (row 2 selected gives index 3), or at the end when nothing is selected.
    BaseInteractionDep e;        
    e = new BaseInteractionDep(); // Beispielobjekt erzeugen
    e.setParent(data);
    e.fireChangeEvent(new EventObject(this));
  	BaseInteractionDepPanel p = new BaseInteractionDepPanel(e);
    e.refreshSubTree();
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this,p); // neuer InputDialog
    id.setTitle("Neuaufnahme BaseInteractionDep");
    id.show();
    if (id.getResult() == 1) { p.cleanup(); return; }
      // Beispielobjekt in Element-Liste eintragen
    if ((jtable.getSelectedRow()>=0) && (data.size() != 0))
       data.insertElementAt(e, jtable.getSelectedRow()+1);
    else
       data.append(e);
       
    p.cleanup();
    fireChangeEvent(new java.util.EventObject(this));
  };
   
/* Handler fuer anzuzeigendes Detailelement */
  public void showElement()
  {
    // Edits a copy of the selected element, so cancelling leaves the entry unchanged. Semantic
    // checks are off while copying in either direction. Only result 0 copies the edits back and
    // fires a change on the original.
    if (jtable.getSelectedRow() < 0) return;
    InteractionData.setSemanticCheck(false);
    BaseInteractionDep e = new BaseInteractionDep();
    BaseInteractionDep e_alt = data.elementAt(jtable.getSelectedRow());
    e.setParent(data);
    e.setCopy(e_alt);
    IDManager.prepareCopySubTreeRef(e_alt, e);
    BaseInteractionDepPanel p = new BaseInteractionDepPanel(e);
    e.refreshSubTree();
    InteractionData.setSemanticCheck(true);
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this,p);
    id.setTitle("Bearbeitung BaseInteractionDep");
    id.show();
    if (id.getResult()==0)
    {
      InteractionData.setSemanticCheck(false);
      e_alt.setCopy(e);    
      IDManager.prepareCopySubTreeRef(e, e_alt);
      InteractionData.setSemanticCheck(true);
      e_alt.fireChangeEvent(new java.util.EventObject(this));
    }
    p.cleanup();
  }
  
/* 
* Handler fuer "Element loeschen"-Button */
  public void deleteElement()
  {  
    int indexOld = jtable.getSelectedRow();
    int[] selectedRows = jtable.getSelectedRows();    
    if (indexOld < 0 || selectedRows.length <= 0) return;
      // Rows are removed from the highest index down so the lower indices stay valid. With rows 1
      // and 3 selected, row 3 goes first, then row 1. Rows for which deleteRefused is true stay.
      // Afterwards the first selected row is selected again, or the last row if the table is now
      // shorter.
      for (int i=selectedRows.length-1;i>=0;i--)      
      {
        if (!data.deleteRefused(selectedRows[i]))    
          data.removeElementAt(selectedRows[i]);
      }
      if(jtable.getRowCount() <= 0) return;
      if(indexOld<jtable.getRowCount()) jtable.setRowSelectionInterval(indexOld,indexOld);
      else  jtable.setRowSelectionInterval(jtable.getRowCount()-1,jtable.getRowCount()-1);
  };

/* 
* Handler fuer "Element nach oben verschieben"-Button */
  public void upElement()
  {  
    int[] selectedRows = jtable.getSelectedRows();
    if (selectedRows.length <= 0) return; 
      // Ascending, each selected row moves one up; row 0 and selected rows directly below a
      // staying row stay.
      int top = 0;
      for (int i=0;i<=selectedRows.length-1;i++)
      {
        // Example: with rows 0, 1 and 3 selected, row 0 sets top to 1, row 1 (0 < 1) sets top to
        // 2, and only row 3 moves to index 2. The second loop then selects row 2.
        if (selectedRows[i]-1 < top) top = selectedRows[i]+1;
        else
        {
          BaseInteractionDep e = data.elementAt(selectedRows[i]);
          // The move goes straight through getItems, not through the list's remove/insert methods.
          // The element therefore keeps its parent and listeners, and update(false) is not called.
          data.getItems().removeElementAt(selectedRows[i]);
          data.getItems().insertElementAt(e,selectedRows[i]-1);
          data.getTableModelAdapter().fireChangeEvent(new java.util.EventObject(e));
          data.fireChangeEvent(new java.util.EventObject(e));
        }
      }
      top = 0;
      for (int i=0;i<=selectedRows.length-1;i++)
        if (selectedRows[i]-1 >= top)
          jtable.addRowSelectionInterval(selectedRows[i]-1, selectedRows[i]-1);
        else top = selectedRows[i]+1;
  };

/* 
* Handler fuer "Element nach unten verschieben"-Button*/
  public void downElement()
  {
    int[] selectedRows = jtable.getSelectedRows();
    if (selectedRows.length <= 0) return; 
      // Descending, each selected row moves one down; the last row and selected rows directly
      // above a staying row stay.
      int bottom = jtable.getRowCount();
      for (int i=selectedRows.length-1;i>=0;i--)
      {
        // Example: with 5 rows and rows 1, 3 and 4 selected, row 4 sets bottom to 4, row 3 (4 >=
        // 4) sets bottom to 3, and only row 1 moves to index 2. The second loop then selects row
        // 2.
        if (selectedRows[i]+1 >= bottom) bottom = selectedRows[i];
        else
        {
          BaseInteractionDep e = data.elementAt(selectedRows[i]);
          data.getItems().removeElementAt(selectedRows[i]);
          data.getItems().insertElementAt(e,selectedRows[i]+1);
          data.getTableModelAdapter().fireChangeEvent(new java.util.EventObject(e));
          data.fireChangeEvent(new java.util.EventObject(e));
        }
      }
      bottom = jtable.getRowCount();
      for (int i=selectedRows.length-1;i>=0;i--)
        if (selectedRows[i]+1 < bottom)
          jtable.addRowSelectionInterval(selectedRows[i]+1, selectedRows[i]+1);
        else bottom = selectedRows[i];
  };

}
