/*
 * Checks that EnsureEncoding decodes bytes with one of its charsets under which they are valid,
 * whether the charsets are given or default. It throws CharacterCodingException when none of them
 * fits.
 */
package com.capgemini.carvdm.importer.fileimport.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class EnsureEncodingTest {

	@Test
	public void acceptsUTF8AndRefusesBytesInvalidInEveryCharset() throws Exception {
		// ß and Ä take two bytes each in UTF-8. ISO-8859-1 accepts any byte and would turn them
		// into other characters, so the default decode matching here shows UTF-8 is tried before
		// ISO-8859-1.
		byte[] utf8 = "Stra\u00dfe;\u00c4nderung".getBytes(StandardCharsets.UTF_8);
		assertEquals("Stra\u00dfe;\u00c4nderung",
				new EnsureEncoding(new Charset[] { StandardCharsets.UTF_8 }).decode(utf8));
		assertEquals("Stra\u00dfe;\u00c4nderung", new EnsureEncoding().decode(utf8));

		// ISO-8859-1 "Straße": 0xDF starts no valid UTF-8 sequence and is no ASCII
		byte[] latin1 = "Stra\u00dfe".getBytes(StandardCharsets.ISO_8859_1);
		try {
			// Neither given charset accepts the byte, so decode must throw instead of falling back
			// to a default.
			new EnsureEncoding(new Charset[] { StandardCharsets.UTF_8, StandardCharsets.US_ASCII }).decode(latin1);
			fail("bytes invalid in every charset must be refused");
		} catch (CharacterCodingException expected) {
		}
		// the defaults include ISO_8859_1
		assertEquals("Stra\u00dfe", new EnsureEncoding().decode(latin1));
	}
}
