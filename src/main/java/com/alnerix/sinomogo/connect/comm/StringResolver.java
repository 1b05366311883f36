package com.alnerix.sinomogo.connect.comm;

import android.content.Context;

/**
 * The share SDK's texts are string resources of the app, found by name; a text the app lacks
 * shows as its name.
 */
public final class StringResolver {

    private static final StringResolver INSTANCE = new StringResolver();

    private StringResolver() {
    }

    public static StringResolver getInstance() {
        return INSTANCE;
    }

    public static String getString(String name, Context context) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? name : context.getString(id);
    }
}
