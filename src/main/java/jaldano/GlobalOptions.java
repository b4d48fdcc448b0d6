package jaldano;

import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.plaf.ColorUIResource;

/**
 * Class to Store Options which has the need to be accessed from almost anywhere in the source
 *
 */
public class GlobalOptions {
	/**
	 * Necessary to get access to the TopLevelFrame from almost everywhere in the Source
	 */
	public static JFrame toplevelFrame;
	public static String XML_HEADER = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n";
	/**
	 * Set if short names should be used instead of long names.
	 */
	public static boolean USE_SHORT_NAME = false;
	
	/**
	 * Take a string with more than one dot and return only the text after the
	 * last dot
	 * 
	 * @param longname
	 * @return The last part of inputs
	 */
	public static String getShortName(String longname){
		// With USE_SHORT_NAME off, every name is returned unchanged.
		if(USE_SHORT_NAME == false)
			return longname;
		// Only names with at least two dots are shortened: a.b.c becomes c, while a.b stays a.b.
		if(getPointCount(longname) > 1){
			int lastPoint = longname.lastIndexOf(".");
			return longname.substring(lastPoint+1, longname.toString().length());
		}
		return longname;
	}
	
	/**
	 * @param name Any String containing points
	 * @return Number of points contained in String name
	 */
	private static int getPointCount(String name){
		int pointCount = 0;
		int lastPoint = -1;
		// Null or empty names count zero dots, so getShortName returns them unchanged.
		if(name == null || name.length() == 0) return 0;
		while((lastPoint = name.indexOf(".", lastPoint +1)) != -1)
			pointCount ++;
		return pointCount;
	}
	
	/**
	 * {@link Color} object defining which color a calculated value should be displayed with
	 */
	public static Color COLOR_COMPUTED = new ColorUIResource(150, 150, 255);
	/**
	 * {@link Color} object defining which color a must value should be displayed with
	 */
	public static Color COLOR_MUST = new ColorUIResource(255, 255, 150);
	
	/**
	 * Read on each call by the tree model, so switching it changes which tuple children appear.
	 */
	public static boolean SHOW_BASIS_AS_LEAF = false;
}
