/*
 * Wraps the mobile Purchase SDK singleton. init must succeed first: it does nothing while the key
 * type is error, otherwise it registers the China Mobile app id and key and sets initialized.
 * purchase then checks the network and, only when initialized, places the order with an
 * MMPurchaseListener wrapping the caller's listener and returns the SDK's result; every other
 * path, including an exception reported through PayManager, returns null.
 */
package com.alnerix.sinomogo.pay.chinamobile;

import android.content.Context;

import com.alnerix.sinomogo.pay.alipay.AlipayService;
import com.alnerix.sinomogo.pay.comm.PayType;
import com.alnerix.sinomogo.pay.comm.PayManager;
import com.alnerix.sinomogo.pay.ui.PayStringResolver;

import mm.purchasesdk.Purchase;

public final class MMBilingService {

	private static PayType type = PayType.error;
	
	/**
	 * 在{@link #init}时，检查KEY的合法性;
	 * 在{@link #purchase(Context, OrderInfo, BillingListener)}时，检查网络;
	 */
	private MMBilingService() {

		purchase = Purchase.getInstance();
	}

	private Purchase purchase;
	
	public final String purchase(Context context,OrderInfo oi,BillingListener oBill) {

		if (!PayManager.getInstance().isNetworkAvailable()) {

			PayManager.showMessage(context,
					PayStringResolver.getInstance().getString("no_internet", context));
			return null;
		}
		
		if (initialized) {
			try {
				return purchase.order(context, oi.getPayCode(),
						oi.getCount(), oi.getUserData(), new MMPurchaseListener(context, oBill));
			} catch (Exception e) {
				
				PayManager.reportError(context, e.getMessage() + "--dealWithResult",
						AlipayService.getInstance());
			}
		}
		return null;
	}

	public final void init() throws Exception {

		// After one successful init, repeat calls skip setAppInfo.
		if (!initialized) {
			if (type.equals(PayType.error)) {

				Exception e = new Exception("the key is error");
				e.printStackTrace();
				return;
			}
			purchase.setAppInfo(PayManager.getInstance().getChinaMobileConfig().getAppId(),
					PayManager.getInstance().getChinaMobileConfig().getAppKey());
			initialized = true;
		}
	}

	private boolean initialized;

	public static MMBilingService getInstance() {

		return MMBilingServiceHolder.INSTANCE;
	}

	private static class MMBilingServiceHolder {

		static final MMBilingService INSTANCE = new MMBilingService();
	}
}
