/*
 * Stand-in for com.google.android.ump.ConsentForm (consent SDK); only its dismissal callback is
 * used.
 */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
