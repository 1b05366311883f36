/*
 * Looks up SDK texts by resource name through PayStrings, so a string the app lacks comes back as
 * its own name.
 */
package com.alnerix.sinomogo.pay.comm;

import android.content.Context;

public final class StringResolver {

	private static final StringResolver INSTANCE = new StringResolver();

	private StringResolver() {
	}

	public static StringResolver getInstance() {
		return INSTANCE;
	}

	public static String getString(String name, Context context) {
		return PayStrings.getString(name, context);
	}
}
