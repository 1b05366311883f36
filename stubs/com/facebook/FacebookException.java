/*
 * Stand-in for com.facebook.FacebookException of the social SDK (AAR at most, not on this class
 * path).
 */
package com.facebook;

public class FacebookException extends RuntimeException {
}
