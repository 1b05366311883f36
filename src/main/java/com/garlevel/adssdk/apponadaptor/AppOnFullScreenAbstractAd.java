package com.garlevel.adssdk.apponadaptor;

import android.app.Activity;

import com.garlevel.adssdk.ApponAdsListener;

/**
 * Base of a full-screen ad network adaptor in the waterfall. Each adaptor keeps the activity and
 * listener it needs itself, and reports to the listener under its class name.
 */
public abstract class AppOnFullScreenAbstractAd {

    public AppOnFullScreenAbstractAd(Activity activity, ApponAdsListener listener) {
    }

    public String getName() {
        return getClass().getSimpleName();
    }

    public abstract void fetchAd();

    public abstract boolean isAdLoaded();

    public abstract void displayAd();

    public abstract void setRetryCount(int count);

    public abstract int getRetrayCount();
}
