package com.alnerix.sinomogo.connect.comm;

import android.app.AlertDialog;
import android.content.Context;

/** Shows a message in a dialog; run on the UI thread. */
class InfoRunnable implements Runnable {

    private final Context context;
    private final String message;

    InfoRunnable(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    public void run() {
        new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
