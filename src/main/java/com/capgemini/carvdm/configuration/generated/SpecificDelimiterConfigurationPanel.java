/*
 * Swing form for a delimiter configuration, with one labeled sub panel that edits the delimiter
 * field. The form registers as a view listener on the data object; its change events go to the
 * data, relayout the form, and reach the enclosing window when that window listens as well.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class SpecificDelimiterConfigurationPanel extends TupelPanel
implements ViewListener
{
	protected SpecificDelimiterConfiguration data;

	protected JLabel DelimiterLabel=new JLabel("Delimiter");
	protected IOStringPanel DelimiterPanel;

	/**
	 * Actions are prepared before the form registers itself. The label and the sub panel are
	 * appended at matching positions of the labels and components lists before formlayout arranges
	 * them.
	 */
	public SpecificDelimiterConfigurationPanel(SpecificDelimiterConfiguration data){
		data.initActions();
		this.data=data;
		data.getViewListeners().append(this);


	labels.append(DelimiterLabel);
	DelimiterPanel=new IOStringPanel(data.getDelimiter());
	components.append(DelimiterPanel);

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
		SpecificDelimiterConfiguration data=new SpecificDelimiterConfiguration();
		SpecificDelimiterConfigurationPanel dataPanel1=new SpecificDelimiterConfigurationPanel(data);
		SpecificDelimiterConfigurationPanel dataPanel2=new SpecificDelimiterConfigurationPanel(data);
		new DataFrame("data-Formular",dataPanel1,1);
		new DataFrame("data-Formular",dataPanel2,1);
	}

	public void userUpdate(User user){
		if (!(user.getUserName().equals("Administrator")||user.getUserName().equals("admin"))){
			boolean isSelf=(user==data);

		}
	}

	public void setEditable(boolean b){
	// Editability is passed on to the single sub panel.
	DelimiterPanel.setEditable(b);

	}
}
