package com.capgemini.carvdm.importer.fileimport.util;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/**
 * Checks that bytes are valid text in one of the given charsets. Without charsets the standard
 * Java encodings UTF_8, ISO_8859_1, UTF_16LE and UTF_16BE are tried.
 */
public class EnsureEncoding {

	private static final Charset[] DEFAULT_CHARSETS = { StandardCharsets.UTF_8, StandardCharsets.ISO_8859_1,
			StandardCharsets.UTF_16LE, StandardCharsets.UTF_16BE };

	private final Charset[] mCharsets;

	public EnsureEncoding() {
		this(DEFAULT_CHARSETS);
	}

	public EnsureEncoding(Charset[] charsets) {
		mCharsets = charsets;
	}

	/**
	 * Decodes the bytes with the first charset, in the given order, in which they are valid.
	 * 
	 * @throws CharacterCodingException
	 *             of the last charset tried, when the bytes are valid in none of them
	 */
	public String decode(byte[] bytes) throws CharacterCodingException {
		CharacterCodingException lastException = null;
		for (Charset charset : mCharsets) {
			try {
				return charset.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
						.onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes)).toString();
			} catch (CharacterCodingException e) {
				lastException = e;
			}
		}
		throw lastException;
	}
}
