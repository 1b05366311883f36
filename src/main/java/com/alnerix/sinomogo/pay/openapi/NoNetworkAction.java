package com.alnerix.sinomogo.pay.openapi;

import android.content.Context;

import com.alnerix.sinomogo.pay.comm.PayManager;
import com.alnerix.sinomogo.pay.ui.PayStringResolver;

/** Tells the user, on the UI thread, that the key could not be checked for want of network. */
final class NoNetworkAction implements Runnable {

	private final Context context;

	NoNetworkAction(PayService service, Context context) {
		this.context = context;
	}

	public void run() {
		PayManager.showMessage(context, PayStringResolver.resolve("no_internet", context));
	}
}
