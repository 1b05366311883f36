/*
 * Stand-in for com.facebook.FacebookCallback of the social SDK (AAR at most, not on this class
 * path).
 */
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
