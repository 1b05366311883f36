/*
 * Converts dp to pixels and pixels to sp with the display's densities, rounding by adding 0.5
 * before the cast.
 */
package com.alnerix.sinomogo.connect.comm;

import android.content.Context;

public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dip2px(Context context, float dip) {
        // At density 1.5, 3 dip gives (int) (4.5 + 0.5) = 5 pixels.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2sp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
