/*
 * Stand-in for com.facebook.AccessTokenTracker of the social SDK (AAR at most, not on this class
 * path); the game only declares a field of this type.
 */
package com.facebook;

public abstract class AccessTokenTracker {
}
