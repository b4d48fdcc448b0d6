/*
 * Holds one tuple node of the interaction data tree: an ordered TupelMetaDataInfo of
 * selector/type/value entries, with each value being a child InteractionData. Visitor traversals,
 * equality, copying and disposal all walk these entries in list order. Change events go first to
 * the lazily created data listeners and then to the superclass. An optional anonymous tree adapter
 * is registered as a view listener; when a member of a list changes, it tells Swing tree model
 * listeners that the structure under that list changed.
 */
package jaldano.datamodel;

import jaldano.AbstractTreeViewListener;
import jaldano.Visitor;

import java.util.EventObject;

import javax.swing.event.TreeModelEvent;
import javax.swing.tree.TreePath;

/**
 * This interaction data holds some tupels
 */

public class  TupelInteractionData extends InteractionData {

								// the parentIDT identifies the parent of the tupel
								// (can be null)
	private	Object				mParentIDT;

	// contains tupel elements
	private TupelMetaDataInfo	tupelMetaDataInfo;
	// holds the Interaction Datas ID
	private String				iD;
	// the last event received
	public	EventObject			lastevent;

	private ViewListenerList	viewListeners;
	private DataListenerList	dataListeners;

	protected Actions			actions;									

	AbstractTreeViewListener treeModelAdapter;

  public	Object getParentIDT() {
	return mParentIDT;
  }

  public void setParentIDT(Object parent) {
	mParentIDT = parent;
  }

  public TupelMetaDataInfo	getTupelMetaDataInfo() {
	return this.tupelMetaDataInfo;	
  }

  public void setTupelMetaDataInfo(TupelMetaDataInfo tupelMetaDataInfo){
	this.tupelMetaDataInfo=tupelMetaDataInfo;
  }

  public String getID() {
	return this.iD;	
  }

  public void setID(String iD) {
	this.iD=iD;
  }

  /**
   * Copies values from originTupel into holders this tuple already has, matching each origin entry
   * by selector and type; no holders are added or replaced. For example, if the origin has entries
   * "Name" and "Size" but this tuple has only "Name" with the same type, only the Name value is
   * copied. Both tuples need a non-null TupelMetaDataInfo. The origin value is cast to the class
   * of this member's value, so a ClassCastException follows if the two holders are of different
   * classes.
   */
  public void setCopy(TupelInteractionData originTupel) {
	TupelMetaDataInfo originTMDInfo = originTupel.getTupelMetaDataInfo();
	// walk through list of MetaData of origin
	for (int i=0; i<originTMDInfo.size(); i++) {
	 TupelMetaData originTMD = originTMDInfo.elementAt(i);
	 // and find all members with the same selector and type in this object
	 TupelMetaData thisTMD = getTupelMetaData(originTMD.getSelector(),originTMD.getType());
	 // Origin entries with no counterpart here are skipped silently.
	 if (thisTMD!=null) {
				// copy values
				if (thisTMD.getValue() instanceof IOString) {
				 IOString valueHolder  = (IOString)thisTMD.getValue();
				 IOString originValueHolder = (IOString)originTMD.getValue();
				 valueHolder.setValue(originValueHolder.getValue());
				}
				if (thisTMD.getValue() instanceof IOInteger) {
				 IOInteger valueHolder  = (IOInteger)thisTMD.getValue();
				 IOInteger originValueHolder = (IOInteger)originTMD.getValue();
				 valueHolder.setValue(originValueHolder.getValue());
				}
				if (thisTMD.getValue() instanceof IOBoolean) {
				 IOBoolean valueHolder  = (IOBoolean)thisTMD.getValue();
				 IOBoolean originValueHolder = (IOBoolean)originTMD.getValue();
				 valueHolder.setValue(originValueHolder.getValue());
				}
				if (thisTMD.getValue() instanceof IOFloat) {
				 IOFloat valueHolder  = (IOFloat)thisTMD.getValue();
				 IOFloat originValueHolder = (IOFloat)originTMD.getValue();
				 valueHolder.setValue(originValueHolder.getValue());
				}
				if (thisTMD.getValue() instanceof IOFile) {
				 IOFile valueHolder  = (IOFile)thisTMD.getValue();
				 IOFile originValueHolder = (IOFile)originTMD.getValue();
				 valueHolder.setValue(originValueHolder.getValue());
				}
				if (thisTMD.getValue() instanceof IODate) {
				 IODate valueHolder  = (IODate)thisTMD.getValue();
				 IODate originValueHolder = (IODate)originTMD.getValue();
				 valueHolder.setValue(originValueHolder.getValue());
				}
				if (thisTMD.getValue() instanceof IOText) {
				 IOText valueHolder  = (IOText)thisTMD.getValue();
				 IOText originValueHolder = (IOText)originTMD.getValue();
				 valueHolder.setValue(originValueHolder.getValue());
				}
	 }
	}
 }

	/**
	 * Linear search that returns the first entry whose selector and type both match, or null if
	 * none does; tupelMetaDataInfo must not be null.
	 */
	private	TupelMetaData	getTupelMetaData(String selector, String type) {
	 for (int i=0; i<tupelMetaDataInfo.size(); i++) {
			TupelMetaData tmd = tupelMetaDataInfo.elementAt(i);
			if (tmd.getSelector().equals(selector) &&
				tmd.getType().equals(type))
						return tmd;

	 } // for
	 return null;
	}

	/**
	 * Data listeners are notified before the superclass dispatch runs. The field is checked
	 * directly so that an event does not create an empty list through the lazy getter.
	 */
	protected void MultiCastEvent(EventObject ev){
	  if (this.dataListeners!=null) {
				for (int i=0;i<this.getDataListeners().size();i++) {
						this.getDataListeners().elementAt(i).fireChangeEvent(ev);
				}
		}
		super.MultiCastEvent(ev);
	}
		
	protected void setLastEvent(EventObject e){
		this.lastevent=e;
	}

	protected EventObject getLastEvent(){
		return this.lastevent;
	}

	/**
	 * The view and data listener lists and the actions are created on first request, so these
	 * getters never return null.
	 */
	public ViewListenerList getViewListeners(){
	  if (this.viewListeners==null)
		this.viewListeners= new ViewListenerList();
	  return this.viewListeners;
	}

	public DataListenerList getDataListeners(){
	  if (this.dataListeners==null)
		this.dataListeners = new DataListenerList();
	  return this.dataListeners;
	}

	public Actions  getActions(){
	  if (this.actions==null)
		 this.actions = new Actions();
	  return this.actions;
	}

  /**
   * For an ID of "a1" this yields ` ID="a1"` with a leading space; a null ID gives ` ID="null"`.
   */
  public String getPrintIDString() {
	return new StringBuilder(" ID=\"").append(this.getID()).append("\"").toString();
  }

	@Override
	public void acceptIDT(Visitor visitor) {
		visitor.visit(this);
	}

	/**
	 * Visits only the direct child values through acceptIDT and does not recurse; a tuple without
	 * meta data has no children.
	 */
	@Override
	public void childrenAcceptIDT(Visitor visitor) {
		if (getTupelMetaDataInfo()==null)
			return;
		for (int i=0;i<getTupelMetaDataInfo().size();i++) {
			getTupelMetaDataInfo().elementAt(i).getValue().acceptIDT(visitor);
		}
	}

	/**
	 * Pre-order: this tuple is visited before its entries are traversed in list order.
	 */
	@Override
	public void traverseTopDownIDT(Visitor visitor) {
		acceptIDT(visitor);
		if (getTupelMetaDataInfo()==null)
			return;
		for (int i=0;i<getTupelMetaDataInfo().size();i++) {
			getTupelMetaDataInfo().elementAt(i).getValue().traverseTopDownIDT(visitor);
		}
	}

	/**
	 * Post-order: all entries are traversed first and this tuple is visited last, so the visitor
	 * sees children before their parent.
	 */
	@Override
	public void traverseBottomUpIDT(Visitor visitor) {
		if (getTupelMetaDataInfo()!=null)
			for (int i=0;i<getTupelMetaDataInfo().size();i++) {
				getTupelMetaDataInfo().elementAt(i).getValue().traverseBottomUpIDT(visitor);
			}
		acceptIDT(visitor); 
	}

	/**
	 * Compares values by position only, not by selector or type, so both tuples must list their
	 * entries in the same order to count as equal. Both meta data infos must be non-null, which no
	 * longer holds after dispose.
	 */
	@Override
	public boolean equals(InteractionData d) {
		if (d == null) return false;
		if (!(d instanceof TupelInteractionData)) return false;
		TupelInteractionData dtupel = (TupelInteractionData) d;
		if (getTupelMetaDataInfo().size() != dtupel.getTupelMetaDataInfo().size()) return false;
		for (int i = 0; i < getTupelMetaDataInfo().size(); i++) {
			if (!(getTupelMetaDataInfo().elementAt(i).getValue().equals(dtupel.getTupelMetaDataInfo().elementAt(i).getValue()))) return false;
		}
		return true;
	}

	/* creates an AbstractTreeViewListener on this instance */
	public void setTreeAdapter() {
		// Every call builds a new adapter and appends it to the view listeners, so calling this
		// again leaves the old adapter registered as well.
		treeModelAdapter = new AbstractTreeViewListener(){
					public Object getRoot(){
						return TupelInteractionData.this;
					}
					// Records the event, then only when the source's parent is a
					// ListInteractionData remembers that list's tree path and sends
					// treeStructureChanged for it to every tree model listener. The early returns
					// for a missing or non-list parent also skip updateJTree, whereas a source
					// that is not an InteractionData still reaches it.
					public void fireChangeEvent(EventObject ev){
						TupelInteractionData.this.lastevent=ev;
						if (ev.getSource() instanceof InteractionData ) {
							InteractionData source = (InteractionData) ev.getSource();
							InteractionData elist = (InteractionData) source.getParentIDT();

							if (elist==null)
								return;
							if (!(elist instanceof ListInteractionData))
								return;

							lastSelectedPath = elist.getTreePath();
							for (int i=0;i<listeners.size();i++) {

										listeners.elementAt(i).
										treeStructureChanged(
											new TreeModelEvent(
												elist,
												lastSelectedPath ));
							}
						}
						updateJTree();
					}
					public EventObject getLastEvent(){
						return TupelInteractionData.this.lastevent;
					}
					public TreePath getLastSelectedPath() {
						return lastSelectedPath;
					}
				 };
		getViewListeners().append(treeModelAdapter);
	}

	public boolean hasTreeModelAdapter() {
	 if (treeModelAdapter!=null)
		return true;
	 else
		return false;
	}

	/**
	 * Creates and registers the adapter on first use, so repeated calls share one adapter.
	 */
	public AbstractTreeViewListener getTreeModelAdapter(){
		if (treeModelAdapter==null)
			setTreeAdapter();
		return treeModelAdapter;
	}

	@Override
	public void dispose() {
		super.dispose();
		treeModelAdapter=null;

		if (getTupelMetaDataInfo()!=null) {
			for (int i=0;i<getTupelMetaDataInfo().size();i++)
				getTupelMetaDataInfo().elementAt(i).getValue().dispose();

		 	getTupelMetaDataInfo().clear();
		}
		setTupelMetaDataInfo(null);
	}

	/**
	 * Prints only the opening and closing lines with the given indent, not the entries.
	 */
	public String toString(String tab) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(tab);
		buffer.append("TupelInteractionData(\n");
		buffer.append(tab);
		buffer.append(") [TupelInteractionData]");
		return buffer.toString();
	}
}

// eof
