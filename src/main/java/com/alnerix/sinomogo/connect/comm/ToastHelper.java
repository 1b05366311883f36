package com.alnerix.sinomogo.connect.comm;

import android.content.Context;

/** The texts of the share SDK's messages; see StringResolver. */
public final class ToastHelper {

    private static final ToastHelper INSTANCE = new ToastHelper();

    private ToastHelper() {
    }

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    public static String getString(String name, Context context) {
        return StringResolver.getString(name, context);
    }
}
