/*
 * Stand-in for com.alipay.android.app.IAlixPay, the service interface of the wallet app's payment
 * plugin (bound through AIDL; not served by Maven Central). No wallet app runs on this host: a
 * payment handed to this stand-in is answered unpaid.
 */
package com.alipay.android.app;

import android.os.IBinder;

public interface IAlixPay {

	/** Pays an order; the answer is "status={...}" with "paid" or "unpaid". */
	String pay(String orderInfo);

	void registerCallback(IRemoteServiceCallback callback);

	abstract class Stub {

		public static IAlixPay asInterface(IBinder binder) {
			return new IAlixPay() {
				public String pay(String orderInfo) {
					return "status={unpaid}";
				}

				public void registerCallback(IRemoteServiceCallback callback) {
				}
			};
		}
	}
}
