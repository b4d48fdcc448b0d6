/*
 * Shows a given Swing component in a resizable, closable internal frame, wrapped in a scroll pane,
 * with the first ButtonBar among its direct children docked at the bottom. The constructor finds
 * that bar, then runs initRendering to lay out, pack and show the frame, then offsets it by a
 * static count of opened frames. Ok runs the copy hook and then disposes; Cancel only disposes.
 */
package jaldano;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;

public class InternalDataFrame extends JInternalFrame implements ViewListener {
	public static final int MODAL = 0;
	public static final int SYNCHRONE = 1;
	
	private EventObject lastevent;		
	protected ButtonBar jtoolbar;
	protected JComponent content;
	protected JScrollPane jscrollpane;

	// ViewListener implementation
	public void fireChangeEvent(EventObject ev) {
		lastevent = ev;
		validate();
	}

	public void updatelayout() {

	}
	public void initRendering() {

		content.validate();
		JScrollPane jscrollpane = new JScrollPane(content);
		getContentPane().add(jscrollpane, BorderLayout.CENTER);
		// Adding the bar here moves it out of content, since a Swing component has only one
		// parent.
		if (jtoolbar != null)
			getContentPane().add(jtoolbar, BorderLayout.SOUTH);
		pack();

		setVisible(true);

	}

	// Hook for subclasses to apply the edited values before the frame closes on "Ok"
	protected void copy() {
	}

	protected Action okAction = new AbstractAction("Ok") {
		public void actionPerformed(ActionEvent evt) {
			copy();
			dispose();
		}
	};

	protected Action cancelAction = new AbstractAction("Cancel") {
		public void actionPerformed(ActionEvent evt) {
			dispose();
		}
	};

	static int openFrameCount = 0;
	static final int xOffset = 30;
	static final int yOffset = 30;

	public InternalDataFrame(String title, JComponent content, int type) {

		super(title, true, true, true, true);

		for (int i=0; i<content.getComponents().length ; i++) {
			if (content.getComponents()[i] instanceof ButtonBar) {
				jtoolbar = (ButtonBar) content.getComponents()[i];
				break;
			}
		}
		this.content=content;
		initRendering();

		// The offset grows with each frame opened, so the third frame (count 2) lands at (60, 60).
		setLocation(xOffset * openFrameCount, yOffset * openFrameCount);
		openFrameCount++;

	}
}
