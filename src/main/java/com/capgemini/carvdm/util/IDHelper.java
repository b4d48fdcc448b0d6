package com.capgemini.carvdm.util;

import jaldano.datamodel.IOString;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

/**
 * Helper code accessing TupelInteractionData.
 */
public class IDHelper {

	/**
	 * Sets a string value at specified position (value is inserted once, see also appendValue).
	 *
	 * @param ID
	 *            InteractionData
	 * @param selector
	 *            applied to select a tupel within the given InteractionData
	 * @param value
	 */
	static public void setValue(TupelInteractionData ID, String selector, String value) {
		// Throws NullPointerException when the selector is missing or is not an IOString, because
		// getIOString then returns null.
		getIOString(ID, selector).setValue(value);
	}

	/**
	 * Add a value to a string at specified position.
	 *
	 * @param ID
	 *            InteractionData
	 * @param selector
	 *            applied to select a tupel within the given InteractionData
	 * @param value
	 */
	static public void appendValue(TupelInteractionData ID, String selector, String value) {
		IOString ioString = getIOString(ID, selector);
		String oldValue = ioString.getValue();
		// Values are joined with commas, and an empty old value gets no leading comma. The same
		// null rule as setValue applies.
		ioString.setValue(oldValue.isEmpty() ? value : oldValue + "," + value);
	}

	/**
	 * Accesses a string value at specified position.
	 *
	 * @param ID
	 *            InteractionData
	 * @param selector
	 *            applied to select a tupel within the given InteractionData
	 * @return the IOString, or null if the selector is missing or not an IOString
	 */
	static public IOString getIOString(TupelInteractionData ID, String selector) {
		TupelMetaDataInfo tmdInfo = ID.getTupelMetaDataInfo();
		// The first tuple with a matching selector wins. Both failure cases only print to stderr
		// and return null.
		for (int i = 0; i < tmdInfo.size(); i++) {
			TupelMetaData tmd = tmdInfo.elementAt(i);
			if (tmd.getSelector().equals(selector)) {
				if (tmd.getValue() instanceof IOString) {
					IOString ioString = (IOString) tmd.getValue();
					return ioString;
				} else {
					System.err.println("wrong call of getIOString: " +
							ID.getClass().getSimpleName() + " selector " + selector + " is not an IOString but a " + tmd.getValue().getClass());
					return null;
				}
			}
		}
		System.err.println("wrong call of getIOString: " + ID.getClass().getSimpleName() + " has no selector " + selector);
		return null;
	}

}
