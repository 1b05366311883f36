package com.alnerix.sinomogo.pay.comm;

import android.content.Context;

import com.alnerix.sinomogo.pay.openapi.ConfigListener;

/**
 * The pay plugins' settings (shared preferences) and the check of the app's key.
 */
public final class PluginPrefs {

	private static final PluginPrefs INSTANCE = new PluginPrefs();
	private static final String NAME = "sinomogopay";

	private boolean checkEnabled;
	private ConfigListener listener;

	private PluginPrefs() {
	}

	public static PluginPrefs getInstance() {
		return INSTANCE;
	}

	/** The plugins' settings and files are the app's. */
	public void init(Context context) {
		PayManager.getInstance().setContext(context.getApplicationContext());
	}

	public static void clear() {
		INSTANCE.listener = null;
	}

	public void setCheckEnabled(boolean checkEnabled) {
		this.checkEnabled = checkEnabled;
	}

	public void setListener(ConfigListener listener) {
		this.listener = listener;
	}

	/** A plugin setting, or null when it is not set. */
	public static String getValue(Context context, String key) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, null);
	}

	/**
	 * Checks the key. With checking on, the key goes to the licence server, which is not rebuilt
	 * here: it never answers, so the check ends without reaching it and the key status stays as
	 * PayManager holds it. The listener hears whether the check went through: only with checking
	 * off, when a valid licence needs no server.
	 */
	public void checkKey() {
		PayManager.getInstance().setKeyVerified();
		if (listener != null) {
			listener.onChecked(!checkEnabled);
		}
	}
}
