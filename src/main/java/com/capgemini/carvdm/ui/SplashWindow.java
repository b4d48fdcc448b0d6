/*
 * Shows a borderless startup window with an image and a status line, kept as one static instance.
 * createSplashWindow builds it, packs it, centers it and shows it. setSplashState updates the
 * label and logs the text. closeSplashWindow hides and disposes the window and clears the
 * instance; after that, setSplashState only logs.
 */
package com.capgemini.carvdm.ui;

import com.capgemini.carvdm.CaRVMain;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import org.apache.log4j.Logger;

public class SplashWindow extends JWindow {
	public static Logger LOGGER = Logger.getLogger(SplashWindow.class);
	private JLabel mStatusLabel;
	private JPanel mPanel = new JPanel();

	public static void createSplashWindow(String state) {
		sInstance = new SplashWindow(state);
		// Packing must come first, because centering reads the window's current size.
		sInstance.pack();
		sInstance.placeInMiddelOfScreen();
		sInstance.setVisible(true);
		LOGGER.info("Splash state: " + state);
	}

	public static void setSplashState(String state) {
		if (sInstance != null)
			sInstance.mStatusLabel.setText(state);
		LOGGER.info("Splash state: " + state);
	}

	public static void closeSplashWindow() {
		if (sInstance != null) {
			sInstance.setVisible(false);
			sInstance.dispose();
			sInstance = null;
		}
	}

	private SplashWindow(String state) {
		mPanel.setLayout(new BorderLayout(0, 0));
		ImageIcon image = CaRVMain.createImageIcon("carv.png", 300, 300);
		JLabel imageLabel = new JLabel("carv", SwingConstants.CENTER);
		// Falls back to the text label "carv" when the image cannot be loaded.
		if (image != null)
			imageLabel = new JLabel("", image, SwingConstants.CENTER);
		imageLabel.setBorder(LineBorder.createGrayLineBorder());
		mPanel.add("Center", imageLabel);
		mStatusLabel = new JLabel(state, SwingConstants.CENTER);
		mStatusLabel.setBorder(LineBorder.createGrayLineBorder());
		mStatusLabel.setBackground(Color.LIGHT_GRAY);
		mPanel.add("South", mStatusLabel);
		add(mPanel);
		validate();
	}

	public void placeInMiddelOfScreen() {
		int breite = getSize().width;
		int hoehe = getSize().height;
		Rectangle maxWinBounds = GraphicsEnvironment
				.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		// Centers on the usable screen area. Example: bounds 0,0,1920x1040 and a 300x330 window
		// give a center of 960,520 and a location of 810,355.
		int xZentrum = maxWinBounds.x + maxWinBounds.width / 2;
		int yZentrum = maxWinBounds.y + maxWinBounds.height / 2;
		setLocation(xZentrum - (breite / 2), yZentrum - (hoehe / 2));
	}

	private static SplashWindow sInstance;
}
