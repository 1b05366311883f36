package com.alnerix.sinomogo.connect.widget;

import android.app.ProgressDialog;
import android.content.Context;

/** The dialog shown while a share waits for the SDK to be ready. */
public final class ProgressHelper extends ProgressDialog {

	private ProgressHelper(Context context) {
		super(context);
	}

	public static ProgressHelper create(Context context) {
		ProgressHelper dialog = new ProgressHelper(context);
		dialog.setCancelable(false);
		return dialog;
	}
}
