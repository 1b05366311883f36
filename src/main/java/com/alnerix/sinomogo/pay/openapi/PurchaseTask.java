package com.alnerix.sinomogo.pay.openapi;

import android.app.Activity;
import android.content.Context;

import com.alnerix.sinomogo.pay.comm.PluginPrefs;

/**
 * Checks the key off the UI thread, then, on the UI thread, hides the loading dialog and takes the
 * purchase up again with the key checked.
 */
final class PurchaseTask implements Runnable {

	private final PayService service;
	private final Context context;
	private final String productId;
	private final int count;

	PurchaseTask(PayService service, Context context, String productId, int count) {
		this.service = service;
		this.context = context;
		this.productId = productId;
		this.count = count;
	}

	public void run() {
		PluginPrefs.getInstance().checkKey();
		((Activity) context).runOnUiThread(new Runnable() {
			public void run() {
				if (service.proDialoading != null) {
					service.proDialoading.dismiss();
				}
				service.purchase(context, productId, count);
			}
		});
	}
}
