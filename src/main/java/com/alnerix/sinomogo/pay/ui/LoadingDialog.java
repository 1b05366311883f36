/*
 * Wraps one static, non-cancelable ProgressDialog. Each create replaces it, and every instance's
 * show and dismiss, like setMessage, act on the dialog created last.
 */
package com.alnerix.sinomogo.pay.ui;

import android.app.ProgressDialog;
import android.content.Context;

/** The dialog shown while a purchase waits; one at a time. */
public final class LoadingDialog {

	private static ProgressDialog dialog;

	private LoadingDialog() {
	}

	public static LoadingDialog create(Context context) {
		dialog = new ProgressDialog(context);
		dialog.setCancelable(false);
		return new LoadingDialog();
	}

	/**
	 * Throws NullPointerException if no create has run yet.
	 */
	public static void setMessage(String message) {
		dialog.setMessage(message);
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
