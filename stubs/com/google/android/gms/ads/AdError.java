/*
 * Stand-in for com.google.android.gms.ads.AdError (mobile-ads SDK): the error a full-screen ad
 * reports when it cannot be shown. No caller reads its code or message.
 */
package com.google.android.gms.ads;

public class AdError {
}
