package com.alnerix.sinomogo.pay.ui;

import android.app.ProgressDialog;
import android.content.Context;

/** The dialog shown while a web payment is set up. */
public final class WaitingDialog extends ProgressDialog {

	private WaitingDialog(Context context) {
		super(context);
	}

	public static WaitingDialog create(Context context) {
		WaitingDialog dialog = new WaitingDialog(context);
		dialog.setCancelable(false);
		return dialog;
	}

	public void setText(String text) {
		setMessage(text);
	}
}
