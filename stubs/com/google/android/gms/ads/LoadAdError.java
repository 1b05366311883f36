/*
 * Stand-in for com.google.android.gms.ads.LoadAdError (mobile-ads SDK). The stand-in ads always
 * load, so none is made; it exists for the callbacks that take it.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
