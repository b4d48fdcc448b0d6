package com.capgemini.carvdm.ui;

import com.capgemini.carvdm.BaseCaRVWindowManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseBusinessDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseBusinessDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseComponentDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelView;
import com.capgemini.carvdm.graphview.CaRVGraphModul;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;

import jaldano.ListPanel;
import jaldano.datamodel.IOString;
import jaldano.datamodel.ListInteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;
import jaldano.datamodel.ViewListenerList;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.swing.JTable;

/**
 * Singleton holding the node markings as (category, value) pairs: the live set that drives node
 * coloring, and a snapshot taken on request.
 */
public class ToggleNodeColorDelegator
{
	private static ToggleNodeColorDelegator myInstance = null;

	/**
	 * This class is a singleton class. Use this method to get an instance.
	 * 
	 * @return an instance of the <pre>ToggleNodeColorDelegator</pre>
	 */
	public static ToggleNodeColorDelegator getInstance()
	{
		// The instance is created on the first call and reused after that.
		if (myInstance == null)
		{
			myInstance = new ToggleNodeColorDelegator();
		}
		return myInstance;
	}

	/**
	 * Set of all colored nodes as tuples of category and value.
	 */
	private Set<CategoryMarking> mCurrentMarking = new HashSet<CategoryMarking>();

	/**
	 * Snapshot of the current marking set, taken by
	 * registerReductionCategories().
	 */
	private Set<CategoryMarking> mReducedMarking = new HashSet<CategoryMarking>();

	/**
	 * Private helper method to convert a set of category markings to a set of
	 * strings.
	 * 
	 * @param cmSet
	 *            The set to be converted
	 * @return The set of strings representing the category markings set.
	 */
	private Set<String> toStringSet(Set<CategoryMarking> cmSet)
	{
		// Markings are joined as "category:value" entries separated by commas and parsed back by
		// getStringSet; e.g. {A:x, B:y} gives "A:x,B:y". The order follows HashSet iteration, so
		// it is unspecified.
		StringBuffer sb = new StringBuffer();
		for (CategoryMarking cm : cmSet)
		{
			if (sb.length() > 0)
			{
				sb.append(",");
			}
			sb.append(cm.toString());
		}
		return BaseCaRVTextUtils.getStringSet(sb.toString());
	}

	/**
	 * Overwrite the reduction markings set with the current markings set.
	 * 
	 */
	public void registerReductionCategories()
	{
		// Copies the entries rather than sharing the set, so later toggles on mCurrentMarking
		// leave the snapshot unchanged.
		mReducedMarking.clear();
		mReducedMarking.addAll(mCurrentMarking);
	}

	/**
	 * Get overall set of colored nodes.
	 * 
	 * @return The set of all colored nodes' names
	 */
	public Set<String> getCurrentCategories()
	{
		return toStringSet(mCurrentMarking);
	}

	/**
	 * @return the reduction markings as a set of strings
	 */
	public Set<String> getReductionCategories()
	{
		return toStringSet(mReducedMarking);
	}

	/**
	 * Component deps are named by their component value; any other tuple by its "Name" meta-data
	 * entry, which is cast to IOString. Returns null if there is no such entry.
	 */
	private String getName(TupelInteractionData data)
	{
		if (data instanceof BaseComponentDep)
		{
			BaseComponentDep baseComponentDep = (BaseComponentDep) data;
			return baseComponentDep.getComponent().getValue();
		}
		TupelMetaDataInfo tmd = data.getTupelMetaDataInfo();
		for (int i = 0; i < tmd.size(); i++)
		{
			TupelMetaData t = tmd.elementAt(i);
			if (t.getSelector().equals("Name"))
			{
				return ((IOString) t.getValue()).getValue();
			}
		}
		return null;
	}

	/**
	 * Reads the "Category" meta-data entry as an IOString; null if the tuple has none.
	 */
	private String getCategory(TupelInteractionData data)
	{
		TupelMetaDataInfo tmd = data.getTupelMetaDataInfo();
		for (int i = 0; i < tmd.size(); i++)
		{
			TupelMetaData t = tmd.elementAt(i);
			if (t.getSelector().equals("Category"))
			{
				return ((IOString) t.getValue()).getValue();
			}
		}
		return null;
	}

	/**
	 * Helper method to get a ListPanel from a ViewListenerList.
	 * @param vList the ViewListenerList to be used
	 * @return the found ListPanel, or null if there is none
	 */
	private ListPanel getListPanel(ViewListenerList vList)
	{
		for (int i = 0; i < vList.size(); i++)
		{
			if (vList.elementAt(i) instanceof ListPanel)
			{
				return (ListPanel) vList.elementAt(i);
			}
		}
		return null;
	}

	/**
	 * This method toggles the color of the node selected in the list.
	 * 
	 * @param listIntData
	 *            The interaction dialog
	 */
	public void toggleNodeColor(ListInteractionData listIntData)
	{
		ListPanel lPanel = getListPanel(listIntData.getViewListeners());
		// Without a ListPanel there is no table selection, so there is nothing to toggle.
		if (lPanel == null)
		{
			return;
		}
		JTable jtable = getListPanel(listIntData.getViewListeners()).jtable;
		int index = jtable.getSelectedRow();
		int[] selectedRows = jtable.getSelectedRows();
		// getSelectedRow is -1 when nothing is selected. Only that first selected row is toggled,
		// and it is used directly as the item index, so table rows must be in item order.
		if (index >= 0 && selectedRows.length > 0)
		{
			@SuppressWarnings("rawtypes")
			TupelInteractionData tupel = ((TupelInteractionData) listIntData.getItems().elementAt(index));
			String categoryValue = getName(tupel);
			String category = getCategory(tupel);
			setNodeColor(categoryValue, category);
		}
	}

	/**
	 * This method toggles the node's color via category and value of the
	 * specific node.
	 * 
	 * @param categoryValue
	 *            The specific category value
	 * @param category
	 *            The specific category
	 */
	public void setNodeColor(String categoryValue, String category)
	{
		// Equal markings are found by value, so a second call with the same pair removes it again.
		// Null parts are allowed because equals uses Objects.equals.
		CategoryMarking cm = new CategoryMarking(category, categoryValue);
		if (mCurrentMarking.contains(cm))
		{
			mCurrentMarking.remove(cm);
		}
		else
		{
			mCurrentMarking.add(cm);
		}
		for (CaRVGraphModul graphModul : BaseCaRVWindowManager.getInstance().getAllGraphModuls())
		{
			// Only basic-category moduls are recolored, and never the modul whose own category is
			// the one being marked.
			if (graphModul.getCategory() != null && graphModul.getCategory().getIsBasicCategory().getValue()
					&& !graphModul.getCategoryName().equals(category))
			{
				graphModul.setNodeColor(category, categoryValue, false);
			}
		}
		InterConnectionSearchViewControlManager.getInstance().doSwitchInterconnectionViewControlStates();
	}

	/**
	 * Reapplies the current markings to the visible graph moduls.
	 * 
	 * @param callingGraphModul
	 *            The graph modul to be skipped.
	 */
	public void refreshNodeColor(CaRVGraphModul callingGraphModul)
	{
		refreshNodeColorInternally(callingGraphModul);
	}

	/**
	 * Reapplies the current markings to all visible graph moduls except the
	 * given one.
	 * 
	 * @param callingGraphModul
	 *            The graph modul to be skipped
	 */
	private void refreshNodeColorInternally(CaRVGraphModul callingGraphModul)
	{
		// Only visible basic-category moduls are refreshed, and the caller is skipped. Each
		// marking is applied to every such modul except the one of the marking's own category.
		for (CaRVGraphModul graphModul : BaseCaRVWindowManager.getInstance().getVisibleGraphModuls())
		{
			if (graphModul.getCategory() != null && graphModul != callingGraphModul
					&& graphModul.getCategory().getIsBasicCategory().getValue())
			{
				for (CategoryMarking cm : mCurrentMarking)
				{
					if (!graphModul.getCategoryName().equals(cm.mCategory))
					{
						graphModul.setNodeColor(cm.mCategory, cm.mValue, true);
					}
				}
			}
		}
	}

	/**
	 * This method resets the nodes' colors to the standard color for each of
	 * the specific node.
	 */
	public void resetNodeColor()
	{
		// Clears the live markings but not the snapshot. Then resets every basic-category modul,
		// hidden ones included.
		mCurrentMarking.clear();
		for (CaRVGraphModul graphModul : BaseCaRVWindowManager.getInstance().getAllGraphModuls())
		{
			if (graphModul.getCategory() != null && graphModul.getCategory().getIsBasicCategory().getValue())
			{
				graphModul.resetNodeColor();
			}
		}
	}

	/**
	 * This method colors the first business node of the repository.
	 */
	public void setExampleNode()
	{
		BaseBusinessDepList businessCatList = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getBusiness();
		// An empty business list colors nothing. Because setNodeColor toggles, calling this twice
		// uncolors the node again.
		if (businessCatList.size() > 0)
		{
			BaseBusinessDep business = businessCatList.elementAt(0);
			String cat = business.getCategory().getValue();
			String value = business.getName().getValue();
			setNodeColor(value, cat);
		}
	}

	/**
	 * This method is used to check if some node(s) are colored.
	 * @return true if some nodes are colored, otherwise false
	 */
	public boolean someNodesAreColored()
	{
		return !mCurrentMarking.isEmpty();
	}

	/**
	 * Helper class to store category and value for marking of GraphModul
	 */
	class CategoryMarking
	{
		/**
		 * Equality and hash use both fields. Changing them after the object is in a HashSet would
		 * make it impossible to find.
		 */
		String mCategory;
		String mValue;

		CategoryMarking(String category, String value)
		{
			mCategory = category;
			mValue = value;
		}

		@Override
		public String toString()
		{
			return mCategory + ":" + mValue;
		}

		@Override
		public boolean equals(Object o)
		{
			if (o instanceof CategoryMarking)
			{
				CategoryMarking cm = (CategoryMarking) o;
				return Objects.equals(mCategory, cm.mCategory) && Objects.equals(mValue, cm.mValue);
			}
			return false;
		}

		@Override
		public int hashCode()
		{
			return Objects.hash(mCategory, mValue);
		}
	}

	/**
	 * This method is used to check if a single node is colored.
	 * @param graphModelView for which the node possibly is highlighted
	 * @param nodeName the node which has to be checked
	 * @return true if the specific node is colored in the given graphModelView, otherwise false
	 */
	public boolean isNodeColored(BaseGraphModelView graphModelView, String nodeName)
	{
		CaRVGraphModul graphModul = CaRVMain.getBaseCaRVUIManager().getGraphModul(graphModelView);
		// With no modul for the view the result is false. Otherwise it checks the modul's own
		// colored set, not the markings held here.
		if (graphModul != null)
		{
			Set<String> nodes = graphModul.getColoredNodeSet();
			return nodes.contains(nodeName);
		}
		return false;
	}

}
