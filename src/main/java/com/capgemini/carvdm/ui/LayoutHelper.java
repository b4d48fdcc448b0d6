/*
 * Holds two static JFrame instances, created when the class loads, which the two getters hand out
 * unchanged so that all callers share them.
 */
package com.capgemini.carvdm.ui;

import javax.swing.JFrame;

public class LayoutHelper {
	private static JFrame mLayoutHelperFrame = new JFrame();
	private static JFrame mDebuggLayoutHelperFrame = new JFrame();

	public static JFrame getFrame() {
		return mLayoutHelperFrame;
	}

	public static JFrame getDebuggFrame() {
		return mDebuggLayoutHelperFrame;
	}
}
