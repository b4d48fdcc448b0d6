/*
 * Adapts the interaction data model to Swing's TreeModel so that a JTree can display it. A tuple's
 * children come from its JTree metadata entries, a list's children are its items, and a variant
 * has its selected alternative as its single child. Any other object is a leaf. When
 * GlobalOptions.SHOW_BASIS_AS_LEAF is false, only tuple entries whose value is a tuple, list or
 * variant count as children, so getChild, getChildCount and getIndexOfChild apply the same filter
 * to stay consistent.
 */
package jaldano;

import jaldano.datamodel.ListInteractionData;
import jaldano.datamodel.TreeModelListenerList;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaDataInfo;
import jaldano.datamodel.VariantInteractionData;

import java.util.EventObject;

import javax.swing.JTree;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public abstract class AbstractTreeViewListener implements javax.swing.tree.TreeModel, ViewListener {
	
	/**
	 * Registered tree model listeners; the add and remove methods and valueForPathChanged all work
	 * on this list.
	 */
	protected TreeModelListenerList listeners = new TreeModelListenerList();
	/** the associated JTree of this TreeViewListener */
	protected JTree jTree;
	/** the path of the last selected element */
	protected javax.swing.tree.TreePath lastSelectedPath;

	/** Sets the associated JTree of this TreeViewListener to the given JTree, must be the TreeView in which this TreeModel is used */
	public void setJTree(JTree jTree){
		this.jTree = jTree;
	}

	/** Returns the associated JTree of this TreeViewListener */
	public JTree getJTree(){
		return jTree;
	}
	
	protected void updateJTree(){}

	public TreeModelListenerList getListeners() {
		return listeners;
	}
	public void addTreeModelListener(javax.swing.event.TreeModelListener l) {
		listeners.append(l);
	}
	public void removeTreeModelListener(javax.swing.event.TreeModelListener l) {
		listeners.removeElementAt(listeners.indexOf(l));
	}

	/**
	 * Stores nothing from newValue. It tells every listener that the structure under path changed,
	 * with newValue as the event source, so each JTree reloads that subtree.
	 */
	public void valueForPathChanged(TreePath path, Object newValue) {
		for(int i=0;i<listeners.size();i++)
			(listeners.elementAt(i)).treeStructureChanged(new javax.swing.event.TreeModelEvent(newValue,path));
	}
	
	public abstract void fireChangeEvent(java.util.EventObject ev);
	public abstract java.util.EventObject getLastEvent();
	
	public Object getChild(Object parent, int index) {
		if(parent instanceof TupelInteractionData){
			// A tuple without JTree metadata has no children, and isLeaf reports it as a leaf.
			if(((TupelInteractionData)parent).getJTreeMetaDataInfo() == null) return null;
			if(GlobalOptions.SHOW_BASIS_AS_LEAF){
				return ((TupelInteractionData)parent).getJTreeMetaDataInfo().elementAt(index).getValue();
			} else {
				TupelMetaDataInfo metaInfo = ((TupelInteractionData)parent).getJTreeMetaDataInfo();
				// Counts only structured entries. Example: with entry values [string, list,
				// tuple], index 0 returns the list, index 1 returns the tuple and index 2 falls
				// through to null.
				int basis_offset = 0;
				for(int i = 0; i < metaInfo.size(); i++){
					if(metaInfo.elementAt(i).getValue() instanceof TupelInteractionData
							|| metaInfo.elementAt(i).getValue() instanceof ListInteractionData
							|| metaInfo.elementAt(i).getValue() instanceof VariantInteractionData){
						if(basis_offset == index) return metaInfo.elementAt(i).getValue();
						basis_offset++;
					}
				}
				return null;
			}
		} else if(parent instanceof ListInteractionData) {
			return (((ListInteractionData)parent).getItems())
						.elementAt(index);
		} else if (parent instanceof VariantInteractionData){
			// The index is ignored, because a variant exposes only its selected alternative.
			return ((VariantInteractionData)parent).getSelectedAlternative();
		} else {
			return null;
		}
	}

	/**
	 * Must agree with getChild for every parent, or the JTree asks for children that getChild
	 * cannot return.
	 */
	public int getChildCount(Object parent) {
		if(parent instanceof TupelInteractionData){
			if(((TupelInteractionData)parent).getJTreeMetaDataInfo() == null){
				return 0;
			} if(GlobalOptions.SHOW_BASIS_AS_LEAF){
				return ((TupelInteractionData)parent).getJTreeMetaDataInfo().size();
			} else {
				TupelMetaDataInfo metaInfo = ((TupelInteractionData)parent).getJTreeMetaDataInfo();
				int ret = 0;
				for(int i = 0; i < metaInfo.size(); i++){
					if(metaInfo.elementAt(i).getValue() instanceof TupelInteractionData
							|| metaInfo.elementAt(i).getValue() instanceof ListInteractionData
							|| metaInfo.elementAt(i).getValue() instanceof VariantInteractionData){
						ret++;
					}
				}
				return ret;
			}
		} else if(parent instanceof ListInteractionData) {
			return (((ListInteractionData)parent).getItems())
						.size();
		} else if (parent instanceof VariantInteractionData 
				&& ((VariantInteractionData)parent).getSelectedAlternative() != null){
			// A variant counts one child only while an alternative is selected, which matches
			// isLeaf.
			return 1;
		} else {
			return 0;
		}
	}

	public boolean isLeaf(Object node) {
		if(node instanceof TupelInteractionData){
			if(((TupelInteractionData)node).getJTreeMetaDataInfo() == null) return true;
			else return false;
		} else if(node instanceof ListInteractionData){
			// A list is never a leaf, even when it has no items, so it stays expandable.
			return false;
		} else if(node instanceof VariantInteractionData){
			if(((VariantInteractionData)node).getSelectedAlternative() == null) return true;
			else return false;
		} else {
			return true;
		}
	}

	/**
	 * Matches the child by identity (==). For a tuple it returns the raw entry position when basis
	 * values are shown, and otherwise the number of structured entries before the match.
	 */
	public int getIndexOfChild(Object parent, Object child) {
		if(parent instanceof TupelInteractionData){
			TupelMetaDataInfo metaInfo = ((TupelInteractionData)parent).getJTreeMetaDataInfo();
			int basis_offset = 0;
			for(int i = 0; i < metaInfo.size(); i++){
				if(metaInfo.elementAt(i).getValue() == child) return GlobalOptions.SHOW_BASIS_AS_LEAF ? i : basis_offset;
				if(metaInfo.elementAt(i).getValue() instanceof TupelInteractionData
						|| metaInfo.elementAt(i).getValue() instanceof ListInteractionData
						|| metaInfo.elementAt(i).getValue() instanceof VariantInteractionData){
					basis_offset++;
				}
			}
		}
		// Also reached when a tuple parent has no matching entry, which then yields 0.
		if (parent instanceof ListInteractionData){
			return (((ListInteractionData)parent).getItems())
						.indexOf(child);
		}
		return 0;
	}

	public void updatelayout(){}
}
