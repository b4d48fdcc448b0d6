package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.InputDialog;
import jaldano.User;

public class TLAPlusModelCheckingResultListPanel extends jaldano.ListPanel implements jaldano.ViewListener {
  private TLAPlusModelCheckingResultList data;
  
  
  public void updatelayout() {
  }
  
  
  public TLAPlusModelCheckingResultListPanel(TLAPlusModelCheckingResultList data){
super(data.getTableModelAdapter());
data.initActions();
this.data = data;
data.getViewListeners().append(this);
formlayout();
calculateTableSize();
}
  
  
  public static void main(String args[]) {
TLAPlusModelCheckingResultList list = new TLAPlusModelCheckingResultList();
TLAPlusModelCheckingResultListPanel panel = new TLAPlusModelCheckingResultListPanel(list);
new jaldano.DataFrame("testframe",panel,1);
}
  
  
  public void userUpdate(User user) {
if (elementPanel.getComponentCount()<1) return;
((TLAPlusModelCheckingResultPanel)elementPanel.getComponent(0)).userUpdate(user);
}
  
  
  public jaldano.datamodel.InteractionData getDataIDT() {
return data;
}
  
  
  /**
   * The new element gets its parent but joins the list only if the dialog is confirmed. Result 1
   * discards it. It goes after the selected row, or at the end when nothing is selected or the
   * list is empty.
   */
  public void addElement() {
final TLAPlusModelCheckingResult e = new TLAPlusModelCheckingResult();
e.setParent(data);
e.fireChangeEvent(new java.util.EventObject(this));
TLAPlusModelCheckingResultPanel p = new TLAPlusModelCheckingResultPanel(e);
e.refreshSubTree();
p.inputlayout();
InputDialog id = InputDialog.makeInputDialog(this, p);
id.setTitle("Neuaufnahme TLAPlusModelCheckingResult");
id.show();
if (id.getResult() == 1) { p.cleanup(); return; }
if (!(jtable.getSelectedRow() < 0 || data.size() == 0))
data.insertElementAt(e,jtable.getSelectedRow()+1);
else
data.append(e);
p.cleanup();
fireChangeEvent(new java.util.EventObject(this));
}
  
  
  /**
   * Edits a copy so cancelling leaves the original untouched. It returns when no row is selected,
   * since row -1 would throw. Semantic checks are off during both copy steps. Only result 0 writes
   * the copy back and notifies.
   */
  public void showElement() {
if (jtable.getSelectedRow() < 0) return;
jaldano.datamodel.InteractionData.setSemanticCheck(false);
final TLAPlusModelCheckingResult e = new TLAPlusModelCheckingResult();
final TLAPlusModelCheckingResult e_alt = data.elementAt(jtable.getSelectedRow());
e.setParent(data);
e.setCopy(e_alt);
jaldano.IDManager.prepareCopySubTreeRef(e_alt,e);
TLAPlusModelCheckingResultPanel p = new TLAPlusModelCheckingResultPanel(e);
e.refreshSubTree();
jaldano.datamodel.InteractionData.setSemanticCheck(true);
p.inputlayout();
InputDialog id = InputDialog.makeInputDialog(this, p);
id.setTitle("Bearbeitung TLAPlusModelCheckingResult");
id.show();
if (id.getResult() == 0) {
jaldano.datamodel.InteractionData.setSemanticCheck(false);
e_alt.setCopy(e);
jaldano.IDManager.prepareCopySubTreeRef(e,e_alt);
jaldano.datamodel.InteractionData.setSemanticCheck(true);
e_alt.fireChangeEvent(new java.util.EventObject(this));
}
p.cleanup();
}
  
  
  /**
   * Deletes from the highest selected index down so the lower indices stay valid. Afterwards the
   * old row is reselected, or the last row if the old one no longer exists.
   */
  public void deleteElement() {
int indexOld = jtable.getSelectedRow();
int[] selectedRows = jtable.getSelectedRows();
if (!(indexOld < 0 || selectedRows.length <= 0))
{
for (int i=selectedRows.length-1;i>=0;i--) {
if (!data.deleteRefused(selectedRows[i]))
data.removeElementAt(selectedRows[i]);
}
if (jtable.getRowCount()<=0) return;
if (indexOld < jtable.getRowCount()) {
jtable.setRowSelectionInterval(indexOld,indexOld);
}
else {
jtable.setRowSelectionInterval(jtable.getRowCount()-1,jtable.getRowCount()-1);
}
}
}
  
  
  /**
   * Ascending order, and row 0, with selected rows directly below it, stays put. Items are moved
   * through getItems directly, so parent and listeners stay as they are and only change events
   * fire.
   */
  public void upElement() {
int[] selectedRows = jtable.getSelectedRows();
if (selectedRows.length <= 0) return;
for (int i=0;i<=selectedRows.length-1;i++) {
if (selectedRows[i]-1 >=i) {
TLAPlusModelCheckingResult e = data.elementAt(selectedRows[i]);
data.getItems().removeElementAt(selectedRows[i]);
data.getItems().insertElementAt(e,selectedRows[i]-1);
data.getTableModelAdapter().fireChangeEvent(new java.util.EventObject(e));
data.fireChangeEvent(new java.util.EventObject(e));
}
}
for (int i=0;i<=selectedRows.length-1;i++) {
if (selectedRows[i]-1 >=i) jtable.addRowSelectionInterval(selectedRows[i]-1,selectedRows[i]-1);
}
}
  
  
  /**
   * Descending order so adjacent selections do not collide. With rows 2 and 3 of 5 selected, 3
   * moves to 4 first, then 2 moves to 3. The last row, and selected rows directly above it, stay
   * put.
   */
  public void downElement() {
int[] selectedRows = jtable.getSelectedRows();
if (selectedRows.length <= 0) return;
for (int i=selectedRows.length-1;i>=0;i--) {
if (selectedRows[i]+selectedRows.length-i < jtable.getRowCount()) {
TLAPlusModelCheckingResult e = data.elementAt(selectedRows[i]);
data.getItems().removeElementAt(selectedRows[i]);
data.getItems().insertElementAt(e,selectedRows[i]+1);
data.getTableModelAdapter().fireChangeEvent(new java.util.EventObject(e));
data.fireChangeEvent(new java.util.EventObject(e));
}
}
for (int i=selectedRows.length-1;i>=0;i--) {
if (selectedRows[i]+selectedRows.length-i < jtable.getRowCount()) jtable.addRowSelectionInterval(selectedRows[i]+1,selectedRows[i]+1);
}
}
}
