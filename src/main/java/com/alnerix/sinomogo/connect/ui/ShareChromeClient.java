package com.alnerix.sinomogo.connect.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the spinner while the share page loads; the page closing its window reports the share
 * done.
 */
final class ShareChromeClient extends WebChromeClient {

	private final ShareActivity activity;

	ShareChromeClient(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		activity.pb.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onCloseWindow(WebView window) {
		activity.shareInstance.getShareCallback().onResult(true);
	}
}
