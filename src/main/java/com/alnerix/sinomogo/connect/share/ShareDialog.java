package com.alnerix.sinomogo.connect.share;

import android.app.ProgressDialog;
import android.content.Context;

/** The dialog shown while a share from the share screen runs; one at a time. */
public final class ShareDialog {

	private static final ShareDialog INSTANCE = new ShareDialog();

	private ProgressDialog dialog;

	private ShareDialog() {
	}

	public static ShareDialog getInstance() {
		return INSTANCE;
	}

	void show(Context context) {
		dismiss();
		dialog = new ProgressDialog(context);
		dialog.show();
	}

	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	/** Hides the dialog and lets it go. */
	public void clear() {
		dismiss();
		dialog = null;
	}
}
