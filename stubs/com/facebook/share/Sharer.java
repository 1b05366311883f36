/*
 * Stand-in for com.facebook.share.Sharer of the social SDK (AAR at most, not on this class path):
 * Result is what a finished share hands back.
 */
package com.facebook.share;

public interface Sharer {
    final class Result {
    }
}
