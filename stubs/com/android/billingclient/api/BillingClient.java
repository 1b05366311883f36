/*
 * Stand-in for com.android.billingclient.api.BillingClient, the app store's billing client (Play
 * Billing Library, 1.x API; not served by Maven Central). No store runs on this host: no product
 * has a price, and every purchase is answered as not paid. Only a test's own call to markPaid lets
 * the next purchase of that product through.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BillingClient {

    public interface BillingResponse {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public interface SkuType {
        String INAPP = "inapp";
    }

    private static final Set<String> paid = new HashSet<String>();

    /** Purchase token to product of every purchase this client owns and has not consumed. */
    private final Map<String, String> owned = new HashMap<String, String>();
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Test hook: pays for the next purchase of this product. */
    public static synchronized void markPaid(String sku) {
        paid.add(sku);
    }

    private static synchronized boolean takePayment(String sku) {
        return paid.remove(sku);
    }

    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(BillingResponse.OK);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        detailsListener.onSkuDetailsResponse(BillingResponse.OK, new ArrayList<SkuDetails>());
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        String sku = params.getSku();
        List<Purchase> purchases = null;
        int response;
        if (owned.containsValue(sku)) {
            response = BillingResponse.ITEM_ALREADY_OWNED;
        } else if (!takePayment(sku)) {
            response = BillingResponse.USER_CANCELED;
        } else {
            String token = UUID.randomUUID().toString();
            owned.put(token, sku);
            purchases = Collections.singletonList(new Purchase(sku, token));
            response = BillingResponse.OK;
        }
        listener.onPurchasesUpdated(response, purchases);
        return response;
    }

    public void consumeAsync(String purchaseToken, ConsumeResponseListener consumeListener) {
        int response = owned.remove(purchaseToken) != null ? BillingResponse.OK : BillingResponse.ITEM_NOT_OWNED;
        consumeListener.onConsumeResponse(response, purchaseToken);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
