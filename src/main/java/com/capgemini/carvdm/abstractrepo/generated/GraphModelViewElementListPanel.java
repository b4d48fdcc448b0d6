/*
 * Swing list panel for a GraphModelViewElementList: it is built on the list's table model adapter,
 * listens to the list's view events, and edits elements in modal InputDialogs that hold a
 * GraphModelViewElementPanel. Adding and editing work on a detached element that only reaches the
 * list when the dialog result allows it; any other result just cleans up the panel. Deleting and
 * moving act on the table's current selection and then set a selection again.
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

@SuppressWarnings({"unchecked", "rawtypes"})
public class GraphModelViewElementListPanel extends ListPanel implements ViewListener {

	// ---- Vector-Container ----
  private GraphModelViewElementList data;

  public void updatelayout(){
  	  }

  public GraphModelViewElementListPanel(GraphModelViewElementList data) {
  	super(data.getTableModelAdapter());
  	data.initActions();
  	this.data = data;
  	data.getViewListeners().append(this);
  	formlayout();
		calculateTableSize();
  }

  public static void main(String[] args){
    GraphModelViewElementList list = new GraphModelViewElementList();
    GraphModelViewElementListPanel panel = new GraphModelViewElementListPanel (list);
    new DataFrame("testframe", panel, 1);
  }

  // Only the first component of elementPanel is updated, and it is cast to
  // GraphModelViewElementPanel; with no component nothing happens.
  public void userUpdate(User user) {
    if (elementPanel.getComponentCount() <1) return;
    ((GraphModelViewElementPanel)(
    elementPanel.getComponent(0))).
      userUpdate(user);
  }

  public InteractionData getDataIDT(){
    return data;
  }

	/**
	 * Element hinzufuegen
	 */
  	public void addElement() {
  		GraphModelViewElement e = new GraphModelViewElement();
  		// The new element gets the list as parent before it is in the list; it is only added after
  		// the dialog.
  		e.setParent(data);
  		e.fireChangeEvent(new EventObject(this));
  		
      GraphModelViewElementPanel p = new GraphModelViewElementPanel(e);
			
      // ------ ref begin -------------
      e.refreshSubTree();
      
      // ------- ref end ------------

      p.inputlayout();
  		InputDialog id = InputDialog.makeInputDialog(this, p);
  		id.setTitle("Neuaufnahme GraphModelViewElement");
			id.show();
			// A result other than 1 commits: with no selection or an empty list the element is
			// appended, otherwise inserted just after the selected row, so selected row 2 puts it
			// at index 3.
			if (id.getResult() != 1){
  			if (jtable.getSelectedRow() < 0 || data.size() == 0) {
					data.append(e);
	  		} else {
	  			data.insertElementAt(e,jtable.getSelectedRow()+1);
	  		}	
  			p.cleanup();
  			fireChangeEvent(new EventObject(this));
  		}
  		else p.cleanup();
	}



  public void showElement() {

		if (jtable.getSelectedRow() < 0) return;
		// Editing works on a copy of the selected element; semantic checks are off while the copy
		// and its references are prepared, and on again before the dialog.
		InteractionData.setSemanticCheck(false);

	  GraphModelViewElement e = new GraphModelViewElement();

		GraphModelViewElement e_alt = data.elementAt(jtable.getSelectedRow());
  	e.setParent(data);

  	e.setCopy(
  		e_alt
  		);

		IDManager.prepareCopySubTreeRef(e_alt, e); // ----> refs überprüfen

  	GraphModelViewElementPanel p = new GraphModelViewElementPanel(e);

    e.refreshSubTree(); // --> Refs überprüfen

    InteractionData.setSemanticCheck(true);

    p.inputlayout();	
  	InputDialog id = InputDialog.makeInputDialog(this, p);
		id.setTitle("Bearbeitung GraphModelViewElement");
		id.show();
		// Only result 0 writes the edited copy back into the original, again with semantic checks
		// off during the copy.
		if (id.getResult() == 0){

			// ---- ref begin ---------		
			InteractionData.setSemanticCheck(false);
			e_alt.setCopy(e);
			IDManager.prepareCopySubTreeRef(e, e_alt);
			InteractionData.setSemanticCheck(true);
			// ----- ref end ----------
						
				e_alt.fireChangeEvent(new EventObject(this));

		}

		p.cleanup();

  }

  public void deleteElement() {
  	int indexOld = 0;
		indexOld = jtable.getSelectedRow();
    int[] selectedRows = jtable.getSelectedRows();

    if (indexOld < 0) return;
    if (selectedRows.length <= 0) return;

		// Rows are removed from the highest index down so earlier removals don't shift indices
		// still to come; with selection {1,3}, removing 3 first keeps 1 valid. Rows for which
		// deleteRefused is true stay.
		for (int i=selectedRows.length-1; i >= 0; i--) {
		  if (!data.deleteRefused(selectedRows[i])) {
		    data.removeElementAt(selectedRows[i]);
	      }
    }

    if (jtable.getRowCount() <= 0) return;

		// The old lead row is selected again if it still exists, otherwise the last row; old row 4
		// with 3 rows left selects row 2.
		if (indexOld < jtable.getRowCount()) {
			jtable.setRowSelectionInterval(indexOld, indexOld);
		} else {
			jtable.setRowSelectionInterval(jtable.getRowCount() - 1, jtable.getRowCount() - 1); 
		}

	}

  public void upElement() {
    int[] selectedRows = jtable.getSelectedRows ();

		if (selectedRows.length <= 0) return;

    // Ascending order moves a selected block up as a unit. Row 0, and selected rows directly
    // below it, stay in place. Moves act on items directly, so parent and listeners are
    // untouched and events are fired by hand.
    for (int i=0; i <= selectedRows.length-1; i++) {
	    // With selection {0,1,3}, rows 0 and 1 fail the test and only row 3 moves to 2.
	    if(selectedRows[i]-1 >= i) {
	      GraphModelViewElement e = data.elementAt(selectedRows[i]);
	      data.getItems().removeElementAt(selectedRows[i]);
	      data.getItems().insertElementAt(e, selectedRows[i]-1);
	      data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
	      data.fireChangeEvent(new EventObject(e));
	    }
    }

    // The same test as the move loop decides which new indices are added to the selection.
    for (int i=0; i <= selectedRows.length-1; i++) {
      if(selectedRows[i]-1 >= i) {
		jtable.addRowSelectionInterval(selectedRows[i]-1,selectedRows[i]-1);
      }
    }

	}

  public void downElement() {
  	int[] selectedRows = jtable.getSelectedRows();

    if (selectedRows.length <= 0) return;

		// Descending order moves a selected block down as a unit. The last row, and selected rows
		// directly above it, stay in place.
		for (int i=selectedRows.length-1; i >= 0; i--) {
			// With 5 rows and selection {2,4}, row 4 fails (4+1 is not below 5) and row 2 passes
			// (2+2 < 5), so only row 2 moves to 3.
			if(selectedRows[i]+selectedRows.length-i < jtable.getRowCount() ) {
			  GraphModelViewElement e = data.elementAt(selectedRows[i]);
			  data.getItems().removeElementAt(selectedRows[i]);
			  data.getItems().insertElementAt(e, selectedRows[i]+1);
			  data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
			  data.fireChangeEvent(new EventObject(e));
		    }
		}

		for (int i=selectedRows.length-1; i >= 0; i--) {
			if(selectedRows[i]+selectedRows.length-i < jtable.getRowCount() ) {
				jtable.addRowSelectionInterval(selectedRows[i]+1 ,selectedRows[i]+1);
		    }
		}
	}

	

}
