/*
 * A Swing action captioned "StoreCategoryStandard" that registers itself as a view listener of one
 * ExcelTransformationProperties model. When fired, it takes the user from an enclosing EMUDialog,
 * passes that user to the model's actionStoreCategoryStandardUserCode, calls delta, and then
 * notifies the model and itself. Its own change handler reads every property and re-enables the
 * action.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.EMUDialog;
import jaldano.ViewListener;

import java.awt.Dialog;
import java.awt.Frame;

public class ExcelTransformationPropertiesStoreCategoryStandardAction extends javax.swing.AbstractAction implements ViewListener {


	public ExcelTransformationPropertiesStoreCategoryStandardAction(ExcelTransformationProperties data){
		this.data = data;
		data.getViewListeners().append(this);
		// "Name" is the value of Action.NAME, so buttons built from this action show this text.
		this.putValue("Name","StoreCategoryStandard");
	}

	/**
	 * Operation action
	 */
	public void actionPerformed(java.awt.event.ActionEvent evt) {
		jaldano.User user = null;
		Frame frame = null;
		Dialog dialog = null;
		if (evt.getSource() instanceof javax.swing.JComponent) {
			javax.swing.JComponent jcomponent = (javax.swing.JComponent) evt.getSource();
			// If the source is not inside an EMUDialog, user stays null and the user code receives
			// null.
			if (jcomponent.getTopLevelAncestor() instanceof EMUDialog)
				user = ((EMUDialog) jcomponent.getTopLevelAncestor()).getUser();
			if (jcomponent.getTopLevelAncestor() instanceof Dialog)
				dialog = (Dialog) jcomponent.getTopLevelAncestor();
			if (jcomponent.getTopLevelAncestor() instanceof Frame)
				frame = (Frame) jcomponent.getTopLevelAncestor();
		}
		// A result of 0 sets Ok; any other result leaves Ok at its previous value.
		switch (data.actionStoreCategoryStandardUserCode(user)) {
					case 0:
			Ok = true;
			break;
		}
		data.delta();

		// Ok is reset before both notifications, so listeners reacting to them read false.
		Ok = false;
		data.fireChangeEvent(new java.util.EventObject(this));
		fireChangeEvent(new java.util.EventObject(this));
	}

	/**
	 * Re-reads all properties and keeps the action enabled
	 */
	public void fireChangeEvent(java.util.EventObject ev) {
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
		// The action is enabled after every change event, whatever the properties hold.
		setEnabled(true);
	}

	public void updatelayout() {
	}

	private ExcelTransformationProperties data;
	public boolean Ok;
	public int activ;
}
