/*
 * Stand-in for com.facebook.share.widget.ShareDialog of the social SDK (AAR at most, not on this
 * class path): registers the share callback under the share screen's request code, so the
 * CallbackManager stand-in ends each share that comes back as cancelled.
 */
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;

public class ShareDialog {
    private static final int REQUEST_CODE = 0xface;

    public ShareDialog(Activity activity) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        callbackManager.registerCallback(REQUEST_CODE, callback);
    }
}
