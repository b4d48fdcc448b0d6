/*
 * Shows a list of data elements either in a pooled JTable (table mode) or in a JList (list mode),
 * beside a toolbar of add, show, delete, up and down actions whose work subclasses supply. In
 * table mode the constructor borrows a JTable from a static pool and installs a font key listener,
 * a selection listener and Ctrl shortcuts; formlayout then installs type-specific renderers and
 * editors, and calculateTableSize restores column widths from user preferences and builds the
 * layout. Selection changes flow through valueChanged, which pushes the selected row into the
 * model and enables or disables the actions. cleanup is called when the panel is discarded: it
 * saves changed column widths, detaches listeners and returns the table to the pool for the next
 * panel.
 */
package jaldano;

import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IODate;
import jaldano.datamodel.IOFloat;
import jaldano.datamodel.IOInteger;
import jaldano.datamodel.IOString;
import jaldano.datamodel.IOText;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.ListInteractionData;
import jaldano.datamodel.RefInteractionData;
import jaldano.datamodel.Tables;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.apache.log4j.Logger;

/**
 * Panel showing a list of elements in a JTable with a toolbar
 *
 */
public abstract class ListPanel extends CompositePanel implements
		ListSelectionListener, InteractionDataPanel {

	/**
	 * Shared by all panels; header tooltip errors are logged here.
	 */
	static public Logger LOGGER = Logger.getLogger(ListPanel.class);

	/**
	 * Static field to store read-only state
	 */
	public static boolean sREAD_ONLY = false;

	/**
	 * horizontal orientation
	 */
	public boolean horizontalOrientation = true;

	/**
	 * JTable to show the List
	 */
	public javax.swing.JTable jtable;

	/**
	 * JList to show the List in list mode (brinolin -l), where jtable stays null
	 */
	public javax.swing.JList jlist;

	/**
	 * visible rows at the scrollbar
	 */
	protected int visibleRows = 12;

	/**
	 * The table-mode model; it stays null in list mode, so the code reaching it first checks
	 * jtable.
	 */
	private AbstractTableViewListener tablemodel;

	/**
	 * Kept in a field so cleanup can remove exactly this listener before the table is pooled.
	 */
	private KeyAdapter mFontKeyListener;

	public javax.swing.JScrollPane jscrollpane;

	/**
	 * Created vertical; calculateTableSize switches it to horizontal when horizontalOrientation is
	 * false.
	 */
	public javax.swing.JToolBar jtoolbar = new javax.swing.JToolBar(javax.swing.JToolBar.VERTICAL); // vertical Toolbar;

	/**
	 * One preferences node shared by all panels of this package; keys are made distinct per
	 * subclass and column in calculateTableSize and cleanup.
	 */
	protected Preferences mPreferences = Preferences.userNodeForPackage(ListPanel.class);

	/**
	 * The buttons are kept so cleanup can detach their actions.
	 */
	protected JButton addButton;
	protected JButton showButton;
	protected JButton deleteButton;
	protected JButton upButton;
	protected JButton downButton;

	/** get Actions of ListPanel
	 *
	 * @return add, show, delete, up and down actions
	 */
	public Action[] getActions() {
		// Same order as the toolbar buttons; hideAction is the one wired to showElement.
		return new Action[] {
				addAction,
				hideAction,
				deleteAction,
				upAction,
				downAction };
	}

	/**
	 * Each action re-checks isEnabled so a direct actionPerformed call does nothing while
	 * valueChanged or setEditable has disabled it. After an add the panel is invalidated so the
	 * new row is laid out at the next validation.
	 */
	protected Action addAction = new AbstractAction("", erzeugeImageIcon("add.jpg")) {
		public void actionPerformed(ActionEvent evt) {
			if (addAction.isEnabled()) {
				addElement();
				invalidate();
			}
		}
	};

	/**
	 * Calls showElement; valueChanged enables it only while a table row is selected, and it is
	 * bound to Ctrl+E.
	 */
	protected Action hideAction = new AbstractAction("", erzeugeImageIcon("edit.jpg")) {
		public void actionPerformed(ActionEvent evt) {
			if (hideAction.isEnabled()) {
				showElement();
			}
		}
	};

	/**
	 * Enabled only when a row is selected and the panel is editable (see valueChanged and
	 * setEditable); bound to Ctrl+D.
	 */
	protected Action deleteAction = new AbstractAction("", erzeugeImageIcon("del.jpg")) {
		public void actionPerformed(ActionEvent evt) {
			if (deleteAction.isEnabled()) {
				deleteElement();
			}
		}
	};

	/**
	 * Enabled by valueChanged only when the first selected row is below row 0; bound to Ctrl+Up.
	 */
	protected Action upAction = new AbstractAction("", erzeugeImageIcon("up.jpg")) {
		public void actionPerformed(ActionEvent evt) {
			if (upAction.isEnabled()) {
				upElement();
			}
		}
	};

	/**
	 * Enabled only when the selection does not reach the last row; bound to Ctrl+Down.
	 */
	protected Action downAction = new AbstractAction("", erzeugeImageIcon("down.gif")) {
		public void actionPerformed(ActionEvent evt) {
			if (downAction.isEnabled()) {
				downElement();
			}
		}
	};


	/**
	 * Created only by the list-mode constructor and placed below the list; it stays null in table
	 * mode.
	 */
	protected javax.swing.JPanel elementPanel;

	/**
	 * Runs from the action field initializers, that is before either constructor body, so it must
	 * not use jtable, the model or any other instance state.
	 */
	public javax.swing.ImageIcon erzeugeImageIcon(String name) {
		// getClass() is the runtime subclass, so the relative "rsrc/" path is resolved against the
		// subclass's package, not jaldano. If all three lookups fail, null is returned and the
		// action has no icon.
		URL url = getClass().getResource("/jaldano/images/"+name);
		if (url == null) {
			url =  getClass().getResource("/images/"+name);
		}
		if (url == null) {
			url = getClass().getResource("rsrc/"+name);
		}

		ImageIcon icon = null;
		if (url != null) {
			icon = new javax.swing.ImageIcon(url);
		}
		return icon;
	}

	/**
	 * Pool of tables handed back by cleanup and reused by later panels; it is shared by all panels
	 * and has no locking, so it relies on being used from one thread.
	 */
	private static Tables sNotUsedTables = new Tables();

	/**
	 * Reuses the first pooled table when there is one: it gets the new model, a fresh selection
	 * model so no selection carries over from the previous panel, a row height of font height plus
	 * 2, and another sort listener on its header. Otherwise a new table is built whose rows and
	 * headers show tooltips.
	 */
	private static javax.swing.JTable getNotUsedTable(AbstractTableViewListener model) {
		if (sNotUsedTables.size() > 0) {
			JTable table = sNotUsedTables.elementAt(0);
			// Setting a model makes the table rebuild its columns for that model.
			table.setModel(model);
			ListSelectionModel selModel = new DefaultListSelectionModel();
			table.setSelectionModel(selModel);
			int fontHeight = table.getFontMetrics(table.getFont()).getHeight() + 2;
			table.setRowHeight(fontHeight);
			createSortHeader(model, table);
			// Taken out of the pool so no second panel can receive the same table while this one
			// uses it.
			sNotUsedTables.removeElementAt(0);
			return table;
		}

		// Row tooltips come from the element under the mouse via getTooltip; header tooltips come
		// from the list data, keyed by the column's header text.
		JTable table = new JTable(model)
		{
			/** method to support tooltips for table rows
			 */
			public String getToolTipText(MouseEvent event)
			{
				// retrieve table data
				InteractionData rowData = ((AbstractTableViewListener) this.getModel()).getElementAt(
				        this.rowAtPoint(event.getPoint()));

				// construct tooltip message
				String result = getTooltip(rowData);

				return result;
			}

			/**
			 * Overriden method from javax.swing.JTable to provide tooltip header
			 */
			protected JTableHeader createDefaultTableHeader()
			{
				return new JTableHeader(columnModel)
					{
						public String getToolTipText(MouseEvent e)
						{
							// model of the enclosing table
							ListInteractionData list = ((AbstractTableViewListener) getModel()).getListInteractionData();

							java.awt.Point p = e.getPoint();
							String tooltip = "";
							// getColumnIndexAtX returns -1 when the point lies past the last
							// column, which leaves the tooltip empty.
							int columnIndex = columnModel.getColumnIndexAtX(p.x);

							try {
								if (columnIndex > -1)
								{
									TableColumn tc = columnModel.getColumn(columnIndex);
									String colAttr = tc.getHeaderValue().toString();
									// The header text, not the model index, is the key, so two
									// columns with the same header share a tooltip.
									tooltip = list.getTooltip(colAttr);
								}
							} catch (ArrayIndexOutOfBoundsException ex) {
								// A stale view index is logged and an empty tooltip shown instead
								// of failing the tooltip request.
								LOGGER.error("Error constructing tooltip (index invalid) " + ex.getMessage());
							}

							return tooltip;
						}
					};
			}
		};
		ListSelectionModel selModel = new DefaultListSelectionModel();
		table.setSelectionModel(selModel);

		createSortHeader(model, table);

		return table;
	}

	/** method to support tooltips for table rows
	 */
	public static String getTooltip(InteractionData rowData) {
		// Delegates to the row element itself, so each InteractionData decides its tooltip text.
		String result = rowData.getTooltip();
		return result;
	}

	// build sortable table header
	private static void createSortHeader(AbstractTableViewListener model, JTable table) {
		// Header clicks go to a ListPanelTableHeaderListener holding both model and table; cleanup
		// finds and removes listeners of that type, so a pooled table does not collect one per
		// panel.
		JTableHeader header = table.getTableHeader();
		MouseListener headerListener = new ListPanelTableHeaderListener(header, model, table);
		header.addMouseListener(headerListener);
	}

	private static void putNotUsedTable(JTable table) {
		// Called only from cleanup; the table can then be handed to the next panel built by the
		// table-mode constructor.
		sNotUsedTables.append(table);
	}

	/** get JTable of ListPanel
	 *
	 * @return JTable
	 */
	public javax.swing.JTable getJTable() {
		return jtable;
	}

	/** get the selection of jtable, or of jlist in list mode
	 *
	 * @return ListSelectionModel
	 */
	public ListSelectionModel getSelectionModel() {
		// Table mode wins whenever jtable is set; list mode never sets it, so the list's selection
		// is used there.
		return jtable != null ? jtable.getSelectionModel() : jlist.getSelectionModel();
	}

	/** Get the Toolbar of List Panel, usually with Buttons
	 * @return JToolBar
	 */
	public JToolBar getJToolBar() {
		return jtoolbar;
	}

	/**
	 * Method to Handle the Up Operation, overwrite to implement it
	 */
	public abstract void upElement();

	/**
	 * Method to Handle the Down Operation, overwrite to implement it
	 */
	public abstract void downElement();

	/**
	 * Method to Handle the Add Operation, overwrite to implement it
	 */
	public abstract void addElement();

	/**
	 * Method to Handle the Delete Operation, overwrite to implement it
	 */
	public abstract void deleteElement();

	/**
	 * Method to Handle the Show Operation, overwrite to implement it
	 */
	public abstract void showElement();


	/**
	 * Read by valueChanged when it enables the delete action, so a later selection change does not
	 * re-enable delete on a non-editable list.
	 */
	protected boolean editable = true;

	/** make list editable or non editable
	 *
	 * @param b if true List is editable, else not
	 */
	public void setEditable(boolean b) {
		this.editable = b;
		// Only add and delete follow the flag; show, up and down stay under valueChanged's
		// control.
		addAction.setEnabled(b);
		deleteAction.setEnabled(b);

		// Only the editors registered for these types are cleared, and setEditable(true) does not
		// put them back; jtableformlayout installs them.
		if (!b && jtable != null)
		{
			jtable.setDefaultEditor(IOString.class, null);
			jtable.setDefaultEditor(IOBoolean.class, null);
			jtable.setDefaultEditor(IOInteger.class, null);
			jtable.setDefaultEditor(IOFloat.class, null);
			jtable.setDefaultEditor(IODate.class, null);
			jtable.setDefaultEditor(RefInteractionData.class, null);
		}
	}

	/**
	 * Applies the default editors and renderers to the table
	 *
	 */
	public void formlayout() {
		// In list mode there are no table editors or renderers, so nothing is done.
		if (jtable != null)
			jtableformlayout();
	}

	/** Table-Cell-Renderer for Strings
	 *
	 *
	 */
	protected class IOStringTableCellRenderer extends javax.swing.JLabel implements TableCellRenderer {

		/**
		 * Row height computed at the last render, also returned as the preferred height.
		 */
		private int mHeight;

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			setOpaque(true); // MUST do this for background to show up.

			// Colors come from the overridable panel methods, so subclasses can color rows without
			// new renderers.
			setBackground(getBackgroundColor(table, value, isSelected, hasFocus, row, column));
			setForeground(getForegroundColor(table, value, isSelected, hasFocus, row, column));

			if (value != null) {
				setText(value.toString());
			} else {
				setText("");
			}
			// Recomputed on every render from the panel table's font, so a font change through the
			// Ctrl key listener resizes the rows at the next repaint.
			mHeight = getFontMetrics(jtable.getFont()).getHeight() + 2;
			jtable.setRowHeight(mHeight);

			return this;
		}

		@Override
		public Dimension getPreferredSize() {
			Dimension d = super.getPreferredSize();
			d.height = mHeight;
			return(d);
		}

	}

	/**
	 * Uses the panel's jtable rather than the table argument; selected cells get the table's
	 * selection color, others its plain background.
	 */
	public Color getBackgroundColor(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		if ( isSelected )
		{
			return jtable.getSelectionBackground();
		}
		else
		{
			return jtable.getBackground();
		}
	}

	/**
	 * Same rule as getBackgroundColor for the text color; both are public so subclasses can
	 * override them per row or value.
	 */
	public Color getForegroundColor(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		if ( isSelected )
		{
			return (jtable.getSelectionForeground());
		}
		else
		{
			return (jtable.getForeground());
		}
	}

	/**
	 * Table-Cell-Renderer for Float
	 */
	protected class IOFloatTableCellRenderer extends javax.swing.JLabel implements TableCellRenderer {


		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			setOpaque(true); // MUST do this for background to show up.

			// Only IOFloat values are handled; the text is the value's own toString, aligned
			// right.
			if (!(value instanceof IOFloat)) return (null);

			setBackground(getBackgroundColor(table, value, isSelected, hasFocus, row, column));
			setForeground(getForegroundColor(table, value, isSelected, hasFocus, row, column));

			setText(value.toString());

			setHorizontalAlignment(SwingConstants.RIGHT);

			return this;
		}

	}

	/**
	 * Table-Cell-Renderer for Date
	 */
	protected class IODateTableCellRenderer extends javax.swing.JLabel implements TableCellRenderer {


		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			setOpaque(true); // MUST do this for background to show up.

			// Only IODate values are handled; dates are shown left-aligned with their own
			// toString.
			if (!(value instanceof IODate)) return (null);

			setBackground(getBackgroundColor(table, value, isSelected, hasFocus, row, column));
			setForeground(getForegroundColor(table, value, isSelected, hasFocus, row, column));


			setText(value.toString());

			setHorizontalAlignment(SwingConstants.LEFT);

			return this;
		}

	}

	/**
	 * Table-Cell-Renderer for Integer
	 */
	protected class IOIntegerTableCellRenderer extends javax.swing.JLabel implements TableCellRenderer {

		/** decimal format for integer values
		 *
		 */
		DecimalFormat numberFormat = new DecimalFormat("#,###.##;(#,###.##)");

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			setOpaque(true); // MUST do this for background to show up.

			if (!(value instanceof IOInteger)) return (null);


			setBackground(getBackgroundColor(table, value, isSelected, hasFocus, row, column));
			setForeground(getForegroundColor(table, value, isSelected, hasFocus, row, column));


			IOInteger ioDate = (IOInteger)value;

			// Zero shows as an empty cell; other values use the pattern's grouping and parentheses
			// for negatives, e.g. 1234567 becomes 1,234,567 and -42 becomes (42).
			if (ioDate.getValue() != 0) {
				String text = numberFormat.format(ioDate.getValue());
				setText(text);
			}
			else {
				setText("");
			}

			setHorizontalAlignment(SwingConstants.RIGHT);

			return this;
		}

	}

	/** Table-Cell-Renderer for RefInteractionData
	 *
	 *
	 */
	protected class RefInteractionDataTableCellRenderer extends javax.swing.JLabel implements TableCellRenderer {

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			setOpaque(true); // MUST do this for background to show up.

			// Only RefInteractionData values are handled.
			if (!(value instanceof RefInteractionData)) return (null);

			RefInteractionData refValue = (RefInteractionData)value;

			setBackground(getBackgroundColor(table, value, isSelected, hasFocus, row, column));
			setForeground(getForegroundColor(table, value, isSelected, hasFocus, row, column));

			// Shows the short name of the combo model's selected item; a missing model or no
			// selection leaves the cell empty.
			if ((refValue.getComboBoxModel() != null) && (refValue.getComboBoxModel().getSelectedItem() != null)) {
				setText(GlobalOptions.getShortName(refValue.getComboBoxModel().getSelectedItem().toString()));
			}
			else {
				setText("");
			}

			return this;
		}

	}

	/** Table-Cell-Renderer for Boolean
	 *
	 *
	 */
	protected class IOBooleanTableCellRenderer extends javax.swing.JCheckBox implements TableCellRenderer {

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			setOpaque(true); // MUST do this for background to show up.

			setBackground(getBackgroundColor(table, value, isSelected, hasFocus, row, column));
			setForeground(getForegroundColor(table, value, isSelected, hasFocus, row, column));


			if (!(value instanceof IOBoolean)) return (null);

			// The check box mirrors the IOBoolean's value and carries no text.
			setSelected(((IOBoolean)value).getValue());

			return this;
		}

	}

	/** Cell-Editor for JCheckBox
	 *
	 *
	 */
	protected  class IOBooleanTableCellEditor extends javax.swing.DefaultCellEditor {

		/**
		 * Field initializers run after the super constructor, so editorComponent already holds the
		 * JCheckBox passed in the constructor.
		 */
		private JCheckBox checkBox = (JCheckBox)editorComponent;
		/**
		 * Remembers the edited IOBoolean; the value handed back when editing stops comes from
		 * DefaultCellEditor's check-box delegate as a Boolean.
		 */
		private IOBoolean lastValue;

		public IOBooleanTableCellEditor() {
			super(new JCheckBox());
			// With zero clicks required, a single click both starts editing and toggles the box.
			this.clickCountToStart = 0;
		}

		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			if (!(value instanceof IOBoolean)) return (null);

			this.lastValue = ((IOBoolean)value);

			checkBox.setSelected(lastValue.getValue());
			return (this.checkBox);
		}

		public boolean shouldSelectCell(java.util.EventObject anEvent) {
			// Editing a check box leaves the row selection unchanged.
			return(false);
		}
	}

	/** Cell-Editor for Reference
	 *
	 *
	 */
	protected  class RefTableCellEditor extends javax.swing.AbstractCellEditor
	implements javax.swing.table.TableCellEditor {

		/**
		 * One ReferencePanel serves every reference cell of the table; each edit gives it that
		 * cell's combo box model.
		 */
		ReferencePanel mReferencePanel = new ReferencePanel();
		ViewListener mLastViewListener;
		RefInteractionData mRefValue;

		public RefTableCellEditor() {
		}

		@SuppressWarnings("unchecked")
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			if (!(value instanceof RefInteractionData)) return (null);
			mRefValue = ((RefInteractionData)value);
			mReferencePanel.setModel(mRefValue.getComboBoxModel());

			// Kept with mRefValue for the cell currently being edited.
			mLastViewListener = mRefValue.getViewListener();

			return (mReferencePanel);
		}

		public Object getCellEditorValue() {
			// The panel's selected item is what the table passes back to the model when editing
			// stops.
			return mReferencePanel.getSelectedItem();
		}
	}

	/**
	 * Creates a new instance of ListPanel
	 *
	 */
	public ListPanel(AbstractTableViewListener model) {
		// Borrows a pooled table or builds one; either way it already has the model, a selection
		// model and the sort header.
		jtable = getNotUsedTable(model);
		// Ctrl+Plus and Ctrl+Minus scale the font by 10%, e.g. 12pt becomes 13.2pt or 10.8pt;
		// Ctrl+B toggles bold. Other Ctrl keys set the unchanged font again.
		jtable.addKeyListener(mFontKeyListener = new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (!e.isControlDown()) {
					return;
				}
				int key = e.getKeyCode();
				Font font = jtable.getFont();
				if (key == KeyEvent.VK_PLUS) {
					font = font.deriveFont((float) (font.getSize2D() * 1.1));
				}
				else if (key == KeyEvent.VK_MINUS) {
					font = font.deriveFont((float) (font.getSize2D() * 0.9));
				}
				else if (key == KeyEvent.VK_B) {
					// Only a style of exactly BOLD counts as bold, so a bold italic font is set to
					// BOLD and an italic font loses its italic.
					boolean isBold = (font.getStyle() == Font.BOLD);
					if (isBold) {
						font = font.deriveFont(Font.PLAIN);
					}
					else {
						font = font.deriveFont(Font.BOLD);
					}
				}
				jtable.setFont(font);
			}
		});
		tablemodel = model;

		// From here on every selection change calls valueChanged.
		jtable.getSelectionModel().addListSelectionListener(this);

		// A TableModelEvent for row -1 (the header row) tells the table the structure changed, so
		// the columns are rebuilt from the model.
		tablemodel.fireTableDataChanged();
		jtable.tableChanged(new TableModelEvent(tablemodel, -1));

		addToolbarButtons();


		// install shortcuts
		jtable.getActionMap().put("addAction", addAction);
		// WHEN_IN_FOCUSED_WINDOW makes Ctrl+N work anywhere in the window, not only when the table
		// has focus; the action's own isEnabled check still applies.
		jtable.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_N, KeyEvent.CTRL_MASK),
		"addAction");

		jtable.getActionMap().put("hideAction", hideAction);
		jtable.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_E, KeyEvent.CTRL_MASK),
		"hideAction");

		jtable.getActionMap().put("deleteAction", deleteAction);
		jtable.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_D, KeyEvent.CTRL_MASK),
		"deleteAction");

		jtable.getActionMap().put("upAction", upAction);
		jtable.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_UP, KeyEvent.CTRL_MASK),
		"upAction");

		jtable.getActionMap().put("downAction", downAction);
		jtable.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, KeyEvent.CTRL_MASK),
		"downAction");
	}

	/**
	 * List mode (brinolin -l): the elements are shown one per line in jlist. The generated panels
	 * add and show elements through jlist; delete, up and down work on getSelectionModel().
	 */
	public ListPanel(AbstractListViewListener model) {
		// jtable and tablemodel stay null here, so every table-mode path checks jtable first;
		// valueChanged does nothing and no shortcuts are installed.
		jlist = new javax.swing.JList(model);
		elementPanel = new javax.swing.JPanel();
		addToolbarButtons();
	}

	/** the buttons of the actions, in the toolbar of table and list mode */
	private void addToolbarButtons() {
		// Each button takes its icon and enabled state from its action; cleanup detaches the
		// actions from these buttons.
		addButton = new JButton(addAction);
		deleteButton = new JButton(deleteAction);
		showButton = new JButton(hideAction);
		upButton = new JButton(upAction);
		downButton = new JButton(downAction);

		jtoolbar.add(addButton);
		jtoolbar.add(showButton);
		jtoolbar.add(deleteButton);
		jtoolbar.add(upButton);
		jtoolbar.add(downButton);
	}

	/**
	 * Renderer of the list elements in list mode; generated panels with an element layout
	 * override it.
	 */
	protected javax.swing.ListCellRenderer getElementLayout() {
		// The default renderer shows each element's toString.
		return new javax.swing.DefaultListCellRenderer();
	}

	/**
	 * Scratch value for the loop in calculateTableSize.
	 */
	private int mDefaultColumnWidth;

	/**
	 * Widths before preferences were applied, indexed by model column, so cleanup can tell which
	 * columns the user resized even after columns were moved.
	 */
	private int[] mDefaultColumnWidths;

	/**
	 * Restores the column widths from the preferences and lays out
	 * the table together with the toolbar.
	 */
	public final void calculateTableSize() {
		// List mode has no stored widths; it only lays out list, toolbar and element panel.
		if (jtable == null) {
			// list mode: the list with the toolbar beside it and the shown element below
			jscrollpane = new javax.swing.JScrollPane(jlist);
			setLayout(new BorderLayout());
			add(jscrollpane, BorderLayout.CENTER);
			add(jtoolbar, BorderLayout.EAST);
			add(elementPanel, BorderLayout.SOUTH);
			jtoolbar.setFloatable(false);
			return;
		}
		TableColumnModel cm = jtable.getColumnModel();

		int allColWidth = 0;
		mDefaultColumnWidths = new int[tablemodel.getColumnCount()];

        // Walks the view columns; a reordered column still records its width under its model
        // index.
        for (int i = cm.getColumnCount()-1; i >= 0; i--) {
			// Load from Properties first...:
			mDefaultColumnWidth = jtable.getColumnModel().getColumn(i).getPreferredWidth();
			mDefaultColumnWidths[cm.getColumn(i).getModelIndex()] = mDefaultColumnWidth;

            String defaultValue = Integer.toString(mDefaultColumnWidth);

            String columnKey = jtable.getColumnModel().getColumn(i).getIdentifier().toString();
            String tableKey = this.getClass().getSimpleName();
            // Key is the subclass's simple name plus the column identifier, so each panel class
            // keeps its own widths; with nothing stored the current width is kept.
            defaultValue = mPreferences.get(tableKey + columnKey, defaultValue);

			try {
				// A stored value that is not a number leaves the column at its current width.
				int width = Integer.valueOf(defaultValue);
				cm.getColumn(i).setPreferredWidth(width);
				allColWidth += width;
			}
			catch (NumberFormatException e) {
				// do nothing
			}
        }

		// Auto-resize off keeps the restored widths instead of letting the table stretch them to
		// fit.
		jtable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);

		jscrollpane = new javax.swing.JScrollPane(jtable);

		Dimension d = jscrollpane.getPreferredSize();
		// Height shows visibleRows rows, e.g. 12 rows of 18 pixels give 216.
		d.height = jtable.getRowHeight() * visibleRows;
		jscrollpane.setPreferredSize(d);

		setLayout(new BorderLayout());
		add(jscrollpane,BorderLayout.CENTER);
        if (this.horizontalOrientation) {
            // The vertical toolbar sits to the right; the table's scrollable viewport takes the
            // toolbar's current width and a fixed height of 140.
            jtoolbar.setOrientation(javax.swing.JToolBar.VERTICAL);
            add(jtoolbar, BorderLayout.EAST);
            d = jtable.getPreferredSize();
            d.width = jtoolbar.getSize().width;
            d.height = 140;
 			jtable.setPreferredScrollableViewportSize(d);
         }
        else {
			// Otherwise the toolbar runs horizontally below the table.
			jtoolbar.setOrientation(javax.swing.JToolBar.HORIZONTAL);
            add(jtoolbar,BorderLayout.SOUTH);
        }
        jtoolbar.setFloatable(false);


        validate();
        jtable.validate();

 		// A read-only panel hides its toolbar buttons.
 		if (isReadOnly()) jtoolbar.setVisible(false);

 		// Sets the initial enabled state of the actions for the current selection.
 		valueChanged(null);
	}

	public boolean isReadOnly() {
		// Read-only only when the global flag is set and the model does not demand writing, e.g.
		// sREAD_ONLY true with isEnforceWrite false gives true, with isEnforceWrite true gives
		// false.
		if (sREAD_ONLY && !this.tablemodel.isEnforceWrite()) return (true);
		return (false);
	}


	/**
	 * Enables the actions according to the current selection.
	 *
	 * @param e
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		if (jtable != null)
		{
			// No selection: all selection actions are disabled, and with more than one row the
			// model's selected element is reset to -1.
			if (jtable.getSelectedRow()<0)
			{
				deleteAction.setEnabled(false);
				hideAction.setEnabled(false);
				upAction.setEnabled(false);
				downAction.setEnabled(false);

				if (tablemodel.getRowCount() > 1) {
					tablemodel.setSelectedElement(-1);
				}
			}
			else
			{
				// With a selection, e.g. rows 1 to 2 of 4 rows selected: up is enabled since 1 >
				// 0, down since 1 + 2 = 3 < 4; with rows 2 to 3, 2 + 2 = 4 and down is disabled.
				if (tablemodel.getRowCount() > 0) {
					hideAction.setEnabled(true);
					deleteAction.setEnabled(editable);
					// Only the first selected row is passed to the model, even with several rows
					// selected.
					tablemodel.setSelectedElement(jtable.getSelectedRow());
					upAction.setEnabled(jtable.getSelectedRow() > 0);
					downAction.setEnabled(jtable.getSelectedRow()+ jtable.getSelectedRowCount() < tablemodel.getRowCount());
				}
			}
		}
	}

	public void fireChangeEvent(java.util.EventObject e) {
		// Rebuilds the layout, then passes the event to the top-level window when that window is
		// itself a ViewListener, and finally refreshes the table and the action states.
		updatelayout();
		validate();
		java.awt.Container cont = this.getTopLevelAncestor();
		if (cont instanceof ViewListener) {
			((ViewListener)cont).fireChangeEvent(e);
		}
		if (jtable != null)
			jtable.revalidate();
		valueChanged(null);
	}

	/**
	 * Default-Layout for JTables...
	 *
	 */
	protected void jtableformlayout() {
		// Text, boolean, number and date editors are only installed when the panel is not
		// read-only; the reference editor and every renderer are installed either way.
		if (!isReadOnly()) {
			jtable.setDefaultEditor(IOString.class, new javax.swing.DefaultCellEditor(new javax.swing.JTextField()));
			jtable.setDefaultEditor(IOText.class, new javax.swing.DefaultCellEditor(new javax.swing.JTextField()));
			jtable.setDefaultEditor(IOBoolean.class, new IOBooleanTableCellEditor());

			jtable.setDefaultEditor(IOInteger.class, new javax.swing.DefaultCellEditor(new javax.swing.JTextField()));
			jtable.setDefaultEditor(IOFloat.class, new javax.swing.DefaultCellEditor(new javax.swing.JTextField()));

			jtable.setDefaultEditor(IODate.class, new javax.swing.DefaultCellEditor(new javax.swing.JTextField()));
		}

		jtable.setDefaultEditor(RefInteractionData.class, new RefTableCellEditor());

		jtable.setDefaultRenderer(IOString.class, new IOStringTableCellRenderer());
		jtable.setDefaultRenderer(IOText.class, new IOStringTableCellRenderer());

		jtable.setDefaultRenderer(IOFloat.class, new IOFloatTableCellRenderer());

		jtable.setDefaultRenderer(IODate.class, new IODateTableCellRenderer());

		jtable.setDefaultRenderer(IOBoolean.class, new IOBooleanTableCellRenderer());

		jtable.setDefaultRenderer(RefInteractionData.class, new RefInteractionDataTableCellRenderer());

		// Integers get their own right-aligned renderer with grouping; zero appears blank.
		IOIntegerTableCellRenderer r = new IOIntegerTableCellRenderer();
		r.setHorizontalAlignment(SwingConstants.RIGHT);
		jtable.setDefaultRenderer(IOInteger.class, r);

	}

	/**
	 * Column widths are saved only while the table is visible and only when they differ from
	 * the column's width before loading. The store is flushed after each column, and flush failures are ignored.
	 */
	public void cleanup()
	{
		/*
		 * This method must be called manually each time an object of type ListPanel is
		 * no longer of use.
		 */

		if (jtable != null) {
		TableColumnModel cm = jtable.getColumnModel();

        for (int i = cm.getColumnCount()-1; i >= 0; i--) {
            if (jtable.isVisible()) {
                int currentWidth = jtable.getColumnModel().getColumn(i).getWidth();
                // With no recorded defaults, e.g. when calculateTableSize never ran, every visible
                // column's width is written.
                if (mDefaultColumnWidths == null || currentWidth != mDefaultColumnWidths[jtable.getColumnModel().getColumn(i).getModelIndex()]) {
                    String width = Integer.toString(currentWidth);

                    String columnKey = jtable.getColumnModel().getColumn(i).getIdentifier().toString();
                    String tableKey = this.getClass().getSimpleName();
                    // Same key that calculateTableSize reads: subclass simple name plus column
                    // identifier.
                    mPreferences.put(tableKey + columnKey, width);
                    try {
                        mPreferences.flush();
                    }
                    catch (BackingStoreException e) {
                        // don't care
                    }
                }
            }
        }
		}

		// Unregisters this panel from the view listeners of its data, in both modes.
		this.getDataIDT().getViewListeners().remove(this);

		if (jtable != null) {
		// The table stops listening to this panel's model before it goes back to the pool.
		tablemodel.removeTableModelListener(jtable);

		jtable.getSelectionModel().removeListSelectionListener(this);

		MouseListener[] mls = jtable.getMouseListeners();
		for (int i = 0; i < mls.length; i++)
		{
			// Only EMUMouseAdapter mouse listeners are removed from the table.
			if (mls[i] instanceof EMUMouseAdapter)
			{
				jtable.removeMouseListener(mls[i]);
			}
		}

		jtable.removeKeyListener(mFontKeyListener);

		// From here the table can be handed to a new panel; the header listeners below are removed
		// within this same call, before any reuse.
		putNotUsedTable(jtable);
		}

		// JButton(Action) registered each action as a listener of its button; removing them
		// releases the actions.
		addButton.removeActionListener(addAction);
		deleteButton.removeActionListener(deleteAction);
		showButton.removeActionListener(hideAction);
		upButton.removeActionListener(upAction);
		downButton.removeActionListener(downAction);

		if (jtable != null) {
		JTableHeader h = jtable.getTableHeader();
		MouseListener[] mls = h.getMouseListeners();
		for (int i = 0; i < mls.length; i++)
		{
			if (mls[i] instanceof ListPanelTableHeaderListener)
			{
				h.removeMouseListener(mls[i]);
			}
		}

		MouseMotionListener[] mmls = h.getMouseMotionListeners();
		for (int i = 0; i < mmls.length; i++)
		{
			// Every MouseAdapter motion listener on the header is removed.
			if (mmls[i] instanceof MouseAdapter)
			{
				h.removeMouseMotionListener(mmls[i]);
			}
		}
		}


		if (jtoolbar != null) {
			jtoolbar.removeAll();
			this.remove(jtoolbar);
		}
		if (jscrollpane != null) {
			// Detaching the viewport releases the pooled table from this scroll pane so another
			// panel can show it.
			jscrollpane.setViewport(null);
			this.remove(jscrollpane);
		}

		try {
			this.finalize();
		} catch (Throwable e) {
		}
	}
}
