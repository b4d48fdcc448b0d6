/*
 * A Swing action that applies the "take overall as specific" step to an
 * ExcelTransformationProperties object. On construction it subscribes to the object's view
 * listeners and sets its display name. Each trigger looks up a user through the source component's
 * top-level EMUDialog. It hands that user to the properties' user code, then calls delta(). After
 * that it notifies the object's listeners and calls its own fireChangeEvent. That method touches
 * every layout getter and re-enables the action.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.EMUDialog;
import jaldano.User;
import jaldano.ViewListener;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;

public class ExcelTransformationPropertiestakeOverallAsSpecificAction extends AbstractAction implements ViewListener 
  {
    public boolean Ok;
    public int activ;
	private ExcelTransformationProperties data;
	
	public void updatelayout(){
	}
	
	
	public ExcelTransformationPropertiestakeOverallAsSpecificAction(ExcelTransformationProperties data)  
	  {
	    this.data = data;
	    // Subscribing here means a null properties object fails at construction.
	    data.getViewListeners().append(this);
		// This string becomes the label of any Swing button or menu item built from the action.
		putValue(Action.NAME, "takeOverallAsSpecific");
	  }

	public void actionPerformed(ActionEvent evt)  
	  {
		User user=null;
		Frame frame=null;
		Dialog dialog=null;
	    // For a source that is not a component, such as a plain Object, no lookup happens and the
	    // user code gets a null user.
	    if(evt.getSource() instanceof JComponent)
	      {
	        JComponent jcomponent = (JComponent)evt.getSource();
	        // If the component is in no window, getTopLevelAncestor gives null, and all three
	        // instanceof tests fail.
	        if(jcomponent.getTopLevelAncestor() instanceof EMUDialog)
	          { user=((EMUDialog)jcomponent.getTopLevelAncestor()).getUser(); }
	        if(jcomponent.getTopLevelAncestor() instanceof Dialog)
	          { dialog=(Dialog)jcomponent.getTopLevelAncestor(); }
	        if(jcomponent.getTopLevelAncestor() instanceof Frame)
	          { frame=(Frame)jcomponent.getTopLevelAncestor(); }
	      }
	    // A zero return is the only case that sets Ok to true.
	    switch(data.actiontakeOverallAsSpecificUserCode(user))
	      {
	      case 0:
	        Ok=true;
	        break;
	      default:
	        break;
	      }
	    // delta() runs for every return code, including nonzero ones.
	    data.delta();
	    Ok=false;
	    // The data object's listeners hear of the change first, and this action's own refresh
	    // follows.
	    data.fireChangeEvent(new EventObject(this));
		fireChangeEvent(new EventObject(this));
	  }
	  
	/**
	 * ev is ignored. The getters are called only for their effect on data, and their return values
	 * are discarded.
	 */
	public void fireChangeEvent(EventObject ev) {
		data.getNodeSizeStrategy();
		data.getNodeContentStrategy();
		data.getMaxNumberOfChildrenInLine();
		data.getChildrenInLineDefault();
		data.getChildrenInLineDescriptionDefault();
		data.getChildrenInLineDefaultDuringReduction();
		data.getChildrenInLineDescriptionDefaultDuringReduction();
		data.getOriginXNorthWest();
		data.getOriginYNorthWest();
		data.getXPadding();
		data.getYPadding();
		data.getTransformationFontSize();
		data.getLeafNodeWidth();
		data.getLeafNodeHeight();
		data.getLineBreak();
		data.getDescriptionLineBreak();
		data.getMaxDescriptionLength();
		data.getShapeSize();
		data.getAdjacenceTextWidth();
		data.getAdjacenceTextHeight();
		data.getAdjacenceShapeWidth();
		data.getAdjacenceShapeHeight();
		
		data.getNumberOfAdjacencesInLine();
		data.getShortTextAdjacenceLength();
		data.getAdjacenceTransparency();
		data.getEdgeLabelFontFactor();
		data.getEdgeStrokeWidth();
		data.getEdgeRGBBackground();
		data.getEdgeRGBForeground();
		data.getMarkDynamicNodesWithCurrentNodeColor();
		data.getShowAdjacenceInfo();
		data.getCompactAdjacences();
		
		data.getDataModelLayoutProperties();

	    // setEnabled(true) triggers a property change only if the action was disabled before.
	    setEnabled(true);
	  }
  }
