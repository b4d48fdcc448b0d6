/*
 * Swing form for an Excel transform setting that embeds the properties form of its single nested
 * field under one label. The form registers as a view listener on the data object. Its change
 * events are passed to the data, relayout the form, and reach the enclosing window when that
 * window also listens.
 */
package com.capgemini.carvdm.configuration.generated;

import com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationPropertiesPanel;

import jaldano.DataFrame;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class SpecificExcelTransformPanel extends TupelPanel
implements ViewListener
{
	protected SpecificExcelTransform data;

	protected JLabel ExcelTransformationStandardLabel=new JLabel("ExcelTransformationStandard");
	protected ExcelTransformationPropertiesPanel ExcelTransformationStandardPanel;

	/**
	 * Actions are prepared before the form registers itself. The label and the nested properties
	 * form are appended at matching positions of the labels and components lists before formlayout
	 * arranges them.
	 */
	public SpecificExcelTransformPanel(SpecificExcelTransform data){
		data.initActions();
		this.data=data;
		data.getViewListeners().append(this);


	labels.append(ExcelTransformationStandardLabel);
	ExcelTransformationStandardPanel=new ExcelTransformationPropertiesPanel(data.getExcelTransformationStandard());
	components.append(ExcelTransformationStandardPanel);

			formlayout();
	}


	public InteractionData getDataIDT(){
		return data;
	}

	public void fireChangeEvent(EventObject ev){
	  data.fireChangeEvent(ev);
	  updatelayout();
	  // Only a top level container that is itself a view listener receives the event.
	  Container container=getTopLevelAncestor();
	  if (container instanceof ViewListener)
	    ((ViewListener)container).fireChangeEvent(ev);
	}

	public static void main(String[] args){
		// Two forms built on one data object, each shown in its own frame, share the same model.
		SpecificExcelTransform data=new SpecificExcelTransform();
		SpecificExcelTransformPanel dataPanel1=new SpecificExcelTransformPanel(data);
		SpecificExcelTransformPanel dataPanel2=new SpecificExcelTransformPanel(data);
		new DataFrame("data-Formular",dataPanel1,1);
		new DataFrame("data-Formular",dataPanel2,1);
	}

	public void userUpdate(User user){
		if (!(user.getUserName().equals("Administrator")||user.getUserName().equals("admin"))){
			boolean isSelf=(user==data);

		}
	}

	public void setEditable(boolean b){
	// Editability is passed on to the nested properties form.
	ExcelTransformationStandardPanel.setEditable(b);

	}
}
