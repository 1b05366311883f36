/*
 * Stand-in for com.android.billingclient.api.SkuDetailsResponseListener (Play Billing Library, 1.x
 * API; not served by Maven Central).
 */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList);
}
