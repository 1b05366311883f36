package com.garlevel.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

/**
 * Key to value store for String, Integer, Long, Boolean and byte[] values; getValue hands each
 * back as the type it was added as. After init with persistent true the values are also kept in
 * SharedPreferences as text with a one-letter type tag (byte[] as Base64), so they survive a
 * restart; before init, or with persistent false, they live in memory only.
 */
public class GlobalStorage {

	private static final String PREFERENCES_NAME = "GlobalStorage";

	private static GlobalStorage instance;

	private final Hashtable<String, Object> values = new Hashtable<String, Object>();
	private SharedPreferences preferences;

	private GlobalStorage() {
	}

	public static GlobalStorage getInstance() {
		if (instance == null) {
			instance = new GlobalStorage();
		}
		return instance;
	}

	public void init(Context context, boolean persistent) {
		if (!persistent) {
			preferences = null;
			return;
		}
		preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		Iterator<? extends Map.Entry<String, ?>> entries = preferences.getAll().entrySet().iterator();
		while (entries.hasNext()) {
			Map.Entry<String, ?> entry = entries.next();
			values.put(entry.getKey(), decode((String) entry.getValue()));
		}
	}

	public void addValue(String key, Object value) {
		values.put(key, value);
		if (preferences != null) {
			preferences.edit().putString(key, encode(value)).commit();
		}
	}

	public Object getValue(String key) {
		return values.get(key);
	}

	public void remove(String key) {
		values.remove(key);
		if (preferences != null) {
			preferences.edit().remove(key).commit();
		}
	}

	private static String encode(Object value) {
		if (value instanceof byte[]) {
			return "Y" + Base64.encodeToString((byte[]) value, Base64.NO_WRAP);
		} else if (value instanceof Integer) {
			return "I" + value;
		} else if (value instanceof Long) {
			return "L" + value;
		} else if (value instanceof Boolean) {
			return "B" + value;
		}
		return "S" + value;
	}

	private static Object decode(String text) {
		String value = text.substring(1);
		switch (text.charAt(0)) {
		case 'Y':
			return Base64.decode(value, Base64.NO_WRAP);
		case 'I':
			return Integer.valueOf(value);
		case 'L':
			return Long.valueOf(value);
		case 'B':
			return Boolean.valueOf(value);
		default:
			return value;
		}
	}
}
