/*
 * Supplies the Alipay web screen's hooks to its base activity: readIntentExtras stores the target
 * URL, price and title from the launching intent, loadPayForm posts them as a form body with a
 * transaction id and app id, and handleCallbackUrl passes each loaded URL to the shared
 * AlipayWebService.
 */
package com.alnerix.sinomogo.pay.alipayweb;

import android.webkit.WebView;

import com.alnerix.sinomogo.pay.comm.PayManager;

import org.apache.http.util.EncodingUtils;

/**
 * Posts the payment form into the web view and hands every loaded URL to
 * {@link AlipayWebService}.
 */
public final class AlipayUI extends BasePayActivity {

	private String url;
	private double price;
	private String title;

	@Override
	protected final void readIntentExtras() {
		
		url = getIntent().getStringExtra("url");
		// A missing price extra reads as 0, which is then posted as Total_fee=0.0.
		price = getIntent().getDoubleExtra("price", 0d);
		title = getIntent().getStringExtra("title");
	}

	@Override
	protected final void loadPayForm(WebView webview) {
		
		String body = "transaction_id=" + TransactionHelper.getTransactionId(this) + "&Subject="+title+"&Total_fee="+price+"&AppKey="
				+ PayManager.getInstance().getAppConfig().getAppId();
		webview.postUrl(url, EncodingUtils.getBytes(body, "BASE64"));
	}

	@Override
	protected final void handleCallbackUrl(String url) {
		
		AlipayWebService.getInstance().onUrlLoaded(url, this);
	}

	@Override
	protected final void onDestroy() {
		
		super.onDestroy();
	}

}
