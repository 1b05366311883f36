/*
 * Stand-in for com.google.android.gms.ads.AdRequest (mobile-ads SDK). Nothing is fetched, so the
 * request carries no targeting; network extras are accepted and not used.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
