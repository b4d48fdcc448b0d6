/*
 * Shows a list of BaseAttributeDep elements as a table and lets the user add, edit, delete and
 * reorder them. The list object supplies the table model and keeps this panel among its view
 * listeners, so changes fired on the list reach the table. New and edited elements are filled in
 * through a BaseAttributeDepPanel shown in an InputDialog. In addElement a result of 1 discards
 * the input, and in showElement a result of 0 accepts the edit. Moves change the list's item
 * vector directly, then fire change events on both the table model adapter and the list.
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

public class BaseAttributeDepListPanel extends ListPanel implements ViewListener {
    /**
     * The list this table shows; every row index used below is also an index into it, so table
     * rows and list positions must stay in step.
     */
    private BaseAttributeDepList data;

    public BaseAttributeDepListPanel(BaseAttributeDepList data) {
        super(data.getTableModelAdapter());
        data.initActions(); 
        this.data = data;
        // Once registered, changes fired on the list reach this panel.
        data.getViewListeners().append(this);
        formlayout();        
        calculateTableSize();
    }
	
	
	  
	  /*
	   * statische Erzeugung eines Panels zum Testen
	   */
	  
	  
	  public static void main(String[] args) {
	    BaseAttributeDepList list = new BaseAttributeDepList();
	    
	    BaseAttributeDepListPanel panel = new BaseAttributeDepListPanel(list);
	    new DataFrame("testframe",panel, 1);
	    }
	
	
	/*
	 * Der User-Update wird nur an das erste Element-Panel weitergereicht.
	 */
	 
	  public void userUpdate(User user) {
	    // With no element panel there is nothing to update; only component 0 is cast and told, and
	    // any further components are ignored.
	    if (   elementPanel.getComponentCount() <  1) return;          
	    ((BaseAttributeDepPanel)      elementPanel.getComponent(0)).userUpdate(user);
	    }
	
	
	public InteractionData getDataIDT() { 
	    return data; 
	  } 
	
	  public void addElement() {
	    BaseAttributeDep e =  new BaseAttributeDep();
	    
	    e.setParent(data);
	    // The new element is linked to the list and fires its change event before its panel is
	    // built, but it only joins the list once the dialog is confirmed.
	    e.fireChangeEvent(new EventObject(this));
	    BaseAttributeDepPanel p = new BaseAttributeDepPanel(e);
	    e.refreshSubTree();
	    p.inputlayout();
	    InputDialog id = InputDialog.makeInputDialog(this,p);
	    id.setTitle("Neuaufnahme "+"BaseAttributeDep");
	    id.show();
	    // Result 1 cancels: the element is dropped and only the panel's cleanup runs.
	    if ( id.getResult() == 1 ) { p.cleanup(); return; }
	    // With a selected row the element goes just below it, e.g. row 2 selected puts it at index
	    // 3; with no selection or an empty list it is appended.
	    if (jtable.getSelectedRow() >= 0 && data.size() !=0) data.insertElementAt(e,jtable.getSelectedRow()+1);
	    else data.append(e);
	    p.cleanup();
	    fireChangeEvent(new EventObject(this));
	  }
	
	
	  public void showElement() {
	    if (jtable.getSelectedRow() < 0) return;
	    // Semantic checks stay off while the copy and its subtree references are built, and are
	    // back on before the dialog opens, so the user's input is checked.
	    InteractionData.setSemanticCheck(false);
	    BaseAttributeDep e =  new BaseAttributeDep();
	    // Editing works on a copy. The original is only overwritten when the dialog returns 0, so
	    // cancelling leaves it unchanged. Without a selected row it returns at once.
	    BaseAttributeDep e_alt = data.elementAt(jtable.getSelectedRow());
	    e.setParent(data);
	    e.setCopy(e_alt);
	    IDManager.prepareCopySubTreeRef(e_alt,e);
	    BaseAttributeDepPanel p = new BaseAttributeDepPanel(e);
	    e.refreshSubTree();
	    InteractionData.setSemanticCheck(true);
	    p.inputlayout();
	    InputDialog id = InputDialog.makeInputDialog(this,p);
	    id.setTitle("Bearbeitung "+"BaseAttributeDep");
	    id.show();
	    if ( id.getResult() == 0) {
	        InteractionData.setSemanticCheck(false);
	        // Copying back runs with checks off again; afterwards the original fires its change
	        // event so its listeners see the edit.
	        e_alt.setCopy(e
	        );
	        IDManager.prepareCopySubTreeRef(e,e_alt);
	        InteractionData.setSemanticCheck(true);
	        e_alt.fireChangeEvent(new EventObject(this));
	        }
	    p.cleanup();
	    }
	
	
	public void deleteElement() {
	    int indexOld = jtable.getSelectedRow();
	    int[] selectedRows = jtable.getSelectedRows(); 
	    if (indexOld >= 0 && selectedRows.length > 0) {
	        // Rows go from the highest index down, so each removal leaves the lower indexes still
	        // to remove unshifted; a row whose delete is refused stays.
	        for (int i = selectedRows.length-1 ; i >= 0 ; i--) {
	            if (data.deleteRefused(selectedRows[i])) continue;
	            data.removeElementAt(selectedRows[i]); 
	        }
	         
	        // The old first selected row is reselected if it still exists, else the last row; e.g.
	        // 5 rows, deleting 3 and 4 leaves 3 rows and selects row 2.
	        if (jtable.getRowCount() <= 0) return;
	        if (indexOld < jtable.getRowCount()) jtable.setRowSelectionInterval(indexOld, indexOld);
	        else 	     	jtable.setRowSelectionInterval(jtable.getRowCount() -1 , jtable.getRowCount() -1 );  
	    }
	}


  public void formlayout() {
    jtable.addMouseListener(new EMUMouseAdapter() {
        public void mouseClicked(MouseEvent e) {  
            // Every click on the table is handed to the application's UI manager together with the
            // table.
            CaRVMain.getBaseCaRVUIManager().handleResultTableSelectionEvent(e, jtable);
        }
    });
   
  }


  public void updatelayout() {}

  public void upElement() {
    int[] selectedRows = jtable.getSelectedRows(); 
    if (selectedRows.length <= 0) return;
    // Ascending order matters, since getSelectedRows returns sorted indexes; e.g. selected {0,1,3}
    // leaves 0 and 1 and moves 3 to index 2.
    for (int i = 0; i <= selectedRows.length-1 ; i++) {
        // Row 0, and selected rows directly below it, cannot move up and are left in place.
        if (selectedRows[i]-1  <  i) continue;
        BaseAttributeDep e = data.elementAt(selectedRows[i]);
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e,selectedRows[i]-1);
        // The table model adapter and the list are both notified after each single move.
        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
        data.fireChangeEvent(new EventObject(e));
    }
    // The same test picks which moved rows to select again at their new index.
    for (int i = 0; i <= selectedRows.length-1 ; i++) {
        if (selectedRows[i]-1 >= i)  {
            jtable.addRowSelectionInterval(selectedRows[i]-1,selectedRows[i]-1);
        }
    }
  }


  public void downElement() {
    int[] selectedRows = jtable.getSelectedRows(); 
    if (selectedRows.length <= 0) return;
    // This mirrors upElement: descending order, and the last row, and selected rows directly
    // above it, stay put.
    for (int i = selectedRows.length-1; i >= 0; i--) {
        // With 5 rows, selected {3,4} gives 4+2-1=5 and 3+2-0=5, both not below 5, so nothing
        // moves; selected {1} gives 2, so row 1 moves to 2.
        if (selectedRows[i]+selectedRows.length-i >= jtable.getRowCount()) continue;                     
        BaseAttributeDep e = data.elementAt(selectedRows[i]);
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e,selectedRows[i]+1);
        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
        data.fireChangeEvent(new EventObject(e));
    }
    for (int i = selectedRows.length-1 ; i >= 0 ; i--) 
        if (selectedRows[i]+selectedRows.length-i  < jtable.getRowCount())
        jtable.addRowSelectionInterval(selectedRows[i]+1,selectedRows[i]+1);    
  }

}
