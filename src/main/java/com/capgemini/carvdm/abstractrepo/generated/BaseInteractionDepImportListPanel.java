/*
 * Swing panel that shows a BaseInteractionDepImportList through the list's table model adapter and
 * edits it through modal InputDialogs holding a BaseInteractionDepImportPanel. A new item is added
 * unless the dialog returns 1. An edit works on a copy that is written back only on result 0. Up
 * and down moves reorder the list's raw item vector and reselect moved rows. Delete removes each
 * selected row the list does not refuse.
 */
package com.capgemini.carvdm.abstractrepo.generated;

public class BaseInteractionDepImportListPanel extends jaldano.ListPanel implements jaldano.ViewListener {

	/**
	 * The list shown; the constructor registers this panel as one of its view listeners.
	 */
	private BaseInteractionDepImportList data;

	@Override
	public void updatelayout() {
	}

	
    public BaseInteractionDepImportListPanel(BaseInteractionDepImportList data) {
        // The table reads the list through its adapter. Actions are initialised before layout, and
        // the table is sized after it.
        super(data.getTableModelAdapter());
        data.initActions();        
        this.data = data;
        data.getViewListeners().append(this);
        formlayout();
        calculateTableSize();
    }

    public static void main(String[] args) {
        // Shows the panel for an empty list in a test frame.
        BaseInteractionDepImportList list = new BaseInteractionDepImportList();
        BaseInteractionDepImportListPanel panel = new BaseInteractionDepImportListPanel(list);
        new jaldano.DataFrame("testframe", panel, 1);
    }


    public void userUpdate(jaldano.User user) {
        // Only the first component of elementPanel gets the user, and nothing happens when it is
        // empty.
        if(elementPanel.getComponentCount() < 1) return;
        ((BaseInteractionDepImportPanel)elementPanel.getComponent(0)).userUpdate(user);
    }

    public jaldano.datamodel.InteractionData getDataIDT() {
        return data;
    }


    public void addElement() {
        BaseInteractionDepImport e = new BaseInteractionDepImport();
        // The parent is set before the dialog so the item panel can work with it, but the item
        // joins the list only after the dialog.
        e.setParent(data);
        e.fireChangeEvent(new java.util.EventObject(this));
		BaseInteractionDepImportPanel p = new BaseInteractionDepImportPanel(e);
		e.refreshSubTree();
		p.inputlayout();
		jaldano.InputDialog id = jaldano.InputDialog.makeInputDialog(this, p);
		id.setTitle("Neuaufnahme BaseInteractionDepImport");
		id.show();
		// result 1 discards the new element
		if (id.getResult() == 1) {
			p.cleanup();
			return;
		}
		// With no selection or an empty list the item is appended; otherwise it goes below the
		// selected row, e.g. selected row 2 puts it at index 3.
		if (jtable.getSelectedRow() < 0 || data.size() == 0) {
			data.append(e);
		} else {
			data.insertElementAt(e, (jtable.getSelectedRow() + 1));
		}
        p.cleanup();
        fireChangeEvent(new java.util.EventObject(this));
    }


    /**
     * Edits a copy of the selected row, so a cancelled dialog leaves the original untouched.
     * Semantic checks stay off while copying and re-pointing subtree references. Without a
     * selected row it returns at once, or elementAt would fail.
     */
    public void showElement() {

		if (jtable.getSelectedRow() < 0) return;
		jaldano.datamodel.InteractionData.setSemanticCheck(false);

        BaseInteractionDepImport e = new BaseInteractionDepImport();
		BaseInteractionDepImport e_alt = data.elementAt(jtable.getSelectedRow());
        e.setParent(data);
        e.setCopy(e_alt);
		
        jaldano.IDManager.prepareCopySubTreeRef(e_alt, e);

        BaseInteractionDepImportPanel p = new BaseInteractionDepImportPanel(e);
		e.refreshSubTree();
		jaldano.datamodel.InteractionData.setSemanticCheck(true);		
		p.inputlayout();
        jaldano.InputDialog id = jaldano.InputDialog.makeInputDialog(this, p);
		id.setTitle("Bearbeitung BaseInteractionDepImport");
        id.show();
        // result 0 writes the edited copy back
        if (id.getResult() == 0) {
		    jaldano.datamodel.InteractionData.setSemanticCheck(false);
			// The original takes the edited values, then references are re-pointed from the copy
			// to the original.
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
        if (indexOld < 0 || selectedRows.length <= 0) return;
		// Removes from the highest selected index down so earlier removals do not shift the
		// remaining indexes; e.g. rows 1 and 3 remove 3 first, then 1.
		for(int i = (selectedRows.length -1);i >= 0;i--)
			if (!data.deleteRefused(selectedRows[i]))
       			 data.removeElementAt(selectedRows[i]);
        if (jtable.getRowCount() <= 0) return;
        // Keeps the old index selected, or the last row if the old index is now past the end.
        if (indexOld < jtable.getRowCount())
            jtable.setRowSelectionInterval(indexOld, indexOld);
        else
            jtable.setRowSelectionInterval(jtable.getRowCount() - 1, jtable.getRowCount() - 1);
    }

    /**
     * Works on the raw item vector, so items keep their parent and listeners. Ascending order
     * keeps a row that has already moved from being moved again; row 0, and selected rows
     * directly below it, stay put.
     */
    public void upElement() {
        int[] selectedRows = jtable.getSelectedRows();
        if (selectedRows.length <= 0) return;
        for (int i = 0; i <= (selectedRows.length - 1); i++) {
            // A row moves only if the selected rows before it leave a free slot above it; e.g.
            // selection {0,1,3}: 0 and 1 stay, and 3 moves to 2 because 2 >= 2.
            if (((selectedRows[i] - 1) >= i)) {
                BaseInteractionDepImport e = data.elementAt(selectedRows[i]);
                data.getItems().removeElementAt(selectedRows[i]);
                data.getItems().insertElementAt(e, selectedRows[i] - 1);
                data.getTableModelAdapter().fireChangeEvent(new java.util.EventObject(e));
                data.fireChangeEvent(new java.util.EventObject(e));
            }
        }
        // Adds the moved rows at their new positions to the selection, using the same test so that
        // unmoved rows are not shifted.
        for (int i = 0; i <= (selectedRows.length - 1); i++) {
            if (((selectedRows[i] - 1) >= i)) {
                jtable.addRowSelectionInterval(selectedRows[i] - 1, selectedRows[i] - 1);
            }
        }
    }

    /**
     * Descending order mirrors upElement so adjacent selected rows each move once; the last row,
     * and selected rows directly above it, stay put.
     */
    public void downElement() {
        int[] selectedRows = jtable.getSelectedRows();	
        if (selectedRows.length <= 0) return;
        for (int i = (selectedRows.length - 1); i >= 0; i--) {
            // selectedRows.length - i counts this row and the selected rows below it; e.g. 5 rows
            // with selection {2,4}: 4+2-1=5 stays, and 2+2-0=4 moves to 3.
            if (((selectedRows[i] + selectedRows.length - i) < jtable.getRowCount())) {
                BaseInteractionDepImport e = data.elementAt(selectedRows[i]);
                data.getItems().removeElementAt(selectedRows[i]);
                data.getItems().insertElementAt(e, selectedRows[i] + 1);
                data.getTableModelAdapter().fireChangeEvent(new java.util.EventObject(e));
                data.fireChangeEvent(new java.util.EventObject(e));
            }
        }
        for (int i = (selectedRows.length - 1); i >= 0; i--) {
            // Adds the moved rows one position down to the selection, under the same test as the
            // move.
            if (((selectedRows[i] + selectedRows.length - i) < jtable.getRowCount())) {
                jtable.addRowSelectionInterval(selectedRows[i] + 1, selectedRows[i] + 1);
            }
        }
    }
	
}
