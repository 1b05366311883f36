/*
 * Stand-in for com.android.billingclient.api.Purchase (Play Billing Library, 1.x API; not served by
 * Maven Central): one paid purchase of a product.
 */
package com.android.billingclient.api;

public class Purchase {
    private final String sku;
    private final String purchaseToken;

    Purchase(String sku, String purchaseToken) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
