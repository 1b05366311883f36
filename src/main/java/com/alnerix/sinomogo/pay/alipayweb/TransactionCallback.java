/*
 * TransactionHelper.requestTransactionId posts this to the UI thread after storing a fresh id. It
 * closes the waiting dialog, records the paying context and launches the pay page.
 */
package com.alnerix.sinomogo.pay.alipayweb;

import android.content.Context;
import android.content.Intent;

import com.alnerix.sinomogo.pay.ui.WaitingDialog;

/** Opens the pay page once the payment has its transaction id. */
final class TransactionCallback implements Runnable {

	private final AlipayWebService service;
	private final WaitingDialog dialog;
	private final Context context;
	private final Intent intent;

	TransactionCallback(AlipayWebService service, WaitingDialog dialog, Context context,
			Intent intent) {
		this.service = service;
		this.dialog = dialog;
		this.context = context;
		this.intent = intent;
	}

	public void run() {
		dialog.dismiss();
		// Stored before the launch, because UrlWatcher later casts this context to Activity to
		// dismiss and finish.
		service.context = context;
		context.startActivity(intent);
	}
}
