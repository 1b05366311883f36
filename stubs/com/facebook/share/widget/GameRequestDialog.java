/*
 * Stand-in for com.facebook.share.widget.GameRequestDialog of the social SDK (AAR at most, not on
 * this class path); the game only creates one.
 */
package com.facebook.share.widget;

import android.app.Activity;

public class GameRequestDialog {
    public GameRequestDialog(Activity activity) {
    }
}
