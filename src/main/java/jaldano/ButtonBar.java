package jaldano;

import java.awt.FlowLayout;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;

public class ButtonBar extends JPanel {
	int maxButtonWidth;
	
	public ButtonBar(){
		setLayout(new FlowLayout(FlowLayout.RIGHT));
	}
	
	/** adds a JButton linked to the given {@link javax.swing.Action} and widens all buttons to the widest one */
	public JButton add(Action action) {
		String label = (String) action.getValue(Action.NAME);
		JButton button = new JButton();
		button.setAction(action);
		add(button);
		button.validate();
		// Buttons are only ever widened, never shrunk. A narrower new button is returned as is,
		// while a wider one raises every component in the bar to its width.
		if(maxButtonWidth > button.getSize().getWidth()) return button;
		else {
			maxButtonWidth = (int) button.getSize().getWidth();
			for(int i = 0; i < getComponents().length; i++){
				getComponents()[i].setSize(
							maxButtonWidth, 
							(int)getComponents()[i].getSize().getHeight());
			}
		}
		
		return button;
	}

	public void cleanup(){
		for(int i = 0; i < getComponents().length; i++){
			((JButton)getComponents()[i]).setAction(null);
		}
		removeAll();
	}
}
