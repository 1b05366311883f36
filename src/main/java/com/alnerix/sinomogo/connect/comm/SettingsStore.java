package com.alnerix.sinomogo.connect.comm;

import android.content.Context;
import android.content.SharedPreferences;

/** The share SDK's settings kept on the device. */
public final class SettingsStore {

    private final SharedPreferences prefs;

    public SettingsStore(Context context) {
        prefs = context.getSharedPreferences("SinoMoGoConnect", Context.MODE_PRIVATE);
    }
}
