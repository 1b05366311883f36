/*
 * Forwards the network and install checks to DeviceUtil and adds a string test.
 */
package com.alnerix.sinomogo.connect.comm;

import android.content.Context;

public final class Utils {

    private Utils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return DeviceUtil.isNetworkAvailable(context);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return DeviceUtil.isAppInstalled(context, packageName);
    }

    /**
     * A non-null string of one or more chars passes, so " " counts as not empty.
     */
    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }
}
