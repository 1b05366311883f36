/*
 * Stand-in for com.google.ads.mediation.facebook.FacebookAdapter (mediation adapter of the
 * mobile-ads SDK). Only its class is named, as the key of an ad request's network extras.
 */
package com.google.ads.mediation.facebook;

public class FacebookAdapter {
}
