package com.alnerix.sinomogo.connect.comm;

import android.content.Context;

/** Shows a success in a dialog; run on the UI thread. */
final class SuccessRunnable extends InfoRunnable {

    SuccessRunnable(Context context, String message) {
        super(context, message);
    }
}
