package com.alnerix.sinomogo.connect.ui;

import com.alnerix.sinomogo.connect.impl.ShareBackend;
import com.alnerix.sinomogo.connect.impl.ShareResultCallback;

/**
 * Takes the share page's result: the share is done only when the page reports it and there was a
 * text or picture to share. The page closes once done.
 */
final class ShareCallback implements ShareResultCallback {

	private final ShareActivity activity;
	private final String text;
	private final String picPath;

	ShareCallback(ShareActivity activity, String text, String picPath) {
		this.activity = activity;
		this.text = text;
		this.picPath = picPath;
	}

	public void onResult(boolean shared) {
		ShareBackend.getInstance().onResult(shared && (text != null || picPath != null));
		if (shared) {
			activity.finish();
		}
	}
}
