package com.alnerix.sinomogo.connect.ui;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

/**
 * A share page that fails to load shows its error over the page (the text view 2131165477) and
 * reports the share failed.
 */
final class ShareWebViewClient extends WebViewClient {

	private final ShareActivity activity;

	/** The byte is not used. */
	ShareWebViewClient(ShareActivity activity, byte unused) {
		this.activity = activity;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description,
			String failingUrl) {
		TextView error = (TextView) activity.findViewById(2131165477);
		error.setText(description);
		error.setVisibility(View.VISIBLE);
		activity.shareInstance.getShareCallback().onResult(false);
	}
}
