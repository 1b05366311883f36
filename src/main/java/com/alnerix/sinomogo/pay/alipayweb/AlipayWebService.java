/*
 * Starts an Alipay web payment and watches the pages it loads. startPayment checks the network and
 * key type, shows a waiting dialog, builds an AlipayUI intent with price, title and form URL, and
 * hands both to the transaction-id request callback. AlipayUI reports each loaded URL back to
 * onUrlLoaded, which on reaching the callback page records the activity and start time, runs the
 * UrlWatcher and shows a non-cancelable spinner on the UI thread. Listener, context and times live
 * on the one shared instance, so each new payment overwrites them.
 */
package com.alnerix.sinomogo.pay.alipayweb;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.alnerix.sinomogo.pay.comm.PayLog;
import com.alnerix.sinomogo.pay.comm.PayType;
import com.alnerix.sinomogo.pay.comm.PayManager;
import com.alnerix.sinomogo.pay.ui.PayStringResolver;
import com.alnerix.sinomogo.pay.ui.WaitingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The interfaces will be open to the user.
 */
public final class AlipayWebService {

	private static PayType type = PayType.error;

	PayListener listener;
	Context context;
	long startTime;
	long endTime;
	List pendingUrls = new ArrayList();
	ProgressDialog progressDialog;

	private AlipayWebService() {

	}

	public static AlipayWebService getInstance() {

		return AlipayServiceHolder.INSTANCE;
	}

	public final void startPayment(Context context, double price,
			String title, PayListener listener) {

		if (!PayManager.getInstance().isNetworkAvailable()) {

			PayManager.showMessage(context,
					PayStringResolver.getInstance().getString("no_internet", context));
			return;
		}
		
		if (type.equals(PayType.error)) {

			Exception e = new Exception("the key is error");
			e.printStackTrace();
			return;
		}
		
		// In demo mode the title gets a test suffix before it reaches the form.
		if (type.equals(PayType.demo)) title += "(test) ";
		
		final String realTitle = title;
		final double realPrice = price;
		final WaitingDialog mt = WaitingDialog.create(context);
		mt.setText(PayStringResolver.getInstance().getString("is_wating", context));
		mt.show();
		this.listener = listener;

		final Intent intent = new Intent(context,AlipayUI.class);
		intent.putExtra("price", realPrice);
		intent.putExtra("title", realTitle);
		intent.putExtra("url", "http://pay.example/charge/chargeto.php");
		TransactionHelper.requestTransactionId(context, new TransactionCallback(this, mt, context, intent));
	}

	UrlWatcher callbackTask = new UrlWatcher(this);

	protected final void onUrlLoaded(String url, Context context) {

		PayLog.log("AlipayWeb-url--" + url + ":" + pendingUrls.size());
		// Only a URL that begins with the callback address (index 0) triggers the watcher; the
		// address appearing later, say inside a query string, gives a positive index and is
		// ignored.
		int index = url.indexOf("http://pay.example/charge/callback_url.php");
		PayLog.log("AlipayWebService-url:" + url);
		PayLog.log("AlipayWebService-index:" + index);
		if (index != -1
				&& index == 0) {
			this.context = context;
			((AlipayUI) context).onCallbackReached();
			startTime = System.currentTimeMillis();
			TransactionHelper.runTask(callbackTask);
			ProgressDialog dialog = new ProgressDialog(context);
			dialog.setMessage("Waiting ......");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setIndeterminate(false);
			dialog.setCancelable(false);
			((Activity) context)
					.runOnUiThread(new ShowDialogTask(this, dialog));
		}
	}

	private static class AlipayServiceHolder {

		static final AlipayWebService INSTANCE = new AlipayWebService();
	}
}
