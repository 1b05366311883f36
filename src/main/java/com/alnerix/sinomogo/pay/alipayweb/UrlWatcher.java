package com.alnerix.sinomogo.pay.alipayweb;

import android.app.Activity;

/**
 * Ends a web payment whose page reached the callback address. The charge server confirms a
 * payment only to the merchant's server, which is not part of the app, so the payment stays
 * unconfirmed: the listener hears it failed.
 */
final class UrlWatcher implements Runnable {

	private final AlipayWebService service;

	UrlWatcher(AlipayWebService service) {
		this.service = service;
	}

	public void run() {
		service.endTime = System.currentTimeMillis();
		final Activity page = (Activity) service.context;
		page.runOnUiThread(new Runnable() {
			public void run() {
				if (service.progressDialog != null) {
					service.progressDialog.dismiss();
				}
				service.listener.onFailure();
				page.finish();
			}
		});
	}
}
