/*
 * Frame that shows a component in a scroll pane, with an optional ButtonBar at the bottom. The
 * ButtonBar is the first one found among that component's direct children. The Ok action runs
 * copy, an empty hook for subclasses, and then disposes the frame, while Cancel only disposes it.
 * Each change event is stored and then triggers validate.
 */
package jaldano;

import jaldano.datamodel.IOString;

import java.awt.event.ActionEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class DataFrame extends JFrame implements ViewListener {
	private EventObject lastevent;	
	protected ButtonBar jtoolbar;
	protected JScrollPane jscrollpane;
	protected JComponent content;
	public static final int MODAL = 0;
	public static final int SYNCHRONE = 1;

	public void updatelayout(){}
	public void initRendering(){
		content.validate();
		JScrollPane jscrollpane = new JScrollPane(content);
		getContentPane().add(jscrollpane,java.awt.BorderLayout.CENTER);
		if(jtoolbar!=null) getContentPane().add(jtoolbar,java.awt.BorderLayout.SOUTH);
		pack();
		setVisible(true);
	}
	protected void copy(){}
	
	protected Action okAction = new AbstractAction("Ok") {
		public void actionPerformed(ActionEvent evt) {
			copy(); dispose(); 
		}
	};
	
	protected Action cancelAction = new AbstractAction("Cancel") {
		public void actionPerformed(ActionEvent evt) {
			dispose(); 
		}
	};

	/**
	 * Searches only the direct children and keeps the first ButtonBar. content must be assigned
	 * before initRendering, which uses it.
	 */
	public DataFrame(String theTitle,JComponent mainpanel,int ismodal) {
		super(theTitle);
		for(int i=0;i<mainpanel.getComponents().length;i++)
			if(mainpanel.getComponents()[i] instanceof ButtonBar) {
				jtoolbar=(ButtonBar) mainpanel.getComponents()[i];
				break;
			}
		content = mainpanel;
		initRendering();
	}
	
	/**
	 * Leaves content unset and renders nothing; initRendering is not called here.
	 */
	protected DataFrame(String theTitle,int ismodal) {
		super(theTitle);
	}
	
	/**
	 * Is called when a view needs to be rerendered (because the underlying model was changed).
	 */
	public void fireChangeEvent(java.util.EventObject ev){
		lastevent = ev;

		validate();
	}

	/**
	 * just for testing...
	 */
	public static void main(String[] args) {		
		DataFrame win=new DataFrame("Test", new IOStringPanel(new IOString("test")),MODAL);
 	}
}
