package com.alnerix.sinomogo.connect.comm;

import android.content.Context;

/** Shows an error in a dialog; run on the UI thread. */
final class ExceptionRunnable extends InfoRunnable {

    ExceptionRunnable(Context context, String message) {
        super(context, message);
    }
}
