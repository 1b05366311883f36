/*
 * Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (mobile-ads SDK).
 * No caller reads the per-adapter states, so it carries none.
 */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
