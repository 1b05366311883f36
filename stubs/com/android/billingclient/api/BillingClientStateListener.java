/*
 * Stand-in for com.android.billingclient.api.BillingClientStateListener (Play Billing Library, 1.x
 * API; not served by Maven Central).
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(int responseCode);

    void onBillingServiceDisconnected();
}
