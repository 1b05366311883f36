package com.alnerix.sinomogo.connect.comm;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

/** The drawables ResourceLoader has loaded, by name. */
public final class CacheHelper {

    private static final CacheHelper INSTANCE = new CacheHelper();
    private static final Map<String, Drawable> drawables = new HashMap<String, Drawable>();

    private CacheHelper() {
    }

    public static CacheHelper getInstance() {
        return INSTANCE;
    }

    /** Drops every cached drawable, so each is loaded anew. */
    public static void reload() {
        drawables.clear();
    }

    Drawable get(String name) {
        return drawables.get(name);
    }

    void put(String name, Drawable drawable) {
        drawables.put(name, drawable);
    }
}
