/*
 * Stand-in for com.android.billingclient.api.SkuDetailsParams (Play Billing Library, 1.x API; not
 * served by Maven Central): the products whose prices are asked for. The stand-in store has no
 * prices to look up, so it keeps nothing of the request.
 */
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setSkusList(List<String> skus) {
            return this;
        }

        public Builder setType(String type) {
            return this;
        }

        public SkuDetailsParams build() {
            return new SkuDetailsParams();
        }
    }
}
