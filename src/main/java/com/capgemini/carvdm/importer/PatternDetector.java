package com.capgemini.carvdm.importer;

import java.nio.charset.StandardCharsets;

/**
 * Static helpers for logical paths. A path is a list of names separated by '/'; a slash written
 * as "\/" belongs to a name and does not separate. For example "/a/b\/c" has the names "a" and
 * "b/c".
 */
public class PatternDetector {

	private static final char DELIMITER = '/';
	private static final char ESCAPE = '\\';

	/**
	 * ASCII characters that may stand unencoded in a URL given to new URI. '%' and '#' are
	 * handled on their own, '[' and ']' only in the authority.
	 */
	private static final String URL_CHARACTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
			+ "-._~!$&'()*+,;=:@/?";

	private static boolean isUnescapedDelimiter(String path, int index) {
		return path.charAt(index) == DELIMITER && (index == 0 || path.charAt(index - 1) != ESCAPE);
	}

	private static int getLastUnescapedDelimiter(String path) {
		for (int i = path.length() - 1; i >= 0; i--) {
			if (isUnescapedDelimiter(path, i)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * "/a/b" gives "/a" and "/a" gives "/". "/" itself and a path without an unescaped slash have
	 * no parent and give "".
	 */
	public static String getParentPath(String path) {
		int index = getLastUnescapedDelimiter(path);
		if (index < 0 || path.length() == 1) {
			return "";
		}
		if (index == 0) {
			return "/";
		}
		return path.substring(0, index);
	}

	/**
	 * The last name of the path as written, escapes kept: "/a/b\/c" gives "b\/c". A path without
	 * an unescaped slash is returned whole.
	 */
	public static String getSubstringAfterLastDelimiterWithEscaping(String path) {
		return path.substring(getLastUnescapedDelimiter(path) + 1);
	}

	/**
	 * The last name of the path with its escapes removed: "/a/b\/c" gives "b/c".
	 */
	public static String getSubstringAfterLastDelimiterWithoutEscaping(String path) {
		return getSubstringAfterLastDelimiterWithEscaping(path).replace("" + ESCAPE + DELIMITER, "" + DELIMITER);
	}

	/**
	 * "/a" and "/a\/b" have one unescaped slash, "/a/b" has two.
	 */
	public static int countUnescapedSlashes(String path) {
		int count = 0;
		for (int i = 0; i < path.length(); i++) {
			if (isUnescapedDelimiter(path, i)) {
				count++;
			}
		}
		return count;
	}

	/**
	 * The path of the root component, i.e. the path up to the second unescaped slash: "/a/b/c"
	 * gives "/a". A path with only one name is returned whole.
	 */
	public static String getRootName(String path) {
		for (int i = 1; i < path.length(); i++) {
			if (isUnescapedDelimiter(path, i)) {
				return path.substring(0, i);
			}
		}
		return path;
	}

	/**
	 * Repairs a URL so that new URI accepts it: characters not allowed in a URL (blanks,
	 * umlauts, '"', '|', ...) are percent-encoded as UTF-8, as are a '%' that starts no escape and
	 * every '#' after the first. Escapes already present stay as they are. For example
	 * "http://h/a b%20c" gives "http://h/a%20b%20c".
	 */
	public static String getEncodedURL(String url) {
		int schemeEnd = url.indexOf("://");
		int authorityEnd = -1;
		if (schemeEnd >= 0) {
			authorityEnd = url.length();
			for (int i = schemeEnd + 3; i < url.length(); i++) {
				char c = url.charAt(i);
				if (c == '/' || c == '?' || c == '#') {
					authorityEnd = i;
					break;
				}
			}
		}
		StringBuilder sb = new StringBuilder();
		boolean inFragment = false;
		for (int i = 0; i < url.length(); i++) {
			char c = url.charAt(i);
			if (URL_CHARACTERS.indexOf(c) >= 0) {
				sb.append(c);
			} else if (c == '%' && i + 2 < url.length() && isHexDigit(url.charAt(i + 1)) && isHexDigit(url.charAt(i + 2))) {
				sb.append(c);
			} else if (c == '#' && !inFragment) {
				inFragment = true;
				sb.append(c);
			} else if ((c == '[' || c == ']') && i < authorityEnd) {
				sb.append(c);
			} else {
				int end = i + 1;
				if (Character.isHighSurrogate(c) && end < url.length()) {
					end++;
				}
				for (byte b : url.substring(i, end).getBytes(StandardCharsets.UTF_8)) {
					sb.append('%').append(String.format("%02X", b & 0xFF));
				}
				i = end - 1;
			}
		}
		return sb.toString();
	}

	private static boolean isHexDigit(char c) {
		return Character.digit(c, 16) >= 0 && c < 128;
	}
}
