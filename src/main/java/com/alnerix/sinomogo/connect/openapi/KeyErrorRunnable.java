package com.alnerix.sinomogo.connect.openapi;

import android.app.AlertDialog;
import android.content.Context;

import com.alnerix.sinomogo.connect.comm.ToastHelper;

/** Shows the key error in a dialog, once; run on the UI thread. */
final class KeyErrorRunnable implements Runnable {

	private final Context context;

	KeyErrorRunnable(ShareService service, Context context) {
		this.context = context;
	}

	public void run() {
		ShareService.keyErrorShown = true;
		new AlertDialog.Builder(context).setMessage(ToastHelper.getString("key_error", context))
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
