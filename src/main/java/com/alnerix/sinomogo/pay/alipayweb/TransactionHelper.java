package com.alnerix.sinomogo.pay.alipayweb;

import android.app.Activity;
import android.content.Context;

import java.util.UUID;

/** The web payment's transaction id, one for each payment, and its background work. */
final class TransactionHelper {

	private static final String PREFS = "sinomogopay";

	private TransactionHelper() {
	}

	static String getTransactionId(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
				.getString("transaction_id", null);
	}

	/** Gives the payment a new transaction id, then runs the callback on the UI thread. */
	static void requestTransactionId(Context context, TransactionCallback callback) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
				.putString("transaction_id", UUID.randomUUID().toString().replace("-", ""))
				.apply();
		((Activity) context).runOnUiThread(callback);
	}

	static void runTask(UrlWatcher watcher) {
		new Thread(watcher).start();
	}
}
