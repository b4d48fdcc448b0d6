package com.capgemini.carvdm.ui.treeview;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelView;
import com.capgemini.carvdm.configuration.generated.Category;
import com.capgemini.carvdm.graph.intermediate.Edge;
import com.capgemini.carvdm.graph.intermediate.Node;
import com.capgemini.carvdm.graphview.CaRVGraphModul;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;

import java.awt.Color;
import java.util.HashSet;

/**
 * Class to layout and display any kind of tree based view as a graph
 */
public class CaRVSimpleTreeModul extends CaRVGraphModul
{
	private static final long serialVersionUID = -2707712944901661771L;
	String mCurrentDataComponent;

	@Override
	public boolean isGraphModulFactorConstraint()
	{
		return true;
	}

	@Override
	public Category getCategory()
	{
		// Returning null makes ToggleNodeColorDelegator skip tree moduls in every coloring and
		// reset loop.
		return null;
	}

	@Override
	public BaseGraphModelView getCurrentBaseGraphModelView()
	{
		// A placeholder view named "SchemaView" is created on first access and reused after that.
		if (mCurrentBaseGraphModelView == null)
		{
			mCurrentBaseGraphModelView = new BaseGraphModelView();
			mCurrentBaseGraphModelView.getName().setValue("SchemaView");
		}
		return mCurrentBaseGraphModelView;
	}

	public void setCurrentDataComponent(String component)
	{
		mCurrentDataComponent = component;
	}

	@Override
	public String getCurrentDataComponent()
	{
		return mCurrentDataComponent;
	}
	@Override
	public boolean isTreeView() {return true;}
	/**
	 * Initializes the CaRVSimpleTreeModel and sets the view type 
	 * @param title title for the window
	 */
	public CaRVSimpleTreeModul(String title)
	{
		super(title, new HashSet<Node>(), new HashSet<Edge>(), -1);
		mViewType = VIEW_TYPE_DATA;
	}
	/**
	 * Create a HTML tooltip for a given node which is getting displayed as a popup while moving the mouse on it
	 * @param tooltiptext PlainText tooltip
	 * @return formatted and multiline tooltip
	 */
	@Override
	protected String createHTMLWrappedText(String tooltiptext)
	{
		if (tooltiptext != null && !tooltiptext.isEmpty())
		{
			// Font size is the tooltip zoom preference times the graph zoom cut to an int; e.g. 2
			// with zoom 1.5 gives 2 × 1 = 2. Text wraps at 120 characters. Null or empty input
			// gives "".
			return "<html><pre>" + "<font size=\""
					+ (CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getTooltipZoomFactor()
					.getValue() * (int) getGraphComponent().getZoomFactor()) + "\">"
					+ BaseCaRVTextUtils.wrap(tooltiptext, 120, true, true) + "</font>" + "</pre></html>";
		}
		else
		{
			return "";
		}
	}

	/**
	 * Get the name of a given node which used as tooltip headline when a tooltip on the node is displayed
	 * @param node the node
	 * @return the given shortname and the normal name as fallback
	 */
	@Override
	protected String getTooltipHeadline(Node node)
	{
		// Falls back to Name when ShortName is null or empty.
		if (node.ShortName != null && !node.ShortName.isEmpty())
		{
			return node.ShortName;
		}
		else
		{
			return node.Name;
		}
	}

	@Override
	public void setBackground(Color newColor)
	{
		// Before the graph component exists the panel itself is colored. Afterwards the viewport
		// is made opaque, because Swing does not paint the background of a non-opaque component.
		if (getGraphComponent() == null)
		{
			super.setBackground(newColor);
		}
		else
		{
			getGraphComponent().getViewport().setOpaque(true);
			getGraphComponent().getViewport().setBackground(newColor);
		}
	}
}
