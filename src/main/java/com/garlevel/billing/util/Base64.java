package com.garlevel.billing.util;

/**
 * Standard Base64 text (no line breaks) for byte arrays.
 */
public class Base64 {

	public static String encode(byte[] source) {
		return android.util.Base64.encodeToString(source, android.util.Base64.NO_WRAP);
	}

	/** Throws IllegalArgumentException when the text is not Base64. */
	public static byte[] decode(String source) {
		return android.util.Base64.decode(source, android.util.Base64.DEFAULT);
	}
}
