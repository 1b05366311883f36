/*
 * Stand-in for com.android.billingclient.api.BillingFlowParams (Play Billing Library, 1.x API; not
 * served by Maven Central): the product that a purchase is for. The stand-in store sells in-app
 * products only, so the type is not kept.
 */
package com.android.billingclient.api;

public class BillingFlowParams {
    private String sku;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getSku() {
        return sku;
    }

    public static final class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSku(String sku) {
            params.sku = sku;
            return this;
        }

        public Builder setType(String type) {
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
