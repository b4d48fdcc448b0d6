/*
 * Holds a mutable, ordered list of child interaction-data objects and exposes it to Swing trees,
 * tables and lists through three adapters that are created lazily and registered as view
 * listeners. Each adapter reads the shared item vector and the shared last-event field, and pushes
 * change events back through the data model. Lookup by name goes through a lazily built map that
 * falls back to a case-insensitive scan on a miss. Sorting works on tuple elements by attribute
 * index and then fires a change event so the registered views refresh.
 */
package jaldano.datamodel;

import jaldano.AbstractListViewListener;
import jaldano.AbstractTableViewListener;
import jaldano.AbstractTreeViewListener;
import jaldano.ListPanel;
import jaldano.TableDescription;
import jaldano.Visitor;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.event.TreeModelEvent;
import javax.swing.tree.TreePath;

/**
 * Implements an Interaction-Data-Type. It is used to store other
 * Interaction-Data-Types in a sequentiel list.<BR>
 * In order to work with this Interaction-Data-Type, it provides 
 * View-Listeners.
 */
public class ListInteractionData extends InteractionData {

  /**
   * Set by the owner that contains this list; the tree adapter reads an element's parent to find
   * the list whose tree path has changed.
   */
  private Object mParentIDT;
  
  @Override
  public Object getParentIDT(){
    return mParentIDT;
  }
  
  @Override
  public void setParentIDT(Object parent){
    mParentIDT = parent;
  }
  
  public String getTooltip(String columnName){
    return columnName;
  }

  /**
   * When true, table cells stay editable even while ListPanel.sREAD_ONLY is set; the table adapter
   * reads this flag on every edit check.
   */
  public boolean mEnforceWrite = false;
  
  /**
   * Shared with the list adapter: setSelectedItem writes here and getSelectedItem reads it back.
   */
  private InteractionData selectedElement;

  /**
   * Returns the selected element of the list.
   * 
   * @return the selected element
   */
  public InteractionData getSelectedElement() {
    return this.selectedElement;
  }

  /**
   * Sets the selected element of the list.
   * 
   * @param selectedElement
   *          the element which should be selected
   */
  public void setSelectedElement(InteractionData selectedElement) {
    this.selectedElement = selectedElement;
  }

  /**
   * Forwards the event to every data listener before the superclass handling; the null test means
   * no listener list is created just to send an event.
   */
  @Override
  protected void MultiCastEvent(EventObject ev){
    if (dataListeners != null)
      for (int i = 0; i < getDataListeners().size(); i++)
        getDataListeners().elementAt(i).fireChangeEvent(ev);
    super.MultiCastEvent(ev);
  }

  @Override
  protected void setLastEvent(EventObject e){
    this.lastevent = e;
  }
  @Override
  protected EventObject getLastEvent(){
    return this.lastevent;
  }

  public InteractionData getNewElement(){
    return null;
  }
  /**
   * Cache from an element's name-attribute value to the element, built on first lookup; it is not
   * rebuilt when items change unless reCreateNameToElementMap is called.
   */
  private Map<String,InteractionData> mNameToElementMap = null;
  /**
   * Returns the element with the name "name"
   * @param name : the name of the element
   * @return InteractionData : the element
   */
  public InteractionData getByName(String name){
    // The first lookup builds the whole map, so later lookups by exact name are map hits.
    if (mNameToElementMap==null) {
      reCreateNameToElementMap();
    }
    InteractionData foundedElement = mNameToElementMap.get(name);
    // On a miss, a linear scan retries the lookup ignoring case; for example "Alpha" finds an
    // element named "ALPHA", and that element is then cached under its stored name.
    if (foundedElement==null) {
      foundedElement = tryToAppendNameToElementMap(name);
    }
    return foundedElement;
  }
  
  /**
   * Rebuilds the cache from the current items; if two elements share a name, the later one in list
   * order wins, because put overwrites.
   */
  public void reCreateNameToElementMap() {
    mNameToElementMap = new HashMap<String,InteractionData>();
    for (int i = 0; i < items.size(); i++) {
      String elementName = ((InteractionData)items.get(i)).getTupelMetaDataInfo().getNameAttributeValue();
      InteractionData element = (InteractionData)items.get(i);
      mNameToElementMap.put(elementName, element);
    }
  }
  
  /**
   * Returns the first element whose name equals the argument ignoring case, adds it to the cache
   * under its own spelling, or returns null if none matches.
   */
  private InteractionData tryToAppendNameToElementMap(String name) {
    for (int i = 0; i < items.size(); i++) {
      String elementName = ((InteractionData)items.get(i)).getTupelMetaDataInfo().getNameAttributeValue();
      InteractionData element = (InteractionData)items.get(i);
      if(elementName.equalsIgnoreCase(name)) {
        mNameToElementMap.put(elementName, element);
        return element;
      }
    }
    return null;
  }


  /**
   * The last event seen by this list, shared by all three adapters; the list adapter compares
   * against it to drop an event it has just handled.
   */
  public EventObject lastevent;
  private ViewListenerList viewListeners;
  private DataListenerList dataListeners;
  protected Actions actions ;
  /**
   * Backing store for the elements; every adapter reads and indexes this vector directly, so its
   * order is the displayed order.
   */
  protected Vector items;
  protected Object lastSelectedElement;
  AbstractTreeViewListener treeModelAdapter;
  AbstractTableViewListener tableModelAdapter;
  AbstractListViewListener  listModelAdapter;
  /**
   * Returns the ViewListeners
   * @return ViewListenerList
   */
  @Override
  public ViewListenerList getViewListeners(){
    if (viewListeners==null)
      viewListeners = new ViewListenerList();
    return viewListeners;
  }

  /**
   * Returns the DataListeners
   * @return DataListenerList
   */
  @Override
  public DataListenerList getDataListeners(){
    if (dataListeners==null)
      dataListeners = new DataListenerList();
    return dataListeners;
  }
  /**
   * Returns the Actions
   * @return Actions
   */
  @Override
  public Actions getActions() {
    if (actions == null)
      actions = new Actions();
    return actions;
  }

  /**
   * only to be overwritten-Method
   * @param index
   * @return the refused delete value
   */
  public boolean deleteRefused(int index){
    // Always false here, so no deletion by index is refused.
    return false;
  }
  /**
   * sorts a List by a selected Attribute of the elements
   * @param sortIndex int : the Index of the value the elementlist should be sorted by
   */
  public void sortByAttr(final int sortIndex, final boolean descending){
    // An empty list has nothing to sort, so it returns without firing a change event.
    if (items.size() == 0)
      return;
    // Only the first element is type-checked; the comparator casts every element to
    // TupelInteractionData.
    if (!(items.elementAt(0)instanceof TupelInteractionData))
      throw new IllegalArgumentException("Only Tupel-Typs are allowed as Liste-Elements");
    TupelInteractionData firstElement = (TupelInteractionData)items.elementAt(0);
    // The index must name an attribute of the first tuple; for a tuple with 4 attributes, valid
    // indices are 0 to 3.
    if(sortIndex >= firstElement.getTupelMetaDataInfo().size())
      throw new IllegalArgumentException("Sort-Index must be lower than " + firstElement.getTupelMetaDataInfo().size());
    if(sortIndex < 0)
      throw new IllegalArgumentException("Sort-Index must be greater/equal than 0");
    // The comparator chooses its comparison from the runtime type of the first argument's value:
    // dates, integers, or else the string form of the value.
    Comparator comparator = new Comparator(){
      @Override
	public int compare(Object t1, Object t2){
        TupelInteractionData elem1 = (TupelInteractionData)t1, 
                             elem2 = (TupelInteractionData)t2;
        if(elem1.getTupelMetaDataInfo().elementAt(sortIndex).getValue() instanceof IODate){
        IODate lowerIODate = null, higherIODate = null;
        // Descending order is produced by swapping the two operands rather than by negating the
        // result.
        if (!descending)
        {
          lowerIODate = (IODate)elem1.getTupelMetaDataInfo().elementAt(sortIndex).getValue();
          higherIODate = (IODate)elem2.getTupelMetaDataInfo().elementAt(sortIndex).getValue();
        }
        else
        {
          higherIODate = (IODate)elem1.getTupelMetaDataInfo().elementAt(sortIndex).getValue();
          lowerIODate = (IODate)elem2.getTupelMetaDataInfo().elementAt(sortIndex).getValue(); 
        }
        Date lower = lowerIODate.getValue();
        Date higher = higherIODate.getValue();
        // Missing dates compare as greater, so in ascending order they go to the end.
        if (lower==null && higher==null) return 0;
        if (lower==null) return 1;
        if (higher==null) return -1;
	return lower.compareTo(higher);
      } else if(elem1.getTupelMetaDataInfo().elementAt(sortIndex).getValue() instanceof IOInteger){
        IOInteger lowerValue = null, higherValue = null;
        if (!descending)
        {
           lowerValue = (IOInteger)elem1.getTupelMetaDataInfo().elementAt(sortIndex).getValue();
           higherValue = (IOInteger)elem2.getTupelMetaDataInfo().elementAt(sortIndex).getValue();

        }
        else
        {
          higherValue = (IOInteger)elem1.getTupelMetaDataInfo().elementAt(sortIndex).getValue();
          lowerValue = (IOInteger)elem2.getTupelMetaDataInfo().elementAt(sortIndex).getValue(); 
        }
       
       return new Integer(lowerValue.getValue()).compareTo(new Integer(higherValue.getValue()));
     
     } else {
        String lower = null;
        String higher = null;
        // Fallback for all other value types: compares the toString forms lexicographically and is
        // case-sensitive.
        if(!descending){
        lower = elem1.getTupelMetaDataInfo().elementAt(sortIndex).getValue().toString();
        higher = elem2.getTupelMetaDataInfo().elementAt(sortIndex).getValue().toString();
      } else {
         higher = elem1.getTupelMetaDataInfo().elementAt(sortIndex).getValue().toString();
         lower = elem2.getTupelMetaDataInfo().elementAt(sortIndex).getValue().toString(); 
       }
        if (lower==null && higher==null) return 0;
        if (lower==null) return 1;
        if (higher==null) return -1;
	return lower.compareTo(higher);
      }
      }};
    // Collections.sort is stable, so elements with equal keys keep their previous relative order.
    Collections.sort(this.getItems(),comparator);
    // Notifies listeners so that the views attached to this list redraw in the new order.
    this.fireChangeEvent(new EventObject(this));
  }
  /**
   * Implements the Visitor-Pattern :<BR>
   * visitor.visit(this)
   * @param visitor
   */
  @Override
  public void acceptIDT(Visitor visitor){
    visitor.visit(this);
  }
  /**
   * Implements the Visitor-Pattern :<BR>
   * for all elements in datastructure :<BR>
   * child.acceptIDT(visitor);
   * @param visitor
   */
  @Override
  public void childrenAcceptIDT(Visitor visitor){
    // Visits only the direct children, without recursing into their own children.
    for (int i = 0 ; i < size();i++){
      ((InteractionData) items.elementAt(i)).acceptIDT(visitor);
    }
  }
  /**
   * tranverses the InteractionData-Structure from top to bottom.
   * @param visitor : thes Visitor who should visit the Elements.
   */
  @Override
  public void traverseTopDownIDT(Visitor visitor){
    // Pre-order: the list is visited before any of its elements, and each element's subtree is
    // visited in list order.
    acceptIDT(visitor);
    for (int i = 0 ; i < size();i++){
      ((InteractionData) items.elementAt(i)).traverseTopDownIDT(visitor);
    }
  }
  /**
   * tranverses the InteractionData-Structure from bottom to top.
   * @param visitor : thes Visitor who should visit the Elements.
   */
  @Override
  public void traverseBottomUpIDT(Visitor visitor){
    // Post-order: every element's subtree is visited before the list itself.
    for (int i = 0 ; i < size();i++){
      ((InteractionData) items.elementAt(i)).traverseBottomUpIDT(visitor);
    }
    acceptIDT(visitor);
  }
  /**
   * Compares this IDT with the Parameter IDT
   * @param d InteractionData : the IDT to compare
   * @return, if the 2 IDTs are equal
   */
  @Override
public boolean equals(InteractionData d){
    // Lists are equal when they have the same size and their elements are pairwise equal in the
    // same order; the same elements in another order are not equal.
    if (d == null)
      return false;
    if (!(d instanceof ListInteractionData ))
      return false;

    ListInteractionData dlist = (ListInteractionData)d;
    if (dlist.size() != this.size())
      return false;
    for (int i=0;i < (this.size());i++){
      if (!(((InteractionData)items.elementAt(i))).equals((InteractionData)dlist.items.elementAt(i)))
        return false;
    }
    return true;
  }

  /**
   * Returns all Items.
   * @return Vector
   */
  public Vector getItems(){
    return items;
  }

  /**
   * Returns the Size of all Items.
   * @return int
   */
  public int size(){
    return items.size();
  }

  /**
   * Returns the last selected element
   * @return Object
   */
  public Object getLastSelectedElement(){
    return lastSelectedElement;
  }

  /**
   * Sets the last selected element
   * @param o Object
   */
  public void setLastSelectedElement(Object o){
   lastSelectedElement = o ;
  }

  /**
   * adds a default element to the list
   */
  public void appendDefault(){
  }

  /**
   * Creates the adapter to show this list in a tree and registers it as view listener.
   */
  protected void setTreeAdapter(){
    // The tree adapter uses this list as its root and turns a change on an element into a
    // structure change of that element's parent list.
    treeModelAdapter  = new AbstractTreeViewListener(){

      @Override
      public Object getRoot()
      {
        return ListInteractionData.this ;
      }

      @Override
      public void fireChangeEvent(EventObject ev)
      {
        ListInteractionData.this.lastevent=ev;
        // Only events whose source is an interaction-data object whose parent is a list produce
        // treeStructureChanged calls; other events only refresh the tree.
        if (ev.getSource() instanceof InteractionData)
        {
          InteractionData source = (InteractionData)ev.getSource();
          InteractionData elist = (InteractionData)source.getParentIDT();
          if (elist==null) 
            return;
          if (!(elist instanceof ListInteractionData))
            return;
          // The parent list's path is kept as the last selected path and used in the event sent to
          // each tree listener.
          this.lastSelectedPath = elist.getTreePath();
          for (int i=0;i<this.listeners.size();i++)
            this.listeners.elementAt(i).treeStructureChanged(new TreeModelEvent(elist,this.lastSelectedPath));
        }
        // The tree is refreshed for every event, including those that returned no structure change
        // above.
        updateJTree();
      }

      @Override
      public EventObject getLastEvent()
      {
        return ListInteractionData.this.lastevent;
      }
      
      public TreePath getLastSelectedPath() {
        return lastSelectedPath;
      }
      
    };
    this.getViewListeners().append(treeModelAdapter);
  }

  /**
   * The adapter is created and registered only once; later calls return the same instance.
   */
  public AbstractTreeViewListener getTreeModelAdapter(){
    if (treeModelAdapter==null)
      setTreeAdapter();
    return treeModelAdapter;
  }
  
  public TableDescription getTableDescription() {
    return null;
  }


  /**
   * Creates the adapter to show this list in a table and registers it as view listener.
   */
  protected void setTableAdapter(){
    // The table adapter shows one element per row, and the TableDescription supplies the columns,
    // cell values and column classes.
    tableModelAdapter  = new AbstractTableViewListener(){      
      @Override
	public ListInteractionData getListInteractionData(){
        return ListInteractionData.this;
      }
      
      @Override
	public boolean isEnforceWrite() {
        return ListInteractionData.this.mEnforceWrite;
      }

      @Override
	public TableDescription getAdapterTableDescription() {
        return ListInteractionData.this.getTableDescription();
      }
      
      @Override
	public void sortByAttrName(String name, boolean descending){
        // Same empty and type guards as sortByAttr, checked before the column loop.
        if (ListInteractionData.this.items.size() == 0)
        {
          return; 
        }
        if (!(ListInteractionData.this.items.elementAt(0)instanceof TupelInteractionData))
          throw new IllegalArgumentException("Only Tupel-Typs are allowed as Liste-Elements");
        
        // sort by every column whose name matches
        for(int i=0;i<ListInteractionData.this.getTableDescription().getColumnCount();i++)
        {
        // Every column whose name matches triggers a full sort; with a stable sort, the last
        // matching column sets the primary order.
        if (ListInteractionData.this.getTableDescription().getColumnName(i).equals(name))
        ListInteractionData.this.sortByAttr(i, descending);
        }
        // After sorting, the root of the parent chain is told that this list's path changed, so a
        // tree showing the same data also reorders.
        InteractionData rootIDT = getRootIDT(ListInteractionData.this);
        if (rootIDT==null || !(rootIDT instanceof TupelInteractionData) )
          return;
        TupelInteractionData root = (TupelInteractionData)rootIDT;
        if(root.hasTreeModelAdapter())
          root.getTreeModelAdapter()
            .valueForPathChanged(ListInteractionData.this.getTreePath(),ListInteractionData.this);
      }
      
      // Follows parent links upward until an object has no parent and returns that object; a list
      // with no parent is its own root.
      InteractionData getRootIDT(InteractionData data) {
        if (data.getParentIDT()==null)
          return data;
        return getRootIDT((InteractionData)data.getParentIDT());
      }

      @Override
      public int getRowCount()
      {
      return ListInteractionData.this.items.size();
      }

      @Override
      public int getColumnCount()
      {
        return ListInteractionData.this.getTableDescription().getColumnCount();
      }

      @Override
      public InteractionData getElementAt(int i)
      {
        return (InteractionData)ListInteractionData.this.getItems().elementAt(i);
      }

      @Override
	public Class getColumnClass(int column)
      {

        return ListInteractionData.this.getTableDescription().getColumnClass(column);
      }

      @Override
	public String getColumnName(int column)
      {

        return ListInteractionData.this.getTableDescription().getColumnName(column);
      }

      @Override
	public Object getValueAt(int row, int column)
      {
        return ListInteractionData.this.getTableDescription().getValueAt(row,column);
      }

      // Refreshes the table, then sends the event through the list's own InteractionData change
      // handling.
      @Override
      public void fireChangeEvent(EventObject ev){
        fireTableDataChanged();
        ListInteractionData.super.fireChangeEvent(ev);
      }

      @Override
      public boolean isCellEditable(int row, int column)
      {
        // The global read-only mode blocks editing unless this list sets mEnforceWrite.
        if (ListPanel.sREAD_ONLY && !ListInteractionData.this.mEnforceWrite)
          return false;
        // Only cells that hold a reference, boolean, string, date, float or integer value are
        // editable.
        if (!(getValueAt(row,column) instanceof RefInteractionData)&& 
            !(getValueAt(row,column) instanceof IOBoolean)&&
            !(getValueAt(row,column) instanceof IOString)&&
            !(getValueAt(row,column) instanceof IODate)&&
            !(getValueAt(row,column) instanceof IOFloat)&&
            !(getValueAt(row,column) instanceof IOInteger)
        )
          return false;
        return true;
      }

      @Override
	public void setValueAt(Object newValue, int row, int column)
      {
        // A reference cell takes the new value if it is a tuple; any other value, null included,
        // clears the reference.
        if ((getValueAt(row,column) instanceof RefInteractionData))
        if (newValue instanceof TupelInteractionData)
          ((RefInteractionData)getValueAt(row,column)).setValueIDT((TupelInteractionData)newValue);
        else
          ((RefInteractionData)getValueAt(row,column)).setValueIDT(null);

        if (getValueAt(row,column) instanceof IOBoolean && newValue instanceof Boolean)        
          ((IOBoolean)getValueAt(row,column)).setValue(((Boolean)newValue).booleanValue()); 

        if (getValueAt(row,column) instanceof IOString && newValue instanceof String)
          ((IOString)getValueAt(row,column)).setValue((String)newValue);
        
        // Dates are parsed with the platform's default date format; text that does not parse
        // leaves the old value unchanged.
        if (getValueAt(row,column) instanceof IODate && newValue instanceof String){
          try
          {
            // Die Lokale Standarddatensbelle vom Betriebssystem
           DateFormat format = DateFormat.getDateInstance();
           Date date = format.parse((String)newValue);
           ((IODate)getValueAt(row,column)).setValue(date);
         }
         catch (ParseException e) 
         {}
        }
        
        if(getValueAt(row,column) instanceof IOFloat && newValue instanceof String){
        try{
          // Parsed with the default locale's symbols; in an English locale "1,234.5" becomes
          // 1234.5, and text that does not parse is ignored.
          DecimalFormat decimalFormat = new DecimalFormat("#,###,##0.00");
          float f = decimalFormat.parse((String)(newValue)).floatValue();
          ((IOFloat)getValueAt(row,column)).setValue(f);
        } catch (NumberFormatException | ParseException e){}
      }
        
        if(getValueAt(row,column) instanceof IOInteger && newValue instanceof String){
          try{
            // Whole numbers only; "12" becomes 12, while "12.5" or "" leaves the cell unchanged.
            int r = Integer.parseInt(newValue.toString());
            ((IOInteger)getValueAt(row,column)).setValue(r);
          } catch (NumberFormatException e){}
        }
        
        // After the write, the table is refreshed and the edited row's element is told it has
        // changed, so that its own listeners react.
        fireChangeEvent(new EventObject(this));
        ((InteractionData)ListInteractionData.this.getListModelAdapter().getElementAt(row)).computeChangeEvent(new EventObject(
            this));
      }

      @Override
	public void setSelectedElement(int i){
        // An out-of-range index clears the selection; with 3 rows, index 3 or -1 selects nothing.
        if (i < 0 || i > getRowCount()-1)
          ListInteractionData.this.setLastSelectedElement(null);
        else
          ListInteractionData.this.setLastSelectedElement(ListInteractionData.this.items.elementAt(i));
      }
    };
    this.getViewListeners().append(tableModelAdapter);
  }

  public AbstractTableViewListener getTableModelAdapter(){
    if (tableModelAdapter==null)
      setTableAdapter();
    return tableModelAdapter;
  }

  /**
   * Creates the adapter to work with List-Elements and registers it as view listener.
   */
  protected void setAdapter(){
    // The list adapter backs combo-box style views: its size and elements come straight from the
    // item vector, and its selection is shared with this list.
    listModelAdapter = new AbstractListViewListener()
    {
      @Override
	public void updatelayout()
      {
      }
      @Override
      public int getSize()
      {
        return ListInteractionData.this.items.size();
      }

      @Override
      public Object getElementAt(int index)
      {
        return ListInteractionData.this.items.elementAt(index);
      }

      @Override
	public void fireChangeEvent(EventObject ev)
      {
        // Drops an event it has just processed, which stops the same event from being handled
        // again when it arrives twice through the listener chains.
        if (ev == ListInteractionData.this.lastevent)
          return;
        ListInteractionData.this.lastevent = ev;
        // Reports the whole range from 0 to the size as changed instead of tracking which rows
        // changed.
        this.fireContentsChanged(ev.getSource(),0,getSize());
      }

      @Override
	public void fireAddElementEvent(EventObject ev,int i)
      {
        // The added element gets this adapter as one of its view listeners, so later changes to
        // that element refresh the list view.
        this.fireIntervalAdded(ev.getSource(),i,i);
        ((InteractionData)ev.getSource()).getViewListeners().append(this);
        this.fireChangeEvent(ev);
      }

      @Override
	public void fireDeleteElementEvent(EventObject ev,int i)
      {
        // Removes this adapter from the deleted element so that the element no longer sends
        // updates to this view.
        this.fireIntervalRemoved(ev.getSource(),i,i);
        ((InteractionData)ev.getSource()).getViewListeners().remove(this);
        this.fireChangeEvent(ev);
      }

      @Override
      public Object getSelectedItem()
      {
        return ListInteractionData.this.selectedElement;
      }

      @Override
      public void setSelectedItem(Object anItem)
      {
        // Selection through the adapter also sets the last selected element, which the table
        // adapter otherwise maintains.
        ListInteractionData.this.selectedElement = (InteractionData)anItem;
        ListInteractionData.this.lastSelectedElement=anItem;
      }

      public EventObject getLastEvent(){
        return ListInteractionData.this.lastevent;
      }
    };
    this.getViewListeners().append(listModelAdapter);
}

public AbstractListViewListener getListModelAdapter(){
  if (listModelAdapter==null)
    setAdapter();
  return listModelAdapter;
}

  /**
   * Override to release all resources.
   */
  @Override
  public void dispose(){
    // The adapter references are dropped, and each child is disposed before the vector is cleared
    // and released.
    super.dispose();
    tableModelAdapter = null;
    listModelAdapter = null;
    treeModelAdapter = null;
    if (items != null) {
      for (int i = 0 ;i < getItems().size();i++){
        ((InteractionData)getItems().elementAt(i)).dispose();
      }
      items.clear();
      items = null;
    }
  }

    /**
     * Returns a simple String represenation of the Object
     */
    @Override
    public String toString(String tab){
      // Writes only the type name between the given indentation, without the elements.
      StringBuffer buffer = new StringBuffer();
      buffer.append(tab);buffer.append("ListInteractionData(\n");
      buffer.append(tab);buffer.append(") [ListInteractionData]");
      return buffer.toString();
    }

}
