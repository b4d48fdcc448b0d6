/*
 * Checks PatternDetector's static path helpers, where a slash preceded by a backslash belongs to a
 * name rather than separating it, and its URL encoding, whose result java.net.URI must parse.
 */
package com.capgemini.carvdm.importer;

import static org.junit.Assert.assertEquals;

import java.net.URI;

import org.junit.Test;

public class PatternDetectorTest {

	@Test
	public void pathCases() throws Exception {
		assertEquals("/a", PatternDetector.getParentPath("/a/b"));
		assertEquals("/", PatternDetector.getParentPath("/a"));
		// The root and a name without any slash both give an empty parent, not "/".
		assertEquals("", PatternDetector.getParentPath("/"));
		assertEquals("", PatternDetector.getParentPath("a"));
		// an escaped slash belongs to the name
		assertEquals("/", PatternDetector.getParentPath("/a\\/b"));
		assertEquals("/a", PatternDetector.getParentPath("/a/b\\/c"));

		assertEquals("b\\/c", PatternDetector.getSubstringAfterLastDelimiterWithEscaping("/a/b\\/c"));
		assertEquals("b/c", PatternDetector.getSubstringAfterLastDelimiterWithoutEscaping("/a/b\\/c"));
		assertEquals("", PatternDetector.getSubstringAfterLastDelimiterWithoutEscaping("/"));
		assertEquals("a", PatternDetector.getSubstringAfterLastDelimiterWithoutEscaping("a"));

		assertEquals(1, PatternDetector.countUnescapedSlashes("/a\\/b"));
		assertEquals(2, PatternDetector.countUnescapedSlashes("/a/b"));

		// The root name runs up to the second unescaped slash, so an escaped slash stays inside
		// it.
		assertEquals("/a\\/x", PatternDetector.getRootName("/a\\/x/b/c"));
		assertEquals("/a", PatternDetector.getRootName("/a"));
	}

	@Test
	public void encodedURLIsAcceptedByURI() throws Exception {
		// Only the first # starts the fragment; later ones become %23, and an existing %20 is kept
		// as it is.
		String encoded = PatternDetector.getEncodedURL("http://h/a b%20c/\u00e4|x?q=1#f#g");
		assertEquals("http://h/a%20b%20c/%C3%A4%7Cx?q=1#f%23g", encoded);
		// The URI constructor throws URISyntaxException if any character is left unencoded.
		new URI(encoded);
		assertEquals("http://[::1]:8080/%5B%25", PatternDetector.getEncodedURL("http://[::1]:8080/[%"));
	}
}
