package com.alnerix.sinomogo.pay.chinamobile;

import android.content.Context;

import com.alnerix.sinomogo.pay.comm.PayManager;
import com.alnerix.sinomogo.pay.comm.PayRecord;

import mm.purchasesdk.OnPurchaseListener;

/** Takes the carrier's answer to an order: a paid one is recorded, and the listener told. */
final class MMPurchaseListener implements OnPurchaseListener {

	private final Context context;
	private final BillingListener listener;

	MMPurchaseListener(Context context, BillingListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public void onBillingFinish(boolean paid, String tradeId, String payCode) {
		if (paid) {
			PayManager.saveRecord(context,
					new PayRecord(tradeId, payCode, PayManager.getUserId(), "CM"));
			listener.onSuccess();
		} else {
			listener.onFailure();
		}
	}
}
