/*
 * Supplies the pay screens' texts by resource name. Both lookups delegate to PayStrings, so an
 * absent resource such as "no_internet" yields that name itself.
 */
package com.alnerix.sinomogo.pay.ui;

import android.content.Context;

import com.alnerix.sinomogo.pay.comm.PayStrings;

/** The texts of the pay screens; see PayStrings. */
public final class PayStringResolver {

	private static final PayStringResolver INSTANCE = new PayStringResolver();

	private PayStringResolver() {
	}

	public static PayStringResolver getInstance() {
		return INSTANCE;
	}

	public static String getString(String name, Context context) {
		return PayStrings.getString(name, context);
	}

	/**
	 * Returns the same result as getString; NoNetworkAction calls it by this name.
	 */
	public static String resolve(String name, Context context) {
		return PayStrings.getString(name, context);
	}
}
