package com.alnerix.sinomogo.pay.alipayweb;

import android.app.ProgressDialog;

/** Shows, on the UI thread, the dialog that waits for the payment's result. */
final class ShowDialogTask implements Runnable {

	private final AlipayWebService service;
	private final ProgressDialog dialog;

	ShowDialogTask(AlipayWebService service, ProgressDialog dialog) {
		this.service = service;
		this.dialog = dialog;
	}

	public void run() {
		service.progressDialog = dialog;
		dialog.show();
	}
}
