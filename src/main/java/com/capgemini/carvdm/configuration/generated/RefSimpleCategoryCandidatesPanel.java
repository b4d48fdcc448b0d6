/*
 * Swing list editor for a RefSimpleCategoryCandidates list, showing its items through the list's
 * table model adapter. Adding and editing open a modal input dialog on a SimpleCategoryPanel. Add
 * works on a fresh item and puts it into the list only after the dialog. Edit works on a copy and
 * writes it back into the selected item only when the dialog returns 0. Delete, up and down act on
 * the selected table rows; up and down reorder the backing vector directly and fire the change
 * events themselves.
 */
package com.capgemini.carvdm.configuration.generated;

public class RefSimpleCategoryCandidatesPanel extends jaldano.ListPanel implements jaldano.ViewListener {
  private RefSimpleCategoryCandidates data;


  public void updatelayout(){
  }

  /**
   * Actions are initialised on the data, and the panel is registered as a view listener of the
   * list, before the layout is built.
   */
  public RefSimpleCategoryCandidatesPanel(RefSimpleCategoryCandidates data) {
    super(data.getTableModelAdapter());
    data.initActions();
    this.data = data;
    data.getViewListeners().append(this);
    formlayout();
    calculateTableSize();
  }

  /**
   * Opens an empty list in a standalone frame.
   */
  public static void main(String []argv) {

    RefSimpleCategoryCandidates list = new RefSimpleCategoryCandidates();
    RefSimpleCategoryCandidatesPanel panel = new RefSimpleCategoryCandidatesPanel(list);
    new jaldano.DataFrame("testframe", panel, 1);
  }
  /* Method by User: only check - if this editor is activated for a role it
   * should be changed in all elementpanels
   */
  public void userUpdate(jaldano.User u){
    //no elements if no initialized
    if (elementPanel.getComponentCount() < 1) return;
    ((SimpleCategoryPanel)elementPanel.getComponent(0)).userUpdate(u);
  }

  public jaldano.datamodel.InteractionData getDataIDT(){
    return data;
  }


   /**
    * The new item gets its parent before the dialog, yet it joins the list only afterwards. It is
    * inserted after the selected row, so with row 2 selected it goes to index 3, or it is appended
    * when nothing is selected or the list is empty.
    */
   public void addElement() {
    SimpleCategory e = new SimpleCategory();
    e.setParent(data);
    e.fireChangeEvent(new java.util.EventObject(this));
    SimpleCategoryPanel p = new SimpleCategoryPanel(e);
    e.refreshSubTree();
    p.inputlayout();
    jaldano.InputDialog id = jaldano.InputDialog.makeInputDialog(this,p);
    id.setTitle("Neuaufnahme SimpleCategory");
    id.show();
    // With result 1 the new element, whose parent is already set, is never added.
    if (id.getResult() == 1) { p.cleanup(); return; }
    if ((jtable.getSelectedRow() >= 0) && (data.size() !=0))
      data.insertElementAt(e,jtable.getSelectedRow()+1);
    else
      data.append(e);
    p.cleanup();
    fireChangeEvent(new java.util.EventObject(this));
  }

  /**
   * Semantic checks are switched off while the copy is built and its references prepared, and
   * again while the edits are written back. Edits happen on the copy e, so a result other than 0
   * leaves the selected item untouched.
   */
  public void showElement() {
    if ( jtable.getSelectedRow() < 0 ) {return;}
    jaldano.datamodel.InteractionData.setSemanticCheck(false);
    SimpleCategory e = new SimpleCategory();
    // Needs a selected row, hence the return above; -1 would make elementAt throw.
    SimpleCategory e_alt = data.elementAt(jtable.getSelectedRow());    
    e.setParent(data);
    e.setCopy(e_alt);
    jaldano.IDManager.prepareCopySubTreeRef(e_alt, e);
    SimpleCategoryPanel p = new SimpleCategoryPanel(e);
    e.refreshSubTree();
    jaldano.datamodel.InteractionData.setSemanticCheck(true);
    p.inputlayout();
    jaldano.InputDialog id = jaldano.InputDialog.makeInputDialog(this,p);
    id.setTitle("Bearbeitung SimpleCategory");
    id.show();
    if (id.getResult() == 0) {
      jaldano.datamodel.InteractionData.setSemanticCheck(false);
      e_alt.setCopy(e);
      jaldano.IDManager.prepareCopySubTreeRef(e, e_alt);
      jaldano.datamodel.InteractionData.setSemanticCheck(true);
      e_alt.fireChangeEvent(new java.util.EventObject(this));
    } //if id
    p.cleanup();
  }

  /**
   * Rows are removed from the highest index down, so a removal never shifts rows still to be
   * processed; rows 1 and 3 remove 3, then 1. Rows the list refuses to delete are kept.
   */
  public void deleteElement() {
    int indexOld = jtable.getSelectedRow();
    int [] selectedRows = jtable.getSelectedRows();
    if ( (indexOld < 0) || (selectedRows.length <= 0) ) return;

    for ( int i=selectedRows.length-1;i>=0;i--)
    {
       if( data.deleteRefused(selectedRows[i]) ) continue;

       data.removeElementAt(selectedRows[i]);

    }

    // Reselects the first row that was selected, or the last row if the table is now shorter; old
    // row 4 in a 3-row table selects row 2.
    if(jtable.getRowCount()<=0) return;

    if( indexOld < jtable.getRowCount() )
    {
       jtable.setRowSelectionInterval(indexOld, indexOld);
    }
    else
    {
       jtable.setRowSelectionInterval(jtable.getRowCount()-1, jtable.getRowCount()-1);
    }

  } //delete element

	/* UpDown-Editoren */
	
  public void upElement() {
	// Goes top-down over the ascending selected rows. The row at position i moves up only if
	// selectedRows[i]-1 >= i, so a block already at the top stays put: rows 0, 1 and 3 leave 0 and
	// 1 in place and move 3 to 2. The vector is changed directly, so parent and listener wiring
	// stay as they are.
	int [] selectedRows = jtable.getSelectedRows();
	if ( selectedRows.length <= 0 ) {return;}
	//move selected Elements
	SimpleCategory e;
	//from top to bottom
	for ( int i = 0 ; i <= selectedRows.length - 1 ; i++ ) {
		if ( selectedRows[i] - 1 >= i ) {
			e = data.elementAt(selectedRows[i]);
			data.getItems().removeElementAt(selectedRows[i]);
			data.getItems().insertElementAt(e,selectedRows[i] - 1);
			data.getTableModelAdapter().fireChangeEvent(new java.util.EventObject(e));
			data.fireChangeEvent(new java.util.EventObject(e));
		}
	}
	//reselect elements
	for ( int i = 0 ; i <= selectedRows.length - 1 ; i++ ) {
		if ( selectedRows[i] - 1 >= i ) {
			jtable.addRowSelectionInterval(selectedRows[i] - 1 , selectedRows[i] - 1);
		}
	}
  }
  
  /**
   * Goes bottom-up; a row moves down only if selectedRows[i] plus the number of selected rows from
   * position i onward is below the row count. In a 5-row table, rows 3 and 4 stay, while rows 2
   * and 3 both move down.
   */
  public void downElement() {
	int [] selectedRows = jtable.getSelectedRows();
	if ( selectedRows.length <= 0 ) {return;}
	//move selected Elements
	SimpleCategory e;
	//from bottom to top
	for ( int i = selectedRows.length - 1 ; i >= 0 ; i-- ) {
		if ( selectedRows[i] + selectedRows.length - i  < jtable.getRowCount() ) {
			e = data.elementAt(selectedRows[i]);
			data.getItems().removeElementAt(selectedRows[i]);
			data.getItems().insertElementAt(e,selectedRows[i] + 1);
			data.getTableModelAdapter().fireChangeEvent(new java.util.EventObject(e));
			data.fireChangeEvent(new java.util.EventObject(e));
		}
	}
	//reselect elements
	for ( int i = selectedRows.length - 1 ; i >= 0 ; i-- ) {
		if ( selectedRows[i] + selectedRows.length - i  < jtable.getRowCount() ) {
			jtable.addRowSelectionInterval(selectedRows[i] + 1 , selectedRows[i] + 1);
		}
	}
  }
}
