package com.alnerix.sinomogo.pay.alipayweb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A pay page in a web view: the subclass reads its extras, posts the form and is shown every
 * address the page goes to.
 */
public abstract class BasePayActivity extends Activity {

	private WebView webView;

	protected abstract void readIntentExtras();

	protected abstract void loadPayForm(WebView webview);

	protected abstract void handleCallbackUrl(String url);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readIntentExtras();
		webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				handleCallbackUrl(url);
			}
		});
		setContentView(webView);
		loadPayForm(webView);
	}

	/** The page has reached the callback address: it is hidden while the result is awaited. */
	final void onCallbackReached() {
		webView.setVisibility(View.GONE);
	}
}
