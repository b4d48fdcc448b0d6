package jaldano;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Collections;
import java.util.LinkedHashSet;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

public class CompositePanel extends JPanel {
	
	private int logicalWidth;
	private int logicalHeight;
	
	/**
	 * The key listener reacts to Ctrl + '+' or '-' in order to increase or
	 * decrease the font size of the complete GUI.
	 * Calls {@link CompositePanel#setFontSize(double)}
	 */
	public CompositePanel(){
		super(true);
		this.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				if (!e.isControlDown()) return;
				int key = e.getKeyCode();
				double factor = 1;
				if(key == KeyEvent.VK_PLUS) {
					factor = 1.1;
				} else if (key == KeyEvent.VK_MINUS) {
					factor = 0.9;
				}
				
				// Any other key held with Ctrl leaves the fonts and the window untouched.
				if (factor == 1) return;
				CompositePanel.setFontSize(factor);
				// Components keep their old fonts until the UI tree is refreshed from the new
				// defaults. pack then resizes a frame to fit them.
				SwingUtilities.updateComponentTreeUI(getTopLevelAncestor());
				if (getTopLevelAncestor() instanceof JFrame){
					JFrame frame = (JFrame) getTopLevelAncestor();
					frame.pack();
				}
			}
		});
		// The panel must be focusable to receive the key events.
		this.setFocusable(true);
	}
	
	public int getLogicalWidth() {
		return logicalWidth;
	}

	public void setLogicalWidth(int logicalWidth) {
		this.logicalWidth = logicalWidth;
	}

	public int getLogHeight() {
		return logicalHeight;
	}

	public void setLogHeight(int logicalHeight) {
		this.logicalHeight = logicalHeight;
	}

	

	/** updates the layout of all IO panels contained in this panel */
	public void updatelayout(){
		//Runs through the complete Tree
		updatelayoutRecursive(this);
	}
	
	private void updatelayoutRecursive(Container c){
		for(int i = 0; i < c.getComponentCount(); i++){
			Component child = c.getComponent(i);
			// Only these IO panel types are asked to update, but the recursion still descends into
			// every container, these included.
			if(child instanceof IOStringPanel
					|| child instanceof IOTextPanel
					|| child instanceof IOIntegerPanel
					|| child instanceof IOFloatPanel
					|| child instanceof IODatePanel
					|| child instanceof IOBooleanPanel
					|| child instanceof IOFilePanel){
				((ViewListener)child).updatelayout();
			}
			if(child instanceof Container)
				updatelayoutRecursive((Container)child);
		}
	}
	
	private static double mCurrentFactor = 1.0;
	private static int mFontSize = 0;
	
	public static double getCurrentFontFactor(){
		return mCurrentFactor;
	}
	
	/**
	 * @return Returns the current Font Size
	 */
	public static int getFontSize(){return mFontSize;}
	
	/**
	 * Scales all fonts of the UI defaults by the given factor.
	 * @param factor indicating the change of the font size
	 */
	public static void setFontSize(double factor){
		// The factor is cumulative: two Ctrl+plus presses give 1.1 * 1.1 = 1.21 times the original
		// size.
		mCurrentFactor *= factor;
		UIDefaults defaults = UIManager.getDefaults();
		Font font = defaults.getFont("defaultFont");
        // keys() lists a key that was put before twice (developer and look and feel defaults), so
        // the keys are taken into a set first and each font is scaled once.
        for (Object key : new LinkedHashSet<Object>(Collections.list(defaults.keys()))) {
			Object value = defaults.get(key);
			if (value instanceof Font) {
				font = (Font) value;
				// Sizes are scaled as floats and getSize rounds them, so a 12 point font becomes
				// 13.2 and reports 13. The float size is kept, so rounding does not build up over
				// repeated steps.
				float newFontSizeFloat = (float) (font.getSize2D() * factor);
				font = font.deriveFont(newFontSizeFloat);
				// Ends up holding the size of whichever font the enumeration visits last.
				mFontSize = font.getSize();
                // UI resource fonts are stored back as UI resources so that look and feel updates
                // still treat them as defaults.
                if (value instanceof javax.swing.plaf.FontUIResource){
					defaults.put(key, new javax.swing.plaf.FontUIResource(font));
				} else{
					defaults.put(key, font);
				}
			}
		}
        // defaultFont keeps the value that was scaled for its own key in the loop.
        defaults.put("defaultFont", defaults.get("defaultFont"));
	}
}
