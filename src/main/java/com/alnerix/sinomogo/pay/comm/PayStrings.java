package com.alnerix.sinomogo.pay.comm;

import android.content.Context;

/**
 * The pay SDK's texts are string resources of the app, found by name; a text the app lacks shows
 * as its name.
 */
public final class PayStrings {

	private static final PayStrings INSTANCE = new PayStrings();

	private PayStrings() {
	}

	public static PayStrings getInstance() {
		return INSTANCE;
	}

	public static String getString(String name, Context context) {
		int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
		return id == 0 ? name : context.getString(id);
	}
}
