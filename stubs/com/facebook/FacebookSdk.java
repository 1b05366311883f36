/*
 * Stand-in for com.facebook.FacebookSdk, the social SDK (AAR at most, not on this class path). It
 * only records that the app initialised it; no social network is reached from this host.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static volatile boolean initialized;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context applicationContext) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
