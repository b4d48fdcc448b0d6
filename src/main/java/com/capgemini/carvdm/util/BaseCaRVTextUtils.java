package com.capgemini.carvdm.util;

import jaldano.datamodel.ListInteractionData;
import jaldano.datamodel.TupelInteractionData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public class BaseCaRVTextUtils {

	/**
	 * Recursive. Each call cuts one line and wraps the rest. The break character stays at the end
	 * of the first line.
	 */
	public static String wrap(String textParam, final int lineLength, boolean doShortBreakWithHyphen, boolean isHTML) {

		String text = textParam;
		if (isHTML) {
			// HTML breaks become real newlines so that they end a line. They are put back as
			// "<br>" when each part is emitted.
			text = textParam.replaceAll("<br>", "\n");
		}

		// is saving time:)
		if (text.length() < lineLength + 1)
			return isHTML ? text.replace("\n", "<br>") : text;

		int umbrechIndex = 0;
		char c;
		char nextChar = 'a';
		do {
			c = text.charAt(umbrechIndex++);

			// once the line length is reached, break after a character that is neither letter nor digit
			if (umbrechIndex > lineLength && !Character.isLetterOrDigit(c) && umbrechIndex < text.length() - 3) {
				break;
			} else if (text.length() > umbrechIndex) {
				nextChar = text.charAt(umbrechIndex);
				// break between a lower case and a following upper case letter (camel case)
				if (umbrechIndex > lineLength && Character.isLowerCase(c) && Character.isUpperCase(nextChar) && umbrechIndex < text.length() - 3) {
					break;
				}
			}
		} while (umbrechIndex < text.length() && (c != '\n' && c != '\r'));

		// restore HTML line breaks in the first part
		String first = text.substring(0, Math.min(text.length(), umbrechIndex));
		if (isHTML) {
			first = first.replace("\n", "<br>");
		}

		// A newline already ends the first part, so none is added. If no break point is found, the
		// whole rest is kept and a break still follows it.
		return first + (c == '\n' ? "" : isHTML ? "<br>" : "\n") + wrap(text.substring(umbrechIndex), lineLength, doShortBreakWithHyphen, isHTML);
	}

	public static String createDummy(int length) {
		return createDummy(length, "n");
	}

	public static String createDummy(int length, String c) {
		StringBuffer dummySB = new StringBuffer();
		for (int i = 0; i < length; i++) {
			dummySB.append(c);
		}
		return dummySB.toString();
	}

	public static int countCharacters(String text, char toSearch) {
		int count = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == toSearch) {
				count++;
			}
		}
		return count;
	}

	public static String getCrowLabel(String attrValue) {
		if (attrValue.equals("crows_foot_one_optional"))
			return "0..1";
		else if (attrValue.equals("crows_foot_one_mandatory"))
			return "1";
		else if (attrValue.equals("crows_foot_many_optional"))
			return "0..n";
		else if (attrValue.equals("crows_foot_many_mandatory"))
			return "1..n";
		return "";
	}

	/**
	 * Tokens are trimmed, and empty tokens and duplicates are dropped.
	 */
	public static Set<String> getStringSet(String commaSepString) {

		Set<String> retSet = new HashSet<>();

		StringTokenizer sysTokens = new StringTokenizer(commaSepString, ",");
		String systemName = "";

		while (sysTokens.hasMoreTokens()) {
			systemName = sysTokens.nextToken().trim();
			if (systemName.length() > 0) {
				retSet.add(systemName);
			}
		}
		return retSet;
	}

	/**
	 * Same as getStringSet, but keeps the order and any duplicates.
	 */
	public static List<String> getStringList(String commaSepString) {

		List<String> retSet = new ArrayList<>();

		StringTokenizer sysTokens = new StringTokenizer(commaSepString, ",");
		String systemName = "";

		while (sysTokens.hasMoreTokens()) {
			systemName = sysTokens.nextToken().trim();
			if (systemName.length() > 0) {
				retSet.add(systemName);
			}
		}
		return retSet;
	}

	public static Set<String> getNameSet(ListInteractionData list) {
		Set<String> retSet = new HashSet<>();

		for (int i = 0; i < list.size(); i++) {
			// Every item must be a TupelInteractionData, otherwise the cast throws. Duplicate
			// names collapse.
			TupelInteractionData tupel = (TupelInteractionData) list.getItems().get(i);
			String name = tupel.getTupelMetaDataInfo().getNameAttributeValue();
			retSet.add(name);
		}

		return retSet;

	}

	public static String getString(Set<String> stringSet) {
		StringBuffer sb = new StringBuffer();
		for (String s : stringSet) {
			// The order follows the set's iteration order. Empty leading elements add no
			// separator.
			sb.append(sb.length() > 0 ? ", " + s : s);
		}
		return sb.toString();
	}

	public static String getPointSeparatedString(List<String> stringSet) {
		StringBuffer sb = new StringBuffer();
		for (String s : stringSet) {
			sb.append(sb.length() > 0 ? "." + s : s);
		}
		return sb.toString();
	}

	/**
	 *
	 * <p>
	 * <code>left</code> of the interface, means "goal", "template", "do not change", "full name".
	 * <p>
	 * <code>right</code> of the interface, means "change", "learn", "adjust to", "short name".
	 * <p>
	 * Returns the amount of different characters of two strings.
	 * <p>
	 * Complexity is O(n).
	 *
	 * @param left
	 *            fixed string (not touched)
	 *
	 * @param right
	 *            variable string (should be similar to left)
	 * @return the number of different characters of both texts
	 */
	public static int simpleHamming(CharSequence left, CharSequence right) {

		if (left == null || right == null) {
			throw new IllegalArgumentException("Strings must not be null");
		}

		if (left.length() != right.length()) {
			throw new IllegalArgumentException("Strings must have the same length");
		}

		int distance = 0;
		for (int i = 0; i < left.length(); i++) {

			if (left.charAt(i) != right.charAt(i)) {
				distance++;
			}
		}
		return distance;
	}

	/**
	 * Pads with leading blanks up to number, so the text ends up right-aligned. Longer text is
	 * cut: "abcdefgh" with 6 gives "abc...". number must be at least 3 when str can be longer.
	 */
	public static String expandRight(String str, int number) {

		if (str.length() == number) {
			return str;
		} else if (str.length() > number) {
			return str.substring(0, number - 3) + "...";
		}

		StringBuffer sb = new StringBuffer();
		int numberOfBlanks = number - str.length();
		for (int i = 0; i < numberOfBlanks; i++) {
			sb.append(" ");
		}
		sb.append(str);

		return sb.toString();
	}

}
