package com.capgemini.carvdm.search.util;

import java.util.Comparator;

public class PrefixComparator implements Comparator<String> {
	/**
	 * Compare two strings over the length of the shorter one. If one is a
	 * prefix of the other, return 0
	 */
	@Override
	public int compare(String prefix, String key) {
		int prefixLength = prefix.length();
		int keyLength = key.length();

		int lim = Math.min(prefixLength, keyLength);

		for (int k = 0; k < lim; k++) {
			char c1 = prefix.charAt(k);
			char c2 = key.charAt(k);
			// Compares char values, so the order is case-sensitive; the empty string equals every
			// string.
			if (c1 != c2) return c1 - c2;
		}
		return 0;
	}

}
