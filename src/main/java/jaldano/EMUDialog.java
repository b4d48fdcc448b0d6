/*
 * Abstract dialog that places a TupelPanel of labelled arguments above a non-floating toolbar.
 * Callers add label and component pairs with addArgument and actions with addToken, then call
 * layoutAndShow, which lays out the panel, packs the dialog and shows it. Each constructor runs
 * formlayout, which positions the dialog relative to GlobalOptions.toplevelFrame, so that frame
 * must be set first.
 */
package jaldano;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.EventObject;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JToolBar;

/**
 * A generic dialog with labelled arguments and a toolbar of actions
 */
public abstract class EMUDialog extends javax.swing.JDialog implements ViewListener {
	
	private EventObject lastevent;
	protected javax.swing.JToolBar jtoolbar = new javax.swing.JToolBar(javax.swing.JToolBar.HORIZONTAL);
	protected TupelPanel content = new TupelPanel();
	
	public abstract User getUser();
	
	/**
	 * Walks up the parents recursively and returns the nearest ancestor that is a ViewListener,
	 * excluding the component itself, or null at the root.
	 */
	public static ViewListener getViewListenerParent(Component component) {
		if(component.getParent()==null)	return null;
		if(component.getParent() instanceof ViewListener) return (ViewListener) component.getParent();
		else return getViewListenerParent(component.getParent());
	}
	
	public void formlayout(){
		jtoolbar.setFloatable(false);
		getContentPane().add(content,BorderLayout.NORTH);
		getContentPane().add(jtoolbar,BorderLayout.SOUTH);
		setLocationRelativeTo(GlobalOptions.toplevelFrame.getContentPane());
	}
	
	public EMUDialog(String theTitle) {
		super(GlobalOptions.toplevelFrame,theTitle);
		formlayout();		
	}
	
	public EMUDialog(java.awt.Frame frame,String theTitle) {
		super(frame,theTitle);
		formlayout();
	}
	
	public EMUDialog(java.awt.Dialog dialog,String theTitle) {
		super(dialog,theTitle);
		formlayout();
	}
	
	
	/**
	 * Is called when a view needs to be rerendered (because the underlying model was changed).
	 */
	public void fireChangeEvent(java.util.EventObject ev){
		
	}
	
	/**
	 * Labels and components go into parallel lists, so the i-th label pairs with the i-th
	 * component.
	 */
	public void addArgument(javax.swing.JLabel lbl,javax.swing.JComponent cmp){
		this.content.getLabels().append(lbl);		
		this.content.getEMUComponents().append(cmp);
	}
	public void updatelayout(){}
	public void addToken(Action a){		
		this.jtoolbar.add(a);
	}
	
	public void layoutAndShow() {
		this.content.formlayout();
		this.pack();
		Dimension d = getPreferredSize();
		setSize(d.width, d.height);
		setVisible(true);
	}
}
