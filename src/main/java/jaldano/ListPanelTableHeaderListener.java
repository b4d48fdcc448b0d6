/*
 * Handles clicks on a table header. When the model says the clicked column is sortable, it flips
 * that column's sort direction, re-sorts the model and restores the selection of the element that
 * was selected before. It then scrolls that element's row back into view. The last direction for
 * each column is kept in a map across clicks, so the first click on a column passes true to
 * sortByColumn and each later click reverses it.
 */
package jaldano;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.table.JTableHeader;

class ListPanelTableHeaderListener extends MouseAdapter {
	ListPanelTableHeaderListener(JTableHeader header, AbstractTableViewListener model, JTable table) {
		mHeader = header;
		this.table = table;
		this.model = model;
	}

	public void mouseClicked(MouseEvent e) {
		Object currentSelectedEntry;
		int currentSelectionIndex;
		int sortColumnIndex;

		int columnIndex = mHeader.columnAtPoint(e.getPoint());
		int modelColumnIndex = mHeader.getTable().convertColumnIndexToModel(columnIndex);
		if (model.isSortable(modelColumnIndex)) {
			currentSelectionIndex = table.getSelectedRow();
			currentSelectedEntry = null;
			try {
				// The selected element is captured before sorting so it can be found again
				// afterwards; if the model throws ArrayIndexOutOfBoundsException, the element
				// stays null and no selection is restored.
				currentSelectedEntry = currentSelectionIndex > -1 ? model.getElementAt(currentSelectionIndex) : null;
			} catch (ArrayIndexOutOfBoundsException e1) {
			}

			sortColumnIndex = mHeader.getTable().convertColumnIndexToModel(columnIndex);
			Integer key = new Integer(sortColumnIndex);
			Boolean isAscending = (Boolean) lastSortDirection.get(key);
			if (isAscending == null)
				isAscending = new Boolean(false);
			isAscending = new Boolean(!(isAscending.booleanValue()));
			lastSortDirection.put(key, isAscending);
			model.sortByColumn(modelColumnIndex, isAscending);

			if (currentSelectedEntry != null) {
				for (int i = 0; i < model.getRowCount(); i++) {
					// Matched by reference (==), so an equal but distinct element after the sort
					// is not reselected.
					if (model.getElementAt(i) == currentSelectedEntry) {
						table.getSelectionModel().setSelectionInterval(i, i);
						// Outside a viewport only the selection is restored, and the early return
						// also skips the repaint below.
						if (!(table.getParent() instanceof JViewport)) {
							return;
						}
						JViewport viewport = (JViewport) table.getParent();

						int rownum = i;
						// Past index 3, when the row lies above the view, the cell two rows earlier is
						// scrolled to; e.g. row 10 uses row 8's rectangle.
						if (i > 3 && table.getCellRect(i, columnIndex, true).y < viewport.getViewRect().y) {
							rownum = i - 2;
						}
						Rectangle rect = table.getCellRect(rownum, columnIndex, true);

						Rectangle viewRect = viewport.getViewRect();

						int x = viewRect.x;
						int y = viewRect.y;
						// Scrolls horizontally only as far as needed to show the whole cell; e.g.
						// view x 0, width 300 and cell x 350, width 100 give x = 350 - 300 + 100 =
						// 150.
						if ((rect.x < viewRect.x) || (rect.x > viewRect.x + viewRect.width - rect.width)) {
							if (rect.x < viewRect.x) {
								x = rect.x;
							} else if (rect.x > viewRect.x + viewRect.width - rect.width) {
								x = rect.x - viewRect.width + rect.width;
							}
						}
						// The same rule applies vertically: a cell above the view aligns its top
						// with the view's top, and one below aligns its bottom with the view's
						// bottom.
						if ((rect.y < viewRect.y) || (rect.y > viewRect.y + viewRect.height - rect.height)) {
							if (rect.y < viewRect.y) {
								y = rect.y;
							} else if (rect.y > viewRect.y + viewRect.height - rect.height) {
								y = rect.y - viewRect.height + rect.height;
							}
						}
						viewport.setViewPosition(new Point(x, y));
						break;
					}
				}

			}
			table.repaint();
		}
	}

	/**
	 * Maps each model column index (Integer) to the last direction used (Boolean); raw types, so
	 * values are cast on read.
	 */
	private Map lastSortDirection = new HashMap();
	private JTableHeader mHeader;
	private AbstractTableViewListener model;
	private JTable table;
}
