/*
 * Wraps a user-code operation on ExcelTransformationProperties as a Swing action named
 * LoadOverallStandard. actionPerformed finds the user from the window of the component that
 * triggered it and runs the operation. It then calls delta() and fires change events on the data
 * and on the action itself. fireChangeEvent re-enables the action, and the constructor registers
 * the action as a view listener of the data.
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

/**
 *  Action that runs the LoadOverallStandard user code on an ExcelTransformationProperties.
 */
public class ExcelTransformationPropertiesLoadOverallStandardAction extends AbstractAction implements ViewListener {
	
	/**
	 *  Information if the action was succesful.
	 */
	public boolean Ok;
	
	/**
	 *  Integer for internal activation.
	 */
	public int activ;
	
	/**
	 *  The data to listen too.
	 */
	private ExcelTransformationProperties data;
	
	/**
	 *  Creates a ExcelTransformationPropertiesLoadOverallStandardAction.
	 *  @param data ExcelTransformationProperties
	 */
	public ExcelTransformationPropertiesLoadOverallStandardAction(ExcelTransformationProperties data){
		super();
		
		this.data=data;
		data.getViewListeners().append(this);
		putValue(Action.NAME,"LoadOverallStandard");
	}
	
	/**
	 *  Called by the GUI, if a button or a menu link this action is pressed.
	 *  @param evt ActionEvent
	 */
	public void actionPerformed(ActionEvent evt){
		
		// The user stays null unless the source component sits in an EMUDialog, so the user code
		// receives null in every other window.
		User user=null;
		
		Frame frame=null;
		Dialog dialog=null;
		
			
			if (evt.getSource() instanceof javax.swing.JComponent) {
				javax.swing.JComponent jcomponent=(JComponent)evt.getSource();
				if (jcomponent.getTopLevelAncestor() instanceof EMUDialog) {
					user=((EMUDialog)jcomponent.getTopLevelAncestor()).getUser();
				}
				if (jcomponent.getTopLevelAncestor() instanceof Dialog) {
					dialog=(Dialog)jcomponent.getTopLevelAncestor();
				}if (jcomponent.getTopLevelAncestor() instanceof Frame) {
					frame=(Frame)jcomponent.getTopLevelAncestor();
				}
			}
		
		// Only a return value of 0 sets Ok; any other result leaves it unchanged.
		switch(data.actionLoadOverallStandardUserCode(user)) {
			case 0 : Ok = true; break;
		}
		
		data.delta();
		// Because Ok is reset right after delta(), it can be true only while delta() runs, and it
		// is always false once actionPerformed returns.
		Ok = false;
		data.fireChangeEvent(new EventObject(this));
		fireChangeEvent(new EventObject(this));
	}
	public void updatelayout(){}
	
	/**
	 *  Reads all properties of the data and enables this action.
	 */
	public void fireChangeEvent(java.util.EventObject ev) {
		// Each getter result is discarded, so the action is enabled whatever the property values
		// are.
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
		setEnabled(true);
	}
}
