package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.IDManager;
import jaldano.InputDialog;
import jaldano.ListPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.util.EventObject;

/**
 * Display of an editable list of CaRVRepositoryImportProcessor
 *
 * @gentyp ListPanel
 *
 */
public class CaRVRepositoryImportProcessorListPanel extends ListPanel implements ViewListener {
	private CaRVRepositoryImportProcessorList data;


	@Override
    public void updatelayout() {
	    // do nothing
    }

	// constructor
	/**
	 * @gentyp constructor
	 */
	public CaRVRepositoryImportProcessorListPanel(CaRVRepositoryImportProcessorList data) {
		// The table model adapter goes to ListPanel before the panel registers as listener, lays
		// out and sizes the table.
		super(data.getTableModelAdapter()); // constructor for ListPanel object
		data.initActions();
		this.data = data;
		data.getViewListeners().append(this); // register at the specified dataModel object
		formlayout();
		calculateTableSize();
	}

	// creates a panel for testing purposes
	public static void main(String[] args) {
		CaRVRepositoryImportProcessorList list = new CaRVRepositoryImportProcessorList(); // create a sample data
		CaRVRepositoryImportProcessorListPanel panel = new CaRVRepositoryImportProcessorListPanel(list);
		// show panel in a special DataFrame
		new DataFrame("testframe", panel, 1);
	}

	/**
	 * Send an update of the editing interface to a specific (registered) user.
	 */
	public void userUpdate(User user) {
		// User is only updated if an element is visible
		if( elementPanel.getComponentCount() < 1 )
			return;
		((CaRVRepositoryImportProcessorPanel) elementPanel.getComponent(0)).userUpdate(user);
	}

// user Interface:

	@Override
    public InteractionData getDataIDT() {return data;}

	/**
	 * @gentyp listAction
	 */
	@Override
    public void addElement() {
		CaRVRepositoryImportProcessor e = new CaRVRepositoryImportProcessor();
		e.setParent(data);
		e.fireChangeEvent(new EventObject(this));
		CaRVRepositoryImportProcessorPanel p = new CaRVRepositoryImportProcessorPanel(e);
		e.refreshSubTree();
		p.inputlayout();
		InputDialog id = InputDialog.makeInputDialog(this, p);
		id.setTitle("Neuaufnahme CaRVRepositoryImportProcessor");
		id.show();
		// A result of 1 ends here, so the new element, though parented to the list, never enters
		// it.
		if( id.getResult() == 1 ) { p.cleanup(); return; }

		// With a selected row in a non-empty list, the element goes right after it (row 2 selected
		// gives index 3); otherwise it is appended at the end.
		if( jtable.getSelectedRow() >= 0 && data.size() != 0 ) data.insertElementAt(e, jtable.getSelectedRow() + 1);
		else data.append(e);
		p.cleanup();
		fireChangeEvent(new EventObject(this));
	}

	/**
	 * @gentyp listAction
	 */
	@Override
    public void showElement() {
		// Semantic checks are off only while the copy is built, and back on before the dialog
		// opens.
		if( jtable.getSelectedRow() < 0 ) return;
		InteractionData.setSemanticCheck(false);
		// The dialog edits a copy, so the selected element changes only when OK is pressed, and a
		// cancel discards all edits.
		CaRVRepositoryImportProcessor e = new CaRVRepositoryImportProcessor();
		CaRVRepositoryImportProcessor e_alt = data.elementAt( jtable.getSelectedRow() );
		// Add copy to datamodel
		e.setParent(data);
		// take over the values
		e.setCopy(e_alt);
		IDManager.prepareCopySubTreeRef(e_alt, e);
		CaRVRepositoryImportProcessorPanel p = new CaRVRepositoryImportProcessorPanel(e);
		e.refreshSubTree();
		InteractionData.setSemanticCheck(true); // reset to default value

		p.inputlayout();
		InputDialog id = InputDialog.makeInputDialog(this, p);
		id.setTitle("Bearbeitung CaRVRepositoryImportProcessor");
		id.show();

		if( id.getResult() == 0 ) // continue if OK is pressed
		{
			InteractionData.setSemanticCheck(false);

			// On OK, values and subtree references are copied back the other way, onto the
			// original.
			e_alt.setCopy(e);
			IDManager.prepareCopySubTreeRef(e, e_alt);

			InteractionData.setSemanticCheck(true);

			e_alt.fireChangeEvent(new EventObject(this));
		}
		p.cleanup();
	}

	/**
	 * @gentyp listAction
	 */
	@Override
    public void deleteElement() {
		int indexOld = jtable.getSelectedRow();
		int selectedRows[] = jtable.getSelectedRows();
		if( indexOld < 0 || selectedRows.length <= 0 )
			return;
		// remove from the last selected index down, so the remaining indices stay valid
		for( int i = selectedRows.length - 1; i >= 0; i-- )
			if( !data.deleteRefused( selectedRows[i] ) )
				data.removeElementAt( selectedRows[i] );
		// An emptied table leaves nothing to select. Otherwise the old index stays selected if it
		// still exists; if not, the last row is selected (delete row 4 of 5, select row 3).
		if( jtable.getRowCount() <= 0 )
			return;
		// is there a next element with the removed index?
		if( indexOld < jtable.getRowCount() )
			jtable.setRowSelectionInterval(indexOld, indexOld);
		else
			jtable.setRowSelectionInterval( jtable.getRowCount() - 1, jtable.getRowCount() - 1 );
	}

	/**
	 * @gentyp listAction
	 */
	@Override
    public void upElement() {
		int selectedRows[] = jtable.getSelectedRows();
		if( selectedRows.length <= 0 ) return;

		// Rows move up in ascending order, and a selected block at row 0 is skipped. Selected {2,3}
		// become {1,2}, keeping their order.
		for( int i = 0; i <= selectedRows.length - 1; i++ ) {
			if( selectedRows[i] - 1 < i ) continue;

			CaRVRepositoryImportProcessor e = data.elementAt( selectedRows[i] );
			// The items are changed directly, so both the table adapter and the list must be
			// notified.
			data.getItems().removeElementAt( selectedRows[i] );
			data.getItems().insertElementAt(e, selectedRows[i] - 1);
			data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
			data.fireChangeEvent(new EventObject(e));
		}

		for( int i = 0; i <= selectedRows.length - 1; i++ ) {
			if( selectedRows[i] - 1 < i ) continue;
			jtable.addRowSelectionInterval(selectedRows[i] - 1, selectedRows[i] - 1);
		}
	}

	/**
	 * @gentyp listAction
	 */
	@Override
    public void downElement() {
		int selectedRows[] = jtable.getSelectedRows();
		if( selectedRows.length <= 0 ) return;

		// Rows move down in descending order, so a moved row never lands on a selected row not yet
		// handled. A selected block at the last row is skipped. In 6 rows, {3,4} become {4,5}.
		for( int i = selectedRows.length - 1; i >= 0; i-- ) {
			if( selectedRows[i] + selectedRows.length - i < jtable.getRowCount() ) {
				CaRVRepositoryImportProcessor e = data.elementAt( selectedRows[i] );
				data.getItems().removeElementAt( selectedRows[i] );
				data.getItems().insertElementAt(e, selectedRows[i] + 1);
				data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
				data.fireChangeEvent(new EventObject(e));
			}
		}
		for( int i = selectedRows.length - 1; i >= 0; i-- ) {
			if( selectedRows[i] + selectedRows.length - i < jtable.getRowCount() ) {
				jtable.addRowSelectionInterval(selectedRows[i] + 1, selectedRows[i] + 1);
			}
		}
	}
}
