/*
 * Stand-in for com.android.billingclient.api.SkuDetails (Play Billing Library, 1.x API; not served
 * by Maven Central): a product's price. The stand-in store gives none.
 */
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String price;

    SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
