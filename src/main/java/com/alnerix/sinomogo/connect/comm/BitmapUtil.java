/*
 * Stretches a bitmap to exactly the width and height given, with filtering; aspect ratio is not
 * kept.
 */
package com.alnerix.sinomogo.connect.comm;

import android.graphics.Bitmap;

public final class BitmapUtil {

    private BitmapUtil() {
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
