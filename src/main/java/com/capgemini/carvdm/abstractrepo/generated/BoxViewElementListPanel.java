/*
 * Shows a BoxViewElementList as a table backed by the list's table model adapter and edits single
 * elements in modal input dialogs built around a BoxViewElementPanel. New and edited elements are
 * prepared outside the list and are written into it only when the dialog result allows. Delete, up
 * and down act on the selected table rows. The panel registers itself as a view listener of the
 * list it shows.
 */
package com.capgemini.carvdm.abstractrepo.generated;

public class BoxViewElementListPanel extends jaldano.ListPanel implements jaldano.ViewListener {

  private BoxViewElementList data;

  public void updatelayout() {
  }

  public BoxViewElementListPanel(BoxViewElementList data) {
    super(data.getTableModelAdapter());  
    // Actions are prepared on the list before the panel stores it and lays itself out.
    data.initActions();
    this.data = data;
    data.getViewListeners().append(this);
    formlayout(); 	
    calculateTableSize();
  }

  public static void main(String args[]) {
    // Opens the panel on an empty list in a test frame.
    BoxViewElementList list = new BoxViewElementList();
    BoxViewElementListPanel panel = new BoxViewElementListPanel(list);
    new jaldano.DataFrame("testframe",panel,1);
  }

  public void userUpdate(jaldano.User user) {
    // Only the first component of elementPanel receives the user; an empty elementPanel is left
    // alone.
    if(elementPanel.getComponentCount()<1) return;
    ((BoxViewElementPanel)elementPanel.getComponent(0)).userUpdate(user);
  }   

  public jaldano.datamodel.InteractionData getDataIDT() {
    return data;
  }

  public void addElement() {
    BoxViewElement e = new BoxViewElement();
	// The new element gets the list as parent but stays outside the list until the dialog ends.
	e.setParent(data);
	e.fireChangeEvent(new java.util.EventObject(this));
    BoxViewElementPanel p = new BoxViewElementPanel(e); 
	e.refreshSubTree();
	p.inputlayout();
    jaldano.InputDialog id = jaldano.InputDialog.makeInputDialog(this,p);
    id.setTitle("Neuaufnahme BoxViewElement");
    id.show();
    // Result 1 discards the element; any other result adds it.
    if(id.getResult()==1) { p.cleanup(); return; }
    // With a selected row, the element goes right after it, e.g. selected row 2 puts it at index
    // 3; otherwise it is appended at the end.
    if(jtable.getSelectedRow()>=0 && data.size()!=0) {
      data.insertElementAt(e,jtable.getSelectedRow()+1);
    }
    else {
      data.append(e);
    }
    p.cleanup();
    fireChangeEvent(new java.util.EventObject(this));
  }

  /**
   * Edits a copy. The original is overwritten only on result 0, so any other result discards the
   * edit. Does nothing when no row is selected.
   */
  public void showElement() {
    if(jtable.getSelectedRow()<0) return;
    // Semantic checks stay off while the copy is filled and its panel built, and are switched back
    // on before the dialog opens.
    jaldano.datamodel.InteractionData.setSemanticCheck(false);
    BoxViewElement e = new BoxViewElement();
    BoxViewElement e_alt = data.elementAt(jtable.getSelectedRow());
    e.setParent(data);
	e.setCopy(e_alt);
    jaldano.IDManager.prepareCopySubTreeRef(e_alt, e);
    BoxViewElementPanel p = new BoxViewElementPanel(e);
	e.refreshSubTree();

    jaldano.datamodel.InteractionData.setSemanticCheck(true);

	p.inputlayout();
    jaldano.InputDialog id = jaldano.InputDialog.makeInputDialog(this,p);
    id.setTitle("Bearbeitung BoxViewElement");
    id.show();
    if(id.getResult()==0) {
      jaldano.datamodel.InteractionData.setSemanticCheck(false);
      e_alt.setCopy(e);
      jaldano.IDManager.prepareCopySubTreeRef(e, e_alt);
      jaldano.datamodel.InteractionData.setSemanticCheck(true);
      e_alt.fireChangeEvent(new java.util.EventObject(this));
    }
    p.cleanup();
  }      

  public void deleteElement() {
    int indexOld = jtable.getSelectedRow();
    int[] selectedRows = jtable.getSelectedRows();
    if(indexOld<0 || selectedRows.length<=0) return;
    // Removes from the highest selected index down, so earlier removals do not shift rows still to
    // be removed; rows for which deleteRefused is true stay.
    for(int i=selectedRows.length-1;i>=0;i--) {
      if(!data.deleteRefused(selectedRows[i]))
        data.removeElementAt(selectedRows[i]);
    }
    if(jtable.getRowCount()<=0) return;
    // Reselects the old first selected row if it still exists, otherwise the last row; e.g.
    // deleting row 4 of 5 selects row 3.
    if(indexOld<jtable.getRowCount())
      jtable.setRowSelectionInterval(indexOld,indexOld);
    else
      jtable.setRowSelectionInterval(jtable.getRowCount()-1,jtable.getRowCount()-1);
  }
 
  public void upElement() {
    int[] selectedRows = jtable.getSelectedRows();
    if(selectedRows.length<=0) return;
    // Works on the Vector directly, so parent and listeners stay as they are. Row 0, and selected
    // rows directly below it, cannot move up.
    for(int i=0;i<=selectedRows.length-1;i++) {
      // Example: with rows 0, 1 and 3 selected, only row 3 moves, to index 2, because rows 0 and 1
      // are blocked.
      if(selectedRows[i]-1>=i) {
        BoxViewElement e = data.elementAt(selectedRows[i]);
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e,selectedRows[i]-1);
        data.getTableModelAdapter().fireChangeEvent(new java.util.EventObject(e));
		data.fireChangeEvent(new java.util.EventObject(e));
	  }
	}
    for(int i=0;i<=selectedRows.length-1;i++) {
      // Each moved row is added to the selection at its new index.
      if(selectedRows[i]-1>=i) jtable.addRowSelectionInterval(selectedRows[i]-1,selectedRows[i]-1);
	}
  }

  public void downElement() {
    int[] selectedRows = jtable.getSelectedRows();
    if(selectedRows.length<=0) return;
    // Goes from the highest index down so a moved row is not moved again. The last row, and
    // selected rows directly above it, cannot move down.
    for(int i=selectedRows.length-1;i>=0;i--) {
      // Example: with 5 rows and rows 2 and 4 selected, row 4 stays because 4+2-1 is not below 5,
      // while row 2 moves to 3 because 2+2-0 is.
      if(selectedRows[i]+selectedRows.length-i<jtable.getRowCount()) {
        BoxViewElement e = data.elementAt(selectedRows[i]);
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e,selectedRows[i]+1);
        data.getTableModelAdapter().fireChangeEvent(new java.util.EventObject(e));
		data.fireChangeEvent(new java.util.EventObject(e));
	  }
    }
    for(int i=selectedRows.length-1;i>=0;i--) {
      if(selectedRows[i]+selectedRows.length-i<jtable.getRowCount()) jtable.addRowSelectionInterval(selectedRows[i]+1,selectedRows[i]+1);
    }
  }   

}
