/*
 * Abstract description of a table's columns (count, class and name) and of the value in each cell.
 */
package jaldano;

abstract public class TableDescription {
	abstract public int getColumnCount();

	abstract public Class getColumnClass(int columnIndex);

	abstract public String getColumnName(int columnIndex);

	abstract public Object getValueAt(int rowIndex, int columnIndex);
}
