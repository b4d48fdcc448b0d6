package jaldano;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;

public class ButtonBar extends JPanel {
	
	public ButtonBar(){
		setLayout(new FlowLayout(FlowLayout.RIGHT));
	}
	
	/** adds a JButton linked to the given {@link javax.swing.Action} and widens all buttons to the widest one */
	public JButton add(Action action) {
		JButton button = new JButton() {
			// As wide as the widest button in the bar, measured with the fonts they have now, so
			// the buttons stay equal and readable after a font size change.
			public Dimension getPreferredSize() {
				Dimension d = super.getPreferredSize();
				for (Component c : ButtonBar.this.getComponents())
					if (c instanceof JButton)
						d.width = Math.max(d.width, ((JButton) c).getUI().getPreferredSize((JButton) c).width);
				return d;
			}
		};
		button.setAction(action);
		add(button);
		return button;
	}

	public void cleanup(){
		for(int i = 0; i < getComponents().length; i++){
			((JButton)getComponents()[i]).setAction(null);
		}
		removeAll();
	}
}
