package jaldano;

import jaldano.datamodel.InteractionData;
import jaldano.datamodel.ListInteractionData;

import java.util.EventObject;

import org.jfree.ui.SortableTableModel;

/**
 * Base class for sortable table models acting as a ViewListener
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AbstractTableViewListener extends org.jfree.ui.SortableTableModel implements ViewListener {
	
	public boolean isEnforceWrite()
	{return false;}
	
	// Every cell is editable unless ListPanel's read-only flag is set. The flag is read on each
	// call, so changing it takes effect without rebuilding the model.
	public boolean isCellEditable(int row, int col)
	{return !ListPanel.sREAD_ONLY;}

	protected abstract void sortByAttrName(String name, boolean sortOrder);

	/**
	 * @return the main table description of this table
	 */
	public abstract TableDescription getAdapterTableDescription();
	/**
	 * @return the main list of elements of this table
	 */
	public abstract ListInteractionData getListInteractionData();
	public abstract void fireChangeEvent(java.util.EventObject ev);
	public abstract void setSelectedElement(int selectedRow);
	public abstract InteractionData getElementAt(int viewindex);
		
	public void sortByColumn(int column, boolean ascending)
	{super.sortByColumn(column, ascending);sortByAttrName(getColumnName(column),!ascending);}
	public boolean isSortable(int column)
	{return true;}
	public void updatelayout(){}
}
