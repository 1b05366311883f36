/*
 * Stand-in for com.android.billingclient.api.ConsumeResponseListener (Play Billing Library, 1.x
 * API; not served by Maven Central).
 */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(int responseCode, String purchaseToken);
}
