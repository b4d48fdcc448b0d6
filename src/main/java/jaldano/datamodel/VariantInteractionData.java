/*
 * Represents a node that can take one of several alternatives, described by a VariantMetaDataInfo,
 * together with its parent and lazily created view and data listener lists. Visitor traversal and
 * disposal go through getSelectedAlternative and act on that alternative only when it returns a
 * non-null node. Events go to the data listeners before the superclass dispatch.
 */
package jaldano.datamodel;

import jaldano.Visitor;

import java.util.EventObject;

import javax.swing.ComboBoxModel;

/**
 * This interaction data holds more than one
 * metaData to an item.
 */

public class  VariantInteractionData extends InteractionData {

	private	Object	mParentIDT;
	private VariantMetaDataInfo	variantMetaDataInfo;

	public EventObject lastevent;

	private ViewListenerList viewListeners;
	private DataListenerList dataListeners;

	public Object getParentIDT() {
		return mParentIDT;
	}

	public void setParentIDT(Object parent) {
		mParentIDT = parent;
	}

	public VariantMetaDataInfo getVariantMetaDataInfo() {
		return variantMetaDataInfo;
	}

	public void setVariantMetaDataInfo(
			VariantMetaDataInfo variantMetaDataInfo) {
		this.variantMetaDataInfo = variantMetaDataInfo;
	}

	/**
	 * The field is checked instead of the getter, so an event does not create an empty listener
	 * list.
	 */
	protected void MultiCastEvent(EventObject ev){
			if (dataListeners!=null) {
				for (int i=0;i<getDataListeners().size();i++)
					 getDataListeners().elementAt(i).fireChangeEvent(ev);
			}
			super.MultiCastEvent(ev);
	}

	protected void setLastEvent(EventObject e){
			lastevent=e;
	}

	protected EventObject getLastEvent(){
			return lastevent;
	}

	public ViewListenerList getViewListeners(){
		if (viewListeners==null)
			viewListeners=new ViewListenerList();
		return viewListeners;
	}

	public DataListenerList getDataListeners(){
		if (dataListeners==null)
			dataListeners=new DataListenerList();
		return dataListeners;
	}

	public void setValue(Object o) {
	}

	public ComboBoxModel getComboBoxModel(){
			return null;
	}

	public InteractionData getSelectedAlternative() {
		return null;
	}

	public void setActType(int index) {
	}

	public int getActType() {
		return 0;
	}

	/**
	 * Descends into the selected alternative's own children rather than visiting the alternative
	 * node itself.
	 */
	@Override
	public void childrenAcceptIDT(Visitor visitor) {
		if (getSelectedAlternative()!=null)
			getSelectedAlternative().childrenAcceptIDT(visitor);
	}

	/**
	 * Pre-order: this node is visited before the selected alternative's subtree; bottom-up below
	 * reverses that order.
	 */
	@Override
	public void traverseTopDownIDT(Visitor visitor) {
		acceptIDT(visitor);
		if (getSelectedAlternative()!=null)
				getSelectedAlternative().traverseTopDownIDT(visitor);
	}

	@Override
	public void traverseBottomUpIDT(Visitor visitor) {
		if (getSelectedAlternative()!=null)
			getSelectedAlternative().traverseBottomUpIDT(visitor);
		acceptIDT(visitor);
	}

	/**
	 * Disposes this node's superclass state and then the selected alternative, if any.
	 */
	@Override
	public void dispose() {
		super.dispose();
		if (getSelectedAlternative()!=null)
			getSelectedAlternative().dispose();
	}

	public String toString(String tab) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(tab);
		buffer.append("VariantInteractionData(\n");
		buffer.append(tab);
		buffer.append(") [VariantInteractionData]");
		return buffer.toString();
	}
}
