package com.alnerix.sinomogo.connect.comm;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * The share screens' drawables, app resources found by name. One the app lacks is a plain
 * placeholder of one colour, its own for each name.
 */
public final class ResourceLoader {

    private static final ResourceLoader INSTANCE = new ResourceLoader();

    private Context context;

    private ResourceLoader() {
    }

    public static ResourceLoader getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Drawable getDrawable(String name) {
        Drawable drawable = CacheHelper.getInstance().get(name);
        if (drawable == null) {
            int id = context.getResources().getIdentifier(name, "drawable",
                    context.getPackageName());
            drawable = id == 0 ? new ColorDrawable(0xFF000000 | name.hashCode())
                    : context.getResources().getDrawable(id);
            CacheHelper.getInstance().put(name, drawable);
        }
        return drawable;
    }

    public Drawable getBackgroundDrawable(String name) {
        return getDrawable(name);
    }
}
