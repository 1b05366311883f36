/*
 * Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Play Billing Library, 1.x
 * API; not served by Maven Central).
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
